/*
 * Local home whose no-argument create returns the lifecycle code bean's local interface, or throws
 * CreateException on failure.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * @ejb:home local-extends="javax.ejb.EJBLocalHome"
 *           local-class="com.ibm.gre.engine.ejb.business.LifeCycleManagementCodeEJBLocal"
 */
public interface LifeCycleManagementCodeEJBLocalHome extends EJBLocalHome {

    LifeCycleManagementCodeEJBLocal create() throws CreateException;
}
