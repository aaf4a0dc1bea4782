/*
 * Local EJB view with one call, autoClassify, which takes a DBConfig, a User and a description
 * string and returns a String.
 */
package com.ibm.gre.engine.autoclassifyengine.local;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

public interface AutoClassifyEngineLocal extends EJBLocalObject 
{

	public String autoClassify( DBConfig dbConfig, User user, String sDescription ) 
		throws RecordManagerException;

}
