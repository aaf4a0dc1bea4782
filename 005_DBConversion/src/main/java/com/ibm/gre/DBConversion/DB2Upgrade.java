package com.ibm.gre.DBConversion;

import com.ibm.gre.dbconverter.DBConverter;

/**
 * Converts the images of an upgraded DB2 database with DBConverter.
 */
public class DB2Upgrade {

	/**
	 * @param args database alias, user name, password
	 * @return true if every image was converted
	 */
	public static boolean mainUpgrade(String[] args) throws Exception {
		return DBConverter.mainConvert(new String[] { "db2", args[0], args[1], args[2] });
	}
}
