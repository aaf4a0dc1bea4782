package com.ibm.gre.engine.dao;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * @navigation Oracle implementation of NavigationDAO.
 */
public class NavigationOracleDAO extends CommonDAO implements NavigationDAO {

	/**
	 * @navigation oracle DAO constructor.
	 */
	public NavigationOracleDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

}
