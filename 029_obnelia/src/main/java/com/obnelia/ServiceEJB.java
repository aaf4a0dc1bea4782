/*
 * Remote interface that adds a test call, user validation against a host and a host capability
 * query to the record host service interface.
 */
package com.obnelia;

import com.ibm.gre.engine.recordhost.remote.HostServiceInterface;
import com.ibm.gre.engine.value.Host;

import java.rmi.RemoteException;

/**
 * Interface for ServiceEJBBean
 */
public interface ServiceEJB extends HostServiceInterface{
	
	
	public void test() throws RemoteException;
	
	public String validateUser(String userName, String password, Host objHost) throws Exception, RemoteException;

	public String getHostCapabilities(Host objHost) throws Exception, RemoteException;
		
	
}
