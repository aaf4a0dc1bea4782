/*
 * Local home that creates SecurityManagementControllerEJBLocal from a StateMachine alone,
 * declaring only CreateException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface SecurityManagementControllerEJBLocalHome
	extends javax.ejb.EJBLocalHome {

	/**
	 * 
	 * @return com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJBLocal
	 * @throws javax.ejb.CreateException
	 */
	SecurityManagementControllerEJBLocal create(StateMachine stateMachine)
		throws javax.ejb.CreateException;

}
