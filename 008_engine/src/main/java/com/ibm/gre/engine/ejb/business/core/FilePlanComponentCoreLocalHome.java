/*
 * Local home through which callers obtain a FilePlanComponentCoreLocal via create().
 */
package com.ibm.gre.engine.ejb.business.core;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface FilePlanComponentCoreLocalHome extends EJBLocalHome {

	public FilePlanComponentCoreLocal create() throws CreateException;
}
