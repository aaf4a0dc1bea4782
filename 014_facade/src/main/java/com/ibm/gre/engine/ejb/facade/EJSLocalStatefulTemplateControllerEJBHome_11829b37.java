/*
 * Local home wrapper for the template controller that hands create and remove to the stateful home
 * bean inside a container preInvoke/postInvoke bracket. create passes the StateMachine through to
 * create_Local under index 0. remove passes the primary key to EJSHome.remove under index 1. In
 * both, failures are recorded on a borrowed EJSDeployedSupport.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatefulTemplateControllerEJBHome_11829b37 extends EJSLocalWrapper implements TemplateControllerEJBLocalHome {

	/**
	 * Wrapper for TemplateController interface.
	 */
	public TemplateControllerEJBLocal create(StateMachine sm) throws CreateException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		TemplateControllerEJBLocal result = null;
		try { 

			EJSStatefulTemplateControllerEJBHomeBean_11829b37 eJSSupport = null;
			// preInvoke gets the support object s so the container can track this call until
			// postInvoke receives the same object.
			eJSSupport = (EJSStatefulTemplateControllerEJBHomeBean_11829b37) container.preInvoke(this, 0, s);

			result = eJSSupport.create_Local(sm);
} 
		catch (CreateException e) {
			s.setCheckedException(e); 
			throw e;
		} 
		catch (java.rmi.RemoteException re) { 
			// The unchecked path records the exception and leaves result at null; only
			// CreateException is rethrown by this method.
			s.setUncheckedLocalException(re);;
		} 
		catch (Throwable tre) {;
			s.setUncheckedLocalException(tre);
		}
		finally
		{	
			try {
				container.postInvoke(this, 0, s); 
			}
			catch (java.rmi.RemoteException re) { 
				s.setUncheckedLocalException(re);
			}
			finally {
				container.putEJSDeployedSupport(s); 
			} 
		}
		return result;
	}
	 
	public void remove(Object primaryKey)
	  throws RemoveException, EJBException
	{
	  EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	  try { 

	    EJSStatefulTemplateControllerEJBHomeBean_11829b37 beanRef = null;
	    // Index 1 identifies remove to the container; postInvoke below uses 1 as well.
	    beanRef = (EJSStatefulTemplateControllerEJBHomeBean_11829b37) container.preInvoke(this, 1, s);

	    ((EJSHome) beanRef).remove(primaryKey);
	} 
	catch ( RemoveException e) {
	    s.setCheckedException(e);
			 
	    throw e;
	} 
	catch ( javax.ejb.EJBException e) {
	    s.setUncheckedLocalException(e); 
	} 
	catch (java.rmi.RemoteException re) { 
	    s.setUncheckedLocalException(re);
	} 
	catch (Throwable tre) { 
	    s.setUncheckedLocalException(tre); 
	}
	finally
	{
		try {
		  // A RemoteException from postInvoke is caught and recorded on s.
		  container.postInvoke(this, 1, s); 
		}
		catch (java.rmi.RemoteException re) { 
		   s.setUncheckedLocalException(re);
		}
		finally {
		   container.putEJSDeployedSupport(s); 
		} 
	}
	}
	 
}
