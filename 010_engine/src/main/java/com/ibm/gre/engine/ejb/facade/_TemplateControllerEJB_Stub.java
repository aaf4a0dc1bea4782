/*
 * Lets a client call the TemplateControllerEJB remote interface over RMI-IIOP, or directly on a
 * servant in the same ORB. Each interface method first checks Util.isLocal. The remote branch
 * writes arguments in declared order to a request from _request, sends it with _invoke, reads the
 * reply and releases it in finally. The colocated branch borrows the servant through
 * _servant_preinvoke, calls it, and hands it back with _servant_postinvoke. Static Class fields,
 * filled lazily and shared across methods, cache reflective lookups, and declared checked
 * exceptions are rebuilt from the reply's repository id while other failures go through
 * UnexpectedException or Util's mapping and wrapping helpers.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the javax.rmi.CORBA Stub base, whose ObjectImpl delegate supplies _request, _invoke,
 * _releaseReply, _servant_preinvoke and _orb. Those calls need a delegate, which the ORB attaches
 * when it connects or unmarshals this object, so a bare new instance cannot serve calls by itself.
 */
public class _TemplateControllerEJB_Stub extends Stub implements TemplateControllerEJB
{

    /**
     * The ORB reads these repository ids to learn which remote interfaces the reference supports,
     * for example when narrowing. The first entry names the interface this class declares,
     * followed by EJBObject and NotifiableController.
     */
    public String[] _ids()
    {
        // Returns the shared static array itself, not a copy, so every instance reports the same
        // ids.
        return _type_ids;
    }
    //	Repository ids of the remote interfaces implemented by this stub
    private static final String _type_ids[] = {
        "RMI:com.ibm.gre.engine.ejb.facade.TemplateControllerEJB:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"
    };
    /**
     * Lazily filled cache of the EJBHome Class that getEJBHome passes to read_Object. It stays
     * null until the first remote getEJBHome call reaches the lookup.
     */
    static Class ejbHomeClass;

    /**
     * Returns the bean's home. Remotely this is the IDL attribute getter "_get_EJBHome" answered
     * with an object reference; colocated, it asks the servant directly and copies the answer.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        // Util.isLocal is true when the delegate reports a servant in this ORB. In that case the
        // whole remote block is skipped and control drops to the colocated path that follows it.
        if(!Util.isLocal(this)) {
            try
            {
                // Declared outside the inner try so the finally block can release whichever reply
                // stream was obtained. It stays null if _request or _invoke fails before a reply
                // exists.
                InputStream istream = null;
                try
                {
                    // The second argument true asks for a reply. The operation name must match
                    // what the server side dispatches on, so it cannot be renamed on one side
                    // only.
                    OutputStream ostream = _request("_get_EJBHome", true);
                    istream = (InputStream)_invoke(ostream);
                    InputStream _input = istream;
                    Class _cls = ejbHomeClass;
                    // The Class is resolved by name on first use and kept in the static field for
                    // later calls. A missing class becomes NoClassDefFoundError, an Error that the
                    // SystemException handler below does not catch.
                    if(_cls == null)
                        try
                        {
                            _cls = ejbHomeClass = Class.forName("javax.ejb.EJBHome");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // read_Object with a Class narrows the incoming object reference to that type,
                    // so the cast to EJBHome holds for a well-formed reply.
                    EJBHome _result = (EJBHome)_input.read_Object(_cls);
                    return _result;
                }
                catch(ApplicationException applicationexception)
                {
                    // An ApplicationException means the server raised a checked exception, and its
                    // stream begins with that exception's repository id. This method declares only
                    // RemoteException, so whatever id arrives is reported as an
                    // UnexpectedException carrying the id as its message.
                    istream = (InputStream)applicationexception.getInputStream();
                    String s = istream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException _exception)
                {
                    // RemarshalException tells the stub to reissue the request, for instance after
                    // a location forward. The method calls itself, which runs the isLocal check
                    // again, and the finally below still releases the stream of the abandoned
                    // attempt.
                    EJBHome ejbhome = getEJBHome();
                    return ejbhome;
                }
                finally
                {
                    // Runs on every exit from the inner try: normal return, retry and thrown
                    // exception. It hands the reply buffer back to the ORB, and
                    // ObjectImpl._releaseReply accepts the null passed when no reply was read.
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions such as communication failures are converted by
                // Util.mapSystemException, so callers see RMI exception types instead of CORBA
                // ones.
                throw Util.mapSystemException(systemexception);
            }
        }
        // Colocated path: the servant is called directly in this VM, with no network request.
        String _op = "_get_EJBHome";
        // getEJBHome is declared on EJBObject, so that interface is the type passed to
        // _servant_preinvoke; the servant must be assignable to it for the call to go ahead.
        Class _cls = ejbObjectClass;
        if(_cls == null)
            try
            {
                _cls = ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // _servant_preinvoke returns null when the servant is not local after all or does not
        // match _cls. Otherwise the ORB keeps per-call state for it until _servant_postinvoke.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            // On null the method calls itself; the repeated isLocal check then normally takes the
            // remote branch instead.
            EJBHome ejbhome1 = getEJBHome();
            return ejbhome1;
        }
        EJBHome ejbhome2;
        try
        {
            EJBObject _self = (EJBObject)_so.servant;
            EJBHome ejbhome = _self.getEJBHome();
            // Util.copyObject gives the caller what marshalling would have given, so a colocated
            // caller sees the same by-value behaviour as a remote one.
            ejbhome2 = (EJBHome)Util.copyObject(ejbhome, _orb());
        }
        catch(Throwable throwable)
        {
            // The servant's exception is copied for the same reason, then turned into a
            // RemoteException by Util.wrapException and thrown. The finally still runs before it
            // leaves.
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            // Every non-null preinvoke must be paired with this call. Placing it in finally means
            // a thrown exception cannot leave the servant checked out.
            _servant_postinvoke(_so);
        }
        return ejbhome2;
    }

    /**
     * Cache of the EJBObject Class, shared by the colocated paths of getEJBHome, getPrimaryKey,
     * remove, getHandle and isIdentical. Static fields are visible to every method regardless of
     * where they are declared in the class.
     */
    static Class ejbObjectClass;

