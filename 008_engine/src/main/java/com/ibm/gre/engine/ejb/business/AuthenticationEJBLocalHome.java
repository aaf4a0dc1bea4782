/*
 * Local home interface whose create method returns the local authentication bean.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AuthenticationEJBLocalHome extends EJBLocalHome {
	public AuthenticationEJBLocal create () throws CreateException;
}
