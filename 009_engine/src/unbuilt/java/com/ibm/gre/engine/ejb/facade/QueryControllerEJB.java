package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Remote query and reporting view. runQuery and runQueryById share aCallType to choose the result
 * format. getUserGroupListForQuery takes (query id, page number, filter, page size, format).
 * getUserGroupListForReportLayout takes (layout id, record count, filter, page number, page size),
 * so arguments must not be passed by the same position in both. getPrintableVersion takes the
 * query id as a String, while runListing takes it as long. getReportLayoutListForUser takes its
 * filter flag as long.
 */
public interface QueryControllerEJB extends javax.ejb.EJBObject, NotifiableController
{
	/**
	 * Runs a query using the specified query filter parameters.  Executes the query and 
	 * returns the query results in the format specified by aCallType.
	 * @param aQueryFilterParams
	 * @param aCallType int indicating the format to return the query results in.
	 * @return the requested result in specified format in a String.
	 */
	public String runQuery(String aQueryFilterParams, int aCallType)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Run a query by using a unique identifier.  This method has an advantage over runQuery
	 * because query filter parameters do not have to be passed in.
	 * @param aQueryId unique id of a query
	 * @param aCallType int indicating the format to return the query results in.
	 * @return the requested result in specified format in a String.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String runQueryById(long aQueryId, int aCallType)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Gets a list of available objects from which reports can
	 * be generated.  For single component reports, the list contains 
	 * components.  Collection reports have collection definitions.
	 * Document reports have document definitions. Excluded component
	 * reports have field definitions.
	 * @param aReportObjectType integer indicating component type
	 * @return String containing the list of available objects
	 * @throws RecordManagerException
	 */
	public String getReportObjectsList( int aReportObjectType )
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Generates a set of default report columns using the set of metadata elements that 
	 * can be reported on.
	 * @param aReportObjectId unique id of a report object
	 * @return String containing the list of available columns
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getReportColumnsList( long aReportObjectId )
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Add the set of passed Query data into the repository 
	 * @param aQueryData String, result of an earlier getQueryList, containing the definition of a 
	 * query and involved filters, columns, etc.   
	 * @return unique id of a new query
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public long addQuery(String aQueryData) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Creates a new user group to query relationship and inserts the
	 * new relationship into the repository.  
	 * @param aQueryId query's unique identifier
	 * @param aUserGroupList String containing a comma-delimited list of user group names.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void setUserGroupListToQuery ( long aQueryId, String aUserGroupList )
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Deletes the query specified by the unique identifier
	 * @param aQueryId query's unique identifier
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteQuery(long aQueryId) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Removes the specified user group list to query entity relatonship objects.
	 * @param aQueryId query's unique identifier
	 * @param aUserGroupList remove the relationship between the given Query's and
	 * set of groups available in this list. 
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteUserGroupListFromQuery(long aQueryId, String aUserGroupList) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieves a specific query based on its unique identifier.
	 * @param aQueryId query's unique identifier
	 * @return returns the details of specific query identified by the queryId in String format
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getQueryById(long aQueryId) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Returns a List of all query objects.
	 * @param aFilter If no query filter parameters are specified, a list of default columns are displayed.
	 * @return returns a String containing the list of all reports defined in the datastore.
	 * @throws RecordManagerException
	 */
	public String getQueryList(String  aFilter ) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Update the Query bean which has been with the same Id as the query id
	 * @param aQueryId query's unique identifier
	 * @param aQueryInformation containing query details.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void updateQuery( long aQueryId, String aQueryInformation )    
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Gets a list of all the user groups associated with a query.
	 * @param aQueryId query's unique identifier
	 * @param aQueryFilterParams comma-delimited list of one or more user group names.
	 * @param aPageNo current page number from which the result is displayed
	 * @param aPageSize no of records to be fetched
	 * @return string containing user group list
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getUserGroupListForQuery( long aQueryId,  int aPageNo, String aQueryFilterParams, int aPageSize,int aQueryFormat )
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Gets a list of Query objects, restricted to the user's view.
	 * Users can view a query if they are granted access and the corresponding
	 * user group's itemAccess is set to true and operations are set to read only. 
	 * @param aId user's unique identifier
	 * @return a String containing all query objects available for the user
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */  
	public String getQueryListForUser( long aId ) 
	throws RecordManagerException, java.rmi.RemoteException;


