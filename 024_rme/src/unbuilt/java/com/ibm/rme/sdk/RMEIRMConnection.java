package com.ibm.rme.sdk;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKUserGroupDefICM;
import com.ibm.mm.sdk.common.DKUserMgmtICM;
import com.ibm.mm.sdk.common.dkCollection;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.RMEConstants;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Wraps one Records Manager session reached over remote EJB calls. Every operation goes through a
 * controller obtained at login. A RecordManagerException becomes an RMEException with a message
 * specific to that operation. A RemoteException always becomes message 300.
 */
public class RMEIRMConnection implements RMEConstants {

	/**
	 * The login manager and client stay referenced for the life of this object. Every controller
	 * below comes from the client.
	 */
	private LoginManagerEJB login;
	
	private ClientControllerEJB client;
	private ComponentDesignControllerEJB componentDesign;
	private ConfigurationControllerEJB configuration;
	private DefinitionControllerEJB definition;
	private FilePlanComponentControllerEJB filePlanComponent;
	private FilePlanDesignControllerEJB filePlanDesign;
	private LifeCycleDesignControllerEJB lifeCycleDesign;
	private ToolsControllerEJB tools;
	private UserControllerEJB user;
	
	/**
	 *	This Log4J category is used to dump debugging info
	 */
	
	private static Logger log = Logger.getLogger(RMEIRMConnection.class);
	
	/**
	 * Constructor
	 * 
	 * @param cmEngine
	 * @param configManager
	 * @throws RMEException
	 */
	
	public RMEIRMConnection(DKDatastoreICM cmEngine, RMEConfigManager configManager) throws RMEException {
		
		// Construct the provider URL
		String url = "iiop://" + configManager.getIRMServerName() + ":" + configManager.getIRMServerORBPort();
		
		// Create a property set with the provider URL
		Hashtable props = new Hashtable(2);
		
		props.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");		
		props.put(Context.PROVIDER_URL, url);
		
		// Try to get a reference to the login manager
		
		LoginManagerEJBHome home = null;
		InitialContext context = null;
		
		try {
			
			// Get the current JNDI context
			
			context = new InitialContext(props);

			// Lookup the necessary objects
			
			String loginName = RMEUtilities.getEnvValue("LOGINMANAGER_JNDI_NAME");
			// The JNDI name of the login manager can be overridden through the environment value
			// LOGINMANAGER_JNDI_NAME. Only a null result falls back to the default name.
			if (loginName == null) {
				loginName = "recordmanager/ejb/facade/LoginManagerEJB";
			}
			
			Object tempHome = context.lookup(loginName);					
			// A remote home reached over IIOP must be narrowed through PortableRemoteObject rather
			// than cast directly.
			home = (LoginManagerEJBHome) PortableRemoteObject.narrow(tempHome, LoginManagerEJBHome.class);
			
			// The user name to login as right now
			
			String userName = cmEngine.userName();
			// The Records Manager user ID joins the CM server name and the user name with the
			// separator "::@%@::". Server "cmsrv" and user "jdoe" give "cmsrv::@%@::jdoe". Group
			// IDs below use the same prefix.
			String UserId = configManager.getCMServerName() + "::@%@::" + userName;
			long hostID = configManager.getCMHostID();
			String password = configManager.getCMHostPassword();
			String databaseName = configManager.getIRMDatabaseName();
			
			// Built as <List>, then one <Item XtGrpID="server::@%@::group"/> per group, then
			// </List>. With server "cmsrv" and groups G1 plus the public group this yields
			// <List><Item XtGrpID="cmsrv::@%@::G1"/><Item XtGrpID="cmsrv::@%@::ICMPUBLC"/></List>.
			// Group names are inserted as they stand.
			String userGroupsXml = "<List>";
			
			// Logon to the IBM Content Manager server as administrator
			
			DKDatastoreICM adminEngine = new DKDatastoreICM();
			// The group lookup below runs over this separate connection. It is opened on the same
			// datastore the user's engine names, so the groups come from the datastore the user is
			// connected to.
			adminEngine.connect(cmEngine.datastoreName(), "rmeadmin", configManager.getCMAdminPassword(), "");

			// Get the list of user groups the current user belongs to
			
			String[] userGroups;
			try {
				userGroups = getGroupsForUser(adminEngine, userName);
			}
			finally {
				try {
					adminEngine.disconnect();
				}
				finally {
					adminEngine.destroy();
				}
			}
			for (int c = 0, count = userGroups.length; c < count; c++) {
				// Items follow the order the lookup returns, so the public group is always the
				// last item.
				userGroupsXml += "<Item XtGrpID=\"";
				userGroupsXml += configManager.getCMServerName() + "::@%@::";
				userGroupsXml += userGroups[c];
				userGroupsXml += "\"/>";
			}
			
			userGroupsXml += "</List>";
			
			// Dump the information we have when in debug mode
			
			if (log.isDebugEnabled()) {
				log.debug("User name   = " + UserId);
				log.debug("Host ID     = " + hostID);
				log.debug("Database    = " + databaseName);
				log.debug("Host Groups = " + userGroupsXml);
			}
								
			login = home.create();
			// This path logs in as the CM user, sending the host ID, host password, database and
			// group list built above.
			client = login.hostLogin(UserId, hostID, password, databaseName, userGroupsXml, null);
			
			// Create instances of all the controllers we need to communicate with Records Manager
			
			componentDesign = client.getComponentDesignController();
			configuration = client.getConfigurationController();
			definition = client.getDefinitionController();
			filePlanComponent = client.getFilePlanComponentController();
			filePlanDesign = client.getFilePlanDesignController();
			lifeCycleDesign = client.getLifeCycleDesignController();
			tools = client.getToolsController();
			user = client.getUserController();

		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while logging onto Records Manager.", rme);
			throw new RMEException(RMEMessage.getMessage(301));
		}
	
		catch (Exception e) {
			log.error("Exception thrown while logging onto Records Manager.", e);
			throw new RMEException(RMEMessage.getMessage(301));
		}
		finally {
			if (context != null) {
				try {
					context.close();
				}
				catch (Exception e) {
					// Catching this exception is OK.
				}
			}
		}
		
	}
	
