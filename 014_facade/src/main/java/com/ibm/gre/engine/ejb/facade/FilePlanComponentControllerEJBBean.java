/*
 * Exposes remote session operations on file plan components: their structure, fields, permissions,
 * source and target relationships, full paths, permission cursors and content streams, plus
 * auto-classification and next-phase lookup. Each public method logs its name and arguments at
 * info level, calls notifyControllers, then hands the work to one local bean reached through the
 * SessionFacade superclass, or to an auto-classify engine found by JNDI name. The first argument
 * of a delegated call is either the inherited stateMachine or the pair getDBConfig() and
 * getUser(), whichever the local method takes. A RecordManagerException is given the session's
 * locale, logged and rethrown. Methods that change data, and the auto-classify call, also mark the
 * container transaction rollback-only. Only RecordManagerException is caught anywhere, so runtime
 * exceptions pass through without locale or logging.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.autoclassifyengine.local.AutoClassifyEngineLocal;
import com.ibm.gre.engine.autoclassifyengine.local.AutoClassifyEngineLocalHome;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.value.StateMachine;

import java.util.Date;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Session facade for file plan components, their permissions, relationships and content streams.
 */
public class FilePlanComponentControllerEJBBean extends SessionFacade implements javax.ejb.SessionBean
{

  // Returns the remote EJB object for this session
  public FilePlanComponentControllerEJB getRemoteObject()
  {
    // The cast succeeds only if the container's EJB object for this session implements
    // FilePlanComponentControllerEJB; any other type fails here with ClassCastException.
    return (FilePlanComponentControllerEJB) super.mySessionCtx.getEJBObject();
  }

  public void ejbCreate(javax.ejb.Handle rHandle,StateMachine sm) throws javax.ejb.CreateException
  {
    // The handle and state machine go to the superclass together with this bean's runtime class.
    // The later methods read the superclass fields stateMachine and mySessionCtx rather than
    // keeping their own copies.
    super.ejbCreate(rHandle,sm,this.getClass());
  }// ejbCreate

  public String getNextEligiblePhase(long pid, String startDate, long pIDtoSKIP)
  throws RecordManagerException
  {
    // Every method builds its log line with StringBuffer before calling anything, even when info
    // logging is off. A null argument shows as the text "null", and string arguments such as XML
    // structures and stream buffers are logged in full.
    log.info(new StringBuffer("getNextEligiblePhase(").append(pid).append(", ")
                                                      .append(startDate).append(", ")
                                                      .append(pIDtoSKIP).append(")").toString());
    try
    {
      // notifyControllers sits inside the try, so a RecordManagerException from it gets the same
      // locale and logging as one from the delegate. Every method below repeats this order: log,
      // notify, delegate.
      this.notifyControllers();

      // The batch processing bean receives the session's database configuration and user.
      // startDate stays a string and is passed on unparsed; pIDtoSKIP travels alongside pid
      // unchanged.
      return this.getBatchProcessingLocal().getNextEligiblePhase(this.getDBConfig(), this.getUser(), pid, startDate, pIDtoSKIP);
    }
    catch (RecordManagerException rme)
    {
      // The exception takes the session's locale before it is logged and rethrown. Read calls like
      // this one do not mark rollback-only, so a failure here leaves the enclosing transaction
      // free to commit.
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }

  public String getAutoClassifyString(String engineLocalJndiName,String objectToAutoClassify) throws RecordManagerException
  {
    log.info(new StringBuffer("getAutoClassifyString(").append(engineLocalJndiName).append(", ")
                                                       .append(objectToAutoClassify).append(")").toString());
    // Declared before the inner try so the inner block can assign it. Each call creates a new
    // engine and keeps none on this bean.
    AutoClassifyEngineLocal autoclassifyengine_local = null;
    try
    {
      this.notifyControllers();

      // look up the auto-classify engine's local home under the given JNDI name
      try
      {
        // The locator is used only for this lookup; no other method in this class calls it.
        ServiceLocator sl = ServiceLocator.getInstance();
        
        // The JNDI name is the fixed prefix "local:ejb/" plus the caller's string, so
        // "AutoClassify" becomes "local:ejb/AutoClassify", and an empty string leaves just the
        // prefix. If the bound object is not an AutoClassifyEngineLocalHome, the cast throws
        // ClassCastException, which neither catch block handles.
        AutoClassifyEngineLocalHome autoclassifyengine_localHome
                  = (AutoClassifyEngineLocalHome) sl.lookup("local:ejb/"+engineLocalJndiName);
        autoclassifyengine_local = autoclassifyengine_localHome.create();
        // The engine gets the database configuration and user, not the state machine, and its
        // string result is returned as is.
        return autoclassifyengine_local.autoClassify(this.getDBConfig(),this.getUser(),objectToAutoClassify);
      }
      catch (NamingException ne)
      {
        // A failed lookup becomes a JNDI_LOOKUP_FAILED error. The naming message appears both as
        // the exception text and as a message parameter, and the NamingException is kept as the
        // cause.
        RecordManagerException rme = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED,ne.getMessage(),this.getClass().getName(),1,ne);
        rme.addMessageParameter(ne.getMessage());
        throw rme;
      }
      catch (CreateException ce)
      {
        // A failed create() maps to the UNKNOWN error with the CreateException as cause, and adds
        // no message parameter.
        throw new RecordManagerException(BusinessLayerError.UNKNOWN,ce.getMessage(),this.getClass().getName(),1,ce);
      }

    }
    catch (RecordManagerException rme)
    {
      // Both wrapped errors are thrown inside the outer try, so they end up here along with
      // failures from autoClassify itself. This is the only read-style method that marks the
      // transaction rollback-only, and it does so before logging instead of after.
      rme.setLocale(this.getLocale());
      mySessionCtx.setRollbackOnly();
      log.error("Exception caught: ",rme);
      throw rme;
    }

  }

