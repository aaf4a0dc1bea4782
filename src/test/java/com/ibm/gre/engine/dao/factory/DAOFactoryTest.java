/*
 * Checks how DAOFactory picks and caches a factory. The database type is read from a path segment
 * of the datasource JNDI name, which decides whether the DB2, Oracle or SQL Server DAOs are used.
 * One factory is kept per JNDI name, and that factory returns the same DAO objects on every call.
 */
package com.ibm.gre.engine.dao.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.dao.UtilityDB2DAO;
import com.ibm.gre.engine.dao.oracle.UtilityORADAO;
import com.ibm.gre.engine.dao.sqlserver.UtilitySQLDAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import org.junit.Test;

public class DAOFactoryTest {

    /**
     * The type passed in is derived from the same JNDI name, so each case here depends only on the
     * name.
     */
    private static DAOFactory factoryFor(String jndiName) throws RecordManagerException {
        return DAOFactory.getDAOFactory(new DBConfig("rm", jndiName, "u", "p", DBConfig.getDBType(jndiName)));
    }

    @Test
    public void datasourceNameChoosesTheDatabaseDAOs() throws Exception {
        assertTrue(factoryFor("recordmanager/jdbc/db2/pick").getUtilityDAO() instanceof UtilityDB2DAO);
        assertTrue(factoryFor("java:comp/env/jdbc/oracle/pick").getUtilityDAO() instanceof UtilityORADAO);
        assertTrue(factoryFor("recordmanager/jdbc/sqlserver/pick").getUtilityDAO() instanceof UtilitySQLDAO);
        try {
            // informix is not a known type, so building the config or the factory has to fail with
            // error key 2021002.
            factoryFor("jdbc/informix/pick");
            fail("unknown database type accepted");
        } catch (RecordManagerException e) {
            assertEquals(2021002, e.getErrorKey());
        }
    }

    @Test
    public void oneFactoryPerDatasourceNameSharesItsDAOs() throws Exception {
        DAOFactory first = factoryFor("recordmanager/jdbc/db2/shared");
        // The user, password and name differ, but the JNDI name is the same as above, so the
        // cached factory comes back and so do its DAOs.
        DAOFactory again = DAOFactory.getDAOFactory(new DBConfig("other", "recordmanager/jdbc/db2/shared", "x", "y",
                DBConfig.DBType.DB2));
        assertSame(first, again);
        assertSame(first.getQueryDAO(), again.getQueryDAO());
    }
}
