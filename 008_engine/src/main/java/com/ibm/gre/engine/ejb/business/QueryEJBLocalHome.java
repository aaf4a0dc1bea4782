package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Interface to the local home part of the query EJB.
 */
public interface QueryEJBLocalHome extends EJBLocalHome {
	/**
	 * Create a new instance of a QueryEJB
	 * @return QueryEJB instance
	 * @throws CreateException
	 */
	public QueryEJBLocal create() throws CreateException;

}
