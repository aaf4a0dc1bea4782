/*
 * Local business view of LifeCycleCodePhaseBean, exposing the two XML readers and the
 * access-checked phase update.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/** Local interface for LifeCycleCodePhaseBean. */
public interface LifeCycleCodePhaseLocal extends EJBLocalObject	
{
	
	String getPhaseListByManagementCode(DBConfig config, long lifeCycleCodeID) throws RecordManagerException;
	String getCodePhaseByID(DBConfig config, long lifeCycleCodePhaseID) throws RecordManagerException;
	
	/**
	 * The xml carries the field values to change for the given phase.
	 */
	void updateCodePhase(DBConfig config, User user, long lifeCycleCodePhaseID, String xml) throws RecordManagerException;

}
