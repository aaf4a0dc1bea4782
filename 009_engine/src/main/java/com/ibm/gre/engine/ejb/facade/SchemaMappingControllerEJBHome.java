/*
 * Remote home that creates SchemaMappingControllerEJB from a caller Handle and a StateMachine,
 * declaring CreateException and RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

/**
 * Home interface for Enterprise Bean: SchemaMappingControllerEJB
 */
public interface SchemaMappingControllerEJBHome extends javax.ejb.EJBHome {
    SchemaMappingControllerEJB create(javax.ejb.Handle userEJBHandle, StateMachine stateMachine)
        throws javax.ejb.CreateException, java.rmi.RemoteException;
}
