/*
 * Routes the role local home's create and remove calls through the EJB container to the home bean,
 * with create as index 0 and remove as index 1. Each call borrows an EJSDeployedSupport, obtains
 * the home bean from preInvoke, delegates, records any exception, then pairs postInvoke with the
 * same index and returns the support object. create delegates to create_Local, whose result
 * becomes the RoleEJBLocal handed back.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessRoleEJBHome_297c6144 extends EJSLocalWrapper implements RoleEJBLocalHome
{


    /**
     * @see com.ibm.gre.engine.ejb.business.RoleEJBLocalHome#create()
     */
    public com.ibm.gre.engine.ejb.business.RoleEJBLocal create() throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = null;
        // Stays null if create_Local does not return.
        com.ibm.gre.engine.ejb.business.RoleEJBLocal retVal = null;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 0; the cast expects the role home bean class.
            com.ibm.gre.engine.ejb.business.EJSStatelessRoleEJBHomeBean_297c6144 beanRef = (com.ibm.gre.engine.ejb.business.EJSStatelessRoleEJBHomeBean_297c6144)container.preInvoke(this, 0, s);
            retVal = beanRef.create_Local();            
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is the declared checked exception, so it is marked checked and
            // rethrown after the finally block runs.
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
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.RoleEJBLocalHome#remove(java.lang.Object)
     */
    public void remove(java.lang.Object signature1) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 1; the bean is cast again to EJSHome to call remove with the caller's
            // argument, and a failing cast falls to the Throwable catch.
            com.ibm.gre.engine.ejb.business.EJSStatelessRoleEJBHomeBean_297c6144 beanRef = (com.ibm.gre.engine.ejb.business.EJSStatelessRoleEJBHomeBean_297c6144)container.preInvoke(this, 1, s);
            ((EJSHome)beanRef).remove(signature1);            
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is declared by remove yet recorded as unchecked here instead of being
            // rethrown directly.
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
