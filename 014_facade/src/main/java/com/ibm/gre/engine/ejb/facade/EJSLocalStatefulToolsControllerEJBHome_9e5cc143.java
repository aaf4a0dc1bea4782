/*
 * Serves local create and remove requests on the tools controller home by running each call
 * through the container's invocation steps. A method borrows an EJSDeployedSupport and passes it
 * to preInvoke with a fixed method index: 0 for create and 1 for remove. It calls the home bean
 * that preInvoke returns, then calls postInvoke with the same index and hands the support object
 * back in a nested finally. CreateException and RemoveException are recorded as checked and
 * rethrown. Other exceptions from the bean call, and a RemoteException from postInvoke, are
 * recorded as unchecked local exceptions instead of being rethrown here.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatefulToolsControllerEJBHome_9e5cc143
                extends EJSLocalWrapper
                implements ToolsControllerEJBLocalHome
{
    
    
    
    /**
     * EJSLocalStatefulToolsControllerEJBHome_9e5cc143
     */
    public EJSLocalStatefulToolsControllerEJBHome_9e5cc143()
    {
        super();
    }
    
    
    
    public com.ibm.gre.engine.ejb.facade.ToolsControllerEJBLocal create(com.ibm.gre.engine.value.StateMachine sm) throws javax.ejb.CreateException
    {
        // The support object holds this call's state between preInvoke and postInvoke. It must go
        // back to the container, which the innermost finally does even if postInvoke fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null on any path where create_Local throws an exception that is caught below
        // without a rethrow.
        com.ibm.gre.engine.ejb.facade.ToolsControllerEJBLocal result = null;
        
        try
        {
            EJSStatefulToolsControllerEJBHomeBean_9e5cc143 beanRef = (EJSStatefulToolsControllerEJBHomeBean_9e5cc143) container.preInvoke(this, 0, s);
            result = beanRef.create_Local(sm);
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is declared to local callers, so it is marked checked and passed on
            // as the same object.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                   s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    
    
    public void remove(java.lang.Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        try
        {
            EJSStatefulToolsControllerEJBHomeBean_9e5cc143 beanRef = (EJSStatefulToolsControllerEJBHomeBean_9e5cc143) container.preInvoke(this, 1, s);
            ((com.ibm.ejs.container.EJSHome)beanRef).remove(primaryKey);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
               s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
               s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
               s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                   s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
