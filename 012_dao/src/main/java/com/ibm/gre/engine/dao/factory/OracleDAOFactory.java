/*
 * Supplies Oracle-backed DAOs, each an ORADAO object built from the DBConfig given at
 * construction. Almost every getter creates its DAO on the first call, keeps it in the matching
 * protected field inherited from DAOFactory, and returns that same object on later calls.
 * getUtilityDAO instead builds a fresh one each time. Because getDAOFactory keeps one factory per
 * JNDI name, the DAOs cached here are shared by every caller that passes a config with that name.
 */
package com.ibm.gre.engine.dao.factory;

import com.ibm.gre.engine.dao.AttributeDefinitionDAO;
import com.ibm.gre.engine.dao.AuditManagerDAO;
import com.ibm.gre.engine.dao.AutoClassifyRuleDAO;
import com.ibm.gre.engine.dao.ChargeOutDAO;
import com.ibm.gre.engine.dao.ComponentDefinitionDAO;
import com.ibm.gre.engine.dao.EngineConfigDAO;
import com.ibm.gre.engine.dao.ExtensionsManagerDAO;
import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.FilePlanDefaultDAO;
import com.ibm.gre.engine.dao.FilePlanViewDAO;
import com.ibm.gre.engine.dao.GroupDAO;
import com.ibm.gre.engine.dao.HostDAO;
import com.ibm.gre.engine.dao.LifeCycleManagementCodeDAO;
import com.ibm.gre.engine.dao.LifeCyclePhaseDAO;
import com.ibm.gre.engine.dao.LifeCycleSuspensionDAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.PickListDAO;
import com.ibm.gre.engine.dao.ProfileDAO;
import com.ibm.gre.engine.dao.QueryDAO;
import com.ibm.gre.engine.dao.RelationshipDAO;
import com.ibm.gre.engine.dao.RelationshipDefinitionDAO;
import com.ibm.gre.engine.dao.ReportLayoutDAO;
import com.ibm.gre.engine.dao.ReservationDAO;
import com.ibm.gre.engine.dao.RoleDAO;
import com.ibm.gre.engine.dao.UserConfigDAO;
import com.ibm.gre.engine.dao.UserDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.oracle.AttributeDefinitionORADAO;
import com.ibm.gre.engine.dao.oracle.AuditManagerORADAO;
import com.ibm.gre.engine.dao.oracle.AutoClassifyRuleORADAO;
import com.ibm.gre.engine.dao.oracle.ChargeOutORADAO;
import com.ibm.gre.engine.dao.oracle.ComponentDefinitionORADAO;
import com.ibm.gre.engine.dao.oracle.EngineConfigORADAO;
import com.ibm.gre.engine.dao.oracle.ExtensionsManagerORADAO;
import com.ibm.gre.engine.dao.oracle.FilePlanComponentORADAO;
import com.ibm.gre.engine.dao.oracle.FilePlanDefaultORADAO;
import com.ibm.gre.engine.dao.oracle.FilePlanViewORADAO;
import com.ibm.gre.engine.dao.oracle.GroupORADAO;
import com.ibm.gre.engine.dao.oracle.HostORADAO;
import com.ibm.gre.engine.dao.oracle.LifeCycleManagementCodeORADAO;
import com.ibm.gre.engine.dao.oracle.LifeCyclePhaseORADAO;
import com.ibm.gre.engine.dao.oracle.LifeCycleSuspensionORADAO;
import com.ibm.gre.engine.dao.oracle.PermissionORADAO;
import com.ibm.gre.engine.dao.oracle.PickListORADAO;
import com.ibm.gre.engine.dao.oracle.ProfileORADAO;
import com.ibm.gre.engine.dao.oracle.QueryORADAO;
import com.ibm.gre.engine.dao.oracle.RelationshipDefinitionORADAO;
import com.ibm.gre.engine.dao.oracle.RelationshipORADAO;
import com.ibm.gre.engine.dao.oracle.ReportLayoutORADAO;
import com.ibm.gre.engine.dao.oracle.ReservationORADAO;
import com.ibm.gre.engine.dao.oracle.RoleORADAO;
import com.ibm.gre.engine.dao.oracle.UserConfigORADAO;
import com.ibm.gre.engine.dao.oracle.UserORADAO;
import com.ibm.gre.engine.dao.oracle.UtilityORADAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Overrides every abstract getter of DAOFactory, and each returns the interface type, so callers
 * never depend on an ORADAO class directly.
 */
