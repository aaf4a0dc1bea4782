package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * Local home wrapper. Every call is bracketed by preInvoke and postInvoke on the container, using
 * one EJSDeployedSupport per call.
 */
public class EJSLocalStatelessAuditManagerEJBHome_4c119ccc extends EJSLocalWrapper implements AuditManagerEJBLocalHome
{
    public AuditManagerEJBLocal create()
       throws CreateException
    {
        // Taken from the container here and always handed back in the innermost finally, even when
        // postInvoke fails.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        AuditManagerEJBLocal result = null;
        try
        {
            // 
            // Obtain the bean object (container has the context).
            // 
            EJSStatelessAuditManagerEJBHomeBean_4c119ccc beanRef = (EJSStatelessAuditManagerEJBHomeBean_4c119ccc)
            container.preInvoke(this, 0, s);

            // 
            // Make the actual call to the bean.
            // 
            result = beanRef.create_Local();
        }
        catch (CreateException ex)
        {
            // Recorded on s before rethrowing, so postInvoke sees a checked exception.
            s.setCheckedException(ex);
            // 
            // Propagate CreateException exception back to the client.
            // 
            throw ex;
        }
        catch (RemoteException ex)
        {
            // Not rethrown here. The failure is recorded on s for postInvoke to act on, and result
            // stays null.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // 
            // Notify the container that a method implementation is finished.
            // 
            try
            {
                // The method index 0 must match the one given to preInvoke.
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Runs even if postInvoke throws, so the support object is always returned.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Same bracket as create, using method index 1 for both preInvoke and postInvoke.
     */
    public void remove(Object primaryKey)
       throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // 
            // Obtain the bean object (container has the context and primary key).
            // 
            EJSStatelessAuditManagerEJBHomeBean_4c119ccc beanRef = (EJSStatelessAuditManagerEJBHomeBean_4c119ccc)
            container.preInvoke(this, 1, s);

            // 
            // Make the actual call to the bean.
            // 
            ((EJSHome)beanRef).remove(primaryKey);
        }
        catch (RemoveException ex)
        {
            // Only RemoveException is rethrown directly. EJBException and the rest are recorded on
            // s.
            s.setCheckedException(ex);
            // 
            // Propagate RemoveException exception back to the client.
            // 
            throw ex;
        }
        catch (EJBException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // 
            // Notify the container that a method implementation is finished.
            // 
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex)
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
