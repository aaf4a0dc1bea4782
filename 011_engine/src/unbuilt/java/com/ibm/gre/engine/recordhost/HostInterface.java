/*
 * Declares operations on a record host: deleting and unregistering items, user and group lists,
 * update and phase-transition calls, content streaming, text search, and content profiles and
 * URLs. Results come back as strings or long handles, and every method may throw any Exception.
 */
package com.ibm.gre.engine.recordhost;

public interface HostInterface {

	public void delete(String uid, long fpid, String engineCode) throws Exception ;

	public String getGroupsList(String uid) throws Exception ;

	public String getUserList(String uid) throws Exception ;

	public String onUpdate(String uid, long fpid, java.lang.String dataXML) throws Exception ;

	public String phaseTransition(String uid, long fpid, long phaseNo, boolean addToWorkList, String comment, String solutionXML, int hostTransitionCode) throws Exception ;

	public void unregister(String uid, long fpid, String engineCode) throws Exception ;

	/**
	 * The open methods return a long, and the read, write and close methods take a long stream id;
	 * data blocks pass as strings, with base64 text for writes.
	 */
	public long openContentStreamForRead(long fpID, java.lang.String mimeType, java.lang.String primaryRef, java.lang.String authCode) throws Exception ;

	public long openContentStreamForWrite(long fpID, java.lang.String mimeType, java.lang.String primaryRef) throws Exception ;

	public String readContentStream(long contentStreamID, int blocksize) throws Exception ;

	public void writeContentStream(long contentStreamId, java.lang.String base64EncodedDataBlock) throws Exception ;

	public String closeContentStream(long contentStreamID) throws Exception ;

	public String getContentList(long fpID, java.lang.String authCode) throws Exception ;

	public String getContentProfileForAdd() throws Exception ;

	public String getContentProfileForSearch() throws Exception ;

	/**
	 * startTextSearch likewise returns a long stream id, the type that getTextSearchResults and
	 * endTextSearch accept.
	 */
	public long startTextSearch(String uid, java.lang.String searchPhrase, long searchContentProfileID) throws Exception ;

	public String getTextSearchResults(long streamID, int blocksize) throws Exception ;

	public void endTextSearch(long streamID) throws Exception ;

	public String getContentURL(long fpID, java.lang.String primaryReference, java.lang.String authCode) throws Exception ;

	public String getContentProfile(java.lang.String contentTypeName) throws Exception ;

}
