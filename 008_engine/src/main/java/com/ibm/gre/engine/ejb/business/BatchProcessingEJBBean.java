/*
 * Runs the engine's long-running life cycle jobs as a session bean: it finds file plan components
 * eligible for life cycle processing, deletes or bulk-updates components, and moves components and
 * their descendants to a life cycle phase. Each asynchronous entry point first checks with the JMS
 * helper whether its task was canceled, sends status 0, and then reports progress through
 * asynchronousResultProcessing; a negative return from that call stops the work. The list
 * transition calls the single-component transition once per item through getBatchProcessingEJB(),
 * with a null callback. Eligibility results are zipped into ./temp and, on a cluster, are also
 * published as bytes. The static listenerClass is filled lazily and shared by every transition.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.RelationshipDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.business.util.FilePlanComponentWorker;
import com.ibm.gre.engine.ejb.business.util.QueryHelper;
import com.ibm.gre.engine.ejb.business.util.TransitionLogHelper;
import com.ibm.gre.engine.ejb.business.util.TransitionWorker;
import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.Bool;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ClusterUtil;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.MessageResources;
import com.ibm.gre.engine.util.MessageResourcesFactory;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ejb.EJBContext;
import javax.ejb.SessionBean;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Members used here but not declared in this class, such as log, sessionContext,
 * checkFunctionAccess and the get...Local lookups, come from the SessionComponent hierarchy.
 */