    /**
     * Returns the bean's primary key. Its static type is Object, so on the wire it travels as a
     * CORBA any and not as a specific type.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                InputStream istream = null;
                try
                {
                    OutputStream ostream = _request("_get_primaryKey", true);
                    istream = (InputStream)_invoke(ostream);
                    // Util.readAny decodes the any into whatever Java object the server wrote;
                    // callers must cast the result themselves.
                    java.lang.Object obj = Util.readAny(istream);
                    return obj;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (InputStream)applicationexception.getInputStream();
                    String s = istream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry. It re-enters the method and the finally below releases this
                    // attempt's reply.
                    java.lang.Object obj1 = getPrimaryKey();
                    return obj1;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        // The operation name must match the remote "_get_primaryKey" so the servant-side check and
        // the wire request name the same operation.
        String _op = "_get_primaryKey";
        Class _cls = ejbObjectClass;
        if(_cls == null)
            try
            {
                _cls = ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            // The servant was not usable here, so the method is re-entered and the isLocal check
            // decides again.
            java.lang.Object obj2 = getPrimaryKey();
            return obj2;
        }
        java.lang.Object obj3;
        try
        {
            EJBObject _self = (EJBObject)_so.servant;
            java.lang.Object obj = _self.getPrimaryKey();
            // The key is copied so that a caller changing it cannot alter the servant's own key
            // object.
            obj3 = Util.copyObject(obj, _orb());
        }
        catch(Throwable throwable)
        {
            // The exception is held as Object only to pass to copyObject, then cast back to
            // Throwable.
            java.lang.Object obj4 = throwable;
            Throwable throwable1 = (Throwable)Util.copyObject(obj4, _orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return obj3;
    }

    /**
     * Cache of the RemoveException Class. It is read only when remove's reply carries that
     * exception's repository id.
     */
    static Class removeExceptionClass;

