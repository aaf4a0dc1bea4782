package com.ibm.gre.dbdevman.DBObjectManagers;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
*  *ORAPackageManager* is a menu top-level controller,  responsible for operations performed  on all the packages
*  (package specs and package bodies)
*  @see ORAObjectManager
*/
public class ORAPackageManager extends ADBMenuController implements IDBObjectManager  {

  /**
   * Logger is taken under the ORASchemaManager name, so entries from this class appear under that
   * category.
   */
  private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.ORASchemaManager");

/**
 *  class % constructor
* @param  dbConf  object containing database configuration properties
 */
  public ORAPackageManager(IDBConfiguration dbConf)  {
    super(dbConf);
    _lg.logCall("ORAPackageManager%", dbConf);

       MenuOpsTitle = "Manage All Packages";

    // Option numbers in performOpByOptNo are the 1-based positions in this list, so reordering it
    // means renumbering the switch cases.
    optList = new String[] {
      "List All Packages",
      "Create All Packages",
      "Drop All Packages",
      "Recreate All Packages",
      "Sync All Packages"
    };
  }

//------------------------------------------------------------------------------
  /**
   * Creates all the package specs, then all the package bodies
   * @param title specifies to either print the title or to pass as is
   */
  public boolean createAllObjects(String title)  {
    _lg.logCall("createAllObjects", title);

    MiscIOUtilities.printTitle2(title, "* Create all packages *");

    // Specs are created before bodies because a package body compiles against its spec. The ||
    // short-circuits, so bodies are not attempted once spec creation fails.
    if(!new ORAPackageSpecManager(dbConf).createAllObjects("") ||
       !new ORAPackageBodyManager(dbConf).createAllObjects("")) return false;
    return true;
  }

//------------------------------------------------------------------------------
  /**
   * Drops all the package bodies, then all the package specs
   * @param title specifies to either print the title or to pass as is
   */
  public boolean dropAllObjects(String title)  {
    _lg.logCall("dropAllObjects", title);

    MiscIOUtilities.printTitle2(title, "* Drop all packages *");

    // Bodies are dropped before specs, the reverse of creation order. If dropping bodies fails,
    // the specs are left in place.
    if(!new ORAPackageBodyManager(dbConf).dropAllObjects("") ||
       !new ORAPackageSpecManager(dbConf).dropAllObjects("")) return false;
    return true;
  }

//------------------------------------------------------------------------------
  /**
   * Lists all the package specs and package bodies
   * @param title specifies to either print the title or to pass as is
   */
  public boolean listAllObjects(String title)  {
    _lg.logCall("listAllObjects", title);
    MiscIOUtilities.printTitle2(title, "* List all packages *");

    // If listing the specs fails, the bodies are not listed.
    if (!new ORAPackageSpecManager(dbConf).listAllObjects("") ||
        !new ORAPackageBodyManager(dbConf).listAllObjects("")) return false;
      return true;
  }

  //------------------------------------------------------------------------------
  /**
  *  Implements abstract class method in ADBMenuController
 * @param menuOpt
   */
  public boolean performOpByOptNo(int menuOpt) {
    _lg.logCall("performOpByOptNo", new Integer(menuOpt));

    // Option 0 performs nothing and reports success. Any number outside 0..5 prints a message and
    // returns false.
    switch(menuOpt) {
      case 1: return listAllObjects("");
      case 2: return createAllObjects("");
      case 3: return dropAllObjects("");
      case 4: return recreateAllObjects("");
      case 5: return syncAllObjects("");
      case 0: return true;
      default: AppOutput.println("menu option not supported");
             return false;
    }
  }

  //------------------------------------------------------------------------------
  /**
    *  Drops and recreates all packages   
      @param title specifies to either print the title or to pass as is
   */
  public boolean recreateAllObjects(String title)  {
    _lg.logCall("recreateAllObjects", title);

    MiscIOUtilities.printTitle2(title, "* Recreate all packages *");

    // A failed drop skips the create, so recreate only creates after every drop step has
    // succeeded.
    if (!dropAllObjects("*") || !createAllObjects("*")) return false;
    return true;
  }

  //------------------------------------------------------------------------------
  /**
    *  Synchronizes all the package specs, then all the package bodies
    *  @param title specifies to either print the title or to pass as is
   */
  public boolean syncAllObjects(String title) {
    _lg.logCall("syncAllObjects", title);
    MiscIOUtilities.printTitle2(title, "* Recreate all packages *");

    // Same spec-then-body order as createAllObjects, for the same reason.
    if(!new ORAPackageSpecManager(dbConf).syncAllObjects("") ||
       !new ORAPackageBodyManager(dbConf).syncAllObjects("")) return false;
    return true;
  }

}
