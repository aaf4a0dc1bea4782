package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Interface to the local home part of the space profile EJB.
 */
public interface ProfileEJBLocalHome extends EJBLocalHome {

	/**
	 * 
	 * Create a new instance of a Space Profile EJB
	 * 
	 * @return ProfileEJBLocal instance of ProfileEJB EJB
	 * @throws CreateException
	 */
	public ProfileEJBLocal create() throws CreateException;

}
