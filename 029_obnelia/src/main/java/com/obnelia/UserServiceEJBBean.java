/*
 * Keeps users, groups and user-to-group memberships in three XML files under a directory that
 * ejbCreate takes from HostHelper. Every method reads its file through XMLLoader by path, and the
 * changing methods write the whole document back with writeXmlFile. The methods that change users
 * or memberships do their read-modify-write while holding one static monitor, shared by all
 * instances of this class. Lookups do not take the monitor. New passwords are stored as salted
 * PBKDF2 hashes behind a text mark, and entries without the mark are compared as plain text.
 * deleteUser removes the user first and then calls the membership methods to drop that user's
 * group links.
 */
package com.obnelia;

import com.obnelia.util.FilterParser;
import com.obnelia.util.HostHelper;
import com.obnelia.util.XMLLoader;
import com.obnelia.value.Group;
import com.obnelia.value.User;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * Name:                       UserServiceEJBBean
 *
 * Purpose:                    Handles users and user membership records for the host
 *
 */
public class UserServiceEJBBean implements SessionBean{

    private static Logger log = Logger.getLogger("REMOTEHOST");

    private static final String USER_XML_FILE = "Users.xml";
    private static final String GROUP_XML_FILE = "Groups.xml";

    private static final String USERS_TO_GROUPS_XML_FILE = "UsersToGroups.xml";
    /**
     * Guards the load, change and write of both Users.xml and UsersToGroups.xml, so two writers in
     * the same class loader cannot both read the old file and lose one change. Java monitors are
     * reentrant, so deleteUser can call deleteUserFromGroup while it already holds the monitor.
     */
    private static final Object USER_FILE_LOCK = new Object();
    /** Marks a Password attribute that holds a salted hash; an entry without it holds the plain text. */
    private static final String HASH_MARK = "{PBKDF2}";
    /**
     * The file names are added straight onto this prefix with no separator inserted, so it must
     * already end the way a path to a file in that directory needs.
     */
    private String location;
    private SessionContext mySessionCtx;

    public SessionContext getSessionContext() {
         return mySessionCtx;
    }
    public void setSessionContext(SessionContext ctx) {
         mySessionCtx = ctx;
    }

     public void ejbCreate() throws CreateException {
     // Set once per instance here. Every later method builds its paths from it.
     location = HostHelper.getXMLSourcesLocation();
    }

    public void ejbActivate() {}
    public void ejbPassivate()  {}
    public void ejbRemove(){}



    /**
     *  retrieve the user's list, which match the filter pattern
     *  with the beginning firstUserIndex and count
     *
     *
     * @param filter filter string
     * @return matched docuemnt
     * @throws Exception
     */
    public String getUsers( String filter) throws Exception{
         String result =null;
         int currentNode = 0, qualifiedNode=0;
         Node node, attr = null;
         String  nameUs = null;

         log.debug("get user list with filter = "+filter);

         // The parser supplies three values used in the loop: the name prefix (the IRM value), the
         // number of matches to skip, and the maximum number of matches to return.
         FilterParser fParser = new FilterParser(filter);
         Document doc = null;
         try{
            doc = XMLLoader.getXML(location+ USER_XML_FILE);
            NodeList list = XMLUtil.getNodeList(doc, "Item");
            Node root = XMLUtil.getNodeByXPath(doc, "./List");

            Node newNode = null;
            String nameFiltrIRM = null;
            Document newDoc =null;

            newDoc = XMLUtil.createDocument();
            Node newList = newDoc.createElement("List");
            XMLUtil.insertRoot(newDoc, (Element)newList);
                    for (int i=0; i < list.getLength(); i++){
                        node = list.item(i);
                        //removing password
                        attr = XMLUtil.getAttribute(node, "Password");
                        if (attr!=null)
                            ((Element)node).removeAttribute("Password");
                        //extracting IRM
                        nameFiltrIRM = fParser.getFilterIRM();
                        attr = XMLUtil.getAttribute(node, "UsrNm");
                        // Each Item must have a UsrNm attribute, or this line throws.
                        nameUs = attr.getNodeValue().toUpperCase();

                        // An empty prefix matches every user. Otherwise the match is a
                        // case-insensitive prefix test, so "jo" matches both "John" and "JOAN".
                        if (ValidationUtil.isEmpty(nameFiltrIRM) || nameUs.toUpperCase().startsWith(nameFiltrIRM.toUpperCase(), 0)){
                            currentNode++;
                            // currentNode counts matches only. With a block start of 2, the first
                            // two matches are skipped and the third is the first one copied.
                            if (currentNode > fParser.getBlockStart()) {
                                newNode = XMLUtil.importNode(newDoc, node, true);
                                newList.appendChild(newNode);
                                qualifiedNode++;
                                // The check runs after the append. A block size of 3 stops after
                                // the third copy, and a size of zero or less still returns one
                                // item.
                                if (qualifiedNode>=fParser.getBlockSize())
                                        break;
                           }
                        }
                    }
                    result = XMLUtil.getXML(newDoc);

                } catch (Exception e) {
                  e.printStackTrace();
                  throw e;
                }

    log.debug(result);
    return result;
    }

