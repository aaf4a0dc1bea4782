package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;

/**
*  *ORATriggerManager*  deals with the ORAClE operations performed  on a triggers kind of DB objects.  
*  @see ORAObjectManager
*/
public final class ORATriggerManager extends ORAObjectManager implements IDBObjectManager  {

//------------------------------------------------------------------------------
  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.ORATriggerManager");

/**
 *  class % constructor
 *  @param dbConf  object containing basic database configuration properties
 */
  public ORATriggerManager(IDBConfiguration dbConf) {
    super(dbConf);
    _lg.logCall("ORATriggerManager%");

    // Both queries filter on the TR_ prefix, so the names from user_triggers and the infos from
    // user_objects cover the same triggers.
    if (!isSetObjTypeProps()) {
      putProp("TypeName", "trigger");
      putProp("TypesName", "triggers");
      // Trigger scripts are looked up under ORATriggers with the .trg extension.
      putProp("DirPath", dbConf.getDBCodeDirPath() + "\\ORATriggers");
      putProp("FileExt", "|.trg|");
// Query for extracting all trigger's name
      putProp("SelectAllNamesQry", "SELECT trigger_name " +
              "  FROM sys.user_triggers " +
              " WHERE trigger_name LIKE 'TR\\_%' ESCAPE '\\'  ORDER BY 1");
//  Query for extracting all trigger's name and creation time
      putProp("SelectAllInfosQry", "SELECT object_name, " +
              " TO_TIMESTAMP(timestamp, 'YYYY-MM-DD:HH24:MI:SS') " +
              "FROM sys.user_objects " +
              "WHERE object_type = 'TRIGGER' " +
              "  AND object_name LIKE 'TR\\_%' ESCAPE '\\' " +
              "ORDER BY 1");
// drops trigger query
      putProp("DropQry", "DROP TRIGGER {0}");
    }
  }

//------------------------------------------------------------------------------
  /**
  *  Loads the name and creation time of a trigger from the current result set row
  @param nameInfoRs
  @param objNameRef
  @param objInfoRef
*/
  protected void loadDBObjInfo(JDBCResultSet nameInfoRs,
                               String[] objNameRef, MDBObjInfo[] objInfoRef) throws AppException {
    _lg.logCallx("loadDBObjInfo", new Object[]{"<nameInfoRs>", objNameRef, objInfoRef});

    try {
      String objName = nameInfoRs.getString(1);
      // Column 2 must not be NULL, because getTime() is called directly on it. The value is in
      // milliseconds since the epoch.
      long   trigCrtTime = nameInfoRs.getTimestamp(2).getTime();
      MDBObjInfo dbObjInfo = new MDBObjInfo(objName, trigCrtTime);

      objNameRef[0] = objName;
      objInfoRef[0] = dbObjInfo;
    } catch (AppException ae) {
      // On failure, objNameRef and objInfoRef are left as they were.
      new AppException(ae, "loadDBObjInfo failed").handleExc();
    }
  }

//------------------------------------------------------------------------------
/**
<p>order the dictionary of names
* @param dict is a map param
*/
 public LinkedList orderDictNamesByDepends(HashMap dict) {
    _lg.logCall("orderDictNamesByDepends", "<dict>");

      // Triggers are ordered by key only, passing true where tables pass false.
      return CollectionUtilities.orderMapKeysAD(dict, true);
  }

}
