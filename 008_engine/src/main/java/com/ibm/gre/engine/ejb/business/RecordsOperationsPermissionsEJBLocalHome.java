/*
 * Local home that creates local instances of the permission-checking bean.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface
 */
public interface RecordsOperationsPermissionsEJBLocalHome extends EJBLocalHome {

	public RecordsOperationsPermissionsEJBLocal create() throws CreateException;
	
}
