/*
 * Business-layer session bean that loads, adds, updates, sets single fields of, deletes and
 * supersedes file plan components, and passes content streams to the record host attached to a
 * component. The methods that publish events share one pattern: read the DATASOURCE and USER
 * attributes from the StateMachine, load the component row through the core local bean, publish a
 * before event to the listeners of the component's definition, do the work, write an audit entry
 * and publish an after event. Each event's source is a parameter map, and several methods read
 * values back from that map after an event, so listeners can change ids, XML or results. Streams
 * opened here are recorded in a stream-id-to-host-id map held in the StateMachine attribute
 * STREAM_CONTENT, and the write, read and close methods route each call through that map.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.EventObject;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The class declares no fields; the state it keeps between calls lives in the caller's
 * StateMachine attributes DATASOURCE, USER and STREAM_CONTENT. Lookups of listeners, structures,
 * hosts, record hosts, the audit manager and the core bean come from SessionComponent helpers.
 */
public class FilePlanComponentEJBBean extends SessionComponent implements SessionBean {

	/**
	 * Renders the attribute structure of one definition as XML; the user argument is not
	 * consulted, and no access check or event takes place.
	 */
	public String getStructure(DBConfig dbConfig, User user, long fileComponentDefId) throws RecordManagerException {
		log.debug("Getting file plan component structure");
		RecordManagerRowSet rowSet = getStructureByDefinitionId(dbConfig, fileComponentDefId);
		return XMLUtil.cachedRowSetToXML(rowSet);
	}

	/**
	 * Returns one component as XML built from its definition's structure and its extended core
	 * row. A VIEW audit entry is written between the before and after events, and the caller gets
	 * whatever XML the after listeners leave in the map.
	 */
	public String getById(StateMachine stateMachine, long fileComponentId) throws RecordManagerException {
		log.debug("Getting file plan component: " + fileComponentId);
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		String xml = null;
		long fileComponentDefId = 0;
                
                // Access is checked before the row is read, so a refused user gets
                // FUNCTIONACCESS_DENIED whether or not the id exists.
                if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
                    throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);

		// next() leaves the cursor on the component's row, and this same row set is later passed
		// to cachedRowSetToXML as the data half of the XML.
		RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getExtendedById(stateMachine, fileComponentId);

		try {
			if (rowSet != null && rowSet.next()) {
				fileComponentDefId = rowSet.getLong("FlPlnCmpntDefID");
			} else {
				throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", getClass().getName(), 0);
			}
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		// Listeners are chosen by the definition id read from the row, so components of different
		// definitions can run different extensions.
		List listenerList = getListeners(dbConfig, fileComponentDefId);
		Map paramsMap = new HashMap();
		paramsMap.put("filePlanComponentId", new Long(fileComponentId));
		paramsMap.put("stateMachine", stateMachine);
		// Nothing is read back from the map after the before event, so a before listener cannot
		// redirect which component is read.
		EventObject eventObject = new EventObject(paramsMap);
		
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
				      "beforeGetByIDEvent",
				      eventObject, listenerList);
	      
		RecordManagerRowSet structMetaData = getStructureByDefinitionId(dbConfig, fileComponentDefId);
		xml = XMLUtil.cachedRowSetToXML(structMetaData, rowSet);

		//add audit entry
		getAuditManager().addEntry(dbConfig, user, fileComponentDefId, AuditComponentActions.VIEW, fileComponentId);

