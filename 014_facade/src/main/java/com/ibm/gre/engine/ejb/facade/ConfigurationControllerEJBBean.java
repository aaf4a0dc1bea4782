/*
 * Session facade bean for configuration: host records and their passwords, engine-wide
 * configuration values and path delimiters, bar codes, and per-entity user configuration and
 * per-session values. Each method logs the call, with password arguments written as asterisks,
 * calls notifyControllers() first, then delegates to the host, engine-config or user-config local
 * bean reached through SessionFacade. Writes usually pass the current user, and user-config calls
 * also pass the DB config. On RecordManagerException the session locale is set on the exception
 * before it is rethrown. The five methods that change hosts or host passwords also mark the
 * container transaction for rollback, while host reads and the config methods do not.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

public class ConfigurationControllerEJBBean extends SessionFacade implements SessionBean {
    
    /**
     * Public no-argument constructor, which the EJB container uses to create the bean instance
     * before calling ejbCreate.
     */
    public ConfigurationControllerEJBBean() {
    }
    
	public void ejbCreate(Handle userRH, StateMachine sM) throws CreateException {
		// Hands the user handle, state machine and this bean's runtime class to SessionFacade's
		// creation logic.
		super.ejbCreate(userRH, sM, this.getClass());
	}

	public ConfigurationControllerEJB getRemoteObject() {
		// Casts this session's EJB object from the container to the remote interface, so the bean
		// can be referred to through that interface.
		return (ConfigurationControllerEJB) super.mySessionCtx.getEJBObject();
	}
	
    /**
     * addHost
     *
     * @param       hostXML 
     * @return      hostID 
     * @exception   RecordManagerException
     */
    public long addHost(final String hostXML) throws RecordManagerException {
        log.info("addHost(" + hostXML + ")");
        try {
            notifyControllers();
            // The host is described entirely by the XML string; the long that the host bean
            // returns is the new host's ID, as the javadoc states.
            return getHostLocal().addHost(getUser(), hostXML);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            // Marks the current container transaction rollback-only so that nothing already
            // written in it is committed, while the exception still reaches the caller.
            super.mySessionCtx.setRollbackOnly();
            throw rME;
        }
    }

    /**
     * updateHost
     *
     * @param       hostXML
     * @exception   RecordManagerException
     */
    public void updateHost(final String hostXML) throws RecordManagerException {
        log.info("updateHost(" + hostXML + ")");
        try {
            notifyControllers();
            // As with addHost, the host data arrives as XML and goes to the host bean together
            // with the current user.
            getHostLocal().updateHost(getUser(), hostXML);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            super.mySessionCtx.setRollbackOnly();
            throw rME;
        }
    }

    /**
     * Delete the Host owned by the current user for the specified Host ID
     *
     * @param       hostID
     * @exception   RecordManagerException
     */
    public void deleteHost(final long hostID) throws RecordManagerException {
        log.info("deleteHost(" + hostID + ")");
        try {
            notifyControllers();
            getHostLocal().deleteHost(getUser(), hostID);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            // Rollback handling matches addHost, so a failed delete leaves the transaction unable
            // to commit.
            super.mySessionCtx.setRollbackOnly();
            throw rME;
        }
    }

    /**
     * updateHostPassword
     *
     * @param       hostID
     * @param       currentpassword
     * @param       newpassword
     * @exception   RecordManagerException
     */
    public void updateHostPassword(final long hostID, final String currentpassword, final String newpassword) throws RecordManagerException {
        // Both password arguments are masked in the log line; only the host ID is written in
        // clear.
        log.info("updateHostPassword(" + hostID + ", ****, ****)");
        try {
            notifyControllers();
            // The current password is sent along with the new one, whereas resetHostPassword below
            // sends only the new password.
            getHostLocal().updatePassword(getUser(), hostID, currentpassword, newpassword);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            super.mySessionCtx.setRollbackOnly();
            throw rME;
        }
    }

    /**
     * resetHostPassword
     *
     * @param       hostID
     * @param       newPassword
     * @exception   RecordManagerException
     */
    public void resetHostPassword(final long hostID, final String newPassword) throws RecordManagerException {
        // The new password is masked in the log line in the same way.
        log.info("resetHostPassword(" + hostID + ", ****)");
        try {
            notifyControllers();
            getHostLocal().resetPassword(getUser(), hostID, newPassword);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            // A failed reset also marks the transaction rollback-only, like the other host writes.
            super.mySessionCtx.setRollbackOnly();
            throw rME;
        }
    }

    /**
     * Retrieve the Host ID of the Host with the specified host name
     *
     * @param       hostName
     * @return      hostID
     * @exception   RecordManagerException
     */
    public long getHostIDByHostName(final String hostName) throws RecordManagerException {
        // The initial 0 is never returned: it is overwritten on success, and on failure the catch
        // rethrows.
        long hostID = 0;
        log.info("getHostIDByHostName(" + hostName + ")");
        try {
            notifyControllers();
            // This lookup passes no user, nor do getHostList and getHostByID, and none of these
            // reads calls setRollbackOnly.
            hostID = getHostLocal().getHostIDByHostName(hostName);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
        return hostID;
    }

    /**
     * getHostList
     *
     * @exception RecordManagerException
     * @return xmlString
     */
    public String getHostList() throws RecordManagerException {
        log.info("getHostList()");
        try {
            notifyControllers();
            return getHostLocal().getList();
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }

    /**
     * getHostByID
     *
     * @param       hostID
     * @return      xmlString
     * @exception   RecordManagerException
     */
    public String getHostByID(final long hostID) throws RecordManagerException {
        log.info("getHostByID(" + hostID + ")");
        try {
            notifyControllers();
            return getHostLocal().getHostAsXMLByID(hostID);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }

    //EnginConfig Methods

    public void setFullPathDelimiters(final String strLevelDelimiter, final String strFullPathDelimiter, final String strPrefixDelimiter) throws RecordManagerException {
        // All three delimiters are passed to the engine config bean in one call with the current
        // user.
        log.info("setFullPathDelimiters(" + strLevelDelimiter + ", " + strFullPathDelimiter + ", " + strPrefixDelimiter + ")");
        try {
            this.notifyControllers();
            this.getEngineConfigLocal().setFullPathDelimiters(this.getUser(), strLevelDelimiter, strFullPathDelimiter, strPrefixDelimiter);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }

    }

    /**
     * getEngineConfigValue
     *
     * @param 		key
     * @param 		type
     * @return      value
     * @exception   RecordManagerException
     */
    public String getEngineConfigValue(final String key, final int type) throws RecordManagerException {
        log.info("getEngineConfigValue(" + key + ", " + type + ")");
        try {
            notifyControllers();
            // Unlike most methods here, a failure on this read is rethrown with the locale set but
            // without an error log entry.
            return getEngineConfigLocal().getValue(key, type);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            throw rME;
        }
    }

    /**
     * setEngineConfigValue
     *
     * @param 		key
     * @param 		type
     * @param 		value
     * @exception   RecordManagerException
     */
    public void setEngineConfigValue(final String key, final int type, final String value) throws RecordManagerException {
        log.info("setEngineConfigValue(" + key + ", " + type + ", " + value + ")");
        try {
            notifyControllers();
            // Writes and deletes pass the current user ahead of key and type, while
            // getEngineConfigValue passes only key and type.
            getEngineConfigLocal().setValue(getUser(), key, type, value);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }

    /**
     * deleteEngineConfigValue
     *
     * @param 		key
     * @param 		type
     * @exception   RecordManagerException
     */
    public void deleteEngineConfigValue(final String key, final int type) throws RecordManagerException {
        log.info("deleteEngineConfigValue(" + key + ", " + type + ")");
        try {
            notifyControllers();
            getEngineConfigLocal().deleteValue(getUser(), key, type);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }

    /**
     * Gets an xml String of all the engine configuration records
     *
     * @return      xmlString
     * @exception   RecordManagerException
     */
    public String getEngineConfigValueList() throws RecordManagerException {
        log.info("getEngineConfigValueList()");
        try {
            notifyControllers();
            // The engine config bean returns all records as one XML string, and that string is
            // passed back as is.
            return getEngineConfigLocal().getList();
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }

    /**
     * getPartialEngineConfigValueList
     *
     * @param       xmlString 
     * @return      xmlString 
     * @exception   RecordManagerException
     */
    public String getPartialEngineConfigValueList(final String xmlString) throws RecordManagerException {
        log.info("getPartialEngineConfigValueList(" + xmlString + ")");
        try {
            notifyControllers();
            // The request XML is forwarded as is; the engine config bean reads it and returns XML.
            return getEngineConfigLocal().getPartialList(xmlString);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }

    
    public String getNextBarCode() throws RecordManagerException {
        log.info("getNextBarCode()");
        try {
            notifyControllers();
            // Takes no arguments and passes no user; the bar code string comes from the engine
            // config bean.
            return getEngineConfigLocal().getNextBarCode();
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }
        
    public String getUserConfigListByUser(long entityID, String type) throws RecordManagerException {
        log.info("getUserConfigListByUser(" + entityID + ", " + type +")");
        try {
            notifyControllers();
            // The list is chosen by entity ID and type; the DB config is passed but the current
            // user is not.
            return getUserConfigLocal().getListByUser(getDBConfig(), entityID, type);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }

    public String getUserConfigValue(long entityID, String key) throws RecordManagerException {
        log.info("getUserConfigValue(" + entityID + ", " + key +")");
        try {
            notifyControllers();
            // The DB config and current user go ahead of entity ID and key; deleteUserConfigValue
            // and setUserConfigValue use the same argument order.
            return getUserConfigLocal().getValue(getDBConfig(), getUser(), entityID, key);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }

    }

    public void deleteUserConfigValue(long entityID, String key) throws RecordManagerException {
        log.info("deleteUserConfigValue(" + entityID + ", " + key +")");
        try {
            notifyControllers();
            getUserConfigLocal().deleteValue(getDBConfig(), getUser(), entityID, key);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }

    public String getEffectiveUserConfigValue(long hostID, String key) throws RecordManagerException {
        log.info("getEffectiveUserConfigValue(" + hostID + ", " + key +")");
        try {
            notifyControllers();
            // Here the host ID takes the entity's place and getGlobalValue is called instead of
            // getValue; like getEngineConfigValue, this path does not write an error log entry.
            return getUserConfigLocal().getGlobalValue(getDBConfig(), getUser(), hostID, key);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            throw rME;
        }
    }

    public long setUserConfigValue(long entityID, String key, String value) throws RecordManagerException {
        log.info("setUserConfigValue(" + entityID + ", " + key + ", " + value +")");
        try {
            notifyControllers();
            // The long that the user config bean's setValue returns is passed back unchanged to
            // the caller.
            return getUserConfigLocal().setValue(getDBConfig(), getUser(), entityID, key, value);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }
    
    public void setUserSessionValue(String key, String value) throws RecordManagerException {
        log.info("setUserSessionValue(" + key + ", " + value + ")");
        try {
            notifyControllers();
            // Session values are keyed on this bean's state machine instead of on the user and DB
            // config; getUserSessionValue below reads through the same state machine.
            getUserConfigLocal().setUserSessionValue(super.stateMachine, key, value);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }
    
    public String getUserSessionValue(String key) throws RecordManagerException {
        log.info("getUserSessionValue(" + key + ")");
        try {
            notifyControllers();
            // The value is read through the same state machine that setUserSessionValue writes
            // with, so it comes from this session's state.
            return getUserConfigLocal().getUserSessionValue(super.stateMachine, key);
        } catch (RecordManagerException rME) {
            rME.setLocale(getLocale());
            log.error("Exception caught: ", rME);
            throw rME;
        }
    }
       
}