    /**
     *  returns user's value object, specified by external id; its password is
     *  the one stored: the salted hash, or an older entry's plain text
     *
     * @param xtUserId ext ID
     * @return user value object
     * @throws Exception
     */

     public User getUserByExtId(String xtUserId) throws Exception{

           User user =null;

           Document doc;

           try{
             doc = XMLLoader.getXML(location+USER_XML_FILE);

             // The result stays null when no Item has this XtUsrID. The password is copied as it
             // is stored, whether that is a hash or plain text.
             Node item = XMLUtil.getNode(doc, "Item", "XtUsrID", xtUserId);
             if (item!=null){
                user = new User();
                user.setXtrUserID(xtUserId);
                user.setUserName(XMLUtil.getAttribute(item,"UsrNm").getNodeValue());
                if (XMLUtil.getAttribute(item,"Password")!=null)
                     user.setPassword(XMLUtil.getAttribute(item,"Password").getNodeValue());
            }
            return user;
           } catch (Exception e) {
             e.printStackTrace();
                throw e;
            }
     }




    /**
     *  returns user's value object, specified by user name and password
     *
     *
     * @param username  user name
     * @param password user password
     * @return user value object
     * @throws Exception
     */
     public User getUserByUsNamePassword(String username, String password)
         throws Exception{
        User user =null;
        String lcl_password =null;
        String xtrnusrID = null;

        Document doc;

        try{
          doc = XMLLoader.getXML(location+USER_XML_FILE);

          // If an Item matches this UsrNm, it must have a Password attribute, because the value is
          // read without a null check.
          Node item = XMLUtil.getNode(doc, "Item", "UsrNm", username);
          if (item!=null){
              lcl_password =XMLUtil.getAttribute(item, "Password").getNodeValue();

               // This returns null both for an unknown name and for a wrong password.
               // ServiceEJBBean.validateUser turns that null into an "Invalid username or
               // password" exception.
               if (passwordMatches(lcl_password, password)){
                  xtrnusrID = XMLUtil.getAttribute(item, "XtUsrID").getNodeValue();
                  user = new User();
                  user.setUserName(username);
                  // The returned object carries the password the caller supplied, not the stored
                  // hash.
                  user.setPassword(password);
                  user.setXtrUserID(xtrnusrID);
              }
          }
         return user;
        } catch (Exception e) {
          e.printStackTrace();
             throw e;
         }
     }



