package com.ibm.gre.engine.ejb.facade;

/**
 * RMI-IIOP stub for {@link ClientControllerEJB}: each getter goes through the
 * ORB for a remote object and calls the servant directly for a local one.
 */
public class _ClientControllerEJB_Stub
	extends javax.rmi.CORBA.Stub
	implements com.ibm.gre.engine.ejb.facade.ClientControllerEJB
{

	public com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB getComponentDesignController ()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		// A false result means the target sits in another process, so the call is marshalled
		// through the ORB; otherwise the servant is called in-process below.
		if (! javax.rmi.CORBA.Util.isLocal(this)) 
		{
			try 
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try 
				{
					org.omg.CORBA.portable.OutputStream out = _request("getComponentDesignController", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return(com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)in.read_Object(com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB.class);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
					String _id = in.read_string();
					// The reply begins with the repository id of the thrown exception. Only this
					// id is turned back into a RecordManagerException, so it must match what the
					// server writes; any other id becomes an UnexpectedException.
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw(com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The ORB asks for the request to be sent again, for example after a location
					// forward. Retrying by recursion has no bound, so each retry depends on the
					// ORB not repeating this forever.
					return getComponentDesignController();
				}
				finally {
					// `in` is still null if `_invoke` threw before a reply arrived. Either way the
					// reply stream must be handed back to the ORB.
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex) {
				// CORBA system exceptions are turned into RemoteException subclasses so callers
				// see only the declared throws clause.
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getComponentDesignController", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
			// Null means the servant cannot be used in-process for this call. The recursive call
			// checks `isLocal` again and may take the remote path.
			if (so == null) 
				return getComponentDesignController();
			try 
			{
				// The result is copied so the caller gets the same by-value semantics as a remote
				// call and shares no state with the servant.
				return(com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB)javax.rmi.CORBA.Util.copyObject(((com.ibm.gre.engine.ejb.facade.ClientControllerEJB)so.servant).getComponentDesignController(), _orb());
			}
			catch (java.lang.Throwable ex) {
				// The exception is copied for the same reason. Only the declared
				// RecordManagerException or a subclass is rethrown as is; anything else is wrapped
				// as a RemoteException.
				ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				Class<?> exceptionType = ex.getClass();
				if (com.ibm.gre.engine.util.RecordManagerException.class.isAssignableFrom(exceptionType))
					throw (com.ibm.gre.engine.util.RecordManagerException)ex;
				else 
					throw javax.rmi.CORBA.Util.wrapException(ex);
			}
			finally {
				// Every successful preinvoke must be paired with this call, even when the servant
				// throws.
				_servant_postinvoke(so);
			}
		}
	}

	
	/**
	 * Same remote/local dispatch as getComponentDesignController, for the definition controller.
	 */
	public com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB getDefinitionController ()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		if (! javax.rmi.CORBA.Util.isLocal(this)) 
		{
			try 
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try 
				{
					org.omg.CORBA.portable.OutputStream out = _request("getDefinitionController", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return(com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB)in.read_Object(com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB.class);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw(com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					// The request is resent on remarshal, with the same unbounded recursion.
					return getDefinitionController();
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getDefinitionController", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
			if (so == null) 
				return getDefinitionController();
			try 
			{
				return(com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB)javax.rmi.CORBA.Util.copyObject(((com.ibm.gre.engine.ejb.facade.ClientControllerEJB)so.servant).getDefinitionController(), _orb());
			}
			catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				Class<?> exceptionType = ex.getClass();
				if (com.ibm.gre.engine.util.RecordManagerException.class.isAssignableFrom(exceptionType))
					throw (com.ibm.gre.engine.util.RecordManagerException)ex;
				else 
					throw javax.rmi.CORBA.Util.wrapException(ex);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	
	/**
	 * Same remote/local dispatch as getComponentDesignController, for the tools controller.
	 */
	public com.ibm.gre.engine.ejb.facade.ToolsControllerEJB getToolsController ()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		if (! javax.rmi.CORBA.Util.isLocal(this)) 
		{
			try 
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try 
				{
					org.omg.CORBA.portable.OutputStream out = _request("getToolsController", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return(com.ibm.gre.engine.ejb.facade.ToolsControllerEJB)in.read_Object(com.ibm.gre.engine.ejb.facade.ToolsControllerEJB.class);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw(com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getToolsController();
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getToolsController", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
			if (so == null) 
				return getToolsController();
			try 
			{
				return(com.ibm.gre.engine.ejb.facade.ToolsControllerEJB)javax.rmi.CORBA.Util.copyObject(((com.ibm.gre.engine.ejb.facade.ClientControllerEJB)so.servant).getToolsController(), _orb());
			}
			catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				Class<?> exceptionType = ex.getClass();
				if (com.ibm.gre.engine.util.RecordManagerException.class.isAssignableFrom(exceptionType))
					throw (com.ibm.gre.engine.util.RecordManagerException)ex;
				else 
					throw javax.rmi.CORBA.Util.wrapException(ex);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

	
	/**
	 * Same remote/local dispatch as getComponentDesignController, for the template controller.
	 */
	public com.ibm.gre.engine.ejb.facade.TemplateControllerEJB getTemplateController ()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		if (! javax.rmi.CORBA.Util.isLocal(this)) 
		{
			try 
			{
				org.omg.CORBA_2_3.portable.InputStream in = null;
				try 
				{
					org.omg.CORBA.portable.OutputStream out = _request("getTemplateController", true);
					in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
					return(com.ibm.gre.engine.ejb.facade.TemplateControllerEJB)in.read_Object(com.ibm.gre.engine.ejb.facade.TemplateControllerEJB.class);
				}
				catch (org.omg.CORBA.portable.ApplicationException ex) {
					in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream ();
					String _id = in.read_string();
					if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
						throw(com.ibm.gre.engine.util.RecordManagerException)in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
					else
						throw new java.rmi.UnexpectedException(_id);
				}
				catch (org.omg.CORBA.portable.RemarshalException ex) {
					return getTemplateController();
				}
				finally {
					_releaseReply(in);
				}
			}
			catch (org.omg.CORBA.SystemException ex) {
				throw javax.rmi.CORBA.Util.mapSystemException(ex);
			}
		}
		else
		{
			org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getTemplateController", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
			if (so == null) 
				return getTemplateController();
			try 
			{
				return(com.ibm.gre.engine.ejb.facade.TemplateControllerEJB)javax.rmi.CORBA.Util.copyObject(((com.ibm.gre.engine.ejb.facade.ClientControllerEJB)so.servant).getTemplateController(), _orb());
			}
			catch (java.lang.Throwable ex) {
				ex = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
				Class<?> exceptionType = ex.getClass();
				if (com.ibm.gre.engine.util.RecordManagerException.class.isAssignableFrom(exceptionType))
					throw (com.ibm.gre.engine.util.RecordManagerException)ex;
				else 
					throw javax.rmi.CORBA.Util.wrapException(ex);
			}
			finally {
				_servant_postinvoke(so);
			}
		}
	}

}
