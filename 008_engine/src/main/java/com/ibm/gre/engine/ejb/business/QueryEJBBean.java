package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.QueryDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.business.util.QueryHelper;
import com.ibm.gre.engine.ejb.entity.EngineConfigLocal;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.MessageResources;
import com.ibm.gre.engine.util.MessageResourcesFactory;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.StringSplitter;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Locale;

import javax.ejb.SessionBean;

import org.apache.log4j.Category;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *	QueryEJBBean.java
 *
 *	The EJB implementation file for the QueryEJB component.
 *
 */
public class QueryEJBBean
	extends SessionComponent
	implements SessionBean {
	/**
	 *	Adds a query object in the database.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		String queryXML the query in XML format.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		long the id of the new query.
	 */
	public long add(DBConfig dbConfig, User user, String queryXML)
		throws RecordManagerException {
		log.debug("Adding new query");
		
		RecordManagerRowSet fieldRowSet = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.SAVED_QUERY);
		Document document = null;
		
		try {
			document = XMLUtil.validateXML(queryXML, fieldRowSet, true);
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
		
		String publicFlag = XMLUtil.getNodeValue(document,
			"Field", "FlPlnCmpntAttrDefColNm", "PublicQryFlg");
		XMLUtil.getNodeValue(document,
			"Field", "FlPlnCmpntAttrDefColNm", "UsrGrpOwnerID");
		boolean isPublic = ConversionUtil.stringToBoolean(publicFlag);
		
		if (isPublic) {
			// need to set group id to public
			XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "UsrGrpOwnerID", "-3");
		}
		
		long definitionId = getGenericComponentLocal().insert(dbConfig, user, ComponentDefinitionTypes.SAVED_QUERY, document, fieldRowSet);
		
		// need to add user group ids to ts_qryusrgrp table
		if (isPublic) {
			String xml = new StringBuffer("<List><Item UsrGrpID='")
				.append(user.getUserID()).append("'/></List>").toString();
			
			getQueryLocal().addUserGroupList(dbConfig, user, definitionId, xml);
		}
		
		return definitionId;
	}
	
	/**
	 *	Adds user groups to a query.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		long queryId to add the user group id to.
	 *	@param		String listXML the user group list to add.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 */
	public void addUserGroupList(DBConfig dbConfig, User user,
		long queryId, String listXML) throws RecordManagerException {
		log.debug(new StringBuffer("Adding user group list for query id: ")
			.append(queryId).toString());
			
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		QueryDAO qDAO = factory.getQueryDAO();
		RecordManagerRowSet rowSet = qDAO.getById(queryId);
		
		try {
			if (rowSet.next()) {
				boolean isPublic = rowSet.getBoolean("PublicQryFlg");
		
				if (!isPublic) {
					// query is private and user cannot add user group list
					throw new RecordManagerException(BusinessLayerError.QUERY_IS_PRIVATE,
						"Query is private.", this.getClass().getName(), 0);
				} else {
					// query is public and user with permmission can add user group list
					if (!checkFunctionAccess(user, FunctionAccessList.QUERY_MANAGEMENT)) {
						throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
							"Access Denied.", this.getClass().getName(), 0);
					}
				}
			}
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
					
		Document document = XMLUtil.validateListXML(listXML);
		NodeList nodeList = XMLUtil.getNodeList(document, "Item");
		Node node = null;
		long userGroupId = 0;
		
		for (int x = 0; (node = nodeList.item(x)) != null; x++) {
			userGroupId = XMLUtil.getNumericValueFromXMLAttribute(node, "UsrGrpID");
			qDAO.insertQueryToUserGroup(queryId, userGroupId);
		}
	}
	
	/**
	 *	Deletes user groups from a query.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		long queryId the query id.
	 *	@param		String listXML the user list xml to delete.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 */
	public void deleteUserGroupList( DBConfig dbConfig, User user,
		long queryId, String listXML) throws RecordManagerException {
		log.debug(new StringBuffer("Deleteing user group list for query id: ")
			.append(queryId).toString());
			
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			QueryDAO qDAO = factory.getQueryDAO();
			RecordManagerRowSet rowSet = qDAO.getById(queryId);
			
			try {
				if (rowSet.next()) {
					boolean isPublic = rowSet.getBoolean("PublicQryFlg");
					
					if (isPublic) {
						// user must have query management rights to delete user group list
						if (!checkFunctionAccess(user, FunctionAccessList.QUERY_MANAGEMENT)) {
							throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
								"Access Denied.", this.getClass().getName(), 0);
						}
					}
					
					Document document = XMLUtil.validateListXML(listXML);
					NodeList nodeList = XMLUtil.getNodeList(document, "Item");
					Node node = null;
					long userGroupId = 0;
					
					for (int x = 0; (node = nodeList.item(x)) != null; x++) {
						userGroupId = XMLUtil.getNumericValueFromXMLAttribute(node, "UsrGrpID");
						qDAO.deleteQueryToUserGroup(queryId, userGroupId);
					}
				}
			}
			catch(SQLException sqle) {
				throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
			}
				
	}
	
	/**
	 *	Get the query list from the database.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		String filter
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		String the query list in the xml format.
	 */
	public String getList(DBConfig dbConfig, User user, String filter)
		throws RecordManagerException {
		log.debug("Getting query list.");
		
		// define default values for the fields used to filter the query
		long definitionId = -9999L;
		long userGroupid = 0L;
		int isPublic = -1;
		int type = 0;

		if (!ValidationUtil.isEmpty(filter)) {
			Document doc = XMLUtil.getDocument(filter);
			String value = null;
			
			value = XMLUtil.getNodeValue(doc, "Item", "Name", "FlPlnCmpntDefID");
			
			if (!ValidationUtil.isEmpty(value)) {
				definitionId = Long.parseLong(value);
			}
			
			value = XMLUtil.getNodeValue(doc, "Item", "Name", "UsrGrpID");
			
			if (!ValidationUtil.isEmpty(value)) {
				userGroupid = Long.parseLong(value);
			}
			
			value = XMLUtil.getNodeValue(doc, "Item", "Name", "PublicQryFlg");
			
			if (!ValidationUtil.isEmpty(value)) {
				isPublic = Integer.parseInt(value);
			}
			
			value = XMLUtil.getNodeValue(doc, "Item", "Name", "QueryType");
			
			if (!ValidationUtil.isEmpty(value)) {
				type = Integer.parseInt(value);
			}
		}
		
		String userGroupIdList = String.valueOf(userGroupid);
		
		if (userGroupid == user.getUserID()) {
			// get all the user groups the user is a member of
			userGroupIdList = user.getUserGroupIdList();
		}
		
		String xml = null;
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = factory.getQueryDAO().getListByFilter(
			definitionId, userGroupIdList, isPublic, type);
		
		try {
			xml = XMLUtil.cachedRowSetToXMLList(rowSet);
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
		
		return xml;
	}
	
	/**
	 *	Deletes a query object from the database.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		long queryId the query id.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 */
	public void delete(DBConfig dbConfig, User user, long queryId)
		throws RecordManagerException {
		log.debug(new StringBuffer("Deleting query by id: ").append(queryId).toString());
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		QueryDAO qDAO = factory.getQueryDAO();
		RecordManagerRowSet rowSet = qDAO.getById(queryId);
		
		try {
			if (rowSet.next()) {
				boolean isPublic = rowSet.getBoolean("PublicQryFlg");
				
				if (isPublic) {
					// user must have query management rights to delete the query
					if (!checkFunctionAccess(user, FunctionAccessList.QUERY_MANAGEMENT)) {
						throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
							"Access Denied.", this.getClass().getName(), 0);
					}
				}
				
				qDAO.delete(queryId);
			}
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
	}
	
	/**
	 *	Get query by associated user or user group
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		long userId the user id or usergroup id associated with query.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		String the query list.
	 */
	public String getListByUser(DBConfig dbConfig, User user, long userId)
		throws RecordManagerException {
		if (userId == 0) {
			userId = user.getUserID();
		}
		
		log.debug(new StringBuffer("Getting query list by user: ")
			.append(userId).toString());
		
		String userGroupIdList = null;
		
		if (userId != 0 && userId != user.getUserID()) {
			userGroupIdList = String.valueOf(userId);
		}
		else {
			userGroupIdList = user.getUserGroupIdList();
		}
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = factory.getQueryDAO().getListByUserGroupId(userGroupIdList);
		String xml = null;
		
		try {
			xml = XMLUtil.cachedRowSetToXMLList(rowSet);
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
		
		return xml;
	}
	
	/**
	 *	Gets the user group list by query id.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		long queryId the query id.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		String the user group list of the query.
	 */
	public String getUserGroupListByQueryId(DBConfig dbConfig, User user, long queryId)
		throws RecordManagerException {
		log.debug(new StringBuffer("Getting user group list by query: ")
			.append(queryId).toString());
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		RecordManagerRowSet rowSet = factory.getQueryDAO().getUserGroupListById(queryId);
		String xml = null;
		
		try {
			xml = XMLUtil.cachedRowSetToXMLList(rowSet);
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
		
		return xml;
	}
	
	/**
	 *	Updates a query object in the database.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that peforms the action.
	 *	@param		long queryId the query id.
	 *	@param		String queryXML the query xml.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 */
	public void update(DBConfig dbConfig, User user, long queryId, String queryXML)
		throws RecordManagerException {
		log.debug(new StringBuffer("Updating query: ").append(queryId).toString());
		
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		QueryDAO qDAO = factory.getQueryDAO();
		RecordManagerRowSet rowSet = qDAO.getById(queryId);
		
		try {
			if (rowSet.next()) {
				boolean isPublic = rowSet.getBoolean("PublicQryFlg");
		
				if (isPublic) {
					// if the query is public
					if (!checkFunctionAccess(user, FunctionAccessList.QUERY_MANAGEMENT)) {
						throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
							"Access Denied.", this.getClass().getName(), 0);
					}
				}
				
				RecordManagerRowSet fieldRowSet = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.SAVED_QUERY);
				Document document = null;
			
				try {
					document = XMLUtil.validateXML(queryXML, fieldRowSet, false);
				}
				catch(SQLException sqle) {
					throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
				}
			
				String publicFlag = XMLUtil.getNodeValue(document,
					"Field", "FlPlnCmpntAttrDefColNm", "PublicQryFlg");
				isPublic = ConversionUtil.stringToBoolean(publicFlag);
			
				if (isPublic) {
					// need to set group id to public
					XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "UsrGrpOwnerID", "-3");
				}
				
				DataSetForUpdate dataSet = null;

				try {
					dataSet = PrepareDataSetFromXML.prepareUpdateFromXML(document, fieldRowSet, dbConfig);
				}
				catch (Exception e) {
					throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(),
						this.getClass().getName(), 1, e);
				}
				
				factory.getUtilityDAO().updateGenericComponent(queryId, ComponentDefinitionTypes.SAVED_QUERY, dataSet);
			}
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
	}
	
	/**
	 *	Gets the query object by id from the database.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		long queryId the query id.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		String the query in XML format.
	 */
	public String getById(DBConfig dbConfig, User user, long queryId)
		throws RecordManagerException {
		log.debug(new StringBuffer("Getting query by id: ").append(queryId).toString());
		
		// get the extended attributes along with their XML component tags
		RecordManagerRowSet rowSet =
			getGenericComponentLocal().getExtendedAttributesById(dbConfig,
			ComponentDefinitionTypes.SAVED_QUERY, queryId);
		RecordManagerRowSet struct = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.SAVED_QUERY);
		String xml = XMLUtil.cachedRowSetToXML(struct, rowSet);
		
		log.debug(xml);
		
		return xml;
	}
	
	/**
	 *	Executes the saved query in the database with the query id.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		long queryId the query id.
	 *	@param		int queryResultOption the query result option.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		String the query result set in xml format, also according to
	 *				the queryResultOption - the list may be a count query or a
	 *				query list.
	 */
	public String runQueryById(DBConfig dbConfig, User user, long queryId, int queryResultOption)
		throws RecordManagerException {
		log.debug(new StringBuffer("Running query by id: ").append(queryId).toString());
		
		String query = getQueryLocal().getById(dbConfig, user, queryId);
		
		return runQuery(dbConfig, user, query, queryResultOption);
	}
	
	/**
	 *	Runs a query object from the database.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		String queryXML the XML format of the query.
	 *	@param		int queryResultOption the query result option.
	 *	@return		String the query result set in xml format, also according to
	 *				the queryResultOption - the list may be a count query or a
	 *				query list.
	 */
	public String runQuery(DBConfig dbConfig, User user, String queryXML, int queryResultOption)
		throws RecordManagerException {
		log.debug(new StringBuffer("Running query: ").append(queryXML).toString());
		
		return XMLUtil.getXML(runQueryAsDocument(dbConfig, user, queryXML, queryResultOption));
	}
	
	/**
	 *	Gets the column list of the specified definition id.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		long definitionId definition id to get column list for.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		RecordManagerRowSet, the cached rowset.
	 */
	public RecordManagerRowSet coreGetColumnList(DBConfig dbConfig, long definitionId)
		throws RecordManagerException {
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		QueryDAO qDAO = factory.getQueryDAO();
		
		return qDAO.getColumnList(definitionId);
	}
	
	/**
	 *	Gets the columns for the report with the specified definition id.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user performing the action.
	 *	@param		long definitionId the definition id to get the report columns
	 *				for.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		String the column list in xml format.
	 */
	public String getReportColumns(DBConfig dbConfig, User user, long definitionId)
		throws RecordManagerException {
		log.debug("Getting report columns.");	
		String xml = null;
		Locale locale = getLocale(user.getEffectiveLanguageCode());
		RecordManagerRowSet data = QueryHelper.getColumns(locale, dbConfig, definitionId);
		
		try {
			Document document = null;
			data.beforeFirst();
			ResultSetMetaData metaData = data.getMetaData();
			document = XMLUtil.createDocument();
				
			Element list = document.createElement("List");
			
			while (data.next()) {
				
				Element item = document.createElement("Item");
				String colName = null;
				String value = null;

				for (int x = 1; x < metaData.getColumnCount() + 1; x++) {
					colName = metaData.getColumnName(x);
					
					// core and cust table are internal, not for users to see
					if (!colName.equals("CoreTblNm") && !colName.equals("CustTblNm")) {
						value = data.getString(x);
						item.setAttribute(colName, value);
					}
				}
				
				list.appendChild(item);
			}
			
			document.appendChild(list);
			xml = XMLUtil.getXML(document);
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
		
		return xml;
	}
	
	/**
	 *	Gets the report objects list.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		int objectType the object type.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		String the report objects list.
	 */
	public String getReportObjectsList(DBConfig dbConfig, int objectType)
		throws RecordManagerException {
		log.debug("Getting report objects list.");
	
		String xml = null;

		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		
		try {
			xml = XMLUtil.cachedRowSetToXMLList(
				factory.getQueryDAO().getReportObjectsList(objectType));
			log.debug(xml);
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
		
		return xml;
	}
	
	private Document runQueryAsDocument(DBConfig dbConfig, User user, String queryXML, int queryResultOption)
		throws RecordManagerException
	{
		StringBuffer columnList = new StringBuffer();
		Document document = XMLUtil.getDocument(queryXML);
		
		String defId = XMLUtil.getNodeValue(document, "Field", "FlPlnCmpntAttrDefColNm", "FlPlnCmpntDefID");
		
		if (!ValidationUtil.isNumeric(defId)) {
			RecordManagerException e = new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER,
				"Field FlPlnCmpntDefID not numeric.", this.getClass().getName(), 0);
			e.addMessageParameter("FlPlnCmpntDefID");
			throw e;
		}
		
		long definitionId = Long.parseLong(defId);
		RecordManagerRowSet rowSet = getQueryLocal().runQueryAsRowSet(dbConfig, user, document, definitionId, queryResultOption, columnList);
		Document result = null;
		
		try {
			if (queryResultOption == 1) {
				result = XMLUtil.cachedRowSetToXMLDocumentList(rowSet, 0, 0);
			}
			else {
				boolean withColumns = false;

				if (queryResultOption == 2)
					withColumns = true;

				Locale locale = getLocale(user.getEffectiveLanguageCode());
				result = QueryHelper.reportResultToList(locale,
					dbConfig, definitionId, rowSet, columnList.toString(), withColumns);
				
				String comments = MessageResourcesFactory.getMessageResources(getLocale(user.getEffectiveLanguageCode())).
					getMessage("REPORT_COMMENTS", queryXML);
		
				// add record to audit trail
				getAuditManager().addEntry(dbConfig, user, ComponentDefinitionTypes.USER, AuditComponentActions.USER_REPORT, 0L,
					comments);		
			}
			
			if (definitionId == ComponentDefinitionTypes.USER || definitionId == ComponentDefinitionTypes.GROUP) {
				populateFunctionAccessList(dbConfig, user, result);
			}
			
			return result;
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
	}

	private void populateFunctionAccessList(DBConfig dbConfig, User user, Document document)
	{
		NodeList list = XMLUtil.getNodeList(document, "Item");
		
		if (list == null || list.getLength() <= 0)
			return;
			
		Node node = null;
		MessageResources res =
			MessageResourcesFactory.getMessageResources(getLocale(user.getEffectiveLanguageCode()));
				
		for (int x = 0; (node = list.item(x)) != null; x++) {
			Attr attr = (Attr)XMLUtil.getAttribute(node, "TS_UsrGrp.FnctActnMsk");
			
			if (attr == null)
				// no function mask attribute, nothing to do
				return;
				
			String attrValue = attr.getNodeValue();
			
			if (!ValidationUtil.isEmpty(attrValue)) {
				String mask = new StringBuffer("[").append(attrValue).append("]").toString();
				long functionMask = Long.parseLong(attrValue);
				
				if ((functionMask & 1L) == 1L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_AM")).toString();
				} 
				
				if ((functionMask & 4L) == 4L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_DA")).toString();
				} 
	
				if ((functionMask & 8L) == 8L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_FD")).toString();
				} 
	
				if ((functionMask & 16L) == 16L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_FI")).toString();
				} 
	
				if ((functionMask & 32L) == 32L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_LD")).toString();
				} 
	
				if ((functionMask & 64L) == 64L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_LO")).toString();
				}
	
	
				if ((functionMask & 256L) == 256L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_PL")).toString();
				} 
	
				if ((functionMask & 128L) == 128L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_PD")).toString();
				} 
	
				if ((functionMask & 2048L) == 2048L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_RH")).toString();
				} 
	
				if ((functionMask & 2L) == 2L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_RP")).toString();
				} 
	
				if ((functionMask & 512L) == 512L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_SM")).toString();
				} 
	
				if ((functionMask & 1024L) == 1024L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_UG")).toString();
				} 
	
				if ((functionMask & 4096L) == 4096L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_MM")).toString();
				} 
	
				if ((functionMask & 8192L) == 8192L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_RSM")).toString();
				} 
	
				if ((functionMask & 65536L) == 65536L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_COM")).toString();
				} 
	
				if ((functionMask & 16384L) == 16384L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_RM")).toString();
				} 
	
				if ((functionMask & 32768L) == 32768L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_DM")).toString();
				} 
	
				if ((functionMask & 262144L) == 262144L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_RL")).toString();
				} 
	
				if ((functionMask & 131072L) == 131072L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_SC")).toString();
				} 
	
				if ((functionMask & 524288L) == 524288L) {
					mask = new StringBuffer(mask).append(" ").
						append(res.getMessage("FUNCTION_QM")).toString();
				} 
				
				attr.setNodeValue(mask);
			}
		}
	}	
	
	/**
	 *	Runs the query and returns the result in a rowset.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		Document document, the xml document in DOM format.
	 *	@param		long definitionId the definition id of the query or report.
	 *	@param		int queryResultOptions the query result option.
	 *	@param		StringBuffer columnList the columns as expressed in the report.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		RecordManagerRowSet the query result in a rowset.
	 */
	public RecordManagerRowSet runQueryAsRowSet(DBConfig dbConfig, User user, Document document, long definitionId,
	int queryResultOptions, StringBuffer columnList)
		throws RecordManagerException {
		RecordManagerRowSet queryResult = null;
		
		DAOFactory.getDAOFactory(dbConfig);
		
		RecordManagerRowSet compDefRowSet =
			getComponentDefinitionsLocal(dbConfig).getByIDAsRMRS(definitionId);
		
		boolean isCount = (queryResultOptions == 1);
		String coreTable = null;
		String customTable = null;
		String extView = null;
		String pkColumn = null;		
		
		try {
			if (compDefRowSet != null && compDefRowSet.next()) {
				coreTable = compDefRowSet.getString("CoreTblNm");
				customTable = compDefRowSet.getString("CustTblNm");
				extView = compDefRowSet.getString("ExtVwNm");
				pkColumn = compDefRowSet.getString("PKColNm");				
			}
			else {
				throw new RecordManagerException(
					BusinessLayerError.QUERY_NOT_REPORTABLE_OBJECT_TYPE,
					"object not reportable.", this.getClass().getName(), 0);
			}
			
			StringBuffer sqlSelect = new StringBuffer("");
			
			// Object retrieved
			// now get the image		
			columnList.append("PrimaryKey,ObjectType");
			
			if (definitionId < 0) {
				sqlSelect.append(new StringBuffer(String.valueOf(coreTable)).
					append(".").append(pkColumn).append(" AS \"PrimaryKey\", ").
					append(definitionId).append(" AS \"ObjectType\"").toString());
			}
			else {
				sqlSelect.append(new StringBuffer(String.valueOf(coreTable)).
					append(".").append(pkColumn).append(" AS \"PrimaryKey\", ").
					append("Ts_FlPlnCmpntDef.FlPlnCmpntDefID As \"ObjectType\"").toString());
			}			
			
			Document imageDoc = null;
			Node imageNode =
				XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "QueryImage");
			
			if (imageNode != null && imageNode.hasChildNodes()) {
				String image = null;
				
				try {
					image = XMLUtil.getValue(imageNode);
				}
				catch(Exception e) {
					throw new RecordManagerException(
						BusinessLayerError.UNKNOWN, e.getMessage(),
						this.getClass().getName(), 1, e);
				}
				
				imageDoc = XMLUtil.getDocument(image);		
			}
			else {
				throw new RecordManagerException(BusinessLayerError.QUERY_MISSING_QUERYIMAGE_TAG,
					"Missing 'QueryImage' field",
					this.getClass().getName(), 0);
			}
			
			Node reportTemplateNode = XMLUtil.getNodeByXPath(imageDoc, "/ReportTemplate");
			
			if (reportTemplateNode == null) {
				throw new RecordManagerException(BusinessLayerError.QUERY_MISSING_REPORT_TEMPLATE_TAG, 
					"ReportTemplate tag is missing.", this.getClass().getName(), 0);
			}
			
			// process report template
			int blockStart = 0;
			int blockSize = 0;
			String scope = "";
			Node templateNode = null;					
			NodeList reportTemplate = imageDoc.getChildNodes().item(0).getChildNodes();
			log.debug(new StringBuffer("Report template childs size: ").append(reportTemplate.getLength())
				.toString());
			
			for (int x = 0; (templateNode = reportTemplate.item(x)) != null; x++) {
				try {
					if (templateNode.getNodeName().equals("BlockSize")) {
						blockSize = Integer.parseInt(XMLUtil.getValue(templateNode));
					}
					else if (templateNode.getNodeName().equals("BlockStart")) {
						blockStart = Integer.parseInt(XMLUtil.getValue(templateNode));
					}
					else if (templateNode.getNodeName().equals("Scope")) {
						scope = XMLUtil.getValue(templateNode);
					}
				}
				catch(Exception e) {
					// ignore unreadable template values and continue
				}
			}
			
			log.debug(new StringBuffer("Scope: ").append(scope).toString());						
			
			Locale locale = getLocale(user.getEffectiveLanguageCode());
			RecordManagerRowSet columnRowSet = QueryHelper.getColumns(locale, dbConfig, definitionId);
			NodeList outputFieldList = XMLUtil.getNodeList(imageDoc, "OutputField");
			log.debug(new StringBuffer("output fields size: ").append(outputFieldList.getLength())
				.toString());
			
			Node outputFieldNode = null;
			String whereClause = "";
			NodeList conditionNodeList = XMLUtil.getNodeList(imageDoc, "Condition");
			
			if (conditionNodeList != null && conditionNodeList.getLength() > 0) {
				Element conditionElement = (Element)conditionNodeList.item(0);
				whereClause = QueryHelper.buildWhereClause(dbConfig, conditionElement, columnRowSet);
			}
			
			log.debug(new StringBuffer("Where clause: ").append(whereClause).toString());
			
			if (definitionId == ComponentDefinitionTypes.SUSPENSION) {
				// check whether a file plan component id column is requested
				outputFieldNode = null;
				boolean notFound = true;
				
				for (int x = 0; (outputFieldNode =
					outputFieldList.item(x)) != null; x++) {
					String value = null;
					
					try {
						value = XMLUtil.getValue(outputFieldNode);
					}
					catch(Exception e) {
					
					}
					
					if (QueryHelper.isFilePlanComponentSuspensionReport(value)) {
						sqlSelect.append(", TS_LfCclSpsnToFlPlnCmpnt.FlPlnCmpntID AS \"PrimaryKey1\"");
						columnList.append(",PrimaryKey1");
						notFound = false;
						break;
					}
				} // for loop
					
				if (notFound) {
					// even though it is not in the report template at least it is in
					// the where clause...try to guess if user is using this field
					if (QueryHelper.isFilePlanComponentInWhereClause(whereClause)) {
						sqlSelect.append(", TS_LfCclSpsnToFlPlnCmpnt.FlPlnCmpntID AS \"PrimaryKey1\"");
						columnList.append(",PrimaryKey1");
					}
				}
					
			}
			
			QueryHelper.buildSelectClause(columnRowSet, outputFieldList, definitionId,
				sqlSelect, columnList);

			log.debug(new StringBuffer("select: ").append(sqlSelect).toString());
			log.debug(new StringBuffer("columns: ").append(columnList.toString()).toString());

			if (definitionId == ComponentDefinitionTypes.CHARGE_OUT ||
				definitionId == ComponentDefinitionTypes.RESERVATION) {
				long userId = user.getUserID();

				if (definitionId == ComponentDefinitionTypes.RESERVATION) {

					// If user doesn't have reservation management return results for
					// the current user only.

					if (!checkFunctionAccess(user, FunctionAccessList.RESERVATION_MANAGEMENT)) {
						if (whereClause.length() > 0)
							whereClause = new StringBuffer(whereClause).append(" AND ").toString();
							
						whereClause = new StringBuffer(whereClause).
							append("TS_Reserv.ReservToUsrID = ").append(userId).
							append(" AND TS_Reserv.ReservByUsrID = ").append(userId).toString();
					}
				}
				else {
					if (!checkFunctionAccess(user, FunctionAccessList.CHARGE_OUT_MANAGEMENT)) {
						if (whereClause.length() > 0)
							whereClause = new StringBuffer(whereClause).append(" AND ").toString();
							
						whereClause = new StringBuffer(whereClause).
							append("TS_ChargeOut.ChargeOutToUsrID = ").append(userId).
							append(" AND TS_ChargeOut.ChargeOutByUsrID = ").append(userId).toString();
					}
				}
			}
			
			String sortClause = "";
				
			if (!isCount) {
				sortClause = QueryHelper.buildSortClause(imageDoc, columnRowSet);
			}
				
			scope = getScope(dbConfig, user, scope, definitionId);
				
			queryResult = getQueryLocal().coreGetListByQuery(dbConfig, user, definitionId, sqlSelect.toString(),
				isCount, whereClause, sortClause, scope, blockStart, blockSize); 
		}
		catch(SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}
				
		return queryResult;
	}

	/**
	 *	Gets the query result by the specified criteria.
	 *	@param		DBConfig dbConfig the database connection data.
	 *	@param		User user the user that performs the action.
	 *	@param		long definitionId the definition id of the query or report.
	 *	@param		String sqlSelect the select select statement.
	 *	@param		boolean isCount if true return a count otherwise return the actual result set.
	 *	@param		String whereClause the where clause.
	 *	@param		String sortClause the order by clause.
	 *	@param		String scope, the scope of the select statement.
	 *	@param		int blockStart, determines where the records should start.
	 *	@param		int blockSize, determines the size of the block for a paged query.
	 *	@throws		RecordManagerException if an SQL error occurs.
	 *	@return		RecordManagerRowSet the query result in a rowset.
	 */
	public RecordManagerRowSet coreGetListByQuery(DBConfig dbConfig, User user, long definitionId,
	String sqlSelect, boolean isCount, String whereClause, String sortClause, String scope,
	int blockStart, int blockSize)
		throws RecordManagerException {
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		log.debug(new StringBuffer("Executing query: ").append(user.getUserGroupIdList()).
			append("|").append(definitionId).
			append("|").append(sqlSelect).
			append("|").append(whereClause).
			append("|").append(sortClause).
			append("|").append(scope).
			append("|").append(blockSize).
			append("|").append(blockStart).toString());

		RecordManagerRowSet queryResult =
			factory.getQueryDAO().getListByQuery(user.getUserGroupIdList(), definitionId,
			sqlSelect.toString(), isCount, whereClause, sortClause, scope,
			blockStart, blockSize);
		log.debug(new StringBuffer("query result size: ").append(queryResult.size()).toString());

		return queryResult;
	}

	private String getScope(DBConfig dbConfig, User user, String scope, long definitionId)
		throws RecordManagerException {
		String formatedScope = "";
		
		if (!ValidationUtil.isEmpty(scope)) {
			log.debug(new StringBuffer("scope: ").append(scope).toString());
			
			String prefix = "";
			EngineConfigLocal engineConfig = getEngineConfigLocal(dbConfig);
			
			try {
				prefix = engineConfig.getValue("sysFullPathPrefix", 0);
				
				if (!ValidationUtil.isEmpty(prefix)) {
					if (!scope.startsWith(prefix)) {
						RecordManagerException e =
							new RecordManagerException(BusinessLayerError.QUERY_SCOPE_PREFIX_MISSING,
							new StringBuffer("Prefix '").append(prefix).append("' missing.").toString(),
							this.getClass().getName(), 0);
						e.addMessageParameter(prefix);					
						throw e;
					}
				}
			}
			catch(RecordManagerException e) {
				// If we could not get the value, we'll just continue since
				// it is not required
				if (e.getErrorKey() != 2008002) {
					throw e;
				}
			}
			
			scope = scope.substring(prefix.length());
			
			log.debug(new StringBuffer("strip off: ").append(scope).toString());
			
			String fullPathDelimiter = "";
			
			try {
				fullPathDelimiter = engineConfig.getValue("sysFullPathDelimiter", 0);
			}
			catch(RecordManagerException e) {
				if (e.getErrorKey() != 2008002) {
					throw e;
				}
			}
			
			if (scope.endsWith(fullPathDelimiter)) {
				scope = scope.substring(0, scope.length() - fullPathDelimiter.length());
			}
			
			String levelDelimiter = "";
			
			try {
				levelDelimiter = engineConfig.getValue("sysFullPathLevelDelimiter", 0);
			}
			catch(RecordManagerException e) {
				if (e.getErrorKey() != 2008002) {
					throw e;
				}
			}
			
			RecordManagerRowSet viewRowSet = getFilePlanViewLocal().getList(dbConfig);
			
			FilePlanComponentEJBLocal fEJB = getFilePlanComponent();
			StringSplitter sp = new StringSplitter(scope,
				new StringBuffer(fullPathDelimiter).append(prefix).toString());
			log.debug(new StringBuffer("my scope: ").append(scope).toString());
			log.debug(new StringBuffer("my delim: ").append(fullPathDelimiter).append(prefix).toString());
			log.debug(new StringBuffer("oh my: ").append(sp.countTokens()).toString());

			try {
				// loop through the tokens
				while (sp.hasMoreElements()) {
				
					String token = (String)sp.nextElement();
					log.debug(new StringBuffer("Tokenike: ").append(token).toString());
					
					// now let's split a token name into file plan view name and
					// file plan component combinations
					StringSplitter sp2 = new StringSplitter(token, levelDelimiter);
					
					if (sp2.hasMoreElements())  {
						String viewName = (String)sp2.nextElement();
						log.debug(new StringBuffer("view name: ").append(viewName).toString());
						
						if (!QueryHelper.isValidPathName(viewRowSet, viewName)) {
							throw new RecordManagerException(
								BusinessLayerError.QUERY_INVALID_PATH, "Invalid path name.",
								this.getClass().getName(), 0);
						}
				
						long viewId = viewRowSet.getLong("FlPlnViewID");
						// get the record list and cat the strings together
						boolean noRecords = false;
						String idList = null;
							
						try {
							idList = fEJB.getIdListByFullPath(dbConfig, user, new StringBuffer(prefix).append(token).toString());
						}
						catch (RecordManagerException e) {
							if (e.getErrorKey() == 1003002 ||
								e.getErrorKey() == 28) {

								if (token.equals(viewName)) {
									noRecords = true;
								}
								else {
									// there could be a user mistake of the query
									// we will not continue since we don't know what the query intentions are
									throw new RecordManagerException(
										BusinessLayerError.QUERY_INVALID_PATH,
										"Invalid path name.", this.getClass().getName(), 0);
								}
							}
							else {
								throw e;
							}
						}
								
						if (noRecords == false) {
							Document docIdList = XMLUtil.getDocument(idList);
							NodeList nodeList = XMLUtil.getNodeList(docIdList, "Item");
							Node idNode = null;
							
							for (int x = 0; (idNode = nodeList.item(x)) != null; x++) {
								if (!formatedScope.equals("")) {
									formatedScope = new StringBuffer(formatedScope).append(";").
										toString();
								}
								
								formatedScope = new StringBuffer(formatedScope).append(viewId).
									append(",").append(XMLUtil.getNumericValueFromXMLAttribute(idNode, "FlPlnCmpntID")).
									toString();
							}
						}
						else {
							if (!formatedScope.equals("")) {
								formatedScope = new StringBuffer(formatedScope).append(";").
									toString();
							}
							
							formatedScope = new StringBuffer(formatedScope).append(viewId).
								append(",").append(0).toString();
						}
					}
				}
			}
			catch(SQLException sqle) {
				throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
			}
		}
		
		log.debug(new StringBuffer("Formated scope2: ").append(formatedScope).toString());
		return formatedScope;
	}	
}
