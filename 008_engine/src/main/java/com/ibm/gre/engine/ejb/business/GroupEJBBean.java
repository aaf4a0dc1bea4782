package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.GroupDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.value.ComponentDefinition;
import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Group;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The <code>GroupEJBBean</code> object is a session EJB. 
 * This acts as a bean class for the GroupEJB enterprise EJB 
 * and implements the business methods.
 */
public class GroupEJBBean extends SessionComponent implements SessionBean {
/**
 * getByName method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object
  * @param String hostName - The name of the host.
  * @param String groupName - The name of the group that has to be retrieved
  * @param boolean checkAccess - The boolean value which indicates if access needs to be validated
  * @return returns group as an XML
  **/
	public String getByName(DBConfig dbConfig,User user,String hostName,String groupName, boolean checkAccess) throws RecordManagerException
	{
		log.debug("Getting group by name.");
        
        if(checkAccess)
		{
            if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT))
            {
                throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
            }
		}
        
        Host host = getHostByName(dbConfig,hostName);
        long hostId = host.getId();      
		
		// Get group
		DAOFactory factory =DAOFactory.getDAOFactory(dbConfig);
		GroupDAO groupDAO = factory.getGroupDAO();
		RecordManagerRowSet rowSet = groupDAO.getByGroupName(hostId,groupName);
 

	  	// Definition id -4 is used for structure, lookup, insert and audit throughout this bean.
	  	// These calls must stay in step or the XML fields and the stored columns will not line up.
	  	RecordManagerRowSet rowSetStruct=getStructureByDefinitionId(dbConfig,ComponentDefinitionTypes.GROUP);
        Document document = null;

		//get the document in RecordManagerRowSet format
		document = XMLUtil.cachedRowSetToDocument(rowSetStruct, rowSet);  
		// The function action mask is only returned when the access check was requested and
		// passed. Unchecked callers get the group without the FnctActnMsk field.
		if(!checkAccess)
		{
	  		XMLUtil.removeNode(document, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
		}
		
		return XMLUtil.getXML(document);
	}
	
/**
 * getById method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object of the user making this request
  * @param long groupId - The unique identifier of the group being requested.
  * @return returns group as an XML
  **/
	public String getById(DBConfig dbConfig,User user, long groupId, boolean checkAccess) throws RecordManagerException
	{
		log.debug("Getting group by group id.");
		if(checkAccess)
		{
		if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT))
		{
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}	
		}

	  //	Get group	
		DAOFactory factory =DAOFactory.getDAOFactory(dbConfig);
		UtilityDAO uDAO = factory.getUtilityDAO();
		RecordManagerRowSet rowSet = uDAO.getExtendedAttributesById(ComponentDefinitionTypes.GROUP,groupId);
		RecordManagerRowSet rowSetStruct=getStructureByDefinitionId(dbConfig,ComponentDefinitionTypes.GROUP);
		Document document = null;

	  //get the document in RecordManagerRowSet format
		document = XMLUtil.cachedRowSetToDocument(rowSetStruct, rowSet);  
		if(!checkAccess)
		{
	  		// Same rule as getByName: without an access check the mask is removed.
	  		XMLUtil.removeNode(document, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
		}
		
		// Of the single-group lookups, only this one writes a VIEW audit entry. It is written
		// after the document is built, so a failed lookup is not audited.
		getAuditManager().addEntry(dbConfig,user,ComponentDefinitionTypes.GROUP,AuditComponentActions.VIEW,groupId);
	
		return XMLUtil.getXML(document);
	}
	
/**
 * getByExternalGroupId method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object
  * @param String extGroupId - The external group id.
  * @param long hostId - The unique identifier of the host
  * @return returns group as an XML
  **/
	public String getByExternalGroupId(DBConfig dbConfig, User user, String extGroupId, long hostId,boolean checkAccess) throws RecordManagerException
	{

		log.debug("Getting group by external group id.");
        
        if(checkAccess)
		{
            if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT))
                throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
		}
		
		// Get group
		DAOFactory factory =DAOFactory.getDAOFactory(dbConfig);
		GroupDAO gDAO = factory.getGroupDAO();
		RecordManagerRowSet rowSet = gDAO.getByExternalGroupId(extGroupId,hostId);
		RecordManagerRowSet rowSetStruct=getStructureByDefinitionId(dbConfig,ComponentDefinitionTypes.GROUP);
		Document document = null;

		//get the document in RecordManagerRowSet format
		document = XMLUtil.cachedRowSetToDocument(rowSetStruct, rowSet);         
		if(!checkAccess)
		{
	  		XMLUtil.removeNode(document, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
		}
		
		return XMLUtil.getXML(document);
	}
	
