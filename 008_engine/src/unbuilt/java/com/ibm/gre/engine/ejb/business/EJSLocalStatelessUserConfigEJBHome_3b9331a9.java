/*
 * Routes create and remove on the user configuration local home through the EJB container to its
 * home bean, using index 0 for create and index 1 for remove. Every call takes an
 * EJSDeployedSupport before the try, obtains the bean from preInvoke, delegates, records
 * exceptions on the support object, and in nested finally blocks calls postInvoke with the
 * matching index and then releases the support object.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessUserConfigEJBHome_3b9331a9 extends EJSLocalWrapper implements UserConfigEJBLocalHome
{


    /**
     * @see com.ibm.gre.engine.ejb.business.UserConfigEJBLocalHome#create()
     */
    public com.ibm.gre.engine.ejb.business.UserConfigEJBLocal create() throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = null;
        // Returned as null when create_Local does not complete.
        com.ibm.gre.engine.ejb.business.UserConfigEJBLocal retVal = null;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 0, matched by the postInvoke call below.
            com.ibm.gre.engine.ejb.business.EJSStatelessUserConfigEJBHomeBean_3b9331a9 beanRef = (com.ibm.gre.engine.ejb.business.EJSStatelessUserConfigEJBHomeBean_3b9331a9)container.preInvoke(this, 0, s);
            // Whatever create_Local returns is handed to the caller unchanged.
            retVal = beanRef.create_Local();            
        }
        catch (javax.ejb.CreateException ex)
        {
            // Only CreateException is marked checked and rethrown; other failures go to
            // setUncheckedLocalException.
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
     * @see com.ibm.gre.engine.ejb.business.UserConfigEJBLocalHome#remove(java.lang.Object)
     */
    public void remove(java.lang.Object signature1) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = null;
        

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 1; remove is reached through an EJSHome cast of the returned bean, and a
            // failed cast is caught as a Throwable.
            com.ibm.gre.engine.ejb.business.EJSStatelessUserConfigEJBHomeBean_3b9331a9 beanRef = (com.ibm.gre.engine.ejb.business.EJSStatelessUserConfigEJBHomeBean_3b9331a9)container.preInvoke(this, 1, s);
            ((EJSHome)beanRef).remove(signature1);            
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // An EJBException from remove is recorded as unchecked, not rethrown here.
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
                // Always reached, so the support object goes back to the container whatever
                // postInvoke did.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
