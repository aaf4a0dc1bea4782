/*
 * Shared session-bean logic for the business beans. It keeps the container's session context and
 * resolves local references to a set of sibling business beans through EJBLocator. It also
 * supplies helpers for host lookup, locale and time-zone fallback, relationship checks, progress
 * reporting and host notification. Each bean getter loads its two interface classes by name once
 * into static fields, then asks the locator for the local object bound under a fixed JNDI name.
 * Host lookups go through the inherited getHostLocal and turn a missing result into a
 * HOST_NOT_FOUND RecordManagerException. Progress reporting builds on the JMS helper getter, and
 * host notification builds on getHostById and the inherited getRecordHost.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.FilePlanComponentDAO;
import com.ibm.gre.engine.dao.RelationshipDefinitionDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.business.util.EJBLocator;
import com.ibm.gre.engine.ejb.entity.EngineConfigLocal;
import com.ibm.gre.engine.ejb.entity.HostLocal;
import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import javax.ejb.SessionContext;

import org.apache.log4j.Category;
import com.ibm.gre.engine.util.BusinessLayerError;

/**
 * Subclasses inherit the lifecycle callbacks, the lookup getters and the helper routines from
 * here; log, beanID, getHostLocal, getEngineConfigLocal and getRecordHost come from
 * BusinessComponent.
 */
public class SessionComponent extends BusinessComponent {
   /**
    * Stays null until the container calls setSessionContext; it is public, so subclasses and other
    * code can read it directly as well as through the getter.
    */
   public SessionContext sessionContext = null;

   /** generic ejbCreate method */
   public void ejbCreate() throws javax.ejb.CreateException {

      // The random number only tells bean instances apart in the debug log, e.g. "-18342 Bean"; in
      // the code here beanID is used for nothing else, and two instances may draw the same number.
      Random r = new Random();
      beanID = new StringBuffer(String.valueOf(r.nextInt())).append(" Bean").toString();
      ((Category) log).debug(beanID);
   }

   /** generic ejbActivate method */
   public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException {
   }

   /** generic ejbPassivate method */
   public void ejbPassivate()
      throws javax.ejb.EJBException, java.rmi.RemoteException {
      ((Category) log).debug("Passivating stateless ejb");
   }

   /** generic ejbRemove method */
   public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException {
      ((Category) log).debug(beanID);
   }

   /** generic setSessionContext method */
   public void setSessionContext(SessionContext ctx)
      throws java.rmi.RemoteException {
      ((Category) log).debug(beanID);
      // Keeps the container-supplied context for the life of the instance so getSessionContext can
      // hand it back later.
      sessionContext = ctx;
   }

   /** generic getSessionContext method */
   public SessionContext getSessionContext() throws java.rmi.RemoteException {
      ((Category) log).debug(beanID);
      // Returns whatever setSessionContext last stored, or null if the container has not called it
      // yet.
      return sessionContext;
   }

   /**
    * Resolves a host by its name in the given data source's host table; callers get either a
    * non-null Host or an exception, never null.
    */
   protected Host getHostByName(DBConfig ds, String hostName)
      throws RecordManagerException {

      HostLocal local = getHostLocal(ds);
      Host result = local.getHostByName(hostName);
      // A null from the local host bean means no match; it becomes a HOST_NOT_FOUND error with
      // detail code 0, so callers need no null check.
      if (result == null) {
         throw new RecordManagerException(
            BusinessLayerError.HOST_NOT_FOUND,
            "Host name not found.",
            this.getClass().getName(),
            0);
      }
      return result;
   }
   
   /**
    * Returns every host known to the data source; an empty result is treated as an error, so
    * callers can rely on at least one element.
    */
   protected Collection getHostList(DBConfig ds)
   	    throws RecordManagerException {

   	  HostLocal local = getHostLocal(ds);
   	  Collection result = local.getHosts();
   	  // Both a null and an empty collection raise the same HOST_NOT_FOUND error as the single-host
   	  // lookups, even though no name was searched for.
   	  if (result == null || result.isEmpty()) {
   	     throw new RecordManagerException(
   	        BusinessLayerError.HOST_NOT_FOUND,
   	        "Host name not found.",
   	        this.getClass().getName(),
   	        0);
   	  }
   	  return result;
   	}

