package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home for CacheEJBPublisher.

 */
public interface CacheEJBPublisherLocalHome extends javax.ejb.EJBLocalHome {
    /**
     * Locate or create an instance of a cache publisher EJB.
     * @return Cache Publisher EJB
     * @throws CreateException The exception description.
     */
	CacheEJBPublisherLocal create() throws CreateException;
}
