/*
 * Local home whose create method yields a FilePlanDefaultEJBLocal session object.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;

public interface FilePlanDefaultEJBLocalHome extends javax.ejb.EJBLocalHome
{
  public FilePlanDefaultEJBLocal create()
  throws CreateException;
}
