/*
 * Forwards each call on the local life-cycle phase definition interface to a
 * LifeCyclePhaseDefinitionEJBBean instance that the EJB container supplies. Every method runs the
 * same sequence: take an EJSDeployedSupport context, call preInvoke with the method's fixed index
 * to get the bean, and pass the arguments through unchanged. A finally block then calls postInvoke
 * with the same index and hands the context back. The inherited container field and the indexes 0
 * to 5 are the only state the methods share, and each method uses its own index in both calls.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Declares no fields of its own; every method works through the container field inherited from
 * EJSLocalWrapper.
 */
public class EJSLocalStatelessLifeCyclePhaseDefinitionEJB_08653518 extends EJSLocalWrapper implements LifeCyclePhaseDefinitionEJBLocal
{
    /**
     * Returns the String the bean's getByID builds for the ID. If a RemoteException or another
     * non-declared Throwable is caught and nothing else is thrown, it returns null.
     */
    public java.lang.String getByID(com.ibm.gre.engine.value.DBConfig aDBConfig, long lifeCyclePhaseDefinitionID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Taken before the try so that both finally blocks can use and release it. If this call
        // itself fails, neither preInvoke nor postInvoke runs.
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        // Stays null unless the bean call completes, and that null is what reaches the return
        // after an unchecked failure is caught.
        java.lang.String result = null;
        try
        {
            // Index 0 stands for getByID in both preInvoke and postInvoke. If preInvoke returns
            // some other type, the cast fails and the ClassCastException falls into the Throwable
            // catch below.
            LifeCyclePhaseDefinitionEJBBean beanRef = (LifeCyclePhaseDefinitionEJBBean)container.preInvoke(this, 0, runtimeContext);
            result = beanRef.getByID(aDBConfig, lifeCyclePhaseDefinitionID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // The declared exception is marked as checked and rethrown unchanged. Both finally
            // blocks still run before it reaches the caller.
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is recorded as an unchecked local exception and is not rethrown
            // here. The next catch handles every other Throwable the same way.
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs after both success and failure, with the same index 0 that preInvoke
                // received.
                container.postInvoke(this, 0, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                // Sits in the inner finally so the context is handed back exactly once, even if
                // postInvoke throws something other than a RemoteException.
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Uses the same sequence as getByID under index 1. The name goes to the bean unchanged, so any
     * checks on it happen in the bean.
     */
    public java.lang.String getByName(com.ibm.gre.engine.value.DBConfig aDBConfig, java.lang.String lifeCyclePhaseDefName)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            LifeCyclePhaseDefinitionEJBBean beanRef = (LifeCyclePhaseDefinitionEJBBean)container.preInvoke(this, 1, runtimeContext);
            result = beanRef.getByName(aDBConfig, lifeCyclePhaseDefName);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Index 2. blockStart and blockSize are passed through without range checks, so any paging
     * limits belong to the bean.
     */
    public java.lang.String getList(com.ibm.gre.engine.value.DBConfig aDBConfig, int blockStart, int blockSize)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            LifeCyclePhaseDefinitionEJBBean beanRef = (LifeCyclePhaseDefinitionEJBBean)container.preInvoke(this, 2, runtimeContext);
            result = beanRef.getList(aDBConfig, blockStart, blockSize);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Index 3. result starts at 0, so 0 comes back when an unchecked failure is caught; otherwise
     * it is the long the bean's add returns.
     */
    public long add(com.ibm.gre.engine.value.DBConfig aDBConfig, com.ibm.gre.engine.value.User aUser, java.lang.String strXML)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        long result = 0;
        try
        {
            LifeCyclePhaseDefinitionEJBBean beanRef = (LifeCyclePhaseDefinitionEJBBean)container.preInvoke(this, 3, runtimeContext);
            result = beanRef.add(aDBConfig, aUser, strXML);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Index 4. With nothing to return, the method only forwards the call and applies the shared
     * failure handling.
     */
    public void delete(com.ibm.gre.engine.value.DBConfig aDBConfig, com.ibm.gre.engine.value.User aUser, long lifeCyclePhaseDefinitionID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        try
        {
            LifeCyclePhaseDefinitionEJBBean beanRef = (LifeCyclePhaseDefinitionEJBBean)container.preInvoke(this, 4, runtimeContext);
            beanRef.delete(aDBConfig, aUser, lifeCyclePhaseDefinitionID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
    }

    /**
     * Index 5. Each index appears in both the preInvoke and postInvoke calls of its method, so
     * changing one means changing the other.
     */
    public void update(com.ibm.gre.engine.value.DBConfig aDBConfig, com.ibm.gre.engine.value.User aUser, long lifeCyclePhaseDefinitionID, java.lang.String strXML)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        try
        {
            LifeCyclePhaseDefinitionEJBBean beanRef = (LifeCyclePhaseDefinitionEJBBean)container.preInvoke(this, 5, runtimeContext);
            beanRef.update(aDBConfig, aUser, lifeCyclePhaseDefinitionID, strXML);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
    }

}
