/*
 * Local home whose create() returns a GenericComponentLocal for same-JVM callers.
 */
package com.ibm.gre.engine.ejb.business.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface GenericComponentLocalHome extends EJBLocalHome {

	public GenericComponentLocal create() throws CreateException;
}
