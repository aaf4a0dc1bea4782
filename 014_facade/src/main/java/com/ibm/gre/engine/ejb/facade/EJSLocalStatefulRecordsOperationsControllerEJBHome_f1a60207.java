/*
 * Local home wrapper for the records operations controller that routes create (index 0) and remove
 * (index 1) through the container. Each method gets a support object, calls preInvoke to obtain
 * the stateful home bean, forwards the call, and then runs postInvoke and putEJSDeployedSupport in
 * nested finally blocks. Exceptions are recorded on the support object, so postInvoke sees how the
 * call ended.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatefulRecordsOperationsControllerEJBHome_f1a60207 extends EJSLocalWrapper implements RecordsOperationsControllerEJBLocalHome {

	/**
	 * Wrapper for RecordsOperationsController interface.
	 */
	public RecordsOperationsControllerEJBLocal create(StateMachine sm) throws CreateException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		RecordsOperationsControllerEJBLocal result = null;
		try { 

			EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207 eJSSupport = null;
			// The index passed here must equal the one passed to postInvoke below, or the
			// container would close a different method than it opened.
			eJSSupport = (EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207) container.preInvoke(this, 0, s);

			result = eJSSupport.create_Local(sm);
} 
		catch (CreateException e) {
			// Recorded as checked before rethrowing, so postInvoke sees a failure of the declared
			// kind and the caller still receives it.
			s.setCheckedException(e); 
			throw e;
		} 
		catch (java.rmi.RemoteException re) { 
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

	    EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207 beanRef = null;
	    // The home bean is cast to EJSHome for remove; if that cast fails, the ClassCastException
	    // is caught as a Throwable and recorded as unchecked.
	    beanRef = (EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207) container.preInvoke(this, 1, s);

	    ((EJSHome) beanRef).remove(primaryKey);
	} 
	catch ( RemoveException e) {
	    s.setCheckedException(e);
			 
	    throw e;
	} 
	catch ( javax.ejb.EJBException e) {
	    // EJBException has its own handler, but like RemoteException and other Throwables it is
	    // only recorded on s rather than thrown from here.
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
		   // Runs even if postInvoke throws something other than a RemoteException, so the support
		   // object is never left unreturned.
		   container.putEJSDeployedSupport(s); 
		} 
	}
	}
	 
}
