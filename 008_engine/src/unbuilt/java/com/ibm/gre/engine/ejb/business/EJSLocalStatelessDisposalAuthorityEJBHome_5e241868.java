/*
 * Local home wrapper whose calls run on an EJSStatelessDisposalAuthorityEJBHomeBean_5e241868
 * obtained through preInvoke. It follows the same borrow-support, preInvoke, delegate, postInvoke
 * and return-support sequence, with indexes 0 and 1.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Local EJB Proxy Class for :  EJSLocalStatelessDisposalAuthorityEJBHome_5e241868
 */
public class EJSLocalStatelessDisposalAuthorityEJBHome_5e241868 extends EJSLocalWrapper implements DisposalAuthorityEJBLocalHome {
	/**
	 * Index 0; returns the local interface from the home bean's create_Local, or null if an
	 * unchecked failure was recorded and postInvoke did not throw.
	 */
	public DisposalAuthorityEJBLocal create()
			throws javax.ejb.CreateException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		DisposalAuthorityEJBLocal _EJS_result;
		_EJS_result = null;
		try {
			final EJSStatelessDisposalAuthorityEJBHomeBean_5e241868 _EJS_beanRef = (EJSStatelessDisposalAuthorityEJBHomeBean_5e241868) container
					.preInvoke(this, 0, _EJS_s);
			_EJS_result = _EJS_beanRef.create_Local();
		}
		catch (final javax.ejb.CreateException exc) {
			_EJS_s.setCheckedException(exc);
			throw exc;
		}
		catch (final java.rmi.RemoteException exc) {
			_EJS_s.setUncheckedLocalException(exc);
		}
		catch (final Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				container.postInvoke(this, 0, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Index 1; only RemoveException is rethrown to the caller.
	 */
	public void remove(Object primaryKey)
			throws javax.ejb.RemoveException, javax.ejb.EJBException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		try {
			final EJSStatelessDisposalAuthorityEJBHomeBean_5e241868 _EJS_beanRef = (EJSStatelessDisposalAuthorityEJBHomeBean_5e241868) container
					.preInvoke(this, 1, _EJS_s);
			_EJS_beanRef.remove(primaryKey);
		}
		catch (final javax.ejb.RemoveException exc) {
			_EJS_s.setCheckedException(exc);
			throw exc;
		}
		catch (final javax.ejb.EJBException exc) {
			// EJBException is declared by this method but is only recorded here, not rethrown; it
			// is caught before the Throwable catch, with the same effect.
			_EJS_s.setUncheckedLocalException(exc);
		}
		catch (final java.rmi.RemoteException exc) {
			_EJS_s.setUncheckedLocalException(exc);
		}
		catch (final Throwable ex) {
			_EJS_s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				container.postInvoke(this, 1, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				// Returns the support object even when postInvoke throws something other than
				// RemoteException.
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
}
