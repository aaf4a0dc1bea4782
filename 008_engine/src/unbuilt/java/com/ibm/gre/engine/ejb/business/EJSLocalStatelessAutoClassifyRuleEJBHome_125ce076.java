/*
 * Serves the local home for auto-classify rules by wrapping create and remove in the same
 * preInvoke and postInvoke bracket that business calls use on the inherited container. Create uses
 * index 0 and remove uses index 1. create obtains a local reference through the home bean's
 * create_Local. remove passes the key to the home bean, viewed as an EJSHome.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;

public class EJSLocalStatelessAutoClassifyRuleEJBHome_125ce076 extends com.ibm.ejs.container.EJSLocalWrapper implements AutoClassifyRuleEJBLocalHome
{
    /**
     * Returns the reference from create_Local, or null if that call never assigns it; a
     * CreateException is recorded as checked and rethrown.
     */
    public AutoClassifyRuleEJBLocal create() throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        AutoClassifyRuleEJBLocal result = null;
        try
        {
            EJSStatelessAutoClassifyRuleEJBHomeBean_125ce076 beanRef = (EJSStatelessAutoClassifyRuleEJBHomeBean_125ce076) container.preInvoke(this, 0, s);
            result = beanRef.create_Local();
        } catch (javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // The home bean is cast to EJSHome to reach its remove(Object), and the primary key is
            // passed through unchanged.
            EJSStatelessAutoClassifyRuleEJBHomeBean_125ce076 beanRef = (EJSStatelessAutoClassifyRuleEJBHomeBean_125ce076) container.preInvoke(this, 1, s);
            ((EJSHome) beanRef).remove(primaryKey);
        } catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            // EJBException is declared by this method, yet it is recorded as unchecked, like a
            // RemoteException, and this clause does not rethrow it.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // Kept in the inner finally block so the support object is returned even when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
