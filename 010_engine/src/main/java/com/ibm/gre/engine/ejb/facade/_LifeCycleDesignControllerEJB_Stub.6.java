package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;

import org.omg.CORBA.portable.ServantObject;

public class _LifeCycleDesignControllerEJB_Stub extends javax.rmi.CORBA.Stub
	implements com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB
{

	public long addLifeCyclePhaseDefinition(java.lang.String arg) throws com.ibm.gre.engine.util.RecordManagerException,RemoteException
	{
		try {
		// Remote callers marshal the call through the ORB. Callers in the same process take the
		// servant branch below and call the bean directly.
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			long copyresult;

			try {
				// The second argument asks for a reply. Arguments must be written in the same
				// order the server side reads them.
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addLifeCyclePhaseDefinition",true);
				// A String travels as a value type, not as a CORBA string, so a null argument can
				// be sent.
				out.write_value(arg,java.lang.String.class);
				in = ((org.omg.CORBA_2_3.portable.InputStream)this._invoke(out));
				// A Java long is a 64-bit IDL long long, so the reply is read with read_longlong.
				copyresult = in.read_longlong();
				return copyresult;
			}
			catch( org.omg.CORBA.portable.ApplicationException ex )
			{
				in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
				String id = in.read_string();
				// Only this repository id turns back into RecordManagerException. Any other user
				// exception comes back as UnexpectedException carrying the id.
				if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				else
					throw new java.rmi.UnexpectedException(id);
			}
			catch( org.omg.CORBA.portable.RemarshalException ex )
			{
				// RemarshalException means the ORB wants the request sent again. The whole call
				// restarts, with no retry limit here.
				return addLifeCyclePhaseDefinition(arg);
			}
			finally {
				// The reply stream is released on every exit path, including after an exception
				// was read from it.
				this._releaseReply(in);
			}

			}
			catch( org.omg.CORBA.SystemException ex )
			{
				// ORB system exceptions are turned into RemoteException subclasses, so callers
				// only see the declared types.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			// A null result means the local servant cannot serve this call. The call is then
			// repeated from the top, which checks isLocal again.
			ServantObject so = _servant_preinvoke("addLifeCyclePhaseDefinition", com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class);
			if( so == null )
			{
				return addLifeCyclePhaseDefinition(arg);
			}
			try
			{
				LifeCycleDesignControllerEJB servant = (LifeCycleDesignControllerEJB) so.servant;
				return servant.addLifeCyclePhaseDefinition(arg);
			}
			catch( Throwable ex )
			{
				// The exception is copied through the ORB, so the caller never holds the servant's
				// own instance, as with a remote call.
				Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
				if (copyEx instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)copyEx;
				else
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
			}
			finally
			{
				// Every successful preinvoke must be paired with this postinvoke, even when the
				// servant throws.
				_servant_postinvoke(so);
			}
		}
		}
		catch( Throwable thrown )
		{
			// All failures, declared or not, are passed through rethrow$ so they surface through
			// one path.
			throw rethrow$(thrown);
		}
	}//method: addLifeCyclePhaseDefinition

	public void deleteLifeCyclePhaseDefinition(long arg) throws com.ibm.gre.engine.util.RecordManagerException,RemoteException
	{
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try {
			org.omg.CORBA_2_3.portable.InputStream in = null;

			try {
				org.omg.CORBA.portable.OutputStream out = this._request("deleteLifeCyclePhaseDefinition",true);
				out.write_longlong(arg);
				// There is no return value to read for a void method, so in stays null unless an
				// exception reply arrives.
				this._invoke(out);
				return ;
			}
			catch( org.omg.CORBA.portable.ApplicationException ex )
			{
				in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
				String id = in.read_string();
				if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				else
					throw new java.rmi.UnexpectedException(id);
			}
			catch( org.omg.CORBA.portable.RemarshalException ex )
			{
				deleteLifeCyclePhaseDefinition(arg);
			}
			finally {
				this._releaseReply(in);
			}

			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			ServantObject so = _servant_preinvoke("deleteLifeCyclePhaseDefinition", com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class);
			if( so == null )
			{
				// The early return keeps the null servant object from being used after the
				// repeated call.
				deleteLifeCyclePhaseDefinition(arg);
				return;
			}
			try
			{
				LifeCycleDesignControllerEJB servant = (LifeCycleDesignControllerEJB) so.servant;
				servant.deleteLifeCyclePhaseDefinition(arg);
			}
			catch( Throwable ex )
			{
				Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
				if (copyEx instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)copyEx;
				else
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
		}
		catch( Throwable thrown )
		{
			throw rethrow$(thrown);
		}
	}//method: deleteLifeCyclePhaseDefinition

	public java.lang.String getLifeCyclePhaseDefinitionByName(java.lang.String arg) throws com.ibm.gre.engine.util.RecordManagerException,RemoteException
	{
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			java.lang.String copyresult;

			try {
				org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getLifeCyclePhaseDefinitionByName",true);
				out.write_value(arg,java.lang.String.class);
				in = ((org.omg.CORBA_2_3.portable.InputStream)this._invoke(out));
				// The reply String is read as a value type and may be null.
				copyresult = ((java.lang.String)in.read_value(java.lang.String.class));
				return copyresult;
			}
			catch( org.omg.CORBA.portable.ApplicationException ex )
			{
				in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
				String id = in.read_string();
				if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				else
					throw new java.rmi.UnexpectedException(id);
			}
			catch( org.omg.CORBA.portable.RemarshalException ex )
			{
				return getLifeCyclePhaseDefinitionByName(arg);
			}
			finally {
				this._releaseReply(in);
			}

			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			ServantObject so = _servant_preinvoke("getLifeCyclePhaseDefinitionByName", com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class);
			if( so == null )
			{
				return getLifeCyclePhaseDefinitionByName(arg);
			}
			try
			{
				LifeCycleDesignControllerEJB servant = (LifeCycleDesignControllerEJB) so.servant;
				return servant.getLifeCyclePhaseDefinitionByName(arg);
			}
			catch( Throwable ex )
			{
				Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
				if (copyEx instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)copyEx;
				else
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
		}
		catch( Throwable thrown )
		{
			throw rethrow$(thrown);
		}
	}//method: getLifeCyclePhaseDefinitionByName

	public java.lang.String getLifeCyclePhaseDefinitionById(long arg) throws com.ibm.gre.engine.util.RecordManagerException,RemoteException
	{
		try {
		if (!javax.rmi.CORBA.Util.isLocal(this))
		{
			try {
			org.omg.CORBA_2_3.portable.InputStream in = null;
			java.lang.String copyresult;

			try {
				org.omg.CORBA.portable.OutputStream out = this._request("getLifeCyclePhaseDefinitionById",true);
				out.write_longlong(arg);
				in = ((org.omg.CORBA_2_3.portable.InputStream)this._invoke(out));
				copyresult = ((java.lang.String)in.read_value(java.lang.String.class));
				return copyresult;
			}
			catch( org.omg.CORBA.portable.ApplicationException ex )
			{
				in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
				String id = in.read_string();
				if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
					throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				else
					throw new java.rmi.UnexpectedException(id);
			}
			catch( org.omg.CORBA.portable.RemarshalException ex )
			{
				return getLifeCyclePhaseDefinitionById(arg);
			}
			finally {
				this._releaseReply(in);
			}

			}
			catch( org.omg.CORBA.SystemException ex )
			{
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			ServantObject so = _servant_preinvoke("getLifeCyclePhaseDefinitionById", com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB.class);
			if( so == null )
			{
				return getLifeCyclePhaseDefinitionById(arg);
			}
			try
			{
				LifeCycleDesignControllerEJB servant = (LifeCycleDesignControllerEJB) so.servant;
				return servant.getLifeCyclePhaseDefinitionById(arg);
			}
			catch( Throwable ex )
			{
				Throwable copyEx = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex,_orb());
				if (copyEx instanceof com.ibm.gre.engine.util.RecordManagerException)
					throw (com.ibm.gre.engine.util.RecordManagerException)copyEx;
				else
					throw javax.rmi.CORBA.Util.wrapException(copyEx);
			}
			finally
			{
				_servant_postinvoke(so);
			}
		}
		}
		catch( Throwable thrown )
		{
			throw rethrow$(thrown);
		}
	}//method: getLifeCyclePhaseDefinitionById

	static Class class$4;
	static Class class$6;
	static Class class$7;
}//class: _LifeCycleDesignControllerEJB_Stub