/**
 * getListByUserId method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object
  * @param long userId - The unique identifier of the user.
  * @return returns group list as XML
  **/
	public String getListByUserId(DBConfig dbConfig, User user, long userId) throws RecordManagerException
	{
		log.debug("Getting group list by user id.");
	    if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT))
	    {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
	    }

		// Get group list
		DAOFactory factory =DAOFactory.getDAOFactory(dbConfig);
		GroupDAO gDAO = factory.getGroupDAO();
		RecordManagerRowSet rowSet = gDAO.getListByUserId(userId);
		Document doc = null;
		
		try
		{
			doc = XMLUtil.cachedRowSetToXMLDocumentList(rowSet, 0, 0);
		}
		catch(SQLException e)
		{
		   throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
		}
        
		// When users list their own groups, groups held on the session's User object but missing
		// from the database result are appended. The returned list therefore also covers
		// memberships not yet stored.
		if(user.getUserID() == userId)
		{
		    // Assumes the list document's root element is List. Appended items go under it.
		    Node listNode = XMLUtil.getNodeByXPath(doc, "./List");
		    
		    NodeList nodeList = XMLUtil.getNodeList(doc, "Item");
		    Node node = null;
		    
		    Collection col = user.getGroups();
		    Iterator itr = col.iterator();
		    Group group;
		    
		    boolean found = false;
		    
		    while(itr.hasNext())
		    {	    
			    group = (Group)itr.next();
			    found = false;
		    	
			    for(int x=0; (node = nodeList.item(x)) != null; x++)
			    {
			    	// Groups are matched on GrpID. Each session group is checked against every
			    	// item, so the work grows with groups times items.
			    	long groupId = XMLUtil.getNumericValueFromXMLAttribute(node, "GrpID");
			    	if(groupId == group.getGroupId())
			    	{
		                found = true;
		        		break;
		    		}
		    	}
	    	
		    	if(!found)
		    	{
		    		// A synthesized item has an empty UsrGrpMbrID because no membership row exists
		    		// for it. This distinguishes it from stored memberships.
		    		Element elm = doc.createElement("Item");
		    		elm.setAttribute("GrpID", String.valueOf(group.getGroupId()));
		    		elm.setAttribute("UsrGrpMbrID", "");
		    		elm.setAttribute("UsrID", String.valueOf(userId));
		    		listNode.appendChild(elm);
				}
    		}
		}

		return XMLUtil.getXML(doc);
	}
	
/**
 * getListByExternalUserId method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object
  * @param String extUserId - The external user id.
  * @param long hostId - The unique identifier of the host.
  * @return returns group list set
  **/
	public RecordManagerRowSet getListByExternalUserId(DBConfig dbConfig,User user,String extUserId,long hostId) throws RecordManagerException
	{
		log.debug("Getting group list by external user id.");
		
		// Get group list
		DAOFactory factory =DAOFactory.getDAOFactory(dbConfig);
		return factory.getGroupDAO().getGroupsByExternalUserId(extUserId, hostId);
	}