public class OracleDAOFactory extends DAOFactory {

	public OracleDAOFactory(DBConfig _dbConfig) {
		
		// Only stores the config, with no null check. getDAOFactory rejects a null config before
		// reaching here, but a direct caller passing null would hand null to each DAO constructor
		// later.
		dbConfig = _dbConfig;

	}
	
	
	public QueryDAO getQueryDAO() throws RecordManagerException {
		
		// On the first call queryDAO is null, so a QueryORADAO is built and kept; a second call
		// finds the field set and returns that same object. If the constructor throws, the
		// assignment never happens, the field stays null, and the next call tries again.
		if ( queryDAO == null ) {
			queryDAO = new QueryORADAO(dbConfig);
		}
		return queryDAO;
	}

	
		
	public UserConfigDAO getUserConfigDAO() throws RecordManagerException {
		
		// This follows the same create-once pattern, and the instance is reused for as long as the
		// factory lives, which, once cached in getDAOFactory's map, is until the class is
		// unloaded.
		if ( userConfigDAO == null ) {
			userConfigDAO = new UserConfigORADAO(dbConfig);
		}
		return userConfigDAO;
	}

	
	public UtilityDAO getUtilityDAO() throws RecordManagerException {
		
		// A new instance is created on every call
		utilityDAO = new UtilityORADAO(dbConfig);
		// The field keeps only the latest instance, overwritten on each call, while objects handed
		// out earlier stay with their callers.
		return utilityDAO;
	}

	
	/**
	 * Implements the abstract getEngineConfig. The name has no DAO suffix and must match the
	 * declaration in DAOFactory exactly to override it.
	 */
	public EngineConfigDAO getEngineConfig() throws RecordManagerException {
		
		if ( engineConfigDAO == null ) {
			engineConfigDAO = new EngineConfigORADAO(dbConfig);
		}
		return engineConfigDAO;

	}

	
	public AuditManagerDAO getAuditManagerDAO() throws RecordManagerException {

		// Every later call on this factory, from any caller holding it, gets the one
		// AuditManagerORADAO built here.
		if ( auditManagerDAO == null ) {
			auditManagerDAO = new AuditManagerORADAO(dbConfig);
		}
		return auditManagerDAO;
	}

	
	public HostDAO getHostDAO() throws RecordManagerException{

		if ( hostDAO == null ) {
			hostDAO = new HostORADAO(dbConfig);
		}
		return hostDAO;

	}

	/**
	 * No getter calls another or relies on call order; each needs only dbConfig, so DAOs can be
	 * requested in any sequence.
	 */
	public PickListDAO getPickListDAO() throws RecordManagerException {

		if ( pickListDAO == null ) {
			pickListDAO = new PickListORADAO(dbConfig);
		}
		return pickListDAO;
	}

	public AttributeDefinitionDAO getAttributeDefinitionDAO() throws RecordManagerException {

		if ( attributeDefinitionDAO == null ) {
			attributeDefinitionDAO = new AttributeDefinitionORADAO(dbConfig);
		}
		return attributeDefinitionDAO;

	}	

	public ProfileDAO getProfileDAO() throws RecordManagerException {

		if ( profileDAO == null ) {
			profileDAO = new ProfileORADAO(dbConfig);
		}
		return profileDAO;

	}
	
	public ComponentDefinitionDAO getComponentDefinitionDAO() throws RecordManagerException {

		if ( componentDefinitionDAO == null ) {
			componentDefinitionDAO = new ComponentDefinitionORADAO(dbConfig);
		}
		return componentDefinitionDAO;

	}		

	public FilePlanDefaultDAO getFilePlanDefaultDAO() throws RecordManagerException {

		if ( filePlanDefaultDAO == null ) {
			filePlanDefaultDAO = new FilePlanDefaultORADAO(dbConfig);
		}
		return filePlanDefaultDAO;

	}	
		
	public ExtensionsManagerDAO getExtensionsManagerDAO() throws RecordManagerException {

		if ( extensionsManagerDAO == null ) {
			extensionsManagerDAO = new ExtensionsManagerORADAO(dbConfig);
		}
		return extensionsManagerDAO;

	}
	