    /**
     *  add user to XML source, created with external id and user name
     *
     *
     * @param userName user name
     * @param xtUserId external user id
     * @param password user password, stored as a salted hash
     * @throws Exception
     */
    public void addUser( String userName, String xtUserId, String password)
         throws Exception{

         // An empty name or id is rejected before the file is read or locked.
         if (ValidationUtil.isEmpty(userName) || ValidationUtil.isEmpty(xtUserId))
             throw new RecordManagerException(BusinessLayerError.UNKNOWN,
          "Can not cteate a user with XtUsrID = "+xtUserId+" and userName = "+userName, this.getClass().getName(), 0);

         log.debug("add user "+userName+ " "+ xtUserId);

         Document doc =null;
         Node newNode  = null;
         synchronized (USER_FILE_LOCK) {
         try{
           doc = XMLLoader.getXML(location+USER_XML_FILE);
           Node item = XMLUtil.getNode(doc, "Item", "XtUsrID", xtUserId);

           // Only XtUsrID must be unique. A second user with an existing UsrNm is accepted.
           if (item!=null)
                throw new RecordManagerException(BusinessLayerError.UNKNOWN,
        "User with this XtUsrID already exist", this.getClass().getName(), 0);

           newNode = doc.createElement("Item");
           ((Element)newNode).setAttribute("UsrNm", userName);
           ((Element)newNode).setAttribute("XtUsrID", xtUserId);
           ((Element)newNode).setAttribute("Password", password == null ? null : hashPassword(password, null));

           // The new Item goes under the document's first child, and the whole file is rewritten
           // while the monitor is still held.
           doc.getFirstChild().appendChild(newNode);
           XMLLoader.writeXmlFile(doc, location+USER_XML_FILE);


          } catch (Exception e) {
            e.printStackTrace();
               throw e;
           }
         }
     }




