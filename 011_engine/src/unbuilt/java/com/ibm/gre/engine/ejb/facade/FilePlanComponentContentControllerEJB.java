package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

/**
 * Remote service for component content. Content moves through numbered streams.
 * openContentStreamForRead or openContentStreamForWrite returns a long stream ID,
 * readContentStream and writeContentStream move the data as Strings, and closeContentStream ends
 * the stream. readContentStream caps each read with maxBytes, so reading a whole content takes
 * repeated calls on the same stream ID. The profile getters return profiles for adding or
 * searching content, keyed by definition ID.
 */
public interface FilePlanComponentContentControllerEJB extends EJBObject, NotifiableController {

	/**
	 * Get the list of contents of a FilePlanComponent by id
	 * @param componentId
	 * @return the list of contents
	 */
	public String getContentList(long componentId) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Close a content stream with this ID
	 * @param streamId
	 */
	public void closeContentStream(long streamId) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * read content stream
	 * @param streamId
	 * @param maxBytes
	 * @return
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	
	
	public String readContentStream(long streamId, int maxBytes) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * write to a content stream
	 * @param streamId
	 * @param value
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public void writeContentStream(long streamId, String value) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * open a read stream to the content of a component
	 * @param componentId
	 * @param propertyName
	 * @return
	 * @throws RecordManagerException
	 * @throws java.rmi.RemoteException
	 */
	public long openContentStreamForRead(long componentId, String propertyName) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Opens a stream for writing to the named content property of a component and returns a long
	 * stream ID. writeContentStream and closeContentStream take that ID.
	 */
	public long openContentStreamForWrite(long componentId, long contentId, String propertyName, String filename) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Function returns an URL to a inline viewed content
	 * @param componentId
	 * @return the URL to the inline viewed content
	 */
	public String getContentURL(long componentId, String fileParamName) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * Get the content profile of a record for add.
	 * @param definitionId
	 * @return the content profile of a record for add
	 */
	public String getContentProfileForAdd(long definitionId) throws RecordManagerException, java.rmi.RemoteException;

	/**
	 * Get the content profile of a record for search.
	 * @param definitionId
	 * @return the content profile of a record for search
	 */
	public String getContentProfileForSearch(long definitionId) throws RecordManagerException, java.rmi.RemoteException;
	
	/**
	 * 
	 * @param componentId
	 * @param fileParamName
	 * @param contentProfileId
	 * @return XML profile
	 */
	
	public String getComponentProfileForContent(long componentId, String fileParamName, long contentProfileId) throws RecordManagerException, java.rmi.RemoteException;

}
