/*
 * Session bean that manages the access control policy attached to a life cycle code phase. The
 * add, change and delete methods each check design function access, look up the phase's policy ID
 * (0 means none), and pass the permission list to the inherited applyPermissionList with a
 * method-specific last argument. Add and change create a policy when none exists, but they differ
 * in when they link it to the phase. Delete unlinks and removes the policy once no permissions
 * remain. The reader returns the policy's permission XML, or an empty list.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;

public class LifeCycleCodePhasePermissionsEJBBean extends Permissions implements SessionBean
{
	public void addCodePhasePermissions(DBConfig config, User user, long lifeCycleCodePhaseId, String permissionList)
			throws RecordManagerException
	{
		if (!this.checkFunctionAccess(user, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass()
			.getName(), 0);
		}
		
		log.debug(new StringBuffer("permissionList ").append(permissionList).toString());	
		DAOFactory factory = DAOFactory.getDAOFactory(config);
		PermissionDAO permissionDAO = factory.getPermissionDAO();
		
		// A result of 0 means the phase has no access control policy yet.
		long accessControlPolicyID = permissionDAO.getPhaseAccessControlPolicyID(lifeCycleCodePhaseId);
		// if there is no policy already, let's create one now
		if(accessControlPolicyID == 0){
			// Inserting with an empty string yields the ID of a new policy, and the permissions
			// are applied to that policy.
			accessControlPolicyID = permissionDAO.insert("");			
		}
		// Applies with 2 as last argument, then links the phase to the policy every time, even
		// when the policy already existed.
		super.applyPermissionList(config, accessControlPolicyID, permissionList, 2);
		// now add the policy referenced to the lifeCycleCodePhase record
		permissionDAO.setAccessControlPolicy(accessControlPolicyID, lifeCycleCodePhaseId);
	}
	
	
	public void changeCodePhasePermissions(DBConfig config, User user, long lifeCycleCodePhaseId, String permissionList)
			throws RecordManagerException
	{
		if (!this.checkFunctionAccess(user, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass()
			.getName(), 0);
		}

		log.debug(new StringBuffer("permissionList ").append(permissionList).toString());	
		DAOFactory factory = DAOFactory.getDAOFactory(config);
		PermissionDAO permissionDAO = factory.getPermissionDAO();
		
		long accessControlPolicyID = permissionDAO.getPhaseAccessControlPolicyID(lifeCycleCodePhaseId);
		// if there is no policy already, let's create one now
		if(accessControlPolicyID == 0){
			// Unlike add, the phase is linked only when the policy is newly created; an existing
			// link is left as it is.
			accessControlPolicyID = permissionDAO.insert("");
			// now add the policy referenced to the lifeCycleCodePhase record
			permissionDAO.setAccessControlPolicy(accessControlPolicyID, lifeCycleCodePhaseId);
		}
		// Same helper as add, with 3 as the last argument.
		super.applyPermissionList(config, accessControlPolicyID, permissionList, 3);
	}

	
	
	public void deleteCodePhasePermissions(DBConfig config, User user, long lifeCycleCodePhaseId, String permissionList)
			throws RecordManagerException
	{
		if (!this.checkFunctionAccess(user, FunctionAccessList.LIFE_CYLE_MANAGEMENT_DESIGN))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass()
			.getName(), 0);
		}
		
		log.debug(new StringBuffer("permissionList ").append(permissionList).toString());	
		DAOFactory factory = DAOFactory.getDAOFactory(config);
		PermissionDAO permissionDAO = factory.getPermissionDAO();	

		// No policy is created here, so for a phase without one, 0 is passed on to the helper and
		// to the remaining-list check.
		long accessControlPolicyID = permissionDAO.getPhaseAccessControlPolicyID(lifeCycleCodePhaseId);	
		super.applyPermissionList(config, accessControlPolicyID, permissionList, 4);
		
		// after removing the permission list, let's check to see if the
		// policy has any permissions left if not delete it
		RecordManagerRowSet rmrsList = permissionDAO.getListByID(accessControlPolicyID, -1, 0);
		try{
			if (!rmrsList.next()){
				// The phase is pointed at -1 before the policy is deleted, so the phase record no
				// longer refers to the removed policy.
				permissionDAO.setAccessControlPolicy(-1, lifeCycleCodePhaseId);
				// if no permissions left, delete the policy
				permissionDAO.delete(accessControlPolicyID);
			}			
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, config);
		}
	}

	
	public String getCodePhasePermissionList(DBConfig config, long lifeCycleCodePhaseId) throws RecordManagerException
	{
		log.debug(new StringBuffer("lifeCycleCodePhaseId ").append(lifeCycleCodePhaseId).toString());
		DAOFactory factory = DAOFactory.getDAOFactory(config);
		PermissionDAO permissionDAO = factory.getPermissionDAO();
		long accessControlPolicyID = permissionDAO.getPhaseAccessControlPolicyID(lifeCycleCodePhaseId);
		log.debug(new StringBuffer("rsult xml : ").append(super.getPermissionList(config, accessControlPolicyID, -1, 0)).toString());
		// A phase with no policy yields an empty List element instead of a helper lookup.
		if(accessControlPolicyID==0) return "<List/>";
		return super.getPermissionList(config, accessControlPolicyID, -1, 0);
	}

}
