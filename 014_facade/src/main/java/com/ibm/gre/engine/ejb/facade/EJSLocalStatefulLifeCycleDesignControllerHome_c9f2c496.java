/*
 * Local home wrapper whose create and remove calls pass through the container before they reach
 * the stateful home bean. Each call borrows an EJSDeployedSupport from the container and calls
 * preInvoke with a fixed method index to get the home bean. It forwards the call, then calls
 * postInvoke with the same index and support object, and finally hands the support back. create
 * uses index 0 and remove uses index 1, so each preInvoke and postInvoke pair must use the same
 * number.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatefulLifeCycleDesignControllerHome_c9f2c496 extends EJSLocalWrapper implements
		LifeCycleDesignControllerEJBLocalHome {

	/**
	 * Wrapper for LifeCycleDesignController interface.
	 */
	public LifeCycleDesignControllerEJBLocal create(StateMachine sm) throws CreateException {
		// The support object carries this call's recorded exception from preInvoke through
		// postInvoke and has to be returned to the container at the end.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		LifeCycleDesignControllerEJBLocal result = null;
		try { 

			EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496 eJSSupport = null;
			eJSSupport = (EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496) container.preInvoke(this, 0, s);

			result = eJSSupport.create_Local(sm);
} 
		catch (CreateException e) {
			s.setCheckedException(e); 
			throw e;
		} 
		catch (java.rmi.RemoteException re) { 
			// A RemoteException or any other Throwable is recorded as unchecked instead of being
			// rethrown here, so unless postInvoke raises it, create returns null.
			s.setUncheckedLocalException(re);;
		} 
		catch (Throwable tre) {;
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			// The nested finally puts s back even when postInvoke itself throws.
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

	    EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496 beanRef = null;
	    beanRef = (EJSStatefulLifeCycleDesignControllerHomeBean_c9f2c496) container.preInvoke(this, 1, s);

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
