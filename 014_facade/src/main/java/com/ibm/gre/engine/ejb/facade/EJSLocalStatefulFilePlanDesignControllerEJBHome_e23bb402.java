/*
 * Local home wrapper that creates and removes the stateful file plan design controller bean for
 * in-process callers. Both methods borrow an EJSDeployedSupport, obtain the home bean from
 * preInvoke and delegate to it. They then call postInvoke and give the support object back to the
 * container whatever happens. Only CreateException or RemoveException reaches the caller directly,
 * and every other failure is recorded on the support object.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatefulFilePlanDesignControllerEJBHome_e23bb402
    extends EJSLocalWrapper
    implements com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJBLocalHome
{
    /**
     * Create a new bean instance
     */
    @SuppressWarnings("hiding")
    public com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJBLocal create(com.ibm.gre.engine.value.StateMachine arg0)
        throws javax.ejb.CreateException
    {
        // Holds this call's exception state for postInvoke, so it must exist before preInvoke
        // runs.
        EJSDeployedSupport s = container
                    .getEJSDeployedSupport(this);
        // Remains null if create_Local throws anything other than CreateException.
        com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJBLocal result = null;

        try
        {
            // Index 0 matches the value passed to postInvoke for create.
            EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402 beanRef = (EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402)container.
                        preInvoke(this,
                                    0,
                                    s);
            result = beanRef
                        .create_Local(arg0);
        }
        catch (javax.ejb.CreateException ex)
        {
            // Recorded as checked and rethrown as is; this catch has to come before the Throwable
            // catch.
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
                // Always runs, whether create succeeded, rethrew or only recorded a failure.
                container.postInvoke(this,
                            0,
                            s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Returned in a nested finally so a failing postInvoke cannot keep the support
                // object.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    @SuppressWarnings("hiding")
    public void remove(java.lang.Object arg0)
        throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container
                    .getEJSDeployedSupport(this);

        try
        {
            EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402 beanRef = (EJSStatefulFilePlanDesignControllerEJBHomeBean_e23bb402)container.
                        preInvoke(this,
                                    1,
                                    s);
            beanRef.remove(
                        arg0);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // Although remove declares EJBException, it is caught here and only recorded, not
            // rethrown.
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
                // Uses index 1, the same as the preInvoke for remove.
                container.postInvoke(this,
                            1,
                            s);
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
