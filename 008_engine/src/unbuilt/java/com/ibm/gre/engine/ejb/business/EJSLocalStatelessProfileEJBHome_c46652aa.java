/*
 * Gives local callers a home through which they obtain ProfileEJBLocal references and remove beans
 * by key. It uses the same container sequence as the business wrapper: take a support object, call
 * preInvoke with an index, make the call, call postInvoke with the same index, and give the
 * support object back. create forwards to create_Local on the home bean, and remove goes through
 * that bean's EJSHome.remove.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;

/* ------------------------------------------------------------ */
/* Local home interface for Enterprise Bean: ProfileEJB */
/* ------------------------------------------------------------ */
public class EJSLocalStatelessProfileEJBHome_c46652aa extends com.ibm.ejs.container.EJSLocalWrapper implements ProfileEJBLocalHome {
   /* ------------------------------------------------------------ */
   /* Home interface methods */
   /* ------------------------------------------------------------ */

    public ProfileEJBLocal create()
     throws javax.ejb.CreateException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      ProfileEJBLocal result = null;

      try
      {
         // Index 0 belongs to create; preInvoke returns the home bean, not a ProfileEJBBean.
         EJSStatelessProfileEJBHomeBean_c46652aa beanRef =
         (EJSStatelessProfileEJBHomeBean_c46652aa) container.preInvoke(this, 0, s);

         result = 
         beanRef.create_Local(
            );
      }
      catch (javax.ejb.CreateException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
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
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      // Returns null when create_Local failed with anything other than CreateException and no
      // exception came out of postInvoke.
      return result;
    }

    public void remove(Object pKey)
     throws javax.ejb.RemoveException , javax.ejb.EJBException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Index 1; the home bean is cast to EJSHome so that its remove(Object) can be called with
         // pKey.
         EJSStatelessProfileEJBHomeBean_c46652aa beanRef =
         (EJSStatelessProfileEJBHomeBean_c46652aa) container.preInvoke(this, 1, s);

         ((EJSHome) beanRef).remove(pKey);
      }
      catch (javax.ejb.RemoveException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (javax.ejb.EJBException ex)
      {
         // Although EJBException is declared, here it is recorded as an unchecked local exception
         // like any other non-declared failure, and this method does not rethrow it.
         s.setUncheckedLocalException(ex);
      }
      catch (java.rmi.RemoteException ex)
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
         catch (java.rmi.RemoteException ex)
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
