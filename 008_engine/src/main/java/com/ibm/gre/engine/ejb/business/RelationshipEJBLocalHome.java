/*
 * Local home that creates relationship session bean instances for local callers.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RelationshipEJBLocalHome extends EJBLocalHome {

	public RelationshipEJBLocal create() throws CreateException;

}
