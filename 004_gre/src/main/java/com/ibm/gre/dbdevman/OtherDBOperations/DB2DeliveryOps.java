/*
 * Drives the delivery menu for a DB2 configuration. The constructor sets the title and five option
 * labels, and performOpByOptNo maps option numbers 1 to 5 onto kit operations, three defined here
 * and two inherited. Preparing a kit rebuilds the schema, pulls routines into the archive folder,
 * saves them and writes a versions file, and each step runs only if the one before it succeeded.
 * Adding the SAR folder copies routines from the code directory into the install kit tree. Each
 * operation returns success as a boolean and handles an AppException itself rather than letting it
 * escape.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2GetPutRoutines;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaUtilities;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

/**
* Delivery operatons functionality for DB2 context
*/
public class DB2DeliveryOps 
    extends ADBDeliveryOps 
    implements IDBMenuController, IDBDeliveryOps {

	private static AppLogger _lg = 
        AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DBOtherOperations.DB2DeliveryOps"
        );

    /**
    * New menu manager for specified context
    */
    public DB2DeliveryOps(IDBConfiguration dbConf) {
        super(dbConf);
        _lg.logCall("DB2DeliveryOps", dbConf);
        MenuOpsTitle = "Generate Install/RunTime Kits (from DB2 context)";
        // Label order must match the case numbers in performOpByOptNo, where the first label is
        // option 1, so this array and that switch must change together.
        optList = new String[] { 
        	"Prepare Install Kit Generation",
            "Generate IRM DB Install Kit",
            "Add SAR Folder to IRM DB Install Kit",
            "?Generate DBDevManager RunTime Kit",
            "Count DBDM and DBCode Source Lines",
        };
    }

    /**
    * Add SAR folder to IRM DB install kit
    */
    public boolean addSARFolderToInstKit() {
        _lg.logCall("addSARFolderToInstKit");
        boolean exitStts = false;
        try {
            MiscIOUtilities.printTitle2(
            	"* Add SAR folder to IRM DB Install Kit from "+
            	 dbConf.get("DBConfig") + " *"
            );
            // Only the copy's result decides success; a failure inside the copy is already handled
            // there and reaches this method as false.
            if (copySARFolderToInstKit()) {
            	exitStts = true;
            }
        } catch (Exception e) {
            new AppException(e, "add SAR folder to install kit failed").handleExc();
        }
        return exitStts;
    }
    
    /**
    * Copy SAR folder from RM development context to IRM DB install kit
	*/
    public boolean copySARFolderToInstKit() {
        _lg.logCall("copySARFolderToInstKit");
        boolean exitStts = false;
        try {
			// Source and destination share the BinCodeFmt suffix: with BinCodeFmt "X" and code
			// directory name "Foo", the destination is the relative path
			// IRMDBInstall\InstallFiles\Foo\SARs_X.
			String dbcBinCodeFmt = getConfValue("BinCodeFmt");
			String srcSARFolder = dbConf.getDBCodeDirPath()+"\\SARs_"+dbcBinCodeFmt;
			String dstSARFolder = "IRMDBInstall\\InstallFiles\\"+dbConf.getDBCodeDirName()+"\\SARs_"+dbcBinCodeFmt;
            if (new DB2GetPutRoutines(dbConf).copyAllRoutines(srcSARFolder, dstSARFolder)) {
            	exitStts = true;
            }
        } catch (AppException ae) {
            new AppException(ae, "copy SAR folder to install kit failed").handleExc();
        }
        return exitStts;
    }
    
	/**
	* Perform delivery ops operation specified by menu option number
	*/
    public boolean performOpByOptNo(int menuOpt) {
        _lg.logCall("performOpByOptNo", new Integer(menuOpt));
        switch (menuOpt) {
            case 0:  return true;       // select all
        	case 1:  return prepInstallKitGen();
            case 2:  return genIRMDBInstallKit();
            case 3:  return addSARFolderToInstKit();
            case 4:  return false;
            case 5:  return countAllSourceLines();
            default:
                AppOutput.println("menu option not supported");
                return false;
        }
    }

    /**
    * Prepare database install kit generation including re-creation of database
    * objects and code, retrieval and saving of routines, and DB versions file
    */
    public boolean prepInstallKitGen() {
        _lg.logCall("prepInstallKitGen");
        boolean exitStts = false;
        try {
            MiscIOUtilities.printTitle2(
            	"* Prepare Install Kit Generation using "+
            	 dbConf.get("DBConfig") + " *"
            );
            // The answer is read before any work starts and is passed unchanged to getAllRoutines.
            String toHideBody = AppOutput.readAfterPrompt("Hide body","yes");
            // Each step is nested inside the previous step's success, so a failed schema rebuild
            // skips retrieving, saving and the versions file, and the method returns false.
            if (new DB2SchemaManager(dbConf).recreateAllObjsandInit("")) {
				if (new DB2GetPutRoutines(dbConf).getAllRoutines(
					FileSysUtilities.getRemFolderPath(dbConf, dbConf.get("ArcFolder")), toHideBody
				)) {
					if (new DB2GetPutRoutines(dbConf).saveAllRoutines()) {
						// If writing the versions file throws, the catch runs and the method
						// returns false even though the routines were saved.
						new DB2SchemaUtilities(
							dbConf
						).writeDBVersionsFile();
						exitStts = true;
					}
				}
            }
        } catch (AppException exc) {
            exc.handleExc();
        }
        return exitStts;
    }
}
