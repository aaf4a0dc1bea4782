/*
 * Wraps local create and remove calls on the user controller home in the container's invocation
 * steps. Each call borrows an EJSDeployedSupport and calls preInvoke with the method's index
 * (create is 0, remove is 1). It runs the home bean that preInvoke returns, then calls postInvoke
 * with that index and hands the support object back. CreateException and RemoveException are
 * marked checked on the support object and rethrown unchanged. Other exceptions from the bean
 * call, and a RemoteException from postInvoke, are marked as unchecked local exceptions and are
 * not rethrown in this class.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatefulUserControllerEJBHome_ab1042c2
                extends EJSLocalWrapper
                implements UserControllerEJBLocalHome
{
    
    
    
    /**
     * EJSLocalStatefulUserControllerEJBHome_ab1042c2
     */
    public EJSLocalStatefulUserControllerEJBHome_ab1042c2()
    {
        super();
    }
    
    
    
    public com.ibm.gre.engine.ejb.facade.UserControllerEJBLocal create(com.ibm.gre.engine.value.StateMachine sm) throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.UserControllerEJBLocal result = null;
        
        try
        {
            EJSStatefulUserControllerEJBHomeBean_ab1042c2 beanRef = (EJSStatefulUserControllerEJBHomeBean_ab1042c2) container.preInvoke(this, 0, s);
            result = beanRef.create_Local(sm);
        }
        catch (javax.ejb.CreateException ex)
        {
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
            // remove is handled by the EJSHome base of the home bean, reached through the cast on
            // the next line. Index 1 must be the same in preInvoke and postInvoke.
            EJSStatefulUserControllerEJBHomeBean_ab1042c2 beanRef = (EJSStatefulUserControllerEJBHomeBean_ab1042c2) container.preInvoke(this, 1, s);
            ((com.ibm.ejs.container.EJSHome)beanRef).remove(primaryKey);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
               // EJBException is declared by remove but is still marked as an unchecked local
               // exception, not a checked one, so it is not rethrown here.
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
                // Runs after postInvoke whether or not it threw, so the borrowed support object is
                // returned on every path out of remove.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
