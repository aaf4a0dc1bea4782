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
         * @param data record data elements in XML format
	 * @exception Exception indicates an unexpected error
	 */
	void onUpdate(String recordType, long id, String data)
		throws Exception;

	/**
	 * Perform a requested phase transition 
         * @param recordType record resource type
         * @param id record id
         * @param phaseID id of the phase entered
         * @param interimTransfer true for an interim transfer
         * @param transferDirectoryName directory the record is transferred to
         * @param data record data elements in XML format
         * @return string with transition parameters
	 * @exception Exception indicates an unexpected error
	 */
	String phaseTransition(String recordType, long id, long phaseID,
							boolean interimTransfer, String transferDirectoryName, String data) throws Exception;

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
     * @param mode  stream open mode
	 * @return stream identifier
	 * @exception Exception indicates an unexpected error
	 */
	long openContentStreamForWrite(long fileID, String partID, String equivalentContentFormatCode, String mode) throws Exception;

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
	 * @exception Exception indicates an unexpected error
	 */
	void closeContentStream(long streamId) throws Exception;

	/**
	 * Get content list for a specified file
         * @param fileID file ID
         * @param contentFormat requested content format code or stipulates that a format bug check may be performed
         * @return XML string with details about parts that have the specified format code
	 * @exception Exception indicates an unexpected error
	 */
	String getContentList(long fileID, String contentFormat) throws Exception;

	/**
	 * Accession a record: the host takes it into its store.
         * @param recordType type of record
         * @param id record id
         * @param transferDirectoryName directory the record comes from
         * @param data record data elements in XML format
         * @return host's result in XML format
	 * @exception Exception indicates an unexpected error
	 */
	String accession(String recordType, long id, String transferDirectoryName, String data) throws Exception;

	/**
	 * Destroy a record in the host application; as delete, with the host's result returned.
         * @return host's result in XML format
	 * @exception Exception indicates an unexpected error
	 */
	String destroy(String recordType, long id, String completeDescription) throws Exception;

	/**
	 * Get a new host record id for a file plan component.
         * @param id file plan component id
         * @param data record data elements in XML format
         * @return the new host record id
	 * @exception Exception indicates an unexpected error
	 */
	String getNewXtRecID(long id, String data) throws Exception;

	/**
	 * Tell the host that permissions changed.
         * @param parameters description of the change
	 * @exception Exception indicates an unexpected error
	 */
	void onPermissionsUpdate(java.util.Map parameters) throws Exception;

	/**
	 * Check a user's name and password against the host.
         * @return host's result in XML format
	 * @exception Exception indicates an unexpected error
	 */
	String validateUser(String userName, String password) throws Exception;
}
