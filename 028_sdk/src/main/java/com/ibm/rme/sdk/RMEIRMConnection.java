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
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * One logged-in Records Manager session. Each constructor logs in and fetches all eight
 * controllers. The pooled login manager is held only during login and then handed back. Every
 * wrapper maps RecordManagerException to its own message and RemoteException to message 300.
 */
public class RMEIRMConnection implements RMEConstants {

	/**
	 * Shared pool of EJBInfo slots for all instances. Entries are only appended, never removed,
	 * and 10 is the initial capacity, not a limit. getLoginManagerEJB claims a slot and each
	 * constructor's finally block releases it.
	 */
	private static Vector loginManagers = new Vector(10);

	// instance variables
	private ClientControllerEJB client;
	/**
	 * These are set only by the constructors, which either assign all of them or throw. The
	 * wrapper methods below rely on that.
	 */
	private ComponentDesignControllerEJB componentDesign;
	private ConfigurationControllerEJB configuration;
	private DefinitionControllerEJB definition;
	private FilePlanComponentControllerEJB filePlanComponent;
	private FilePlanDesignControllerEJB filePlanDesign;
	private LifeCycleDesignControllerEJB lifeCycleDesign;
	private ToolsControllerEJB tools;
	private UserControllerEJB user;

	// class variables
	private static Logger log = Logger.getLogger(RMEIRMConnection.class);

	/**
	 * Log into Records Manager as the Content Manager user of the given connection.
	 * The user's groups are read through a separate admin connection that is opened and closed here.
	 *
	 * @param icm The Content Manager connection of the user.
	 * @param config The Records Manager configuration.
	 * @throws RMEException
	 */
	public RMEIRMConnection(DKDatastoreICM icm, RMEConfigManager config) throws RMEException {
		EJBInfo ejbInfo = null;
		DKDatastoreICM adminICM = null;
		try {
			String userName = null;
			String hostUserName = null;
			String hostPassword = null;
			long hostID = -1L;
			String database = null;
			String endOfListTag = "</List>";
			String hostGroups = null;
			hostGroups = "<List>";

			// Get important info from Content Manager
			try {
				userName = icm.userName();
				// Host user names are the CM server name, the separator "::@%@::" and the CM user.
				// For server CMSRV and user USER1 this gives "CMSRV::@%@::USER1". Group IDs below
				// use the same form.
				hostUserName = config.getCMServerName() + "::@%@::" + userName;
				hostID = config.getCMHostID();
				hostPassword = config.getCMHostPassword();
				database = config.getIRMDatabaseName();
				// Create the ICM data store connection for the admin user
				adminICM = new DKDatastoreICM();
				// Groups are read as "rmeadmin" through this second connection, which the finally
				// block closes. A failure here gives message 301, the same as a failure reading
				// the configuration.
				adminICM.connect(icm.datastoreName(), "rmeadmin", config.getCMAdminPassword(), "");
			}
			catch (Exception e) {
				log.error("Exception thrown while retrieving user info from Content Manager for logging onto Records Manager.", e);
				throw new RMEException(RMEMessage.getMessage(301));
			}
			// Get the groups the user owns and add them to host groups string we will pass
			String[] userGroups = getGroupsForUser(adminICM, userName);
			// Builds the host groups XML. Groups G1 plus ICMPUBLC on server CMSRV give <List><Item
			// XtGrpID="CMSRV::@%@::G1"/><Item XtGrpID="CMSRV::@%@::ICMPUBLC"/></List>. The list
			// always has at least one item, because getGroupsForUser always adds ICMPUBLC.
			for (long groupCtr = 0, nbrGroups = userGroups.length; groupCtr < nbrGroups; groupCtr++) {
					hostGroups += "<Item XtGrpID=\"" + config.getCMServerName() + "::@%@::" + userGroups[(int)groupCtr] + "\"/>";
			}
			// Mark the end of the string
			hostGroups += endOfListTag;

			// Passwords are left out of the debug output.
			if (log.isDebugEnabled()) {
				log.debug("User name   = " + hostUserName);
				log.debug("Host ID     = " + hostID);
				log.debug("Database    = " + database);
				log.debug("Host Groups = " + hostGroups);
			}

			// Init login manager handle
			ejbInfo = getLoginManagerEJB(config);
			// The slot stays claimed until the finally block, so constructors running at the same
			// time use different login managers.
			LoginManagerEJB loginManager = ejbInfo.loginManager;
			// Retry once with a new login manager if the cached one fails.
			for (int ii = 0; ii < 2; ii++) {
				try {
					// Log onto host
					client = loginManager.hostLogin(hostUserName, hostID, hostPassword, database, hostGroups, null);
					// Success.
					break;
				}
				catch (com.ibm.gre.engine.util.RecordManagerException e) {
					// An error reported by Records Manager ends the login at once with no retry.
					// Only other failures, such as a RemoteException, lead to the second attempt.
					log.error("Exception thrown while logging onto Records Manager.", e);
					throw new RMEException(RMEMessage.getMessage(301));
				}
				catch (Exception e) {
					if (ii == 0) {
						// The new login manager replaces the old one inside the pooled slot, so
						// later callers get it too. If creating it fails, its RMEException leaves
						// the constructor and the finally block still frees the slot.
						ejbInfo.loginManager = createLoginManagerEJB(config);
						loginManager = ejbInfo.loginManager;
						// No break.  Retry.
						log.error("Exception thrown while logging onto Records Manager - retry.", e);
					}
					else {
						// Second failure in a row, so there are at most two attempts.
						log.error("Exception thrown while logging onto Records Manager.", e);
						throw new RMEException(RMEMessage.getMessage(301));
					}
				} // try-catch
			} // for
			// Get all needed controllers
			try {
				// Initialize controller beans
				componentDesign = client.getComponentDesignController();
				// If any controller lookup fails, the whole constructor fails with message 301. An
				// instance is never returned after a failed controller lookup.
				configuration = client.getConfigurationController();
				definition = client.getDefinitionController();
				filePlanComponent = client.getFilePlanComponentController();
				filePlanDesign = client.getFilePlanDesignController();
				lifeCycleDesign = client.getLifeCycleDesignController();
				tools = client.getToolsController();
				user = client.getUserController();
			}
			catch (com.ibm.gre.engine.util.RecordManagerException e) {
				log.error("Exception thrown initializing Records Manager controller beans.", e);
				throw new RMEException(RMEMessage.getMessage(301));
			}
			catch (Exception e) {
				log.error("Exception thrown initializing Records Manager controller beans.", e);
				throw new RMEException(RMEMessage.getMessage(301));
			}
		} finally {
			// Frees the pooled slot on every exit, success or failure, so it can be claimed again.
			// If getLoginManagerEJB threw, ejbInfo is still null and there is nothing to free.
			if (ejbInfo != null) {
				ejbInfo.isUsed = false;
				ejbInfo = null;
			}
			// The admin connection opened above is closed here on every path, including a failed
			// group lookup or login. adminICM is non-null even when connect failed, so disconnect
			// may throw. That error is dropped so it cannot replace the exception already in
			// flight.
			if (adminICM != null) {
				try {
					adminICM.disconnect();
					adminICM.destroy();
				}
				catch (Exception e) {
					// Catching this exception is OK.
				}
			}
		}
	}

