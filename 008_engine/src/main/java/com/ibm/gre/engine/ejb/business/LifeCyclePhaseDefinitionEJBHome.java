/*
 * Local EJB home whose create method returns the phase definition bean's local interface.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LifeCyclePhaseDefinitionEJBHome extends EJBLocalHome
{

	LifeCyclePhaseDefinitionEJBLocal create() throws CreateException;

}
