/*
 * Home interface whose create returns a remote reference to the configuration bean.
 */
package com.obnelia;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for ConfigurationEJBBean
 */
public interface ConfigurationEJBHome extends EJBHome {

	ConfigurationEJB create() throws CreateException, RemoteException;

}
