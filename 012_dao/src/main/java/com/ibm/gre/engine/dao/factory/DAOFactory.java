/*
 * Picks a database-specific DAO factory from a DBConfig and caches one factory per JNDI name.
 * getDAOFactory rejects a null config, switches on the config's database type code to build a
 * SQLServerDAOFactory, OracleDAOFactory or DB2DAOFactory, and stores it in a static map. Later
 * calls with the same JNDI name get that same object back. The abstract getters declare one
 * accessor per DAO interface, and the protected fields give subclasses a slot for each DAO they
 * create and for the config they were built from.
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
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.util.HashMap;

public abstract class DAOFactory {

	/**
	 * Raw-typed cache from JNDI name to factory, hence the cast on each read. It is private and
	 * used only inside the synchronized getDAOFactory, so the lookup and insert for a name run
	 * under one class lock. Entries are never removed.
	 */
	private static HashMap map = new HashMap();

	/**
	 * Assigned by the subclass constructor, not here; the Oracle subclass passes it to each DAO it
	 * builds.
	 */
	protected DBConfig dbConfig;
		
	/**
	 * These start null. In the Oracle subclass, every field except utilityDAO is filled on the
	 * first call to its getter and reused after that.
	 */
	protected QueryDAO queryDAO;
	protected HostDAO hostDAO;
	protected UserConfigDAO userConfigDAO;
	protected UtilityDAO utilityDAO;
	protected EngineConfigDAO engineConfigDAO;
	protected AuditManagerDAO auditManagerDAO;
	protected PickListDAO pickListDAO;
	protected PermissionDAO permissionDAO;
	
	protected AttributeDefinitionDAO attributeDefinitionDAO;
	protected AutoClassifyRuleDAO autoClassifyRuleDAO;
	protected ProfileDAO profileDAO;
	protected ComponentDefinitionDAO componentDefinitionDAO;
	protected FilePlanDefaultDAO filePlanDefaultDAO;
	protected ExtensionsManagerDAO extensionsManagerDAO;
	protected FilePlanComponentDAO filePlanComponentDAO;
	
	protected FilePlanViewDAO filePlanViewDAO;
	protected RelationshipDefinitionDAO relationshipDefinitionDAO;

    protected RoleDAO roleDAO;
    protected UserDAO userDAO;
	protected GroupDAO groupDAO;
	protected RelationshipDAO filePlanRelationshipDAO;
    
	protected ChargeOutDAO chargeOutDAO;
	protected ReservationDAO reservationDAO;

    protected LifeCycleManagementCodeDAO lifeCycleManagementCodeDAO;
	protected LifeCyclePhaseDAO lifeCyclePhaseDAO;
	
	protected ReportLayoutDAO reportLayoutDAO;
	
	protected LifeCycleSuspensionDAO lifeCycleSuspensionDAO;
	
	/**
	 * Does no setup, so dbConfig stays null until a subclass constructor assigns it.
	 */
	public DAOFactory() {

	}
		    
	/**
	 * Each getter declares RecordManagerException, so callers must handle it even where an
	 * implementation only constructs an object.
	 */
	public abstract HostDAO getHostDAO() throws RecordManagerException;
	
	
	public abstract QueryDAO getQueryDAO() throws RecordManagerException;
	
	
	public abstract AuditManagerDAO getAuditManagerDAO() throws RecordManagerException;


	public abstract AutoClassifyRuleDAO getAutoClassifyRuleDAO() throws RecordManagerException;

	
	public abstract UtilityDAO getUtilityDAO() throws RecordManagerException;

	
	public abstract EngineConfigDAO getEngineConfig() throws RecordManagerException;

	
	public abstract PickListDAO getPickListDAO() throws RecordManagerException;

	
	public abstract AttributeDefinitionDAO getAttributeDefinitionDAO() throws RecordManagerException;

	
	public abstract ProfileDAO getProfileDAO() throws RecordManagerException;
	
	public abstract ComponentDefinitionDAO getComponentDefinitionDAO() throws RecordManagerException;
	
	public abstract FilePlanDefaultDAO getFilePlanDefaultDAO() throws RecordManagerException;
	
	public abstract ExtensionsManagerDAO getExtensionsManagerDAO() throws RecordManagerException;

	public abstract FilePlanComponentDAO getFilePlanComponentDAO() throws RecordManagerException;
	
	public abstract UserDAO getUserDAO() throws RecordManagerException;
	
	public abstract FilePlanViewDAO getFilePlanViewDAO() throws RecordManagerException;
	
	public abstract RelationshipDefinitionDAO getRelationshipDefinitionDAO() throws RecordManagerException;
	
    public abstract RoleDAO getRoleDAO() throws RecordManagerException;
    
	public abstract UserConfigDAO getUserConfigDAO() throws RecordManagerException;
			
	public abstract GroupDAO getGroupDAO() throws RecordManagerException;
	
	public abstract PermissionDAO getPermissionDAO() throws RecordManagerException;
	
	public abstract RelationshipDAO getFilePlanRelationshipDAO() throws RecordManagerException;
	
	public abstract ChargeOutDAO getChargeOutDAO() throws RecordManagerException;
	
	public abstract ReservationDAO getReservationDAO() throws RecordManagerException;

    public abstract LifeCycleManagementCodeDAO getLifeCycleManagementCodeDAO() throws RecordManagerException;
	
	public abstract LifeCyclePhaseDAO getLifeCyclePhaseDAO() throws RecordManagerException;
	
	public abstract ReportLayoutDAO getReportLayoutDAO() throws RecordManagerException;
	
	public abstract LifeCycleSuspensionDAO getLifeCycleSuspensionDAO() throws RecordManagerException;
	
	/**
	 * Factory method - returns proper DAOFactory object specific to the particular DB type used.
	 */
	public static synchronized DAOFactory getDAOFactory(DBConfig _dbConfig) throws RecordManagerException {
		
	    /* Protect calling code from NullPointer Exception */
	    if (_dbConfig == null){	
	        // Rejected before getDbType is read, so callers get a SESSION_STATE_INVALID
	        // RecordManagerException and no cache entry is made.
	        throw new RecordManagerException(BusinessLayerError.SESSION_STATE_INVALID, "Session invalid.", DAOFactory.class.getName(), 0);
	    }
	    
		DAOFactory daoFactory = null;

		/* Check database type */
		switch (_dbConfig.getDbType()) {
		

			// Each case runs the same check, create, store and reread steps; only the subclass
			// built differs.
			case 1: // SQL Server
			
				daoFactory = null;				
				
				// The cache key is the JNDI name alone, not the type code. If a type 2 call first
				// creates an OracleDAOFactory for name A, a later type 1 call with name A finds
				// that entry and gets the Oracle factory back. A null name is a legal HashMap key
				// and is cached like any other.
				if ( map.get(_dbConfig.getJndi_name()) == null ) {
					// Built only on a cache miss, so this constructor runs at most once per JNDI
					// name.
					daoFactory = new SQLServerDAOFactory( _dbConfig );
					map.put( _dbConfig.getJndi_name(), daoFactory );
				}
				
				// Rereading the map gives the right object on both paths: the factory just stored
				// on a miss, or the cached one on a hit.
				daoFactory = (DAOFactory)map.get(_dbConfig.getJndi_name());
				
				return daoFactory;
				
				
			// The OracleDAOFactory constructor only stores the config, so creating it builds no
			// DAO yet.
			case 2: // Oracle
				
				daoFactory = null;				
				
				if ( map.get(_dbConfig.getJndi_name()) == null ) {
					daoFactory = new OracleDAOFactory( _dbConfig );
					map.put( _dbConfig.getJndi_name(), daoFactory );
				}
				
				daoFactory = (DAOFactory)map.get(_dbConfig.getJndi_name());
				
				return daoFactory;
			
			case 3: // DB2
				
				daoFactory = null;

				
				if ( map.get(_dbConfig.getJndi_name())==null ) {
					daoFactory = new DB2DAOFactory( _dbConfig );
					map.put(_dbConfig.getJndi_name(), daoFactory );
				}
				
				daoFactory = (DAOFactory)map.get( _dbConfig.getJndi_name());
				
				return daoFactory;				

			default:
				// Any other type code returns null instead of throwing, and nothing is cached, so
				// callers must check the result before use.
				return null;
		}
	}
}
