/*
 * Local-interface wrapper that sends each RelationshipEJBLocal call on to a RelationshipEJBBean
 * instance that the container provides. Every method follows one pattern: borrow an
 * EJSDeployedSupport from the container, call preInvoke with that method's index to get the bean,
 * pass the arguments on unchanged, then call postInvoke with the same index and hand the support
 * object back. A RecordManagerException is recorded as a checked exception and rethrown to the
 * caller. Any other Throwable, including RemoteException, is recorded as an unchecked local
 * exception and is not rethrown at that point. The only state the methods share is the container
 * field inherited from EJSLocalWrapper.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * Each method passes its own fixed index to both preInvoke and postInvoke, numbered 0 to 11 in the
 * order the methods are declared. The two calls inside one method must carry the same number.
 */
public class EJSLocalStatelessRelationshipEJB_0272c412 extends EJSLocalWrapper implements RelationshipEJBLocal
{
	/**
	 * Returns the bean's String unchanged. The component id comes before the view id here, which
	 * is the reverse of the order used by getSourceList and getTargetList.
	 */
	public String getAllowedSourceList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentId, long filePlanViewId)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			// The support object is taken before the try block so that the finally block can
			// always release it, whatever happens in preInvoke or in the bean call.
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;
			String _EJS_result = null;

			try
			{
				// preInvoke returns the bean instance to call. If this cast fails, the
				// ClassCastException falls through to the Throwable catch below.
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 0, s);
				_EJS_result = beanRef.getAllowedSourceList(dbConfig, user, filePlanComponentId, filePlanViewId);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				// The checked exception is recorded on the support object before it is rethrown,
				// so postInvoke, which still runs in the finally block, is given the outcome of
				// the call.
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				// The RemoteException is recorded but not rethrown, so control goes on to
				// postInvoke. If nothing is thrown from there, the method returns null.
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				// Runtime exceptions and errors follow the same path as RemoteException.
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					// Uses the same index, 0, that was passed to preInvoke above.
					container.postInvoke(this, 0, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					// This nested finally returns the support object to the container even when
					// postInvoke throws something other than RemoteException.
					container.putEJSDeployedSupport(s);
				}
			}
			// Still null unless the bean call completed normally.
			return _EJS_result;
		}

		/**
		 * Same pattern as getAllowedSourceList, using index 1.
		 */
		public String getAllowedTargetList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentId, long filePlanViewId)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;
			String _EJS_result = null;

			try
			{
				// Index 1 here pairs with the postInvoke call in this method's finally block.
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 1, s);
				_EJS_result = beanRef.getAllowedTargetList(dbConfig, user, filePlanComponentId, filePlanViewId);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 1, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
			return _EJS_result;
		}

		/**
		 * blockStart and blockSize are passed to the bean untouched, and this wrapper applies no
		 * range check to them. The view id comes before the component id in this signature.
		 */
		public String getSourceList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanViewId, long filePlanComponentId, int blockStart, int blockSize)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;
			String _EJS_result = null;

			try
			{
				// Index 2 pairs with the postInvoke call at the end of this method.
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 2, s);
				_EJS_result = beanRef.getSourceList(dbConfig, user, filePlanViewId, filePlanComponentId, blockStart, blockSize);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 2, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
			return _EJS_result;
		}

		/**
		 * Takes the same argument order and paging parameters as getSourceList, using index 3.
		 */
		public String getTargetList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanViewId, long filePlanComponentId, int blockStart, int blockSize)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;
			String _EJS_result = null;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 3, s);
				_EJS_result = beanRef.getTargetList(dbConfig, user, filePlanViewId, filePlanComponentId, blockStart, blockSize);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 3, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
			return _EJS_result;
		}

		/**
		 * The result is a primitive long. If the call ends in a recorded unchecked exception and
		 * postInvoke returns normally, the caller gets 0 rather than null.
		 */
		public long getDescendentCountById(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentId, long viewId)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;
			// 0 is the value returned when the bean call does not complete.
			long _EJS_result = 0;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 4, s);
				_EJS_result = beanRef.getDescendentCountById(dbConfig, user, filePlanComponentId, viewId);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 4, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
			return _EJS_result;
		}

		/**
		 * From index 5 onwards the methods return void and keep no result variable. If an
		 * unchecked exception is recorded and postInvoke returns normally, these methods return as
		 * though the call had succeeded.
		 */
		public void addSource(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentId, String sourceList)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 5, s);
				// sourceList is passed on as the String the caller built. Its format is not
				// checked here.
				beanRef.addSource(dbConfig, user, filePlanComponentId, sourceList);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 5, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
		}

		/**
		 * Mirrors addSource, using index 6 and passing targetList through unchanged.
		 */
		public void addTarget(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentId, String targetList)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 6, s);
				beanRef.addTarget(dbConfig, user, filePlanComponentId, targetList);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 6, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
		}

		/**
		 * Takes a source id and a target id directly instead of a component id, using index 7.
		 */
		public void removeRelationship(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long sourceId, long targetId, long filePlanViewId)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 7, s);
				beanRef.removeRelationship(dbConfig, user, sourceId, targetId, filePlanViewId);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 7, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
		}

		/**
		 * The removed source is named by sourceId, alongside the component and view ids. This
		 * method uses index 8.
		 */
		public void removeSource(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentId, long sourceId, long filePlanViewId)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 8, s);
				beanRef.removeSource(dbConfig, user, filePlanComponentId, sourceId, filePlanViewId);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 8, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
		}

		/**
		 * Mirrors removeSource for targets, using index 9.
		 */
		public void removeTarget(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentId, long targetId, long filePlanViewId)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 9, s);
				beanRef.removeTarget(dbConfig, user, filePlanComponentId, targetId, filePlanViewId);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 9, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
		}

		/**
		 * This is the only method here that passes a StateMachine in place of DBConfig and User.
		 * It uses index 10.
		 */
		public void setSource(com.ibm.gre.engine.value.StateMachine stateMachine, long viewId, long filePlanComponentId, long oldSourceId, long newSourceId)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 10, s);
				beanRef.setSource(stateMachine, viewId, filePlanComponentId, oldSourceId, newSourceId);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 10, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
		}

		/**
		 * Unlike setSource, this method takes DBConfig and User. Index 11 is the last index in
		 * this class.
		 */
		public void setTarget(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long viewId, long filePlanComponentId, long oldTargetId, long newTargetId)
			throws com.ibm.gre.engine.util.RecordManagerException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			RelationshipEJBBean beanRef = null;

			try
			{
				beanRef = (RelationshipEJBBean) container.preInvoke(this, 11, s);
				beanRef.setTarget(dbConfig, user, viewId, filePlanComponentId, oldTargetId, newTargetId);
			}
			catch (com.ibm.gre.engine.util.RecordManagerException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 11, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					container.putEJSDeployedSupport(s);
				}
			}
		}
}
