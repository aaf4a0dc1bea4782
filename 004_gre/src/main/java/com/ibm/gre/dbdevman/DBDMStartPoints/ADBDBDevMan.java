package com.ibm.gre.dbdevman.DBDMStartPoints;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
 * Base for the per-DBMS dev manager. It keeps the DBMS type so that the standard configuration it
 * builds matches the subclass.
 */
public abstract class ADBDBDevMan implements IDBDBDevMan {
    
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.ADBDBDevMan");
    
    private String dbmsType;
    
    //	subclass creation constructor
    protected ADBDBDevMan(String dbmsType) {
        _lg.logCall("%MDBDBDevMan%");
        this.dbmsType = dbmsType;
    }
    
    //	call to get a standard config of the proper 
    //	type for the subclass
    protected IDBConfiguration makeStdDBConf() {
        _lg.logCall("makeStdMDBConf");
        // The configuration type is chosen by the dbmsType that the subclass constructor passed
        // in.
        return ADBConfiguration.makeStdDBConf(dbmsType);
    }
    
    //	starting menu, implemented per dbms type
    public abstract void runDBDevManMenu();
    
}
