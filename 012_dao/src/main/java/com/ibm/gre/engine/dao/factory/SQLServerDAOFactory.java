/*
 * Creates and hands out the SQL Server data-access objects for the record engine, each built from
 * the one database configuration given to the constructor. Callers construct the factory once and
 * then ask it for the DAO they need. Most getters build their DAO on the first call, keep it in a
 * field inherited from DAOFactory, and return that same instance on every later call.
 * getUtilityDAO differs: it builds a fresh object each time. Any RecordManagerException raised
 * while a DAO is being built passes straight to the caller.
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
import com.ibm.gre.engine.dao.sqlserver.AttributeDefinitionSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.AuditManagerSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.AutoClassifyRuleSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.ChargeOutSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.ComponentDefinitionSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.EngineConfigSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.ExtensionsManagerSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.FilePlanComponentSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.FilePlanDefaultSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.FilePlanViewSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.GroupSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.HostSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.LifeCycleManagementCodeSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.LifeCyclePhaseSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.LifeCycleSuspensionSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.PermissionSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.PickListSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.ProfileSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.QuerySQLDAO;
import com.ibm.gre.engine.dao.sqlserver.RelationshipDefinitionSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.RelationshipSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.ReportLayoutSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.ReservationSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.RoleSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.UserConfigSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.UserSQLDAO;
import com.ibm.gre.engine.dao.sqlserver.UtilitySQLDAO;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

/**
 * Only the constructor and the getters are declared here; dbConfig and every cached DAO field come
 * from DAOFactory, so each getter reads and writes state held by the parent class.
 */
public class SQLServerDAOFactory extends DAOFactory {
	  /**
	   * Every getter below passes this same dbConfig to the DAO it creates, so it must be set
	   * before any getter is called. Construction does no other work and opens no connection.
	   */
	  public SQLServerDAOFactory( DBConfig _dbConfig){
		dbConfig = _dbConfig;
	}
	
    /**
     * On the first call the field is null, so a QuerySQLDAO is built and stored, and later calls
     * skip the branch and return that object. If the QuerySQLDAO constructor throws, the
     * assignment never runs, the field stays null, and the next call tries again.
     */
    public QueryDAO getQueryDAO() throws RecordManagerException{
        if(  this.queryDAO == null ){
            this.queryDAO = new QuerySQLDAO(dbConfig);
        }
        
        return this.queryDAO;
    }
	
    /**
     * Builds the UserConfigSQLDAO only while the field is null. After that, every caller gets the
     * same cached instance.
     */
    public UserConfigDAO getUserConfigDAO() throws RecordManagerException{
        if(  this.userConfigDAO == null ){
            this.userConfigDAO = new UserConfigSQLDAO(dbConfig);
        }
        
        return this.userConfigDAO;
    }


    /**
     * Has no null check, so each call builds a new UtilitySQLDAO and overwrites the field. For
     * example, two calls return two distinct objects, and a caller that kept the first one still
     * holds it after the second call.
     */
    public UtilityDAO getUtilityDAO() throws RecordManagerException{
        this.utilityDAO = new UtilitySQLDAO(dbConfig);
        
        return this.utilityDAO;
    }
	

    /**
     * Creates an EngineConfigSQLDAO on the first call and returns the cached object after that. It
     * is typed as the EngineConfigDAO interface, so callers never see the SQL Server class.
     */
    public EngineConfigDAO getEngineConfig() throws RecordManagerException{
        if(  this.engineConfigDAO == null ){
            this.engineConfigDAO = new EngineConfigSQLDAO(dbConfig);
        }
        
        return this.engineConfigDAO;
    }
	 

    /**
     * Builds the AuditManagerSQLDAO once and keeps it. Every later call returns the stored object
     * without touching dbConfig.
     */
    public AuditManagerDAO getAuditManagerDAO() throws RecordManagerException{
        if(  this.auditManagerDAO == null ){
            this.auditManagerDAO = new AuditManagerSQLDAO(dbConfig);
        }
        
        return this.auditManagerDAO;
    }


    /**
     * Caches the HostSQLDAO in the inherited field the first time it is requested.
     */
    public HostDAO getHostDAO() throws RecordManagerException{
        if(  this.hostDAO == null ){
            this.hostDAO = new HostSQLDAO(dbConfig);
        }
        
        return this.hostDAO;
    }

