/*
 * Local view of the content controller, offering the same content operations as the remote
 * interface, mostly without RemoteException, plus getRemoteObject to obtain a remote reference.
 * Streams follow the same open, read or write, close order.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

public interface FilePlanComponentContentControllerEJBLocal extends javax.ejb.EJBLocalObject {

    public String getContentList(long id) throws RecordManagerException;
    /**
     * Lets in-container code pass a remote reference to callers in other JVMs, which cannot use a
     * local object.
     */
    public FilePlanComponentContentControllerEJB getRemoteObject();
    public String getContentProfileForAdd(long fpcId) throws RecordManagerException;
    public String getContentProfileForSearch(long fpcId) throws RecordManagerException;
    public String getComponentProfileForContent(long profileId, String contentName, long accountId) throws RecordManagerException;

    public String getContentURL(long id, String contentName) throws RecordManagerException;
    public long openContentStreamForRead(long id, String streamName) throws RecordManagerException;
    /**
     * Parameters are positional: the second long lines up with contentSize, and the two Strings
     * with fileName and typeName, in the remote signature.
     */
    public long openContentStreamForWrite(long id, long contentId, String streamName, String streamType) throws RecordManagerException;
    public void writeContentStream(long contentId, String content) throws RecordManagerException;
    public String readContentStream(long contentId, int maxSize) throws RecordManagerException;
    public void closeContentStream(long streamId) throws RecordManagerException;
    /**
     * This method and getContentMetaDataById declare RemoteException even here, so local callers
     * must still catch or rethrow it.
     */
    public void deleteContent(long id) throws RecordManagerException, RemoteException;
    public String getContentMetaDataById(long componentId, String contentName) throws RecordManagerException, RemoteException;
}
