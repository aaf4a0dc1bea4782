/*
 * Adds no operations of its own: it only passes the DB2 configuration to CommonDAO and declares
 * NavigationDAO.
 */
package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Navigation DB2 data access object.
 */
public class NavigationDB2DAO extends CommonDAO implements NavigationDAO {
	
	/**
	 * Constructor.
	 */
	public NavigationDB2DAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}
}
