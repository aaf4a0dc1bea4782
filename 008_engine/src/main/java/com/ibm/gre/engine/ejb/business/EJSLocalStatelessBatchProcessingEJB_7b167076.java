/*
 * Relays batch-processing calls to the bean that the container supplies, using one bracket for
 * every method. These calls cover a phase lookup, bulk updates, deletion, the eligibility search
 * and phase transitions. A support object is borrowed, and preInvoke is called with the method's
 * index to obtain the bean, which then receives the arguments unchanged. Nested finally blocks
 * close the call with postInvoke, using the same index, and then with putEJSDeployedSupport.
 * RecordManagerException is recorded as checked and rethrown; other failures are recorded as
 * unchecked local exceptions. Indexes 0 to 6 follow declaration order, so the container tells the
 * two transitionFilePlanComponentToPhase overloads apart as index 4 and index 5.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Implements BatchProcessingEJBLocal without fields; the state of each call lives only in its own
 * borrowed support object.
 */
public class EJSLocalStatelessBatchProcessingEJB_7b167076 extends com.ibm.ejs.container.EJSLocalWrapper implements BatchProcessingEJBLocal
{
    /**
     * Index 0. This is the only method in the class that returns a value: the bean's String, or
     * null if the bean call never assigns it.
     */
    public String getNextEligiblePhase(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentID, String referenceDate, long phaseID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Obtained before the try so the finally block always has a support object to close and
        // return, even if preInvoke fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            BatchProcessingEJBBean beanRef = (BatchProcessingEJBBean) container.preInvoke(this, 0, s);
            result = beanRef.getNextEligiblePhase(dbConfig, user, filePlanComponentID, referenceDate, phaseID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // Rethrown after it is recorded, so the caller receives the same exception instance
            // that the bean raised.
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            // A RemoteException is checked and not declared by this method, so it cannot propagate
            // as it is; it is recorded on s instead.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                // The index must match the preInvoke index of 0; a mismatch would tell the
                // container that a different method is ending.
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    /**
     * Index 1; the bean works from a StateMachine and a TaskInfo rather than a DBConfig and a
     * User, and conditionXML is passed through unchanged.
     */
    public void bulkUpdate(com.ibm.gre.engine.value.StateMachine stateMachine, com.ibm.gre.engine.ejb.value.TaskInfo taskInfo, String conditionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            BatchProcessingEJBBean beanRef = (BatchProcessingEJBBean) container.preInvoke(this, 1, s);
            beanRef.bulkUpdate(stateMachine, taskInfo, conditionXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Index 2; the arguments match bulkUpdate, and only the bean method and the index differ.
     */
    public void filePlanComponentDelete(com.ibm.gre.engine.value.StateMachine stateMachine, com.ibm.gre.engine.ejb.value.TaskInfo taskInfo, String conditionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            BatchProcessingEJBBean beanRef = (BatchProcessingEJBBean) container.preInvoke(this, 2, s);
            beanRef.filePlanComponentDelete(stateMachine, taskInfo, conditionXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Index 3; unlike the methods around it, this one takes a DBConfig and a User as well as the
     * TaskInfo.
     */
    public void findEligibleFilePlanComponents(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, com.ibm.gre.engine.ejb.value.TaskInfo taskInfo, String conditionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            BatchProcessingEJBBean beanRef = (BatchProcessingEJBBean) container.preInvoke(this, 3, s);
            beanRef.findEligibleFilePlanComponents(dbConfig, user, taskInfo, conditionXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Index 4 belongs to this three-argument overload; the ten-argument overload below keeps index
     * 5, so the container sees the two as separate methods.
     */
    public void transitionFilePlanComponentToPhase(com.ibm.gre.engine.value.StateMachine stateMachine, com.ibm.gre.engine.ejb.value.TaskInfo taskInfo, String conditionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            BatchProcessingEJBBean beanRef = (BatchProcessingEJBBean) container.preInvoke(this, 4, s);
            beanRef.transitionFilePlanComponentToPhase(stateMachine, taskInfo, conditionXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Index 5. All ten arguments, including the two boolean flags, reach the bean in declaration
     * order.
     */
    public void transitionFilePlanComponentToPhase(com.ibm.gre.engine.value.StateMachine stateMachine, com.ibm.gre.engine.ejb.value.TaskInfo taskInfo, long fpcID, long phaseID, String migrateToSourceList, String auditFile, String transferMetaDataFile, String transferContentDir, boolean keepDisposedMetaData, boolean ignoreDisposalAuthority) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            BatchProcessingEJBBean beanRef = (BatchProcessingEJBBean) container.preInvoke(this, 5, s);
            beanRef.transitionFilePlanComponentToPhase(stateMachine, taskInfo, fpcID, phaseID, migrateToSourceList, auditFile, transferMetaDataFile, transferContentDir, keepDisposedMetaData, ignoreDisposalAuthority);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    /**
     * Index 6, the last in this class; it follows the same three-argument shape as bulkUpdate.
     */
    public void transitionFilePlanComponents(com.ibm.gre.engine.value.StateMachine stateMachine, com.ibm.gre.engine.ejb.value.TaskInfo taskInfo, String conditionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            BatchProcessingEJBBean beanRef = (BatchProcessingEJBBean) container.preInvoke(this, 6, s);
            beanRef.transitionFilePlanComponents(stateMachine, taskInfo, conditionXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // Reached whether or not postInvoke succeeded, so s always goes back to the
                // container.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
