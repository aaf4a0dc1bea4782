/*
 * Local home whose create method yields a FilePlanPermissionsEJBLocal session object.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;

public interface FilePlanPermissionsEJBLocalHome extends javax.ejb.EJBLocalHome
{
  public FilePlanPermissionsEJBLocal create()
  throws CreateException;
}
