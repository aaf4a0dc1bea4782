/*
 * Exposes the remote home operations for the file plan component controller by passing each call
 * on to the home bean that the container returns from preInvoke. Every method runs in the same
 * order: it gets a pooled EJSDeployedSupport, calls preInvoke with that method's own index, calls
 * the bean, records any exception on the support object, then calls postInvoke and returns the
 * support object. Declared checked exceptions are rethrown unchanged. Any other throwable reaches
 * the caller wrapped in a RemoteException. The inherited container field is the only state the
 * methods share.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * The container field is inherited from EJSWrapper; this class reads it but never assigns it.
 */
public class EJSRemoteStatefulFilePlanComponentControllerEJBHome_fbef6346 extends com.ibm.ejs.container.EJSWrapper implements FilePlanComponentControllerEJBHome {
    // implementation of com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBHome(Remote home interface method)
    public FilePlanComponentControllerEJB create(javax.ejb.Handle handle, com.ibm.gre.engine.value.StateMachine sm)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Obtained before the try so that the finally block can always hand it back; it carries
        // the exception outcome from the catch blocks through to postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FilePlanComponentControllerEJB result = null;
        try
        {
            // Index 0 names create to the container and must match the index passed to postInvoke
            // below; the result is cast to the home bean that does the actual creation.
            EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346 ejb = (EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346) container.preInvoke(this, 0, s);
            // The handle and state machine are passed through unchanged to the home bean's create.
            result = ejb.create(handle, sm);
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is declared by this method, so it is marked as checked and rethrown
            // as it is rather than wrapped.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // For example, a NullPointerException from the bean is marked unchecked and reaches
            // the remote client as a RemoteException with that exception as its cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs whether the call succeeded or failed, after any exception has been recorded
                // on s, so the container sees the outcome of the call.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // The nested finally returns s to the container even when postInvoke itself
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    // implementation of javax.ejb.EJBHome(Remote home interface method)
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.EJBMetaData result = null;
        try
        {
            // Index 1 pairs with postInvoke(this, 1, s); each method here uses its own index, from
            // 0 to 4.
            EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346 ejb = (EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346) container.preInvoke(this, 1, s);
            result = ejb.getEJBMetaData();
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
                // Uses the same index as preInvoke so the container closes the call it opened.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    // implementation of javax.ejb.EJBHome(Remote home interface method)
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        javax.ejb.HomeHandle result = null;
        try
        {
            // Index 2 identifies getHomeHandle; the handle comes from the home bean rather than
            // from this wrapper.
            EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346 ejb = (EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346) container.preInvoke(this, 2, s);
            result = ejb.getHomeHandle();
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

    // implementation of javax.ejb.EJBHome(Remote home interface method)
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // Index 3 identifies removal by primary key, which is a different container method
            // from removal by handle at index 4.
            EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346 ejb = (EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346) container.preInvoke(this, 3, s);
            ejb.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared, so it is marked as checked and rethrown to the caller
            // as it is, like CreateException in create.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Any failure other than RemoveException is wrapped, so callers only ever see one of
            // the two declared exception types.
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

    // implementation of javax.ejb.EJBHome(Remote home interface method)
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // Index 4 identifies removal by handle and must match postInvoke below.
            EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346 ejb = (EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346) container.preInvoke(this, 4, s);
            ejb.remove(handle);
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

    /**
     * Runs only the superclass constructor; container is not set here.
     */
    public EJSRemoteStatefulFilePlanComponentControllerEJBHome_fbef6346()
        throws java.rmi.RemoteException
    {
        super();
    }
}
