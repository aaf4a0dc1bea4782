/*
 * Remote view of a controller that lists, profiles, reads, writes and deletes content attached to
 * file plan components. Stream content moves in steps: an open call returns a long id, read or
 * write calls then pass that id, and closeContentStream ends the exchange. Each method throws
 * RemoteException, as RMI requires, and RecordManagerException from the engine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

public interface FilePlanComponentContentControllerEJB extends javax.ejb.EJBObject, NotifiableController {
    public String getContentList(long fpcId) throws RecordManagerException, RemoteException;
    public String getContentProfileForAdd(long fpcId) throws RecordManagerException, RemoteException;
    public String getContentProfileForSearch(long fpcId) throws RecordManagerException, RemoteException;
    public String getComponentProfileForContent(long profileId, String contentName, long accountId) throws RecordManagerException, RemoteException;
    public String getContentURL(long id, String contentName) throws RecordManagerException, RemoteException;
    public long openContentStreamForRead(long id, String contentName) throws RecordManagerException, RemoteException;
    /**
     * contentSize is a long, while readContentStream limits a single read with an int maxSize; the
     * returned long is the id that writeContentStream and closeContentStream then take.
     */
    public long openContentStreamForWrite(long id, long contentSize, String fileName, String typeName) throws RecordManagerException, RemoteException;
    public void writeContentStream(long contentID, String content) throws RecordManagerException, RemoteException;
    /**
     * Content comes back as a String, so at most maxSize characters' worth per call is bounded by
     * the int range.
     */
    public String readContentStream(long contentID, int maxSize) throws RecordManagerException, RemoteException;
    public void closeContentStream(long streamId) throws RecordManagerException, RemoteException;
    public void deleteContent(long id) throws RecordManagerException, RemoteException;
    public String getContentMetaDataById(long componentId, String contentName) throws RecordManagerException, RemoteException;
}
