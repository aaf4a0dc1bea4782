/*
 * Adds no methods or fields of its own; its only member is a constructor that hands the database
 * configuration to CommonDAO.
 */
package com.ibm.gre.engine.dao.sqlserver;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.NavigationDAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

public class NavigationSQLDAO extends CommonDAO implements NavigationDAO {

	public NavigationSQLDAO(DBConfig dbConfig) throws RecordManagerException {
		// Any RecordManagerException thrown by the CommonDAO constructor passes straight to the
		// caller, since nothing here catches it.
		super(dbConfig);
	}
}
