package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.EJBObjectSerializer;
import com.ibm.gre.engine.util.MessageResources;
import com.ibm.gre.engine.util.MessageResourcesFactory;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.util.VersionUtil;
import com.ibm.gre.engine.util.XMLUtil;

import java.rmi.RemoteException;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Session Bean implementation class LoginManagerEJBBean
 */
public class LoginManagerEJBBean implements SessionBean {
   /**
    * The session context.
    */
   private SessionContext mySessionCtx;
   
   /**
    * The log4j Logger.
    */
   private Logger log = Logger.getLogger("FACADE");

   /**
    * default constructor, logs the application name and version
    */
   public LoginManagerEJBBean() {
      // This runs on every instance construction, so the application name and engine version are
      // logged once for each bean instance the container creates.
      MessageResources mr = MessageResourcesFactory.getMessageResources();
      log.info(mr.getMessage("APP_NAME") + ", v" + VersionUtil.getIRMVersion());
   }

   /**
    * Implementation of the SessionBean's getSessionContext method.
    */
   public SessionContext getSessionContext() {
      return mySessionCtx;
   }

   /**
    * Implementation of the SessionBean's setSessionContext method.
    */
   public void setSessionContext(SessionContext ctx) {
      mySessionCtx = ctx;
   }

   /**
    * Implementation of the bean's ejbCreate method.
    */
   public void ejbCreate() throws CreateException {
   }

   /**
    * Implementation of the SessionBean's ejbActivate method.
    */
   public void ejbActivate() {
   }

   /**
    * Implementation of the SessionBean's ejbPassivate method.
    */
   public void ejbPassivate() {
   }

   /**
    * Implementation of the SessionBean's ejbRemove method.
    */
   public void ejbRemove() {
   }
   
   
   /**
    * Adds the datasources for a context to a DOM document and element.
    * 
    * @param document the List document
    * @param root the List element
    * @param subContext the JNDI lookup path
    * @throws NamingException
    */
   private void getDataSources(Document document, 
                               Element root, 
                               String subContext) 
                               throws NamingException {
      ServiceLocator locator = ServiceLocator.getInstance();

      // A NamingException from list() or from the enumeration propagates to the caller, which then
      // skips this whole subcontext; any items already inserted into root before the failure stay
      // in the document.
      NamingEnumeration enumeration = locator.getContext().list(subContext);

      NameClassPair ncp;
      Element element;
      while (enumeration.hasMoreElements()) {
         ncp = (NameClassPair) enumeration.nextElement();
         element = document.createElement("Item");
         element.setAttribute("Name", ncp.getName());
         // The JNDIName is the subcontext joined with the entry name by a slash, so
         // "recordmanager/jdbc/oracle" and "GoodDB" give "recordmanager/jdbc/oracle/GoodDB", the
         // form that login() takes as databaseName.
         element.setAttribute("JNDIName", subContext + "/" + ncp.getName());
         XMLUtil.insertNode(document, root, element);
      }
   }