/**
 * add method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object of the user making this request
  * @param String groupXML - The group data.
  * @return returns groupId of the just added group.
  **/
	public long add(DBConfig dbConfig,User user, String groupXML) throws RecordManagerException
	{
		log.debug("Adding new group.");
        long groupId=0;
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT))
        {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
        }
        
        RecordManagerRowSet crsStructure = getStructureByDefinitionId(dbConfig,ComponentDefinitionTypes.GROUP);
        DataSet dataSet = null;
        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        
        Document document = XMLUtil.getDocument(groupXML);
        
        // An absent or empty mask is stored as "0". It is set before validation so the validated
        // document already carries it.
        String mask = XMLUtil.getNodeValue(document, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
        
        if(ValidationUtil.isEmpty(mask))
        	{
            // Assumes the document's first child is the fields element. A leading comment or
            // processing instruction would make this cast fail.
            Element fieldsElement = (Element)document.getFirstChild();
	        XMLUtil.setNode(fieldsElement, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk", "0");
        	}
       
        
         
        
        try
	    {
	        XMLUtil.validateDocument(document, crsStructure, true);
	    }
	    catch(SQLException e)
        {
            log.debug("Exception caught: ", e);
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        
        ComponentDefinition compDef;
         
       
       
        try
        {
        	compDef = getComponentDefinition(dbConfig,ComponentDefinitionTypes.GROUP);
        	dataSet = PrepareDataSetFromXML.prepareStatementFromXML(document, crsStructure, dbConfig, compDef.getPkName());
        }
       
        catch(Exception e)
        {
            // Any failure while loading the definition or building the statement, checked or not,
            // is reported as 2021007 with the cause attached.
            throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
        }
        
         
     
        UtilityDAO utilityDAO = factory.getUtilityDAO();
        groupId = utilityDAO.insertComponent(ComponentDefinitionTypes.GROUP, dataSet,compDef.getCoreTableName(),compDef.getCustomTableName(),compDef.getPkName());
		// The audit entry records the XML as the caller sent it, not the copy with a defaulted
		// mask. It is written only after the insert returned an id.
		getAuditManager().addEntry(dbConfig,user,ComponentDefinitionTypes.GROUP,AuditComponentActions.ADD,groupId,groupXML);
		
		return groupId;
	}

/**
 * getStructure method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object
  * @return returns group structure as XML
  **/
	public String getStructure(DBConfig dbConfig,User user) throws RecordManagerException
	{
		log.debug("Getting group structure.");      
        RecordManagerRowSet rowSet = null;
		rowSet = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.GROUP);
		return XMLUtil.cachedRowSetToXML(rowSet);
	}

/**
 * delete method
 *
 * @param StateMachine stateMachine - The Statemachine associated with session
  * @param long groupId - The groupId which is to be deleted.
  * @return none
  **/
	public void delete(StateMachine stateMachine, long groupId) throws RecordManagerException
	{
		log.debug("Deleting group: " + groupId );
        DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
        User user = (User)stateMachine.getAttribute("USER");
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT))
        {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
        }

        //Is the group a reserved group?
        if(groupId == -2L || groupId == -3L)
        {
            throw new RecordManagerException(BusinessLayerError.GROUP_CANNOT_DELETE_SYSTEM_GROUP, "Canot delete system group.", this.getClass().getName(), 0);
        }

        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        
        // The group row must be read before the stored procedure removes it. Its fields become the
        // GROUP_FIELDS_XML sent to every affected host.
        RecordManagerRowSet rowSet = factory.getUtilityDAO().getExtendedAttributesById(ComponentDefinitionTypes.GROUP, groupId);        
        long hostId = 0;
        try
        {
            rowSet.next();
            hostId = rowSet.getLong("RecHsID");
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        
		// The DELETE audit entry is written before the stored procedure runs, so it exists even if
		// the delete itself throws.
		getAuditManager().addEntry(dbConfig,user,ComponentDefinitionTypes.GROUP,AuditComponentActions.DELETE,groupId);
		GroupDAO gDAO = factory.getGroupDAO();
        RecordManagerRowSet rmrs = gDAO.deleteUsingSP(groupId);

        try
        {
            // Rewinds the result of the stored procedure so every affected host row is visited
            // from the start.
            rmrs.beforeFirst();
            RecordManagerRowSet crsStructure  = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.GROUP);
            String groupXML = XMLUtil.cachedRowSetToXML(crsStructure, rowSet);           
             
            long affectedHostId;
            long cursorId;
            Map map;
            // Notify every affected host about the permission change
            while(rmrs.next())
            {
                affectedHostId = rmrs.getLong("RecHsID");
                cursorId = rmrs.getLong("CrsID");
                
                // Each affected host gets its own map, carrying the cursor id from that host's row
                // and the same group fields XML.
                map = new HashMap();
                map.put("PERMISSIONS_CHANGED_EVENT_TYPE", "DELETE_GROUP");
                map.put("CURSOR_ID", new Long(cursorId));
                map.put("GROUP_FIELDS_XML", groupXML);
                notifyHostPermissionsChanged(stateMachine, affectedHostId, map);  
            }
        }
        catch(SQLException e)
        {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }        
	}