	/**
	 * Constructor
	 * 
	 * @param configManager
	 * @throws RMEException
	 */
	
	public RMEIRMConnection(RMEConfigManager configManager) throws RMEException {
		
		// Construct the provider URL
		String url = "iiop://" + configManager.getIRMServerName() + ":" + configManager.getIRMServerORBPort();
		
		// Create a property set with the provider URL
		Hashtable props = new Hashtable(2);
		
		// Same two properties as the other constructor; the URL is built from the same server name
		// and port settings.
		props.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");		
		props.put(Context.PROVIDER_URL, url);
		
		// Try to get a reference to the login manager
		
		LoginManagerEJBHome home = null;
		InitialContext context = null;
		
		try {
			
			// Get the current JNDI context
			
			context = new InitialContext(props);

			// Lookup the necessary objects
			
			String loginName = RMEUtilities.getEnvValue("LOGINMANAGER_JNDI_NAME");
			// Same override and fallback as in the other constructor.
			if (loginName == null) {
				loginName = "recordmanager/ejb/facade/LoginManagerEJB";
			}
			
			Object tempHome = context.lookup(loginName);					
			home = (LoginManagerEJBHome) PortableRemoteObject.narrow(tempHome, LoginManagerEJBHome.class);
						
			// Log onto server
			
			// User name to login as right now
			
			String userName = "administrator";
			String password = configManager.getIRMAdminPassword();
			String databaseName = configManager.getIRMDatabaseName();
			
			// Dump the information we have when in debug mode
			
			if (log.isDebugEnabled()) {
				log.debug("User name   = " + userName);
				log.debug("Database    = " + databaseName);
			}
								
			login = home.create();
			// Unlike the other constructor, this one logs in as the fixed user "administrator"
			// with the IRM admin password. It sends no host identity and no group list.
			client = login.login(userName, password, databaseName, null, null);
			
			// Intialize all the controllers we need to communicate with Records Manager
			
			componentDesign = client.getComponentDesignController();
			configuration = client.getConfigurationController();
			definition = client.getDefinitionController();
			filePlanComponent = client.getFilePlanComponentController();
			filePlanDesign = client.getFilePlanDesignController();
			lifeCycleDesign = client.getLifeCycleDesignController();
			tools = client.getToolsController();
			user = client.getUserController();
		}
		
		catch (RecordManagerException rme) {
			// Same mapping as the other constructor: every failure, naming and remote ones
			// included, ends as message 301.
			log.error("Exception thrown while logging onto Records Manager.", rme);
			throw new RMEException(RMEMessage.getMessage(301));
		}
	
		catch (Exception e) {
			log.error("Exception thrown while logging onto Records Manager.", e);
			throw new RMEException(RMEMessage.getMessage(301));
		}
		finally {
			if (context != null) {
				try {
					context.close();
				}
				catch (Exception e) {
					// Catching this exception is OK.
				}
			}
		}
		
	}
	
