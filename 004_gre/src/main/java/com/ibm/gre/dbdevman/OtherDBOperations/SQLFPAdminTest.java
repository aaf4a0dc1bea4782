/*
 * Adds SQL Server entries to the inherited dbSpecifics map, overriding or extending the settings
 * of the shared flight-plan admin test.
 */
package com.ibm.gre.dbdevman.OtherDBOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;

public class SQLFPAdminTest extends ADBFPAdminTest
{



	// public and protected methods


	public SQLFPAdminTest(IDBConfiguration dbConf)
	{
		super(dbConf);
        _lg.logCall("SQLFPAdminTest%", dbConf);


        // add extra SQLServer specifics
		dbSpecifics.put("FlPlnCmpntDef_Insert", "TS_FlPlnCmpntDef_Insert");

		// Modulo is written with the % operator, with {0} and {1} standing for the operands.
		dbSpecifics.put("ModFunc_call","({0} % {1})");
		// Sequence currval lookups are replaced by ident_current queries on the matching tables.
		dbSpecifics.put("ts_flplnviewid.currval","SELECT ident_current('ts_flplnview')");
		dbSpecifics.put("cast_as_number_decimal","DECIMAL(19)");
		dbSpecifics.put("ts_flplnreldefid.currval","SELECT ident_current('ts_flplnreldef') ");
		

	}




}
