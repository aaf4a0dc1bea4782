/*
 * Supplies shared helpers for business beans: typed lookups of local EJBs through EJBLocator,
 * entity-bean finders keyed by a DBConfig, record-host creation, listener loading and
 * function-access checks on a User. Each locator method resolves its home and local interface
 * classes by name once, caches them in static fields shared by all instances and subclasses, then
 * asks EJBLocator for the object by its local JNDI name. Checked lookup failures are rewrapped as
 * RecordManagerException, while a missing interface class surfaces as NoClassDefFoundError, which
 * those handlers do not catch. checkFunctionAccess builds on getFunctionAccess, which merges user
 * and group bit masks.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocal;
import com.ibm.gre.engine.ejb.business.core.GenericComponentLocal;
import com.ibm.gre.engine.ejb.business.util.EJBLocator;
import com.ibm.gre.engine.ejb.business.util.LogicExtensionsFactory;
import com.ibm.gre.engine.ejb.business.util.RecordHostFactory;
import com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocal;
import com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocalHome;
import com.ibm.gre.engine.ejb.entity.ComponentDefinitionsLocal;
import com.ibm.gre.engine.ejb.entity.ComponentDefinitionsLocalHome;
import com.ibm.gre.engine.ejb.entity.EngineConfigLocal;
import com.ibm.gre.engine.ejb.entity.EngineConfigLocalHome;
import com.ibm.gre.engine.ejb.entity.HostLocal;
import com.ibm.gre.engine.ejb.entity.HostLocalHome;
import com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal;
import com.ibm.gre.engine.ejb.entity.LogicExtensionsLocalHome;
import com.ibm.gre.engine.ejb.value.ComponentDefinition;
import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Group;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EventListener;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 *
 * This business component is the basis for all others in the
 * system.  It provides methods that are generally accepted
 * as useful across all the business components.
 */
public class BusinessComponent  {
	
	/**
	 * One logger category, "BLL", is shared by this class and every subclass, so output from all
	 * business beans lands in the same category.
	 */
	protected Logger	log 			= Logger.getLogger("BLL");
	/**
	 * Starts as null and is not assigned anywhere in this class.
	 */
	protected String	beanID 			= null;

	/**
	 * Interface classes are loaded lazily by the locator methods and kept for the life of the
	 * class; these fields are static and unsynchronized, so two first calls at once may both run
	 * Class.forName before one stores the result.
	 */
	static Class auditManagerHomeClass;
	static Class auditManagerClass;
	static Class filePlanComponentHomeClass;
	static Class filePlanComponentClass;
	static Class logicExtensionConnectorHomeClass;
	static Class logicExtensionConnectorClass;
	static Class userHomeClass;
	static Class userClass;
	static Class cacheEJBPublisherHomeClass;
	static Class cacheEJBPublisherClass;
	static Class logicExtensionsHomeClass;
	static Class attributeDefinitionsHomeClass;
	static Class hostHomeClass;
	static Class engineConfigHomeClass;
	static Class componentDefinitionsHomeClass;
	static Class filePlanComponentCoreHomeClass;
	static Class filePlanComponentCoreClass;
	static Class genericComponentHomeClass;
	static Class genericComponentClass;

	/**
	 * Get a list of the configured/enabled actions for the component
	 * definition provided.
	 */
	protected List getListeners(DBConfig dbConfig, long compDefID) throws RecordManagerException {
 		
		// Listener instances are created fresh on every call, in the order the iterator yields
		// class names.
		ArrayList list = new ArrayList();
		LogicExtensionsLocal bean = getExtensionManager(dbConfig);
		Iterator iterator = bean.getEnabledListByCompDef(compDefID);
		
		// A null iterator makes the method return null rather than an empty list, while an
		// iterator with no elements yields an empty list, so callers must handle both.
		if (iterator != null) {
			
			String className;
			EventListener listener;
			while (iterator.hasNext()) {
			
				className = (String) iterator.next();
				// If any class cannot be instantiated, the whole call fails with UNKNOWN and the
				// listeners already built are discarded.
				try {
					listener = LogicExtensionsFactory.getLogicExtensionInstance(className);
				} catch (Exception e) {
					throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
				}
				list.add(listener);
			}
			
			return list;
		}
		
		return null;
	}
	
