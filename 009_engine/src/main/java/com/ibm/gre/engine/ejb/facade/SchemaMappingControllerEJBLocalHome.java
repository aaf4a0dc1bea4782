/*
 * Local home that creates SchemaMappingControllerEJBLocal from a StateMachine alone. Unlike the
 * remote home, no Handle is passed.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

/**
 * LocalHome interface for Enterprise Bean: SchemaMappingControllerEJB
 */
public interface SchemaMappingControllerEJBLocalHome extends javax.ejb.EJBLocalHome {
    SchemaMappingControllerEJBLocal create(StateMachine stateMachine)
        throws javax.ejb.CreateException;
}
