/*
 * Exposes the remote home operations for the file plan design controller by passing each call on
 * to the design controller home bean that the container returns from preInvoke. Each method
 * follows one fixed sequence: it takes an EJSDeployedSupport, opens the call with preInvoke under
 * an index from 0 to 4, invokes the bean, records any exception, closes the call with postInvoke
 * under the same index, and returns the support object. CreateException and RemoveException pass
 * through unchanged. Other throwables are wrapped in a RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Each method reads the container field inherited from EJSWrapper.
 */
public class EJSRemoteStatefulFilePlanDesignControllerEJBHome_e23bb402 extends com.ibm.ejs.container.EJSWrapper implements FilePlanDesignControllerEJBHome {
    // implementation of com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJBHome(Remote home interface method)
    public FilePlanDesignControllerEJB create(javax.ejb.Handle handle, com.ibm.gre.engine.value.StateMachine sm)
        throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        // Taken outside the try so the finally can return it on every path; it holds the exception
        // outcome that postInvoke reads.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        FilePlanDesignControllerEJB result = null;
        try
        {
            // Index 0 marks create; postInvoke must receive the same index so the container pairs
            // the two calls.
            EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402 ejb = (EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402) container.preInvoke(this, 0, s);
            result = ejb.create(handle, sm);
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is part of the declared contract, so it is recorded as checked and
            // rethrown without wrapping.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // An unchecked failure in the bean, such as an IllegalStateException, is recorded as
            // unchecked and delivered as a RemoteException whose cause is that exception.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs on success and on failure, after the catch blocks have recorded any
                // exception on s.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Nested so that s is returned to the container even if postInvoke throws.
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
            // Index 1 marks getEJBMetaData; the metadata comes from the home bean.
            EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402 ejb = (EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402) container.preInvoke(this, 1, s);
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
            // Index 2 marks getHomeHandle and is reused in postInvoke below.
            EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402 ejb = (EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402) container.preInvoke(this, 2, s);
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
            // Index 3 marks removal by primary key; removal by handle uses index 4.
            EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402 ejb = (EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402) container.preInvoke(this, 3, s);
            ejb.remove(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is declared here, so the caller receives it directly rather than
            // inside a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Every other throwable is wrapped, so callers see only RemoteException or
            // RemoveException.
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
            // Index 4 marks removal by handle; preInvoke and postInvoke must agree on it.
            EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402 ejb = (EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402) container.preInvoke(this, 4, s);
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
                // Same index as preInvoke, so the container ends the call it started.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

    }

    /**
     * Runs only the superclass constructor; container is not assigned in this class.
     */
    public EJSRemoteStatefulFilePlanDesignControllerEJBHome_e23bb402()
        throws java.rmi.RemoteException
    {
        super();
    }
}
