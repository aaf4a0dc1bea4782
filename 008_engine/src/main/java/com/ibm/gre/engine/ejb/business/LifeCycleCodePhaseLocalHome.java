/*
 * Local home that creates LifeCycleCodePhaseLocal instances of the phase bean.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/** Local home interface for LifeCycleCodePhaseBean. */
public interface LifeCycleCodePhaseLocalHome extends EJBLocalHome
{
	LifeCycleCodePhaseLocal create() throws CreateException;
}
