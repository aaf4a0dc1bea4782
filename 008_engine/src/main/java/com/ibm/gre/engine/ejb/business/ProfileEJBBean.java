/*
 * Implements the business methods of a session bean that creates, reads, changes and assigns
 * profile definitions, each call taking a DBConfig that selects the database and a User that is
 * checked for rights. Write calls accept XML, validate it against a structure rowset obtained for
 * the profile component type, turn it into an insert or update data set, and hand that to a DAO
 * built fresh from a DAOFactory for that DBConfig. Read calls fetch rowsets from the DAO or the
 * generic component bean and convert them to XML with XMLUtil. Every method that writes first
 * checks the PROFILE_DESIGN function right and throws an access-denied error with code 0 when it
 * is missing; the read methods do no such check.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.ProfileDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.Clob;
import java.sql.SQLException;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Space Profile EJB session bean implementation.
 * This class implements the functionality for space profile business logic.
 */
public class ProfileEJBBean 
	extends SessionComponent
	implements SessionBean
{
    
	/** 
	 * Create an empty profile document from the file plan component definition structure
	 * @see ProfileEJBLocal#getEmptyProfile(DBConfig, User, long)
	 * 
	 * @ejb.interface-method
	 */
	public String getEmptyProfile(DBConfig dbConfig, User loggedUser, long filePlanCompDefID)
		throws RecordManagerException
	{
		log.debug(new StringBuffer("Get profile for id = ").append(filePlanCompDefID).toString());
		// The structure rowset has one row per attribute of the given file plan component
		// definition, and each row becomes one Control element below.
		RecordManagerRowSet crsStructure = getStructureByDefinitionId(dbConfig, filePlanCompDefID);			
		
		Document document = XMLUtil.createDocument();
		Element profile = document.createElement("Profile");
		// The profile id and caption are left empty because the document is a template that has
		// not been stored yet; only the definition id is known.
		profile.setAttribute("FlPlnCmpntPrflDefID", "");
		profile.setAttribute("FlPlnCmpntDefID", String.valueOf(filePlanCompDefID));
		profile.setAttribute("PrflCptn", "");
		Element control = null;
		
		try{
			// Rewinds the cursor so every structure row is visited, even if the rowset was read
			// before it reached this method.
			crsStructure.beforeFirst();    
			while (crsStructure.next()) {
			    control = document.createElement("Control");
			    control.setAttribute("FlPlnCmpntAttrDefNo", crsStructure.getString("FlPlnCmpntAttrDefNo"));
			    control.setAttribute("FlPlnCmpntAttrDefColNm", crsStructure.getString("FlPlnCmpntAttrDefColNm"));
			    control.setAttribute("PrflCtrlDsplyNm", "");
			    // Every new control gets type "1" and empty display name, style and order, so a
			    // definition with three attributes yields three identical controls that differ
			    // only in number and column name.
			    control.setAttribute("PrflCtrlTyp", "1");
			    control.setAttribute("PrflCtrlStyl", "");
			    control.setAttribute("PrflCtrlOrd", "");
			    profile.appendChild(control);
			}
			// The root is attached only after all controls are added; a SQLException while reading
			// rows leaves the document unfinished and is rethrown as a RecordManagerException.
			document.appendChild(profile);
		}catch (SQLException se) {
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}

		System.out.println(XMLUtil.getXML(document));
		
		return XMLUtil.getXML(document);
	
	}		
	
	/** 
	 * Add profile to the database
	 * @see ProfileEJBLocal#add(DBConfig, User, String, long, String)
	 * 
	 * @ejb.interface-method
	 */public long add(DBConfig dbConfig, User loggedUser, String name, long filePlnComponetDefinitionId , String profileXML)
	throws RecordManagerException {
		log.debug("Adding new profile.");
		long id = 0;
			
		// Without the PROFILE_DESIGN right nothing is written and the caller gets an access-denied
		// exception instead of an id.
		if (checkFunctionAccess(loggedUser, FunctionAccessList.PROFILE_DESIGN)) {
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			ProfileDAO profileDAO = daoFactory.getProfileDAO();
			// The returned id is whatever the DAO insert reports for the new row; the initial 0 is
			// never returned, because the only other path throws.
			id = profileDAO.insert(filePlnComponetDefinitionId, name, profileXML);	
		} else {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}

		return id;
	}
	
	/** 
	 * Add profile to the database (generic)
	 * @see ProfileEJBLocal#add(DBConfig, User, String)
	 * 
	 * @ejb.interface-method
	 */public long add(DBConfig dbConfig, User loggedUser, String profileXML)
	throws RecordManagerException 
	{
		log.debug("Adding new profile.");
		long id = 0;
			
		if (checkFunctionAccess(loggedUser, FunctionAccessList.PROFILE_DESIGN)) 
		{
			// The structure for the profile component type drives both validation and the mapping
			// from XML fields to columns, so it must be loaded before either step.
			RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.PROFILE);
			
			Document doc = null;
			try{
				// The true flag selects insert-mode validation; a SQLException here comes from
				// reading the structure rowset and is wrapped with the database config.
				doc = XMLUtil.validateXML(profileXML, structure, true); // INSERT = TRUE			
			}catch(SQLException se){
				throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
			}
			
			DataSetForInsert objectValues = null;
			try{						
				// Any failure while building the data set, not only SQL errors, is reported as an
				// UNKNOWN business error with code 1 and the original exception as its cause.
				objectValues = PrepareDataSetFromXML.prepareInsertFromXML(doc, structure, dbConfig);
			}catch(Exception e){
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
			}			
			
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			// The generic insert uses the profile component type to pick the target table and
			// returns the id of the new row.
			id =  daoFactory.getUtilityDAO().insertGenericComponent(ComponentDefinitionTypes.PROFILE, objectValues);									
	
		} else {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}

		return id;
	}	
	
	/** 
	 * Add list of profiles to the database.
	 * @see ProfileEJBLocal#addListForUserGroup(DBConfig, User, long, String)
	 * 
	 * @ejb.interface-method
	 */public void addListForUserGroup(DBConfig dbConfig, User loggedUser, long profileID, String listXML)
		throws RecordManagerException {
		log.debug("Adding new user profile list.");
		Document xmlDoc = null;
			
		if (checkFunctionAccess(loggedUser, FunctionAccessList.PROFILE_DESIGN)) {
			// The list XML is expected to hold Item elements, each carrying a UsrGrpID and, when
			// no profile id is passed, a FlPlnCmpntPrflDefID.
			xmlDoc = XMLUtil.validateListXML(listXML);
			NodeList nl = XMLUtil.getNodeList(xmlDoc, "Item");
			Node item = null;
			StringBuffer profileList = new StringBuffer();
			StringBuffer userList = new StringBuffer();
			long value = 0;
	
			/*
			 * Fill the insert area with data
			 */
			for (int i = 0; (item = nl.item(i)) != null; i++) {			
				
				// Set default profile assignment
				if (profileID <= 0) { // Not defined profile, read it if from xml
					value = XMLUtil.getNumericValueFromXMLAttribute(item, "FlPlnCmpntPrflDefID");
					profileList.append(value);				
				} else { // Use profile ID passed as parameter
					profileList.append(profileID);
				}
				value = XMLUtil.getNumericValueFromXMLAttribute(item, "UsrGrpID");
				userList.append(value);
				
				// The comma is added only between entries, so the last entry has no trailing
				// separator; an empty list leaves both strings empty.
				if (i < nl.getLength() - 1) {
					profileList.append(",");
					userList.append(",");
				}
			}
			
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);	
			ProfileDAO profileDAO = daoFactory.getProfileDAO();
			// Both lists go to the DAO in one call, so they must keep the same length and order
			// for the pairs to line up.
			profileDAO.insertProfileForUserGroup(profileList.toString(), userList.toString());	
		} else {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}
	}

	/** 
	 * Delete profile
	 * @see ProfileEJBLocal#delete(DBConfig, User, long)
	 * 
	 * @ejb.interface-method
	 */public void delete(DBConfig dbConfig, User loggedUser, long profileID)
		throws RecordManagerException {
		log.debug(new StringBuffer("Deleting profile ").append(profileID).toString());
				
		if (checkFunctionAccess(loggedUser, FunctionAccessList.PROFILE_DESIGN)) {		
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			ProfileDAO profileDAO = daoFactory.getProfileDAO();
			// The profile row is removed before the user settings that point to it.
			profileDAO.delete(profileID);
			
			// Delete any user setting that has this profile as default view
			getUserConfig().deleteByKeyValue(dbConfig, "sysDefaultProfile\\_%", new StringBuffer("").append(profileID).toString());
			
		} else {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}
	}

	/** 
	 * Delete a list of profiles
	 * @see ProfileEJBLocal#deleteListForUserGroup(DBConfig, User, long, String)
	 * 
	 * @ejb.interface-method
	 */public void deleteListForUserGroup(DBConfig dbConfig, User loggedUser, long profileID, String listXML)
		throws RecordManagerException {
		log.debug("Deleting user profile list.");
		Document xmlDoc = null;
			
		if (checkFunctionAccess(loggedUser, FunctionAccessList.PROFILE_DESIGN)) {
			// The lists are built exactly as in addListForUserGroup, so the same Item attributes
			// and the same profileID override rule apply.
			xmlDoc = XMLUtil.validateListXML(listXML);
			NodeList nl = XMLUtil.getNodeList(xmlDoc, "Item");
			Node item = null;
			StringBuffer profileList = new StringBuffer();
			StringBuffer userList = new StringBuffer();
			long value = 0;
	
			/*
			 * Fill the delete lists with data
			 */
			for (int i = 0; (item = nl.item(i)) != null; i++) {			
				
				// Set default profile assignment
				if (profileID <= 0) { // Not defined profile, read it if from xml
					value = XMLUtil.getNumericValueFromXMLAttribute(item, "FlPlnCmpntPrflDefID");
					profileList.append(value);				
				} else { // Use profile ID passed as parameter
					profileList.append(profileID);
				}
				value = XMLUtil.getNumericValueFromXMLAttribute(item, "UsrGrpID");
				userList.append(value);
				
				if (i < nl.getLength() - 1) {
					profileList.append(",");
					userList.append(",");
				}
			}
			
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);	
			ProfileDAO profileDAO = daoFactory.getProfileDAO();
			// Removes the assignment pairs first, then clears default-profile settings for the
			// same users and profile values.
			profileDAO.deleteProfileForUserGroup(profileList.toString(), userList.toString());
			
			// Delete any user setting that has this profile as default view
			getUserConfig().deleteByUsersKeyValues(dbConfig, userList.toString(), "sysDefaultProfile\\_%" , profileList.toString());
								
		} else {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}
	}

	/** 
	 * Get profile image by name
	 * @see ProfileEJBLocal#getImageByName(DBConfig, User, String, String)
	 * 
	 * @ejb.interface-method
	 */public String getImageByName(DBConfig dbConfig, User loggedUser, String profileType, String profileName)
		throws RecordManagerException {
		
		log.debug("Getting profile image by name.");
		Clob clob = null;
		RecordManagerRowSet crs = null;
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);		
		ProfileDAO profileDAO = daoFactory.getProfileDAO();			    
		// Only the first row of the result is used, even if several profiles share the type and
		// name.
		crs = profileDAO.getByName(profileType, profileName);
		
		try{
			if ((!ValidationUtil.isEmpty(crs)) && (crs.next())) {
				
				// Retrieve CLOB
				clob = crs.getClob("PrflDefImage");
				// A missing row, a null CLOB or a zero-length CLOB all fall through to the empty
				// profile document returned at the end.
				if ((clob != null) && (clob.length() > 0)) {
					// The rowset's CLOB counts positions from 0
					return clob.getSubString(0L, (int)clob.length());
				}			
			}
		}catch(SQLException se){
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}

		// Callers always get well-formed XML, never null, when no image is stored.
		return "<Profile></Profile>";
	}	
	
	/** 
	 * Get profile by name
	 * @see ProfileEJBLocal#getByName(DBConfig, User, String, String)
	 * 
	 * @ejb.interface-method
	 */public String getByName(DBConfig dbConfig, User loggedUser, String definitionName, String profileName)
		throws RecordManagerException {
		
		log.debug("Getting profile by name.");
		RecordManagerRowSet crs = null;
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);		
		ProfileDAO profileDAO = daoFactory.getProfileDAO();			    
		// The rows come from the DAO lookup by definition name and profile name, while the column
		// layout used for XML comes from the profile structure loaded next.
		crs = profileDAO.getByName(definitionName, profileName);

		RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.PROFILE);					
		// The structure rowset decides which columns appear in the XML and how they are named.
		return XMLUtil.cachedRowSetToXML(structure, crs);									
	}

	/** 
	 * Get profile by id
	 * @see ProfileEJBLocal#getById(DBConfig, User, long)
	 * 
	 * @ejb.interface-method
	 */public String getById(DBConfig dbConfig, User loggedUser, long profileId)
		throws RecordManagerException {
		
		log.debug(new StringBuffer("Getting profile by id ").append(profileId).toString());
		// Reads the profile through the generic component bean using the profile component type,
		// so its extended attributes are included in the rowset.
		RecordManagerRowSet crs = getGenericComponentLocal().getExtendedAttributesById(dbConfig, ComponentDefinitionTypes.PROFILE, profileId);
		RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.PROFILE);					
		// The XML is logged at debug level before being returned unchanged.
		String xml = XMLUtil.cachedRowSetToXML(structure, crs);
		log.debug(xml);
		return xml;									
	}	
	
	/** 
	 * Get profile image by id
	 * @see ProfileEJBLocal#getImageById(DBConfig, User, long)
	 * 
	 * @ejb.interface-method
	 */public String getImageById(DBConfig dbConfig, User loggedUser, long profileID)
		throws RecordManagerException {
		
		log.debug(new StringBuffer("Getting profile by id ").append(profileID).toString());
		Clob clob = null;
		RecordManagerRowSet crs = null;
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);		
		ProfileDAO profileDAO = daoFactory.getProfileDAO();			    
		// Same logic as getImageByName, but the row is found by profile id instead of type and
		// name.
		crs = profileDAO.getById(profileID);
		
		try{
			if ((!ValidationUtil.isEmpty(crs)) && (crs.next())) {
				
				// Retrieve CLOB
				clob = crs.getClob("PrflDefImage");
				// An empty or missing image yields the empty profile document at the end.
				if ((clob != null) && (clob.length() > 0)) {
					// The rowset's CLOB counts positions from 0
					return clob.getSubString(0L, (int)clob.length());
				}			
			}
		}catch(SQLException se){
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}

		return "<Profile></Profile>";		
	}	
	
	/** 
	 * Get a list with the existing profiles.
	 * @see ProfileEJBLocal#getList(DBConfig, User)
	 * 
	 * @ejb.interface-method
	 */public String getList(DBConfig dbConfig, User loggedUser)
		throws RecordManagerException {
		log.debug("Getting profile list.");
		RecordManagerRowSet crs = null;
		String xml = null;
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);		
		ProfileDAO profileDAO = daoFactory.getProfileDAO();			    
		// The DAO returns all profiles with no filter, and the rowset is turned into a generic XML
		// list.
		crs = profileDAO.getList();
		try{
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		}catch(SQLException se){
			// The SQLException is logged at debug level and then wrapped, so the caller sees only
			// the RecordManagerException.
			log.debug("Exception caught: ", se);
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}
		return xml;
	}

	/** 
	 * Get a list with the existing profiles.
	 * @see ProfileEJBLocal#getListByComponentDefinitionId(DBConfig, User, long)
	 * 
	 * @ejb.interface-method
	 */public String getListByComponentDefinitionId(DBConfig dbConfig, User loggedUser, long definitonId)
		throws RecordManagerException {
		log.debug("Getting profile list for file plan component definition.");
		RecordManagerRowSet crs = null;
		String xml = null;
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);		
		ProfileDAO profileDAO = daoFactory.getProfileDAO();	
		getStructureByDefinitionId(dbConfig, definitonId);
		// Profiles are filtered by the file plan component definition id and converted to an XML
		// list.
		crs = profileDAO.getByComponentDefinitionId(definitonId);
		try{
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		}catch(SQLException se){
			log.debug("Exception caught: ", se);
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}
		return xml;
	}
	
	/** 
	 * Get a list with the existing profiles assigned to a user group.
	 * @see ProfileEJBLocal#getListForUserGroupAsDocument(DBConfig, User, long, long)
	 * 
	 * @ejb.interface-method
	 */public Document getListForUserGroupAsDocument(DBConfig dbConfig, User loggedUser, long userGroupID, long id)
	throws RecordManagerException {
		log.debug("Getting profile list for user.");
		RecordManagerRowSet crs = null;
		Document doc = null;
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);		
		ProfileDAO profileDAO = daoFactory.getProfileDAO();		
		
		String userGroupList = null;
		// A user group id of 0, or one equal to the logged user's own id, means the caller wants
		// the profiles of the logged user's groups; for example 42 for user 17 queries "42", while
		// 17 uses the user's group id list.
		if ((userGroupID != 0) && (userGroupID != loggedUser.getUserID())) {
			userGroupList = String.valueOf(userGroupID);
		} else {
			userGroupList = loggedUser.getUserGroupIdList();
		}
		
		// The second argument is passed unchanged to the DAO as an extra filter on the
		// assignments.
		crs = profileDAO.getListForUserGroup(userGroupList, id);
		try {
			// Both paging arguments are passed as 0 to the XML list converter.
			doc = XMLUtil.cachedRowSetToXMLDocumentList(crs, 0, 0);
		} catch (SQLException se) {
			log.debug("Exception caught: ", se);
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}

		return doc;
	}
	
	/** 
	 * Get a list with the existing profiles assigned to a user group.
	 * @see ProfileEJBLocal#getListForUserGroup(DBConfig, User, long, long)
	 * 
	 * @ejb.interface-method
	 */public String getListForUserGroup(DBConfig dbConfig, User loggedUser, long userGroupID, long id)
		throws RecordManagerException {

		// Delegates to the document variant so both forms share one query path, then serialises
		// the result.
		Document doc = getListForUserGroupAsDocument(dbConfig, loggedUser, userGroupID, id);
		return XMLUtil.getXML(doc);
	}
	
	/** 
	 * Update profile
	 * @see ProfileEJBLocal#update(DBConfig, User, long, String)
	 * 
	 * @ejb.interface-method
	 */public void update(DBConfig dbConfig, User loggedUser, long profileId ,String profileXML)
		throws RecordManagerException {
		log.debug(new StringBuffer("Updating profile: ").append(profileId).toString());
				
		// Same flow as the generic add, but validation runs in update mode and the existing row is
		// addressed by profileId.
		if (checkFunctionAccess(loggedUser, FunctionAccessList.PROFILE_DESIGN)) {
		    
		    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.PROFILE);
			
			
			Document doc = null;
			try{				
				// The false flag selects update-mode validation of the XML against the profile
				// structure.
				doc = XMLUtil.validateXML(profileXML, structure, false); // UPDATE
			}catch(SQLException se){
				throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
			}
			
			DataSetForUpdate objectValues = null;
			try{						
				// As in add, any exception while building the update set becomes an UNKNOWN
				// business error with code 1.
				objectValues = PrepareDataSetFromXML.prepareUpdateFromXML(doc, structure, dbConfig);
			}catch(Exception e){
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
			}			
			
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			// The generic update writes only the values in the data set to the profile row
			// identified by profileId.
			daoFactory.getUtilityDAO().updateGenericComponent(profileId, ComponentDefinitionTypes.PROFILE, objectValues);		
			
			
		} else {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}
	}
	
	/** 
	 * Update profile image
	 * @see ProfileEJBLocal#updateImage(DBConfig, User, long, String)
	 * 
	 * @ejb.interface-method
	 */public void updateImage(DBConfig dbConfig, User loggedUser, long profileId, String profileImage)
	throws RecordManagerException {
	log.debug(new StringBuffer("Updating profile image: ").append(profileId).toString());
			
	if (checkFunctionAccess(loggedUser, FunctionAccessList.PROFILE_DESIGN)) {		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		ProfileDAO profileDAO = daoFactory.getProfileDAO();
		// Passes null as the middle argument and the image text as the last, leaving the rest of
		// the profile to the DAO.
		profileDAO.update(profileId, null, profileImage);
	} else {
		throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
	}
}	
	
	/**
	 * Returns an XML list of the user groups which are assigned to the given profileId.
	 * 
	 * @see ProfileEJBLocal#getUserGroupListByProfileId(DBConfig, User, long)
	 * 
	 * @ejb.interface-method
	 */
	public String getUserGroupListByProfileId(DBConfig dbConfig, User loggedUser, long profileId)
		throws RecordManagerException 
	{
		log.debug("Getting user list for profile.");
		RecordManagerRowSet crs = null;
		String xml = null;
		
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);		
		ProfileDAO profileDAO = daoFactory.getProfileDAO();			    
		// Reads the assignment rows for the given profile; an unknown id yields whatever the DAO
		// returns for no match, converted to an XML list.
		crs = profileDAO.getProfileForUserGroupListByProfileId(profileId);
		try{
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		}catch(SQLException se){
			log.debug("Exception caught: ", se);
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}
		return xml;
	}
}
