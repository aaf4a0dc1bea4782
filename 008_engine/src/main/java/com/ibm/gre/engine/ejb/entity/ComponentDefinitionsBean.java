/*
 * Keeps every component definition row for one database configuration in memory and answers
 * lookups from that copy. The entity's primary key is a DBConfig, and ejbLoad reads all rows
 * through the DAO into data once; isLoaded then prevents further reads until ejbActivate or
 * invalidateCache clears it. Lookups rewind and scan the shared data rowset, copy a matching row
 * into a new rowset and turn it into XML. add, update and delete check FILE_PLAN_DESIGN access and
 * write through a fresh DAO. They then call cacheEvent, which reloads this cache, invalidates the
 * dependent caches and, in a cluster, publishes a message.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.dao.ComponentDefinitionDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.value.CacheTaskMessage;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ClusterUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

/**
* Bean implementation class for the component definitions entity bean.
*/
public class ComponentDefinitionsBean
	extends EntityComponent
	implements EntityBean 
{
	private EntityContext myEntityCtx;
	
	private DBConfig dbConfig;

	/**
	 * Guards ejbLoad: while true the rows already in data are reused instead of reread, and
	 * ejbActivate and invalidateCache reset it to force a reload.
	 */
	private boolean isLoaded = false;

	private transient ComponentDefinitionDAO compDefDAO;

	/**
	 * All component definition rows for dbConfig; its cursor is shared by every lookup, so each
	 * scan begins with beforeFirst.
	 */
	private RecordManagerRowSet data;

	public void ejbActivate() {
		// An activated instance may hold rows for another key or old rows, so the next ejbLoad
		// must reread them.
		isLoaded = false;
	}

	public void ejbLoad() {
		log.debug("bean id =" + beanID + " getting comp def from db");
		// The key is read on every call, even when the rows are not reread, so dbConfig follows
		// the instance's current identity.
		dbConfig =	(DBConfig)myEntityCtx.getPrimaryKey();
                
		if(!isLoaded)
		{
			try
			{
				DAOFactory factory = 
					DAOFactory.getDAOFactory(dbConfig);
				compDefDAO =
					factory.getComponentDefinitionDAO();
				data = compDefDAO.getAll();
			
				isLoaded = true;
			}
			catch(RecordManagerException e)
			{
				// Only the message text is carried into the EJBException; the
				// RecordManagerException itself is not chained.
				throw new EJBException(e.getMessage());
			}
		}
	}

	public void ejbPassivate() {
		log.debug(beanID);
	}

	public void ejbStore() {
		log.debug(beanID);
	}

	public EntityContext getEntityContext() {
		log.debug(beanID);
		return myEntityCtx ;
	}

	public void setEntityContext(EntityContext ctx) {
		super.setEntityContext(ctx);
		log.debug(beanID);
		myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		log.debug(beanID);
		myEntityCtx = null;
	}
	 

  	/**
  	 * No database check is made: the given key comes back unchanged, so any DBConfig counts as
  	 * found and becomes the key ejbLoad reads.
  	 */
  	public DBConfig ejbFindByPrimaryKey(DBConfig primaryKey) throws FinderException{
  		log.debug(beanID);
	       return primaryKey;
  }
    
	public void delete(User user, long definitionId) throws RecordManagerException
	{
		// FILE_PLAN_DESIGN access is required before any change; update and add make the same
		// check.
		if (!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN))
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.",this.getClass().getName(),0);

		// Ids of zero or below are refused as system components; for example delete(user, 0)
		// throws COMPONENT_DEFINITION_CANNOT_DELETE_SYSTEM_COMPONENT and touches no data.
		if( definitionId > 0 ) {
			log.debug(" : " + definitionId);
		
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			ComponentDefinitionDAO componentDefinitionDAO = factory.getComponentDefinitionDAO();
			componentDefinitionDAO.delete( definitionId );
      // Runs after the row is gone, so the reload no longer sees it and the dependent caches are
      // invalidated for this id.
      cacheEvent(definitionId);
		}
		else throw new RecordManagerException(BusinessLayerError.COMPONENT_DEFINITION_CANNOT_DELETE_SYSTEM_COMPONENT,"Cannot delete system component.",this.getClass().getName(),0);

	}

	public String getByName(String definitionName) throws RecordManagerException
	{
		String result = "";
		log.debug(beanID);
		RecordManagerRowSet crs = null;
		try 
		{
			// Rewinds first because another lookup may have left the shared cursor partway through
			// the set.
			data.beforeFirst();
			while (data.next())
			{
				String name = data.getString("FlPlnCmpntDefNm");
				// The match ignores case and the first hit wins; for example "box" finds a row
				// named "Box".
				if (name.equalsIgnoreCase(definitionName))
				{
					crs = new RecordManagerRowSet( data.getMetaData(), data.getCurrentRow());
					
					break;
				}
			}
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}
		
		// Without a match crs stays null, and COMPONENT_DEFINITION_NOT_FOUND is thrown.
		if (crs == null || crs.size() < 1)
			throw new RecordManagerException(BusinessLayerError.COMPONENT_DEFINITION_NOT_FOUND,"Component definition not found",this.getClass().getName(),0);

		try
		{
			result = XMLUtil.cachedRowSetToXMLList(crs);
		} 
		catch (SQLException e) 
		{
			 log.debug( "Exception caught: " ,e );
			throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}
 		log.debug(result);
		return result;
	}

	/*
	update the definitionName using the passed in id
	*/

	public void update(User user, long definitionId,String definitionName)
	throws RecordManagerException {
	
		if (!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN))
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.",this.getClass().getName(),0);

    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    ComponentDefinitionDAO componentDefinitionDAO = 
    	factory.getComponentDefinitionDAO();
    componentDefinitionDAO.update(definitionId, definitionName);

    // Passes 0 rather than definitionId; 0 still meets the >= 0 test in cacheEvent, so the
    // dependent caches are invalidated with id 0.
    cacheEvent(0);
	}

	public String getByID(long filePlanCompDefId) throws RecordManagerException
	{
		log.debug(" : " + filePlanCompDefId);
		
		String result = null;
		// The search and the not-found error come from getByIDAsRMRS; this method only adds the
		// XML conversion.
		RecordManagerRowSet crs = getByIDAsRMRS(filePlanCompDefId);
		
		try
		{
			result = XMLUtil.cachedRowSetToXMLList(crs);
		} 
		catch (SQLException e) 
		{
			 log.debug( "Exception caught: " ,e );
			throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}

		log.debug(result);
		
		return result;
	}

	public RecordManagerRowSet getByIDAsRMRS(long filePlanCompDefId) throws RecordManagerException
	{
		String result = "";
		log.debug(beanID);
		RecordManagerRowSet crs = null;
		try 
		{
			data.beforeFirst();
			while (data.next())
			{
				long id = data.getLong("FlPlnCmpntDefID");
				// Compares the FlPlnCmpntDefID column; the first row with an equal id is copied
				// into a one-row set and the scan stops.
				if (id == filePlanCompDefId)
				{
					crs = new RecordManagerRowSet(	data.getMetaData(), 
													data.getCurrentRow());
					
					break;
				}
			}
		} 
		catch (SQLException e) 
		{
			e.printStackTrace();
			throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}
		
		if (crs == null || crs.size() < 1)
			throw new RecordManagerException(BusinessLayerError.COMPONENT_DEFINITION_NOT_FOUND,"Component definition not found",this.getClass().getName(),0);

		return crs;
	}

	/*
		Gets the list of all component definitions as XML

	*/
	public String getList() throws RecordManagerException {
      	
		String result = null;

		try
		{
			// Converts the whole cached set, so the list shows the rows as of the last load, not a
			// fresh read.
			result = XMLUtil.cachedRowSetToXMLList(data);
			log.debug(result);
		} catch (SQLException e) {
			 log.debug( "Exception caught: " ,e );
			throw new RecordManagerException(this.getClass().getName(),e,dbConfig);
		}
				
		return result;
	}

	/*
		Create New ComponentDefintion using name passed.

	*/
	public long add(User user,String compDefName, int compDefType,long prmViewID)
		throws RecordManagerException
	{
		if (!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_DESIGN))
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.",this.getClass().getName(),0);

		DAOFactory factory =
			DAOFactory.getDAOFactory(dbConfig);
		ComponentDefinitionDAO componentDefinitionDAO =
			factory.getComponentDefinitionDAO();
		// Inserts with the fixed table name TS_FlPlnCmpnt and hands the DAO's result back to the
		// caller.
		long result = componentDefinitionDAO.insert(compDefName,"TS_FlPlnCmpnt",compDefType,prmViewID);
		log.debug(" : " + result);
		
		cacheEvent(0);
		
		return result;
	}

	/**
	*  This method (cacheEvent) reloads the cached data of this bean, invalidates
	* the dependent caches and, in a cluster, publishes a cache task message so
	* the other members invalidate their caches as well.
	*/
	public void cacheEvent(long definitionId) throws RecordManagerException
	{
		// cause unCaching & repopulation in the current bean..
		invalidateCache();
		// UnCache the currently used component definition
		if(definitionId >=0 )
		{
			// Any id of 0 or more, including the 0 sent by add and update, invalidates that id in
			// the attribute definitions and clears the extension manager; a negative id skips
			// both.
			getAttributeDefinitions(dbConfig).invalidateCache(definitionId);
			getExtensionManager(dbConfig).invalidateCache();
		}
		// Check for Clusters
		if(ClusterUtil.isCluster())
		{
			// The message carries the fixed code 5 with the same dbConfig and id that this member
			// used.
			getCacheEJBPublisher().publish(
				new CacheTaskMessage(
					5, 
					dbConfig,
					definitionId));
		}
	}

	/**
	* This method (invalidateCache) invalidates the cached database data
	* of the current bean instance and re-populates it.
	*/
	public void invalidateCache()
	{ 
		// Clearing the flag first is what makes ejbLoad reread; without it ejbLoad would keep the
		// old rows.
		isLoaded = false;
		log.debug(beanID);
		ejbLoad();
	}
}
