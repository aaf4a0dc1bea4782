package com.obnelia;

import com.obnelia.util.HostHelper;
import com.obnelia.value.Group;
import com.obnelia.value.User;
import com.ibm.gre.engine.recordhost.remote.HostHomeInterfaceRemote;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.Host;

import java.util.ArrayList;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is a session bean that has methods to handle different calls to the host
 */

/*
 * Name:                       ServiceEJBBean
 *
 * Purpose:                    This class is a session bean that has methods
 *                             to handle different calls to the host
 *
 */



public class ServiceEJBBean
    implements SessionBean {
    private static Logger log = Logger.getLogger("REMOTEHOST");
    private SessionContext mySessionCtx;

    // cached home interface classes, resolved lazily
    static Class userServiceHomeClass;
    static Class hostHomeClass;
    static Class configurationHomeClass;
    static Class groupServiceHomeClass;

    public ServiceEJBBean() {}

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }


    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public void ejbCreate() throws CreateException{}
    public void ejbActivate() {}
    public void ejbPassivate() {}
    public void ejbRemove() {}

    /**
     *  This method verifies user name and password against data in persistence source
     *
     * @param  username  the user name
     * @param  password  the the password
     * @param  host      the remote host value object
     * @return           an xml list with external groups for the user (only ids)
     * @throws Exception
     */
    public String validateUser(String username, String password, Host host)
        throws Exception {

        log.info(" VALIDATE_USER ");
        log.info("Host Name ="+host.getHostName());
        log.info("User Name =" + username);

        HostHelper.hostBehavior(this.getClass().getName());

        Properties props = new Properties();
        props.put("java.naming.factory.initial",
                  "com.ibm.websphere.naming.WsnInitialContextFactory");
        props.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");

        // 1. Create the specified initial context
        Context ctx = new InitialContext( props);

        /* Look up the user service home using its logical name.
         */
        Object home;
        try {
            home = ctx.lookup("ejb/com/obnelia/UserService");
        } finally {
            ctx.close();
        }

        Class usHomeClass = userServiceHomeClass;
        if (usHomeClass==null){
           try {
              usHomeClass = Class.forName("com.obnelia.UserServiceEJBHome");
           }
           catch (ClassNotFoundException e){
              throw new NoClassDefFoundError(e.getMessage());
           }
           userServiceHomeClass = usHomeClass;
         }

         com.obnelia.UserServiceEJBHome sbHome = (com.obnelia.UserServiceEJBHome)
            PortableRemoteObject.narrow(home,  usHomeClass);
        // 3. Create an instance of the user service bean
        com.obnelia.UserServiceEJB usService = sbHome.create();


        User myUser =null;
        String documentXML = null;
        try {

            myUser = usService.getUserByUsNamePassword(username, password);
            //check for null
            if (myUser==null)
              throw new Exception("Invalid username or password.");
            log.info("USER extID ="+myUser.getXtrUserID());

         } catch(Exception e) {
             throw e;
         }
          //user found - get groups and send back
         try{
         ArrayList gList = null;
         gList = usService.getGroupsForUser(myUser.getXtrUserID());

         Document doc = XMLUtil.createDocument();
         Node list = doc.createElement("List");
         doc.appendChild(list);
         ((Element)list).setAttribute("XtUsrID", myUser.getXtrUserID());

         Node item = null;
         Group grup = null;

         for (int i=0; i< gList.size(); i++){
             grup = (Group)gList.get(i);
             item = doc.createElement("Item");
             ((Element)item).setAttribute("XtGrpID", grup.getXtrGroupID());
             list.appendChild(item);
         }


         documentXML  =XMLUtil.getXML(doc);
         log.info(documentXML);

      } catch(Exception e) {
          throw e;
      }

      return documentXML;

    }

     public void test(){
         try {
             InitialContext jndiContext = new InitialContext();




             // 2. Lookup a home interface
             Object objref;
             try {
                 objref = jndiContext.lookup("ejb/com/obnelia/RemoteHost");
             } finally {
                 jndiContext.close();
             }
             Class hostHClass = hostHomeClass;
             if (hostHClass==null){
                try {
                   hostHClass = Class.forName("com.ibm.gre.engine.recordhost.remote.HostHomeInterfaceRemote");
                }
                catch (ClassNotFoundException e){
                   throw new NoClassDefFoundError(e.getMessage());
                }
              hostHomeClass = hostHClass;
            }
             HostHomeInterfaceRemote home = (HostHomeInterfaceRemote) PortableRemoteObject.narrow(objref, hostHClass );


             // 3. Use the home interface to ask for a bean.
             home.create(null, null, "");

             mySessionCtx.setRollbackOnly();

             if (mySessionCtx.getRollbackOnly()){
                 log.info("transaction has been marked for rolled back");
             }

         }catch(Exception e)
         {e.printStackTrace();
          throw new EJBException(e);}


     }


   /**
    * returns host capabilities
    *
    * @param  host the Host value object of the host that have requested login
    * @return       The host capabilities
    * @throws Exception
    */
    public String getHostCapabilities(Host host) throws Exception{


         log.info(" GET HOST CAPABILITIES ");
         log.info("Host Name ="+host.getHostName());
         HostHelper.hostBehavior(this.getClass().getName());

         Properties props = new Properties();
         props.put("java.naming.factory.initial",
                  "com.ibm.websphere.naming.WsnInitialContextFactory");
         props.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");

        // 1. Create the specified initial context
          Context ctx = new InitialContext( props);

        /* Look up the configuration bean home using its logical name.
         */

         Object home;
         try {
             home = ctx.lookup("ejb/com/obnelia/Configuration");
         } finally {
             ctx.close();
         }



          Class configClass = configurationHomeClass;
                if (configClass==null){
                try {
                   configClass = Class.forName("com.obnelia.ConfigurationEJBHome");
                }
                 catch (ClassNotFoundException e){
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                 configurationHomeClass = configClass;
            }


              com.obnelia.ConfigurationEJBHome configHome =(com.obnelia.ConfigurationEJBHome)
                 PortableRemoteObject.narrow(home, configClass );
               // 3. Create an instance of the configuration bean
              com.obnelia.ConfigurationEJB myConfig = configHome.create();


          Properties hostProp = myConfig.getProperties();

          //2. create xml with the configured capabilities


          Document doc = XMLUtil.createDocument();
          Node list = doc.createElement("List");
          doc.appendChild(list);
          Node item = doc.createElement("Item");
          boolean postXtrVL = ConversionUtil.stringToBoolean( (String)hostProp.get("host.on.update"));
          ((Element)item).setAttribute("Capability", "ON_UPDATE");
          ((Element)item).setAttribute("Supported", (postXtrVL)?"1":"0");
          list.appendChild(item);


          item = doc.createElement("Item");
          boolean allowContRetr =ConversionUtil.stringToBoolean( (String)hostProp.get("host.allow.content.retrieval"));
          ((Element)item).setAttribute("Capability", "ALLOW_CONTENT_RETRIEVAL");
          ((Element)item).setAttribute("Supported", (allowContRetr)?"1":"0");
          list.appendChild(item);


          item = doc.createElement("Item");
          boolean allowViewCont =ConversionUtil.stringToBoolean( (String)hostProp.get("host.allow.view.content"));
          ((Element)item).setAttribute("Capability", "ALLOW_CONTENT_VIEWING");
          ((Element)item).setAttribute("Supported", (allowViewCont)?"1":"0");
          list.appendChild(item);


          item = doc.createElement("Item");
          boolean allowContUpl = ConversionUtil.stringToBoolean( (String)hostProp.get("host.allow.content.upload"));
          ((Element)item).setAttribute("Capability", "ALLOW_CONTENT_UPLOAD");
          ((Element)item).setAttribute("Supported", (allowContUpl)?"1":"0");
          list.appendChild(item);


          item = doc.createElement("Item");
          boolean supportContSearch =ConversionUtil.stringToBoolean( (String)hostProp.get("host.supports.content.search"));
          ((Element)item).setAttribute("Capability", "SUPPORT_CONTENT_SEARCH");
          ((Element)item).setAttribute("Supported", (supportContSearch)?"1":"0");
          list.appendChild(item);


          item = doc.createElement("Item");
          boolean  reqSecEvntNotif= ConversionUtil.stringToBoolean( (String)hostProp.get("host.require.sec.event.notif"));
          ((Element)item).setAttribute("Capability", "REQUIRE_SECURITY_EVENT_NOTIFICATION");
          ((Element)item).setAttribute("Supported", (reqSecEvntNotif)?"1":"0");
          list.appendChild(item);


          item = doc.createElement("Item");
          boolean supportPermSynch =ConversionUtil.stringToBoolean( (String)hostProp.get("host.support.perm.synch"));
          ((Element)item).setAttribute("Capability", "SUPPORT_PERMISSIONS_SYNCHRONIZATION");
          ((Element)item).setAttribute("Supported", (supportPermSynch)?"1":"0");
          list.appendChild(item);

          item = doc.createElement("Item");
          boolean allowEvntObj = ConversionUtil.stringToBoolean( (String)hostProp.get("host.allow.audit.on.content.retrieval"));
          ((Element)item).setAttribute("Capability", "ALLOW_AUDITING_ON_CONTENT_RETRIEVAL");
          ((Element)item).setAttribute("Supported", (allowEvntObj)?"1":"0");
          list.appendChild(item);


          item = doc.createElement("Item");
          boolean  reqEnConfNotif= ConversionUtil.stringToBoolean( (String)hostProp.get("host.require.engine.config.notif"));
          ((Element)item).setAttribute("Capability", "REQUIRE_ENGINE_CONFIG_NOTIFICATION");
          ((Element)item).setAttribute("Supported", (reqEnConfNotif)?"1":"0");
          list.appendChild(item);

          log.debug(XMLUtil.getXML(doc));

          return XMLUtil.getXML(doc);
      }



     /**
      * returns user group membership
      *
      * @param  blockStart describes first object from the begining
      * @param  blockSize  describes the maximum number of object to return relative to
      *                    the first object
      * @param  host Value Object of the host that have requested membeship
      * @return             The user group membership XML
      * @throws Exception
      */
      public String getUserGroupMembership(int blockStart, int blockSize, Host host)
           throws Exception{


        log.info(" GET HOST USER GROUP MEMBERSHIP ");
        log.info("Host Name ="+host.getHostName());

         Properties props = new Properties();
                 props.put("java.naming.factory.initial",
                           "com.ibm.websphere.naming.WsnInitialContextFactory");
                 props.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");

                 // 1. Create the specified initial context
                 Context ctx = new InitialContext( props);


           /* Look up the group service home using its logical name.
            */
           Object home;
           try {
               home = ctx.lookup("ejb/com/obnelia/GroupService");
           } finally {
               ctx.close();
           }
           Class grServHClass = groupServiceHomeClass;
           if (grServHClass==null){
             try {
                grServHClass = Class.forName("com.obnelia.GroupServiceEJBHome");
              }
              catch (ClassNotFoundException e){
                   throw new NoClassDefFoundError(e.getMessage());
              }
                groupServiceHomeClass = grServHClass;
            }


           com.obnelia.GroupServiceEJBHome sbHome = (com.obnelia.GroupServiceEJBHome)
                PortableRemoteObject.narrow(home,  grServHClass);



         // 3. Create an instance of the group service bean
         com.obnelia.GroupServiceEJB grService = sbHome.create();


         Document dom = grService.getUserGroupMembership();
         return XMLUtil.getXML(XMLUtil.filterXMLList(dom, blockStart, blockSize));
      }

}
