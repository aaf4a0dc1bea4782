/*
 * Declares the login entry points. Each login variant takes a user name, password, data source
 * name and language, and all but loginAndUpdatePassword also take a findClass String. The host
 * variants add hostname and port, both as Strings. The integration variants return a String, while
 * login, hostLogin and loginAndUpdatePassword return a ClientControllerEJB remote reference.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

/**
 * Remote interface for the login manager EJB
 */
public interface LoginManagerEJB extends EJBObject {
	String getDataSourceList() throws RecordManagerException, java.rmi.RemoteException;
	String integrationLogin(String userName, String password, String dataSourceName, String language, String findClass) throws RecordManagerException, java.rmi.RemoteException;
	ClientControllerEJB login(String userName, String password, String dataSourceName, String language, String findClass) throws RecordManagerException, java.rmi.RemoteException;
	String integrationHostLogin(String userName, String password, String dataSourceName, String language, String findClass, String hostname, String port) throws RecordManagerException, java.rmi.RemoteException;
	ClientControllerEJB hostLogin(String userName, String password, String dataSourceName, String language, String findClass, String hostname, String port) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Declares only RemoteException, so callers need not handle RecordManagerException for this
	 * call.
	 */
	String getEngineVersion() throws java.rmi.RemoteException;
	String integrationLoginAndUpdatePassword(String userName, String password, String newPassword, String dataSourceName, String language, String findClass) throws RecordManagerException, java.rmi.RemoteException;
	ClientControllerEJB loginAndUpdatePassword(String userName, String password, String newPassword, String dataSourceName, String language) throws RecordManagerException, java.rmi.RemoteException;
}
