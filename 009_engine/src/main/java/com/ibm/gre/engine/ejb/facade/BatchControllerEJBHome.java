/*
 * Remote home that builds a BatchControllerEJB from a Handle to the user's EJB object together
 * with a StateMachine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;

public interface BatchControllerEJBHome 
	extends EJBHome 
	{
	public BatchControllerEJB create(Handle userEjbObject, StateMachine stateMachine)
		throws CreateException, RemoteException;
	}
