/*
 * Serves the remote home interface of ComponentDesignControllerEJB, forwarding each call to a home
 * bean obtained from the inherited container. A call borrows an EJSDeployedSupport and passes it
 * with a method index to preInvoke. It invokes the bean and records exceptions on the support
 * object, then calls postInvoke with the same index and puts the support object back. create uses
 * index 0, and getEJBMetaData, getHomeHandle and the primary-key and Handle remove overloads use 1
 * to 4.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Has no fields of its own; all shared state is the inherited container.
 */
public class EJSRemoteStatefulComponentDesignControllerEJBHome_e8e94c31
   extends EJSWrapper
   implements ComponentDesignControllerEJBHome
{
   /**
    * Takes a Handle to a client controller and a StateMachine and hands both to the bean's create
    * unchanged. Nothing here checks them for null.
    */
   public ComponentDesignControllerEJB create(javax.ejb.Handle clientController, com.ibm.gre.engine.value.StateMachine stateMachine)
      throws javax.ejb.CreateException, java.rmi.RemoteException
   {
      // Borrowed before the try so the finally block can pass it to postInvoke and return it
      // whatever happens inside.
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      ComponentDesignControllerEJB ret = null;
      try
      {
         // Index 0 is repeated in postInvoke below, and the two must change together.
         EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31 beanRef = (EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31)
            super.container.preInvoke(this, 0, localSuper);
         ret = beanRef.create(clientController, stateMachine);
      }
      catch (javax.ejb.CreateException ex)
      {
         // A CreateException is marked as checked and rethrown as is. It is caught ahead of
         // Throwable, which would otherwise absorb it.
         localSuper.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         localSuper.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Undeclared failures such as runtime exceptions or errors are marked unchecked and
         // rethrown as a RemoteException carrying the original as its cause.
         localSuper.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Runs whether the bean call succeeded or failed.
            super.container.postInvoke(this, 0, localSuper);
         }
         finally
         {
            // Inner finally so the support object goes back even if postInvoke throws.
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
      return ret;
   }

   /**
    * Only calls super, so the container field must be set before other methods are used.
    */
   public EJSRemoteStatefulComponentDesignControllerEJBHome_e8e94c31()
      throws java.rmi.RemoteException
   {
      super();
   }

   /**
    * Fetches metadata from the bean cast to EJSHome under index 1. Any failure other than
    * RemoteException is wrapped.
    */
   public javax.ejb.EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      javax.ejb.EJBMetaData ret = null;
      try
      {
         EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31 beanRef = (EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31)
            super.container.preInvoke(this, 1, localSuper);
         ret = ((EJSHome) beanRef).getEJBMetaData();
      }
      catch (java.rmi.RemoteException ex)
      {
         localSuper.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         localSuper.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            super.container.postInvoke(this, 1, localSuper);
         }
         finally
         {
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
      return ret;
   }

   /**
    * Returns the bean's HomeHandle under index 2, handled like getEJBMetaData.
    */
   public javax.ejb.HomeHandle getHomeHandle()
      throws java.rmi.RemoteException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      javax.ejb.HomeHandle ret = null;
      try
      {
         EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31 beanRef = (EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31)
            super.container.preInvoke(this, 2, localSuper);
         ret = ((EJSHome) beanRef).getHomeHandle();
      }
      catch (java.rmi.RemoteException ex)
      {
         localSuper.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         localSuper.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            super.container.postInvoke(this, 2, localSuper);
         }
         finally
         {
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
      return ret;
   }

   /**
    * Removes by primary key under index 3. A RemoveException is marked checked and rethrown, and
    * nothing is returned.
    */
   public void remove(java.lang.Object primaryKey)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      try
      {
         EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31 beanRef = (EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31)
            super.container.preInvoke(this, 3, localSuper);
         ((EJSHome) beanRef).remove(primaryKey);
      }
      catch (java.rmi.RemoteException ex)
      {
         localSuper.setUncheckedException(ex);
      }
      catch (javax.ejb.RemoveException ex)
      {
         localSuper.setCheckedException(ex);
         throw ex;
      }
      catch (Throwable ex)
      {
         localSuper.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            super.container.postInvoke(this, 3, localSuper);
         }
         finally
         {
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
   }

   /**
    * Same as the primary-key remove, but takes an EJB Handle and uses index 4.
    */
   public void remove(javax.ejb.Handle handle)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      try
      {
         EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31 beanRef = (EJSStatefulComponentDesignControllerEJBHomeBean_e8e94c31)
            super.container.preInvoke(this, 4, localSuper);
         ((EJSHome) beanRef).remove(handle);
      }
      catch (java.rmi.RemoteException ex)
      {
         localSuper.setUncheckedException(ex);
      }
      catch (javax.ejb.RemoveException ex)
      {
         localSuper.setCheckedException(ex);
         throw ex;
      }
      catch (Throwable ex)
      {
         localSuper.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            super.container.postInvoke(this, 4, localSuper);
         }
         finally
         {
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
   }

}
