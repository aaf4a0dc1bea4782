/*
 * Builds a HostInterface for a Host. When the host's server name is "localhost" it uses an
 * in-process EJB, otherwise a remote EJB, and it wraps either one in a RecordHostCallAdapter.
 * Lookups are cached per state machine in two HashMaps, stored under "HOSTS_EJB_HOMES" and
 * "HOSTS_REMOTE_HOMES" and keyed by the host id as a Long. For remote hosts the maps hold
 * HomeHandle and Handle objects; for local hosts they hold the local home and local bean
 * themselves. A cached remote handle is reused until resolving it throws RemoteException; then the
 * home is looked up again and a new bean is created.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.recordhost.local.HostHomeInterfaceLocal;
import com.ibm.gre.engine.recordhost.local.HostInterfaceLocal;
import com.ibm.gre.engine.recordhost.remote.HostHomeInterfaceRemote;
import com.ibm.gre.engine.recordhost.remote.HostInterfaceRemote;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class RecordHostFactory {

    /**
     * Created lazily on the first getInstance call and shared by every later caller.
     */
    private static RecordHostFactory recordHostFactory;

    private Logger log = Logger.getLogger("BLL");

    private RecordHostFactory() {
        super();
    }

    /**
     * Returns the stored instance, creating it only when none exists yet, so repeated calls return
     * the same object.
     */
    public static RecordHostFactory getInstance() {
        if (recordHostFactory != null) {
            return recordHostFactory;
        }
        recordHostFactory = new RecordHostFactory();
        return recordHostFactory;
    }

    public HostInterface getRecordHost(Host host, StateMachine stateMachine) throws NamingException, RemoteException, CreateException {
        log.debug("Getting record host: " + host);

        HostInterface hostInterface = null;

        User user = (User) stateMachine.getAttribute("USER");
        // A missing "DATASOURCE" attribute ends the call here with a NullPointerException, before
        // any cache or lookup is touched.
        String db_jndi_name = ((DBConfig) stateMachine.getAttribute("DATASOURCE")).getJndi_name();

        // Both caches are created on first use and stored back in the state machine, so later
        // calls with the same state machine find the homes and beans already obtained.
        HashMap homeObj = (HashMap) stateMachine.getAttribute("HOSTS_EJB_HOMES");
        if (homeObj == null) {
            homeObj = new HashMap();
            stateMachine.setAttribute("HOSTS_EJB_HOMES", homeObj);
        }

        HashMap remoteObj = (HashMap) stateMachine.getAttribute("HOSTS_REMOTE_HOMES");
        if (remoteObj == null) {
            remoteObj = new HashMap();
            stateMachine.setAttribute("HOSTS_REMOTE_HOMES", remoteObj);
        }

        boolean isLocal = false;

        // The match ignores case, so "LOCALHOST" also takes the local path; any other name,
        // including a numeric loopback address, goes through the remote lookup.
        if (host.getServerName().equalsIgnoreCase("localhost")) {
            hostInterface = getLocalHost(host, user, db_jndi_name, homeObj, remoteObj);
            isLocal = true;
        }
        else
            hostInterface = getRemoteHost(host, user, db_jndi_name, homeObj, remoteObj);

        // isLocal tells the adapter which kind of bean it wraps.
        return new RecordHostCallAdapter(hostInterface, host, stateMachine, isLocal);
    }

    /**
     * Chooses by cache contents. With no bean handle and no home handle, it looks up the home and
     * creates a bean. With only a home handle, it tries create and, on any Exception, looks up the
     * home afresh and creates again. With a bean handle, it resolves and narrows it, and on
     * RemoteException rebuilds from a fresh home lookup.
     */
    private HostInterface getRemoteHost(Host host, User user, String db_jndi_name, HashMap homeObj, HashMap remoteObj) throws NamingException, RemoteException,
            CreateException {
        HostHomeInterfaceRemote remoteHosthome = null;
        HostInterfaceRemote remoteHost = null;

        // Both caches are keyed by the host id boxed as a Long, so any Host object with the same
        // id hits the same entries.
        HomeHandle homeHandle = (HomeHandle) homeObj.get(new Long(host.getId()));
        Handle handle = (Handle) remoteObj.get(new Long(host.getId()));

        if (handle == null) {
            log.debug("1. Remote object not found");
            if (homeHandle == null) {
                log.debug("2. Home object not found");
                remoteHosthome = getRemoteHostHome(host, homeObj);
                remoteHost = getRemoteHostRemote(remoteHosthome, host, user, remoteObj, db_jndi_name);
            } else {
                try {
                    log.debug("3. Home object exists");
                    // Any exception from this attempt is caught below; the fallback looks up the
                    // home again, which also replaces the cached home handle.
                    remoteHost = getRemoteHostRemote(remoteHosthome, host, user, remoteObj, db_jndi_name);
                } catch (Exception e) {
                    System.out.println("3.1 Home object exists, but invalid");
                    remoteHosthome = getRemoteHostHome(host, homeObj);
                    remoteHost = getRemoteHostRemote(remoteHosthome, host, user, remoteObj, db_jndi_name);
                }
            }

        } else {
            try {
                log.debug("4. Remote object exists");
                // Resolving the handle reaches the server, so a stale handle shows up as the
                // RemoteException caught below.
                java.lang.Object obj = handle.getEJBObject();
                remoteHost = (HostInterfaceRemote) PortableRemoteObject.narrow(obj, HostInterfaceRemote.class);
            } catch (RemoteException e) {
                log.debug("4.1 Remote object exists, but invalid");
                remoteHosthome = getRemoteHostHome(host, homeObj);
                remoteHost = getRemoteHostRemote(remoteHosthome, host, user, remoteObj, db_jndi_name);
            }
        }

        return remoteHost;
    }

    /**
     * Looks up the home through a ServiceLocator for the host's server name and port. It narrows
     * the result with PortableRemoteObject, as RMI-IIOP lookup results need, and caches its
     * HomeHandle under the host id, replacing any earlier entry.
     */
    public HostHomeInterfaceRemote getRemoteHostHome(Host host, HashMap homeObj) throws NamingException, RemoteException {

        HostHomeInterfaceRemote remoteHosthome = null;

        // Create home interface remote
        ServiceLocator locator = ServiceLocator.getInstance(host.getServerName(), host.getServerPort());
        Object obj = locator.lookup(host.getJndiName());
        remoteHosthome = (HostHomeInterfaceRemote) PortableRemoteObject.narrow(
                obj, HostHomeInterfaceRemote.class);

        // Store EJB's home handle
        homeObj.put(new Long(host.getId()), ((EJBHome) remoteHosthome).getHomeHandle());

        return remoteHosthome;
    }

    /**
     * Creates a bean from the user, host name and datasource JNDI name. Its Handle is cached under
     * the host id so later calls can reconnect without a new create.
     */
    public HostInterfaceRemote getRemoteHostRemote(HostHomeInterfaceRemote remoteHostHome, Host host,
            User user, HashMap remoteObj, String jndi_name) throws RemoteException, CreateException {

        HostInterfaceRemote hostRemote = null;
        hostRemote = remoteHostHome.create(user, host.getHostName(), jndi_name);
        remoteObj.put(new Long(host.getId()), ((EJBObject) hostRemote).getHandle());
        return hostRemote;
    }

    /**
     * Follows the same cases as getRemoteHost but caches the local objects directly. A cached
     * local bean is returned as is, with no check and no rebuild step.
     */
    private HostInterface getLocalHost(Host host, User user, String db_jndi_name, HashMap homeObj, HashMap remoteObj) throws NamingException, RemoteException,
            CreateException {

        HostHomeInterfaceLocal localHosthome = null;
        HostInterfaceLocal localHost = null;

        // Check if home interface local's EJB handle already exists in state
        // machine.
        log.debug(host.getJndiName());

        localHosthome = (HostHomeInterfaceLocal) homeObj.get(new Long(host.getId()));
        localHost = (HostInterfaceLocal) remoteObj.get(new Long(host.getId()));

        if (localHost == null) {
            log.debug("1. Local object not found");
            if (localHosthome == null) {
                log.debug("2. Home local object not found");

                localHosthome = getHostHomeLocal(host, homeObj);
                localHost = getHostLocal(localHosthome, host, user, remoteObj, db_jndi_name);
            } else {
                try {
                    log.debug("3. Local home object exists");
                    localHost = getHostLocal(localHosthome, host, user, remoteObj, db_jndi_name);

                } catch (Exception e) {
                    System.out.println("3.1 Home object exists, but invalid");
                    localHosthome = getHostHomeLocal(host, homeObj);
                    localHost = getHostLocal(localHosthome, host, user, remoteObj, db_jndi_name);
                }

            }
        }
        return localHost;
    }
    
    /**
     * Uses the default ServiceLocator and prefixes the JNDI name with "local:ejb/". The first
     * lookup only feeds the debug log of the bound object's class; the second result is the one
     * cast and cached.
     */
    public HostHomeInterfaceLocal getHostHomeLocal(Host host, HashMap homeObj) throws NamingException, RemoteException {
        // Create Host EJB's local home interface through Service Locator
        HostHomeInterfaceLocal hostHomeLocal = null;
        ServiceLocator locator = ServiceLocator.getInstance();
        java.lang.Object obj = locator.lookup("local:ejb/" + host.getJndiName());
        log.debug(obj.getClass().getName());
        hostHomeLocal = (HostHomeInterfaceLocal) locator.lookup("local:ejb/" + host.getJndiName());

        // Store EJB's local home
        homeObj.put(new Long(host.getId()), hostHomeLocal);

        return hostHomeLocal;
    }

    /**
     * Creates the local bean with the same three arguments as the remote path and caches the bean
     * object itself under the host id.
     */
    public HostInterfaceLocal getHostLocal(HostHomeInterfaceLocal remoteHostHome, Host host, User user, 
             HashMap remoteObj, String jndi_name) throws RemoteException, CreateException {

        HostInterfaceLocal hostLocal = null;
        hostLocal = remoteHostHome.create(user, host.getHostName(), jndi_name);
        remoteObj.put(new Long(host.getId()), hostLocal);
        return hostLocal;
    }
}
