/*
 * Local home that returns the extension connector's local interface, and its create() takes no
 * arguments.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface LogicExtensionConnectorEJBLocalHome extends EJBLocalHome {

    public LogicExtensionConnectorEJBLocal create() throws CreateException;
}
