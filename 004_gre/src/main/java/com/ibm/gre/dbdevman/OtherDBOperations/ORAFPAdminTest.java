/*
 * Supplies Oracle forms of the SQL fragments that ADBFPAdminTest keeps in dbSpecifics, under the
 * same five keys the DB2 version fills.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;

/**
* ORA admin test operations functionality
*/
public class ORAFPAdminTest 
    extends ADBFPAdminTest {

    /**
    * New Operations manager for specified context
    */
	public ORAFPAdminTest(IDBConfiguration dbConf) 
	{
	    super(dbConf);
		// _lg is not declared in this class, so the call logs through the logger inherited from
		// the parent.
		_lg.logCall("ORAFPAdminTest%", dbConf);
        dbSpecifics.put(
            "FlPlnCmpntDef_Insert", "OP_FlPlnCmpntDef.Insert1"
        );
        dbSpecifics.put(
            "ModFunc_call", "MOD({0}, {1})"
        );
        // Current sequence values are read from dual, Oracle's one-row table.
        dbSpecifics.put(
            "ts_flplnviewid.currval", "select ts_flplnviewid.currval from dual"
        );
        dbSpecifics.put(
            "cast_as_number_decimal", "NUMBER(19)" 
        );
        dbSpecifics.put(
            "ts_flplnreldefid.currval", "select ts_flplnreldefid.currval from dual"
        );
	}
    
}