/**
 * update method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object of the user making this request
  * @param long groupId - The unique identifier of the group.
  * @param String groupXML - The group data
  * @return void 
  **/
	public void update(DBConfig dbConfig,User user, long groupId, String groupXML) throws RecordManagerException
	{
		log.debug("Updating group: " + groupId );
        
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT))
        {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
        }
        
        RecordManagerRowSet crsStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.GROUP);
        DataSet dataSet = null;
        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        
        Document document = null;

        try{
            // Unlike add and addGroupList, an empty mask is not defaulted here; the document is
            // validated as sent.
            document = XMLUtil.validateXML(groupXML, crsStructure, false);
        }
        catch(SQLException e)
        {
            log.debug("Exception caught: ", e);
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
        
        // Prepare the data set.
        ComponentDefinition compDef ;
       try
        {
            compDef = getComponentDefinition(dbConfig, ComponentDefinitionTypes.GROUP);
            dataSet = PrepareDataSetFromXML.prepareStatementForUpdateFromXML(document, crsStructure, dbConfig, compDef.getPkName());
        }
       catch(Exception e)
        {
            throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
        }
        UtilityDAO utilityDAO = factory.getUtilityDAO();
        // The row is keyed by the groupId argument, not by any id inside the XML.
        utilityDAO.updateComponent(groupId, dataSet,compDef.getCoreTableName(),compDef.getCustomTableName(),compDef.getPkName());

        // Audited only after the update call returns, with the raw XML.
        getAuditManager().addEntry(dbConfig,user,ComponentDefinitionTypes.GROUP,AuditComponentActions.UPDATE,groupId,groupXML);
	}
	
