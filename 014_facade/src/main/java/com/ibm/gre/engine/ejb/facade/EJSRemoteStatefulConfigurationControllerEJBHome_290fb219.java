/*
 * Serves the remote home interface of ConfigurationControllerEJB by forwarding each call to a home
 * bean supplied by the inherited container. Every method borrows an EJSDeployedSupport and obtains
 * the bean from preInvoke with its own index. It calls the bean and records any exception on the
 * support object. Finally it calls postInvoke with that index and returns the support object
 * through putEJSDeployedSupport. create runs under index 0, and getEJBMetaData, getHomeHandle and
 * the two remove overloads run under 1 to 4.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields, so state between calls lives only in the inherited container.
 */
public class EJSRemoteStatefulConfigurationControllerEJBHome_290fb219
   extends EJSWrapper
   implements ConfigurationControllerEJBHome
{
   /**
    * Passes the client-controller Handle and the StateMachine straight to the bean's create. No
    * argument is checked here.
    */
   public ConfigurationControllerEJB create(javax.ejb.Handle clientController, com.ibm.gre.engine.value.StateMachine stateMachine)
      throws javax.ejb.CreateException, java.rmi.RemoteException
   {
      // Taken before the try so the finally block always has it for postInvoke and for handing
      // back.
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      ConfigurationControllerEJB ret = null;
      try
      {
         // The index 0 given to preInvoke reappears in postInvoke below, so the two must stay
         // matched.
         EJSStatefulConfigurationControllerEJBHomeBean_290fb219 beanRef = (EJSStatefulConfigurationControllerEJBHomeBean_290fb219)
            super.container.preInvoke(this, 0, localSuper);
         ret = beanRef.create(clientController, stateMachine);
      }
      catch (javax.ejb.CreateException ex)
      {
         // The declared CreateException is marked checked and rethrown unchanged. It is caught
         // before Throwable so it is not wrapped.
         localSuper.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         localSuper.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Other throwables from the bean, such as runtime exceptions or errors, are marked
         // unchecked and surface as a RemoteException with the original as cause.
         localSuper.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Executes on both the success and the exception paths.
            super.container.postInvoke(this, 0, localSuper);
         }
         finally
         {
            // The inner finally returns the support object even if postInvoke throws.
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
      return ret;
   }

   /**
    * Does nothing beyond super, so the inherited container field must be ready before any other
    * method is invoked.
    */
   public EJSRemoteStatefulConfigurationControllerEJBHome_290fb219()
      throws java.rmi.RemoteException
   {
      super();
   }

   /**
    * Gets the metadata from the bean viewed as EJSHome under index 1, wrapping any failure other
    * than RemoteException.
    */
   public javax.ejb.EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      javax.ejb.EJBMetaData ret = null;
      try
      {
         EJSStatefulConfigurationControllerEJBHomeBean_290fb219 beanRef = (EJSStatefulConfigurationControllerEJBHomeBean_290fb219)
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
    * Returns the bean's HomeHandle under index 2, handled the same way as getEJBMetaData.
    */
   public javax.ejb.HomeHandle getHomeHandle()
      throws java.rmi.RemoteException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      javax.ejb.HomeHandle ret = null;
      try
      {
         EJSStatefulConfigurationControllerEJBHomeBean_290fb219 beanRef = (EJSStatefulConfigurationControllerEJBHomeBean_290fb219)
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
    * Removes by primary key under index 3. The bean's RemoveException is marked checked and
    * rethrown to the caller.
    */
   public void remove(java.lang.Object primaryKey)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      try
      {
         EJSStatefulConfigurationControllerEJBHomeBean_290fb219 beanRef = (EJSStatefulConfigurationControllerEJBHomeBean_290fb219)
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
    * Handle-based counterpart of the previous remove, run under index 4.
    */
   public void remove(javax.ejb.Handle handle)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      try
      {
         EJSStatefulConfigurationControllerEJBHomeBean_290fb219 beanRef = (EJSStatefulConfigurationControllerEJBHomeBean_290fb219)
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
