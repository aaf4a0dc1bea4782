/*
 * A local home wrapper for the charge-out bean that routes create (index 0) and remove (index 1)
 * through the container. Each call borrows an EJSDeployedSupport, gets the generated home bean
 * from preInvoke, forwards the call, and always ends with postInvoke on the matching index and
 * putEJSDeployedSupport. Only CreateException and RemoveException are rethrown after being
 * recorded as checked; every other failure is just recorded as unchecked.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

// Local home wrapper that routes each call through the container's pre/post invoke.
public class EJSLocalStatelessChargeOutEJBHome_5ccdc9d4 extends EJSLocalWrapper implements ChargeOutEJBLocalHome
{

    public ChargeOutEJBLocal create()
            throws CreateException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.getEJSDeployedSupport(this);
        // Remains null unless create_Local returns, so a recorded unchecked failure leaves nothing
        // to return.
        ChargeOutEJBLocal result = null;
        try
        {
            EJSStatelessChargeOutEJBHomeBean_5ccdc9d4 beanRef = (EJSStatelessChargeOutEJBHomeBean_5ccdc9d4)((com.ibm.ejs.container.EJSWrapperBase) (this)).container.preInvoke(this, 0, s);
            // create_Local on the home bean supplies the ChargeOutEJBLocal reference.
            result = beanRef.create_Local();
        }
        catch(CreateException ex)
        {
            s.setCheckedException(ex);
            // The rethrow happens before return, so the caller gets CreateException rather than a
            // null result.
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.postInvoke(this, 0, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.putEJSDeployedSupport(s);
            }
        }
        // This point is reached only after postInvoke and the hand-back of s have completed.
        return result;
    }

    public void remove(Object primaryKey)
            throws RemoveException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.getEJSDeployedSupport(this);
        try
        {
            // The same index 1 must be passed to postInvoke below so the container can pair the
            // two calls.
            EJSStatelessChargeOutEJBHomeBean_5ccdc9d4 beanRef = (EJSStatelessChargeOutEJBHomeBean_5ccdc9d4)((com.ibm.ejs.container.EJSWrapperBase) (this)).container.preInvoke(this, 1, s);
            ((EJSHome)beanRef).remove(primaryKey);
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            // The declared RemoveException reaches the caller after the finally blocks have
            // finished.
            throw ex;
        }
        catch(EJBException ex)
        {
            // EJBException is listed before Throwable and handled identically, being recorded as
            // an unchecked local exception and not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.postInvoke(this, 1, s);
            }
            catch(RemoteException ex)
            {
                // A failing postInvoke is recorded on s, and the nested finally still returns s to
                // the container.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.putEJSDeployedSupport(s);
            }
        }
    }
}
