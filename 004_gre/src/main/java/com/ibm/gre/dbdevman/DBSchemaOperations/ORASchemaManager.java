/*
 * Oracle schema manager that runs the table, view, package and trigger managers in dependency
 * order, each one built fresh from the shared configuration. Create and list run tables, views,
 * packages, then triggers; drop runs the reverse order. Recreating code objects touches only
 * triggers and packages. Each method stops at the first manager that returns false and returns
 * false; loading initial contents is delegated to ORASchemaInitialization.
 */
package com.ibm.gre.dbdevman.DBSchemaOperations;

import com.ibm.gre.dbdevman.DBObjectManagers.ORAPackageManager;
import com.ibm.gre.dbdevman.DBObjectManagers.ORATableManager;
import com.ibm.gre.dbdevman.DBObjectManagers.ORATriggerManager;
import com.ibm.gre.dbdevman.DBObjectManagers.ORAViewManager;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

public class ORASchemaManager extends ADBSchemaManager
  implements IDBSchemaManager, IDBSchemaInstaller, IDBMenuController {
  private static AppLogger _lg = AppLogManager.getAppLogger(
  "com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaManager");
  
  public ORASchemaManager(IDBConfiguration dbConf) {
    super(dbConf);
    _lg.logCall("ORASchemaManager%", dbConf);
  }
  
  /**
   * Tables come first and triggers last, so that each object type is created after the objects it
   * may refer to; the managers get an empty title because the heading is printed here.
   */
  public boolean createAllObjects(String title) {
    _lg.logCall("createAllObjects", title);
    MiscIOUtilities.printTitle2(title, "* Create all schema objects *");
    if(!new ORATableManager(dbConf).createAllObjects(""))
      return(false);
    if(!new ORAViewManager(dbConf).createAllObjects(""))
      return(false);
    if(!new ORAPackageManager(dbConf).createAllObjects(""))
      return(false);
    if(!new ORATriggerManager(dbConf).createAllObjects(""))
      return(false);
    return (true);
  }
  
  /**
   * Drops in the reverse order of createAllObjects: triggers and packages go before the views and
   * tables they may refer to.
   */
  public boolean dropAllObjects(String title) {
    _lg.logCall("dropAllObjects", title);
    MiscIOUtilities.printTitle2(title, "* Drop all schema objects *");
    if(!new ORATriggerManager(dbConf).dropAllObjects(""))
      return(false);
    if(!new ORAPackageManager(dbConf).dropAllObjects(""))
      return(false);
    if(!new ORAViewManager(dbConf).dropAllObjects(""))
      return(false);
    if(!new ORATableManager(dbConf).dropAllObjects(""))
      return(false);
    return (true);
  }
  
  public boolean loadAllInitContents(String title) {
    // The log entry uses the name initSchemaContents, not the method's own name.
    _lg.logCall("initSchemaContents", title);
    MiscIOUtilities.printTitle2(title, "* Initialize schema contents *");
    return (new ORASchemaInitialization(dbConf).loadAllInitContents());
  }
  
  public boolean listAllObjects(String title) {
    _lg.logCall("listAllObjects", title);
    MiscIOUtilities.printTitle2(title, "* List all schema objects *");
    if(!new ORATableManager(dbConf).listAllObjects(""))
      return(false);
    if(!new ORAViewManager(dbConf).listAllObjects(""))
      return(false);
    if(!new ORAPackageManager(dbConf).listAllObjects(""))
      return(false);
    if(!new ORATriggerManager(dbConf).listAllObjects(""))
      return(false);
    return (true);
  }
  
  /**
   * Tables and views are left in place. Triggers are dropped before packages and created after
   * them, so the triggers are rebuilt against the new packages.
   */
  public boolean recreateCodeObjects(String title) {
    _lg.logCall("recreateCodeObjects", title);
    MiscIOUtilities.printTitle2(title, "* Recreate all code objects *");
    if(!new ORATriggerManager(dbConf).dropAllObjects(""))
      return(false);
    if(!new ORAPackageManager(dbConf).dropAllObjects(""))
      return(false);
    if(!new ORAPackageManager(dbConf).createAllObjects(""))
      return(false);
    if(!new ORATriggerManager(dbConf).createAllObjects(""))
      return(false);
    return (true);
  }
  
}
