package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

/**
 * LocalHome interface for Enterprise Bean: RecordsOperationsControllerEJB
 */
public interface RecordsOperationsControllerEJBLocalHome extends javax.ejb.EJBLocalHome {

	/**
	 * 
	 * @return com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJBLocal
	 * @throws javax.ejb.CreateException
	 */
	RecordsOperationsControllerEJBLocal create(StateMachine stateMachine)
		throws javax.ejb.CreateException;

}
