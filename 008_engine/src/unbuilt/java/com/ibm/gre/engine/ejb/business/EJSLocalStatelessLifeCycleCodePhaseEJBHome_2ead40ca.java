/*
 * Local home for the LifeCycleCodePhase bean. create and remove each go through the container with
 * preInvoke and postInvoke around the call, and release their EJSDeployedSupport in a nested
 * finally. create uses number 0 and returns what the home bean's create_Local gives. remove uses
 * number 1 and hands the key to the home bean viewed as an EJSHome.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessLifeCycleCodePhaseEJBHome_2ead40ca extends EJSLocalWrapper implements LifeCycleCodePhaseLocalHome
{

    /**
     * Only CreateException is rethrown. On any other failure result stays null, so a caller can
     * receive null rather than a local object.
     */
    public LifeCycleCodePhaseLocal create() throws CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        LifeCycleCodePhaseLocal result = null;
        try
        {
            EJSStatelessLifeCycleCodePhaseEJBHomeBean_2ead40ca ejb = (EJSStatelessLifeCycleCodePhaseEJBHomeBean_2ead40ca) container.preInvoke(this, 0, s);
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

    /**
     * EJBException is declared but is caught and recorded as unchecked like any other failure, so
     * RemoveException is the only exception rethrown from the try block.
     */
    public void remove(Object primaryKey) throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // The home bean is cast to EJSHome to reach remove, and primaryKey is passed through
            // without checks.
            EJSStatelessLifeCycleCodePhaseEJBHomeBean_2ead40ca ejb = (EJSStatelessLifeCycleCodePhaseEJBHomeBean_2ead40ca) container.preInvoke(this, 1, s);
            ((EJSHome) ejb).remove(primaryKey);
        }
        catch (RemoveException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (EJBException exc)
        {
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
