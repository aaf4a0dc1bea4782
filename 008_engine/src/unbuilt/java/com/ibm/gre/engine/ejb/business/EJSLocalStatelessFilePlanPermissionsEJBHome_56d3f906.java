/*
 * Gives local clients a home for the file plan permissions bean by routing each call through the
 * container's preInvoke and postInvoke protocol, with create at index 0 and remove at index 1. The
 * object returned by preInvoke is the home bean, not the business bean, and calling create_Local
 * on it yields the local business interface.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

public class EJSLocalStatelessFilePlanPermissionsEJBHome_56d3f906 extends com.ibm.ejs.container.EJSLocalWrapper implements FilePlanPermissionsEJBLocalHome
{
    public com.ibm.gre.engine.ejb.business.FilePlanPermissionsEJBLocal create()
        throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.business.FilePlanPermissionsEJBLocal result = null;
        try
        {
            EJSStatelessFilePlanPermissionsEJBHomeBean_56d3f906 beanRef = (EJSStatelessFilePlanPermissionsEJBHomeBean_56d3f906)
            container.preInvoke(this, 0, s);
            // Delegates to create_Local on the home bean. The result stays null if an unchecked
            // failure is recorded and postInvoke returns normally.
            result = beanRef.create_Local();
        }
        catch (javax.ejb.CreateException ex)
        {
            // CreateException is the only declared checked exception here, so it alone is recorded
            // as checked and rethrown.
            s.setCheckedException(ex);
            throw ex;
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
            try
            {
                container.postInvoke(this, 0, s);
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
        return result;
    }

    public void remove(Object primaryKey)
        throws javax.ejb.RemoveException,
               javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // Index 1; the home bean is cast to EJSHome to reach its remove method.
            EJSStatelessFilePlanPermissionsEJBHomeBean_56d3f906 beanRef = (EJSStatelessFilePlanPermissionsEJBHomeBean_56d3f906)
            container.preInvoke(this, 1, s);
            ((EJSHome) beanRef).remove(primaryKey);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is declared but handled like any unchecked failure: it is recorded on s
            // and not rethrown here.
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
                // Released last on every path, after postInvoke.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
