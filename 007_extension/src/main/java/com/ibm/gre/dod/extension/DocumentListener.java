package com.ibm.gre.dod.extension;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.engine.extension.FilePlanComponentListener;
import com.ibm.gre.engine.util.DAOLayerErrors;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Listener that limits who may add or open a File Plan Component by its Project and SuppMark
 * fields, and recomputes bit 0x8 of each permission entry after add and update. Each handler fills
 * fpcProjectValue, fpcSuppMarkValues, fpcCmpntDefID and adminClientController before the helpers
 * read them, so the helpers depend on those fields being set earlier in the same call.
 */
public class DocumentListener implements FilePlanComponentListener {

	// BEGIN - Configurable parameters.
	// Default values used to login as administrator when the properties do not provide them.
	private static String ADMIN_USER_NAME = "administrator";
	private static String ADMIN_PASSWORD = "<ADMIN_PASSWORD>";
	
	// Default names of the custom attributes for Project and SuppMark.
	// Users are validated against these fields when creating or accessing File Plan Components.
	private static String CST_PROJECT = "TS_Project";
	private static String CST_SUPPMARK = "TS_SuppMark";
	// END - Configurable parameters
	
	// BEGIN - Generate exceptions
	private static int E_EXTSN_BASE = 800000;
	/**
	 * The extension's error codes run from 800001 to 800009.
	 */
	private static int E_EXTSN_LOGIN_FAILED = E_EXTSN_BASE + 1;
	private static int E_EXTSN_NO_CLNT_CNTRLR = E_EXTSN_BASE + 2;
	private static int E_EXTSN_NO_USR_CNTRLR = E_EXTSN_BASE + 3;
	private static int E_EXSTN_BAD_XML = E_EXTSN_BASE + 4;
	private static int E_EXSTN_NO_ACCESS_TO_FPC = E_EXTSN_BASE + 5;
	private static int E_EXSTN_NO_CST_PROJECT = E_EXTSN_BASE + 6;
	private static int E_EXSTN_NO_CST_SUPPMARK = E_EXTSN_BASE + 7;
	private static int E_EXSTN_ALLOW_ACCESS = E_EXTSN_BASE + 8;
	private static int E_EXSTN_SET_PERMISSIONS = E_EXTSN_BASE + 9;
	// END - Generate exceptions
		
	// Flags for accessAllowed method.
	private static int ACCESS_CHECK_ADD = 0;
	private static int ACCESS_CHECK_GETBYID = 1;

	// BEGIN - Application Resource Bundle
	private static String APP_RES_FILE_NAME = "ApplicationResources.properties";
	private static String APP_RES_LOGIN_NAME = "login.user.name";
	private static String APP_RES_LOGIN_PW = "login.user.pw";
	private static String APP_RES_CST_PROJECT = "custom.field.project";
	private static String APP_RES_CST_SUPPMARK = "custom.field.suppmark";
	private Properties prop;
	private String adminUserName;
	private String adminPassword;
	private String cstProject;
	private String cstSuppMark;
	// END - Application Resource Bundle
	
	// BEGIN - Error Messages in Application Resource Bundle
	private static String E_RES_LOGIN_BAD_USR_PW = "error.login.bad_user_pw";
	private static String E_RES_NO_ACCESS_ADD = "error.noaccess.add";
	private static String E_RES_NO_ACCESS_FETCH = "error.noaccess.fetch";
	private static String E_RES_NO_USR_CST_FIELD = "error.user.missing_custom_attribute";
	// END - Error Messages in Application Resource Bundle
	
	// Context used to do administrator login
	private InitialContext context = null;
	
	// Project and SuppMark fetched from File Plan Component when creating or setting permission on a File Plan Component.
	private String fpcProjectValue;
	/**
	 * Holds String values and is replaced on every fetch, never appended to.
	 */
	private ArrayList fpcSuppMarkValues;
	// CompntDefId when setting the permissions
	private long fpcCmpntDefID;
	
	// Client controller for administrator user.
	private ClientControllerEJB adminClientController;
	
