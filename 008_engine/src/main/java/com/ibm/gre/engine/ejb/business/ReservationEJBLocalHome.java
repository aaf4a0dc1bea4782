package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface for ReservationEJB.
 */

public interface ReservationEJBLocalHome extends EJBLocalHome {
  /**
   * Creates local session bean instance
   * 
   * @throws CreateException
   *           local interface only
   */
  ReservationEJBLocal create() throws CreateException;
}
