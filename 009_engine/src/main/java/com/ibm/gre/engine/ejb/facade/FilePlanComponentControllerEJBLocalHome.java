/*
 * Local home: create builds the component controller's local view from a StateMachine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface FilePlanComponentControllerEJBLocalHome extends javax.ejb.EJBLocalHome {

    public FilePlanComponentControllerEJBLocal create(StateMachine stateMachine) throws javax.ejb.CreateException;

}
