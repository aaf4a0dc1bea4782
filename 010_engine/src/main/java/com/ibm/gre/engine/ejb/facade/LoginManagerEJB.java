/*
 * Remote EJB entry point for logging in. Callers list data sources, read the engine version, or
 * log in with a user name and password, optionally giving a host as a numeric id or as a source
 * name. The plain login variants return a ClientControllerEJB remote reference. The integration
 * variants take the same arguments but return a String. Unlike the controller interfaces, it does
 * not extend NotifiableController.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface for the LoginManager
 */
public interface LoginManagerEJB extends EJBObject {
    public String getDataSourceList() throws RecordManagerException, RemoteException;

    public String integrationLogin(String name, String password, String applicationName,
            String workstationName, String locale) throws RecordManagerException, RemoteException;

    /**
     * Returns a ClientControllerEJB reference for later calls; integrationLogin takes the same
     * five strings but returns a String.
     */
    public ClientControllerEJB login(String name, String password, String applicationName,
            String workstationName, String locale) throws RecordManagerException, RemoteException;

    /**
     * Picks the host by a long id; hostLoginByName takes the host as a string source name in the
     * same position.
     */
    public ClientControllerEJB hostLogin(String name, long hostID, String password, String applicationName,
            String workstationName, String locale) throws RecordManagerException, RemoteException;

    public ClientControllerEJB hostLoginByName(String name, String hostSource, String password, String applicationName,
            String workstationName, String locale) throws RecordManagerException, RemoteException;

    public String integrationHostLogin(String name, long hostID, String password, String applicationName,
            String workstationName, String locale) throws RecordManagerException, RemoteException;

    public String integrationHostLoginByName(String name, String hostSource, String password, String applicationName,
            String workstationName, String locale) throws RecordManagerException, RemoteException;

	/**
	 * Declares only RemoteException, so it cannot fail with RecordManagerException.
	 */
	public String getEngineVersion() throws RemoteException;

}
