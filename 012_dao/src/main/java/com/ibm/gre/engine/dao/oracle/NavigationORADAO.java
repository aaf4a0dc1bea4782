/*
 * Ties the navigation DAO contract to CommonDAO, adding only a constructor that passes the
 * database configuration to the superclass.
 */
package com.ibm.gre.engine.dao.oracle;

import com.ibm.gre.engine.dao.CommonDAO;
import com.ibm.gre.engine.dao.NavigationDAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

public class NavigationORADAO extends CommonDAO implements NavigationDAO {	
	
	public NavigationORADAO(DBConfig dbConfig ) throws RecordManagerException {
		super(dbConfig);
	}		
}