    /**
     * Asks the bean to remove itself. A RemoveException raised on the server side reaches the
     * caller as a RemoveException on both paths; other failures come back as RemoteException
     * types.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this)) {
            try
            {
                // Typed as the CORBA 2.3 stream because read_value, needed to rebuild the
                // RemoveException as a value, exists only on that subtype.
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    OutputStream ostream = _request("remove", true);
                    // There is no result to read, so the reply from _invoke is not kept. istream
                    // stays null unless the application-exception branch sets it.
                    _invoke(ostream);
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = istream.read_string();
                    // This is the repository id of javax.ejb.RemoveException under the Java-to-IDL
                    // rule that shortens a trailing "Exception" to "Ex". Any other id is reported
                    // as UnexpectedException.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = removeExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = removeExceptionClass = Class.forName("javax.ejb.RemoveException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // read_value rebuilds the exception from the rest of the stream as a value
                        // type. It is thrown as-is so callers can catch RemoveException directly.
                        RemoveException _result = (RemoveException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Retry on remarshal. After it finishes, control passes through the finally to
                    // the return below.
                    remove();
                }
                finally
                {
                    _releaseReply(istream);
                }
                // Reached after a normal invoke or a completed retry. Without it control would
                // fall out of the if block into the colocated path and remove the bean a second
                // time.
                return;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "remove";
        Class _cls = ejbObjectClass;
        if(_cls == null)
            try
            {
                _cls = ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // Same servant handshake as the other EJBObject methods. If it returns null, the recursive
        // call below re-checks locality.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            remove();
            return;
        }
        try
        {
            EJBObject _self = (EJBObject)_so.servant;
            // A void call, so there is no result to copy; only a thrown exception needs copying.
            _self.remove();
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // RemoveException is the one checked exception remove declares, so its copy is
            // rethrown unchanged. Anything else goes through Util.wrapException.
            if(throwable1 instanceof RemoveException)
                throw (RemoveException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Cache of the Handle Class, used only to read getHandle's reply as an abstract interface.
     */
    static Class handleClass;