		// The map is reused, so entries a before listener added are still present in the after
		// event; the rendered XML goes under the key getById.
		paramsMap.put("filePlanComponentId", new Long(fileComponentId));
		paramsMap.put("getById", xml);
		paramsMap.put("stateMachine", stateMachine);
		eventObject = new EventObject(paramsMap);
	      
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
				      "afterGetByIDEvent",
				      eventObject, listenerList);
		// The result comes back out of the map: an after listener that replaces getById changes
		// what the caller receives, and one that removes it makes the method return null.
		xml = (String) paramsMap.get("getById");

		return xml;
	}
        
        /**
         * Notify a record host of an update on the FPC.
         * If the external record id is empty, the record host will not be called.
         * @param stateMachine
         * @param hostId
         * @param fpcId
         * @param externalRecordId
         * @param fpcXml
         * @throws RecordManagerException
         */
        private void notifyRecordHost(StateMachine stateMachine,
                long hostId,
                long fpcId, 
                String externalRecordId,                                 
                String fpcXml) throws RecordManagerException {
            
            //If externalRecordId is empty, skip host notification.
            DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
            // Stays false unless the component has an external record id and its host has bit 1 of
            // the server mask set; the host is looked up only in that case. Example: mask 3 gives
            // 3 & 1 = 1 and notifies, mask 2 gives 0 and does not.
            boolean doNotify = false;
            Host host = null;
            if(!ValidationUtil.isEmpty(externalRecordId)) {
                host = getHostById(dbConfig, hostId);
                 doNotify = ((host.getServerMask() & 1) == 1);           
            }

            // A RecordManagerException from the host passes through unchanged; any other exception
            // is logged and wrapped as RECORD_HOST_EXCEPTION with the original message added as a
            // parameter.
            try {
                if(doNotify)
                    getRecordHost(host, stateMachine).onUpdate(externalRecordId, fpcId, fpcXml);
            }
            catch(RecordManagerException rme) {
                   throw rme;
            }
            catch(Exception e) {
                log.debug("Record host exception:", e);
				RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception." ,getClass().getName(), 1, e);
				rme.addMessageParameter(e.getMessage());
				throw rme;
            }

        }

	/**
	 * Queries the DAO directly, without the core bean or an access check. A DAO error with key
	 * 1003001 is raised again as FILE_PLAN_COMPONENT_NOT_FOUND with the original as its cause; any
	 * other key propagates unchanged.
	 */
	public long getPrimaryViewIdById(DBConfig dbConfig, User user, long fileComponentId) throws RecordManagerException {
		log.debug("Getting primary view id for file plan component id: " + fileComponentId);
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		long viewId = 0;
		try {
			viewId = daoFactory.getFilePlanComponentDAO().getPrimaryViewIdById(fileComponentId);
		} catch (RecordManagerException rme) {
			if(rme.getErrorKey() == 1003001)
				throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "File plan component not found.", getClass().getName(), 0, rme);
			else
				throw rme;
		}
		return viewId;
	}

	/**
	 * Works like getById but locates the row by bar code, takes both the definition id and the
	 * component id from it, and gives listeners the bar code instead of an id. The after listeners
	 * can replace the returned XML under getByBarCode.
	 */
	public String getByBarCode(StateMachine stateMachine, String barCode) throws RecordManagerException {
		log.debug("Getting file plan component by barCode: " + barCode);
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		String xml = null;
		long fileComponentDefId = 0;
		long fileComponentId = 0;
		RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getByBarCode(stateMachine, barCode);
		try {
			// Only the first row of the result is used; a null row set or one with no row ends the
			// call as not found.
			if (rowSet != null && rowSet.next()) {
				fileComponentDefId = rowSet.getLong("FlPlnCmpntDefID");
				fileComponentId = rowSet.getLong("FlPlnCmpntID");
			} else {
				throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", getClass().getName(), 0);
			}
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		// The audit entry below uses the component id read from the row, since the caller supplied
		// only a bar code.
		List listenerList = getListeners(dbConfig, fileComponentDefId);
		Map paramsMap = new HashMap();
		paramsMap.put("barCode", barCode);
		paramsMap.put("stateMachine", stateMachine);
		EventObject eventObject = new EventObject(paramsMap);
	      
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
				      "beforeGetByBarCodeEvent",
				      eventObject, listenerList);
		
		RecordManagerRowSet structMetaData = getStructureByDefinitionId(dbConfig, fileComponentDefId);
		xml = XMLUtil.cachedRowSetToXML(structMetaData, rowSet);

		//add audit entry
		getAuditManager().addEntry(dbConfig, user, fileComponentDefId, AuditComponentActions.VIEW, fileComponentId); 

		paramsMap.put("barCode", barCode);
		paramsMap.put("getByBarCode", xml);	    
		paramsMap.put("stateMachine", stateMachine);
		eventObject = new EventObject(paramsMap);
		
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
				"afterGetByBarCodeEvent",
				eventObject, listenerList);
		xml = (String) paramsMap.get("getByBarCode");    
		
		return xml;
	}

	/**
	 * Deletes a single component. It first copies the values the component inherits from its
	 * primary parent onto its row, so that coreDelete receives the effective DsplAthrtyID,
	 * LfCclCdID and LfCclDt. delete calls it once per descendant row, so the function access check
	 * runs again for every node.
	 */
	private  void deleteNode(StateMachine stateMachine, long componentId, 
		int recordHostAction) throws RecordManagerException {
		log.debug("Deleting file plan component: " + componentId);
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
                
                if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
                    throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
                
			// Example: a recordHostAction of 0 becomes 3 and is passed to listeners and coreDelete
			// that way; any other value, negatives included, is kept.
			if (recordHostAction == 0) { //no record host action given, use the default (3)
				recordHostAction = 3;
			}
		//getStructureByDefinitionId need file plan component definition id in table FlPlnCmpntCoreTbl
		//must get all FlPlnCmpntCoreTbl fields for this component
		RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getExtendedById(stateMachine, componentId);
		long fileComponentDefId = 0;
		try {
			// When no row is found the definition id stays 0, and listeners and the audit entry
			// use definition 0; no not-found error is raised at this point.
			if (rowSet != null && rowSet.next()) {
				fileComponentDefId = rowSet.getLong("FlPlnCmpntDefID");				
			}
	                        
			//get inherited properties from primary parent
			Map inheritedFieldMap = getFilePlanComponentCoreLocal().getInheritedFields(stateMachine, componentId);
			log.debug(new StringBuffer().append("Map: ").append(inheritedFieldMap).toString());
	
			// data type for this field FlPlnCmpntCoreTbl.DsplAthrtyID is long
			Long displayAuthorityDefId = (Long)inheritedFieldMap.get("DsplAthrtyID");
			// An inherited value overwrites the row only when it is non-null. The casts require
			// the map to hold a Long for DsplAthrtyID and LfCclCdID and a java.sql.Date for
			// LfCclDt; any other type raises ClassCastException.
			if(displayAuthorityDefId != null)
				rowSet.setLong("DsplAthrtyID", displayAuthorityDefId);
	
			Long lifeCycleManagementCodeDefId = (Long) inheritedFieldMap.get("LfCclCdID");
	                if(lifeCycleManagementCodeDefId != null)
	                	rowSet.setLong("LfCclCdID", lifeCycleManagementCodeDefId);
	 
			Date lifeCycleClosedDate = (Date) inheritedFieldMap.get("LfCclDt");
	                if(lifeCycleClosedDate != null)
	                	rowSet.setDate("LfCclDt", lifeCycleClosedDate);
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
	        List listenerList = getListeners(dbConfig, fileComponentDefId);
	        Map paramsMap = new HashMap();
	        paramsMap.put("filePlanComponentId", new Long(componentId));
	        paramsMap.put("recordHostAction", new Integer(recordHostAction));
	        paramsMap.put("stateMachine", stateMachine);
	        EventObject eventObject = new EventObject(paramsMap);
	                
	        publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
	     	       	  "beforeDeleteEvent",
	     	       	  eventObject, listenerList);
	      
	        // Listeners can redirect the delete: the audit entry and coreDelete use the id and
	        // host action read back here, while the row set and the definition id stay those
	        // loaded for the original id.
	        componentId = ((Long) paramsMap.get("filePlanComponentId")).longValue();
	        recordHostAction = ((Integer) paramsMap.get("recordHostAction")).intValue();
	
	        //add audit entry
	        getAuditManager().addEntry(dbConfig, user, fileComponentDefId, AuditComponentActions.DELETE, componentId);

	        //call core bean to delete records
		getFilePlanComponentCoreLocal().coreDelete(stateMachine, componentId, fileComponentDefId, rowSet, recordHostAction);
						
	        // The after event gets the same map, including any id or host action the before
	        // listeners changed.
	        paramsMap.put("stateMachine", stateMachine);
	        eventObject = new EventObject(paramsMap);
	                
	        publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
	     	          "afterDeleteEvent",
	     	          eventObject, listenerList);
	}

	/**
	 * Updates a component from Fields XML. Unless forceUpdate is true, the RowVrsn value in the
	 * XML is passed to coreUpdate as the edit object. Vital-record fields are completed,
	 * external-record fields are checked, the row is written, descendants inherit changed vital
	 * data, the record host is notified, and the change is audited.
	 */
	public void update(StateMachine stateMachine, long fileComponentId, String componentXML, boolean forceUpdate) throws RecordManagerException {
		log.debug("Updating file plan component with updated CVS file: " + fileComponentId);
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
                
                if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
                    throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		
		RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getExtendedById(stateMachine, fileComponentId);
                
		long fileComponentDefId = 0;
		long externalRecordHostId = 0;
		String externalRecordId = null;
                
                
		try {
			// The host id and external record id are captured from the stored row before the
			// update; notifyRecordHost later uses these stored values, not any new ones sent in
			// the XML.
			if (rowSet != null && rowSet.next()) {
				fileComponentDefId = rowSet.getLong("FlPlnCmpntDefID");
				//get externalRecHostId
				externalRecordHostId = rowSet.getLong("RecHsID");
				//get externalRecId
			        externalRecordId = rowSet.getString("XtRecID");
			} 
			else {
				RecordManagerException rme = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", getClass().getName(), 0);
				rme.addMessageParameter(String.valueOf(fileComponentId));
				throw rme;
			}
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		
		// The caller's XML is parsed here only to read RowVrsn. It is parsed again after the
		// before event, because listeners may have replaced the XML.
		Document doc = XMLUtil.getDocument(componentXML);
		
		//fetch editObject
        String editObject = XMLUtil.getNodeValue(doc, "Field", "FlPlnCmpntAttrDefColNm", "RowVrsn");
        // Example: forceUpdate false with no RowVrsn field throws
        // FILE_PLAN_COMPONENT_UPDATE_MISSING_ROW_VERSION; forceUpdate true with the same XML
        // proceeds and hands a null edit object to coreUpdate.
        if(!forceUpdate && (ValidationUtil.isEmpty(editObject)))
        	throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_UPDATE_MISSING_ROW_VERSION, "Missing row version value.", getClass().getName(), 0);
        
        //if forceUpdate is true, bypass rowversion check
        String newEditObject = null;
        if(forceUpdate == false) {
        	newEditObject = editObject;
        }
        
		List listenerList = getListeners(dbConfig, fileComponentDefId);
		Map paramsMap = new HashMap();
		paramsMap.put("filePlanComponentId", new Long(fileComponentId));
		paramsMap.put("filePlanComponentXML", componentXML);
		paramsMap.put("definitionId", new Long(fileComponentDefId));
		paramsMap.put("stateMachine", stateMachine);
		EventObject eventObject = new EventObject(paramsMap);
                
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
	     	      "beforeUpdateEvent",
	     	      eventObject, listenerList);
	      
		// A before listener can switch the id or the XML. The definition id, stored host id,
		// external record id and row version stay those taken before the event, from the original
		// id and XML.
		fileComponentId = ((Long)paramsMap.get("filePlanComponentId")).longValue();
		componentXML = (String)paramsMap.get("filePlanComponentXML");
		doc = XMLUtil.getDocument(componentXML);
                
		RecordManagerRowSet structMetaData = getStructureByDefinitionId(dbConfig, fileComponentDefId);
		try {
			// The document that may have been changed by a listener is validated against the
			// definition's attribute structure before anything is written; an SQLException while
			// reading the structure is wrapped.
			XMLUtil.validateDocument(doc, structMetaData, false);
		} catch (SQLException se) {
			log.debug("Exception caught: ", se);
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		//the row version field itself is not written by the update
		XMLUtil.removeNode(doc, "Field", "FlPlnCmpntAttrDefColNm", "RowVrsn");

               // processVitalRecord runs before coreUpdate because it writes the completed vital
               // fields and the computed NextVtlRecRvwDt into doc. Its true result triggers
               // inheritance by descendants, which happens only after the core update has stored
               // those values.
               boolean vitalChanged =  processVitalRecord(doc, fileComponentId, stateMachine);
		// Refuses XML that sets only one of RecHsID and XtRecID when the stored row cannot supply
		// the other, before anything is written.
		checkExternalRecord(stateMachine, doc, fileComponentId, fileComponentDefId);
		getFilePlanComponentCoreLocal().coreUpdate(stateMachine, fileComponentId, fileComponentDefId, doc, structMetaData, newEditObject);
	        if(vitalChanged) getFilePlanComponentCoreLocal().inheritVitalRecordInfoForDescendents(stateMachine, fileComponentId);
                //notify the record host after the core update
                notifyRecordHost(stateMachine, externalRecordHostId, fileComponentId, externalRecordId, componentXML);
                
		//add audit entry
		getAuditManager().addEntry(dbConfig, user, fileComponentDefId, AuditComponentActions.UPDATE, fileComponentId, new StringBuffer().append("<Update>").append(componentXML).append("</Update>").toString());
                
		// The after event carries the id and XML as adjusted by listeners; the host notification
		// and the audit entry also used that XML string, not the edited document.
		paramsMap.put("filePlanComponentId", new Long(fileComponentId));
		paramsMap.put("filePlanComponentXML", componentXML);
		paramsMap.put("definitionId", new Long(fileComponentDefId));
		paramsMap.put("stateMachine", stateMachine);
		eventObject = new EventObject(paramsMap);
                
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
	     	      "afterUpdateEvent",
	     	      eventObject, listenerList);
	}

	/**
	 * Deletes a component together with its descendant rows, one deleteNode call per row. With a
	 * TaskInfo the call runs as a tracked task that reports status through the JMS helper and can
	 * be cancelled.
	 */
	public void delete(StateMachine stateMachine, long fileComponentId, int recordHostAction, TaskInfo taskInfo) throws RecordManagerException {  		
		log.debug("Deleting file plan component: " + fileComponentId);
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
                
                if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION)) {
                    throw new RecordManagerException(
                        BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
                }
		
		boolean isAsync = false;
		JMSHelperEJBLocal jmsHelper = null;
		// A non-null taskInfo makes the call asynchronous. A task already marked cancelled is sent
		// status -3 and returns before anything is deleted; otherwise status 0 is sent before work
		// starts.
		if(taskInfo != null) {
			isAsync = true;
			//get jms helper
		    jmsHelper = getJMSHelperLocal();
		    //check cancelled or not
		    if(jmsHelper.isTaskCanceled(taskInfo.taskId) == true) {
		    	log.debug("Terminating task: " + taskInfo.taskId);
		    	jmsHelper.sendStatusMessage(taskInfo, user.getUserID(), -3, null);
		    	return;
		    }
		    //send running
		    jmsHelper.sendStatusMessage(taskInfo, user.getUserID(), 0, null);
		}
		if (recordHostAction == 0) { //no record host action given, use the default (3)
			recordHostAction = 3;
		}
		RecordManagerRowSet descendentRowSet = getFilePlanComponentCoreLocal().getDescendentTreeByComponentId(stateMachine, fileComponentId);
		
		// An empty descendant set returns without deleting anything and, for a task, without any
		// further status message.
		if (ValidationUtil.isEmpty(descendentRowSet)) {
			return;
		}

	        // The counts are longs but are cast to int for progress reporting; deletedItem is
	        // incremented only in asynchronous mode.
	        long descendentSize = descendentRowSet.size();
	        long deletedItem = 0;
	        int lastPercent = 0;
	        log.debug("Descendent size: " + descendentSize);
		//walk the row set backwards, deleting one node at a time
		try {
	        // afterLast followed by previous visits rows from the last to the first, so the first
	        // row of the set is deleted last. The fileComponentId parameter is reused as the loop
	        // variable, so its original value is gone after the first pass.
	        descendentRowSet.afterLast();
			while (descendentRowSet.previous()) {
				fileComponentId = descendentRowSet.getLong("FlPlnCmpntID");
				deleteNode(stateMachine, fileComponentId, recordHostAction);
				if(isAsync == true) {
					deletedItem++;
					// asynchronousResultProcessing receives the number done, the total and its own
					// previous return. A negative return ends the walk at once and leaves the rows
					// not yet visited in place; for example, 10 rows stopped after the 4th leave
					// 6.
					lastPercent = asynchronousResultProcessing((int)deletedItem, (int)descendentSize, lastPercent, taskInfo, user);
					if(lastPercent < 0) return;
				}
			}
		}
		catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
	}
	
        /**
         * If recordHostAction is 0, it will be set to 3.
         */
	public void delete(StateMachine stateMachine, long fileComponentId, int recordHostAction) throws RecordManagerException {
		// Runs the delete synchronously: a null TaskInfo means no cancellation check and no status
		// messages.
		delete(stateMachine, fileComponentId, recordHostAction, null);
	}

	/**
	 * Returns one field's value through the core bean's getEffectiveField, with or without
	 * inherited values. Listeners see the field name and the flag, and an after listener can
	 * replace the returned string under getField.
	 */
	public String getField(StateMachine stateMachine, long fileComponentId, String fieldName, boolean includeInheritedValues) throws RecordManagerException {
		log.debug("Getting file plan component field: " + fileComponentId + " field: " + fieldName);
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		long fileComponentDefId = 0;
	        
		//get fileComponentDefId for retrieving listeners
		RecordManagerRowSet rowSetFPC = getFilePlanComponentCoreLocal().getExtendedById(stateMachine, fileComponentId);

		try {
			if(rowSetFPC != null && rowSetFPC.next()) {
				fileComponentDefId = rowSetFPC.getLong("FlPlnCmpntDefID");			
			}
			else {
				throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", getClass().getName(), 0);
			}
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		
		List listenerList = getListeners(dbConfig, fileComponentDefId);
		Map paramsMap = new HashMap();

		paramsMap.put("filePlanComponentId", new Long(fileComponentId));
		paramsMap.put("includeInherited", new Boolean(includeInheritedValues));
		paramsMap.put("fieldName", fieldName);
		paramsMap.put("stateMachine", stateMachine);
		EventObject eventObject = new EventObject(paramsMap);
                
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
	     	      "beforeGetFieldEvent",
	     	      eventObject, listenerList);
	      
		// The caller's arguments are used here; any fieldName or includeInherited value a before
		// listener placed in the map is not read back.
		String field = getFilePlanComponentCoreLocal().getEffectiveField(dbConfig, user, fileComponentId, fieldName, includeInheritedValues);

		paramsMap.put("getField", field);
		paramsMap.put("stateMachine", stateMachine);
		eventObject = new EventObject(paramsMap);
                
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
	     	      "afterGetFieldEvent",
	     	      eventObject, listenerList);
		field = (String) paramsMap.get("getField");
		
		return field;
	}

        /**
         * Opens a host stream for writing content of an external-record component and returns its
         * stream id. A component with neither a host nor an external record id first gets a new id
         * from the host, which is stored on the row. The stream is then recorded in STREAM_CONTENT
         * so later write and close calls reach the same host.
         */
        public long openContentStreamForWrite(StateMachine stateMachine, long fpcId, long hostId, String contentName) 
                                    throws RecordManagerException {
            
            DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
            User user = (User)stateMachine.getAttribute("USER");
            //Check fpc exists, 
            //if it has no host and no external rec id yet, a new external rec id is assigned.
            RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getExtendedById(stateMachine, fpcId);
            String externalRecordId = null;
            long currentHostId = 0;
            long fpcDefId = 0;
            try {
            	if(rowSet != null && rowSet.next()) {
                        currentHostId = rowSet.getLong("RecHsID");
                        externalRecordId = rowSet.getString("XtRecID");
                        fpcDefId = rowSet.getLong("FlPlnCmpntDefID");
                }
            	else {
                    throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "FPC not found.", getClass().getName(), 0);
                }
            } catch (SQLException se) {
                throw new RecordManagerException(getClass().getName(), se, dbConfig);
            }
            
            //get host.
            Host host =  getHostById(dbConfig, hostId);
      		// Bit 2 of the host's content support mask must be set: mask 2 or 3 passes (3 & 2 =
      		// 2), mask 1 fails with HOST_CONTENT_STORAGE_NOT_SUPPORTED.
      		if((host.getContentSupportMask() & 2) != 2) {
                                RecordManagerException e = new RecordManagerException(
                                    BusinessLayerError.HOST_CONTENT_STORAGE_NOT_SUPPORTED, 
                                    "storage not supported.", getClass().getName(), 0);
                                throw e;
                }
            //get fpc structure
            RecordManagerRowSet structMetaData = getStructureByDefinitionId(dbConfig, fpcDefId);
            // The XML is built from the row as read, so both host calls below receive the values
            // from before any new external record id is stored.
            String fpcXml = XMLUtil.cachedRowSetToXML(structMetaData, rowSet);

            //the record type must be external record.
            if (!this.isRecordType(dbConfig, fpcDefId)) {
             // Raised only after the host lookup and the mask check, so a component of another
             // type can fail on the host first.
             RecordManagerException rme = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_INVALID_EXTERNAL_RECORD,"not an external record.", getClass().getName(), 0);
             throw rme;
            }
            // Only a component with no host and no external record id gets a new id. If exactly
            // one of the two is set, the stored externalRecordId, possibly empty, is passed to the
            // host unchanged.
            if (currentHostId == 0
                && ValidationUtil.isEmpty(externalRecordId)) { //This external record is not ready.
                    //assign a new external record id then call getContentStreamForWrite.
                    log.debug("Calling host to retreived new external record id.");
                    try {
                            externalRecordId = 
                            getRecordHost(host, stateMachine).getNewXtRecID(fpcId, fpcXml);
                    }
                    catch(RecordManagerException rme) {
                        throw rme;
                    }
                    catch(Exception e) 
                    {
                        RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception." ,getClass().getName(), 1, e);
                        rme.addMessageParameter(e.getMessage());
                        throw rme;
                    }
                    log.debug(new StringBuffer("New external record id: ").append(externalRecordId).toString());
   		    // The new id is appended to the XML as returned, together with the requested hostId,
   		    // and stored through the core update that skips the permission check. The null edit
   		    // object means the row version is not compared.
   		    String updateXML = 
                        new StringBuffer("<Fields>")
                           .append("<Field FlPlnCmpntAttrDefColNm='XtRecID'>")
                              .append(externalRecordId)
                           .append("</Field>")
                           .append("<Field FlPlnCmpntAttrDefColNm='RecHsID'>")
                              .append(hostId)
                           .append("</Field>")
                        .append("</Fields>")
                     .toString();
            	   Document doc = XMLUtil.getDocument(updateXML);

            	   getFilePlanComponentCoreLocal().coreUpdateNoPermCheck(stateMachine, 
            	   		fpcId, fpcDefId, doc, structMetaData, null);
	    }

            long streamId = 0;
            try {
                    // The stream is opened on the host named by the hostId argument, which may
                    // differ from currentHostId stored on the row.
                    streamId = getRecordHost(host, stateMachine)
                            .openContentStreamForWrite(fpcId, externalRecordId, contentName,
                     fpcXml); 
            }
            catch(RecordManagerException rme) {
                    throw rme;
            }
            catch(Exception e) {
                    RecordManagerException rme = new RecordManagerException(
                    BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception."
                    ,getClass().getName(), 1, e);
                    rme.addMessageParameter(e.getMessage());
                    throw rme;
            }
            // Recording the stream ties later write and close calls to this host; a stream id of 0
            // is not recorded.
            setStreamInSession(stateMachine, streamId, hostId);
            return streamId;
        }

        /**
         * The map is created on first use and stored back in the StateMachine; keys are Long
         * stream ids and values are Long host ids. Opening a stream whose id is already in the map
         * replaces the host recorded for it.
         */
        private void setStreamInSession(StateMachine stateMachine, long streamId, long hostId) {
            // Save streamId-hostId to HashMap per transaction/session for later
            //usage.
            if(streamId != 0) {
                Map hostStreamMap = 
                 (Map)stateMachine.getAttribute("STREAM_CONTENT");
                if (hostStreamMap == null) {
                   hostStreamMap = new HashMap();
                   stateMachine.setAttribute("STREAM_CONTENT", hostStreamMap);
                }
                hostStreamMap.put(new Long(streamId), new Long(hostId));
            }
        }


	/**
	 * Opens a host stream for reading content of a component that already has a host and an
	 * external record id, records it in STREAM_CONTENT, and audits the retrieval.
	 */
	public long openContentStreamForRead(StateMachine stateMachine, long fpcId, String contentName) 
    	                                       throws RecordManagerException {
			log.debug("Opening content stream for FPC: " + fpcId);
			DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
			User user = (User)stateMachine.getAttribute("USER");
			long streamId = 0;
			long hostId = 0;
			String externalRecordId = null;
			long fpcDefId = 0;
		// check fpcId exists or not.
			RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getExtendedById(stateMachine, fpcId);
                        
            try {
            	if(rowSet != null && rowSet.next()) {
            		hostId = rowSet.getLong("RecHsID");
                        externalRecordId = rowSet.getString("XtRecID");
                                fpcDefId = rowSet.getLong("FlPlnCmpntDefID");
            	}
            	else {
            		throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "FPC not found.", getClass().getName(), 0);
            	}
            } catch (SQLException se) {
            	throw new RecordManagerException(getClass().getName(), se, dbConfig);
            }
               
            // Unlike the write path, no new id is assigned and the definition type is not checked;
            // a missing host or external id is an error.
            if((hostId == 0) || (ValidationUtil.isEmpty(externalRecordId))) { 
            	//not an external record
                    throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_EXTERNAL_RECORD_TYPE, "not an external record.", getClass().getName(), 0);
            }
			Host host = getHostById(dbConfig, hostId);
            // Bit 1 of the content support mask governs retrieval: mask 1 or 3 passes, mask 2
            // fails with HOST_CONTENT_RETRIEVAL_NOT_SUPPORTED.
            if((host.getContentSupportMask() & 1) != 1) {
                    throw new RecordManagerException(BusinessLayerError.HOST_CONTENT_RETRIEVAL_NOT_SUPPORTED, "RETRIEVAL_SUPPORT not supported.", getClass().getName(), 0);
            }
            //open content stream from host.
            RecordManagerRowSet struct = getStructureByDefinitionId(dbConfig, fpcDefId);
            String fpcXml = XMLUtil.cachedRowSetToXML(struct, rowSet);
           try {
                streamId = getRecordHost(host, stateMachine).openContentStreamForRead(fpcId, externalRecordId, contentName,
                                         fpcXml);
            }
            catch(RecordManagerException rme) {
                        throw rme;
            }
            catch(Exception e) {
                    RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception.",
                            getClass().getName(), 1, e);
                    rme.addMessageParameter(e.getMessage());
                    throw rme;
            }
            // The audit entry is written only after the host has opened the stream and the stream
            // has been recorded.
            setStreamInSession(stateMachine, streamId, hostId);
			//Add audit trail.
			getAuditManager().addEntry(dbConfig, user, fpcDefId, AuditComponentActions.CONTENT_RETRIEVE, fpcId); 
			return streamId;
     }
    
     /**
      * Writes to a stream opened earlier in the same StateMachine. The host is found through
      * STREAM_CONTENT rather than through any component row, so this method makes no component or
      * function access check.
      */
     public void writeContentStream(StateMachine stateMachine, long streamId, 
            String content) throws RecordManagerException {
			log.debug("Writting to content stream: " + streamId);
			DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
			User user = (User)stateMachine.getAttribute("USER");
          
			Map hostStreamMap = 
                  (Map)stateMachine.getAttribute("STREAM_CONTENT");
            // A missing map or an unknown id, including 0, which setStreamInSession never stores,
            // raises FILE_PLAN_COMPONENT_CONTENT_STREAM_INVALID before any host is contacted.
            if (hostStreamMap == null || 
                hostStreamMap.get(new Long(streamId)) == null) {
                    RecordManagerException rme = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_CONTENT_STREAM_INVALID,"content stream invalid.", getClass().getName(), 0);
                    throw rme;
            }
			long hostId = 
                   ((Long)hostStreamMap.get(new Long(streamId))).longValue();
			Host host = getHostById(dbConfig, hostId);
			
            try {
                  getRecordHost(host, stateMachine).writeContentStream(streamId, content);
            }
		      catch(RecordManagerException rme) {
					  throw rme;
			  }
		      catch(Exception e) {
					RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception."
								  ,getClass().getName(), 1, e);
					   rme.addMessageParameter(e.getMessage());
					   throw rme;
              }

          }

         /**
          * Uses the same stream lookup as writeContentStream; bytesToRead goes to the host and the
          * host's string is returned unchanged.
          */
         public String readContentStream(StateMachine stateMachine, long streamId, 
                int bytesToRead) throws RecordManagerException {
			log.debug("Reading from content stream: " + streamId);
			DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
			User user = (User)stateMachine.getAttribute("USER");
			Map hostStreamMap = 
                  (Map)stateMachine.getAttribute("STREAM_CONTENT");
            if (hostStreamMap == null || 
                hostStreamMap.get(new Long(streamId)) == null) {
                    RecordManagerException rme = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_CONTENT_STREAM_INVALID,"content stream invalid.", getClass().getName(), 0);
                    throw rme;
            }
			long hostId = 
                   ((Long)hostStreamMap.get(new Long(streamId))).longValue();
			Host host = getHostById(dbConfig, hostId);
			String returnStr = null;
            try {
               	returnStr = getRecordHost(host, stateMachine).readContentStream(streamId, bytesToRead);				
            }
			catch(RecordManagerException rme) {
					  throw rme;
			}
			catch(Exception e) {
					RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception."
								  ,getClass().getName(), 1, e);
					   rme.addMessageParameter(e.getMessage());
					   throw rme;
			}
           return returnStr;
        }
          
        /**
         * Closes a recorded stream on its host and removes it from STREAM_CONTENT.
         */
        public void closeContentStream(StateMachine stateMachine, long streamId) 
                                                throws RecordManagerException {
              log.debug("Closing content stream: " + streamId);
			DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
			User user = (User)stateMachine.getAttribute("USER");
            
			Map hostStreamMap = 
                    (Map)stateMachine.getAttribute("STREAM_CONTENT");
            if (hostStreamMap == null || 
                  hostStreamMap.get(new Long(streamId)) == null) {
                    RecordManagerException rme = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_CONTENT_STREAM_INVALID,"content stream invalid.", getClass().getName(), 0);
                    throw rme;
            }
			// The entry is removed before the host is called, so after a failed close the id is
			// already unknown and a retry is refused as an invalid stream.
			long hostId = 
                   ((Long)hostStreamMap.remove(new Long(streamId))).longValue();
			Host host = getHostById(dbConfig, hostId);

            try {
            	getRecordHost(host, stateMachine).closeContentStream(streamId);	
            }
            catch(RecordManagerException rme) {
                    throw rme;
            }
            catch(Exception e) {
                    RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception."
                                  ,getClass().getName(), 1, e);
                    rme.addMessageParameter(e.getMessage());
                    throw rme;
            }
                     
         }
          
         /**
          * Reads the row through the DAO directly rather than the core bean. It then requires an
          * external-record definition, a host id, an external id and a host with retrieval bit 1
          * before asking the host for the content list XML.
          */
         public String getContentList(StateMachine stateMachine, long fpcId) throws RecordManagerException {
				log.debug("Getting contentList for FPC: " + fpcId);
				DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
				User user = (User)stateMachine.getAttribute("USER");
				DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
				FilePlanComponentDAO fpcDAO = daoFactory.getFilePlanComponentDAO();
				RecordManagerRowSet rowSet = fpcDAO.getById(fpcId);
				long fpcDefId = 0L;
				long hostId = 0L;
				String externalRecordId = null;
				try {
					if(rowSet != null && rowSet.next()) {
						fpcDefId = rowSet.getLong("FlPlnCmpntDefID");
						hostId = rowSet.getLong("RecHsID");
	                    externalRecordId = rowSet.getString("XtRecID");
	               	}
					else {
						throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "FPC not found.", getClass().getName(), 0);
					}
				} 
				catch (SQLException se) {
					throw new RecordManagerException(getClass().getName(), se, dbConfig);
				}
               // Any of the three conditions gives the same
               // FILE_PLAN_COMPONENT_INVALID_EXTERNAL_RECORD; isRecordType is evaluated first, so
               // the definition is read even when the host id is 0.
               if((!isRecordType(dbConfig, fpcDefId)) || (hostId == 0) || (ValidationUtil.isEmpty(externalRecordId))) {
				   throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_INVALID_EXTERNAL_RECORD, "invalid external record.", getClass().getName(), 0);
               }
               Host host = getHostById(dbConfig, hostId);
                                
				   if((host.getContentSupportMask() & 1) != 1) {
					   throw new RecordManagerException(BusinessLayerError.HOST_CONTENT_RETRIEVAL_NOT_SUPPORTED,"RETRIEVAL_SUPPORT not supported.", getClass().getName(), 0);
				   }
				   String xml = null;
				   try {
					xml = getRecordHost(host, stateMachine).getContentList(fpcId, externalRecordId);
				   }
				   catch(RecordManagerException rme) {
					   throw rme;
				   }
				   catch(Exception e) {
					   RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception."
								  ,getClass().getName(), 1, e);
					   rme.addMessageParameter(e.getMessage());
					   throw rme;
				   }
				   return xml;
         }
                
         /**
          * Deletes the record's content on its record host; the component stays, without its
          * host and external record id.
          */
         public void deleteContent(StateMachine stateMachine, long fpcId) throws RecordManagerException {
				log.debug("Deleting content of FPC: " + fpcId);
				DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
				User user = (User)stateMachine.getAttribute("USER");
				// This method makes the same access check as the other changing methods, unlike
				// the stream methods above.
				if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
					throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
				RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getExtendedById(stateMachine, fpcId);
				long fpcDefId = 0L;
				long hostId = 0L;
				String externalRecordId = null;
				try {
					if(rowSet != null && rowSet.next()) {
						fpcDefId = rowSet.getLong("FlPlnCmpntDefID");
						hostId = rowSet.getLong("RecHsID");
						externalRecordId = rowSet.getString("XtRecID");
					}
					else {
						throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "FPC not found.", getClass().getName(), 0);
					}
				}
				catch (SQLException se) {
					throw new RecordManagerException(getClass().getName(), se, dbConfig);
				}
				if((!isRecordType(dbConfig, fpcDefId)) || (hostId == 0) || (ValidationUtil.isEmpty(externalRecordId))) {
					throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_INVALID_EXTERNAL_RECORD, "invalid external record.", getClass().getName(), 0);
				}
				Host host = getHostById(dbConfig, hostId);
				// Deleting content requires the storage bit 2, the same bit the write path checks.
				if((host.getContentSupportMask() & 2) != 2) {
					throw new RecordManagerException(BusinessLayerError.HOST_CONTENT_STORAGE_NOT_SUPPORTED, "storage not supported.", getClass().getName(), 0);
				}
				RecordManagerRowSet structMetaData = getStructureByDefinitionId(dbConfig, fpcDefId);
				String fpcXml = XMLUtil.cachedRowSetToXML(structMetaData, rowSet);
				try {
					// The host delete receives the component XML built from the stored row, so the
					// host sees the values held before they are cleared.
					getRecordHost(host, stateMachine).delete(externalRecordId, fpcId, fpcXml);
				}
				catch(RecordManagerException rme) {
					throw rme;
				}
				catch(Exception e) {
					RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception."
								,getClass().getName(), 1, e);
					rme.addMessageParameter(e.getMessage());
					throw rme;
				}
				// This runs only after the host delete succeeded: XtRecID is emptied and RecHsID
				// set to 0 with no permission or row version check. If the host throws, the row
				// keeps both values.
				Document doc = XMLUtil.getDocument("<Fields><Field FlPlnCmpntAttrDefColNm='XtRecID'></Field>"
						+ "<Field FlPlnCmpntAttrDefColNm='RecHsID'>0</Field></Fields>");
				getFilePlanComponentCoreLocal().coreUpdateNoPermCheck(stateMachine, fpcId, fpcDefId, doc, structMetaData, null);
         }

         /**
          * Reads the first definition row and returns true only when FlPlnCmpntDefTyp equals 2;
          * every other type, 0 included, gives false.
          */
         private boolean isRecordType(DBConfig dbConfig, long fpcDefId) throws RecordManagerException {
				    int fileComponentType = 0;
			        RecordManagerRowSet defRowSet = getComponentDefinitionsLocal(dbConfig).getByIDAsRMRS(fpcDefId);

                    try {
                        defRowSet.first();
                        fileComponentType =  defRowSet.getInt("FlPlnCmpntDefTyp");
                    } catch (SQLException se) {
                    throw new RecordManagerException(getClass().getName(), se, dbConfig);
                   }

                   if (fileComponentType == 2) {
                        return true;
                   }
                   return false;
        }
        

	/**
	 * Sets one field from a name and a string value and returns the row version after the update.
	 * The value is wrapped in a one-field Fields document, checked to still be exactly that one
	 * field, validated unless the column's data type is 9, completed for vital-record fields and
	 * written without a row version check.
	 */
	public String setField(StateMachine stateMachine, long fileComponentId, String fieldName, String fieldValue) throws RecordManagerException {
		log.debug("Setting file plan component field: " + fileComponentId + " field: " + fieldName);
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
                
                if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
                    throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		
                // These four columns cannot be set through this method; the comparison is exact
                // and case-sensitive.
                if (fieldName != null &&
		(
	        fieldName.equals("FlPlnCmpntDefID") ||
	        fieldName.equals("FlPlnCmpntID") ||
	        fieldName.equals("AccCtrlPlcyID") ||
	        fieldName.equals("AccCtrlPlcyOwnerID")
	            )
	    )
		{
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_INVALID_FIELD_NAME, "Invalid field name.", getClass().getName(), 0);
			rme.addMessageParameter(fieldName);
			throw rme;
		}
		//get FilePlanComponentDefId for retrieving listeners
		RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getById(stateMachine, fileComponentId);
		long fileComponentDefId = 0;
		try {
			if(rowSet != null && rowSet.next()) {
				fileComponentDefId = rowSet.getLong("FlPlnCmpntDefID");		
			}
			else {
				throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND, "file plan component not found.", getClass().getName(), 0);
			}
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		List listenerList = getListeners(dbConfig, fileComponentDefId);
		Map paramsMap = new HashMap();
		paramsMap.put("filePlanComponentId", new Long(fileComponentId));
		paramsMap.put("fieldName", fieldName);
		paramsMap.put("fieldValue", fieldValue);
		paramsMap.put("stateMachine", stateMachine);
		EventObject eventObject = new EventObject(paramsMap);
                
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
        	   "beforeSetFieldEvent",
        		eventObject, listenerList);
		// Only fieldValue is read back after the before event, so a listener can change the value
		// but not the field or the component.
		fieldValue = (String)paramsMap.get("fieldValue");
		
		RecordManagerRowSet structMetaData = getStructureByDefinitionId(dbConfig, fileComponentDefId);
		
		Document doc = null;
		String xml = null;
		String editObject = null;
		long fieldDataType = 0;
		boolean multiValued = false;
		try {
			 // Scans the structure for the column, ignoring case, to learn its data type and
			 // whether it is multi-valued. If no column matches, the data type stays 0 and the
			 // value is treated as single-valued text.
			 while(structMetaData.next()) {
				 if(structMetaData.getString("FlPlnCmpntAttrDefColNm").equalsIgnoreCase(fieldName)) {
					 fieldDataType = structMetaData.getLong("FlPlnCmpntAttrDefDatTyp");
					 multiValued = structMetaData.getBoolean("MultiValuedFlg");
					 break;
				 }
			 }
			 // the value is text, escaped; a multi-valued field's value is its <v> elements
			 String text = multiValued ? fieldValue : String.valueOf(fieldValue).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
			 xml = new StringBuffer().append("<Fields><Field FlPlnCmpntAttrDefColNm=\"").append(fieldName).append("\">").append(text).append("</Field></Fields>").toString();
			 doc = XMLUtil.getDocument(xml);
			 // The name, and a multi-valued value, enter the XML unescaped, so the parsed document
			 // must still be one Fields root holding exactly one Field named fieldName; anything
			 // else is refused as an invalid field name.
			 if(!isSingleField(doc, String.valueOf(fieldName))) {
				 RecordManagerException rme = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_INVALID_FIELD_NAME, "Invalid field name.", getClass().getName(), 0);
				 rme.addMessageParameter(fieldName);
				 throw rme;
			 }
			 
			 //do not validate on xml field
			 if(fieldDataType != 9)
				 XMLUtil.validateDocument(doc, structMetaData, false);//validate new value
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		
		boolean vitalChanged = processVitalRecord(doc, fileComponentId, stateMachine);
		// editObject is still null here, so coreUpdate does not compare row versions.
		// processVitalRecord runs first so that completed vital fields go out in the same update.
		getFilePlanComponentCoreLocal().coreUpdate(stateMachine, fileComponentId, fileComponentDefId, doc, structMetaData, editObject);
	        if(vitalChanged) getFilePlanComponentCoreLocal().inheritVitalRecordInfoForDescendents(stateMachine, fileComponentId);
		
		paramsMap.put("fieldValue", fieldValue);
		paramsMap.put("stateMachine", stateMachine);
		eventObject = new EventObject(paramsMap);
                
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
	     	      "afterSetFieldEvent",
	     	      eventObject, listenerList);
		
		//must get edit object after set field for return
		editObject = getFilePlanComponent().getField(stateMachine, fileComponentId, "RowVrsn", false);

		//add audit entry
		getAuditManager().addEntry(dbConfig, user, fileComponentDefId, AuditComponentActions.UPDATE, fileComponentId, xml);

		// The returned value is the RowVrsn read after the update and the after event, which a
		// caller can use as the edit object of a later update.
		return editObject;
	}

	/**
	 * Counts only element children of the root, so whitespace text around the Field is ignored,
	 * while elements nested inside the Field, such as <v> values, are allowed. Example: one Field
	 * named X checked against X gives true; a value that closes the Field and opens another
	 * produces two element children and gives false.
	 */
	private boolean isSingleField(Document doc, String fieldName) {
		Node root = doc.getDocumentElement();
		if (root == null || !"Fields".equals(root.getNodeName()))
			return false;
		NodeList children = root.getChildNodes();
		Node field = null;
		int count = 0;
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
				field = children.item(i);
				count++;
			}
		}
		if (count != 1 || !"Field".equals(field.getNodeName()) || field.getAttributes() == null)
			return false;
		Node attr = field.getAttributes().getNamedItem("FlPlnCmpntAttrDefColNm");
		return attr != null && fieldName.equals(attr.getNodeValue());
	}

	public String getFullPathById(DBConfig dbConfig, User user, long fileComponentId, long viewId) throws RecordManagerException {
		log.debug("Getting file plan component full path by id.");
		String path = null;

		// A view id of 0 is refused here, although getFullPathListById passes 0 to the same DAO
		// call.
		if (viewId == 0) {
			RecordManagerException e = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_INVALID_VIEW_ID, "View id cannot be 0.", getClass().getName(), 0);
			throw e;
		}

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = daoFactory.getFilePlanComponentDAO().getFullPathById(fileComponentId, viewId);
                
		try {
			// Only the first row's FullPath is returned; when the DAO returns no row, the result
			// is null.
			if (rowSet.next())
				path = rowSet.getString("FullPath");
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		return path;
	}

	/**
	 * Asks the DAO with view id 0 and renders every returned row as an XML list, with no not-found
	 * check.
	 */
	public String getFullPathListById(DBConfig dbConfig, User user, long fileComponentId) throws RecordManagerException {
		log.debug("Getting file plan component full path list by id.");
		String pathList = null;
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = daoFactory.getFilePlanComponentDAO().getFullPathById(fileComponentId, 0);
                
		try {
			pathList = XMLUtil.cachedRowSetToXMLList(rowSet);
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		return pathList;
	}

	public long getIdByFullPath(DBConfig dbConfig, User user, String fullPath) throws RecordManagerException {
		log.debug("Getting file plan component id by full path.");
		long id = 0;
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = daoFactory.getFilePlanComponentDAO().getIdListByFullPath(fullPath);
		String viewfullPath = null;
		try {
			// Every matching row is read and the last row's id is kept. Example: rows with ids 12
			// and 40 return 40.
			while (rowSet.next()) {
				viewfullPath = rowSet.getString("PrmViewFullPath");
				log.debug(new StringBuffer().append("Full path returned: ").append(viewfullPath).toString());
				id = rowSet.getLong("FlPlnCmpntID");
			}
			// An id of 0 after the loop, whether from no row or a row holding 0, is reported as
			// FILE_PLAN_COMPONENT_INVALID_PATH_NAME with the path as parameter.
			if (id == 0) {
				RecordManagerException e = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_INVALID_PATH_NAME, "Full path name not found.", getClass().getName(), 0);
				e.addMessageParameter(fullPath);
				throw e;
			}
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		return id;
	}


	public String getIdListByFullPath(DBConfig dbConfig, User user, String fullPath) throws RecordManagerException {
		log.debug("Getting file plan component id list by full path.");
		String idList = null;
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = daoFactory.getFilePlanComponentDAO().getIdListByFullPath(fullPath);
		String viewfullPath = null;
		long id = 0;
		try {
			// Only the first row is checked for a nonzero id before the list is built.
			if (rowSet.next()) {
				viewfullPath = rowSet.getString("PrmViewFullPath");
				log.debug(new StringBuffer().append("Full path returned: ").append(viewfullPath).toString());
				id = rowSet.getLong("FlPlnCmpntID");
			}

			if (id == 0) {
				RecordManagerException e = new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_INVALID_PATH_NAME, "Full path name not found.", getClass().getName(), 0);
				e.addMessageParameter(fullPath);
				throw e;
			}
			// Rewinds the cursor that next() moved, so the list conversion starts again at the
			// first row instead of skipping it.
			rowSet.beforeFirst();
			idList = XMLUtil.cachedRowSetToXMLList(rowSet);
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		return idList;
	}

	/**
	 * For each Item in the list, sets LfCclDt to the superseded date when the component's
	 * effective life cycle code has BgnLfCclWhenSprsd equal to 1 and the component's own LfCclDt
	 * is still null. No events are published; each update is audited.
	 */
	public void supercede(StateMachine stateMachine, String componentListXML, java.util.Date supersededDate) throws RecordManagerException {
		log.debug("Supercede file plan components with date: " + supersededDate);
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
                User user = (User)stateMachine.getAttribute("USER");
                
                if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
                    throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		
                
		Document doc = XMLUtil.validateListXML(componentListXML);
		NodeList items = XMLUtil.getNodeList(doc, "Item");
		Node node = null;
		// item(i) returns null past the last Item, which ends the loop.
		for (int i = 0; (node = items.item(i)) != null; i++) {
			//get id in the Item
			long componentId = XMLUtil.getNumericValueFromXMLAttribute(node, "FlPlnCmpntID");
			//get record from FlPlnCmpntCoreTbl with all fields
			RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getById(stateMachine, componentId);
			//get life cycle code id from file plan component
			String str_lifeCycleCodeId = getFilePlanComponentCoreLocal().getEffectiveField(dbConfig, user, componentId, "LfCclCdID", true);
			// The effective value includes inherited values (true), so a component without its own
			// code can qualify through one it inherits; an empty value or 0 skips the component.
			if(ValidationUtil.isEmpty(str_lifeCycleCodeId) || (str_lifeCycleCodeId.equals("0"))) //if there is no lifecycle
				continue;
		    long lifeCycleCodeId = Long.parseLong(str_lifeCycleCodeId);
		    //use id to get xml data of LifeCycleManagementCode
			String xml_LifeCycleCode = getLifeCycleManagementCodeLocal().getByID(dbConfig, lifeCycleCodeId);
			Document doc_LifeCycleCode = XMLUtil.getDocument(xml_LifeCycleCode);
			//get begin flag from BgnLfCclWhenSprsd
			String beginFlag = XMLUtil.getNodeValue(doc_LifeCycleCode, "Field", "FlPlnCmpntAttrDefColNm", 
					                                "BgnLfCclWhenSprsd");
			//check if beginFlag && if LifeCycleClosedDate is null
			try {
				// The component's row is read only now, after the life cycle code checks, and
				// LfCclDt is tested on that row rather than on an inherited value.
				rowSet.next();
				if (beginFlag != null && beginFlag.equals("1") && (rowSet.getDate("LfCclDt") == null)) {
					long fileComponentDefId = rowSet.getLong("FlPlnCmpntDefID");
					//construct a xml string with fieldnames and values
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// The date is written in yyyy-MM-dd form, so any time of day in supersededDate
					// is dropped.
					String str_supersededDate = sdf.format(supersededDate);
					String xml = new StringBuffer().append("<Fields><Field FlPlnCmpntAttrDefColNm=\"").append("LfCclDt").append("\">").append(str_supersededDate).append("</Field></Fields>").toString();
					//call the Core mehtod updating supersededDate to FlPlnCmpntCoreTbl
					Document doc_XML = XMLUtil.getDocument(xml);
					RecordManagerRowSet structMetaData = getStructureByDefinitionId(dbConfig, fileComponentDefId);
					          				
					//force update value (do not check EditObject value)
					getFilePlanComponentCoreLocal().coreUpdate(stateMachine, componentId, fileComponentDefId, doc_XML, structMetaData, null);
					// Each qualifying item is updated with a null edit object and audited with the
					// text Supercede; an exception on any item stops processing of the remaining
					// items.
					getAuditManager().addEntry(dbConfig, user, fileComponentDefId, AuditComponentActions.UPDATE, componentId, "Supercede");
				}//end if
			} catch (SQLException se) {
				throw new RecordManagerException(getClass().getName(), se, dbConfig);
			}// end try-catch
		}// end for loop
	}

	/**
	 * Add a new File Plan Component and return its id.
	 */
	public long add(StateMachine stateMachine, long fileComponentDefId, String componentXML, long containerId) throws RecordManagerException {
		// Adds a component under containerId from Fields XML and returns the new id. Engine fields
		// are set, a bar code may be generated, empty bar codes are dropped, vital and
		// external-record fields are checked, and coreAdd writes the row, with before and after
		// events around the work.
		log.debug("Add file plan component.");
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
                
                if(!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
                    throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);

		// Definition ids of 0 or below are refused with error 25 before any listener is looked up.
		if(fileComponentDefId <= 0) {
			throw new RecordManagerException(25, "operation invalid on standard tables (business rules)", getClass().getName(), 0);
			
		}
		List listenerList = getListeners(dbConfig, fileComponentDefId);
		Map paramsMap = new HashMap();
		paramsMap.put("filePlanComponentXML", componentXML);
		paramsMap.put("parentFilePlanCompID", new Long(containerId));
		paramsMap.put("definitionId", new Long(fileComponentDefId));
		paramsMap.put("stateMachine", stateMachine);
		EventObject eventObject = new EventObject(paramsMap);
                
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
	     		     "beforeAddEvent",
	                 eventObject, listenerList);
	      
		// Listeners may change the XML and the parent container; the definition id is not read
		// back.
		componentXML = (String)paramsMap.get("filePlanComponentXML");
		containerId = ((Long)paramsMap.get("parentFilePlanCompID")).longValue();
		
		RecordManagerRowSet structMetaData = getStructureByDefinitionId(dbConfig, fileComponentDefId);
		long componentId = 0;
		boolean barCodeAutoGenerationEnabled = isAutoBarCodeEnabled(dbConfig);

		//construct Document and set values
		Document doc = XMLUtil.getDocument(componentXML);
		// Engine values are written into these system fields: the definition id, id 0, the current
		// time as creation date, access control policy and owner 0, and row version 0.
		XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "FlPlnCmpntDefID", String.valueOf(fileComponentDefId));
		XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "FlPlnCmpntID", "0");
		XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "FlPlnCmpntCrtDt", ConversionUtil.timestampToString(new Timestamp(System.currentTimeMillis())));
		XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "AccCtrlPlcyID", "0");
		XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "AccCtrlPlcyOwnerID", "0");
		XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "RowVrsn", "0");
		// With auto generation on and no BarCode field sent, an empty BarCode field is added so
		// the generator below has a node to fill.
		if(barCodeAutoGenerationEnabled && XMLUtil.getNode(doc, "Field", "FlPlnCmpntAttrDefColNm", "BarCode") == null)
			XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "BarCode", "");
		try {
			// Validation runs on the document after the engine fields are set but before a bar
			// code is generated.
			XMLUtil.validateDocument(doc, structMetaData, true);
		} catch (SQLException se) {
			throw new RecordManagerException(getClass().getName(), se, dbConfig);
		}
		if(barCodeAutoGenerationEnabled) { //generate a bar code if none was given
			Node node = XMLUtil.getNode(doc, "Field", "FlPlnCmpntAttrDefColNm", "BarCode");
			String barCode = null;
			try {
				barCode = XMLUtil.getValue(node);
			} catch(Exception e) {} //do nothing if Value did not already exist
			// A value that could not be read leaves barCode null, which is handled like an empty
			// value, so a new bar code is generated.
			if(ValidationUtil.isEmpty(barCode)) {
				barCode = getEngineConfigLocal(dbConfig).getNextBarCode();
				XMLUtil.setValue(node, barCode);
			}
		}
		// filterFields removes any BarCode field that is still empty, which is the case when auto
		// generation is off and the caller sent an empty value.
		doc = filterFields(doc);
		// With id 0, processVitalRecord validates and completes the vital fields without comparing
		// them to a stored row; its boolean result is not used here.
		processVitalRecord(doc, 0, stateMachine);
		// With id 0, checkExternalRecord requires RecHsID and XtRecID to be sent together or not
		// at all.
		checkExternalRecord(stateMachine, doc, 0, fileComponentDefId);
		//pass in one record to core.
		componentId = getFilePlanComponentCoreLocal().coreAdd(dbConfig, user, fileComponentDefId, doc, structMetaData, containerId);
              
		//add audit entry
		getAuditManager().addEntry(dbConfig, user, fileComponentDefId, AuditComponentActions.ADD, componentId, new StringBuffer().append("<Add>").append(componentXML).append("</Add>").toString());
		
		// The audit entry and the after event carry the XML as adjusted by listeners, not the
		// document holding engine fields and a generated bar code.
		paramsMap.put("filePlanComponentXML", componentXML);
		paramsMap.put("parentFilePlanCompID", new Long(containerId));
		paramsMap.put("definitionId", new Long(fileComponentDefId));
		paramsMap.put("stateMachine", stateMachine);
		paramsMap.put("add", new Long(componentId));
		eventObject = new EventObject(paramsMap);
                              
		publishEvent(com.ibm.gre.engine.extension.FilePlanComponentListener.class, 
				     "afterAddEvent",
	                 eventObject, listenerList);
		// The id returned to the caller is read back from the map, so an after listener can
		// replace it.
		componentId = ((Long)paramsMap.get("add")).longValue();
		
		return componentId;
	}

	private boolean isAutoBarCodeEnabled(DBConfig dbConfig) throws RecordManagerException {
		String barCodeAutoGen = null;
		try {
			barCodeAutoGen = getEngineConfigLocal(dbConfig).getValue("SysBarCodeAutoGen", 0);
		} catch (RecordManagerException rme) {
			// A lookup error with key 2008002 is treated as no value, so auto generation is off;
			// any other key propagates.
			if(rme.getErrorKey() != 2008002)
				  throw rme;
		}
		// Only the exact text 1 turns auto generation on; null or any other text leaves it off.
		if (barCodeAutoGen == null || !barCodeAutoGen.equals("1"))
			return false;
		return true;
	}

        /**
         * Enforces that RecHsID and XtRecID are given as a pair. Both sent requires a definition
         * of type 2; neither sent passes; one sent on a new component (id 0) fails naming the
         * missing one; one sent on an existing component passes if the stored row holds the other.
         * Example: sending RecHsID 5 for a row whose XtRecID is empty fails as a missing external
         * record id.
         */
        private void checkExternalRecord(StateMachine stateMachine, Document doc, long fileComponentId, long definitionId) 
                                                            throws RecordManagerException {
            DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");            
            boolean hostIdSet = false;
            boolean externalRecordIdSet = false;
            
            //if the input doc has the record host id set
            if(!ValidationUtil.isEmpty(XMLUtil.getNodeValue(doc, "Field",
                "FlPlnCmpntAttrDefColNm", "RecHsID"))) {
                    hostIdSet = true;
            }

            //if the input doc has the external record id set
            if(!ValidationUtil.isEmpty(XMLUtil.getNodeValue(doc, "Field",
                "FlPlnCmpntAttrDefColNm", "XtRecID"))) {
                    externalRecordIdSet = true;
            }

            RecordManagerRowSet definitionRowSet = null;
            try {
                if (externalRecordIdSet && hostIdSet) {
                  definitionRowSet = 
                     getComponentDefinitionsLocal(dbConfig).getByIDAsRMRS(definitionId);
                   // If the definition row is not found, the type check is skipped.
                   if (definitionRowSet.next()) {
                    if (definitionRowSet.getInt("FlPlnCmpntDefTyp") != 2) {
                       throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_EXTERNAL_RECORD_TYPE,"not a external record type.",getClass().getName(), 0);
                    }
                  }
                 }
                 if ((externalRecordIdSet && !hostIdSet) || 
                    (!externalRecordIdSet && hostIdSet)) {
                    if (fileComponentId == 0) { //new component, nothing stored to complete the pair
	                 if (!hostIdSet) 
                            throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_MISSING_RECORD_HOST_ID, "missing record host id.", getClass().getName(), 0);
                         throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_MISSING_EXTERNAL_RECORD_ID, "missing external record id.", getClass().getName(), 0);
                      } else {
                         RecordManagerRowSet fpcRowSet = getFilePlanComponentCoreLocal().getExtendedById(stateMachine, fileComponentId);
                         // Only the half missing from the document is looked up in the stored row;
                         // if the component row is not found, no error is raised here.
                         if (fpcRowSet.next()) {
                            if(!externalRecordIdSet && ValidationUtil.isEmpty(fpcRowSet.getString("XtRecID"))) {
                                throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_MISSING_EXTERNAL_RECORD_ID, "missing external record id.", getClass().getName(), 0);
                            } else if (!hostIdSet && fpcRowSet.getLong("RecHsID") == 0) {
                            	throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_MISSING_RECORD_HOST_ID, "missing record host id.", getClass().getName(), 0);
                            }
                         }
                     }
                }
            } catch (SQLException se) {
            	throw new RecordManagerException(getClass().getName(), se, dbConfig);
            }
       }

       /**
        * Collects the five vital-record fields from doc. For an existing component it fills unsent
        * values from the stored row and returns false when nothing would change. It then enforces
        * completeness, computes NextVtlRecRvwDt when it is absent, writes the fields into doc and
        * returns true.
        */
       private boolean processVitalRecord(Document doc, long fileComponentId, StateMachine stateMachine) throws RecordManagerException {
    	        DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");            
				boolean vitalRecordInfoExists = false;
				String vitalRecordFlag = null;
				String lastDate = null;
				String nextDate = null;
				String rvwPrdUnt = null;
				String rvwPrdAmnt = null;
				boolean vitalFlag = false;
				String oldlastDate = null;
				String oldrvwPrdUnt = null;
				String oldrvwPrdAmnt = null;
				boolean oldvitalFlag = false;
				
				NodeList field_list = XMLUtil.getNodeList(doc, "Field");
				Node node = null;
				// Values come from Field elements whose FlPlnCmpntAttrDefColNm matches a vital
				// column; an exception while reading one field is ignored and that field counts as
				// not sent.
				for (int i = 0; (node = field_list.item(i)) != null; i++) { //for list of fields
					Node attr = XMLUtil.getAttribute(node, "FlPlnCmpntAttrDefColNm");
					String attrValue = null;
					try {attrValue = XMLUtil.getValue(attr);
					if (attrValue != null) {
						if(attrValue.equals("VtlRecFlg")) {
							vitalRecordFlag = XMLUtil.getValue(node);
							vitalRecordInfoExists = true;
							vitalFlag = ConversionUtil.stringToBoolean(vitalRecordFlag);
						}
						if(attrValue.equals("LastVtlRecRvwDt")) {
							lastDate = XMLUtil.getValue(node);
							vitalRecordInfoExists = true;
						}
						if(attrValue.equals("NextVtlRecRvwDt")) {
							nextDate = XMLUtil.getValue(node);
							vitalRecordInfoExists = true;
						}
						if(attrValue.equals("VtlRecRvwPrdUnt")) {
							rvwPrdUnt = XMLUtil.getValue(node);
							vitalRecordInfoExists = true;
						}
						if(attrValue.equals("VtlRecRvwPrdAmnt")) {
							rvwPrdAmnt = XMLUtil.getValue(node);
							vitalRecordInfoExists = true;
						}
					}
					} catch(Exception e) {}
				}
				log.debug(new StringBuffer().append("isVitalRecordInfoChanged: ").append(vitalRecordInfoExists).toString());
				// A new component that sends no vital field is left untouched.
				if(!vitalRecordInfoExists && fileComponentId == 0) return false;
				
				//first if we know if we are setting vitalrecord information)
				if(fileComponentId != 0) {
					//get current values first
					RecordManagerRowSet rowSet = getFilePlanComponentCoreLocal().getById(stateMachine, fileComponentId);	
					try {
						if(rowSet != null && rowSet.next()) {
							oldvitalFlag = rowSet.getBoolean("VtlRecFlg");
				                        
							oldrvwPrdAmnt = rowSet.getString("VtlRecRvwPrdAmnt");
							oldrvwPrdUnt = rowSet.getString("VtlRecRvwPrdUnt");
							oldlastDate = rowSet.getString("LastVtlRecRvwDt");
							// If some record data is not provided, leave as before change, So if the vital flag settings are same as befor then we halt.
							if(ValidationUtil.isEmpty(vitalRecordFlag)) vitalFlag = oldvitalFlag;
							// Unsent period amount, unit and last date are taken from the stored
							// row only when the resulting flag is true, so turning the flag off
							// does not carry them over.
							if(ValidationUtil.isEmpty(rvwPrdAmnt) && vitalFlag == true) rvwPrdAmnt = oldrvwPrdAmnt;
							if(ValidationUtil.isEmpty(rvwPrdUnt) && vitalFlag == true) rvwPrdUnt = oldrvwPrdUnt;
							if(ValidationUtil.isEmpty(lastDate) && vitalFlag == true) lastDate = oldlastDate;
						}
					}catch (SQLException se) {
						throw new RecordManagerException(getClass().getName(), se, dbConfig);
					}
					System.out.println(new StringBuffer().append("isvital : ").append(vitalFlag).append(" old: ").append(oldvitalFlag).toString());
					System.out.println(new StringBuffer().append("strPeriod : ").append(rvwPrdAmnt).append(" old: ").append(oldrvwPrdAmnt).toString());
					System.out.println(new StringBuffer().append("strUnits : ").append(rvwPrdUnt).append(" old: ").append(oldrvwPrdUnt).toString());
					System.out.println(new StringBuffer().append("strLastDate : ").append(lastDate).append(" old: ").append(oldlastDate).toString());

					// Two strings count as equal when they are the same reference, null included,
					// or equal and non-empty; a stored null against an unsent null is therefore
					// unchanged.
					if(vitalFlag == oldvitalFlag && 
					   (rvwPrdAmnt == oldrvwPrdAmnt || (!ValidationUtil.isEmpty(rvwPrdAmnt) && rvwPrdAmnt.equals(oldrvwPrdAmnt))) &&
					   (rvwPrdUnt == oldrvwPrdUnt || (!ValidationUtil.isEmpty(rvwPrdUnt) && rvwPrdUnt.equals(oldrvwPrdUnt))) &&
					   (lastDate == oldlastDate || (!ValidationUtil.isEmpty(lastDate) && lastDate.equals(oldlastDate)))) {
						//no vital field given: the stored flag is written back, so the core update keeps it and is not empty
						if(!vitalRecordInfoExists) XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "VtlRecFlg", String.valueOf(oldvitalFlag));
						return false;
					}
			   }
			   log.debug(new StringBuffer().append("strUnits: ").append(rvwPrdUnt).toString());
			   log.debug(new StringBuffer().append("strPeriod: ").append(rvwPrdAmnt).toString());
			   log.debug(new StringBuffer().append("strLastDate: ").append(lastDate).toString());
			   log.debug(new StringBuffer().append("strNextDate: ").append(nextDate).toString());
			   log.debug(new StringBuffer().append("isVital: ").append(vitalFlag).toString());

			   // Example: flag false with only VtlRecRvwPrdUnt set reaches the outer else and
			   // fails as not a vital record; flag true with unit and amount but no last date
			   // fails as incomplete; flag false with all four empty passes.
			   if((ValidationUtil.isEmpty(rvwPrdUnt) && ValidationUtil.isEmpty(rvwPrdAmnt) && ValidationUtil.isEmpty(lastDate) && ValidationUtil.isEmpty(nextDate)) || vitalFlag == true) {
			      if((!ValidationUtil.isEmpty(rvwPrdUnt) && !ValidationUtil.isEmpty(rvwPrdAmnt) && !ValidationUtil.isEmpty(lastDate)) || vitalFlag == false) {
			      }
			      else //if vital is true, unit, period and last date must be set
			    	  throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_VITAL_RECORD_INCOMPLETE, "vital record incomplete", getClass().getName(), 0);  
			   }
			   else //if vital is false, then none of these values may be set.
				   throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_VITAL_RECORD, "not a vital record", getClass().getName(), 0);  

			   //passed all checks, calculate next review date from last if vital
			   if((vitalFlag == true) && (ValidationUtil.isEmpty(nextDate))) {
				   // Unit and period amount must be integer text; a non-numeric value raises
				   // NumberFormatException.
				   int unit = Integer.parseInt(rvwPrdUnt);
				   
				   int calendarUnit = 0;
				   int amount = 1; //(static factor)
				   // Unit 1 steps by days, 2 by weeks, 3 by months, 4 by three months, 5 by six
				   // months and 6 by years; any other unit leaves calendarUnit 0, and no next date
				   // is computed.
				   switch(unit) {
				   	case 1:
				   		calendarUnit = Calendar.DAY_OF_YEAR;
				   		break;
				   	case 2:
				   		calendarUnit = Calendar.WEEK_OF_YEAR;
				   		break;
				   	case 3:
				   		calendarUnit = Calendar.MONTH;
				   		break;
				   	case 4:
				   		calendarUnit = Calendar.MONTH;
				   		amount = 3;
				   		break;
				   	case 5: 
				   		calendarUnit = Calendar.MONTH;
				   		amount = 6;
				   		break;
				   	case 6: 
				   		calendarUnit = Calendar.YEAR;
				   		break;
				   }
				   int _rvwPrdAmnt = Integer.parseInt(rvwPrdAmnt); //Period
				   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				   java.util.Date date = null;
				   try {
				   // The last date is read in yyyy-MM-dd form, the same form the computed next
				   // date is written in.
				   date = sdf.parse(lastDate);
				   } catch (ParseException pe){}
				   if(calendarUnit > 0) {
					   Calendar calendar = new GregorianCalendar();
					   calendar.setTime(date);
					   // The step is the unit factor times the period amount. Example: unit 4 with
					   // amount 2 adds 3 x 2 = 6 months, so a last date in January gives a next
					   // date in July.
					   calendar.add(calendarUnit, amount*_rvwPrdAmnt);
					   nextDate = sdf.format(calendar.getTime());
				   }
			   }
			   // VtlRecFlg is written only when it was sent; the other four fields are always
			   // written, with sent, stored or computed values, so the core update receives the
			   // whole set.
			   if(!ValidationUtil.isEmpty(vitalRecordFlag))
				   XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "VtlRecFlg", vitalRecordFlag);
			   XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "VtlRecRvwPrdAmnt", rvwPrdAmnt);
			   XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "VtlRecRvwPrdUnt", rvwPrdUnt);
			   XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "LastVtlRecRvwDt", lastDate);
			   XMLUtil.setNode(doc.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "NextVtlRecRvwDt", nextDate);
			   return true;
		}
		
		/**
		 * Walks the Field elements from last to first so that removing one does not shift the
		 * indexes still to be visited. Only BarCode fields with an empty or unreadable value are
		 * removed, and they are removed from the document's first child.
		 */
		private Document filterFields(Document doc) {
			NodeList field_list = XMLUtil.getNodeList(doc, "Field");
			Node node = null;
			for (int i = field_list.getLength() -1 ; i >= 0 && (node = field_list.item(i)) != null; i--) { //drop a BarCode field that has no value
				Node attr = XMLUtil.getAttribute(node, "FlPlnCmpntAttrDefColNm");
				String attrValue = null;
				try {attrValue = XMLUtil.getValue(attr);
				} catch(Exception e) {}
				if (attrValue != null) {
					if(attrValue.equals("BarCode")) {
						String barcodeStr = null;
						try {barcodeStr = XMLUtil.getValue(node);
						} catch(Exception e) {}
						if(ValidationUtil.isEmpty(barcodeStr))
						   doc.getFirstChild().removeChild(node); 
					}
				}
			}
			return doc;
		}
		
		/**
		 * Hands the listener interface, the event method name, the event and the definition's
		 * listener list to the logic extension connector, which does the dispatch; any exception
		 * it throws propagates to the calling operation.
		 */
		private void publishEvent(java.lang.Class listenerClass, String eventMethodName, EventObject eo, List listenerList) throws RecordManagerException {
			getLogicExtensionConnector().execute(listenerClass, eventMethodName, eo, listenerList);
		}
   }
