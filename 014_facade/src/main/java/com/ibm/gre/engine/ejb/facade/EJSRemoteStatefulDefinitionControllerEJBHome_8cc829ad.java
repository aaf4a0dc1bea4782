package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper. Each method runs one home call between container.preInvoke and
 * container.postInvoke, with a fixed method index: create 0, getEJBMetaData 1, getHomeHandle 2,
 * remove by key 3, remove by handle 4. Both calls in a method must pass the same index.
 */
public class EJSRemoteStatefulDefinitionControllerEJBHome_8cc829ad
        extends EJSWrapper
        implements DefinitionControllerEJBHome {

    public EJSRemoteStatefulDefinitionControllerEJBHome_8cc829ad()
            throws java.rmi.RemoteException
    {
        super();
    }

    // Home interface create methods

    public DefinitionControllerEJB create(Handle prmViewHandle,StateMachine definitionValueOb)
            throws CreateException, java.rmi.RemoteException
    {
        // Taken before the try so the finally block can always hand it back, even when preInvoke
        // itself throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        DefinitionControllerEJB result = null;
        try
        {
            // notify container of method start - may throw app. exc.
            EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad beanRef = (EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad) (Object)
                container.preInvoke(this, 0, s);

            // Arguments go to the bean's create unchanged.
            result = beanRef.create(prmViewHandle,definitionValueOb);
        }
        catch (javax.ejb.CreateException ex)
        {
            // application exception: record it and re-raise it to the caller
            s.setCheckedException(ex);
            // This clause sits ahead of the Throwable clause so CreateException reaches the caller
            // as itself rather than wrapped in a RemoteException.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);

            // Runtime exceptions and errors leave as a RemoteException, with the original kept as
            // the cause.
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            // The nested try returns the support object even if postInvoke throws.
            try
            {
                // notify container of method end
                container.postInvoke(this, 0, s);
            } finally
            {
                // Released only after postInvoke is done with s. Swapping the two calls would pass
                // postInvoke an object that has already been given back.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    // EJB Home Methods

    public EJBMetaData getEJBMetaData() throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        EJBMetaData result = null;
        try
        {
                // notify container of method start - may throw app. exc.
            EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad beanRef =
                (EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad)
                container.preInvoke(this, 1, s);

            // Home operations are reached by viewing the preInvoke result as an EJSHome.
            result = ((EJSHome) beanRef).getEJBMetaData();
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);

            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 1, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public HomeHandle getHomeHandle() throws RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        HomeHandle result = null;
        try
        {
            // notify container of method start - may throw app. exc.
            EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad beanRef =
                (EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad)
                container.preInvoke(this, 2, s);

            result = (HomeHandle) ((EJSHome) beanRef).getHomeHandle();
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);

            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 2, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Remove by primary key, index 3. RemoveException is re-raised unchanged, as CreateException
     * is in create.
     */
    public void remove(java.lang.Object primaryKey)
            throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
                // notify container of method start - may throw app. exc.
            EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad beanRef =
                (EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad)
                container.preInvoke(this, 3, s);

            ((EJSHome) beanRef).remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // application exception: record it and re-raise it to the caller
            s.setCheckedException(ex);
            // Keep this clause before the Throwable clause, or RemoveException would reach the
            // caller wrapped.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);

            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 3, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Remove by handle, index 4, with the same exception handling as the primary-key overload.
     */
    public void remove(Handle handle)
            throws RemoteException, RemoveException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
                // notify container of method start - may throw app. exc.
            EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad beanRef =
                (EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad)
                container.preInvoke(this, 4, s);

            ((EJSHome) beanRef).remove(handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // application exception: record it and re-raise it to the caller
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);

            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 4, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
