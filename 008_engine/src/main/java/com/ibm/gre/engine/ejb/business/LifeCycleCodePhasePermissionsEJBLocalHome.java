/*
 * Local home that creates LifeCycleCodePhasePermissionsEJBLocal instances of the permissions bean.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** Local home interface for LifeCycleCodePhasePermissionsEJBBean. */
public interface LifeCycleCodePhasePermissionsEJBLocalHome extends EJBLocalHome
{
	LifeCycleCodePhasePermissionsEJBLocal create() throws CreateException;
}
