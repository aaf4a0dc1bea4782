package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * This is the local interface for the Query Controller EJB.
 */

public interface QueryControllerEJBLocal extends EJBLocalObject
{
	
	/**
	 * run a query with a specified output format
	 * @param XMLData
	 * @param outputFormat
	 * @return
	 * @throws RecordManagerException
	 */
	public String runQuery(String XMLData, int outputFormat) throws RecordManagerException;

	/**
	 * Runs a specific query, generating a custom report with the specified output format.
	 * @param queryId
	 * @param outputFormat
	 * @return
	 * @throws RecordManagerException
	 */	
	public String runQueryById(long queryId, int outputFormat) throws RecordManagerException;

	/**
	 * Gets a list of report objects, given a specific report object type.
	 * @param reportObjectTypeId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getReportObjectsList(int reportObjectTypeId) throws RecordManagerException;

	/**
	 * Gets a list of report columns from the specified report object.
	 * @param reportObjectId
	 * @return
	 * @throws RecordManagerException
	 */
	public  String getReportColumnsList(long reportObjectId) throws RecordManagerException;

	/**
	 * Adds a new query.
	 * @param XMLData
	 * @return
	 * @throws RecordManagerException
	 */
	public long addQuery(String XMLData) throws RecordManagerException;

	/**
	 * Add a list of 'bindable' (users and groups) objects to a query.
	 * @param queryId
	 * @param XMLData
	 * @throws RecordManagerException
	 */
	public void addUserGroupListToQuery(long queryId, String XMLData) throws RecordManagerException;

	/**
	 * Delete a query with a given id.
	 * @param queryId
	 * @throws RecordManagerException
	 */
	public void deleteQuery(long queryId) throws RecordManagerException;
	
	/**
	 * Delete a list of 'bindable' (users and groups) objects from a query.
	 * @param queryId
	 * @param XMLData
	 * @throws RecordManagerException
	 */
	public void deleteUserGroupListFromQuery(long queryId, String XMLData) throws RecordManagerException;

	/**
	 * Get a query with a given id.
	 * @param queryId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getQueryById(long queryId) throws RecordManagerException;

	/**
	 * Get a list of queries with a given name.
	 * @param queryName
	 * @return
	 * @throws RecordManagerException
	 */	
	public String getQueryList(String queryName) throws RecordManagerException;

	/**
	 * Updates a query.
	 * @param queryId
	 * @param XMLData
	 * @throws RecordManagerException
	 */
	public void updateQuery(long queryId, String XMLData) throws RecordManagerException;

	/**
	 * Gets a list of user groups based on the query id.
	 * @param queryId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getUserGroupListForQuery(long queryId) throws RecordManagerException;

	/**
	 * Gets a list of queries for a user based on the userId.
	 * @param userId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getQueryListForUser(long userId) throws RecordManagerException;

	/**
	 * Adds a new ReportLayout.
	 * @param XMLData
	 * @return
	 * @throws RecordManagerException
	 */
	public long addReportLayout(String XMLData) throws RecordManagerException;

	/**
	 * Add a list of 'bindable' (users and groups) objects to a report layout.
	 * @param reportLayoutId
	 * @param XMLData
	 * @throws RecordManagerException
	 */
	public void addUserGroupListToReportLayout(long reportLayoutId, String XMLData) throws RecordManagerException;
	

	/**
	 * Delete a ReportLayout with a given id.
	 * @param reportLayoutId
	 * @throws RecordManagerException
	 */
	public void deleteReportLayout(long reportLayoutId) throws RecordManagerException;
	
	
	/**
	 * Delete a list of 'bindable' (users and groups) objects from a ReportLayout.
	 * @param reportLayoutId
	 * @param XMLData
	 * @throws RecordManagerException
	 */
	public void deleteUserGroupListFromReportLayout(long reportLayoutId, String XMLData) throws RecordManagerException;

	/**
	 * Get a ReportLayout with a given id.
	 * @param reportLayoutId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getReportLayoutById(long reportLayoutId) throws RecordManagerException;

	/**
	 * Get a list of ReportLayouts.
	 * @return
	 * @throws RecordManagerException
	 */
	public String getReportLayoutList() throws RecordManagerException;


	/**
	 * Updates a ReportLayout.
	 * @param reportLayoutId
	 * @param XMLData
	 * @throws RecordManagerException
	 */
	public void updateReportLayout(long reportLayoutId, String XMLData) throws RecordManagerException;

	/**
	 * Gets a list of report layouts for a user based on the userId and queryId.
	 * @param userId
	 * @param queryId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getReportLayoutListForUser(long userId, long queryId) throws RecordManagerException;

	/**
	 * Gets a list of report layouts for a file plan component definition based on the file plan component definition id.
	 * @param componentDefinitionId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getReportLayoutListForFilePlanComponentDefinition(long componentDefinitionId) throws RecordManagerException;

	/**
	 * Get a list of user groups based on the report layout id.
	 * @param reportLayoutId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getUserGroupListForReportLayout(long reportLayoutId) throws RecordManagerException;

    /**
     * Returns the remote view of the same bean. Everything above is the local view: calls stay
     * inside the JVM, so nothing declares RemoteException, and system failures arrive as the
     * unchecked EJBException. Otherwise each method mirrors QueryControllerEJB by name and
     * parameter types. A local reference cannot be passed out through a remote interface, so use
     * this one when the bean has to go to a remote caller.
     */
    public QueryControllerEJB getRemoteObject();



}