	/**
	 * Adds the given ReportLayoutData to the report layout bean.
	 * @param aReportLayoutData
	 * @return the identifier of the newly saved report layout.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public long addReportLayout(String aReportLayoutData) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Adds a link between an existing report layout and a user group
	 * with the given aReportLayoutData to the report layout bean.
	 * @param aReportLayoutId The id of the report layout for which the
	 *  user group needs to be entered.
	 * @param aUserGroupList comma seperated list of user group names
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void setUserGroupListToReportLayout(long aReportLayoutId, String aUserGroupList) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 *   Removes data stored in the repository of report layout including all the
	 *linked UserGroupList of the corresponding report layout
	 * @param aReportLayoutId specifies the ID of report layout which would be deleted
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteReportLayout(long aReportLayoutId) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * 
	 * @param aReportLayoutId
	 * @param aUserGroupList
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void deleteUserGroupListFromReportLayout(long aReportLayoutId, String aUserGroupList) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Obtains the data from the repository of report layout corresponding to the
	 * specified report layout Id
	 * @param aReportLayoutId specifies the ID of the layout  of report which would be returned
	 * @return Returns the corresponding detail of the report layout specified.
	 * Method access retrieves the report layout definition corresponding to the specified
	 * report layout id.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getReportLayoutById(long aReportLayoutId)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieves all the report layout definition.
	 * method access obtains the data from the repository of report layout corresponding to the report layout bean.
	 * @return String containing the list of all reports defined in the datastore.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getReportLayoutList() 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Updates the data in the repository of report layout corresponding with
	 * the specified report layout Id
	 * method access updates the report layout definition corresponding to the specified report layout id
	 * @param aReportLayoutId unique identifier of a report layout
	 * @param aReportLayoutData containing report layout details
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */

	public void updateReportLayout(long aReportLayoutId, String aReportLayoutData)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Obtains the data from the repository of report layout for all report layouts
	 *available to the specified user. the specified filter.
	 * Method access retrieves report layout according to the specified filter.
	 * @param aUserId unique identifier of a user
	 * @param aFlag specifies the ID of the specified filter of report layout which would be returned
	 * @return String containing the list of all report layout corresponding to the user group.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */


	public String getReportLayoutListForUser(long aUserId, long  aFlag ) 
	throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Obtains details from the repository of report layout corresponding to the report layout 
	 * and the given component definition Id
	 * method access retrieves report layout detail corresponding to the specified report layout 
	 * and the given component definition id.
	 * @param aComponentDefinitionId unique identifier of a component definition
	 * @return String containing details of the component corresponding to the report layout.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getReportLayoutListForFilePlanComponentDefinition( long aComponentDefinitionId ) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Retrieves the corresponding UserGroupList mapped to the given layoutId of a document
	 * method access retrieves data corresponding to list of user group with reference to  layoutId of a document.
	 * @param aLayoutId ID of the layout of document
	 * @param aQueryFilterParams the index of the selected page of record which  is going to be returned.
	 * @param aNoOfRec no of records to be fetched
	 * @param aPageNo current page number from which the result is displayed
	 * @param aPageSize no of record to be fetched
	 * @return String containing the list of user group corresponding to the specified layoutId.
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getUserGroupListForReportLayout ( long aLayoutId, int aNoOfRec, String aQueryFilterParams, int aPageNo, int aPageSize) 
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * This method utilizes the ListingController for printing the listing, SummaryRepor, StatisticsReport 
	 * @param aQueryId the query Id
	 * @param aPageParameterString contains one/all of the below sub Strings delimited by 
	 *                    &#171&#187;
	 *  <br> OrientationCode&#171&#187;
	 *  <br> PageSize&#171&#187;
	 *  <br> SummaryScope&#171&#187;
	 *  <br> StatisticsScope
	 *  <br>&#171&#187; 1- reporting portrait mode 2- is landscape mode.
	 *	<br> 1- A4 (203*297mm); 2- B4 (257*364mm); 3- A3 (297*420mm); 4- A2 (420*594mm)
	 *	<br> 1- Only subtotals; 2-All columns get summarized
	 *	<br> 1- for Only end column
	 *	<br> 2- for Only sub columns; 3- For All columns 
	 * @return File buffer
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getPrintableVersion(String aQueryId, String aPageParameterString)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * This generates an Excel file for the Report Listing
	 * @param aQueryId the query Id 
	 * @param aLink a flag to specify if documents should be linked when exporting.
	 * @return File buffer
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException 
	 */
	public String runListing(long aQueryId, String aLink)
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Generates a set of report columns based on a passed Report ID using the set of metadata elements that can be reported on.
	 * the default report columns by searching the repository for the available metadata fields of the type specified by aReportObjectId.  
	 * each report column displayed is initially set to relationship code "is Equal to".
	 * 
	 * @param aReportObjectId unique identfier of a report object
	 * @return String containing generated set of report columns
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public String getReportColumnsListWithAncestors( long aReportObjectId )
	throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Takes a report object id like getReportColumnsList and returns the columns as one String.
	 */
	public String getReportColumnsListForLifeCycle(long reportObjectId)
	throws RecordManagerException, java.rmi.RemoteException;	
}
