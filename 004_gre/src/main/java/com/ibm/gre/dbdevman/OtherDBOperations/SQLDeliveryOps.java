/*
 * Menu controller for the SQL context that offers three kit and source-count operations. The base
 * class menu loop passes each chosen number to performOpByOptNo.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

public class SQLDeliveryOps extends ADBDeliveryOps
        implements IDBMenuController, IDBDeliveryOps
{

    // logging
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DBOtherOperations.SQLDeliveryOps");


    public SQLDeliveryOps(IDBConfiguration dbConf)
    {
        super(dbConf);
        _lg.logCall("SQLDeliveryOps", dbConf);
        MenuOpsTitle  = "Generate Install/RunTime Kits (from SQL context)";
        // The positions of these labels, counted from 1, must match the case numbers in
        // performOpByOptNo.
        optList = new String[] {
        		     "Generate IRM DB Install Kit",
        		     "?Generate DBDevManager RunTime Kit",
        		     "Count DBDM and DBCode Source Lines"
        		  };
   }


	public boolean performOpByOptNo(int menuOpt)
    {
        _lg.logCall("performOpByOptNo", new Integer(menuOpt));
        switch (menuOpt)
        {
           // Option 0 arrives from the base menu loop after "Back" is chosen, so it only reports
           // success.
           case 0: return true;
           case 1: return genIRMDBInstallKit();
           case 2: return false;
           case 3: return countAllSourceLines();
           // An unknown number prints a notice and falls through to return false.
           default: AppOutput.println("menu option not supported");
        }
        return false;
    }
    
}
