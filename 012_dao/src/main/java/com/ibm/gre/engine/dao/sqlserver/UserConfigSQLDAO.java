/*
 * Adds only a constructor that hands dbConfig to UserConfigCommonDAO; all other behavior is
 * inherited.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.common.UserConfigCommonDAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

public class UserConfigSQLDAO extends UserConfigCommonDAO {
	public UserConfigSQLDAO(DBConfig dbConfig)
			throws RecordManagerException {
		super(dbConfig);
	}

}
