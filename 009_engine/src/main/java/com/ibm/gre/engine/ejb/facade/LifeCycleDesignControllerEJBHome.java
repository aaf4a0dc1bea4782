/*
 * Remote home for the life-cycle design bean. Because create takes a Handle and a StateMachine,
 * EJB 2.x rules require a stateful bean.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface LifeCycleDesignControllerEJBHome extends javax.ejb.EJBHome {

	public LifeCycleDesignControllerEJB create(javax.ejb.Handle sessionHandle, StateMachine aStateMachine) throws javax.ejb.CreateException, java.rmi.RemoteException;

}
