/*
 * Forwards create and remove on the local query controller home to the stateful home bean,
 * bracketing each call with the container's preInvoke and postInvoke. A borrowed
 * EJSDeployedSupport holds any exception raised in between, and the container gets it back in an
 * inner finally. create is method index 0 and remove is index 1.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatefulQueryControllerEJBHome_007e0a13 extends EJSLocalWrapper implements QueryControllerEJBLocalHome {

	/**
	 * Wrapper for QueryController interface.
	 */
	public QueryControllerEJBLocal create(StateMachine sm) throws CreateException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		QueryControllerEJBLocal result = null;
		try {
			EJSStatefulQueryControllerEJBHomeBean_007e0a13 eJSSupport = null;
			// preInvoke returns the bean to call; its result is cast to the concrete home bean
			// class, so a different type would fail here and land in the Throwable handler.
			eJSSupport = (EJSStatefulQueryControllerEJBHomeBean_007e0a13) container.preInvoke(this, 0, s);

			result = eJSSupport.create_Local(sm);
		}
		catch (CreateException e) {
			s.setCheckedException(e);
			throw e;
		}
		catch (java.rmi.RemoteException re) { 
			// Non-checked failures are only recorded on s; result keeps its null start value in
			// that case.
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

	    EJSStatefulQueryControllerEJBHomeBean_007e0a13 beanRef = null;
	    beanRef = (EJSStatefulQueryControllerEJBHomeBean_007e0a13) container.preInvoke(this, 1, s);

	    ((EJSHome) beanRef).remove(primaryKey);
	} 
	catch ( RemoveException e) {
	    // A RemoveException is the only case that goes back to the caller as is, after being
	    // recorded on s as checked.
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
