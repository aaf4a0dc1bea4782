/*
 * Local home whose create() hands out PickListEJBLocal instances.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PickListEJBLocalHome extends EJBLocalHome
{
	PickListEJBLocal create() throws CreateException;
}
