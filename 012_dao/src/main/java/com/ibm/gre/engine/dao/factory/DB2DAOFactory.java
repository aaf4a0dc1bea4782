/*
 * Supplies the engine's data-access objects, each backed by a DB2 implementation and built from
 * the one DBConfig passed to the constructor. Every getter except the utility one creates its DAO
 * on the first request. It keeps that DAO in a field inherited from DAOFactory and returns the
 * same instance on later calls, so all callers of one factory share each DAO. The utility getter
 * builds a fresh instance every time. The only ordering rule is that the factory is constructed
 * first; no getter relies on another having been called.
 */
package com.ibm.gre.engine.dao.factory;

import com.ibm.gre.engine.dao.AttributeDefinitionDAO;
import com.ibm.gre.engine.dao.AttributeDefinitionDB2DAO;
import com.ibm.gre.engine.dao.AuditManagerDAO;
import com.ibm.gre.engine.dao.AuditManagerDB2DAO;
import com.ibm.gre.engine.dao.AutoClassifyRuleDAO;
import com.ibm.gre.engine.dao.AutoClassifyRuleDB2DAO;
import com.ibm.gre.engine.dao.ChargeOutDAO;
import com.ibm.gre.engine.dao.ChargeOutDB2DAO;
import com.ibm.gre.engine.dao.ComponentDefinitionDAO;
import com.ibm.gre.engine.dao.ComponentDefinitionDB2DAO;
import com.ibm.gre.engine.dao.EngineConfigDAO;
import com.ibm.gre.engine.dao.EngineConfigDB2DAO;
import com.ibm.gre.engine.dao.ExtensionsManagerDAO;
import com.ibm.gre.engine.dao.ExtensionsManagerDB2DAO;
import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.FilePlanComponentDB2DAO;
import com.ibm.gre.engine.dao.FilePlanDefaultDAO;
import com.ibm.gre.engine.dao.FilePlanDefaultDB2DAO;
import com.ibm.gre.engine.dao.FilePlanViewDAO;
import com.ibm.gre.engine.dao.FilePlanViewDB2DAO;
import com.ibm.gre.engine.dao.GroupDAO;
import com.ibm.gre.engine.dao.GroupDB2DAO;
import com.ibm.gre.engine.dao.HostDAO;
import com.ibm.gre.engine.dao.HostDB2DAO;
import com.ibm.gre.engine.dao.LifeCycleManagementCodeDAO;
import com.ibm.gre.engine.dao.LifeCycleManagementCodeDB2DAO;
import com.ibm.gre.engine.dao.LifeCyclePhaseDAO;
import com.ibm.gre.engine.dao.LifeCyclePhaseDB2DAO;
import com.ibm.gre.engine.dao.LifeCycleSuspensionDAO;
import com.ibm.gre.engine.dao.LifeCycleSuspensionDB2DAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.PermissionDB2DAO;
import com.ibm.gre.engine.dao.PickListDAO;
import com.ibm.gre.engine.dao.PickListDB2DAO;
import com.ibm.gre.engine.dao.ProfileDAO;
import com.ibm.gre.engine.dao.ProfileDB2DAO;
import com.ibm.gre.engine.dao.QueryDAO;
import com.ibm.gre.engine.dao.QueryDB2DAO;
import com.ibm.gre.engine.dao.RelationshipDAO;
import com.ibm.gre.engine.dao.RelationshipDB2DAO;
import com.ibm.gre.engine.dao.RelationshipDefinitionDAO;
import com.ibm.gre.engine.dao.RelationshipDefinitionDB2DAO;
import com.ibm.gre.engine.dao.ReportLayoutDAO;
import com.ibm.gre.engine.dao.ReportLayoutDB2DAO;
import com.ibm.gre.engine.dao.ReservationDAO;
import com.ibm.gre.engine.dao.ReservationDB2DAO;
import com.ibm.gre.engine.dao.RoleDAO;
import com.ibm.gre.engine.dao.RoleDB2DAO;
import com.ibm.gre.engine.dao.UserConfigDAO;
import com.ibm.gre.engine.dao.UserConfigDB2DAO;
import com.ibm.gre.engine.dao.UserDAO;
import com.ibm.gre.engine.dao.UserDB2DAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.UtilityDB2DAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

public class DB2DAOFactory extends DAOFactory {
    
