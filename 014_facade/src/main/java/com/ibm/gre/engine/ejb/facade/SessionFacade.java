/*
 * Base session bean that keeps one client's session state and gives subclasses typed local
 * references to the engine's business and entity beans. An instance is created either anonymously
 * with a StateMachine, or for a calling ClientControllerEJB whose handle is checked and whose
 * StateMachine must carry both a USER and a DATASOURCE attribute. The StateMachine is the only
 * per-session state: getUser, getDBConfig and getRemoteObjects read its attributes, and getLocale,
 * getTimeZone and the entity finders build on those readers. Every getter resolves a fixed JNDI
 * name through the EJBLocator singleton, passing interface classes that are loaded on first use
 * and then kept in static fields shared by all instances. notifyControllers walks the handles
 * stored under REMOTE_OBJECTS and makes a remote getBeanId call on every controller other than
 * this bean.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.ejb.business.AuditManagerEJBLocal;
import com.ibm.gre.engine.ejb.business.AuthenticationEJBLocal;
import com.ibm.gre.engine.ejb.business.AutoClassifyRuleEJBLocal;
import com.ibm.gre.engine.ejb.business.BatchProcessingEJBLocal;
import com.ibm.gre.engine.ejb.business.ChargeOutEJBLocal;
import com.ibm.gre.engine.ejb.business.DisposalAuthorityEJBLocal;
import com.ibm.gre.engine.ejb.business.FilePlanComponentEJBLocal;
import com.ibm.gre.engine.ejb.business.FilePlanDefaultEJBLocal;
import com.ibm.gre.engine.ejb.business.FilePlanPermissionsEJBLocal;
import com.ibm.gre.engine.ejb.business.FilePlanViewEJBLocal;
import com.ibm.gre.engine.ejb.business.GroupEJBLocal;
import com.ibm.gre.engine.ejb.business.JMSHelperEJBLocal;
import com.ibm.gre.engine.ejb.business.LifeCycleCodePhaseLocal;
import com.ibm.gre.engine.ejb.business.LifeCycleCodePhasePermissionsEJBLocal;
import com.ibm.gre.engine.ejb.business.LifeCycleManagementCodeEJBLocal;
import com.ibm.gre.engine.ejb.business.LifeCyclePhaseDefinitionEJBLocal;
import com.ibm.gre.engine.ejb.business.LifeCycleSuspensionEJBLocal;
import com.ibm.gre.engine.ejb.business.PickListEJBLocal;
import com.ibm.gre.engine.ejb.business.ProfileEJBLocal;
import com.ibm.gre.engine.ejb.business.QueryEJBLocal;
import com.ibm.gre.engine.ejb.business.RecordsOperationsPermissionsEJBLocal;
import com.ibm.gre.engine.ejb.business.RelationshipDefinitionEJBLocal;
import com.ibm.gre.engine.ejb.business.RelationshipEJBLocal;
import com.ibm.gre.engine.ejb.business.ReportLayoutEJBLocal;
import com.ibm.gre.engine.ejb.business.ReservationEJBLocal;
import com.ibm.gre.engine.ejb.business.RoleEJBLocal;
import com.ibm.gre.engine.ejb.business.UserConfigEJBLocal;
import com.ibm.gre.engine.ejb.business.UserEJBLocal;
import com.ibm.gre.engine.ejb.business.util.EJBLocator;
import com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocal;
import com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocalHome;
import com.ibm.gre.engine.ejb.entity.ComponentDefinitionsLocal;
import com.ibm.gre.engine.ejb.entity.ComponentDefinitionsLocalHome;
import com.ibm.gre.engine.ejb.entity.EngineConfigLocal;
import com.ibm.gre.engine.ejb.entity.EngineConfigLocalHome;
import com.ibm.gre.engine.ejb.entity.HostLocal;
import com.ibm.gre.engine.ejb.entity.HostLocalHome;
import com.ibm.gre.engine.ejb.entity.LogicExtensionsLocal;
import com.ibm.gre.engine.ejb.entity.LogicExtensionsLocalHome;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * The public methods are the container callbacks, the two ejbCreate variants and getBeanId;
 * everything else is protected and meant to be used from subclasses.
 */
public class SessionFacade implements SessionBean {
    /**
     * Session attributes keyed by "USER", "DATASOURCE" and "REMOTE_OBJECTS". Only the create
     * methods set this field, and the registered-user create sets it only after both required
     * attributes are found, so it stays null after a rejected create.
     */
    protected StateMachine stateMachine;
    /**
     * Supplied by the container through setSessionContext; notifyControllers uses it to get this
     * bean's own EJBObject so that it can skip itself.
     */
    protected SessionContext mySessionCtx;
    /**
     * Transient, so the logger is not carried through passivation, and a field initializer does
     * not run again when a serialized bean is restored; ejbActivate therefore looks the logger up
     * again.
     */
    protected transient Logger log = Logger.getLogger("FACADE");
    /**
     * Per-instance label used in debug logging and returned by getBeanId; it is null until one of
     * the ejbCreate variants sets it.
     */
    protected String beanID=null;

