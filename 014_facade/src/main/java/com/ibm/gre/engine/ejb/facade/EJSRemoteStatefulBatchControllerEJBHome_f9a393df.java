/*
 * Exposes the batch controller home to remote clients. It routes create, getEJBMetaData,
 * getHomeHandle and the two remove overloads through the container, using method indices 0 to 4 in
 * that order. Each method borrows an EJSDeployedSupport and calls preInvoke with its index to get
 * the home bean. It invokes the bean, then calls postInvoke with the same index and returns the
 * support object in a nested finally. Declared CreateException and RemoveException are recorded as
 * checked and rethrown. Any other Throwable from the bean is recorded as unchecked and rethrown
 * wrapped in a RemoteException. A RemoteException from the bean is recorded but not rethrown in
 * its catch.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteStatefulBatchControllerEJBHome_f9a393df
                extends com.ibm.ejs.container.EJSWrapper
                implements BatchControllerEJBHome
{
    
    
    
    /**
     * EJSRemoteStatefulBatchControllerEJBHome_f9a393df
     */
    public EJSRemoteStatefulBatchControllerEJBHome_f9a393df() throws java.rmi.RemoteException
    {
        super();
    }
    
    
    
    public com.ibm.gre.engine.ejb.facade.BatchControllerEJB create(javax.ejb.Handle ejbHandle, com.ibm.gre.engine.value.StateMachine sm) throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // One support object is used per call, and preInvoke, the catch blocks and postInvoke all
        // work on this same instance.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.BatchControllerEJB result = null;
        
        try
        {
            EJSStatefulBatchControllerEJBHomeBean_f9a393df beanRef = (EJSStatefulBatchControllerEJBHomeBean_f9a393df) container.preInvoke(this, 0, s);
            // Unlike the local homes, the remote create passes the caller's Handle to the home
            // bean along with the StateMachine.
            result = beanRef.create(ejbHandle, sm);
        }
        catch (javax.ejb.CreateException ex)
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
            // Wrapping keeps the original Throwable as the cause, so a runtime exception or Error
            // in the bean reaches the remote caller as a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke has no catch here, so an exception it throws propagates to the caller. It
            // replaces any pending result or exception from the try, after the inner finally has
            // returned the support object.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Still null when the bean threw a RemoteException that was recorded but not rethrown.
        return result;
    }
    
    
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        
        try
        {
            EJSStatefulBatchControllerEJBHomeBean_f9a393df beanRef = (EJSStatefulBatchControllerEJBHomeBean_f9a393df) container.preInvoke(this, 1, s);
            // Metadata and home-handle requests are answered by the EJSHome base of the home bean,
            // reached through this cast.
            result = ((com.ibm.ejs.container.EJSHome)beanRef).getEJBMetaData();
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
    
    
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        
        try
        {
            EJSStatefulBatchControllerEJBHomeBean_f9a393df beanRef = (EJSStatefulBatchControllerEJBHomeBean_f9a393df) container.preInvoke(this, 2, s);
            result = ((com.ibm.ejs.container.EJSHome)beanRef).getHomeHandle();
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
    
    
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        try
        {
            // Index 3 is the primary-key overload of remove, and the Handle overload below uses
            // index 4. Each method must pass its own index to both preInvoke and postInvoke.
            EJSStatefulBatchControllerEJBHomeBean_f9a393df beanRef = (EJSStatefulBatchControllerEJBHomeBean_f9a393df) container.preInvoke(this, 3, s);
            ((com.ibm.ejs.container.EJSHome)beanRef).remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
    }
    
    
    public void remove(javax.ejb.Handle ejbHandle) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        try
        {
            EJSStatefulBatchControllerEJBHomeBean_f9a393df beanRef = (EJSStatefulBatchControllerEJBHomeBean_f9a393df) container.preInvoke(this, 4, s);
            ((com.ibm.ejs.container.EJSHome)beanRef).remove(ejbHandle);
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
    }
}
