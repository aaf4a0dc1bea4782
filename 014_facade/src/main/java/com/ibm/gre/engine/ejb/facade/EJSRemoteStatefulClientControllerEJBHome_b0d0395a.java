/*
 * Exposes the remote home interface of ClientControllerEJB by sending every call through the
 * container held in the inherited container field. Each method runs the same sequence. It borrows
 * an EJSDeployedSupport and calls preInvoke with the method's own index to get the home bean. It
 * delegates to that bean and records any exception on the support object. It then calls postInvoke
 * with the same index and hands the support object back through putEJSDeployedSupport. The three
 * create overloads use indices 0 to 2, and getEJBMetaData, getHomeHandle and the two remove
 * overloads use 3 to 6.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields of its own, so every method depends only on the inherited container field and
 * on its own support object.
 */
public class EJSRemoteStatefulClientControllerEJBHome_b0d0395a
   extends EJSWrapper
   implements ClientControllerEJBHome
{
   /**
    * Creates a controller from a user ID, password, server, app and loc by passing all five
    * strings unchanged to the home bean's create. No check for null arguments is made here.
    */
   public ClientControllerEJB create(java.lang.String userID, java.lang.String password, java.lang.String server, java.lang.String app, java.lang.String loc)
      throws com.ibm.gre.engine.util.RecordManagerException, javax.ejb.CreateException, java.rmi.RemoteException
   {
      // The support object is taken before the try so the finally block can always pass it to
      // postInvoke and then return it. Any exception recorded in the catch blocks travels to
      // postInvoke on this object.
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      ClientControllerEJB ret = null;
      try
      {
         // Index 0 identifies this method in preInvoke, and the same 0 goes to postInvoke below.
         // Keep the two in step when renumbering.
         EJSStatefulClientControllerEJBHomeBean_b0d0395a beanRef = (EJSStatefulClientControllerEJBHomeBean_b0d0395a)
            super.container.preInvoke(this, 0, localSuper);
         ret = beanRef.create(userID, password, server, app, loc);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         // Declared checked exceptions are marked as checked and rethrown unchanged, so the caller
         // sees the bean's own exception. These catches sit above the Throwable catch because Java
         // rejects a catch that an earlier one already covers.
         localSuper.setCheckedException(ex);
         throw ex;
      }
      catch (javax.ejb.CreateException ex)
      {
         localSuper.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         localSuper.setUncheckedException(ex);
      }
      catch (Throwable ex)
      {
         // Anything undeclared, such as a RuntimeException or Error from the bean, is marked
         // unchecked and reaches the caller as a RemoteException whose cause is the original
         // throwable.
         localSuper.setUncheckedException(ex);
         throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
      }
      finally
      {
         try
         {
            // Runs on success and on every exception path.
            super.container.postInvoke(this, 0, localSuper);
         }
         finally
         {
            // The nested finally returns the support object even when postInvoke itself throws.
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
      return ret;
   }

   /**
    * Overload that names the user by an external ID plus a server type string. It runs the same
    * flow under index 1.
    */
   public ClientControllerEJB create(java.lang.String extUserID, java.lang.String serverType, java.lang.String password, java.lang.String server, java.lang.String app, java.lang.String loc)
      throws com.ibm.gre.engine.util.RecordManagerException, javax.ejb.CreateException, java.rmi.RemoteException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      ClientControllerEJB ret = null;
      try
      {
         EJSStatefulClientControllerEJBHomeBean_b0d0395a beanRef = (EJSStatefulClientControllerEJBHomeBean_b0d0395a)
            super.container.preInvoke(this, 1, localSuper);
         ret = beanRef.create(extUserID, serverType, password, server, app, loc);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         localSuper.setCheckedException(ex);
         throw ex;
      }
      catch (javax.ejb.CreateException ex)
      {
         localSuper.setCheckedException(ex);
         throw ex;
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
    * Takes the server as a long serverID instead of a type string. Java chooses this overload for
    * a long second argument and the previous one for a String. It runs under index 2.
    */
   public ClientControllerEJB create(java.lang.String extUserID, long serverID, java.lang.String password, java.lang.String server, java.lang.String app, java.lang.String loc)
      throws com.ibm.gre.engine.util.RecordManagerException, javax.ejb.CreateException, java.rmi.RemoteException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      ClientControllerEJB ret = null;
      try
      {
         EJSStatefulClientControllerEJBHomeBean_b0d0395a beanRef = (EJSStatefulClientControllerEJBHomeBean_b0d0395a)
            super.container.preInvoke(this, 2, localSuper);
         ret = beanRef.create(extUserID, serverID, password, server, app, loc);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         localSuper.setCheckedException(ex);
         throw ex;
      }
      catch (javax.ejb.CreateException ex)
      {
         localSuper.setCheckedException(ex);
         throw ex;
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
    * Sets nothing beyond what super does, so the inherited container field has to be in place
    * before any other method runs.
    */
   public EJSRemoteStatefulClientControllerEJBHome_b0d0395a()
      throws java.rmi.RemoteException
   {
      super();
   }

   /**
    * Reads the metadata from the bean viewed as EJSHome, under index 3. Only RemoteException is
    * declared, so every other failure is wrapped.
    */
   public javax.ejb.EJBMetaData getEJBMetaData()
      throws java.rmi.RemoteException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      javax.ejb.EJBMetaData ret = null;
      try
      {
         EJSStatefulClientControllerEJBHomeBean_b0d0395a beanRef = (EJSStatefulClientControllerEJBHomeBean_b0d0395a)
            super.container.preInvoke(this, 3, localSuper);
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
            super.container.postInvoke(this, 3, localSuper);
         }
         finally
         {
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
      return ret;
   }

   /**
    * Returns the home bean's HomeHandle under index 4, with the same wrapping as getEJBMetaData.
    */
   public javax.ejb.HomeHandle getHomeHandle()
      throws java.rmi.RemoteException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      javax.ejb.HomeHandle ret = null;
      try
      {
         EJSStatefulClientControllerEJBHomeBean_b0d0395a beanRef = (EJSStatefulClientControllerEJBHomeBean_b0d0395a)
            super.container.preInvoke(this, 4, localSuper);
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
            super.container.postInvoke(this, 4, localSuper);
         }
         finally
         {
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
      return ret;
   }

   /**
    * Removes by primary key under index 5. A RemoveException from the bean is marked checked and
    * rethrown.
    */
   public void remove(java.lang.Object primaryKey)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      try
      {
         EJSStatefulClientControllerEJBHomeBean_b0d0395a beanRef = (EJSStatefulClientControllerEJBHomeBean_b0d0395a)
            super.container.preInvoke(this, 5, localSuper);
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
            super.container.postInvoke(this, 5, localSuper);
         }
         finally
         {
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
   }

   /**
    * Removes by EJB Handle under index 6, following the same exception handling as the primary-key
    * overload.
    */
   public void remove(javax.ejb.Handle handle)
      throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
      EJSDeployedSupport localSuper = super.container.getEJSDeployedSupport(this);
      try
      {
         EJSStatefulClientControllerEJBHomeBean_b0d0395a beanRef = (EJSStatefulClientControllerEJBHomeBean_b0d0395a)
            super.container.preInvoke(this, 6, localSuper);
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
            super.container.postInvoke(this, 6, localSuper);
         }
         finally
         {
            super.container.putEJSDeployedSupport(localSuper);
         }
      }
   }

}
