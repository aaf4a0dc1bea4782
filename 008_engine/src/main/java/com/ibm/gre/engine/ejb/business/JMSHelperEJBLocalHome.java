/*
 * Local home that creates JMSHelperEJBLocal, failing creation when the queue or connection lookup
 * fails.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface JMSHelperEJBLocalHome
    extends EJBLocalHome {

   public JMSHelperEJBLocal create() throws CreateException,
       RecordManagerException;

}