  public String getRegisteredPermissionDescendants(long SeclinkID, int numRecords, boolean startN,long hostID)
  throws RecordManagerException
  {
    log.info(new StringBuffer("getRegisteredPermissionDescendants(").append(SeclinkID).append(", ")
                                                   .append(numRecords).append(", ")
                                                   .append(startN).append(", ")
                                                   .append(hostID).append(")").toString());
    try
    {
      this.notifyControllers();
      // The permissions bean receives only the database configuration, with no user. numRecords
      // and startN are forwarded for paging descendants of the security link. startN is a boolean
      // here, whereas getSourceList takes an int start.
      return this.getFilePlanPermissionsEJBLocal().getRegistredPermissionDescendents(this.getDBConfig(),SeclinkID,numRecords,startN,hostID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }

  public long addFilePlanComponent(long definitionID, String xmlStructure, long parentFPCId)
  throws RecordManagerException
  {
    log.info(new StringBuffer("addFilePlanComponent(").append(definitionID).append(", ")
                                                      .append(xmlStructure).append(", ")
                                                      .append(parentFPCId).append(")").toString());

    try
    {
      this.notifyControllers();
      // Adding goes through the state machine and returns whatever long id the local bean
      // produces. parentFPCId and definitionID are forwarded unchanged with the XML.
      return this.getFilePlanComponentLocal().add(super.stateMachine,definitionID,xmlStructure,parentFPCId);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      // Write methods mark the container transaction rollback-only after logging. As a result,
      // anything the local bean changed in this transaction is discarded even if the caller
      // catches the rethrown exception.
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// addFilePlanComponent

  public void deleteFilePlanComponent(long objectID, int deleteRecord)
  throws RecordManagerException
  {
    log.info(new StringBuffer("deleteFilePlanComponent(").append(objectID).append(", ")
                                                         .append(deleteRecord).append(")").toString());
    try
    {
      this.notifyControllers();

      // deleteRecord is an int that is passed through without any check. The rollback handling is
      // the same as in addFilePlanComponent.
      this.getFilePlanComponentLocal().delete(super.stateMachine,objectID,deleteRecord);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// deleteFilePlanComponent

  public void updateFilePlanComponent(long filePlanComponentID,String xmlStructure, boolean updateSecurity)
  throws RecordManagerException
  {
    log.info(new StringBuffer("updateFilePlanComponent(").append(filePlanComponentID).append(", ")
                                                         .append(xmlStructure).append(", ")
                                                         .append(updateSecurity).append(")").toString());
    try
    {
      this.notifyControllers();

      // updateSecurity is forwarded unchanged next to the XML. On failure the whole update is
      // rolled back, including any security part.
      this.getFilePlanComponentLocal().update(super.stateMachine,filePlanComponentID,xmlStructure,updateSecurity);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// updateFilePlanComponent

  public long getFilePlanComponentPrimaryViewId(long filePlanComponentID) throws RecordManagerException
  {
    log.info(new StringBuffer("getFilePlanComponentPrimaryViewId(").append(filePlanComponentID).append(")").toString());
    try
    {
      this.notifyControllers();
      // Unlike getFilePlanComponentById, this read passes the database configuration and user
      // instead of the state machine, and returns a long.
      return this.getFilePlanComponentLocal().getPrimaryViewIdById(this.getDBConfig(),this.getUser(),filePlanComponentID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }

  public String getFilePlanComponentById(long filePlanComponentID) throws RecordManagerException
  {
    log.info(new StringBuffer("getFilePlanComponentById(").append(filePlanComponentID).append(")").toString());
    try
    {
      this.notifyControllers();

      // The component comes back as the string the local bean builds. On failure it is localized
      // and logged only, with no rollback.
      return this.getFilePlanComponentLocal().getById(super.stateMachine,filePlanComponentID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getFilePlanComponentById

  public long addPermissions(long filePlanComponentID, String xmlStructure) throws RecordManagerException
  {
    log.info(new StringBuffer("addPermissions(").append(filePlanComponentID).append(", ")
                                                .append(xmlStructure).append(")").toString());
    try
    {
      this.notifyControllers();
      // addPermissions and changePermissions call the same local changePermissions method. They
      // differ only in the last int argument, 2 here and 3 there, so keep these two values
      // distinct when editing either method.
      return this.getFilePlanPermissionsEJBLocal().changePermissions(super.stateMachine,filePlanComponentID,xmlStructure,2);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }

  public long changePermissions(long filePlanComponentID, String xmlStructure) throws RecordManagerException
  {
    log.info(new StringBuffer("changePermissions(").append(filePlanComponentID).append(", ")
                                                   .append(xmlStructure).append(")").toString());
    try
    {
      this.notifyControllers();
      // This is the same call as in addPermissions except that the last argument is 3; the long
      // result is returned unchanged.
      return this.getFilePlanPermissionsEJBLocal().changePermissions(super.stateMachine,filePlanComponentID,xmlStructure,3);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }

  public long deletePermissions(long filePlanComponentID, String xmlStructure) throws RecordManagerException
  {
    log.info(new StringBuffer("deletePermissions(").append(filePlanComponentID).append(", ")
                                                   .append(xmlStructure).append(")").toString());
    try
    {
      this.notifyControllers();

      // Deletion has its own local method and takes the same id and XML pair as the add and change
      // calls.
      return this.getFilePlanPermissionsEJBLocal().deletePermissions(super.stateMachine,filePlanComponentID,xmlStructure);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }

  public long setPermissions(long filePlanComponentID, String xmlStructure) throws RecordManagerException
  {
    log.info(new StringBuffer("setPermissions(").append(filePlanComponentID).append(", ")
                                                .append(xmlStructure).append(")").toString());
    try
    {
      this.notifyControllers();
      // setPermissions likewise has a separate local method. All four permission writes mark
      // rollback-only on failure.
      return this.getFilePlanPermissionsEJBLocal().setPermissions(super.stateMachine,filePlanComponentID,xmlStructure);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// setPermissions

  public void inheritFromParent(long filePlanComponentID, boolean all) throws RecordManagerException
  {
    log.info(new StringBuffer("inheritFromParent(").append(filePlanComponentID).append(", ")
                                                   .append(all).append(")").toString());
    try
    {
      this.notifyControllers();

      // The boolean all is passed through unchanged; any difference between true and false is
      // decided in the permissions bean.
      this.getFilePlanPermissionsEJBLocal().inheritFromParent(super.stateMachine,filePlanComponentID,all);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// inheritFromParent

  public void resetDescendents(long filePlanComponentID) throws RecordManagerException
  {
    log.info(new StringBuffer("resetDescendents(").append(filePlanComponentID).append(")").toString());
    try
    {
      this.notifyControllers();

      // Only the component id and the state machine are forwarded. A failure rolls back whatever
      // the reset had done within the transaction.
      this.getFilePlanPermissionsEJBLocal().resetDescendents(super.stateMachine,filePlanComponentID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// resetDescendents

  public String getFilePlanComponentByBarCode(String barCode) throws RecordManagerException
  {
    log.info(new StringBuffer("getFilePlanComponentByBarCode(").append(barCode).append(")").toString());

    try
    {
      this.notifyControllers();
      // A bar code that matches nothing, or a null bar code, is handled by the local bean; the
      // facade adds no check of its own.
      return this.getFilePlanComponentLocal().getByBarCode(super.stateMachine, barCode);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getFilePlanComponentByBarCode()

  public String getFilePlanComponentStructure(long dsID) throws RecordManagerException
  {
    log.info(new StringBuffer("getFilePlanComponentStructure(").append(dsID).append(")").toString());
    try
    {
      this.notifyControllers();

      // dsID is a long in this method, while getAllowedLocalActionList takes a dsID as a String.
      return  this.getFilePlanComponentLocal().getStructure(this.getDBConfig(),this.getUser(),dsID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getFilePlanComponentStructure

  public String getPermissionList(long filePlanComponentID,long viewID,long userID)
  throws RecordManagerException
  {
    log.info(new StringBuffer("getPermissionList(").append(filePlanComponentID).append(", ")
                                                   .append(viewID).append(", ")
                                                   .append(userID).append(")").toString());
    try
    {
      this.notifyControllers();

      // userID is an explicit argument here. By contrast, getEffectiveUserPermissionsList below
      // relies on the session user from getUser().
      return getFilePlanPermissionsEJBLocal().getPermissionList(super.stateMachine,filePlanComponentID,viewID,userID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }

  public String getEffectiveUserPermissionsList(long filePlanComponentId) throws RecordManagerException
  {
    log.info(new StringBuffer("getEffectiveUserPermissionsList(").append(filePlanComponentId).append(")").toString());
    try
    {
      this.notifyControllers();
      // Only the component id comes from the caller; the user is always the session's own.
      return getFilePlanPermissionsEJBLocal().getEffectiveUserPermissions(this.getDBConfig(),this.getUser(),filePlanComponentId);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getEffectiveUserPermissionsList

  public String getFilePlanComponentField(long filePlanCompId,String fieldName, boolean isUserField)
  throws RecordManagerException
  {
    log.info(new StringBuffer("getFilePlanComponentField(").append(filePlanCompId).append(", ")
                                                           .append(fieldName).append(", ")
                                                           .append(isUserField).append(")").toString());

    try
    {
      this.notifyControllers();
      // isUserField is forwarded so that a single call path serves both kinds of field name.
      return this.getFilePlanComponentLocal().getField(super.stateMachine, filePlanCompId, fieldName,isUserField);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }

  public void setFilePlanComponentField(long fpcId, String fieldName, String value ) throws RecordManagerException
  {
    log.info(new StringBuffer("setFilePlanComponentField(").append(fpcId).append(", ")
                                                           .append(fieldName).append(", ")
                                                           .append(value).append(")").toString());
    try
    {
      this.notifyControllers();
      // Every field value arrives as a String; any conversion to the field's type happens in the
      // local bean.
      this.getFilePlanComponentLocal().setField(super.stateMachine,fpcId, fieldName, value);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }

  public void supercede(String fpcIDList, Date closeDate) throws RecordManagerException
  {
    log.info(new StringBuffer("supercede(").append(fpcIDList).append(", ")
                                           .append(closeDate).append(")").toString());
    try
    {
      this.notifyControllers();
      // fpcIDList carries several ids in one string, and closeDate is a java.util.Date that the
      // log line prints with Date.toString(). Both reach the local bean unparsed, and a failure
      // marks the whole transaction rollback-only.
      this.getFilePlanComponentLocal().supercede(super.stateMachine,fpcIDList, closeDate);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }

  public void addSource(long filePlanCompTargetId, String filePlanCompSourceIdList) throws RecordManagerException
  {
    log.info(new StringBuffer("addSource(").append(filePlanCompTargetId).append(", ")
                                           .append(filePlanCompSourceIdList).append(")").toString());
    try
    {

      this.notifyControllers();

      // addSource links one target to a list of sources given as a single string. addTarget below
      // is its mirror, linking one source to many targets.
      this.getRelationshipLocal().addSource(this.getDBConfig(),this.getUser(),filePlanCompTargetId, filePlanCompSourceIdList);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// addSource

  public void addTarget(long filePlanCompSourceId, String filePlanCompTargetIdList) throws RecordManagerException
  {
    log.info(new StringBuffer("addTarget(").append(filePlanCompSourceId).append(", ")
                                           .append(filePlanCompTargetIdList).append(")").toString());
    try
    {
      this.notifyControllers();
      // Relationship writes pass the database configuration and user, and on failure they roll
      // back like the other writes.
      this.getRelationshipLocal().addTarget(this.getDBConfig(),this.getUser(),filePlanCompSourceId, filePlanCompTargetIdList);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// addTarget

  public String getAllowedSourceList(long filePlanCompTargetID, long vid) throws RecordManagerException
  {
    log.info(new StringBuffer("getAllowedSourceList(").append(filePlanCompTargetID).append(", ")
                                                      .append(vid).append(")").toString());
    try
    {
      this.notifyControllers();
      // vid is passed with the target id. This read does not mark rollback on failure.
      return this.getRelationshipLocal().getAllowedSourceList(this.getDBConfig(),this.getUser(),filePlanCompTargetID,vid);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getAllowedSourceList

  public long getDescendentsCount(long filePlanCompId, long vid) throws RecordManagerException
  {
    log.info(new StringBuffer("getDescendentsCount(").append(filePlanCompId).append(", ")
                                                     .append(vid).append(")").toString());
    try
    {
      this.notifyControllers();
      // The local method getDescendentCountById supplies the long count that is returned
      // unchanged.
      return this.getRelationshipLocal().getDescendentCountById(this.getDBConfig(),this.getUser(),filePlanCompId,vid);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getDescendentsCount

  public String getAllowedTargetList(long filePlanCompSourceID, long vid) throws RecordManagerException
  {
    log.info(new StringBuffer("getAllowedTargetList(").append(filePlanCompSourceID).append(", ")
                                                      .append(vid).append(")").toString());
    try
    {
      this.notifyControllers();
      // This is the mirror of getAllowedSourceList, taking a source id instead of a target id.
      return this.getRelationshipLocal().getAllowedTargetList(this.getDBConfig(),this.getUser(),filePlanCompSourceID,vid);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getAllowedTargetList

  public String getSourceList(long filePlanCompTargetID, long vid,int numRecords,int startN) throws RecordManagerException
  {
    log.info(new StringBuffer("getSourceList(").append(filePlanCompTargetID).append(", ")
                                               .append(vid).append(", ")
                                               .append(numRecords).append(", ")
                                               .append(startN).append(")").toString());

    try
    {
      this.notifyControllers();
      // numRecords and startN are ints that are forwarded for paging; the facade does not check
      // their ranges.
      return this.getRelationshipLocal().getSourceList(this.getDBConfig(),this.getUser(),filePlanCompTargetID,vid,numRecords,startN);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getSourceList

  public String getTargetList(long filePlanCompSourceID, long vid,int numRecords,int startN) throws RecordManagerException
  {
    log.info(new StringBuffer("getTargetList(").append(filePlanCompSourceID).append(", ")
                                               .append(vid).append(", ")
                                               .append(numRecords).append(", ")
                                               .append(startN).append(")").toString());
    try
    {
      this.notifyControllers();
      // Paging works the same way as in getSourceList, with the source and target roles swapped.
      return this.getRelationshipLocal().getTargetList(this.getDBConfig(),this.getUser(),filePlanCompSourceID,vid,numRecords,startN);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getTargetList

  public void removeFromSource(long targetId, long sourceID,long repId) throws RecordManagerException
  {
    log.info(new StringBuffer("removeFromSource(").append(targetId).append(", ")
                                                  .append(sourceID).append(", ")
                                                  .append(repId).append(")").toString());
    try
    {
      this.notifyControllers();
      // The facade name removeFromSource maps to the local removeSource. repId is passed together
      // with both ends of the link.
      this.getRelationshipLocal().removeSource(this.getDBConfig(),this.getUser(),targetId,sourceID,repId);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// removeFromSource

  public void removeTarget(long sourceId, long targetID,long repId) throws RecordManagerException
  {
    log.info(new StringBuffer("removeTarget(").append(sourceId).append(", ")
                                              .append(targetID).append(", ")
                                               .append(repId).append(")").toString());
    try
    {
      this.notifyControllers();
      // This is the mirror of removeFromSource, with the same argument order of source, target and
      // repId.
      this.getRelationshipLocal().removeTarget(this.getDBConfig(),this.getUser(),sourceId,targetID,repId);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// removeTarget

  public void setSource(long repId, long targetId, long oldSourceId, long newSourceID) throws RecordManagerException
  {
    log.info(new StringBuffer("setSource(").append(repId).append(", ")
                                           .append(targetId).append(", ")
                                           .append(oldSourceId).append(", ")
                                           .append(newSourceID).append(")").toString());
    try
    {
      this.notifyControllers();
      // setSource passes the state machine, while setTarget below passes the database
      // configuration and user, so the two local methods take different first arguments.
      this.getRelationshipLocal().setSource(super.stateMachine,repId,targetId,oldSourceId,newSourceID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// setSource

  public void setTarget(long repId, long sourceId, long oldTargetId, long newTargetID) throws RecordManagerException
  {
    log.info(new StringBuffer("setTarget(").append(repId).append(", ")
                                           .append(sourceId).append(", ")
                                           .append(oldTargetId).append(", ")
                                           .append(newTargetID).append(")").toString());

    try
    {
      this.notifyControllers();
      // Here the old target id and the new target id are both forwarded; replacing the link is
      // handled entirely in the local bean.
      this.getRelationshipLocal().setTarget(this.getDBConfig(),this.getUser(),repId,sourceId,oldTargetId,newTargetID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }// setTarget

  public String getFullPathById(long filePlanCompID,long vID) throws RecordManagerException
  {
    log.info(new StringBuffer("getFullPathById(").append(filePlanCompID).append(", ")
                                                 .append(vID).append(")").toString());
    try
    {
      this.notifyControllers();

      // vID is forwarded with the component id, and the path string comes back as built.
      return this.getFilePlanComponentLocal().getFullPathById(this.getDBConfig(),this.getUser(),filePlanCompID,vID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getFullPathById

  public String getFullPathListById(long filePlanCompID) throws RecordManagerException
  {
    log.info(new StringBuffer("getFullPathListById(").append(filePlanCompID).append(")").toString());
    try
    {
      this.notifyControllers();

      // This variant takes no view id and returns a list in a single string.
      return this.getFilePlanComponentLocal().getFullPathListById(this.getDBConfig(),this.getUser(),filePlanCompID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getFullPathListById

  public long getFilePlanComponentIdByFullPath(String fullPath) throws RecordManagerException
  {
    log.info(new StringBuffer("getFilePlanComponentIdByFullPath(").append(fullPath).append(")").toString());
    try
    {
      this.notifyControllers();
      // This is the reverse of getFullPathById: a path string goes in and a long id comes out.
      return this.getFilePlanComponentLocal().getIdByFullPath(this.getDBConfig(),this.getUser(),fullPath);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getFilePlanComponentIdByFullPath

  public String getFilePlanComponentIdListByFullPath(String fullPath) throws RecordManagerException
  {
    log.info(new StringBuffer("getFilePlanComponentIdListByFullPath(").append(fullPath).append(")").toString());

    try
    {
      this.notifyControllers();
      // Same lookup as getFilePlanComponentIdByFullPath, but several ids come back in one string
      // instead of a single long.
      return this.getFilePlanComponentLocal().getIdListByFullPath(this.getDBConfig(),this.getUser(),fullPath);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getFilePlanComponentIdListByFullPath

  public String getAllowedLocalActionList(String dsID)throws RecordManagerException
  {
    log.info(new StringBuffer("getAllowedLocalActionList(").append(dsID).append(")").toString());
    try
    {

      this.notifyControllers();

      // dsID is a String here and is forwarded with the session's database configuration and user.
      return this.getFilePlanPermissionsEJBLocal().getAllowedLocalActionList(this.getDBConfig(),this.getUser(),dsID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getAllowedLocalActionList

  public String getAllowedHostActionList(String hostRecordID,long hostId)throws RecordManagerException
  {
    log.info(new StringBuffer("getAllowedHostActionList(").append(hostRecordID).append(", ")
                                                          .append(hostId).append(")").toString());
    try
    {
      this.notifyControllers();

      // Both the host record id (a string) and the numeric host id are forwarded unchanged.
      return this.getFilePlanPermissionsEJBLocal().getAllowedHostActionList(this.getDBConfig(),this.getUser(),hostRecordID,hostId);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
  }// getAllowedHostActionList

 public String getFilePlanComponentsWithChangedPermissions(long prmscursorID, int numrecs,int startFrom)throws RecordManagerException
 {
	 log.info(new StringBuffer("getFilePlanComponentsWithChangedPermissions(").append(prmscursorID).append(", ")
                                                                              .append(numrecs).append(", ")
                                                                              .append(startFrom).append(")").toString());
   try
   {
     this.notifyControllers();
     // Cursor reads pass only the database configuration, with no user. numrecs and startFrom page
     // through the rows held under prmscursorID.
     return this.getFilePlanPermissionsEJBLocal().getChangedPermissions(this.getDBConfig(),prmscursorID,numrecs, startFrom);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      throw rme;
    }
 }// getFilePlanComponentsWithChangedPermissions

  // Returns the updated permissions for the file plan components held by the given permission cursor
  public String getNewPermissionsForFilePlanComponents(long prmscursorID, int numrecs,int startFrom)throws RecordManagerException
  {

    log.info(new StringBuffer("getNewPermissionsForFilePlanComponents(").append(prmscursorID).append(", ")
                                                                         .append(numrecs).append(", ")
                                                                         .append(startFrom).append(")").toString());
    try
    {
      this.notifyControllers();

      // This uses the same cursor id and paging arguments as
      // getFilePlanComponentsWithChangedPermissions, and hands them to getNewPermissions.
      return this.getFilePlanPermissionsEJBLocal().getNewPermissions(this.getDBConfig(),prmscursorID,numrecs, startFrom);
     }
     catch (RecordManagerException rme)
     {
       rme.setLocale(this.getLocale());
       log.error("Exception caught: ",rme);
       throw rme;
     }
  }// getNewPermissionsForFilePlanComponents

  // Removes a permission cursor once its changes have been processed
  public void deletePermissionCursorById(long cursorId) throws RecordManagerException
  {
    log.info(new StringBuffer("deletePermissionCursorById(").append(cursorId).append(")").toString());
    try
    {
      this.notifyControllers();

      // Deleting a cursor is a write, so a failure marks rollback-only, unlike the two cursor
      // reads above.
      this.getFilePlanPermissionsEJBLocal().deletePermissionCursorById(this.getDBConfig(),cursorId);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ",rme);
      super.mySessionCtx.setRollbackOnly();
      throw rme;
    }
  }

  public long openContentStreamForRead(long filePlanComponentID, String reserved) throws RecordManagerException
  {
    log.info(new StringBuffer("openContentStreamForRead(").append(filePlanComponentID).append(", ")
                                                          .append(reserved).append(")").toString());
    try
    {
      this.notifyControllers();
      // The stream methods pass the state machine, and their handles are plain longs. This facade
      // keeps no record of open handles, so pairing each open with a close is left to the caller
      // and the local bean.
      return this.getFilePlanComponentLocal().openContentStreamForRead(super.stateMachine,filePlanComponentID,reserved);
    }
    catch (RecordManagerException rme)
    {
       rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }

  public long openContentStreamForWrite(long viewId,long filePlanComponentID, String fileName) throws RecordManagerException
  {
    log.info(new StringBuffer("openContentStreamForWrite(").append(viewId).append(", ")
                                                  .append(filePlanComponentID).append(", ")
                                                  .append(fileName).append(")").toString());
    try
    {
      this.notifyControllers();
      // viewId and fileName are forwarded with the component id; the long handle is returned as
      // the local bean gives it.
      return this.getFilePlanComponentLocal().openContentStreamForWrite(super.stateMachine,viewId,filePlanComponentID,fileName);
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
      // blockSize is forwarded unchecked, and the data comes back as a String.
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
    log.info(new StringBuffer("writeContentStream(").append(handle).append(", ")
                                                    .append(buffer).append(")").toString());
    try
    {
      this.notifyControllers();
      // The whole buffer is also written into the info log line above, so large writes produce
      // large log entries.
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
      // None of the content stream methods mark rollback-only on failure, so the transaction may
      // still commit whatever the local bean had already done.
      this.getFilePlanComponentLocal().closeContentStream(super.stateMachine,handle);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }


  public String getContentList(long filePlanComponentID) throws RecordManagerException
  {
    log.info(new StringBuffer("getContentList(").append(filePlanComponentID).append(")").toString());
    try
    {
      this.notifyControllers();
      // The content list is read through the state machine and returned as a string; a failure is
      // localized and logged only.
      return this.getFilePlanComponentLocal().getContentList(super.stateMachine,filePlanComponentID);
    }
    catch (RecordManagerException rme)
    {
      rme.setLocale(this.getLocale());
      log.error("Exception caught: ", rme);
      throw rme;
    }
  }
}
