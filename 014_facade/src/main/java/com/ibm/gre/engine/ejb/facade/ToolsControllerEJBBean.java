package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

/**
 * Implements Tools Controller EJB logic.
 */
public class ToolsControllerEJBBean extends SessionFacade implements SessionBean {

	/**
	 * Default constructor.
	 */
	public ToolsControllerEJBBean() {
	}
    
	/** Gets the remote interface of this session bean */
	public ToolsControllerEJB getRemoteObject() {
		// The cast fails with ClassCastException if the context's EJB object does not implement
		// ToolsControllerEJB.
		return (ToolsControllerEJB) super.mySessionCtx.getEJBObject();
	}


	/**
	 * Add extension.
	 * 
	 * @param extensionXML
	 *            extension XML
	 * 
	 * @return Extension ID
	 *      
	 * @throws RecordManagerException
	 */
	public long addExtension(String extensionXML) throws RecordManagerException {
		// The full XML argument is logged at info level, so the log grows with the size of each
		// payload.
		log.info("addExtension(" + extensionXML + ")");
		try {
			// notifyControllers() runs inside the try, before any manager call. A
			// RecordManagerException from it is handled like one from the manager: the locale is
			// set, it is logged and, where this method marks rollback, the transaction is marked
			// too.
			notifyControllers();
			// A new extension manager is obtained for each call from the current DB config. The
			// user is passed so the add can be attributed to the caller.
			return getExtensionManager(getDBConfig()).add(getUser(), extensionXML);
		} catch (RecordManagerException ex){
			// The locale is set before the exception is logged and rethrown, so both the log entry
			// and the caller see the exception with the session's locale.
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			// Marking the transaction rollback-only before rethrowing means work already done in
			// this call (and in any caller transaction it joined) cannot commit. The other writing
			// methods in this class follow the same rule; the extension and audit lookups do not.
			mySessionCtx.setRollbackOnly();
			// The same exception object is rethrown, which keeps its type and stack trace. Only
			// RecordManagerException is handled here. Any other exception leaves without a locale
			// and without the explicit rollback mark.
			throw ex;
		}
	}