	/**
	 * Delegates to the RecordHostFactory singleton; a JNDI failure maps to JNDI_LOOKUP_FAILED with
	 * the naming message added as a parameter, while create and remote failures map to UNKNOWN,
	 * and any other exception passes through unchanged.
	 */
	protected HostInterface getRecordHost(Host host, StateMachine stateMachine)  throws RecordManagerException {
	
		try {
			RecordHostFactory recordHostFactory = RecordHostFactory.getInstance();
			return recordHostFactory.getRecordHost(host, stateMachine);
		} catch (NamingException ne) {
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED, ne.getMessage(), getClass().getName(), 1, ne);
			rme.addMessageParameter(ne.getMessage());
			throw rme;
		} catch (javax.ejb.CreateException ce){
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, ce.getMessage(), getClass().getName(), 1, ce);

		} catch (RemoteException re){
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, re.getMessage(), getClass().getName(), 1, re);

		}
	}
	
	/**
	 * Lazily caches the audit manager home and local classes, then fetches the bean through
	 * EJBLocator; every later local-object locator in this class follows the same two-step pattern
	 * with its own pair of static fields.
	 */
	protected AuditManagerEJBLocal getAuditManager() throws RecordManagerException {
			
		EJBLocator instance = EJBLocator.getInstance();
		Class homeClass = auditManagerHomeClass;
		if(homeClass == null)
		{
			try
			{
				homeClass = Class.forName("com.ibm.gre.engine.ejb.business.AuditManagerEJBLocalHome");
			}
			catch(ClassNotFoundException ex)
			{
				// Converting to an Error means a missing interface class is not reported as
				// RecordManagerException and escapes callers that only catch checked exceptions.
				throw new NoClassDefFoundError(ex.getMessage());
			}
			auditManagerHomeClass = homeClass;
		}
		Class localClass = auditManagerClass;
		if(localClass == null)
		{
			try
			{
				localClass = Class.forName("com.ibm.gre.engine.ejb.business.AuditManagerEJBLocal");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			auditManagerClass = localClass;
		}
		return (AuditManagerEJBLocal)instance.getLocalObject("local:ejb/recordmanager/ejb/business/AuditManagerEJB", homeClass, localClass);
	}

	/**
	 * Same lazy class resolution as getAuditManager, returning the file plan component bean from
	 * its local JNDI name.
	 */
	protected FilePlanComponentEJBLocal getFilePlanComponent() throws RecordManagerException {
			
		EJBLocator instance = EJBLocator.getInstance();
		Class homeClass = filePlanComponentHomeClass;
		if(homeClass == null)
		{
			try
			{
				homeClass = Class.forName("com.ibm.gre.engine.ejb.business.FilePlanComponentEJBLocalHome");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			filePlanComponentHomeClass = homeClass;
		}
		Class localClass = filePlanComponentClass;
		if(localClass == null)
		{
			try
			{
				localClass = Class.forName("com.ibm.gre.engine.ejb.business.FilePlanComponentEJBLocal");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			filePlanComponentClass = localClass;
		}
		return (FilePlanComponentEJBLocal)instance.getLocalObject("local:ejb/recordmanager/ejb/business/FilePlanComponentEJB", homeClass, localClass);
	}
	
	/**
	 * Same lazy class resolution, returning the logic extension connector bean.
	 */
	protected LogicExtensionConnectorEJBLocal getLogicExtensionConnector() throws RecordManagerException {
			
		EJBLocator instance = EJBLocator.getInstance();
		Class homeClass = logicExtensionConnectorHomeClass;
		if(homeClass == null)
		{
			try
			{
				homeClass = Class.forName("com.ibm.gre.engine.ejb.business.LogicExtensionConnectorEJBLocalHome");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			logicExtensionConnectorHomeClass = homeClass;
		}
		Class localClass = logicExtensionConnectorClass;
		if(localClass == null)
		{
			try
			{
				localClass = Class.forName("com.ibm.gre.engine.ejb.business.LogicExtensionConnectorEJBLocal");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			logicExtensionConnectorClass = localClass;
		}
		return (LogicExtensionConnectorEJBLocal)instance.getLocalObject("local:ejb/recordmanager/ejb/business/LogicExtensionConnectorEJB", homeClass, localClass);
	}

	/**
	 * Same lazy class resolution, returning the user bean; it takes no User argument and does not
	 * consult the caller.
	 */
	protected UserEJBLocal getUser() throws RecordManagerException {
			
		EJBLocator instance = EJBLocator.getInstance();
		Class homeClass = userHomeClass;
		if(homeClass == null)
		{
			try
			{
				homeClass = Class.forName("com.ibm.gre.engine.ejb.business.UserEJBLocalHome");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			userHomeClass = homeClass;
		}
		Class localClass = userClass;
		if(localClass == null)
		{
			try
			{
				localClass = Class.forName("com.ibm.gre.engine.ejb.business.UserEJBLocal");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			userClass = localClass;
		}
		return (UserEJBLocal)instance.getLocalObject("local:ejb/recordmanager/ejb/business/UserEJB", homeClass, localClass);
	}
	
	/**
	 * Thin delegate: finds the attribute definitions entity for dbConfig and asks it for the
	 * structure rowset of one component definition.
	 */
	protected RecordManagerRowSet getStructureByDefinitionId(DBConfig dbConfig, long compDefID) throws RecordManagerException {
		//get an instance of the Attribute Definitions bean 
		AttributeDefinitionsLocal bean = getAttributeDefinitions(dbConfig);
		return bean.getStructureByDefinitionId(compDefID);
	}

	/**
	 * Returns the caller's allowed-function bit mask: a null user is rejected as an invalid
	 * session, user ID -1 or membership in group ID -2 yields -1 (all bits set), otherwise the
	 * user mask is OR-ed with each group mask.
	 */
	protected long getFunctionAccess(User user) throws RecordManagerException
	{
	
	    	
	    if(user == null)
		{
			throw new RecordManagerException(BusinessLayerError.SESSION_STATE_INVALID, "Session invalid.", getClass().getName(), 0);
		}

		long allowedMask = 0;
	
	    // The user mask and groups are read before the ID -1 test, so those getters run even when
	    // the result is -1.
	    long userFunction = user.getFunctionAccess();

		Collection groups = user.getGroups();
	    if(user.getUserID() == -1L){
	    	return -1;
	    }
	    // a - (a & f) + f equals a | f; for example a = 5 (101) and f = 6 (110) give 5 - 4 + 6 = 7
	    // (111), and starting from 0 this simply copies the user mask.
	    allowedMask = allowedMask - (allowedMask&userFunction) + userFunction; 
	    // With no groups the user mask is returned as is, even if it is negative.
	    if(groups==null || groups.isEmpty())
	    {
	    	return allowedMask;
	    }
	    else
	    {
	    	Iterator itr = groups.iterator();
	    	while(itr.hasNext())
	    	{
	    		Group group = (Group)itr.next();

				// The ID -2 test comes before the operand check, so such a group returns -1 even
				// when an earlier mask was negative.
				if(group.getGroupId()==-2L){
					return -1;	    			
	    		}
	    		long groupFunction = group.getFunctionAccess();
	    		// A negative running mask or group mask stops the merge with INVALID_OPERANDS; a
	    		// negative user mask therefore fails at the first group not caught by the ID -2
	    		// test.
	    		if(allowedMask < 0 || groupFunction < 0)
				{
					throw new RecordManagerException(BusinessLayerError.INVALID_OPERANDS, "Invalid operands.", getClass().getName(), 0);
				}
				allowedMask = allowedMask - (allowedMask&groupFunction) + groupFunction; 
	    	}
	    	return allowedMask; 
	    }
	}
	
	/**
	 * True when any bit of function is set in the caller's mask; with mask 7, function 4 passes
	 * and function 8 fails, function 0 always fails, and a mask of -1 passes every nonzero
	 * function.
	 */
	protected boolean checkFunctionAccess(User user, long function) throws RecordManagerException
	{
	    long allowedMask = 0;  
	    allowedMask = getFunctionAccess(user);
		if((allowedMask & function) != 0)
			return true;
		else
			return false;
	}

	/**
	 * Same lazy class resolution, returning the cache publisher bean.
	 */
	protected CacheEJBPublisherLocal getCacheEJBPublisher() throws RecordManagerException {
		EJBLocator instance = EJBLocator.getInstance();
		Class homeClass = cacheEJBPublisherHomeClass;
		if(homeClass == null)
		{
			try
			{
				homeClass = Class.forName("com.ibm.gre.engine.ejb.business.CacheEJBPublisherLocalHome");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cacheEJBPublisherHomeClass = homeClass;
		}
		Class localClass = cacheEJBPublisherClass;
		if(localClass == null)
		{
			try
			{
				localClass = Class.forName("com.ibm.gre.engine.ejb.business.CacheEJBPublisherLocal");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cacheEJBPublisherClass = localClass;
		}
		return (CacheEJBPublisherLocal)instance.getLocalObject("local:ejb/recordmanager/ejb/business/CacheEJBPublisher", homeClass, localClass);
	}

	/**
	 * Only the home class is cached here; the entity is found by using dbConfig itself as the
	 * primary key, so each DBConfig selects its own entity instance.
	 */
	protected LogicExtensionsLocal getExtensionManager(DBConfig dbConfig) throws RecordManagerException {
			
		LogicExtensionsLocal bean=null;
		try{
      		EJBLocator instance = EJBLocator.getInstance();
			Class homeClass = logicExtensionsHomeClass;
			if(homeClass == null)
			{
				try
				{
					homeClass = Class.forName("com.ibm.gre.engine.ejb.entity.LogicExtensionsLocalHome");
				}
				catch(ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				logicExtensionsHomeClass = homeClass;
			}
			LogicExtensionsLocalHome home = (LogicExtensionsLocalHome)instance.getEJBLocalHome("local:ejb/recordmanager/ejb/entity/LogicExtensions", homeClass);
      		bean = home.findByPrimaryKey(dbConfig);
		}
		catch(javax.ejb.FinderException e){
     		throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
		}
		return bean;
	}

	/**
	 * Same home lookup and dbConfig-keyed finder as getExtensionManager, for the attribute
	 * definitions entity.
	 */
	protected AttributeDefinitionsLocal getAttributeDefinitions(DBConfig dbConfig) throws RecordManagerException {
		AttributeDefinitionsLocal bean=null;
		try{
      		EJBLocator instance = EJBLocator.getInstance();
			Class homeClass = attributeDefinitionsHomeClass;
			if(homeClass == null)
			{
				try
				{
					homeClass = Class.forName("com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocalHome");
				}
				catch(ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				attributeDefinitionsHomeClass = homeClass;
			}
			AttributeDefinitionsLocalHome home = (AttributeDefinitionsLocalHome)instance.getEJBLocalHome("local:ejb/recordmanager/ejb/entity/AttributeDefinitions", homeClass);
	       bean = home.findByPrimaryKey(dbConfig);
		}
   	catch(javax.ejb.FinderException e){
     		throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
		}
		return bean;
	}
	
	/**
	 * Same home lookup and dbConfig-keyed finder, for the host entity.
	 */
	protected HostLocal getHostLocal(DBConfig dbConfig) throws RecordManagerException {
		HostLocal bean=null;
		try{
	       	EJBLocator instance = EJBLocator.getInstance();
			Class homeClass = hostHomeClass;
			if(homeClass == null)
			{
				try
				{
					homeClass = Class.forName("com.ibm.gre.engine.ejb.entity.HostLocalHome");
				}
				catch(ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				hostHomeClass = homeClass;
			}
			HostLocalHome home = (HostLocalHome)instance.getEJBLocalHome("local:ejb/recordmanager/ejb/entity/Host", homeClass);
	       bean = home.findByPrimaryKey(dbConfig);
		}
 		catch(javax.ejb.FinderException e){
    		throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
		}
		return bean;
	}

	/**
	 * Same home lookup and dbConfig-keyed finder, for the engine configuration entity.
	 */
	protected EngineConfigLocal getEngineConfigLocal(DBConfig dbConfig) throws RecordManagerException {
		EngineConfigLocal bean=null;
		try{
  	      	EJBLocator instance = EJBLocator.getInstance();
			Class homeClass = engineConfigHomeClass;
			if(homeClass == null)
			{
				try
				{
					homeClass = Class.forName("com.ibm.gre.engine.ejb.entity.EngineConfigLocalHome");
				}
				catch(ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				engineConfigHomeClass = homeClass;
			}
			EngineConfigLocalHome home = (EngineConfigLocalHome)instance.getEJBLocalHome("local:ejb/recordmanager/ejb/entity/EngineConfig", homeClass);
	       bean = home.findByPrimaryKey(dbConfig);
		}
 		catch(javax.ejb.FinderException e){
     		throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
		}
		return bean;
	}

	/**
	 * Same home lookup and dbConfig-keyed finder, for the component definitions entity that
	 * getComponentDefinition reads from.
	 */
	protected ComponentDefinitionsLocal getComponentDefinitionsLocal(DBConfig dbConfig) throws RecordManagerException {
		ComponentDefinitionsLocal bean=null;
		try{
   	   		EJBLocator instance = EJBLocator.getInstance();
			Class homeClass = componentDefinitionsHomeClass;
			if(homeClass == null)
			{
				try
				{
					homeClass = Class.forName("com.ibm.gre.engine.ejb.entity.ComponentDefinitionsLocalHome");
				}
				catch(ClassNotFoundException ex)
				{
					throw new NoClassDefFoundError(ex.getMessage());
				}
				componentDefinitionsHomeClass = homeClass;
			}
			ComponentDefinitionsLocalHome home = (ComponentDefinitionsLocalHome)instance.getEJBLocalHome("local:ejb/recordmanager/ejb/entity/ComponentDefinitions", homeClass);
	       bean = home.findByPrimaryKey(dbConfig);
		}
 		catch(javax.ejb.FinderException e){
     		throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
		}
		return bean;
	}

	/**
	 * Builds a ComponentDefinition from the primary view ID, core and custom table names and
	 * primary key column of one definition row.
	 */
	protected ComponentDefinition getComponentDefinition(DBConfig dbConfig, long definitionId) throws RecordManagerException {

		// get the component definition from the database
		RecordManagerRowSet rs = getComponentDefinitionsLocal(dbConfig).getByIDAsRMRS(definitionId);

		// pull together all the information required to retrieve the file plan record
		long primaryViewID = 0 ;
		String coreTableName = null;
		String customTableName = null;
		String pkName = null;	
		
		try {
			// should return only one
			if( rs.next() ){
				primaryViewID   = rs.getLong("PrmViewID");
				coreTableName   = rs.getString("CoreTblNm");
				customTableName = rs.getString("CustTblNm");
				pkName          = rs.getString("PKColNm");
			}
		}catch(SQLException e){
			// SQL failures while reading columns are wrapped together with dbConfig.
			throw new RecordManagerException ( this.getClass().getName(), e, dbConfig );
		}
		
		return new ComponentDefinition(primaryViewID,coreTableName,customTableName,pkName);
		
	}

	/**
	 * Same lazy class resolution, returning the file plan component core bean from the core JNDI
	 * subtree.
	 */
	protected FilePlanComponentCoreLocal getFilePlanComponentCoreLocal() throws RecordManagerException {

		EJBLocator instance = EJBLocator.getInstance();
		Class homeClass = filePlanComponentCoreHomeClass;
		if(homeClass == null)
		{
			try
			{
				homeClass = Class.forName("com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocalHome");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			filePlanComponentCoreHomeClass = homeClass;
		}
		Class localClass = filePlanComponentCoreClass;
		if(localClass == null)
		{
			try
			{
				localClass = Class.forName("com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocal");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			filePlanComponentCoreClass = localClass;
		}
		return (FilePlanComponentCoreLocal)instance.getLocalObject("local:ejb/recordmanager/ejb/business/core/FilePlanComponentCore", homeClass, localClass);
	}
	
	/**
	 * Same lazy class resolution, returning the generic component bean from the core JNDI subtree.
	 */
	protected GenericComponentLocal getGenericComponentLocal() throws RecordManagerException {

		EJBLocator instance = EJBLocator.getInstance();
		Class homeClass = genericComponentHomeClass;
		if(homeClass == null)
		{
			try
			{
				homeClass = Class.forName("com.ibm.gre.engine.ejb.business.core.GenericComponentLocalHome");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			genericComponentHomeClass = homeClass;
		}
		Class localClass = genericComponentClass;
		if(localClass == null)
		{
			try
			{
				localClass = Class.forName("com.ibm.gre.engine.ejb.business.core.GenericComponentLocal");
			}
			catch(ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			genericComponentClass = localClass;
		}
		return (GenericComponentLocal)instance.getLocalObject("local:ejb/recordmanager/ejb/business/core/GenericComponent", homeClass, localClass);
	}

}
