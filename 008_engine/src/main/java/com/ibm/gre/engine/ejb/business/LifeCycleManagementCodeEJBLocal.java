/*
 * Local EJB view through which callers reach the lifecycle code operations. Every method takes the
 * DBConfig that selects the database. add, update and delete also take the User whose function
 * access is checked.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

public interface LifeCycleManagementCodeEJBLocal extends EJBLocalObject {

    /**
     * Returns the new code's id. A failed insert throws instead of returning zero.
     */
    long add(DBConfig pDBConfig, User pUser, String pXMLData) throws
RecordManagerException;

    /**
     * Returns the code as XML.
     */
    String getByID(DBConfig pDBConfig, long pLifeCycleManagementCodeID) throws RecordManagerException;

    String getList(DBConfig pDBConfig, int pBlockStart, int pPageSize) throws RecordManagerException;

    String getByName(DBConfig pDBConfig, String pLifeCycleManagementCodeName) throws RecordManagerException;

    void update(DBConfig pDBConfig, User pUser, long pLifeCycleManagementCodeID, String pXMLData) throws RecordManagerException;

    void delete(DBConfig pDBConfig, User pUser, long pLifeCycleManagementCodeID) throws RecordManagerException;

}
