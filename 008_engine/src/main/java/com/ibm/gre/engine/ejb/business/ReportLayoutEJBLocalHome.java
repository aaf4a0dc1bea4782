package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for ReportLayoutEJB.
 */

public interface ReportLayoutEJBLocalHome extends EJBLocalHome {
  /**
   * Creates local session bean instance
   * 
   * @throws CreateException local interface only
   */
  ReportLayoutEJBLocal create() throws CreateException;
}
