package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the home interface for the local session bean for user information
 */
public interface UserEJBLocalHome extends EJBLocalHome {
	/**
	 * Returns a local reference to the user session bean.
	 */
	public UserEJBLocal create( )
	throws CreateException;
}
