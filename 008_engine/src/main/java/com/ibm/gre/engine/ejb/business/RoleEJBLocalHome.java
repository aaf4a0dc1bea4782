package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for RoleEJB.
 */

public interface RoleEJBLocalHome extends EJBLocalHome {

	/**
	 * Creates local session bean instance
	 * @throws CreateException local interface only
	 */
	RoleEJBLocal create() throws CreateException;
}
