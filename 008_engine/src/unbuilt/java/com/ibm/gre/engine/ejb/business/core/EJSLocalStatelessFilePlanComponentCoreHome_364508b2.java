/*
 * Routes create and remove calls on the local home of the file-plan core component through the
 * container. Each method borrows an EJSDeployedSupport from the container, calls preInvoke to get
 * the home bean, and passes the call to it. Nested finally blocks then run postInvoke and return
 * the support object. A checked exception declared by the method is recorded and rethrown, while
 * any other failure is recorded on the support object as an unchecked local exception.
 */
package com.ibm.gre.engine.ejb.business.core;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessFilePlanComponentCoreHome_364508b2 extends EJSLocalWrapper implements FilePlanComponentCoreLocalHome
{
    public FilePlanComponentCoreLocal create(
    )
    throws CreateException 
    {
        FilePlanComponentCoreLocal result = null;
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
           // The same method number is passed to preInvoke and postInvoke: 0 for create here and 1
           // for remove.
           EJSStatelessFilePlanComponentCoreHomeBean_364508b2 beanO = (EJSStatelessFilePlanComponentCoreHomeBean_364508b2) container.preInvoke(this, 0, s);
          result   = beanO.create_Local( );

        } catch (CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } 
        catch (RemoteException ex) {
            // RemoteException and other Throwables are recorded on s instead of being rethrown
            // here, so if control reaches the return, result is still null.
            s.setUncheckedLocalException(ex);
        } 
        catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally hands s back to the container even when postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    } 


    public void remove(Object primaryKey) throws RemoveException, EJBException
    {
        EJSDeployedSupport s = null;

        s = container.getEJSDeployedSupport(this);
        try
        {
            EJSStatelessFilePlanComponentCoreHomeBean_364508b2 beanO =
                (EJSStatelessFilePlanComponentCoreHomeBean_364508b2) container.preInvoke(this, 1, s);
            beanO.remove(primaryKey);
        }
        catch (RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex)
        {
            // Unlike RemoveException, an EJBException is recorded on s rather than rethrown from
            // this block.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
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
