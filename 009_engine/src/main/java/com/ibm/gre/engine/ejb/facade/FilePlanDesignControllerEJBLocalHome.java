/*
 * Local home: create builds the design controller's local view from a StateMachine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface FilePlanDesignControllerEJBLocalHome extends javax.ejb.EJBLocalHome {

    public FilePlanDesignControllerEJBLocal create(StateMachine stateMachine) throws javax.ejb.CreateException;

}
