/*
 * Serves as a stateful session bean that performs records-management actions against one
 * content-management host on behalf of one user, whose identity, host name and data-source JNDI
 * name are fixed by ejbCreate. Most business methods log their inputs, build a fresh
 * CMHostInterface, call one CM operation with the bean's hostName, clean that interface up in a
 * finally block, and rethrow any failure as a plain Exception carrying only the message.
 * Permission events are dispatched by type: root and file-plan updates go through a lazily built
 * PermissionsSynchronizer, which is logged out on passivation and removal, while user and group
 * deletions go straight to the host. Content reading instead uses one long-lived CMHostInterface
 * created in ejbCreate and released in ejbRemove.
 */
package com.obnelia;

import com.ibm.gre.engine.value.User;
import com.ibm.mm.sdk.RMECMHost.CMHostInterface;
import com.ibm.rme.sdk.RMEMessage;
import com.ibm.rme.sdk.RMEUtilities;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

public class RemoteHostBean implements SessionBean
{
    /**
     * Container-supplied context; the code here only stores it and hands it back.
     */
    private SessionContext mySessionCtx;
    /**
     * Random number plus class name, e.g. "-1187 Bean: com.obnelia.RemoteHostBean", prefixed to
     * log lines so entries from different bean instances can be told apart.
     */
    private String beanID= null;
    private Logger log= null;
    /**
     * Caller set by ejbCreate, possibly null; it is handed unchanged to the
     * PermissionsSynchronizer.
     */
    private User user= null;
    /**
     * Data-source JNDI name from ejbCreate's db_jndi_name; its only use is building the
     * PermissionsSynchronizer.
     */
    private String jndiName= null;
    /**
     * The host that every CM call in this bean is aimed at.
     */
    private String hostName= null;
    /**
     * Host prefix cut from the user's external id in ejbCreate; null for a local or null user, and
     * passed to the PermissionsSynchronizer as is.
     */
    private String userHostName= null;
    /**
     * Null until the first root or file-plan permission update needs it, and null again after
     * ejbPassivate, so the next update rebuilds it.
     */
    private PermissionsSynchronizer permissionsSynchronizer= null;
    /**
     * One interface kept for the bean's lifetime and used by the content-stream and content-list
     * methods; the business methods build and clean up their own instances instead.
     */
    private CMHostInterface classCMHostInterface = null;

    /**
     * Empty constructor for the container; all setup happens in ejbCreate.
     */
    public RemoteHostBean() {}
    public SessionContext getSessionContext() { return mySessionCtx; }
    public void setSessionContext( SessionContext ctx) { mySessionCtx= ctx; }

    public void ejbCreate(User user, String hostName, String db_jndi_name) throws CreateException 
    {
        // Every other method logs through log, so ejbCreate must run before any of them or they
        // fail on a null logger.
        log = Logger.getLogger("REMOTEHOST");
        
        Random random = new Random();
        // A random int is not unique, so beanID is meant for reading logs, not for identifying the
        // bean.
        beanID = new StringBuffer().append(random.nextInt()).append(" Bean: ").append(this.getClass().getName()).toString();
        log.info(" ");
        log.info(" RMECMREMOTEHOST_CREATE ");
        log.info(new StringBuffer().append("bean").append(beanID).toString());
        if(user!=null) 
        {
            log.info(new StringBuffer().append("user id : ").append(user.getUserID()).toString());
            log.info(new StringBuffer().append("user name : ").append(user.getUserName()).toString());
            log.info("checking user type ");
            // external user ids are prefixed with the host name, followed by this separator; an
            // id without it (a local user's, e.g. "admin" on the default host) names no host
            String separator = "::@%@::";
            // The null check comes first because indexOf on a null external id would throw.
            if(user.getExternalUserId()!=null && user.getExternalUserId().indexOf(separator) >= 0)
            {                
                String externalUserId = user.getExternalUserId();
                log.info(new StringBuffer().append("external user id: ").append(externalUserId).toString());
                int index = externalUserId.indexOf(separator);
                // For example, "hostA::@%@::jdoe" gives userHostName "hostA". For a local or null
                // user userHostName stays null.
                userHostName = externalUserId.substring(0, index);
                log.info(new StringBuffer().append("set userHostName: ").append(userHostName).toString());                
            }
            else
            {
                log.info("no external user id, this is a local user");
            }
            
        } 
        else 
        {
            log.info("user id : null");
        }
        log.info(new StringBuffer().append("host name : ").append(hostName).toString());
        // Fields are set after the logging; a null user is stored as null and reaches the
        // synchronizer that way.
        this.user= user;
        this.jndiName = db_jndi_name;
        this.hostName= hostName;	
        // Created once here and released only in ejbRemove; the content-stream methods depend on
        // it being present.
        classCMHostInterface = new CMHostInterface();
    }

