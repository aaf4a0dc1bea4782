/*
 * Logs users in, either by looking up a user name and encrypted password in the engine database,
 * or by validating credentials against a record host and mapping the returned external user ID to
 * an engine user. The public authenticate and hostAuthenticate methods get this bean's own local
 * interface through EJBLocator and call the core lookup and host methods through it. They then
 * build a User from the first row, load its locale and time zone settings, and attach its database
 * groups. Group XML from a host is given an inline DTD, parsed, and matched by external group ID
 * against the host's groups to add more groups. Successful logons are audited, and failed logons
 * are audited for two specific error keys before the exception is rethrown.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.UserDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.ejb.business.util.EJBLocator;
import com.ibm.gre.engine.ejb.business.util.EncryptionUtil;
import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Group;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.ejb.SessionBean;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AuthenticationEJBBean extends SessionComponent implements SessionBean {
	// lazily loaded classes used for the local EJB lookup
	static Class homeClassCache;
	static Class localClassCache;
	
	
	/**
	 * Encrypts the plain password with EncryptionUtil and asks the UserDAO for matching rows; the
	 * caller reads the first row and closes the row set, as authenticate does in its finally
	 * block.
	 */
	public RecordManagerRowSet coreAuthenticate( DBConfig dbc, String userName, String password  ) throws RecordManagerException {
		log.debug("Authenticating user: " + userName);
		
		byte [] encPassword = (byte []) null;
		DAOFactory df = DAOFactory.getDAOFactory(dbc);
		UserDAO uDAO = df.getUserDAO();

		RecordManagerRowSet rs = null;
		
		// encrypt the password and try to authenticate the user
		encPassword = EncryptionUtil.encrypt(password);
		rs = uDAO.authenticate(userName, encPassword);
		
		return rs;
	}
	
	
	/**
	 * Finds the engine user mapped to the external user ID on the given host; no password is
	 * checked here, and authenticate calls it only after validateHostUser returned a non-empty ID.
	 */
	public RecordManagerRowSet coreAuthenticateForExtUser( DBConfig dbc, String externalUserId, long hostID  ) throws RecordManagerException {
		RecordManagerRowSet rs = null;

		DAOFactory df = DAOFactory.getDAOFactory(dbc);
		UserDAO uDAO = df.getUserDAO();

		rs = uDAO.getByExternalUserId(externalUserId, hostID);
		return rs;
	}
	
	
	
	/**
	 * Authenticates the user against the engine database when no host name
	 * is given, otherwise against the named host and then maps the external
	 * user to the engine user. Returns the engine user with its groups.
	 */
	public User authenticate(StateMachine sm, String userName, String password, String hostName, String localeCode) throws RecordManagerException {
		log.debug("Authenticating user: " + userName + " password: " + "??? on host: " + hostName);
		// The data source config comes from the state machine's DATASOURCE attribute and is used
		// for every DAO, config and audit call below.
		DBConfig dbc = (DBConfig) sm.getAttribute("DATASOURCE");
		User u = null;
		RecordManagerRowSet rs = null;
		AuthenticationEJBLocal local = null;
		EJBLocator locator = EJBLocator.getInstance();
		
		// Resolves the local home and local interface classes once and keeps them in the static
		// caches; a missing class becomes NoClassDefFoundError.
		Class localHomeClass = homeClassCache;
		 if (localHomeClass == null) {
			try {
				localHomeClass = Class.forName( "com.ibm.gre.engine.ejb.business.AuthenticationEJBLocalHome");
			} catch (ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			homeClassCache = localHomeClass;
		 }
		 Class classz = localClassCache;
		 if (classz == null) {
			try {
				classz = Class.forName( "com.ibm.gre.engine.ejb.business.AuthenticationEJBLocal");
			} catch (ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			localClassCache = classz;
		 }
		 
		// Fetches this same bean by its local JNDI name; the core and host methods below are
		// invoked through this local interface.
		local = (AuthenticationEJBLocal) locator.getLocalObject("local:ejb/recordmanager/ejb/business/AuthenticationEJB", localHomeClass, classz );

		try {
			// A null or empty host name selects the database login; any other value names the host
			// to validate against.
			if (ValidationUtil.isEmpty(hostName)) {
				// no host given: authenticate against the engine database
				rs = local.coreAuthenticate( dbc, userName, password);
				
				// Only the first row is read, and no row or a null row set ends in INVALID_LOGIN.
				// Here the user name is the one typed, while the host path takes USRNM from the
				// row.
				if (rs != null && rs.next()) 
					u = new User(rs.getLong("USRID"), userName, rs.getString("USRFLLNM"), password, null, null, rs.getLong("FNCTACTNMSK"), rs.getLong("RECHSID"), rs.getString("XTUSRID"));
				else
					throw new RecordManagerException(BusinessLayerError.INVALID_LOGIN, "Invalid login.", getClass().getName(), 0);
					
				// Locale and time zone come from per-user config, while the caller's localeCode
				// becomes the effective language.
				u.setLocaleCode(getUserConfig().getValueNoExcept(dbc, u,  u.getUserID(), "SysUserLocale"));
				u.setTimeZone(getUserConfig().getValueNoExcept(dbc, u, u.getUserID(), "SysTimeZone"));
				u.setEffectiveLanguageCode(localeCode);
				addGroupsForUser(dbc, u);
			} else {
				Host h = null;
				// The Host found by name supplies both the record host used by validateHostUser
				// and the id used to find the mapped engine user.
				h = getHostByName(dbc, hostName);
				String externalUserId = local.validateHostUser(userName, password, h, sm);
				// An empty external ID from the host counts as a failed login, before any database
				// lookup.
				if (ValidationUtil.isEmpty(externalUserId)) throw new RecordManagerException(BusinessLayerError.INVALID_LOGIN, "Invalid login.", getClass().getName(), 0);
				rs = local.coreAuthenticateForExtUser(dbc, externalUserId, h.getId() );
				
				if (rs != null && rs.next()) 
					u = new User(rs.getLong("USRID"), rs.getString("USRNM"), rs.getString("USRFLLNM"), password, null, null, rs.getLong("FNCTACTNMSK"), rs.getLong("RECHSID"), rs.getString("XTUSRID"));
				else
					throw new RecordManagerException(BusinessLayerError.INVALID_LOGIN, "Invalid login.", getClass().getName(), 0);
				
				u.setLocaleCode(getUserConfig().getValueNoExcept(dbc, u,  u.getUserID(), "SysUserLocale"));
				u.setTimeZone(getUserConfig().getValueNoExcept(dbc, u, u.getUserID(), "SysTimeZone"));
				u.setEffectiveLanguageCode(localeCode);
				addGroupsForUser(dbc, u);
								
				// Groups the host reports for the external user are added on top of the database
				// groups; an empty answer skips this step.
				String groupsXml = local.getHostGroupListByExternalUserId(externalUserId, h, sm);
				if (!ValidationUtil.isEmpty(groupsXml)) {
					// Any parse failure of the host XML becomes XML_VALIDATION_FAILED, with the
					// parser message added as a parameter.
					groupsXml = formatGroupsXML(groupsXml);
					Document groupNode = null;
					try
				    {
				      groupNode = XMLUtil.getDocument(groupsXml, true);
				    }
					catch(Exception e)
				    {
						RecordManagerException rme = new RecordManagerException(BusinessLayerError.XML_VALIDATION_FAILED, e.getMessage(), getClass().getName(), 0, e);
						rme.addMessageParameter(e.getMessage());
						throw rme;
				    }
					addTemporaryGroupsForUser(dbc, u, h.getId(), groupNode);
				}				
			}
		} catch (SQLException sqle) {
			log.debug( "Exception caught: ", sqle );
			// SQL errors are wrapped, together with the data source config, into a
			// RecordManagerException.
			throw new RecordManagerException(getClass().getName(), sqle, dbc);
		} catch (RecordManagerException rme) {
			// The failed-logon audit is written only for these two error keys, with id 0 and the
			// attempted user name; every RecordManagerException is still rethrown unchanged.
			if (rme.getErrorKey() == 2021009 ||
				rme.getErrorKey() == 1001001) {
				getAuditManager().addEntry( dbc, u, ComponentDefinitionTypes.USER, 
										AuditComponentActions.USER_FAILED_LOGON, 0L, userName);					
			}		
			throw rme;
		} finally {
			// Closes the row set on every path; the logon audit below runs only when no exception
			// escaped.
			DAOUtil.closeResources(rs);
		} // try/catch/finally
		
		getAuditManager().addEntry( dbc, u, ComponentDefinitionTypes.USER, 
				AuditComponentActions.USER_LOGON, u.getUserID());
		return u;
	}
	
	
	/**
	 * This method is used for authenticating an External user which already has a mapping with a local engine user.
	 */
	public User hostAuthenticate(DBConfig dbc, String extUserId, long hostId, String groups, String tzString) throws RecordManagerException {
		// Checks no credentials: only the stored mapping from external user ID and host ID is
		// looked up. groups is host group XML, and tzString is passed on as the effective language
		// code.
		log.debug("Host authenticate external user: " + extUserId + " on host: " + hostId);
		AuthenticationEJBLocal local = null;
		EJBLocator locator = EJBLocator.getInstance();
		User u = null;
		
		try {
			Class localHomeClass = homeClassCache;
			 if (localHomeClass == null) {
				try {
					localHomeClass = Class.forName( "com.ibm.gre.engine.ejb.business.AuthenticationEJBLocalHome");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				homeClassCache = localHomeClass;
			 }
			 Class classz = localClassCache;
			 if (classz == null) {
				try {
					classz = Class.forName( "com.ibm.gre.engine.ejb.business.AuthenticationEJBLocal");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				localClassCache = classz;
			 }
			 
				
			local = (AuthenticationEJBLocal) locator.getLocalObject("local:ejb/recordmanager/ejb/business/AuthenticationEJB", localHomeClass, classz );
			RecordManagerRowSet rsExtUser = local.coreAuthenticateForExtUser(dbc, extUserId, hostId);
			if (rsExtUser != null && rsExtUser.next()) {
				//decrypt Login Password 
				byte[] loginPwd = rsExtUser.getBytes("LoginPwd");
				String password = null;
				if (loginPwd != null) {
					password = EncryptionUtil.decrypt(loginPwd);
				}
				
				u = new User(rsExtUser.getLong("USRID"), rsExtUser.getString("UsrNm"), rsExtUser.getString("USRFLLNM"),  password, null, null, rsExtUser.getLong("FNCTACTNMSK"), rsExtUser.getLong("RECHSID"), rsExtUser.getString("XTUSRID"));
				
				u.setLocaleCode(getUserConfig().getValueNoExcept(dbc, u,  u.getUserID(), "SysUserLocale"));
				u.setTimeZone(getUserConfig().getValueNoExcept(dbc, u, u.getUserID(), "SysTimeZone"));
				u.setEffectiveLanguageCode( tzString );
				addGroupsForUser(dbc, u);
				
				// Caller-supplied group XML is handled like the host answer in authenticate: the
				// DTD is added, the XML is parsed, and matching host groups are added.
				if (!ValidationUtil.isEmpty(groups)) {
					groups = formatGroupsXML(groups);
					Document groupNode = null;
					try
				    {
				      groupNode = XMLUtil.getDocument(groups, true);
				    }
					catch(Exception e)
				    {
						RecordManagerException rme = new RecordManagerException(BusinessLayerError.XML_VALIDATION_FAILED, e.getMessage(), getClass().getName(), 0, e);
						rme.addMessageParameter(e.getMessage());
						throw rme;
				    }
					addTemporaryGroupsForUser(dbc, u, hostId, groupNode);
				}	
			} else {
				throw new RecordManagerException(BusinessLayerError.INVALID_LOGIN, "Invalid login.", getClass().getName(), 0);
			}
		}catch (RecordManagerException rme) {
			// Same failed-logon audit as in authenticate, recorded against the external user ID.
			if (rme.getErrorKey() == 2021009 ||
				rme.getErrorKey() == 1001001) {
				getAuditManager().addEntry( dbc, u, ComponentDefinitionTypes.USER, 
										AuditComponentActions.USER_FAILED_LOGON, 0L, extUserId);					
			}		
			throw rme;
		} catch (SQLException sqle) {
			log.debug( "Exception caught: ", sqle );
			throw new RecordManagerException(getClass().getName(), sqle, dbc);
		}
		
		getAuditManager().addEntry( dbc, u, ComponentDefinitionTypes.USER, 
		AuditComponentActions.USER_LOGON, u.getUserID());
		return u;
	}
	
	
	/**
	 * Adds one Group per row of the user's database memberships to the user's existing group set,
	 * creating the set if absent; an empty row set leaves the groups untouched.
	 */
	private void addGroupsForUser(DBConfig dbc, User u) throws RecordManagerException, SQLException {
		RecordManagerRowSet rsGroups = getGroupLocal().getGroupsByUserId(dbc, u.getUserID());	
		Set groupSet;
		if (!ValidationUtil.isEmpty(rsGroups)) {
			groupSet = (Set) u.getGroups();
			if (groupSet == null) groupSet = new HashSet();
			while (rsGroups.next()) {
				Group g = new Group(rsGroups.getLong("GRPID"), rsGroups.getString("GRPNM"), rsGroups.getLong("FNCTACTNMSK"));
				groupSet.add(g);
			}
			u.setGroups(groupSet);
		} 
	}
	
	
	/**
	 * For each Item element in the host XML, scans every group configured for the host and adds
	 * those whose XtGrpID equals the item's. Example: items A and B against host groups A and C
	 * add one group, A.
	 */
	private void addTemporaryGroupsForUser(DBConfig dbc, User u, long hostId, Document hostsGroupsDoc) throws RecordManagerException, SQLException {
		try{
			RecordManagerRowSet rsGroups = getGroupLocal().getGroupsByHostId(dbc, hostId);
			NodeList nodes = XMLUtil.getNodeList(hostsGroupsDoc, "Item");
			Set groupSet;
			if (!ValidationUtil.isEmpty(rsGroups) && (nodes != null && nodes.getLength() > 0)) {
				Node groupNode = null;
				String hostExtGrpId;
				groupSet = (Set) u.getGroups();
				if (groupSet == null) groupSet = new HashSet();
				// Loops until item(i) returns null, which NodeList does past its last index.
				for (int i = 0; (groupNode = nodes.item(i)) != null; i++) {
					hostExtGrpId = XMLUtil.getStringValueFromXMLAttribute(groupNode, "XtGrpID");
					// Rewinds the row set so each item is compared against all host groups, not
					// only the rows left after the previous item.
					rsGroups.beforeFirst();
					while (rsGroups.next()) {
						if (hostExtGrpId.equals(rsGroups.getString("XtGrpID"))) {
							Group g = new Group(rsGroups.getLong("GRPID"), rsGroups.getString("GRPNM"), rsGroups.getLong("FNCTACTNMSK"));
							groupSet.add(g);
						}
					}
				}
				u.setGroups(groupSet);
			}
		} catch (RecordManagerException rme) {
			
			// Only error key 1002002 is swallowed, leaving the user's groups as they were; any
			// other RecordManagerException propagates.
			if (rme.getErrorKey() != 1002002) {
				throw rme;
			}
		}
	}
	
	
	/**
	 * Validate the user specified by the userName and password against the host
	 */
	public String validateHostUser(String userName, String password, Host h, StateMachine sm) throws RecordManagerException {
		// Delegates to the host's HostInterface.validateUser; the external ID it returns may be
		// empty, which authenticate treats as an invalid login.
		String externalUserId = null;
		try {
			HostInterface hi = getRecordHost(h, sm);
			externalUserId = hi.validateUser(userName, password);
		} catch (RecordManagerException rme) {
			throw rme;
		} catch (Exception e) {
			log.debug("Record host exception:", e);
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception.", getClass().getName(), 1, e);
			rme.addMessageParameter(e.getMessage());
			throw rme;
		}
		return externalUserId;
	}
	
	/**
	 * Adds an inline DTD declaring a List of Item elements, each with optional GrpNm and XtGrpID
	 * attributes. If the text starts with an XML declaration, the DTD goes right after its closing
	 * ?>. Otherwise a version 1.0 declaration and the DTD are prepended, so <List/> becomes the
	 * declaration, then the DOCTYPE, then <List/>.
	 */
	private String formatGroupsXML(String groupsXml) {
		String groups = null;
		
		String dtd = "<!DOCTYPE List [<!ELEMENT Item  EMPTY><!ATTLIST Item GrpNm CDATA #IMPLIED><!ATTLIST Item XtGrpID CDATA #IMPLIED><!ELEMENT List (Item*)>]>";		
		if (groupsXml.startsWith("<?xml")) {
			StringBuffer buf = new StringBuffer(groupsXml);
			buf.insert(groupsXml.indexOf("?>")+2, dtd);
			groups = buf.toString();
		} else {
			groups = new StringBuffer("<?xml version=\"1.0\"?>").append(dtd).append(groupsXml).toString();
		}
		
		return groups;
	}
	
	/**
	 * gets the list of groups that the user is a member of
	 */
	public String getHostGroupListByExternalUserId(String exUserId, Host h, StateMachine sm) throws RecordManagerException {
		// Returns the host's group XML for the external user unparsed; exceptions are wrapped the
		// same way as in validateHostUser.
		String groups = null;
		try {
			HostInterface hi = getRecordHost(h, sm);
			groups = hi.getGroupsByUser(exUserId);
		} catch (RecordManagerException rme) {
			throw rme;
		} catch (Exception e) {
			log.debug("Record host exception:", e);
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception.", getClass().getName(), 1, e);
			rme.addMessageParameter(e.getMessage());
			throw rme;
		}
		
		return groups;	
	}

}
