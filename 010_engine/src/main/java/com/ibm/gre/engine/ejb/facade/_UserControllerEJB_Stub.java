/*
 * Lets a client call a UserControllerEJB bean over RMI-IIOP through one of two paths. In the
 * remote path, each public method marshals its arguments into a CORBA request, waits for the reply
 * and unmarshals the result. In the local path, used when Util.isLocal reports that the servant
 * lives in this ORB, the method calls the servant directly between _servant_preinvoke and
 * _servant_postinvoke. Both paths share the lazily filled class$ fields, which cache the Class
 * objects needed to read and write values and to name the expected servant type. Declared
 * exceptions come back either as a repository id at the head of an ApplicationException stream,
 * which is matched and unmarshalled, or as a servant throwable copied with Util.copyObject. Other
 * failures are turned into RemoteException forms by mapSystemException, wrapException or
 * UnexpectedException. A RemarshalException makes a method send the same call again, and rethrow$
 * lets the outer catch blocks pass any throwable on unchanged.
 */
package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import com.ibm.gre.engine.util.RecordManagerException;
import java.rmi.UnexpectedException;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extends javax.rmi.CORBA.Stub, so _request, _invoke, _releaseReply, _servant_preinvoke,
 * _servant_postinvoke and _orb all go through the delegate the ORB attaches when the stub is
 * connected. The operation names passed to _request and _servant_preinvoke must match what the
 * server side dispatches on. The getters that declare only RemoteException use the _get_ attribute
 * form of their name, while getters that also declare RecordManagerException keep the plain method
 * name.
 */
