package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

/**
 * Home interface for Enterprise Bean: RecordsOperationsControllerEJB
 */
public interface RecordsOperationsControllerEJBHome extends javax.ejb.EJBHome {

	/**
	 * 
	 * @return com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB
	 * @throws javax.ejb.CreateException
	 * @throws java.rmi.RemoteException
	 */
	RecordsOperationsControllerEJB create(javax.ejb.Handle userEJBHandle, StateMachine stateMachine)
		throws javax.ejb.CreateException, java.rmi.RemoteException;

}