    public void ejbActivate() 
    { 
        log.debug(new StringBuffer().append("bean ").append(beanID).toString());
    }

    /**
     * Logs out of the engine and drops the synchronizer so a passivated bean holds no engine
     * session; classCMHostInterface is kept and reused after activation.
     */
    public void ejbPassivate() 
    { 
        log.debug(new StringBuffer().append("bean ").append(beanID).toString());
        
        // Only a synchronizer that was built has a session to log out of.
        if (permissionsSynchronizer != null)
        {
            permissionsSynchronizer.engineLogout();
            permissionsSynchronizer = null;
        }
    }

    /**
     * Logs out the synchronizer if one exists, then cleans up the long-lived interface.
     */
    public void ejbRemove()
    {
        log.debug(new StringBuffer().append("bean ").append(beanID).toString());

        if(permissionsSynchronizer != null) 
        {
            permissionsSynchronizer.engineLogout();
        }
        // A failing cleanup is logged and its stack trace printed but not rethrown, so removal
        // still completes.
        try 
        {
            if (classCMHostInterface != null)
                classCMHostInterface.cleanup();
        }
        catch (Exception ex) 
        {
            log.info("RMECMREMOTEHOST exception while cleaning up classHostInterface");
            ex.printStackTrace();
        }
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public String getUserList(String filter) throws Exception
    {
        // Each call asks the host for its whole user list as one string, by hostName; filter is
        // written to the log.
        log.info(" ");
        log.info("RMECMREMOTEHOST GET_USER_LIST ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean =").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST filter =").append(filter).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Name =").append(hostName).toString());
        String userList = null;
        try
        {
            CMHostInterface c = new CMHostInterface();
            try
            {
                // The list is requested for hostName, set once in ejbCreate.
                userList = c.CMGetUserList(hostName);
                log.info(new StringBuffer().append("RMECMREMOTEHOST User List : ").append(userList).toString());
            }
            finally
            {
                // The finally block cleans up the interface whether CMGetUserList returns or
                // throws; an exception thrown by cleanup itself would also reach the catch below
                // and be rewrapped.
                c.cleanup();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Rewrapping keeps only the message, so the caller sees a plain Exception; the
            // original type and stack trace appear only in printStackTrace output.
            throw new Exception(e.getMessage());
        }                 
        return userList;
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public String validateUser(String userID, String password) throws Exception
    {
        // The password goes only to the host and is never logged; bean id and host name are logged
        // at debug level, unlike the info level used elsewhere.
        log.info(" ");
        log.info("RMECMREMOTEHOST VALIDATE_USER ");
        log.debug(new StringBuffer().append("RMECMREMOTEHOST bean =").append(beanID).toString());
        log.debug(new StringBuffer().append("RMECMREMOTEHOST Host Name =").append(hostName).toString());
        String externalUserID = null;
        try
        {
            CMHostInterface c = new CMHostInterface();
            try
            {
                // The host returns the external user id for the credentials, and that string is
                // returned unchanged to the caller.
                externalUserID = c.CMValidateUser(userID, password, hostName);
                log.info(new StringBuffer().append("RMECMREMOTEHOST Validate User: ").append(externalUserID).toString());
            }
            finally
            {
                c.cleanup();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
        return externalUserID;
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public String getGroupsByUser(String externalUserID) throws Exception
    {
        log.info(" ");
        log.info("RMECMREMOTEHOST GET_GROUPS_BY_USER ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean =").append(beanID).toString());

        String groupList = null;
        try
        {
            CMHostInterface c = new CMHostInterface();
            try
            {
                // The groups are looked up on hostName for the external id given by the caller,
                // e.g. one returned earlier by validateUser.
                groupList = c.CMGetGroupsForUser(externalUserID, hostName);
                log.info(new StringBuffer().append("RMECMREMOTEHOST GetGroupsByUser: ").append(groupList).toString());
            }
            finally
            {
                c.cleanup();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
        return groupList;
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public String getGroupsList(String filter) throws Exception
    {
        log.info(" ");
        log.info("RMECMREMOTEHOST GET_GROUP_LIST ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean =").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST filter ").append(filter).toString());
        String groupList = null;
        try
        {
            CMHostInterface c = new CMHostInterface();
            try
            {
                // As in getUserList, the whole list comes back as one string for hostName, while
                // filter is logged.
                groupList = c.CMGetGroupList(hostName);
                log.info(new StringBuffer().append("RMECMREMOTEHOST GetGroupsList: ").append(groupList).toString());
            }
            finally
            {
                c.cleanup();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
        return groupList;
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public void delete(String externalRecordID, long filePlanComponentID, String cmpntFieldsXML) 
        throws Exception
    {
        log.info(" ");
        log.info("RMECMREMOTEHOST DELETE ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean ").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Name =").append(hostName).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Record Id = ").append(externalRecordID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST FilePlanComponentId =").append(filePlanComponentID).toString());
        log.info("RMECMREMOTEHOST DELETE BASELINE BEGIN");
        // printTimeMS before the call and again after END brackets the host operation, so its
        // duration can be read from the log.
        RMEUtilities.printTimeMS();
        
        try
        {
            CMHostInterface c = new CMHostInterface();            
            try
            {
                // The int result is only logged; a failure reaches the caller only as an exception
                // from CMDelete.
                int ret = c.CMDelete(externalRecordID, filePlanComponentID);
                log.info(new StringBuffer().append("RMECMREMOTEHOST Delete: ").append(ret).toString());
            }
            finally
            {
                c.cleanup();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
        // END and its timestamp are reached only on success; a failed delete leaves only the BEGIN
        // mark in the log.
        log.info("RMECMREMOTEHOST DELETE BASELINE END");
        RMEUtilities.printTimeMS();
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public void unregister(String externalRecordID, long filePlanComponentID, String cmpntFieldsXML) 
        throws Exception
    {
        log.info(" ");
        log.info("RMECMREMOTEHOST UNREGISTER ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean ").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Name =").append(hostName).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Record Id =").append(externalRecordID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST FilePlanComponentId =").append(filePlanComponentID).toString());
        log.info("RMECMREMOTEHOST UNREGISTER BASELINE BEGIN");
        RMEUtilities.printTimeMS();   
        
        try
        {
            CMHostInterface c = new CMHostInterface();        
            try
            {
                // As with delete, the int from CMUnregister is only logged and only an exception
                // tells the caller of a failure.
                int ret = c.CMUnregister(externalRecordID, filePlanComponentID);
                log.info(new StringBuffer().append("RMECMREMOTEHOST Unregister: ").append(ret).toString());
            }
            finally
            {
                c.cleanup();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }        
        log.info("RMECMREMOTEHOST UNREGISTER BASELINE END");
        RMEUtilities.printTimeMS();
    }

        /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public String destroy(String externalRecordID, long filePlanComponentID, String cmpntFieldsXML) 
        throws Exception
    {
        log.info(" ");
        log.info("RMECMREMOTEHOST DESTROY ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean ").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Name =").append(hostName).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Record Id =").append(externalRecordID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST FilePlanComponentId =").append(filePlanComponentID).toString());
        log.info("RMECMREMOTEHOST DESTROY BASELINE BEGIN");
        RMEUtilities.printTimeMS();
        
        String destroyString;
        try
        {
            CMHostInterface c = new CMHostInterface();            
            try
            {
                // Unlike delete and unregister, the string the host returns is passed back to the
                // caller.
                destroyString = c.CMDestroy(externalRecordID, filePlanComponentID);
                log.info(new StringBuffer().append("RMECMREMOTEHOST Destroy: ").append(destroyString).toString());
            }
            finally
            {
                c.cleanup();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
        log.info("RMECMREMOTEHOST DESTROY BASELINE END");
        RMEUtilities.printTimeMS();
        
        return destroyString;
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public void onPermissionsUpdate(Map eventParameters) throws Exception
    {
        log.info(" ");
        log.info("RMECMREMOTEHOST ON_PERMISSIONS_UPDATE ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean ").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Name =").append(hostName).toString());
        // The event type must be present and a String; if it is missing, the first equals call
        // below throws a NullPointerException.
        String eventType = (String)eventParameters.get("PERMISSIONS_CHANGED_EVENT_TYPE");
        String value = "";
        // Every parameter is logged before dispatch, so the log shows the full event even for
        // types that are rejected or ignored.
        Iterator keys = eventParameters.keySet().iterator();
        while (keys.hasNext()) 
        {
            String theKey = (String)keys.next();
            log.info(new StringBuffer().append(theKey).append(" = ").append(eventParameters.get(theKey)).toString());
        }
        
        // Both of these event types are handed to the synchronizer with the whole parameter map.
        if (eventType.equals("UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS") || eventType.equals("UPDATE_ROOT_PERMISSIONS"))
        {
            if (eventParameters.containsKey("CURSOR_ID"))
            {
                // CURSOR_ID must hold a Long or the cast throws; a missing key or a cursor of zero
                // or less means nothing is synchronized and the method returns normally.
                long cursorID = ((Long)eventParameters.get("CURSOR_ID")).longValue();
                if (cursorID > 0)
                    getPermissionsSynchronizer().synchronize(cursorID, eventParameters);
            }
        }
        else if (eventType.equals("DELETE_USER"))
        {
            // USER_FIELDS_XML must be present, since indexOf on null throws a
            // NullPointerException.
            String userXML = (String) eventParameters.get("USER_FIELDS_XML");
            log.info(new StringBuffer().append("RMECMREMOTEHOST got userList ").append(userXML).toString());

            // For a host user USER_FIELDS_XML contains the separator and, after it, </Field>; the value is the
            // text between them. For "host::@%@::jdoe</Field>" the separator is found at 4, 4 + 7
            // = 11 skips it, and cutting before </Field> leaves "jdoe".
            String separator = "::@%@::";
            int index = userXML.indexOf(separator);
            if (index < 0)
            {
                // a local user names no host, so there is nothing to update on the host
                log.info("RMECMREMOTEHOST no host separator, this is a local user");
                return;
            }
            userXML = userXML.substring(index + separator.length());
            String removedValue = "</Field>";
            // The text after the separator must contain </Field>; if not, index1 is -1 and
            // substring throws a StringIndexOutOfBoundsException.
            int index1 = userXML.indexOf(removedValue);
            value = userXML.substring(0, index1);
            log.info(new StringBuffer().append("RMECMREMOTEHOST got user ").append(value).toString());
            
            CMHostInterface c = new CMHostInterface();
            try
            {
                // The host gets the whole event map, hostName and the extracted name; unlike the
                // list methods, a failure here propagates unwrapped after cleanup.
                c.CMOnPermissionsUpdate(eventParameters, hostName, value);
            }
            finally
            {
                c.cleanup();
            }
        }
        else if (eventType.equals("DELETE_GROUP"))
        {
            // Same parsing as DELETE_USER, applied to GROUP_FIELDS_XML: for
            // "host::@%@::admins</Field>" the value becomes "admins".
            String groupXML = (String) eventParameters.get("GROUP_FIELDS_XML");
            log.info(new StringBuffer().append("RMECMREMOTEHOST got groupList ").append(groupXML).toString());

            String separator = "::@%@::";
            int index = groupXML.indexOf(separator);
            if (index < 0)
            {
                // a local group names no host, so there is nothing to update on the host
                log.info("RMECMREMOTEHOST no host separator, this is a local group");
                return;
            }
            groupXML = groupXML.substring(index + separator.length());
            String removedValue = "</Field>";
            int index1 = groupXML.indexOf(removedValue);
            // As for users, the remainder must contain </Field> or this substring throws.
            value = groupXML.substring(0, index1);
            log.info(new StringBuffer().append("RMECMREMOTEHOST got group ").append(value).toString());
            
            CMHostInterface c = new CMHostInterface();
            try
            {
                c.CMOnPermissionsUpdate(eventParameters, hostName, value);
            }
            finally
            {
                c.cleanup();
            }
        }
        else if (eventType.equals("RESET_ROOT_PERMISSIONS"))
        {
            log.info(new StringBuffer().append("RMECMREMOTEHOST event type (").append(eventType).append(") not supported, returning exception").toString());
            // This is the only event type rejected with an exception; its message is looked up
            // from RMEMessage by id.
            throw new Exception(RMEMessage.getMessage(247));
        }
        else 
        {
            // Any other event type is only logged and the method returns normally, so the caller
            // sees it as handled.
            log.info(new StringBuffer().append("RMECMREMOTEHOST event type (").append(eventType).append(") not handled").toString());
        }
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public void onUpdate(String externalRecordID, long filePlanComponentID, String xmlData) throws Exception
    {
        // Only logs what it received; nothing is sent to the host.
        log.info(" ");
        log.info("RMECMREMOTEHOST ON_UPDATE ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean ").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Name =").append(hostName).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Record Id =").append(externalRecordID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST FilePlanComponentId =").append(filePlanComponentID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Update Fields =").append(xmlData).toString());
        log.info("RMECMREMOTEHOST (not implemented)");
    }

    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public String accession(String externalRecordID, long filePlanComponentID, String storageLocation, String xParms) throws Exception
    {
        // Accession returns the host's result string unchanged; storageLocation is the transfer
        // directory handed to CMAccession.
        log.info(" ");
        log.info("RMECMREMOTEHOST ACCESSION ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean ").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Record Id =").append(externalRecordID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST FilePlanComponentId =").append(filePlanComponentID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Transfer Directory Name =").append(storageLocation).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Transfer Data =").append(xParms).toString());
        log.info("RMECMREMOTEHOST ACCESSION BASELINE BEGIN");
        RMEUtilities.printTimeMS();
        
        
        String ret;
        try 
        {
            CMHostInterface c = new CMHostInterface();            
            try
            {
                // The record is identified to the host by both its external id and its file-plan
                // component id.
                ret = c.CMAccession(externalRecordID, filePlanComponentID, storageLocation);
                log.info(new StringBuffer().append("RMECMREMOTEHOST Accession: ").append(ret).toString());
            }
            finally
            {
                c.cleanup();
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
        log.info("RMECMREMOTEHOST ACCESSION BASELINE END");
        RMEUtilities.printTimeMS();
        
        return ret;
    }
  
    /**
      @ejb:interface-method
      @ejb:transaction type="Required"
    */
    public String phaseTransition(String externalRecordID, long filePlanComponentID,
          long phaseID, boolean interimTransfer, String storageLocation, String xParms) throws Exception
    {
        log.info(" ");
        log.info("RMECMREMOTEHOST PHASE_Transition ");
        log.info(new StringBuffer().append("RMECMREMOTEHOST bean ").append(beanID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Name =").append(hostName).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Host Record Id =").append(externalRecordID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST FilePlanComponentId =").append(filePlanComponentID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST PhaseId  =").append(phaseID).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Transfer Directory Name =").append(storageLocation).toString());
        log.info(new StringBuffer().append("RMECMREMOTEHOST Transfer Data =").append(xParms).toString());
        log.info("RMECMREMOTEHOST PHASETRANSITION BASELINE BEGIN");
        RMEUtilities.printTimeMS();
        
        String ret;
        try 
        {
            CMHostInterface c = new CMHostInterface();            
            try
            {
                // The host call takes storageLocation before interimTransfer, unlike this method's
                // parameter order.
                ret = c.CMPhaseTransition(externalRecordID, filePlanComponentID, storageLocation, interimTransfer);
                log.info(new StringBuffer().append("RMECMREMOTEHOST PhaseTransition: ").append(ret).toString());
            }
            finally
            {
                c.cleanup();
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
            throw new Exception(e.getMessage());
        }
        log.info("RMECMREMOTEHOST PHASETRANSITION BASELINE END");
        RMEUtilities.printTimeMS();
        
        return ret;
    }
    
    /**
     * Only contentName reaches the host; the returned stream id is meant for readContentStream and
     * closeContentStream, which use the same long-lived classCMHostInterface.
     */
    public long openContentStreamForRead(long filePlanComponentID, String externalRecordID, String contentName, String xParms) throws Exception
    {
        log.info(new StringBuffer().append("RMECMREMOTEHOST Opening content for read: ").append(filePlanComponentID).toString());
        return classCMHostInterface.CMOpenContentStreamForRead(contentName);
    }

    public long openContentStreamForWrite(long filePlanComponentID, String externalRecordID, String contentName, String xParms) throws Exception
    {
        log.info(new StringBuffer().append("RMECMREMOTEHOST Opening content for write: ").append(filePlanComponentID).append(" (not implemented)").toString());
        
        //Since the ejb is not supporting any write here, we will not open Content Stream here; instead we will return 
        //a dummy long value
        return 0;
    }

    public void writeContentStream(long streamID, String chunkBlock) throws Exception
    {
        log.info("RMECMREMOTEHOST write content: (not implemented)");
        
        //As we do not open the Content Stream in openContentStreamForWrite, nothing needs to be written here.
    }
        
    public String readContentStream(long streamID, int chunkSize) throws Exception
    {
        log.info(new StringBuffer().append("RMECMREMOTEHOST reading content: streamID ").append(streamID).append(" chunkSize ").append(chunkSize).toString());
        // Passes the stream id and chunkSize straight to the long-lived interface and returns its
        // string as is; the stream must have come from openContentStreamForRead on this bean.
        return classCMHostInterface.CMReadContentStream(streamID,chunkSize);
        
    }
        
    public void closeContentStream(long StreamId) throws Exception
    {
        log.info(new StringBuffer().append("RMECMREMOTEHOST closing content stream: streamID ").append(StreamId).toString());
        // Closes through the same long-lived interface that opened the stream, which stays in use
        // until ejbRemove.
        classCMHostInterface.CMCloseContentStream(StreamId);
    }

    public String getContentList(long filePlanComponentID, String externalRecordID) throws Exception
    {
        log.info(new StringBuffer().append("RMECMREMOTEHOST getting ContenList: ").append(filePlanComponentID).toString());
        // Also uses the long-lived interface, so it works only after ejbCreate and before
        // ejbRemove.
        return classCMHostInterface.CMGetContentList(filePlanComponentID, externalRecordID);
    }

    public String getNewXtRecID(long filePlanComponentID, String externalRecordID) throws Exception
    {
        log.info("RMECMREMOTEHOST get new external record id: (not implemented)");
        // Returns null for every input.
        return null;
    }

    /**
     * Built on the first permissions update that needs it and reused until passivation. The host
     * lookup must return at least three entries, in order: server name, port and login manager
     * name. The CMHostInterface used for the lookup is cleaned up whether or not this succeeds.
     */
    private PermissionsSynchronizer getPermissionsSynchronizer() throws NamingException, Exception
    {
        // The container runs calls to one stateful bean instance one at a time, so this
        // check-then-set needs no locking.
        if (permissionsSynchronizer == null)
        {
            CMHostInterface c = new CMHostInterface();
            
            try
            {
            String [] returnStringList = c.getServerNameAndPort(hostName);
            String ServerName = returnStringList[0];
            String ServerPort = returnStringList[1];
            String LoginManagerOnTheSourceGRE = returnStringList[2];
            
            log.info("RMECMREMOTEHOST instantiating PermissionsSynchronizer with the following:");
            log.info(new StringBuffer().append("\tServerPort ").append(ServerPort).toString());
            log.info(new StringBuffer().append("\tServerName ").append(ServerName).toString());
            log.info(new StringBuffer().append("\tloginManagerName ").append(LoginManagerOnTheSourceGRE).toString());

            // The synchronizer is stored only if the lookup and constructor both succeed; if
            // either throws, the field stays null and the next permission update tries again.
            permissionsSynchronizer = new PermissionsSynchronizer(user, jndiName, ServerName, ServerPort, LoginManagerOnTheSourceGRE, hostName, userHostName);
            
            }
            finally
            {
                // Only the lookup interface is cleaned up here; the synchronizer outlives it and
                // is released by engineLogout on passivation or removal.
                c.cleanup();
            }
        }
        return permissionsSynchronizer;
    }


}