public class _UserControllerEJB_Stub
        extends Stub
        implements UserControllerEJB {
    /**
     * Repository ids returned by _ids(), which ObjectImpl uses when checking whether this
     * reference supports a requested type. UserControllerEJB comes first, followed by EJBObject
     * and NotifiableController, whose operations this stub also forwards. The ids are matched as
     * exact strings, so changing any character breaks narrowing to that type.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.gre.engine.ejb.facade.UserControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};

    /**
     * Lazily loaded Class objects, one per type the stub reads, writes or casts to: 0 EJBHome, 1
     * EJBObject, 2 RemoveException, 3 Handle, 4 String, 5 NotifiableController, 6
     * RecordManagerException, 7 UserControllerEJB, 8 Exception. Each is filled by Class.forName on
     * first use and reused afterwards, and a failed load surfaces as NoClassDefFoundError. The
     * writes are not synchronized, so two threads may both load a class, but both then store the
     * same Class object from the same loader.
     */
    static Class class$0;
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;

    /**
     * Returns the shared static array itself rather than a copy, so callers must not modify its
     * elements; a change would alter the type list for every instance of this stub.
     */
    public String[]
    _ids() {
        return _type_ids;
    }

    /**
     * Returns the bean's home. Remotely it sends the attribute read _get_EJBHome and reads back an
     * object reference typed as EJBHome. Locally it asks the servant and returns a copy made by
     * Util.copyObject, so the caller never shares the servant's object. The methods that follow
     * repeat this remote and local pattern with their own arguments, result types and exception
     * ids.
     */
    public EJBHome getEJBHome()
            throws RemoteException {

        // begin local optimization
        try {
            // Evaluated on every invocation, including each recursive retry below, so a retried
            // call chooses its path afresh instead of reusing this attempt's answer.
            if (!Util.isLocal(this)) {
                try {
                    // Declared outside the inner try so that the finally can release whichever
                    // stream was last assigned: the normal reply, the stream carried by an
                    // ApplicationException, or null when _invoke failed before returning anything.
                    InputStream istream = null;
                    try {
                        // The second argument true marks the request as expecting a reply; _invoke
                        // blocks for it and returns the stream holding the marshalled result.
                        OutputStream ostream = _request("_get_EJBHome", true);
                        istream = (InputStream) _invoke(ostream);
                        org.omg.CORBA.portable.InputStream _in_result = istream;
                        // class$0 is filled the first time a reply is read; read_Object uses the
                        // class to decide the type of the reference it returns.
                        Class cl = class$0;
                        if (cl == null) try {
                            class$0 = cl = Class.forName("javax.ejb.EJBHome");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        return (EJBHome) _in_result.read_Object(cl);
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        // getEJBHome declares no application exception, so the repository id at
                        // the head of the exception stream is only reported inside
                        // UnexpectedException; the rest of the stream is left unread.
                        istream = (InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        return getEJBHome();
                    } finally {
                        // Runs on every exit, including after a recursive retry has already
                        // returned its own result, so this attempt's stream is handed back once
                        // whether it is the reply, the exception stream or null.
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    // ORB and transport failures arrive as CORBA SystemException and are
                    // translated into the RemoteException form that RMI callers expect.
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                // The local path asks for the servant as an EJBObject rather than a
                // UserControllerEJB because the servant is cast to EJBObject below, the interface
                // that declares getEJBHome.
                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                // The servant field of a non-null ServantObject already has the expected type,
                // which is what makes the cast below valid, and the object serves this one
                // invocation only. The finally further down hands it back through
                // _servant_postinvoke even when the servant throws.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_EJBHome", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    return getEJBHome();
                }
                try {
                    // The result is copied into this ORB's value space so that a local call keeps
                    // the by-value behaviour of a remote call and the caller cannot change the
                    // servant's object.
                    EJBHome $result = ((EJBObject) _so.servant).getEJBHome();
                    return (EJBHome) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    // Exceptions are copied for the same reason and then turned into a
                    // RemoteException by wrapException, because getEJBHome declares no other
                    // checked exception the copy could be thrown as.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            // Every throwable from either path lands here, and rethrow$ throws the same object
            // again without wrapping it, so callers see exactly what was thrown above.
            throw rethrow$(exb);
        }
    }

    /**
     * Returns the bean's primary key. The key's static type is Object, so the reply is read with
     * Util.readAny, which decodes whatever type the server wrote. The local result is copied so a
     * mutable key object cannot be shared between caller and servant.
     */
    public Object getPrimaryKey()
            throws RemoteException {

        // begin local optimization
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream istream = null;
                    try {
                        OutputStream ostream = _request("_get_primaryKey", true);
                        istream = (InputStream) _invoke(ostream);
                        return Util.readAny(istream);
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        istream = (InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        return getPrimaryKey();
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                // The operation name is the attribute form of getPrimaryKey and is the same string
                // the remote request uses, so both paths name one operation.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_primaryKey", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    return getPrimaryKey();
                }
                try {
                    Object $result = ((EJBObject) _so.servant).getPrimaryKey();
                    return javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            throw rethrow$(exb);
        }
    }

    /**
     * Removes the bean. RemoveException is its one declared application exception. Remotely it is
     * recognised by its repository id and unmarshalled as a value; locally the copied servant
     * exception is rethrown as is. Anything else reaches the caller as a RemoteException.
     */
    public void remove()
            throws RemoteException, RemoveException {

        // begin local optimization
        try {
            if (!Util.isLocal(this)) {
                try {
                    // Typed as the CORBA_2_3 stream because read_value, needed below to rebuild a
                    // RemoveException, exists only on that stream type.
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        OutputStream ostream = _request("remove", true);
                        // A void operation's reply carries no data, so the returned stream is not
                        // kept and istream stays null on success.
                        _invoke(ostream);
                        return;
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        // Only this exact id is mapped to RemoveException; a reply carrying any
                        // other id falls through to UnexpectedException below.
                        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream _in_result = istream;
                            Class cl = class$2;
                            if (cl == null) try {
                                class$2 = cl = Class.forName("javax.ejb.RemoveException");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            // read_value needs the concrete class to rebuild the exception's state
                            // from the remaining bytes, and the result is thrown with its declared
                            // type.
                            throw (RemoveException) _in_result.read_value(cl);
                        }

                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        // The retried remove() either completes or throws; on completion this
                        // attempt returns without reading a reply of its own.
                        remove();
                        return;
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    remove();
                    return;
                }
                try {
                    ((EJBObject) _so.servant).remove();
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    // RemoveException is rethrown before wrapException is reached, since
                    // wrapException would turn it into a RemoteException and hide the declared
                    // type from the caller.
                    if (exCopy instanceof javax.ejb.RemoveException) throw (RemoveException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            throw rethrow$(exb);
        }
    }

    /**
     * Returns a Handle for this reference. Handle is marshalled as an abstract interface, so the
     * reply is read with read_abstract_interface, which accepts either an object reference or a
     * value depending on what the server wrote. The local result is copied like any other returned
     * object.
     */
    public Handle getHandle()
            throws RemoteException {

        // begin local optimization
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        // _get_handle is the attribute form of getHandle and is used on both
                        // paths.
                        OutputStream ostream = _request("_get_handle", true);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        org.omg.CORBA_2_3.portable.InputStream _in_result = istream;
                        Class cl = class$3;
                        if (cl == null) try {
                            class$3 = cl = Class.forName("javax.ejb.Handle");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        return (Handle) _in_result.read_abstract_interface(cl);
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        return getHandle();
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_handle", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    return getHandle();
                }
                try {
                    Handle $result = ((EJBObject) _so.servant).getHandle();
                    return (Handle) javax.rmi.CORBA.Util.copyObject($result, _orb());
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            throw rethrow$(exb);
        }
    }

    /**
     * Tells whether the given EJBObject denotes the same bean as this reference. The argument is
     * marshalled with Util.writeRemoteObject, which writes it as a remote object reference, and
     * the reply is a single boolean.
     */
    public boolean isIdentical(EJBObject object)
            throws RemoteException {

        // begin local optimization
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream istream = null;
                    try {
                        OutputStream ostream = _request("isIdentical", true);
                        Util.writeRemoteObject(ostream, object);
                        istream = (InputStream) _invoke(ostream);
                        // A boolean needs no class lookup and no copy; it is read straight from
                        // the reply.
                        boolean $result = istream.read_boolean();
                        return $result;
                    }
                    // catch any CORBA exception that comes from the actual call
                    // and re-throw as RemoteEx
                    catch (org.omg.CORBA.portable.ApplicationException exall) {
                        istream = (InputStream) exall.getInputStream();

                        String id = istream.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    }
                    // the request has to be sent again
                    catch (org.omg.CORBA.portable.RemarshalException exrs) {
                        return isIdentical(object);
                    } finally {
                        _releaseReply(istream);
                    }
                } catch (org.omg.CORBA.SystemException sysEx) {
                    throw Util.mapSystemException(sysEx);
                }

            } else // local
            {

                Class cl = class$1;
                if (cl == null)
                    try {
                        class$1 = cl = Class.forName("javax.ejb.EJBObject");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }

                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isIdentical", cl);
                if (_so == null) {
                    // no local servant; go through the stub again
                    return isIdentical(object);
                }
                try {
                    // This is the one local path in this stub that copies its argument before the
                    // call, because EJBObject is a reference type the servant could otherwise keep
                    // or change; the other methods pass only Strings and primitives.
                    EJBObject objectCopy = (EJBObject) javax.rmi.CORBA.Util.copyObject(object, _orb());
                    boolean $result = ((EJBObject) _so.servant).isIdentical(objectCopy);
                    // servant call result needs no copy
                    return $result;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(_so);
                }

            } // local
        } //try
        catch (Throwable exb) {
            throw rethrow$(exb);
        }
    }


    /**
     * Returns the bean id, an operation the servant provides as a NotifiableController. The local
     * case is tested first here, the reverse order of the EJBObject methods above with the same
     * outcome. The local path passes class$5 to _servant_preinvoke because the servant is cast to
     * NotifiableController. The remote path reads the String result as a value using class$4, so a
     * null id is carried back as null.
     */
    public java.lang.String getBeanId() throws java.rmi.RemoteException
    {
      try {
	if (Util.isLocal(this)) {
            java.lang.Class _clazz = class$5;
            if (_clazz == null) {
                try {
                    _clazz = class$5 = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                }
                catch (java.lang.ClassNotFoundException _exception) {
                    throw new java.lang.NoClassDefFoundError(_exception.getMessage());
                }
            }
            // The operation name uses the _get_ attribute form, the same string as the remote
            // request below, so both paths identify the same operation to the ORB.
            ServantObject _so = _servant_preinvoke("_get_beanId", _clazz);
            if (_so == null)
            {
                return (getBeanId());
            }
            try
            {
                // A String is immutable, so the servant's result is returned without copyObject.
                return ((com.ibm.gre.engine.ejb.facade.NotifiableController) _so.servant).getBeanId();
            }
            catch (java.lang.Throwable _exception)
            {
                // copyObject is given this stub's ORB, obtained from the delegate through _orb().
                java.lang.Throwable _exception_copy = (java.lang.Throwable) Util.copyObject(_exception, _orb());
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
                    org.omg.CORBA.portable.OutputStream _out = _request("_get_beanId", true);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    // class$4 is String; read_value uses it to decode the boxed string value the
                    // server wrote, which may be null.
                    java.lang.Class _clazz = class$4;
                    if (_clazz == null) {
                        try {
                            _clazz = class$4 = Class.forName("java.lang.String");
                        }
                        catch (java.lang.ClassNotFoundException _exception) {
                            throw new java.lang.NoClassDefFoundError(_exception.getMessage());
                        }
                    }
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
		    return getBeanId();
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


    /**
     * Returns a long. Because it also declares RecordManagerException, this getter goes out under
     * its plain method name rather than a _get_ name. Both paths surface that exception with its
     * original type: remotely from its repository id, locally from the copied servant exception.
     */
    public long getUserActionMask() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	if (Util.isLocal(this)) {
            java.lang.Class _clazz = class$7;
            if (_clazz == null) {
                try {
                    // class$7 holds UserControllerEJB, the type the servant is cast to below; most
                    // UserControllerEJB operations in this stub share this cache.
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
                // The copy is tested rather than the original because the copy is what gets thrown
                // to the caller.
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
                    // A Java long travels as IDL long long and is read with read_longlong; the
                    // reply holds nothing else.
                    long  _result = _in.read_longlong();
                    return _result;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                    java.lang.String _exception_id = _in.read_string();
                    // Matched by exact string equality against the id the server uses for
                    // RecordManagerException; any other id becomes UnexpectedException.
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
                        // The exception object is rebuilt from the bytes after the id and thrown
                        // with its declared checked type.
                        throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(_clazz);
                    }
                    else
                    {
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


    /**
     * Returns a long using the same two paths as getUserActionMask: remotely a reply holding one
     * long long, locally the servant's value returned directly.
     */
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
                // A primitive long is passed back by value, so no copy is involved.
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


    /**
     * Sends a long as the request's only argument and expects an empty reply. A
     * RecordManagerException from the server keeps its type on both paths, and other failures
     * become RemoteException.
     */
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
                // The retry re-enters the whole method, which tests Util.isLocal again and may
                // then take the remote path instead.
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
                    // The long argument is written as an eight-byte IDL long long, which is how
                    // the server reads it back.
                    _out.write_longlong(id);
                    _invoke(_out);
                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _exception)
                {
                    // The exception stream starts with the repository id; the remaining bytes are
                    // the exception's state and are read only when the id is recognised.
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
		    // After a successful retry, control leaves the catch, the finally releases this
		    // attempt's stream, and the method ends normally.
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


    /**
     * Sends one String and returns the long read from the reply. The String is written as a value,
     * so a null argument is marshalled rather than rejected, and the result is read with
     * read_longlong.
     */
    public long addUser (java.lang.String userId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
      try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream $in = null;
try {
org.omg.CORBA_2_3.portable.OutputStream $out =
(org.omg.CORBA_2_3.portable.OutputStream) _request("addUser",true);
java.lang.Class argClass = class$4;
if (argClass == null) {
try {
// In this style the cache is written only after Class.forName returns, so a failed load stores
// nothing and a later call tries the load again.
argClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = argClass;
}
// write_value exists only on the CORBA_2_3 output stream, which is why the result of _request is
// cast to that type above.
$out.write_value(userId, argClass);
$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
long $result = $in.read_longlong();
return $result;
} catch (org.omg.CORBA.portable.ApplicationException $ex) {
$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
java.lang.String _id = $in.read_string();
if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
org.omg.CORBA_2_3.portable.InputStream $iis = $in;
java.lang.Class exceptionClass = class$6;
if (exceptionClass == null) {
try {
exceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$6 = exceptionClass;
}
throw (com.ibm.gre.engine.util.RecordManagerException) $iis.read_value(exceptionClass);
}
else throw new java.rmi.UnexpectedException(_id);
} catch (org.omg.CORBA.portable.RemarshalException $ex) {
long $result = addUser(userId        );
return $result;
} finally {
_releaseReply($in);
}
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            java.lang.Class interfaceClass = class$7;
            if (interfaceClass == null) {
                try {
                    interfaceClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$7 = interfaceClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addUser",interfaceClass);
            if (so == null) {
                return addUser(userId);
            }
            try {
                // Strings and longs are passed and returned without copyObject because neither
                // side can change them.
                long $result =     ((UserControllerEJB) so.servant).addUser(userId);
                return $result;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) { throw (com.ibm.gre.engine.util.RecordManagerException) exCopy; } throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Sends two Strings, in parameter order, and expects no reply value. Before the second write
     * class$4 is read again, but the first check has already filled it, so only the first check
     * can ever load the class.
     */
    public void addUserList (java.lang.String userId, java.lang.String userIdList) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
      try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream $in = null;
try {
org.omg.CORBA_2_3.portable.OutputStream $out =
(org.omg.CORBA_2_3.portable.OutputStream) _request("addUserList",true);
java.lang.Class argClass = class$4;
if (argClass == null) {
try {
argClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = argClass;
}
$out.write_value(userId, argClass);
java.lang.Class secondArgClass = class$4;
if (secondArgClass == null) {
try {
secondArgClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = secondArgClass;
}
$out.write_value(userIdList, secondArgClass);
_invoke($out);
return ;
} catch (org.omg.CORBA.portable.ApplicationException $ex) {
$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
java.lang.String _id = $in.read_string();
if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
org.omg.CORBA_2_3.portable.InputStream $iis = $in;
java.lang.Class exceptionClass = class$6;
if (exceptionClass == null) {
try {
exceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$6 = exceptionClass;
}
throw (com.ibm.gre.engine.util.RecordManagerException) $iis.read_value(exceptionClass);
}
else throw new java.rmi.UnexpectedException(_id);
} catch (org.omg.CORBA.portable.RemarshalException $ex) {
        // No return follows the retry: the catch ends, the finally releases this attempt's stream,
        // and the method reaches its end normally.
        addUserList(userId,userIdList        );

} finally {
_releaseReply($in);
}
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            java.lang.Class interfaceClass = class$7;
            if (interfaceClass == null) {
                try {
                    interfaceClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$7 = interfaceClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addUserList",interfaceClass);
            if (so == null) {
                addUserList(userId,userIdList);
                return;
            }
            try {
            ((UserControllerEJB) so.servant).addUserList(userId,userIdList);
                return;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) { throw (com.ibm.gre.engine.util.RecordManagerException) exCopy; } throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Sends a long and a boolean, in that order, and returns the String the server replies with.
     */
    public java.lang.String getUserById (long userKey, boolean userKeyOnly) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
      try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream $in = null;
try {
// Only primitives are written, so the plain OutputStream from _request is enough; the reply is
// still cast to the CORBA_2_3 stream in order to read the String value.
org.omg.CORBA.portable.OutputStream $out = _request("getUserById",true);
$out.write_longlong(userKey);
// The boolean follows the long; the server reads them in this order, so swapping the writes would
// corrupt both values.
$out.write_boolean(userKeyOnly);
$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
java.lang.Class resultClass = class$4;
if (resultClass == null) {
try {
resultClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = resultClass;
}
java.lang.String $result =
(java.lang.String)$in.read_value(resultClass);
return $result;
} catch (org.omg.CORBA.portable.ApplicationException $ex) {
$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
java.lang.String _id = $in.read_string();
if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
org.omg.CORBA_2_3.portable.InputStream $iis = $in;
java.lang.Class exceptionClass = class$6;
if (exceptionClass == null) {
try {
exceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$6 = exceptionClass;
}
throw (com.ibm.gre.engine.util.RecordManagerException) $iis.read_value(exceptionClass);
}
else throw new java.rmi.UnexpectedException(_id);
} catch (org.omg.CORBA.portable.RemarshalException $ex) {
java.lang.String $result = getUserById(userKey,userKeyOnly        );
return $result;
} finally {
_releaseReply($in);
}
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            java.lang.Class interfaceClass = class$7;
            if (interfaceClass == null) {
                try {
                    interfaceClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$7 = interfaceClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUserById",interfaceClass);
            if (so == null) {
                return getUserById(userKey,userKeyOnly);
            }
            try {
                java.lang.String $result =     ((UserControllerEJB) so.servant).getUserById(userKey,userKeyOnly);
                return $result;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) { throw (com.ibm.gre.engine.util.RecordManagerException) exCopy; } throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Mixes argument kinds: the String is written as a value, then the long as long long, then the
     * boolean. The server's unmarshalling depends on exactly this order, so reordering the
     * parameters here needs the same change on the server side. The String result is read as a
     * value.
     */
    public java.lang.String getUserByExternalUserId (java.lang.String externalSourceId, long externalId, boolean externalIdOnly) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
      try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
org.omg.CORBA_2_3.portable.InputStream $in = null;
try {
org.omg.CORBA_2_3.portable.OutputStream $out =
(org.omg.CORBA_2_3.portable.OutputStream) _request("getUserByExternalUserId",true);
java.lang.Class argClass = class$4;
if (argClass == null) {
try {
argClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = argClass;
}
$out.write_value(externalSourceId, argClass);
$out.write_longlong(externalId);
$out.write_boolean(externalIdOnly);
$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
java.lang.Class resultClass = class$4;
if (resultClass == null) {
try {
resultClass = java.lang.Class.forName("java.lang.String");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$4 = resultClass;
}
java.lang.String $result = (java.lang.String)$in.read_value(resultClass);
return $result;
} catch (org.omg.CORBA.portable.ApplicationException $ex) {
$in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
java.lang.String _id = $in.read_string();
if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")){
org.omg.CORBA_2_3.portable.InputStream $iis = $in;
java.lang.Class exceptionClass = class$6;
if (exceptionClass == null) {
try {
exceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
} catch (ClassNotFoundException ex) {
throw new NoClassDefFoundError(ex.getMessage());
}
class$6 = exceptionClass;
}
throw (com.ibm.gre.engine.util.RecordManagerException) $iis.read_value(exceptionClass);
}
else throw new java.rmi.UnexpectedException(_id);
} catch (org.omg.CORBA.portable.RemarshalException $ex) {
java.lang.String $result = getUserByExternalUserId(externalSourceId,externalId,externalIdOnly        );
return $result;
} finally {
_releaseReply($in);
}
            }
            catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        }
        else {
            java.lang.Class interfaceClass = class$7;
            if (interfaceClass == null) {
                try {
                    interfaceClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                class$7 = interfaceClass;
            }
            org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getUserByExternalUserId",interfaceClass);
            if (so == null) {
                return getUserByExternalUserId(externalSourceId,externalId,externalIdOnly);
            }
            try {
                // The servant receives the caller's own String and primitives; nothing is copied,
                // since none of them can be changed.
                java.lang.String $result =     ((UserControllerEJB) so.servant).getUserByExternalUserId(externalSourceId,externalId,externalIdOnly);
                return $result;
            }
            catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) { throw (com.ibm.gre.engine.util.RecordManagerException) exCopy; } throw javax.rmi.CORBA.Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
      } catch (java.lang.Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Sends two Strings followed by a boolean and returns a String. Each String is written with
     * write_value against class$4, so either argument may be null.
     */
    public java.lang.String getUserByName(java.lang.String userName, java.lang.String domain, boolean isUser) throws RecordManagerException, java.rmi.RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("getUserByName", true);

                    java.lang.Class _stringClass = class$4;
                    if (_stringClass == null) {
                        try {
                            _stringClass = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$4 = _stringClass;
                    }
                    _out.write_value(userName, _stringClass);

                    _stringClass = class$4;
                    if (_stringClass == null) {
                        try {
                            _stringClass = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$4 = _stringClass;
                    }
                    _out.write_value(domain, _stringClass);

                    // The boolean goes last, after both Strings, matching the parameter order the
                    // server reads.
                    _out.write_boolean(isUser);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);

                    java.lang.Class _stringClass2 = class$4;
                    if (_stringClass2 == null) {
                        try {
                            _stringClass2 = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$4 = _stringClass2;
                    }
                    return (java.lang.String)_in.read_value(_stringClass2);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                            java.lang.Class _recordManagerExceptionClass = class$6;
                            if (_recordManagerExceptionClass == null) {
                                try {
                                    _recordManagerExceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException ex1) {
                                    throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                                }
                                class$6 = _recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(_recordManagerExceptionClass);
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        return getUserByName(userName, domain, isUser);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else {
                java.lang.Class _userControllerEJBClass = class$7;
                if (_userControllerEJBClass == null) {
                    try {
                        _userControllerEJBClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                    } catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = _userControllerEJBClass;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUserByName", _userControllerEJBClass);
                if (_so == null) {
                    return getUserByName(userName, domain, isUser);
                }
                // The nested try lets the inner catch translate the servant's exception while the
                // outer finally still hands the ServantObject back after that exception is thrown.
                try {
                    try {
                        // The servant field already has the UserControllerEJB type asked for in
                        // _servant_preinvoke, which makes this cast valid for this one invocation.
                        com.ibm.gre.engine.ejb.facade.UserControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.UserControllerEJB)_so.servant;
                        return _servant.getUserByName(userName, domain, isUser);
                    }
                    catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable ex) {
            throw rethrow$(ex);
        }

    }


    /**
     * Sends a long followed by three ints and returns a String. A Java int maps to IDL long, so
     * the ints go out through write_long as four-byte values and the long through write_longlong
     * as eight bytes. Mixing up the two writers would shift every later field the server reads.
     */
    public java.lang.String getUserList(long groupId, int rows, int curpage, int perpage) throws RecordManagerException, java.rmi.RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getUserList", true);

                    _out.write_longlong(groupId);

                    _out.write_long(rows);

                    _out.write_long(curpage);

                    _out.write_long(perpage);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);

                    java.lang.Class _stringClass = class$4;
                    if (_stringClass == null) {
                        try {
                            _stringClass = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$4 = _stringClass;
                    }
                    return (java.lang.String)_in.read_value(_stringClass);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                            java.lang.Class _recordManagerExceptionClass = class$6;
                            if (_recordManagerExceptionClass == null) {
                                try {
                                    _recordManagerExceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException ex1) {
                                    throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                                }
                                class$6 = _recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(_recordManagerExceptionClass);
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        return getUserList(groupId, rows, curpage, perpage);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else {
                java.lang.Class _userControllerEJBClass = class$7;
                if (_userControllerEJBClass == null) {
                    try {
                        _userControllerEJBClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                    } catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = _userControllerEJBClass;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUserList", _userControllerEJBClass);
                if (_so == null) {
                    return getUserList(groupId, rows, curpage, perpage);
                }
                try {
                    try {
                        com.ibm.gre.engine.ejb.facade.UserControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.UserControllerEJB)_so.servant;
                        return _servant.getUserList(groupId, rows, curpage, perpage);
                    }
                    catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable ex) {
            throw rethrow$(ex);
        }

    }


    /**
     * One long argument and a String result, with the same exception handling and local path as
     * getUserList.
     */
    public java.lang.String getUserListByGroupId(long groupId) throws RecordManagerException, java.rmi.RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getUserListByGroupId", true);

                    _out.write_longlong(groupId);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(_out);

                    java.lang.Class _stringClass = class$4;
                    if (_stringClass == null) {
                        try {
                            _stringClass = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$4 = _stringClass;
                    }
                    return (java.lang.String)_in.read_value(_stringClass);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                            java.lang.Class _recordManagerExceptionClass = class$6;
                            if (_recordManagerExceptionClass == null) {
                                try {
                                    _recordManagerExceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException ex1) {
                                    throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                                }
                                class$6 = _recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(_recordManagerExceptionClass);
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        return getUserListByGroupId(groupId);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else {
                java.lang.Class _userControllerEJBClass = class$7;
                if (_userControllerEJBClass == null) {
                    try {
                        _userControllerEJBClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                    } catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = _userControllerEJBClass;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUserListByGroupId", _userControllerEJBClass);
                if (_so == null) {
                    return getUserListByGroupId(groupId);
                }
                try {
                    try {
                        com.ibm.gre.engine.ejb.facade.UserControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.UserControllerEJB)_so.servant;
                        return _servant.getUserListByGroupId(groupId);
                    }
                    catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable ex) {
            throw rethrow$(ex);
        }

    }


    /**
     * Sends one String and expects no reply value. The reply stream is not kept, so _in is
     * non-null only when an ApplicationException supplied its stream.
     */
    public void addUserGroupMemberList(java.lang.String domainMemberNameList) throws RecordManagerException, java.rmi.RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addUserGroupMemberList", true);

                    java.lang.Class _stringClass = class$4;
                    if (_stringClass == null) {
                        try {
                            _stringClass = java.lang.Class.forName("java.lang.String");
                        } catch (java.lang.ClassNotFoundException ex) {
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$4 = _stringClass;
                    }
                    _out.write_value(domainMemberNameList, _stringClass);
                    this._invoke(_out);

                    return;
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                            java.lang.Class _recordManagerExceptionClass = class$6;
                            if (_recordManagerExceptionClass == null) {
                                try {
                                    _recordManagerExceptionClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException ex1) {
                                    throw new java.lang.NoClassDefFoundError(ex1.getMessage());
                                }
                                class$6 = _recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(_recordManagerExceptionClass);
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // After the retry returns, the catch ends and the finally releases this
                        // attempt's stream, and then the method returns normally.
                        addUserGroupMemberList(domainMemberNameList);
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);
                }
            }
            else {
                java.lang.Class _userControllerEJBClass = class$7;
                if (_userControllerEJBClass == null) {
                    try {
                        _userControllerEJBClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                    } catch (java.lang.ClassNotFoundException ex) {
                        throw new java.lang.NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = _userControllerEJBClass;
                }
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addUserGroupMemberList", _userControllerEJBClass);
                if (_so == null) {
                    addUserGroupMemberList(domainMemberNameList);
                    return;
                }
                try {
                    try {
                        com.ibm.gre.engine.ejb.facade.UserControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.UserControllerEJB)_so.servant;
                        _servant.addUserGroupMemberList(domainMemberNameList);
                        return;
                    }
                    catch (java.lang.Throwable ex) {
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                        }
                        else {
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    }
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable ex) {
            throw rethrow$(ex);
        }

    }


    /**
     * Sends a long and a String and expects no reply value. This method tests the local case first
     * and has no outer Throwable catch. Everything it throws is RecordManagerException, a
     * RemoteException from wrapException, mapSystemException or UnexpectedException, or an
     * unchecked throwable, all of which the signature allows.
     */
    public void resetUserPassword(long userId, String password) throws RecordManagerException, RemoteException {
        // Evaluated once per attempt; a retry further down re-enters the method and evaluates it
        // again.
        boolean local = javax.rmi.CORBA.Util.isLocal(this);
        if (local) {
            // Co-located servant: call it directly
            Class RemoteObjectClass = class$7;
            if (RemoteObjectClass == null) {
                try {
                    RemoteObjectClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$7 = RemoteObjectClass;
            }
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("resetUserPassword", RemoteObjectClass);

            // A null ServantObject means no local servant can take the call. Re-entering the
            // method repeats the isLocal test, so the retry sends a remote request if the stub is
            // no longer local.
            if (servantObject == null) {
                this.resetUserPassword(userId, password);
                return;
            }

            try {
                try {
                    UserControllerEJB servant = ((UserControllerEJB) (servantObject.servant) );
                    servant.resetUserPassword(userId, password);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }

                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                // Placed after the inner try, so it is reached only when the servant call
                // completed; the outer finally then releases the ServantObject.
                return;
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else try {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
                // The cast to the CORBA_2_3 stream is what makes write_value available for the
                // String argument.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("resetUserPassword", true);
                out.write_longlong(userId);
                Class valueClass = class$4;
                if (valueClass == null) {
                    try {
                        valueClass = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$4 = valueClass;
                }
                // The String is written after the long, matching the parameter order.
                out.write_value(password, valueClass);
                _invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                    Class exceptionClass = class$6;
                    if (exceptionClass == null) {
                        try {
                            exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$6 = exceptionClass;
                    }
                    throw (RecordManagerException) in.read_value(exceptionClass);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException ex) {
                // Send the request again
                this.resetUserPassword(userId, password);
                return;
            } finally {
                // Also runs after a retry has returned; in is null unless an ApplicationException
                // supplied its stream.
                this._releaseReply(in);
            }
        } catch (SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }


    /**
     * Sends a long followed by two Strings, in parameter order, and expects no reply value. The
     * structure matches resetUserPassword: local test first, no outer Throwable catch, and the
     * same exception outcomes.
     */
    public void updateUserPassword(long userId, String oldPassword, String newPassword) throws RecordManagerException, RemoteException {
        boolean local = javax.rmi.CORBA.Util.isLocal(this);
        if (local) {
            // Co-located servant: call it directly
            Class RemoteObjectClass = class$7;
            if (RemoteObjectClass == null) {
                try {
                    RemoteObjectClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$7 = RemoteObjectClass;
            }
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("updateUserPassword", RemoteObjectClass);

            if (servantObject == null) {
                this.updateUserPassword(userId, oldPassword, newPassword);
                return;
            }

            try {
                try {
                    UserControllerEJB servant = ((UserControllerEJB) (servantObject.servant) );
                    servant.updateUserPassword(userId, oldPassword, newPassword);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }

                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                return;
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else try {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateUserPassword", true);
                out.write_longlong(userId);
                Class valueClass = class$4;
                if (valueClass == null) {
                    try {
                        valueClass = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$4 = valueClass;
                }
                out.write_value(oldPassword, valueClass);
                // The first check already set class$4 if it was null, so this second check only
                // reads the cached value.
                Class secondValueClass = class$4;
                if (secondValueClass == null) {
                    try {
                        secondValueClass = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$4 = secondValueClass;
                }
                out.write_value(newPassword, secondValueClass);
                _invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                    Class exceptionClass = class$6;
                    if (exceptionClass == null) {
                        try {
                            exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$6 = exceptionClass;
                    }
                    throw (RecordManagerException) in.read_value(exceptionClass);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException ex) {
                // Send the request again
                this.updateUserPassword(userId, oldPassword, newPassword);
                return;
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }


    /**
     * Sends a long and a String and expects no reply value, with the same structure as
     * resetUserPassword.
     */
    public void updateUser(long userId, String userData) throws RecordManagerException, RemoteException {
        boolean local = javax.rmi.CORBA.Util.isLocal(this);
        if (local) {
            // Co-located servant: call it directly
            Class RemoteObjectClass = class$7;
            if (RemoteObjectClass == null) {
                try {
                    RemoteObjectClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$7 = RemoteObjectClass;
            }
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("updateUser", RemoteObjectClass);

            if (servantObject == null) {
                this.updateUser(userId, userData);
                return;
            }

            try {
                try {
                    UserControllerEJB servant = ((UserControllerEJB) (servantObject.servant) );
                    servant.updateUser(userId, userData);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }

                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                return;
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else try {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updateUser", true);
                out.write_longlong(userId);
                Class valueClass = class$4;
                if (valueClass == null) {
                    try {
                        valueClass = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$4 = valueClass;
                }
                out.write_value(userData, valueClass);
                _invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                    Class exceptionClass = class$6;
                    if (exceptionClass == null) {
                        try {
                            exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$6 = exceptionClass;
                    }
                    throw (RecordManagerException) in.read_value(exceptionClass);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException ex) {
                // Send the request again
                this.updateUser(userId, userData);
                return;
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }


    /**
     * Sends one String and expects no reply value, with the same structure as resetUserPassword.
     */
    public void deleteUserGroupMemberList(String userGroup) throws RecordManagerException, RemoteException {
        boolean local = javax.rmi.CORBA.Util.isLocal(this);
        if (local) {
            // Co-located servant: call it directly
            Class RemoteObjectClass = class$7;
            if (RemoteObjectClass == null) {
                try {
                    RemoteObjectClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException cnfe) {
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$7 = RemoteObjectClass;
            }
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("deleteUserGroupMemberList", RemoteObjectClass);

            if (servantObject == null) {
                this.deleteUserGroupMemberList(userGroup);
                return;
            }

            try {
                try {
                    UserControllerEJB servant = ((UserControllerEJB) (servantObject.servant) );
                    servant.deleteUserGroupMemberList(userGroup);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }

                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                return;
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else try {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("deleteUserGroupMemberList", true);
                Class valueClass = class$4;
                if (valueClass == null) {
                    try {
                        valueClass = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$4 = valueClass;
                }
                out.write_value(userGroup, valueClass);
                _invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                    Class exceptionClass = class$6;
                    if (exceptionClass == null) {
                        try {
                            exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException cnfe) {
                            throw new NoClassDefFoundError(cnfe.getMessage());
                        }
                        class$6 = exceptionClass;
                    }
                    throw (RecordManagerException) in.read_value(exceptionClass);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException ex) {
                // Send the request again
                this.deleteUserGroupMemberList(userGroup);
                return;
            } finally {
                this._releaseReply(in);
            }
        } catch (SystemException ex) {
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }

	

    /**
     * Sends a long and a boolean and returns a String. Here the local-path retry is a while loop:
     * when _servant_preinvoke returns null, continue repeats the Util.isLocal test and either
     * switches to the remote request or asks for the servant again, without growing the stack. The
     * RemarshalException retry on the remote path still calls the method recursively.
     */
    public String getGroupById(long gROUP_ID, boolean retrieveChildren)
	                           throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	    // Every branch inside ends in a return or a throw except the null-servant case, which goes
	    // round the loop again.
	    while (true) {
		    if (!Util.isLocal(this)) {
				try {
				    OutputStream out;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
					    // Only primitives are written, so the plain OutputStream from _request is
					    // enough; the reply is still read through the CORBA_2_3 stream for the
					    // String value.
					    out = ((ObjectImpl)this)._request("getGroupById",true);
					    out.write_longlong(gROUP_ID);
					    out.write_boolean(retrieveChildren);
					    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
						Class cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    return (String)$in.read_value(cls);
					} catch(ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
						String _id = $in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class cls = class$6;
							if (cls == null) {
								try {
									cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$6 = cls;
							}
							throw (RecordManagerException)$in.read_value(cls);
						} else
				            throw new UnexpectedException(_id);
					} catch(RemarshalException $rm) {
						return getGroupById(gROUP_ID,retrieveChildren);
					} finally {
						_releaseReply($in);
					}
				} catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
		    } else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = cls;
				}
				ServantObject so = _servant_preinvoke("getGroupById",cls);
				if (so == null) {
				    // no local servant available; try again
				    continue;
				}
				try {
					// Returns from inside the try, so the finally still runs _servant_postinvoke
					// before the value reaches the caller.
					return ((UserControllerEJB)so.servant).getGroupById(gROUP_ID,retrieveChildren);
				} catch(Throwable thr) {
					Throwable $ex = (Throwable)Util.copyObject(thr,_orb());
					if ($ex instanceof RecordManagerException)
						throw (RecordManagerException)$ex;
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
		    }
	    }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Sends a String, a long and a boolean, in that order, and returns a String, with the same
     * loop-based local retry as getGroupById. The local cls is reused: first for the argument's
     * class, then reloaded from class$4 for the result, which is set by then.
     */
    public String getGroupByExternalGroupId(String eXTERNAL_GROUP_IDENTIFIER, long gROUP_ID, boolean retrieveChildren)
	                                        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	    while (true) {
		    if (!Util.isLocal(this)) {
				try {
				    org.omg.CORBA_2_3.portable.OutputStream out;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
					    out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getGroupByExternalGroupId",true);
						Class cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    out.write_value(eXTERNAL_GROUP_IDENTIFIER,cls);
					    out.write_longlong(gROUP_ID);
					    out.write_boolean(retrieveChildren);
					    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
						cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    return (String)$in.read_value(cls);
					} catch(ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
						String _id = $in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class cls = class$6;
							if (cls == null) {
								try {
									cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$6 = cls;
							}
							throw (RecordManagerException)$in.read_value(cls);
						} else
				            throw new UnexpectedException(_id);
					} catch(RemarshalException $rm) {
						return getGroupByExternalGroupId(eXTERNAL_GROUP_IDENTIFIER,gROUP_ID,retrieveChildren);
					} finally {
						_releaseReply($in);
					}
				} catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
		    } else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = cls;
				}
				ServantObject so = _servant_preinvoke("getGroupByExternalGroupId",cls);
				if (so == null) {
				    // no local servant available; try again
				    continue;
				}
				try {
					return ((UserControllerEJB)so.servant).getGroupByExternalGroupId(eXTERNAL_GROUP_IDENTIFIER,gROUP_ID,retrieveChildren);
				} catch(Throwable thr) {
					Throwable $ex = (Throwable)Util.copyObject(thr,_orb());
					if ($ex instanceof RecordManagerException)
						throw (RecordManagerException)$ex;
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
		    }
	    }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


    /**
     * Sends two Strings and then a boolean and returns a String, with the same loop-based local
     * retry as getGroupById.
     */
    public String getGroupByName(String gROUP_NAME, String eXTERNAL_GROUP_IDENTIFIER, boolean retrieveChildren)
	                             throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
      try {
	    while (true) {
		    if (!Util.isLocal(this)) {
				try {
				    org.omg.CORBA_2_3.portable.OutputStream out;
					org.omg.CORBA_2_3.portable.InputStream $in = null;
					try {
					    out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getGroupByName",true);
						Class cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    out.write_value(gROUP_NAME,cls);
						cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    out.write_value(eXTERNAL_GROUP_IDENTIFIER,cls);
					    out.write_boolean(retrieveChildren);
					    $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
						cls = class$4;
						if (cls == null) {
							try {
								cls = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = cls;
						}
					    return (String)$in.read_value(cls);
					} catch(ApplicationException $ex) {
						$in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
						String _id = $in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class cls = class$6;
							if (cls == null) {
								try {
									cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex) {
									throw new NoClassDefFoundError(ex.getMessage());
								}
								class$6 = cls;
							}
							throw (RecordManagerException)$in.read_value(cls);
						} else
				            throw new UnexpectedException(_id);
					} catch(RemarshalException $rm) {
						return getGroupByName(gROUP_NAME,eXTERNAL_GROUP_IDENTIFIER,retrieveChildren);
					} finally {
						_releaseReply($in);
					}
				} catch(SystemException ex) {
					throw Util.mapSystemException(ex);
				}
		    } else {
				Class cls = class$7;
				if (cls == null) {
					try {
						cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = cls;
				}
				ServantObject so = _servant_preinvoke("getGroupByName",cls);
				if (so == null) {
				    // no local servant available; try again
				    continue;
				}
				try {
					return ((UserControllerEJB)so.servant).getGroupByName(gROUP_NAME,eXTERNAL_GROUP_IDENTIFIER,retrieveChildren);
				} catch(Throwable thr) {
					Throwable $ex = (Throwable)Util.copyObject(thr,_orb());
					if ($ex instanceof RecordManagerException)
						throw (RecordManagerException)$ex;
					throw Util.wrapException($ex);
				} finally {
					_servant_postinvoke(so);
				}
		    }
	    }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }


	/**
	 * Sends a long and three ints, with the ints written as four-byte IDL longs, and returns a
	 * String. The local retry here is recursive again rather than a loop.
	 */
	public String getGroupList(long startTime, int pageNo, int pageSize, int sortType) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getGroupList", true);
						out.write_longlong(startTime);
						out.write_long(pageNo);
						out.write_long(pageSize);
						// The fourth and last argument; the server reads startTime, pageNo,
						// pageSize and sortType in exactly this order.
						out.write_long(sortType);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						java.lang.Class c = class$4;
						if (c == null) {
							try {
								c = Class.forName("java.lang.String");
							}
							catch (java.lang.ClassNotFoundException exc) {
								throw new java.lang.NoClassDefFoundError(exc.getMessage());
							}
							class$4 = c;
						}
						return (String) in.read_value(c);
					}
					catch (ApplicationException _ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							java.lang.Class c = class$6;
							if (c == null) {
								try {
									c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								}
								catch (java.lang.ClassNotFoundException exc) {
									throw new java.lang.NoClassDefFoundError(exc.getMessage());
								}
								class$6 = c;
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(c);
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (RemarshalException _rm) {
						return getGroupList(startTime, pageNo, pageSize, sortType);
					}
					finally {
						_releaseReply(in);
					}
				}
				catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}

			}
			else {
				java.lang.Class c = class$7;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					}
					catch (java.lang.ClassNotFoundException exc) {
						throw new java.lang.NoClassDefFoundError(exc.getMessage());
					}
					class$7 = c;
				}
				ServantObject _so = _servant_preinvoke("getGroupList", c);
				if (_so == null) {
					return getGroupList(startTime, pageNo, pageSize, sortType);
				}
				try {
					try {
						return ((UserControllerEJB) _so.servant).getGroupList(startTime, pageNo, pageSize, sortType);
					}
					catch (Throwable _exception) {
						Throwable _copy = (Throwable) Util.copyObject(_exception, _orb());
						if (_copy instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException) _copy;
						}
						else {
							throw Util.wrapException(_copy);
						}
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * One long argument and a String result, with the same paths as getGroupList.
	 */
	public String getGroupListByUserId(long userId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("getGroupListByUserId", true);
						out.write_longlong(userId);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						java.lang.Class c = class$4;
						if (c == null) {
							try {
								c = Class.forName("java.lang.String");
							}
							catch (java.lang.ClassNotFoundException exc) {
								throw new java.lang.NoClassDefFoundError(exc.getMessage());
							}
							class$4 = c;
						}
						return (String) in.read_value(c);
					}
					catch (ApplicationException _ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							java.lang.Class c = class$6;
							if (c == null) {
								try {
									c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								}
								catch (java.lang.ClassNotFoundException exc) {
									throw new java.lang.NoClassDefFoundError(exc.getMessage());
								}
								class$6 = c;
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(c);
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (RemarshalException _rm) {
						return getGroupListByUserId(userId);
					}
					finally {
						_releaseReply(in);
					}
				}
				catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}

			}
			else {
				java.lang.Class c = class$7;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					}
					catch (java.lang.ClassNotFoundException exc) {
						throw new java.lang.NoClassDefFoundError(exc.getMessage());
					}
					class$7 = c;
				}
				ServantObject _so = _servant_preinvoke("getGroupListByUserId", c);
				if (_so == null) {
					return getGroupListByUserId(userId);
				}
				try {
					try {
						return ((UserControllerEJB) _so.servant).getGroupListByUserId(userId);
					}
					catch (Throwable _exception) {
						Throwable _copy = (Throwable) Util.copyObject(_exception, _orb());
						if (_copy instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException) _copy;
						}
						else {
							throw Util.wrapException(_copy);
						}
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Sends one String and returns the long read from the reply.
	 */
	public long addGroup(String groupName) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addGroup", true);
						java.lang.Class c = class$4;
						if (c == null) {
							try {
								c = Class.forName("java.lang.String");
							}
							catch (java.lang.ClassNotFoundException exc) {
								throw new java.lang.NoClassDefFoundError(exc.getMessage());
							}
							class$4 = c;
						}
						out.write_value(groupName, c);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// The long result is returned straight from the stream; a primitive needs
						// no class lookup.
						return in.read_longlong();
					}
					catch (ApplicationException _ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							java.lang.Class c = class$6;
							if (c == null) {
								try {
									c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								}
								catch (java.lang.ClassNotFoundException exc) {
									throw new java.lang.NoClassDefFoundError(exc.getMessage());
								}
								class$6 = c;
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(c);
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (RemarshalException _rm) {
						return addGroup(groupName);
					}
					finally {
						_releaseReply(in);
					}
				}
				catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}

			}
			else {
				java.lang.Class c = class$7;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					}
					catch (java.lang.ClassNotFoundException exc) {
						throw new java.lang.NoClassDefFoundError(exc.getMessage());
					}
					class$7 = c;
				}
				ServantObject _so = _servant_preinvoke("addGroup", c);
				if (_so == null) {
					return addGroup(groupName);
				}
				try {
					try {
						return ((UserControllerEJB) _so.servant).addGroup(groupName);
					}
					catch (Throwable _exception) {
						Throwable _copy = (Throwable) Util.copyObject(_exception, _orb());
						if (_copy instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException) _copy;
						}
						else {
							throw Util.wrapException(_copy);
						}
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Sends one long and expects an empty reply. No return follows _invoke: after success, after a
	 * retried call or after the local servant call, control falls out of the try blocks and the
	 * method ends normally.
	 */
	public void deleteGroup(long groupId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream in = null;
					try {
						OutputStream out = (OutputStream) _request("deleteGroup", true);
						out.write_longlong(groupId);
						_invoke(out);
					}
					catch (ApplicationException _ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
						String _id = in.read_string();
						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							java.lang.Class c = class$6;
							if (c == null) {
								try {
									c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								}
								catch (java.lang.ClassNotFoundException exc) {
									throw new java.lang.NoClassDefFoundError(exc.getMessage());
								}
								class$6 = c;
							}
							throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(c);
						}
						else {
							throw new UnexpectedException(_id);
						}
					}
					catch (RemarshalException _rm) {
						deleteGroup(groupId);
					}
					finally {
						_releaseReply(in);
					}
				}
				catch (SystemException _ex) {
					throw Util.mapSystemException(_ex);
				}

			}
			else {
				java.lang.Class c = class$7;
				if (c == null) {
					try {
						c = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
					}
					catch (java.lang.ClassNotFoundException exc) {
						throw new java.lang.NoClassDefFoundError(exc.getMessage());
					}
					class$7 = c;
				}
				ServantObject _so = _servant_preinvoke("deleteGroup", c);
				if (_so == null) {
					deleteGroup(groupId);
					return;
				}
				try {
					try {
						((UserControllerEJB) _so.servant).deleteGroup(groupId);
					}
					catch (Throwable _exception) {
						Throwable _copy = (Throwable) Util.copyObject(_exception, _orb());
						if (_copy instanceof com.ibm.gre.engine.util.RecordManagerException) {
							throw (com.ibm.gre.engine.util.RecordManagerException) _copy;
						}
						else {
							throw Util.wrapException(_copy);
						}
					}
				}
				finally {
					_servant_postinvoke(_so);
				}
			}
		}
		catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


   /**
    * Sends a long and a String and expects no reply value. The exception branch throws
    * UnexpectedException early for any id other than the RecordManagerException id and then
    * unmarshals that exception.
    */
   public void updateGroup(long groupId, String groupName) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("updateGroup", true);
                  out.write_longlong(groupId);
                  Class cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  out.write_value(groupName, cls);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (!_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     throw new UnexpectedException(_id);
                  }

                  Class cls = class$6;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                     } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                     }

                     class$6 = cls;
                  }

                  throw (RecordManagerException)in.read_value(cls);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  this.updateGroup(groupId, groupName);
                  return;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            Class cls = class$7;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }

               class$7 = cls;
            }

            ServantObject so = this._servant_preinvoke("updateGroup", cls);
            if (so == null) {
               this.updateGroup(groupId, groupName);
               return;
            }

            try {
               UserControllerEJB servant = (UserControllerEJB)so.servant;
               servant.updateGroup(groupId, groupName);
            } catch (Throwable ex) {
               // the servant's exception is copied so the caller gets it by value
               Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
               if (copyEx instanceof RecordManagerException) {
                  throw (RecordManagerException)copyEx;
               } else {
                  throw Util.wrapException(copyEx);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }


   /**
    * Sends two Strings, in parameter order, and expects no reply value, with the same exception
    * branches as updateGroup.
    */
   public void addGroupList(String groupName, String groupList) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addGroupList", true);
                  Class cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  out.write_value(groupName, cls);
                  cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  out.write_value(groupList, cls);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (!_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     throw new UnexpectedException(_id);
                  }

                  Class cls = class$6;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                     } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                     }

                     class$6 = cls;
                  }

                  throw (RecordManagerException)in.read_value(cls);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  this.addGroupList(groupName, groupList);
                  return;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            Class cls = class$7;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }

               class$7 = cls;
            }

            ServantObject so = this._servant_preinvoke("addGroupList", cls);
            if (so == null) {
               this.addGroupList(groupName, groupList);
               return;
            }

            try {
               UserControllerEJB servant = (UserControllerEJB)so.servant;
               servant.addGroupList(groupName, groupList);
            } catch (Throwable ex) {
               // the servant's exception is copied so the caller gets it by value
               Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
               if (copyEx instanceof RecordManagerException) {
                  throw (RecordManagerException)copyEx;
               } else {
                  throw Util.wrapException(copyEx);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }


   /**
    * Takes no arguments, so the request is built and invoked in a single expression, and the reply
    * holds one String value. It keeps its method name as the operation, like the other getters
    * that declare RecordManagerException.
    */
   public String getRolesList() throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("getRolesList", true));
                  Class cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  // The value may be null, because read_value reads a boxed string.
                  String retMsg = (String)in.read_value(cls);
                  return retMsg;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (!_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     throw new UnexpectedException(_id);
                  }

                  Class cls = class$6;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                     } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                     }

                     class$6 = cls;
                  }

                  throw (RecordManagerException)in.read_value(cls);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.getRolesList();
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            Class cls = class$7;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }

               class$7 = cls;
            }

            ServantObject so = this._servant_preinvoke("getRolesList", cls);
            if (so == null) {
               return this.getRolesList();
            }

            try {
               UserControllerEJB servant = (UserControllerEJB)so.servant;
               return servant.getRolesList();
            } catch (Throwable ex) {
               // the servant's exception is copied so the caller gets it by value
               Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
               if (copyEx instanceof RecordManagerException) {
                  throw (RecordManagerException)copyEx;
               } else {
                  throw Util.wrapException(copyEx);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }


   /**
    * Sends one long and returns a String, with the same paths as getRolesList.
    */
   public String getRoleByID(long id) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = this._request("getRoleByID", true);
                  out.write_longlong(id);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  Class cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  String retMsg = (String)in.read_value(cls);
                  return retMsg;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (!_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     throw new UnexpectedException(_id);
                  }

                  Class cls = class$6;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                     } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                     }

                     class$6 = cls;
                  }

                  throw (RecordManagerException)in.read_value(cls);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.getRoleByID(id);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            Class cls = class$7;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }

               class$7 = cls;
            }

            ServantObject so = this._servant_preinvoke("getRoleByID", cls);
            if (so == null) {
               return this.getRoleByID(id);
            }

            try {
               UserControllerEJB servant = (UserControllerEJB)so.servant;
               return servant.getRoleByID(id);
            } catch (Throwable ex) {
               // the servant's exception is copied so the caller gets it by value
               Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
               if (copyEx instanceof RecordManagerException) {
                  throw (RecordManagerException)copyEx;
               } else {
                  throw Util.wrapException(copyEx);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }


    /**
     * Sends the long l and then the string s, and expects no reply value. The local code follows
     * the remote branch without an else, and the remote branch always returns or throws, so the
     * local code runs only when Util.isLocal is true.
     */
    public void updateRole(long l, String s)
        throws RecordManagerException, RemoteException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateRole", true);
                    _out.write_longlong(l);
                    Class stringType;
                    // The assignment inside the condition reads class$4 and, when it is null,
                    // loads and stores it in one step.
                    if((stringType = class$4) == null)
                        try
                        {
                            class$4 = stringType = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    _out.write_value(s, stringType);
                    // With no reply value, control leaves the try and reaches the return after the
                    // finally.
                    _invoke(_out);
                }
                catch(ApplicationException applicationexception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = _in.read_string();
                    if(exceptionId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream in = _in;
                        Class exceptionType;
                        if((exceptionType = class$6) == null)
                            try
                            {
                                class$6 = exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception2)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
                            }
                        throw (RecordManagerException)in.read_value(exceptionType);
                    } else
                    {
                        throw new UnexpectedException(exceptionId);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    updateRole(l, s);
                }
                finally
                {
                    _releaseReply(_in);
                }
                // Reached after success and after a retried call; neither needs anything more.
                return;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        Class remoteInterface;
        if((remoteInterface = class$7) == null)
            try
            {
                class$7 = remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception1)
            {
                throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
            }
        ServantObject servantobject;
        if((servantobject = _servant_preinvoke("updateRole", remoteInterface)) == null)
        {
            updateRole(l, s);
            return;
        }
        try
        {
            ((UserControllerEJB)servantobject.servant).updateRole(l, s);
        }
        catch(Throwable throwable)
        {
            try
            {
                // For this method the failure path releases the servant in the inner finally, and
                // the success path releases it after the try; each invocation takes exactly one of
                // the two.
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof RecordManagerException)
                    throw (RecordManagerException)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        // Release on the success path; the exception path has already released in the inner
        // finally above.
        _servant_postinvoke(servantobject);
        return;
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Sends one String and returns a long. Besides RecordManagerException it declares
     * java.lang.Exception. So the remote path matches a second repository id and unmarshals a
     * generic Exception through class$8, and the local path rethrows any copied Exception
     * directly.
     */
    public long addRole(String s)
        throws RecordManagerException, RemoteException, Exception
    {
        try
        {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addRole", true);
                    Class stringType;
                    if((stringType = class$4) == null)
                        try
                        {
                            class$4 = stringType = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    _out.write_value(s, stringType);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    long roleId = _in.read_longlong();
                    return roleId;
                }
                catch(ApplicationException applicationexception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = _in.read_string();
                    if(exceptionId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream in = _in;
                        Class exceptionType;
                        if((exceptionType = class$6) == null)
                            try
                            {
                                class$6 = exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception2)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
                            }
                        throw (RecordManagerException)in.read_value(exceptionType);
                    }
                    // Tested only after the RecordManagerException id, so the more specific type
                    // is tried first.
                    if(exceptionId.equals("IDL:java/lang/Ex:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream exceptionIn = _in;
                        Class genericExceptionType;
                        if((genericExceptionType = class$8) == null)
                            try
                            {
                                class$8 = genericExceptionType = Class.forName("java.lang.Exception");
                            }
                            catch(ClassNotFoundException classnotfoundexception4)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception4.getMessage());
                            }
                        // The generic Exception is rebuilt with class$8 and thrown as addRole
                        // declares.
                        throw (Exception)exceptionIn.read_value(genericExceptionType);
                    } else
                    {
                        throw new UnexpectedException(exceptionId);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    return addRole(s);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        Class remoteInterface;
        if((remoteInterface = class$7) == null)
            try
            {
                class$7 = remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception1)
            {
                throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
            }
        ServantObject servantobject;
        if((servantobject = _servant_preinvoke("addRole", remoteInterface)) == null)
            return addRole(s);
        // Assigned inside the try so the success path can release the servant before returning the
        // value.
        long servantRoleId;
        try
        {
            servantRoleId = ((UserControllerEJB)servantobject.servant).addRole(s);
        }
        catch(Throwable throwable)
        {
            try
            {
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof RecordManagerException)
                    throw (RecordManagerException)throwable;
                // RuntimeException is a subclass of Exception, so runtime failures from the
                // servant also leave here without wrapping; only Errors and other throwables that
                // are not Exceptions reach wrapException.
                if(throwable instanceof Exception)
                    throw (Exception)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        _servant_postinvoke(servantobject);
        return servantRoleId;
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Sends one long and expects no reply value, with the same layout as updateRole.
     */
    public void deleteRole(long l)
        throws RecordManagerException, RemoteException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    OutputStream _out = _request("deleteRole", true);
                    _out.write_longlong(l);
                    _invoke(_out);
                }
                catch(ApplicationException applicationexception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = _in.read_string();
                    if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream in = _in;
                        Class exceptionType;
                        if((exceptionType = class$6) == null)
                            try
                            {
                                class$6 = exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (RecordManagerException)in.read_value(exceptionType);
                    } else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    deleteRole(l);
                }
                finally
                {
                    _releaseReply(_in);
                }
                // Reached after success and after a retried call, as in updateRole.
                return;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        Class remoteInterface;
        if((remoteInterface = class$7) == null)
            try
            {
                class$7 = remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception2)
            {
                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
            }
        ServantObject servantobject;
        if((servantobject = _servant_preinvoke("deleteRole", remoteInterface)) == null)
        {
            deleteRole(l);
            return;
        }
        try
        {
            ((UserControllerEJB)servantobject.servant).deleteRole(l);
        }
        catch(Throwable throwable)
        {
            try
            {
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof RecordManagerException)
                    throw (RecordManagerException)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        _servant_postinvoke(servantobject);
        return;
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }


    /**
     * Takes no arguments and returns a String, read as a value from the reply or taken from the
     * servant. The layout is the same as updateRole, and the local result is held in userLocale
     * until _servant_postinvoke has run.
     */
    public String getUserLocale()
        throws RecordManagerException, RemoteException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    // No arguments, so the request is created and invoked in a single expression.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getUserLocale", true));
                    org.omg.CORBA_2_3.portable.InputStream in = _in;
                    Class stringType;
                    if((stringType = class$4) == null)
                        try
                        {
                            class$4 = stringType = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    String s = (String)in.read_value(stringType);
                    return s;
                }
                catch(ApplicationException applicationexception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = _in.read_string();
                    if(exceptionId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream exceptionIn = _in;
                        Class exceptionType;
                        if((exceptionType = class$6) == null)
                            try
                            {
                                class$6 = exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception1)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                            }
                        throw (RecordManagerException)exceptionIn.read_value(exceptionType);
                    } else
                    {
                        throw new UnexpectedException(exceptionId);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    return getUserLocale();
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        Class remoteInterface;
        if((remoteInterface = class$7) == null)
            try
            {
                class$7 = remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception2)
            {
                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
            }
        ServantObject servantobject;
        if((servantobject = _servant_preinvoke("getUserLocale", remoteInterface)) == null)
            return getUserLocale();
        String userLocale;
        try
        {
            userLocale = ((UserControllerEJB)servantobject.servant).getUserLocale();
        }
        catch(Throwable throwable)
        {
            try
            {
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof RecordManagerException)
                    throw (RecordManagerException)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        // Release on the success path; the exception path releases in the inner finally.
        _servant_postinvoke(servantobject);
        return userLocale;
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }


	/**
	 * Declares only RemoteException, so the operation uses the _get_ attribute name and any
	 * ApplicationException becomes UnexpectedException. This method and the three after it pass
	 * class literals instead of the class$ caches. They also have no outer Throwable catch,
	 * because everything they throw is declared or unchecked.
	 */
	public String getEffectiveUserLocale() throws java.rmi.RemoteException {
		// begin-local-optimization
		if (Util.isLocal(this)) {
			// UserControllerEJB.class is a compile-time literal, so no cache or Class.forName
			// lookup is needed here.
			ServantObject so = _servant_preinvoke("_get_effectiveUserLocale",
					UserControllerEJB.class);
			if (so == null) {
				return getEffectiveUserLocale();
			}
			try {
				return ((UserControllerEJB) so.servant).getEffectiveUserLocale();
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				// Only wrapException applies, since this getter declares no checked exception
				// besides RemoteException.
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		// end-local-optimization
		try {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"_get_effectiveUserLocale", true);
				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				// String.class plays the role class$4 plays elsewhere; the value may be null.
				String $result = (String) $in.read_value(String.class);
				return $result;
			} catch (ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
						.getInputStream();
				String _id = $in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch (RemarshalException $rm) {
				return getEffectiveUserLocale();
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}


	/**
	 * The same as getEffectiveUserLocale, for the _get_effectiveUserTimeZone attribute.
	 */
	public String getEffectiveUserTimeZone() throws java.rmi.RemoteException {
		// begin-local-optimization
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("_get_effectiveUserTimeZone",
					UserControllerEJB.class);
			if (so == null) {
				return getEffectiveUserTimeZone();
			}
			try {
				return ((UserControllerEJB) so.servant)
						.getEffectiveUserTimeZone();
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		// end-local-optimization
		try {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"_get_effectiveUserTimeZone", true);
				$in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
				String $result = (String) $in.read_value(String.class);
				return $result;
			} catch (ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
						.getInputStream();
				String _id = $in.read_string();
				throw new java.rmi.UnexpectedException(_id);
			} catch (RemarshalException $rm) {
				return getEffectiveUserTimeZone();
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}


	/**
	 * Sends one String and expects no reply value; RecordManagerException keeps its type on both
	 * paths, and other failures become RemoteException.
	 */
	public void setUserLocale(String locale)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		// begin-local-optimization
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("setUserLocale",
					UserControllerEJB.class);
			if (so == null) {
				setUserLocale(locale);
				return;
			}
			try {
				((UserControllerEJB) so.servant).setUserLocale(locale);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
					throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		// end-local-optimization
		try {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"setUserLocale", true);
				// String.class tells write_value to marshal the argument as a boxed string value,
				// which also admits null.
				$out.write_value(locale, String.class);
				_invoke($out);
				return;
			} catch (ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
						.getInputStream();
				String _id = $in.read_string();
				if (_id
						.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
					// read_value is given the class literal directly, and the rebuilt exception is
					// thrown with its declared type.
					throw (com.ibm.gre.engine.util.RecordManagerException) $in
							.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch (RemarshalException $rm) {
				// After the retry returns, the finally releases this attempt's stream and the
				// method ends normally.
				setUserLocale(locale);
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}


	/**
	 * The same as setUserLocale, for the setUserTimeZone operation.
	 */
	public void setUserTimeZone(String tz)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException {
		// begin-local-optimization
		if (Util.isLocal(this)) {
			ServantObject so = _servant_preinvoke("setUserTimeZone",
					UserControllerEJB.class);
			if (so == null) {
				setUserTimeZone(tz);
				return;
			}
			try {
				((UserControllerEJB) so.servant).setUserTimeZone(tz);
				return;
			} catch (Throwable ex) {
				Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
				if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
					throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
				}
				throw Util.wrapException(exCopy);
			} finally {
				_servant_postinvoke(so);
			}
		}
		// end-local-optimization
		try {
			org.omg.CORBA_2_3.portable.InputStream $in = null;
			try {
				org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"setUserTimeZone", true);
				$out.write_value(tz, String.class);
				_invoke($out);
				return;
			} catch (ApplicationException $ex) {
				$in = (org.omg.CORBA_2_3.portable.InputStream) $ex
						.getInputStream();
				String _id = $in.read_string();
				if (_id
						.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
					throw (com.ibm.gre.engine.util.RecordManagerException) $in
							.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
				} else {
					throw new java.rmi.UnexpectedException(_id);
				}
			} catch (RemarshalException $rm) {
				setUserTimeZone(tz);
			} finally {
				_releaseReply($in);
			}
		} catch (SystemException ex) {
			throw Util.mapSystemException(ex);
		}
	}

	// Rethrows any throwable without declaring it as a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original object is thrown unchanged. At each
		// call site T is inferred as RuntimeException, which is why callers can write throw
		// rethrow$(x) without declaring any extra checked exception. The method never returns
		// normally.
		throw (T) thrown;
	}
}
