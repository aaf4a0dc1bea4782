/*
 * Local business view of LifeCycleCodePhasePermissionsEJBBean: three access-checked permission
 * edits on a phase's policy, plus the permission list reader.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/** Local interface for LifeCycleCodePhasePermissionsEJBBean. */
public interface LifeCycleCodePhasePermissionsEJBLocal extends EJBLocalObject
{	

	
	void addCodePhasePermissions(DBConfig config, User user, long lifeCycleCodePhaseId, String permissionList) throws RecordManagerException;

	void changeCodePhasePermissions(DBConfig config, User user, long lifeCycleCodePhaseId, String permissionList) throws RecordManagerException;

	/**
	 * userIdPermList is the same permission list string that the bean receives as permissionList.
	 */
	void deleteCodePhasePermissions(DBConfig config, User user, long lifeCycleCodePhaseId, String userIdPermList) throws RecordManagerException;

	String getCodePhasePermissionList(DBConfig config, long lifeCycleCodePhaseId) throws RecordManagerException;
}
