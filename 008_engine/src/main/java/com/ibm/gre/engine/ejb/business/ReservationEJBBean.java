package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.ReservationDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Session bean handling reservations.
 */
public class ReservationEJBBean extends SessionComponent implements SessionBean	{
	/**
	 * Declaration to store the session context object.
	 * 
	 * @see						javax.ejb.SessionContext
	 */
	private SessionContext mySessionCtx; 

	/**
	 * This method returns the session context object.
	 * 
	 * @return					<code>SessionContext</code>: the session context.
	 * 
	 * @see						javax.ejb.SessionContext
	 */
	public SessionContext getSessionContext()	{
		return mySessionCtx;
	}

	/**
	 * This method store the session context object as passed. If it is used in the 
	 * lifecycle of the bean, this method is also called by the EJB container.
	 *     
	 * @param ctx 				in, the SessionContext object to be set.
	 * 
	 * @see						javax.ejb.SessionContext
	 */
	public void setSessionContext(SessionContext ctx)	{
		mySessionCtx = ctx;
	}
	
	/**
	 * This method gives list of reservations.
	 * 
	 * @param dbConfig			in, <code>DBConfig</code> containing details for database connection.
	 * @param user              in, <code>User</code> for which the list is being requested.
	 * 
	 * @return					<code>String</code> : the XML string, containing the result.
	 * 
	 * @throws					RecordManagerException If something fails during processing.
	 */	
	public String getList(DBConfig dbConfig, User user) throws RecordManagerException {
		log.debug("Getting reservation list");
		
		RecordManagerRowSet crs = null;
		String xml = null;
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilityDAO = daoFactory.getUtilityDAO();
		crs = utilityDAO.getExtendedList(ComponentDefinitionTypes.RESERVATION);
		try {
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		}
		catch (SQLException se) {
			log.debug("Exception caught: ", se);
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}
		log.debug("Reservation List" + xml);
		return xml;
	}
	
	/**
	 * This method gives a list of reservations for a given user.
	 * 
	 * @param dbConfig			in, <code>DBConfig</code> containing details for database connection.
	 * @param user              in, <code>User</code> for which the request is made.
	 * @param userId			in, the id of the user for whom the reservations are requested.
	 * 
	 * @return					<code>String</code> : the XML string, containing the result.
	 * 
	 * @throws					RecordManagerException If something fails during processing.
	 */
	public String getListByUserId(DBConfig dbConfig, User user, long userId) throws RecordManagerException {
		log.debug("Getting CO list by user");
	
		RecordManagerRowSet crs = null;
        String xml = null;
        DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        ReservationDAO reservationDAO = daoFactory.getReservationDAO();
        crs = reservationDAO.getListByUserId(userId);
		try {
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		}
		catch (SQLException se) {
			log.debug("Exception caught: ", se);
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}
		log.debug("Reservation List for user" + xml);
		return xml;
		
	}

	/**
	 * This method gives a list of reservations for a given file plan component id. 
	 * 
	 * @param dbConfig					in, <code>DBConfig</code> containing details for database connection.
	 * @param user              		in, <code>User</code> for which the request is made.
	 * @param filePlanComponentId		in, id of the file plan component for which the reservations are required.
	 * 
	 * @return							<code>String</code> : the XML string, containing the result.
	 * 
	 * @throws							RecordManagerException If something fails during processing.
	 */
	public String getListByFilePlanComponentId(DBConfig dbConfig, User user, long filePlanComponentId) throws RecordManagerException {
		log.debug("Getting reservation list for fpcId");
		
		RecordManagerRowSet crs = null;
        String xml = null;
        DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        ReservationDAO reservationDAO = daoFactory.getReservationDAO();
        crs = reservationDAO.getListByComponentID(filePlanComponentId);
        try {
			xml = XMLUtil.cachedRowSetToXMLList(crs);
		}
		catch (SQLException se) {
			log.debug("Exception caught: ", se);
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}
		log.debug("Reservation list for fpcId" + xml);
		return xml;
        
	}
	
