/*
 * Remote home for ComponentDesignControllerEJB; create takes a Handle to the user's EJB object and
 * a StateMachine, and can fail with CreateException or RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;

/**
 * <p>
 * Home interface for the ComponentDesignControllerEJB.
 * </p>
 *
 */

public interface ComponentDesignControllerEJBHome 
	extends EJBHome 
	{
	public ComponentDesignControllerEJB create(Handle userEjbObjectHandle, StateMachine stateMachine)
		throws CreateException, RemoteException;
	}