    /**
     * The PickListSQLDAO is created on demand and reused for every later request.
     */
    public PickListDAO getPickListDAO() throws RecordManagerException{
        if(  this.pickListDAO == null ){
            this.pickListDAO = new PickListSQLDAO(dbConfig);
        }
        
        return this.pickListDAO;
    }



    /**
     * Builds the SQL Server attribute-definition DAO only when the field is still null, then
     * returns the cached value.
     */
    public AttributeDefinitionDAO getAttributeDefinitionDAO() throws RecordManagerException{
        if(  this.attributeDefinitionDAO == null ){
            this.attributeDefinitionDAO = new AttributeDefinitionSQLDAO(dbConfig);
        }
        
        return this.attributeDefinitionDAO;
    }
    
    
    /**
     * Caches a ProfileSQLDAO on first use. A failing constructor leaves the field null for a
     * retry.
     */
    public ProfileDAO getProfileDAO() throws RecordManagerException{
        if(  this.profileDAO == null ){
            this.profileDAO = new ProfileSQLDAO(dbConfig);
        }
        
        return this.profileDAO;
    }    
    
    /**
     * Returns the cached ComponentDefinitionSQLDAO, creating it from dbConfig on the first call.
     */
    public ComponentDefinitionDAO getComponentDefinitionDAO() throws RecordManagerException{
        if(  this.componentDefinitionDAO == null ){
            this.componentDefinitionDAO = new ComponentDefinitionSQLDAO(dbConfig);
        }
        
        return this.componentDefinitionDAO;
    }
    
    /**
     * The file-plan default DAO is built once and the same instance is returned on each later
     * call.
     */
    public FilePlanDefaultDAO getFilePlanDefaultDAO() throws RecordManagerException{
        if(  this.filePlanDefaultDAO == null ){
            this.filePlanDefaultDAO = new FilePlanDefaultSQLDAO(dbConfig);
        }
        
        return this.filePlanDefaultDAO;
    }
    
    
    /**
     * Creates the extensions manager DAO lazily and stores it in the inherited field.
     */
    public ExtensionsManagerDAO getExtensionsManagerDAO() throws RecordManagerException{
        if(  this.extensionsManagerDAO== null ){
            this.extensionsManagerDAO = new ExtensionsManagerSQLDAO(dbConfig);
        }
        
        return this.extensionsManagerDAO;
    }
    
    
    /**
     * Builds the FilePlanComponentSQLDAO on first use and returns the cached instance afterwards.
     */
    public FilePlanComponentDAO getFilePlanComponentDAO() throws RecordManagerException{
        if(  this.filePlanComponentDAO== null ){
            this.filePlanComponentDAO = new FilePlanComponentSQLDAO(dbConfig);
        }
        
        return this.filePlanComponentDAO;
    }
    
    /**
     * Creates the FilePlanViewSQLDAO only while the field is null.
     */
    public FilePlanViewDAO getFilePlanViewDAO() throws RecordManagerException{
        if(  this.filePlanViewDAO== null ){
            this.filePlanViewDAO = new FilePlanViewSQLDAO(dbConfig);
        }
        
        return this.filePlanViewDAO;
    }
    
    
    /**
     * Builds the relationship-definition DAO lazily. It is kept apart from the relationship DAO
     * returned by getFilePlanRelationshipDAO.
     */
    public RelationshipDefinitionDAO getRelationshipDefinitionDAO() throws RecordManagerException{
    	if(  this.relationshipDefinitionDAO== null ){
            this.relationshipDefinitionDAO = new RelationshipDefinitionSQLDAO(dbConfig);
        }
        
        return this.relationshipDefinitionDAO;
    }
    
    
    /**
     * Returns the cached ReservationSQLDAO, building it on the first request.
     */
    public ReservationDAO getReservationDAO() throws RecordManagerException{
        if(  this.reservationDAO== null ){
            this.reservationDAO = new ReservationSQLDAO(dbConfig);
        }
        
        return this.reservationDAO;
    }
    
  
    