	public FilePlanComponentDAO getFilePlanComponentDAO() throws RecordManagerException {

		if ( filePlanComponentDAO == null ) {
			filePlanComponentDAO = new FilePlanComponentORADAO(dbConfig);
		}
		return filePlanComponentDAO;

	}
	
	public FilePlanViewDAO getFilePlanViewDAO() throws RecordManagerException {

		if ( filePlanViewDAO == null ) {
			filePlanViewDAO = new FilePlanViewORADAO(dbConfig);
		}
		return filePlanViewDAO;

	}
	
	public RelationshipDefinitionDAO getRelationshipDefinitionDAO() throws RecordManagerException {

		if ( relationshipDefinitionDAO == null ) {
			relationshipDefinitionDAO = new RelationshipDefinitionORADAO(dbConfig);
		}
		return relationshipDefinitionDAO;

	}
	
	public ReservationDAO getReservationDAO() throws RecordManagerException {
		if ( reservationDAO == null ) {
			reservationDAO = new ReservationORADAO(dbConfig);
		}
		return reservationDAO;
	}
		
	
    public UserDAO getUserDAO() throws RecordManagerException {
       // Once set, userDAO is never cleared or replaced by this class, so any state the UserORADAO
       // keeps lasts as long as the factory.
       if (userDAO == null) {
           userDAO = new UserORADAO(dbConfig);
       }
       return userDAO;
    }    
	
    public GroupDAO getGroupDAO() throws RecordManagerException {
        
		if ( groupDAO == null ) {
			groupDAO = new GroupORADAO(dbConfig);
		}
		return groupDAO;
    }    
    	
    
    public RoleDAO getRoleDAO() throws RecordManagerException {
            
        if (roleDAO == null) {
            roleDAO = new RoleORADAO(dbConfig);
        }
        return roleDAO;
    }    

    public ChargeOutDAO getChargeOutDAO() throws RecordManagerException {
        if (chargeOutDAO == null) {
            chargeOutDAO = new ChargeOutORADAO(dbConfig);
        }
        return chargeOutDAO;
    }    
	
    /**
     * The getter and field carry a file plan prefix, but the object built is a RelationshipORADAO
     * typed as RelationshipDAO, matching the abstract declaration in DAOFactory.
     */
    public RelationshipDAO getFilePlanRelationshipDAO() throws RecordManagerException {
		if ( filePlanRelationshipDAO == null ) {
			filePlanRelationshipDAO = new RelationshipORADAO(dbConfig);
		}
		return filePlanRelationshipDAO;

	}
    public PermissionDAO getPermissionDAO() throws RecordManagerException {

		if ( permissionDAO == null ) {
			permissionDAO = new PermissionORADAO(dbConfig);
		}
		return permissionDAO;

	}
    public LifeCycleManagementCodeDAO getLifeCycleManagementCodeDAO() throws RecordManagerException {
		if ( lifeCycleManagementCodeDAO == null ) {
			lifeCycleManagementCodeDAO = new LifeCycleManagementCodeORADAO(dbConfig);
		}
		return lifeCycleManagementCodeDAO;
	}
	
	
	public LifeCyclePhaseDAO getLifeCyclePhaseDAO() throws RecordManagerException {
		if ( lifeCyclePhaseDAO == null ) {
			lifeCyclePhaseDAO = new LifeCyclePhaseORADAO(dbConfig);
		}
		return lifeCyclePhaseDAO;
	}
	
	public AutoClassifyRuleDAO getAutoClassifyRuleDAO()
			throws RecordManagerException {
		if ( autoClassifyRuleDAO == null ) {
			autoClassifyRuleDAO = new AutoClassifyRuleORADAO(dbConfig);
		}
		return autoClassifyRuleDAO;
	}

    public ReportLayoutDAO getReportLayoutDAO() throws RecordManagerException {
		if ( reportLayoutDAO == null ) {
			reportLayoutDAO = new ReportLayoutORADAO(dbConfig);
		}
		return reportLayoutDAO;
	}
	
	/**
	 * A getter added to DAOFactory later needs a matching field and an override here, or this
	 * class no longer compiles as a concrete class.
	 */
	public LifeCycleSuspensionDAO getLifeCycleSuspensionDAO() throws RecordManagerException {
		if ( lifeCycleSuspensionDAO == null ) {
			lifeCycleSuspensionDAO = new LifeCycleSuspensionORADAO(dbConfig);
		}
		return lifeCycleSuspensionDAO;
	}
	
	
    
}
