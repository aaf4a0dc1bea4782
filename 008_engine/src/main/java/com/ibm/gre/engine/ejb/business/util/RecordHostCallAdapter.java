/*
 * Gives callers one HostInterface whose calls survive a stale record host object: each interface
 * method forwards to the wrapped host and, when that object is reported gone, builds a replacement
 * and tries again. The constructor copies the user, the data-source JNDI name and the two home
 * caches out of a StateMachine, so getRecordHost can later rebuild the host through
 * RecordHostFactory without that StateMachine. Every forwarding method runs the same loop of
 * CREATE_ATTEMPS passes. The replacement is stored in the shared hostInterface field, so later
 * calls on the same adapter use it too. Failures that do not signal a missing object are rethrown
 * at once and are not retried.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Wraps a record host and recreates it when the host object has become invalid.
 */
public class RecordHostCallAdapter implements HostInterface
{
    /**
     * Number of passes through each retry loop, and so the most calls made on a host per adapter
     * method. With 2, the first call may fail on a stale object, one replacement is made, and the
     * second call is the last. If that call also fails, one more replacement is built before the
     * RecordManagerException is thrown.
     */
    private final int CREATE_ATTEMPS = 2;

    /**
     * Host description handed to RecordHostFactory on every re-creation; it is set once and never
     * replaced.
     */
    private Host host = null;
    /**
     * Object every call is forwarded to. It starts as the constructor argument and is overwritten
     * by getRecordHost after each invalid-object failure, so a replacement made in one method is
     * used by all later methods of this adapter.
     */
    private HostInterface hostInterface = null;
    /**
     * Taken from the StateMachine "USER" attribute and passed to the factory whenever a new host
     * object is built.
     */
    private User user = null;
    /**
     * JNDI name of the data source from the "DATASOURCE" attribute, passed to both the remote and
     * the local factory path.
     */
    private String db_jndi_name = null;
    /**
     * Cache from the "HOSTS_EJB_HOMES" attribute; getRecordHost passes it to the factory's home
     * lookup in both branches.
     */
    private HashMap homeObj = null;
    /**
     * Cache from the "HOSTS_REMOTE_HOMES" attribute; getRecordHost passes it to the host-creation
     * call in both branches.
     */
    private HashMap remoteObj = null;
    /**
     * Chooses which branch getRecordHost takes. It has no effect on the host object given to the
     * constructor, which is used as passed.
     */
    private boolean isLocal = false;

    /**
     * Shared log4j logger named "BLL"; this class only writes debug messages to it.
     */
    private Logger log = Logger.getLogger("BLL");

    /**
     * The supplied host object is used for the first call without any check, and nothing is
     * created here, so a stale argument is only noticed when a method first fails.
     */
    public RecordHostCallAdapter(HostInterface hostInterface, Host host, StateMachine stateMachine, boolean isLocal) throws NamingException, RemoteException, CreateException
    {
        this.isLocal = isLocal;
        this.host = host;
        // These casts throw ClassCastException if the StateMachine holds a value of another type
        // under these keys; a missing "USER" or home-cache attribute is simply stored as null.
        this.user = (User) stateMachine.getAttribute("USER");
        // A missing "DATASOURCE" attribute makes this line throw NullPointerException, so the
        // StateMachine must carry a DBConfig before the adapter is built.
        this.db_jndi_name = ((DBConfig) stateMachine.getAttribute("DATASOURCE")).getJndi_name();
        this.homeObj = (HashMap) stateMachine.getAttribute("HOSTS_EJB_HOMES");
        this.remoteObj = (HashMap) stateMachine.getAttribute("HOSTS_REMOTE_HOMES");

        this.hostInterface = hostInterface;
    }

    /**
     * Builds a fresh host object through the RecordHostFactory singleton as a two-step lookup:
     * first a home, then a host created from that home. Any exception from the factory propagates
     * out of the calling method before the field assignment, so hostInterface keeps its old value.
     */
    private HostInterface getRecordHost() throws Exception
    {
        // isLocal false selects the remote home and remote host; true selects the local ones. Both
        // branches use the same host, user, home caches and JNDI name.
        if (!isLocal)
        {
            log.debug("Remote create called.");
            com.ibm.gre.engine.recordhost.remote.HostHomeInterfaceRemote remoteHosthome = null;

            RecordHostFactory factory = RecordHostFactory.getInstance();

            remoteHosthome = factory.getRemoteHostHome(host,homeObj);

            return factory.getRemoteHostRemote(remoteHosthome, host, user, remoteObj,db_jndi_name);

        }
        else
        {
            log.debug("Local create called.");
            com.ibm.gre.engine.recordhost.local.HostHomeInterfaceLocal localHosthome = null;

            RecordHostFactory factory = RecordHostFactory.getInstance();

            localHosthome = factory.getHostHomeLocal(host, homeObj);

            // The local host is created with the same remoteObj cache and db_jndi_name that the
            // remote branch passes.
            return factory.getHostLocal(localHosthome,host,user, remoteObj, db_jndi_name);
        }

    }