   /**
    * Same contract as getHostByName but keyed by numeric host ID; notifyHostPermissionsChanged
    * relies on this to fail fast on an unknown ID.
    */
   protected Host getHostById(DBConfig ds, long hostID)
      throws RecordManagerException {

      HostLocal local = getHostLocal(ds);
      Host result = local.getHostByID(hostID);
      if (result == null) {
         throw new RecordManagerException(
            BusinessLayerError.HOST_NOT_FOUND,
            "Host name not found.",
            this.getClass().getName(),
            0);
      }
      return result;
   }

   /**
    * Cached Class objects for the UserConfig bean's local home and local interfaces; they are
    * shared by all instances and filled on the first call of getUserConfig.
    */
   static Class userConfigEJBLocalHomeClass = null;
   static Class userConfigEJBLocalClass = null;

   /**
    * Every bean getter below follows this pattern: load the home and local interface classes by
    * name on first use, then pass both, with the JNDI name, to EJBLocator.getLocalObject and cast
    * the result.
    */
   protected UserConfigEJBLocal getUserConfig() throws RecordManagerException {
      UserConfigEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      // The null test makes Class.forName run only until the field has been set; later calls reuse
      // the cached Class.
      if (userConfigEJBLocalHomeClass == null) {
         try {
            userConfigEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.UserConfigEJBLocalHome");
         } catch (ClassNotFoundException e) {
            // A missing interface class is turned into NoClassDefFoundError, an Error, so it
            // escapes the declared RecordManagerException and reaches the caller unchecked.
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = userConfigEJBLocalHomeClass;
      Class localObject;
      if (userConfigEJBLocalClass == null) {
         try {
            userConfigEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.UserConfigEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = userConfigEJBLocalClass;
      // Failures of the JNDI lookup itself come from EJBLocator and surface as the
      // RecordManagerException this method declares.
      ejbObj = (UserConfigEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/UserConfigEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the group bean, filled lazily by getGroupLocal.
    */
   static Class groupEJBLocalHomeClass = null;
   static Class groupEJBLocalClass = null;

   /**
    * Same lazy class-load and locator pattern as getUserConfig, bound to the GroupEJB JNDI name.
    */
   protected GroupEJBLocal getGroupLocal() throws RecordManagerException {
      GroupEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (groupEJBLocalHomeClass == null) {
         try {
            groupEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.GroupEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = groupEJBLocalHomeClass;
      Class localObject;
      if (groupEJBLocalClass == null) {
         try {
            groupEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.GroupEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = groupEJBLocalClass;
      ejbObj = (GroupEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/GroupEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the file plan permissions bean, filled by getFilePlanPermissionsLocal.
    */
   static Class filePlanPermissionsEJBLocalHomeClass = null;
   static Class filePlanPermissionsEJBLocalClass = null;

   /**
    * Looks up the FilePlanPermissionsEJB local object by the same two-step pattern.
    */
   protected FilePlanPermissionsEJBLocal getFilePlanPermissionsLocal() throws RecordManagerException {
      FilePlanPermissionsEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (filePlanPermissionsEJBLocalHomeClass == null) {
         try {
            filePlanPermissionsEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.FilePlanPermissionsEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = filePlanPermissionsEJBLocalHomeClass;
      Class localObject;
      if (filePlanPermissionsEJBLocalClass == null) {
         try {
            filePlanPermissionsEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.FilePlanPermissionsEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = filePlanPermissionsEJBLocalClass;
      ejbObj = (FilePlanPermissionsEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/FilePlanPermissionsEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the relationship definition bean, filled on first use.
    */
   static Class relationshipDefinitionEJBLocalHomeClass = null;
   static Class relationshipDefinitionEJBLocalClass = null;

   /**
    * Returns the RelationshipDefinitionEJB local object; checkRelationship does not use it and
    * reads relationship definitions through the DAO layer instead.
    */
   protected RelationshipDefinitionEJBLocal getRelationshipDefinitionLocal() throws RecordManagerException {
      RelationshipDefinitionEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (relationshipDefinitionEJBLocalHomeClass == null) {
         try {
            relationshipDefinitionEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.RelationshipDefinitionEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = relationshipDefinitionEJBLocalHomeClass;
      Class localObject;
      if (relationshipDefinitionEJBLocalClass == null) {
         try {
            relationshipDefinitionEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.RelationshipDefinitionEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = relationshipDefinitionEJBLocalClass;
      ejbObj = (RelationshipDefinitionEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/RelationshipDefinitionEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the relationship bean, filled by getRelationshipEJBLocal.
    */
   static Class relationshipEJBLocalHomeClass = null;
   static Class relationshipEJBLocalClass = null;

   /**
    * Looks up the RelationshipEJB local object by the same pattern as the other getters.
    */
   protected RelationshipEJBLocal getRelationshipEJBLocal() throws RecordManagerException {
      RelationshipEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (relationshipEJBLocalHomeClass == null) {
         try {
            relationshipEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.RelationshipEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = relationshipEJBLocalHomeClass;
      Class localObject;
      if (relationshipEJBLocalClass == null) {
         try {
            relationshipEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.RelationshipEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = relationshipEJBLocalClass;
      ejbObj = (RelationshipEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/RelationshipEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the life cycle phase definition bean, filled on first use.
    */
   static Class lifeCyclePhaseDefinitionEJBLocalHomeClass = null;
   static Class lifeCyclePhaseDefinitionEJBLocalClass = null;

   /**
    * Looks up the LifeCyclePhaseDefinitionEJB local object; the home class name passed to
    * Class.forName is the one written below.
    */
   protected LifeCyclePhaseDefinitionEJBLocal getLifeCyclePhaseDefinitionLocal() throws RecordManagerException {
      LifeCyclePhaseDefinitionEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (lifeCyclePhaseDefinitionEJBLocalHomeClass == null) {
         try {
            lifeCyclePhaseDefinitionEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.LifeCyclePhaseDefinitionEJBHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = lifeCyclePhaseDefinitionEJBLocalHomeClass;
      Class localObject;
      if (lifeCyclePhaseDefinitionEJBLocalClass == null) {
         try {
            lifeCyclePhaseDefinitionEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.LifeCyclePhaseDefinitionEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = lifeCyclePhaseDefinitionEJBLocalClass;
      ejbObj = (LifeCyclePhaseDefinitionEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/LifeCyclePhaseDefinitionEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the batch processing bean, filled on first use.
    */
   static Class batchProcessingEJBLocalHomeClass = null;
   static Class batchProcessingEJBLocalClass = null;

   /**
    * Returns the BatchProcessingEJB local object by the shared lookup pattern.
    */
   protected BatchProcessingEJBLocal getBatchProcessingEJB() throws RecordManagerException {
      BatchProcessingEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (batchProcessingEJBLocalHomeClass == null) {
         try {
            batchProcessingEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.BatchProcessingEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = batchProcessingEJBLocalHomeClass;
      Class localObject;
      if (batchProcessingEJBLocalClass == null) {
         try {
            batchProcessingEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.BatchProcessingEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = batchProcessingEJBLocalClass;
      ejbObj = (BatchProcessingEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/BatchProcessingEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the life cycle management code bean, filled on first use.
    */
   static Class lifeCycleManagementCodeEJBLocalHomeClass = null;
   static Class lifeCycleManagementCodeEJBLocalClass = null;

   /**
    * Returns the LifeCycleManagementCodeEJB local object by the shared lookup pattern.
    */
   protected LifeCycleManagementCodeEJBLocal getLifeCycleManagementCodeLocal() throws RecordManagerException {
      LifeCycleManagementCodeEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (lifeCycleManagementCodeEJBLocalHomeClass == null) {
         try {
            lifeCycleManagementCodeEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.LifeCycleManagementCodeEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = lifeCycleManagementCodeEJBLocalHomeClass;
      Class localObject;
      if (lifeCycleManagementCodeEJBLocalClass == null) {
         try {
            lifeCycleManagementCodeEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.LifeCycleManagementCodeEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = lifeCycleManagementCodeEJBLocalClass;
      ejbObj = (LifeCycleManagementCodeEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/LifeCycleManagementCodeEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the query bean, filled by getQueryLocal.
    */
   static Class queryEJBLocalHomeClass = null;
   static Class queryEJBLocalClass = null;

   /**
    * Returns the QueryEJB local object by the shared lookup pattern.
    */
   protected QueryEJBLocal getQueryLocal() throws RecordManagerException {
      QueryEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (queryEJBLocalHomeClass == null) {
         try {
            queryEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.QueryEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = queryEJBLocalHomeClass;
      Class localObject;
      if (queryEJBLocalClass == null) {
         try {
            queryEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.QueryEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = queryEJBLocalClass;
      ejbObj = (QueryEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/QueryEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the file plan view bean, filled on first use.
    */
   static Class filePlanViewEJBLocalHomeClass = null;
   static Class filePlanViewEJBLocalClass = null;

   /**
    * Returns the FilePlanViewEJB local object by the shared lookup pattern.
    */
   protected FilePlanViewEJBLocal getFilePlanViewLocal() throws RecordManagerException {
      FilePlanViewEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (filePlanViewEJBLocalHomeClass == null) {
         try {
            filePlanViewEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.FilePlanViewEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = filePlanViewEJBLocalHomeClass;
      Class localObject;
      if (filePlanViewEJBLocalClass == null) {
         try {
            filePlanViewEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.FilePlanViewEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = filePlanViewEJBLocalClass;
      ejbObj = (FilePlanViewEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/FilePlanViewEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the JMS helper bean; asynchronousResultProcessing fills it on its first call.
    */
   static Class jmsHelperEJBLocalHomeClass = null;
   static Class jmsHelperEJBLocalClass = null;

   /**
    * Returns the JMSHelperEJB local object, through which asynchronousResultProcessing checks for
    * cancellation and sends status messages.
    */
   protected JMSHelperEJBLocal getJMSHelperLocal() throws RecordManagerException {
      JMSHelperEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (jmsHelperEJBLocalHomeClass == null) {
         try {
            jmsHelperEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.JMSHelperEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = jmsHelperEJBLocalHomeClass;
      Class localObject;
      if (jmsHelperEJBLocalClass == null) {
         try {
            jmsHelperEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.JMSHelperEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = jmsHelperEJBLocalClass;
      ejbObj = (JMSHelperEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/JMSHelperEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Class cache for the records operations permissions bean, filled on first use.
    */
   static Class recordsOperationsPermissionsEJBLocalHomeClass = null;
   static Class recordsOperationsPermissionsEJBLocalClass = null;

   /**
    * Returns the RecordsOperationsPermissionsEJB local object by the shared lookup pattern.
    */
   protected RecordsOperationsPermissionsEJBLocal getRecordsOperationsPermissions() throws RecordManagerException {
      RecordsOperationsPermissionsEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (recordsOperationsPermissionsEJBLocalHomeClass == null) {
         try {
            recordsOperationsPermissionsEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.RecordsOperationsPermissionsEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = recordsOperationsPermissionsEJBLocalHomeClass;
      Class localObject;
      if (recordsOperationsPermissionsEJBLocalClass == null) {
         try {
            recordsOperationsPermissionsEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.RecordsOperationsPermissionsEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = recordsOperationsPermissionsEJBLocalClass;
      ejbObj = (RecordsOperationsPermissionsEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/RecordsOperationsPermissionsEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Turns a language code into a Locale and never returns null; the conversion itself is left to
    * ConversionUtil.stringToLocale.
    */
   protected Locale getLocale(String languageCode) {
      Locale theLocale = null;
      theLocale = ConversionUtil.stringToLocale(languageCode);
      // Any code that ConversionUtil cannot turn into a Locale falls back to the JVM default
      // locale.
      if (theLocale == null) {
         theLocale = Locale.getDefault();
      }
      return theLocale;

   }

   /**
    * Chooses a time zone in three steps: the user's own setting, then the engine-wide
    * "sysTimeZone" value, then the JVM default, so the result is never null.
    */
   protected TimeZone getEffectiveUserTimeZone(DBConfig ds, User user) {
      TimeZone result = null;
      String resultStr = null;
      resultStr = user.getTimeZone();
      // The engine configuration is read only when the user has no time zone of their own.
      if (ValidationUtil.isEmpty(resultStr)) {
         try {
            // Any failure here is swallowed on purpose, leaving resultStr empty or null so the JVM
            // default can apply further down.
            EngineConfigLocal engineConfigEJBLocal = getEngineConfigLocal(ds);
            resultStr = engineConfigEJBLocal.getValue("sysTimeZone", 0);
         } catch (Exception e) {
            // do nothing as the default will later be used
         }
      }
      // Parsing is skipped for null; a string that ConversionUtil cannot parse also ends in a null
      // result.
      if (resultStr != null) {
         result = ConversionUtil.stringToTimezone(resultStr);
      }
      // Last fallback, e.g. a user with no zone and no sysTimeZone value gets
      // TimeZone.getDefault().
      if (result == null) {
         result = TimeZone.getDefault();
      }
      return result;
   }

   /**
    * Answers whether the definition of component src has a relationship definition, in src's
    * primary view, whose target definition ID equals tgt.
    */
   protected boolean checkRelationship(DBConfig ds, User user, long src, long tgt) throws RecordManagerException {

      try {
         RecordManagerRowSet rmrs = null;
         long srsDefinitionID = 0;
         DAOFactory daoFactory1 = DAOFactory.getDAOFactory(ds);
         FilePlanComponentDAO fileCompdAO = daoFactory1.getFilePlanComponentDAO();

         // Reads the definition ID of src through the user's group list, so this field lookup is
         // made on behalf of that user's groups.
         rmrs = fileCompdAO.getField(user.getUserGroupIdList(), src, "FlPlnCmpntDefID", 0L);

         // If no row comes back, srsDefinitionID stays 0 and the definition search below runs with
         // 0.
         if (rmrs.next()) {
            srsDefinitionID = rmrs.getLong("FlPlnCmpntDefID");

         }
         // The relationship definitions are scoped to the primary view of the source component.
         long srsViewID = fileCompdAO.getPrimaryViewIdById(src);
         RelationshipDefinitionDAO relDefDAO = daoFactory1.getRelationshipDefinitionDAO();
         // Lists every relationship definition for the source definition in that view; the loop
         // scans them in order.
         rmrs = relDefDAO.getListByViewIdSrcId(srsDefinitionID, srsViewID);
         while (rmrs.next()) {
            // tgt is compared against the target definition column, so it is matched as a
            // definition ID; the first match returns true and ends the scan.
            if (rmrs.getLong("FlPlnCmpntDefTgtID") == tgt) {
               return true;
            }

         }
      } catch (SQLException e) {
         // SQL failures from either DAO are wrapped with the data source, so callers see only
         // RecordManagerException; an empty scan falls through to false.
         throw new RecordManagerException(getClass().getName(), e, ds);
      }
      return false;
   }

   /**
    * Class cache for the auto-classify rule bean, filled by getAutoClassifyRule.
    */
   static Class autoClassifyRuleEJBLocalHomeClass = null;
   static Class autoClassifyRuleEJBLocalClass = null;

   /**
    * Returns the AutoClassifyRuleEJB local object by the shared lookup pattern.
    */
   protected AutoClassifyRuleEJBLocal getAutoClassifyRule() throws RecordManagerException {
      AutoClassifyRuleEJBLocal ejbObj = null;
      EJBLocator ejbLocator = EJBLocator.getInstance();
      Class localHome;
      if (autoClassifyRuleEJBLocalHomeClass == null) {
         try {
            autoClassifyRuleEJBLocalHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.AutoClassifyRuleEJBLocalHome");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      localHome = autoClassifyRuleEJBLocalHomeClass;
      Class localObject;
      if (autoClassifyRuleEJBLocalClass == null) {
         try {
            autoClassifyRuleEJBLocalClass = Class.forName("com.ibm.gre.engine.ejb.business.AutoClassifyRuleEJBLocal");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }

      }
      localObject = autoClassifyRuleEJBLocalClass;
      ejbObj = (AutoClassifyRuleEJBLocal) ejbLocator.getLocalObject("local:ejb/recordmanager/ejb/business/AutoClassifyRuleEJB", localHome, localObject);
      return ejbObj;
   }

   /**
    * Reports progress in tenths. The ratio totalItems / itemsQualified is scaled to a percent and
    * floored to a decile, and a status message goes out only when that decile exceeds prevVal. The
    * return value is the decile to pass back as prevVal on the next call, or -1 after
    * cancellation.
    */
   protected int asynchronousResultProcessing(int totalItems, int itemsQualified, int prevVal, TaskInfo info, User user) throws RecordManagerException {
      int newVal;
      // The JMS helper is looked up on every call, even when no message ends up being sent.
      JMSHelperEJBLocal jmsLocal = this.getJMSHelperLocal();

      newVal = prevVal;
      // Floating-point division; for example totalItems 45 and itemsQualified 100 give 45.0,
      // decile 4. If both counts are zero the ratio is NaN, the test below is false, and prevVal
      // comes back unchanged.
      double percent = (((double) totalItems) / ((double) itemsQualified)) * 100d;
      // Messages fire only when a new decile is reached. With prevVal 3 and decile 4, 40 is sent
      // and 4 returned; a later call at 47% gives decile 4 again and sends nothing.
      if (Math.floor(percent / 10d) > prevVal) {
         newVal = (int) Math.floor(percent / 10d);
         if (jmsLocal.isTaskCanceled(info.taskId)) {
            // a canceled task ends this processing; -3 reports the termination
            ((Category) log).debug("Terminating task: " + info.taskId);
            jmsLocal.sendStatusMessage(info, user.getUserID(), -3, null);
            // -1 tells the caller the task was canceled; no decile computed from non-negative
            // counts can equal it.
            newVal = -1;
         } else {
            // For taskType -1 only the 100% update is held back (newVal 10); every other decile is
            // still sent.
            if (info.taskType == -1) {
               // this task type gets no 100% message from here
               if (newVal * 10 != 100) {
                  jmsLocal.sendStatusMessage(info, user.getUserID(), newVal * 10, null);
               }
            } else {
               jmsLocal.sendStatusMessage(info, user.getUserID(), newVal * 10, null);
            }
         }
      }
      // Returns prevVal unchanged when no new decile was reached, the new decile after sending, or
      // -1 after cancellation.
      return newVal;
   }

   /**
    * notify the record host, if necessary, when some permissions have been changed
    */

   protected void notifyHostPermissionsChanged(StateMachine sm, long arHostID, Map arUpdatedProperties) throws RecordManagerException {
      // The data source is taken from the state machine's "DATASOURCE" attribute, and the cast
      // assumes a DBConfig is stored there.
      DBConfig ds = (DBConfig) sm.getAttribute("DATASOURCE");

      try {
         ((Category) log).debug("Notifying host: " + arHostID);
         // An unknown host ID throws HOST_NOT_FOUND here, and the first catch below passes it
         // through unchanged.
         Host host = getHostById(ds, arHostID);
         // only hosts with server mask bit 2 set are notified
         if ((host.getServerMask() & 2) == 2) {
            // Host mask example: 3 & 2 = 2 notifies, 5 & 2 = 0 skips. A skipped host gets no call
            // and no error.
            HostInterface iHost = getRecordHost(host, sm);
            iHost.onPermissionsUpdate(arUpdatedProperties);
         }
      } catch (RecordManagerException e) {
         // RecordManagerException is caught first so errors already in business form are not
         // wrapped a second time by the generic handler.
         throw e;
      } catch (Exception e) {
         ((Category) log).debug("Record host exception:", e);
         // Any other failure from the record host becomes RECORD_HOST_EXCEPTION with detail code
         // 1, and the original exception is kept as the cause.
         RecordManagerException rme = new RecordManagerException(
            BusinessLayerError.RECORD_HOST_EXCEPTION,
            "host exception.",
            this.getClass().getName(),
            1,
            e);
         // The underlying message is attached as a message parameter so it can appear in the
         // reported error text.
         rme.addMessageParameter(e.getMessage());
         throw rme;
      }
   }

}
