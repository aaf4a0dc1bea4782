/*
 * Local home for the batch controller. Each call takes one EJSDeployedSupport from the container
 * and asks container.preInvoke for the home bean under a fixed method index. It then delegates to
 * that bean and runs postInvoke with the same index in a finally block before handing the support
 * object back. A checked exception that the interface declares is recorded on the support object
 * and rethrown. Every other failure is only recorded, so postInvoke decides what the caller sees.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatefulBatchControllerEJBHome_f9a393df
   extends EJSLocalWrapper
   implements BatchControllerEJBLocalHome
{


    /**
     * Index 0 names create in both preInvoke and postInvoke, and the two calls must always use the
     * same index.
     */
    public BatchControllerEJBLocal create(StateMachine sh)
        throws CreateException
    {
        EJSDeployedSupport s = ((EJSDeployedSupport)
                container.getEJSDeployedSupport(this));
        BatchControllerEJBLocal _EJS_result = null;

        try
        {
            EJSStatefulBatchControllerEJBHomeBean_f9a393df beanRef =
                ((EJSStatefulBatchControllerEJBHomeBean_f9a393df)
                    container.preInvoke(this, 0, s));
  
            // The state machine is passed to create_Local unchanged, and _EJS_result stays null if
            // that call throws.
            _EJS_result = beanRef.create_Local(sh);
        }
        catch (CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // A RemoteException or any other Throwable is recorded as unchecked but not thrown
            // here; if postInvoke then returns normally, create returns null.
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
                // The nested finally returns s to the container even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    } 


    public void remove(Object key)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = ((EJSDeployedSupport)
                container.getEJSDeployedSupport(this));
        try
        {
            // Index 1 names remove; the home bean is used through its EJSHome type, whose
            // remove(key) does the work.
            EJSStatefulBatchControllerEJBHomeBean_f9a393df beanRef =
                (EJSStatefulBatchControllerEJBHomeBean_f9a393df)
                container.preInvoke(this, 1, s);
            ((EJSHome) beanRef).remove(key);
        }
        catch (RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // EJBException has its own catch but gets the same handling as any Throwable: it is
            // recorded and not rethrown directly.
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
                container.putEJSDeployedSupport(s); 
            }
        }  
    } 
}
