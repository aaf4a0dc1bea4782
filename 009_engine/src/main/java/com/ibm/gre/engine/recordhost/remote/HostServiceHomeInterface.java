package com.ibm.gre.engine.recordhost.remote;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the HostService EJB Bean
 */
public interface HostServiceHomeInterface extends EJBHome
{
	/**
	 * Create the HostService EJB Bean.
	 * @return a HostServiceInterface
	 * @exception CreateException 
	 * @exception RemoteException 
	 */
	public HostServiceInterface create()
		throws CreateException, RemoteException;
}
