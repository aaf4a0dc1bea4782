/*
 * Fills the inherited dbSpecifics map with DB2 forms of five SQL fragments, each stored under a
 * fixed key that ADBFPAdminTest shares with the Oracle variant.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

/**
* DB2 admin test operations functionality 
*/
public class DB2FPAdminTest 
    extends ADBFPAdminTest {

	static private AppLogger _lg = 
        AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.DBOtherOperations.DB2FPAdminTest"
        );

    /**
    * New Operations manager for specified context, with DB2 specific SQL fragments
    */
	public DB2FPAdminTest(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("DB2FPAdminTest%", dbConf);
		dbSpecifics.put(
            "FlPlnCmpntDef_Insert", "TS_FlPlnCmpntDef_Insert"
        );
        // {0} and {1} are placeholders for the two operands, and both are cast to BIGINT before
        // MOD is applied.
        dbSpecifics.put(
            "ModFunc_call", "MOD(BIGINT({0}), BIGINT({1}))"
        );
        // identity_val_local() returns the latest identity value assigned in the current
        // connection and is read from the one-row sysibm.sysdummy1 table, so both currval keys map
        // to the same query.
        dbSpecifics.put(
            "ts_flplnviewid.currval", "SELECT identity_val_local() FROM sysibm.sysdummy1"
        );
        dbSpecifics.put(
            "cast_as_number_decimal", "DECIMAL(19)"
        );
        dbSpecifics.put(
            "ts_flplnreldefid.currval", "SELECT identity_val_local() FROM sysibm.sysdummy1"
        );
	}
    
}
