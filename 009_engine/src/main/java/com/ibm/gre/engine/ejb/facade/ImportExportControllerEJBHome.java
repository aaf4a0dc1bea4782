/*
 * Remote home for the import and export controller, created from a javax.ejb.Handle and a
 * StateMachine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface ImportExportControllerEJBHome extends javax.ejb.EJBHome {

    public ImportExportControllerEJB create(javax.ejb.Handle handle, StateMachine stateMachine) throws javax.ejb.CreateException, java.rmi.RemoteException;

}
