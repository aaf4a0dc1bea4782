package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
 * This is the business interface for ReportLayoutEJB enterprise bean.
 */
public interface ReportLayoutEJBLocal extends EJBLocalObject {
  /**
   * Adds a report layout to the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param inputXML String containing XML representation of new report info.
   * @return Long value of the id of the added report layout.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public long add(DBConfig dbConfig, User user, String inputXML)
      throws RecordManagerException;

  /**
   * Deletes a report layout value from the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value of the id of the report to be deleted.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public void delete(DBConfig dbConfig, User user, long reportId)
      throws RecordManagerException;

  /**
   * Updates a report layout value in the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param inputXML String containing XML representation of the report info.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public void update(DBConfig dbConfig, User user, long reportId, String inputXML)
      throws RecordManagerException;

  /**
   * Gets an XML summary of a report record from the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value of the id of the report to be retrieved.
   * @return String containing XML representation of the report.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getById(DBConfig dbConfig, User user, long reportId)
      throws RecordManagerException;

  /**
   * Gets the list of Report Layouts from the database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @return String containing XML representation of the report layouts list.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getList(DBConfig dbConfig, User user) throws RecordManagerException;

  /**
   * Maps a reportId to a list of user/group combinations.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value containing the report Id; if reportId is <= 0
   *          the report ids are read from inputXML.
   * @param inputXML String containing XML representation of the report
   *          user/group list, this value can contain multiple
   *          user/group combinations.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */

  public void addUserGroupList(DBConfig dbConfig, User user, long reportId,
      String inputXML) throws RecordManagerException;

  /**
   * Removes the mapping of a reportId to a list of user/group combinations.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value containing the report Id; if reportId is <= 0
   *          the report ids are read from inputXML.
   * @param inputXML String containing XML representation of the report
   *          user/group list, this value can contain multiple
   *          user/group combinations.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public void deleteUserGroupList(DBConfig dbConfig, User user, long reportId,
      String inputXML) throws RecordManagerException;

  /**
   * Gets the list of report (layouts) from the database repository by
   * definition id.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param definitionId long value of the id of the definition (file plan
   *          component) for which reports are to be returned
   * @return String containing XML representation of the report layouts list.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getListByDefinitionId(DBConfig dbConfig, User user, long definitionId)
      throws RecordManagerException;

  /**
   * Gets the list of report (layouts) from the database repository by
   * user/group Id.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user the currently logged in user.
   * @param userId long value of the id of the user or group for which
   *          reports are to be returned.
   * @param definitionId long value of the id of the definition (file plan
   *          component) for which reports are to be returned, if
   *          definitionId is 0 then value is ignored.
   * @return String containing XML representation of the report layouts list.
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getListByUserGroupId(DBConfig dbConfig, User user, long userId,
      long definitionId) throws RecordManagerException;
 /**
   * Gets the list of user/groups assigned by reportId (layouts) from the
   * database repository.
   * 
   * @param dbConfig DBConfig object containing information required to
   *          make a connection to the DBMS containing the GRE repository.
   * @param user object required for role based authentication.
   * @param reportId long value of the id of the report layout.
   * @return String containing XML list of user/group for a given report id
   * @throws RecordManagerException This wraps all other exceptions that could
   *           be thrown.
   */
  public String getUserGroupListByReportId(DBConfig dbConfig, User user, long reportId)
      throws RecordManagerException;
}