    /**
     * Lazily filled cache of interface classes, one static field per type and shared by every
     * instance. Each field is null until the matching getter or create method first loads it
     * through loadClass; after that, the stored Class is reused instead of being looked up again.
     */
    static Class notifiableControllerClass;
    static Class clientControllerEJBClass;
    static Class autoClassifyRuleEJBLocalHomeClass;
    static Class autoClassifyRuleEJBLocalClass;
    static Class lifeCycleCodePhasePermissionsEJBLocalHomeClass;
    static Class lifeCycleCodePhasePermissionsEJBLocalClass;
    static Class groupEJBLocalHomeClass;
    static Class groupEJBLocalClass;
    static Class jmsHelperEJBLocalHomeClass;
    static Class jmsHelperEJBLocalClass;
    static Class roleEJBLocalHomeClass;
    static Class roleEJBLocalClass;
    static Class userEJBLocalHomeClass;
    static Class userEJBLocalClass;
    static Class authenticationEJBLocalHomeClass;
    static Class authenticationEJBLocalClass;
    static Class filePlanComponentEJBLocalHomeClass;
    static Class filePlanComponentEJBLocalClass;
    static Class filePlanPermissionsEJBLocalHomeClass;
    static Class filePlanPermissionsEJBLocalClass;
    static Class pickListEJBLocalHomeClass;
    static Class pickListEJBLocalClass;
    static Class profileEJBLocalHomeClass;
    static Class profileEJBLocalClass;
    static Class filePlanDefaultEJBLocalHomeClass;
    static Class filePlanDefaultEJBLocalClass;
    /**
     * Entity homes have no matching local-class field because the entity getters take the home and
     * call findByPrimaryKey themselves, instead of asking the locator for the local object.
     */
    static Class hostLocalHomeClass;
    static Class engineConfigLocalHomeClass;
    static Class attributeDefinitionsLocalHomeClass;
    static Class queryEJBLocalHomeClass;
    static Class queryEJBLocalClass;
    static Class reportLayoutEJBLocalHomeClass;
    static Class reportLayoutEJBLocalClass;
    static Class auditManagerEJBLocalHomeClass;
    static Class auditManagerEJBLocalClass;
    static Class relationshipDefinitionEJBLocalHomeClass;
    static Class relationshipDefinitionEJBLocalClass;
    static Class filePlanViewEJBLocalHomeClass;
    static Class filePlanViewEJBLocalClass;
    static Class disposalAuthorityEJBLocalHomeClass;
    static Class disposalAuthorityEJBLocalClass;
    static Class logicExtensionsLocalHomeClass;
    static Class componentDefinitionsLocalHomeClass;
    static Class userConfigEJBLocalHomeClass;
    static Class userConfigEJBLocalClass;
    static Class relationshipEJBLocalHomeClass;
    static Class relationshipEJBLocalClass;
    static Class recordsOperationsPermissionsEJBLocalHomeClass;
    static Class recordsOperationsPermissionsEJBLocalClass;
    static Class lifeCyclePhaseDefinitionEJBHomeClass;
    static Class lifeCyclePhaseDefinitionEJBLocalClass;
    static Class lifeCycleManagementCodeEJBLocalHomeClass;
    static Class lifeCycleManagementCodeEJBLocalClass;
    static Class lifeCycleCodePhaseLocalHomeClass;
    static Class lifeCycleCodePhaseLocalClass;
    static Class lifeCycleSuspensionEJBLocalHomeClass;
    static Class lifeCycleSuspensionEJBLocalClass;
    static Class batchProcessingEJBLocalHomeClass;
    static Class batchProcessingEJBLocalClass;
    static Class chargeOutEJBLocalHomeClass;
    static Class chargeOutEJBLocalClass;
    static Class reservationEJBLocalHomeClass;
    static Class reservationEJBLocalClass;