   /**
    * Gets a list of all the datasources. The result is returned
    * as an XML document, in the form below. <p>
    * The name parameter is the datasource name, and the JNDIName
    * parameter is the name used to look up that datasource.
    * The JNDIName attribute is what will be required in the
    * databaseName parameter of the login() method.
    * <pre>
    * &lt;List&gt;
    *    &lt;Item Name="The Good DB" JNDIName="recordmanager/jdbc/oracle/GoodDB"/&gt;
    *    &lt;Item Name="The Other Good DB" JNDIName="recordmanager/jdbc/sqlserver/OtherGoodDB"/&gt;
    * &lt;/List&gt;
    * </pre>
    * 
    * @return XML document (String)
    */
   public String getDataSourceList() 
              throws RecordManagerException {
      log.info("getDataSourceList()");

      // The document is created before the try block, so the returned XML always has a document to
      // serialize once the try completes.
      Document document = XMLUtil.createDocument();
      Element root = null;

      try {         
         root = document.createElement("List");
         XMLUtil.insertRoot(document, root);

         String subContext = null;
         
         // Each subcontext gets its own try block so that a missing Oracle, SQL Server or DB2
         // context only skips that vendor and the other lists are still built. If none of the
         // three exists, the result is an empty List element rather than an error.
         try {
            subContext = "recordmanager/jdbc/oracle";
            getDataSources(document, root, subContext);
         } catch (NamingException ne) {
            log.debug("No Oracle datasources.");
         }

         try {
            subContext = "recordmanager/jdbc/sqlserver";
            getDataSources(document, root, subContext);
         } catch (NamingException ne) {
            log.debug("No SQL server datasources.");
         }

         try {
            subContext = "recordmanager/jdbc/db2";
            getDataSources(document, root, subContext);
         } catch (NamingException ne) {
            log.debug("No DB2 datasources.");
         }

      } catch (Exception e) {
         log.error("Exception caught: ", e);
         throw new RecordManagerException(BusinessLayerError.ERROR_RETRIEVING_DATASOURCES,
                                          "Error retreiving datasources.",
                                          this.getClass().getName(), 1, e);
      }

      // The document is serialized only after all three subcontexts have been tried, so items
      // appear in Oracle, SQL Server, DB2 order.
      return XMLUtil.getXML(document);
   }
   

   
   /**
    * This method is for external foreign client applications to call.
    * It calls the login() method, but returns the serialized string
    * representation of the EJB instead of an actual EJB reference.
    * 
    * @param username
    * @param password
    * @param databaseName
    * @param host
    * @param languageCode null will result in default language
    * @return String, the serialized ClientController EJB object
    */
   public String integrationLogin(String username, 
                                  String password, 
                                  String databaseName, 
                                  String host, 
                                  String languageCode)
          throws RecordManagerException {

      // The password is written to the log as "???" and never in clear. The other arguments are
      // logged as given.
      log.info("integrationLogin(" +  username + ", ???, " + databaseName + ", " + host + ", " + languageCode + ")");

      String ejbKey = null;

      // This call sits outside the try block, so a RecordManagerException from login() reaches the
      // caller unchanged with its own code and locale. Only serialization failures are turned into
      // error 2021007.
      ClientControllerEJB remote = login(username, password, databaseName, host, languageCode);

      try {
         // The returned string stands in for the EJB reference for clients that cannot hold one,
         // and it is what integrationLogin hands back in place of the remote object.
         ejbKey = EJBObjectSerializer.serialize(remote);
      } catch (Exception e) {
         log.error("Exception caught: ", e);
         throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(),
                                          this.getClass().getName(), 1, e);
      }

