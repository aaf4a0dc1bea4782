package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home interface for Locating or creating an instance of a bean.
 * 
 */
public interface DisposalAuthorityEJBLocalHome extends javax.ejb.EJBLocalHome {
    /**
     * Locate or create an instance of an Disposal Authority EJB
     * @return An instance of this Home as a DisposalAuthorityEJBLocal
     * @throws CreateException The exception description.
     */
    DisposalAuthorityEJBLocal create() throws CreateException;
}
