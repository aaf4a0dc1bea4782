/*
 * Local home wrapper for the stateful definition controller, with the same bracket as the
 * configuration home. create is bound to index 0 and remove to index 1, and each passes its
 * argument unchanged to the home bean that preInvoke returns. CreateException and RemoveException
 * are marked checked and rethrown. Other failures are only recorded, and the support object is
 * always handed back in an inner finally.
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

public class EJSLocalStatefulDefinitionControllerEJBHome_8cc829ad extends EJSLocalWrapper
   implements DefinitionControllerEJBLocalHome {
  public DefinitionControllerEJBLocal create(StateMachine stateMachine ) 
    throws CreateException
   {
	 // Obtained outside the try so that postInvoke and putEJSDeployedSupport always have the same
	 // object to work on.
	 EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	 DefinitionControllerEJBLocal result = null;
	 try {
	   // The cast relies on the container returning this home bean type for index 0.
	   EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad beanRef = (EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad) container.preInvoke
		 (this, 0, s);
	   result = beanRef.create_Local( stateMachine );
	 }
	 catch (javax.ejb.CreateException ex) {
	   // Recording the exception as checked before rethrowing lets postInvoke see it as an
	   // application failure.
	   s.setCheckedException(ex);
	  throw ex;
	 }
	 catch (RemoteException ex1) {
	   s.setUncheckedLocalException(ex1);
	 }
	 catch (Throwable ex2) {
	   // After this branch the method returns null unless postInvoke itself throws.
	   s.setUncheckedLocalException(ex2);
	 }
	 finally {
	   try {
	 container.postInvoke(this, 0, s);
	   }
	   catch (RemoteException ex3) {
	   s.setUncheckedLocalException(ex3);
	   }
	   finally {
	 // Runs whether or not postInvoke throws RemoteException, so s is not used after this point.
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
         // Index 1 must match the postInvoke call in the finally.
         EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad beanRef = (EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad) container.preInvoke
           (this, 1, s);
           ((EJSHome)beanRef).remove(primaryKey);
        }
           catch (javax.ejb.RemoveException ex) {
             s.setCheckedException(ex);
           throw ex;
       }
       catch (javax.ejb.EJBException ex1) {
         // Only recorded, not rethrown by this method.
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