	/**
	 * Delete extension definition by ID.
	 * 
	 * @param extensionID
	 *            extension ID.
	 *            
	 * @throws RecordManagerException
	 */
	public void deleteExtension(long extensionID)
			throws RecordManagerException {
		log.info("deleteExtension(" + extensionID + ")");
		try {
			notifyControllers();
			getExtensionManager(getDBConfig()).delete(getUser(), extensionID);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Update extension definition.
	 * 
	 * @param extensionXML
	 *            extension XML
	 * 
	 * @throws RecordManagerException
	 */
	public void updateExtension(String extensionXML)
			throws RecordManagerException {
		log.info("updateExtension(" + extensionXML + ")");
		try {
			notifyControllers();
			getExtensionManager(getDBConfig()).update(getUser(), extensionXML);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Get extension by ID.
	 * 
	 * @param extensionID
	 *            extension ID.
	 * @return Extension definition
	 *			 
	 * @throws RecordManagerException
	 */
	public String getExtensionByID(long extensionID)
			throws RecordManagerException {
		log.info("getExtensionByID(" + extensionID + ")");
		try {
			notifyControllers();
			// The ID lookup takes no user argument, unlike add, update and delete.
			return getExtensionManager(getDBConfig()).getByID(extensionID);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			// This is a lookup, so the exception is rethrown without marking rollback, and the
			// surrounding transaction can still commit.
			throw ex;
		}
	}

	/**
	 * Get extension by name.
	 * 
	 * @param className
	 *            extension java class name
	 *            
	 * @return Extension definition
	 *          
	 * @throws RecordManagerException
	 */
	public String getExtensionByName(String className)
			throws RecordManagerException {
		log.info("getExtensionByName(" + className + ")");
		try {
			notifyControllers();
			return getExtensionManager(getDBConfig()).getByName(className);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}
	}
	
	/**
	 * Get list of extensions associated with component definition.
	 * 
	 * @param compDefID 
	 *            component definition ID
	 *            
	 * @return Extensions in XML format
	 *            
	 * @throws RecordManagerException
	 */
	public String getExtensionsListByCompDef(long compDefID)
			throws RecordManagerException {
		log.info("getExtensionsListByCompDef(" + compDefID + ")");
		try {
			notifyControllers();
			return getExtensionManager(getDBConfig()).getListByCompDefAsXML(
					compDefID);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}
	}
	
	/**
	 * Get extensions list.
	 * 
	 * @return Extensions list
	 *            
	 * @throws RecordManagerException
	 */
	public String getExtensionsList()
			throws RecordManagerException {
		log.info("getExtensionsList()");
		try {
			notifyControllers();
			return getExtensionManager(getDBConfig()).getList();
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}
	}
 
	/**
	 * Creates the session bean, passing this bean's class to the facade.
	 *
	 * @param homeHandle home handle
	 * @param stateMachine state machine
	 * @throws CreateException
	 */
	public void ejbCreate(Handle homeHandle, StateMachine stateMachine) throws CreateException {
		// this.getClass() gives the runtime class, so a subclass passes its own class to the
		// facade rather than ToolsControllerEJBBean.
		super.ejbCreate(homeHandle, stateMachine, this.getClass());
	}
      
	/**
	 * Deletes a list of audit trail records for the given file plan components.
	 * 
	 * @param filePlanComponentIDsXML IDs of file plan components for audit record deletion, as XML.
	 * 			
	 * @exception RecordManagerException
	 */
	public void deleteAuditList(String filePlanComponentIDsXML)
			throws RecordManagerException {
		log.info("deleteAuditList(" + filePlanComponentIDsXML + ")");
		try {
			notifyControllers();
			// The audit manager takes the DB config and user on each call instead of being built
			// with them, unlike the extension manager.
			getAuditManagerLocal().deleteList(getDBConfig(), getUser(), filePlanComponentIDsXML);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Purges audit entries using the entry date given in XML.
	 * 
	 * @param entryDateXML entry date XML
	 * @exception RecordManagerException
	 */
	public void purgeAuditEntries(String entryDateXML) throws RecordManagerException {
		log.info("purgeAuditEntries(" + entryDateXML + ")");

		try {
			notifyControllers();
			// entryDateXML is passed through unparsed; its format is checked only by the audit
			// manager.
			getAuditManagerLocal().purgeAuditEntries(getDBConfig(), getUser(), entryDateXML);
		} catch (RecordManagerException ex) {
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Retrieves the list of audit actions.
	 * 
	 * @return audit action list.
	 * @exception RecordManagerException
	 */
	public String getAuditActionList() throws RecordManagerException {
		log.info("getAuditActionList()");

		try {
			notifyControllers();
			return getAuditManagerLocal().getActionList(getDBConfig(), getUser());
		} catch (RecordManagerException ex) {
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}	
	}
 
	/**
	 * Retrieves the audit action list for the given search criteria.
	 * 
	 * @param searchCriteriaXML search criteria XML
	 * 
	 * @return audit action list.
	 * 
	 * @exception RecordManagerException
	 */
	public String getAuditActionList(String searchCriteriaXML) throws RecordManagerException {
		log.info("getAuditActionList(" + searchCriteriaXML + ")");

		try {
			notifyControllers();
			return getAuditManagerLocal().getActionList(getDBConfig(), getUser(), searchCriteriaXML);
		} catch (RecordManagerException ex) {
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}	
	}	
	
	/**
	 * Updates the list of audit actions in the database.
	 * 
	 * @param auditActionListXML xml containing the audit actions.
	 * 
	 * @throws RecordManagerException
	 */
	public void setAuditActionList(String auditActionListXML) throws RecordManagerException {
		log.info("setAuditActionList(" + auditActionListXML + ")");

		try {
			notifyControllers();
			getAuditManagerLocal().setActionList(getDBConfig(), getUser(), auditActionListXML);
		}
		catch (RecordManagerException ex) {
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}
	
	/**
	 * Adds a user specified entry into the audit trail for the given file plan
     * component. Rollback occurs if a RecordManagerException is thrown.
	 * 
	 * @param filePlanComponentID file plan component ID
	 * 
	 * @param actionID auditing action ID
     * 
     * @param entryText info string
	 * 
	 * @exception RecordManagerException
	 */
	public void addAuditEntry(long filePlanComponentID, long actionID, String entryText)
		throws RecordManagerException {

		log.info ("addAuditEntry(" + filePlanComponentID + ", " + actionID + ", " + entryText + ")");

		try {
			notifyControllers();
			// The entry is written under the calling user; a failure rolls back the whole
			// transaction, as the method comment states.
			getAuditManagerLocal().addEntry(getDBConfig(), getUser(), filePlanComponentID, actionID, entryText);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		} 
	}
	
	/**
	 * Add auto classify rule definition.
	 * 
	 * @param autoClassifyRuleXML
	 *            Auto classify rule definition XML.
	 *            
	 * @return auto classify rule ID
	 *
	 * @throws RecordManagerException
	 */
	public long addAutoClassifyRule(String autoClassifyRuleXML)
			throws RecordManagerException {
		log.info("addAutoClassifyRule(" + autoClassifyRuleXML + ")");
		try {
			notifyControllers();
			// The returned ID comes straight from the rule EJB; if the add fails, no ID is
			// returned and the transaction is marked for rollback.
			return getAutoClassifyRuleEJBLocal().addAutoClassifyRule(getDBConfig(), getUser(), autoClassifyRuleXML);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Delete auto classify rule definition.
	 * 
	 * @param autoClassifyRuleID
	 *            auto classify rule ID.
	 * 
	 * @throws RecordManagerException
	 */
	public void deleteAutoClassifyRule(long autoClassifyRuleID)
			throws RecordManagerException {
		log.info("deleteAutoClassifyRule(" + autoClassifyRuleID + ")");
		try {
			notifyControllers();
			getAutoClassifyRuleEJBLocal().deleteAutoClassifyRule(getDBConfig(), getUser(), autoClassifyRuleID);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Get auto classify rule definition by ID.
	 * 
	 * @param autoClassifyRuleID auto classify rule ID.
	 * 
	 * @return auto classify rule definition.
	 * 
	 * @throws RecordManagerException
	 */
	public String getAutoClassifyRuleByID(long autoClassifyRuleID)
			throws RecordManagerException {
		log.info("getAutoClassifyRuleByID(" + autoClassifyRuleID + ")");
		try {
			notifyControllers();
			return getAutoClassifyRuleEJBLocal().getByID(getDBConfig(), autoClassifyRuleID);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			// Unlike the extension and audit lookups, this auto classify lookup marks the
			// transaction rollback-only when it fails. A caller sharing the transaction cannot
			// commit after catching this exception.
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Get auto classify rule definition list.
	 *
	 * @return auto classify rule definition list.
	 * 
	 * @throws RecordManagerException
	 */
	public String getAutoClassifyRuleList()
			throws RecordManagerException {
		log.info("getAutoClassifyRuleList()");
		try {
			notifyControllers();
			// This is the same getList call as getAutoClassifyRuleListByFilePlanCompDefID, with 0
			// passed where that method passes a definition ID. Keep both methods in step if the
			// call changes.
			return getAutoClassifyRuleEJBLocal().getList(getDBConfig(), 0);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Get auto classify rule definition list by file plan component definition ID.
	 * 
	 * @param filePlanCompDefinitionID file plan component definition ID.
	 * 
	 * @return auto classify rule definition list.
	 * 
	 * @throws RecordManagerException
	 */
	public String getAutoClassifyRuleListByFilePlanCompDefID(long filePlanCompDefinitionID)
			throws RecordManagerException {
		log.info("getAutoClassifyRuleListByFilePlanCompDefID(" + filePlanCompDefinitionID + ")");
		try {
			notifyControllers();
			return getAutoClassifyRuleEJBLocal().getList(getDBConfig(), filePlanCompDefinitionID);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}
	
	/**
	 * Update auto classify rule.
	 * 
	 * @param autoClassifyRuleID auto classify rule ID.
	 * @param autoClassifyRuleXML auto classify rule definition XML.
	 * 
	 * @throws RecordManagerException
	 */
	public void updateAutoClassifyRule(long autoClassifyRuleID, String autoClassifyRuleXML)
			throws RecordManagerException {
		log.info("updateAutoClassifyRule(" + autoClassifyRuleID + ", " + autoClassifyRuleXML + ")");
		try {
			notifyControllers();
			getAutoClassifyRuleEJBLocal().updateAutoClassifyRule(getDBConfig(), getUser(), autoClassifyRuleID, autoClassifyRuleXML);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}

	/**
	 * Validate auto classify rule pattern.
	 * 
	 * @param filePlanCompDefinitionID file plan component definition ID.
	 * @param rulePatternXML auto classify rule pattern XML.
	 * 
	 * @throws RecordManagerException
	 */
	public void validateAutoClassifyRule(long filePlanCompDefinitionID, String rulePatternXML)
			throws RecordManagerException {
		log.info("validateAutoClassifyRule(" + filePlanCompDefinitionID + ", " + rulePatternXML + ")");
		try {
			notifyControllers();
			getAutoClassifyRuleEJBLocal().validateAutoClassifyRule(getDBConfig(), filePlanCompDefinitionID, rulePatternXML);
		} catch (RecordManagerException ex){
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			// Validation also marks rollback on failure, so an invalid pattern ends the caller's
			// transaction, not just this check.
			mySessionCtx.setRollbackOnly();
			throw ex;
		}
	}
	
	/**
	 * Retrieves the database version.
	 * 
	 * @return database version.
	 * @exception RecordManagerException
	 */
	public String getDatabaseVersion() throws RecordManagerException {
		log.info("getDatabaseVersion()");

		try {
			notifyControllers();
			// The database version is read through the audit manager. Failures are logged and
			// rethrown without marking rollback.
			return getAuditManagerLocal().getDatabaseVersion(getDBConfig(), getUser());
		} catch (RecordManagerException ex) {
			ex.setLocale(getLocale());
			log.error("Exception caught: ", ex);
			throw ex;
		}	
	}
}
