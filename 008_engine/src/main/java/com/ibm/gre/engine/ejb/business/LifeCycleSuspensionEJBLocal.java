/*
 * Local client view of the suspension session bean, where each method maps to a bean method with
 * the same signature that builds its DAO from the given DBConfig on every call, so callers keep no
 * state between calls. Read methods return XML strings, and write methods take the acting User.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

public interface LifeCycleSuspensionEJBLocal extends EJBLocalObject {

    /**
     * The bean throws FUNCTIONACCESS_DENIED unless the user has life cycle design access, and
     * update and delete make the same check.
     */
    public long add(DBConfig dbConfig, User usr, String strXML)
                    throws RecordManagerException;

    public void delete(DBConfig dbConfig, User usr, long lifeCycleSuspensionID)
                    throws RecordManagerException;

    public String getByID(DBConfig dbConfig, long lifeCycleSuspensionID)
                    throws RecordManagerException;

    public String getList(DBConfig dbConfig) throws RecordManagerException;

    public void update(DBConfig dbConfig, User usr, long lifeCycleSuspensionID,
                    String strXML) throws RecordManagerException;

    public String getByName(DBConfig dbConfig, String lifeCycleSuspensionName)
                    throws RecordManagerException;

    public String getListByComponentID(DBConfig dbConfig, long filePlanComponentID) throws RecordManagerException;

    public void addComponent(DBConfig dbConfig, User usr, long lifeCycleSuspensionID, long filePlanComponentID)
                    throws RecordManagerException;

    public void deleteComponent(DBConfig dbConfig, User usr, long lifeCycleSuspensionID, long filePlanComponentID)
                    throws RecordManagerException;

    public String getComponentListBySuspensionID(DBConfig dbConfig, long lifeCycleSuspensionID) throws RecordManagerException;
}
