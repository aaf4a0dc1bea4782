package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

/**
 * LocalHome interface for Enterprise Bean: QueryControllerEJB
 */
public interface QueryControllerEJBLocalHome extends javax.ejb.EJBLocalHome {

	/**
	 * 
	 * @return com.ibm.gre.engine.ejb.facade.QueryControllerEJBLocal
	 * @throws javax.ejb.CreateException
	 */
	QueryControllerEJBLocal create(StateMachine stateMachine)
		throws javax.ejb.CreateException;

}
