package com.ibm.gre.engine.ejb.facade;

/**
 * Mixed into remote controller interfaces. getBeanId declares RemoteException so an EJBObject
 * subinterface can inherit it legally.
 */
public interface NotifiableController
{
	/**
	 * Returns the ID of the corresponding session bean. Every 
	 * session bean has been assigned a number of unique ID which is
	 * used for notification service.
	 * @return String containing the ID 
	 */
	public String getBeanId() throws java.rmi.RemoteException;
}