    /**
     * Returns a serializable Handle for the bean, read remotely from the "_get_handle" attribute
     * getter.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                // Needs the CORBA 2.3 stream type for read_abstract_interface.
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    OutputStream ostream = _request("_get_handle", true);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    org.omg.CORBA_2_3.portable.InputStream _input = istream;
                    Class _cls = handleClass;
                    if(_cls == null)
                        try
                        {
                            _cls = handleClass = Class.forName("javax.ejb.Handle");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // Handle maps to an IDL abstract interface, so the reply may hold either an
                    // object reference or a value. read_abstract_interface reads the leading
                    // discriminator and returns whichever form follows.
                    Handle _result = (Handle)_input.read_abstract_interface(_cls);
                    return _result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = istream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry through recursion, as in the other methods.
                    Handle handle = getHandle();
                    return handle;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "_get_handle";
        Class _cls = ejbObjectClass;
        if(_cls == null)
            try
            {
                _cls = ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            Handle handle1 = getHandle();
            return handle1;
        }
        Handle handle2;
        try
        {
            EJBObject _self = (EJBObject)_so.servant;
            Handle handle = _self.getHandle();
            // The handle is copied so the caller's instance is separate from the servant's.
            handle2 = (Handle)Util.copyObject(handle, _orb());
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return handle2;
    }


    /**
     * Asks whether the given EJBObject refers to the same bean as this one. The argument goes out
     * as an object reference and the answer comes back as a single CORBA boolean.
     */
    public boolean isIdentical(EJBObject object)
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                InputStream istream = null;
                try
                {
                    OutputStream ostream = _request("isIdentical", true);
                    // Util.writeRemoteObject writes the argument as a CORBA object reference. If
                    // it is an exported server object rather than a stub, its tie is found and
                    // connected first.
                    Util.writeRemoteObject(ostream, object);
                    istream = (InputStream)_invoke(ostream);
                    // The reply body is just one boolean, so there is no class lookup here, unlike
                    // the methods that read objects or values.
                    boolean _result = istream.read_boolean();
                    return _result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (InputStream)applicationexception.getInputStream();
                    String s = istream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException _exception)
                {
                    // On remarshal the original argument is resent by calling the method again.
                    boolean flag = isIdentical(object);
                    return flag;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "isIdentical";
        Class _cls = ejbObjectClass;
        if(_cls == null)
            try
            {
                _cls = ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            boolean flag1 = isIdentical(object);
            return flag1;
        }
        boolean flag2;
        try
        {
            EJBObject _self = (EJBObject)_so.servant;
            // isIdentical is the only colocated path that copies an argument. The servant gets a
            // copy of object, matching what it would receive over the wire; the boolean result
            // needs no copy.
            EJBObject objectCopy = (EJBObject)Util.copyObject(object, _orb());
            boolean flag = _self.isIdentical(objectCopy);
            flag2 = flag;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return flag2;
    }

    /**
     * Cache of the String Class. Strings in this interface are written and read with write_value
     * and read_value, as value types rather than plain CORBA strings, so a null String can be sent
     * or returned.
     */
    static Class stringClass;

    /**
     * Implements NotifiableController's accessor for the bean id. Remotely it is the attribute
     * getter "_get_beanId".
     */
    public String getBeanId()
        throws RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    OutputStream ostream = _request("_get_beanId", true);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    org.omg.CORBA_2_3.portable.InputStream _input = istream;
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // Read as a value of type String, so the result may be null.
                    String s = (String)_input.read_value(_cls);
                    return s;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = istream.read_string();
                    throw new UnexpectedException(s1);
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry, re-running the locality check.
                    String s2 = getBeanId();
                    return s2;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "_get_beanId";
        // Unlike the other methods, the colocated check uses NotifiableController, the interface
        // that declares getBeanId.
        Class _cls = notifiableControllerClass;
        if(_cls == null)
            try
            {
                _cls = notifiableControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            String s3 = getBeanId();
            return s3;
        }
        String s4;
        try
        {
            NotifiableController _self = (NotifiableController)_so.servant;
            // The String from the servant is returned without a copyObject call; only a thrown
            // exception is copied on this path.
            String s = _self.getBeanId();
            s4 = s;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return s4;
    }

    /**
     * Cache used only by getBeanId's colocated path.
     */
    static Class notifiableControllerClass;
    /**
     * Cache shared by all eight methods that declare RecordManagerException. It is read when a
     * reply carries that exception's id.
     */
    static Class recordManagerExceptionClass;

    /**
     * Sends l, l1, l2 and i to the bean and returns its String answer. A RecordManagerException
     * raised by the bean reaches the caller unwrapped on both the remote and the colocated path.
     */
    public String getNewComponent(long l, long l1, long l2, int i)
        throws RecordManagerException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    OutputStream ostream = _request("getNewComponent", true);
                    // The arguments must be written in declaration order with these CDR types,
                    // matching what the server reads. Each Java long is a 64-bit longlong and the
                    // int a 32-bit CORBA long, so the body holds 8+8+8+4 = 28 bytes of data plus
                    // any alignment padding.
                    ostream.write_longlong(l);
                    ostream.write_longlong(l1);
                    ostream.write_longlong(l2);
                    ostream.write_long(i);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    org.omg.CORBA_2_3.portable.InputStream _input = istream;
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // The String comes back as a value type, so a null result is possible.
                    String s = (String)_input.read_value(_cls);
                    return s;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = istream.read_string();
                    // Repository id of RecordManagerException under the same "Ex" shortening. Only
                    // this id is turned back into the checked exception; any other id becomes
                    // UnexpectedException with the id as its message.
                    if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = recordManagerExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        // Rebuilt from the reply stream and thrown unchanged, so callers catch
                        // RecordManagerException and not a wrapper.
                        RecordManagerException _result = (RecordManagerException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s1);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry with the same four arguments.
                    String s2 = getNewComponent(l, l1, l2, i);
                    return s2;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "getNewComponent";
        // The colocated check uses the TemplateControllerEJB class because this operation is
        // declared there and not on EJBObject.
        Class _cls = templateControllerClass;
        if(_cls == null)
            try
            {
                _cls = templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            // Falls back to recursion when the servant cannot be used locally.
            String s3 = getNewComponent(l, l1, l2, i);
            return s3;
        }
        String s4;
        try
        {
            TemplateControllerEJB _self = (TemplateControllerEJB)_so.servant;
            // The arguments are primitives, so nothing is copied before the call, and the String
            // result is returned without copying.
            String s = _self.getNewComponent(l, l1, l2, i);
            s4 = s;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // Only the declared checked exception escapes as itself. Runtime exceptions and errors
            // from the servant are converted by Util.wrapException.
            if(throwable1 instanceof RecordManagerException)
                throw (RecordManagerException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return s4;
    }

    /**
     * Cache of the TemplateControllerEJB Class, used by the colocated paths of all eight
     * operations declared on that interface.
     */
    static Class templateControllerClass;

    /**
     * Takes the same argument layout as getNewComponent, three longlongs then a long, but has its
     * own operation name, so the server dispatches it to a separate method.
     */
    public String getSystemComponent(long l, long l1, long l2, int i)
        throws RecordManagerException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    // The name "getSystemComponent" selects the server method; the arguments that
                    // follow must keep the l, l1, l2, i order.
                    OutputStream ostream = _request("getSystemComponent", true);
                    ostream.write_longlong(l);
                    ostream.write_longlong(l1);
                    ostream.write_longlong(l2);
                    ostream.write_long(i);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    org.omg.CORBA_2_3.portable.InputStream _input = istream;
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // The result is read as a String value and may be null.
                    String s = (String)_input.read_value(_cls);
                    return s;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = istream.read_string();
                    // The RecordManagerException id is checked the same way as in getNewComponent;
                    // every other id is reported as UnexpectedException.
                    if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = recordManagerExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        RecordManagerException _result = (RecordManagerException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s1);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry with the same arguments.
                    String s2 = getSystemComponent(l, l1, l2, i);
                    return s2;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "getSystemComponent";
        Class _cls = templateControllerClass;
        if(_cls == null)
            try
            {
                _cls = templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // Null means no usable colocated servant, and the recursive call below re-decides the
        // path.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            String s3 = getSystemComponent(l, l1, l2, i);
            return s3;
        }
        String s4;
        try
        {
            TemplateControllerEJB _self = (TemplateControllerEJB)_so.servant;
            String s = _self.getSystemComponent(l, l1, l2, i);
            s4 = s;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // The declared exception passes through as itself; anything else is wrapped.
            if(throwable1 instanceof RecordManagerException)
                throw (RecordManagerException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return s4;
    }


    /**
     * Returns the primitive long produced by the server. On the wire the String argument comes
     * before the two longs.
     */
    public long addNewSystemComponent(String s, long l, long l1)
        throws RecordManagerException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    // The request stream is cast to the CORBA 2.3 type because write_value, used
                    // for the String, exists only on that subtype.
                    org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addNewSystemComponent", true);
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception1)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                        }
                    // Written first as a value type, so a null s is allowed. The server reads the
                    // fields in this exact order, s then l then l1, so reordering these writes
                    // would corrupt the call.
                    ostream.write_value(s, _cls);
                    ostream.write_longlong(l);
                    ostream.write_longlong(l1);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    // The return value is read directly as an 8-byte longlong; a primitive needs
                    // no class lookup.
                    long _result = istream.read_longlong();
                    return _result;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = istream.read_string();
                    // The only checked exception recognised here is RecordManagerException; other
                    // ids become UnexpectedException.
                    if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = recordManagerExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        RecordManagerException _result = (RecordManagerException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s1);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry. The local name l2 is free here because this method has no
                    // parameter of that name.
                    long l2 = addNewSystemComponent(s, l, l1);
                    return l2;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "addNewSystemComponent";
        Class _cls = templateControllerClass;
        if(_cls == null)
            try
            {
                _cls = templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // Same servant handshake as the other TemplateControllerEJB operations.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            long l3 = addNewSystemComponent(s, l, l1);
            return l3;
        }
        long l4;
        try
        {
            TemplateControllerEJB _self = (TemplateControllerEJB)_so.servant;
            // s is passed straight to the servant without copying.
            long l2 = _self.addNewSystemComponent(s, l, l1);
            l4 = l2;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // The declared exception passes through unchanged; anything else is wrapped by Util.
            if(throwable1 instanceof RecordManagerException)
                throw (RecordManagerException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return l4;
    }


    /**
     * Works like addNewSystemComponent with one more long. The wire order is s, l, l1, l2, and a
     * long comes back.
     */
    public long addNewFilePlanComponent(String s, long l, long l1, long l2)
        throws RecordManagerException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addNewFilePlanComponent", true);
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception1)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                        }
                    // The String value comes first, then three 8-byte longlongs, 24 bytes of data
                    // after the string plus any alignment padding.
                    ostream.write_value(s, _cls);
                    ostream.write_longlong(l);
                    ostream.write_longlong(l1);
                    ostream.write_longlong(l2);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    // Reads the single longlong result.
                    long l3 = istream.read_longlong();
                    return l3;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = istream.read_string();
                    if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = recordManagerExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        RecordManagerException _result = (RecordManagerException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s1);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry with all four arguments.
                    long l4 = addNewFilePlanComponent(s, l, l1, l2);
                    return l4;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "addNewFilePlanComponent";
        Class _cls = templateControllerClass;
        if(_cls == null)
            try
            {
                _cls = templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // A null return leads to the recursive call just below.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            long l5 = addNewFilePlanComponent(s, l, l1, l2);
            return l5;
        }
        long l6;
        try
        {
            TemplateControllerEJB _self = (TemplateControllerEJB)_so.servant;
            long l4 = _self.addNewFilePlanComponent(s, l, l1, l2);
            l6 = l4;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // Only RecordManagerException escapes unwrapped.
            if(throwable1 instanceof RecordManagerException)
                throw (RecordManagerException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return l6;
    }


    /**
     * Writes two longlongs and one 32-bit long, 8+8+4 = 20 bytes of argument data plus padding,
     * and reads back a String value.
     */
    public String getFilePlanComponent(long l, long l1, int i)
        throws RecordManagerException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    // The plain OutputStream is enough because only primitives are written; the
                    // reply is still read as a 2.3 stream for read_value.
                    OutputStream ostream = _request("getFilePlanComponent", true);
                    ostream.write_longlong(l);
                    ostream.write_longlong(l1);
                    ostream.write_long(i);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    org.omg.CORBA_2_3.portable.InputStream _input = istream;
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    String s = (String)_input.read_value(_cls);
                    return s;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = istream.read_string();
                    // The RecordManagerException id is recognised here; every other id becomes
                    // UnexpectedException.
                    if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = recordManagerExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        RecordManagerException _result = (RecordManagerException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s1);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry with the same three arguments.
                    String s2 = getFilePlanComponent(l, l1, i);
                    return s2;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "getFilePlanComponent";
        Class _cls = templateControllerClass;
        if(_cls == null)
            try
            {
                _cls = templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // Null from preinvoke means the recursive call below will re-check locality.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            String s3 = getFilePlanComponent(l, l1, i);
            return s3;
        }
        String s4;
        try
        {
            TemplateControllerEJB _self = (TemplateControllerEJB)_so.servant;
            String s = _self.getFilePlanComponent(l, l1, i);
            s4 = s;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // The declared exception passes through; all others are wrapped.
            if(throwable1 instanceof RecordManagerException)
                throw (RecordManagerException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return s4;
    }


    /**
     * Takes a single long, written as one 8-byte longlong, and returns a String value that may be
     * null.
     */
    public String getComponentStructure(long l)
        throws RecordManagerException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    OutputStream ostream = _request("getComponentStructure", true);
                    // The only argument; the reply stream is read as a 2.3 stream so read_value
                    // can decode the String.
                    ostream.write_longlong(l);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    org.omg.CORBA_2_3.portable.InputStream _input = istream;
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    String s = (String)_input.read_value(_cls);
                    return s;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s1 = istream.read_string();
                    // RecordManagerException is rebuilt here; any other id is reported as
                    // UnexpectedException.
                    if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = recordManagerExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        RecordManagerException _result = (RecordManagerException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s1);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry with the same argument.
                    String s2 = getComponentStructure(l);
                    return s2;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "getComponentStructure";
        Class _cls = templateControllerClass;
        if(_cls == null)
            try
            {
                _cls = templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // Same colocated handshake as the other operations on this interface.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            String s3 = getComponentStructure(l);
            return s3;
        }
        String s4;
        try
        {
            TemplateControllerEJB _self = (TemplateControllerEJB)_so.servant;
            String s = _self.getComponentStructure(l);
            s4 = s;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // Only RecordManagerException is rethrown as itself.
            if(throwable1 instanceof RecordManagerException)
                throw (RecordManagerException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return s4;
    }


    /**
     * Writes l and l1, then the String s, and reads a String result. Both directions use value
     * encoding, so a null s or a null result can cross the wire.
     */
    public String getSystemComponentField(long l, long l1, String s)
        throws RecordManagerException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    // Cast to the 2.3 output stream for write_value on s.
                    org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getSystemComponentField", true);
                    ostream.write_longlong(l);
                    ostream.write_longlong(l1);
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception1)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                        }
                    // s goes after the two longs; the server reads them in this order.
                    ostream.write_value(s, _cls);
                    istream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(ostream);
                    org.omg.CORBA_2_3.portable.InputStream _input = istream;
                    // stringClass was filled by the block above, so this second check only costs a
                    // null test before the result is read.
                    _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    String s1 = (String)_input.read_value(_cls);
                    return s1;
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s2 = istream.read_string();
                    // The RecordManagerException id is recognised here; other ids become
                    // UnexpectedException.
                    if(s2.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = recordManagerExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        RecordManagerException _result = (RecordManagerException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s2);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Remarshal retry with the same three arguments.
                    String s3 = getSystemComponentField(l, l1, s);
                    return s3;
                }
                finally
                {
                    _releaseReply(istream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "getSystemComponentField";
        Class _cls = templateControllerClass;
        if(_cls == null)
            try
            {
                _cls = templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // Null leads to the recursive call just below.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            String s4 = getSystemComponentField(l, l1, s);
            return s4;
        }
        String s5;
        try
        {
            TemplateControllerEJB _self = (TemplateControllerEJB)_so.servant;
            // s is passed to the servant without copying, and the String result is returned as is.
            String s3 = _self.getSystemComponentField(l, l1, s);
            s5 = s3;
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // The declared exception passes through; others are wrapped.
            if(throwable1 instanceof RecordManagerException)
                throw (RecordManagerException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
        return s5;
    }


    /**
     * A void operation. It writes l, l1, s and s1 in that order and reads nothing back when the
     * call succeeds.
     */
    public void setSystemComponentField(long l, long l1, String s, String s1)
        throws RecordManagerException, RemoteException
    {
        if(!Util.isLocal(this)) {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream istream = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream ostream = (org.omg.CORBA_2_3.portable.OutputStream)_request("setSystemComponentField", true);
                    ostream.write_longlong(l);
                    ostream.write_longlong(l1);
                    Class _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception1)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                        }
                    // s and s1 are each written as a separate String value. Swapping these two
                    // writes would swap the two arguments on the server.
                    ostream.write_value(s, _cls);
                    _cls = stringClass;
                    if(_cls == null)
                        try
                        {
                            _cls = stringClass = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    ostream.write_value(s1, _cls);
                    // As in remove, the reply is not kept because there is no result to read.
                    _invoke(ostream);
                }
                catch(ApplicationException applicationexception)
                {
                    istream = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s2 = istream.read_string();
                    // Only the RecordManagerException id is turned back into the checked
                    // exception; others become UnexpectedException.
                    if(s2.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream _input = istream;
                        Class _cls = recordManagerExceptionClass;
                        if(_cls == null)
                            try
                            {
                                _cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        RecordManagerException _result = (RecordManagerException)_input.read_value(_cls);
                        throw _result;
                    } else
                    {
                        throw new UnexpectedException(s2);
                    }
                }
                catch(RemarshalException _exception)
                {
                    // Retry on remarshal, then fall through the finally to the return below.
                    setSystemComponentField(l, l1, s, s1);
                }
                finally
                {
                    _releaseReply(istream);
                }
                // Stops control from falling into the colocated path, which would apply the same
                // update a second time.
                return;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        String _op = "setSystemComponentField";
        Class _cls = templateControllerClass;
        if(_cls == null)
            try
            {
                _cls = templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
        // Same colocated handshake as the other TemplateControllerEJB operations.
        ServantObject _so = _servant_preinvoke(_op, _cls);
        if(_so == null)
        {
            // No usable local servant, so the method re-enters and the locality check decides
            // again.
            setSystemComponentField(l, l1, s, s1);
            return;
        }
        try
        {
            TemplateControllerEJB _self = (TemplateControllerEJB)_so.servant;
            // A void call: there is no result to copy, and only a thrown exception is copied.
            _self.setSystemComponentField(l, l1, s, s1);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            // RecordManagerException passes through unchanged; every other throwable goes through
            // Util.wrapException.
            if(throwable1 instanceof RecordManagerException)
                throw (RecordManagerException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(_so);
        }
    }


}