    /**
     *  delete user and remove it from XML,
       specified by external id
     *
     *
     * @param userName user name
     * @param xtUsrId external user id
     * @throws Exception
     */
         public void deleteUser( String userName, String xtUsrId)
              throws Exception{

              log.debug("delete user "+userName+ " "+ xtUsrId);
              Document doc =null;
              // The monitor is held across the user removal and all membership removals. The
              // nested calls take it again without blocking.
              synchronized (USER_FILE_LOCK) {
              try{
                doc = XMLLoader.getXML( location+USER_XML_FILE);
                Node item = XMLUtil.getNode(doc, "Item", "XtUsrID", xtUsrId);
                if (item!=null){
                  XMLUtil.removeNode(doc, "Item", "XtUsrID", xtUsrId);
                  // The user file is written before memberships are touched. If a later membership
                  // removal throws, the user is already gone from disk.
                  XMLLoader.writeXmlFile(doc, location+USER_XML_FILE);
                  //remove the user's group memberships
                  ArrayList groups = getGroupsForUser(xtUsrId);
                  Group group =null;
                  for (int i=0;i<groups.size();i++){
                      group = (Group)groups.get(i);
                      deleteUserFromGroup(xtUsrId, group.getXtrGroupID());
                  }

                }
                else
                    throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                "User with this XtUsrID not found", this.getClass().getName(), 0);

              } catch (Exception e) {
                e.printStackTrace();
                throw e;
              }
              }
          }




     /**
      *  get groups for user, which match the extrSystemId
     *
     *
     * @param extID XtUserId attribute
     * @return matched docuemnt
     * @throws Exception
     */
     public ArrayList getGroupsForUser(String extID)
         throws Exception{
        log.debug("get groups user "+extID);
        Document doc =null;
        Document groupDoc = null;
        Node node=null, attr =null;
        ArrayList gList = new ArrayList();
        // An empty id returns an empty list without reading either file.
        if (!ValidationUtil.isEmpty(extID)){
            try{
              doc = XMLLoader.getXML(location+USERS_TO_GROUPS_XML_FILE);
              groupDoc = XMLLoader.getXML( location+GROUP_XML_FILE);
              NodeList list = XMLUtil.getNodeList(doc, "Item");
              for (int i=0; i< list.getLength(); i++){
                node  = list.item(i);

                attr = XMLUtil.getAttribute(node, "XtUsrID");
                  // This comparison is exact, while getMembership ignores case. An id that differs
                  // only in case is linked by addUserToGroup but not listed here.
                  if (extID.equals(attr.getNodeValue())){
                     String groupExt = XMLUtil.getAttribute(node, "XtGrpID").getNodeValue();
                      //make group value object with name
                     Node grpNode = XMLUtil.getNode(groupDoc, "Item", "XtGrpID", groupExt);
                     Group group =new Group();
                     group.setXtrGroupID(groupExt);
                     // A membership whose group id is missing from Groups.xml is still returned,
                     // with its name left unset. Duplicate membership items give duplicate
                     // entries.
                     if (grpNode!=null)
                        group.setGroupName(XMLUtil.getAttribute(grpNode, "GrpNm").getNodeValue());
                     gList.add(group);
                  }
              }
              } catch (Exception e) {
                  e.printStackTrace();
                  throw e;
              }
           }
      log.debug("size ="+gList.size());
      return gList;

    }

    /**
     *  get unasigned groups for user, which match the userOriginID
     *
     *
     * @param userOriginID XtUserId attribute
     * @return matched docuemnt
     * @throws Exception
     */
     public ArrayList  getUnassignedGroupsForUser(String userOriginID)
         throws Exception{
        log.debug("get groups user "+userOriginID);
        Document groupDoc = null;
        Node node=null, attr =null;
        ArrayList gList = new ArrayList();
        // This runs before the empty check, but for an empty id it returns an empty list, so the
        // result stays empty.
        ArrayList asGroups= getGroupsForUser(userOriginID);
        boolean found = false;
        if (!ValidationUtil.isEmpty(userOriginID)){
            try{
              groupDoc = XMLLoader.getXML(location+GROUP_XML_FILE);
              NodeList ListGr = XMLUtil.getNodeList(groupDoc, "Item");
              for (int i=0; i< ListGr.getLength(); i++){
                  node  = ListGr.item(i);
                  attr = XMLUtil.getAttribute(node, "XtGrpID");
                  String currXtGrpID = attr.getNodeValue();

                  Group gr = null;
                  found = false;
                  // The inner loop scans all assigned groups for each group in the file. Example:
                  // groups A, B and C with the user in B give A and C.
                  for (int j=0; j<asGroups.size();j++){
                     gr = (Group)asGroups.get(j);
                     if (currXtGrpID.equals(gr.getXtrGroupID())){
                        found = true;
                    }
                 }

                if (!found){
                  gr = new Group();
                  gr.setGroupName(XMLUtil.getAttribute(node,"GrpNm").getNodeValue());
                  gr.setXtrGroupID(currXtGrpID);
                  gList.add(gr);
                }
              }
              } catch (Exception e) {
                  e.printStackTrace();
                  throw e;
              }
           }
      log.debug("size ="+gList.size());
      return gList;

    }

    /**
     *  add to group
     *
     *
     * @param userOriginID UsrID attribute
       * @param groupOriginID
     * @throws Exception
     */
     public void addUserToGroup(String userOriginID, String groupOriginID)
         throws Exception{

         log.debug("add user "+userOriginID+ " to group " + groupOriginID);
         Document doc =null;
         synchronized (USER_FILE_LOCK) {
         try{
           doc = XMLLoader.getXML(location+USERS_TO_GROUPS_XML_FILE);
           Node root = XMLUtil.getNodeByXPath(doc, "./List");
           // An existing link, matched ignoring case, leaves the file untouched. Neither id is
           // checked against the user or group files.
           if (getMembership(doc, userOriginID, groupOriginID) != null)
               return;
           // The new link is attached to the List root before its attributes are set. The order is
           // harmless, because the write happens only after both attributes are in place.
           Node newNode = doc.createElement("Item");
           root.appendChild(newNode);

           ((Element)newNode).setAttribute("XtUsrID", userOriginID);
           ((Element)newNode).setAttribute("XtGrpID", groupOriginID);
           XMLLoader.writeXmlFile(doc, location+USERS_TO_GROUPS_XML_FILE);
         } catch (Exception e) {
            e.printStackTrace();
            throw e;
         }
         }
  }

      /**
      *  delete from group
     *
     *
     * @param userOriginID UsrID attribute
       * @param groupOriginID
     * @throws Exception
     */
     public void deleteUserFromGroup(String userOriginID, String groupOriginID)
         throws Exception{

         log.debug("delete user "+userOriginID+ " from group " + groupOriginID);
         Document doc =null;
         synchronized (USER_FILE_LOCK) {
         try{
           doc = XMLLoader.getXML(location+USERS_TO_GROUPS_XML_FILE);
           Node rootNode = XMLUtil.getNodeByXPath(doc, "./List");
           // Only the first matching item is removed. If no item matches, the file is not
           // rewritten.
           Node node = getMembership(doc, userOriginID, groupOriginID);
           if (node != null){
                 rootNode.removeChild(node);
                 XMLLoader.writeXmlFile(doc, location+USERS_TO_GROUPS_XML_FILE);
           }

         } catch (Exception e) {
            e.printStackTrace();
            throw e;
         }
         }
  }

      /**
      *  the user's first membership item in the group, or null; ids compare ignoring case
      */
     private static Node getMembership(Document doc, String userOriginID, String groupOriginID)
         throws Exception{

           NodeList nodeList = XMLUtil.getNodeList(doc, "Item");
           Node node =null;
            String usrID=null, grpID =null;
           // The search is linear over every Item in the document. Each Item must have both
           // XtUsrID and XtGrpID attributes, or this throws.
           for (int i=0; i<nodeList.getLength(); i++){
               node = nodeList.item(i);
               usrID = XMLUtil.getAttribute(node, "XtUsrID").getNodeValue();
               grpID = XMLUtil.getAttribute(node, "XtGrpID").getNodeValue();
               if (usrID.equalsIgnoreCase(userOriginID)&& grpID.equalsIgnoreCase(groupOriginID))
                 return node;
           }
           return null;
  }

      /**
      *  the stored form of a password: HASH_MARK, the salt and the PBKDF2 hash, in Base64;
      *  a new random salt when salt is null
      */
     private static String hashPassword(String password, byte[] salt) throws Exception{
           // A null salt means a new password. Verification passes in the salt taken from the
           // stored string so that the same hash is rebuilt.
           if (salt == null){
               salt = new byte[16];
               new SecureRandom().nextBytes(salt);
           }
           // PBKDF2 with HMAC-SHA256, 10000 iterations and a 256-bit output, giving a 32-byte
           // hash.
           byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(
               new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
           // A 16-byte salt is 24 Base64 characters and the 32-byte hash is 44, so 69 characters
           // follow the mark. The Base64 alphabet has no '$', so the separator can always be
           // found.
           return HASH_MARK + Base64.getEncoder().encodeToString(salt) + "$" + Base64.getEncoder().encodeToString(hash);
  }

      /**
      *  whether password is the one stored; an entry stored before hashing compares as plain text
      */
     private static boolean passwordMatches(String stored, String password) throws Exception{
           // A null candidate compares false against any stored value. An entry without the mark
           // must equal the candidate exactly.
           if (password == null || !stored.startsWith(HASH_MARK))
               return stored.equals(password);
           // The salt is the Base64 text between the mark and the first '$'.
           byte[] salt = Base64.getDecoder().decode(stored.substring(HASH_MARK.length(), stored.indexOf('$')));
           // The candidate is rehashed with the stored salt and the two full strings are compared.
           // MessageDigest.isEqual does not stop at the first byte that differs.
           return MessageDigest.isEqual(stored.getBytes("UTF-8"), hashPassword(password, salt).getBytes("UTF-8"));
  }

}
