/*
 * Forwards each remote call on HostInterfaceRemote to a RemoteHostBean instance supplied by the
 * inherited container, wrapping every call in the same container protocol. Each method borrows an
 * EJSDeployedSupport from the container and calls preInvoke with a fixed method index to obtain
 * the bean. It then calls the same-named bean method with its arguments unchanged and records any
 * exception on the support object. Its finally block calls postInvoke with the same index and
 * hands the support object back. Indices run from 0 to 17 in the order the methods appear, and
 * each method's preInvoke and postInvoke indices must agree.
 */
package com.ibm.gre.engine.recordhost.remote;

import com.obnelia.RemoteHostBean;
import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Holds no fields of its own; every method reads the container field inherited from EJSWrapper, so
 * that field must be set before any business method is called.
 */
public class EJSRemoteStatefulMyRemoteHost_42be3725 extends
		com.ibm.ejs.container.EJSWrapper implements HostInterfaceRemote {

	/**
	 * Only delegates to the EJSWrapper constructor, and may throw RemoteException as declared.
	 */
	public EJSRemoteStatefulMyRemoteHost_42be3725() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Uses method index 0 and returns the bean's string as is; all four arguments, including the
	 * long streamId, are passed in their declared order.
	 */
	public java.lang.String accession(java.lang.String accessionID,
			long streamId, java.lang.String userName, java.lang.String phase)
			throws java.lang.Exception {
		// The support object is borrowed per call and must be returned by putEJSDeployedSupport in
		// the finally block, whichever way the call ends.
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		// Stays null unless the bean call completes, so a caught RuntimeException or
		// RemoteException leaves null as the value returned, unless the container calls throw.
		java.lang.String result = null;

		try {
			// If preInvoke itself throws, the exception goes through the same catch clauses and
			// postInvoke still runs in finally with index 0.
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					0, s);
			result = ivObject.accession(accessionID, streamId, userName, phase);

		} catch (java.lang.RuntimeException ex) {
			// This clause must come before the Exception clause: RuntimeException is a subclass of
			// Exception, and without it such failures would be recorded as checked and rethrown
			// unchanged. This branch does not rethrow here.
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			// RemoteException is a checked exception but is recorded as unchecked, so it too has
			// to be caught ahead of the general Exception clause.
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			// Any other Exception is treated as an application exception, recorded as checked and
			// rethrown unchanged, which the throws Exception clause allows.
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			// Only Throwables that are not Exceptions, such as Errors, reach this point; the
			// original is kept as the cause of the new RemoteException.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			// Runs on every path with the same index 0 used in preInvoke, and must come before
			// putEJSDeployedSupport because it reads the support object.
			container.postInvoke(this,
					0, s);
			// After this call the support object belongs to the container again and must not be
			// used.
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 1; passes recordID as a String here, unlike the long record IDs in other methods, and
	 * returns the bean's result.
	 */
	public java.lang.String destroy(java.lang.String recordID, long streamId,
			java.lang.String userName) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					1, s);
			result = ivObject.destroy(recordID, streamId, userName);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					1, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 2; the long recordID and userName go straight to the bean, and the wrapper does no
	 * checking of its own.
	 */
	public java.lang.String getContentList(long recordID,
			java.lang.String userName) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					2, s);
			result = ivObject.getContentList(recordID, userName);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					2, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 3; the XML string is passed through without parsing, so any format checks are the
	 * bean's concern.
	 */
	public java.lang.String getGroupsByUser(java.lang.String userInfoXML)
			throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					3, s);
			result = ivObject.getGroupsByUser(userInfoXML);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					3, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 4; same flow as getGroupsByUser, differing only in the index and the bean method
	 * called.
	 */
	public java.lang.String getGroupsList(java.lang.String userInfoXML)
			throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					4, s);
			result = ivObject.getGroupsList(userInfoXML);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					4, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 5; returns the bean's String result for the given parentRecordID and description.
	 */
	public java.lang.String getNewXtRecID(long parentRecordID,
			java.lang.String description) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					5, s);
			result = ivObject.getNewXtRecID(parentRecordID, description);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					5, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 6; the userInfoXML argument is forwarded unchanged.
	 */
	public java.lang.String getUserList(java.lang.String userInfoXML)
			throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					6, s);
			result = ivObject.getUserList(userInfoXML);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					6, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 7, the method with the most arguments; all six, including contentChecksum and the
	 * preserve flag, reach the bean in the same order, so any change to the bean signature must
	 * keep this order.
	 */
	public java.lang.String phaseTransition(java.lang.String recordID,
			long streamId, long contentChecksum, boolean preserve,
			java.lang.String userName, java.lang.String description)
			throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					7, s);
			// A RuntimeException from this call is recorded and leaves result null, as in the
			// other String methods.
			result = ivObject.phaseTransition(recordID, streamId,
					contentChecksum, preserve, userName, description);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					7, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 8; limit is passed to the bean without any range check in this method.
	 */
	public java.lang.String readContentStream(long streamID, int limit)
			throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					8, s);
			result = ivObject.readContentStream(streamID, limit);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					8, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 9; both credentials go to the bean as plain strings, and this method neither reads nor
	 * logs them.
	 */
	public java.lang.String validateUser(java.lang.String userName,
			java.lang.String password) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		java.lang.String result = null;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					9, s);
			// Whatever the bean returns, including null, is handed back to the caller as is.
			result = ivObject.validateUser(userName, password);

		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);

		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);

		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;

		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);

		} finally {
			container.postInvoke(this,
					9, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 10; unlike the String methods, it returns a primitive long.
	 */
	public long openContentStreamForRead(long recordID, String userId,
			String userName, String role) throws Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		// Defaults to 0 rather than null, so a caught RuntimeException or RemoteException yields 0
		// if nothing else throws.
		long result = 0;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(
					this, 10, s); 
			result = ivObject.openContentStreamForRead(recordID, userId, userName, role);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this,
					10, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 11; the write counterpart of openContentStreamForRead, with the same arguments and the
	 * same default result of 0.
	 */
	public long openContentStreamForWrite(long recordID, String userId,
			String userName, String role) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		long result = 0;

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(
					this, 11, s);
			result = ivObject.openContentStreamForWrite(recordID, userId, userName, role);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this,
					11, s);
			this.container.putEJSDeployedSupport(s);
		}

		return result;
	}

	/**
	 * Index 12; a void method, so nothing is returned and only the exception handling and
	 * container calls matter.
	 */
	public void closeContentStream(long streamID) throws Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this, 12, s);
			ivObject.closeContentStream(streamID);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			// Index 12 again here, matching the preInvoke call in this method.
			container.postInvoke(this, 12, s);
			this.container.putEJSDeployedSupport(s);
		}
	}

	/**
	 * Index 13; the argument order differs from most methods, with userName first and userInfoXML
	 * last.
	 */
	public void delete(java.lang.String userName, long recordID, String userInfoXML) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					13, s);
			ivObject.delete(userName, recordID, userInfoXML);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this,
					13, s);
			this.container.putEJSDeployedSupport(s);
		}
	}

	/**
	 * Index 14; the raw Map reference is handed to the bean, and this method does not copy or
	 * inspect it.
	 */
	public void onPermissionsUpdate(java.util.Map permLookupTable)
			throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					14, s);
			ivObject.onPermissionsUpdate(permLookupTable);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this,
					14, s);
			this.container.putEJSDeployedSupport(s);
		}
	}

	/**
	 * Index 15; streamID is a String here, while fileID is a long.
	 */
	public void onUpdate(java.lang.String streamID, long fileID,
			java.lang.String userInfoXML) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					15, s);
			ivObject.onUpdate(streamID, fileID, userInfoXML);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this,
					15, s);
			this.container.putEJSDeployedSupport(s);
		}
	}

	/**
	 * Index 16; same arguments as onUpdate, with a different index and bean method.
	 */
	public void unregister(java.lang.String streamID, long fileID,
			java.lang.String userInfoXML) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					16, s);
			ivObject.unregister(streamID, fileID, userInfoXML);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this,
					16, s);
			this.container.putEJSDeployedSupport(s);
		}
	}

	/**
	 * Index 17, the highest index; the content travels as one String argument to the bean.
	 */
	public void writeContentStream(long streamID, java.lang.String contentStream) throws java.lang.Exception {
		EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);

		try {
			RemoteHostBean ivObject = (RemoteHostBean)container.preInvoke(this,
					17, s);
			ivObject.writeContentStream(streamID, contentStream);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException(
					"bean method raised unchecked exception", ex);
		} finally {
			// Closes with index 17, matching this method's preInvoke call.
			container.postInvoke(this,
					17, s);
			this.container.putEJSDeployedSupport(s);
		}
	}
}
