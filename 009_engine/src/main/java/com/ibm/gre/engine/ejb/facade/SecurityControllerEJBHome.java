/*
 * Remote home for SecurityControllerEJB. Its create takes a facade Handle and a StateMachine and
 * may fail with CreateException or RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface SecurityControllerEJBHome extends javax.ejb.EJBHome {

	/**
	 * 
	 * @return com.ibm.gre.engine.ejb.facade.SecurityControllerEJB
	 * @throws javax.ejb.CreateException
	 * @throws java.rmi.RemoteException
	 */
	SecurityControllerEJB create(javax.ejb.Handle facadeHandle, StateMachine stateMachine)
		throws javax.ejb.CreateException, java.rmi.RemoteException;

}
