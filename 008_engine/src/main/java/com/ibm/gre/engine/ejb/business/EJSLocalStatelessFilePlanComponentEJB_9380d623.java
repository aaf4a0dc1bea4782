/*
 * Routes every call on the local FilePlanComponentEJBLocal interface through the EJB container to
 * a FilePlanComponentEJBBean instance. Each method takes an EJSDeployedSupport from the inherited
 * container field. It passes that object and a fixed method number to preInvoke, which returns the
 * bean, and then calls the bean method of the same name with the arguments unchanged. In finally
 * it calls postInvoke with the same number and hands the support object back to the container.
 * RecordManagerException is recorded as a checked exception and rethrown; any other throwable is
 * recorded on the support object as an unchecked local exception.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.util.Date;

/**
 * The class declares no fields of its own; container comes from EJSLocalWrapper. The only per-call
 * state is the support object each method takes and returns. Every method has its own number from
 * 0 to 21, and the same number must appear in both its preInvoke and postInvoke calls.
 */
public class EJSLocalStatelessFilePlanComponentEJB_9380d623
	extends EJSLocalWrapper
	implements FilePlanComponentEJBLocal
{
	//---------------------------------------------------------------------
	// Implementation of interface methods
	//---------------------------------------------------------------------

	@Override
	public String getByBarCode(StateMachine sm, String strBarCode)
		throws RecordManagerException
	{
		// s carries this call's exception state from the catch blocks to postInvoke. It is
		// released in the innermost finally, so every exit path hands it back.
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		// Starts as null because Java needs a definite value at the return below, and that return
		// is reached after catch blocks that do not rethrow.
		java.lang.String _EJS_result = null;
		try
		{
			// sTx is the same object as s under a second name, so the container sees one support
			// object throughout the call.
			EJSDeployedSupport sTx = s;
			// preInvoke with number 0 supplies the bean instance, and the cast gives access to its
			// methods; postInvoke below must receive 0 as well.
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 0, sTx);
			// sm and strBarCode pass through without checks, so null or empty values reach the
			// bean as given.
			_EJS_result = beanRef.getByBarCode(sm, strBarCode);

		}
		catch (RecordManagerException ex)
		{
			// RecordManagerException is recorded as checked before it leaves, so postInvoke in
			// finally sees it. This catch has to come before the Throwable catch, because Java
			// rejects a catch for a subclass placed after one for its superclass.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			// RemoteException is checked, so this catch compiles only because a call in the try,
			// such as preInvoke, declares it. It is recorded on s, not rethrown here.
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			// Runtime exceptions and errors raised by preInvoke, the cast or the bean are recorded
			// the same way as a RemoteException.
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			// postInvoke runs in finally, so it follows a normal return, the rethrown
			// RecordManagerException and the recorded failures alike.
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 0, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				// A RemoteException from postInvoke itself is also recorded on s, and the release
				// below still runs.
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// Nested finally, so s goes back to the container even if postInvoke throws
				// something not caught above.
				container.putEJSDeployedSupport(s);
			}
		}
		// The bean's string, or the initial null on a path where the bean call did not complete
		// and no exception left the method.
		return _EJS_result;
	}

	/**
	 * Forwards the lookup by numeric ID under method number 1, with the same sequence as
	 * getByBarCode.
	 */
	@Override
	public String getById(StateMachine sm, long ID)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			// Number 1 here must match the postInvoke call in the finally block below.
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 1, sTx);
			// ID is passed unchanged; the wrapper performs no range check, so zero or negative
			// values reach the bean.
			_EJS_result = beanRef.getById(sm, ID);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 1, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 2; nFilePlanCompId is not examined here.
	 */
	@Override
	public String getContentList(StateMachine sm, long nFilePlanCompId)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 2, sTx);
			// The returned string is passed back to the caller exactly as the bean produced it.
			_EJS_result = beanRef.getContentList(sm, nFilePlanCompId);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 2, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Same pattern under method number 21.
	 */
	@Override
	public void deleteContent(StateMachine sm, long nFilePlanCompId)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		// The method is void, so there is no result variable and nothing needs an initial value
		// before the try.
		try
		{
			EJSDeployedSupport sTx = s;
			// Number 21 sits among lower numbers in this file. The container matches it by value,
			// not by its position in the source.
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 21, sTx);
			// Any effect of the delete depends on the bean and on the container's handling in
			// postInvoke; this wrapper only relays the call.
			beanRef.deleteContent(sm, nFilePlanCompId);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 21, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards under method number 3, passing all four arguments through unchanged.
	 */
	@Override
	public String getField(
		StateMachine sm,
		long id,
		String strFieldName,
		boolean bInherited)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 3, sTx);
			// bInherited is passed as given; the wrapper attaches no meaning to it and has no
			// separate path for true or false.
			_EJS_result =
				beanRef.getField(sm, id, strFieldName, bInherited);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 3, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Uses DBConfig and User in place of a StateMachine, and goes through the same container
	 * sequence under number 4.
	 */
	@Override
	public String getFullPathById(
		DBConfig dbConfig,
		User user,
		long fpcId,
		long viewDefintionId)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 4, sTx);
			// fpcId and viewDefintionId are forwarded in the same order as declared; swapping them
			// here would go unnoticed, since both are long.
			_EJS_result =
				beanRef.getFullPathById(
					dbConfig,
					user,
					fpcId,
					viewDefintionId);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 4, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 5 with dbConfig, user and fpcID unchanged.
	 */
	@Override
	public String getFullPathListById(DBConfig dbConfig, User user, long fpcID)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 5, sTx);
			_EJS_result =
				beanRef.getFullPathListById(dbConfig, user, fpcID);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 5, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards the full-path string under method number 6. The wrapper does no parsing or
	 * validation of the path.
	 */
	@Override
	public String getIdListByFullPath(
		DBConfig dbConfig,
		User user,
		String strFullPath)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 6, sTx);
			_EJS_result =
				beanRef.getIdListByFullPath(dbConfig, user, strFullPath);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 6, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 7; the structure string comes straight from the bean.
	 */
	@Override
	public String getStructure(DBConfig dbConfig, User user, long fpcId)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 7, sTx);
			_EJS_result = beanRef.getStructure(dbConfig, user, fpcId);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 7, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 8. nChunkSize gets no range check here, so zero or negative
	 * sizes reach the bean.
	 */
	@Override
	public String readContentStream(
		StateMachine sm,
		long nStreamId,
		int nChunkSize)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 8, sTx);
			// The chunk comes back as a String; the wrapper does not track how far into the stream
			// a caller has read.
			_EJS_result =
				beanRef.readContentStream(sm, nStreamId, nChunkSize);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 8, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 9; unlike the void mutators, this one returns the bean's string
	 * result.
	 */
	@Override
	public String setField(
		StateMachine sm,
		long id,
		String strFieldName,
		String strFieldValue)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		java.lang.String _EJS_result = null;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 9, sTx);
			_EJS_result =
				beanRef.setField(sm, id, strFieldName, strFieldValue);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 9, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 10 and returns a long rather than a String.
	 */
	@Override
	public long add(
		StateMachine SM,
		long nDefRepCompId,
		String strFPComponentsXML,
		long parentID)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		// A long cannot be null, so 0 is the initial value. It is returned if the bean call does
		// not complete and no exception leaves the method.
		long _EJS_result = 0;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 10, sTx);
			// The XML string and the two IDs reach the bean unparsed and unchecked.
			_EJS_result =
				beanRef.add(
					SM,
					nDefRepCompId,
					strFPComponentsXML,
					parentID);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 10, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 11; apart from its long result, it works like
	 * getIdListByFullPath.
	 */
	@Override
	public long getIdByFullPath(
		DBConfig dbConfig,
		User user,
		String strFullPath)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		// Starts at 0 for the same definite-assignment reason as the result in add.
		long _EJS_result = 0;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 11, sTx);
			_EJS_result =
				beanRef.getIdByFullPath(dbConfig, user, strFullPath);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 11, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 12 with dbConfig, user and filePlanComponentId unchanged.
	 */
	@Override
	public long getPrimaryViewIdById(
		DBConfig dbConfig,
		User user,
		long filePlanComponentId)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		long _EJS_result = 0;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 12, sTx);
			_EJS_result =
				beanRef.getPrimaryViewIdById(
					dbConfig,
					user,
					filePlanComponentId);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 12, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 13. The wrapper keeps no state between calls, so it does not
	 * track or enforce any order of open, read, write and close calls.
	 */
	@Override
	public long openContentStreamForRead(
		StateMachine sm,
		long fpComponentId,
		String strContentName)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		long _EJS_result = 0;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 13, sTx);
			// The long from the bean is returned as is; the wrapper records nothing about it.
			_EJS_result =
				beanRef.openContentStreamForRead(
					sm,
					fpComponentId,
					strContentName);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 13, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 14. It has one more ID argument, lHostId, than the read
	 * variant.
	 */
	@Override
	public long openContentStreamForWrite(
		StateMachine sm,
		long nFileCompId,
		long lHostId,
		String strContentName)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		long _EJS_result = 0;
		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 14, sTx);
			// The four arguments keep their declared order; nFileCompId and lHostId are both long,
			// so no type check guards their order.
			_EJS_result =
				beanRef.openContentStreamForWrite(
					sm,
					nFileCompId,
					lHostId,
					strContentName);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 14, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return _EJS_result;
	}

	/**
	 * Forwards under method number 15; it is void, so no result is kept.
	 */
	@Override
	public void closeContentStream(StateMachine sm, long nStreamId)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 15, sTx);
			// nStreamId is passed without any check that it came from an earlier open call.
			beanRef.closeContentStream(sm, nStreamId);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 15, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Overload without TaskInfo, dispatched under method number 16.
	 */
	@Override
	public void delete(
		StateMachine sm,
		long nFPCForDeleteId,
		int recordHostAction)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 16, sTx);
			// recordHostAction is passed as a plain int; the wrapper does not check that its value
			// is in any range.
			beanRef.delete(sm, nFPCForDeleteId, recordHostAction);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 16, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Overload with TaskInfo. Number 17 differs from the other overload's 16, so the container can
	 * tell the two apart.
	 */
	@Override
	public void delete(
		StateMachine sm,
		long nFPCForDeleteId,
		int recordHostAction,
		TaskInfo taskInfo)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 17, sTx);
			// taskInfo is forwarded even if null; the wrapper has no branch that picks the other
			// overload instead.
			beanRef.delete(
				sm,
				nFPCForDeleteId,
				recordHostAction,
				taskInfo);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 17, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards under method number 18, passing the XML string and effectiveDate on to the bean.
	 */
	@Override
	public void supercede(
		StateMachine sm,
		String strFPCompsXML,
		Date effectiveDate)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 18, sTx);
			// The Date object is passed on as the caller gave it.
			beanRef.supercede(sm, strFPCompsXML, effectiveDate);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				// Number 18 matches the preInvoke call above, so the container pairs the two
				// calls.
				container.postInvoke(this, 18, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards under method number 19; bTrustIncomingLSN reaches the bean as given.
	 */
	@Override
	public void update(
		StateMachine sm,
		long nFilePlanComponentId,
		String strFPCompsXML,
		boolean bTrustIncomingLSN)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 19, sTx);
			// Argument order matches the declaration; the wrapper applies no checks to the ID, the
			// XML string or the flag.
			beanRef.update(
				sm,
				nFilePlanComponentId,
				strFPCompsXML,
				bTrustIncomingLSN);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				container.postInvoke(this, 19, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Forwards under method number 20. It is the last method in the file, though 21 is the highest
	 * number used.
	 */
	@Override
	public void writeContentStream(
		StateMachine sm,
		long nStreamId,
		String strContentData)
		throws RecordManagerException
	{
		EJSDeployedSupport s =
			container.getEJSDeployedSupport(this);

		try
		{
			EJSDeployedSupport sTx = s;
			FilePlanComponentEJBBean beanRef =
				(FilePlanComponentEJBBean) container.preInvoke(this, 20, sTx);
			// strContentData goes to the bean unchanged; any size limit or encoding rule is left
			// to the bean.
			beanRef.writeContentStream(sm, nStreamId, strContentData);

		}
		catch (RecordManagerException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{
			try
			{
				EJSDeployedSupport sTx = s;
				// postInvoke again runs after success or any recorded failure, with the same
				// number 20.
				container.postInvoke(this, 20, sTx);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				// The support object is released last, after postInvoke, so each call returns
				// exactly the object it took.
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
