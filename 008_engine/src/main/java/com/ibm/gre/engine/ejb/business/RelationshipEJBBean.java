/*
 * Session bean logic that adds, removes, moves and lists file plan relationships. Each
 * relationship is a row of target component, view and source component kept through the
 * relationship DAO. Add operations turn a small XML list of component and view ids into inserts,
 * wrapping it in an inline DTD before parsing. Each add with a nonzero target, and each remove or
 * move, writes a MOVE audit entry on the target component. Several changes end by requiring that a
 * component is still in a primary view. Most public methods first check the
 * FILE_PLAN_IMPLEMENTATION function right.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.RelationshipDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RelationshipEJBBean extends SessionComponent implements
		SessionBean {

	/**
	 * Adds a file plan component as a source to this file plan component.
	 * 
	 * @param ds
	 * @param user
	 * @param filePlanComponentId
	 * @param xml
	 * @throws RecordManagerException
	 */
	public void addSource(DBConfig ds, User user, long filePlanComponentId,
			String xml) throws RecordManagerException {

		log.debug("Adding file plan component source: "
				+ filePlanComponentId);

		// The access check comes before any parsing or database work, so a denied caller changes
		// nothing.
		if (!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", getClass().getName(), 0);

		// addType 2 makes each listed component a source of filePlanComponentId; auditing is on
		// and the single-item limit is off.
		addRelationship(ds, user, filePlanComponentId, xml,
				2, false, true);

	}

	/*
	 * addType 2 makes the listed components sources of filePlanComponentId,
	 * any other value makes them targets.
	 */
	private void addRelationship(DBConfig ds, User user,
			long filePlanComponentId, String xml, int addType,
			boolean isAdd, boolean auditFlag) throws RecordManagerException {

		// The DTD is put in front first, so the parse sees the List/Item structure declared with
		// both attributes required on every Item.
		xml = formatRelationShipXML(xml);

		Document doc = null;

		try {
			doc = XMLUtil.getDocument(xml, true);
		} catch (Exception e) {

			// Any parse failure becomes XML_VALIDATION_FAILED, and the parser's message is also
			// added as a message parameter.
			RecordManagerException rme =
					new RecordManagerException(
						BusinessLayerError.XML_VALIDATION_FAILED,
						e.getMessage(),
						getClass().getName(), 0, e);

			rme.addMessageParameter(e.getMessage());

			throw rme;
		}

		NodeList nl = XMLUtil.getNodeList(doc, "Item");

		// When isAdd is set, a list of more than one Item is rejected before anything is inserted.
		if (isAdd && nl.getLength() > 1)
			throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_VIEW_MUST_BE_PRIMARY_VIEW,
					"View must be primary view.", getClass().getName(), 0);

		long targetId = 0;
		Node n = null;
		long id = 0;
		long refId = 0;

		// NodeList.item returns null past the end, which ends the loop after the last Item.
		for (int x = 0; (n = nl.item(x)) != null; x++) {

			id = XMLUtil.getNumericValueFromXMLAttribute(n, "FlPlnCmpntID");

			// Example: filePlanComponentId 5 and an Item with id 8. With addType 2, source 8 is
			// inserted under target 5. With any other type, source 5 is inserted under target 8.
			if (addType == 2) {
				refId = id;
				targetId = filePlanComponentId;
			} else {
				refId = filePlanComponentId;
				targetId = id;
			}

			long viewId =
				XMLUtil.getNumericValueFromXMLAttribute(n, "FlPlnViewID");

			DAOFactory df = DAOFactory.getDAOFactory(ds);

			System.out.println("Inserting File Plan Relationship... ");
			df.getFilePlanRelationshipDAO().insert(user.getUserGroupIdList(),
					targetId, viewId, refId);

			// auditMove looks up the target by id, so it runs only for a nonzero target. It
			// records old source 0 and new source refId.
			if (targetId != 0 && auditFlag) {
				auditMove(ds, user, 0, refId, viewId, targetId);
			}

			// The check runs after each insert, so a component outside a primary view stops the
			// loop at the first Item and leaves the later Items unprocessed.
			checkForPrimaryView(ds, filePlanComponentId);

		}

	}

	private void checkForPrimaryView(DBConfig ds, long filePlanComponentId) throws RecordManagerException {

		// Id 0 is skipped. Elsewhere in this class it stands for the root, which has no primary
		// view.
		if (filePlanComponentId != 0) {

			DAOFactory df = DAOFactory.getDAOFactory(ds);

			if (!df.getFilePlanComponentDAO().isInPrimaryView(
					filePlanComponentId))
				throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_NOT_IN_PRIMARY_VIEW,
						"FPC not in primary view.", getClass().getName(), 0);

		}

	}

	/*
	 * Inserts the relationship list DTD after the XML declaration, adding a
	 * declaration if the input has none.
	 */
	private String formatRelationShipXML(String xml) {
		// The inline DTD requires a List root holding one or more Item elements. Each Item must
		// carry FlPlnCmpntID and FlPlnViewID.
		String dtdRel =
			"<!DOCTYPE List [" + "<!ELEMENT Item EMPTY>"
					+ "<!ATTLIST Item FlPlnCmpntID CDATA #REQUIRED>"
					+ "<!ATTLIST Item FlPlnViewID CDATA #REQUIRED>"
					+ "<!ELEMENT List (Item+)>" + "]>";

		// An existing declaration is kept and the DTD goes right after its closing "?>". Otherwise
		// a version 1.0 declaration is added in front, so the DOCTYPE always follows a
		// declaration.
		if (xml.startsWith("<?xml")) {
			StringBuffer relBuffer = new StringBuffer(xml);
			relBuffer.insert(xml.indexOf("?>") + 2, dtdRel);
			dtdRel = relBuffer.toString();
		} else {
			dtdRel = new StringBuffer("<?xml version=\"1.0\"?>")
				.append(dtdRel).append(xml).toString();
		}
		return dtdRel;
	}

	/**
	 * Adds a file plan component as a target to this file plan component.
	 * 
	 * @param ds
	 * @param user
	 * @param filePlanComponentId
	 * @param xml
	 * @throws RecordManagerException
	 */
	public void addTarget(DBConfig ds, User user, long filePlanComponentId,
			String xml) throws RecordManagerException {

		log.debug("Adding file plan component target: "
				+ filePlanComponentId);

		if (!checkFunctionAccess(user, FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", getClass().getName(), 0);

		// addType 1 makes filePlanComponentId the source of each listed component.
		addRelationship(ds, user, filePlanComponentId, xml,
				1, false, true);

	}

	private String getRelationshipDefinitionList(DBConfig ds,
			long filePlanComponentId, long viewId, int listType) throws RecordManagerException {

		DAOFactory df = DAOFactory.getDAOFactory(ds);

		FilePlanComponentDAO fDAO = df.getFilePlanComponentDAO();

		RecordManagerRowSet rs = fDAO.getById(filePlanComponentId);

		long compDefId = 0;

		try {
			// An empty or null row set means the component does not exist and raises
			// FILE_PLAN_COMPONENT_NOT_FOUND. SQL errors are wrapped with the data source.
			if (rs != null && rs.next()) {
				compDefId = rs.getLong("FlPlnCmpntDefID");
			} else
				throw new RecordManagerException(
						BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND,
						"file plan component not found.",
						getClass().getName(), 0);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(),
					e,
					ds);
		}

		// The lookup runs first, so the root-with-view -1 error appears only once component 0 has
		// a row.
		if (viewId == -1 && filePlanComponentId == 0)
			throw new RecordManagerException(BusinessLayerError.FILE_PLAN_COMPONENT_ROOT_HAS_NO_PRIMARY_VIEW,
					"Root has no promary view.", getClass().getName(), 0);
		String returnXML = null;
		// The component's definition id, not the component id, is what the relationship definition
		// bean uses to choose the allowed types.
		if (listType == 1) {
			returnXML =
				getRelationshipDefinitionLocal()
					.getAllowedTargetList(ds, compDefId, viewId);
		} else {
			returnXML =
				getRelationshipDefinitionLocal()
					.getAllowedSourceList(ds, compDefId, viewId);
		}

		return returnXML;

	}

	/**
	 * Returns a list in XML format of the allowed file plan component source
	 * types.
	 * 
	 * @param ds
	 * @param user
	 * @param filePlanComponentId
	 * @param filePlanViewId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getAllowedSourceList(DBConfig ds, User user,
			long filePlanComponentId, final long filePlanViewId) throws RecordManagerException {

		log.debug("Getting allowed source list: "
				+ filePlanComponentId);

		return getRelationshipDefinitionList(ds, filePlanComponentId, filePlanViewId,
				2);

	}

	/**
	 * Returns a list in XML format of the allowed file plan component target
	 * types.
	 * 
	 * @param ds
	 * @param user
	 * @param filePlanComponentId
	 * @param filePlanViewId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getAllowedTargetList(DBConfig ds, User user,
			long filePlanComponentId, final long filePlanViewId) throws RecordManagerException {

		log.debug("Getting allowed target list: "
				+ filePlanComponentId);

		return getRelationshipDefinitionList(ds, filePlanComponentId, filePlanViewId,
				1);

	}

	public long getDescendentCountById(DBConfig ds, User user, long filePlanComponentId, long viewId)
			throws RecordManagerException {

		log.debug("Getting Descendent Count for FPC: "
				+ filePlanComponentId);

		// Delegates straight to the DAO with no function access check.
		return DAOFactory.getDAOFactory(ds)
			.getFilePlanRelationshipDAO()
			.getDescendentCountByComponentId(filePlanComponentId, viewId);

	}

	public void setSource(StateMachine sms, final long viewId, long filePlanComponentId,
			long oldSourceId, long newSourceId) throws RecordManagerException {

		log.debug("Setting source for file plan component: "
				+ filePlanComponentId);

		// The data source and user come from the state machine's DATASOURCE and USER attributes,
		// not from parameters.
		DBConfig ds = (DBConfig) sms.getAttribute("DATASOURCE");
		User user = (User) sms.getAttribute("USER");

		if (!checkFunctionAccess(user,
				FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", getClass().getName(), 0);

		DAOFactory df = DAOFactory.getDAOFactory(ds);

		// The DAO returns a row set from the source update, and that row set drives the permission
		// notification below.
		RecordManagerRowSet rs =
			df.getFilePlanRelationshipDAO()
				.updateSource(user.getUserGroupIdList(), filePlanComponentId, viewId, oldSourceId,
						newSourceId);

		// Remote hosts are notified before the audit entry is written, so an audit failure still
		// leaves the notification sent.
		getFilePlanPermissionsLocal().notifyRemoteHost(sms, rs,
				"UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS");

		// The moved component is the target here, and the entry records the old and new source.
		auditMove(ds, user, oldSourceId, newSourceId, viewId, filePlanComponentId);

	}

	public void setTarget(DBConfig ds, User user, final long viewId, long filePlanComponentId,
			long oldTarget, long newTarget) throws RecordManagerException {

		log.debug("Setting target for file plan component: "
				+ filePlanComponentId);

		if (!checkFunctionAccess(user,
				FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", getClass().getName(), 0);

		// The old row has filePlanComponentId as source and oldTarget as target. Its removal is
		// audited with new source 0.
		removeRelationship(ds, user, filePlanComponentId, oldTarget, viewId);

		// Example: newTarget 9 and viewId 3 give <List><Item FlPlnCmpntID="9"
		// FlPlnViewID="3"/></List>.
		String relationshipList =
			new StringBuffer("<List><Item FlPlnCmpntID=\"").append(newTarget)
				.append("\" FlPlnViewID=\"").append(viewId).append("\"/></List>")
				.toString();

		// addType 1 inserts filePlanComponentId as source under newTarget. It audits on newTarget
		// and then requires filePlanComponentId to be in a primary view.
		addRelationship(ds, user, filePlanComponentId, relationshipList,
				1, false, true);
	}

	private void auditMove(DBConfig ds, User user,
			long oldSourceId, long sourceId, long viewId, long targetId) throws RecordManagerException {

		long filePlanComponentDefinitionId = 0;

		DAOFactory df = DAOFactory.getDAOFactory(ds);

		// The audit is keyed by the target's definition id, so a missing target raises
		// FILE_PLAN_COMPONENT_NOT_FOUND and no entry is added.
		RecordManagerRowSet rs = df.getFilePlanComponentDAO().getById(targetId);

		try {
			if (rs != null && rs.next()) {
				filePlanComponentDefinitionId = rs.getLong("FlPlnCmpntDefID");
			} else
				throw new RecordManagerException(
						BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND,
						"file plan component not found.",
						getClass().getName(), 0);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(),
					e,
					ds);
		}

		// Example: old source 4, new source 0 and view 2 give
		// <Move><OldSource>4</OldSource><NewSource>0</NewSource><View>2</View></Move>.
		String xml = new StringBuffer("<Move>")
			.append("<OldSource>").append(oldSourceId).append("</OldSource>")
			.append("<NewSource>").append(sourceId).append("</NewSource>")
			.append("<View>").append(viewId).append("</View>").append("</Move>")
			.toString();

		getAuditManager().addEntry(ds, user, filePlanComponentDefinitionId,
				AuditComponentActions.MOVE, targetId, xml);

	}

	public void removeRelationship(DBConfig ds, User user, long sourceId,
			long targetId, long filePlanViewId) throws RecordManagerException {

		DAOFactory df = DAOFactory.getDAOFactory(ds);

		// The DAO takes the target first and the source last, the same order as the insert in
		// addRelationship.
		df.getFilePlanRelationshipDAO().delete(user.getUserGroupIdList(), targetId, filePlanViewId,
				sourceId);

		// A removal is recorded as a move to source 0.
		auditMove(ds, user, sourceId, 0, filePlanViewId, targetId);
	}

	/**
	 * Removes a source file plan component from this file plan component.
	 * 
	 * @param ds
	 * @param user
	 * @param filePlanComponentId
	 * @param sourceId
	 * @throws RecordManagerException
	 */
	public void removeSource(DBConfig ds, User user, long filePlanComponentId,
			long sourceId, long filePlanViewId) throws RecordManagerException {

		log.debug("Removing file plan component: " + filePlanComponentId
				+ " from source id: " + sourceId);

		if (!checkFunctionAccess(user,
				FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", getClass().getName(), 0);

		// Here filePlanComponentId is the target and sourceId the source of the deleted row.
		removeRelationship(ds, user, sourceId, filePlanComponentId, filePlanViewId);

		// After losing a source, the component must still be in a primary view. If not, the method
		// throws after the delete and audit have already run.
		checkForPrimaryView(ds, filePlanComponentId);

	}

	/**
	 * Removes a target file plan component from this file plan component.
	 * 
	 * @param ds
	 * @param user
	 * @param filePlanComponentId
	 * @param targetId
	 * @throws RecordManagerException
	 */
	public void removeTarget(DBConfig ds, User user, long filePlanComponentId,
			long targetId, long filePlanViewId) throws RecordManagerException {

		log.debug("Removing file plan component: " + filePlanComponentId
				+ " from target id: " + targetId);

		if (!checkFunctionAccess(user,
				FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", getClass().getName(), 0);

		// Here filePlanComponentId is the source and targetId the target.
		removeRelationship(ds, user, filePlanComponentId, targetId, filePlanViewId);

		// The check applies to targetId, the component that lost its source.
		checkForPrimaryView(ds, targetId);

	}

	public String getSourceList(DBConfig ds, User user, final long filePlanViewId,
			long filePlanComponentId, final int blockStart, final int blockSize)
			throws RecordManagerException {

		log.debug("Getting file plan component source list: "
				+ filePlanComponentId);

		if (!checkFunctionAccess(user,
				FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", getClass().getName(), 0);

		return getRelationshipList(ds, user, filePlanComponentId, filePlanViewId,
				2, blockStart, blockSize);

	}

	public String getTargetList(DBConfig ds, User user, long filePlanViewId,
			long filePlanComponentId, int blockStart, int blockSize)
			throws RecordManagerException {

		log.debug("Getting file plan component target list: "
				+ filePlanComponentId);

		if (!checkFunctionAccess(user,
				FunctionAccessList.FILE_PLAN_IMPLEMENTATION))
			throw new RecordManagerException(
					BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", getClass().getName(), 0);

		return getRelationshipList(ds, user, filePlanComponentId, filePlanViewId,
				1, blockStart, blockSize);

	}

	/**
	 * Retry a relationship list in XML format. This method requestes the
	 * relationship list for the passed file plan component in the passed file plan view ID.
	 * The listType parameter determines if the list is the source (2)
	 * or target list.
	 * 
	 * @param ds
	 * @param filePlanComponentId
	 * @param viewId
	 * @param listType
	 * @return
	 * @throws RecordManagerException
	 */
	private String getRelationshipList(DBConfig ds, User user, long filePlanComponentId,
			long viewId, int listType, int blockStart, int blockSize) throws RecordManagerException {

		DAOFactory df = DAOFactory.getDAOFactory(ds);

		FilePlanComponentDAO fDAO = df.getFilePlanComponentDAO();

		// The component lookup only serves to fail with FILE_PLAN_COMPONENT_NOT_FOUND before any
		// relationship query runs.
		RecordManagerRowSet rs = fDAO.getById(filePlanComponentId);

		long filePlanDefinitionId = 0;

		try {
			if (rs != null && rs.next()) {
				filePlanDefinitionId = rs.getLong("FlPlnCmpntDefID");
			} else
				throw new RecordManagerException(
						BusinessLayerError.FILE_PLAN_COMPONENT_NOT_FOUND,
						"file plan component not found.",
						getClass().getName(), 0);
		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(),
					e,
					ds);
		}

		RelationshipDAO rDAO = df.getFilePlanRelationshipDAO();

		RecordManagerRowSet cRS = null;
		String returnXML = null;

		try {

			// Sources are rows where the component is the target. That query returns every row,
			// and XMLUtil cuts out the block.
			if (listType == 2) {
				cRS = rDAO.getListByTargetComponentId(user.getUserGroupIdList(), filePlanComponentId,
						viewId);
				returnXML = XMLUtil.cachedRowSetToXMLList(cRS, blockStart, blockSize);
			} else {
				// Targets are rows where the component is the source. Here the DAO applies
				// blockStart and blockSize itself, so the whole returned set is converted.
				cRS = rDAO.getListBySourceComponentId(user.getUserGroupIdList(), filePlanComponentId,
						viewId, blockStart, blockSize);
				returnXML = XMLUtil.cachedRowSetToXMLList(cRS);
			}

		} catch (SQLException e) {
			throw new RecordManagerException(getClass().getName(),
					e,
					ds);
		}

		return returnXML;

	}

}