    /**
     * Every DAO this factory creates receives this same config object, so it has to be fully set
     * up before the first getter call.
     */
    public DB2DAOFactory(DBConfig _dbConfig) {
        dbConfig = _dbConfig;
    }
    
    public QueryDAO getQueryDAO()
    		throws RecordManagerException {
        // The DAO is created on first use. If the QueryDB2DAO constructor throws, the assignment
        // never happens and queryDAO stays null, so the next call tries again instead of returning
        // a broken instance.
        if (queryDAO == null)
            queryDAO = new QueryDB2DAO(dbConfig);
        return queryDAO;
    }
    
    public UserConfigDAO getUserConfigDAO()
			throws RecordManagerException {
		// For example, the first call stores a new UserConfigDB2DAO and a second call skips the
		// constructor, returning that same object.
		if (userConfigDAO == null)
			userConfigDAO = new UserConfigDB2DAO(dbConfig);
		return userConfigDAO;
	}

    // a new utility DAO is created on every call
    public UtilityDAO getUtilityDAO()
    		throws RecordManagerException {
        // The inherited utilityDAO field is replaced on each call, so it holds only the most
        // recently returned instance. Callers that received earlier instances keep their own
        // objects.
        utilityDAO = new UtilityDB2DAO(dbConfig);
        return utilityDAO;
    }
    
    public EngineConfigDAO getEngineConfig()
			throws RecordManagerException {
		// The engine config DAO is cached like the others, although this getter's name has no DAO
		// suffix.
		if (engineConfigDAO == null)
			engineConfigDAO = new EngineConfigDB2DAO(dbConfig);
		return engineConfigDAO;
	}
       
    public AuditManagerDAO getAuditManagerDAO() throws RecordManagerException {
        // The audit DAO is shared. Anything it keeps between calls is seen by every caller of this
        // factory.
        if (auditManagerDAO == null)
            auditManagerDAO = new AuditManagerDB2DAO(dbConfig);
        return auditManagerDAO;
    }
    
    public HostDAO getHostDAO()
    		throws RecordManagerException {
    	// The host DAO follows the same check-then-create pattern: null means not yet built.
    	if (hostDAO == null)
        	hostDAO = new HostDB2DAO(dbConfig);
    	return hostDAO;
    }

    public PickListDAO getPickListDAO()
		throws RecordManagerException {
    	if (pickListDAO == null)
    		pickListDAO = new PickListDB2DAO(dbConfig);
    	return pickListDAO;
    }
    
	public AttributeDefinitionDAO getAttributeDefinitionDAO()
		throws RecordManagerException {
    	// The attribute definition DAO is built once from dbConfig and returned unchanged on later
    	// calls.
    	if (attributeDefinitionDAO == null)
    		attributeDefinitionDAO = new AttributeDefinitionDB2DAO(dbConfig);
    	return attributeDefinitionDAO;
    }
    
	public ProfileDAO getProfileDAO()
		throws RecordManagerException {
    	if (profileDAO == null)
    		profileDAO = new ProfileDB2DAO(dbConfig);
    	return profileDAO;
    }
	
	public ComponentDefinitionDAO getComponentDefinitionDAO()
		throws RecordManagerException {
    	// The component definition DAO is cached after its first successful construction.
    	if (componentDefinitionDAO == null)
    		componentDefinitionDAO = new ComponentDefinitionDB2DAO(dbConfig);
    	return componentDefinitionDAO;
    }
	
	public FilePlanDefaultDAO getFilePlanDefaultDAO()
		throws RecordManagerException {
    	if (filePlanDefaultDAO == null)
    		filePlanDefaultDAO = new FilePlanDefaultDB2DAO(dbConfig);
    	return filePlanDefaultDAO;
    }
	
	public ExtensionsManagerDAO getExtensionsManagerDAO()
		throws RecordManagerException {
    	// The field stays null until a call succeeds, so a failed constructor leaves nothing
    	// cached.
    	if (extensionsManagerDAO == null)
    		extensionsManagerDAO = new ExtensionsManagerDB2DAO(dbConfig);
    	return extensionsManagerDAO;
    }
	
	public FilePlanComponentDAO getFilePlanComponentDAO()
		throws RecordManagerException {
    	// The file plan component DAO is created lazily and shared by all later callers.
    	if (filePlanComponentDAO == null)
    		filePlanComponentDAO = new FilePlanComponentDB2DAO(dbConfig);
    	return filePlanComponentDAO;
    }
	
