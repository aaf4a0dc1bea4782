/*
 * Local home that creates instances of the relationship definition local interface.
 */
package com.ibm.gre.engine.ejb.business;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RelationshipDefinitionEJBLocalHome extends EJBLocalHome{

	public RelationshipDefinitionEJBLocal create() throws CreateException;
	
}
