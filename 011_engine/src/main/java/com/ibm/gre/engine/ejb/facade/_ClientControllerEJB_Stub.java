package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub for ClientControllerEJB. Each method marshals the call through the ORB
 * unless Util.isLocal reports a colocated servant. In that case it calls the servant directly,
 * copying arguments, results and exceptions so the caller still gets pass-by-value behaviour.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB
{

  /**
   * Repository ids reported by _ids(), with the most derived interface first. _ids() returns this
   * array itself, so callers must not modify it.
   */
  private static final String[] _type_ids = {
    "RMI:com.ibm.gre.engine.ejb.facade.ClientControllerEJB:0000000000000000",
    "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  // Classes looked up by name on first use and cached here
  static Class class$0;
  static Class class$1;
  static Class class$2;
  static Class class$3;
  static Class class$4;
  static Class class$5;
  static Class class$6;
  static Class class$7;
  static Class class$8;
  static Class class$9;
  static Class class$10;
  static Class class$11;
  static Class class$12;
  static Class class$13;
  static Class class$14;
  static Class class$15;
  static Class class$16;
  static Class class$17;
  static Class class$18;
  static Class class$19;
  static Class class$20;
  static Class class$21;
  static Class class$22;
  static Class class$23;
  static Class class$24;

  public String[] _ids ()
  {
    return _type_ids;
  }

  public EJBHome getEJBHome() throws RemoteException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      InputStream _in = null;
      try {
        OutputStream _out = _request ("_get_EJBHome", true);
        _in = _invoke (_out);
        // This is an unsynchronized lazy lookup, so concurrent first calls may each run
        // Class.forName and store the same Class. The checked ClassNotFoundException becomes an
        // Error because the method cannot declare it.
        Class homeClass = class$0;
        if (homeClass == null) {
          try {
            homeClass = Class.forName("javax.ejb.EJBHome");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }
          class$0 = homeClass;
        }
        return (EJBHome) _in.read_Object (homeClass);

      } catch (ApplicationException application) {

        // The reply carries a user exception, and its repository id comes first in the stream.
        // This method declares no application exceptions, so every id becomes an
        // UnexpectedException.
        _in = application.getInputStream();
        String id = _in.read_string();
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        // the ORB asks for the request to be sent again
        return getEJBHome ();
      }
      finally
      {
        // This runs on success, on exceptions and after a remarshal retry. _in is still null here
        // if _request or _invoke failed before a reply arrived.
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      // CORBA system exceptions leave as RemoteException subtypes.
      throw Util.mapSystemException (ex);
    }} else {
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        // A null ServantObject means local dispatch is not available right now. The method then
        // starts over, so Util.isLocal is checked again and the call may go remote.
        ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
        if (so == null) {
            return getEJBHome();
        }
        try {
            EJBHome result = ((EJBObject)so.servant).getEJBHome();
            // The result is copied so that the caller cannot change objects the servant still
            // holds, just as if the value had crossed the wire.
            return (EJBHome)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            // The exception is copied for the same reason before it is wrapped for the caller.
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            // This runs on every path, so each successful _servant_preinvoke is always paired with
            // a postinvoke, even when the servant throws.
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        // Any Throwable from either the remote or the local path ends up here.
        throw rethrow$(thrown);
    }
  }

  public Object getPrimaryKey() throws RemoteException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      InputStream _in = null;
      try {
        OutputStream _out = _request ("_get_primaryKey", true);
        _in = _invoke (_out);
        // The declared type is Object, so the key travels as a CORBA any.
        return Util.readAny(_in);

      } catch (ApplicationException application) {

        _in = application.getInputStream();
        String id = _in.read_string();
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        return getPrimaryKey ();
      }
      finally
      {
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException (ex);
    }} else {
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
        if (so == null) {
            return getPrimaryKey();
        }
        try {
            Object result = ((EJBObject)so.servant).getPrimaryKey();
            return (Object)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        throw rethrow$(thrown);
    }
  }

  public void remove() throws RemoteException, RemoveException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        OutputStream _out = _request ("remove", true);
        _invoke (_out);
        return;

      } catch (ApplicationException application) {

        _in = (org.omg.CORBA_2_3.portable.InputStream) application.getInputStream();
        String id = _in.read_string();
        // RemoveException is the only application exception remove() declares. The value body is
        // read as that class only when the id matches, and any other id becomes an
        // UnexpectedException.
        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
          Class removeExceptionClass = class$2;
          if (removeExceptionClass == null) {
            try {
              removeExceptionClass = Class.forName("javax.ejb.RemoveException");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$2 = removeExceptionClass;
          }
          throw (RemoveException)_in.read_value(removeExceptionClass);
        }
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        // The request is sent again. If the retry succeeds, control falls through the finally
        // block and the method returns normally.
        remove ();
      }
      finally
      {
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException (ex);
    }} else {
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        ServantObject so = _servant_preinvoke("remove", ejbObjectClass);
        if (so == null) {
            remove();
            return;
        }
        try {
            ((EJBObject)so.servant).remove();
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            // RemoveException is declared, so it is thrown as is. Any other throwable is wrapped.
            if (exCopy instanceof RemoveException)
                throw (RemoveException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        throw rethrow$(thrown);
    }
  }

  public Handle getHandle() throws RemoteException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        OutputStream _out = _request ("_get_handle", true);
        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
        Class handleClass = class$3;
        if (handleClass == null) {
          try {
            handleClass = Class.forName("javax.ejb.Handle");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }
          class$3 = handleClass;
        }
        // Handle is read as an abstract interface, so it may arrive either as a value or as an
        // object reference.
        return (Handle) _in.read_abstract_interface(handleClass);

      } catch (ApplicationException application) {

        _in = (org.omg.CORBA_2_3.portable.InputStream) application.getInputStream();
        String id = _in.read_string();
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        return getHandle ();
      }
      finally
      {
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException (ex);
    }} else {
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass);
        if (so == null) {
            return getHandle();
        }
        try {
            Handle result = ((EJBObject)so.servant).getHandle();
            return (Handle)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        throw rethrow$(thrown);
    }
  }

  public boolean isIdentical(EJBObject obj) throws RemoteException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      InputStream _in = null;
      try {
        OutputStream _out = _request ("isIdentical", true);
        // The argument is marshalled as a remote object reference, not by value.
        Util.writeRemoteObject(_out, obj);
        _in = _invoke (_out);
        return _in.read_boolean();

      } catch (ApplicationException application) {

        _in = application.getInputStream();
        String id = _in.read_string();
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        return isIdentical (obj);
      }
      finally
      {
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException (ex);
    }} else {
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass);
        if (so == null) {
            return isIdentical(obj);
        }
        try {
            // The argument is copied before the servant sees it. The boolean result is a primitive
            // and needs no copy.
            obj = (EJBObject)Util.copyObject(obj, _orb());
            boolean result = ((EJBObject)so.servant).isIdentical(obj);
            return result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        throw rethrow$(thrown);
    }
  }
} // class _ClientControllerEJB_Stub
