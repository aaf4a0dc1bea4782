package com.ibm.gre.engine.recordhost;

/**
 * Defines the services provided by the Engine to the record hosting application.
 */
public interface HostInterface {
	/**
	 * Request the deletion of a record. 
         * @param recordType type of record as defined in the DA schema
         * @param id record id
	 * @param completeDescription description of deletion
	 * @exception Exception indicates an unexpected error
	 */
	void delete(String recordType, long id, String completeDescription)
		throws Exception;

	/**
	 * Get a list of groups defined in the external domain. 
         * @param userName current user name
         * @return XML string with list of group names
	 * @exception Exception indicates an unexpected error
	 */
	String getGroupsList(String userName) throws Exception;

	/**
	 * Get the groups for a user
         * @param userName Given user name
         * @return list of groups for the user
	 * @exception Exception indicates an unexpected error
	 */
	String getGroupsByUser(String userName) throws Exception;

	/**
	 * Get the groups for a list of users
         * @param userNames List of user names
         * @param groupType group type (primary, secondary or any)
         * @param anyGroup any group option
         * @return XML string with list of groups
	 * @exception Exception indicates an unexpected error
	 */
	String getGroupsForUsers(String userNames, int groupType, int anyGroup) throws Exception;

	/**
	 * Get the users for specified groups
         * @param groupNames List of groups names
         * @param groupType group type (primary, secondary or any)
         * @param anyUser any user option
         * @return XML string with list of users
	 * @exception Exception indicates an unexpected error
	 */
	String getUsersForGroups(String groupNames, int groupType, int anyUser) throws Exception;

	/**
	 * Get the list of users that are defined in the external domain
         * @param userName current user name
         * @return XML string with list of user names
	 * @exception Exception indicates an unexpected error
	 */
	String getUserList(String userName) throws Exception;

	/**
	 * Set record data elements in the host application. 
         * @param recordType type of record as defined in DA schema
         * @param id record ID
         * @param flags object flags (internal use only)
         * @param data record data elements in XML format
	 * @exception Exception indicates an unexpected error
	 */
	String onUpdate(String recordType, long id, long flags, String data)
		throws Exception;

	/**
	 * Perform a requested phase transition 
         * @param recordType record resource type
         * @param id record id
         * @param flags object flags (internal use only)
         * @param complete complete current phase flag
         * @param oldPhase old phase id
         * @param newPhase new phase id
         * @param transition type. One of several combinations of transition types:
         * Life cycle operations: Start, Suspend, Resume, Abort, Complete<br>
         * Versioning operations: Revise, Draft, Copy, Supercede
         * @return string with transition parameters
	 * @exception Exception indicates an unexpected error
	 */
	String phaseTransition(String recordType, long id, long flags,
							boolean complete, String oldPhase, String newPhase, int transition) throws Exception;

	/**
	 * Unregister a record in the host application. 
         * @param recordType type of record
         * @param id id of record
         * @param completeDescription textual description of operation
	 * @exception Exception indicates an unexpected error
	 */
	void unregister(String recordType, long id, String completeDescription)
		throws Exception;

	/**
	 * Open a part for reading on the Host
         * @param fileID file ID
         * @param partID part ID
	 * @param contentFormatCode request specific content format code or stipulate that a format code bug check is to be performed
     * @param mode  stream open mode
	 * @return stream identifier
	 * @exception Exception indicates an unexpected error
	 */
	long openContentStreamForRead(long fileID, String partID, String  contentFormatCode, String mode) throws Exception;

	/**
	 * Open a part for writing. The Engine indicates the equivalent format and the Host indicates the actual format code
         * @param fileID file ID
         * @param partID part ID
	 * @param equivalentContentFormatCode equivalent content format code
	 * @return stream identifier
	 * @exception Exception indicates an unexpected error
	 */
	long openContentStreamForWrite(long fileID, String partID, String equivalentContentFormatCode) throws Exception;

	/**
	 * Write data to stream
         * @param streamId stream ID
         * @param data input as XML string 
	 * @exception Exception indicates an unexpected error
	 */
	void writeContentStream(long streamId, String data) throws Exception;

	/**
	 * Read data from stream
         * @param streamId stream id obtained from open or startTextSearch
         * @param numRecords indicates how may records to read
         * @return If reading content, this is the content data in XMLStream format. 
         * If reading text search results, this is the next search record(s) in XML format
	 * @exception Exception indicates an unexpected error
	 */
	String readContentStream(long streamId, int numRecords) throws Exception;

	/**
	 * Close and end of stream processing.
         * @param streamId stream id obtained from previous open or startTextSearch calls
         * @return status information
	 * @exception Exception indicates an unexpected error
	 */
	String closeContentStream(long streamId) throws Exception;

	/**
	 * Get content list for a specified file
         * @param fileID file ID
         * @param contentFormat requested content format code or stipulates that a format bug check may be performed
         * @return XML string with details about parts that have the specified format code
	 * @exception Exception indicates an unexpected error
	 */
	String getContentList(long fileID, String contentFormat) throws Exception;

	/**
	 * Get profile for content data elements when adding a content item.
     * @return XML string containing all DEs that describe a content item.
	 * @exception Exception indicates an unexpected error
	 */
	String getContentProfileForAdd() throws Exception;

	/**
	 * Get profile for content data elements that can be used as criteria when searching for a content item.
          * @return XML string containing all DEs that can be used in a search.
	 * @exception Exception indicates an unexpected error
	 */
	String getContentProfileForSearch() throws Exception;

	/**
	 * Start a text search operation
         * @param queryInfo query parameters
         * @param contentFormat content format code or stipulatong that a format code bug check may be performed
         * @param numRecords  indicates how many records may be returned
         * @return search stream identifier. Use readContentStream to access search results.
	 * @exception Exception indicates an unexpected error
	 */
	long startTextSearch(String queryInfo, String contentFormat, long numRecords) throws Exception;

	/**
	 * Get results of a previous issued search
         * @param searchID search stream id obtained from startTextSearch
         * @param recordCount how many results are returned
         * @return XML string with content search records
	 * @exception Exception indicates an unexpected error
	 */
	String getTextSearchResults(long searchID, int recordCount) throws Exception;
	
    /**
     * End a text search operation
     * @param searchID search ID
     * @exception Exception indicates an unexpected error
     */
    public void endTextSearch(long searchID) throws Exception;

	/**
	 * Retrieve a content item URL
         * @param fileID file ID
         * @param partID part ID
         * @param contentFormat content format code or stipulating a format code bug check is okay
         * @return URL to access content
	 * @exception Exception indicates an unexpected error
	 */
	
	String getContentURL(long fileID, String partID,String contentFormat) throws Exception;

	/**
	 * Retrieve profile for a particular content type
         * @param contentFormat content format code
         * @return Profile for the specified content format in XML format.
	 * @exception Exception indicates an unexpected error
	 */

	String getContentProfile(String contentFormat) throws Exception;

	/**
	 * Retrieve content item meta data
         * @param fileID file ID
         * @param partID part ID
         * @param contentFormat content format code or stipulating a format code bug check is okay
         * @return XML string containing meta-data values
	 * @exception Exception indicates an unexpected error
	 */
	String getContentMetaDataById(long fileID, String partID, String contentFormat) throws Exception;

}
