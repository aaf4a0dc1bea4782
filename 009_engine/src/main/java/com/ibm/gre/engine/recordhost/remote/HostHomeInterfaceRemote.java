/*
 * EJB home interface whose create method returns a remote handle to the host bean.
 */
package com.ibm.gre.engine.recordhost.remote;

import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the Host EJB Bean
 */
public interface HostHomeInterfaceRemote extends EJBHome
{
	/**
	 * Takes a User, a host name and a database JNDI name.
	 */
	public HostInterfaceRemote create(
			User user,
			String hostName,
			String db_jndi_name)
		throws CreateException, RemoteException;
}