/**
 * addGroupList method
 *
  * @param DBConfig dbConfig - The DataSource object.
  * @param User user - The user object of the user making this request
  * @param String groupListXml - The list of groups with their name and external group id.
  * @param String groupFieldXml - The group data from which the new list of groups are derived
  * @return void 
  **/
	public void addGroupList(DBConfig dbConfig, User user, String groupListXml, String groupFieldXml) throws RecordManagerException
	{
		log.debug("Adding groups from list.");
        
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT))
        {
			throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", this.getClass().getName(), 0);
        }

        RecordManagerRowSet rsStructure = getStructureByDefinitionId(dbConfig, ComponentDefinitionTypes.GROUP);
        
        // Validate the source xml.
        Document listDoc = XMLUtil.validateListXML(groupListXml);
        Document fieldDoc = null;
        
        // Parse the fields for the group
        fieldDoc = XMLUtil.getDocument(groupFieldXml);
        
        // So we have a valid doc let's get all the nodes.
        NodeList list = XMLUtil.getNodeList(listDoc, "Item");
        Node node = null;
        
        // One fields document is shared by all new groups. Every group in the list gets the same
        // field values, except for the name and external id written on each pass.
        Element fieldsElement = (Element)fieldDoc.getFirstChild();

        // As in add, an absent or empty mask becomes "0", once for the whole list.
        String mask = XMLUtil.getNodeValue(fieldDoc, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
        if(ValidationUtil.isEmpty(mask))
	        XMLUtil.setNode(fieldsElement, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk", "0");
        
        // Walk the list to create the groups.
        String groupName, extGroupId;
        // Each pass overwrites GrpNm and XtGrpID in the shared document before building the
        // insert. Items lacking these attributes get whatever getStringValueFromXMLAttribute
        // returns for a missing attribute.
        for(int x=0; (node = list.item(x)) != null; x++)
        {
            // Group name
            groupName = XMLUtil.getStringValueFromXMLAttribute(node, "GrpNm");
            XMLUtil.setNode(fieldsElement, "Field", "FlPlnCmpntAttrDefColNm", "GrpNm", groupName);

            // External group ID
            extGroupId = XMLUtil.getStringValueFromXMLAttribute(node, "XtGrpID");
            XMLUtil.setNode(fieldsElement, "Field", "FlPlnCmpntAttrDefColNm", "XtGrpID", extGroupId);
        	
            ComponentDefinition compDef = null;
            DataSet dataSet = null;
            
            // Prepare the statement
            try
            {
            	compDef = getComponentDefinition(dbConfig, ComponentDefinitionTypes.GROUP);
            	dataSet = PrepareDataSetFromXML.prepareStatementFromXML(fieldDoc, rsStructure, dbConfig, compDef.getPkName());
            }
            catch(Exception e)
            {
                throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
            }
            
            // Insert the component.
            DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
            UtilityDAO uDAO = factory.getUtilityDAO();
            // Each group is inserted separately, and a failure stops the loop with earlier groups
            // already inserted.
            uDAO.insertComponent(ComponentDefinitionTypes.GROUP, dataSet, compDef.getCoreTableName(), 
            compDef.getCustomTableName(), compDef.getPkName());
        }
        
		// One audit entry covers the whole list, using -3 and id 0 rather than a per-group id. It
		// is written only after every insert succeeded, and also for an empty list.
		getAuditManager().addEntry(dbConfig,user,ComponentDefinitionTypes.USER,AuditComponentActions.ADD,0L, groupListXml);
	}
	
/**
 * getList method
 *
 * @param StateMachine stateMachine - The state machine object
  * @param long hostId - The unique identifier of the host
  * @param int blockStart - The starting point of the group list.
  * @param int blockSize - The block size in which the group list is to be returned.
  * @param int source - This value indicates from where the group list needs to be extracted. This value can be
  * 						0 - Default (same as 3).
  * 						1 - All from TRC only.
  * 						2 - Only from host only.
  * 						3 - Union host with TRC.
  * @return returns group list as an XML
 **/
	public String getList(StateMachine stateMachine,long hostId,int blockStart,int blockSize, int source) throws RecordManagerException	
	{
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
        User user = (User)stateMachine.getAttribute("USER");
        
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        GroupDAO gDAO = factory.getGroupDAO();
        RecordManagerRowSet rowSet = null;
        
        //If source is 0, make the default source Union host with TRC
        if(source == 0)
        {
            source = 3;
        }

        try
        {
            // Get from TRC only
            if(hostId == 0 || (hostId > 0 && source == 1))
            {
                rowSet = gDAO.getListByHostId(hostId);
                log.debug(XMLUtil.cachedRowSetToXMLList(rowSet,blockStart,blockSize));
                return XMLUtil.cachedRowSetToXMLList(rowSet, blockStart, blockSize);
            }
        
            // Get all the groups from TRC.
            if(hostId == -1 && source == 1)
            {
                rowSet = gDAO.getList();
                log.debug(XMLUtil.cachedRowSetToXMLList(rowSet,blockStart,blockSize));
                return XMLUtil.cachedRowSetToXMLList(rowSet, blockStart, blockSize);
            }
            
            // Create the new input document.
            if(hostId > 0 || hostId == -1)
            {
                // Get all the hosts to retrieve.
                Collection hosts = null;
                // hostId -1 means every host from getHostList. A positive id means just that one
                // host.
                if(hostId == -1)
                    hosts = getHostList(dbConfig);
                else
                {
                    hosts = new ArrayList();
                    hosts.add(getHostById(dbConfig,hostId));
                }
            
                Host host = null;
                String hostGroups = null;
                Document document = null;
                Document groupDocument = null;
                Element listElement = null;
                NodeList list = null;	    
                Node node = null;	    

                
                //Create the result document with a List root element
                groupDocument = XMLUtil.createDocument();
                listElement = groupDocument.createElement("List");
                XMLUtil.insertRoot(groupDocument, listElement);

                //Collect the groups of every host
                Iterator itr = hosts.iterator();
                while(itr.hasNext())
                {
                    host = (Host)itr.next();
                    rowSet = null;
                    
                    try
                    {                    
                        //Get data from TRC
                        rowSet = gDAO.getListByHostId(host.getId());
                    }
                    catch(RecordManagerException rme)
                    {
                        // Error 1002002 is ignored, anything else is rethrown.
						switch(rme.getErrorKey())
						{
							case 1002002:
							
								break;
								
							default:
								throw rme;
						}
                    }
                    
                    // Is it for TRC
                    if(host.getId() == 0)
                    {
                        //Get list
                        Document rmGroupDoc = ValidationUtil.isEmpty(rowSet) ? XMLUtil.createDocument() : XMLUtil.cachedRowSetToXMLDocumentList(rowSet, 0, 0);
                        
                        //Insert each item which is the original item in the group doc
                        list = XMLUtil.getNodeList(rmGroupDoc, "Item");
                        
                        // Host id 0 is TRC itself. Its rows are copied into the result unchanged
                        // and no record host is contacted.
                        for(int x=0; (node = list.item(x)) != null; x++)
                        {
                            Node newNode = XMLUtil.importNode(groupDocument, node, true);
                            listElement.appendChild(newNode);
                        }
                    }
                    else//Not TRC, get groups from Host
                    {
                        //Get the group list from the host
                        switch(source)
                        {
                            // For a non-TRC host, a source other than 2 or 3 matches no case and
                            // adds nothing.
                            case 2: //Only from Host                    
                                // Source 2 returns only groups the host reports that have no TRC
                                // row with the same external group id. TRC groups themselves are
                                // not included.
                                hostGroups = getHostGroupList(host, stateMachine);
                                document = XMLUtil.getDocument(hostGroups);
                            
                                list = XMLUtil.getNodeList(document, "Item");
                                for(int x=0; (node = list.item(x)) != null; x++)
                                {
                                    //Flag the existence of the group in TRC
                                    boolean userFound = false;
                                    
                                    Node attribUserId = XMLUtil.getAttribute(node, "XtGrpID");
                                    
                                    // With no TRC rows for this host, every group the host reports
                                    // is treated as not found and added.
                                    if(!ValidationUtil.isEmpty(rowSet))
                                    {
                                    	// Is the group in the rowset?
                                    	rowSet.beforeFirst();
                                    	while(rowSet.next())
                                    	{
                                    		try
                                    		{
		                                        // Groups are matched by external group id only. A
		                                        // TRC row with a null XtGrpID fails inside this try
		                                        // and aborts the whole listing as error 2005011.
		                                        if(rowSet.getString("XtGrpID").equals(XMLUtil.getValue(attribUserId)))
		                                        {
		                                            userFound = true;
		                                            break;
		                                        }
                                    		}
                                    		catch(Exception e)
                                    		{
                                    			// Any failure while comparing is reported as 2005011
                                    			// with XtGrpID as its message parameter.
                                    			RecordManagerException rme =
                                    			new RecordManagerException(BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE, e.getMessage(),
                                    			this.getClass().getName(), 0, e);
                                    			rme.addMessageParameter("XtGrpID");
                                    			throw rme;
                                    		}
                                    	}
                                    }
                                
                                    //Add group if it was not found in TRC
                                    if(!userFound)
                                    {
                                        //Group was not found in TRC, import to new document and add it to the final document
                                        // Add the host name
                                        Element item = (Element)XMLUtil.importNode(groupDocument, node, true);
                                        // A host-only group has no TRC row and so no group id;
                                        // GrpID is blanked, and the host name and id are added so
                                        // the caller can tell which host it came from.
                                        item.setAttribute("GrpID", "");
                                        item.setAttribute("RecHsNm", host.getHostName());
                                        item.setAttribute("RecHsID", "" + host.getId());
                                        listElement.appendChild(item);
                                    }
                                }
                                break;
                                
                            case 3: //Union Host with TRC
                                
                                //Get Host groups
                                hostGroups = getHostGroupList(host, stateMachine);
                                document = null;
                                document = XMLUtil.getDocument(hostGroups);
                                list = XMLUtil.getNodeList(document, "Item");
                                
                                //Exclude groups from host document already existing in TRC
                                for(int x=list.getLength()-1; x>=0 && (node = list.item(x)) != null; x--)
                                {
                                    boolean userFound = false;
                                
                                    //The original item on the document.
                                    Node attribUserId = XMLUtil.getAttribute(node, "XtGrpID");
                                
                                    if(!ValidationUtil.isEmpty(rowSet))
                                    {
                                    	// Is the group in the rowset?
                                    	rowSet.beforeFirst();
                                    	while(rowSet.next())
                                    	{
                                    		try
                                    		{
		                                        if(rowSet.getString("XtGrpID").equals(XMLUtil.getValue(attribUserId)))
		                                        {
		                                            userFound = true;
	                                            	// Assumes every Item is a direct child of the host
	                                            	// document's root element. A matched group is
	                                            	// dropped here because its TRC row is added after
	                                            	// this loop.
	                                            	document.getFirstChild().removeChild(node);
		                                            break;
		                                        }
                                    		}
                                    		catch(Exception e)
                                    		{
                                    			RecordManagerException rme =
                                    			new RecordManagerException(BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE, e.getMessage(),
                                    			this.getClass().getName(), 0, e);
                                    			rme.addMessageParameter("XtGrpID");
                                    			throw rme;
                                    		}
                                    	}
                                    
                                    }
                                
                                    //Add the group if not found
                                    if(!userFound)
                                    {
                                        Element item = (Element)XMLUtil.importNode(groupDocument, node, true);
                                
                                        item.setAttribute("GrpID", "");
                                        item.setAttribute("RecHsNm", host.getHostName());
                                        item.setAttribute("RecHsID", "" + host.getId());
                                        
                                        listElement.appendChild(item);
                                    }
                                }
                        
                                // After the host-only groups, every TRC row for this host is
                                // appended. For source 3 the list for a host is its host-only
                                // groups first, then its TRC groups, so a group present in both
                                // appears once, in its TRC form.
                                if(!ValidationUtil.isEmpty(rowSet))
                                {
                                	//Add the rest of the nodes
                                	Document rmUserDoc = XMLUtil.cachedRowSetToXMLDocumentList(rowSet, 0, 0);
                                	list = XMLUtil.getNodeList(rmUserDoc, "Item");
                                	for(int x=0; (node=list.item(x)) != null; x++)
								    {                                    
                                    	Node newNode = XMLUtil.importNode(groupDocument,node,true);
                                    	listElement.appendChild(newNode); 
								    }                                
                                }
                    
                                break;
                        }
                    }
                }
        
                // Paging is applied to the merged list of all hosts. For example, blockStart and
                // blockSize select from host-only and TRC items together, not per host.
                log.debug(XMLUtil.getXML(XMLUtil.filterXMLList(groupDocument, blockStart, blockSize)));
                return XMLUtil.getXML(XMLUtil.filterXMLList(groupDocument, blockStart, blockSize));
            }
        }
        catch(RecordManagerException rme)
        {
        	// Error 1002002 from anywhere in the listing is not rethrown directly. The host is
        	// looked up again so that lookup decides the outcome, and if it returns normally the
        	// method falls through to an empty list.
        	switch(rme.getErrorKey())
        	{
            	case 1002002:
        	        getHostById(dbConfig, hostId);
        	        break;
        	    
        	    default:
        	    	throw rme;
        	}
        }
        catch(SQLException e)
        {
          throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
		// Also reached when hostId is below -1 and no branch above applies.
		return "<List/>";
	}
	
/**
 * getHostGroupList
 *
 * @param Host host - The host object.
 * @param StateMachine stateMachine - The Statemachine associated with session
 * @return returns string with Xml Group List
**/
	private String getHostGroupList(Host host, StateMachine stateMachine) throws RecordManagerException
	{
        // The host filter comes from the caller's session, so the same host can return different
        // lists for different sessions.
        String filter = getUserConfig().getUserSessionValue(stateMachine, "HOST_FILTER_KEY_FOR_GROUPS");

	    try
	    {
	    	HostInterface hostInt = getRecordHost(host,stateMachine);
		    return hostInt.getGroupsList(filter);
	    }
	    catch(RecordManagerException rme)
	    {
	    	// Record manager errors pass through unchanged so their error keys, such as 1002002,
	    	// still reach the caller's switch.
	    	throw rme;
	    }
	    catch(Exception e)
	    {
	        log.debug("Record host exception:",e);
	        // Any other host failure becomes 2021013, with the original message as its parameter.
	        RecordManagerException rme =
			new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION, "host exception.",
	        this.getClass().getName(), 1, e);
		    rme.addMessageParameter(e.getMessage());
	        throw rme;
	    }
	}
	
/**
 * getGroupsByUserId
 *  
 * @param DBConfig dbConfig - The DataSource object.
 * @param long userId - The unique identifier of the user.
 * @return returns RecordManagerRowSet with List of groups by UserId.
**/
	public RecordManagerRowSet getGroupsByUserId(DBConfig dbConfig,long userId) throws RecordManagerException	
	{
		// Get group list
		log.debug("Getting group list by user id.");
		
		DAOFactory factory =DAOFactory.getDAOFactory(dbConfig);
        GroupDAO gDAO = factory.getGroupDAO();
        return gDAO.getGroupsByUserId(userId);
	}
	
/**
 * getGroupsByHostId
 *  
 * @param DBConfig dbConfig - The DataSource object.
 * @param long hostId - The unique identifier of the host
 * @return returns RecordManagerRowSet with List of groups by HostId.
**/
	public RecordManagerRowSet getGroupsByHostId(DBConfig dbConfig,long hostId) throws RecordManagerException
	{
		// Get group list
		log.debug("Getting group list by host id.");
		
		DAOFactory factory =DAOFactory.getDAOFactory(dbConfig);
        GroupDAO gDAO = factory.getGroupDAO();
        return gDAO.getListByHostId(hostId);
	}

	
}
