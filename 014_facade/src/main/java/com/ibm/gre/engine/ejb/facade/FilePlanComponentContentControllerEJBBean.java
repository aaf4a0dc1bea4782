/*
 * Every content operation follows one pattern: log the call, call notifyControllers, then hand the
 * call with the session's state machine to the file plan component local bean and return its
 * result. A RecordManagerException from that bean gets this session's locale, is logged and is
 * rethrown unchanged. deleteContent also marks the container transaction rollback-only before
 * rethrowing. The open methods return a long, and the read, write and close methods take a long
 * handle; this bean keeps no stream state of its own between those calls. The five profile, URL
 * and metadata operations always throw the exception that notSupported builds.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

/**
 * Session facade for the content of file plan components. The content streams and the content
 * list are the operations the file plan component controller holds, on the same local bean;
 * deleteContent removes a record's content on its record host.
 */
public class FilePlanComponentContentControllerEJBBean extends SessionFacade implements javax.ejb.SessionBean
{

  // Returns the remote EJB object for this session
  public FilePlanComponentContentControllerEJB getRemoteObject()
  {
    // The session context's EJB object is this bean's remote interface, so the cast gives callers
    // the typed remote reference.
    return (FilePlanComponentContentControllerEJB) super.mySessionCtx.getEJBObject();
  }

  public void ejbCreate(javax.ejb.Handle rHandle,StateMachine sm) throws javax.ejb.CreateException
  {
    // The concrete class goes to SessionFacade's setup along with the handle and state machine.
    super.ejbCreate(rHandle,sm,this.getClass());
  }// ejbCreate

  public String getContentList(long filePlanComponentID) throws RecordManagerException
  {
    log.info(new StringBuffer("getContentList(").append(filePlanComponentID).append(")").toString());
    try
    {
      // Each delegated operation calls notifyControllers before it reaches the local bean.
      this.notifyControllers();
      return this.getFilePlanComponentLocal().getContentList(super.stateMachine,filePlanComponentID);
    }
    catch (RecordManagerException rme)
    {
      // The locale is set before the rethrow, so the error the caller receives carries this
      // session's locale and not a default one.
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }

  public long openContentStreamForRead(long filePlanComponentID, String contentName) throws RecordManagerException
  {
    log.info(new StringBuffer("openContentStreamForRead(").append(filePlanComponentID).append(", ")
                                                          .append(contentName).append(")").toString());
    try
    {
      this.notifyControllers();
      // The component id and content name pass through unchanged; the long that comes back is
      // returned as is.
      return this.getFilePlanComponentLocal().openContentStreamForRead(super.stateMachine,filePlanComponentID,contentName);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }

  public long openContentStreamForWrite(long filePlanComponentID, long hostId, String contentName, String typeName) throws RecordManagerException
  {
    log.info(new StringBuffer("openContentStreamForWrite(").append(filePlanComponentID).append(", ")
                                                  .append(hostId).append(", ")
                                                  .append(contentName).append(", ")
                                                  .append(typeName).append(")").toString());
    try
    {
      this.notifyControllers();
      // The component id, host id and content name are passed on with the state machine.
      return this.getFilePlanComponentLocal().openContentStreamForWrite(super.stateMachine,filePlanComponentID,hostId,contentName);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }

  public String readContentStream(long handle, int blockSize) throws RecordManagerException
  {
    log.info(new StringBuffer("readContentStream(").append(handle).append(", ")
                                                   .append(blockSize).append(")").toString());
    try
    {
      this.notifyControllers();
      // blockSize goes to the local bean unchecked; this facade applies no range to it.
      return this.getFilePlanComponentLocal().readContentStream(super.stateMachine,handle,blockSize);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }

  public void writeContentStream(long handle, String buffer) throws RecordManagerException
  {
    // Only the handle is logged, not the buffer, so the log line stays short whatever the buffer's
    // size.
    log.info(new StringBuffer("writeContentStream(").append(handle).append(")").toString());
    try
    {
      this.notifyControllers();
      this.getFilePlanComponentLocal().writeContentStream(super.stateMachine,handle,buffer);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }

  public void closeContentStream(long handle) throws RecordManagerException
  {
    log.info(new StringBuffer("closeContentStream(").append(handle).append(")").toString());
    try
    {
      this.notifyControllers();
      // Closing goes through the same notify-then-delegate path as reading and writing.
      this.getFilePlanComponentLocal().closeContentStream(super.stateMachine,handle);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }

  /**
   * Any failure rolls back the whole delete.
   */
  public void deleteContent(long filePlanComponentID) throws RecordManagerException
  {
    log.info(new StringBuffer("deleteContent(").append(filePlanComponentID).append(")").toString());
    try
    {
      this.notifyControllers();
      this.getFilePlanComponentLocal().deleteContent(super.stateMachine,filePlanComponentID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      // Only this operation marks the transaction rollback-only, so the container rolls back the
      // delete even though the exception is rethrown to the caller.
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }

  // The interface's content profiles, URL and metadata have no operation behind them in this
  // engine: they refuse.
  public String getContentProfileForAdd(long fpcId) throws RecordManagerException
  {
    // Each unsupported operation ignores its arguments and throws at once, without logging or
    // notifying controllers.
    throw notSupported("getContentProfileForAdd");
  }

  public String getContentProfileForSearch(long fpcId) throws RecordManagerException
  {
    throw notSupported("getContentProfileForSearch");
  }

  public String getComponentProfileForContent(long profileId, String contentName, long accountId) throws RecordManagerException
  {
    throw notSupported("getComponentProfileForContent");
  }

  public String getContentURL(long id, String contentName) throws RecordManagerException
  {
    throw notSupported("getContentURL");
  }

  public String getContentMetaDataById(long componentId, String contentName) throws RecordManagerException
  {
    throw notSupported("getContentMetaDataById");
  }

  private RecordManagerException notSupported(String operation)
  {
    // The error uses the UNKNOWN key, a message such as "getContentURL not supported.", this
    // class's name as source, and 0 as the last argument.
    RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN, operation + " not supported.", getClass().getName(), 0);
    // The locale is set here because these errors never pass through a catch block that would set
    // it.
    rme.setLocale(this.getLocale());
    return rme;
  }
}
