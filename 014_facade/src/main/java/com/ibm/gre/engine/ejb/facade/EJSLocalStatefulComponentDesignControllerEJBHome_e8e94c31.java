/*
 * Local home for the component design controller. create uses method index 0 and remove uses index
 * 1, and each index is passed to both preInvoke and postInvoke. Each call borrows one
 * EJSDeployedSupport and gives the work to the home bean the container supplies. It then returns
 * the support object in a nested finally. CreateException and RemoveException are recorded as
 * checked and rethrown. All other failures are only recorded, so unless postInvoke throws, create
 * returns null and remove returns quietly.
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

public class EJSLocalStatefulComponentDesignControllerEJBHome_e8e94c31
   extends EJSLocalWrapper
   implements ComponentDesignControllerEJBLocalHome
{


    public ComponentDesignControllerEJBLocal create(StateMachine sh)
        throws CreateException
    {
        EJSDeployedSupport s = ((EJSDeployedSupport)
                container.getEJSDeployedSupport(this));
        ComponentDesignControllerEJBLocal _EJS_result = null;

        try
        {
            EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31 beanRef =
                ((EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31)
                    container.preInvoke(this, 0, s));
  
            // The state machine goes to create_Local unchanged, and _EJS_result stays null if that
            // call throws.
            _EJS_result = beanRef.create_Local(sh);
        }
        catch (CreateException ex)
        {
            // The exception is recorded before it is rethrown, so postInvoke in the finally block
            // sees that the call ended with an application exception.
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
                // The nested finally gives s back to the container even when postInvoke throws.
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
            // The home bean is used through its EJSHome type, whose remove(key) carries out the
            // removal under index 1.
            EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31 beanRef =
                (EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31)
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
            // EJBException gets its own catch but the same handling as any Throwable: it is
            // recorded and not rethrown here.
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