	/**
	 * This method gives the reservation for a given reservation id.
	 * 
	 * @param dbConfig					in, <code>DBConfig</code> containing details for database connection.
	 * @param user              		in, <code>User</code> for which the request is made.
	 * @param reservationId				in, the id of the reservation for which the data is requested.
	 * 
	 * @return							<code>String</code> : the XML string, containing the result.
	 * 
	 * @throws							RecordManagerException If something fails during processing.
	 */
	public String getById(DBConfig dbConfig, User user, long reservationId) throws RecordManagerException {
		log.debug("Getting CO by id");
	
		RecordManagerRowSet crsData = null;
		String xml = null;
        DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO utilityDAO = daoFactory.getUtilityDAO();
		crsData = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.RESERVATION, reservationId);
		//get cached rowset structure for this row set and then 
		//convert it to xml.
		RecordManagerRowSet crsStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RESERVATION);
		xml = XMLUtil.cachedRowSetToXML(crsStructure, crsData);
		log.debug("Reservation" + xml);
		return xml;
	}
	
	/**
	 * This method provides a chargeout for given reservation.
	 * 
	 * @param dbConfig					in, <code>DBConfig</code> containing details for database connection.
	 * @param user              		in, <code>User</code> for which the request is made.
	 * @param reservationId				in, id of the reservation for which chargeout is requested.
	 * 
	 * @return							<code>String</code> : the XML string, containing the result.
	 * 
	 * @throws							RecordManagerException If something fails during processing.
	 */
	public String chargeOutFromReservation(DBConfig dbConfig, User user, long reservationId) throws RecordManagerException	{
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        UtilityDAO utilityDAO = daoFactory.getUtilityDAO();
        Document document = null;
        NodeList list = null;
        Node node = null;
        Document dataDocument = null;
        NodeList data = null;
        Node dataNode = null;
        long byUserId = 0;
        long toUserId = 0;
        long reservFPCId = 0;
        
        String xmlData = null;
        /* This will get all the data related to this reservation, which 
         * we will process to complete the associated charge out.
         */
        RecordManagerRowSet crsData = null;
        crsData = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.RESERVATION, reservationId);
        /* This will get the XML data for this reservation.
         */
		RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RESERVATION);
		xmlData =  XMLUtil.cachedRowSetToXML(rmrStructure, crsData);
		
		dataDocument = XMLUtil.getDocument(xmlData);
        try	{
        	byUserId = user.getUserID();
        	Node nodeUserId = XMLUtil.getNode(dataDocument, "Field", "FlPlnCmpntAttrDefColNm", "ReservToUsrID");
        	String sUserId = XMLUtil.getValue(nodeUserId);
        	toUserId = Long.parseLong(sUserId);
        	node = XMLUtil.getNode(dataDocument, "Field", "FlPlnCmpntAttrDefColNm", "ReservFlPlnCmpntID");
            String sFPCId = XMLUtil.getValue(node);
            reservFPCId = Long.parseLong(sFPCId);
            dataNode = XMLUtil.getNode(dataDocument, "Field", "FlPlnCmpntAttrDefColNm", "ReservByUsrID");
        	String sExistByUserId = XMLUtil.getValue(dataNode);
        	byUserId = Long.parseLong(sExistByUserId);
        }
        catch(Exception e)	{
        	log.debug("Exception caught: ", e);
        	throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(),
        			this.getClass().getName(), 1, e);
        }
        /* Now we have all the information required to fill up the XML for the new
         * charge out.
         * Let's find out the data structure for charge out.
         */
        RecordManagerRowSet rmrCOStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
        String coXML = XMLUtil.cachedRowSetToXML(rmrCOStructure);
        Document coDocument = XMLUtil.getDocument(coXML);
        XMLUtil.setNode(coDocument.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID", Long.toString(toUserId));
        XMLUtil.setNode(coDocument.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutByUsrID", Long.toString(user.getUserID()));
        XMLUtil.setNode(coDocument.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID", Long.toString(reservFPCId));
        coXML = XMLUtil.getXML(coDocument);
        log.debug("ChargeOut From Reservation" + coXML);
        
        return coXML;
	}
	
	/**
	 * This method <code>convertToChargeOut</code> converts the reservation to CO...
	 * Removes the reservation, if successful.
	 *   
	 * @param stateMachine			in, StateMachine.
	 * @param reservationId			in, id of the reservation for which chargeout is requested.
	 * @param validateUser			in, which user(s) are validated for the charge out.
	 * @param xmlString				in, XML containing the details of the charge out.
	 * 
	 * @return						<code>long</code> : id of the created charge out.
	 * 
	 * @throws						RecordManagerException If something fails during processing.
	 */
	public long convertToChargeOut(StateMachine stateMachine, long reservationId, int validateUser, String xmlString) throws RecordManagerException	{
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        UtilityDAO utilityDAO = daoFactory.getUtilityDAO();
        Document document = null;
        NodeList list = null;
        Node node = null;
        Document dataDocument = null;
        NodeList data = null;
        Node dataNode = null;
        long byUserId = 0;
        long toUserId = 0;
        long reservFPCId = 0;
        long existByUserId = 0;
        long existToUserId = 0;
        long existReservFPCId = 0;
        String reservCreationDate = "";
        String reservDueDate = "";
        RecordManagerRowSet crsData = null;
        crsData = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.RESERVATION, reservationId);
		RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RESERVATION);
		String xmlData = null;
        document = XMLUtil.getDocument(xmlString);
        try	{
        	byUserId = user.getUserID();
        	Node nodeUserId = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID");
        	String sUserId = XMLUtil.getValue(nodeUserId);
        	toUserId = ValidationUtil.isEmpty(sUserId) ? 0 : Long.parseLong(sUserId);
        	node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID");
            String sFPCId = XMLUtil.getValue(node);
            reservFPCId = ValidationUtil.isEmpty(sFPCId) ? 0 : Long.parseLong(sFPCId);
            xmlData = XMLUtil.cachedRowSetToXML(rmrStructure, crsData);
            dataDocument = XMLUtil.getDocument(xmlData);
            dataNode = XMLUtil.getNode(dataDocument, "Field", "FlPlnCmpntAttrDefColNm", "ReservToUsrID");
            String sExistToUserId = XMLUtil.getValue(dataNode);
            existToUserId = Long.parseLong(sExistToUserId);
            dataNode = XMLUtil.getNode(dataDocument, "Field", "FlPlnCmpntAttrDefColNm", "ReservByUsrID");
            String sExistByUserId = XMLUtil.getValue(dataNode);
            existByUserId = Long.parseLong(sExistByUserId);
            dataNode = XMLUtil.getNode(dataDocument, "Field", "FlPlnCmpntAttrDefColNm", "ReservFlPlnCmpntID");
            String sReservFPCId = XMLUtil.getValue(dataNode);
            existReservFPCId = Long.parseLong(sReservFPCId);
            if(ValidationUtil.isEmpty(sUserId))
            {
            	toUserId = existToUserId;
            	XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutToUsrID", Long.toString(toUserId));
            }
            if(ValidationUtil.isEmpty(sFPCId))
            {
            	reservFPCId = existReservFPCId;
            	XMLUtil.setNode(document.getDocumentElement(), "Field", "FlPlnCmpntAttrDefColNm", "ChargeOutFlPlnCmpntID", Long.toString(reservFPCId));
            }
            
            
        }
        catch(Exception e)	{
        	log.debug("Exception caught: ", e);
        	throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
        }
			if(!checkFunctionAccess(user, FunctionAccessList.RESERVATION_MANAGEMENT))	{
				if (byUserId != existToUserId || toUserId != existToUserId)	{
					throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, 
							"Access Denied.", this.getClass().getName(), 0);
				}
			}
        
        
        
        boolean bValidateUser = false;
		try	{
			
			 
			bValidateUser = getRecordsOperationsPermissions().validateUser(stateMachine, toUserId, reservFPCId, validateUser, ComponentDefinitionTypes.CHARGE_OUT);
		 
			if (!bValidateUser)	{
				String xmlUserData = null;
				Document userDoc = null;
				Node userNode = null;
				String userName = ""; 
				RecordManagerException rme = new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED,
				"Charge Out Denied", this.getClass().getName(), 0);
				switch(validateUser)	{
					
					
					case(0):	{
						break;
					}
					 
					case(1):	{
						xmlUserData = getUser().getById(dbConfig, user, user.getUserID(), false);
						log.debug("userDataXML" + xmlUserData);
						userDoc = XMLUtil.getDocument(xmlUserData);
						userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
						userName = XMLUtil.getValue(userNode);
						rme.addMessageParameter(userName);
						throw rme;
					}
					case(2):	{
						xmlUserData = getUser().getById(dbConfig, user, toUserId, false);
						userDoc = XMLUtil.getDocument(xmlUserData);
						userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
						userName = XMLUtil.getValue(userNode);
						rme.addMessageParameter(userName);
						throw rme;
					}
					case(3):	{
						throw new RecordManagerException(BusinessLayerError.CHARGEOUT_DENIED_FOR_BOTH_USERS,
						"Charge Out Denied For Both Users.", this.getClass().getName(), 0);
					}
				}
			}
		}
		catch (RecordManagerException rme) {
			throw rme;
		}
		catch (Exception e)	{
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
		}
        
		
              DataSetForInsert dataSetForInsert = null;
              RecordManagerRowSet coRmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.CHARGE_OUT);
      		try {
      			
      			dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(document, coRmrStructure, dbConfig);
      		
      		} catch (Exception e) {
      			log.debug("Exception caught: ", e);
      			throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
      		}
      		long coId = utilityDAO.insertGenericComponent(ComponentDefinitionTypes.CHARGE_OUT, dataSetForInsert);
        
        utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.RESERVATION, reservationId);
        getAuditManager().addEntry(dbConfig, user, ComponentDefinitionTypes.CHARGE_OUT, 
                AuditComponentActions.CHARGE_OUT, reservFPCId, "<ConvertToChargeOut>" + xmlString + "</ConvertToChargeOut>");

		return coId;
		
		
	}
	
	/**
	 * This method adds a new reservation.
	 * The XML string contains the details of the data necessary from user.
	 * 
	 * @param stateMachine		in, StateMachine holding the data source and the user.
	 * @param xml				in, xml of <code>String</code> containing details necessary to create the reservation.
	 * @param validateUser		in, which user(s) are validated for the reservation.
	 * 
	 * @return					<code>long</code> : id of the created reservation.
	 * 
	 * @exception				RecordManagerException The exception thrown when something goes wrong during creation of the object.
	 */
	public long add(StateMachine stateMachine, String xml, int validateUser ) throws RecordManagerException  {
		log.debug("Adding Reservation.");
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user= (User) stateMachine.getAttribute("USER");
	    DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
	    UtilityDAO utilityDAO = daoFactory.getUtilityDAO();
	    RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RESERVATION);
	    Document document = null;
        NodeList list = null;
        Node node = null;
        long byUserId = 0;
        long toUserId = 0;
        String reservCreationDate = "";
        String reservDueDate = "";
        long reservFPCId = 0;
        try	{
			document = XMLUtil.validateXML(xml, rmrStructure, true);
			byUserId = user.getUserID();
			Node nodeUserId = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ReservToUsrID");
			String sUserId = XMLUtil.getValue(nodeUserId);
			toUserId = Long.parseLong(sUserId);
			//get the ReservCrtDt and ReservDueDt and compare the dates
			node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ReservCrtDt");
		    reservCreationDate = XMLUtil.getValue(node);
		    
		    node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ReservDueDt");
		    reservDueDate = XMLUtil.getValue(node);
		    
		    node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ReservFlPlnCmpntID");
            String sFPCId = XMLUtil.getValue(node);
            reservFPCId = Long.parseLong(sFPCId);
		    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	       	Date creationDate = null;
	        Date dueDate = null;
	       
	      		creationDate = sdf.parse(reservCreationDate);
	        	dueDate = sdf.parse(reservDueDate);
	        
	        if(dueDate.compareTo(creationDate) < 0)	{
	        	throw new RecordManagerException(BusinessLayerError.CHARGEOUT_PASSON_DATE_INVALID, 
	        			"Creation Date can not be greater than Due Date", this.getClass().getName(), 0);
	        }
		}
		catch (RecordManagerException rme) {
			throw rme;
		}
		catch (SQLException se) {
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
		}
		catch (Exception e) {
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
		}
		//check ownership
		if(byUserId != toUserId)	{
			//check access for this function or throw an exception.
			if(!checkFunctionAccess(user, FunctionAccessList.RESERVATION_MANAGEMENT))	{
				throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, 
						"Access Denied.", this.getClass().getName(), 0);
			}
		}
		boolean bValidateUser = false;
		
			bValidateUser = getRecordsOperationsPermissions().validateUser(stateMachine, toUserId, reservFPCId, validateUser, ComponentDefinitionTypes.RESERVATION);
		 
			if (!bValidateUser)	{
				String xmlUserData = null;
				Document userDoc = null;
				Node userNode = null;
				String userName = ""; 
				RecordManagerException rme = new RecordManagerException(BusinessLayerError.RESERVATION_DENIED,
				"Reservation Denied", this.getClass().getName(), 0);
				switch(validateUser)	{
				
					case(1):	{
						rme.addMessageParameter(user.getUserName());
						throw rme;
						
					}
					case(2):	{
						xmlUserData = getUser().getById(dbConfig, user, toUserId, false);
						userDoc = XMLUtil.getDocument(xmlUserData);
						node = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
						try {
							userName = XMLUtil.getValue(node);
						}
						catch (Exception e) {
							throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
						}
					
						rme.addMessageParameter(userName);
						throw rme;
					}
					case(3):	{
						throw new RecordManagerException(BusinessLayerError.RESERVATION_DENIED_FOR_BOTH_USERS,
						"Reservation Denied For Both Users.", this.getClass().getName(), 0);
					}
				}
			}
		
		DataSetForInsert dataSetForInsert = null;
		try {
			dataSetForInsert = PrepareDataSetFromXML.prepareInsertFromXML(document, rmrStructure, dbConfig);
		}
		catch (Exception e) {
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
		}
		long id = utilityDAO.insertGenericComponent(ComponentDefinitionTypes.RESERVATION, dataSetForInsert);
		getAuditManager().addEntry(dbConfig, user, reservFPCId, AuditComponentActions.RESERVE, 
				"<Add>" + xml + "</Add>");
		return id;
	}
	
    
	/**
	 * This method updates the reservation for a given id.
	 * The XML string contains the details of the data necessary from user.
	 * 
	 * @param stateMachine		in, StateMachine holding the data source and the user.
	 * @param reservationId		in, <code>long</code> id of the reservation to be updated.
	 * @param xml				in, xml of <code>String</code> containing details necessary to update the reservation.
	 * @param validateUser		in, which user(s) are validated for the reservation.
	 * 
	 * @exception				RecordManagerException The exception thrown when something goes wrong during update of the object.
	 */
	
	public void update(StateMachine stateMachine,long reservationId, String xml,int validateUser) throws RecordManagerException  {
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user= (User) stateMachine.getAttribute("USER");
	    DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
	    UtilityDAO utilityDAO = daoFactory.getUtilityDAO();
	    Document document = null;
	    long byUserId = 0;
	    long toUserId = 0;
	    long reservFPCId = 0;
	    String reservCreationDate = null;
		String reservDueDate = null;
		
	    RecordManagerRowSet crsData = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.RESERVATION, reservationId);
		RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RESERVATION);
		long existingToUserId =0;
		long existingByUserId =0;
		
		try {
			document = XMLUtil.validateXML(xml, rmrStructure, false);
			byUserId = user.getUserID();
			toUserId = XMLUtil.getOptionalFieldNumericValue(document, "FlPlnCmpntAttrDefColNm", "ReservToUsrID");
			reservFPCId = XMLUtil.getOptionalFieldNumericValue(document, "FlPlnCmpntAttrDefColNm", "ReservFlPlnCmpntID");
			reservCreationDate = XMLUtil.getRequiredFieldStringValue(document, "FlPlnCmpntAttrDefColNm", "ReservCrtDt");
	        reservDueDate = XMLUtil.getRequiredFieldStringValue(document, "FlPlnCmpntAttrDefColNm", "ReservDueDt");
			
			if (crsData.next()) {
				existingToUserId = crsData.getLong("ReservToUsrID");
				//keep the stored values where the XML leaves them out
				if(toUserId == 0)	{
					toUserId = existingToUserId;
				}
				existingByUserId = crsData.getLong("ReservByUsrID");
				
				if(reservFPCId == 0)	{
					reservFPCId = crsData.getLong("ReservFlPlnCmpntID");
				}
			}
			
		}
		catch (RecordManagerException rme) {
			throw rme;
        }
		catch (SQLException se) {
			throw new RecordManagerException(this.getClass().getName(), se, dbConfig);
        }
		Date creationDate = ConversionUtil.stringToDate(reservCreationDate);
		Date dueDate = ConversionUtil.stringToDate(reservDueDate);
		if(dueDate.compareTo(creationDate) < 0)	{
			throw new RecordManagerException(BusinessLayerError.CHARGEOUT_PASSON_DATE_INVALID, 
					"PassOn Date can not be greater than CODue Date", this.getClass().getName(), 0);
		}
		
		 if(!checkFunctionAccess(user, FunctionAccessList.RESERVATION_MANAGEMENT) &&
		 	(toUserId != existingToUserId ||
		 	((byUserId != existingToUserId) &&
		 	(byUserId != existingByUserId))))
		 {
		 	throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", this.getClass().getName(), 0);
		}
		boolean bValidateUser = false;
		bValidateUser = getRecordsOperationsPermissions().validateUser(stateMachine, toUserId, reservFPCId, validateUser, ComponentDefinitionTypes.RESERVATION);
			
		if(!bValidateUser)	{
			String xmlUserData = null;
			Document userDoc = null;
			Node userNode = null;
			String userName = ""; 
			RecordManagerException rme = new RecordManagerException(BusinessLayerError.RESERVATION_DENIED,
					"Reservation Denied", this.getClass().getName(), 0);
			try {
				switch(validateUser)	{
					 
						case(1):	{
							xmlUserData = getUser().getById(dbConfig, user, user.getUserID(), false);
							log.debug("userDataXML" + xmlUserData);
							userDoc = XMLUtil.getDocument(xmlUserData);
							userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
							userName = XMLUtil.getValue(userNode);
							rme.addMessageParameter(userName);
							throw rme;
							}
					case(2):	{
						xmlUserData = getUser().getById(dbConfig, user, toUserId, false);
						userDoc = XMLUtil.getDocument(xmlUserData);
						userNode = XMLUtil.getNode(userDoc, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm");
						userName = XMLUtil.getValue(userNode);
						rme.addMessageParameter(userName);
						throw rme;
						}
					case(3):	{
						throw new RecordManagerException(BusinessLayerError.RESERVATION_DENIED_FOR_BOTH_USERS,
								"Reservation Denied For Both Users.", this.getClass().getName(), 0);
						}
				}
		}
		catch (RecordManagerException rme2) {
			throw rme2;
		}
		catch (Exception e)	{
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, this.getClass().getName(), 1);
		}
		
	}
		
		DataSetForUpdate dataSetForUpdate = null;
		try {
			dataSetForUpdate = PrepareDataSetFromXML.prepareUpdateFromXML(document, rmrStructure, dbConfig);
		}
		catch (Exception e) {
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
		}
		utilityDAO.updateGenericComponent(reservationId, ComponentDefinitionTypes.RESERVATION, dataSetForUpdate);
		getAuditManager().addEntry(dbConfig, user, reservFPCId, AuditComponentActions.RESERVE,
				  "<Update>" + xml + "</Update>");
	}
	
	/**
	 * This method deletes the reservation for a given id.
	 * An exception is thrown if this object can not be deleted because of any reason.
	 * 
	 * @param stateMachine		in, StateMachine holding the data source and the user.
	 * @param reservationId		in, <code>long</code> id of the reservation to be deleted.
	 * @param validateUser		in, which user(s) are validated for the reservation.
	 * 
	 * @exception				RecordManagerException The exception thrown when something goes wrong during deletion of the object.
	 */
	public void  delete(StateMachine stateMachine, long reservationId, int validateUser) throws RecordManagerException	{
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user = (User) stateMachine.getAttribute("USER");
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
        UtilityDAO utilityDAO = daoFactory.getUtilityDAO();
        Document document = null;
        NodeList list = null;
        Node node = null;
        long byUserId = user.getUserID();
        long existByUserId = 0;
        long existToUserId = 0;
        long existReservFPCId = 0;
        RecordManagerRowSet crsData = null;
        crsData = utilityDAO.getExtendedAttributesById(ComponentDefinitionTypes.RESERVATION, reservationId);
		RecordManagerRowSet rmrStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.RESERVATION);
		String xmlData = null;
		xmlData = XMLUtil.cachedRowSetToXML(rmrStructure, crsData);
		document = XMLUtil.getDocument(xmlData);
		log.debug("ReservXML " + xmlData);
        try	{
        	node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ReservToUsrID");
            String sExistToUserId = XMLUtil.getValue(node);
            existToUserId = Long.parseLong(sExistToUserId);
            node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ReservByUsrID");
            String sExistByUserId = XMLUtil.getValue(node);
            existByUserId = Long.parseLong(sExistByUserId);
            node = XMLUtil.getNode(document, "Field", "FlPlnCmpntAttrDefColNm", "ReservFlPlnCmpntID");
            String sReservFPCId = XMLUtil.getValue(node);
            existReservFPCId = Long.parseLong(sReservFPCId);
            
            if (!checkFunctionAccess(user, FunctionAccessList.RESERVATION_MANAGEMENT))	{
				if ((byUserId != existToUserId) | (user.getUserID() != existToUserId))	{
					throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", this.getClass().getName(), 0);
				}
				else if (byUserId != user.getUserID())	{
					throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, 
					"Access Denied.", this.getClass().getName(), 0);
				}
            
            }
            
         }
        catch(RecordManagerException rme)	{
        	throw rme;
        }
        catch(Exception e)	{
        	throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(),
        			this.getClass().getName(), 1, e);
        }
        utilityDAO.deleteGenericComponent(ComponentDefinitionTypes.RESERVATION, reservationId);
        log.debug("ReservationDeleted " + existReservFPCId + " " + -19L + "<Delete>"+ xmlData + "</Delete>");
		getAuditManager().addEntry(dbConfig, user, existReservFPCId, AuditComponentActions.RESERVE, 
				"<Delete>" + xmlData + "</Delete>");
		
	}
}
