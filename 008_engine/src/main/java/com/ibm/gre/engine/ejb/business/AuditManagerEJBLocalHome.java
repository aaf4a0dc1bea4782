/*
 * Local home interface through which callers obtain an audit manager bean.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AuditManagerEJBLocalHome extends EJBLocalHome {

    public AuditManagerEJBLocal create() throws javax.ejb.CreateException;

}
