package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 * common abstract base class for all classes implementing the 
 * IDBMenuController interface.
 */
public abstract class ADBMenuController  implements IDBMenuController
{
    // logging
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.DatabaseUtilities.AMenuController");


    // fields

    protected IDBConfiguration dbConf;
    protected String MenuOpsTitle;
    protected String[] optList;


    // constructor

    protected ADBMenuController(IDBConfiguration dbConf)
    {
        _lg.logCall("AMenuController");
        this.dbConf = dbConf;
    }


     // implemented interface methods

    // returns the database configuration of this object
    public IDBConfiguration getDBConf()
            throws AppException
    {
        _lg.logCallx("getConf");
        return dbConf;
    }


    public String getConfValue(String key)
            throws AppException
    {
        _lg.logCallx("getConfValue", key);
        // Goes through getDBConf so a subclass override of it is used.
        return getDBConf().get(key);
    }


    public boolean containsConfKey(String key)
            throws AppException
    {
        _lg.logCallx("containsConfKey", key);
        return getDBConf().containsKey(key);
    }


    // this is the only method that actually has to be defined in derivatives:
    // it dispatches a selected menu option number to the matching operation
    public abstract boolean performOpByOptNo(int menuOpt);


    /**
     * Loops until getMenuOpt returns 0 or less; any positive choice is dispatched and the menu
     * shown again.
     */
    public boolean performMenuOps()
    {
        _lg.logCall("performMenuOps");
        boolean exitStts = false;
        int menuOpt;
        while (true)
        {
            // Menu selection loop
            MiscIOUtilities.printTitle2("** " + MenuOpsTitle + " - " +
                    dbConf.get("DBConfig") + " **");
            menuOpt = MiscIOUtilities.getMenuOpt(optList, "Back");
            if (menuOpt > 0)
            {
                exitStts = performOpByOptNo(menuOpt);
            }
            else
            {
                break;
            }
        }
        // Back (0) is dispatched once more so subclasses can react to it; a negative result skips
        // this call.
        if (menuOpt == 0)
        {
            performOpByOptNo(menuOpt);
        }
        // The results of the dispatched operations are discarded; this always returns true.
        exitStts = true;
        return exitStts;
    }


}
