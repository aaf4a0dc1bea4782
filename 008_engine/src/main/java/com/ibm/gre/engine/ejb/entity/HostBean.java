/*
 * Caches the host rows of one database configuration in memory, serves reads from that cache and
 * sends writes to the database. The entity's primary key is the DBConfig itself. ejbLoad pulls the
 * host rows through the UtilityDAO into a rowset and into a map of Host values keyed by id, and
 * the isLoaded flag stops further reloads until activation or a write clears it. The add, update,
 * delete and password methods check RECORD_HOST_MANAGEMENT access, write through the DAOs, then
 * call cacheEvent, which reloads the cache and, in a cluster, publishes a reload message. Lookups
 * by id, by name and as XML read only the cached map or rowset, so they show the state of the last
 * load.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.business.util.EncryptionUtil;
import com.ibm.gre.engine.ejb.value.CacheTaskMessage;
import com.ibm.gre.engine.ejb.value.ComponentDefinition;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ClusterUtil;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class HostBean extends EntityComponent implements EntityBean{

	/**
	 * Set by the container in setEntityContext; ejbLoad reads the primary key from it, so ejbLoad
	 * cannot run before that call.
	 */
	private EntityContext myEntityCtx;
	/**
	 * Host values keyed by Long id, rebuilt on each real load; if two rows share an id, the row
	 * read last replaces the earlier one.
	 */
	private Map map = new HashMap();
	private DBConfig dbConfig;
	/**
	 * Raw rowset from the last load; getList and getHostAsXMLByID read it, and its cursor is
	 * shared, so each scan begins with beforeFirst.
	 */
	private RecordManagerRowSet data;
	/**
	 * False makes the next ejbLoad query the database; true makes ejbLoad only refresh dbConfig
	 * and skip the query.
	 */
	private boolean isLoaded = false;
	
	public HostBean(){
	  }

	public void ejbActivate(){
		log.debug(beanID);
		// Clearing the flag makes an activated instance reread the hosts rather than keep state
		// from before passivation.
		isLoaded = false;
	}

	public void ejbLoad(){
		log.debug(beanID);
		// The DBConfig is refreshed on every call, even when the cache is kept, because every DAO
		// call below and in the write methods uses it.
		dbConfig = (DBConfig) myEntityCtx.getPrimaryKey();
		if (!isLoaded){
			map.clear();
			log.debug("Loading Hosts...");
			
			try {
				DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
				UtilityDAO utilityDAO = factory.getUtilityDAO();
				data = utilityDAO.getExtendedList(ComponentDefinitionTypes.HOST);
				// The flag is set as soon as the query returns, before the rows are copied into
				// the map.
				isLoaded = true;
			} catch (RecordManagerException rme) {
				log.debug("Exception",rme);
				throw new EJBException(rme);
			}
			
			try {
				// Rewinds the cursor because the same rowset may already have been scanned to its
				// end.
				data.beforeFirst();
				log.debug("Hosts count: "+data.size());
				byte [] password = null;
				while(data.next()){
					long id = data.getLong("RECHSID");
					String hostName = data.getString("RECHSNM");
					password = data.getBytes("RECHSPWD");
					String serverName=data.getString("RECHSSRVNM");
					String serverPort = data.getString("RECHSSRVPT");
					String jndi = data.getString("RECHSJNDINM");
					int eventmask = data.getInt("RECHSEVNTMSK");
					int extcntntsupp = data.getInt("ExternCntntSupp");
	
					Host host = new Host(id, hostName, password, serverName, serverPort, jndi, eventmask, extcntntsupp, null);
					// The Long key is the form that getHostByID and updatePassword look up.
					map.put(new Long(id), host);
				}
			} catch (SQLException e) {
				log.debug("Exception",e);
				// The SQLException is wrapped with the DBConfig and then rethrown as an
				// EJBException, because container callbacks cannot throw checked exceptions.
				RecordManagerException rme = new RecordManagerException(this.getClass().getName(), e,dbConfig);
				throw new EJBException(rme);
			}
		}
		log.debug("After Loading Hosts...");
	}

	public void ejbPassivate(){
		log.debug(beanID);
	}

	public void ejbStore(){
		log.debug(beanID);
	}

	public EntityContext getEntityContext(){
		log.debug(beanID);
		return this.myEntityCtx;
	}

	public void setEntityContext(EntityContext ctx){
		super.setEntityContext(ctx);
		myEntityCtx = ctx;
	}

	public void unsetEntityContext(){
		myEntityCtx = null;
		log.debug(beanID);
	}

	public DBConfig  ejbFindByPrimaryKey(DBConfig primaryKey)throws FinderException, RecordManagerException{
		log.debug(beanID);
		// Returns the key unchanged without any query, so every DBConfig finds a bean; the hosts
		// are loaded later in ejbLoad.
		return primaryKey;
	}


	/**
	 * getHostByID : get an instance of  the Host object based upon the <b>ID</b>.
	 * @param hostID
	 * @return Host
	 */
	public Host getHostByID(long hostID){
		log.debug(beanID);
		// Returns null when the id is not cached, whereas a name lookup throws.
		return (Host)map.get(new Long(hostID));
	}
	/**
	 * getHostByName : get an instance of  the Host object based upon the <b>HostName</b>.
	 * @param hostName
	 * @return Host
	 * @throws RecordManagerException
	 */
	public Host getHostByName(String hostName)throws RecordManagerException{
		log.debug(beanID);
		// getHostIDByHostName throws HOST_NOT_FOUND when no name matches, so the map read below
		// runs only for a cached id.
		long hostID = getHostIDByHostName(hostName);
		return (Host)map.get(new Long(hostID));
	}
	/**
	 * addHost : adds a host entry into the host lookup table or DB table.
	 * @param user
	 * @param host
	 * @return id
	 * @throws RecordManagerException
	 */  
	public long addHost(User user, String host)throws RecordManagerException{
		log.debug(beanID);
	  
		Document doc=null;
		long result=0;
		// The access check comes before any parsing or database work.
		if(!checkFunctionAccess(user,FunctionAccessList.RECORD_HOST_MANAGEMENT)){
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.", this.getClass().getName(),0);
		}
		try{
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			UtilityDAO utilityDAO = factory.getUtilityDAO();
			
		    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,ComponentDefinitionTypes.HOST);  
			
			// Parses the incoming XML and checks it against the host field structure before the
			// password field is located in it.
			doc =XMLUtil.validateXML(host,structure,true);
			Node node = XMLUtil.getNode(doc, "Field","FlPlnCmpntAttrDefColNm", "RecHsPwd");
			String hostPassword = null;
			byte[]nPassword = null;
			// If the node is missing or its value cannot be read, hostPassword stays null, so
			// nothing is encrypted and no password write follows.
			try{if(node != null )hostPassword = XMLUtil.getValue(node);}catch(Exception e){}
			if(!ValidationUtil.isEmpty(hostPassword)){
				// The encrypted bytes replace the plain text in the document, so the insert built
				// from it does not carry the clear password.
				nPassword = EncryptionUtil.encrypt(hostPassword);
				XMLUtil.setValue(node,new String(nPassword));
			}
	
			ComponentDefinition compDef = null;
			DataSet dataSet = null;
			try{
				compDef = getComponentDefinition(dbConfig,ComponentDefinitionTypes.HOST);
				// Any exception from the definition lookup or from preparing the dataset,
				// including a null definition, is rethrown as UNKNOWN with the original as its
				// cause.
				dataSet = PrepareDataSetFromXML.prepareStatementFromXML(doc,structure,dbConfig,compDef.getPkName());
			}catch(Exception e){
				throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), this.getClass().getName(),1,e);
			}
			// insertComponent returns the new host id, which is used for the password write below
			// and returned to the caller.
			result=utilityDAO.insertComponent(ComponentDefinitionTypes.HOST,dataSet,compDef.getCoreTableName(),compDef.getCustomTableName(),compDef.getPkName());
			//store the encrypted password whole, as a reset does (the field XML trims it).
			if(nPassword != null)factory.getHostDAO().resetPassword(result, nPassword);
			// The reload comes after the password write, so the cache holds both the row and its
			// password.
			cacheEvent();
			return result;
		}catch(SQLException e){
			log.debug("Exception caught: ", e);
		    throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
		}
	}

	// update host table entry and fire cache and clustered event
	public void updateHost(User user, String host)throws RecordManagerException{
		log.debug(beanID);
		Document doc=null;
	  	int hostID = 0;
	  	if(!checkFunctionAccess(user,FunctionAccessList.RECORD_HOST_MANAGEMENT))
		  	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.", this.getClass().getName(),0);
  	
	  	try{
		    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		    UtilityDAO utilityDAO = factory.getUtilityDAO();
		
		    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,ComponentDefinitionTypes.HOST);  
			
			doc =XMLUtil.validateXML(host,structure,false);
			DataSetForUpdate dataSet = null;
			
			try{
				dataSet = PrepareDataSetFromXML.prepareUpdateFromXML(doc,structure,dbConfig);
			}catch(Exception e){
				throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), this.getClass().getName(),1,e);
		    }
			// The host id comes from the RecHsID field of the document; for example, a value of
			// "42" updates host 42, and a missing or empty value gives
			// HOST_ATTRIBUTE_VALUE_MISSING.
			String strHostId = XMLUtil.getNodeValue(doc,"Field","FlPlnCmpntAttrDefColNm","RecHsID");
			if(ValidationUtil.isEmpty(strHostId)){
				throw new RecordManagerException(BusinessLayerError.HOST_ATTRIBUTE_VALUE_MISSING,"Missing host id Attribute or value.", this.getClass().getName(),0);
			}
			// Integer.parseInt raises NumberFormatException for text that is not digits or is
			// outside int range, and that exception is not wrapped here.
			hostID = Integer.parseInt(strHostId);
		
			utilityDAO.updateGenericComponent(hostID,ComponentDefinitionTypes.HOST,dataSet);
		
			cacheEvent();
		
		}catch(SQLException e){
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
		}
	}
	
	// reset host password
	public void resetPassword(User user,long hostId, String newPassword)throws RecordManagerException{
		log.debug("Reseting password for host "+hostId);
	  	if(!checkFunctionAccess(user,FunctionAccessList.RECORD_HOST_MANAGEMENT))
		  	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.", this.getClass().getName(),0);
	  	
		// the new password is stored encrypted
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);	
		
		// Unlike updatePassword, there is no current-password check and no cache lookup, so the id
		// goes to the DAO as given.
		factory.getHostDAO().resetPassword(hostId,EncryptionUtil.encrypt(newPassword));
		
		cacheEvent();
	}	
  
	public void deleteHost(User user, long hostID)throws RecordManagerException{
		log.debug(beanID);
		if(checkFunctionAccess(user,FunctionAccessList.RECORD_HOST_MANAGEMENT)){
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			UtilityDAO utilityDAO = factory.getUtilityDAO();
			// The row is deleted first, then the cache is reloaded so the host disappears from the
			// map and the rowset.
			utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.HOST,hostID);
	
			cacheEvent();
		}else{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.", this.getClass().getName(),0);
		}
	}
  	
	/**
	* updatePassword : update the password for the given host id
	*/
	public void updatePassword(User user, long hostID, String currentPassword, String newPassword)throws RecordManagerException{
		log.debug(beanID);
	  
		// The cache lookup runs before the access check, so an unknown id reports HOST_NOT_FOUND
		// whatever the user's rights.
		Host host = (Host)map.get(new Long(hostID));
		if(host == null)throw new RecordManagerException(BusinessLayerError.HOST_NOT_FOUND,"Host not found", this.getClass().getName(),0);
		if(checkFunctionAccess(user,FunctionAccessList.RECORD_HOST_MANAGEMENT)){
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			if(host.getPassword()==null){
				// When the host has no password and the new one is empty, nothing is written, but
				// cacheEvent still reloads the cache.
				if(newPassword.length()==0){
					// Nothing to do: the host had no password and none was given
				}else{
					// The host had no password and one is being set
					byte[]nPassword = EncryptionUtil.encrypt(newPassword);
					factory.getHostDAO().resetPassword(hostID, nPassword);
				}
			}else{	
				// The stored bytes are decrypted and compared exactly with the given password; for
				// example, stored "Abc" and given "abc" give HOST_WRONG_PASSWORD.
				String decCurrPassword = EncryptionUtil.decrypt(host.getPassword());
				if(!decCurrPassword.equals(currentPassword))throw new RecordManagerException(BusinessLayerError.HOST_WRONG_PASSWORD,"Current password is not correct", this.getClass().getName(),0);
	
				factory.getHostDAO().resetPassword(hostID,EncryptionUtil.encrypt(newPassword));
			}
			cacheEvent();
		}else{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,"Access Denied.", this.getClass().getName(),0);
		}
	}
  
	/**
	* getList : get the list of the Host wrapped as xml tag.
	* @return String
	* @throws RecordManagerException
	*/
	public String getList()throws RecordManagerException{
		log.debug(beanID);
		try{
		    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,ComponentDefinitionTypes.HOST);  
			
			// The XML is built from the cached rowset, not from a fresh query.
			return  XMLUtil.cachedRowSetToXMLList(structure,data);
		}catch(SQLException e){
			throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
		}
	}
							
	/**
	* getHostAsXMLByID : get host object as xml based upon the id.
	* @param hostID
	* @return String
	* @throws RecordManagerException
	*/
	public String getHostAsXMLByID(long hostID)throws RecordManagerException{
		log.debug(beanID);
		RecordManagerRowSet crs = null;
		try{
			// Rewinds the shared cursor so the scan always starts from the first row.
			data.beforeFirst();
			while(data.next()){
				long id = data.getLong("RecHsID");
				if(id != hostID)continue;
				// Only the matching row is copied into a new rowset, so the XML conversion covers
				// that single host.
				crs = new RecordManagerRowSet(data.getMetaData(),data.getCurrentRow());
				break;
			}
		}catch(SQLException e){
			e.printStackTrace();
			 throw new RecordManagerException(this.getClass().getName(), e,dbConfig);
		}
	
		// If no row carries the id, crs stays null and the method throws HOST_NOT_FOUND.
		if((crs == null)||(crs.size() < 1)) {
			throw new RecordManagerException(BusinessLayerError.HOST_NOT_FOUND,"Host not found", this.getClass().getName(),0);
		}else{
			RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,ComponentDefinitionTypes.HOST);  

			log.debug(XMLUtil.cachedRowSetToXML(structure,crs));
			return XMLUtil.cachedRowSetToXML(structure,crs);
		}
	}
		
	/**
	* getHostIDByHostName : retrieves the id of the host based upon the host name
	* @param hostName
	* @return ID
	* @throws RecordManagerException
	*/
	public long getHostIDByHostName(String hostName)throws RecordManagerException{
		log.debug(beanID);
		// A linear, case-insensitive scan; if two names differ only in case, whichever comes first
		// in HashMap iteration order wins.
		for(Iterator i=map.values().iterator(); i.hasNext();) {
			Host type = (Host)i.next() ;
			if(type.getHostName().equalsIgnoreCase(hostName)){
				return type.getId();
			}
		}
		throw new RecordManagerException(BusinessLayerError.HOST_NOT_FOUND,"Host not found", this.getClass().getName(),0);
	}
	  
	
	public Collection getHosts() throws RecordManagerException{
		// The values view is backed by the map, so a later reload clears it and refills it.
		return map.values();
	}
	
	/**
	 * cacheEvent : reload the local cache and, in a cluster, publish a reload message
	 */
	private void cacheEvent() throws RecordManagerException {
		// This instance reloads first; other cluster members reload when they receive the
		// published message.
		invalidateCache();
	    if(ClusterUtil.isCluster()){
	    	getCacheEJBPublisher().publish(new CacheTaskMessage(1, dbConfig, 0L));
	    }
	}
	
	/**
	 * invalidateCache : reloads the cache; interface method.
	 */
	public void invalidateCache(){
		// Clearing the flag before ejbLoad forces a real database reload instead of the early
		// skip.
		isLoaded = false;
		log.debug(beanID);
		ejbLoad();
	}
}
