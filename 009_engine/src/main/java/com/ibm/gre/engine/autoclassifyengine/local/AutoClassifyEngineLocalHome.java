/*
 * Local home whose no-argument create returns an AutoClassifyEngineLocal, or throws
 * CreateException.
 */
package com.ibm.gre.engine.autoclassifyengine.local;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AutoClassifyEngineLocalHome extends EJBLocalHome 
{

	public AutoClassifyEngineLocal create()
		throws CreateException;

}
