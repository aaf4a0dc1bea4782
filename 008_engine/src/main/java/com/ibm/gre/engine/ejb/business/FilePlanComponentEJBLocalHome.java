/*
 * Local home whose create method yields a FilePlanComponentEJBLocal session object.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;

public interface FilePlanComponentEJBLocalHome extends javax.ejb.EJBLocalHome
{
  FilePlanComponentEJBLocal create()
  throws CreateException;
}
