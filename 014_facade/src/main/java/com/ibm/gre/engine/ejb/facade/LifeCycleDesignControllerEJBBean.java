/*
 * Exposes lifecycle administration as a stateful facade over local business beans. It covers
 * management codes, code phases and their permission lists, lifecycle suspensions with their
 * linked file plan components, phase definitions and disposal authorities. Each public operation
 * logs its arguments, calls notifyControllers(), then forwards to a local bean from a
 * SessionFacade getter, passing getDBConfig() and, for writes, getUser(). Results come back as
 * strings, or as long ids from the add operations. On RecordManagerException each handler logs,
 * applies getLocale() to the exception and rethrows it. Writes, and also the permission-list read,
 * first mark the session context's transaction rollback-only.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.ejb.business.LifeCycleCodePhaseLocal;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

/**
 * Session facade for maintaining lifecycle management codes, their phases and permissions,
 * lifecycle suspensions, lifecycle phase definitions and disposal authorities.
 */
public class LifeCycleDesignControllerEJBBean extends SessionFacade implements SessionBean {
    
    /**
     * Casts the EJB object held by the session context to this facade's remote interface. A
     * ClassCastException follows if the bean is reached through an object of another type.
     */
    public LifeCycleDesignControllerEJB getRemoteObject() {
        return (LifeCycleDesignControllerEJB) mySessionCtx.getEJBObject();
    }
    
    /**
     * Container creation callback taking a handle and a StateMachine, with no work of its own
     * beyond the superclass call.
     */
    public void ejbCreate(Handle handle, StateMachine sm) throws CreateException
    {
        // Passes this.getClass() so SessionFacade receives the concrete runtime class rather than
        // its own, along with the handle and state machine.
        super.ejbCreate(handle, sm, this.getClass());
    }
    
	/**
	 * @param xmlString
	 * @return
	 */
	public long addLifeCycleManagementCode(String xmlString) throws RecordManagerException
	{
		// The whole XML payload is concatenated into the info log, so large documents produce
		// equally large log lines.
		log.info("addLifeCycleManagementCode(" + xmlString + ")");
 
		try {
            // Called before the delegate, so it runs even when the business call later fails; the
            // same ordering is repeated in every operation below.
            notifyControllers();
			// Returns the id produced by the management-code bean; the write receives both the
			// database configuration and the current user from the superclass.
			return getLifeCycleManagementCodeLocal().add(getDBConfig(), getUser(), xmlString);
		} catch(RecordManagerException rme)
		{
			// Flags the current transaction so the container will not commit it, undoing partial
			// writes made before the failure, whatever kind of exception this is.
			mySessionCtx.setRollbackOnly();
		    log.error("Exception caught: ", rme);
            // The locale is set on the same exception object before rethrowing, so the caller
            // receives the original instance and stack trace with the session's locale attached.
            rme.setLocale(getLocale());
			throw rme;
		}
	}

	/**
	 * @param lifeCycleManagementCodeID
	 */
	public void deleteLifeCycleManagementCode(long lifeCycleManagementCodeID) throws RecordManagerException
	{
		// Delete and update below follow the same pattern as add: notify, delegate with config and
		// user, and mark rollback on failure.
		log.info("deleteLifeCycleManagementCode(" + lifeCycleManagementCodeID + ")");
 
		try {
            notifyControllers();
			getLifeCycleManagementCodeLocal().delete(getDBConfig(), getUser(), lifeCycleManagementCodeID);
		} catch(RecordManagerException rme)
		{
			mySessionCtx.setRollbackOnly();
		    log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
			throw rme;
		}
	}

	/**
	 * @param lifeCycleManagementCodeID
	 * @param xml
	 */
	public void updateLifeCycleManagementCode(long lifeCycleManagementCodeID, String xml) throws RecordManagerException
	{
		log.info("updateLifeCycleManagementCode(" + lifeCycleManagementCodeID + ", " + xml + ")");
 
		try {
            notifyControllers();
			getLifeCycleManagementCodeLocal().update(getDBConfig(), getUser(), lifeCycleManagementCodeID, xml);
		} catch(RecordManagerException rme)
		{
			mySessionCtx.setRollbackOnly();
		    log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
			throw rme;
		}
	}