	/**
	 * Log into Records Manager as the Content Manager user of the given connection,
	 * reading the user's groups through the given admin connection.
	 *
	 * @param icm The Content Manager connection of the user.
	 * @param config The Records Manager configuration.
	 * @param adminICM The admin Content Manager connection.
	 * @throws RMEException
	 */
	public RMEIRMConnection(DKDatastoreICM icm, RMEConfigManager config, DKDatastoreICM adminICM) throws RMEException {
		// This constructor uses the caller's adminICM and never disconnects it, so the caller
		// keeps ownership and must close it. Only the pooled login manager is released in the
		// finally block.
		EJBInfo ejbInfo = null;
		try {
			String userName = null;
			String hostUserName = null;
			String hostPassword = null;
			String adminPassword = null;
			long hostID = -1L;
			String database = null;
			String hostGroups = "<List>";
		
			// Get important info from Content Manager
			try {
				userName = icm.userName();
				hostUserName = config.getCMServerName() + "::@%@::" + userName;
				hostID = config.getCMHostID();
				hostPassword = config.getCMHostPassword();
				database = config.getIRMDatabaseName();
				String dsName = icm.datastoreName();
				String adminUserName = "rmeadmin";
				adminPassword = config.getCMAdminPassword();
			}
			catch (Exception e) {
				log.error("Exception thrown while retrieving user info from Content Manager for logging onto Records Manager.", e);
				throw new RMEException(RMEMessage.getMessage(301));
			}
			// Get the groups the user owns and add them to host groups string we will pass
			String[] userGroups = getGroupsForUser(adminICM, userName);
			// Builds the same host groups XML as the first constructor. adminICM must already be
			// connected, or getGroupsForUser fails with message 302.
			for (long groupCtr = 0, nbrGroups = userGroups.length; groupCtr < nbrGroups; groupCtr++) {
				hostGroups += "<Item XtGrpID=\"" + config.getCMServerName() + "::@%@::" + userGroups[(int)groupCtr] + "\"/>";
			}
			// Mark the end of the string
			hostGroups += "</List>";

			if (log.isDebugEnabled()) {
				log.debug("User name   = " + hostUserName);
				log.debug("Host ID     = " + hostID);
				log.debug("Database    = " + database);
				log.debug("Host Groups = " + hostGroups);
			}

			// Init login manager handle
			ejbInfo = getLoginManagerEJB(config);
			LoginManagerEJB loginManager = ejbInfo.loginManager;
			// Retry once with a new login manager if the cached one fails.
			for (int ii = 0; ii < 2; ii++) {
				try {
					// Log onto host
					client = loginManager.hostLogin(hostUserName, hostID, hostPassword, database, hostGroups, null);
					// Success.
					break;
				}
				catch (com.ibm.gre.engine.util.RecordManagerException e) {
					log.error("Exception thrown while logging onto Records Manager.", e);
					throw new RMEException(RMEMessage.getMessage(301));
				}
				catch (Exception e) {
					if (ii == 0) {
						ejbInfo.loginManager = createLoginManagerEJB(config);
						loginManager = ejbInfo.loginManager;
						// No break.  Retry.
						log.error("Exception thrown while logging onto Records Manager - retry.", e);
					}
					else {
						log.error("Exception thrown while logging onto Records Manager.", e);
						throw new RMEException(RMEMessage.getMessage(301));
					}
				} // try-catch
			} // for
			// Get all needed controllers
			try {
				// Initialize controller beans
				componentDesign = client.getComponentDesignController();
				configuration = client.getConfigurationController();
				definition = client.getDefinitionController();
				filePlanComponent = client.getFilePlanComponentController();
				filePlanDesign = client.getFilePlanDesignController();
				lifeCycleDesign = client.getLifeCycleDesignController();
				tools = client.getToolsController();
				user = client.getUserController();
			}
			catch (com.ibm.gre.engine.util.RecordManagerException e) {
				log.error("Exception thrown initializing Records Manager controller beans.", e);
				throw new RMEException(RMEMessage.getMessage(301));
			}
			catch (Exception e) {
				log.error("Exception thrown initializing Records Manager controller beans.", e);
				throw new RMEException(RMEMessage.getMessage(301));
			}
		} finally {
			if (ejbInfo != null) {
				ejbInfo.isUsed = false;
				ejbInfo = null;
			}
		}
	}

