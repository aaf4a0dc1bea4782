package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * <p>
 * Local home interface for the ComponentDesignControllerEJB.
 * </p>
 *
 */

public interface ComponentDesignControllerEJBLocalHome 
	extends EJBLocalHome 
	{
	/**
	 * Takes only the state machine. The remote home also needs a user handle.
	 */
	public ComponentDesignControllerEJBLocal create(StateMachine stateMachine)
		throws CreateException;
	}
