package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: Group
 */
public interface GroupEJBLocalHome extends EJBLocalHome {
	/**
	 * Creates a default instance of Session Bean: Group
	 */
	GroupEJBLocal create() throws CreateException;

}
