/*
 * Creates instances of the stateful HostScaffoldEJBBean through the container's home protocol. A
 * bean object is built, the bean's ejbCreate receives the caller's arguments, and postCreate
 * yields the remote reference returned to the caller; the finally block then either completes
 * creation or reports the failure.
 */
package com.ibm.gre.engine.recordhost.remote;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.gre.engine.value.User;
import com.ibm.gre.scaffold.HostScaffoldEJBBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatefulHostScaffoldEJBHomeBean_e9a60dbf extends EJSHome
{
    public EJSStatefulHostScaffoldEJBHomeBean_e9a60dbf()
        throws java.rmi.RemoteException
    {
    } 

    public HostInterfaceRemote create(User   user,
                                 String   accessionKey,
                                 String   recordType)
        throws CreateException, RemoteException
    {
        HostScaffoldEJBBean		__bean = null;
        boolean					__createFailed = false;
        // Holds preEjbCreate's result, and stays false if that call is never reached;
        // afterPostCreateCompletion runs only when it is true and creation did not fail.
        boolean					__preCreateFlag = false;
        BeanO					__beanO = null;
        HostInterfaceRemote                  __result = null; 

        try
        {
            __beanO = super.createBeanO(); 
            __bean = (HostScaffoldEJBBean) __beanO.getEnterpriseBean(); 

            __preCreateFlag = super.preEjbCreate(__beanO); 
            __bean.ejbCreate(user, accessionKey, recordType); 

            __result = (HostInterfaceRemote) super.postCreate(__beanO); 
        }
        catch (CreateException ex)
        {
            __createFailed = true;
            throw ex;
        }
        catch (RemoteException ex)
        {
            __createFailed = true;
            throw ex;
        }
        catch (Throwable ex)
        {
            __createFailed = true;
            // Failures other than CreateException and RemoteException are wrapped in
            // CreateFailureException; each catch sets the failure flag before throwing so the
            // finally block sees it.
            throw new CreateFailureException(ex);
        }
        finally
        {
            if (__preCreateFlag && !__createFailed) 
                super.afterPostCreateCompletion(__beanO); 

            if (__createFailed) 
                super.createFailure(__beanO); 
        } 

        return __result;
    } 
}