    /**
     * @param lifeCycleManagementCodeID
     * @return
     */
    public String getLifeCycleManagementCodeById(long lifeCycleManagementCodeID) throws RecordManagerException
    {
        // Read operations pass only the database configuration, with no user, and do not mark the
        // transaction for rollback on failure.
        log.info("getLifeCycleManagementCodeById(" + lifeCycleManagementCodeID + ")");
 
        try {
            notifyControllers();
            return getLifeCycleManagementCodeLocal().getByID(getDBConfig(), lifeCycleManagementCodeID);
        } catch(RecordManagerException rme)
        {
            // A failed lookup is logged and rethrown, but the surrounding transaction stays
            // committable because no rollback flag is set here.
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    }  
        
    /**
     * @param blockStart
     * @param blockSize
     * @return
     */
    public String getLifeCycleManagementCodeList(int blockStart, int blockSize) throws RecordManagerException
    {
        // blockStart and blockSize pass through unchecked, so zero, negative or oversized values
        // reach the business bean as given.
        log.info("getLifeCycleManagementCodeList(" + blockStart + ", " + blockSize + ")");
 
        try {
            notifyControllers();
            // Returns one block of the management-code list as produced by the local bean; paging
            // semantics live there.
            return getLifeCycleManagementCodeLocal().getList(getDBConfig(), blockStart, blockSize);
        } catch(RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    }

    /**
     * @param lifeCycleManagementCodeName
     * @return
     */
    public String getLifeCycleManagementCodeByName(String lifeCycleManagementCodeName) throws RecordManagerException
    {
        // Name lookups forward the string unchanged; null or empty names are handled, or rejected,
        // by the business bean.
        log.info("getLifeCycleManagementCodeByName(" + lifeCycleManagementCodeName + ")");
 
        try {
            notifyControllers();
            return getLifeCycleManagementCodeLocal().getByName(getDBConfig(), lifeCycleManagementCodeName);
        } catch(RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    } 
    /**
     * get lifecycle phase by phaseid and return a xml string.
     * @param lifeCycleCodePhaseID
     * @return
     */
    public String getLifeCycleManagementCodePhaseForId(long lifeCycleCodePhaseID)
        throws RecordManagerException
    {
		log.info("getLifeCycleManagementCodePhaseForId("+lifeCycleCodePhaseID+")");
        try { 
            notifyControllers();
            // The code-phase bean is held in a local variable only for this call; a fresh
            // reference is obtained from the getter on each invocation.
            LifeCycleCodePhaseLocal phaseLocal = getLifeCycleCodePhaseLocal();
            return phaseLocal.getCodePhaseByID(getDBConfig(), lifeCycleCodePhaseID);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }       
    }
    /**
     * get life cycle phase list by life cycle id and return a xml string.
     * @param lifeCycleCodeID
     * @return
     */
    public String getLifeCycleManagementCodePhaseList(long lifeCycleCodeID)
        throws RecordManagerException
    {
		// Lists phases belonging to one management code, keyed by that code's id rather than by a
		// phase id.
		log.info("getLifeCycleManagementCodePhaseList("+lifeCycleCodeID+")");
        try { 
            notifyControllers();
            LifeCycleCodePhaseLocal phaseLocal = getLifeCycleCodePhaseLocal();
            return phaseLocal.getPhaseListByManagementCode(getDBConfig(), lifeCycleCodeID);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }     
    }
    /**
     * update phase by phaseid and a xml string.
     * @param lifeCycleCodePhaseID
     * @param lifeCyclePhaseXML
     */
    public void updateLifeCycleManagementCodePhase(long lifeCycleCodePhaseID, String lifeCyclePhaseXML)
        throws RecordManagerException
    {
        // Phase updates go through the code-phase bean rather than the management-code bean, and
        // they change only the phase identified by id.
        log.info("updateLifeCycleManagementCodePhase("+lifeCycleCodePhaseID+", "+lifeCyclePhaseXML+")");
        try { 
            notifyControllers();
            getLifeCycleCodePhaseLocal().updateCodePhase(getDBConfig(),
                            getUser(),  lifeCycleCodePhaseID, lifeCyclePhaseXML);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            // Rollback is flagged after logging here; the order of logging, flagging and setting
            // the locale has no effect on the outcome.
            mySessionCtx.setRollbackOnly();
            rme.setLocale(getLocale());
            throw rme;
        }   
    } 
    /**
     * add a file plan component id to a lifecycle suspension record.
     * @param lifeCycleSuspensionID
     * @param filePlanComponentID
     */
    public void addComponentToLifeCycleSuspension(long lifeCycleSuspensionID, long filePlanComponentID)
        throws RecordManagerException
    {
        // Links an existing file plan component to an existing suspension; both are identified
        // only by their ids.
        log.info("addComponentToLifeCycleSuspension("+lifeCycleSuspensionID+", "+filePlanComponentID+")");
        try { 
            notifyControllers();
            // The suspension bean performs the link and receives the user along with both ids.
            getLifeCycleSuspensionLocal().addComponent(getDBConfig(),
                            getUser(),  lifeCycleSuspensionID, filePlanComponentID);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            mySessionCtx.setRollbackOnly();
            rme.setLocale(getLocale());
            throw rme;
        }
        
    }   
    /**
     * add a lifecycle suspension record and return the id.
     * @param lifeCycleSuspensionXML
     * @return
     */
    public long addLifeCycleSuspension(String lifeCycleSuspensionXML)
        throws RecordManagerException
    {
        log.info("addLifeCycleSuspension("+lifeCycleSuspensionXML+")");
       
        try { 
            notifyControllers();
            // Returns the id assigned by the suspension bean to the new record.
            return getLifeCycleSuspensionLocal().add(getDBConfig(),
                            getUser(),  lifeCycleSuspensionXML);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            mySessionCtx.setRollbackOnly();
            rme.setLocale(getLocale());
            throw rme;
        }
    } 
    
    /**
     * delete the lifecyecle suspension record by the ID.
     * @param lifeCycleSuspensionID
     */
    public void deleteLifeCycleSuspension(long lifeCycleSuspensionID)
        throws RecordManagerException
    {
        log.info("deleteLifeCycleSuspension("+lifeCycleSuspensionID+")");
       
        try { 
            notifyControllers();
            // Deleting a suspension is a separate call from
            // removeComponentFromLifeCycleSuspension, which only unlinks a single component.
            getLifeCycleSuspensionLocal().delete(getDBConfig(),
                            getUser(),  lifeCycleSuspensionID);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            mySessionCtx.setRollbackOnly();
            rme.setLocale(getLocale());
            throw rme;
        }
    } 
    
    /**
     * update lifecycle suspension record by id and xml.
     * @param lifeCycleSuspensionID
     * @param lifeCycleSuspensionXML
     */
    public void updateLifeCycleSuspension(long lifeCycleSuspensionID, String lifeCycleSuspensionXML)
        throws RecordManagerException
    {
        log.info("updateLifeCycleSuspension("+lifeCycleSuspensionID+", "+lifeCycleSuspensionXML+")");
       
        try { 
            notifyControllers();
            getLifeCycleSuspensionLocal().update(getDBConfig(),
                            getUser(),  lifeCycleSuspensionID, lifeCycleSuspensionXML);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            mySessionCtx.setRollbackOnly();
            rme.setLocale(getLocale());
            throw rme;
        }
    }
    
    /**
     * remove the component from the lifecyecle suspension.
     * @param lifeCycleSuspensionID
     * @param filePlanComponentID
     */
    public void removeComponentFromLifeCycleSuspension(long lifeCycleSuspensionID, long filePlanComponentID)
        throws RecordManagerException
    {
        log.info("removeComponentFromLifeCycleSuspension("+lifeCycleSuspensionID+", "+filePlanComponentID+")");
       
        try { 
            notifyControllers();
            // Calls deleteComponent, which takes the same suspension and component id pair used by
            // addComponent.
            getLifeCycleSuspensionLocal().deleteComponent(getDBConfig(),
                            getUser(), lifeCycleSuspensionID, filePlanComponentID);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            mySessionCtx.setRollbackOnly();
            rme.setLocale(getLocale());
            throw rme;
        }
    }
    
    /**
     *   get component list by suspension id.
     * @param lifeCycleSuspensionID
     * @return
     */
    public String getComponentListForLifeCycleSuspension(long lifeCycleSuspensionID)
        throws RecordManagerException
    {
        log.info("getComponentListForLifeCycleSuspension("+lifeCycleSuspensionID+")");
       
        try { 
            notifyControllers();
            // Returns the components linked to one suspension, the reverse direction of
            // getLifeCycleSuspensionListForComponentId.
            return getLifeCycleSuspensionLocal().getComponentListBySuspensionID(getDBConfig(),
                             lifeCycleSuspensionID);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    }
    
    /**
     * get lifecyecle suspension by its id and return a xml string.
     * @param lifeCycleSuspensionID
     * @return
     */
    public String getLifeCycleSuspensionById(long lifeCycleSuspensionID)
        throws RecordManagerException
    {
        log.info("getLifeCycleSuspensionById("+lifeCycleSuspensionID+")");
       
        try { 
            notifyControllers();
            // Suspension lookups by id and by name follow the read pattern: no user is passed and
            // failures leave the transaction committable.
            return getLifeCycleSuspensionLocal().getByID(getDBConfig(), lifeCycleSuspensionID);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    } 
    
    /**
     * get lifecycle suspension by name and  return a xml string.
     * @param lifeCycleSuspensionName
     * @return
     */
    public String getLifeCycleSuspensionByName(String lifeCycleSuspensionName)
        throws RecordManagerException
    {
        log.info("getLifeCycleSuspensionByName("+lifeCycleSuspensionName+")");
       
        try { 
            notifyControllers();
            return getLifeCycleSuspensionLocal().getByName(getDBConfig(),
                            lifeCycleSuspensionName);
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    } 
    
    /**
     * get all lifecycle suspension list and return a xml string.
     * @return
     */
    public String getLifeCycleSuspensionList()
        throws RecordManagerException
    {
        log.info("getLifeCycleSuspensionList()");
       
        try { 
            notifyControllers();
            // Unlike the management-code and phase-definition lists, this list takes no block
            // arguments and asks the bean for the entire list.
            return getLifeCycleSuspensionLocal().getList(getDBConfig());
        } catch (RecordManagerException rme)
        {
            log.error("Exception caught: ", rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    } 
    
   /**
     * get all the lifecyecle suspension list by component id.
    * @param filePlanComponentID
    * @return
    */
    public String getLifeCycleSuspensionListForComponentId(long filePlanComponentID)
       throws RecordManagerException
   {
       log.info("getLifeCycleSuspensionListForComponentId("+filePlanComponentID+")");
      
       try { 
           notifyControllers();
           // Looks up suspensions from the component side, keyed by a file plan component id.
           return getLifeCycleSuspensionLocal().getListByComponentID(getDBConfig(),
                           filePlanComponentID);
       } catch (RecordManagerException rme)
       {
           log.error("Exception caught: ", rme);
           rme.setLocale(getLocale());
           throw rme;
       }
   } 
   
  /**
    * get lifecycle phase definition by name.
  * @param lifeCyclePhaseDefName
  * @return
  */
   public String getLifeCyclePhaseDefinitionByName(String lifeCyclePhaseDefName)
      throws RecordManagerException
  {
      log.info("getLifeCyclePhaseDefinitionByName("+lifeCyclePhaseDefName+")");
     
      try { 
          notifyControllers();
          // Phase definitions use their own local bean, separate from the code-phase bean that
          // stores the phases attached to management codes.
          return getLifeCyclePhaseDefinitionLocal().getByName(getDBConfig(),
                          lifeCyclePhaseDefName);
      } catch (RecordManagerException rme)
      {
          log.error("Exception caught: ", rme);
          rme.setLocale(getLocale());
          throw rme;
      }
  } 
 
  /**
   * get lifecycle phases definition by phases id.
   * @param lifeCyclePhaseDefinitionID
   * @return
   */
   public String getLifeCyclePhaseDefinitionById(long lifeCyclePhaseDefinitionID)
      throws RecordManagerException
  {
      log.info("getLifeCyclePhaseDefinitionById("+lifeCyclePhaseDefinitionID+")");
     
      try { 
          notifyControllers();
          return getLifeCyclePhaseDefinitionLocal().getByID(getDBConfig(),
                          lifeCyclePhaseDefinitionID);
      } catch (RecordManagerException rme)
      {
          log.error("Exception caught: ", rme);
          rme.setLocale(getLocale());
          throw rme;
      }
  }
  
  /**
   * get all the lifecycle phase list.
   * @param blockStart
   * @param blockSize
   * @return
   * @throws RecordManagerException
   */
  public String getLifeCyclePhaseDefinitionList(int blockStart, int blockSize)
     throws RecordManagerException
 {
     log.info("getLifeCyclePhaseDefinitionList("+blockStart+", "+blockSize+")");
    
     try { 
         notifyControllers();
         // Paged like the management-code list; the block values are forwarded without validation.
         return getLifeCyclePhaseDefinitionLocal().getList(getDBConfig(), blockStart, blockSize);
     } catch (RecordManagerException rme)
     {
         log.error("Exception caught: ", rme);
         rme.setLocale(getLocale());
         throw rme;
     }
 }  
  
  /**
   * add a lifecycle phase definition and return the id.
   * @param lifeCyclePhaseDefinitionXML
   * @return
   * @throws RecordManagerException
   */
   public long addLifeCyclePhaseDefinition(String lifeCyclePhaseDefinitionXML)
     throws RecordManagerException
 {
     log.info("addLifeCyclePhaseDefinition("+lifeCyclePhaseDefinitionXML+")");
    
     try { 
         notifyControllers();
         // Returns the id assigned by the phase-definition bean to the new definition.
         return getLifeCyclePhaseDefinitionLocal().add(getDBConfig(), getUser(), lifeCyclePhaseDefinitionXML);
     } catch (RecordManagerException rme)
     {
         log.error("Exception caught: ", rme);
         mySessionCtx.setRollbackOnly();
         rme.setLocale(getLocale());
         throw rme;
     }
 }  
  
  /**
   * delete life cycle phase by id
   * @param lifeCyclePhaseDefinitionID
   * @throws RecordManagerException
   */
   public void deleteLifeCyclePhaseDefinition(long lifeCyclePhaseDefinitionID)
     throws RecordManagerException
 {
     log.info("deleteLifeCyclePhaseDefinition("+lifeCyclePhaseDefinitionID+")");
    
     try { 
         notifyControllers();
         // Any refusal to delete, for example because of dependent data, would surface as the
         // RecordManagerException handled below.
         getLifeCyclePhaseDefinitionLocal().delete(getDBConfig(), getUser(), lifeCyclePhaseDefinitionID);
     } catch (RecordManagerException rme)
     {
         log.error("Exception caught: ", rme);
         mySessionCtx.setRollbackOnly();
         rme.setLocale(getLocale());
         throw rme;
     }
 }  
   
  /**
   * update lifecycle phase definition by id and xml.
   * @param lifeCyclePhaseDefinitionID
   * @param lifeCyclePhaseDefinitionXML
   * @throws RecordManagerException
   */
   public void updateLifeCyclePhaseDefinition(long lifeCyclePhaseDefinitionID, String lifeCyclePhaseDefinitionXML)
     throws RecordManagerException
 {
     // The log message is split across two lines only for length; it records the id and the full
     // XML.
     log.info("updateLifeCyclePhaseDefinition("+lifeCyclePhaseDefinitionID+", "+lifeCyclePhaseDefinitionXML+
             ")");
    
     try { 
         notifyControllers();
         getLifeCyclePhaseDefinitionLocal().update(getDBConfig(), getUser(), lifeCyclePhaseDefinitionID, lifeCyclePhaseDefinitionXML);
     } catch (RecordManagerException rme)
     {
         log.error("Exception caught: ", rme);
         mySessionCtx.setRollbackOnly();
         rme.setLocale(getLocale());
         throw rme;
     }
 } 
    
    
	/**
	 * Adds a disposal authority from XML and returns its id; the result is kept in a local
	 * variable instead of being returned inside the try block.
	 */
	public long addDisposalAuthority( String disposalAuthorityXML ) throws RecordManagerException
	{
		log.info("addDisposalAuthority(" + disposalAuthorityXML + ")");
		// Starts at 0 but is returned only after a successful add, because the catch always
		// rethrows; a 0 can reach the caller only if the bean itself returns it.
		long lID = 0;
        try {
            notifyControllers();
            lID = getDisposalAuthorityLocal().add(getDBConfig(), getUser(), disposalAuthorityXML);
        }catch( RecordManagerException e ){
            log.error("Exception caught: ", e);
            e.setLocale(getLocale());
            // For disposal authorities the locale is set before the rollback flag; the outcome is
            // the same as the ordering used elsewhere.
            mySessionCtx.setRollbackOnly();
            throw e;
        }
        
        return lID;
	}
    
    public void deleteDisposalAuthority( long disposalAuthorityId ) throws RecordManagerException {
		log.info("deleteDisposalAuthority(" + disposalAuthorityId + ")");
       
        try { 
            notifyControllers();
           // Deletes the authority by id, passing the user so the bean can attribute the change.
           getDisposalAuthorityLocal().delete(getDBConfig(), getUser(), disposalAuthorityId);
        } catch( RecordManagerException e )
        {
            log.error("Exception caught: ", e);
            e.setLocale(getLocale());
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }
    
    public String getDisposalAuthorityById( long disposalAuthorityId) throws RecordManagerException {
		log.info("getDisposalAuthorityById(" + disposalAuthorityId + ")");
       
        try { 
            notifyControllers();
            // Read path for a single authority; failures are relocalised and rethrown without
            // marking rollback.
            return getDisposalAuthorityLocal().getByID(getDBConfig(), disposalAuthorityId);
        } catch( RecordManagerException e ){
            log.error("Exception caught: ", e);
            e.setLocale(getLocale());
            throw e;
        }
    }
    
    public String getDisposalAuthorityList() throws RecordManagerException {
		log.info("getDisposalAuthorityList()");
        
        try { 
            notifyControllers();
            // Fetches the full disposal authority list with no paging arguments.
            return getDisposalAuthorityLocal().getList(getDBConfig()); 
        } catch( RecordManagerException e ){
            log.error("Exception caught: ", e);
            e.setLocale(getLocale());
            throw e;
        } 
    }
    
    public void updateDisposalAuthority( long disposalAuthorityId, String disposalAuthorityXML)
                                                                throws RecordManagerException {
		log.info("updateDisposalAuthority(" + disposalAuthorityId + ", " + disposalAuthorityXML + ")");
        
        try { 
            notifyControllers();
            // The update passes the id and the replacement XML together; the bean decides which
            // fields change.
            getDisposalAuthorityLocal().update(getDBConfig(), getUser(), disposalAuthorityId, disposalAuthorityXML);
        }catch( RecordManagerException e ){
            log.error("Exception caught: ", e);
            e.setLocale(getLocale());
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }  
    
    /**
     * The permission-list operations pass the list string unparsed to the permissions bean, keyed
     * by a code phase id.
     */
    public void addLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseId, String permissionList)
        throws RecordManagerException
    {
        log.info("addLifeCycleManagementCodePhasePermissionList(" + lifeCycleCodePhaseId + ", " + permissionList + ")");
        try
        {
            notifyControllers();
            // Adds the permissions described in permissionList to the given phase.
            getLifeCycleCodePhasePermissionsEJBLocal().addCodePhasePermissions(getDBConfig(), getUser(), lifeCycleCodePhaseId, permissionList);
        }catch( RecordManagerException e )
        {
            log.error("Exception caught: ", e);
            e.setLocale(getLocale());
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }
    
    public void changeLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseId, String permissionList)
        throws RecordManagerException
    {
        log.info("changeLifeCycleManagementCodePhasePermissionList(" + lifeCycleCodePhaseId + ", " + permissionList + ")");
 
        try {    
            notifyControllers();
            // Changes the phase's permissions to match the supplied list; its exact semantics are
            // defined by the permissions bean.
            getLifeCycleCodePhasePermissionsEJBLocal().changeCodePhasePermissions(getDBConfig(), getUser(), lifeCycleCodePhaseId, permissionList);
        } catch( RecordManagerException e )
        {
            log.error("Exception caught: ", e);
            mySessionCtx.setRollbackOnly();
            e.setLocale(getLocale());
            throw e;
        }
    }
    
    public void deleteLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseId, String permissionList)
            throws RecordManagerException
    {
        log.info("deleteLifeCycleManagementCodePhasePermissionList(" + lifeCycleCodePhaseId + ", " + permissionList + ")");

        try { 
            notifyControllers();
            // Removes the listed permissions from the phase; the same string format as add and
            // change is expected.
            getLifeCycleCodePhasePermissionsEJBLocal().deleteCodePhasePermissions(getDBConfig(), getUser(), lifeCycleCodePhaseId, permissionList);
        } catch( RecordManagerException e )
        {
            log.error("Exception caught: ", e);
            e.setLocale(getLocale());
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }
    
    /**
     * Returns the permission list for one code phase.
     */
    public String getLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseId) 
                                                                throws RecordManagerException {
        log.info("getLifeCycleManagementCodePhasePermissionList(" + lifeCycleCodePhaseId + ")");
        
        try { 
            notifyControllers();
            return getLifeCycleCodePhasePermissionsEJBLocal().getCodePhasePermissionList(getDBConfig(), lifeCycleCodePhaseId);
        } catch( RecordManagerException e )
        {
            log.error("Exception caught: ", e);
            e.setLocale(getLocale());
            // Unlike every other read in this facade, a failure here marks the transaction
            // rollback-only, so an enclosing transaction the call joined cannot commit.
            mySessionCtx.setRollbackOnly();
            throw e;
        }
    }
      
}