	/**
	 * Gets the list of groups for the specified user
	 * 
	 * @param cmEngine
	 * @param userName
	 * @throws RMEException
	 */
	
	private static String[] getGroupsForUser(DKDatastoreICM cmEngine, String userName) throws RMEException {
		
		if (log.isDebugEnabled()) {
			log.debug("Getting groups for user = " + userName);
		}
		
		String groupNames[] = null;
		try {
	
			// Any failure from the casts through the group lookup is logged and rethrown as
			// message 302. The calling constructor then turns that into message 301.
			DKUserMgmtICM usrMgmt = (DKUserMgmtICM) (((DKDatastoreAdminICM) ((DKDatastoreDefICM) cmEngine.datastoreDef()).datastoreAdmin()).userManagement());
			dkCollection users = usrMgmt.listGroupsForUser(userName);
			
			// The array always has one slot more than the user's groups, and the public group
			// fills the last slot. A user in no groups still gets a one-element array. For two
			// groups the array holds three names, with the public group at index 2.
			int userGroupCount =  1;	// One extra slot for the public group
	
			userGroupCount += users.cardinality();
	
			if (log.isDebugEnabled()) {
				log.debug("Group count = " + userGroupCount);
			}
	
			groupNames = new String[userGroupCount];
			dkIterator iter = users.createIterator();
	
			int count = 0;
	
			// Loop through the groups
	
			while (iter.more()) {
	
				DKUserGroupDefICM userGroup = null;
				userGroup = (DKUserGroupDefICM) iter.next();
				groupNames[count] = userGroup.getName();
	
				if (log.isDebugEnabled()) {
					log.debug("Added group (" + groupNames[count] + ")");
				}
	
				count += 1;
			}
	
			// Here count equals the number of groups read, which is exactly the spare slot sized
			// above.
			groupNames[count++] = "ICMPUBLC";					
	
			if (log.isDebugEnabled()) {
				log.debug("Added group (" + groupNames[count - 1] + ")");
			}
	
		}
		
		catch (Exception e) {
			log.error("Exception thrown while getting groups for user.", e);
			throw new RMEException(RMEMessage.getMessage(302));
		}

		// Never null on return: any failure above throws instead.
		return (groupNames);
		
	}
		
	/**
	 * Gets the default list of maintenance values for the specified user group.
	 * 
	 * @param userGroupID
	 * @throws RMEException
	 */

