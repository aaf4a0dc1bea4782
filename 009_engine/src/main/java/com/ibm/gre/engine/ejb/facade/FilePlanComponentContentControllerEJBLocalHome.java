/*
 * Local home: create takes only a StateMachine and returns the in-container content controller.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface FilePlanComponentContentControllerEJBLocalHome extends javax.ejb.EJBLocalHome {

    public FilePlanComponentContentControllerEJBLocal create(StateMachine stateMachine) throws javax.ejb.CreateException;
}
