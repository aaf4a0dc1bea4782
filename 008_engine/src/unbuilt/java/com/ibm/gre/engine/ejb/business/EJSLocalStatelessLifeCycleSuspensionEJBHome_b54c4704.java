/*
 * Lets callers of the local home interface create and remove life-cycle suspension local objects.
 * Each call is forwarded to an EJSStatelessLifeCycleSuspensionEJBHomeBean_b54c4704 obtained from
 * the container under index 0 or 1. Both methods follow the same preInvoke, delegate, postInvoke
 * order used by the business wrappers, and both return the context in a nested finally.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Like the business wrappers, it relies only on the inherited container field.
 */
public class EJSLocalStatelessLifeCycleSuspensionEJBHome_b54c4704 extends EJSLocalWrapper implements LifeCycleSuspensionEJBLocalHome
{
    /**
     * Returns the local object from the home bean's create_Local, or null when an unchecked
     * failure is caught and nothing else is thrown.
     */
    public LifeCycleSuspensionEJBLocal create()
        throws javax.ejb.CreateException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        LifeCycleSuspensionEJBLocal result = null;
        try
        {
            // Index 0 means create in both preInvoke and postInvoke.
            EJSStatelessLifeCycleSuspensionEJBHomeBean_b54c4704 beanRef = (EJSStatelessLifeCycleSuspensionEJBHomeBean_b54c4704)container.preInvoke(this, 0, runtimeContext);
            result = beanRef.create_Local();
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is the declared exception, so it is marked as checked and rethrown.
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
                container.postInvoke(this, 0, runtimeContext);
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
     * Index 1. The key goes to EJSHome.remove without checks here.
     */
    public void remove(Object key)
        throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        try
        {
            // The returned home bean is cast to EJSHome on the next line to reach its remove
            // method.
            EJSStatelessLifeCycleSuspensionEJBHomeBean_b54c4704 beanRef = (EJSStatelessLifeCycleSuspensionEJBHomeBean_b54c4704)container.preInvoke(this, 1, runtimeContext);
            ((EJSHome)beanRef).remove(key);
        }
        catch (javax.ejb.RemoveException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Although EJBException is listed in the throws clause, it is only recorded as
            // unchecked here and is not rethrown.
            runtimeContext.setUncheckedLocalException(ex);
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
    }
}
