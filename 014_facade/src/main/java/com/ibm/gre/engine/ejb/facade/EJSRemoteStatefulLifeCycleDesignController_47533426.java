/*
 * Passes each remote client call on life-cycle design data (disposal authorities, life-cycle
 * management codes, their phases and phase permission lists, phase definitions and suspensions) to
 * a LifeCycleDesignControllerEJBBean instance supplied by the EJB container. Every business method
 * follows the same sequence: borrow an EJSDeployedSupport from the container, call preInvoke with
 * a fixed method index to get the bean, call the bean method of the same name, then in a finally
 * block call postInvoke with that same index and return the support object. Seventeen lookups
 * return the bean's String, four add methods return its long and the other fourteen methods return
 * nothing. A RecordManagerException is recorded on the support object as checked and rethrown
 * unchanged. Failures that reach the last handler are recorded as unchecked and rethrown wrapped
 * in a RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

/**
 * Keeps no fields of its own: the container it calls is inherited from EJSWrapper, and all
 * per-call state lives in local variables and the borrowed EJSDeployedSupport. The methods use
 * indexes 0 to 34, one distinct value per business method, and each method passes its own index to
 * both preInvoke and postInvoke.
 */
public class EJSRemoteStatefulLifeCycleDesignController_47533426 extends EJSWrapper implements LifeCycleDesignControllerEJB
{
    /**
     * Adds nothing to the EJSWrapper constructor, because this wrapper has no state of its own to
     * set up.
     */
    public EJSRemoteStatefulLifeCycleDesignController_47533426() throws java.rmi.RemoteException
    {
        super();
    }

    //
    // Business Methods
    //

