/*
 * Remote home that creates QueryControllerEJB from a javax.ejb.Handle and a StateMachine, so the
 * bean class needs a matching ejbCreate.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface QueryControllerEJBHome extends javax.ejb.EJBHome
{
	public QueryControllerEJB create(javax.ejb.Handle sessionHandle, StateMachine aStateMachine)
	    throws javax.ejb.CreateException, java.rmi.RemoteException;
}
