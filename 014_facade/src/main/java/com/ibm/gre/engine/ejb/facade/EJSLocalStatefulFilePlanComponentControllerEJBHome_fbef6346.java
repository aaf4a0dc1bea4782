/*
 * Local home wrapper through which in-process callers create and remove the stateful file plan
 * component controller bean. Each method takes an EJSDeployedSupport from the container, calls
 * preInvoke to get the home bean and forwards the call to it. It then runs postInvoke and returns
 * the support object on every path. Checked exceptions are recorded on the support object and
 * rethrown, while other failures are only recorded.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatefulFilePlanComponentControllerEJBHome_fbef6346
    extends EJSLocalWrapper
    implements com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocalHome
{
    /**
     * Create a new bean instance
     */
    @SuppressWarnings("hiding")
    public com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocal create(com.ibm.gre.engine.value.StateMachine arg0)
        throws javax.ejb.CreateException
    {
        // The support object carries this call's exception state from the catch blocks to
        // postInvoke, so it is obtained before preInvoke.
        EJSDeployedSupport s = container
                    .getEJSDeployedSupport(this);
        // Stays null when create_Local fails with anything but CreateException, because those
        // catches do not rethrow.
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocal result = null;

        try
        {
            // Index 0 is the same value given to postInvoke below for this method.
            EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346 beanRef = (EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346)container.
                        preInvoke(this,
                                    0,
                                    s);
            result = beanRef
                        .create_Local(arg0);
        }
        catch (javax.ejb.CreateException ex)
        {
            // Marked checked so the caller gets it unchanged; it must be caught before Throwable,
            // which would otherwise take it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Recorded as an unchecked local exception and not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs even when CreateException is rethrown, pairing with the preInvoke above.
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
                // The nested finally returns the support object even if postInvoke throws.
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
            EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346 beanRef = (EJSStatefulFilePlanComponentControllerEJBHomeBean_fbef6346)container.
                        preInvoke(this,
                                    1,
                                    s);
            // Same pattern as create, with index 1 shared by preInvoke and postInvoke.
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
