/*
 * Local EJB view of the file plan default bean: every public method of FilePlanDefaultEJBBean is
 * declared here with the same parameters, and the container forwards each call to that bean. Each
 * call takes the database configuration and the logged-on user, and each reports failure as
 * RecordManagerException. Most results are XML strings; getListForUserGroupAsDocument returns the
 * DOM that getListForUserGroup serialises.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

public interface FilePlanDefaultEJBLocal extends javax.ejb.EJBLocalObject
{
  /**
   * Returns null when no row matches or the image is empty, so callers must check the result
   * before use.
   */
  public String getImageByName(DBConfig aDbConfig, User aLoggedOnUser, 
                        String aDefinitionName, String aDefaultName)
          throws RecordManagerException;

  public String getByName(DBConfig aDbConfig, User aLoggedOnUser, 
                        String aDefinitionName, String aDefaultName)
          throws RecordManagerException;
  
  public String getImageById(DBConfig aDbConfig, User aLoggedOnUser, 
                        long aId)
          throws RecordManagerException;
  
  public String getList(DBConfig aDbConfig, User aLoggedOnUser)
          throws RecordManagerException;

  public String getListByDefinitionId(DBConfig aDbConfig, User aLoggedOnUser, 
                              long aDefinitionId)
          throws RecordManagerException;

  /**
   * Both add forms, update, updateImage, delete and the two user group list writes require
   * FILE_PLAN_DESIGN or DEFAULT_MANAGEMENT access.
   */
  public long add(DBConfig aDbConfig, User aLoggedOnUser, long aDefinitionId,
                  String aName, String aImage)
          throws RecordManagerException;

  public void delete(DBConfig aDbConfig, User aLoggedOnUser, long aDefaultId)
          throws RecordManagerException;
  
  public void updateImage(DBConfig aDbConfig, User aLoggedOnUser, 
                      long aDefaultId, String aDefaultImage )
        throws RecordManagerException;

  /**
   * An aDefaultId of 0 or less means each Item in the XML supplies its own FlPlnCmpntDfltID.
   */
  public void addListForUserGroup(DBConfig aDbConfig, User aLoggedOnUser,
                                  long aDefaultId, String aAttributeXML)
          throws RecordManagerException;
  
  public void deleteListForUserGroup(DBConfig aDbConfig, User aLoggedOnUser,
                                     long aDefaultId, String aAttributeXML)
          throws RecordManagerException;

  /**
   * A group id of 0, or one equal to the caller's own user id, selects the caller's group list
   * instead.
   */
  public String getListForUserGroup(DBConfig aDbConfig, User aLoggedOnUser,
                                    long aUserGroupId, long aDefinitionId)
          throws RecordManagerException;

  public org.w3c.dom.Document getListForUserGroupAsDocument(
    DBConfig aDbConfig, User aLoggedOnUser, long aUserGroupId, long aDefinitionId)
    throws RecordManagerException;

  public String getUserGroupListByDefaultId(DBConfig aDbConfig,
                                            User aLoggedOnUser,long aDefaultId)
          throws RecordManagerException;

  /**
   * Reads through the generic component's extended attributes, not through the default DAO used by
   * getByName.
   */
  public String getById(DBConfig aDbConfig, User aLoggedOnUser, long aId)
          throws RecordManagerException;

  public long add(DBConfig aDbConfig, User aLoggedOnUser, String aAttributeXML)
          throws RecordManagerException;
  public void update(DBConfig aDbConfig, User aLoggedOnUser, long aDefaultId, String aAttributeXML)
          throws RecordManagerException;

}
