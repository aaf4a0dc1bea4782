/*
 * Manages charge-out records and their history. Each record holds ChargeOutByUsrID,
 * ChargeOutToUsrID, ChargeOutFlPlnCmpntID, ChargeOutCrtDt and ChargeOutDueDt, and is stored as a
 * generic CHARGE_OUT component through UtilityDAO. Read methods turn DAO row sets into XML. Write
 * methods take the data source and user from a StateMachine, then check rights or ownership, then
 * run validateUser, and only then delete, insert or update rows and write history through
 * ChargeOutDAO. A pass-on deletes the record and inserts an edited copy. A put-away deletes the
 * record and logs a charge-in. Each list variant repeats these steps for every Item of an XML
 * list.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.ChargeOutDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.business.util.QueryHelper;
import com.ibm.gre.engine.ejb.value.ComponentDefinition;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A session bean whose business methods fetch DAOs from DAOFactory on every call for the DBConfig
 * they receive. The only field it declares is the session context, so no business data is carried
 * from one call to the next.
 */
public class ChargeOutEJBBean extends SessionComponent
		implements SessionBean {
	/**
	 * Set by the container through setSessionContext. None of the business methods below read it.
	 */
	private SessionContext mySessionCtx;

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * Resolves a file plan component id to its charge-out id through ChargeOutDAO, with no access
	 * check. Both list methods treat a result of 0 as "no charge-out for this component" and throw
	 * CHARGEOUT_NOTFOUND, so 0 is the not-found value their logic depends on.
	 */
	public long getIdForFilePlanComponentId(DBConfig dbConfig, User user, long filePlanComponentId)
			throws RecordManagerException {

		long chargeOutId = 0;

		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		ChargeOutDAO chargeOutDAO = factory.getChargeOutDAO();
		chargeOutId = chargeOutDAO.getChargeOutIdBByComponentId(filePlanComponentId);
		log.debug(new StringBuffer("Charge Out Id ").append(chargeOutId).toString());

		return chargeOutId;

	}

	/**
	 * Returns all CHARGE_OUT components as list XML, built from UtilityDAO's generic extended
	 * list. No function right is checked. An SQLException raised while converting the row set is
	 * wrapped in a RecordManagerException together with the DBConfig.
	 */
	public String getList(final DBConfig dbConfig, final User user)
			throws RecordManagerException {

		log.debug("Getting CO list");

		RecordManagerRowSet crs = null;
		String xml = null;
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilDAO = factory.getUtilityDAO();

		crs = utilDAO.getExtendedList(ComponentDefinitionTypes.CHARGE_OUT);

		try {
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		} catch (SQLException e) {

			log.debug("Exception caught: ", e);

			throw new RecordManagerException(this.getClass().getName(),
					e, dbConfig);
		}
		log.debug(new StringBuffer("ChargeOut List").append(xml).toString());

		return xml;
	}
	
	/**
	 * Uses the same conversion and error wrapping as getList. Here the rows come from
	 * ChargeOutDAO.getListByUserId, so the filtering by userId happens in the DAO.
	 */
	public String getListByUserId(final DBConfig dbConfig, final User user, final long userId)
	throws RecordManagerException {
		
		log.debug("Getting CO list by user");
		
		RecordManagerRowSet crs = null;
		String xml = null;
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		ChargeOutDAO chargeOutDAO = factory.getChargeOutDAO();
		crs = chargeOutDAO.getListByUserId(userId);
		
		try {
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		} catch (SQLException e) {
		
			log.debug("Exception caught: ", e);
		
			throw new RecordManagerException(this.getClass().getName(),
			e, dbConfig);
		}
		log.debug(new StringBuffer("ChargeOut List for user").append(xml).toString());
		
		return xml;
	}

	/**
	 * Builds single-record XML by pairing the CHARGE_OUT structure (its field definitions) with
	 * the data row set for chargeOutId. passOn, putAway and delete build the same pairing and then
	 * read fields back by their FlPlnCmpntAttrDefColNm value.
	 */
	public String getById(final DBConfig dbConfig, final User user, final long chargeOutId)
			throws RecordManagerException {

		log.debug("Getting CO by id");

		RecordManagerRowSet crsData = null;
		String xml = null;

		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilDAO = factory.getUtilityDAO();

		// get complete chargeout data
		crsData = utilDAO.getExtendedAttributesById(ComponentDefinitionTypes.CHARGE_OUT, chargeOutId);

		RecordManagerRowSet crsStructure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
		xml = XMLUtil.cachedRowSetToXML(crsStructure, crsData);

		log.debug(new StringBuffer("ChargeOut").append(xml).toString());

		return xml;
	}

	/**
	 * History is fetched by file plan component id, not by charge-out id. passOn replaces the
	 * charge-out record with a newly inserted one, but the copied document still carries the same
	 * ChargeOutFlPlnCmpntID, so the component's history stays reachable by this id.
	 */
	public String getChargeOutHistoryList(final DBConfig dbConfig, final User user, final long filePlanComponentId) throws RecordManagerException
	{
		log.debug(new StringBuffer("Getting COHistory list for ").append(filePlanComponentId).toString());

		RecordManagerRowSet crs = null;
		String xml = null;
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		ChargeOutDAO chargeOutDAO = factory.getChargeOutDAO();
		crs = chargeOutDAO.getHistoryByComponentId(filePlanComponentId);

		try {
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		} catch (SQLException e) {
			log.debug( "Exception caught: ", e );
			throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
		}
		log.debug(new StringBuffer("ChargeOut History List").append(xml).toString());
		return xml;
	}

	/**
	 * Passes an existing ChargeOut on to another user: the current
	 * chargeOut record is replaced by one for toUserId, and the
	 * hand-over is logged in the chargeOut history.
	 */
	public long passOn(StateMachine stateMachine, long toUserId, long chargeOutId, String passOnDate,
			String chargeOutDueDate, int validateUser
			)
			throws RecordManagerException {

		log.debug("Passing on ChargeOut.");

		// Every write method in this class starts by taking the data source and the acting user
		// from the state machine attributes DATASOURCE and USER.
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user = (User)stateMachine.getAttribute("USER");
		

		// Only holders of CHARGE_OUT_MANAGEMENT may pass a record on. There is no owner exception
		// here, unlike putAway and delete.
		if(!checkFunctionAccess(user , FunctionAccessList.CHARGE_OUT_MANAGEMENT))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}

		RecordManagerRowSet crsData = null;
		String xml = null;
		// Both strings must start with a yyyy-MM-dd date. SimpleDateFormat.parse ignores trailing
		// text after a valid prefix. Because it is lenient by default, out-of-range fields roll
		// over, so month 13 becomes January of the next year.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date coDate = null;
		Date passOnDateTime =null;
		try{
			coDate = sdf.parse(chargeOutDueDate);
			passOnDateTime = sdf.parse(passOnDate);
		}catch(ParseException pe){
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, pe.getMessage(), this.getClass().getName(), 1, pe);
		}

		RecordManagerRowSet rmrStructure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
		
		Document document = null;
		NodeList list = null;
		Node node = null;


		// Each Timestamp marks local midnight of its parsed day. They are compared below and the
		// pass-on one is written to history.
		Timestamp tsPassOnDate =  new Timestamp(passOnDateTime.getTime());
		Timestamp tsChargeOutDueDate =  new Timestamp(coDate.getTime());
		

		log.debug(new StringBuffer("PassOnDate").append(tsPassOnDate).toString());
		log.debug(new StringBuffer("CODueDate").append(tsChargeOutDueDate).toString());


		// get complete chargeout data
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilDAO = factory.getUtilityDAO();
		crsData = utilDAO.getExtendedAttributesById(ComponentDefinitionTypes.CHARGE_OUT, chargeOutId);
		xml = XMLUtil.cachedRowSetToXML(rmrStructure, crsData);
		document = XMLUtil.getDocument(xml);
		long chargedOutFPCId = 0;

		// The component id is read from the stored record, not passed in. It feeds both the user
		// validation and the history entry below.
		node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID");
		
		try{
			String coFPCId = XMLUtil.getValue(node);
			chargedOutFPCId =  Long.parseLong(coFPCId);
			boolean bValidateUser = false; 
			
			// The validateUser mode is passed through unchanged. A false result is turned into a
			// mode-specific exception by the switch that follows.
			bValidateUser = getRecordsOperationsPermissions().validateUser(stateMachine, toUserId, chargedOutFPCId, validateUser, ComponentDefinitionTypes.CHARGE_OUT );
			
			if(!bValidateUser)
			{
				String xmlUserData = null;
				Document userDoc = null;
				Node userNode = null;
				String userName = "";
				 
				RecordManagerException rme = new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED,"Charge Out Denied",this.getClass().getName(), 0);
				// Mode 1 puts the acting user's UsrNm into the CHARGEOUT_DENIED message, and mode
				// 2 puts in the target toUserId's name. Mode 3 throws
				// CHARGEOUT_DENIED_FOR_BOTH_USERS with no name. Any other value leaves the switch
				// without throwing, and the pass-on goes on.
				switch(validateUser)
				{
				case 1:
					xmlUserData = getUser().getById(dbConfig, user, user.getUserID(), false);
					userDoc = XMLUtil.getDocument(xmlUserData);
					userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
					userName = XMLUtil.getValue(userNode);
					rme.addMessageParameter(userName);
					throw rme;		
				case 2:
					xmlUserData = getUser().getById(dbConfig, user, toUserId, false);
					userDoc = XMLUtil.getDocument(xmlUserData);
					userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
					userName = XMLUtil.getValue(userNode);
					rme.addMessageParameter(userName);
					throw rme;
				case 3:
					throw new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED_FOR_BOTH_USERS,"Charge Out Denied For Both Users." , this.getClass().getName(), 0);
				}
			}
					
		}
		catch(RecordManagerException rme){
			// Rethrown unchanged so the specific denial codes above are not recast as UNKNOWN. The
			// broader catch below handles other failures, such as a NumberFormatException from a
			// blank or non-numeric component id.
			throw rme;
		}
		catch (Exception se) {
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, se.getMessage(), this.getClass().getName(), 1, se);
		}
		// A due day strictly before the pass-on day is rejected, and equal days pass. For example,
		// pass-on on day D with due on D−1 gives compareTo < 0 and throws. This check runs after
		// validation, so a denied transfer reports the denial even when the date pair is also bad.
		if (tsChargeOutDueDate.compareTo(tsPassOnDate) < 0){
			throw new RecordManagerException(BusinessLayerError.CHARGEOUT_PASSON_DATE_INVALID,"PassOn Date can not be greater than CODue Date",this.getClass().getName(), 0);
		}
		// delete chargeout from extended attributes
		utilDAO.deleteGenericComponent(ComponentDefinitionTypes.CHARGE_OUT, chargeOutId);
		// From this point the old record has been deleted. Every later failure in this method is
		// reached with the record already removed.
		ChargeOutDAO chargeOutDAO = factory.getChargeOutDAO();

		// Written before the replacement record exists. It records the acting user handing the
		// component to toUserId on the pass-on date.
		chargeOutDAO.logChargeOutHistory(chargedOutFPCId, user.getUserID(), tsPassOnDate ,toUserId );

		// add charge to the extended attribute
		DataSetForInsert dataSetForInsert = null;

		// The document read from the old record becomes the template for the new one. Every field
		// not set here keeps its old value, including ChargeOutFlPlnCmpntID. The creation date
		// becomes the raw passOnDate string.
		XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID", Long.toString(toUserId));
		XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutByUsrID", Long.toString(user.getUserID()));
		XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutCrtDt", passOnDate);
		XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutDueDt", chargeOutDueDate);
		
		try {
			// Maps the edited document onto the CHARGE_OUT structure to produce the insert. Any
			// failure is wrapped as UNKNOWN.
			dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(document, rmrStructure, dbConfig);

		} catch (Exception e) {
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), this.getClass().getName(), 1, e);
		}
		
		// Returns the id assigned by this insert. After the delete above, the old chargeOutId no
		// longer names a charge-out record, so callers must use the returned value.
		return utilDAO.insertGenericComponent(ComponentDefinitionTypes.CHARGE_OUT, dataSetForInsert);
	}

	/*
	 * Pass on ChargeOut functionality in case there is multi-selection. 
	 * CreateDate, DueDate and ToUserId values are passed to this method.
	 * These values are meant to be common for all chargeouts. 
	 */
	public void passOnFilePlanComponentList(final StateMachine stateMachine, final long toUserId,
			final String xmlFPCList, final String passOnDate, 
			final String chargeOutDueDate, final int validateUser)
			throws RecordManagerException {

		log.debug("Passing on FPC List.");
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user = (User)stateMachine.getAttribute("USER");

		// The right is checked once for the whole list, before any item is read or changed.
		if(!checkFunctionAccess(user , FunctionAccessList.CHARGE_OUT_MANAGEMENT))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}
		
		
		// Unlike passOn, the shared date pair is parsed and checked before any lookups. A bad pair
		// therefore rejects the whole list with no item changed. Equal days pass, and a due day
		// before the pass-on day throws.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date coDate = null;
		Date passOnDateTime =null;
		try{
			coDate = sdf.parse(chargeOutDueDate);
			passOnDateTime = sdf.parse(passOnDate);
		}catch(ParseException pe){
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, pe.getMessage(), this.getClass().getName(), 1, pe);
		}
		Timestamp tsPassOnDate =  new Timestamp(passOnDateTime.getTime());
		Timestamp tsChargeOutDueDate =  new Timestamp(coDate.getTime());

		log.debug(new StringBuffer("PassOnDate").append(tsPassOnDate).toString());
		log.debug(new StringBuffer("CODueDate").append(tsChargeOutDueDate).toString());
		if (tsChargeOutDueDate.compareTo(tsPassOnDate) < 0){
			throw new RecordManagerException(BusinessLayerError.CHARGEOUT_PASSON_DATE_INVALID,"PassOn Date can not be greater than CODue Date",this.getClass().getName(), 0);
		}


		// The structure is fetched once and reused to build every item's XML and its insert data
		// set.
		RecordManagerRowSet rmrStructure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
		// Takes DatTypMaxLngth from the first structure row and uses 50 when that column is null.
		// If the row set has no rows, the value stays 0.
		long maxDatatypeLength = 0L;
		try {
			if (rmrStructure.next()) {
				if (rmrStructure.getString("DatTypMaxLngth") != null) {
					maxDatatypeLength =  rmrStructure.getLong("DatTypMaxLngth");
				}
				else
					maxDatatypeLength = 50;			
			}
		}catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(),e, dbConfig);
		}

		Document listDoc = XMLUtil.validateListXML(xmlFPCList);
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO uDAO = factory.getUtilityDAO();

		NodeList nodeList = XMLUtil.getNodeList(listDoc, "Item");
		Node listNode = null;
		
		// NodeList.item returns null once x reaches the list length, which ends the loop. An empty
		// list changes nothing.
		for(int x=0; (listNode = nodeList.item(x)) != null; x++) 
		{
			long coToUserId = 0;
			Document document = null;
			NodeList list = null;
			Node node = null;
			RecordManagerRowSet coRs = null;
			
			// Each Item must carry a numeric FlPlnCmpntID attribute naming the component whose
			// current charge-out is passed on.
			long fpcId = XMLUtil.getNumericValueFromXMLAttribute(listNode, "FlPlnCmpntID");
			log.debug(new StringBuffer("FPCID ").append(fpcId).toString());
			
			long coId = getIdForFilePlanComponentId(dbConfig, user, fpcId);
			log.debug(new StringBuffer("COID ").append(coId).toString());
			// A component without a current charge-out stops the whole loop. Items earlier in the
			// list have already been deleted, rewritten and logged by then, and nothing here
			// undoes them.
			if(coId == 0){
				throw new RecordManagerException(BusinessLayerError.CHARGEOUT_NOTFOUND,"Missing chargeOut",this.getClass().getName(), 0);
			}
			coRs =  uDAO.getExtendedAttributesById(ComponentDefinitionTypes.CHARGE_OUT ,coId);
			
			String xml = XMLUtil.cachedRowSetToXML(rmrStructure , coRs);
			 document = XMLUtil.getDocument(xml); 
			 // The current holder is read here and kept in coToUserId for the charge-in history
			 // entry, before the record is replaced.
			 node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID");
			

			 try	{				

				 String toUser = XMLUtil.getValue(node);
				 coToUserId = Long.parseLong(toUser );
				 
				 
				 boolean bValidateUser = false; 
				
				 // Each item is validated against the shared target toUserId and its own component
				 // id. The mode mapping is the same as in passOn.
				 bValidateUser = getRecordsOperationsPermissions().validateUser(stateMachine, toUserId, fpcId, validateUser, ComponentDefinitionTypes.CHARGE_OUT );
				 
				 
				 if(!bValidateUser)
					{
						String xmlUserData = null;
						Document userDoc = null;
						Node userNode = null;
						String userName = "";
						 
						RecordManagerException rme = new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED,"Charge Out Denied",this.getClass().getName(), 0);
						switch(validateUser)
						{
						case 1:
							xmlUserData = getUser().getById(dbConfig, user, user.getUserID(), false);
							userDoc = XMLUtil.getDocument(xmlUserData);
							userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
							userName = XMLUtil.getValue(userNode);
							rme.addMessageParameter(userName);
							throw rme;		
						case 2:
							xmlUserData = getUser().getById(dbConfig, user, toUserId, false);
							log.debug(new StringBuffer("userDataXML").append(xmlUserData).toString());
							userDoc = XMLUtil.getDocument(xmlUserData);
							userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
							userName = XMLUtil.getValue(userNode);
							rme.addMessageParameter(userName);
							throw rme;
						case 3:
							throw new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED_FOR_BOTH_USERS,"Charge Out Denied For Both Users." , this.getClass().getName(), 0);
						}
					}
				 }
			 catch(RecordManagerException rme){
					throw rme;
				}
				catch (Exception se) {
					throw new RecordManagerException(BusinessLayerError.UNKNOWN, se.getMessage(), this.getClass().getName(), 1, se);
				}
			 
			// delete chargeout from extended attributes
			uDAO.deleteGenericComponent(ComponentDefinitionTypes.CHARGE_OUT, coId);
			
			
			// add charge to the extended attribute
			XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID", Long.toString(toUserId));
			XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutByUsrID", Long.toString(user.getUserID()));
			XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutCrtDt", passOnDate);
			XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutDueDt", chargeOutDueDate);
			// Unlike passOn, this copy also writes the component id back from the list item. The
			// insert goes through insertComponent with names from the component definition, not
			// through insertGenericComponent.
			XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID", Long.toString(fpcId));
			

			// log that the document has been charged in by this user			
			ChargeOutDAO coDAO = factory.getChargeOutDAO();
			// Each item gets two history entries, both stamped with the pass-on date. The first is
			// a charge-in from the previous holder coToUserId, recorded by the acting user. The
			// second, written after the insert, is a charge-out to toUserId.
			coDAO.logChargeInHistory(fpcId, user.getUserID(),tsPassOnDate, coToUserId);
			// The component definition supplies the core table name, custom table name and primary
			// key name. The insert below needs all three, and they are fetched again for every
			// item.
			ComponentDefinition cmp = this.getComponentDefinition(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);

			DataSet ds = null;
			try {
				// prepareStatementFromXML receives the primary key name so the data set matches
				// what insertComponent expects for that key.
				ds = PrepareDataSetFromXML.prepareStatementFromXML(document, rmrStructure, dbConfig, cmp.getPkName());
			}
			catch (Exception e) {
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(),
						this.getClass().getName(), 1, e);
			}

			uDAO.insertComponent(ComponentDefinitionTypes.CHARGE_OUT, 
					ds, cmp.getCoreTableName(), cmp.getCustomTableName(), cmp.getPkName());

			
			// log the charge out to the new user
			coDAO.logChargeOutHistory(fpcId, user.getUserID(), tsPassOnDate ,toUserId );
			
		}
	}

	/*
	 * To put away ChargeOut, deletes the chargeOut record for the
	 * chargeOutId and creates a charge-in history entry.
	 */
	public void putAway(StateMachine stateMachine, long chargeOutId, String putAwayDate, int validateUser)
			throws RecordManagerException {

		log.debug("Puting away ChargeOut.");
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user = (User)stateMachine.getAttribute("USER");

		RecordManagerRowSet crsData = null;
		String xml = null;
		// The put-away string and the stored ChargeOutCrtDt below are both parsed with this
		// yyyy-MM-dd formatter, so their comparison is day against day.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date putAwayDateTime =null;
		try{
			putAwayDateTime = sdf.parse(putAwayDate);
		}catch(ParseException pe){
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, pe.getMessage(), this.getClass().getName(), 1, pe);
		}

		// Used only for the charge-in history entry written at the end.
		Timestamp tsPutAwayDate =  new Timestamp(putAwayDateTime.getTime());


		log.debug(new StringBuffer("PassOnDate").append(tsPutAwayDate).toString());


		// get complete chargeout data
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilDAO = factory.getUtilityDAO();

		// The stored record is read before any access decision, because the ownership rule below
		// needs its by-user and to-user ids.
		crsData = utilDAO.getExtendedAttributesById(ComponentDefinitionTypes.CHARGE_OUT, chargeOutId);
		RecordManagerRowSet rmrStructure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
		xml = XMLUtil.cachedRowSetToXML(rmrStructure, crsData);

		Document document = null;

		document = XMLUtil.getDocument(xml); 
		Node node = null;
		long chargedOutFPCId = 0;
		long existByUserId = 0;
		long existToUserId = 0;				
		Date coCreationDate = null;
		try
		{
			// Reads the by-user, to-user, component id and creation date from the stored record. A
			// blank or non-numeric value, or an unparseable date, raises an exception that the
			// final catch wraps as UNKNOWN.
			node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutByUsrID");
			String byUser = XMLUtil.getValue(node);
			existByUserId = Long.parseLong(byUser);
			node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID");
			String toUser = XMLUtil.getValue(node);
			existToUserId = Long.parseLong(toUser);
			
			node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID");						
			String coFPCID = XMLUtil.getValue(node);
			chargedOutFPCId =  Long.parseLong(coFPCID);
			
			//COCreationDate
			node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutCrtDt");						
			String chargeOutCreationDate = XMLUtil.getValue(node);
			coCreationDate = sdf.parse(chargeOutCreationDate);			
			
			// Without CHARGE_OUT_MANAGEMENT, the caller must be both the user who charged the
			// record out and the user holding it. For example, with by=5 and to=5, caller 5
			// passes. With by=5 and to=9, every caller without the right is rejected.
			if(!checkFunctionAccess(user ,FunctionAccessList.CHARGE_OUT_MANAGEMENT))
			{
				if(existByUserId != user.getUserID()){
					throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
				}
				if(existToUserId != user.getUserID()){
					throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
				} 
			}
						
			// Rejects a put-away day earlier than the stored creation day. The same day passes.
			if (coCreationDate.compareTo(putAwayDateTime) > 0){
				throw new RecordManagerException(BusinessLayerError.CHARGEOUT_PUTAWAY_DATE_INVALID,"PutAway Date can not be greater than COCreation Date",this.getClass().getName(), 0);
			}
				
				boolean bValidateUser = false; 
				
				// Validation checks the current holder existToUserId against the stored component
				// id.
				bValidateUser =  getRecordsOperationsPermissions().validateUser(stateMachine, existToUserId , chargedOutFPCId, validateUser, ComponentDefinitionTypes.CHARGE_OUT );
				
				
				 if(!bValidateUser)
					{
						String xmlUserData = null;
						Document userDoc = null;
						Node userNode = null;
						String userName = "";
						 
						RecordManagerException rme = new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED,"Charge Out Denied",this.getClass().getName(), 0);
						// Uses the same mode mapping as passOn, except that mode 2 names the
						// current holder. Modes other than 1 to 3 fall through, and the put-away
						// goes on.
						switch(validateUser)
						{
						case 1:
							xmlUserData = getUser().getById(dbConfig, user, user.getUserID(), false);
							userDoc = XMLUtil.getDocument(xmlUserData);
							userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
							userName = XMLUtil.getValue(userNode);
							rme.addMessageParameter(userName);
							throw rme;		
						case 2:
							xmlUserData = getUser().getById(dbConfig, user, existToUserId, false);
							log.debug(new StringBuffer("userDataXML").append(xmlUserData).toString());
							userDoc = XMLUtil.getDocument(xmlUserData);
							userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
							userName = XMLUtil.getValue(userNode);
							rme.addMessageParameter(userName);
							throw rme;
						case 3:
							throw new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED_FOR_BOTH_USERS,"Charge Out Denied For Both Users." , this.getClass().getName(), 0);
						}
					}
				 
				
		}//end of try
		catch(RecordManagerException rme){
			throw rme;
		}
		catch (Exception se) {
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, se.getMessage(), this.getClass().getName(), 1, se);
		}

		// delete chargeout from extended attributes
		utilDAO.deleteGenericComponent(ComponentDefinitionTypes.CHARGE_OUT, chargeOutId);

		// log that the document has been charged in by this user
		
		ChargeOutDAO chargeOutDAO = factory.getChargeOutDAO();
		// The charge-in entry records the acting user taking the component back from
		// existToUserId. It is keyed by component id because the charge-out record was deleted
		// just above.
		chargeOutDAO.logChargeInHistory(chargedOutFPCId, user.getUserID(),tsPutAwayDate, existToUserId);

	}

	public void putAwayFilePlanComponentList(final StateMachine stateMachine, final String xmlFPCList, final String putAwayDate, int validateUser)
			throws RecordManagerException {
		log.debug("Passing on FPC List.");
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user = (User)stateMachine.getAttribute("USER");

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date putAwayDateTime =null;
		try{
			putAwayDateTime = sdf.parse(putAwayDate);
		}catch(ParseException pe){
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, pe.getMessage(), this.getClass().getName(), 1, pe);
		}
		Timestamp tsPutAwayDate =  new Timestamp(putAwayDateTime.getTime());

		log.debug(new StringBuffer("PutAwayDate").append(tsPutAwayDate).toString());

		
		boolean bFAR = false;

		Document listDoc = XMLUtil.validateListXML(xmlFPCList);
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO uDAO = factory.getUtilityDAO();

		NodeList list = XMLUtil.getNodeList(listDoc, "Item");
		Node nodeList = null;

		for(int x=0; (nodeList = list.item(x)) != null; x++) 
		{
			// Each Item must carry a numeric FlPlnCmpntID attribute. The component's current
			// charge-out is then found through getIdForFilePlanComponentId.
			long fpcId = XMLUtil.getNumericValueFromXMLAttribute(nodeList, "FlPlnCmpntID");

			long coId = getIdForFilePlanComponentId(dbConfig, user, fpcId);
			RecordManagerRowSet coRs = null;
			// The first component with no charge-out aborts the loop. Items before it have already
			// been deleted and logged.
			if(coId == 0){
				throw new RecordManagerException(BusinessLayerError.CHARGEOUT_NOTFOUND,"Missing chargeOut",this.getClass().getName(), 0);
			}

			coRs =  uDAO.getExtendedAttributesById(ComponentDefinitionTypes.CHARGE_OUT ,coId);
			// In this loop the structure is fetched again for every item, unlike in the pass-on
			// list.
			RecordManagerRowSet rmrStructure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
			String xml = XMLUtil.cachedRowSetToXML(rmrStructure, coRs);

			Document document = null;

			document = XMLUtil.getDocument(xml); 
			Node node = null;
			long chargedOutFPCId = 0;
			long existByUserId = 0;
			long existToUserId = 0;		
			Date coCreationDate = null;
			try	{
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutByUsrID");
				String byUser = XMLUtil.getValue(node);
				existByUserId = Long.parseLong(byUser);
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID");
				String toUser = XMLUtil.getValue(node);
				existToUserId = Long.parseLong(toUser);

				//COFPCID
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID");						
				String coFPCID = XMLUtil.getValue(node);
				chargedOutFPCId =  Long.parseLong(coFPCID);	

				//COCreationDate
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutCrtDt");						
				String chargeOutCreationDate = XMLUtil.getValue(node);
				coCreationDate = sdf.parse(chargeOutCreationDate);

				if(!checkFunctionAccess(user ,FunctionAccessList.CHARGE_OUT_MANAGEMENT))
				{
					// Expresses putAway's two ownership checks as one condition. A mismatch on
					// either id rejects the caller, so a caller without the right must be both the
					// by-user and the to-user.
					if(user.getUserID() != existToUserId || user.getUserID() != existByUserId ){
						throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
					}
				}
				
				boolean bValidateUser = false; 
				
				// Validates with the component id from the list item, whereas putAway uses the id
				// stored in the record.
				bValidateUser =  getRecordsOperationsPermissions().validateUser(stateMachine, existToUserId , fpcId, validateUser, ComponentDefinitionTypes.CHARGE_OUT );
				
				
				 if(!bValidateUser)
					{
						String xmlUserData = null;
						Document userDoc = null;
						Node userNode = null;
						String userName = "";
						 
						RecordManagerException rme = new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED,"Charge Out Denied",this.getClass().getName(), 0);
						switch(validateUser)
						{
						case 1:
							xmlUserData = getUser().getById(dbConfig, user, user.getUserID(), false);
							userDoc = XMLUtil.getDocument(xmlUserData);
							userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
							userName = XMLUtil.getValue(userNode);
							rme.addMessageParameter(userName);
							throw rme;		
						case 2:
							xmlUserData = getUser().getById(dbConfig, user, existToUserId, false);
							userDoc = XMLUtil.getDocument(xmlUserData);
							userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
							userName = XMLUtil.getValue(userNode);
							rme.addMessageParameter(userName);
							throw rme;
						case 3:
							throw new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED_FOR_BOTH_USERS,"Charge Out Denied For Both Users." , this.getClass().getName(), 0);
						}
					}
			}catch(RecordManagerException rme){
				throw rme;
			}
			catch (Exception se) {
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, se.getMessage(), this.getClass().getName(), 1, se);
			}

			// Here the date check follows validation, so for each item a denial is reported before
			// a bad date.
			if (coCreationDate.compareTo(putAwayDateTime) > 0){			 
				throw new RecordManagerException(BusinessLayerError.CHARGEOUT_PUTAWAY_DATE_INVALID,"PutAway Date can not be greater than COCreation Date",this.getClass().getName(), 0);
			}

			// delete chargeout from extended attributes
			uDAO.deleteGenericComponent(ComponentDefinitionTypes.CHARGE_OUT , coId);

			// log that the document has been charged in by this user
			ChargeOutDAO coDAO = factory.getChargeOutDAO();
			// Logs one charge-in per item: the acting user taking the component back from its
			// holder on the shared put-away date.
			coDAO.logChargeInHistory(fpcId, user.getUserID(),tsPutAwayDate, existToUserId);	
			
			log.debug(new StringBuffer("PutAwayDate ").append(tsPutAwayDate).toString());
			log.debug(new StringBuffer("FPCID ").append(fpcId).toString());
			log.debug(new StringBuffer("ToUserID ").append(existToUserId).toString());
		}			
	}
	
	/**
	 * Creates a new charge-out from record XML. It validates the XML against the CHARGE_OUT
	 * structure, checks rights and the target user, inserts the record, then writes a history
	 * entry and an audit entry. It returns the new id.
	 */
	public long add(final StateMachine stateMachine, final String xml, int validateUser) throws RecordManagerException
	{
			log.debug("Adding ChargeOut.");
			DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
			User user = (User)stateMachine.getAttribute("USER");
			Document document = null;

			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			UtilityDAO utilDAO = factory.getUtilityDAO();

			RecordManagerRowSet rmrStructure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
			
			NodeList list = null;
			Node node = null;
			long byUserId = 0;
			long toUserId = 0;
			String chargeOutCreationDate = "";
			String chargeOutDueDate = "";
			long chargeOutFPCId = 0L;
			
			try {
				// validate the charge out content
				document = XMLUtil.validateXML(xml, rmrStructure, true);
				
				//Get the byUserId
				byUserId = user.getUserID();
				
				//Get the ToUserId
				Node nodeUserId = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID");
				String sUserId = XMLUtil.getValue(nodeUserId);
				toUserId = Long.parseLong(sUserId);
				
				//Get chargeOutCreationDate
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutCrtDt");
				chargeOutCreationDate = XMLUtil.getValue(node);
				log.debug(new StringBuffer("CO CREATION DATE").append(chargeOutCreationDate).toString());
				
				//Get ChargeOutDueDate
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutDueDt");
				chargeOutDueDate = XMLUtil.getValue(node);
				
				//Get the ChargeOutFPCId
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID");
				String sFPCId = XMLUtil.getValue(node);
				chargeOutFPCId = Long.parseLong(sFPCId);
			}
			catch (RecordManagerException rme) {
				throw rme;
			}
			catch (SQLException e) {
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}
			catch (Exception se) {
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, se.getMessage(), this.getClass().getName(), 1, se);
			}

			// Charging out to oneself needs no function right, but charging to anyone else needs
			// CHARGE_OUT_MANAGEMENT. For example, user 5 with ChargeOutToUsrID 5 skips the check,
			// while the same user with 9 must hold the right.
			if(byUserId != toUserId)
			{
				if(!checkFunctionAccess(user, FunctionAccessList.CHARGE_OUT_MANAGEMENT)){
					throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
				} 
			}
			
			boolean bValidateUser = false; 
			
			bValidateUser =  getRecordsOperationsPermissions().validateUser(stateMachine, toUserId , chargeOutFPCId, validateUser, ComponentDefinitionTypes.CHARGE_OUT );
			
			
			 if(!bValidateUser)
				{
					String xmlUserData = null;
					Document userDoc = null;
					Node userNode = null;
					String userName = "";
					 
					RecordManagerException rme = new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED,"Charge Out Denied",this.getClass().getName(), 0);
					switch(validateUser)
					{
					// Mode 1 uses the session user's name directly instead of looking it up
					// through getUser, as the other methods do.
					case 1:
						rme.addMessageParameter(user.getUserName());
						throw rme;		
					case 2:
						xmlUserData = getUser().getById(dbConfig, user, toUserId, false);
						userDoc = XMLUtil.getDocument(xmlUserData);
						node = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
						 try{
							 userName = XMLUtil.getValue(node);
							}
							catch (Exception se) {
								throw new RecordManagerException(BusinessLayerError.UNKNOWN, se.getMessage(), this.getClass().getName(), 1, se);
							}
						rme.addMessageParameter(userName);
						throw rme;
					case 3:
						throw new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED_FOR_BOTH_USERS,"Charge Out Denied For Both Users." , this.getClass().getName(), 0);
					// Modes other than 1 to 3 leave the switch, and the insert goes on.
					default:
						break;
					
					}
				}
						
			
			// add the data to the database.
			DataSetForInsert dataSetForInsert = null;
						
			Calendar.getInstance(TimeZone.getDefault());
			String DATE_FORMAT = "yyyy-MM-dd";
			SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
			sdf.setTimeZone(TimeZone.getDefault());
			
			// Compares the raw strings lexicographically. For zero-padded yyyy-MM-dd values this
			// matches calendar order. Equal strings pass, and a due date sorting before the
			// creation date throws.
			if (chargeOutDueDate.compareTo(chargeOutCreationDate) < 0){
				throw new RecordManagerException(BusinessLayerError.CHARGEOUT_PASSON_DATE_INVALID,"PassOn Date can not be greater than CODue Date",this.getClass().getName(), 0);
			}
			
			try {
				dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(document, rmrStructure, dbConfig);
				
			} catch (Exception e) {
				log.debug("Exception caught: ", e);
				throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), this.getClass().getName(), 1, e);
			}

			// This id, assigned by the insert, is the method's return value.
			long id = utilDAO.insertGenericComponent(ComponentDefinitionTypes.CHARGE_OUT, dataSetForInsert);

			//Log the Charge out Data in History
			Date dt;
			try {
				// The creation date is parsed only here, after the insert, to stamp the history
				// entry. A parse failure therefore throws with the record already inserted.
				dt = sdf.parse(chargeOutCreationDate);
			} catch (ParseException e) {
				throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), this.getClass().getName(), 1, e);
			}
			log.debug(dt.toString());
			Timestamp ts =  new Timestamp(dt.getTime());
			log.debug(new StringBuffer("Now : ").append(ts.toString()).toString());

			ChargeOutDAO chargeOutDAO = factory.getChargeOutDAO();
			// Logs the charge-out from the acting user to toUserId at midnight of the creation
			// day.
			chargeOutDAO.logChargeOutHistory(chargeOutFPCId, user.getUserID(),ts,toUserId );

			// audit trail
			getAuditManager().addEntry(dbConfig, user, chargeOutFPCId, AuditComponentActions.CHARGE_OUT,
					new StringBuffer("<Add>").append(xml).append("</Add>").toString());
			
			// Returns the id of the inserted CHARGE_OUT component, which is the key getById and
			// update take.
			return id;
		}

	/**
	 * Updates a charge-out in place, keeping chargeOutId. Values missing from the XML are filled
	 * from the stored row, but only for the rights and validation checks.
	 */
	public void update(StateMachine stateMachine, long chargeOutId, String xml, int validateUser) throws RecordManagerException
	{
		log.debug("Updating ChargeOut.");
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user = (User)stateMachine.getAttribute("USER");
		String chargeOutCreationDate = null;
		String chargeOutDueDate  = null;
		

		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilDAO = factory.getUtilityDAO();

		Document document = null;
		long byUserId = 0;
		long toUserId = 0;
		long chargeOutFPCId = 0L;
		long existingByUserId = 0;
		long existingToUserId = 0;
		long existChargeOutFPCId = 0L;		
		// The stored row is read first so that omitted ids can be filled in and the ownership
		// comparison below has the existing by-user and to-user.
		RecordManagerRowSet crsData = utilDAO.getExtendedAttributesById(ComponentDefinitionTypes.CHARGE_OUT, chargeOutId);
		RecordManagerRowSet rmrStructure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);

		try {
			// validate the charge out content
			document = XMLUtil.validateXML(xml, rmrStructure, false);
			//Get the byUserId
			byUserId = user.getUserID();
			
			// Both ids are optional. A 0 result is treated as absent and replaced from the stored
			// row below, so an explicit 0 cannot be told apart from an omitted field.
			toUserId = XMLUtil.getOptionalFieldNumericValue(document, "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID");
			
			chargeOutFPCId = XMLUtil.getOptionalFieldNumericValue(document, "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID");
			
			// Both date fields are required in an update, unlike the optional ids.
			chargeOutCreationDate = XMLUtil.getRequiredFieldStringValue(document, "FlPlnCmpntAttrDefColNm", "ChargeOutCrtDt");
			
			chargeOutDueDate = XMLUtil.getRequiredFieldStringValue(document, "FlPlnCmpntAttrDefColNm", "ChargeOutDueDt");
			// fill missing values from the existing chargeout
			if(crsData.next()) {
				existingToUserId = crsData.getLong("ChargeOutToUsrID");
				if(toUserId == 0)
					toUserId = existingToUserId;
				existingByUserId = crsData.getLong("ChargeOutByUsrID");
				if(chargeOutFPCId == 0)
					chargeOutFPCId = crsData.getLong("ChargeOutFlPlnCmpntID");
			}
			
		}
		catch (RecordManagerException rme) {
			throw rme;
		}
		catch (SQLException e) {
			throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
		
		// Without the right, a change to either user id is allowed only when the caller charges
		// the record to themselves. With stored to=5 and by=5: caller 7 sending to=7 passes,
		// caller 7 sending to=9 throws, and caller 5 omitting to passes.
		if(!checkFunctionAccess(user ,FunctionAccessList.CHARGE_OUT_MANAGEMENT))
		{
			if (toUserId != existingToUserId || byUserId != existingByUserId)
			{
				if(toUserId != byUserId){
					throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
				}
			}
		}
		
		boolean bValidateUser = false; 
		
		bValidateUser =  getRecordsOperationsPermissions().validateUser(stateMachine, toUserId , chargeOutFPCId, validateUser, ComponentDefinitionTypes.CHARGE_OUT );

		if(!bValidateUser)
		{
			String xmlUserData = null;
			Document userDoc = null;
			Node userNode = null;
			String userName = "";
			 
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED,"Charge Out Denied",this.getClass().getName(), 0);
			try{
			
				// Uses the same mode mapping as passOn. The default branch lets other modes go on
				// to the update.
				switch(validateUser)
				{
				case 1:
					
					xmlUserData = getUser().getById(dbConfig, user, user.getUserID(), false);
					log.debug(new StringBuffer("userDataXML").append(xmlUserData).toString());
					userDoc = XMLUtil.getDocument(xmlUserData);
					userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
					userName = XMLUtil.getValue(userNode);
					rme.addMessageParameter(userName);
					throw rme;		
				case 2:
					xmlUserData = getUser().getById(dbConfig, user, toUserId, false);
					userDoc = XMLUtil.getDocument(xmlUserData);
					userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
					userName = XMLUtil.getValue(userNode);
					rme.addMessageParameter(userName);
					throw rme;
				case 3:
					throw new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED_FOR_BOTH_USERS,"Charge Out Denied For Both Users." , this.getClass().getName(), 0);
				default:
					break;
				}
			}
			catch (RecordManagerException denied) {
				throw denied;
			}
			catch (Exception se) {
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, this.getClass().getName(), 1);
			}
		}

		ConversionUtil.stringToDate(chargeOutCreationDate);
		ConversionUtil.stringToDate(chargeOutDueDate);
		// Uses the same lexicographic date-string comparison as add. Equal strings pass.
		if (chargeOutDueDate.compareTo(chargeOutCreationDate) < 0){
			throw new RecordManagerException(BusinessLayerError.CHARGEOUT_PASSON_DATE_INVALID,"PassOn Date can not be greater than CODue Date",this.getClass().getName(), 0);
		}
		// update the data in database
		DataSetForUpdate dataSetForUpdate = null;
				
		try {
			// The data set is built from the submitted document only. The filled-in toUserId and
			// chargeOutFPCId served the checks above and are not written into it.
			dataSetForUpdate = PrepareDataSetFromXML.prepareUpdateFromXML(document, rmrStructure, dbConfig);

		} catch (Exception e) {
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), this.getClass().getName(), 1, e);
		}

		// Updates the row under the unchanged chargeOutId. The audit entry is tied to
		// chargeOutFPCId, which may have been filled from the stored row.
		utilDAO.updateGenericComponent(chargeOutId, ComponentDefinitionTypes.CHARGE_OUT, dataSetForUpdate);
		getAuditManager().addEntry(dbConfig, user, ComponentDefinitionTypes.CHARGE_OUT,
				AuditComponentActions.CHARGE_OUT, chargeOutFPCId);
	}
	
	/**
	 * Deletes a charge-out and then purges the history rows that match its component and its two
	 * user names. The validateUser argument is not consulted anywhere in this method.
	 */
	public void delete(StateMachine stateMachine, long chargeOutId, int validateUser) throws RecordManagerException
	{
			log.debug("Updating ChargeOut.");
			DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
			User user = (User)stateMachine.getAttribute("USER");
	
			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			UtilityDAO utilDAO = factory.getUtilityDAO();
	
			Document document = null;
			NodeList list = null;
			Node node = null;
			// The caller's id, compared below against both stored user ids.
			long byUserId = user.getUserID();
			long existByUserId = 0L;
			long existToUserId = 0L;
			long existChargeOutFPCId = 0L;	
			RecordManagerRowSet crsData = null;
			crsData = utilDAO.getExtendedAttributesById(ComponentDefinitionTypes.CHARGE_OUT, chargeOutId);
			RecordManagerRowSet rmrStructure = this.getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
			String xmlData = null;
			String toUserName = null; 
			String byUserName = null;
 			try	{
				// Rebuilds the stored record as XML so its fields can be read with the same
				// getNode lookups used elsewhere in this class.
				xmlData = XMLUtil.cachedRowSetToXML(rmrStructure, crsData);
				document = XMLUtil.getDocument(xmlData); 
				log.debug(new StringBuffer("COXML ").append(xmlData).toString());
	
				//get existing to UserID
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID");
				String sExistToUserId = XMLUtil.getValue(node);
				existToUserId = Long.parseLong(sExistToUserId);
	
				//get existing by UserID
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutByUsrID");
				String sExistByUserId = XMLUtil.getValue(node);
				existByUserId = Long.parseLong(sExistByUserId);	
				
				//get ChargeOutFPCId
				node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID");
				String sCOFPCId = XMLUtil.getValue(node);
				existChargeOutFPCId = Long.parseLong(sCOFPCId);	
				
				// Without CHARGE_OUT_MANAGEMENT, the caller must be both the stored to-user and
				// the stored by-user. Either mismatch throws before anything is deleted.
				if(!checkFunctionAccess(user ,FunctionAccessList.CHARGE_OUT_MANAGEMENT))
				{
					if (existToUserId != byUserId){
						throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
					}
					if (existByUserId != byUserId){
						throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
					}
				}
	
				
				// The record is deleted before the user names are looked up. If a lookup then
				// fails, the record is already gone and its history has not been purged.
				utilDAO.deleteGenericComponent(ComponentDefinitionTypes.CHARGE_OUT,chargeOutId);
				
				// get UserName
				 xmlData = getUser().getById(dbConfig, user, existToUserId, false);
				 document = XMLUtil.getDocument(xmlData);
				 node =XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
				 toUserName = XMLUtil.getValue(node);

				// get UserName
				 xmlData = getUser().getById(dbConfig, user, existByUserId, false);
				 document = XMLUtil.getDocument(xmlData);
				 node =XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
				 byUserName = XMLUtil.getValue(node);


			}
			catch(RecordManagerException rme){
				throw rme;
			}
			catch (Exception se) {
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, se.getMessage(), this.getClass().getName(), 1, se);
			}
	
			// remove the matching history entries
			String whereClause = new StringBuffer(" <Criteria><![CDATA[Ts_ChargeOutHist.FlPlnCmpntID = ")
											.append(existChargeOutFPCId).append(" AND Ts_ChargeOutHist.ChargedOutToUsrNm = '")
											.append(toCriteriaLiteral(toUserName)).append("' AND Ts_ChargeOutHist.ChargedOutByUsrNm = '")
											.append(toCriteriaLiteral(byUserName)).append("' ]]></Criteria> ").toString();
			
			// purged as purgeChargeOutHistory does, without its function right: the checks above let the owner delete
			Document conditionDoc = XMLUtil.getDocument(whereClause);
			// Loads the CHARGE_OUT_HISTORY column metadata for the user's effective language.
			// buildWhereClause maps the criteria onto these columns.
			RecordManagerRowSet columnRowSet = QueryHelper.getColumns(this.getLocale(user.getEffectiveLanguageCode()), dbConfig, ComponentDefinitionTypes.CHARGE_OUT_HISTORY);
			// Removes every history row of this component whose two names match, not only the most
			// recent entry.
			factory.getChargeOutDAO().purgeChargeOutHistory(QueryHelper.buildWhereClause(dbConfig, conditionDoc.getDocumentElement(), columnRowSet));
		}

		/**
		 * Renders a value as the content of a quoted SQL string literal
		 * inside a CDATA criteria section.
		 */
		private static String toCriteriaLiteral(final String value) {
			// String.valueOf turns a null name into the four-character text "null", so a missing
			// name still yields a well-formed literal.
			String text = String.valueOf(value);
			// Doubling quotes keeps the value inside the SQL literal, so a'b becomes a''b.
			// Splitting "]]>" across two CDATA sections keeps the XML well formed: x]]>y becomes
			// x]]]]><![CDATA[>y, which the parser reads back as x]]>y.
			return text.replace("'", "''").replace("]]>", "]]]]><![CDATA[>");
		}
	
		
		/**
		 * Purges charge out history entries based on the conditions given.
		 * @param xmlWhereClause, the criteria to purge charge out history.
		 * @return long, the no. of rows deleted.
		 * @throws RecordManagerException
		 */
		public long purgeChargeOutHistory(final DBConfig dbConfig, final User user, final String xmlWhereClause)
				throws RecordManagerException
		{
			// Builds a WHERE clause from criteria XML and deletes the matching history rows in one
			// DAO call.
			log.debug("Purging ChargeOut History.");
	
			// Requires CHARGE_OUT_MANAGEMENT, with no owner exception. delete reaches the DAO
			// directly so that an owner without the right can still remove their own history.
			if(!checkFunctionAccess(user ,FunctionAccessList.CHARGE_OUT_MANAGEMENT)){
				throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
			}

			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			ChargeOutDAO chargeOutDAO = factory.getChargeOutDAO();

			Document conditionDoc = XMLUtil.getDocument(xmlWhereClause);

			// The locale comes from the user's effective language code and selects the localized
			// column metadata used to interpret the criteria.
			Locale locale = this.getLocale(user.getEffectiveLanguageCode());

			RecordManagerRowSet columnRowSet = QueryHelper.getColumns(locale, dbConfig, ComponentDefinitionTypes.CHARGE_OUT_HISTORY);

			// The criteria element is mapped onto CHARGE_OUT_HISTORY columns. Its output goes to
			// the DAO unchanged.
			String whereClause = QueryHelper.buildWhereClause(dbConfig, conditionDoc.getDocumentElement(), columnRowSet);

			log.debug(new StringBuffer("where: ").append(whereClause).toString());

			// Returns the count reported by the DAO, which the javadoc describes as the number of
			// rows deleted.
			return chargeOutDAO.purgeChargeOutHistory(whereClause);
	
		}
	
		/**
		 * @param xmlList
		 * @throws RecordManagerException
		 */
		public void deleteChargeOutHistoryList(final DBConfig dbConfig, final User user, String xmlList)
				throws RecordManagerException
		{
			// Deletes the history entries named by the ItemID attributes of a validated list XML,
			// one generic delete per Item.
			log.debug("Deleting ChargeOut List.");
	
			// Requires CHARGE_OUT_MANAGEMENT and is checked once before any item is deleted.
			if(!checkFunctionAccess(user ,FunctionAccessList.CHARGE_OUT_MANAGEMENT)){
				throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
			}

			DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
			UtilityDAO utilDAO = factory.getUtilityDAO();
	
			Document document = null;
			NodeList list = null;
			Node node = null;
	
			try {
				document = XMLUtil.validateListXML(xmlList);
	
				list = XMLUtil.getNodeList(document, "Item");
	
				// NodeList.item returns null past the last Item, which ends the loop. An empty
				// list deletes nothing.
				for (int x = 0; (node = list.item(x)) != null; x++) {
					// Each ItemID is a CHARGE_OUT_HISTORY component id, not a charge-out id or a
					// file plan component id.
					long coId = XMLUtil.getNumericValueFromXMLAttribute(node, "ItemID");
					utilDAO.deleteGenericComponent(ComponentDefinitionTypes.CHARGE_OUT_HISTORY, coId);
				}
			}
			catch (Exception se) {
				// This catch also takes RecordManagerException from the DAO or the list
				// validation, so every failure here surfaces as UNKNOWN. Items deleted before the
				// failure are not restored here.
				log.debug("Exception caught: ", se);
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, se.getMessage(), this.getClass().getName(), 1, se);
			}
		}
	
}
