/*
 * A local home wrapper whose create and remove methods each borrow an EJSDeployedSupport and
 * obtain the generated home bean through preInvoke, using index 0 for create and 1 for remove.
 * Each method forwards the call, then runs postInvoke with the same index and returns the support
 * object. CreateException and RemoveException are recorded as checked and rethrown, and any other
 * failure is recorded as an unchecked local exception without being rethrown here.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

// Local home wrapper that routes each call through the container's pre/post invoke.
public class EJSLocalStatelessCacheEJBPublisherHome_33c8c06b extends EJSLocalWrapper implements CacheEJBPublisherLocalHome
{

    public CacheEJBPublisherLocal create()
            throws CreateException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.getEJSDeployedSupport(this);
        // Starts as null, so it is still null on any path where create_Local did not complete.
        CacheEJBPublisherLocal result = null;
        try
        {
            EJSStatelessCacheEJBPublisherHomeBean_33c8c06b beanRef = (EJSStatelessCacheEJBPublisherHomeBean_33c8c06b)((com.ibm.ejs.container.EJSWrapperBase) (this)).container.preInvoke(this, 0, s);
            // The home bean's create_Local produces the local business reference that is handed
            // back to the caller.
            result = beanRef.create_Local();
        }
        catch(CreateException ex)
        {
            // Recording the failure before rethrowing lets postInvoke treat the create failure as
            // a declared, checked outcome.
            s.setCheckedException(ex);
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
        // This return is reached after postInvoke and the return of s. It yields null if
        // create_Local failed with something other than CreateException and no exception escaped.
        return result;
    }

    public void remove(Object primaryKey)
            throws RemoveException, EJBException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.getEJSDeployedSupport(this);
        try
        {
            // The home bean is cast to EJSHome so that the container's own remove(Object) handles
            // the primary key.
            EJSStatelessCacheEJBPublisherHomeBean_33c8c06b beanRef = (EJSStatelessCacheEJBPublisherHomeBean_33c8c06b)((com.ibm.ejs.container.EJSWrapperBase) (this)).container.preInvoke(this, 1, s);
            ((EJSHome)beanRef).remove(primaryKey);
        }
        catch(RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // Although EJBException is declared, it is only recorded as unchecked here, exactly
            // like RemoteException and Throwable.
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
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((com.ibm.ejs.container.EJSWrapperBase) (this)).container.putEJSDeployedSupport(s);
            }
        }
    }
}