	public String getDefaultListForUserGroup(long userGroupID) throws RMEException {

		try {
			return componentDesign.getDefaultListForUserGroup(0, userGroupID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting defaults list for user.", rme);
			throw new RMEException(RMEMessage.getMessage(303));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets the name and XML defaults image for the specified default ID.
	 * 
	 * @param defaultID
	 * @throws RMEException
	 */

	public String getDefaultImageByID(long defaultID) throws RMEException {

		try {
			return componentDesign.getDefaultImageById(defaultID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting defaults XML structure.", rme);
			throw new RMEException(RMEMessage.getMessage(304));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets an XML list of maintenance profiles for the specified user group.
	 * 
	 * @param userGroupID
	 */
	
	public String getProfileListForUserGroup(long userGroupID) throws RMEException {

		try {
			return componentDesign.getProfileListForUserGroup(0, userGroupID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting profile list for user.", rme);
			throw new RMEException(RMEMessage.getMessage(305));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets the name and XML profile image for the specified profile ID
	 * 
	 * @param profileID
	 */
	
	public String getProfileImageByID(long profileID) throws RMEException {

		try {
			return componentDesign.getProfileImageById(profileID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting profile XML structure.", rme);
			throw new RMEException(RMEMessage.getMessage(306));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets an XML list of valid picklist entries for the specified picklist ID.
	 * 
	 * @param pickListID
	 * @param getGlobal
	 */
	
	public String getPickListEntryList(long pickListID, boolean getGlobal) throws RMEException {

		String entries = "<List/>";
		
		try {
			
			// If not getting the global list, get the entries for the user
			
			if (! getGlobal) {
				// A null user ID-free call: the per-user list is asked for first, and its result
				// decides whether the full list is needed below.
				entries = componentDesign.getPickListEntryListForUser(pickListID, 0);
			}
			
			// If no result, get all the entries
			
			if (getGlobal || (entries.indexOf("<List/>") >= 0)) {
				entries = componentDesign.getPickListEntryList(pickListID, 0, 0);
			}

			return entries;
			
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting picklist entry list.", rme);
			throw new RMEException(RMEMessage.getMessage(307));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets the specified engine configuration value.
	 * 
	 * @param key
	 * @return value
	 */

	public String getEngineConfigValue(String key) throws RMEException {

		try {
			return configuration.getEngineConfigValue(key, 0);
		}
		
		catch (RecordManagerException rme) {
			// The key goes into the log so the failing lookup can be identified. The returned
			// message 308 does not carry it.
			String msg = "Exception thrown while getting engine config value = " + key + ".";
			log.error(msg, rme);
			throw new RMEException(RMEMessage.getMessage(308));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Sets the specified engine configuration value.
	 * 
	 * @param key
	 * @param value
	 */
	
	public void setEngineConfigValue(String key, String value) throws RMEException {

		try {
			configuration.setEngineConfigValue(key, 0, value);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while setting engine config value.", rme);
			throw new RMEException(RMEMessage.getMessage(309));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Is bar code auto generated?
	 * 
	 * @return shouldAutoGen
	 */
	
	public boolean isBarCodeAutoGenerated() throws RMEException {
		
		boolean shouldAutoGen = false;
		
		try {
			String autoGenValue = getEngineConfigValue("SysBarCodeAutoGen");
			if (autoGenValue != null) {
				int autoGenInt = Integer.parseInt(autoGenValue);
				// Any non-zero integer, negative ones included, turns auto generation on. A
				// missing value leaves it off, and a value that is not an integer gives message
				// 310. Errors from reading the value pass through with their own messages.
				shouldAutoGen = (autoGenInt == 0) ? false : true;
			}
		}
		
		catch (NumberFormatException nfe) {
			log.error("Exception thrown while formatting SysBarCodeAutoGen.", nfe);
			throw new RMEException(RMEMessage.getMessage(310));
		}
		
		return (shouldAutoGen);
		
	}
	
	/**
	 * Gets the next available bar code.
	 * 
	 * @return nextBarCode
	 * @throws RMEException
	 */
					
	public String getNextBarCode() throws RMEException {
		
		try {
			return configuration.getNextBarCode();
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting next bar code.", rme);
			throw new RMEException(RMEMessage.getMessage(311));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets the user configuration value for the specified configuration key.
	 * 
	 * @param key
	 * @return value
	 */

	public String getUserConfigValue(String key) throws RMEException {

		try {
			return configuration.getUserConfigValue(0, key);
		}
		
		catch (RecordManagerException rme) {
			// As with engine values, the key is logged but not carried in message 312.
			String msg = "Exception thrown while getting user config value = " + key + ".";
			log.error(msg, rme);
			throw new RMEException(RMEMessage.getMessage(312));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets the default defaults ID for the specified user group.
	 * 
	 * @param userGroupID
	 * @return defaultDefaultID
	 * @throws RMEException
	 */
			
	public long getDefaultDefaultID(long userGroupID) throws RMEException {
		
		// -1 is returned when no value is stored under the key. A value that is not a number gives
		// message 310.
		long defaultDefaultID = -1;
		
		try {
			// The key is the prefix followed by the group ID in decimal, so group 42 reads
			// "sysDefaultDefault_42".
			StringBuffer keyBuffer = new StringBuffer("sysDefaultDefault_").append(userGroupID);
			String defaultDefaultIDStr = getUserConfigValue(keyBuffer.toString());
			
			if (defaultDefaultIDStr != null) {
				defaultDefaultID = Long.parseLong(defaultDefaultIDStr);
			}
		}
		
		catch (NumberFormatException nfe) {
			log.error("Exception thrown while formatting default defaults ID.", nfe);
			throw new RMEException(RMEMessage.getMessage(310));
		}
		
		return (defaultDefaultID);
		
	}

	/**
	 * Gets the default user profile ID.
	 * 
	 * @param userGroupID
	 * @return defaultProfileID
	 * @throws RMEException
	 */
	
	public long getDefaultProfileID(long userGroupID) throws RMEException {
		
		// -1 is returned when no value is stored under the key. A value that is not a number gives
		// message 310.
		long defaultProfileID = -1;
		
		try {
			// Group 42 reads the key "sysDefaultProfile_42".
			StringBuffer keyBuffer = new StringBuffer("sysDefaultProfile_").append(userGroupID);
			String defaultProfileIDStr = getUserConfigValue(keyBuffer.toString());
			
			if (defaultProfileIDStr != null) {
				defaultProfileID = Long.parseLong(defaultProfileIDStr);
			}
		}
		
		catch (NumberFormatException nfe) {
			log.error("Exception thrown while formatting default profile ID.", nfe);
			throw new RMEException(RMEMessage.getMessage(310));
		}
		
		return (defaultProfileID);
		
	}
	
	/**
	 * Gets an XML based list of valid hosts.
	 * 
	 * @return xmlHostList
	 */
	
	public String getHostList() throws RMEException {

		try {
			return configuration.getHostList();
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting host list.", rme);
			throw new RMEException(RMEMessage.getMessage(313));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets an XML formatted list of file plan component definitions.
	 * 
	 * @return xmlFilePlanComponentDefinitionList
	 */
	
	public String getComponentDefinitionList() throws RMEException {

		try {
			return definition.getComponentDefinitionList();
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting component definition list.", rme);
			throw new RMEException(RMEMessage.getMessage(314));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets the full XML structure of the specified file plan component.
	 * 
	 * @param componentID
	 * @return xmlFilePlanComponentRevisions
	 */
	
	public String getFilePlanComponentStructure(long componentID) throws RMEException {

		try {
			return filePlanComponent.getFilePlanComponentStructure(componentID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting FPC XML structure.", rme);
			throw new RMEException(RMEMessage.getMessage(315));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets an XML formatted source list.
	 * 
	 * @param filePlanComponentDefinitionID
	 * @param filePlanViewID
	 * @return xmlSourceList
	 */
	
	public String getSourceList(long filePlanComponentDefinitionID, long filePlanViewID) throws RMEException {

		try {
			return filePlanComponent.getSourceList(filePlanComponentDefinitionID, filePlanViewID, 0, 0);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting source list.", rme);
			throw new RMEException(RMEMessage.getMessage(316));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets an XML formatted target list.
	 * 
	 * @param filePlanComponentID
	 * @param filePlanViewID
	 * @return xmlTargetList
	 */
	
	public String getTargetList(long filePlanComponentID, long filePlanViewID) throws RMEException {

		try {
			return filePlanComponent.getTargetList(filePlanComponentID, filePlanViewID, 0, 0);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting target list.", rme);
			throw new RMEException(RMEMessage.getMessage(317));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets the full path of a file plan component.
	 * 
	 * @param filePlanComponentDefinitionID
	 * @param filePlanViewID
	 * @return fullPath
	 */
	
	public String getFullPathByID(long filePlanComponentDefinitionID, long filePlanViewID) throws RMEException {

		try {
			return filePlanComponent.getFullPathById(filePlanComponentDefinitionID, filePlanViewID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting full path.", rme);
			throw new RMEException(RMEMessage.getMessage(318));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets an XML formatted file plan component user permissions list.
	 * 
	 * @param filePlanComponentDefinitionID
	 * @return userPermissionsList
	 */
	
	public String getEffectiveUserPermissionsList(long filePlanComponentDefinitionID) throws RMEException {

		try {
			return filePlanComponent.getEffectiveUserPermissionsList(filePlanComponentDefinitionID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting FPC user permissions.", rme);
			throw new RMEException(RMEMessage.getMessage(319));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets a specific field out of the file plan component XML.
	 * 
	 * @param filePlanComponentDefinitionID
	 * @param fieldName
	 * @return value
	 */
			
	public String getFilePlanComponentField(long filePlanComponentDefinitionID, String fieldName) throws RMEException {

		try {
			return filePlanComponent.getFilePlanComponentField(filePlanComponentDefinitionID, fieldName, false);
		}
		
		catch (RecordManagerException rme) {
			// The field name is logged, but message 320 does not carry it.
			String msg = "Exception thrown while getting FPC field = " + fieldName + ".";
			log.error(msg, rme);
			throw new RMEException(RMEMessage.getMessage(320));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets the definition ID of a file plan component.
	 * 
	 * @param filePlanComponentDefinitionID
	 * @return definitionID
	 */
	
	public long getFilePlanComponentDefinitionID(long filePlanComponentDefinitionID) throws RMEException {
		
		// -1 is returned when the component field is absent. A value that is not a number gives
		// message 321. Errors while reading the field keep their own message, 320 or 300.
		long definitionID = -1;
		
		try {
			// The same ID is used both to read the component and as the result's source, so the
			// field name, not the parameter, decides what comes back.
			String filePlanComponentDefinitionIDStr = getFilePlanComponentField(filePlanComponentDefinitionID, "FlPlnCmpntDefID");
				
			if (filePlanComponentDefinitionIDStr != null) {
				definitionID = Long.parseLong(filePlanComponentDefinitionIDStr);
			}
		}
		
		catch (NumberFormatException nfe) {
			log.error("Exception thrown while formatting FPC definition ID.", nfe);
			throw new RMEException(RMEMessage.getMessage(321));
		}
		
		return (definitionID);
		
	}

	/**
	 * Gets the primary view ID of a file plan component.
	 * 
	 * @param filePlanComponentID
	 * @return primaryViewID
	 */
	
	public long getFilePlanComponentPrimaryViewID(long filePlanComponentID) throws RMEException {

		try {
			return filePlanComponent.getFilePlanComponentPrimaryViewId(filePlanComponentID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting FPC primary view ID.", rme);
			throw new RMEException(RMEMessage.getMessage(322));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets the permission list for a file plan component.
	 * 
	 * @param filePlanComponentID
	 * @param loginUserID
	 * @param forUserID
	 * @return permissionList
	 */
	
	public String getPermissionList(long filePlanComponentID, long loginUserID, long forUserID) throws RMEException {

		try {
			return filePlanComponent.getPermissionList(filePlanComponentID, loginUserID, forUserID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting permission list.", rme);
			throw new RMEException(RMEMessage.getMessage(323));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Add a file plan component to a file plan.
	 * 
	 * @param parentComponentID
	 * @param name
	 * @param definitionID
	 * @return filePlanComponentID
	 */
	
	public long addFilePlanComponent(long parentComponentID, String name, long definitionID) throws RMEException {

		try {
			return filePlanComponent.addFilePlanComponent(parentComponentID, name, definitionID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while adding a new file plan component.", rme);
			throw new RMEException(RMEMessage.getMessage(324));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Deletes a file plan component.
	 * 
	 * @param filePlanComponentID
	 * @throws RMEException
	 */
			
	public void deleteFilePlanComponentNoCallback(long filePlanComponentID) throws RMEException {

		try {
			filePlanComponent.deleteFilePlanComponent(filePlanComponentID, 3);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while deleting a file plan component.", rme);
			throw new RMEException(RMEMessage.getMessage(325));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Supercede a list of components.
	 * 
	 * @param filePlanComponentIDs
	 * @throws RMEException
	 */

	public void supercede(String filePlanComponentIDs) throws RMEException {

		try {
			// The supersede time is taken at the moment of this call, on this machine's clock.
			filePlanComponent.supercede(filePlanComponentIDs, new Date());
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while superceding a list of file plan components.", rme);
			throw new RMEException(RMEMessage.getMessage(326));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Adds a target to a file plan component.
	 * 
	 * @param filePlanComponentID
	 * @param targetListXML
	 * @throws RMEException
	 */
	
	public void addTarget(long filePlanComponentID, String targetListXML) throws RMEException {

		try {
			filePlanComponent.addTarget(filePlanComponentID, targetListXML);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting adding targets to a file plan component.", rme);
			throw new RMEException(RMEMessage.getMessage(327));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Get auto-classify results.
	 * 
	 * @param inputItem
	 * @return autoClassifyStr
	 * @throws RMEException
	 */
	
	public String getAutoClassifyString(String inputItem) throws RMEException {

		try {
			String autoClassifyStr = null;
			String jndiName = RMEUtilities.getEnvValue("AUTOCLASSIFYENGINE_JNDI_NAME");
			
			if (jndiName == null) {
				jndiName = "recordmanager/ejb/business/AutoClassifyEngineEJB";
			}
			
			// The auto-classify engine's JNDI name is handed to the server rather than looked up
			// here. AUTOCLASSIFYENGINE_JNDI_NAME overrides it, and only null falls back to the
			// default.
			autoClassifyStr = filePlanComponent.getAutoClassifyString(jndiName, inputItem);
			return autoClassifyStr;
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting auto-classify results.", rme);
			throw new RMEException(RMEMessage.getMessage(328));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets an XML formatted list of file plan views.
	 * 
	 * @param includeSystemViews
	 * @return xmlViewList
	 */
			
	public String getFilePlanViewList(boolean includeSystemViews) throws RMEException {

		try {
			return filePlanDesign.getFilePlanViewList(includeSystemViews);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting the file plan view list.", rme);
			throw new RMEException(RMEMessage.getMessage(329));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}

	/**
	 * Gets an XML section of relationship definitions.
	 * 
	 * @param filePlanViewID
	 * @return definitionList
	 */

	public String getRelationshipDefinitionList(long filePlanViewID) throws RMEException {

		try {
			return filePlanDesign.getRelationshipDefinitionListByFPViewID(filePlanViewID);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting relationship definition list.", rme);
			throw new RMEException(RMEMessage.getMessage(330));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Are the relationships valid?
	 * 
	 * @param filePlanViewID
	 * @param sourceDefinitionID
	 * @param targetDefinitionID
	 * @return rc
	 * @throws RMEException
	 */
	
	public boolean isValidRelationship(long filePlanViewID, long sourceDefinitionID, long targetDefinitionID) throws RMEException {
				
		boolean rc = false;
		
		int curSourceDefinitionID = -1, curTargetDefinitionID = -1;
		
		// The definition list is fetched from the server on every check. A failure there surfaces
		// as message 330 or 300 before any comparison.
		String relationshipDefinitionsXML = getRelationshipDefinitionList(filePlanViewID);
			
		// Both attribute lists are read from the same XML, which is what lets the loop pair them
		// by index.
		String sourceDefinitionIDList[] = RMEXMLUtilities.getAttrStringVals(relationshipDefinitionsXML, "FlPlnCmpntDefSrcID");
		String targetDefinitionIDList[] = RMEXMLUtilities.getAttrStringVals(relationshipDefinitionsXML, "FlPlnCmpntDefTgtID");
		
		if (log.isDebugEnabled()) {
			log.debug("Looking for sourceDefinitionID = " + sourceDefinitionID + ", targetDefinitionID = " + targetDefinitionID);
		}
		
		// Source and target IDs are paired by index, so position c in both arrays must come from
		// the same relationship element. A relationship is valid only when both IDs match at the
		// same index. With no definitions the loop never runs and the result is false.
		for (int c = 0, count = sourceDefinitionIDList.length; c < count; c++) {
			
			try {
				curSourceDefinitionID = -1;
				curTargetDefinitionID = -1;
				
				// IDs are parsed as int and widened to long for the comparison. A stored ID
				// outside the int range fails the parse, and the whole check ends with message 331
				// instead of returning false.
				curSourceDefinitionID = Integer.parseInt(sourceDefinitionIDList[c]);
				curTargetDefinitionID = Integer.parseInt(targetDefinitionIDList[c]);
			}
			
			catch (NumberFormatException nfe) {
				log.error("Exception thrown while formatting a definition ID.", nfe);
				throw new RMEException(RMEMessage.getMessage(331));
			}
			
			if (log.isDebugEnabled()) {
				log.debug("curSourceDefinitionID = " + curSourceDefinitionID + ", curTargetDefinitionID = " + curTargetDefinitionID);
			}

			// If match between both sets, relationship is valid
			
			if ((curSourceDefinitionID == sourceDefinitionID) && (curTargetDefinitionID == targetDefinitionID)) {
				rc = true;
				break;
			}
			
		}
		
		return (rc);
		
	}
	
	/**
	 * Gets an XML based disposal authority list.
	 * 
	 * @return disposalAuthorityList
	 */

	public String getDisposalAuthorityList() throws RMEException {

		try {
			return lifeCycleDesign.getDisposalAuthorityList();
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting disposal authority list.", rme);
			throw new RMEException(RMEMessage.getMessage(332));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets an XML based life cycle management code list.
	 * 
	 * @return lifeCyclePhaseDefinitionList
	 */

	public String getLifeCycleManagementCodeList() throws RMEException {

		try {
			return lifeCycleDesign.getLifeCycleManagementCodeList(0, 0);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting life cycle management code list.", rme);
			throw new RMEException(RMEMessage.getMessage(333));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets an XML based life cycle phase definition list.
	 * 
	 * @return lifeCyclePhaseDefinitionList
	 */

	public String getLifeCyclePhaseDefinitionList() throws RMEException {

		try {
			return lifeCycleDesign.getLifeCyclePhaseDefinitionList(0, 0);
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting life cycle phase definition list.", rme);
			throw new RMEException(RMEMessage.getMessage(334));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Add an audit entry.
	 * 
	 * @param filePlanComponentID
	 * @param code
	 * @throws RMEException
	 */
	
	public void addAuditEntry(long filePlanComponentID, long code) throws RMEException {

		try {
			tools.addAuditEntry(filePlanComponentID, code, "");
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while adding an audit entry.", rme);
			throw new RMEException(RMEMessage.getMessage(335));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Gets a bit mask telling what actions the current user is allowed to perform.
	 * 
	 * @return userActions
	 * @throws RMEException
	 */
	
	public long getUserActionMask() throws RMEException {
		
		try {
			// The mask is read for the user this session logged in as, whichever constructor was
			// used.
			return user.getUserActionMask();
		}
		
		catch (RecordManagerException rme) {
			log.error("Exception thrown while getting user permissions.", rme);
			throw new RMEException(RMEMessage.getMessage(336));
		}
		
		catch (RemoteException re) {
			log.error("Remote exception thrown while calling Records Manager API.", re);
			throw new RMEException(RMEMessage.getMessage(300));
		}
		
	}
	
	/**
	 * Checks to see if a permission is valid.
	 * 
	 * @param permissionFlag
	 * @return isValid
	 * @throws RMEException
	 */
	
	public boolean hasPermission(long permissionFlag) throws RMEException {
		
		boolean isValid = false;
		
		// The mask is fetched from the server on every call; nothing is cached here.
		long bitField = getUserActionMask();
		
		// Any overlap counts. A flag with several bits set is granted when the mask holds at least
		// one of them, and a zero flag is never granted. Mask 20 with flag 16 gives 16, so true;
		// mask 4 with flag 16 gives 0, so false.
		if ((bitField & permissionFlag) != 0) {
			isValid = true;
		}
		
		return (isValid);
		
	}
	
	/**
	 * Has declare permission?
	 * 
	 * @return isValid
	 * @throws RMEException
	 */
	
	public boolean hasDeclarePermission() throws RMEException {
		// Tests only the bit of value 16 in the user action mask.
		boolean isValid = hasPermission(16L);
		return (isValid);
	}
}
