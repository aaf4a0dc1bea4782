/*
 * Remote interface for writing and reading host properties and for clearing or browsing the
 * engine's JMS queues, chosen by an option code.
 */
package com.obnelia;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.ejb.EJBObject;

/**
 * Interface for ConfigurationEJBBean
 */
public interface ConfigurationEJB extends EJBObject{
	
	
	public void writePropertiesToFile(Properties properties) throws RemoteException;
	
	public Properties getProperties() throws IOException, RemoteException;

	public void cleanQueues(int option) throws RemoteException;
		
	
}