    /**
     * The UserSQLDAO is created once from dbConfig and reused after that.
     */
    public UserDAO getUserDAO() throws RecordManagerException{
    	if(  this.userDAO== null ){
            this.userDAO = new UserSQLDAO(dbConfig);
        }
        
        return this.userDAO;
    }
    
    /**
     * Caches a GroupSQLDAO the first time it is requested.
     */
    public GroupDAO getGroupDAO() throws RecordManagerException{
    	if(  this.groupDAO== null ){
            this.groupDAO = new GroupSQLDAO(dbConfig);
        }
        
        return this.groupDAO;
    }
    
    /**
     * Builds the RoleSQLDAO lazily and returns the stored object on each later call.
     */
    public RoleDAO getRoleDAO() throws RecordManagerException{
    	if(  this.roleDAO== null ){
            this.roleDAO= new RoleSQLDAO(dbConfig);
        }
        
        return this.roleDAO;
    }
    
    /**
     * Creates the ChargeOutSQLDAO on first use, then returns the same instance.
     */
    public ChargeOutDAO getChargeOutDAO() throws RecordManagerException{
    	if(  this.chargeOutDAO == null ){
            this.chargeOutDAO= new ChargeOutSQLDAO(dbConfig);
        }
        
        return this.chargeOutDAO;
    }
    
    /**
     * The field and method name say file-plan relationship, but the object stored is a
     * RelationshipSQLDAO, returned as the RelationshipDAO interface.
     */
    public RelationshipDAO getFilePlanRelationshipDAO() throws RecordManagerException {
    	if (this.filePlanRelationshipDAO == null) {
    		this.filePlanRelationshipDAO = new RelationshipSQLDAO(dbConfig);
    	}
    	
    	return this.filePlanRelationshipDAO;
    }
    
    /**
     * Builds the PermissionSQLDAO once and returns the cached object on each later call.
     */
    public PermissionDAO getPermissionDAO() throws RecordManagerException {
    	if (this.permissionDAO == null) {
    		this.permissionDAO = new PermissionSQLDAO(dbConfig);
    	}
    	return this.permissionDAO;
    }    
    
    /**
     * Lazily creates the life-cycle management code DAO from dbConfig.
     */
    public LifeCycleManagementCodeDAO getLifeCycleManagementCodeDAO() throws RecordManagerException {
    	if (this.lifeCycleManagementCodeDAO == null) {
    		this.lifeCycleManagementCodeDAO = new LifeCycleManagementCodeSQLDAO(dbConfig);
    	}
    	return this.lifeCycleManagementCodeDAO;
    }
    
    /**
     * Returns the cached LifeCyclePhaseSQLDAO, creating it the first time.
     */
    public LifeCyclePhaseDAO getLifeCyclePhaseDAO() throws RecordManagerException {
    	if (this.lifeCyclePhaseDAO == null) {
    		this.lifeCyclePhaseDAO = new LifeCyclePhaseSQLDAO(dbConfig);
    	}
    	return this.lifeCyclePhaseDAO;
    }

    /**
     * Builds the AutoClassifyRuleSQLDAO on first request and keeps it for reuse.
     */
    public AutoClassifyRuleDAO getAutoClassifyRuleDAO() throws RecordManagerException {
        if (this.autoClassifyRuleDAO == null) {
            this.autoClassifyRuleDAO = new AutoClassifyRuleSQLDAO(dbConfig);
        }
        return this.autoClassifyRuleDAO;
    }
    
    /**
     * Creates the ReportLayoutSQLDAO only while the field is null.
     */
    public ReportLayoutDAO getReportLayoutDAO() throws RecordManagerException {
        if (this.reportLayoutDAO == null) {
            this.reportLayoutDAO = new ReportLayoutSQLDAO(dbConfig);
        }
        return this.reportLayoutDAO;
    }
    
    /**
     * The last lazily cached getter: it builds the LifeCycleSuspensionSQLDAO on first use.
     */
    public LifeCycleSuspensionDAO getLifeCycleSuspensionDAO() throws RecordManagerException {
    	if (this.lifeCycleSuspensionDAO == null) {
    		this.lifeCycleSuspensionDAO = new LifeCycleSuspensionSQLDAO(dbConfig);
    	}
    	return this.lifeCycleSuspensionDAO;
    }
    
    
}
