package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.JDBCResultSet;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;

/**
*  *ORAPackageSpecManager*  deals with the ORAClE operations performed  on the package spec kind of DB objects.  
*  @see ORAObjectManager
*/
final class ORAPackageSpecManager extends ORAObjectManager implements IDBObjectManager {

//------------------------------------------------------------------------------
  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBObjectManagers.ORAPackageSpecManager");

 /**
 *  class % constructor
 *  @param dbConf  object containing basic database configuration properties
 */
  public ORAPackageSpecManager(IDBConfiguration dbConf) {
    super(dbConf);
    _lg.logCall("ORAPackageSpecManager%");

    // The type properties are written only when isSetObjTypeProps() returns false.
    if (!isSetObjTypeProps()) {
      putProp("TypeName", "package spec");
      putProp("TypesName", "package specs");
      // Scripts are looked up under the ORAPackages subfolder, built with a backslash separator.
      putProp("DirPath", dbConf.getDBCodeDirPath() + "\\ORAPackages");
      putProp("FileExt", "|.pks|");
      // In LIKE '__\_%', each unescaped '_' matches any one character and '\_' matches a literal
      // underscore. So 'AB_X' matches, but 'ABC_X' and 'A_X' do not.
      putProp("SelectAllNamesQry", "SELECT object_name " +
              "  FROM sys.user_objects " +
              " WHERE object_type = 'PACKAGE' " +
              "   AND object_name LIKE '__\\_%' ESCAPE '\\' " +
              " ORDER BY 1");
      // user_objects.timestamp is text. Converting it here lets loadDBObjInfo read column 2 with
      // getTimestamp.
      putProp("SelectAllInfosQry", "SELECT object_name, " +
              " TO_TIMESTAMP(timestamp, 'YYYY-MM-DD HH24:MI:SS') " +
              "FROM sys.user_objects " +
              " WHERE object_type = 'PACKAGE' " +
              "   AND object_name LIKE '__\\_%' ESCAPE '\\' " +
              " ORDER BY 1");
      // {0} is replaced by each name returned from SelectAllNamesQry.
      putProp("DropQry", "DROP PACKAGE {0}");
    }
  }

  //------------------------------------------------------------------------------
 /** Implements IDBObjectManager interface.<p>
 *  Drops all the package specs
 *  @param title specifies to either print the title or to pass as is
  */
  public boolean dropAllObjects(String title) {
    _lg.logCall("dropAllObjects", title);

    MiscIOUtilities.printTitle2(title, "* Drop all " + getProp("TypesName") +
                                " from " + dbConf.get("DBConfig") + " *");
    // The spec title is printed above. The superclass receives its own title for the shared drop
    // routine.
    return super.dropAllObjects("*Drop package specs and bodies:");
  }

//------------------------------------------------------------------------------
    /**
  *  Loads the name and creation time of a package spec from the current result set row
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
      long   specCrtTime = nameInfoRs.getTimestamp(2).getTime();
      MDBObjInfo dbObjInfo = new MDBObjInfo(objName, specCrtTime);

      objNameRef[0] = objName;
      objInfoRef[0] = dbObjInfo;
    } catch (AppException ae) {
      // On failure, objNameRef and objInfoRef are left as they were.
      new AppException(ae, "loadDBObjInfo failed").handleExc();
    }
  }

//------------------------------------------------------------------------------
  /**
    *  used to order a dictionary of names and information
   * @param dict
   */
  protected LinkedList orderDictNamesByDepends(HashMap dict) {
    _lg.logCall("orderDictNamesByDepends", "<dict>");

      // Package specs use the shared package dependency ordering from the superclass rather than
      // plain key ordering.
      return super.orderPackageNamesByDepends(dict);
  }

}
