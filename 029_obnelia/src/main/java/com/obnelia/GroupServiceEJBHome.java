/*
 * Home interface whose create returns a remote reference to the group service bean.
 */
package com.obnelia;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for GroupServiceEJBBean
 */
public interface GroupServiceEJBHome extends EJBHome {

	GroupServiceEJB create() throws CreateException, RemoteException;

}