	/**
	 * Log into Records Manager using administrative password.
	 *
	 * @param config The Records Manager configuration.
	 * @throws RMEException
	 */
	public RMEIRMConnection(RMEConfigManager config) throws RMEException {
		// Logs in as the Records Manager user "administrator" with the configured admin password.
		// No host user and no groups are sent, and host and domain are passed as null.
		EJBInfo ejbInfo = null;
		try {
			String userName = "administrator";
			String password = config.getIRMAdminPassword();
			String host = null;
			String database = config.getIRMDatabaseName();
			String domain = null;

			if (log.isDebugEnabled()) {
				log.debug("User name   = " + userName);
				log.debug("Database    = " + database);
			}

			// Init login manager handle
			ejbInfo = getLoginManagerEJB(config);
			LoginManagerEJB loginManager = ejbInfo.loginManager;
			// Retry once with a new login manager if the cached one fails.
			for (int ii = 0; ii < 2; ii++) {
				try {
					// Log onto host
					client = loginManager.login(userName, password, database, host, domain);
					// Success.
					break;
				}
				catch (com.ibm.gre.engine.util.RecordManagerException e) {
					log.error("Exception thrown while logging onto Records Manager.", e);
					throw new RMEException(RMEMessage.getMessage(301));
				}
				catch (Exception e) {
					if (ii == 0) {
						ejbInfo.loginManager = createLoginManagerEJB(config);
						loginManager = ejbInfo.loginManager;
						// No break.  Retry.
						log.error("Exception thrown while logging onto Records Manager - retry.", e);
					}
					else {
						log.error("Exception thrown while logging onto Records Manager.", e);
						throw new RMEException(RMEMessage.getMessage(301));
					}
				} // try-catch
			} // for
			// Get all needed controllers
			try {
				// Initialize controller beans
				componentDesign = client.getComponentDesignController();
				configuration = client.getConfigurationController();
				definition = client.getDefinitionController();
				filePlanComponent = client.getFilePlanComponentController();
				filePlanDesign = client.getFilePlanDesignController();
				lifeCycleDesign = client.getLifeCycleDesignController();
				tools = client.getToolsController();
				user = client.getUserController();
			}
			catch (com.ibm.gre.engine.util.RecordManagerException e) {
				log.error("Exception thrown while logging onto Records Manager.", e);
				throw new RMEException(RMEMessage.getMessage(301));
			}
			catch (Exception e) {
				log.error("Exception thrown while logging onto Records Manager.", e);
				throw new RMEException(RMEMessage.getMessage(301));
			}
		} catch (RMEException re) {
			// An RMEException passes through unchanged, and the finally block still frees the
			// pooled slot.
			throw re;
		} finally {
			if (ejbInfo != null) {
				ejbInfo.isUsed = false;
				ejbInfo = null;
			}
		}
	}

	/**
	 * Get a free login manager EJB from the pool, creating a new one if all are in use.
	 *
	 * @param config The Records Manager configuration.
	 * @return the login manager info, marked as used.
	 */
	private static synchronized EJBInfo getLoginManagerEJB(RMEConfigManager config) throws RMEException {
		EJBInfo ejbInfo = null;
		int ctr = 0;
		int size = loginManagers.size();

		// The scan and the claim both run under the class lock, so two threads never claim the
		// same slot. A slot is free when isUsed is false, and the first free slot wins, so earlier
		// slots are reused before later ones.
		while (ctr < size) {
			EJBInfo tempInfo = (EJBInfo)loginManagers.get(ctr);

			if (!tempInfo.isUsed) {
				tempInfo.isUsed = true;
				ejbInfo = tempInfo;
				if (log.isDebugEnabled()) {
					log.debug("Use existing IRM connection " + ctr + ".");
				}
				break;
			}
			ctr += 1;
		}

		// No slot was free, so a new login manager is created and appended. The pool grows by one
		// and never shrinks. Creation runs inside the lock, so other callers wait for its JNDI
		// lookup. If creation throws, nothing is added.
		if (ejbInfo == null) {
			ejbInfo = new EJBInfo();
			ejbInfo.loginManager = createLoginManagerEJB(config);
			ejbInfo.isUsed = true;
			loginManagers.add(ejbInfo);
			if (log.isDebugEnabled()) {
				// A reused slot is logged by its zero-based index, a new slot by the new pool
				// size. The first slot is logged as 1 when it is created and as 0 when it is
				// reused.
				log.debug("Created new IRM connection " + loginManagers.size() + ".");
			}
		}

		return ejbInfo;
	}

