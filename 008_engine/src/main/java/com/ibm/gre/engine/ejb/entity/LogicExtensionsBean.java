/*
 * Caches every extension row for one database configuration and serves lookups from that cache.
 * The bean is keyed by a DBConfig, and ejbLoad fills the cache through
 * ExtensionsManagerDAO.getList. The add, update and delete methods check EXTENSIONS_MANAGEMENT
 * access, parse an XML document of Field elements and write through the DAO. Each then calls
 * cacheEvent, which reloads the cache and, in a cluster, publishes a cache message. The read
 * methods filter the cached row set by ID, class name or component definition and render rows as
 * Fields or List XML. The isLoaded flag decides whether ejbLoad queries; ejbActivate and
 * invalidateCache clear it.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.dao.ExtensionsManagerDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.value.CacheTaskMessage;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ClusterUtil;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LogicExtensionsBean extends EntityComponent implements
		EntityBean {

	/**
	 * Context supplied by the container; ejbLoad reads the DBConfig primary key from it, and
	 * unsetEntityContext sets it back to null.
	 */
	private EntityContext myEntityCtx;
	/**
	 * Cached copy of every extension row returned by ExtensionsManagerDAO.getList; all read
	 * methods scan or clone this row set instead of querying the database.
	 */
	private RecordManagerRowSet crs;

	/**
	 * Assigned only in ejbLoad from the primary key, so the write methods and the SQL error paths
	 * depend on a load having run first.
	 */
	private DBConfig dbConfig;
	private transient ExtensionsManagerDAO extensionsDAO;

	/**
	 * Guards the query in ejbLoad; ejbActivate and invalidateCache set it to false so that the
	 * next load fetches the rows again.
	 */
	private boolean isLoaded = false;

	/*** EJB lifecycle methods ***/

	public void ejbLoad() {
		log.debug("bean id =" + beanID + " getting extensions from db");
		dbConfig = (DBConfig) myEntityCtx.getPrimaryKey();

		// Once loaded, repeated container calls reuse the cached row set without another query.
		if(!isLoaded) {
			try {
				DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
				extensionsDAO = daoFactory.getExtensionsManagerDAO();
				crs = extensionsDAO.getList();
				isLoaded = true;
				log.debug("Extensions loaded from db");
			} catch (RecordManagerException rme) {
				// Only the message is kept in the EJBException, and isLoaded stays false, so the
				// next ejbLoad tries the query again.
				throw new EJBException(rme.getMessage());
			}
		}
			
	}

	public void ejbStore() {
		log.debug(beanID);
	}

	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	public void setEntityContext(EntityContext ctx) {
		super.setEntityContext(ctx);
		this.myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		log.debug(beanID);
		this.myEntityCtx = null;
	}

	public DBConfig ejbCreate() throws CreateException {
		log.debug(beanID);
		return null;
	}

	public void ejbPostCreate() throws CreateException {
	}

	/**
	 * Returns the given DBConfig unchanged with no lookup, so any key is accepted as an existing
	 * instance.
	 */
	public DBConfig ejbFindByPrimaryKey(DBConfig primaryKey)
			throws FinderException {
		log.debug(beanID);

		return primaryKey;
	}

	/**
	 * Returns the ID produced by the DAO insert. The data string is an XML document of Field
	 * elements keyed by their Name attribute, for example a Field with Name FlPlnCmpntDefID and
	 * text 7.
	 */
	public long add(User user, String data) throws RecordManagerException {
		log.debug(beanID);
		// Access is checked before any parsing, so an unauthorised caller gets
		// FUNCTIONACCESS_DENIED even when the data is malformed.
		if (!checkFunctionAccess(user, FunctionAccessList.EXTENSIONS_MANAGEMENT))
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", this.getClass().getName(), 0);
		long ID = 0;
		// fields
		String ClassName = "";
		long compDefID = 0;
		int enabled = 0;
		int execOrderNo = 0;

		Node node = null;

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		daoFactory.getUtilityDAO();
		Document XML = XMLUtil.getDocument(data);
		try {

			// This field is required, and its value must pass
			// ValidationUtil.isAlphaNumericalAndDot. Otherwise the add is rejected before any
			// database work.
			node = XMLUtil.getNode(XML, "Field", "Name", "ExtensionClassName");
			if (node == null) {
				RecordManagerException ve = new RecordManagerException(
						BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
						"attribute is missing - ExtensionClassName", this
								.getClass().getName(), 0);
				ve.addMessageParameter("ExtensionClassName");
				throw ve;
			} else {
				ClassName = XMLUtil.getValue(node);
				if (!ValidationUtil.isAlphaNumericalAndDot(ClassName)) {
					RecordManagerException ve = new RecordManagerException(
							BusinessLayerError.XML_FIELD_NOT_ALPHANUMERIC,
							"is nonalphanumeric or null",this.getClass().getName(), 0);
					ve
							.addMessageParameter("ExtensionClassName");
					throw ve;
				}
				
				
			}

			// Check to make sure that FlPlnCmpntDefID attribute is present
			node = XMLUtil.getNode(XML, "Field", "Name", "FlPlnCmpntDefID");
			// This field is required and is parsed with Long.parseLong. A non-numeric value throws
			// NumberFormatException, which the outer catch wraps as an UNKNOWN error.
			if (node == null) {
				RecordManagerException ve = new RecordManagerException(
						BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
						"attribute is missing - FlPlnCmpntDefID", this.getClass().getName(), 0);
				ve.addMessageParameter("FlPlnCmpntDefID");
				throw ve;
			} else
				compDefID = Long.parseLong(XMLUtil.getValue(node));

			// ExtensionEnabled is optional
			node = XMLUtil.getNode(XML, "Field", "Name", "ExtensionEnabled");
			// This field is optional, and the flag stays 0 when it is absent. A booleanToInt
			// result of -1 counts as an unrecognised value and is rejected.
			if (node != null) {
				enabled = ConversionUtil.booleanToInt(XMLUtil.getValue(node));
				if (enabled == -1) {
					RecordManagerException ve = new RecordManagerException(
							BusinessLayerError.XML_FIELD_NOT_ALPHANUMERIC,
							"attribute is nonalphanumeric or null - ExtensionEnabled",
							this.getClass().getName(), 0);
					ve.addMessageParameter("ExtensionEnabled");
					throw ve;
				}
			}

			// Check to make sure that ExtensionExecOrder attribute is present
			node = XMLUtil.getNode(XML, "Field", "Name", "ExtensionExecOrder");
			// This field is required and is parsed with Integer.parseInt. A bad number is wrapped
			// as UNKNOWN in the same way as the component definition ID.
			if (node == null) {
				RecordManagerException ve = new RecordManagerException(
						BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
						"attribute is missing - ExtensionExecOrder", this
								.getClass().getName(), 0);
				ve.addMessageParameter("ExtensionExecOrder");
				throw ve;
			} else
				execOrderNo = Integer.parseInt(XMLUtil.getValue(node));

		} catch (Exception e) {
			// Validation errors pass through unchanged, so their error codes and message
			// parameters reach the caller. Any other exception becomes UNKNOWN with the cause
			// attached.
			if (e instanceof RecordManagerException)
				throw (RecordManagerException) e;
			else
				throw new RecordManagerException(
						BusinessLayerError.UNKNOWN, e.getMessage(), this
								.getClass().getName(), 1, e);
		}

		ExtensionsManagerDAO extensionsDAO = daoFactory.getExtensionsManagerDAO();
		ID = extensionsDAO.add(ClassName, compDefID, enabled, execOrderNo);
		// The reload happens only after the insert succeeds; a DAO exception propagates and skips
		// cacheEvent.
		cacheEvent();
		return ID;
	}

	/**
	 * Deletes by ID through the DAO and then refreshes the cache. Nothing here checks that the ID
	 * exists among the cached rows.
	 */
	public void delete(User user, long ID) throws RecordManagerException {
		log.debug(beanID);
		if (!checkFunctionAccess(user, FunctionAccessList.EXTENSIONS_MANAGEMENT))
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", this.getClass().getName(), 0);

		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		ExtensionsManagerDAO extensionsDAO = daoFactory.getExtensionsManagerDAO();
		extensionsDAO.delete(ID);
		cacheEvent();
	}

	/**
	 * Parses a partial Field document in which ExtensionID and ExtensionExecOrder are required and
	 * the other fields are optional. Absent optional values reach the DAO as null, or as an empty
	 * string for the class name.
	 */
	public void update(User user, String data) throws RecordManagerException {
		log.debug(beanID);
		if (!checkFunctionAccess(user, FunctionAccessList.EXTENSIONS_MANAGEMENT))
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED,
					"Access Denied.", this.getClass().getName(), 0);

		long ID = 0;
		String Name = "";
		Long compDefID = null;
		Integer enabled = null;
		Integer execOrderNo = null;
		Node node = null;
		DAOFactory daoFactory = DAOFactory.getDAOFactory(dbConfig);
		try {
			daoFactory.getUtilityDAO();
			Document XML = XMLUtil.getDocument(data);

			// Check to make sure that ID attribute is present

			node = XMLUtil.getNode(XML, "Field", "Name", "ExtensionID");
			if (node == null) {
				RecordManagerException ve = new RecordManagerException(
						BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
						"attribute is missing ExtensionID", this.getClass().getName(), 0);

				throw ve;
			} else
				ID = Long.parseLong(XMLUtil.getValue(node));

			// name
			node = XMLUtil.getNode(XML, "Field", "Name", "ExtensionClassName");
			if (node != null) {
				Name = XMLUtil.getValue(node);
				// Unlike add, this checks only that the name is not empty; the
				// alphanumeric-and-dot rule is not applied here.
				if (Name.length() < 1) {
					RecordManagerException ve = new RecordManagerException(
							BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
							"attribute is missing ExtensionClassName", this.getClass().getName(), 0);

					throw ve;
				}
			}

			node = XMLUtil.getNode(XML, "Field", "Name", "FlPlnCmpntDefID");
			if (node != null)
				compDefID = new Long(XMLUtil.getValue(node));

			node = XMLUtil.getNode(XML, "Field", "Name", "ExtensionEnabled");
			if (node != null) {
				enabled = new Integer(ConversionUtil.booleanToInt(XMLUtil.getValue(node)));
				if (enabled.intValue() == -1) 
					throw new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_ALPHANUMERIC,
							"attribute is nonalphanumeric or null -ExtensionEnabled", this.getClass().getName(), 0);
			}

			node = XMLUtil.getNode(XML, "Field", "Name", "ExtensionExecOrder");
			if (node == null)
				throw new RecordManagerException(
						BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
						"attribute is missing - ExtensionExecOrder", this
								.getClass().getName(), 0);
			else
				execOrderNo = new Integer(XMLUtil.getValue(node));
		} catch (RecordManagerException rme) {
			// Logged and rethrown unchanged so the specific error code survives. Other exceptions,
			// such as NumberFormatException from a non-numeric ExtensionID, are wrapped as UNKNOWN
			// below.
			log.debug(rme);
			
			throw rme;
		} catch (Exception e) {
			log.debug(e);
			throw new RecordManagerException(
					BusinessLayerError.UNKNOWN, e.getMessage(), this
							.getClass().getName(), 1, e);
		}
		ExtensionsManagerDAO extensionsDAO = daoFactory.getExtensionsManagerDAO();
		extensionsDAO.update(ID, Name, compDefID, enabled, execOrderNo);
		cacheEvent();
	}

	/**
	 * Served from the cached row set. Returns a Fields document for the row whose MACROID equals
	 * ID, or throws EXTENSION_NOT_FOUND when no row matches.
	 */
	public String getByID(long ID) throws RecordManagerException {
		log.debug(beanID);
		String extensionXML = null;

		try {
			RecordManagerRowSet rowCRS = getRowCrsByListenerID(this.crs, ID);
			if (rowCRS != null && rowCRS.size() > 0) {
				extensionXML = getXMLFromCRS(rowCRS);
			}else {
				// Can't find Listenerclass data with passed ID
				throw new RecordManagerException(
						BusinessLayerError.EXTENSION_NOT_FOUND,
						"EXTENSION_NOT_FOUND", this.getClass().getName(), 0);
			}

			log.debug(extensionXML);
		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(), sqle, dbConfig);
		}

		return extensionXML;
	}

	/**
	 * Matches MACRONM against the cache without regard to case, so a.Ext and A.EXT find the same
	 * row. When no row matches, it throws EXTENSION_NOT_FOUND.
	 */
	public String getByName(String Name) throws RecordManagerException {
		log.debug(beanID);
		String extensionXML = null;

		try {
			RecordManagerRowSet rowCRS = getRowCrsByListenerName(this.crs, Name);
			if (rowCRS != null && rowCRS.size() > 0)
				extensionXML = getXMLFromCRS(rowCRS);
			else {
				// Can't find Listener class name
				throw new RecordManagerException(BusinessLayerError.EXTENSION_NOT_FOUND,
						"BLL", this
								.getClass().getName(), 0);
			}
			log.debug(extensionXML);
		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(),
					sqle, dbConfig);
		}

		return extensionXML;
	}

	/**
	 * Returns a List document of Item elements for the rows of the given component definition. A
	 * definition with no rows still yields an empty List element, because convertToXML always
	 * attaches the root.
	 */
	public String getListByCompDefAsXML(
			long FilePlanComponentDefinitionID)
			throws RecordManagerException {
		log.debug(beanID);
		String extensionsXML = null;

		try {
			RecordManagerRowSet rowCRS = getRowCrsByCompDef(this.crs,
					FilePlanComponentDefinitionID);
			if (rowCRS != null)
				extensionsXML = getXMLFromCRSAsList(rowCRS);
			else {
				extensionsXML = "<List/>";
			}

			log.debug(extensionsXML);
		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(),
					sqle, dbConfig);
		}

		return extensionsXML;
	}

	/**
	 * Renders every cached row as an Item in a List document. Any failure, including an SQL error,
	 * is wrapped as UNKNOWN.
	 */
	public String getList() throws RecordManagerException {
		log.debug(beanID);
		String extensionsXML = null;
		try {
			extensionsXML = getXMLFromCRSAsList(this.crs);
			log.debug(extensionsXML);
		} catch (Exception e) {
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, e
					.getMessage(), this.getClass().getName(), 1,
					e);
		}

		return extensionsXML;
	}

	/**
	 * Returns an iterator over the MACRONM values for the given component definition. When no rows
	 * remain after filtering, it returns null rather than an empty iterator, so callers must check
	 * for null.
	 */
	public Iterator getListByCompDef(long FilePlanComponentDefinitionID)
			throws RecordManagerException {
		log.debug(beanID);
		ArrayList extensionNames = new ArrayList();
		String Name;

		try {
			RecordManagerRowSet rowCRS = getRowCrsByCompDef(this.crs,
					FilePlanComponentDefinitionID);
			rowCRS.beforeFirst();
			if (rowCRS != null && rowCRS.size() > 0) {

				while (rowCRS.next()) {
					Name = rowCRS.getString("MACRONM");
					log.debug(Name);
					extensionNames.add(Name);
				}

			} else {
				return null;
			}

		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(),
					sqle, dbConfig);
		}

		return extensionNames.iterator();
	}

	/**
	 * Works like getListByCompDef but keeps only rows whose MACROENABLED is exactly 1. For
	 * example, rows with flags 1, 0 and 1 yield two names. A definition whose rows are all
	 * disabled gives an empty iterator, while a definition with no rows gives null.
	 */
	public Iterator getEnabledListByCompDef(
			long FilePlanComponentDefinitionID)
			throws RecordManagerException {
		log.debug(beanID);
		ArrayList extensionNames = new ArrayList();
		String Name;
		int enabled;

		try {
			RecordManagerRowSet rowCRS = getRowCrsByCompDef(this.crs,
					FilePlanComponentDefinitionID);
			rowCRS.beforeFirst();
			if (rowCRS != null && rowCRS.size() > 0) {

				while (rowCRS.next()) {
					Name = rowCRS.getString("MACRONM");
					enabled = rowCRS.getInt("MACROENABLED");
					log.debug(Name);
					if (enabled == 1)
						extensionNames.add(Name);
				}

			} else {
				return null;
			}

		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(),
					sqle, dbConfig);
		}

		return extensionNames.iterator();
	}

	/**
	 * Renders in fields style, which getByID and getByName use for their single-row sets.
	 */
	private String getXMLFromCRS(RecordManagerRowSet crs)
			throws SQLException {

		return XMLUtil.getXML(convertToXML(crs, "fields"));
	}

	private String getXMLFromCRSAsList(RecordManagerRowSet crs)
			throws SQLException {
		return XMLUtil.getXML(convertToXML(crs, "list"));
	}

	// "fields" builds a Fields element of Field children; any other style a List of Item elements
	private Document convertToXML(RecordManagerRowSet crs, String XMLstyle)
			throws SQLException {

		Element root = null;
		Element anotherElement = null;
		Document doc = XMLUtil.createDocument();
		// Rewinds first, because an earlier scan of the same row set may have left the cursor
		// after the last row.
		crs.beforeFirst();
		if (XMLstyle.equals("fields")) {
			root = doc.createElement("Fields");
		} else {
			root = doc.createElement("List");
		}

		// Take a row with MACROID 5, MACRONM a.B, FLPLNCMPNTDEFID 7, MACROENABLED 1 and
		// EXECORDERNO 2. Fields style appends five Field children, such as one with Name
		// ExtensionID and text 5. List style appends one Item that carries the same five values as
		// attributes.
		while (crs.next()) {
			if (XMLstyle.equals("fields")) {

				anotherElement = doc.createElement("Field");
				anotherElement.setAttribute("Name", "ExtensionID");
				anotherElement.appendChild(
						doc.createTextNode(crs.getString("MACROID")));
				root.appendChild(anotherElement);

				anotherElement = doc.createElement("Field");
				anotherElement.setAttribute("Name", "ExtensionClassName");
				anotherElement.appendChild(
						doc.createTextNode(crs.getString("MACRONM")));
				root.appendChild(anotherElement);

				anotherElement = doc.createElement("Field");
				anotherElement.setAttribute("Name", "FlPlnCmpntDefID");
				anotherElement.appendChild(
						doc.createTextNode(crs.getString("FLPLNCMPNTDEFID")));
				root.appendChild(anotherElement);

				anotherElement = doc.createElement("Field");
				anotherElement.setAttribute("Name", "ExtensionEnabled");
				anotherElement.appendChild(
						doc.createTextNode(crs.getString("MACROENABLED")));
				root.appendChild(anotherElement);

				anotherElement = doc.createElement("Field");
				anotherElement.setAttribute("Name", "ExtensionExecOrder");
				anotherElement.appendChild(
						doc.createTextNode(crs.getString("EXECORDERNO")));
				root.appendChild(anotherElement);
			} else {

				anotherElement = doc.createElement("Item");
				anotherElement.setAttribute("ExtensionID", crs.getString("MACROID"));
				anotherElement.setAttribute("ExtensionClassName", 
						crs.getString("MACRONM"));
				anotherElement.setAttribute("FlPlnCmpntDefID", 
						crs.getString("FLPLNCMPNTDEFID"));
				anotherElement.setAttribute("ExtensionEnabled",
						crs.getString("MACROENABLED"));
				anotherElement.setAttribute("ExtensionExecOrder", 
						crs.getString("EXECORDERNO"));
				root.appendChild(anotherElement);
			}

		}
		// The root is attached after the loop, so an empty row set still produces an empty Fields
		// or List element.
		doc.appendChild(root);
		return doc;
	}

	// Works on a clone so the cached row set keeps all rows
	private RecordManagerRowSet getRowCrsByCompDef(RecordManagerRowSet crs,
			long filePlanComponentDefinitionID)
			throws RecordManagerException {
		String fpCompID;
		RecordManagerRowSet clonedRMRS = null;
		try {
			clonedRMRS = (RecordManagerRowSet) crs.clone();
		} catch (CloneNotSupportedException cnse) {
			throw new RecordManagerException(BusinessLayerError.UNKNOWN,
					"UNKNOWN", this.getClass().getName(), 1, cnse);
		}
		try {

			clonedRMRS.beforeFirst();

			// When asked for definition 7, a row with 12 is deleted and a row with 7 is kept. Rows
			// whose FLPLNCMPNTDEFID is null are kept as well. A non-numeric value throws
			// NumberFormatException, which is not caught here.
			while (clonedRMRS.next()) {
				fpCompID = clonedRMRS.getString("FLPLNCMPNTDEFID");
				if (fpCompID != null
						&& Long.parseLong(fpCompID) != filePlanComponentDefinitionID) {
					clonedRMRS.deleteRow();
				}
			}

		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(),
					sqle, dbConfig);
		}

		return clonedRMRS;

	}

	/**
	 * Scans the shared cache for rows whose MACROID parses to ID and copies each match into a new
	 * one-row set. If several rows match, the last one wins, and no match returns null. The cursor
	 * of the cache is moved as a side effect.
	 */
	private RecordManagerRowSet getRowCrsByListenerID(
			RecordManagerRowSet crs, long ID) throws RecordManagerException {
		RecordManagerRowSet rowCRS = null;
		String aID;
		try {
			crs.beforeFirst();
			for (int i = 0; i < crs.size(); i++) {
				if (!crs.next())
					break;
				aID = crs.getString("MACROID");
				if (aID != null
						&& Long.parseLong(aID) == ID) {
					rowCRS = new RecordManagerRowSet(crs
							.getMetaData(), crs.getCurrentRow());
				}
			}

		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(),
					sqle, dbConfig);
		}
		return rowCRS;
	}

	/**
	 * Uses the same scan as the ID lookup but compares MACRONM without regard to case and skips
	 * empty names. The last match wins, and no match returns null.
	 */
	private RecordManagerRowSet getRowCrsByListenerName(
			RecordManagerRowSet crs, String Name)
			throws RecordManagerException {

		RecordManagerRowSet rowCRS = null;
		String aName;
		try {
			crs.beforeFirst();
			for (int i = 0; i < crs.size(); i++) {
				if (!crs.next())
					break;
				aName = crs.getString("MACRONM");
				if (!ValidationUtil.isEmpty(aName)
						&& aName.equalsIgnoreCase(Name)) {
					rowCRS = new RecordManagerRowSet(
							crs.getMetaData(),
							crs.getCurrentRow());
				}
			}

		} catch (SQLException sqle) {
			throw new RecordManagerException(this.getClass().getName(),
					sqle, dbConfig);
		}
		return rowCRS;
	}

	/**
	 * Runs after every successful write. It reloads this instance's cache at once, then publishes
	 * a CacheTaskMessage carrying this DBConfig when ClusterUtil reports a cluster.
	 */
	private void cacheEvent() throws RecordManagerException {
		this.invalidateCache();
		if (ClusterUtil.isCluster())
			getCacheEJBPublisher().publish(
					new CacheTaskMessage(3,
							dbConfig,0L));
	}

	/**
	 * Clearing isLoaded before calling ejbLoad is what makes it query again; with the flag still
	 * set, ejbLoad would return without reading the database.
	 */
	public void invalidateCache() {
		isLoaded = false;
		ejbLoad();
		log.debug(beanID);
	}

	/**
	 * Makes the next ejbLoad fetch the rows again instead of reusing the row set held before
	 * activation.
	 */
	public void ejbActivate()  {
		isLoaded = false;

	}
}
