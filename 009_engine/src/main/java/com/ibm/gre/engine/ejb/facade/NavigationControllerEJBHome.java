/*
 * Remote home for the navigation bean. create pairs a serializable javax.ejb.Handle with a
 * StateMachine, so the bean class needs a matching ejbCreate.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface NavigationControllerEJBHome extends javax.ejb.EJBHome
{
	public NavigationControllerEJB create
	    (javax.ejb.Handle sessionHandle, StateMachine aSession) 
	    throws javax.ejb.CreateException, java.rmi.RemoteException;
}