    public String getComponentListForLifeCycleSuspension(long         lifeCycleSuspensionID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        // Both are declared before the try so that the finally block can reach s; beanRef stays
        // null until preInvoke hands back an instance.
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        // Obtained outside the try, so if this call throws, the finally block never runs and
        // postInvoke is not called for a support object that was never handed out.
        s = container.getEJSDeployedSupport(this);

        // Starts as null so the variable is definitely assigned at the return below; a normal call
        // overwrites it with the bean's string.
        String result = null;

        try
        {
           // Index 0 tells the container which method is being entered, and the same 0 goes to
           // postInvoke below. If the returned object is not a LifeCycleDesignControllerEJBBean,
           // the cast throws ClassCastException, and the Throwable handler wraps it like any other
           // unexpected failure.
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 0, s);
           // The suspension id is passed through unchanged; this wrapper does not check the range
           // of ids, so 0 or a negative id reaches the bean as given.
           result = beanRef.getComponentListForLifeCycleSuspension(lifeCycleSuspensionID);
        }                
        catch (RecordManagerException ex)
        {
               // Marking it checked records it on the support object as a declared application
               // exception, before postInvoke reads that support object in the finally block.
               s.setCheckedException(ex);
                // Rethrown as the same object, so the remote caller receives the
                // RecordManagerException itself and not a RemoteException wrapping it.
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               // Catches everything not caught above, Errors included. For example, a
               // NullPointerException from the bean is recorded here as unchecked before it is
               // wrapped.
               s.setUncheckedException(ex);
               // The original Throwable becomes the cause, so the client sees the fixed message
               // "bean method raised unchecked exception" and can still reach the real error
               // through getCause.
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            // Runs on every path once s exists: normal return, a rethrown RecordManagerException,
            // the wrapped RemoteException, or a failure inside preInvoke itself. It must pass the
            // same index as preInvoke.
            container.postInvoke(this, 0, s);
            // Comes after postInvoke because postInvoke is still given s; handing s back first
            // would release an object that is still in use for this call.
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 1 passes a disposal authority id to the bean and returns the bean's string as is. No
     * id is checked here, so validity rules live only in the bean.
     */
    public String getDisposalAuthorityById(long         disposalAuthorityId)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           // The cast and index follow the pattern of every method here; only the index value 1
           // differs, and it must match the postInvoke call in the finally block.
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 1, s);
           result = beanRef.getDisposalAuthorityById(disposalAuthorityId);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 1, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Takes no arguments, so what comes back depends only on the bean. Index 2 brackets the call
     * in both preInvoke and postInvoke.
     */
    public String getDisposalAuthorityList()
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 2, s);
           result = beanRef.getDisposalAuthorityList();
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 2, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 3 looks up a single life-cycle management code by numeric id. The long is passed
     * through without conversion.
     */
    public String getLifeCycleManagementCodeById(long         lifeCycleManagementCodeID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 3, s);
           result = beanRef.getLifeCycleManagementCodeById(lifeCycleManagementCodeID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 3, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 4 forwards the name string untouched, with no trimming and no null check. If the bean
     * fails on a null name with a NullPointerException, the client gets it as the cause of a
     * RemoteException.
     */
    public String getLifeCycleManagementCodeByName(String       lifeCycleManagementCodeName)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 4, s);
           result = beanRef.getLifeCycleManagementCodeByName(lifeCycleManagementCodeName);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 4, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 5 pages through management codes. Both ints pass through unchecked: a call with
     * blockStart 40 and blockSize 20 reaches the bean as exactly 40 and 20, and a negative or zero
     * size is left for the bean to handle.
     */
    public String getLifeCycleManagementCodeList(int            blockStart,
                                                      int            blockSize)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 5, s);
           result = beanRef.getLifeCycleManagementCodeList(blockStart, blockSize);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 5, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 6 takes a phase id; the parameter is named LifeCycleCodePhaseID, with a capital L, and
     * is passed straight to the bean method of the same name.
     */
    public String getLifeCycleManagementCodePhaseForId(long         LifeCycleCodePhaseID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 6, s);
           result = beanRef.getLifeCycleManagementCodePhaseForId(LifeCycleCodePhaseID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 6, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 7 asks for the phases belonging to one management code id. In contrast, index 6
     * fetches one phase by its own id.
     */
    public String getLifeCycleManagementCodePhaseList(long         lifeCycleCodeID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 7, s);
           result = beanRef.getLifeCycleManagementCodePhaseList(lifeCycleCodeID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 7, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 8 reads the permission list of one code phase. The add, change and delete calls at
     * indexes 22, 23 and 26 write that same list, keyed by the same kind of phase id.
     */
    public String getLifeCycleManagementCodePhasePermissionList(long         lifeCycleCodePhaseId)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 8, s);
           result = beanRef.getLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseId);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 8, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 9 fetches a phase definition by numeric id. Index 10 does the same lookup by name.
     */
    public String getLifeCyclePhaseDefinitionById(long         lifeCyclePhaseDefinitionID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 9, s);
           result = beanRef.getLifeCyclePhaseDefinitionById(lifeCyclePhaseDefinitionID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 9, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 10 forwards the phase definition name unchanged, with the same lack of null or blank
     * handling as the other by-name lookups.
     */
    public String getLifeCyclePhaseDefinitionByName(String       lifeCyclePhaseDefName)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 10, s);
           result = beanRef.getLifeCyclePhaseDefinitionByName(lifeCyclePhaseDefName);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 10, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 11 pages phase definitions with the same two-int block form as index 5. For example,
     * blockStart 0 and blockSize 50 are handed on as 0 and 50, with no clamping in the wrapper.
     */
    public String getLifeCyclePhaseDefinitionList(int            blockStart,int            blockSize)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 11, s);
           result = beanRef.getLifeCyclePhaseDefinitionList(blockStart, blockSize);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 11, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 12 reads one suspension by id. Index 13 finds one by name and index 14 lists them all.
     */
    public String getLifeCycleSuspensionById(long         lifeCycleSuspensionID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 12, s);
           result = beanRef.getLifeCycleSuspensionById(lifeCycleSuspensionID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 12, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 13 passes the suspension name through as given. Any failure other than
     * RecordManagerException reaches the caller as a RemoteException.
     */
    public String getLifeCycleSuspensionByName(String       lifeCycleSuspensionName)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 13, s);
           result = beanRef.getLifeCycleSuspensionByName(lifeCycleSuspensionName);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 13, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 14 takes no arguments, like index 2, and returns the bean's string without
     * post-processing.
     */
    public String getLifeCycleSuspensionList()
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 14, s);
           result = beanRef.getLifeCycleSuspensionList();
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 14, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 15 goes from a file plan component id to its suspensions, the reverse direction of
     * index 0, which goes from a suspension id to its components.
     */
    public String getLifeCycleSuspensionListForComponentId(long         filePlanComponentID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        String result = null;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 15, s);
           result = beanRef.getLifeCycleSuspensionListForComponentId(filePlanComponentID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 15, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    //
    // Business Methods inherited from SessionFacade
    //

    public String getBeanId()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        // Initialised for definite assignment only; a normal call replaces it with the bean's id
        // string.
        String result = null;

        try
        {
           // Index 16 sits between the lookups and the add methods and must be the value used in
           // the postInvoke call below.
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 16, s);
           // The bean reference is cast to SessionFacade because getBeanId is reached through that
           // type. If the bean did not implement it, the ClassCastException would leave through
           // the Throwable handler as a RemoteException.
           result = ((SessionFacade) beanRef).getBeanId();
        }                
        catch (java.rmi.RemoteException ex)
        {
               // No RecordManagerException handler precedes this one, because getBeanId declares
               // only RemoteException; any such exception would fall to the Throwable handler and
               // be wrapped.
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 16, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    //
    // Business Methods
    //

    public long addDisposalAuthority(String            disposalAuthorityXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        // The long counterpart of the null start value in the lookups; a normal call replaces 0L
        // with the value the bean returns.
        long result = 0L;

        try
        {
           // Index 17 is the first of the four add methods that return a long.
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 17, s);
           // The XML text goes to the bean unparsed; the wrapper neither validates nor reads it,
           // so malformed XML is detected, if at all, by the bean.
           result = beanRef.addDisposalAuthority(disposalAuthorityXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 17, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 18 adds a life-cycle management code from an XML string and returns the bean's long.
     * The string is not inspected here.
     */
    public long addLifeCycleManagementCode(String            xmlString)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        long result = 0L;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 18, s);
           result = beanRef.addLifeCycleManagementCode(xmlString);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 18, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 19 adds a phase definition from XML. It follows the same steps as index 18, including
     * the 0L start value and the pass-through of the bean's long.
     */
    public long addLifeCyclePhaseDefinition(String           lifeCyclePhaseDefinitionXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        long result = 0L;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 19, s);
           result = beanRef.addLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 19, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 20 is the last method that returns a value; every method after it returns void and has
     * no result variable.
     */
    public long addLifeCycleSuspension(String           lifeCycleSuspensionXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);
        
        long result = 0L;

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 20, s);
           result = beanRef.addLifeCycleSuspension(lifeCycleSuspensionXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 20, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
        return result;
    }

    /**
     * Index 21 links a component to a suspension. Both arguments are long, so the compiler cannot
     * catch swapped arguments: the suspension id must come first and the component id second, the
     * same order used by the remove call at index 29.
     */
    public void addComponentToLifeCycleSuspension(long         lifeCycleSuspensionID,long         filePlanComponentID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        // A method with no return value still borrows and releases the support object the same
        // way, because preInvoke and postInvoke need it whatever the return type.
        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 21, s);
           beanRef.addComponentToLifeCycleSuspension(lifeCycleSuspensionID, filePlanComponentID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 21, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 22 adds a permission list, given as XML, to the phase with the given id. The id comes
     * first and the XML second, the order shared by indexes 23 and 26.
     */
    public void addLifeCycleManagementCodePhasePermissionList(long         lifeCycleCodePhaseID,String           phasePermissionListXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 22, s);
           beanRef.addLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 22, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 23 replaces the permission list of a phase with the given XML. The wrapper adds no
     * behaviour beyond passing both values through.
     */
    public void changeLifeCycleManagementCodePhasePermissionList(long         lifeCycleCodePhaseID,String           phasePermissionListXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 23, s);
           beanRef.changeLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 23, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 24 deletes a disposal authority by id. A RecordManagerException raised by the bean,
     * for example for an id it rejects, reaches the caller unchanged.
     */
    public void deleteDisposalAuthority(long         disposalAuthorityId)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 24, s);
           beanRef.deleteDisposalAuthority(disposalAuthorityId);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 24, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 25 deletes a life-cycle management code by id. The wrapper does nothing about the
     * code's phases or permission lists; any cascading is up to the bean.
     */
    public void deleteLifeCycleManagementCode(long         lifeCycleManagementCodeID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 25, s);
           beanRef.deleteLifeCycleManagementCode(lifeCycleManagementCodeID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 25, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 26 deletes a permission list but, unlike the other deletes, takes an XML string as
     * well as the phase id. Both are forwarded as given.
     */
    public void deleteLifeCycleManagementCodePhasePermissionList(long         lifeCycleCodePhaseID,String           phasePermissionListXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 26, s);
           beanRef.deleteLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 26, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 27 deletes a phase definition by id, bracketed by the same preInvoke and postInvoke
     * pair as every other method.
     */
    public void deleteLifeCyclePhaseDefinition(long         lifeCyclePhaseDefinitionID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 27, s);
           beanRef.deleteLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 27, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 28 deletes a whole suspension. Index 29 only unlinks one component from it.
     */
    public void deleteLifeCycleSuspension(long         lifeCycleSuspensionID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 28, s);
           beanRef.deleteLifeCycleSuspension(lifeCycleSuspensionID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 28, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 29 reverses index 21 and takes the same argument order: suspension id first, then file
     * plan component id.
     */
    public void removeComponentFromLifeCycleSuspension(long         lifeCycleSuspensionID,long         filePlanComponentID)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 29, s);
           beanRef.removeComponentFromLifeCycleSuspension(lifeCycleSuspensionID, filePlanComponentID);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 29, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 30 updates a disposal authority, passing the id and replacement XML to the bean in
     * that order.
     */
    public void updateDisposalAuthority(long         disposalAuthorityId,String           disposalAuthorityXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 30, s);
           beanRef.updateDisposalAuthority(disposalAuthorityId, disposalAuthorityXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 30, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 31 updates a management code from XML. The id picks the record and the XML carries the
     * new content, neither of them checked here.
     */
    public void updateLifeCycleManagementCode(long         lifeCycleManagementCodeID,String           lifeCycleManagementCodeXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 31, s);
           beanRef.updateLifeCycleManagementCode(lifeCycleManagementCodeID, lifeCycleManagementCodeXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 31, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 32 updates one code phase by its phase id. This is the only update keyed by a code
     * phase id rather than by the id of the top-level record.
     */
    public void updateLifeCycleManagementCodePhase(long         lifeCycleCodePhaseID,String           lifeCyclePhaseXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 32, s);
           beanRef.updateLifeCycleManagementCodePhase(lifeCycleCodePhaseID, lifeCyclePhaseXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 32, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 33 updates a phase definition. It follows the same id-then-XML argument order as the
     * other updates.
     */
    public void updateLifeCyclePhaseDefinition(long         lifeCyclePhaseDefinitionID,String           lifeCyclePhaseDefinitionXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 33, s);
           beanRef.updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionID, lifeCyclePhaseDefinitionXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 33, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }

    /**
     * Index 34, the highest index in this wrapper, updates a suspension from XML. The index must
     * stay identical in the preInvoke and postInvoke calls below.
     */
    public void updateLifeCycleSuspension(long         lifeCycleSuspensionID,String           lifeCycleSuspensionXML)
        throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = null;
        LifeCycleDesignControllerEJBBean beanRef = null;

        s = container.getEJSDeployedSupport(this);

        try
        {
           beanRef  = (LifeCycleDesignControllerEJBBean)container.preInvoke(this, 34, s);
           beanRef.updateLifeCycleSuspension(lifeCycleSuspensionID, lifeCycleSuspensionXML);
        }                
        catch (RecordManagerException ex)
        {
               s.setCheckedException(ex);
                throw ex;
        }
        
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        } 
        
        catch (java.lang.Throwable ex)
        {
               s.setUncheckedException(ex);
               throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);        
        }
        finally
        {
            container.postInvoke(this, 34, s);
            container.putEJSDeployedSupport(s);  //  Releases the EJSDeployedSupport instance to the pool
        }
         
    }
}
