/*
 * Keeps one database's engine configuration registry in memory as an entity bean keyed by
 * DBConfig, mapping each CnfgRgstryKey to its type and value. When isLoaded is false, ejbLoad
 * obtains the DAO, keeps the getAll rowset and rebuilds the map from it; ejbActivate and
 * invalidateCache clear the flag. Setters check SYSTEM_CONFIGURATION access, write through
 * engineConfigDAO, then call cacheEvent, which reloads this instance and, in a cluster, publishes
 * a CacheTaskMessage. Reads come from the map, except that SysBarcodeNextVal and getNextBarCode go
 * to a fresh DAO each time.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.dao.EngineConfigDAO;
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
import java.util.HashMap;

import javax.ejb.EntityContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the bean class for the EngineConfigEJB enterprise bean.
 */
public class EngineConfigBean extends EntityComponent implements javax.ejb.EntityBean 
{

	public javax.ejb.EntityContext entityContext;
	/**
	 * Keyed by the trimmed CnfgRgstryKey string; unsetEntityContext sets it to null.
	 */
	private HashMap map = new HashMap();
	/**
	 * Rowset from the last full load; getList serialises it, so it changes only when ejbLoad
	 * actually rereads.
	 */
	private RecordManagerRowSet crs;
	private DBConfig dbConfig;
	/**
	 * Assigned in both ejbLoad and ejbFindByPrimaryKey; being transient, it is left out of the
	 * bean's serialised state.
	 */
	private transient EngineConfigDAO engineConfigDAO;
	/**
	 * While this is true, ejbLoad only refreshes dbConfig; while it is false, the next ejbLoad
	 * rebuilds the DAO, the map and crs.
	 */
	private boolean isLoaded = false;

