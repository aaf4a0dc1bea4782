/*
 * Remote home whose no-argument create returns the login manager's remote interface.
 */
package com.ibm.gre.engine.ejb.facade;

public interface LoginManagerEJBHome extends javax.ejb.EJBHome
{
	public LoginManagerEJB create( ) throws 
	javax.ejb.CreateException, java.rmi.RemoteException;
}
