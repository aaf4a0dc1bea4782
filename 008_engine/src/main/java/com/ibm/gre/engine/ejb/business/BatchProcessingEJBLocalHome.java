package com.ibm.gre.engine.ejb.business;

/**
 * Local home interface for Enterprise Bean: BatchProcessingEJB
 */

public interface BatchProcessingEJBLocalHome extends javax.ejb.EJBLocalHome {

    /**
     * Default create method
     */    
    public BatchProcessingEJBLocal create() throws javax.ejb.CreateException;

}