	public void setFullPathDelimiters(final User user,
			final String strLevelDelimiter, final String strFullPathDelimiter,
			final String strPrefixDelimiter) throws RecordManagerException 
	{
		log.debug(new StringBuffer("bean").append(beanID).toString());
		
		//check access rights
		if (!checkFunctionAccess(user, FunctionAccessList.SYSTEM_CONFIGURATION))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
					getClass().getName(), 0);
		}

		// Both delimiters must be exactly one character long and must differ, ignoring case. For
		// example, "/" and "." pass, "ab" for either fails with _INVALID, and "x" with "X" fails
		// with _THE_SAME. strPrefixDelimiter is not checked here.
		if (strLevelDelimiter.length() == 1 && strFullPathDelimiter.length() == 1)
		{
			if (strLevelDelimiter.equalsIgnoreCase(strFullPathDelimiter))
			{
				throw new RecordManagerException(BusinessLayerError.ENGINE_CONFIG_FULL_PATH_DELIMETERS_THE_SAME,
						"ENGINE_CONFIG_FULL_PATH_DELIMETERS_THE_SAME",
						getClass().getName(), 0);
			}

			engineConfigDAO.setFullPathDelimiters(strLevelDelimiter,
					strFullPathDelimiter, strPrefixDelimiter);
			// cacheEvent first reloads this instance from the database, and only then does it
			// notify other JVMs.
			cacheEvent(); // invalidates cache on other JVMs
		} 
		else
			throw new RecordManagerException(
					BusinessLayerError.ENGINE_CONFIG_FULL_PATH_DELIMETERS_INVALID,
					"ENGINE_CONFIG_FULL_PATH_DELIMETERS_INVALID",
					getClass().getName(), 0);
	}

	public void setValue(final User user, final String key, final int type,
			final String value) throws RecordManagerException 
	{
		log.debug(new StringBuffer("Setting value for key: ").append(key).append(" value: ").append(value).toString());
		log.debug(new StringBuffer("bean").append(beanID).toString());

		//check access rights
		if (!checkFunctionAccess(user, FunctionAccessList.SYSTEM_CONFIGURATION))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
					getClass().getName(), 0);
		}

		final ValueClass valueClass = new ValueClass(type, value);
		// The map entry is set before the database write; after a successful write, cacheEvent
		// rereads the whole map anyway.
		map.put(key, valueClass);
		engineConfigDAO.insertUpdateValue(key, type, value);
		cacheEvent(); // invalidates cache on other JVMs
	}

	public String getValue(final String key, final int type) throws RecordManagerException 
	{
		log.debug(new StringBuffer("Getting value for key: ").append(key).toString());
		log.debug(new StringBuffer("bean").append(beanID).toString());

		// the next barcode value is always read from the database, never from the cache
		if (key.equals("SysBarcodeNextVal"))
		{
			// This path builds a new factory for each call and does not consult engineConfigDAO or
			// the map.
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			return factory.getEngineConfig().getValue("SysBarcodeNextVal");
		}
		
		ValueClass valueClass = null;
		// Only key is used for the lookup, so a stored entry is returned whatever type the caller
		// passes.
		valueClass = (ValueClass) map.get(key);

		//value not set, throw exception
		if (valueClass == null)
		{
			final RecordManagerException rme = new RecordManagerException(
					BusinessLayerError.ENGINE_CONFIG_VALUE_NOT_FOUND,
					"ENGINE CONFIG VALUE NOT FOUND", getClass()
							.getName(), 0);
			rme.addMessageParameter(key);
			throw rme;
		}

		return valueClass.value;
	}

	public void deleteValue(final User user, final String key, final int type)
			throws RecordManagerException 
	{
		log.debug(new StringBuffer("Deleting key: ").append(key).toString());

		//check access rights
		if (!checkFunctionAccess(user, FunctionAccessList.SYSTEM_CONFIGURATION))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.",
					getClass().getName(), 0);
		}

		// Removing an absent key from the HashMap does nothing, so the DAO delete still runs for a
		// key that is not in the map.
		map.remove(key);
		engineConfigDAO.deleteValue(key, type);
		cacheEvent(); // invalidates cache on other JVMs
	}

	public String getList() throws RecordManagerException 
	{
		log.debug(new StringBuffer("bean").append(beanID).toString());
		try 
		{
			log.debug(XMLUtil.cachedRowSetToXMLList(crs));
			return XMLUtil.cachedRowSetToXMLList(crs);
		} 
		catch (SQLException e) 
		{
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
	}
	
	public String getNextBarCode() throws RecordManagerException 
	{
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		return factory.getEngineConfig().getNextBarCode();
	}

	public String getPartialList(final String xmlString)
			throws RecordManagerException 
	{
		log.debug(new StringBuffer("bean").append(beanID).toString());

		final Document doc = XMLUtil.getDocument(xmlString);
		final NodeList list = XMLUtil.getNodeList(doc, "Item");
		Node node = null;

		// The loop ends when item(x) returns null, which NodeList does past the last index; an
		// input with no Item elements comes back unchanged.
		for (int x = 0; (node = list.item(x)) != null; x++) 
		{
			final String key = XMLUtil.getStringValueFromXMLAttribute(node,
					"CnfgRgstryKey");
			final ValueClass valueClass = (ValueClass) map.get(key);

			// Items whose key is not in the map are left as they are. For a found key,
			// CnfgRgstryTyp and CnfgRgstryVal are overwritten; for example, a stored type of 2
			// becomes CnfgRgstryTyp="2".
			if (valueClass != null) 
			{
				((Element) node).setAttribute("CnfgRgstryTyp", String
						.valueOf(valueClass.type));
				((Element) node).setAttribute("CnfgRgstryVal", valueClass.value);
			}
		}

		log.debug(XMLUtil.getXML(doc));
		return XMLUtil.getXML(doc);
	}

	/**
	 * A private inner class, one instance per <code>EngineConfig</code> instance, used to store the value.
	 */
	private class ValueClass 
	{
		public int type;
		public String value;

		ValueClass(final int valueType, final String valueText) 
		{
			this.type = valueType;
			this.value = valueText;
		}
	}

	public void ejbActivate() 
	{
		log.debug(beanID);
		// Clearing the flag makes the next ejbLoad reread everything for whichever DBConfig the
		// instance now carries.
		isLoaded = false;
	}

	public void ejbLoad() 
	{
		log.debug(beanID);

		// dbConfig is refreshed from the primary key on every call, even when nothing else is
		// reloaded.
		dbConfig = (DBConfig) entityContext.getPrimaryKey();
		
		if (isLoaded == false)
		{
			try 
			{
				DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
				engineConfigDAO = factory.getEngineConfig();
				// The flag is set as soon as the DAO exists and before any rows are read, so a
				// failure while reading leaves it true.
				isLoaded=true;
	
			} 
			catch (RecordManagerException rme) 
			{
				log.debug("Exception", rme);
				throw new javax.ejb.EJBException(rme.getMessage());
			}
	
			// The map is cleared only on a full reload, so keys removed from the database
			// disappear from it at that point.
			map.clear();
			try 
			{
				crs = engineConfigDAO.getAll();
				crs.beforeFirst();
				while (crs.next()) 
				{
					// Keys are trimmed but values are not, so a stored key "A " is found only as
					// "A". A null key column throws here and surfaces as an EJBException.
					final String key = crs.getString("CnfgRgstryKey").trim();
					final int type = crs.getInt("CnfgRgstryTyp");
					final String value = crs.getString("CnfgRgstryVal");
					final ValueClass valueClass = new ValueClass(type, value);
					map.put(key, valueClass);
				}
			} 
			catch (Exception rme) 
			{
				log.debug("Exception", rme);
				throw new javax.ejb.EJBException(rme.getMessage());
			}
		}
	}

	public void ejbPassivate() 
	{
		log.debug(beanID);
	}

	public void ejbStore() 
	{
		log.debug(beanID);
	}

	public EntityContext getEntityContext() 
	{
		log.debug(beanID);
		return this.entityContext;
	}

	public void setEntityContext(EntityContext ctx) 
	{
		super.setEntityContext(ctx);
		this.entityContext = ctx;
	}

	public void unsetEntityContext() 
	{
		log.debug(beanID);
		this.entityContext = null;
		this.map = null;
	}

	/**
	 * Performs no lookup: any DBConfig for which the factory can supply a DAO is accepted and
	 * returned as the primary key.
	 */
	public DBConfig ejbFindByPrimaryKey(DBConfig dbConfig)
			throws javax.ejb.FinderException {
		log.debug(beanID);
		try 
		{
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			engineConfigDAO = factory.getEngineConfig();
		} 
		catch (RecordManagerException e) 
		{
			throw new javax.ejb.FinderException(e.getMessage());
		}

		return dbConfig;
	}

	private void cacheEvent() throws RecordManagerException 
	{
		// The local reload always runs first, and the cluster message is sent only when
		// ClusterUtil.isCluster() is true.
		this.invalidateCache();

		if (ClusterUtil.isCluster()) 
		{
			getCacheEJBPublisher().publish(
					new CacheTaskMessage(
							4, dbConfig, 0L));
		}
	}

	public void invalidateCache() 
	{
		// Clearing the flag before calling ejbLoad forces a full rebuild of the DAO, the map and
		// the rowset.
		this.isLoaded = false;
		log.debug(beanID);
		this.ejbLoad();
	}
}
