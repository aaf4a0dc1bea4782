package com.ibm.gre.engine.ejb.business;

/**
 * Local home interface for Enterprise Bean: AutoClassifyRuleEJB
 */

public interface AutoClassifyRuleEJBLocalHome extends javax.ejb.EJBLocalHome {

    /**
     * Default create method
     */    
    public AutoClassifyRuleEJBLocal create() throws javax.ejb.CreateException;

}