    /**
    * Loads a class by name, failing with a NoClassDefFoundError when it is missing.
    */
    private static Class loadClass(String className) {
        try {
            // The checked ClassNotFoundException becomes an unchecked error, which lets the
            // caching ternaries in the getters call this inline without try blocks. A misspelt
            // class name therefore surfaces as NoClassDefFoundError at the first call that needs
            // that class.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
    * Creates the bean as an <code>anonymous</code> (unregistered user) session.
    * @param <code>sm</code> The StateMachine holding the session attributes.
    * @see User
    */
    public void ejbCreate(StateMachine sm) throws CreateException {
    	// A new Random per create gives an id drawn from the full int range, so it may be
    	// negative, e.g. "-42". Ids are not checked for uniqueness, so two beans can carry the
    	// same one.
    	Random r=new Random();
    	beanID=String.valueOf(r.nextInt());
    	log.debug("bean"+beanID);
    	// Nothing is checked on this path, so the session may lack USER or DATASOURCE. getLocale,
    	// getTimeZone and the entity getters depend on those attributes being present in this
    	// StateMachine.
    	stateMachine=sm;
    }
    
    /**
    * Notifies all Controllers handled by this EJB that are not the same as it, to do needed activities.
    */
    protected void notifyControllers() throws RecordManagerException {
    	log.debug("Notifying controllers...");
    	// Requires a REMOTE_OBJECTS attribute: when the map is null, the next line throws
    	// NullPointerException before the emptiness check is reached.
    	Map remotes=getRemoteObjects();
        // Despite its name, keys holds the map's values, which are read as javax.ejb.Handle
        // objects; the map's own keys are never looked at.
        Collection keys=remotes.values();
        //didn't get any controllers back
        if (keys==null || keys.isEmpty()) {
        } else {
            //got a collection of objects
            java.util.Iterator itrKeys=keys.iterator();
            // A RemoteException from any one handle is caught inside the loop, so an unreachable
            // controller is passed over and the remaining handles are still visited.
            while (itrKeys.hasNext()) {
                try {
                    // A value that is not a Handle throws ClassCastException, which the
                    // RemoteException catch does not cover, so it leaves the method.
                    Handle handleObject=(Handle)itrKeys.next();
                    // Comparison is by EJB identity through isIdentical, so this bean's own
                    // handle, if it is in the map, is skipped.
                    if (!mySessionCtx.getEJBObject().isIdentical(handleObject.getEJBObject())) {
                       /* not me, notify it */
                        Object obj=PortableRemoteObject.narrow(handleObject.getEJBObject(),notifiableControllerClass == null ? (notifiableControllerClass = loadClass("com.ibm.gre.engine.ejb.facade.NotifiableController")) : notifiableControllerClass);
                    	NotifiableController otherController=(NotifiableController)obj;
                        // The notification is a remote getBeanId call on the other controller; its
                        // result is stored in obj and is not read afterwards.
                        obj=otherController.getBeanId();
                    } /* skip self */
                } catch (RemoteException re) {
                    /* ignore controllers that cannot be reached */
                }
            }
        }
    }

    /**
    * Returns an identifier for this bean.
    * @returns A String identifier
    */
    public String getBeanId() {
        // Other facades reach this method through notifyControllers, so each notification they
        // send adds one debug entry to this bean's log.
        log.debug("Bean id call");
        // Null if neither ejbCreate variant has run; otherwise the plain random number or the
        // "<number> Bean: <class>" form, depending on which create was used.
        return(beanID);
    }

    public void ejbActivate() throws EJBException, RemoteException {
        // Restores the transient logger before it is used, since after a passivation round trip
        // the field may be null.
        log=Logger.getLogger("FACADE");
        log.debug("bean "+beanID);
    }

    public void ejbPassivate() throws EJBException, RemoteException {
         // Only logs the id; the StateMachine and session context stay referenced until the
         // container discards the instance.
         log.debug(beanID);
    }

    public void ejbRemove() throws EJBException, RemoteException {
    	// Only logs; no lookups or session attributes are released here.
    	log.debug("bean"+beanID);
    }

    public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException {
    	// The container calls this before ejbCreate, so beanID is normally still null when it is
    	// logged here.
    	log.debug(beanID);
    	// Must be stored before any business call, because notifyControllers reads the bean's own
    	// EJBObject from this context.
    	mySessionCtx=ctx;
    }

    /**
    * Creates the bean as a <code>registered</code> user session.
    * @param <code>h</code> A Handle for the <code>ClientControllerEJB</code>, or one of its subclasses, calling the method.
    * @param <code>sm</code> The StateMachine holding the user and datasource.
    * @param <code>source</code> The Class of the calling class.
    * @see User
    * @see ClientControllerEJB
    */
    public void ejbCreate(Handle h, StateMachine sm, Class source) throws CreateException {
		Random r=new Random();
		// The label combines a random int with the caller's class name: for example, 12345 and a
		// source whose getName() is "Foo" give "12345 Bean: Foo". A null source throws
		// NullPointerException before any check runs.
		beanID=r.nextInt()+" Bean: "+source.getName();
		log.debug("bean"+beanID);
        //check if handle is a ClientControllerEJB, if the user is already valid or not
        try {
        	// getEJBObject resolves the handle to a remote reference, which is narrowed to
        	// ClientControllerEJB. A handle to a bean of another type makes narrow throw
        	// ClassCastException, which propagates as is rather than becoming the CreateException
        	// below.
        	Object obj=PortableRemoteObject.narrow(h.getEJBObject(),clientControllerEJBClass == null ? (clientControllerEJBClass = loadClass("com.ibm.gre.engine.ejb.facade.ClientControllerEJB")) : clientControllerEJBClass);
        	// Second guard on the narrowed stub's type. Every rejection on this path uses the same
        	// generic message, so the message does not say which check failed.
        	if (!(obj instanceof ClientControllerEJB)) {
        		throw new CreateException("You are not a legal user.");
        	}
            // The attributes are read only after the caller passes the type check; a value of the
            // wrong class under USER or DATASOURCE throws ClassCastException.
            User user=(User)(sm.getAttribute("USER"));
    		DBConfig config=(DBConfig)(sm.getAttribute("DATASOURCE"));
    		//both the user and the datasource must be set
    		if (user==null || config==null) {
    		    throw new CreateException("You are not a legal user.");
    		} else {
    		    // The StateMachine is stored only after every check passes, so a failed create
    		    // never leaves a half-configured session in this instance.
    		    stateMachine=sm;
    		    log.debug("username="+user.getUserName());
    		}
        } catch (RemoteException re) {
            // A handle that cannot be resolved remotely is also treated as an illegal caller.
            throw new CreateException("You are not a legal user.");
        }
    }

    protected Locale getLocale() {
    	// Requires a USER attribute, since getUser() is dereferenced directly. The user's
    	// effective language code is converted by ConversionUtil, and any code for which
    	// stringToLocale returns null falls back to the JVM default locale.
    	Locale lc=ConversionUtil.stringToLocale(getUser().getEffectiveLanguageCode());
    	if (lc==null) {
    		return Locale.getDefault();
    	} else {
    		return lc;
    	}
    }

    protected TimeZone getTimeZone() {
    	TimeZone tz=null;
    	try {
    		// The user bean works out the zone from both the session's datasource and its user.
    		// Any exception from the lookup or the call, including RecordManagerException, is
    		// swallowed, so the method always returns a zone, falling back to the JVM default.
    		tz=getUserLocal().getEffectiveTimeZone(getDBConfig(),getUser());
    	} catch (Exception e) {}
    	if (tz==null) {
    		return TimeZone.getDefault();
    	} else {
    		return tz;
    	}
    }
    
    protected User getUser() {
    	// Returns null when the attribute is absent, which can happen on an anonymous session; a
    	// value that is not a User throws ClassCastException.
    	return (User)(stateMachine.getAttribute("USER"));
    }

    protected Map getRemoteObjects() {
    	// The values of this map are read as Handles by notifyControllers, and a missing attribute
    	// yields null.
    	return (Map)(stateMachine.getAttribute("REMOTE_OBJECTS"));
    }

    protected DBConfig getDBConfig() {
    	// The returned DBConfig is also the primary key for the Host, EngineConfig and
    	// AttributeDefinitions lookups further down.
    	return (DBConfig)(stateMachine.getAttribute("DATASOURCE"));
    }

    /**
     * Each business getter passes the locator a JNDI name plus the home and local interface
     * classes. The ternaries load and cache each Class only when its field is still null, and the
     * locator's result is cast to the declared type, so a binding of another type fails here with
     * ClassCastException.
     */
    protected AutoClassifyRuleEJBLocal getAutoClassifyRuleEJBLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (AutoClassifyRuleEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/AutoClassifyRuleEJB",
                autoClassifyRuleEJBLocalHomeClass == null ?
                (autoClassifyRuleEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.AutoClassifyRuleEJBLocalHome")) : autoClassifyRuleEJBLocalHomeClass,
                autoClassifyRuleEJBLocalClass == null ?
                (autoClassifyRuleEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.AutoClassifyRuleEJBLocal")) : autoClassifyRuleEJBLocalClass);
    }
    
    /**
     * Same pattern as the other business getters; no session attribute is passed, so this works on
     * an anonymous session too.
     */
    protected LifeCycleCodePhasePermissionsEJBLocal getLifeCycleCodePhasePermissionsEJBLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (LifeCycleCodePhasePermissionsEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/LifeCycleCodePhasePermissionsEJB",
                lifeCycleCodePhasePermissionsEJBLocalHomeClass == null ?
                (lifeCycleCodePhasePermissionsEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCycleCodePhasePermissionsEJBLocalHome")) : lifeCycleCodePhasePermissionsEJBLocalHomeClass,
                lifeCycleCodePhasePermissionsEJBLocalClass == null ?
                (lifeCycleCodePhasePermissionsEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCycleCodePhasePermissionsEJBLocal")) : lifeCycleCodePhasePermissionsEJBLocalClass);
    }
    
    /**
     * The local reference for the group bean under the business JNDI subtree; any
     * RecordManagerException the locator raises reaches the caller unchanged.
     */
    protected GroupEJBLocal getGroupLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (GroupEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/GroupEJB",
                groupEJBLocalHomeClass == null ?
                (groupEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.GroupEJBLocalHome")) : groupEJBLocalHomeClass,
                groupEJBLocalClass == null ?
                (groupEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.GroupEJBLocal")) : groupEJBLocalClass);
    }
    
    /**
     * Like every business getter, this creates no per-session state; each call asks the EJBLocator
     * singleton again for the local object.
     */
    protected JMSHelperEJBLocal getJMSHelperLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (JMSHelperEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/JMSHelperEJB",
                jmsHelperEJBLocalHomeClass == null ?
                (jmsHelperEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.JMSHelperEJBLocalHome")) : jmsHelperEJBLocalHomeClass,
                jmsHelperEJBLocalClass == null ?
                (jmsHelperEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.JMSHelperEJBLocal")) : jmsHelperEJBLocalClass);
    }
    
    /**
     * Resolves the role bean; both interface classes are shared static fields, so the first call
     * from any instance fills the cache for all of them.
     */
    protected RoleEJBLocal getRoleLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (RoleEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/RoleEJB",
                roleEJBLocalHomeClass == null ?
                (roleEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.RoleEJBLocalHome")) : roleEJBLocalHomeClass,
                roleEJBLocalClass == null ?
                (roleEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.RoleEJBLocal")) : roleEJBLocalClass);
    }
    
    /**
     * Also used by getTimeZone, where any failure of this lookup is swallowed and the JVM default
     * zone is used instead.
     */
    protected UserEJBLocal getUserLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (UserEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/UserEJB",
                userEJBLocalHomeClass == null ?
                (userEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.UserEJBLocalHome")) : userEJBLocalHomeClass,
                userEJBLocalClass == null ?
                (userEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.UserEJBLocal")) : userEJBLocalClass);
    }
    
    /**
     * The authentication bean is resolved without reading USER or DATASOURCE, so it can be reached
     * before a user is attached to the session.
     */
    protected AuthenticationEJBLocal getAuthenticationEJBLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (AuthenticationEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/AuthenticationEJB",
                authenticationEJBLocalHomeClass == null ?
                (authenticationEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.AuthenticationEJBLocalHome")) : authenticationEJBLocalHomeClass,
                authenticationEJBLocalClass == null ?
                (authenticationEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.AuthenticationEJBLocal")) : authenticationEJBLocalClass);
    }

    /**
     * Resolves the file plan component bean; the cast at the return relies on the locator handing
     * back an object of the local interface class passed as the last argument.
     */
    protected FilePlanComponentEJBLocal getFilePlanComponentLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (FilePlanComponentEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/FilePlanComponentEJB",
                filePlanComponentEJBLocalHomeClass == null ?
                (filePlanComponentEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.FilePlanComponentEJBLocalHome")) : filePlanComponentEJBLocalHomeClass,
                filePlanComponentEJBLocalClass == null ?
                (filePlanComponentEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.FilePlanComponentEJBLocal")) : filePlanComponentEJBLocalClass);
    }
    
    /**
     * Same lookup pattern; the first call loads the FilePlanPermissions home and local classes
     * through loadClass, and later calls reuse the cached Class objects.
     */
    protected FilePlanPermissionsEJBLocal getFilePlanPermissionsEJBLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (FilePlanPermissionsEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/FilePlanPermissionsEJB",
                filePlanPermissionsEJBLocalHomeClass == null ?
                (filePlanPermissionsEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.FilePlanPermissionsEJBLocalHome")) : filePlanPermissionsEJBLocalHomeClass,
                filePlanPermissionsEJBLocalClass == null ?
                (filePlanPermissionsEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.FilePlanPermissionsEJBLocal")) : filePlanPermissionsEJBLocalClass);
    }
    
    /**
     * Resolves the pick list bean by its fixed JNDI name; the name and the interface classes must
     * stay in step with the deployment bindings, or the cast or lookup fails.
     */
    protected PickListEJBLocal getPickListLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (PickListEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/PickListEJB",
                pickListEJBLocalHomeClass == null ?
                (pickListEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.PickListEJBLocalHome")) : pickListEJBLocalHomeClass,
                pickListEJBLocalClass == null ?
                (pickListEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.PickListEJBLocal")) : pickListEJBLocalClass);
    }

    /**
     * The profile bean is looked up with no session data; callers pass any user or datasource to
     * its methods themselves.
     */
    protected ProfileEJBLocal getProfileLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (ProfileEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/ProfileEJB",
                profileEJBLocalHomeClass == null ?
                (profileEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.ProfileEJBLocalHome")) : profileEJBLocalHomeClass,
                profileEJBLocalClass == null ?
                (profileEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.ProfileEJBLocal")) : profileEJBLocalClass);
    }
    
    /**
     * Resolves the file plan default bean; a missing interface class ends in NoClassDefFoundError
     * from loadClass, not in RecordManagerException.
     */
    protected FilePlanDefaultEJBLocal getFilePlanDefaultLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        return (FilePlanDefaultEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/FilePlanDefaultEJB",
                filePlanDefaultEJBLocalHomeClass == null ?
                (filePlanDefaultEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.FilePlanDefaultEJBLocalHome")) : filePlanDefaultEJBLocalHomeClass,
                filePlanDefaultEJBLocalClass == null ?
                (filePlanDefaultEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.FilePlanDefaultEJBLocal")) : filePlanDefaultEJBLocalClass);
    }

    /**
     * Entity getter: the home is looked up first and the entity is then found by key, unlike the
     * business getters, which receive the local object directly from the locator.
     */
    protected HostLocal getHostLocal() throws RecordManagerException {
    	HostLocal hl=null;
    	try {
    		HostLocalHome home=(HostLocalHome)EJBLocator.getInstance().getEJBLocalHome("local:ejb/recordmanager/ejb/entity/Host",
    		        hostLocalHomeClass == null ?
    		        (hostLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.entity.HostLocalHome")) : hostLocalHomeClass);
    		// The session datasource is the primary key, so each datasource maps to one Host
    		// entity; a missing DATASOURCE attribute is passed to the finder as a null key.
    		hl=home.findByPrimaryKey(getDBConfig());
    	} catch (javax.ejb.FinderException fe) {
            // The stack trace goes to standard error before the exception is wrapped, so the
            // failure is recorded even if the caller discards the RecordManagerException.
            fe.printStackTrace();
    		// The wrapped exception carries the finder's message, the runtime class name of this
    		// bean (a subclass name when called from a subclass) and the FinderException as its
    		// cause.
    		throw new RecordManagerException(BusinessLayerError.UNKNOWN,fe.getMessage(),this.getClass().getName(),1,fe);
    	}
    	// hl holds the finder's result; only the FinderException path skips this return.
    	return hl;
    } 

    protected EngineConfigLocal getEngineConfigLocal() throws RecordManagerException {
    	EngineConfigLocal ecl=null;
    	try {
    		EngineConfigLocalHome home=(EngineConfigLocalHome)EJBLocator.getInstance().getEJBLocalHome("local:ejb/recordmanager/ejb/entity/EngineConfig",
    		        engineConfigLocalHomeClass == null ?
    		        (engineConfigLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.entity.EngineConfigLocalHome")) : engineConfigLocalHomeClass);
    		// Same keying as getHostLocal: the engine configuration entity is found by the
    		// session's DBConfig.
    		ecl=home.findByPrimaryKey(getDBConfig());
    	} catch (javax.ejb.FinderException fe) {
            fe.printStackTrace();
    		// The wrapping matches getHostLocal, so callers can handle a failed lookup of either
    		// entity the same way.
    		throw new RecordManagerException(BusinessLayerError.UNKNOWN,fe.getMessage(),this.getClass().getName(),1,fe);
    	}
    	return ecl;
    } 

    protected AttributeDefinitionsLocal getAttributeDefinitionLocal() throws RecordManagerException {
        AttributeDefinitionsLocal al=null;
        try {
            AttributeDefinitionsLocalHome home=(AttributeDefinitionsLocalHome)EJBLocator.getInstance().getEJBLocalHome("local:ejb/recordmanager/ejb/entity/AttributeDefinitions",
                    attributeDefinitionsLocalHomeClass == null ?
                    (attributeDefinitionsLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocalHome")) : attributeDefinitionsLocalHomeClass);
            // The attribute definitions entity is also keyed by the session datasource, so
            // switching the DATASOURCE attribute changes which entity later calls return.
            al=home.findByPrimaryKey(getDBConfig());
        } catch (javax.ejb.FinderException fe) {
            fe.printStackTrace();
            throw new RecordManagerException(BusinessLayerError.UNKNOWN,fe.getMessage(),this.getClass().getName(),1,fe);
        }
        return al;
    } 

    protected QueryEJBLocal getQueryLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the query bean; like all business getters, this depends only on the fixed name
        // and the cached classes.
        return (QueryEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/QueryEJB",
                queryEJBLocalHomeClass == null ?
                (queryEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.QueryEJBLocalHome")) : queryEJBLocalHomeClass,
                queryEJBLocalClass == null ?
                (queryEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.QueryEJBLocal")) : queryEJBLocalClass);
    }
    
    protected ReportLayoutEJBLocal getReportLayoutLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the report layout bean with the same lazy class caching as the other business
        // getters.
        return (ReportLayoutEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/ReportLayoutEJB",
                reportLayoutEJBLocalHomeClass == null ?
                (reportLayoutEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.ReportLayoutEJBLocalHome")) : reportLayoutEJBLocalHomeClass,
                reportLayoutEJBLocalClass == null ?
                (reportLayoutEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.ReportLayoutEJBLocal")) : reportLayoutEJBLocalClass);
    }        
    
    protected AuditManagerEJBLocal getAuditManagerLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // The audit manager bean is resolved without session data, so subclasses can reach it on
        // an anonymous session as well.
        return (AuditManagerEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/AuditManagerEJB",
                auditManagerEJBLocalHomeClass == null ?
                (auditManagerEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.AuditManagerEJBLocalHome")) : auditManagerEJBLocalHomeClass,
                auditManagerEJBLocalClass == null ?
                (auditManagerEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.AuditManagerEJBLocal")) : auditManagerEJBLocalClass);
    }    
    
    protected RelationshipDefinitionEJBLocal getRelationshipDefinitionLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the relationship definition bean; a cast failure at the return surfaces as
        // ClassCastException, not RecordManagerException.
        return (RelationshipDefinitionEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/RelationshipDefinitionEJB",
                relationshipDefinitionEJBLocalHomeClass == null ?
                (relationshipDefinitionEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.RelationshipDefinitionEJBLocalHome")) : relationshipDefinitionEJBLocalHomeClass,
                relationshipDefinitionEJBLocalClass == null ?
                (relationshipDefinitionEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.RelationshipDefinitionEJBLocal")) : relationshipDefinitionEJBLocalClass);
    }

    protected FilePlanViewEJBLocal getFilePlanViewLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the file plan view bean by its fixed JNDI name, using the shared static class
        // cache.
        return (FilePlanViewEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/FilePlanViewEJB",
                filePlanViewEJBLocalHomeClass == null ?
                (filePlanViewEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.FilePlanViewEJBLocalHome")) : filePlanViewEJBLocalHomeClass,
                filePlanViewEJBLocalClass == null ?
                (filePlanViewEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.FilePlanViewEJBLocal")) : filePlanViewEJBLocalClass);
    }        

    protected DisposalAuthorityEJBLocal getDisposalAuthorityLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the disposal authority bean; each call repeats the locator lookup, and this
        // class keeps no reference to the result.
        return (DisposalAuthorityEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/DisposalAuthorityEJB",
                disposalAuthorityEJBLocalHomeClass == null ?
                (disposalAuthorityEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.DisposalAuthorityEJBLocalHome")) : disposalAuthorityEJBLocalHomeClass,
                disposalAuthorityEJBLocalClass == null ?
                (disposalAuthorityEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.DisposalAuthorityEJBLocal")) : disposalAuthorityEJBLocalClass);
    }    
    
    protected LogicExtensionsLocal getExtensionManager(DBConfig db) throws RecordManagerException {
    	LogicExtensionsLocal elc=null;
    	try {
    		LogicExtensionsLocalHome home=(LogicExtensionsLocalHome)EJBLocator.getInstance().getEJBLocalHome("local:ejb/recordmanager/ejb/entity/LogicExtensions",
    		        logicExtensionsLocalHomeClass == null ?
    		        (logicExtensionsLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.entity.LogicExtensionsLocalHome")) : logicExtensionsLocalHomeClass);
    		// Unlike the entity getters above, the key is the caller's DBConfig rather than the
    		// session's, so this works for any datasource the caller supplies.
    		elc=home.findByPrimaryKey(db);
    	} catch (javax.ejb.FinderException fe) {
    		// The stack trace is not printed on this path; the FinderException is only wrapped,
    		// with the same UNKNOWN code, message, class name and cause.
    		throw new RecordManagerException(BusinessLayerError.UNKNOWN,fe.getMessage(),this.getClass().getName(),1,fe);
    	}
    	return elc;
    }

    protected ComponentDefinitionsLocal getComponentDefinitionLocal(DBConfig db) throws RecordManagerException {
    	ComponentDefinitionsLocal cdl=null;
    	try {
    		ComponentDefinitionsLocalHome home=(ComponentDefinitionsLocalHome)EJBLocator.getInstance().getEJBLocalHome("local:ejb/recordmanager/ejb/entity/ComponentDefinitions",
    		        componentDefinitionsLocalHomeClass == null ?
    		        (componentDefinitionsLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.entity.ComponentDefinitionsLocalHome")) : componentDefinitionsLocalHomeClass);
    		// Also keyed by the caller's DBConfig, so this lookup does not depend on a DATASOURCE
    		// attribute being set in the session.
    		cdl=home.findByPrimaryKey(db);
    	} catch (javax.ejb.FinderException fe) {
    		// Wrapped without printing, in the same way as getExtensionManager.
    		throw new RecordManagerException(BusinessLayerError.UNKNOWN,fe.getMessage(),this.getClass().getName(),1,fe);
    	}
    	return cdl;
    }
  
    protected UserConfigEJBLocal getUserConfigLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the user configuration bean under the business subtree, with no user or
        // datasource attached to the lookup.
        return (UserConfigEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/UserConfigEJB",
                userConfigEJBLocalHomeClass == null ?
                (userConfigEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.UserConfigEJBLocalHome")) : userConfigEJBLocalHomeClass,
                userConfigEJBLocalClass == null ?
                (userConfigEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.UserConfigEJBLocal")) : userConfigEJBLocalClass);
    }    
    
    protected RelationshipEJBLocal getRelationshipLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the relationship bean, caching its home and local classes on first use.
        return (RelationshipEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/RelationshipEJB",
                relationshipEJBLocalHomeClass == null ?
                (relationshipEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.RelationshipEJBLocalHome")) : relationshipEJBLocalHomeClass,
                relationshipEJBLocalClass == null ?
                (relationshipEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.RelationshipEJBLocal")) : relationshipEJBLocalClass);
    }        

    protected RecordsOperationsPermissionsEJBLocal getRecordsOperationsPermissionsLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the records operations permissions bean; any lookup failure raised by the
        // locator reaches the caller as RecordManagerException.
        return (RecordsOperationsPermissionsEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/RecordsOperationsPermissionsEJB",
                recordsOperationsPermissionsEJBLocalHomeClass == null ?
                (recordsOperationsPermissionsEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.RecordsOperationsPermissionsEJBLocalHome")) : recordsOperationsPermissionsEJBLocalHomeClass,
                recordsOperationsPermissionsEJBLocalClass == null ?
                (recordsOperationsPermissionsEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.RecordsOperationsPermissionsEJBLocal")) : recordsOperationsPermissionsEJBLocalClass);
    }

    protected LifeCyclePhaseDefinitionEJBLocal getLifeCyclePhaseDefinitionLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the life cycle phase definition bean, with its two classes cached in their own
        // static fields.
        return (LifeCyclePhaseDefinitionEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/LifeCyclePhaseDefinitionEJB",
                lifeCyclePhaseDefinitionEJBHomeClass == null ?
                (lifeCyclePhaseDefinitionEJBHomeClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCyclePhaseDefinitionEJBHome")) : lifeCyclePhaseDefinitionEJBHomeClass,
                lifeCyclePhaseDefinitionEJBLocalClass == null ?
                (lifeCyclePhaseDefinitionEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCyclePhaseDefinitionEJBLocal")) : lifeCyclePhaseDefinitionEJBLocalClass);
    }
    
    protected LifeCycleManagementCodeEJBLocal getLifeCycleManagementCodeLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the life cycle management code bean in the same way as the other business
        // getters.
        return (LifeCycleManagementCodeEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/LifeCycleManagementCodeEJB",
                lifeCycleManagementCodeEJBLocalHomeClass == null ?
                (lifeCycleManagementCodeEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCycleManagementCodeEJBLocalHome")) : lifeCycleManagementCodeEJBLocalHomeClass,
                lifeCycleManagementCodeEJBLocalClass == null ?
                (lifeCycleManagementCodeEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCycleManagementCodeEJBLocal")) : lifeCycleManagementCodeEJBLocalClass);
    } 

    protected LifeCycleCodePhaseLocal getLifeCycleCodePhaseLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // The JNDI name ends in "LifeCycleCodePhaseEJB", while both interface class names omit
        // "EJB"; all three strings must match the deployment for this lookup to succeed.
        return (LifeCycleCodePhaseLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/LifeCycleCodePhaseEJB",
                lifeCycleCodePhaseLocalHomeClass == null ?
                (lifeCycleCodePhaseLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCycleCodePhaseLocalHome")) : lifeCycleCodePhaseLocalHomeClass,
                lifeCycleCodePhaseLocalClass == null ?
                (lifeCycleCodePhaseLocalClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCycleCodePhaseLocal")) : lifeCycleCodePhaseLocalClass);
    }
    
    protected LifeCycleSuspensionEJBLocal getLifeCycleSuspensionLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the life cycle suspension bean; a deployment missing either interface class
        // fails here with NoClassDefFoundError.
        return (LifeCycleSuspensionEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/LifeCycleSuspensionEJB",
                lifeCycleSuspensionEJBLocalHomeClass == null ?
                (lifeCycleSuspensionEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCycleSuspensionEJBLocalHome")) : lifeCycleSuspensionEJBLocalHomeClass,
                lifeCycleSuspensionEJBLocalClass == null ?
                (lifeCycleSuspensionEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.LifeCycleSuspensionEJBLocal")) : lifeCycleSuspensionEJBLocalClass);
    }  
    
    protected BatchProcessingEJBLocal getBatchProcessingLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the batch processing bean, loading and caching its home and local classes on
        // the first call from any instance.
        return (BatchProcessingEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/BatchProcessingEJB",
                batchProcessingEJBLocalHomeClass == null ?
                (batchProcessingEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.BatchProcessingEJBLocalHome")) : batchProcessingEJBLocalHomeClass,
                batchProcessingEJBLocalClass == null ?
                (batchProcessingEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.BatchProcessingEJBLocal")) : batchProcessingEJBLocalClass);
    }    
        
    protected ChargeOutEJBLocal getChargeOutLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the charge out bean by fixed name, using the same caching and cast as the other
        // business getters.
        return (ChargeOutEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/ChargeOutEJB",
                chargeOutEJBLocalHomeClass == null ?
                (chargeOutEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.ChargeOutEJBLocalHome")) : chargeOutEJBLocalHomeClass,
                chargeOutEJBLocalClass == null ?
                (chargeOutEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.ChargeOutEJBLocal")) : chargeOutEJBLocalClass);
    }       
    
    protected ReservationEJBLocal getReservationLocal() throws RecordManagerException {
        EJBLocator ejbLocator = EJBLocator.getInstance();
        // Resolves the reservation bean; like every business getter in this class, it reads no
        // session state, so it works on both registered and anonymous sessions.
        return (ReservationEJBLocal)ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/ReservationEJB",
                reservationEJBLocalHomeClass == null ?
                (reservationEJBLocalHomeClass = loadClass("com.ibm.gre.engine.ejb.business.ReservationEJBLocalHome")) : reservationEJBLocalHomeClass,
                reservationEJBLocalClass == null ?
                (reservationEJBLocalClass = loadClass("com.ibm.gre.engine.ejb.business.ReservationEJBLocal")) : reservationEJBLocalClass);
    }          
}
