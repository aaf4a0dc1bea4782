package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for Enterprise Bean: FilePlanView
 */
public interface FilePlanViewEJBLocalHome extends EJBLocalHome {
	/**
	 * Creates a default instance of Session Bean: FilePlanView
	 */
	FilePlanViewEJBLocal create() throws CreateException;

}
