/*
 * In-container home: create builds the local definition controller from a StateMachine alone, with
 * no handle argument.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface DefinitionControllerEJBLocalHome extends javax.ejb.EJBLocalHome {

    public DefinitionControllerEJBLocal create(StateMachine stateMachine) throws javax.ejb.CreateException;

}
