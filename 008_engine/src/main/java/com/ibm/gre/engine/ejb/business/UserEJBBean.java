package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.GroupDAO;
import com.ibm.gre.engine.dao.UserDAO;
import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSet;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.ejb.business.util.EncryptionUtil;
import com.ibm.gre.engine.ejb.value.ComponentDefinition;
import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.AuditComponentActions;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.MessageResourcesFactory;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * User session bean.
 */
public class UserEJBBean extends SessionComponent implements SessionBean
{
    private ArrayList userEventListenersList;

    public long getActionMask(User user)
        throws RecordManagerException
    {
        //get the function mask for the user
        return getFunctionAccess(user);
    }

    public void ejbPassivate()
        throws EJBException, RemoteException
    {
        log.debug("Passivating user stateless ejb");
    }

    /**
     * Get the effective locale for this user for this db config.
     */
    public Locale getEffectiveLocale(DBConfig db, User user)
    {
        Locale locale = null;
        String strLocale = null;
        strLocale = user.getLocaleCode();
        if(ValidationUtil.isEmpty(strLocale)) {
            try {
                strLocale = getEngineConfigLocal(db).getValue("sysLocale", 0);
            } catch(Exception e) {
                // ignore and fall back to the default locale
            }
        }
        if (strLocale != null)	 {
            locale = ConversionUtil.stringToLocale(strLocale);
        }
        
        if(locale == null) {
            return Locale.getDefault();
        }
        
        return locale;
    }

    /**
     * Get the effective time zone for this user for this db config.
     */
    public TimeZone getEffectiveTimeZone(DBConfig db, User user)
    {
        return getEffectiveUserTimeZone(db, user);
    }

    /**
     * Get user node by user name.
     *
     * @param checkAccess - set to true if we need to do function access check.
     */
    public String getByName(DBConfig db, User user, String hon, String un, boolean checkAccess)
        throws RecordManagerException
    {
        log.debug("Getting user by user name.");

        //check action mask.
        if(checkAccess) {
            if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
                throw new RecordManagerException(
                    BusinessLayerError.FUNCTIONACCESS_DENIED,
                    "Access Denied.", this.getClass().getName(), 0);
            }
        }

        Host host = getHostByName(db, hon);
        long hid = host.getId();

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UserDAO uDAO = factory.getUserDAO();
        RecordManagerRowSet userCRS = uDAO.getByUserName(hid, un);

        //Get structure for users
        RecordManagerRowSet structCRS = getStructureByDefinitionId(db, ComponentDefinitionTypes.USER);
        Document doc = null;

        doc = XMLUtil.cachedRowSetToDocument(structCRS, userCRS);
        if(!checkAccess) {
            XMLUtil.removeNode(doc, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
        }

        return XMLUtil.getXML(doc);
    }

    /**
     * Get list of group's members.
     */
    public String getGroupMemberList(DBConfig db, User user, long groupId)
        throws RecordManagerException
    {
        log.debug("Getting group's member list: " + groupId);

        //check action mask.
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UserDAO uDAO = factory.getUserDAO();
        RecordManagerRowSet crs = uDAO.getListByGroupId(groupId);

        //convert cachedRowSet to XML format.
        String xml = null;
        try {
            xml = XMLUtil.cachedRowSetToXMLList(crs);
        }
        catch(SQLException sqlex) {
            throw new RecordManagerException(this.getClass().getName(), sqlex, db);
        }

        return xml;
    }

