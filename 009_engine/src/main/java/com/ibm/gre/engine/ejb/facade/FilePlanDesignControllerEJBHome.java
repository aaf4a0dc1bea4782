/*
 * Remote home for the file plan design controller, created from a javax.ejb.Handle and a
 * StateMachine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface FilePlanDesignControllerEJBHome extends javax.ejb.EJBHome {

    public FilePlanDesignControllerEJB create(javax.ejb.Handle handle, StateMachine stateMachine) throws javax.ejb.CreateException, java.rmi.RemoteException;
}