    /**
     * Returns the XML from the current host object unchanged. Trace: pass 0 throws
     * NoSuchObjectException, the field is replaced, pass 1 succeeds and its result is returned; if
     * pass 1 also fails, the method ends in a RecordManagerException.
     */
    public String accession(String hostRecordID, long filePlanComponentID, String transferDirectoryName, String cmpntFieldsAsXml) throws Exception
    {
        String xml = null;
        boolean isValid = true;

        // The counter is only a bound; a successful call returns from inside the try, so the loop
        // stops at the first success.
        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                // The call goes through the field, not a local copy, so after a replacement on
                // pass 0 the pass-1 call reaches the new object.
                xml = hostInterface.accession(hostRecordID, filePlanComponentID, transferDirectoryName, cmpntFieldsAsXml);
                return xml;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                // OBJECT_NOT_EXIST is an unchecked CORBA system exception, so it is caught
                // explicitly; it marks the host object as gone and leads to re-creation instead of
                // a rethrow.
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                // This catch must precede the RemoteException one below, because
                // NoSuchObjectException is its subclass and Java rejects a catch that an earlier
                // clause already covers.
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                // A RemoteException counts as a missing object only when its nested detail is a
                // NoSuchObjectException; in that case its message is logged as well.
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    // Any other remote failure leaves the method at once, with no retry and no new
                    // host object.
                    throw e;
                }
            }
            if (!isValid)
            {
                // Reached only after one of the three invalid-object cases. On the last pass the
                // replacement is still built, so the adapter holds a fresh host for its next call
                // even though this method then gives up.
                hostInterface = getRecordHost();
            }
        }

        // Reached only when every pass ended in an invalid-object failure; the caller gets
        // RECORD_HOST_CREATE_EXCEPTION rather than the last underlying exception.
        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * Same retry shape for a call without a result, where returning inside the try is the success
     * path. The stream ID is forwarded unchanged to whichever object is current, including one
     * built after an earlier failed pass.
     */
    public void closeContentStream(long streamID) throws Exception
    {
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                hostInterface.closeContentStream(streamID);
                return;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        // Thrown only after both passes hit an invalid host object; a non-matching remote failure
        // has already left through the rethrow.
        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * Arguments are forwarded unchanged on every pass, so a retry sends the same delete request
     * again to the replacement object.
     */
    public void delete(String hostRecordID, long filePlanComponentID, String cmpntFieldsAsXml) throws Exception
    {
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                hostInterface.delete(hostRecordID, filePlanComponentID, cmpntFieldsAsXml);
                return;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                // After this replacement, every later call on this adapter, not only delete, goes
                // to the new object.
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * Returns the host's XML for the destroy. xml starts as null but is returned only after a
     * successful call, so null reaches the caller only if the host itself returned null.
     */
    public String destroy(String hostRecordID, long filePlanComponentID, String cmpntFieldsAsXml) throws Exception
    {
        String xml = null;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                xml = hostInterface.destroy(hostRecordID, filePlanComponentID, cmpntFieldsAsXml);
                return xml;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                // Same wrapped-exception test as in the other methods: only a nested
                // NoSuchObjectException is retried.
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * Forwards the component ID and record ID unchanged and returns the host's content-list XML as
     * is.
     */
    public String getContentList(long fpcID, String XtRecID) throws Exception
    {
        String xml = null;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                xml = hostInterface.getContentList(fpcID, XtRecID);
                return xml;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        // Both passes failed with an invalid host object, so no content list is returned.
        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);

    }

    /**
     * Returns the host's XML for the given user ID; the adapter does not inspect or transform it.
     */
    public String getGroupsByUser(String userID) throws Exception
    {
        String xml = null;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                xml = hostInterface.getGroupsByUser(userID);
                return xml;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * The filter string is passed through unchanged on each pass, and the host's XML is returned
     * as is.
     */
    public String getGroupsList(String filter) throws Exception
    {
        String xml = null;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                xml = hostInterface.getGroupsList(filter);
                return xml;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);

    }

    /**
     * The returned record ID comes straight from the host; a retry asks the replacement object for
     * an ID with the same component ID and XML.
     */
    public String getNewXtRecID(long fpcID, String xml) throws Exception
    {
        String xtRecordID = null;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                xtRecordID = hostInterface.getNewXtRecID(fpcID, xml);
                return xtRecordID;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);

    }

    /**
     * The debug message is logged before the loop, so it appears once per call however many passes
     * run.
     */
    public String getUserList(String filter) throws Exception
    {
        String xml = null;
        log.debug("Getting user list from host.");

        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                xml = hostInterface.getUserList(filter);
                return xml;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }
        // Unlike most methods, this throw follows the loop with no blank line, but it is reached
        // under the same condition: every pass hit an invalid host object.
        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * The same Map instance is handed to every attempt, so anything the first attempt changed in
     * it is what the replacement object receives.
     */
    public void onPermissionsUpdate(Map parameters) throws Exception
    {
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                hostInterface.onPermissionsUpdate(parameters);
                return;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        // Uses the same RECORD_HOST_CREATE_EXCEPTION code as the other methods, with the message
        // "Unable to create Record Host".
        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to create Record Host", getClass().getName(), 0);

    }

    /**
     * Forwards the update notification unchanged; a retry sends the same notification again to the
     * replacement object.
     */
    public void onUpdate(String hostRecordID, long filePlanComponentID, String cmpntFieldsAsXml) throws Exception
    {
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                hostInterface.onUpdate(hostRecordID, filePlanComponentID, cmpntFieldsAsXml);
                return;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);

    }

    /**
     * streamID starts at 0 but is returned only after a successful call; every failure either
     * rethrows or ends in the exception, so this method never returns the initial 0.
     */
    public long openContentStreamForRead(long fpcID, String XtRecID, String contentID, String xml) throws Exception
    {
        long streamID = 0;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                streamID = hostInterface.openContentStreamForRead(fpcID, XtRecID, contentID, xml);
                return streamID;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                // The replacement object is asked to open the stream afresh with the same
                // arguments.
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * Mirrors openContentStreamForRead, passing contentName in place of contentID; the returned ID
     * comes from whichever host object answered.
     */
    public long openContentStreamForWrite(long fpcID, String XtRecID, String contentName, String xml) throws Exception
    {
        long streamID = 0;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                streamID = hostInterface.openContentStreamForWrite(fpcID, XtRecID, contentName, xml);
                return streamID;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * All six arguments, interimTransfer included, are passed through unchanged on each pass, and
     * the host's XML is returned as is.
     */
    public String phaseTransition(String hostRecordID, long filePlanComponentID, long phaseID, boolean interimTransfer, String transferDirectoryName,
            String cmpntFieldsAsXml) throws Exception
    {
        String xml = null;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                xml = hostInterface.phaseTransition(hostRecordID, filePlanComponentID, phaseID, interimTransfer, transferDirectoryName, cmpntFieldsAsXml);
                return xml;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

    /**
     * chunkSize goes to the host unchanged, with no range check here; the returned string is the
     * host's chunk as is.
     */
    public String readContentStream(long streamId, int chunkSize) throws Exception
    {
        String stream = null;
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                stream = hostInterface.readContentStream(streamId, chunkSize);
                return stream;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                // A read retried here uses the same streamId on the replacement object.
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);

    }

    /**
     * No-result call, same retry shape; a retry sends the same unregister request again to the
     * replacement object.
     */
    public void unregister(String hostRecordID, long filePlanComponentID, String cmpntFieldsAsXml) throws Exception
    {
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                hostInterface.unregister(hostRecordID, filePlanComponentID, cmpntFieldsAsXml);
                return;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);

    }

    /**
     * The credentials are forwarded on each pass and a retry sends them again to the new host
     * object; this adapter neither logs nor stores them.
     */
    public String validateUser(String username, String password) throws Exception
    {
        boolean isValid = true;
        String xml = null;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                xml = hostInterface.validateUser(username, password);
                return xml;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);

    }

    /**
     * The content string is sent as one call; on retry the same stream ID and content go to the
     * replacement object.
     */
    public void writeContentStream(long streamID, String content) throws Exception
    {
        boolean isValid = true;

        for (int x = 0; x < CREATE_ATTEMPS; x++)
        {
            try
            {
                hostInterface.writeContentStream(streamID, content);
                return;
            }
            catch (org.omg.CORBA.OBJECT_NOT_EXIST e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.NoSuchObjectException e)
            {
                log.debug("Host object invalid.");
                isValid = false;
            }
            catch (java.rmi.RemoteException e)
            {
                if (e.detail != null && e.detail instanceof java.rmi.NoSuchObjectException)
                {
                    log.debug(new StringBuffer("Host object invalid: ").append(e.getMessage()).toString());
                    isValid = false;
                }
                else
                {
                    throw e;
                }
            }
            if (!isValid)
            {
                hostInterface = getRecordHost();
            }
        }

        // Ends the last method like all the others: both passes failed with an invalid host
        // object.
        throw new RecordManagerException(BusinessLayerError.RECORD_HOST_CREATE_EXCEPTION, "Unable to creating Record Host", getClass().getName(), 0);
    }

}
