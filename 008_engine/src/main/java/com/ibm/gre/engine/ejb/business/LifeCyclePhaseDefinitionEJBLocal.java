/*
 * Local business view of the phase definition bean. add returns the new phase id. add, update and
 * delete take a User for the function access check. The three read methods return XML strings
 * built from stored rows.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

public interface LifeCyclePhaseDefinitionEJBLocal extends EJBLocalObject
{
	long add(DBConfig dbConfig, User user, String strXML ) throws RecordManagerException;
	String getByName(DBConfig dbConfig, String lifeCyclePhaseDefName) throws RecordManagerException;
	String getByID(DBConfig dbConfig, long lifeCyclePhaseDefinitionID) throws RecordManagerException;
	/**
	 * blockStart and blockSize choose which block of the full phase list is rendered into the
	 * returned XML.
	 */
	String getList(DBConfig dbConfig, int blockStart, int blockSize) throws RecordManagerException;
	void delete(DBConfig dbConfig, User user, long lifeCyclePhaseDefinitionID ) throws RecordManagerException;
	void update(DBConfig dbConfig, User user, long lifeCyclePhaseDefinitionID, String strXML) throws RecordManagerException;
	
}
