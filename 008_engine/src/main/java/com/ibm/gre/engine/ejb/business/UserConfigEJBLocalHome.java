package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the home interface for the local session bean for user configuration information.
 */
public interface UserConfigEJBLocalHome extends EJBLocalHome {
	/**
	 * Returns a local reference to the user configuration session bean.
	 */
	public UserConfigEJBLocal create( )
	throws CreateException;
}
