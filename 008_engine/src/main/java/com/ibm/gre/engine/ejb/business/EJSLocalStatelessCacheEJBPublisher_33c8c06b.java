/*
 * A local wrapper that dispatches each call to a CacheEJBPublisherBean instance. The instance is
 * obtained from the container's preInvoke. Each method borrows an EJSDeployedSupport, asks
 * preInvoke for the bean under a fixed method index (0, 1 or 2), forwards its arguments, then
 * calls postInvoke with the same index and returns the support object in a nested finally.
 * Exceptions are recorded on that support object so postInvoke can act on them. The declared
 * RecordManagerException is also rethrown, while RemoteException and any other throwable are only
 * recorded here.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

// Local wrapper that routes each call through the container's pre/post invoke.
public class EJSLocalStatelessCacheEJBPublisher_33c8c06b extends EJSLocalWrapper implements CacheEJBPublisherLocal
{

    /**
     * Uses method index 0. Because onMessage declares no checked exceptions, every failure is
     * passed to setUncheckedLocalException and this method itself rethrows nothing.
     */
    public void onMessage(javax.jms.Message message)
    {
        // The support object is borrowed for this single call and is handed back by
        // putEJSDeployedSupport in the innermost finally, whatever happens.
        com.ibm.ejs.container.EJSDeployedSupport s = ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.getEJSDeployedSupport(this);
        try
        {
            // The index given to preInvoke identifies the method and must equal the one passed to
            // postInvoke below; the returned object is cast to the bean class.
            CacheEJBPublisherBean beanRef = (CacheEJBPublisherBean)((com.ibm.ejs.container.EJSWrapperBase) (this)).container.preInvoke(this, 0, s);
            beanRef.onMessage(message);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            // This catch-all comes last so that any remaining failure from preInvoke or the bean
            // is recorded the same way as a RemoteException.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // postInvoke runs on the success path and on every failure path, after s already holds
            // any exception from the call.
            try
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.postInvoke(this, 0, s);
            }
            catch(RemoteException ex)
            {
                // A RemoteException from postInvoke itself goes onto the same s, and the nested
                // finally still returns s.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses method index 1 and passes the message to the bean unchanged.
     */
    public void publish(com.ibm.gre.engine.ejb.value.CacheTaskMessage message)
            throws RecordManagerException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.getEJSDeployedSupport(this);
        try
        {
            CacheEJBPublisherBean beanRef = (CacheEJBPublisherBean)((com.ibm.ejs.container.EJSWrapperBase) (this)).container.preInvoke(this, 1, s);
            beanRef.publish(message);
        }
        catch(RecordManagerException ex)
        {
            // The exception is marked as checked on s before it is rethrown, so postInvoke sees
            // the declared exception and the caller still receives RecordManagerException once the
            // finally blocks have run.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.postInvoke(this, 1, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses method index 2; taskID, the result array and taskType reach the bean as given.
     */
    public void publishResultEvent(String taskID, byte result[], int taskType)
            throws RecordManagerException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.getEJSDeployedSupport(this);
        try
        {
            CacheEJBPublisherBean beanRef = (CacheEJBPublisherBean)((com.ibm.ejs.container.EJSWrapperBase) (this)).container.preInvoke(this, 2, s);
            beanRef.publishResultEvent(taskID, result, taskType);
        }
        catch(RecordManagerException ex)
        {
            // Same pattern as publish: the checked exception is recorded and then rethrown to the
            // caller.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.postInvoke(this, 2, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.putEJSDeployedSupport(s);
            }
        }
    }
}