	public FilePlanViewDAO getFilePlanViewDAO()
    throws RecordManagerException {
    if (filePlanViewDAO == null)
        filePlanViewDAO = new FilePlanViewDB2DAO(dbConfig);
    return filePlanViewDAO;
    }
	
	public RelationshipDefinitionDAO getRelationshipDefinitionDAO()
    throws RecordManagerException {
        // The relationship definition DAO is built once, then the same instance is returned.
        if (relationshipDefinitionDAO == null)
            relationshipDefinitionDAO = new RelationshipDefinitionDB2DAO(dbConfig);
        return relationshipDefinitionDAO;
    }
	
	public ReservationDAO getReservationDAO() throws RecordManagerException {
		// The reservation DAO comes from the inherited field once it has been set.
		if (reservationDAO == null)
			reservationDAO = new ReservationDB2DAO(dbConfig);
		return reservationDAO;
	}
	
	public UserDAO getUserDAO()
    throws RecordManagerException {
        // User, group and role DAOs are each cached independently, so building one does not build
        // the others.
        if (userDAO == null)
            userDAO = new UserDB2DAO(dbConfig);
        return userDAO;
    }
	
	public GroupDAO getGroupDAO()
    throws RecordManagerException {
        if (groupDAO == null)
            groupDAO = new GroupDB2DAO(dbConfig);
        return groupDAO;
    }
	
	public RoleDAO getRoleDAO()
    throws RecordManagerException {
        if (roleDAO == null)
            roleDAO = new RoleDB2DAO(dbConfig);
        return roleDAO;
    }
	
	public ChargeOutDAO getChargeOutDAO()
    throws RecordManagerException {
        // The charge-out DAO is created on its first request only.
        if (chargeOutDAO == null)
            chargeOutDAO = new ChargeOutDB2DAO(dbConfig);
        return chargeOutDAO;
    }
	
	public RelationshipDAO getFilePlanRelationshipDAO()
	    	throws RecordManagerException {
	    	// The result is cached in filePlanRelationshipDAO but built as the general
	    	// RelationshipDB2DAO, and callers receive it through the RelationshipDAO interface.
	    	if (filePlanRelationshipDAO == null)
	    		filePlanRelationshipDAO = new RelationshipDB2DAO(dbConfig);
	    	return filePlanRelationshipDAO;
	}
	
	public PermissionDAO getPermissionDAO() throws RecordManagerException {
		// The permission DAO is shared across callers once created.
		if (permissionDAO == null)
			permissionDAO = new PermissionDB2DAO(dbConfig);
		return permissionDAO;
	}
    public LifeCycleManagementCodeDAO getLifeCycleManagementCodeDAO()
    throws RecordManagerException {
        // Each life-cycle DAO has its own field and is built on first request.
        if (lifeCycleManagementCodeDAO == null)
            lifeCycleManagementCodeDAO = new LifeCycleManagementCodeDB2DAO(dbConfig);
        return lifeCycleManagementCodeDAO;
    }

    public LifeCyclePhaseDAO getLifeCyclePhaseDAO()
    throws RecordManagerException {
        if (lifeCyclePhaseDAO == null)
            lifeCyclePhaseDAO = new LifeCyclePhaseDB2DAO(dbConfig);
        return lifeCyclePhaseDAO;
    }

	public AutoClassifyRuleDAO getAutoClassifyRuleDAO() throws RecordManagerException {
		// The auto-classify rule DAO is constructed with the shared dbConfig on the first call.
		if (autoClassifyRuleDAO == null)
			autoClassifyRuleDAO = new AutoClassifyRuleDB2DAO(dbConfig);
		return autoClassifyRuleDAO;
	}
	
	public ReportLayoutDAO getReportLayoutDAO() throws RecordManagerException {
		// The report layout DAO is cached after its first successful construction.
		if (reportLayoutDAO == null)
			reportLayoutDAO = new ReportLayoutDB2DAO(dbConfig);
		return reportLayoutDAO;
	}
	
	public LifeCycleSuspensionDAO getLifeCycleSuspensionDAO() throws RecordManagerException {
		// The suspension DAO follows the same pattern: a first call builds it, and later calls
		// return the stored instance.
		if (lifeCycleSuspensionDAO == null)
			lifeCycleSuspensionDAO = new LifeCycleSuspensionDB2DAO(dbConfig);
		return lifeCycleSuspensionDAO;
	}

}
