package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the content service. Its methods declare only RecordManagerException and pass
 * object references. It follows the same open, read or write, close protocol as the remote view,
 * using long stream IDs. Its openContentStreamForWrite has the same argument types as the remote
 * one, a long, a long and two Strings, but names them length, mimeType and effectiveFileName.
 * Arguments bind by position. getRemoteObject returns the remote view.
 */
public interface FilePlanComponentContentControllerEJBLocal extends EJBLocalObject {

    /**
     * @see com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB
     * @return the remote object
     */

    public FilePlanComponentContentControllerEJB getRemoteObject();

    /**
     * Close a content stream with this ID
     * @param streamId
     */
    public void closeContentStream(long streamId) throws RecordManagerException;

    /**
     * Get the list of contents of a FilePlanComponent by id
     * @param componentId
     * @return the list of contents
     */
    public String getContentList(long componentId) throws RecordManagerException;

    /**
     * open a read stream to the content of a component
     * @param componentId
     * @return the streamID
     */
    public long openContentStreamForRead(long componentId, String fileParamName) throws RecordManagerException;

    /**
     * open a write stream to the content of a component
     * @param componentId
     * @param length
     * @param mimeType
     * @param effectiveFileName
     * @return the streamID
     */
    public long openContentStreamForWrite(long componentId, long length, String mimeType, String effectiveFileName) throws RecordManagerException;

   	/**
   	 * read a stream content
   	 * @param streamId
   	 * @param maxBytes
   	 * @return
   	 * @throws RecordManagerException
   	 */
    public String readContentStream(long streamId, int maxBytes) throws RecordManagerException;

 	/**
 	 * write a stream of content
 	 * @param streamId
 	 * @param value
 	 * @throws RecordManagerException
 	 */
    public void writeContentStream(long streamId, String value) throws RecordManagerException;
    
    /**
	 * Function returns an URL to a inline viewed content
	 * @param componentId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getContentURL(long componentId, String fileParamName) throws RecordManagerException;
	
	
	/**
	 * Get the content profile of a record for add.
	 * @param definitionId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getContentProfileForAdd(long definitionId) throws RecordManagerException;

	/**
	 * Get the content profile of a record for search.
	 * @param definitionId
	 * @return
	 * @throws RecordManagerException
	 */
	public String getContentProfileForSearch(long definitionId) throws RecordManagerException;
	
	/**
	 * get the component profile of a content string.
	 * @param componentId
	 * @param fileParamName
	 * @param contentProfileId
	 * @return XML profile
	 * @throws RecordManagerException
	 */
	
	public String getComponentProfileForContent(long componentId, String fileParamName, long contentProfileId) throws RecordManagerException;


}
