/*
 * Local home for the LifeCycleCodePhasePermissions bean, following the same container call
 * pattern. Each method gets an EJSDeployedSupport and calls preInvoke with its method number to
 * obtain the home bean. It forwards the call, then calls postInvoke with the same number and puts
 * the support object back even if postInvoke fails. create is number 0 and returns the
 * create_Local result; remove is number 1 and forwards the key through EJSHome.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessLifeCycleCodePhasePermissionsEJBHome_60e5b880 extends EJSLocalWrapper implements LifeCycleCodePhasePermissionsEJBLocalHome
{

    public LifeCycleCodePhasePermissionsEJBLocal create() throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        LifeCycleCodePhasePermissionsEJBLocal result = null;
        try
        {
            // The cast to the home bean type happens inside the try, so a mismatch is recorded as
            // an unchecked failure and create returns null.
            EJSStatelessLifeCycleCodePhasePermissionsEJBHomeBean_60e5b880 ejb = (EJSStatelessLifeCycleCodePhasePermissionsEJBHomeBean_60e5b880) container.preInvoke(this, 0, s);
            result = ejb.create_Local();
        }
        catch (CreateException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public void remove(Object primaryKey) throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // remove has no result. After a recorded unchecked failure it returns normally unless
            // postInvoke throws something other than RemoteException.
            EJSStatelessLifeCycleCodePhasePermissionsEJBHomeBean_60e5b880 ejb = (EJSStatelessLifeCycleCodePhasePermissionsEJBHomeBean_60e5b880) container.preInvoke(this, 1, s);
            ((EJSHome) ejb).remove(primaryKey);
        }
        catch (RemoveException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (EJBException exc)
        {
            // EJBException is recorded rather than rethrown, even though remove declares it.
            s.setUncheckedLocalException(exc);
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