    /**
     * Reset password for a user.
     */
    public void resetPassword(DBConfig db, User actingUser, long id, String userPwd)
        throws RecordManagerException
    {
        log.debug("Reseting password for user " + id);

        //check action mask.
        if(!checkFunctionAccess(actingUser, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        validatePassword(db, userPwd);

        byte[] encPwd = EncryptionUtil.encrypt(userPwd);

        //User can reset their own password
        if(id == 0) {
            id = actingUser.getUserID();
        }

        //Update matching user
        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UserDAO uDAO = factory.getUserDAO();
        uDAO.resetPassword(id, encPwd);

        //add an audit entry.
        getAuditManager().addEntry(db, actingUser,
                                   ComponentDefinitionTypes.USER,
                                   AuditComponentActions.UPDATE,
                                   id);
    }

    /**
     * Update password for a user.
     */
    public void updatePassword(DBConfig db, User actingUser, long id, String currentPwd, String userPwd)
        throws RecordManagerException
    {
        log.debug("Updating password for user " + id);

        //check action mask.
        if ((id != 0) && (!checkFunctionAccess(actingUser, FunctionAccessList.USER_GROUP_MANAGEMENT))) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        validatePassword(db, userPwd);

        byte[] encUserPwd = EncryptionUtil.encrypt(userPwd);
        byte[] encCurrPwd = EncryptionUtil.encrypt(currentPwd);

        //User can reset their own password
        if(id == 0) {
            id = actingUser.getUserID();
        }

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UserDAO uDAO = factory.getUserDAO();
        boolean success = uDAO.updatePassword(id, encCurrPwd, encUserPwd);
        if(!success) {
            throw new RecordManagerException(
                BusinessLayerError.USER_INVALID_OLD_PASSWORD,
                "Invalid old password.", this.getClass().getName(), 0);
        }

        //add an audit entry.
        getAuditManager().addEntry(db, actingUser,
                                   ComponentDefinitionTypes.USER,
                                   AuditComponentActions.UPDATE, id);
    }

    /**
     * Get user node by external user id.
     *
     * @param checkAccess - set to true if we need to do function access check.
     */
    public String getByExternalUserId(DBConfig db, User user, String extuid,
                                      long hid, boolean checkAccess)
        throws RecordManagerException
    {
        log.debug("Getting user by external user id.");

        // check action mask.
        if(checkAccess) {
            if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
                throw new RecordManagerException(
                    BusinessLayerError.FUNCTIONACCESS_DENIED,
                    "Access Denied.", this.getClass().getName(), 0);
            }
        }

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UserDAO uDAO = factory.getUserDAO();
        RecordManagerRowSet userCRS = uDAO.getByExternalUserId(extuid, hid);

        //Get structure for users
        RecordManagerRowSet structCRS = null;

        structCRS = getStructureByDefinitionId(db, ComponentDefinitionTypes.USER);
        Document doc = null;
        doc = XMLUtil.cachedRowSetToDocument(structCRS, userCRS);
        if(!checkAccess) {
            XMLUtil.removeNode(doc, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
        }

        return XMLUtil.getXML(doc);
    }

    /**
     * Get user node by user id.
     *
     * @param checkAccess - set to true if we need to do function access check.
     */
    public String getById(DBConfig db, User user, long id, boolean checkAccess)
        throws RecordManagerException
    {
        log.debug("Getting user by user id.");

        //check action mask.
        if(checkAccess) {
            if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
                throw new RecordManagerException(
                    BusinessLayerError.FUNCTIONACCESS_DENIED,
                    "Access Denied.", this.getClass().getName(), 0);
            }
        }

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UtilityDAO uDAO = factory.getUtilityDAO();
        RecordManagerRowSet userCRS = uDAO.getExtendedAttributesById(ComponentDefinitionTypes.USER, id);

        //Get structure for users
        RecordManagerRowSet structCRS = null;

        structCRS = getStructureByDefinitionId(db, ComponentDefinitionTypes.USER);
        Document doc = null;
        doc = XMLUtil.cachedRowSetToDocument(structCRS, userCRS);
        if(!checkAccess) {
            XMLUtil.removeNode(doc, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
        }

        //add an audit entry.
        getAuditManager().addEntry(db, user, ComponentDefinitionTypes.USER,
                                   AuditComponentActions.VIEW, id);

        return XMLUtil.getXML(doc);
    }

    /**
     * Get user list.
     *
     */
    public String getListByGroupId(DBConfig db, User user, long gid)
        throws RecordManagerException
    {
        log.debug("Getting user list by group id.");

        //check action mask.
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UserDAO uDAO = factory.getUserDAO();
        RecordManagerRowSet crs = uDAO.getListByGroupId(gid);

        //convert cachedRowSet to XML format.
        String xml = null;
        try {
            xml = XMLUtil.cachedRowSetToXMLList(crs);
        }
        catch(SQLException sqlex) {
            throw new RecordManagerException(this.getClass().getName(), sqlex, db);
        }

        return xml;
    }

    /**
     * Get user fields' structure.
     */
    public String getStructure(DBConfig db, User user)
        throws RecordManagerException
    {
        log.debug("Getting user structure.");

        //Get structure for users
        RecordManagerRowSet structCRS = null;

        structCRS = getStructureByDefinitionId(db, ComponentDefinitionTypes.USER);

        //convert cachedRowSet to XML format.
        return XMLUtil.cachedRowSetToXML(structCRS);
    }

    /**
     * Returns the user's GRE user id.
     */
    public long getUserId(User user)
        throws RecordManagerException
    {
        return user.getUserID();
    }

    /**
     * Sanity check for min password length.
     */
    private void validatePassword(DBConfig db, String userPwd)
        throws RecordManagerException
    {
        //Check to make sure it at least MinPassword length
        String minValue = getEngineConfigLocal(db).getValue("SysMinPwdLen",
                                                            0);
        int minPasswordLength = Integer.parseInt(minValue);

        //Make sure that the value from the config is valid
        if(minPasswordLength < 1) {
            throw new RecordManagerException(BusinessLayerError.ENGINE_CONFIG_INVALID_MIN_PASSWORD_VALUE,
                                             "Invalid min password value.",
                                             this.getClass().getName(), 0);
        }

        boolean goodPassword = (userPwd != null) &&
            (userPwd.length() >= minPasswordLength);

        if(!goodPassword) {
            throw new RecordManagerException(BusinessLayerError.USER_INVALID_PASSWORD_LENGTH,
                                             "Invalid password length.",
                                             this.getClass().getName(), 0);
        }
    }

    /**
     * Insert a new user.
     *
     * A login password is required.
     */
    public long add(StateMachine sm, String userFieldsDoc)
        throws RecordManagerException
    {
        log.debug("Adding new user.");

        // get DB config and user from state machine
        DBConfig db = (DBConfig)sm.getAttribute("DATASOURCE");
        User acUser = (User)sm.getAttribute("USER");
        long uid = 0;
        long hid = 0;

        //check to see if the user as permissions to add a user
        if(!checkFunctionAccess(acUser, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        // Get the structure of the user component
        RecordManagerRowSet structCRS = getStructureByDefinitionId(db, ComponentDefinitionTypes.USER);

        DataSet ds = null;
        DAOFactory factory = DAOFactory.getDAOFactory(db);
        Document doc = null;

        //Make sure we match to the structure
        doc = XMLUtil.getDocument(userFieldsDoc);
        String fnAK = XMLUtil.getNodeValue(doc, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk");
        if(ValidationUtil.isEmpty(fnAK)) {
            Element root = (Element)doc.getFirstChild();
            XMLUtil.setNode(root, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk", "0");
        }

        try {
            XMLUtil.validateDocument(doc, structCRS, true);
        } catch(SQLException sqlex) {
            log.debug("Exception caught: ", sqlex);
            throw new RecordManagerException(this.getClass().getName(), sqlex, db);
        }

        //encrypt password.
        //get password element.
        Node pwdNode = XMLUtil.getNode(doc, "Field", "FlPlnCmpntAttrDefColNm", "LoginPwd");
        if(pwdNode == null) {
            throw new RecordManagerException(BusinessLayerError.USER_LOGIN_PASSWORD_ATTRIBUTE_REQUIRED,
                                             "Login password attribute is required.",
                                             this.getClass().getName(), 0);
        }
        String pwd = null;
        try {
            pwd = XMLUtil.getValue(pwdNode);
        }
        catch(Exception gex) {
        }

        validatePassword(db, pwd);

        byte[] encPwd = EncryptionUtil.encrypt(pwd);
        //set the value of the node to the encrypted string.
        XMLUtil.setValue(pwdNode, new String(encPwd));

        String extuid = XMLUtil.getNodeValue(doc, "Field", "FlPlnCmpntAttrDefColNm", "XtUsrID");
        //Get the host id.
        hid = XMLUtil.getOptionalFieldNumericValue(doc, "FlPlnCmpntAttrDefColNm", "RecHsID");

        //If this is the local host, then you cannot specify an external id
        if(hid == 0 &&
           !ValidationUtil.isEmpty(extuid)) {
            throw new RecordManagerException(BusinessLayerError.USER_EXTERNAL_USER_ID_WITH_LOCAL_HOST,
                                             "Cannot specify a external user id for local host.",
                                             this.getClass().getName(), 0);
        }

        //Make sure we have a null external user id
        if(ValidationUtil.isEmpty(extuid)) {
            XMLUtil.removeNode(doc, "Field", "FlPlnCmpntAttrDefColNm", "XtUsrID");
        }

        //Get user component definition
        ComponentDefinition compDef = null;
        try {
            compDef = getComponentDefinition(db, ComponentDefinitionTypes.USER);

            //Get data set
            ds = PrepareDataSetFromXML.prepareStatementFromXML(doc, structCRS,
                                                               db, compDef.getPkName());
        }
        catch(Exception ex) {
            throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                             ex.getMessage(), this.getClass().getName(), 1, ex);
        }

        UtilityDAO utilityDAO = factory.getUtilityDAO();
        uid = utilityDAO.insertComponent(ComponentDefinitionTypes.USER,
                                         ds, compDef.getCoreTableName(),
                                         compDef.getCustomTableName(),
                                         compDef.getPkName());
        //store the encrypted password whole, as a reset does (the field XML trims it).
        factory.getUserDAO().resetPassword(uid, encPwd);

        if(hid != 0) {
            //get the host node by the id.
            Host host = getHostById(db, hid);
            //notify the host only if the notify bit hits in the host
            boolean doNotification = (host.getServerMask() & 2) == 2;
            if(doNotification &&
               (db.dbType == 3)) {
                List nodeList = new ArrayList();
                List grpIds = new ArrayList();
                grpIds.add(0, new Long(-3L));
                User curUser = new User(uid,
                                        "",
                                        "",
                                        "",
                                        "",
                                        grpIds,
                                        0,
                                        hid,
                                        extuid);
                //add the current node to the list.
                nodeList.add(0, curUser);

                //create the permissions cursor.
                Map cursorMap = factory.getUserDAO().createPermissionCursor(nodeList);
                long cursorId = ((Long)cursorMap.get(curUser)).longValue();
                //notify the host
                Map evtMap = new HashMap();
                evtMap.put("PERMISSIONS_CHANGED_EVENT_TYPE",
                           "ADD_USER");
                evtMap.put("CURSOR_ID",
                           new Long(cursorId));
                evtMap.put("USER_FIELDS_XML",
                           userFieldsDoc);
                notifyHostPermissionsChanged(sm, hid, evtMap);
            }
        }

        //add an audit entry.
        getAuditManager().addEntry(db, acUser,
                                   ComponentDefinitionTypes.USER,
                                   AuditComponentActions.ADD, uid,
                                   userFieldsDoc);

        return uid;
    }

    /**
     * add item to user config.
     */
    public void setLocale(DBConfig db, User user, String locale)
        throws RecordManagerException
    {
        log.debug("Setting user's locale: " + locale);

        //Check the locale value passed.
        if(ValidationUtil.isEmpty(locale)) {

        }
        else if(!ValidationUtil.isLocale(locale)) {
            throw new RecordManagerException(BusinessLayerError.USER_INVALID_LOCALE,
                                             "Invalid locale specified.",
                                             this.getClass().getName(), 0);
        }

        getUserConfig().setValue(db, user,
                                 user.getUserID(),
                                 "SysUserLocale",
                                 locale);
    }

    /**
     * add item to user config.
     */
    public void setTimeZone(DBConfig db, User user, String tzn)
        throws RecordManagerException
    {
        log.debug("Setting user's timezone: " + tzn);

        //Check the timezone value passed.
        if(ValidationUtil.isEmpty(tzn)) {

        }
        else if(!ValidationUtil.isTimeZone(tzn)) {
            throw new RecordManagerException(BusinessLayerError.USER_INVALID_TIMEZONE,
                                             "Invalid timezone specified.",
                                             this.getClass().getName(), 0);
        }

        getUserConfig().setValue(db, user,
                                 user.getUserID(),
                                 "SysTimeZone",
                                 tzn);
    }

    /**
     * Update user information.
     *
     */
    public void update(DBConfig db, User actingUser, long id, String userFieldsDoc)
        throws RecordManagerException
    {
        log.debug("Updating user: " + id);

        //check function access mask.
        if(!checkFunctionAccess(actingUser, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        // Get the structure of the user component
        RecordManagerRowSet structCRS = getStructureByDefinitionId(db, ComponentDefinitionTypes.USER);
        DataSet ds = null;
        DAOFactory factory = DAOFactory.getDAOFactory(db);
        Document doc = null;
        //convert to the xml document.
        try {
            doc = XMLUtil.validateXML(userFieldsDoc, structCRS, false);
        }
        catch(SQLException sqlex) {
            log.debug("Exception caught: ", sqlex);
            throw new RecordManagerException(this.getClass().getName(), sqlex, db);
        }

        //Get user component definition
        ComponentDefinition compDef = null;
        try {
            compDef = getComponentDefinition(db, ComponentDefinitionTypes.USER);

            //Get updatable data set
            ds = PrepareDataSetFromXML.prepareStatementForUpdateFromXML(doc, structCRS,
                                                                        db, compDef.getPkName());
        }
        catch(Exception ex) {
            throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                             ex.getMessage(), this.getClass().getName(), 1, ex);
        }

        UtilityDAO utilityDAO = factory.getUtilityDAO();

        utilityDAO.updateComponent(id,
                                   ds,
                                   compDef.getCoreTableName(),
                                   compDef.getCustomTableName(),
                                   compDef.getPkName());

        //add an audit entry.
        getAuditManager().addEntry(db, actingUser, ComponentDefinitionTypes.USER,
                                   AuditComponentActions.UPDATE, id, userFieldsDoc);
    }

    /**
     * Add user/group memberships.
     *
     */
    public void addGroupMemberList(StateMachine sm, String memberList)
        throws RecordManagerException
    {
        log.debug("Adding group member list.");

        // get DB config and user from state machine
        DBConfig db = (DBConfig)sm.getAttribute("DATASOURCE");
        User user = (User)sm.getAttribute("USER");

        //check action mask.
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        //Do input scrubbing for the list doc.
        Document doc = XMLUtil.validateListXML(memberList);
        NodeList nl = XMLUtil.getNodeList(doc, "Item");
        Node n = null;
        StringBuffer valList = new StringBuffer();

        //Get the audit message from the resource bundle.
        String auditActStr = MessageResourcesFactory.getMessageResources(getLocale(user.
            getEffectiveLanguageCode())).getMessage("AUDIT_USERGROUP_ADD_MEMBER");
        for(int i = 0; (n = nl.item(i)) != null;
            i++) {
            long uid = XMLUtil.getNumericValueFromXMLAttribute(n, "UsrID");
            long gid = XMLUtil.getNumericValueFromXMLAttribute(n, "GrpID");

            //Create an item for the list
            valList.append("(");
            valList.append(uid);
            valList.append(",");
            valList.append(gid);
            valList.append(")");

            //If we are not the last one, then add a comma
            if(i < (nl.getLength() - 1)) {
                valList.append(",");
            }

            //Create an audit entry
            getAuditManager().addEntry(db, user,
                                       ComponentDefinitionTypes.USER,
                                       AuditComponentActions.UPDATE,
                                       uid, auditActStr);
        }

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        GroupDAO gDAO = factory.getGroupDAO();
        RecordManagerRowSet structCRS = gDAO.insertGroupMember(valList.toString());
        //get the host id's from the structCRS
        //notify the hosts about the changes.
        try {
            if(ValidationUtil.isEmpty(structCRS)) {
                //do nothing.
                return;
            }
            while(structCRS.next()) {
                long hid = structCRS.getLong("RecHsID");
                long cursorId = structCRS.getLong("CrsID");
                Map evtMap = new HashMap();
                evtMap.put("PERMISSIONS_CHANGED_EVENT_TYPE",
                           "ADD_USER_GROUP_MEMBER_LIST");
                evtMap.put("CURSOR_ID",
                           new Long(cursorId));
                evtMap.put("USER_GROUP_MEMBER_LIST",
                           memberList);
                notifyHostPermissionsChanged(sm, hid, evtMap);
            }
        }
        catch(SQLException sqlex) {
            throw new RecordManagerException(this.getClass().getName(), sqlex, db);
        }
    }

    /**
     * Add a list of users.
     *
     * @param userListDoc - <List><Item UsrNm='' XtUsrID='' /></List>
     * @param userFieldsDoc - each user has the same value for these fields.
     *
     */
    public void addUserList(StateMachine sm, String userListDoc, String userFieldsDoc)
        throws RecordManagerException
    {
        log.debug("Adding users from list: " + userListDoc);

        String auditActStr = "|";

        // get DB config and user from state machine
        DBConfig db = (DBConfig)sm.getAttribute("DATASOURCE");
        User user = (User)sm.getAttribute("USER");

        //check action mask.
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        //Get the fields structure for the usr ccp.
        RecordManagerRowSet structCRS = getStructureByDefinitionId(db, ComponentDefinitionTypes.USER);
        //Do input scrubbing for the list doc.
        Document doc = XMLUtil.validateListXML(userListDoc);
        //Parse the input fields doc.
        Document userFieldsDocument = XMLUtil.getDocument(userFieldsDoc);

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UtilityDAO uDAO = factory.getUtilityDAO();
        NodeList nl = XMLUtil.getNodeList(doc, "Item");
        Node n = null;
        Element root = (Element)userFieldsDocument.getFirstChild();
        //Default the function action mask if needed
        if(ValidationUtil.isEmpty(XMLUtil.
                                  getNodeValue(userFieldsDocument, "Field",
                                               "FlPlnCmpntAttrDefColNm",
                                               "FnctActnMsk"))) {
            XMLUtil.setNode(root, "Field", "FlPlnCmpntAttrDefColNm", "FnctActnMsk", "0");
        }
        //Remove the login password and external user id from the template
        XMLUtil.removeNode(userFieldsDocument, "Field",
                           "FlPlnCmpntAttrDefColNm", "LoginPwd");
        XMLUtil.removeNode(userFieldsDocument, "Field",
                           "FlPlnCmpntAttrDefColNm", "XtUsrID");
        long uid = 0;			
        String extId = null;
        for(int i = 0; (n = nl.item(i)) != null;
            i++) {
            String un = XMLUtil.getStringValueFromXMLAttribute(n, "UsrNm");
            XMLUtil.setNode(root, "Field", "FlPlnCmpntAttrDefColNm", "UsrNm", un);
            extId = XMLUtil.getStringValueFromXMLAttribute(n, "XtUsrID");
            XMLUtil.setNode(root, "Field", "FlPlnCmpntAttrDefColNm", "XtUsrID", extId);
            ComponentDefinition compDef = null;
            DataSet ds = null;

            try {
                compDef = getComponentDefinition(db, ComponentDefinitionTypes.USER);
                //Get data set
                ds = PrepareDataSetFromXML.prepareStatementFromXML(userFieldsDocument,
                    structCRS, db, compDef.getPkName());
            }
            catch(Exception ex) {
                throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                                 ex.getMessage(), this.getClass().getName(), 1, ex);
            }

            uid = uDAO.insertComponent(ComponentDefinitionTypes.USER,
                                       ds, compDef.getCoreTableName(),
                                       compDef.getCustomTableName(),
                                       compDef.getPkName());
        }

        //add an audit entry.
        getAuditManager().addEntry(db, user, ComponentDefinitionTypes.USER,
                                   AuditComponentActions.ADD, 0,
                                   userListDoc);
        //notify the host if necessary.
        //get the host id from the user fields doc
        long hid = XMLUtil.getOptionalFieldNumericValue(userFieldsDocument,
            "FlPlnCmpntAttrDefColNm", "RecHsID");
        if(hid != 0) {
            //get the host node by the id.
            Host host = getHostById(db, hid);
            //notify the host only if the notify bit hits in the host
            boolean doNotification = (host.getServerMask() & 2) == 2;
            if(doNotification &&
               (db.dbType == 3)) {
                Map cursorMap = new HashMap();
                List nodeList = new ArrayList();
                List grpIds = new ArrayList();
                grpIds.add(0, new Long(-3L));
                User curUser = new User(uid,
                                        "",
                                        "",
                                        "",
                                        "",
                                        grpIds,
                                        0,
                                        hid,
                                        extId);
                //add the current node to the list.
                nodeList.add(0, curUser);
                //create the permissions cursor.
                cursorMap = factory.getUserDAO().createPermissionCursor(nodeList);
                long cursorId = ((Long)cursorMap.get(curUser)).longValue();
                //notify the host
                Map evtMap = new HashMap();
                evtMap.put("PERMISSIONS_CHANGED_EVENT_TYPE",
                           "ADD_USER_LIST");
                evtMap.put("CURSOR_ID",
                           new Long(cursorId));
                evtMap.put("USER_LIST_XML",
                           userListDoc);
                evtMap.put("USER_FIELDS_XML",
                           userFieldsDoc);
                notifyHostPermissionsChanged(sm, hid, evtMap);
            }
        }
    }

    /**
     * Delete user/group memberships.
     *
     * @param memberList `<List><Item UsrID='#' GrpID='#' /></List>`
     */
    public void deleteGroupMemberList(StateMachine sm, String memberList)
        throws RecordManagerException
    {
        log.debug("Deleting group member list.");

        // get DB config and user from state machine
        DBConfig db = (DBConfig)sm.getAttribute("DATASOURCE");
        User user = (User)sm.getAttribute("USER");

        //check action mask.
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        //Do input scrubbing for the list doc.
        Document doc = XMLUtil.validateListXML(memberList);
        NodeList nl = XMLUtil.getNodeList(doc, "Item");
        Node n = null;
        StringBuffer valList = new StringBuffer();

        //Get the audit message from the resource bundle.
        String auditActStr = MessageResourcesFactory.getMessageResources(getLocale(user.
            getEffectiveLanguageCode())).getMessage("AUDIT_USERGROUP_DELETE_MEMBER");
        for(int i = 0; (n = nl.item(i)) != null;
            i++) {
            long uid = XMLUtil.getNumericValueFromXMLAttribute(n, "UsrID");
            long gid = XMLUtil.getNumericValueFromXMLAttribute(n, "GrpID");

            //Create an item for the list
            valList.append("(");
            valList.append(uid);
            valList.append(",");
            valList.append(gid);
            valList.append(")");

            //Make sure this is not one for the system level.
            if((uid < 0) &&
               (gid < 0)) {
                throw new RecordManagerException(BusinessLayerError.USER_CANNOT_DELETE_SYSTEM_USER,
                                                 "Cannot delete system group membership.",
                                                 this.getClass().getName(), 0);
            }

            //If we are not the last one, then add a comma
            if(i < (nl.getLength() - 1)) {
                valList.append(",");
            }

            //Create an audit entry
            getAuditManager().addEntry(db, user,
                                       ComponentDefinitionTypes.USER,
                                       AuditComponentActions.DELETE,
                                       uid, auditActStr);
        }

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        GroupDAO gDAO = factory.getGroupDAO();
        RecordManagerRowSet structCRS = gDAO.deleteGroupMember(valList.toString());
        //get the host id's from the structCRS
        //notify the hosts about the changes.
        try {
            if(ValidationUtil.isEmpty(structCRS)) {
                //do nothing.
                return;
            }
            while(structCRS.next()) {
                long hid = structCRS.getLong("RecHsID");
                long cursorId = structCRS.getLong("CrsID");
                Map evtMap = new HashMap();
                evtMap.put("PERMISSIONS_CHANGED_EVENT_TYPE",
                           "DELETE_USER_GROUP_MEMBER_LIST");
                evtMap.put("CURSOR_ID",
                           new Long(cursorId));
                evtMap.put("USER_GROUP_MEMBER_LIST",
                           memberList);
                notifyHostPermissionsChanged(sm, hid, evtMap);
            }
        }
        catch(SQLException sqlex) {
            throw new RecordManagerException(this.getClass().getName(), sqlex, db);
        }
    }

    /**
     * Delete user.
     *
     */
    public void delete(StateMachine sm, long userId)
        throws RecordManagerException
    {
        log.debug("Deleting user: " + userId);

        // get DB config and user from state machine
        DBConfig db = (DBConfig)sm.getAttribute("DATASOURCE");
        User user = (User)sm.getAttribute("USER");

        //check action mask.
        if(!checkFunctionAccess(user, FunctionAccessList.USER_GROUP_MANAGEMENT)) {
            throw new RecordManagerException(
                BusinessLayerError.FUNCTIONACCESS_DENIED,
                "Access Denied.", this.getClass().getName(), 0);
        }

        //Users cannot delete themselves
        if(user.getUserID() == userId) {
            throw new RecordManagerException(BusinessLayerError.USER_CANNOT_DELETE_YOURSELF,
                                             "Cannot delete yourself.",
                                             this.getClass().getName(), 0);
        }

        //add an audit entry.
        getAuditManager().addEntry(db, user, ComponentDefinitionTypes.USER,
                                   AuditComponentActions.DELETE,
                                   userId);

        DAOFactory factory = DAOFactory.getDAOFactory(db);
        //Get record host of user
        UtilityDAO utDAO = factory.getUtilityDAO();
        RecordManagerRowSet crs = utDAO.getExtendedAttributesById(ComponentDefinitionTypes.USER, userId);

        //get the host id from the crs
        long hid = 0;
        try {
            crs.next();
            hid = crs.getLong("RecHsID");
        }
        catch(SQLException sqlex) {
            throw new RecordManagerException(this.getClass().getName(), sqlex, db);
        }

        //Delete matching user
        UserDAO uDAO = factory.getUserDAO();
        uDAO.delete(userId);

        //If the user belongs to a record host, notify the host
        if(hid != 0) {
            //get the structure for the user
            RecordManagerRowSet structCRS = getStructureByDefinitionId(db, ComponentDefinitionTypes.USER);
            //Get the user xml doc from the rowset and the structure.
            String userDoc = XMLUtil.cachedRowSetToXML(structCRS, crs);
            //use a hashmap to send the user fields doc.
            Map evtMap = new HashMap();
            evtMap.put("PERMISSIONS_CHANGED_EVENT_TYPE",
                       "DELETE_USER");
            evtMap.put("USER_FIELDS_XML",
                       userDoc);
            notifyHostPermissionsChanged(sm, hid, evtMap);
        }

        //delete the config values associated with the user
        //for this session and all other sessions
        getUserConfig().deleteByPatterns(db, "" + userId, "%", "%");
    }

    /**
     * Get the list of users on a given host, filtered by the given source.
     *
     * @param hid - the host id or -1 for all hosts.
     * @param blockStart - The beginning of the range of records to return.
     * @param blockSize - How many records to return.
     * @param userFilter - The user filter by which to filter this list.
     * If this value is 0, then 3 is used instead.
     * @return String representation of the Document that contains the chunked xml user list.
     */
    public String getList(StateMachine sm, long hid, int blockStart, int blockSize, int userFilter)
        throws RecordManagerException
    {
        log.debug(new StringBuffer("Getting user list... ")
                  .append("hostid: ").append(hid)
                  .append(" source: ").append(userFilter).toString());

        DBConfig db = (DBConfig)sm.getAttribute("DATASOURCE");

        User user = (User)sm.getAttribute("USER");

        //get the data access from the factory.
        DAOFactory factory = DAOFactory.getDAOFactory(db);
        UserDAO uDAO = factory.getUserDAO();
        RecordManagerRowSet crs = null;
        if(userFilter == 0) {
            userFilter = 3;
        }

        try {
            //Local query.
            if((hid == 0) ||
               ((hid > 0) &&
                (userFilter == 1))) {
                crs = uDAO.getListByHostId(hid);
                log.debug(XMLUtil.cachedRowSetToXMLList(crs, blockStart, blockSize));
                return XMLUtil.cachedRowSetToXMLList(crs, blockStart, blockSize);
            }
            //All local users query.
            else if((hid == -1) &&
                    (userFilter == 1)) {
                crs = uDAO.getList();
                log.debug(XMLUtil.cachedRowSetToXMLList(crs, blockStart, blockSize));
                return XMLUtil.cachedRowSetToXMLList(crs, blockStart, blockSize);
            }
            //we want the users on all hosts or on a particular host
            //for a particular user filter.
            else if((hid > 0) ||
                    (hid == -1)) {
                Collection hostList = null;
                //all hosts.
                if(hid == -1) {
                    hostList = getHostList(db);
                }
                //particular host.
                else {
                    hostList = new ArrayList();
                    hostList.add(getHostById(db, hid));
                }
                Host host = null;
                String usersInHost = null;
                //Document returned by the host.
                Document newDocument = null;
                //Document holding the combined user list.
                Document finalDocument = null;
                Element rootEl = null;
                NodeList nodeList = null;
                Node curNode = null;
                finalDocument = XMLUtil.createDocument();
                rootEl = finalDocument.createElement("List");
                XMLUtil.insertRoot(finalDocument, rootEl);

                //get each host from the host list
                //and collect its users depending upon the filter choice.
                for(Iterator itr = hostList.iterator();
                    itr.hasNext(); ) {
                    //from each host.
                    host = (Host)itr.next();
                    crs = null;
                    try {
                        crs = uDAO.getListByHostId(host.getId());
                    }
                    catch(RecordManagerException rme) {
                        //no users for this host is not an error.
                        if(rme.getErrorKey() == 1001002) {
                            //do nothing.
                        }
                        else {
                            throw rme;
                        }
                    }
                    //user's that are are GRE all the time, and not
                    //owned by  hosts.
                    if(host.getId() == 0) {
                        if(!ValidationUtil.isEmpty(crs)) {
                        //pass in a temp document object.
                        Document tempDoc = XMLUtil.cachedRowSetToXMLDocumentList(crs, 0, 0);
                        nodeList = XMLUtil.getNodeList(tempDoc, "Item");
                        for(int j = 0;
                            (curNode = nodeList.item(j)) != null;
                            j++) {
                            Node newNode = XMLUtil.importNode(finalDocument,
                                                              curNode, true);
                            rootEl.appendChild(newNode);
                        }
                        }
                        //process the next host.
                        continue;
                    }
                    switch(userFilter) {
                        case 2:
                            //the users in the host directory that are not in GRE.
                            usersInHost = getHostUserList(host, sm);
                            newDocument = XMLUtil.getDocument(usersInHost);
                            nodeList = XMLUtil.getNodeList(newDocument, "Item");
                            for(int i = 0;
                                (curNode = nodeList.item(i)) != null;
                                i++) {
                                //a user that is present in both gre & host.
                                boolean isPresent = false;
                                //get the attribute items.
                                Node extuidAttrib = XMLUtil.getAttribute(curNode, "XtUsrID");
                                //Go through all the users returned from GRE and
                                //check whether the host user exists in GRE as well.
                                if(!ValidationUtil.isEmpty(crs)) {
                                    for(crs.beforeFirst();
                                        crs.next(); ) {
                                        try {
                                            //check for match.
                                            if(crs.getString("XtUsrID") != null &&
                                               crs.getString("XtUsrID").equals(XMLUtil.getValue(extuidAttrib))) {
                                                isPresent = true;
                                                break;
                                            }
                                        }
                                        catch(Exception gex) {
                                            //convert to rme.
                                            RecordManagerException rme =
                                                new RecordManagerException(BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
                                                                           gex.
                                                                           getMessage(),
                                                                           this.getClass().
                                                                           getName(),
                                                                           0, gex);
                                            rme.addMessageParameter("XtUsrID");
                                            throw rme;
                                        }
                                    }    //for each user from GRE
                                }    //gre user rowset not empty
                                //if the user does not exist in GRE, then add him to the list
                                if(!isPresent) {
                                    Element el = (Element)XMLUtil.importNode(finalDocument,
                                        curNode, true);
                                    //add all the attributes.
                                    el.setAttribute("UsrID", "");
                                    el.setAttribute("RecHsNm", host.getHostName());
                                    el.setAttribute("RecHsID", "" + host.getId());
                                    //add to the list.
                                    rootEl.appendChild(el);
                                }
                            }
                            break;
                        case 3:
                            //the users in the host directory that are not in GRE,
                            //followed by the GRE users of this host.
                            usersInHost = getHostUserList(host, sm);
                            newDocument = XMLUtil.getDocument(usersInHost);
                            nodeList = XMLUtil.getNodeList(newDocument, "Item");
                            for(int i = (nodeList.getLength() - 1);
                                (i >= 0) &&
                                ((curNode = nodeList.item(i)) != null);
                                //iterate last to first since nodes are removed.
                                i--) {
                                //a user that is present in both gre & host.
                                boolean isPresent = false;
                                //get the attribute items.
                                Node extuidAttrib = XMLUtil.getAttribute(curNode, "XtUsrID");
                                if(!ValidationUtil.isEmpty(crs)) {
                                    for(crs.beforeFirst();
                                        crs.next(); ) {
                                        try {
                                            //this host user exists in GRE, so remove the user from
                                            //the user list of the host list.
                                            if(crs.getString("XtUsrID") != null &&
                                               crs.getString("XtUsrID").equals(XMLUtil.getValue(extuidAttrib))) {
                                                isPresent = true;
                                                //remove it from the document.
                                                newDocument.getFirstChild().removeChild(curNode);
                                                break;
                                            }
                                        }
                                        catch(Exception gex) {
                                            //convert to rme.
                                            RecordManagerException rme =
                                                new RecordManagerException(BusinessLayerError.XML_MISSING_ATTRIBUTE_VALUE,
                                                                           gex.
                                                                           getMessage(),
                                                                           this.getClass().
                                                                           getName(),
                                                                           0, gex);
                                            rme.addMessageParameter("XtUsrID");
                                            throw rme;
                                        }
                                    }    //for each user from GRE
                                }    //gre user rowset not empty
                                //if the user does not exist in GRE, then add him to the list
                                if(!isPresent) {
                                    Element el = (Element)XMLUtil.importNode(finalDocument,
                                        curNode, true);
                                    //add all the attributes.
                                    el.setAttribute("UsrID", "");
                                    el.setAttribute("RecHsNm", host.getHostName());
                                    el.setAttribute("RecHsID", "" + host.getId());
                                    //add to the list.
                                    rootEl.appendChild(el);
                                }
                            }    //for each host user.

                            //add the GRE users of this host.
                            if(!ValidationUtil.isEmpty(crs)) {
                                Document tempDoc = XMLUtil.cachedRowSetToXMLDocumentList(crs, 0, 0);
                                nodeList = XMLUtil.getNodeList(tempDoc, "Item");
                                for(int j = 0;
                                    (curNode = nodeList.item(j)) != null;
                                    j++) {
                                    Node newNode = XMLUtil.importNode(finalDocument,
                                                                      curNode, true);
                                    rootEl.appendChild(newNode);
                                }
                            }
                            break;
                    }    //userfilter
                }    //for -- each host.
                log.debug(XMLUtil.getXML(XMLUtil.filterXMLList(finalDocument, blockStart, blockSize)));
                //return the filtered chunk.
                return XMLUtil.getXML(XMLUtil.filterXMLList(finalDocument, blockStart, blockSize));
            }
        }
        catch(RecordManagerException rerme) {
            if(rerme.getErrorKey() == 1001002) {
                //will check and throw an error if host is invalid.
                Host host = getHostById(db, hid);
            }
            else {
                throw rerme;
            }
        }
        //This points to an error in the DB interface.
        catch(SQLException sqlex) {
            throw new RecordManagerException(this.getClass().getName(), sqlex, db);
        }

        //this point is reachable only if nothing is found.
        return "<List/>";
    }

    /**
     * Get the list of users from the host specified.
     */
    private String getHostUserList(Host host, StateMachine sm)
        throws RecordManagerException
    {
        //get the user level host filter.
        String hostUserFilter = getUserConfig().getUserSessionValue(sm,
            "HOST_FILTER_KEY_FOR_USERS");
        try {
            HostInterface ri = getRecordHost(host, sm);
            return ri.getUserList(hostUserFilter);
        }
        catch(RecordManagerException rme) {
            throw rme;
        }
        catch(Exception ex) {
            log.debug("Record host exception:", ex);
            RecordManagerException rme = new RecordManagerException(BusinessLayerError.RECORD_HOST_EXCEPTION,
                "host exception.",
                this.getClass().getName(), 1, ex);
            rme.addMessageParameter(ex.getMessage());
            throw rme;
        }
    }
}
