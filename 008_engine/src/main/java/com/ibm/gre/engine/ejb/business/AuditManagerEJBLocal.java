package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/****************************************************************************
 * Description: Local interface for the management of audit entries and the audit action configuration.
 ***************************************************************************/
public interface AuditManagerEJBLocal extends EJBLocalObject {

    /**
     * Description: Purges the audit entries matching the given condition.
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param xmlWhereClause String - The xml representation of the where clause used in the query.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void purgeAuditEntries(DBConfig dbConfig, User user, String xmlWhereClause) throws RecordManagerException;

    /**
     * Description: Purges all audit entries.
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void purgeAuditEntries(DBConfig dbConfig, User user) throws RecordManagerException;

    /**
     * Description: Retrieves the action list for the file plan components referenced in the strXML
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param strXML String - ListXML, which is an XML String of the models of the File Plan Components you would like to
     * get the action lists for. The objectXML should just be stubbed records referencing the file plan components in
     * the system.
     * @return List - ListXML with the audit configuration items of all referenced file plan components
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public String getActionList(DBConfig dbConfig, User user, String strXML) throws RecordManagerException;

    /**
     * Description: Retrieves a list of all audit file plan components
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @return List - ListXML built from the audit configuration rowset
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public String getActionList(DBConfig dbConfig, User user) throws RecordManagerException;

    /**
     * Description: Set the action list for the file plan components referenced in the strXML
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param xml String - ListXML, which is an XML String of the models of the File Plan Components you would like to
     * set the action lists for. The objectXML should just be stubbed records referencing the file plan components in the
     * system.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException,DBConnectDAOException,SQLException
     */
    public void setActionList(DBConfig dbConfig, User user, String xml) throws RecordManagerException;

    /**
     * Description: Adds audit entry
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param definitionId long - Definition id of the audit event
     * @param auditActionId long - Action id of the audit event
     * @param objId long - Object id of the object being modified.
     * @param eventComment String - Special comment to be added for this event.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void addEntry(DBConfig dbConfig, User user, long definitionId, long auditActionId, long objId,
            String eventComment) throws RecordManagerException;

    /**
     * Description: Adds audit entry
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param definitionId long - Definition id of the audit event
     * @param auditActionId long - Action id of the audit event
     * @param objId long - Object id of the object being modified.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void addEntry(DBConfig dbConfig, User user, long definitionId, long auditActionId, long objId)
            throws RecordManagerException;

    /**
     * Description: Adds audit entry
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param objId long - Object id of the object being modified.
     * @param auditActionId long - Action id of the audit event
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void addEntry(DBConfig dbConfig, User user, long objId, long auditActionId) throws RecordManagerException;

    /**
     * Description: Adds audit entry
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param objId long - Object id of the object being modified.
     * @param auditActionId long - Action id of the audit event
     * @param message String - Special comment to be added for this event.
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void addEntry(DBConfig dbConfig, User user, long objId, long auditActionId, String message)
            throws RecordManagerException;

    /**
     * Retrieves the database version number
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @return terVersion String - version number of the database
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public String getDatabaseVersion(DBConfig dbConfig, User user) throws RecordManagerException;

    /**
     * Description: Removes list of specified audit entries
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param listXML String - ListXML, which is an XML representation of the audit entries
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException, DBConnectDAOException,
     * SQLException
     */
    public void deleteList(DBConfig dbConfig, User user, String listXML) throws RecordManagerException;
}
