package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Local interface for Enterprise Bean: QueryControllerEJB
 */
public interface QueryControllerEJBLocal extends javax.ejb.EJBLocalObject {
	/**
	 * Run a query
	 */
	String /* Node representation */ runQuery(
		String /* Node representation java.lang.String */ reportXml,
		int maxRows)
		throws RecordManagerException; 
	
	/**
	 * Runs a query stored under queryId, whereas runQuery takes the report XML itself. maxRows
	 * plays the same role as in runQuery. The result comes back as an XML node serialized to a
	 * String.
	 */
	String /* Node representation java.lang.String */ runQueryById(long queryId, int maxRows)
			throws RecordManagerException;

	/**
	 * reportID is an int here, while every other report, query and layout id in this interface is
	 * a long. A caller holding a long id must narrow it, and ids above Integer.MAX_VALUE
	 * (2,147,483,647) cannot be passed.
	 */
	String getReportObjectsList(int reportID) throws RecordManagerException;
	/**
	 * Get ReportColumns list
	 */
	String getReportColumnsList(long reportId)throws RecordManagerException;
	
	/** 
	 * Add query
	 */
  	long addQuery(String queryXml) throws RecordManagerException;

	/**
	 *  Set user or group list for query 
	 */
	void setUserGroupListToQuery(long reportId, String userGroupListXml) throws RecordManagerException;
			
	/** 
	 * Delete query
	 */
 	void deleteQuery(long reportId) throws RecordManagerException;
 	
 	/**
	 * Delete list of user or groups from query
	 *
	 */
	void deleteUserGroupListFromQuery(long reportId, String xmlUserGroupList) throws RecordManagerException;
	
	
	/**
	 * Get a query
	 */
	String getQueryById(long reportId) throws RecordManagerException;
	/**
	 * Get query list
	 */
	String getQueryList(String type) throws RecordManagerException;
	
	/** 
	 * Update query
	 */	 
	 void updateQuery(long reportId, String queryXml) throws RecordManagerException;
	 
	 /**
	 * get user or group list of a query
	 */
	String /* Node representation Group[] */ getUserGroupListForQuery(long queryId,
	int maxRows, String name, int numRowsNeeded, int startIndex) throws RecordManagerException; 

	/** 
	 * Get query list for user
	 */
	String getQueryListForUser(long userId) throws RecordManagerException;

	/**
	 * Add report layout
	 */
	long addReportLayout(String layoutXml) throws RecordManagerException;
 
	/**
	 *  Set user or group list for report layout
	 */
	void setUserGroupListToReportLayout(long layoutId, String userGroupListXml) throws RecordManagerException;
			
	/**
	 * Delete report layout
	 */
 	void deleteReportLayout(long layoutId) throws RecordManagerException;
 	
 	/**
	 * Delete list of user or groups from report layout
	 *
	 */
	void deleteUserGroupListFromReportLayout(long layoutId, String xmlUserGroupList) throws RecordManagerException;
	
	/**
	 * Get a report layout
	 */
	String getReportLayoutById(long layoutId) throws RecordManagerException;
	
	/**
	 * Get report layout list
	 */
	String getReportLayoutList() throws RecordManagerException;
	
	/** 
	 * Update report layout
	 */	 
	 void updateReportLayout(long layoutId, String layoutXml) throws RecordManagerException;
	 
	/**
	 * Lists report layouts for one user within one records group. Both ids are long, and the list
	 * comes back as an XML String like the other list calls.
	 */
	String getReportLayoutListForUser(long userId, long recordGroupId) throws RecordManagerException;

     /**
      * Selects report layouts by file plan component definition (fpcdId) rather than by user. The
      * list is returned as an XML String.
      */
     String getReportLayoutListForFilePlanComponentDefinition(long fpcdId) throws RecordManagerException;

	 /**
	 * get user or group list of a report layout
	 */
	String /* Node representation Group[] */ getUserGroupListForReportLayout(long layoutId,
	int maxRows, String name, int numRowsNeeded, int startIndex) throws RecordManagerException; 
	
		/**
	 * get paged result node for the query with the query and report layout as parameters
	 */
	String /* Node representation RowAttribute[] */getPrintableVersion(String queryXml, String reportLayoutXml)
		throws RecordManagerException; 
	
	/** 
	 * Get handle to remote facade after create
	 */
	QueryControllerEJB getRemoteObject();
	
	/**
	* run a listing
	*/
	String /* Node representation java.lang.String */ runListing(long queryId, String listingXml)
		throws RecordManagerException;

	/**
	 * get column properties of query components from this and parent records group
	 */
	String getReportColumnsListWithAncestors(long componentId)throws RecordManagerException;
	
    /**
    * Get ReportColumns list for a life cycle component
    */
    String getReportColumnsListForLifeCycle(long lifecycleComponentID)throws RecordManagerException;
}
