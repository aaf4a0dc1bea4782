/*
 * Acts as the local home for a stateless view bean, offering create and remove, each bracketed by
 * container preInvoke and postInvoke under indexes 0 and 1. Both methods borrow a support object,
 * call the home bean, and return the support object in nested finally blocks. Each declared
 * checked exception is recorded and rethrown. EJBException and every other Throwable is only
 * recorded on the support object.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessFilePlanViewEJBHome_0148db78 extends EJSLocalWrapper implements FilePlanViewEJBLocalHome
{

    @Override
    public FilePlanViewEJBLocal create() throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        FilePlanViewEJBLocal ret = null;
        try
        {
            // Index 0 marks create in both preInvoke and postInvoke. The home bean's create_Local
            // supplies the local object handed back.
            EJSStatelessFilePlanViewEJBHomeBean_0148db78 ejb = (EJSStatelessFilePlanViewEJBHomeBean_0148db78) (Object) container
                    .preInvoke(this, 0, s);
            ret = ejb.create_Local();
        } catch (javax.ejb.CreateException ex)
        {
            // Recording CreateException before rethrowing lets postInvoke know the create ended
            // with an application exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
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

        // Null unless create_Local returned normally.
        return ret;
    }

    @Override
    public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 1 marks remove. The home bean is cast to EJSHome to reach its remove(Object)
            // method.
            EJSStatelessFilePlanViewEJBHomeBean_0148db78 ejb = (EJSStatelessFilePlanViewEJBHomeBean_0148db78) (Object) container
                    .preInvoke(this, 1, s);
            ((EJSHome) ejb).remove(primaryKey);
        } catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            // Although EJBException is declared, it is recorded here like any unchecked exception
            // instead of being rethrown directly.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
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
        return;
    }
}
