/*
 * Forwards each remote batch-controller request to the bean instance that preInvoke returns:
 * starting tasks, reading status, task lists and results, cancelling and deleting tasks, and
 * reading the bean id. Every method follows the same steps: borrow an EJSDeployedSupport, call
 * preInvoke, call the bean, then run postInvoke and putEJSDeployedSupport in nested finally
 * blocks. This returns the support object to the container whatever the bean or postInvoke does.
 * RecordManagerException reaches callers unchanged. Throwables other than RemoteException reach
 * them wrapped in a RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Remote wrapper for BatchControllerEJB. Each method dispatches to BatchControllerEJBBean between
 * preInvoke and postInvoke, which receive the same method index. Indices 0 to 7 follow this
 * class's order: beginTask, getStatusListByTaskId, getTaskList, getTaskResultByID, getBeanId,
 * cancelTask, deleteFinishedTask, getTaskResultsByID.
 */
public class EJSRemoteStatefulBatchControllerEJB_f9a393df
                extends com.ibm.ejs.container.EJSWrapper
                implements BatchControllerEJB
{
    
    
    
    /**
     * EJSRemoteStatefulBatchControllerEJB_f9a393df
     */
    public EJSRemoteStatefulBatchControllerEJB_f9a393df() throws java.rmi.RemoteException
    {
        super();
    }
    
    
    
    public java.lang.String beginTask(int type, java.lang.String xml, java.lang.String taskName, java.lang.String startTime) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // The support object carries this call's outcome from the catch blocks to postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Left null when beginTask throws a RemoteException: that catch records it without
        // rethrowing, and control then falls through to the return unless postInvoke throws.
        java.lang.String result = null;
        
        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean) container.preInvoke(this, 0, s);
            // The four arguments are passed through unchanged; this wrapper does not check type,
            // xml, taskName or startTime.
            result = beanRef.beginTask(type, xml, taskName, startTime);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // setCheckedException marks the error as one the interface declares, and the same
            // object is then rethrown.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedException(ex);
            // Wrapping keeps the bean's Throwable as the cause, so a runtime exception or Error
            // becomes a RemoteException, which the remote interface allows.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke gets the same index 0 that preInvoke used. It has no catch, so an
                // exception it throws replaces any pending result or exception once the inner
                // finally has run.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    
    /**
     * taskID is handed to the bean as is; this wrapper does not check it for null.
     */
    public java.lang.String getStatusListByTaskId(java.lang.String taskID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        
        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean) container.preInvoke(this, 1, s);
            result = beanRef.getStatusListByTaskId(taskID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    
    public java.lang.String getTaskList(long userID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        
        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean) container.preInvoke(this, 2, s);
            // userID is a long passed as is, with no range check in this wrapper.
            result = beanRef.getTaskList(userID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    
    /**
     * This single-result lookup takes only taskID at index 3, while the paged getTaskResultsByID
     * uses index 7.
     */
    public java.lang.String getTaskResultByID(java.lang.String taskID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        
        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean) container.preInvoke(this, 3, s);
            result = beanRef.getTaskResultByID(taskID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    
    /**
     * getBeanId declares no RecordManagerException, so only the RemoteException and Throwable
     * handlers apply.
     */
    public java.lang.String getBeanId() throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        
        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean) container.preInvoke(this, 4, s);
            // getBeanId is reached through the SessionFacade type. If the bean did not implement
            // it, the ClassCastException would be caught by the Throwable handler and wrapped in a
            // RemoteException.
            result = ((com.ibm.gre.engine.ejb.facade.SessionFacade)beanRef).getBeanId();
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    
    /**
     * A void call: there is no result, and a recorded RemoteException simply ends the method once
     * postInvoke and the support return have run.
     */
    public void cancelTask(java.lang.String taskID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean) container.preInvoke(this, 5, s);
            beanRef.cancelTask(taskID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    
    public void deleteFinishedTask(java.lang.String taskID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        try
        {
            // Index 6 stands for deleteFinishedTask and must match postInvoke below.
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean) container.preInvoke(this, 6, s);
            beanRef.deleteFinishedTask(taskID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // RecordManagerException keeps its type on the way out, as in the other task methods.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    
    
    public java.lang.String getTaskResultsByID(java.lang.String taskID, int flags, int offset, int length) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        
        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean) container.preInvoke(this, 7, s);
            // flags, offset and length go to the bean unchanged; this wrapper applies no range
            // checks to offset or length.
            result = beanRef.getTaskResultsByID(taskID, flags, offset, length);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns null if the bean threw a RemoteException that was recorded but not rethrown.
        return result;
    }
}
