package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the interface for the Query Controller EJB.
 */

public interface QueryControllerEJB extends EJBObject
    , NotifiableController
{
	/**
	 * run a query with a specified output format
	 * @param XMLData
	 * @param outputFormat
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String runQuery(String XMLData, int outputFormat) throws RecordManagerException, RemoteException;
	
	/**
	 * Runs a specific query, generating a custom report with the specified output format.
	 * @param queryId
	 * @param outputFormat
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String runQueryById(long queryId, int outputFormat) throws RecordManagerException, RemoteException;
	
	/**
	 * Gets a list of report objects, given a specific report object type.
	 * @param reportObjectTypeId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getReportObjectsList(int reportObjectTypeId) throws RecordManagerException, RemoteException;
	
	/**
	 * Gets a list of report columns from the specified report object.
	 * @param reportObjectId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getReportColumnsList(long reportObjectId) throws RecordManagerException, RemoteException;
	
	/**
	 * Adds a new query.
	 * @param XMLData
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public long addQuery(String XMLData) throws RecordManagerException, RemoteException;
	
	/**
	 * Add a list of 'bindable' (users and groups) objects to a query.
	 * @param queryId
	 * @param XMLData
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public void addUserGroupListToQuery(long queryId, String XMLData) throws RecordManagerException, RemoteException;
	

	/**
	 * Delete a query with a given id.
	 * @param queryId
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public void deleteQuery(long queryId) throws RecordManagerException, RemoteException;
	
	/**
	 * Delete a list of 'bindable' (users and groups) objects from a query.
	 * @param queryId
	 * @param XMLData
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public void deleteUserGroupListFromQuery(long queryId, String XMLData) throws RecordManagerException, RemoteException;
	
	/**
	 * Get a query with a given id.
	 * @param queryId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getQueryById(long queryId) throws RecordManagerException, RemoteException;
	
	/**
	 * Get a list of queries with a given name.
	 * @param queryName
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getQueryList(String queryName) throws RecordManagerException, RemoteException;
	
	/**
	 * Updates a query.
	 * @param queryId
	 * @param XMLData
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public void updateQuery(long queryId, String XMLData) throws RecordManagerException, RemoteException;
	
	/**
	 * Gets a list of user groups based on the query id.
	 * @param queryId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getUserGroupListForQuery(long queryId) throws RecordManagerException, RemoteException;
	
	/**
	 * Gets a list of queries for a user based on the userId.
	 * @param userId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getQueryListForUser(long userId) throws RecordManagerException, RemoteException;
	
	/**
	 * Adds a new ReportLayout.
	 * @param XMLData
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public long addReportLayout(String XMLData) throws RecordManagerException, RemoteException;
	
	/**
	 * Add a list of 'bindable' (users and groups) objects to a report layout.
	 * @param ReportLayoutId
	 * @param XMLData
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public void addUserGroupListToReportLayout(long ReportLayoutId, String XMLData) throws RecordManagerException, RemoteException;
	

	/**
	 * Delete a ReportLayout with a given id.
	 * @param reportLayoutId
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public void deleteReportLayout(long reportLayoutId) throws RecordManagerException, RemoteException;
	
	/**
	 * Delete a list of 'bindable' (users and groups) objects from a ReportLayout.
	 * @param ReportLayoutId
	 * @param XMLData
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public void deleteUserGroupListFromReportLayout(long ReportLayoutId, String XMLData) throws RecordManagerException, RemoteException;
	
	/**
	 * Get a ReportLayout with a given id.
	 * @param reportLayoutId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getReportLayoutById(long reportLayoutId) throws RecordManagerException, RemoteException;
	
	/**
	 * Get a list of ReportLayouts.
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getReportLayoutList() throws RecordManagerException, RemoteException;
	
	/**
	 * Updates a ReportLayout.
	 * @param reportLayoutId
	 * @param XMLData
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public void updateReportLayout(long reportLayoutId, String XMLData) throws RecordManagerException, RemoteException;
	
	/**
	 * Gets a list of report layouts for a user based on the userId and queryId.
	 * @param userId
	 * @param queryId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getReportLayoutListForUser(long userId, long queryId) throws RecordManagerException, RemoteException;
	
	/**
	 * Gets a list of report layouts for a file plan component definition based on the file plan component definition id.
	 * @param componentDefinitionId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getReportLayoutListForFilePlanComponentDefinition(long componentDefinitionId) throws RecordManagerException, RemoteException;
	
	/**
	 * Get a list of user groups based on the report layout id.
	 * @param reportLayoutId
	 * @return
	 * @throws RecordManagerException
	 * @throws RemoteException
	 */
	public String getUserGroupListForReportLayout(long reportLayoutId) throws RecordManagerException, RemoteException;

}