      return ejbKey;
   }




   /**
    * Login by specifying the database connection information.
    * Note that the databaseName parameter maps to a JNDI name
    * which represents a datasource. This means that the datasource
    * should be configured in the application server.
    * <p>
    * Additionally, this means that the user credentials supplied
    * here are not necessarily the same as the user credentials
    * which were used to configure the datasource.
    * 
    * @param username
    * @param password
    * @param databaseName
    * @param host
    * @param languageCode null will result in default language
    * @return ClientController EJB object
    */
   public ClientControllerEJB login(String username, 
                                    String password, 
                                    String databaseName, 
                                    String host, 
                                    String languageCode)
          throws RecordManagerException {

      // The password is masked as "???" here as well; only the username, database, host and
      // language code appear in the log.
      log.info("login(" + username + ", ???, " + databaseName + ", " + host + ", " + languageCode + ")");

      ClientControllerEJB remote = null;

      try {
         ServiceLocator locator = ServiceLocator.getInstance();

         // The JNDI name here must match the name under which ClientControllerEJB is bound; all
         // three login variants use the same name.
         ClientControllerEJBHome home  = 
            (ClientControllerEJBHome) locator.lookup("recordmanager/ejb/facade/ClientControllerEJB");

         remote = home.create(username, password, databaseName, host, languageCode);

      } catch (RecordManagerException e) {
        log.error("Exception caught: ", e);
         throw e;

      } catch (NamingException ne) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED,
                                                                 ne.getMessage(),
                                                                 this.getClass().getName(), 
                                                                 1 /* severe */, 
                                                                 ne);
         rme.addMessageParameter(ne.getMessage());
         // The error locale follows the caller's language code and uses the same fallback as
         // getLocale, so a null or unrecognised code gives the JVM default locale.
         rme.setLocale(this.getLocale(languageCode));
         log.error("Exception caught: ", rme);
         throw rme;

      } catch (CreateException e) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.EJB_CREATE_FAILED,
                                                                 e.getMessage(),
                                                                 this.getClass().getName(), 
                                                                 1 /* severe */, 
                                                                 e);
         rme.addMessageParameter("ClientController");
         rme.addMessageParameter(e.getMessage());
         rme.setLocale(this.getLocale(languageCode));
         log.error("Exception caught: ", rme);
         throw rme;
         
      } catch (RemoteException e) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.EJB_REMOTE_EXCEPTION,
                                                                 e.getMessage(),
                                                                  this.getClass().getName(), 
                                                                  1 /* severe */, 
                                                                  e);
         rme.addMessageParameter(e.getMessage());
         rme.setLocale(this.getLocale(languageCode));
         log.error("Exception caught: ", rme);
         throw rme;
         
      }

      return remote;
   }

   
   
   
   
   /**
    * Login by specifying the connection information via a host id.
    * 
    * @param extUserId
    * @param hostId
    * @param password
    * @param database
    * @param groupListXML
    * @param languageCode null will result in default language
    * @return ClientController EJB object
    */
   public ClientControllerEJB hostLogin(String extUserId, 
                                        long hostId, 
                                        String password, 
                                        String database, 
                                        String groupListXML,
                                        String languageCode)
          throws RecordManagerException {

      // groupListXML is logged in full, so large group lists make this log line long.
      log.info("hostLogin(" +  extUserId + ", " + hostId + ", ???, " + database + ", " + groupListXML + ", " + languageCode + ")");

      ClientControllerEJB remote = null;

      try {
         ServiceLocator locator = ServiceLocator.getInstance();

         ClientControllerEJBHome home  = 
            (ClientControllerEJBHome) locator.lookup("recordmanager/ejb/facade/ClientControllerEJB");

         // The long hostId selects the id-based create overload on the home. hostLoginByName
         // passes a String at this position instead.
         remote = home.create(extUserId, hostId, password, database, groupListXML, languageCode);

      } catch (RecordManagerException e) {
        log.error("Exception caught: ", e);
         throw e;

      } catch (NamingException ne) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED,
                                                                 ne.getMessage(),
                                                                 this.getClass().getName(), 
                                                                 1 /* severe */, 
                                                                 ne);
         rme.addMessageParameter(ne.getMessage());
         rme.setLocale(this.getLocale(languageCode));
         log.error("Exception caught: ", rme);
         throw rme;

      } catch (CreateException e) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.EJB_CREATE_FAILED,
         								 e.getMessage(),
                                                                 this.getClass().getName(), 
                                                                 1 /* severe */, 
                                                                 e);
         rme.addMessageParameter("ClientController");
         rme.addMessageParameter(e.getMessage());
         rme.setLocale(this.getLocale(languageCode));
         log.error("Exception caught: ", rme);
         throw rme;
         
      } catch (RemoteException e) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.EJB_REMOTE_EXCEPTION,
                                                                 e.getMessage(),
                                                                  this.getClass().getName(), 
                                                                  1 /* severe */, 
                                                                  e);
         rme.addMessageParameter(e.getMessage());
         rme.setLocale(this.getLocale(languageCode));
         log.error("Exception caught: ", rme);
         throw rme;
         
      }

      return remote;
   }
   
   
   
   
   
   
   
   
 
   
   /**
    * Login by specifying the connection information via a host name.
    * 
    * @param extUserId
    * @param hostName
    * @param password
    * @param database
    * @param groupListXML
    * @param languageCode null will result in default language
    * @return ClientController EJB object
    */
   public ClientControllerEJB hostLoginByName(String extUserId, 
                                        String hostName, 
                                        String password, 
                                        String database, 
                                        String groupListXML,
                                        String languageCode)
          throws RecordManagerException {

      log.info("hostLoginByName(" +  extUserId + ", " + hostName + ", ???, " + database + ", " + groupListXML + ", " + languageCode + ")");

      ClientControllerEJB remote = null;

      try {
         ServiceLocator locator = ServiceLocator.getInstance();

         ClientControllerEJBHome home  = 
            (ClientControllerEJBHome) locator.lookup("recordmanager/ejb/facade/ClientControllerEJB");

         // The String hostName selects the name-based create overload. Apart from that, the error
         // handling is identical to hostLogin.
         remote = home.create(extUserId, hostName, password, database, groupListXML, languageCode);

      } catch (RecordManagerException e) {
        log.error("Exception caught: ", e);
         throw e;

      } catch (NamingException ne) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED,
                                                                 ne.getMessage(),
                                                                 this.getClass().getName(), 
                                                                 1 /* severe */, 
                                                                 ne);
         rme.addMessageParameter(ne.getMessage());
         rme.setLocale(this.getLocale(languageCode));                                                        
         log.error("Exception caught: ", rme);
         throw rme;

      } catch (CreateException e) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.EJB_CREATE_FAILED,
         							 e.getMessage(),
                                                                 this.getClass().getName(), 
                                                                 1 /* severe */, 
                                                                 e);
         rme.addMessageParameter("ClientController");
         rme.addMessageParameter(e.getMessage());
         rme.setLocale(this.getLocale(languageCode));
         log.error("Exception caught: ", rme);
         throw rme;
         
      } catch (RemoteException e) {
         RecordManagerException rme = new RecordManagerException(BusinessLayerError.EJB_REMOTE_EXCEPTION,
                                                                 e.getMessage(),
                                                                  this.getClass().getName(), 
                                                                  1 /* severe */, 
                                                                  e);
         rme.addMessageParameter(e.getMessage());
         rme.setLocale(this.getLocale(languageCode));
         log.error("Exception caught: ", rme);
         throw rme;
         
      }

      return remote;
   }

   
   
   
   
   

   /**
    * Returns the engine version as a String.
    * 
    * @return String
    */
   public String getEngineVersion() {
      log.info("getEngineVersion()");

      // This is the same version string that the constructor writes to the log.
      return VersionUtil.getIRMVersion();
   }




   /**
    * The integration* methods are for external foreign client applications to call.
    * They call the matching * methods, but return the serialized string
    * representation of the EJB instead of an actual EJB reference.
    * 
    * @param extUserId
    * @param hostId
    * @param password
    * @param database
    * @param groupXML
    * @param languageCode null will result in default language
    * @return String, the serialized ClientController EJB object
    */
   public String integrationHostLogin(String extUserId, 
                                      long hostId, 
                                      String password, 
                                      String database, 
                                      String groupXML,
                                      String languageCode)
          throws RecordManagerException {

      log.info("integrationHostLogin(" +  extUserId + ", " + hostId + ", ???, " + database + ", " + groupXML + ", " + languageCode + ")");

      String ejbKey = null;

      // hostLogin's RecordManagerException is not caught here and propagates with its own code.
      // Only serialization problems are wrapped as error 2021007, and that exception has no locale
      // set.
      ClientControllerEJB remote = hostLogin(extUserId, hostId, password, database, groupXML, languageCode);

      try {
         ejbKey = EJBObjectSerializer.serialize(remote);
      } catch (Exception e) {
         log.error("Exception caught: ", e);
         throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(),
                                          this.getClass().getName(), 1, e);
      }      

      return ejbKey;
   }




   /**
    * The integration* methods are for external foreign client applications to call.
    * They call the matching * methods, but return the serialized string
    * representation of the EJB instead of an actual EJB reference.
    * 
    * @param extUserId
    * @param hostName
    * @param password
    * @param database
    * @param groupXML
    * @param languageCode null will result in default language
    * @return String, the serialized ClientController EJB object
    */
   public String integrationHostLoginByName(String extUserId, 
                                      String hostName, 
                                      String password, 
                                      String database, 
                                      String groupXML,
                                      String languageCode)
          throws RecordManagerException {

      log.info("integrationHostLoginByName(" +  extUserId + ", " + hostName + ", ???, " + database + ", " + groupXML + ", " + languageCode + ")");

      String ejbKey = null;

      // As in integrationHostLogin, only serialization failures below are wrapped; login failures
      // keep the code given by hostLoginByName.
      ClientControllerEJB remote = hostLoginByName(extUserId, hostName, password, database, groupXML, languageCode);

      try {
         ejbKey = EJBObjectSerializer.serialize(remote);
      } catch (Exception e) {
         log.error("Exception caught: ", e);
         throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(),
                                          this.getClass().getName(), 1, e);
      }      

      return ejbKey;
   }



   
   
   /**
    * This converts a language code into a Locale for error messages. When the conversion yields
    * null, the JVM default locale is used, so this method never returns null.
    */
   private Locale getLocale(String lang) {
       Locale locale = ConversionUtil.stringToLocale(lang);
       if (locale == null) {
           locale = Locale.getDefault();
       }
       return locale;
   }   
}