    private static Logger logger = Logger.getLogger( "EXTENSION" );
	
    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeAddEvent(java.util.EventObject)
     */
    public void beforeAddEvent(EventObject eventobject)
            throws RecordManagerException {
    	logger.info("beforeAddEvent - BEGIN");
    	// Get the list of values associated with this event.
    	HashMap listForPropertyChange = (HashMap) eventobject.getSource();
    	// If currentUser tries to create a FPC having an attribute which he does not have access to he will get an exception.
    	StateMachine stateMachine = (StateMachine)listForPropertyChange.get("stateMachine");
		User usr = (User)stateMachine.getAttribute("USER");
		long usrID = usr.getUserID();

		// A userID of -1 is not checked.
		if (-1 != usrID) {
			String currentUsr = usr.getUserName();
			logger.info("beforeAddEvent - Current User [" + currentUsr + "] ID [" + usrID + "]");
			String fpcXml = (String)listForPropertyChange.get("filePlanComponentXML");
			initApplicationResources();
			accessAllowed(stateMachine, usrID, fpcXml, ACCESS_CHECK_ADD);
		}
        logger.info("beforeAddEvent - END");
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterAddEvent(java.util.EventObject)
     */
    public void afterAddEvent(EventObject eventobject) throws RecordManagerException {
    	logger.info("afterAddEvent - BEGIN");
    	// Get the list of values associated with this event.
    	HashMap listForPropertyChange = (HashMap) eventobject.getSource();
    	StateMachine stateMachine = (StateMachine)listForPropertyChange.get("stateMachine");
		// On add, the new component's id is carried under the key "add", and definitionId is
		// stored for later use by setPermissions.
		long cmpntID = ((Long) listForPropertyChange.get("add")).longValue();
		// Set permissions on the new component according to its Project and SuppMark.
		String fpcXml = (String)listForPropertyChange.get("filePlanComponentXML");
		fpcCmpntDefID = ((Long) listForPropertyChange.get("definitionId")).longValue();
		initApplicationResources();
		// false means that, when Project and SuppMark are both empty, a new component keeps the
		// permissions it was created with.
		setPermissions(stateMachine, cmpntID, fpcXml, false);
        logger.info("afterAddEvent - END");
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeDeleteEvent(java.util.EventObject)
     */
    public void beforeDeleteEvent(EventObject eventobject)
            throws RecordManagerException {       
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterDeleteEvent(java.util.EventObject)
     */
    public void afterDeleteEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeGetByBarCodeEvent(java.util.EventObject)
     */
    public void beforeGetByBarCodeEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterGetByBarCodeEvent(java.util.EventObject)
     */
    public void afterGetByBarCodeEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeUpdateEvent(java.util.EventObject)
     */
    public void beforeUpdateEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterUpdateEvent(java.util.EventObject)
     */
    public void afterUpdateEvent(EventObject eventobject)
            throws RecordManagerException {
        logger.info("afterUpdateEvent - BEGIN");
        // Get the list of values associated with this event.
    	HashMap listForPropertyChange = (HashMap) eventobject.getSource();
    	StateMachine stateMachine = (StateMachine)listForPropertyChange.get("stateMachine");
		long cmpntID = ((Long) listForPropertyChange.get("filePlanComponentId")).longValue();
		fpcCmpntDefID = ((Long) listForPropertyChange.get("definitionId")).longValue();
		logger.info("afterUpdateEvent - cmpntID " + cmpntID + " cmpntDefID " + fpcCmpntDefID);
		// Set permissions on the component according to its Project and SuppMark.
		String fpcXml = (String)listForPropertyChange.get("filePlanComponentXML");
		initApplicationResources();
		// true means that, when Project and SuppMark are both empty, the component is set to
		// inherit permissions from its parent.
		setPermissions(stateMachine, cmpntID, fpcXml, true);
        logger.info("afterUpdateEvent - END");
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeGetByIDEvent(java.util.EventObject)
     */
    public void beforeGetByIDEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterGetByIDEvent(java.util.EventObject)
     */
    public void afterGetByIDEvent(EventObject eventobject) throws RecordManagerException {
		// If currentUser tries to open a FPC having an attribute which he does not have access to he will get an exception.
    	logger.info("afterGetByIDEvent - BEGIN");
    	// Get the list of values associated with this event.
    	HashMap listForPropertyChange = (HashMap) eventobject.getSource();
    	StateMachine stateMachine = (StateMachine)listForPropertyChange.get("stateMachine");
		User usr = (User)stateMachine.getAttribute("USER");
		long usrID = usr.getUserID();
    	
		// A userID of -1 is not checked.
		if (-1 != usrID) {
			String currentUsr = usr.getUserName();
			logger.info("afterGetByIDEvent - Current User [" + currentUsr + "] ID [" + usrID + "]");
			// On fetch, the component XML is found under the key "getById" rather than
			// "filePlanComponentXML".
			String fpcXml = (String)listForPropertyChange.get("getById");
			initApplicationResources();
			accessAllowed(stateMachine, usrID, fpcXml, ACCESS_CHECK_GETBYID);
		}
    	logger.info("afterGetByIDEvent - END");
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeSetFieldEvent(java.util.EventObject)
     */
    public void beforeSetFieldEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterSetFieldEvent(java.util.EventObject)
     */
    public void afterSetFieldEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeGetFieldEvent(java.util.EventObject)
     */
    public void beforeGetFieldEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterGetFieldEvent(java.util.EventObject)
     */
    public void afterGetFieldEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterTransitionEvent(java.util.EventObject)
     */
    public void afterTransitionEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeTransitionEvent(java.util.EventObject)
     */
    public void beforeTransitionEvent(EventObject eventobject)
            throws RecordManagerException {
        
    }
    
    public void beforeSupercedeEvent(EventObject evt) throws RecordManagerException {
    }

    public void afterSupercedeEvent(EventObject evt) throws RecordManagerException {
    }

    public void afterTransitionExportToSpecificSchemaEvent(EventObject evt) throws RecordManagerException {
    }

	/**
	 * initApplicationResources
	 * 		Load values from application resource bundle for login user and login password.
	 */
	private void initApplicationResources() {	
		logger.info("initApplicationResources - BEGIN");
		// The relative name resolves against this class's package. The file is read again on every
		// event, so edits take effect without a restart.
		InputStream is = DocumentListener.class.getResourceAsStream(APP_RES_FILE_NAME);
		prop = new Properties();
		if (null != is) {
			try {
				prop.load(is);
			}
			catch (IOException e) {
				logger.info("initApplicationResources - Properties.load failed ", e);
			}
			finally {
				try {
					is.close();
				}
				catch (IOException e) {
					logger.info("initApplicationResources - close failed ", e);
				}
			}
		}
		else {
			// If there is no ApplicationResources.properties file behave as if it was not there!
			logger.info("initApplicationResources - getResoucesAsStream is null");
		}
		
		// Get the default values from the properties.
		adminUserName = prop.getProperty(APP_RES_LOGIN_NAME, ADMIN_USER_NAME);
		adminPassword = prop.getProperty(APP_RES_LOGIN_PW, ADMIN_PASSWORD);
		cstProject = prop.getProperty(APP_RES_CST_PROJECT, CST_PROJECT);
		cstSuppMark = prop.getProperty(APP_RES_CST_SUPPMARK, CST_SUPPMARK);
		logger.info("initApplicationResources - END");
	}
	
	//BEGIN getMessage
	/**
	 * @param key - The key to get a value from the resource bundle.
	 * @return
	 */
	private String getMessage(String key) {
		// A missing key returns the key itself, so a message is never null.
		return prop.getProperty(key, key);
	}
	
	/**
	 * @param key - The key to get a value from the resource bundle.
	 * @param arg0 - Substitution string.
	 * @return
	 */
	private String getMessage(String key, String arg0) {
		return getMessage(key, arg0, null, null);
	}
	
	/**
	 * @param key - The key to get a value from the resource bundle.
	 * @param arg0 - Substitution string.
	 * @param arg1 - Substitution string.
	 * @return
	 */
	private String getMessage(String key, String arg0, String arg1) {
		return getMessage(key, arg0, arg1, null);
	}
	
	/**
	 * @param key - The key to get a value from the resource bundle.
	 * @param arg0 - Substitution string.
	 * @param arg1 - Substitution string.
	 * @param arg2 - Substitution string.
	 * @return
	 */
	private String getMessage(String key, String arg0, String arg1, String arg2) {
		String formatedMsg;
		String msg = prop.getProperty(key, key);
		try {
			String[] args = {arg0, arg1, arg2};
			// Placeholders whose argument is null are printed as "null". A malformed pattern falls
			// back to the key text.
			formatedMsg = MessageFormat.format(msg, args);
		} catch (IllegalArgumentException e) {
			// The message pattern could not be formatted.
			formatedMsg = key;
		}
		return formatedMsg;
	}
	//EDN getMessage
	
	private void loginAsAdministrator(StateMachine stateMachine) throws RecordManagerException {
		try {
			logger.info("loginAsAdministrator - Before getLoginManagerEJBHome ...");
			LoginManagerEJBHome loginMgrHome;
			// The naming context is created once per listener instance and reused by later logins.
			if (null == context) 
				context = new InitialContext();
			Object homeObject = context.lookup("recordmanager/ejb/facade/LoginManagerEJB");
			loginMgrHome = (LoginManagerEJBHome) PortableRemoteObject.narrow(homeObject, LoginManagerEJBHome.class);
			LoginManagerEJB loginMgr = loginMgrHome.create();
		
			DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
			logger.info("loginAsAdministrator - Before login Datasource [" + dbConfig.jndi_name + "] User [" + adminUserName + "]");
			try {
				adminClientController = loginMgr.login(adminUserName, adminPassword, dbConfig.jndi_name, "", "en");
			}
			catch (Exception le) {
				try {
					loginMgr.remove();
				}
				catch (Exception re) {
					logger.info("loginAsAdministrator - remove caught Exception ", re);
				}
				throw le;
			}
			// The login manager bean is released at once. The client controller it returned stays
			// in adminClientController until the caller's finally block removes it.
			loginMgr.remove();
			logger.info("loginAsAdministrator - DONE! ...");
		}
		catch (Exception e) {
			logger.info("loginAsAdministrator - caught exception!", e);
			if (e instanceof RecordManagerException) {
				RecordManagerException rme = (RecordManagerException)e;
				int nKey = rme.getErrorKey();
				// Only error key USER_NOT_FOUND is turned into the extension's login-failed error and
				// message. Any other RecordManagerException is rethrown unchanged, and other
				// exceptions are wrapped as E_EXTSN_NO_CLNT_CNTRLR.
				if (DAOLayerErrors.USER_NOT_FOUND == nKey) {
					throw new RecordManagerException(E_EXTSN_LOGIN_FAILED, getMessage(E_RES_LOGIN_BAD_USR_PW), this.getClass().getName(), 1, rme);
				}
				throw rme;
			}
			throw new RecordManagerException(E_EXTSN_NO_CLNT_CNTRLR, e.getMessage(), this.getClass().getName(), 1, e);
		}
	}
	
	/**
	 * getUserController - Called from accessAllowed and setPermissions method.
	 * 
	 * @param stateMachine
	 * @return
	 * @throws RecordManagerException
	 */
	private UserControllerEJB getUserController(StateMachine stateMachine) throws RecordManagerException {
		UserControllerEJB userController;
		try {
			userController = adminClientController.getUserController();
		} catch (Exception e) {
			logger.info("getUserController - caught Exception ", e);
			throw new RecordManagerException(E_EXTSN_NO_USR_CNTRLR, e.getMessage(), this.getClass().getName(), 1, e);
		}
		return userController;
	}
	
	/**
	 * Called from both beforeAddEvent and afterGetByIDEvent to check if current User has access to the File Plan Component.
	 *
	 * @param stateMachine
	 * @param usrID
	 * @param fpcXml
	 * @param mode
	 * @throws RecordManagerException
	 */
	private void accessAllowed(StateMachine stateMachine, long usrID, String fpcXml, int mode) throws RecordManagerException {
		UserControllerEJB userController = null;
		boolean hasAttributes = false;
		try {
			fetchFpcSuppMarkAndProject(fpcXml);
			// The administrator session is opened even when no lookup follows, and the finally
			// block below always removes it.
			loginAsAdministrator(stateMachine);
			// If fpc has no Projects and no SuppMarks then everybody has access.
			if (fpcProjectValue.length() > 0 || (fpcSuppMarkValues.size() > 0)) {
				userController = getUserController(stateMachine);
				hasAttributes = userHasAttribute(userController, usrID);
			}
			else {
				hasAttributes = true;
				logger.info("accessAllowed - both Project and SuppMarks are empty in fpcXml");
			}
		}
		catch (RecordManagerException rme) {
			logger.info("accessAllowed - caught RME EXCEPTION ", rme);
			throw rme;
		}
		catch (Exception e) {
			logger.info("accessAllowed - caught UNKNOWN EXCEPTION ", e);
			throw new RecordManagerException(E_EXSTN_ALLOW_ACCESS, e.getMessage(), this.getClass().getName(), 1, e);
		}
		finally {
			// Clean up EJBs.
			try {
				// Beans are removed on success and on failure alike. A failure during removal is
				// only logged, so it never replaces the exception already being thrown.
				if (null != userController)
					userController.remove();
				if (null != adminClientController)
					adminClientController.remove();
			}
			catch (Exception e) {
				logger.info("accessAllowed - caught cleanUp Exception ", e);
			}
		}
		logger.info("accessAllowed - hasAttributes " + hasAttributes);
		if (false == hasAttributes) {
			logger.info("accessAllowed - throw Exception NO access to file plan component");
			// The mode only selects the message. Both cases use the same error code.
			if (ACCESS_CHECK_ADD == mode)
				throw new RecordManagerException(E_EXSTN_NO_ACCESS_TO_FPC, getMessage(E_RES_NO_ACCESS_ADD), this.getClass().getName(), 1);
			
			throw new RecordManagerException(E_EXSTN_NO_ACCESS_TO_FPC, getMessage(E_RES_NO_ACCESS_FETCH), this.getClass().getName(), 1);			
		}
	}
	
	/**
	 * fetchFpcSuppMarkAndProject sets the global variables fpcProjectValue and fpcSuppMarkValues - called from both accessAllowed and setPermissions methods.
	 * If the values can not be fetched then an exception will be generated.
	 * 
	 * @param fpcXml
	 * @throws RecordManagerException
	 */
	private void fetchFpcSuppMarkAndProject(String fpcXml) throws RecordManagerException {
		Document fpcDomDoc = XMLUtil.getDocument(fpcXml);
		// The configured attribute name is placed inside double quotes in the XPath expression, so
		// it must not contain a double quote.
		String searchPattern = "//Fields/Field[@FlPlnCmpntAttrDefColNm = \"" + cstProject + "\"]";
		Node fieldNode = XMLUtil.getNodeByXPath(fpcDomDoc, searchPattern);
		if (null != fieldNode) {
			try {
				// The component's Project comes from the text of the first matching Field and is
				// single-valued. User and group Projects are read from its v children and may be
				// many.
				fpcProjectValue = XMLUtil.getValue(fieldNode);
				if (null == fpcProjectValue)
					fpcProjectValue = "";
			} catch (Exception e) {
				logger.info("fetchFpcSuppMarkAndProject - caught Exception getValue for " + cstProject);
				throw new RecordManagerException(E_EXSTN_BAD_XML, e.getMessage(), this.getClass().getName(), 1, e);
			}
		}
		else {
			fpcProjectValue = "";
		}
		logger.info("fetchFpcSuppMarkAndProject - Fpc Project [" + fpcProjectValue + "]");
		
		// SuppMarks are read from the v children of the field. Blank values are dropped in
		// buildMultiValuedList.
		searchPattern = "//Fields/Field[@FlPlnCmpntAttrDefColNm = \"" + cstSuppMark + "\"]/v";
		NodeList nodeList = XMLUtil.getNodeListByXPath(fpcDomDoc, searchPattern);
		if (null != nodeList)
			fpcSuppMarkValues = buildMultiValuedList(nodeList);
		else
			fpcSuppMarkValues = new ArrayList(); // make sure is not null
		logger.info("fetchFpcSuppMarkAndProject - Fpc SuppMark [" + fpcSuppMarkValues + "]");
	}
	
	/**
	 * @param userController
	 * @param usrID
	 * @return
	 * @throws Exception
	 */
	private boolean userHasAttribute(UserControllerEJB userController, long usrID) throws Exception {
		ArrayList projectList;
		ArrayList suppMarkList;
		logger.debug("userHasAttribute - getUserById("+ usrID + ")");
		String userOrGroupXml = userController.getUserById(usrID, false);
		logger.info("userHasAttribute - userXml [" + userOrGroupXml + "]");
		Document userOrGroupDom = XMLUtil.getDocument(userOrGroupXml);
		projectList = new ArrayList();
		suppMarkList = new ArrayList();
		// get all the data for this user.
		buildUnionOfProjectsAndSuppmark(projectList, suppMarkList, userOrGroupDom, true);
		
		// get List of Groups this user belongs to
		String groupListXml = userController.getGroupListByUserId(usrID);
		Document groupListDom = XMLUtil.getDocument(groupListXml);
		groupListXml = null;
		// loop over all the groups add any additional data to project and/or suppMarkList
		String searchPattern = "//List/Item";
		NodeList groupNodeList = XMLUtil.getNodeListByXPath(groupListDom, searchPattern);
		for (int i = 0; i < groupNodeList.getLength(); i++) {
			Node groupNodeItem = groupNodeList.item(i);
			// A missing or non-numeric GrpID throws NumberFormatException, which accessAllowed or
			// setPermissions wraps as a RecordManagerException.
			long groupID = Long.parseLong(getNodeAttribute(groupNodeItem, "GrpID"));
			userOrGroupXml = userController.getGroupById(groupID, false);
			userOrGroupDom = XMLUtil.getDocument(userOrGroupXml);
			buildUnionOfProjectsAndSuppmark(projectList, suppMarkList, userOrGroupDom, false);
		}
		groupNodeList = null;
		groupListDom = null;
		userOrGroupXml = null;
		// An empty Project on the component always passes, because isValueInSource treats an empty
		// value as found. So a component with Project "" and SuppMarks [A, B] is decided by the
		// SuppMarks alone.
		if (false == isValueInSource(projectList, fpcProjectValue)) {
			logger.info("userHasAttribute - fpcProjectValue does not match User's project list");
			return false;
		}
		logger.info("userHasAttribute - fpcProjectValue matched User's project list");
		// Make sure all the SuppMarks from the fpc are in the users SuppMarkList;
		if (false == isAllValuesInSource(suppMarkList, fpcSuppMarkValues)) {
			logger.info("userHasAttribute - fpcSuppMarks do not match User's SuppMarks");
			return false;
		}
		logger.info("userHasAttribute - fpcSuppMarks matched User's SuppMarks");
		return true;
	}
	
	/**
	 * @param projectList
	 * @param suppMarkList
	 * @param userOrGroupDom
	 * @param isUser - When true and the TS_Project or TS_SuppMark is not found in the User XML then throw an Exception.
	 * @throws RecordManagerException
	 */
	private void buildUnionOfProjectsAndSuppmark(ArrayList projectList, ArrayList suppMarkList, Document userOrGroupDom, boolean isUser) throws RecordManagerException {
		// Populate Project and SuppMarkList with values from fieldNode.
		String searchPattern = "//Fields/Field[@FlPlnCmpntAttrDefColNm = \"" + cstProject + "\"]";
		NodeList nodeList = XMLUtil.getNodeListByXPath(userOrGroupDom, searchPattern);
		// Only the user's own XML must define both custom fields. A group that lacks them simply
		// contributes no values.
		if (isUser && ((null == nodeList) || (0 == nodeList.getLength()))) {
			// TS_User is missing the custom attribute TS_Project or TS_SuppMark
			logger.info("buildUnionOfProjectsAndSuppmark - throw Exception! TS_User missing attribute " + cstProject);
			throw new RecordManagerException(E_EXSTN_NO_CST_PROJECT, getMessage(E_RES_NO_USR_CST_FIELD, cstProject), this.getClass().getName(), 1);
		}

		// Populate the Project attribute
		searchPattern = "//Fields/Field[@FlPlnCmpntAttrDefColNm = \"" + cstProject + "\"]/v";
		nodeList = XMLUtil.getNodeListByXPath(userOrGroupDom, searchPattern);
		if (null != nodeList) {
			appendMultiValuedList(nodeList, projectList);
		}
		
		searchPattern = "//Fields/Field[@FlPlnCmpntAttrDefColNm = \"" + cstSuppMark + "\"]";
		nodeList = XMLUtil.getNodeListByXPath(userOrGroupDom, searchPattern);
		if (isUser && ((null == nodeList) || (0 == nodeList.getLength()))) {
			// TS_User is missing the custom attribute TS_Project or TS_SuppMark
			logger.info("buildUnionOfProjectsAndSuppmark - throw Exception! TS_User missing attribute " + cstSuppMark);
			throw new RecordManagerException(E_EXSTN_NO_CST_SUPPMARK, getMessage(E_RES_NO_USR_CST_FIELD, cstSuppMark), this.getClass().getName(), 1);
		}

		searchPattern = "//Fields/Field[@FlPlnCmpntAttrDefColNm = \"" + cstSuppMark + "\"]/v" ;
		nodeList =XMLUtil.getNodeListByXPath(userOrGroupDom, searchPattern);
		if (null != nodeList){
			appendMultiValuedList(nodeList, suppMarkList);
		}
	}
	
	/**
	 * @param nodeList
	 * @return
	 * @throws RecordManagerException 
	 */
	private ArrayList buildMultiValuedList(NodeList nodeList) throws RecordManagerException {
		int nLen = nodeList.getLength();
		ArrayList arrayOfValues = new ArrayList(nLen);
		// We want to return a non null ArrayList, even if is empty
		for (int i = 0; i < nLen; i++) {
			Node nodeItem = nodeList.item(i);
			String txtData = null;
			try {
				txtData = XMLUtil.getValue(nodeItem);
				// Blank entries are skipped, so a field holding only empty v elements counts as
				// having no SuppMarks.
				if ((null != txtData) && (txtData.length() > 0))
					arrayOfValues.add(txtData);
			}
			catch (Exception e) {
				throw new RecordManagerException(E_EXSTN_BAD_XML, e.getMessage(), this.getClass().getName(), 1, e);			
			}
		}
		return arrayOfValues;
	}
	
	/**
	 * @param nodeList
	 * @return
	 * @throws RecordManagerException
	 */
	private void appendMultiValuedList(NodeList nodeList, ArrayList arrayOfValues) throws RecordManagerException {
		int nLen = nodeList.getLength();
		for (int i = 0; i < nLen; i++) {
			Node nodeItem = nodeList.item(i);
			String txtData = null;
			try {
				txtData = XMLUtil.getValue(nodeItem);
				// Values are added without duplicates and blanks are skipped, so a value shared by
				// the user and a group appears once.
				if ((null != txtData) && (txtData.length() > 0) && (false == isValueInSource(arrayOfValues, txtData)))
					arrayOfValues.add(txtData);
			}
			catch (Exception e) {
				throw new RecordManagerException(E_EXSTN_BAD_XML, e.getMessage(), this.getClass().getName(), 1, e);			
			}
		}
	}
	
	/**
	 * @param sourceList
	 * @param value
	 * @return
	 */
	private boolean isValueInSource(ArrayList sourceList, String value) {
		// A null list or a null value gives false. An empty value gives true even when the list is
		// empty, so this check never rejects a blank value.
		if ((null != sourceList) && (null != value)) {
			if (0 == value.length())
				return true;
			
			Iterator it = sourceList.iterator();
			while (it.hasNext()) {
				String sourceValue = (String)it.next();
				if (sourceValue.equals(value)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * @param sourceList
	 * @param valueList
	 * @return
	 */
	private boolean isAllValuesInSource(ArrayList sourceList, ArrayList valueList) {
		// A null list of required values fails, while an empty list passes because the loop never
		// runs.
		if (null == valueList)
			return false;
		
		Iterator it = valueList.iterator();
		while (it.hasNext()) {
			String value = (String)it.next();
			if (false == isValueInSource(sourceList, value))
				return false;	
		}
		return true;
	}
	
	/**
	 * setPermissions - adjust the permissions on the File Plan Component according to the Project and SuppMarks of the users and groups in its permission list.
	 * 
	 * @param stateMachine
	 * @param cmpntID
	 * @param fpcXml
	 * @param isUpdateEvent
	 * @throws RecordManagerException
	 */
	private void setPermissions(StateMachine stateMachine, long cmpntID, String fpcXml, boolean isUpdateEvent) throws RecordManagerException {
		FilePlanComponentControllerEJB fpcController = null;
		UserControllerEJB userController = null;
		try {
			fetchFpcSuppMarkAndProject(fpcXml);
			loginAsAdministrator(stateMachine);
			logger.info("setPermissions - getFilePlanComponentController");
			fpcController = adminClientController.getFilePlanComponentController();
			logger.info("setPermissions - getFilePlanComponetController DONE!");
			// If Project and SuppMark have no values then set permissions to inherit from Parent.
			if (fpcProjectValue.length() == 0 && fpcSuppMarkValues.size() == 0) {
				// if Project and SuppMark are empty then inherit from parent
				if (isUpdateEvent) {
					logger.info("setPermissions - inherit from parent");
					fpcController.inheritFromParent(cmpntID, false);
				}
				return; // Nothing more to do!
			}
		
			logger.info("setPermissions - getPermissionList("+ cmpntID + ",-1," + fpcCmpntDefID + ")");
			String fpcPermissionXml = fpcController.getPermissionList(cmpntID, -1L, fpcCmpntDefID);
			logger.info("setPermissions - permissionList " + fpcPermissionXml);
			Document permissionDomDoc = XMLUtil.getDocument(fpcPermissionXml);
			String searchPattern = "//List/Item";
			NodeList permissionNodeList = XMLUtil.getNodeListByXPath(permissionDomDoc, searchPattern);
			// With no permission entries there is nothing to adjust, and the cleanup in finally
			// still runs.
			if ( (null == permissionNodeList) || (0 == permissionNodeList.getLength())) {
				return;
			}
			userController = getUserController(stateMachine);
			modifyPermissionWithGroups(userController, permissionDomDoc);
			// Get the nodeList again because the permissionDomDoc has been modified!
			permissionNodeList = XMLUtil.getNodeListByXPath(permissionDomDoc, searchPattern);
			changePermissions(cmpntID, permissionNodeList, fpcController, userController);
		}
		catch (RecordManagerException rme) {
			logger.info("setPermissions - caught RME EXCEPTION ", rme);
			throw rme;
		}
		catch (Exception e) {
			logger.info("setPermissions - caught UNKNOWN EXCEPTION ", e);
			throw new RecordManagerException(E_EXSTN_SET_PERMISSIONS, e.getMessage(), this.getClass().getName(), 1, e);
		}
		finally {
			// cleanUp
			try {
				if (null != fpcController)
					fpcController.remove();
				if (null != userController)
					userController.remove();
				if (null != adminClientController)
					adminClientController.remove();
			}
			catch (Exception e) {
				logger.info("setPermissions - cleanup caught Exception ", e);
			}
		}
	}
	
	/**
	 *  For each group entry whose FlPlnCmpntActnMsk has the 0x8 bit set:
	 *  	unmask the 0x8 bit on the group entry
	 *  	find all the users in the Group and add them to their own entry or mask 0x8 bit if they are already in the list.
	 * @param userController
	 * @param permissionDomDoc
	 * @throws Exception
	 */
	private void modifyPermissionWithGroups(UserControllerEJB userController, Document permissionDomDoc) throws Exception {
		// Get all the permission entries which are for a group.
		logger.info("modifyPermissionWithGroups - BEGIN");
		// UsrGrpTyp 2 marks group entries and 1 marks user entries, as tested in
		// changePermissions.
		String searchPattern = "//List/Item[@UsrGrpTyp=\"2\"]";
		NodeList nodeList = XMLUtil.getNodeListByXPath(permissionDomDoc, searchPattern);
		if (null != nodeList && (nodeList.getLength() > 0)) {
			for (int i = 0; i < nodeList.getLength(); i++) {
				Node nodeItem = nodeList.item(i);
				NamedNodeMap nodeAttributes = nodeItem.getAttributes();
				String temp = getNamedNodeMapAttribute(nodeAttributes, "UsrGrpID");
				// UsrGrpID and FlPlnCmpntActnMsk must be present and numeric. A missing attribute
				// yields null, and parsing null throws NumberFormatException.
				long grpID = Long.parseLong(temp);
				temp = getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntActnMsk");
				int actnMsk = Integer.parseInt(temp);
				logger.info("modifyPermissionWithGroups - found Group " + grpID + " ActnMsk " + actnMsk);
				// Clearing 0x8 on the group entry moves that bit to the individual members. For
				// example, mask 13 (binary 1101) becomes 13 & ~8 = 5, and each member then gets
				// 0x8 on its own user entry.
				if ((actnMsk & 0x8) == 0x8) { // if the administration action mask bit is set
					actnMsk &= ~0x8; // turn it off
					((Element)nodeItem).setAttribute("FlPlnCmpntActnMsk", String.valueOf(actnMsk));
					// Get the members for this group and add them as entries to permission or modifyPermission
					String membersXml = userController.getUserListByGroupId(grpID);
					addGroupMembersToPermission(permissionDomDoc, membersXml);
				}
			}
		}
		logger.info("modifyPermissionWithGroups - END");
	}
	
	/**
	 * Returns null when the attribute is absent, and callers that parse the value then fail.
	 */
	private String getNamedNodeMapAttribute(NamedNodeMap nodeAttributes, String attributeName) {
		Node attributeNode = nodeAttributes.getNamedItem(attributeName);
		if (null == attributeNode)
			return null;
		return attributeNode.getNodeValue();
	}
	
	private String getNodeAttribute(Node nodeItem, String attribute) {
		NamedNodeMap nodeAttributes = nodeItem.getAttributes();
		return getNamedNodeMapAttribute(nodeAttributes, attribute);
	}
	
	/**
	 * @param permissionDomDoc
	 * @param membersXml
	 * @throws Exception
	 */
	private void addGroupMembersToPermission(Document permissionDomDoc, String membersXml) throws Exception {
		// if user in member list is already in permissionList oring 0x8 to the ActnMsk
		// if user in member list is NOT in permissionList then add an entry.
		logger.info("addGroupMembersToPermission - BEGIN");
		Document membersDomDoc = XMLUtil.getDocument(membersXml);
		String searchPattern = "//List/Item";
		NodeList membersNodeList = XMLUtil.getNodeListByXPath(membersDomDoc, searchPattern);
		if (null == membersNodeList || (membersNodeList.getLength() == 0)) {
			logger.info("addGroupMembersToPermission - END (empty memberList)");
			return;
		}
		
		// New entries take the definition id of the component being changed.
		String strFpcDefID =  String.valueOf(fpcCmpntDefID);
		// Get the parent node for permission list.
		Element nodeRootPermission = permissionDomDoc.getDocumentElement();		
		for (int i = 0; i < membersNodeList.getLength(); i++) {
			Node nodeItem = membersNodeList.item(i);
			String usrID = getNodeAttribute(nodeItem, "UsrID");
			// This matches any entry whose UsrGrpID equals the member id, whatever its UsrGrpTyp,
			// and uses the first match.
			Node userNode = XMLUtil.getNodeByXPath(permissionDomDoc, "//List/Item[@UsrGrpID=\"" + usrID + "\"]");
			if (null != userNode) {
				// Update existing entry in permissionList
				String temp = getNodeAttribute(userNode, "FlPlnCmpntActnMsk");
				// The existing mask is kept and only bit 0x8 is added. For example, 5 becomes 13.
				int actnMsk = Integer.parseInt(temp);
				// Assign the administration bit 0x8
				actnMsk |= 0x8;
				((Element)userNode).setAttribute("FlPlnCmpntActnMsk", String.valueOf(actnMsk));
				logger.info("addGroupMembersToPermission - user " + usrID + " in permissionList change actnMsk (" + temp + " -> " + String.valueOf(actnMsk) + ")");
			}
			else {
				logger.info("addGroupMembersToPermission - \tuser NOT in permissionList add new entry to permissionList");
				// Add entry for user to permissionList
				Element nodePerm = permissionDomDoc.createElement("Item");
				// A member with no existing entry gets a user entry (type 1) whose only bit is
				// 0x8. That bit is then kept or removed in changePermissions.
				nodePerm.setAttribute("FlPlnCmpntActnMsk", "8");
				nodePerm.setAttribute("FlPlnCmpntDefID", strFpcDefID);
				nodePerm.setAttribute("UsrGrpID", usrID);
				nodePerm.setAttribute("UsrGrpTyp", "1");
				nodeRootPermission.appendChild(nodePerm);
			}
		}
		logger.info("addGroupMembersToPermission - END");
	}
	
	/**
	 * @param permissionNodeList - from the permissionDomDoc document.
	 * if user has Project and SuppMark then add 0x8 to ActnMsk
	 *  else remve 0x8 from ActnMsk
	 * @param fpcController
	 * @param userController
	 * @throws Exception
	 */
	private void changePermissions(long cmpntID, NodeList permissionNodeList, FilePlanComponentControllerEJB fpcController, UserControllerEJB userController) throws Exception {
		logger.info("changePermissions - BEGIN");
		String strFpcDefID =  String.valueOf(fpcCmpntDefID);
		StringBuffer sbPermission = new StringBuffer();
		sbPermission.append("<List>");
		for (int i = 0; i < permissionNodeList.getLength(); i++) {
			Node nodeItem = permissionNodeList.item(i);
			NamedNodeMap nodeAttributes = nodeItem.getAttributes();
			String usrGrpID = getNamedNodeMapAttribute(nodeAttributes, "UsrGrpID");
			String strActnMsk = getNamedNodeMapAttribute(nodeAttributes, "FlPlnCmpntActnMsk");
			String usrGrpTyp = getNamedNodeMapAttribute(nodeAttributes, "UsrGrpTyp");
			// Only user entries are re-evaluated. Group entries are written back unchanged, apart
			// from the 0x8 bit already cleared in modifyPermissionWithGroups. Each user entry
			// costs one getUserById call plus one getGroupById call per group the user belongs to.
			if ("1".equals(usrGrpTyp)) { // Is user type (not group)
				int actnMsk = Integer.parseInt(strActnMsk);
				// The resulting mask depends on the user's attributes, not on the bit the user had
				// before. A user entry added with mask 8 that fails the check is still written,
				// with mask 0.
				if (userHasAttribute(userController, Long.parseLong(usrGrpID))) {
					actnMsk |= 0x8;	
				}
				else {
					actnMsk &= ~0x8;
				}
				strActnMsk = String.valueOf(actnMsk);
			}
			sbPermission.append("<Item ");
			sbPermission.append("UsrGrpID=\"" + usrGrpID + "\" ");
			// Every entry is written with the current component definition id, not with the
			// FlPlnCmpntDefID it was read with.
			sbPermission.append("FlPlnCmpntDefID=\"" + strFpcDefID + "\" ");
			sbPermission.append("FlPlnCmpntActnMsk=\"" + strActnMsk + "\" ");
			sbPermission.append("UsrGrpTyp=\"" + usrGrpTyp + "\" ");
			sbPermission.append("/>");
		}
		sbPermission.append("</List>");
		String permissions = sbPermission.toString();
		// The list sent here replaces the permission entries with the ones built above, including
		// the members added from groups.
		fpcController.changePermissions(cmpntID, permissions);
		logger.info("changePermissions - END");
	}
}
