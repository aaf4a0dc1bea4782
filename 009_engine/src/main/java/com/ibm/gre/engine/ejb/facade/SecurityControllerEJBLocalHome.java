/*
 * Local home that builds SecurityControllerEJBLocal from a StateMachine only, with no Handle and
 * no RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface SecurityControllerEJBLocalHome extends javax.ejb.EJBLocalHome {

/**
 * 
 * @return com.ibm.gre.engine.ejb.facade.SecurityControllerEJBLocal
 * @throws javax.ejb.CreateException
 */
SecurityControllerEJBLocal create(StateMachine stateMachine)
	throws javax.ejb.CreateException;

}
