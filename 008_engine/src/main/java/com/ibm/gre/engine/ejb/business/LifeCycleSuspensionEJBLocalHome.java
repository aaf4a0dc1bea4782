/*
 * Local home through which clients obtain the suspension bean's local interface by calling
 * create().
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LifeCycleSuspensionEJBLocalHome extends EJBLocalHome {

    public LifeCycleSuspensionEJBLocal create() throws CreateException;
}
