/*
 * Remote home for the file plan component controller, created from a javax.ejb.Handle and a
 * StateMachine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface FilePlanComponentControllerEJBHome extends javax.ejb.EJBHome {

    public FilePlanComponentControllerEJB create(javax.ejb.Handle handle,StateMachine stateMachine) throws javax.ejb.CreateException, java.rmi.RemoteException;
}
