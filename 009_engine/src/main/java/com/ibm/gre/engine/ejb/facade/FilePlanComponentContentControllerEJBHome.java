/*
 * Remote home whose create takes a javax.ejb.Handle plus a StateMachine and returns the remote
 * content controller.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface FilePlanComponentContentControllerEJBHome extends javax.ejb.EJBHome {

    public FilePlanComponentContentControllerEJB create(javax.ejb.Handle handle,StateMachine stateMachine) throws javax.ejb.CreateException, java.rmi.RemoteException;
}
