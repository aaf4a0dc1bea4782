/*
 * Exposes the group operations of GroupEJBBean to local callers, routing every call through the
 * EJB container held in the inherited container field. Each method runs the same sequence. It
 * borrows an EJSDeployedSupport, calls preInvoke with a fixed method index to get the bean
 * instance, delegates the call, then calls postInvoke with the same index and hands the support
 * object back. The declared RecordManagerException is recorded on the support object as checked
 * and rethrown. Any other failure is recorded as an unchecked local exception and is not rethrown
 * by the method itself, so its fate rests with postInvoke.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

/**
 * The method indexes run in the order the methods appear, from 0 for getGroupsByHostId to 12 for
 * update, and each method passes the same index to preInvoke and postInvoke. A method that is
 * added or reordered needs its own unique pair of matching indexes.
 */
public class EJSLocalStatelessGroupEJB_34231098 extends EJSLocalWrapper implements GroupEJBLocal{
	public com.ibm.gre.engine.rowset.RecordManagerRowSet getGroupsByHostId(com.ibm.gre.engine.value.DBConfig dbConfig, long hostId) throws com.ibm.gre.engine.util.RecordManagerException {
		// The support object is taken before the try so the finally block can hand it back through
		// putEJSDeployedSupport even when preInvoke itself throws.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.gre.engine.rowset.RecordManagerRowSet result = null;
		try {
			// preInvoke receives index 0 for this method and returns the bean instance that serves
			// the call. The cast assumes the container returns a GroupEJBBean; a
			// ClassCastException would land in the Throwable branch.
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			0, s);
			result = beanRef.getGroupsByHostId(dbConfig, hostId);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			// Recording the exception as checked before rethrowing lets postInvoke see on s that
			// the call ended with an application exception. The caller receives the same exception
			// object.
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			// RemoteException and any other Throwable are only recorded on s here. If postInvoke
			// then returns normally, the method returns result still at null.
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				// postInvoke gets the same index 0 used by preInvoke. A RemoteException it raises
				// is recorded on s rather than thrown out of this method.
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				// The nested finally returns the support object even when postInvoke throws
				// something other than RemoteException, so it is released on every path.
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public com.ibm.gre.engine.rowset.RecordManagerRowSet getGroupsByUserId(com.ibm.gre.engine.value.DBConfig dbConfig, long userId) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.gre.engine.rowset.RecordManagerRowSet result = null;
		try {
			// Index 1 ties this call to the postInvoke below. The exception handling matches
			// getGroupsByHostId, with result defaulting to null.
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			1, s);
			result = beanRef.getGroupsByUserId(dbConfig, userId);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 1, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public com.ibm.gre.engine.rowset.RecordManagerRowSet getListByExternalUserId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, java.lang.String extUserId, long hostId) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		com.ibm.gre.engine.rowset.RecordManagerRowSet result = null;
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			2, s);
			// All four arguments reach the bean exactly as given; no null or empty check is made
			// on user or extUserId at this level.
			result = beanRef.getListByExternalUserId(dbConfig, user, extUserId, hostId);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 2, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.lang.String getByExternalGroupId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, java.lang.String extGroupId, long hostId, boolean checkAccess) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.String result = null;
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			3, s);
			// checkAccess is forwarded unchanged, so any access decision it controls is made
			// inside the bean's getByExternalGroupId.
			result = beanRef.getByExternalGroupId(dbConfig, user, extGroupId, hostId, checkAccess);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 3, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// result is null either when the bean returned null or when an unchecked failure was
		// recorded and postInvoke did not throw. Callers cannot tell these two cases apart from
		// the return value alone.
		return result;
	}

	public java.lang.String getById(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long groupId, boolean checkAccess) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.String result = null;
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			4, s);
			result = beanRef.getById(dbConfig, user, groupId, checkAccess);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 4, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.lang.String getByName(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, java.lang.String hostName, java.lang.String groupName, boolean checkAccess) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.String result = null;
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			5, s);
			// hostName and groupName are both passed as strings, so the group is located by names
			// rather than by numeric ids.
			result = beanRef.getByName(dbConfig, user, hostName, groupName, checkAccess);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 5, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Like delete, this method takes a StateMachine instead of DBConfig and User.
	 */
	public java.lang.String getList(com.ibm.gre.engine.value.StateMachine stateMachine, long hostId, int blockStart, int blockSize, int source) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.String result = null;
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			6, s);
			// blockStart, blockSize and source are forwarded without any range check, so paging
			// limits are whatever the bean enforces.
			result = beanRef.getList(stateMachine, hostId, blockStart, blockSize, source);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 6, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.lang.String getListByUserId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userId) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.String result = null;
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			7, s);
			// Index 7 is used for both container calls. Note that userId is passed separately from
			// the User object, and both reach the bean.
			result = beanRef.getListByUserId(dbConfig, user, userId);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 7, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public java.lang.String getStructure(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		java.lang.String result = null;
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			8, s);
			// Index 8; the call takes only the configuration and user, and the String the bean
			// builds is returned as is.
			result = beanRef.getStructure(dbConfig, user);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 8, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public long add(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, java.lang.String groupXML) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		// The primitive result defaults to 0. After an unchecked failure followed by a normal
		// postInvoke, the caller receives 0 instead of a value from the bean.
		long result = 0;
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			9, s);
			result = beanRef.add(dbConfig, user, groupXML);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 9, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void addGroupList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, java.lang.String groupListXml, java.lang.String groupFieldXml) throws com.ibm.gre.engine.util.RecordManagerException {
		// Void operations use the same borrow, preInvoke, delegate, postInvoke and release
		// sequence, just without a result variable. This one uses index 10.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			10, s);
			beanRef.addGroupList(dbConfig, user, groupListXml, groupFieldXml);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 10, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void delete(com.ibm.gre.engine.value.StateMachine stateMachine, long groupId) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			11, s);
			// delete passes only the state machine and the group id; index 11 pairs this call with
			// its postInvoke.
			beanRef.delete(stateMachine, groupId);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 11, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void update(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long groupId, java.lang.String groupXML) throws com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			GroupEJBBean beanRef = (GroupEJBBean)container.preInvoke(this,
			12, s);
			// update uses the last index, 12. groupXML is handed to the bean without being parsed
			// or checked here.
			beanRef.update(dbConfig, user, groupId, groupXML);
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 12, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