public class BatchProcessingEJBBean extends SessionComponent implements
		SessionBean {
	
	/**
	 * This method finds File Plan Components that are eligible for life cycle
	 * processing by calling the isItemQualified method after a query is run.
	 * 
	 * @param dbConfig
	 * @param user
	 * @param callback
	 * @param xmlParams
	 * @exception RecordManagerException
	 */

	public void findEligibleFilePlanComponents(DBConfig dbConfig, User user,
			TaskInfo callback, String xmlParams)
			throws RecordManagerException {

		// The cancel check runs before parsing and before the access check, so a canceled task
		// ends quietly with status -3 and no exception, whatever its parameters.
		JMSHelperEJBLocal helper = getJMSHelperLocal();
		if (helper.isTaskCanceled(callback.taskId)) {
			log.debug("Terminating task: " + callback.taskId);
			helper.sendStatusMessage(callback, user.getUserID(),
					-3, null);
			return;
		}

		// These are the defaults used when the query image leaves a setting out: query type 1, no
		// phase, no flags, and blockSize 0, which the item loop reads as "no limit".
		long filePlanComponentDef = 0;
		Document queryImageXML = null;
		String referenceDate = null;
		long lifeCycleQueryType = 1;
		boolean cutoffOnly = false;
		boolean transitionOnly = false;
		boolean close = false;
		boolean includeDisposalAuthority = false;
		long phaseID = 0;
		int blockSize = 0;

		if (!checkFunctionAccess(user,
				FunctionAccessList.LIFE_CYCLE_MANAGEMENT_OPERATIONS)) {
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", this.getClass()
							.getName(), 0);
		}

		// The parsed request is used three times: the values below are read from it, it is passed
		// whole to the query, and its Context element is later copied into the result.
		Document doc = XMLUtil.getDocument(xmlParams);
		Node node = null;

		node = null;
		/* Get the filePlanComponentDef node. */
		node = XMLUtil.getNode(doc, "Field",
				"FlPlnCmpntAttrDefColNm",
				"FlPlnCmpntDefID");

		// A missing FlPlnCmpntDefID leaves the value at 0, which the check after parsing rejects
		// with the invalid-definition error. A present but non-numeric value fails here instead,
		// as UNKNOWN.
		if (node != null) {
			try {
				filePlanComponentDef = Long
						.parseLong(XMLUtil.getValue(node));
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug("FlPlnCmpntDefID = " + filePlanComponentDef);
		}
		
		/*
		 * get life cycle query elements
		 */
		Node queryImageNode = XMLUtil.getNode(doc, "Field",
				"FlPlnCmpntAttrDefColNm", "QueryImage");

		// QueryImage holds a second XML document stored as text. A failure to read it is only
		// logged, which leaves queryImageAsDoc null.
		String queryImageNodeValue = null;
		try {
			queryImageNodeValue = XMLUtil.getValue(queryImageNode);
		} catch (Exception e) {
			log.debug(e.getMessage());
		}
		Document queryImageAsDoc = null;
		if (queryImageNodeValue != null)
			queryImageAsDoc = XMLUtil.getDocument(queryImageNodeValue);

		node = null;
		// Each query-image setting is optional, and an absent node keeps the default above. A
		// value that is present but unparsable is wrapped as an UNKNOWN error.
		node = XMLUtil.getNodeByXPath(queryImageAsDoc, ".//"
				+ "LifeCycleQueryType");
		if (node != null) {
			try {
				lifeCycleQueryType = Long.parseLong(XMLUtil.getValue(node));
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug("LifeCycleQueryType = " + lifeCycleQueryType);
		}

		node = null;
		node = XMLUtil.getNodeByXPath(queryImageAsDoc, ".//"
				+ "ReferenceDate");
		if (node != null) {
			try {
				referenceDate = XMLUtil.getValue(node);
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug("referenceDate = " + referenceDate);
		}

		// The three Eligible... flags and IncludeDisposalAuthority are passed straight to
		// FilePlanComponentWorker.isItemQualified for each row.
		node = null;
		node = XMLUtil.getNodeByXPath(queryImageAsDoc, ".//"
				+ "EligibleForCutoff");
		if (node != null) {
			try {
				cutoffOnly = ConversionUtil.stringToBoolean(XMLUtil
						.getValue(node));
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug("CutOff = " + cutoffOnly);
		}

		node = null;
		node = XMLUtil.getNodeByXPath(queryImageAsDoc, ".//"
				+ "EligibleForTransition");
		if (node != null) {
			try {
				transitionOnly = ConversionUtil.stringToBoolean(XMLUtil
						.getValue(node));
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug("TransitionOnly = " + transitionOnly);
		}

		node = null;
		node = XMLUtil.getNodeByXPath(queryImageAsDoc, ".//"
				+ "EligibleForClose");
		if (node != null) {
			try {
				close = ConversionUtil
						.stringToBoolean(XMLUtil.getValue(node));
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug("Close = " + close);
		}

		node = null;
		node = XMLUtil.getNodeByXPath(queryImageAsDoc, ".//"
				+ "IncludeDisposalAuthority");
		if (node != null) {
			try {
				includeDisposalAuthority = ConversionUtil.stringToBoolean(XMLUtil
						.getValue(node));
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug("IncludeDisposalAuthority = " + includeDisposalAuthority);
		}

		node = null;
		node = XMLUtil.getNodeByXPath(queryImageAsDoc, ".//"
				+ "PhaseId");
		if (node != null) {
			try {
				String strVal = XMLUtil.getValue(node);
				// An empty PhaseId leaves phaseID at 0. That is allowed for query type 1 but
				// rejected for query type 2 by the check below.
				if (!ValidationUtil.isEmpty(strVal))
					phaseID = Long.parseLong(strVal);
			} catch (Exception e) {
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN,
						e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug("PhaseID = " + phaseID);
		}
		
		node = null;
		node = XMLUtil.getNodeByXPath(queryImageAsDoc, ".//"
				+ "MaxQualifiedItems");
		// Any parse failure for MaxQualifiedItems is dropped, so a non-numeric value behaves like
		// 0, that is, unlimited.
		if (node != null) {
			try {
				blockSize = Integer.parseInt(XMLUtil.getValue(node));
			} catch (Exception e) {
				
			}
		}
		log.debug("MaxQualifiedItems = " + blockSize);

		/* Make sure there is a File Plan Component definition */
		if (filePlanComponentDef <= 0) {
			throw new RecordManagerException(
					BusinessLayerError.LIFECYCLE_OPERATION_INVALID_FILE_PLAN_COMPONENT_DEF,
					"",
					this.getClass()
							.getName(), 0);
		}

		// Query type 2 requires an explicit phase. For example, type 2 with PhaseId missing or
		// empty fails here before any query runs.
		if (lifeCycleQueryType == 2 && phaseID == 0) {
			throw new RecordManagerException(
					BusinessLayerError.LIFECYCLE_OPERATION_INVALID_PHASE_ID,
					"",
					this.getClass()
							.getName(), 0);
		}
		
		// Status 0 goes out only after all validation has passed, so a rejected request never
		// reports that it started.
		helper = getJMSHelperLocal();
		helper.sendStatusMessage(callback, user.getUserID(),
				0, null);

		/* Run the query */
		Document allFilePlanComponentsAsDoc = null;
		int totalQualifiedItems = 0;
		StringBuffer columnList = new StringBuffer();

		log.debug(XMLUtil.getXML(doc));

		// columnList is passed in empty and is read after this call, so the columns it lists for
		// reportResultToList come from the query.
		RecordManagerRowSet allFilePlanComponents = getQueryLocal()
				.runQueryAsRowSet(dbConfig, user, doc, filePlanComponentDef,
						2, columnList);

		int percentComplete = 0;
		int percentCompletePrev = 0;
		boolean isCanceled = false;

		try {
			Locale locale = getLocale(user.getEffectiveLanguageCode());
			
			// The rows are turned into an XML document whose //Data/List/Item elements are then
			// annotated or removed in place. From this point on, that document is the result.
			allFilePlanComponentsAsDoc = QueryHelper.reportResultToList(locale,
					dbConfig, filePlanComponentDef, allFilePlanComponents,
					columnList.toString(), true);
			
			NodeList allFilePlanComponentsNodeList = XMLUtil.getNodeListByXPath(allFilePlanComponentsAsDoc, "//Data/List/Item");
			
			log.debug(XMLUtil.getXML(allFilePlanComponentsAsDoc));
			if(allFilePlanComponentsNodeList.getLength() != 0) {
				log.debug("size = " + allFilePlanComponentsNodeList.getLength());
				int percent = 0;
				Node itemNode;
				Node parentNode;
				// i counts from 1 so that it equals the number of rows handled, which is the
				// progress numerator. The loop also ends once totalQualifiedItems reaches a
				// positive blockSize. For example, with blockSize 10 the loop stops right after
				// the tenth qualifying item, and any later items stay unvisited.
				for(int i = 1; i <= allFilePlanComponentsNodeList.getLength() && (blockSize <= 0 || totalQualifiedItems < blockSize); i++) {
					itemNode = allFilePlanComponentsNodeList.item(i-1);
										
					long filePlanComponentID = XMLUtil
							.getNumericValueFromXMLAttribute(itemNode,
									"PrimaryKey");
					log.debug("filePlanComponentID = " + filePlanComponentID);

						// An item qualifies only if isItemQualified accepts it and a next-phase
						// document exists. When it qualifies, every attribute of that document's
						// first child is copied onto the item element, and the later pass keeps
						// only items that have a NextEligiblePhaseName attribute.
						Document nextPhaseXML = FilePlanComponentWorker.getNextEligiblePhaseAsDoc(dbConfig, user, filePlanComponentID, referenceDate, phaseID);
						if (FilePlanComponentWorker.isItemQualified(dbConfig,
								user, nextPhaseXML, filePlanComponentID,
								includeDisposalAuthority, phaseID, cutoffOnly,
								close, transitionOnly, referenceDate)
								&& nextPhaseXML != null) {
							
							NamedNodeMap attrMap = nextPhaseXML
									.getFirstChild().getAttributes();
							for (int j = 0; j < attrMap.getLength(); j++) {
								((Element) itemNode).setAttribute(attrMap
										.item(j).getNodeName(), attrMap
										.item(j).getNodeValue());
							}
							totalQualifiedItems++;
							
						} else {
							// items that are not qualified are removed from the result xml
							log.debug("remove node");
							// Rejected items are detached from their parent here, so they are
							// absent from the saved result and from resultCount.
							parentNode = itemNode.getParentNode();
							parentNode.removeChild(itemNode);

						}

					// The denominator is the row set size, not the node list length. A negative
					// result means the task was canceled. Breaking out does not return: the method
					// still strips and saves whatever has been collected.
					percent = i;
					percentComplete = asynchronousResultProcessing(
							percent, allFilePlanComponents.size(),
							percentCompletePrev, callback, user);
					if (percentComplete >= 0) {
						percentCompletePrev = percentComplete;
					} else {
						isCanceled = true;
						break;
					}

				}

				// When the block limit ends the loop early, progress stops short of 100. For
				// example, 200 rows with the limit reached at row 30 leaves about 15 percent, and
				// this call with size/size reports completion.
				if (percentComplete < 100 && !isCanceled)
					percentComplete = asynchronousResultProcessing(
							allFilePlanComponents.size(),
							allFilePlanComponents.size(), percentCompletePrev,
							callback, user);
			
				// remove the blank items from the result xml(if block size is
		// less)
			
			allFilePlanComponentsNodeList = XMLUtil.getNodeListByXPath(allFilePlanComponentsAsDoc, "//Data/List/Item");
			// This second pass removes every item that lacks NextEligiblePhaseName. It treats an
			// exception from the attribute read as "absent", which catches the items the block
			// limit left unvisited.
			for(int i = 0; i < allFilePlanComponentsNodeList.getLength(); i++) {
				itemNode = allFilePlanComponentsNodeList.item(i);
				try{
					XMLUtil.getStringValueFromXMLAttribute(itemNode, "NextEligiblePhaseName");
				}catch(Exception e){
					parentNode = itemNode.getParentNode();
					parentNode.removeChild(itemNode);
				}
			}
			}else {
			// With no rows at all, completion is reported here. The save below still runs, and
			// status 100 is sent once more after it.
			getJMSHelperLocal().sendStatusMessage(callback, user.getUserID(),
					100, null);
			}
		} catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e,
					dbConfig);
		}

		try {
			log.debug("Calculations is done.");
			
			// The MetaData node is both filled by addMetaData and used as the anchor for inserting
			// the request's Context.
			Node metaDataNode = XMLUtil.getNodeByXPath(allFilePlanComponentsAsDoc, "//MetaData");
			
			Locale locale = getLocale(user.getEffectiveLanguageCode());
			FilePlanComponentWorker.addMetaData(locale, allFilePlanComponentsAsDoc, metaDataNode, filePlanComponentDef);

			// The caller's Context element is imported into the result and placed just before
			// MetaData, so the context travels with the result it produced.
			Node contextNode = XMLUtil.getNodeByXPath(doc, ".//Context");
			if (contextNode != null) {
				node = null;
				node = XMLUtil.importNode(allFilePlanComponentsAsDoc, contextNode, true);
				if (node != null) {
					Node resultListNode = XMLUtil.getNodeByXPath(allFilePlanComponentsAsDoc, "/ResultList");
					resultListNode.insertBefore(node, metaDataNode);
				}
			}
			log.debug("Inserting metadata is done.");
			log.debug(XMLUtil.getXML(allFilePlanComponentsAsDoc));
			// resultCount is taken after both removal passes, so it counts only the items kept.
			callback.resultCount = XMLUtil.getNodeListByXPath(allFilePlanComponentsAsDoc, "//Data/List/Item").getLength();
			// In a cluster, saveResult writes the same local zip and also publishes the compressed
			// bytes through the cache publisher.
			if (ClusterUtil.isCluster()) {
				saveResult(callback, allFilePlanComponentsAsDoc); 
			} else {
				saveResultLocal(callback, allFilePlanComponentsAsDoc); 
			}

			getJMSHelperLocal().sendStatusMessage(callback, user.getUserID(),
					100, null);
			

		} catch (Exception e) {
			// Every failure in saving, including a RecordManagerException, is rewrapped as UNKNOWN
			// with the original as its cause.
			throw new RecordManagerException(
					BusinessLayerError.UNKNOWN, e
							.getMessage(), this.getClass().getName(), 1, e);
		}
		log.debug("Persisting XML is done.");

	}

	/**
	 * Delete the given File Plan Component asynchronously
	 * 
	 * @param stateMachine
	 * @param callback
	 * @param xmlParams
	 * @throws RecordManagerException
	 */
	public void filePlanComponentDelete(StateMachine stateMachine,
			TaskInfo callback, String xmlParams) throws RecordManagerException {

		log.debug("Starting Batch Delete");
		int recordHostAction = 0;
		long filePlanComponentId = 0;

		// FlPlnCmpntID must be numeric or the request is refused. RecordHostAction is optional and
		// stays 0 when it is absent or non-numeric.
		Document document = XMLUtil.getDocument(xmlParams);
		String fpcId = XMLUtil.getNodeValue(document, "Field",
				"FlPlnCmpntAttrDefColNm", "FlPlnCmpntID");

		if (ValidationUtil.isNumeric(fpcId)) {
			filePlanComponentId = Long.parseLong(fpcId);
		} else {
			RecordManagerException e = new RecordManagerException(
					BusinessLayerError.XML_MISSING_MANDATORY_FIELD,
					"Missing 'FlPlnCmpntID' field.",
					this.getClass().getName(), 0);
			e.addMessageParameter("FlPlnCmpntID");
			throw e;
		}
		String hostAction = XMLUtil.getNodeValue(document, "Field",
				"FlPlnCmpntAttrDefColNm", "RecordHostAction");

		if (ValidationUtil.isNumeric(hostAction)) {
			recordHostAction = Integer.parseInt(hostAction);
		}

		// The component delete receives the callback, so progress and cancellation for the delete
		// are handled there.
		getFilePlanComponent().delete(stateMachine, filePlanComponentId,
				recordHostAction, callback);

	}

	/**
	 * Bulk update file plan components to use the same set of metadata values.
	 * This is an asynchronous call; progress is reported after each item so
	 * that the update can be cancelled.
	 * 
	 * @param stateMachine
	 * @param callback
	 * @param xmlElement
	 * @throws RecordManagerException
	 */
	public void bulkUpdate(StateMachine stateMachine, TaskInfo callback,
			String xmlElement) throws RecordManagerException {
		log.debug("Starting Bulk Update");
		JMSHelperEJBLocal helper = getJMSHelperLocal();
		// The user and the data source come from the state machine's "USER" and "DATASOURCE"
		// attributes, which the transition methods read in the same way.
		User user = (User) stateMachine.getAttribute("USER");
		DBConfig dbConfig = (DBConfig) stateMachine
				.getAttribute("DATASOURCE");

		if (helper.isTaskCanceled(callback.taskId)) {
			log.debug("Terminating task: " + callback.taskId);
			helper.sendStatusMessage(callback, user.getUserID(),
					-3, null);
			return;
		}
		helper.sendStatusMessage(callback, user.getUserID(),
				0, null);

		Document document = XMLUtil.getDocument(xmlElement);

		// get the bulk update node
		long definitionId = 0;

		// The document's first child is taken as the BulkUpdate element. Its FlPlnCmpntDefID
		// attribute selects the update path used for every item.
		Node bulkUpdateNode = document.getChildNodes().item(0);
		
		if(bulkUpdateNode != null) {
			definitionId = XMLUtil.getNumericValueFromXMLAttribute(bulkUpdateNode, "FlPlnCmpntDefID");
		} else {
			RecordManagerException e = new RecordManagerException(
					BusinessLayerError.XML_MISSING_MANDATORY_FIELD,
					"Missing field 'BulkUpdate'.", this.getClass().getName(), 0);
			e.addMessageParameter("BulkUpdate");
			throw e;
			
		}

		// The four listed definition types are refused outright. A positive id means file plan
		// components and requires FILE_PLAN_IMPLEMENTATION. An id of 0 is refused. A negative id
		// goes to the generic component update with no function check at this point.
		if(definitionId == ComponentDefinitionTypes.ATTRIBUTE_DEFINITION || definitionId == ComponentDefinitionTypes.FILE_PLAN_COMPONENT_DEFINITION || 
				definitionId == ComponentDefinitionTypes.FILE_PLAN_VIEW || definitionId == ComponentDefinitionTypes.LIFE_CYCLE_PHASE) {
			throw new RecordManagerException(BusinessLayerError.XML_DATA_INVALID,
							"XML data invalid.", this.getClass().getName(), 0);
		} else if (definitionId > 0) {
			if (!checkFunctionAccess(user,
					FunctionAccessList.FILE_PLAN_IMPLEMENTATION)) {
				throw new RecordManagerException(
						BusinessLayerError.FUNCTIONACCESS_DENIED,
						"Access Denied.", this.getClass()
								.getName(), 0);
			}
		} else if (definitionId >= 0) {
			throw new RecordManagerException(
					BusinessLayerError.XML_DATA_INVALID,
					"XML data invalid.", this.getClass().getName(), 0);

		}

		// Only the permitted Field elements are copied into this Fields document. It is validated
		// once and then applied to every item.
		Document updateFieldsRS = XMLUtil.createDocument();
		Element updateFields = updateFieldsRS.createElement("Fields");
		updateFieldsRS.appendChild(updateFields);

		// Get all the Field nodes
		NodeList fields = XMLUtil.getNodeList(document, "Field");
		if (fields != null && fields.getLength() > 0) {

			Node field = null;
			// The walk runs from the last field to the first, so a removal only affects indexes
			// already visited, whether or not the list reflects removals. As a side effect, the
			// kept fields land in Fields in reverse order.
			int fieldIndex = fields.getLength() - 1;

			for (; fieldIndex >= 0; fieldIndex--) {

				if (!(((field = fields.item(fieldIndex)) != null)))
					break;

				Attr attrNode = (Attr) XMLUtil.getAttribute(field,
						"FlPlnCmpntAttrDefColNm");

				String attrName = attrNode.getNodeValue();

				// Fields naming any of these columns are removed from the request document and
				// never reach the update set, so a bulk update cannot change them.
				if (attrName.equals("AccCtrlRolNm")
						|| attrName
								.equals("CnfgRgstryTyp")
						|| attrName
								.equals("CnfgRgstryKey")
						|| attrName
								.equals("FlPlnCmpntDefID")
						|| attrName
								.equals("FlPlnCmpntAttrDefNo")
						|| attrName
								.equals("FlPlnCmpntDefNm")
						|| attrName
								.equals("FlPlnRelDefID")
						|| attrName
								.equals("FlPlnCmpntSrcID")
						|| attrName
								.equals("FlPlnCmpntTgtID")
						|| attrName.equals("FlPlnViewNm")
						|| attrName.equals("PckLstNm")
						|| attrName.equals("RecHsNm")
						|| attrName.equals("RecHsCmdNm")
						|| attrName.equals("RecHsID")
						|| attrName.equals("UsrGrpTyp")
						|| attrName.equals("UsrNm")
						|| attrName.equals("GrpNm")
						|| attrName.equals("GrpID")
						|| attrName.equals("UsrID")) {
					// Remove the field from the XML.
					field.getParentNode().removeChild(field);
					continue;
				}

				Node newNode = XMLUtil
						.importNode(updateFieldsRS, field, true);

				updateFields.appendChild(newNode);

			}

		} else {
			throw new RecordManagerException(
					BusinessLayerError.XML_DATA_INVALID,
					"XML data invalid.", this.getClass().getName(), 0);
		}

		log.debug("document: " + XMLUtil.getXML(document));

		long totalUpdateItems = 0;
		long totalItems = 0;
		int percentComplete;
		int percentCompletePrev = 0;

		// Get a list of items to process.
		NodeList items = XMLUtil.getNodeList(document, "Item");

		// totalItems is assigned inside the condition and later serves as the progress
		// denominator. A request with no Item elements is rejected.
		if (items != null && (totalItems = items.getLength()) > 0) {
			// Get the record structure
			RecordManagerRowSet struct = getStructureByDefinitionId(dbConfig,
					definitionId);

			// Validate the XML
			try {
				// Validation runs once, before any item changes, so a bad field value fails the
				// whole request up front.
				XMLUtil.validateDocument(updateFieldsRS, struct, false);
			} catch (SQLException e) {
				throw new RecordManagerException(this.getClass()
						.getName(), e, dbConfig);
			}

			// The field set is serialized once and reused for each file plan component update. The
			// generic path takes the Document and the structure instead.
			String updateFieldsStr = XMLUtil.getXML(updateFieldsRS);
			Node item = null;

			long itemID = 0;

			// Pull each out and attempt to process
			int i = 0;

			// The loop ends at the first index with no item, which is the end of the list.
			for (; ((item = items.item(i)) != null); i++) {

				try {
					itemID = XMLUtil
							.getNumericValueFromXMLAttribute(item, "ItemID");

					if (definitionId > 0) {
						getFilePlanComponent().update(
								stateMachine, itemID, updateFieldsStr, true);

					} else if (definitionId >= 0) {
						throw new RecordManagerException(
								BusinessLayerError.XML_DATA_INVALID, "XML data invalid.", this.getClass()
										.getName(), 0);

					} else {
						getGenericComponentLocal().update(stateMachine, itemID,
								definitionId, updateFieldsRS, struct);
					}
					// Progress counts successful updates only. A negative result returns at once,
					// and items already updated are not undone here.
					totalUpdateItems++;
					
					percentComplete = asynchronousResultProcessing(
							(int)totalUpdateItems, (int)totalItems,
							percentCompletePrev, callback, user);

					if (percentComplete >= 0) {
						percentCompletePrev = percentComplete;
					} else {
						return;
					}

				} catch (Exception e) {

					// The first failing item stops the loop. Its error, localized into the user's
					// language when it is a RecordManagerException, is rewrapped under key 2024004
					// with the item id and description as message parameters.
					String description = null;

					if (e instanceof RecordManagerException) {

						((RecordManagerException) e).setLocale(getLocale(user
								.getEffectiveLanguageCode()));
						description = ((RecordManagerException) e)
								.getLocalizedXML();

					} else {
						description = e.getMessage();
					}

					RecordManagerException rme = new RecordManagerException(
							2024004, description,
							this.getClass().getName(), 0);

					rme.addMessageParameter(String.valueOf(itemID));
					rme.addMessageParameter(description);

					throw rme;
				}
			}

		} else {
			throw new RecordManagerException(
					BusinessLayerError.XML_DATA_INVALID,
					"XML data invalid.", this.getClass().getName(), 0);
		}

	}

	/**
	 * This method returns the details of the next eligible Lifecycle phase
	 * of the given File Plan Component as XML, or null if there is none.
	 * 
	 * @param dbConfig
	 * @param user
	 * @param filePlanComponentID
	 * @param referenceDate
	 * @param phaseID
	 * @throws RecordManagerException
	 *             if any RecordManagerException is encountered
	 */

	public String getNextEligiblePhase(DBConfig dbConfig, User user,
			long filePlanComponentID, String referenceDate, long phaseID) throws RecordManagerException {
		
		// This is a synchronous counterpart of the per-item lookup in
		// findEligibleFilePlanComponents, with the same function check. It returns null when the
		// worker finds no next phase.
		if (!checkFunctionAccess(user,
				FunctionAccessList.LIFE_CYCLE_MANAGEMENT_OPERATIONS)) {
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", this.getClass()
							.getName(), 0);
		}
		Document doc = FilePlanComponentWorker.getNextEligiblePhaseAsDoc(dbConfig, user, filePlanComponentID, referenceDate, phaseID);
		if (doc != null) {
			return XMLUtil.getXML(doc);
		} else {
			return null;
		}
	}

	/**
	 * Each Item under the first List carries FlPlnCmpntID and LfCclPhsID and is moved through the
	 * single-component transition with a null callback, so that call reports no progress itself.
	 * Only this loop reports progress. Errors with key 1000002 are written to both log files and
	 * the loop continues; any other error ends the batch.
	 */
	public void transitionFilePlanComponents(StateMachine stateMachine, TaskInfo callback, String paramsXML) throws RecordManagerException {
		
		log.debug("Transition File Plan Components: " + paramsXML);
		User user = (User) stateMachine.getAttribute("USER");
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		
		JMSHelperEJBLocal helper = getJMSHelperLocal();
		if (helper.isTaskCanceled(callback.taskId)) {
			log.debug("Terminating task: " + callback.taskId);
			helper.sendStatusMessage(callback, user.getUserID(),
					-3, null);
			return;
		}
		helper.sendStatusMessage(callback, user.getUserID(),
				0, null);

		if (!checkFunctionAccess(user,FunctionAccessList.LIFE_CYCLE_MANAGEMENT_OPERATIONS)) {
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass()
							.getName(), 0);
		}
		
		Document paramsDoc = XMLUtil.getDocument(paramsXML);
		// get file plan component list
		Element fieldElement = (Element) XMLUtil.getNode(paramsDoc,
				"Field", "FlPlnCmpntAttrDefColNm", "FilePlanComponentList");
		
		// The FilePlanComponentList field is mandatory. Its nested List supplies the items.
		if(fieldElement == null) {
			RecordManagerException e =  new RecordManagerException(
					BusinessLayerError.XML_MISSING_MANDATORY_FIELD,
					"Field 'FilePlanComponentList' missing", this
							.getClass().getName(), 0);
			e.addMessageParameter("FilePlanComponentList");
			throw e;
		}

		// get migrate to source attribute
		String migrateToSourceList = XMLUtil.getOptionalFieldStringValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"MigrateToSourceList");
		
		log.debug("Migration list: " + migrateToSourceList);
		
		// get operationlog destination xml
		
		String lifeCycleFileDir = XMLUtil.getOptionalFieldStringValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"LifeCycleOperationLogDir");

		// get transfer file destination
		String transferMetaDataDir = XMLUtil.getOptionalFieldStringValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"TransferMetaDataDir");
		
		// get content transfer directory
		String transferContentDir = XMLUtil.getOptionalFieldStringValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"TransferContentDir");
		
		boolean keepDisposedMetaData = XMLUtil.getOptionalFieldBooleanValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"KeepDisposedMetaDataFlag");

		boolean ignoreDisposalAuthority = XMLUtil.getOptionalFieldBooleanValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"IgnoreDisposalAuthoritiesFlag");

		/// get  list node
		NodeList list = fieldElement.getElementsByTagName("List");
		
		if (list == null || list.getLength() < 1) {
			throw new RecordManagerException(
					BusinessLayerError.XML_MISSING_TOP_LEVEL_LIST_TAG,
					"Missing list tag", this.getClass()
							.getName(), 0);
		}
		
		log.debug("List tag size: " + list.getLength());
		
		String lifeCycleLogFile = null;
		String metaDataTransferFile = null;
		
		MessageResources resource = MessageResourcesFactory
				.getMessageResources(getLocale(user.getEffectiveLanguageCode()));

		if (!ValidationUtil.isEmpty(lifeCycleFileDir)) {
			// Get the value for the preference directory of the file LIFE CYCLE_OPERATION_LOG_FILE 
			log.debug("lifeCycleFileDir: " + lifeCycleFileDir);
			// isValidFolder receives a buffer and its contents are read back, so the file name is
			// built on the validated form of the directory.
			StringBuffer lifeCycleFileDirSB = new StringBuffer(lifeCycleFileDir);
			
			if (!TransitionLogHelper.isValidFolder(lifeCycleFileDirSB)) {
				throw new RecordManagerException(
						BusinessLayerError.TRANSITION_LIFECYCLEMANAGER_LOG_DIR_INVALID,
						"Life cycle manager log directory invalid.", this
								.getClass().getName(), 0);
			}
			lifeCycleFileDir = lifeCycleFileDirSB.toString();

			// Get the value for the name of the file LIFE CYCLE_OPERATION_LOG_FILE
			String logFile = resource.getMessage("LIFE_CYCLE_LOG_FILE");
			// Get the value for the name of the user and user date time joined by "_"
			// date format YYYY-MM-DD+24HH-MM-SS
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			
			// The name is directory + localized LIFE_CYCLE_LOG_FILE text + "_" + user name +
			// timestamp + ".xml", with no separator between the user name and the timestamp. For
			// user "admin", that gives "<dir><text>_admin" followed by the yyyy-MM-dd-HH-mm-ss
			// stamp.
			lifeCycleLogFile = lifeCycleFileDir + logFile
					+ "_" + user.getUserName()
					+ sdf.format(new Date()) + ".xml";
			log.debug("lifeCycleLogFile: " + lifeCycleLogFile);
		}
		
		if (!ValidationUtil.isEmpty(transferMetaDataDir)) {
			// Get the value for the preference directory of the file
			log.debug("transferMetaDataDir: " + transferMetaDataDir);
			StringBuffer transferMetaDataDirSB = new StringBuffer(transferMetaDataDir);

			if (!TransitionLogHelper.isValidFolder(transferMetaDataDirSB)) {
				throw new RecordManagerException(
						BusinessLayerError.TRANSITION_LIFECYCLEMANAGER_META_DATA_DIR_INVALID,
						"Life cycle manager metadata directory invalid.", this
								.getClass().getName(), 0);
			}
			transferMetaDataDir = transferMetaDataDirSB.toString();
			
			// Get the value for the name of the file
			String logFile = resource.getMessage("METADATA_TRANSFER_FILE");
			// Get the value for the name of the user and user date time joined by "_"
			// date format YYYY-MM-DD+24HH-MM-SS
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
			
			// This name follows the same pattern as the log file, but uses the
			// METADATA_TRANSFER_FILE text, so both files from one run share a user and a
			// timestamp.
			metaDataTransferFile = transferMetaDataDir + logFile
			+ "_" + user.getUserName()
			+ sdf.format(new Date()) + ".xml";
			log.debug("metaDataTransferFile: " + metaDataTransferFile);
		}
		if (!ValidationUtil.isEmpty(transferContentDir)) {
			// Get the value for the preference directory of the files
			StringBuffer transferContentDirSB = new StringBuffer(transferContentDir);
			
			if (!TransitionLogHelper.isValidFolder(transferContentDirSB)) {
				throw new RecordManagerException(
						BusinessLayerError.TRANSITION_LIFECYCLEMANAGER_TRANSFER_DIR_INVALID,
						"Life cycle manager transfer directory invalid.", this
								.getClass().getName(), 0);
			}
			transferContentDir = transferContentDirSB.toString();
		}
		// One audit entry is written for the user per batch, before any item is processed.
		getAuditManager().addEntry(dbConfig, user, ComponentDefinitionTypes.USER, AuditComponentActions.USER_LIFE_CYCLE_MANAGEMENT_EVENT, user.getUserID());
		
		Element listElement = (Element) list.item(0);

		NodeList itemList = listElement.getElementsByTagName("Item");
		
		long totalUpdatedItems = 0;

		// Items are counted only under the first List element, and that count is the progress
		// denominator.
		long totalItems = itemList.getLength();
		log.debug("Total items to process: " + totalItems);
		
		int percentComplete;
		int percentCompletePrev = 0;

		// Pull each out and attempt to process
		Node item = null;
		TransitionLogHelper logHelper = null;
		try {
			// The helper writes the root opening tags and is closed right away. Each later write
			// reopens it with open(false) and closes it again, so the file is not held open while
			// each per-item transition opens its own TransitionLogHelper on the same file names.
			logHelper = new TransitionLogHelper(user.getUserName(),
					lifeCycleLogFile, metaDataTransferFile, true);
			logHelper.logLifeCycleProcess("<LifeCycleProcessingLog "
					+ "UserName='" + user.getUserName()
					+ "' ExecutionDate='" + new Date() + "' >");
			logHelper.logMetaDataTransfer("<LifeCycleMetaData "
					+ "UserName='" + user.getUserName()
					+ "' ExecutionDate='" + new Date() + "' >");
			logHelper.close();
			
			for (int i = 0; ((item = itemList.item(i)) != null); i++) {
				long fpcId = XMLUtil.getNumericValueFromXMLAttribute(item, "FlPlnCmpntID");
				long phaseId = XMLUtil.getNumericValueFromXMLAttribute(item, "LfCclPhsID");
				try {
					// The call goes through the bean reference rather than this. On failure, the
					// callee marks the transaction rollback-only before rethrowing.
					getBatchProcessingEJB()
					.transitionFilePlanComponentToPhase(stateMachine, null, fpcId, phaseId, migrateToSourceList, 
							lifeCycleLogFile, metaDataTransferFile, transferContentDir, keepDisposedMetaData, ignoreDisposalAuthority);
				} catch (RecordManagerException e) {
					// Only key 1000002 is tolerated. The item still counts toward progress, and
					// its error XML goes into both log files.
					if (e.getErrorKey() != 1000002) {
						throw e;
					}
					logHelper.open(false);
					String xml = XMLUtil.getXML(e.getErrorsAsXMLElement(getLocale(user.getEffectiveLanguageCode())), "UTF-8");
					logHelper.logLifeCycleProcess(xml);
					logHelper.logMetaDataTransfer(xml);
					logHelper.close();
				}
				totalUpdatedItems++;
				
				// A negative progress result returns early. The finally block still appends the
				// closing tags.
				percentComplete = asynchronousResultProcessing(
						(int)totalUpdatedItems, (int)totalItems,
						percentCompletePrev, callback, user);

				if (percentComplete >= 0) {
					percentCompletePrev = percentComplete;
				} else {
					return;
				}
			}
		} catch (RecordManagerException e) {
			// A fatal error is written to both logs before it is rethrown, so the files record why
			// the batch stopped.
			if (logHelper != null) {
				logHelper.open(false);
				String xml = XMLUtil.getXML(e.getErrorsAsXMLElement(getLocale(user.getEffectiveLanguageCode())), "UTF-8");
				logHelper.logLifeCycleProcess(xml);
				logHelper.logMetaDataTransfer(xml);
				logHelper.close();
			}
			throw e;
		}
		finally {
			// This runs on success, on early return and on error alike, so both log files always
			// receive their closing root tags.
			if (logHelper != null) {
				logHelper.open(false);
				logHelper.logLifeCycleProcess("</LifeCycleProcessingLog>");
				logHelper.logMetaDataTransfer("</LifeCycleMetaData>");
				logHelper.close();
			}
		}
		
	}
	
	/**
	 * In this entry point the log and metadata values are full file paths, checked by their parent
	 * folder. The content transfer value is a directory, checked and rewritten like the one in the
	 * list transition.
	 */
	public void transitionFilePlanComponentToPhase(StateMachine stateMachine, TaskInfo callback, String paramsXML) throws RecordManagerException {
		
		Document paramsDoc = XMLUtil.getDocument(paramsXML);
		long fpcId = XMLUtil.getRequiredFieldNumericValue(paramsDoc, 
				"FlPlnCmpntAttrDefColNm", "FlPlnCmpntID");
		
		long phaseId = XMLUtil.getRequiredFieldNumericValue(paramsDoc, 
				"FlPlnCmpntAttrDefColNm", "LfCclPhsID");
		
		String migrateToSourceList = XMLUtil.getOptionalFieldStringValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"MigrateToSourceList");

		String auditFile = XMLUtil.getOptionalFieldStringValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"LifeCycleOperationLogFile");

		String transferMetaDataFile = XMLUtil.getOptionalFieldStringValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"TransferMetaDataFile");

		String transferContentDir = XMLUtil.getOptionalFieldStringValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"TransferContentDir");
		
		boolean keepDisposedMetaData = XMLUtil.getOptionalFieldBooleanValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"KeepDisposedMetaDataFlag");

		boolean ignoreDisposalAuthority = XMLUtil.getOptionalFieldBooleanValue(paramsDoc, "FlPlnCmpntAttrDefColNm",
				"IgnoreDisposalAuthoritiesFlag");
		
		// An empty path skips the check. For example, "run.xml" is checked against ".", and
		// "/logs/run.xml" against "/logs".
		if (!ValidationUtil.isEmpty(auditFile) && !isValidFileFolder(auditFile)) {
			throw new RecordManagerException(
					BusinessLayerError.TRANSITION_LIFECYCLEMANAGER_LOG_DIR_INVALID,
					"Life cycle manager log directory invalid.", this
							.getClass().getName(), 0);
		}
		if (!ValidationUtil.isEmpty(transferMetaDataFile) && !isValidFileFolder(transferMetaDataFile)) {
			throw new RecordManagerException(
					BusinessLayerError.TRANSITION_LIFECYCLEMANAGER_META_DATA_DIR_INVALID,
					"Life cycle manager metadata directory invalid.", this
							.getClass().getName(), 0);
		}
		if (!ValidationUtil.isEmpty(transferContentDir)) {
			StringBuffer transferContentDirSB = new StringBuffer(transferContentDir);
			if (!TransitionLogHelper.isValidFolder(transferContentDirSB)) {
				throw new RecordManagerException(
						BusinessLayerError.TRANSITION_LIFECYCLEMANAGER_TRANSFER_DIR_INVALID,
						"Life cycle manager transfer directory invalid.", this
								.getClass().getName(), 0);
			}
			transferContentDir = transferContentDirSB.toString();
		}
		
		getBatchProcessingEJB().transitionFilePlanComponentToPhase(stateMachine, callback, fpcId, phaseId, migrateToSourceList, 
					auditFile, transferMetaDataFile, transferContentDir, keepDisposedMetaData, ignoreDisposalAuthority);
	}

	/**
	 * The component is first checked for eligibility and its sources are migrated. Then each row
	 * of its descendant tree, which can include the component itself, is sent to its record host,
	 * audited, optionally added to the metadata file, and then deleted or updated between before-
	 * and after-transition events. Last, the phase's access policy is applied to the component.
	 */
	public void transitionFilePlanComponentToPhase(StateMachine stateMachine, TaskInfo callback, long fpcId, long phaseId,
			String migrateToSourceList, String auditFile, String transferMetaDataFile, String transferContentDir,
			boolean keepDisposedMetaData, boolean ignoreDisposalAuthority) throws RecordManagerException {

		log.debug("Transition to phase: " + fpcId);
		User user = (User) stateMachine.getAttribute("USER");
		DBConfig dbConfig = (DBConfig) stateMachine
				.getAttribute("DATASOURCE");
		
		JMSHelperEJBLocal helper = null;
		boolean isAsync = false;
		
		// A null callback means a synchronous call: there is no cancel check, no status message
		// and no progress reporting.
		if (callback != null) {
			helper = getJMSHelperLocal();
			isAsync = true;
			if (helper.isTaskCanceled(callback.taskId)) {
				log.debug("Terminating task: " + callback.taskId);
				helper.sendStatusMessage(callback, user.getUserID(),
						-3, null);
				return;
			}
			helper.sendStatusMessage(callback, user.getUserID(),
					0, null);
		}
		
		if (!checkFunctionAccess(user,FunctionAccessList.LIFE_CYCLE_MANAGEMENT_OPERATIONS)) {
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass()
							.getName(), 0);
		}
		
		// logDocument only creates the Item elements. They are serialized to the logs and the
		// audit manager and never added to this document.
		Document logDocument = XMLUtil.createDocument();
		
		boolean auditToFile = false;
		if (!ValidationUtil.isEmpty(auditFile)) {
			auditToFile = true;
		}
		boolean addToMetaDataFile = false;
		if (!ValidationUtil.isEmpty(transferMetaDataFile)) {
			addToMetaDataFile = true;
		}

		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);

		FilePlanComponentDAO fDAO = factory.getFilePlanComponentDAO();

		RelationshipDAO rDAO = factory.getFilePlanRelationshipDAO();

		RecordManagerRowSet fpcRowSet = fDAO.getById(fpcId);
		
		String fpcName = "";

		Locale locale = getLocale(user.getEffectiveLanguageCode());

		String phaseName = TransitionWorker.getPhaseName(dbConfig, locale, phaseId);
		
		long lifeCycleCodeId = 0;
		
		// The effective LfCclCdID selects the life cycle code. An empty value leaves 0, which is
		// then passed to the phase and permission lookups.
		String effectiveField = getFilePlanComponentCoreLocal().getEffectiveField(dbConfig, user, fpcId, 
				"LfCclCdID", true);
		if (!ValidationUtil.isEmpty(effectiveField)) {
			lifeCycleCodeId = Long.parseLong(effectiveField);
		}
		
		// The two Bool holders are filled by getPhaseParticulars. They later decide the close
		// action passed to the update and whether an interim transfer is written to the metadata
		// file.
		Bool closeActionFlag = new Bool(false);
		Bool interimTransferFlag = new Bool(false);

		// get lifeCycleCode specific and other attributes
		TransitionWorker.getPhaseParticulars(dbConfig, phaseId, lifeCycleCodeId, closeActionFlag, interimTransferFlag);

		TransitionLogHelper logHelper = null;
		try {
			try {
				logHelper = new TransitionLogHelper(user.getUserName(), auditFile, transferMetaDataFile, isAsync);

				// The result of next() is not checked, so the component is expected to exist. The
				// name, host, external id and policy id read here are the root's values.
				fpcRowSet.next();
				fpcName = fpcRowSet.getString("FlPlnCmpntNm");
				long hostId = fpcRowSet.getLong("RecHsID");
				String externalRecordId = fpcRowSet.getString("XtRecID");
				long aclpId = fpcRowSet.getLong("AccCtrlPlcyID");
				
				boolean isEligible = false;
				// If the root's eligibility check throws while an audit file is set, the failure
				// is written to the log and isEligible stays false. The component is then skipped
				// with no exception and no rollback. Without an audit file, the error propagates.
				try {
					isEligible = TransitionWorker.isEligibleToTransition(dbConfig, user, fpcId, phaseId, lifeCycleCodeId, true, ignoreDisposalAuthority);
				}
				catch (RecordManagerException e) {
					log.debug("Cannot transition component: " + fpcId, e);
					if (auditToFile) {
						Element itemElement = logDocument.createElement("Item");
						itemElement.setAttribute("FlPlnCmpntID", String.valueOf(fpcId));
						itemElement.setAttribute("FlPlnCmpntNm", fpcName);
						itemElement.setAttribute("AttemptedOperation", "Transition to Phase: '" + phaseName + "'");
						itemElement.setAttribute("ReturnCode", String.valueOf(e.getErrorKey()));
						itemElement.setAttribute("ReturnString", e.getMessage());
						log.debug("Auditing to file: " + auditFile);
						logHelper.logLifeCycleProcess(XMLUtil.getXML(itemElement, "UTF-8"));
					} else {
						throw e;
					}
				}

				// An ineligible component gets no migration, no descendant processing and no
				// permission change.
				if (isEligible) {
					log.debug("Component : " + fpcId + " is Eligible To Transition");
					
					// Source migration runs before any descendant is transitioned, so a migration
					// error stops the whole component.
					migrateComponent(dbConfig, user, fpcId, migrateToSourceList);
					
					RecordManagerRowSet descendentsRowSet = rDAO
							.getDescendentTreeByComponentId(fpcId, 0);
					
					log.debug("Component descendents size: " + descendentsRowSet.size());

					long totalItems = descendentsRowSet.size();
					long totalUpdateItems = 0;
					int percentComplete;
					int percentCompletePrev = 0;
					
					// Positioning after the last row and then calling previous() visits the rows
					// in reverse of the order the DAO returns them.
					descendentsRowSet.afterLast();

					// descendants are processed from the last one backwards
					while (descendentsRowSet.previous()) {
						Element itemElement = logDocument.createElement("Item");

						long descFPCId = descendentsRowSet.getLong("FlPlnCmpntID");
						
						boolean isDescEligible = false;
						
						try {
							// Descendants are checked with both flags false. When logging to file,
							// a failed check is dropped without a log entry, and the descendant is
							// simply not eligible.
							isDescEligible = TransitionWorker.isEligibleToTransition(dbConfig, user, descFPCId, phaseId, 
									lifeCycleCodeId, false, false);
						}
						catch (RecordManagerException e) {
							log.debug("Cannot transition descendent component: " + descFPCId, e);
							if (auditToFile) {
								// do not audit to more than one spot
							} else {
								throw e;
							}
						}
						
						if (isDescEligible) {
							log.debug("Descendent Component : " + descFPCId + " is Eligible To Transition");
							
							// The extended row is read with the user's group list. The inherited
							// disposal authority, life cycle code and life cycle date are then set
							// on it, so the XML built from it carries the effective values.
							RecordManagerRowSet descRowSet = fDAO.getExtendedById(user.getUserGroupIdList(), descFPCId);
							descRowSet.next();
							long descDefinitionId = descRowSet.getLong("FlPlnCmpntDefID");
							long recordHostId = descRowSet.getLong("RecHsID");
							String descFPCName = descRowSet.getString("FlPlnCmpntNm");
							String extRecordId = descRowSet.getString("XtRecID");

							Map map = fDAO.getInheritedFields(descFPCId);
							Long dsplAthrtyID = (Long)map.get("DsplAthrtyID");
							if (dsplAthrtyID != null) {
								descRowSet.setLong("DsplAthrtyID", dsplAthrtyID);
							}
							Long lfCclCdID = (Long)map.get("LfCclCdID");
							if (lfCclCdID != null) {
								descRowSet.setLong("LfCclCdID", lfCclCdID);
							}
							java.sql.Date lfCclDt = (java.sql.Date)map.get("LfCclDt");
							if (lfCclDt != null) {
								descRowSet.setDate("LfCclDt", lfCclDt);
							}
							

							
							RecordManagerRowSet descStructRowSet = getStructureByDefinitionId(
										dbConfig, descDefinitionId);
							
							// fieldsXML is both sent to the record host and used as the body of
							// the metadata transfer entry.
							String fieldsXML = XMLUtil.cachedRowSetToXML(descStructRowSet, descRowSet);
							
							Document hostResultDoc = null;
							String returnCode = "0";
							String hostFieldsXML = "";
							String diskImagesXML = "";
							String returnString = "";
							try {
								HostInterface recordHost = null;
								Host host = null;
								// A host is looked up only when there is a host id and the
								// external record id is not empty. Otherwise a null host is passed
								// to transitionExternalRecord.
								if (recordHostId != 0 && !ValidationUtil.isEmpty(extRecordId)) {
									host = getHostById(dbConfig, recordHostId);
									recordHost = getRecordHost(host, stateMachine);
								}
								hostResultDoc = TransitionWorker.transitionExternalRecord(recordHost, stateMachine, 
										descFPCId, phaseId, interimTransferFlag.getBoolean(), 
										transferContentDir, extRecordId, recordHostId, fieldsXML);
								
								// A result document whose ErrorCode cannot be read keeps
								// returnCode "0". Any other code raises
								// TRANSITION_FAILED_HOST_RETURNED_NONZERO, which the catch below
								// turns into the returned code and message when logging to file.
								if (hostResultDoc != null) {
									Node errorCodeNode = XMLUtil.getNodeByXPath(hostResultDoc,
											"/HostItem/HostErrorCondition/ErrorCode");
									try {
										returnCode = XMLUtil.getValue(errorCodeNode);
									}
									catch (Exception e) {
									}
									if (!"0".equals(returnCode)) {
										throw new RecordManagerException(
												BusinessLayerError.TRANSITION_FAILED_HOST_RETURNED_NONZERO, 
												"Host returned non zero.", this.getClass().getName(), 0);
									} else {
										Element diskImagesElement = (Element) XMLUtil.getNodeByXPath(hostResultDoc,
												"/HostItem/DiskImages");
										if (diskImagesElement != null) {
											diskImagesXML = XMLUtil.getXML(diskImagesElement);
										}
										Element hostFieldsElement = (Element) XMLUtil.getNodeByXPath(hostResultDoc,
												"/HostItem/HostFields");
										if (hostFieldsElement != null) {
											hostFieldsXML = XMLUtil.getXML(hostFieldsElement);
										}
									}
								}
								
								MessageResources resource = MessageResourcesFactory
										.getMessageResources(getLocale(user.getEffectiveLanguageCode()));
								returnString = resource.getMessage("TRANSITION_SUCCESS");
							}
							catch (RecordManagerException e) {
								// Only an audit file lets a host failure be recorded and the walk
								// go on. Because returnCode is then no longer "0", the descendant
								// is neither updated nor deleted.
								if (auditToFile) {
									e.setLocale(getLocale(user.getEffectiveLanguageCode()));
									returnCode = String.valueOf(e.getErrorKey());
									returnString = e.getMessage();
								}
								else {
									throw e;
								}
							}
							
							itemElement.setAttribute("FlPlnCmpntID", String.valueOf(descFPCId));
							itemElement.setAttribute("FlPlnCmpntNm", descFPCName);
							// The AttemptedOperation text names the root when the row is the root
							// itself, and the root id otherwise.
							if (fpcId == descFPCId) {
								itemElement.setAttribute("AttemptedOperation", "Transition to Phase: '" + phaseName + "'");
							}
							else {
								itemElement.setAttribute("AttemptedOperation", "Transition to Phase: '" 
										+ phaseName + "'  As a descendant of File Plan Component: " + fpcId);
							}

							itemElement.setAttribute("ReturnCode", returnCode);
							itemElement.setAttribute("ReturnString", returnString);
							// The authority is always computed for the root fpcId, not for the
							// descendant.
							itemElement.setAttribute("Authority", TransitionWorker.getAuthorityNameForTransition(dbConfig, user, fpcId));

							if (hostResultDoc != null) {
								Node importNode = XMLUtil.importNode(
										logDocument, hostResultDoc.getDocumentElement(), true);
								itemElement.appendChild(importNode);
							}
							// An audit entry is recorded for every eligible descendant, whether
							// the host step succeeded or failed, with the Item XML as detail.
							getAuditManager().addEntry(dbConfig, user, descDefinitionId, AuditComponentActions.LIFE_CYCLE_TRANSITION, descFPCId, XMLUtil.getXML(itemElement));
							
							if ("0".equals(returnCode)) {
								
								// Because && binds tighter than ||, metadata is written only when
								// a transfer file is set and either the phase is -1 or the phase
								// is an interim transfer.
								if (phaseId == -1 && addToMetaDataFile || interimTransferFlag.getBoolean() && addToMetaDataFile) {
									// add meta data information to the transfer file
									try {
										// Host fields and disk images are appended to the
										// descendant's fields document. A failure to parse either
										// one leaves it out without an error, while any other
										// failure here becomes UNKNOWN.
										Document fieldsDocument = XMLUtil.getDocument(fieldsXML);
										if (!ValidationUtil.isEmpty(hostFieldsXML)) {
											/* 
											 * todo: check if we must keep the host fields separated from the rest
											 */
											Document hostFieldsDoc = null;
											try {
												hostFieldsDoc = XMLUtil.getDocument(hostFieldsXML);
												Node importNode = XMLUtil.importNode(fieldsDocument, hostFieldsDoc.getFirstChild(), true);
												fieldsDocument.getDocumentElement().appendChild(importNode);
											}
											catch (Exception e) {
											}
										}
										if (!ValidationUtil.isEmpty(diskImagesXML)) {
											Document diskImageDoc = null;
											try {
												diskImageDoc = XMLUtil.getDocument(diskImagesXML);
												Node importNode = XMLUtil.importNode(fieldsDocument, diskImageDoc.getFirstChild(), true);
												fieldsDocument.getDocumentElement().appendChild(importNode);
											}
											catch (Exception e) {
											}
										}
										Document phaseDocument = XMLUtil.createDocument();
										Element phaseElement = phaseDocument.createElement("Phase");
										phaseElement.setAttribute("PhaseName", phaseName);
										// DefName and Name come from the current descendant tree
										// row, not from the extended row read for this descendant.
										phaseElement.setAttribute("DefName", descendentsRowSet.getString("FlPlnCmpntDefNm"));
										phaseElement.setAttribute("Name", descendentsRowSet.getString("FlPlnCmpntNm"));
										phaseElement.setAttribute("ID", String.valueOf(descFPCId));
										
										Node importNode = XMLUtil.importNode(
												phaseDocument, fieldsDocument.getDocumentElement(), true);
										phaseElement.appendChild(importNode);
										logHelper.logMetaDataTransfer(XMLUtil.getXML(phaseElement, "UTF-8"));
									}
									catch (Exception e) {
										throw new RecordManagerException(
												BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
									}
								}

								List eventListeners = getListeners(dbConfig, descDefinitionId);

								// The same parameter map is filled again after the update and
								// wrapped in a second EventObject, so listeners of both events see
								// the same map instance.
								HashMap params = new HashMap();
								params.put("filePlanComponentId", new Long(descFPCId));
								params.put("phaseId", new Long(phaseId));
								params.put("stateMachine", stateMachine);
								EventObject event = new EventObject(params);

								Class listenerType = listenerClass;
								// The listener interface is loaded once and cached in the static
								// field. A missing class surfaces as NoClassDefFoundError rather
								// than as a RecordManagerException.
								if (listenerType == null) {
									try {
										listenerType = Class.forName("com.ibm.gre.engine.extension.FilePlanComponentListener");
									}
									catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(e.getMessage());
									}
									listenerClass = listenerType;
								}
								
								publishEvent(listenerType, "beforeTransitionEvent", event, eventListeners);
								
								/*
								 * -2 or -1 mean it's time to get rid of the thing,
								 * unless the disposed metadata is kept.
								 */
								if ((phaseId == -1 || phaseId == -2) && !keepDisposedMetaData) {
									descRowSet.first();
									getFilePlanComponentCoreLocal().coreDelete(stateMachine, 
											descFPCId, descDefinitionId, descRowSet, 
											3);
								} else {
									Document doc = TransitionWorker.prepareTransitionFilePlanComponentForUpdate(phaseId, closeActionFlag.getBoolean(), fpcId != descFPCId);
									RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig, descDefinitionId);
									getFilePlanComponentCoreLocal().coreUpdate(stateMachine, descFPCId, descDefinitionId, doc, structure, null);
								}
								params.put("filePlanComponentId", new Long(descFPCId));
								params.put("phaseId", new Long(phaseId));
								params.put("stateMachine", stateMachine);
								EventObject eventAfter = new EventObject(params);

								Class afterListenerType = listenerClass;
								if (afterListenerType == null) {
									try {
										afterListenerType = Class.forName("com.ibm.gre.engine.extension.FilePlanComponentListener");
									}
									catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(e.getMessage());
									}
									listenerClass = afterListenerType;
								}
								
								publishEvent(afterListenerType, "afterTransitionEvent", eventAfter, eventListeners);
								
							}

							// The Item is written to the operation log after processing, whether
							// it succeeded or failed.
							if (auditToFile) {
								log.debug("Auditing to file: " + auditFile);
								logHelper.logLifeCycleProcess(XMLUtil.getXML(itemElement, "UTF-8"));
							}
						}
						// Progress counts every descendant visited, eligible or not. A cancel
						// breaks the walk, but the permission change below still runs.
						if (isAsync) {
							totalUpdateItems++;

							percentComplete = asynchronousResultProcessing(
									(int)totalUpdateItems, (int)totalItems,
									percentCompletePrev, callback, user);

							if (percentComplete >= 0) {
								percentCompletePrev = percentComplete;
							}
							else {
								break;
							}
						}
					}
					
					// The permission change applies to the root component only, using the policy
					// id read from its row.
					changePermissionsOnTransition(stateMachine, fpcId, hostId, externalRecordId, phaseId, 
							lifeCycleCodeId, aclpId);
				}
			}
			catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}
			finally {
			    if (logHelper != null) {
					logHelper.close();
			    }
			}
		}
		catch (RecordManagerException e) {
			((EJBContext) sessionContext).setRollbackOnly();
			throw e;
		}
	}
	
	private boolean isValidFileFolder(String fileName) throws RecordManagerException {
		// A bare file name has no parent, so "." is checked instead. The rewritten buffer from the
		// folder check is discarded here.
		String parent = new File(fileName).getParent();
		if (parent == null) {
			parent = ".";
		}
		return TransitionLogHelper.isValidFolder(new StringBuffer(parent));
	}

	private void publishEvent(Class clazz, String methodName, EventObject event, List listeners) 
		throws RecordManagerException {
		
		// The logic extension connector receives the listener type, method name, event and
		// listener list. A RecordManagerException from it propagates into the transition.
		getLogicExtensionConnector().execute(clazz, methodName, event, listeners);
	}

	private void changePermissionsOnTransition(StateMachine stateMachine, long fpcId, long hostId,
			String extRecId, long phaseId, long lifeCycleCodeId, long aclpId) throws RecordManagerException, SQLException {
		long accessControlPolicyId  = 0;
		long clonedAccessControlPolicyID  = 0;
		RecordManagerRowSet rs = null;

		log.debug("Changing permissions on transition for component: " + fpcId);
		User user = (User) stateMachine.getAttribute("USER");
		DBConfig dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
		// get the phases of the life cycle code
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		// Every phase of the life cycle code is scanned. Only the row whose LfCclPhsID matches the
		// target phase and whose AccCtrlPlcyID is not SQL NULL is acted on; the null test uses
		// getObject because getLong cannot tell NULL from 0.
		RecordManagerRowSet rowSet = factory.getLifeCyclePhaseDAO().getPhaseList(lifeCycleCodeId);
		
		log.debug("Phase list size: " + rowSet.size());
		
		while (rowSet.next()) {
			accessControlPolicyId = rowSet.getLong("AccCtrlPlcyID");
			if (rowSet.getLong("LfCclPhsID") == phaseId && 
					rowSet.getObject("AccCtrlPlcyID") != null) {
				
				PermissionDAO pDAO =  factory.getPermissionDAO();
				
				// The phase's policy is cloned, and the clone is set on the component in place of
				// aclpId, so later edits to the component's permissions do not touch the phase's
				// own policy.
				long phaseACLClone = pDAO.clone(accessControlPolicyId);

				rs = pDAO.setAccessControlPolicy(user.getUserGroupIdList(), fpcId, false, true, phaseACLClone, aclpId);
				
				// Rows returned from setting the policy are forwarded to the remote host. An empty
				// result sends nothing.
				if (!ValidationUtil.isEmpty(rs)) {
					getFilePlanPermissionsLocal().notifyRemoteHost(stateMachine, rs, "UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS");
				}
			}
		}
	}

	private void migrateComponent(DBConfig dbConfig, User user, long fpcId,	String sourceListXML) 
		throws RecordManagerException {
		
		log.debug("Migrate SourceList xml: " + sourceListXML);
		// An empty source list means no migration. Otherwise the text must pass validateListXML,
		// and its Items are applied in order.
		if (!ValidationUtil.isEmpty(sourceListXML)) {
			Document document = XMLUtil.validateListXML(sourceListXML);
			NodeList itemList = XMLUtil.getNodeList(document, "Item");
			if (itemList != null && itemList.getLength() > 0) {
				Node itemNode = null;
				long viewId = 0;
				// migrate to source item list
				for (int j = 0; ((itemNode = itemList.item(j)) != null); j++) {
					long oldSourceId = 0;
					long newSourceId = 0;
					viewId = XMLUtil.getNumericValueFromXMLAttribute(itemNode, 
							"FlPlnViewID");
					Attr attr = (Attr) XMLUtil.getAttribute(itemNode,
							"OldSourceID");
					if (attr != null) {
						String attrValue = attr.getNodeValue();
						// An attribute that is present and non-empty must be numeric, while an
						// empty one counts as 0. For example, OldSourceID="" with NewSourceID="42"
						// and FlPlnViewID="3" adds source 42 in view 3.
						if (!ValidationUtil.isEmpty(attrValue) && !ValidationUtil.isNumeric(attrValue)) {
							RecordManagerException e = new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER, "Field not numeric.",
									this.getClass().getName(), 0);
							e.addMessageParameter("OldSourceID");
							throw e;
						}
						if (!ValidationUtil.isEmpty(attrValue)) {
							oldSourceId = Long.parseLong(attrValue);
						}
					}
					attr = (Attr) XMLUtil.getAttribute(itemNode,
							"NewSourceID");
					if (attr != null) {
						String attrValue = attr.getNodeValue();
						if (!ValidationUtil.isEmpty(attrValue) && !ValidationUtil.isNumeric(attrValue)) {
							RecordManagerException e = new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER, "Field not numeric.",
									this.getClass().getName(), 0);
							e.addMessageParameter("NewSourceID");
							throw e;
						}
						if (!ValidationUtil.isEmpty(attrValue)) {
							newSourceId = Long.parseLong(attrValue);
						}
					}

					// Old 0 with new set adds a relationship. Both set replaces the source, unless
					// the view is the component's primary view. Old set with new 0 removes the
					// relationship. Both 0 is an error.
					if (oldSourceId == 0 && newSourceId != 0) { 
						// add relationship
						String newSourceListXML = "<List><Item "
							+ "FlPlnCmpntID" + "='"
							+ newSourceId
							+ "' "
							+ "FlPlnViewID" + "='"
							+ viewId
							+ "' "
							+ "/></List>";
						getRelationshipEJBLocal().addSource(dbConfig, user, fpcId, newSourceListXML);
					}
					else if (oldSourceId != 0 && newSourceId != 0) {
						DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
						long primaryViewID = factory.getFilePlanComponentDAO().getPrimaryViewIdById(fpcId);
						if(primaryViewID == viewId)
							throw new RecordManagerException(
									BusinessLayerError.TRANSITION_VIEW_CAN_NOT_BE_PRIMARY_VIEW,
									"VIEW_CAN_NOT_BE_PRIMARY_VIEW",
									this.getClass().getName(), 0);
						// update relationship
						factory.getFilePlanRelationshipDAO().updateSource(user.getUserGroupIdList(), 
								fpcId, viewId, oldSourceId, newSourceId);						
						
					}
					else if (oldSourceId != 0 && newSourceId == 0) {
						// remove relationship

						getRelationshipEJBLocal().removeRelationship(dbConfig, user, oldSourceId, fpcId, viewId);
					}
					else {
						throw new RecordManagerException(
								BusinessLayerError.TRANSITION_MIGRATE_MISSING_ATTRIBUTES,
								"Migrate missing attributes.",
								this.getClass().getName(), 0);
					}
				}
			}
		}
	}

	private void saveResult(TaskInfo callback,
			Document allFilePlanComponentsAsDoc) throws RecordManagerException {

		byte[] result = null;
		// The directory is relative to the server's working directory and is created on demand.
		File file = new File("./temp");
		if (!file.exists()) {
			file.mkdir();
		}
		// The local zip file is written first, so a later failure here still leaves
		// ./temp/<taskId>.zip behind.
		saveResultLocal(callback, allFilePlanComponentsAsDoc);

		try {
			// open the zip stream in memory
			ByteArrayOutputStream bout = new ByteArrayOutputStream();

			// The same single-entry zip, with the task id as entry name and UTF-8 XML as content,
			// is built in memory and published under the task id with -2.
			ZipOutputStream zos = new ZipOutputStream(bout);

			// insert a new zip entry in the stream
			ZipEntry ze = new ZipEntry(callback.taskId);

			zos.setMethod(ZipOutputStream.DEFLATED);
			zos.setLevel(Deflater.DEFAULT_COMPRESSION);

			zos.putNextEntry(ze);

			// The writer is flushed but never closed itself. Without the flush, characters
			// buffered in the encoder would miss the entry when closeEntry runs.
			Writer out = new OutputStreamWriter(zos, "UTF-8");

			out.write(XMLUtil.getXML(allFilePlanComponentsAsDoc));
			out.flush();

			
			zos.closeEntry();
			zos.close();

			log.debug("done");

			result = bout.toByteArray();
			bout.close();

			// publish results
			getCacheEJBPublisher().publishResultEvent(callback.taskId, result,
					-2);
		} catch (Exception e) {
			throw new RecordManagerException(
					BusinessLayerError.UNKNOWN, e.getMessage(), this
							.getClass().getName(), 1, e);
		}
	}

	private void saveResultLocal(TaskInfo callback,
			Document allFilePlanComponentsAsDoc) throws RecordManagerException {

		byte[] result = null;
		try {
			File file = new File("./temp");
			if (!file.exists()) {
				file.mkdir();
			}
			// The file is named after the task id, so a second save for the same task overwrites
			// the earlier zip.
			file = new File("./temp/" + callback.taskId + ".zip");
			FileOutputStream fout = new FileOutputStream(file);
			try {

			ZipOutputStream zos = new ZipOutputStream(fout);

			// insert a new zip entry in the stream
			ZipEntry ze = new ZipEntry(callback.taskId);

			zos.setMethod(ZipOutputStream.DEFLATED);
			zos.setLevel(Deflater.DEFAULT_COMPRESSION);

			zos.putNextEntry(ze);

			Writer out = new OutputStreamWriter(zos, "UTF-8");

			out.write(XMLUtil.getXML(allFilePlanComponentsAsDoc));
			out.flush();

			zos.closeEntry();
			zos.close();
			
			log.debug("done local save result");
			} finally {
				// The file stream is closed even when writing the zip fails. The failure is then
				// rewrapped as UNKNOWN.
				fout.close();
			}
		} catch (Exception e) {
			throw new RecordManagerException(
					BusinessLayerError.UNKNOWN, e.getMessage(), this
							.getClass().getName(), 1, e);

		}

	}

	/**
	 * This static field caches the FilePlanComponentListener class for every bean instance in the
	 * class loader. It stays null until the first successful transition fires an event.
	 */
	static Class listenerClass;

}
