/*
 * Session bean that manages pick lists and their entries. Each public method builds a DAOFactory
 * for the given DBConfig and gets a PickListDAO from it. It then either performs a write or turns
 * a RecordManagerRowSet into an XML string through XMLUtil. Methods that change data first call
 * checkFunctionAccess for PICK_LIST_MANAGEMENT and throw FUNCTIONACCESS_DENIED when it returns
 * false; the read methods make no such call. Entry values pass through convertPickListEntry, which
 * checks and normalizes them against the owning list's data type, and the per-user methods turn
 * submitted XML into a comma-separated id string with createEntryListFromXML.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.PickListDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Declares no fields of its own; the log used throughout is inherited, and every call builds a
 * fresh DAOFactory and DAO, so nothing is kept between calls.
 */
public class PickListEJBBean extends SessionComponent implements SessionBean
{
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#addPickList(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, java.lang.String, int)
	 */
	public long addPickList(DBConfig dbConfig, User user, String name, int dataType)  
		throws RecordManagerException
	{
        log.debug("Adding new picklist.");
		
		long id = 0;
		// Access is checked before any DAO is created, so a denied caller triggers no database
		// work at all.
		if(!checkFunctionAccess(user, FunctionAccessList.PICK_LIST_MANAGEMENT)) {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		}

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PickListDAO userDAO = daoFactory.getPickListDAO();

		// The returned id is whatever the DAO insert yields; the dataType stored here is what
		// convertPickListEntry later reads to check every entry added to or updated in this list.
		id = userDAO.insert(name, dataType);
		
		return id;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#deletePickList(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long)
	 */
	public void deletePickList(DBConfig dbConfig, User user, long pickListID)  
		throws RecordManagerException
	{
        log.debug("Deleting picklist: " + pickListID);
		
		if(!checkFunctionAccess(user, FunctionAccessList.PICK_LIST_MANAGEMENT)) {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		}

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PickListDAO userDAO = daoFactory.getPickListDAO();
		// No existence or emptiness check is made here; the outcome rests entirely on the DAO
		// delete.
		userDAO.delete(pickListID);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#getPickListList(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, int, int)
	 */
	public String getPickListList(DBConfig dbConfig, User user, int blockStart, int blockSize)  
		throws RecordManagerException
	{
        log.debug("Getting picklist list.");
		
		RecordManagerRowSet rs = null;
		String xml = null;
		try {
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			PickListDAO userDAO = daoFactory.getPickListDAO();
			

			// getList takes no arguments, so the DAO returns the whole list and blockStart and
			// blockSize only act when XMLUtil builds the XML.
			rs = userDAO.getList();
			xml = XMLUtil.cachedRowSetToXMLList(rs, blockStart, blockSize);
		}  catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#getPickListById(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long)
	 */
	public String getPickListById(DBConfig dbConfig, User user, long pickListID)  
		throws RecordManagerException
	{
        log.debug("Getting picklist list by id: " + pickListID);
		
		RecordManagerRowSet rs = null;
		String xml = null;
		try {
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			PickListDAO userDAO = daoFactory.getPickListDAO();
			

			rs = userDAO.getById(pickListID);
			// Uses the overload of cachedRowSetToXMLList without block arguments, unlike the list
			// method above.
			xml = XMLUtil.cachedRowSetToXMLList(rs);
		}  catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#updatePickList(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long, java.lang.String)
	 */
	public void updatePickList(DBConfig dbConfig, User user, long pickListID, String name)
		throws RecordManagerException
	{
        log.debug("Updating picklist: " + pickListID);
		
		if(!checkFunctionAccess(user, FunctionAccessList.PICK_LIST_MANAGEMENT)) {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		}

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PickListDAO userDAO = daoFactory.getPickListDAO();


		userDAO.update(pickListID, name);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#addEntry(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long, java.lang.String)
	 */
	public long addEntry(DBConfig dbConfig, User user, long pickListID, String value)
		throws RecordManagerException
	{
        log.debug("Adding new picklist entry.");
		
		long id = 0;
		if(!checkFunctionAccess(user, FunctionAccessList.PICK_LIST_MANAGEMENT)) {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		}

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PickListDAO userDAO = daoFactory.getPickListDAO();

		// The value is checked and normalized against the list's data type before the insert, so a
		// mismatch throws from convertPickListEntry and nothing is inserted; for a list of type
		// code 4, "2" is stored as "2.0".
		id = userDAO.insertEntry(pickListID, convertPickListEntry(dbConfig, pickListID, value));
		
		return id;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#deleteEntry(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long)
	 */
	public void deleteEntry(DBConfig dbConfig, User user, long entryID)
		throws RecordManagerException
	{
        log.debug("Deleting picklist entry: " + entryID);
		
		if(!checkFunctionAccess(user, FunctionAccessList.PICK_LIST_MANAGEMENT)) {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		}

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PickListDAO userDAO = daoFactory.getPickListDAO();
		// Removes by entry id alone, without reading which pick list the entry belongs to.
		userDAO.deleteEntry(entryID);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#deleteEntryListForUser(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, java.lang.String, long)
	 */
	public void deleteEntryListForUser(DBConfig dbConfig, User user, String xml, long userID)
		throws RecordManagerException
	{
        log.debug("Deleting picklist entry list for user.");
		Document document = null;
		String entryList = null;
		
		if(!checkFunctionAccess(user, FunctionAccessList.PICK_LIST_MANAGEMENT)) {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		}
		
		// A userID of 0 means the calling user, taken from the User object; any nonzero id makes
		// the call act for that other user.
		if(userID == 0) {
			userID = user.getUserID();
		}
		
		// The XML is validated first, then each Item's PckLstEntID is joined into one string such
		// as "7,9,12", which the DAO receives as a single argument together with the user id.
		document = XMLUtil.validateListXML(xml);
		entryList = createEntryListFromXML(document);

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PickListDAO userDAO = daoFactory.getPickListDAO();
		userDAO.deleteEntryListForUser(entryList, userID);
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#getEntryList(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long, int, int)
	 */
	public String getEntryList(DBConfig dbConfig, User user, long pickListID, int blockStart, int blockSize)
		throws RecordManagerException
	{
        log.debug("Getting picklist entry list.");
		
		RecordManagerRowSet rs = null;
		String xml = null;
		try {
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			PickListDAO userDAO = daoFactory.getPickListDAO();
			

			rs = userDAO.getEntryListByPickListId(pickListID);
			xml = XMLUtil.cachedRowSetToXMLList(rs, blockStart, blockSize);
		}  catch (SQLException e) {
			log.debug("Exception caught: ", e);
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#getEntryListForUser(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long, long)
	 */
	public String getEntryListForUser(DBConfig dbConfig, User user, long pickListID, long userID)
		throws RecordManagerException
	{
        log.debug("Getting picklist entry list for user - " + user);
		
		RecordManagerRowSet rs = null;
		String xml = null;
		try {
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			PickListDAO userDAO = daoFactory.getPickListDAO();
			
			// Same default as in the write methods: 0 selects the caller's own id.
			if(userID == 0) {
				userID = user.getUserID();
			}
			rs = userDAO.getEntryListByPickListIdForUser(pickListID, userID);
			xml = XMLUtil.cachedRowSetToXMLList(rs);
		}  catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#getEntryById(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long)
	 */
	public String getEntryById(DBConfig dbConfig, User user, long entryID)
		throws RecordManagerException
	{
        log.debug("Getting picklist entry by id: " + entryID);
		
		RecordManagerRowSet rs = null;
		String xml = null;
		try {
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			PickListDAO userDAO = daoFactory.getPickListDAO();
			

			rs = userDAO.getEntryById(entryID);
			xml = XMLUtil.cachedRowSetToXMLList(rs);
		}  catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
		
		return xml;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#addEntryListForUser(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, java.lang.String, long)
	 */
	public void addEntryListForUser(DBConfig dbConfig, User user, String xml, long userID)
		throws RecordManagerException
	{
        log.debug("Adding entry list for user - "  + user);
		String entryList = null;
		Document document = null;
		
		if(!checkFunctionAccess(user, FunctionAccessList.PICK_LIST_MANAGEMENT)) {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		}
		
		// As in deleteEntryListForUser, 0 selects the caller's own id and the XML is reduced to a
		// comma-separated id string before the DAO insert.
		if(userID == 0) {
			userID = user.getUserID();
		}
		
		document = XMLUtil.validateListXML(xml);
		entryList = createEntryListFromXML(document);

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		PickListDAO userDAO = daoFactory.getPickListDAO();
		userDAO.insertEntryListForUser(entryList, userID);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.gre.engine.ejb.business.PickListEJBLocal#updateEntry(com.ibm.gre.engine.value.DBConfig, com.ibm.gre.engine.value.User, long, java.lang.String)
	 */
	public void updateEntry(DBConfig dbConfig, User user, long entryID, String value)
		throws RecordManagerException
	{
        log.debug("Updating picklist entry: " + entryID);
		
		RecordManagerRowSet rs = null;
		long pickListID = 0;
		
		if(!checkFunctionAccess(user, FunctionAccessList.PICK_LIST_MANAGEMENT)) {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(), 0);
		}
		
		try {
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			PickListDAO userDAO = daoFactory.getPickListDAO();

			// The entry is read first only to learn its owning pick list id from column PckLstID,
			// because the new value must be converted against that list's data type.
			rs = userDAO.getEntryById(entryID);
			if (rs != null && rs.next())
			{
			    pickListID = rs.getLong("PckLstID");
			}
			// If the entry lookup found no row, pickListID is still 0, so the conversion looks up
			// pick list 0 and, when that finds no row, writes the value unchanged.
			userDAO.updateEntry(entryID, convertPickListEntry(dbConfig, pickListID, value));
		}  catch (SQLException e) {
			log.debug("Exception caught: ",e);
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
	}
	
	/**
     * Builds a comma-separated list of the entry ids found in the Item nodes.
     * 
     * @param document
     *            the validated list XML
	 * @throws RecordManagerException 
     */
    private String createEntryListFromXML(Document document) throws RecordManagerException
    {
    	log.debug("creating picklist entry list");
    	
    	NodeList nodes = XMLUtil.getNodeList(document, "Item");
    	Node node = null;
    	StringBuffer entryList = new StringBuffer();

    	// The loop ends when item(x) returns null, which a DOM NodeList does past its last index;
    	// the comma is left off after the last node, so Items with ids 7, 9 and 12 give "7,9,12"
    	// and no Items give an empty string.
    	for (int x = 0; (node = nodes.item(x)) != null; x++)
    	{
    		// The id is appended as a long, so the result holds only numeric text, never the raw
    		// attribute string.
    		long id =XMLUtil.getNumericValueFromXMLAttribute(node, "PckLstEntID");
    		entryList.append(id);
    		if (x < nodes.getLength() - 1) {
    			entryList.append(",");
    		}
    	}
    	return entryList.toString();
    }
    
    /**
     * Converts the pick list entry according to its data type.
     * @param entry the actual entry
     * @return the picklist entry, normalized if it is numeric.
     * @throws RecordManagerException if entry does not match its data type.
     */
    private String convertPickListEntry(DBConfig dbConfig, long pickListID, String entry)  
		throws RecordManagerException
    {
    	log.debug("converting picklist entry");
    	
    	RecordManagerRowSet rs = null;
    	// Starting from the raw entry means that a missing pick list row, or a type code not
    	// handled by the switch, returns the value as given.
    	String convertedEntry = entry;
    	
    	try
		{
			DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
			PickListDAO userDAO = daoFactory.getPickListDAO();
			
			
			rs = userDAO.getById(pickListID);
			// Only the first row of the lookup is consulted.
			if (rs.next())
			{
				// The code in PckLstDatTyp picks the check: 5 uses isInteger, 4 isDouble, 1
				// isBoolean, 3 isDate and 10 isDateTime; any other code skips validation.
				switch (rs.getInt("PckLstDatTyp"))
				{
					case 5:
						if (!ValidationUtil.isInteger(entry)) {
							throw new RecordManagerException(BusinessLayerError.PICKLIST_ENTRY_INVALID_INTEGER_DATATYPE, 
									"Invalid entry numeric datatype.", this.getClass().getName(), 0);
						}
						// Parsing and printing again makes the stored text canonical; for example
						// "012", if isInteger accepts it, is stored as "12".
						convertedEntry = String.valueOf(Integer.parseInt(entry));
						break;
					case 4:
						if (!ValidationUtil.isDouble(entry)) {
							throw new RecordManagerException(BusinessLayerError.PICKLIST_ENTRY_INVALID_DOUBLE_DATATYPE, 
									"Invalid entry numeric datatype.", this.getClass().getName(), 0);
						}
						// Stores the Double.toString form, so an accepted "2" becomes "2.0" and
						// "1e3" becomes "1000.0".
						convertedEntry = String.valueOf(Double.parseDouble(entry));
						break;
					// Boolean, date and date-time values are only validated here, never rewritten.
					case 1:
						if (!ValidationUtil.isBoolean(entry)) {
							throw new RecordManagerException(BusinessLayerError.PICKLIST_ENTRY_INVALID_DATATYPE_BOOLEAN, 
									"Invalid entry boolean datatype.", this.getClass().getName(), 0);
						}
						break;
					case 3:
						if (!ValidationUtil.isDate(entry)) {
							throw new RecordManagerException(BusinessLayerError.PICKLIST_ENTRY_INVALID_DATATYPE_DATE, 
									"Invalid entry date datatype.", this.getClass().getName(), 0);
						}
						break;
					case 10:
						if (!ValidationUtil.isDateTime(entry)) {
							// A date-time mismatch is reported with the same
							// PICKLIST_ENTRY_INVALID_DATATYPE_DATE code and message as a date
							// mismatch.
							throw new RecordManagerException(BusinessLayerError.PICKLIST_ENTRY_INVALID_DATATYPE_DATE, 
									"Invalid entry date datatype.", this.getClass().getName(), 0);
						}
						break;
				}
			}
			return convertedEntry;
		}  catch (SQLException e) {
			// Unlike the public methods, this catch wraps the SQLException without logging it
			// first.
			throw new RecordManagerException(getClass().getName(), e, dbConfig);
		}
    }
}