	/**
	 * Create a login manager EJB.
	 *
	 * @param config The Records Manager configuration.
	 * @return the login manager.
	 */
	private static LoginManagerEJB createLoginManagerEJB(RMEConfigManager config) throws RMEException {
		LoginManagerEJB loginManager = null;
		InitialContext context = null;
		String protocol = "iiop://";
		String loginManagerName = "recordmanager/ejb/facade/LoginManagerEJB";
		String providerURL = protocol + config.getIRMServerName() + ":" + config.getIRMServerORBPort();
		Hashtable env = new Hashtable(2);

		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
		env.put(Context.PROVIDER_URL, providerURL);
		try {
			context = new InitialContext(env);
			// When LOGINMANAGER_JNDI_NAME is set in the environment it overrides the default name.
			// A null result selects the default.
			String jndiName = RMEUtilities.getEnvValue("LOGINMANAGER_JNDI_NAME");
			if (jndiName == null) {
				jndiName = loginManagerName;
			}
			Object ref = context.lookup(jndiName);
			// A remote IIOP reference has to be narrowed, not cast, to the home interface.
			LoginManagerEJBHome loginManagerHome = (LoginManagerEJBHome)PortableRemoteObject.narrow(ref, LoginManagerEJBHome.class);
			loginManager = loginManagerHome.create();
		}
		catch (Exception e) {
			// Any naming, narrowing or create failure becomes message 301, the same message as a
			// failed login.
			log.error("Exception thrown while connecting to Records Manager.", e);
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

		return loginManager;
	}

	/**
	 * Get the names of the groups the user belongs to, with ICMPUBLC added last.
	 * @param iCM datastore connection
	 * @param strUserName The userid to get groups for
	 * @return the list of groups
	 */
	private static String[] getGroupsForUser(DKDatastoreICM iCM, String strUserName) throws RMEException {
		// The result has one more entry than the user has groups. Two groups give an array of
		// three, with ICMPUBLC at index 2. A user with no groups gets only ICMPUBLC. ICMPUBLC is
		// added even if the collection already contains it.
		String[] arrRet = null;
		
		if (log.isDebugEnabled()) {
			log.debug("Getting groups for user = " + strUserName);
		}

		try {
			DKDatastoreDefICM dsDef = (DKDatastoreDefICM)iCM.datastoreDef();
			DKDatastoreAdminICM datastoreadmin = (DKDatastoreAdminICM)dsDef.datastoreAdmin();
			DKUserMgmtICM usrMgmt = (DKUserMgmtICM)datastoreadmin.userManagement();
			dkCollection coll = usrMgmt.listGroupsForUser(strUserName);
			// ICMPUBLC is always put last.
			int nbrGroups = coll.cardinality();
			// Add one for ICMPUBLC
			nbrGroups += 1;
			if (log.isDebugEnabled()) {
				log.debug("Group count = " + nbrGroups);
			}
			// The array is sized from cardinality before iterating. If the iterator yields more
			// items than counted, the write past the end fails and becomes message 302.
			arrRet = new String[nbrGroups];
			int ii = 0;
			for(dkIterator iter = coll.createIterator();iter.more()!= false;){
				DKUserGroupDefICM grt = (DKUserGroupDefICM)iter.next();
				arrRet[ii] = grt.getName();
				if (log.isDebugEnabled()) {
					log.debug("Added group (" + arrRet[ii] + ")");
				}
				ii += 1;
			}
			// Now the last group, ICMPUBLC
			arrRet[ii] = "ICMPUBLC";
			if (log.isDebugEnabled()) {
				log.debug("Added group (" + arrRet[ii] + ")");
			}
		}
		catch (Exception e) {
			// Any failure becomes message 302, and no partial list is returned.
			log.error("Exception thrown while getting groups for user.", e);
			throw new RMEException(RMEMessage.getMessage(302));
		}

		return(arrRet);
	}

	//
	// ComponentDesign Controller methods
	//

	/**
	 * Returns the list of the defaults that are available to the passed in group ID.
	 *   svc = ComponentDesignControllerEJB
	 *   funct = getDefaultListForUserGroup
	 *   pk = long:ObjID
	 *   pk = long:grpID
	 *   Returns <String:XML default list for group>
	 * @param grpID ID of the desired group.
	 * @return string with XML structure of default list available for the group.
	 */
	public String getDefaultListForUserGroup(long grpID) throws RMEException {
		try {
			// 0L is sent as the object ID. A RecordManagerException maps to this method's own
			// message and a RemoteException to 300, the same split as in every wrapper below.
			return componentDesign.getDefaultListForUserGroup(0L, grpID);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting defaults list for user.", exc);
			throw new RMEException(RMEMessage.getMessage(303));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}
	}

	/**
	 * Returns XML structure for the given default ID.
	 *   svc = ComponentDesignControllerEJB
	 *   funct = getDefaultImageById
	 *   pk = long:defaultID
	 *   Returns String:XML default structure
	 *
	 * @param defaultID ID of desired default
	 * @return XML structure
	 */
	public String getDefaultImageByID (long defaultID) throws RMEException {
		try {
			return componentDesign.getDefaultImageById(defaultID);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting defaults XML structure.", exc);
			throw new RMEException(RMEMessage.getMessage(304));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}
	}

	/**
	 * Returns the list of the profiles that are available to the passed in group ID.
	 *   svc = ComponentDesignControllerEJB
	 *   funct = getProfileListForUserGroup
	 *   pk = long:ObjID
	 *   pk = long:grpID
	 *   Returns String:XML profile list for group
	 *
	 * @param grpID ID of the desired group.
	 * @return Profile list for the group in XML
	 */
	public String getProfileListForUserGroup(long grpID) throws RMEException {
		try {
			return componentDesign.getProfileListForUserGroup(0L, grpID);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting profile list for user.", exc);
			throw new RMEException(RMEMessage.getMessage(305));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}
	}

	/**
	 * Returns XML structure for the given profile ID.
	 *   svc = ComponentDesignControllerEJB
	 *   funct = getProfileImageById
	 *   pk = long:profileID
	 *   Returns String:XML profile structure
	 *
	 * @param profileID ID of desired profile
	 * @return XML structure
	 */
	public String getProfileImageByID (long profileID) throws RMEException {
		try {
			return componentDesign.getProfileImageById(profileID);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting profile XML structure.", exc);
			throw new RMEException(RMEMessage.getMessage(306));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}
	}

	/**
	 * Returns a picklist entry collection, either the list for the current user
	 * or the full list.
	 *  svc = ComponentDesignControllerEJB
	 *  funct = getPickListEntryList
	 *  Returns string:XML picklist entry list
	 *  or
	 *  svc = ComponentDesignControllerEJB
	 *  funct = getPickListEntryListForUser
	 *  Returns string:XML secured picklist entry list
	 *
	 * @param pkListID Picklist ID
	 * @param filter True to skip the user list and get the full list
	 * @return The picklist entry XML
	 */
	public String getPickListEntryList (long pkListID, boolean filter) throws RMEException {
		// With filter false, the user's list is tried first. The full list is fetched only when
		// that reply contains "<List/>" anywhere. With filter true, only the full list is fetched.
		// Every path that returns overwrites the initial "<List/>".
		String entryList = "<List/>";
		try {
			if (!filter) {
				entryList = componentDesign.getPickListEntryListForUser(pkListID, 0L);
			}
			if (filter || entryList.indexOf("<List/>") >= 0) {
				// Fall back to the full list if the user list is empty.
				entryList = componentDesign.getPickListEntryList(pkListID, 0, 0);
			}
			return entryList;
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting picklist entry list.", exc);
			throw new RMEException(RMEMessage.getMessage(307));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}
	}

	//
	// Configuration Controller methods
	//

	/**
	 * Get the engine configuration value - server wide value for a key.
	 *  svc = ConfigurationControllerEJB
	 *  funct = getEngineConfigValue
	 *  pk = String:key
	 *  pk = long:objID
	 *  Returns String:value for given key
	 *
	 * @param key The key name for configuration.
	 * @return string version of the configuration value.
	 * @throws RMEException
	 */
	public String getEngineConfigValue (String key) throws RMEException {
		try {
			return configuration.getEngineConfigValue(key, 0);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting engine config value = " + key + ".", exc);
			throw new RMEException(RMEMessage.getMessage(308));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getEngineConfigValue

	/**
	 * Set (or add) an engine configuration value.
	 *  svc = ConfigurationControllerEJB
	 *  funct = setEngineConfigValue
	 *  pk = String:key
	 *  pk = long:objID
	 *  pk = String:newValue
	 *  Returns nothing
	 * 
	 * @param key The key to set.
	 * @param newValue The new value.
	 */
	public void setEngineConfigValue (String key, String newValue) throws RMEException {
		try {
			configuration.setEngineConfigValue(key, 0, newValue);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while setting engine config value.", exc);
			throw new RMEException(RMEMessage.getMessage(309));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // setEngineConfigValue

	/**
	 * Check to see if barcodes are to be auto generated.
	 *
	 * @return true if bar codes are to be auto generated.
	 */
	public boolean isBarCodeAutoGenerated () throws RMEException {
		try {
			// A null value means false. Any integer other than zero means true, so "1" and "-1"
			// are true and "0" is false. A non-numeric value gives message 310. An RMEException
			// from the lookup passes through unchanged.
			String configValue = getEngineConfigValue("SysBarCodeAutoGen");
			if (configValue != null) {
				return Integer.parseInt(configValue) != 0;
			}
			return false;
		}
		catch (NumberFormatException exc) {
			log.error("Exception thrown while formatting SysBarCodeAutoGen.", exc);
			throw new RMEException(RMEMessage.getMessage(310));
		}
	}  // isBarCodeAutoGenerated

	/**
	 * Get the next bar code value to be used for declaring a doc.
	 *  svc = ConfigurationControllerEJB
	 *  funct = getNextBarCode
	 *  Returns string with new barcode value
	 *
	 * @return the next bar code string
	 */
	public String getNextBarCode () throws RMEException {
		try {
			return configuration.getNextBarCode();
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting next bar code.", exc);
			throw new RMEException(RMEMessage.getMessage(311));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getNextBarCode

	/**
	 * Get a user configuration value. e.g. sysDefaultProfile_groupID
	 *  svc = ConfigurationControllerEJB
	 *  funct = getUserConfigValue
	 *  pk = long:objID
	 *  pk = String:key
	 *  Returns string: value for key
	 *
	 * @param key The key.
	 * @return String version of the configuration value.
	 */
	public String getUserConfigValue (String key) throws RMEException {
		try {
			return configuration.getUserConfigValue(0L, key);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting user config value = " + key + ".", exc);
			throw new RMEException(RMEMessage.getMessage(312));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getUserConfigValue

	/**
	 * Get the default defaults object that applies to the passed in group ID.
	 *
	 * @return the default defaults ID or -1.
	 */
	public long getDefaultDefaultID (long grpID) throws RMEException {
		try {
			// The key is the prefix plus the group ID, for example "sysDefaultDefault_42" for
			// group 42. A null value gives -1, and a non-numeric value gives message 310.
			String configValue = getUserConfigValue("sysDefaultDefault_" + grpID);
			if (configValue != null) {
				return Long.parseLong(configValue);
			}
			return -1L;
		}
		catch (NumberFormatException exc) {
			log.error("Exception thrown while formatting default defaults ID.", exc);
			throw new RMEException(RMEMessage.getMessage(310));
		}
	} // getDefaultDefaultID

	/**
	 * Get the default profile object that applies to the passed in group ID.
	 *
	 * @return the default profile ID or -1.
	 */
	public long getDefaultProfileID (long grpID) throws RMEException {
		try {
			// The key is the prefix plus the group ID, for example "sysDefaultProfile_42" for
			// group 42. A null value gives -1, and a non-numeric value gives message 310.
			String configValue = getUserConfigValue("sysDefaultProfile_" + grpID);
			if (configValue != null) {
				return Long.parseLong(configValue);
			}
			return -1L;
		}
		catch (NumberFormatException exc) {
			log.error("Exception thrown while formatting default profile ID.", exc);
			throw new RMEException(RMEMessage.getMessage(310));
		}
	} // getDefaultProfileID

	/**
	 * Get the list of configured Records Manager host computers.
	 *
	 * @return string with the host list.
	 */
	public String getHostList () throws RMEException {
		try {
			return configuration.getHostList();
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting host list.", exc);
			throw new RMEException(RMEMessage.getMessage(313));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getHostList

	//
	// Definition Controller methods
	//

	/**
	 * Get the list of component - FPC and RG - definitions.
	 *  svc = DefinitionControllerEJB
	 *  funct = getComponentDefinitionList
	 *  Returns string with XML list of component definitions
	 *
	 * @return a list of the system's component definitions.
	 * @throws RMEException
	 */
	public String getComponentDefinitionList () throws RMEException {
		try {
			return definition.getComponentDefinitionList();
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting component definition list.", exc);
			throw new RMEException(RMEMessage.getMessage(314));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getComponentDefinitionList

	//
	// FilePlanComponent Controller methods
	//

	/**
	 * Get the FPC structure for the passed in FPC ID.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getFilePlanComponentStructure
	 *  pk = long:fpcID
	 *  Returns string: XML fpc structure for given ID
	 * 
	 * @param fpcID The FPC ID.
	 * @return String version of the FPC structure XML.
	 */
	public String getFilePlanComponentStructure (long fpcID) throws RMEException {
		try {
			return filePlanComponent.getFilePlanComponentStructure(fpcID);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting FPC XML structure.", exc);
			throw new RMEException(RMEMessage.getMessage(315));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getFilePlanComponentStructure

	/**
	 * Get the list of source objects that apply to the passed in FPC and parent.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getSourceList
	 *  pk = long:FPCID
	 *  pk = long:parentFPCID
	 *  pk = int:searchAll
	 *  pk = int:displayAuditSource
	 *  Returns String:XML Source list
	 *
	 * @param fpcID The fpc ID to use in search.
	 * @param parentFPCID The parent fpc ID to search for.
	 * @return String version of the source list structure XML.
	 */
	public String getSourceList (long fpcID, long parentFPCID) throws RMEException {
		try {
			// searchAll and displayAuditSource are both sent as 0.
			return filePlanComponent.getSourceList(fpcID, parentFPCID, 0, 0);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting source list.", exc);
			throw new RMEException(RMEMessage.getMessage(316));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getSourceList

	/**
	 * Get the list of target objects that apply to the passed in FPC and parent.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getTargetList
	 *  pk = long:FPCID
	 *  pk = long:parentFPCID
	 *  pk = int:searchAll
	 *  pk = int:displayAuditSource
	 *  Returns String: XML target list
	 *
	 * @param fpcID The fpc ID to use in search.
	 * @param parentFPCID The parent fpc ID to search for.
	 * @return String version of the target list structure XML.
	 */
	public String getTargetList (long fpcID, long parentFPCID) throws RMEException {
		try {
			return filePlanComponent.getTargetList(fpcID, parentFPCID, 0, 0);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting target list.", exc);
			throw new RMEException(RMEMessage.getMessage(317));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getTargetList

	/**
	 * Get the full path for passed in FPC ID in long form instead of just the name.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getFullPathById
	 *  pk = long:objID
	 *  pk = long:FPCID
	 *  Returns String: Path name
	 *
	 * @param objID The object ID
	 * @param fpcID The id
	 * @return String with the names of the parents of the FPC ID.
	 */
	public String getFullPathByID (long objID, long fpcID) throws RMEException {
		try {
			return filePlanComponent.getFullPathById(objID, fpcID);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting full path.", exc);
			throw new RMEException(RMEMessage.getMessage(318));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getFullPathByID

	/**
	 * Returns the full list of all of the current users permissions on the passed in component.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getEffectiveUserPermissionsList
	 *  pk = long:fpcID
	 *  Returns String: Group list with permissions included
	 *
	 * @param fpcID The fpc ID to use in search.
	 * @return String version of the permissions list structure XML.
	 */
	public String getEffectiveUserPermissionsList (long fpcID) throws RMEException {
		try {
			return filePlanComponent.getEffectiveUserPermissionsList(fpcID);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting FPC user permissions.", exc);
			throw new RMEException(RMEMessage.getMessage(319));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getEffectiveUserPermissionsList

	/**
	 * Get a given field for a FPC ID.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getFilePlanComponentField
	 *  pk = long:fpcID
	 *  pk = String:fieldName
	 *  pk = boolean:localOnly
	 *  Returns string: field value requested from given FPC
	 *
	 * @param fpcID The ID of the FPC.
	 * @param fieldName The name of the field to get value for.
	 * @return string representation of the field value.
	 */
	public String getFilePlanComponentField (long fpcID, String fieldName) throws RMEException {
		try {
			return filePlanComponent.getFilePlanComponentField(fpcID, fieldName, false);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting FPC field = " + fieldName + ".", exc);
			throw new RMEException(RMEMessage.getMessage(320));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getFilePlanComponentField

	/**
	 * Get the FPC definition ID for the given FPC ID.
	 *
	 * @param fpcID The ID of the FPC.
	 * @return long version of the definition ID.
	 */
	public long getFilePlanComponentDefinitionID (long fpcID) throws RMEException {

		try {
			// A null field gives -1, and a non-numeric value gives message 321.
			String fpcDefIDStr = getFilePlanComponentField(fpcID, "FlPlnCmpntDefID");
			if (fpcDefIDStr != null) {
				return Long.parseLong(fpcDefIDStr);
			}
			return -1L;
		}
		catch (NumberFormatException exc) {
			log.error("Exception thrown while formatting FPC definition ID.", exc);
			throw new RMEException(RMEMessage.getMessage(321));
		}

	} // getFilePlanComponentDefinitionID

	/**
	 * Get the primary view ID for given FPC ID.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getFilePlanComponentPrimaryViewId
	 *  pk = long:fpcID
	 *  Returns long:primary view ID for given FPC
	 *
	 * @param fpcID The ID of the FPC
	 * @return long version of the primary view ID.
	 */
	public long getFilePlanComponentPrimaryViewID(long fpcID) throws RMEException {
		try {

			return filePlanComponent.getFilePlanComponentPrimaryViewId(fpcID);

		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting FPC primary view ID.", exc);
			throw new RMEException(RMEMessage.getMessage(322));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getFilePlanComponentPrimaryViewID

	/**
	 * Get the list of permissions for a given component and user/group.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getPermissionList
	 *  pk = long:fpcID
	 *  pk = long:userID
	 *  pk = long:groupID
	 *  Returns string: xml formatted group list with permission values. 
	 *
	 * @param fpcID The FPC ID of the component.
	 * @param userID ID of the user in request
	 * @param groupID ID of the group user must belong to.
	 * @return string with xml formatted group list with permission values.
	 */
	public String getPermissionList(long fpcID, long userID, long groupID) throws RMEException {
		try {
			return filePlanComponent.getPermissionList(fpcID, userID, groupID);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting permission list.", exc);
			throw new RMEException(RMEMessage.getMessage(323));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getPermissionList

	/**
	 * Add an FPC under the given parent.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = addFilePlanComponent
	 *  pk = long:fpcDefID
	 *  pk = String:fpcFieldsXML
	 *  pk = long:parentFPC_ID
	 *  Returns long:ID of newly created FPC
	 *
	 * @return long version of the component ID created
	 */
	public long addFilePlanComponent(long fpcDefID, String fpcFieldsXML, long parentFPC_ID) throws RMEException {
		try {
			return filePlanComponent.addFilePlanComponent(fpcDefID, fpcFieldsXML, parentFPC_ID);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while adding a new file plan component.", exc);
			throw new RMEException(RMEMessage.getMessage(324));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // addFilePlanComponent

	/**
	 * Delete and FPC without offering a callback to the delete calling source.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = deleteFilePlanComponent
	 *  pk = long:FPCID
	 *  pk = int:callbackDeleteEvent
	 *  Returns nothing
	 *
	 * @param fpcID ID of FPC to delete.
	 */
	public void deleteFilePlanComponentNoCallback(long fpcID) throws RMEException {

		try {
			filePlanComponent.deleteFilePlanComponent(fpcID, 3);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while deleting a file plan component.", exc);
			throw new RMEException(RMEMessage.getMessage(325));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // deleteFilePlanComponentNoCallback

	/**
	 * Supercede the list of FPC objects.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = supercede
	 *  pk = String:idList
	 *  pk = Date:now
	 *  Returns nothing
	 *
	 * @param fpcIDList IDs of the FPCs to supercede.
	 */
	public void supercede(String fpcIDList) throws RMEException {

		try {
			// The client's current time is sent as the supersede date.
			filePlanComponent.supercede(fpcIDList, new Date());
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while superceding a list of file plan components.", exc);
			throw new RMEException(RMEMessage.getMessage(326));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // supercede

	/**
	 * Associate existing targets with a given record group.
	 *
	 * @param recordGroupFPC_ID ID of the record group.
	 * @param targetsForRecordGroup targets that are to belong to the record group.
	 */
	public void addTarget(long recordGroupFPC_ID, String targetsForRecordGroup) throws RMEException {

		try {
			filePlanComponent.addTarget(recordGroupFPC_ID, targetsForRecordGroup);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting adding targets to a file plan component.", exc);
			throw new RMEException(RMEMessage.getMessage(327));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // addTarget

	/**
	 * Get auto-classification results for a given text chunk.
	 *  svc = FilePlanComponentControllerEJB
	 *  funct = getAutoClassifyString
	 *  pk = String:JNDILookup
	 *  pk = String:text
	 *  Returns string: result of a call to the classification engine.
	 *
	 * @return string of values from the classification engine.
	 */
	public String getAutoClassifyString(String text) throws RMEException {
		try {
			String jndiName = RMEUtilities.getEnvValue("AUTOCLASSIFYENGINE_JNDI_NAME");
			// Same override rule as for the login manager: AUTOCLASSIFYENGINE_JNDI_NAME wins when
			// it is set.
			if (jndiName == null) {
				jndiName = "recordmanager/ejb/business/AutoClassifyEngineEJB";
			}
			return filePlanComponent.getAutoClassifyString(jndiName, text);
		}
		catch (com.ibm.gre.engine.util.RecordManagerException exc) {
			log.error("Exception thrown while getting auto-classify results.", exc);
			throw new RMEException(RMEMessage.getMessage(328));
		}
		catch (java.rmi.RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getAutoClassifyString

	//
	// FilePlanDesign Controller methods
	//

	/**
	 * Get the list of file plan views in the system.
	 *  svc = FilePlanDesignControllerEJB
	 *  funct = getFilePlanViewList
	 *  pk = boolean:getLibCheckedOut?
	 *  Returns string: XML file plan view list
	 *
	 * @return string The file plan view list.
	 * @throws RMEException
	 */
	public String getFilePlanViewList (boolean getLibCheckedOut) throws RMEException {
		try {
			return filePlanDesign.getFilePlanViewList(getLibCheckedOut);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting the file plan view list.", exc);
			throw new RMEException(RMEMessage.getMessage(329));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getFilePlanViewList

	/**
	 * Get the list of relationship definitions that apply to the given FP view.
	 *  svc = FilePlanDesignControllerEJB
	 *  funct = getRelationshipDefinitionListByFPViewID
	 *  pk = long:viewID
	 *  Returns string: XML relationship list
	 *
	 * @param viewID The file plan view ID to get list for.
	 * @return string with the relationship definition XML.
	 */
	public String getRelationshipDefinitionList (long viewID) throws RMEException {
		try {
			return filePlanDesign.getRelationshipDefinitionListByFPViewID(viewID);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting relationship definition list.", exc);
			throw new RMEException(RMEMessage.getMessage(330));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getRelationshipDefinitionList

	/**
	 * Find out if the relationship between objects documented by the source and target definition IDs
	 * is a valid one for the given view.
	 *
	 * @param filePlanViewID ID of view to search relationship in
	 * @param sourceDefinitionID Source ID
	 * @param targetDefinitionID Target ID of defined source/target relationship
	 * @return true if source and target are valid per file plan view ID
	 */
	public boolean isValidRelationship (long filePlanViewID, long sourceDefinitionID, long targetDefinitionID) throws RMEException {
		boolean isValid = false;
		String definitionsXML = null;

		definitionsXML = getRelationshipDefinitionList (filePlanViewID);
		// Source and target IDs are paired by position, so index i in both arrays is one
		// relationship. The first matching pair ends the search. No match, including an empty
		// list, gives false.
		String[] arrSrcDefIDs = RMEXMLUtilities.getAttrStringVals(definitionsXML, "FlPlnCmpntDefSrcID");
		String[] arrTgtDefIDs = RMEXMLUtilities.getAttrStringVals(definitionsXML, "FlPlnCmpntDefTgtID");

		if (log.isDebugEnabled()) {
			log.debug("Looking for sourceDefinitionID = " + sourceDefinitionID + ", targetDefinitionID = " + targetDefinitionID);
		}
		for (int relCtr = 0, totalRels = arrSrcDefIDs.length; relCtr < totalRels; relCtr++) {
			int curSourceDefinitionID = -1;
			int curTargetDefinitionID = -1;
			try {
				// A non-numeric ID gives message 331 at once, even if a later pair would have
				// matched.
				curSourceDefinitionID = Integer.parseInt(arrSrcDefIDs[relCtr]);
				curTargetDefinitionID = Integer.parseInt(arrTgtDefIDs[relCtr]);
			}
			catch (NumberFormatException exc) {
				log.error("Exception thrown while formatting a definition ID.", exc);
				throw new RMEException(RMEMessage.getMessage(331));
			}
			if (log.isDebugEnabled()) {
				log.debug("curSourceDefinitionID = " + curSourceDefinitionID + ", curTargetDefinitionID = " + curTargetDefinitionID);
			}
			// The int IDs widen to long for this comparison.
			if (curSourceDefinitionID == sourceDefinitionID && curTargetDefinitionID == targetDefinitionID) {
				isValid = true;
				break;
			}
		} // for

		return isValid;

	} // isValidRelationship

	//
	// LifeCycleDesign Controller methods
	//

	/**
	 * Get the list of disposition codes and actions.
	 *  svc = LifeCycleDesignControllerEJB
	 *  funct = getDisposalAuthorityList
	 *  Returns string:the disposition list XML
	 *
	 * @return string the disposition list XML.
	 */
	public String getDisposalAuthorityList () throws RMEException {
		try {
			return lifeCycleDesign.getDisposalAuthorityList();
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting disposal authority list.", exc);
			throw new RMEException(RMEMessage.getMessage(332));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getDisposalAuthorityList

	/**
	 * Get the list of dispositions that have been defined in the system.
	 *  svc = LifeCycleDesignControllerEJB
	 *  funct = getLifeCycleManagementCodeList
	 *  pk = int:codeType
	 *  pk = int:onlyOnceTrigger
	 *  Returns string:the disposition list XML
	 *
	 * @return string the disposition list XML.
	 */
	public String getLifeCycleManagementCodeList () throws RMEException {
		try {
			return lifeCycleDesign.getLifeCycleManagementCodeList(0, 0);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting life cycle management code list.", exc);
			throw new RMEException(RMEMessage.getMessage(333));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getLifeCycleManagementCodeList

	/**
	 * Get the list of all phase change triggers that have been defined in the system.
	 *  svc = LifeCycleDesignControllerEJB
	 *  funct = getLifeCyclePhaseDefinitionList
	 *  pk = int:onlyOnceTriggerCode
	 *  pk = int:LCPHDEFTYPE
	 *  Returns string: phase defs XML
	 *
	 * @return string The XML structure containing the phase definitions.
	 */
	public String getLifeCyclePhaseDefinitionList() throws RMEException {
		try {
			return lifeCycleDesign.getLifeCyclePhaseDefinitionList(0, 0);
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting life cycle phase definition list.", exc);
			throw new RMEException(RMEMessage.getMessage(334));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getLifeCyclePhaseDefinitionList

	//
	// Tools Controller methods
	//

	/**
	 * Add an audit entry for the passed in object ID.
	 *  svc = ToolsControllerEJB
	 *  funct = addAuditEntry
	 *  pk = long:xObjID
	 *  pk = long:auditActionID
	 *  pk = String:desc
	 *  Returns nothing
	 *
	 * @param recID ID of the record object.
	 * @param auditActionID The action that happened to cause the audit.
	 */
	public void addAuditEntry(long recID, long auditActionID) throws RMEException {
		try {
			// The audit description is always sent empty.
			tools.addAuditEntry(recID, auditActionID, "");
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while adding an audit entry.", exc);
			throw new RMEException(RMEMessage.getMessage(335));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // addAuditEntry

	//
	// User Controller methods
	//

	/**
	 * Determine what permissions the current user has on all objects.
	 *  svc = UserControllerEJB
	 *  funct = getUserActionMask
	 *  Returns long:user permissions mask
	 *
	 * @return long The current user's mask.
	 */
	public long getUserActionMask() throws RMEException {

		try {
			return user.getUserActionMask();
		}
		catch (RecordManagerException exc) {
			log.error("Exception thrown while getting user permissions.", exc);
			throw new RMEException(RMEMessage.getMessage(336));
		}
		catch (RemoteException exc) {
			log.error("Remote exception thrown while calling Records Manager API.", exc);
			throw new RMEException(RMEMessage.getMessage(300));
		}

	} // getUserActionMask

	/**
	 * Determine if the given action type is permitted in the (presumably) current context
	 * for this user.
	 *
	 * @param permMask The permission action bit set to query.
	 * @see #getUserActionMask()
	 * @return true if current permissions list has the bit set.
	 */
	public boolean hasPermission(long permMask) throws RMEException {
		// True when any bit of permMask is also set in the user's mask; for a mask of several
		// bits, one shared bit is enough. Each call fetches the mask from the server again.
		return ((getUserActionMask() & permMask) != 0);
	}

	/**
	 * Can the user declare.
	 *
	 * @return true if the user has the declare permission.
	 */
	public boolean hasDeclarePermission() throws RMEException {
		// Checks the single bit with value 16.
		return hasPermission(16L);
	}
}
