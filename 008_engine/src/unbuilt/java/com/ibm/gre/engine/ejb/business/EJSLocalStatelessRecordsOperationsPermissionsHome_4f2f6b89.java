/*
 * Acts as the local home for the records operations permissions bean. create fetches the home bean
 * at index 0 and returns the RecordsOperationsPermissionsEJBLocal built by its create_Local.
 * remove(Object key) fetches the same home bean at index 1 and passes the key to its EJSHome
 * remove. Both bracket the work with getEJSDeployedSupport, preInvoke, postInvoke and
 * putEJSDeployedSupport in that order, and rethrow their declared checked exception after
 * recording it.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessRecordsOperationsPermissionsHome_4f2f6b89 extends EJSLocalWrapper implements RecordsOperationsPermissionsEJBLocalHome
{

    public RecordsOperationsPermissionsEJBLocal create()
        throws CreateException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        // Stays null if anything other than CreateException is thrown and
        // setUncheckedLocalException then returns.
        RecordsOperationsPermissionsEJBLocal __result = null;
        try
        {
            // preInvoke here yields the home bean, not the business bean, so create_Local runs on
            // EJSStatelessRecordsOperationsPermissionsHomeBean_4f2f6b89.
            EJSStatelessRecordsOperationsPermissionsHomeBean_4f2f6b89 __EJB = (EJSStatelessRecordsOperationsPermissionsHomeBean_4f2f6b89)(EJSStatelessRecordsOperationsPermissionsHomeBean_4f2f6b89)((EJSWrapperBase) this).container.preInvoke(this, 0, __s);
            __result = __EJB.create_Local();
        }
        catch(CreateException ex)
        {
            // Recording the CreateException as checked before rethrowing lets postInvoke run with
            // it already on __s.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 0, __s);
            }
            catch(RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((EJSWrapperBase) this).container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }

    public void remove(Object key)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport __s = ((EJSWrapperBase) this).container.getEJSDeployedSupport(this);
        try
        {
            // Index 1 pairs this preInvoke with the postInvoke below. The removal itself goes
            // through the home bean's EJSHome type.
            EJSStatelessRecordsOperationsPermissionsHomeBean_4f2f6b89 __EJB = (EJSStatelessRecordsOperationsPermissionsHomeBean_4f2f6b89)(EJSStatelessRecordsOperationsPermissionsHomeBean_4f2f6b89)((EJSWrapperBase) this).container.preInvoke(this, 1, __s);
            ((EJSHome)__EJB).remove(key);
        }
        catch(RemoveException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch(EJBException ex)
        {
            // EJBException has its own handler ahead of Throwable but is treated the same way:
            // recorded as unchecked and not rethrown here.
            __s.setUncheckedLocalException(ex);
        }
        catch(RemoteException ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        catch(Throwable ex)
        {
            __s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                ((EJSWrapperBase) this).container.postInvoke(this, 1, __s);
            }
            catch(RemoteException ex)
            {
                __s.setUncheckedLocalException(ex);
            }
            finally
            {
                ((EJSWrapperBase) this).container.putEJSDeployedSupport(__s);
            }
        }
    }

}
