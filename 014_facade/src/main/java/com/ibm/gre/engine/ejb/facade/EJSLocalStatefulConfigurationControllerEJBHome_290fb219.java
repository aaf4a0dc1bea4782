/*
 * Local home wrapper for the stateful configuration controller, in which create and remove each
 * wrap one container call between preInvoke and postInvoke using a per-call EJSDeployedSupport.
 * The work is delegated to the home bean that preInvoke returns. Each method's declared checked
 * exception is marked on the support object and rethrown; any other throwable is only recorded
 * there.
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

public class EJSLocalStatefulConfigurationControllerEJBHome_290fb219 extends EJSLocalWrapper
   implements ConfigurationControllerEJBLocalHome {
  public ConfigurationControllerEJBLocal create(StateMachine stateMachine) throws CreateException {
      // s is fetched before the try so that both finally blocks can reach it, and it carries this
      // call's outcome into postInvoke.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ConfigurationControllerEJBLocal result = null;
       try {
         // Index 0 identifies create here, and the postInvoke below receives the same 0; remove
         // uses 1.
         EJSStatefulConfigurationControllerEJBHomeBean_290fb219 beanRef = (EJSStatefulConfigurationControllerEJBHomeBean_290fb219) container.preInvoke(this, 0, s);
         result = beanRef.create_Local(stateMachine);
        }
        catch (CreateException ex) {
         // CreateException is caught ahead of Throwable, so it is marked checked and passed to the
         // caller unchanged.
         s.setCheckedException(ex);
        throw ex;
       }
       catch (RemoteException ex) {
         s.setUncheckedLocalException(ex);
       }
       catch (Throwable ex) {
         // This branch does not rethrow, so if postInvoke returns normally the caller gets the
         // initial null.
         s.setUncheckedLocalException(ex);
       }
       finally {
         try {
           container.postInvoke(this, 0, s);
         }
         catch (RemoteException ex) {
         s.setUncheckedLocalException(ex);
         }
         finally {
           // The nested finally hands s back even when postInvoke throws.
           container.putEJSDeployedSupport(s);
         }
       }
       return result;
     }
    
   public void remove(java.lang.Object primaryKey) 
     throws RemoveException, EJBException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       try {
         // The bean is cast to EJSHome, and the key is passed as given to its remove.
         EJSStatefulConfigurationControllerEJBHomeBean_290fb219 beanRef = (EJSStatefulConfigurationControllerEJBHomeBean_290fb219) container.preInvoke
           (this, 1, s);
           ((EJSHome)beanRef).remove(primaryKey);
        }
           catch (javax.ejb.RemoveException ex) {
             s.setCheckedException(ex);
           throw ex;
       }
       catch (javax.ejb.EJBException ex1) {
         // EJBException is recorded as unchecked, like the branches below, and is not rethrown
         // here.
         s.setUncheckedLocalException(ex1);
       }
       catch (RemoteException ex2) {
         s.setUncheckedLocalException(ex2);
       }
       catch (Throwable ex3) {
         s.setUncheckedLocalException(ex3);
       }
       finally {
         try {
           container.postInvoke(this, 1, s);
         }
         catch (RemoteException ex4) {
         s.setUncheckedLocalException(ex4);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
     }
}
