/*
 * Remote home for the definition controller: create takes an EJB handle and a StateMachine and
 * returns the remote interface.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface DefinitionControllerEJBHome extends javax.ejb.EJBHome {

    public DefinitionControllerEJB create(javax.ejb.Handle handle,StateMachine stateMachine) throws javax.ejb.CreateException, java.rmi.RemoteException;

}
