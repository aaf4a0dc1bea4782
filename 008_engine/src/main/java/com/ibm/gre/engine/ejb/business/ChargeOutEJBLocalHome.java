package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home interface for Locating or creating an instance of a bean.
 * 
 */
public interface ChargeOutEJBLocalHome extends javax.ejb.EJBLocalHome {
	/**
	 * Locate or create an instance of an chargeOutEJB
	 * @return An instance of this Home as a ChargeOutEJBLocal
	 * @throws CreateException The exception description.
	 */
	ChargeOutEJBLocal create() throws CreateException;
}
