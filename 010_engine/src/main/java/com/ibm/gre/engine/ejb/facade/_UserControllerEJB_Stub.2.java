package com.ibm.gre.engine.ejb.facade;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.ServantObject;

/**
 * This client-side RMI-IIOP stub for UserControllerEJB calls the servant directly when it is
 * in-process and otherwise sends a GIOP request.
 */
public class _UserControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.UserControllerEJB
{

    /**
     * Class objects are loaded by name on first use and cached here. Two threads racing to fill a
     * slot only load the same Class twice.
     */
    static java.lang.Class class$4 = null;

    static java.lang.Class class$5 = null;

    static java.lang.Class class$6 = null;

    static java.lang.Class class$7 = null;

    public java.lang.String getBeanId() throws java.rmi.RemoteException
    {
      try {
	if (Util.isLocal(this)) {
            // The local path looks up and casts the servant as NotifiableController, not
            // UserControllerEJB, so the local servant must implement NotifiableController.
            java.lang.Class _clazz = class$5;
            if (_clazz == null) {
                try {
                    _clazz = class$5 = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                }
                catch (java.lang.ClassNotFoundException _exception) {
                    // ClassNotFoundException can't be declared by these methods, so a missing
                    // class becomes an Error.
                    throw new java.lang.NoClassDefFoundError(_exception.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("_get_beanId", _clazz);
            if (_so == null)
            {
                // A null ServantObject means the servant can't be called in-process right now.
                // Calling again re-checks Util.isLocal, so the call may then go through the remote
                // path.
                return (getBeanId());
            }
            try
            {
                return ((com.ibm.gre.engine.ejb.facade.NotifiableController) _so.servant).getBeanId();
            }
            catch (java.lang.Throwable _exception)
            {
                // The thrown exception is copied through the ORB, so a local caller gets the same
                // by-value copy a remote caller would and never shares the servant's instance.
                java.lang.Throwable _exception_copy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                throw Util.wrapException(_exception_copy);
            }
            finally
            {
                // Each successful _servant_preinvoke must be paired with a postinvoke, even when
                // the servant throws.
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    // The bean property getter travels as the IDL attribute operation _get_beanId,
                    // not getBeanId. The name must match what the server's tie expects, and true
                    // asks for a reply.
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_beanId", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.lang.Class _clazz = class$4;
                    if (_clazz == null) {
                        try {
                            _clazz = class$4 = Class.forName("java.lang.String");
                        }
                        catch (java.lang.ClassNotFoundException _exception) {
                            throw new java.lang.NoClassDefFoundError(_exception.getMessage());
                        }
                    }
                    // A String return is marshalled as a value type, so it is read with read_value
                    // rather than read_string.
                    return (java.lang.String) _in.read_value(_clazz);
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    throw new java.rmi.UnexpectedException(_exception_id);
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
		    // RemarshalException asks for the request to be sent again, so the whole call is
		    // repeated from the start.
		    return getBeanId();
                }
                finally
                {
                    // The reply stream is released on every exit, including when an exception was
                    // read from it.
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception)
            {
                // CORBA system exceptions are mapped to the RemoteException or runtime exception
                // the remote interface contract expects.
                throw Util.mapSystemException(_exception);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        // Throwables not handled above, including the ones rethrown from the branches, all leave
        // the method through rethrow$.
        throw rethrow$(undeclared$);
      }
    }

    public long getUserActionMask() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	if (Util.isLocal(this)) {
            java.lang.Class _clazz = class$7;
            if (_clazz == null) {
                try {
                    _clazz = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                }
                catch (java.lang.ClassNotFoundException _exception) {
                    throw new java.lang.NoClassDefFoundError(_exception.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getUserActionMask", _clazz);
            if (_so == null)
            {
                return (getUserActionMask());
            }
            try
            {
                return ((com.ibm.gre.engine.ejb.facade.UserControllerEJB) _so.servant).getUserActionMask();
            }
            catch (java.lang.Throwable _exception)
            {
                java.lang.Throwable _exception_copy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                // The declared checked exception is rethrown as the caller's own type. Anything
                // else is converted by wrapException.
                if (_exception_copy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) _exception_copy;
                throw Util.wrapException(_exception_copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _request("getUserActionMask", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // A Java long is carried as IDL long long. The read must use the same width
                    // the server wrote.
                    long  _result = _in.read_longlong();
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    // Under the Java-to-IDL mapping an exception class whose name ends in
                    // Exception travels with a repository id ending in Ex. This string must match
                    // the server's id exactly, or a RecordManagerException arrives as
                    // UnexpectedException.
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        java.lang.Class _clazz = class$6;
                        if (_clazz == null) {
                            try {
                                _clazz = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (java.lang.ClassNotFoundException _exception2) {
                                throw new java.lang.NoClassDefFoundError(_exception2.getMessage());
                            }
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_clazz);
                    }
                    else
                    {
                        // Any other exception id is not declared by this method, so it is reported
                        // only by its id.
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
		    return getUserActionMask();
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception)
            {
                throw Util.mapSystemException(_exception);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public long getUserId() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	if (Util.isLocal(this)) {
            java.lang.Class _clazz = class$7;
            if (_clazz == null) {
                try {
                    _clazz = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                }
                catch (java.lang.ClassNotFoundException _exception) {
                    throw new java.lang.NoClassDefFoundError(_exception.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getUserId", _clazz);
            if (_so == null)
            {
                return (getUserId());
            }
            try
            {
                return ((com.ibm.gre.engine.ejb.facade.UserControllerEJB) _so.servant).getUserId();
            }
            catch (java.lang.Throwable _exception)
            {
                java.lang.Throwable _exception_copy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                if (_exception_copy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) _exception_copy;
                throw Util.wrapException(_exception_copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _request("getUserId", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    long  _result = _in.read_longlong();
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        java.lang.Class _clazz = class$6;
                        if (_clazz == null) {
                            try {
                                _clazz = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (java.lang.ClassNotFoundException _exception2) {
                                throw new java.lang.NoClassDefFoundError(_exception2.getMessage());
                            }
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_clazz);
                    }
                    else
                    {
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
		    return getUserId();
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception)
            {
                throw Util.mapSystemException(_exception);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    public void deleteUser(long id) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	if (Util.isLocal(this)) {
            java.lang.Class _clazz = class$7;
            if (_clazz == null) {
                try {
                    _clazz = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                }
                catch (java.lang.ClassNotFoundException _exception) {
                    throw new java.lang.NoClassDefFoundError(_exception.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("deleteUser", _clazz);
            if (_so == null)
            {
                deleteUser(id);return;
            }
            try
            {
                ((com.ibm.gre.engine.ejb.facade.UserControllerEJB) _so.servant).deleteUser(id);return;
            }
            catch (java.lang.Throwable _exception)
            {
                java.lang.Throwable _exception_copy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
                if (_exception_copy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) _exception_copy;
                throw Util.wrapException(_exception_copy);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        }
        else
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _out = _request("deleteUser", true);
                    // Arguments must be written in the order and with the types the server reads
                    // them. Here that is one long long.
                    _out.write_longlong(id);
                    // A void operation still waits for the reply, so a server exception surfaces
                    // here as ApplicationException.
                    _invoke(_out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        java.lang.Class _clazz = class$6;
                        if (_clazz == null) {
                            try {
                                _clazz = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (java.lang.ClassNotFoundException _exception2) {
                                throw new java.lang.NoClassDefFoundError(_exception2.getMessage());
                            }
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_clazz);
                    }
                    else
                    {
                        throw new java.rmi.UnexpectedException(_exception_id);
                    }
                }
                catch (org.omg.CORBA.portable.RemarshalException _exception)
                {
		    // After the retry returns, control falls through to finally and the method completes
		    // normally.
		    deleteUser(id);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch (org.omg.CORBA.SystemException _exception)
            {
                throw Util.mapSystemException(_exception);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
}
