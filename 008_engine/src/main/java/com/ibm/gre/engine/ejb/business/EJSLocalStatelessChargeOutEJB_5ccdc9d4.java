/*
 * Local EJB wrapper that forwards each call of the charge-out local interface to a
 * ChargeOutEJBBean instance obtained from the inherited container field. Every method follows the
 * same steps. It borrows an EJSDeployedSupport, calls preInvoke with a fixed method index, and
 * delegates with the arguments unchanged. It records any exception on the support object, then
 * calls postInvoke with the same index and hands the support object back. RecordManagerException
 * reaches the caller directly; other failures are only recorded here and are not rethrown by these
 * methods.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

/**
 * Local EJB Proxy Class for :  EJSLocalStatelessChargeOutEJB_5ccdc9d4
 */
public class EJSLocalStatelessChargeOutEJB_5ccdc9d4 extends EJSLocalWrapper implements ChargeOutEJBLocal {
	/**
	 * Uses method index 0 for both preInvoke and postInvoke and returns the bean's getById String;
	 * each method in this class uses its own index, 0 through 13.
	 */
	public String getById(DBConfig dbConfig, User user, long chargeOutId)
			throws com.ibm.gre.engine.util.RecordManagerException {
		// The support object is per call and carries exception state from the catch blocks to
		// postInvoke; it must be handed back to the container at the end, which the innermost
		// finally guarantees.
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		String _EJS_result;
		// Null stays as the result when the bean call fails with anything other than
		// RecordManagerException and postInvoke then completes without throwing.
		_EJS_result = null;
		try {
			// preInvoke supplies the bean instance for this invocation; the cast assumes the
			// container hands back a ChargeOutEJBBean, otherwise the ClassCastException falls into
			// the Throwable catch below.
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 0, _EJS_s);
			_EJS_result = _EJS_beanRef.getById(dbConfig, user, chargeOutId);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
			// Recording the checked exception before rethrowing lets postInvoke see it as the
			// application failure; this catch comes before the Throwable catch so it is not
			// recorded as unchecked.
			_EJS_s.setCheckedException(exc);
			throw exc;
		}
		catch (final java.rmi.RemoteException exc) {
			// RemoteException is only recorded and not rethrown here; control moves on to the
			// finally block.
			_EJS_s.setUncheckedLocalException(exc);
		}
		catch (final Throwable ex) {
			// Any other exception or error is recorded in the same way, so none of them leaves
			// this method from this point.
			_EJS_s.setUncheckedLocalException(ex);
		}
		finally {
			try {
				// Runs in finally so it happens after success, a checked failure and an unchecked
				// failure alike, always with the same index passed to preInvoke.
				container.postInvoke(this, 0, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				// A RemoteException raised by postInvoke itself is recorded instead of
				// propagating.
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				// Nested finally so the support object goes back to the container even when
				// postInvoke throws something other than RemoteException.
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
		// Holds the bean's result, or the initial null if the bean call was never completed.
		return _EJS_result;
	}

	/**
	 * Index 1; the file plan component id is passed through untouched and the bean's String is
	 * returned.
	 */
	public String getChargeOutHistoryList(DBConfig dbConfig, User user, long filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		String _EJS_result;
		_EJS_result = null;
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 1, _EJS_s);
			_EJS_result = _EJS_beanRef.getChargeOutHistoryList(dbConfig, user, filePlanComponentId);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 1, _EJS_s);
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
	 * Index 2; takes only the configuration and user and returns the bean's String.
	 */
	public String getList(DBConfig dbConfig, User user)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		String _EJS_result;
		_EJS_result = null;
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 2, _EJS_s);
			_EJS_result = _EJS_beanRef.getList(dbConfig, user);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 2, _EJS_s);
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
	 * Index 3; the userId argument is separate from the User argument and both go to the bean as
	 * given.
	 */
	public String getListByUserId(DBConfig dbConfig, User user, long userId)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		String _EJS_result;
		_EJS_result = null;
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 3, _EJS_s);
			_EJS_result = _EJS_beanRef.getListByUserId(dbConfig, user, userId);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 3, _EJS_s);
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
	 * Index 4; returns the bean's long result from adding the XML, under the same exception
	 * handling.
	 */
	public long add(StateMachine stateMachine, String xml, int validateUser)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		long _EJS_result;
		// For long results the fallback is 0, returned when an unchecked failure was recorded and
		// postInvoke did not throw.
		_EJS_result = 0;
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 4, _EJS_s);
			_EJS_result = _EJS_beanRef.add(stateMachine, xml, validateUser);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				// Same index 4 as the preInvoke call above; the two must match within a method.
				container.postInvoke(this, 4, _EJS_s);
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
	 * Index 5; returns the bean's long looked up from a file plan component id, or 0 after a
	 * recorded unchecked failure.
	 */
	public long getIdForFilePlanComponentId(DBConfig dbConfig, User user, long filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		long _EJS_result;
		_EJS_result = 0;
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 5, _EJS_s);
			_EJS_result = _EJS_beanRef.getIdForFilePlanComponentId(dbConfig, user, filePlanComponentId);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 5, _EJS_s);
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
	 * Index 6; the date strings are forwarded as strings with no parsing or checking in this
	 * method.
	 */
	public long passOn(StateMachine stateMachine, long toUserId, long chargeOutId, String passOnDate,
			String chargeOutDueDate, int validateUser)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		long _EJS_result;
		_EJS_result = 0;
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 6, _EJS_s);
			_EJS_result = _EJS_beanRef.passOn(stateMachine, toUserId, chargeOutId, passOnDate, chargeOutDueDate,
					validateUser);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 6, _EJS_s);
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
	 * Index 7; the whereClause string goes to the bean exactly as received, and its long result is
	 * returned.
	 */
	public long purgeChargeOutHistory(DBConfig dbConfig, User user, String whereClause)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		long _EJS_result;
		_EJS_result = 0;
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 7, _EJS_s);
			_EJS_result = _EJS_beanRef.purgeChargeOutHistory(dbConfig, user, whereClause);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 7, _EJS_s);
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
	 * Index 8; with no result to return, a recorded unchecked failure leaves this method returning
	 * normally unless postInvoke throws.
	 */
	public void delete(StateMachine stateMachine, long chargeOutId, int validateUser)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 8, _EJS_s);
			_EJS_beanRef.delete(stateMachine, chargeOutId, validateUser);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 8, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}

	/**
	 * Index 9; the XML list is forwarded unchanged.
	 */
	public void deleteChargeOutHistoryList(DBConfig dbConfig, User user, String xmlList)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 9, _EJS_s);
			_EJS_beanRef.deleteChargeOutHistoryList(dbConfig, user, xmlList);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 9, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}

	/**
	 * Index 10; forwards the target user, XML list and both date strings in the same order the
	 * bean method declares them.
	 */
	public void passOnFilePlanComponentList(StateMachine stateMachine, long toUserId, String xmlFPCList,
			String passOnDate, String chargeOutDueDate, int validateUser)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 10, _EJS_s);
			_EJS_beanRef.passOnFilePlanComponentList(stateMachine, toUserId, xmlFPCList, passOnDate,
					chargeOutDueDate, validateUser);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 10, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}

	/**
	 * Index 11; void delegation with the same record-then-postInvoke handling as delete.
	 */
	public void putAway(StateMachine stateMachine, long chargeOutId, String putAwayDate, int validateUser)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 11, _EJS_s);
			_EJS_beanRef.putAway(stateMachine, chargeOutId, putAwayDate, validateUser);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 11, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}

	/**
	 * Index 12; list form of putAway, forwarding the XML list and date string unchanged.
	 */
	public void putAwayFilePlanComponentList(StateMachine stateMachine, String xmlFPCList, String putAwayDate,
			int validateUser) throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 12, _EJS_s);
			_EJS_beanRef.putAwayFilePlanComponentList(stateMachine, xmlFPCList, putAwayDate, validateUser);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 12, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}

	/**
	 * Index 13, the highest index used in this class.
	 */
	public void update(StateMachine stateMachine, long chargeOutId, String xml, int validateUser)
			throws com.ibm.gre.engine.util.RecordManagerException {
		final EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
		try {
			final ChargeOutEJBBean _EJS_beanRef = (ChargeOutEJBBean) container.preInvoke(this, 13, _EJS_s);
			_EJS_beanRef.update(stateMachine, chargeOutId, xml, validateUser);
		}
		catch (final com.ibm.gre.engine.util.RecordManagerException exc) {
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
				container.postInvoke(this, 13, _EJS_s);
			}
			catch (final java.rmi.RemoteException _ex) {
				_EJS_s.setUncheckedLocalException(_ex);
			}
			finally {
				container.putEJSDeployedSupport(_EJS_s);
			}
		}
	}
}
