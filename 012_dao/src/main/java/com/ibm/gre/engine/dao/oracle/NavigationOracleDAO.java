/*
 * A second navigation DAO built the same way, with a lone constructor handing the database
 * configuration to CommonDAO.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.NavigationDAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

public class NavigationOracleDAO extends CommonDAO implements NavigationDAO {

	public NavigationOracleDAO(DBConfig dbConfig) throws RecordManagerException {
		super(dbConfig);
	}

}
