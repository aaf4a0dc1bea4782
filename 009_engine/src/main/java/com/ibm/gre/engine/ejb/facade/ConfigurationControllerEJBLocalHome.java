/*
 * Local home that creates ConfigurationControllerEJBLocal from a StateMachine, with
 * CreateException as its only checked failure.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ConfigurationControllerEJBLocalHome 
	extends EJBLocalHome 
	{
	public ConfigurationControllerEJBLocal create(StateMachine stateMachine) throws CreateException;
	}
