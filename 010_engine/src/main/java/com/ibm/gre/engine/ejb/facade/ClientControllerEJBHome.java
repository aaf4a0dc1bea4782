/*
 * Creates ClientControllerEJB sessions in three ways: by login name and password, or by a vault
 * set ID paired with either a long user ID or a String login name. Every form also takes locale,
 * time zone and database strings.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Home interface for ClientControllerBean
 */
public interface ClientControllerEJBHome extends javax.ejb.EJBHome {
  public ClientControllerEJB create(String loginName, String password, String locale,
      String timeZone, String database)
      throws com.ibm.gre.engine.util.RecordManagerException,
      javax.ejb.CreateException, java.rmi.RemoteException;

  /**
   * Differs from the next overload only in the type of its second parameter. Java picks this form
   * when a long user ID is passed and the other for a String login name.
   */
  public ClientControllerEJB create(String vaultSetId, long userID, String locale,
      String timeZone, String database, String field)
      throws com.ibm.gre.engine.util.RecordManagerException,
      javax.ejb.CreateException, java.rmi.RemoteException;

  public ClientControllerEJB create(String vaultSetId, String loginName, String locale,
      String timeZone, String database, String field)
      throws com.ibm.gre.engine.util.RecordManagerException,
      javax.ejb.CreateException, java.rmi.RemoteException;
}
