/*
 * Local home that builds BatchControllerEJBLocal from a StateMachine alone; unlike the remote
 * home, no user Handle is passed.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BatchControllerEJBLocalHome extends EJBLocalHome 
	{
	public BatchControllerEJBLocal create(StateMachine stateMachine)
		throws CreateException;
	}
