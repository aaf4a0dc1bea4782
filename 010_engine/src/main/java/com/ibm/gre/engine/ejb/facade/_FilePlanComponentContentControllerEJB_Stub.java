/*
 * Forwards every method of the file plan component content controller interface, plus the
 * inherited EJBObject and NotifiableController methods, to the bean, either directly to a servant
 * in the same process or as a CORBA request through the ORB. Each method first asks Util.isLocal.
 * The local branch brackets a direct servant call with _servant_preinvoke and _servant_postinvoke,
 * and copies object results other than Strings, plus every caught throwable, through
 * Util.copyObject. The remote branch writes the arguments in declaration order, invokes, and reads
 * the reply. Declared checked exceptions are recognised by repository id and rethrown typed, other
 * user exceptions become UnexpectedException, and CORBA system exceptions are mapped to
 * RemoteException. The static Class fields are lazily filled caches shared by all instances.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Gets its delegate, ORB access and request helpers from the portable Stub base, and implements
 * the remote interface so callers can treat it as the bean itself; it has no instance fields, so
 * each call keeps its state in local variables.
 */
public class _FilePlanComponentContentControllerEJB_Stub extends Stub implements FilePlanComponentContentControllerEJB
{

//-------------------------------------------------------------------
// begin repository ids
//-------------------------------------------------------------------

private static final String[] _type_ids =
{
    "RMI:com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000",
    "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"
};

/**
 * ObjectImpl._is_a checks requested repository ids against this list, so narrowing to the content
 * controller, EJBObject or NotifiableController succeeds on this stub; the most derived interface
 * comes first.
 */
public String[] _ids(){ return _type_ids; }


//-------------------------------------------------------------------
// end repository ids
//-------------------------------------------------------------------


//-------------------------------------------------------------------
// classes resolved on first use
//-------------------------------------------------------------------

static Class ejbHomeClass;
/**
 * Ops class that getEJBHome, getPrimaryKey, remove, getHandle and isIdentical hand to
 * _servant_preinvoke, because those operations are declared on EJBObject rather than on the
 * content controller.
 */
static Class ejbObjectClass;
/**
 * Needed only when a remote remove reply carries the RemoveException id, to read the exception
 * value from the stream.
 */
static Class removeExceptionClass;
/**
 * Passed to read_abstract_interface in getHandle, because a Handle declared as an abstract
 * interface may arrive either as an object reference or as a value.
 */
static Class handleClass;
/**
 * Shared by every String argument and String result, so all content methods and getBeanId marshal
 * Strings as values through this one cached class.
 */
static Class stringClass;
/**
 * Ops class for the local getBeanId path only, since that operation belongs to
 * NotifiableController.
 */
static Class notifiableControllerClass;
/**
 * Used after a remote reply is found to carry the RecordManagerException id, to read the exception
 * body that follows the id.
 */
static Class recordManagerExceptionClass;
/**
 * Ops class for the local path of every content operation; like the fields above it starts null
 * and is filled by whichever call first needs it, either through an inline Class.forName or
 * through class$.
 */
static Class filePlanComponentContentControllerEJBClass;


/**
 * The public no-argument constructor lets the RMI-IIOP runtime create the stub reflectively; calls
 * only work once a delegate has been attached to it.
 */
public _FilePlanComponentContentControllerEJB_Stub()
{
    super();
}

/**
 * The getter maps to an IDL attribute read, so both branches use the operation name _get_EJBHome
 * rather than the Java method name.
 */
public EJBHome getEJBHome() throws RemoteException
{
    // Util.isLocal is true when the servant lives in this process, which picks the direct-call
    // branch; otherwise control falls to the else-try that builds a request.
    if (Util.isLocal(this)){
        Class _opsClass = ejbObjectClass;
        // The first call resolves EJBObject and caches it; a missing class is turned into
        // NoClassDefFoundError because it is a linkage failure, not a remote one.
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            ejbObjectClass = _opsClass;
        }
        // _servant_preinvoke asks the ORB for the servant if it supports the ops class; a null
        // result means local dispatch was refused for this call.
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("_get_EJBHome", _opsClass);
        // Calling the same method again re-runs Util.isLocal, so the ORB can decide afresh and may
        // route the call down the remote branch.
        if (so == null) {
            return getEJBHome();
        }
        try {
            EJBObject target =
                (EJBObject)so.servant;
            javax.ejb.EJBHome result = target.getEJBHome();
            // The home is copied through Util.copyObject so the caller receives a reference usable
            // with its own ORB, with the value semantics a remote call would give.
            return (javax.ejb.EJBHome) Util.copyObject(result, _orb());
        } catch(java.lang.Throwable t) {
            // The throwable is copied first so the caller never shares the servant's exception
            // object; getEJBHome declares only RemoteException, so Util.wrapException turns every
            // throwable into its client-side form.
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            // postinvoke has to follow every preinvoke that returned a servant, even when the call
            // threw, so the ORB can release what it handed out.
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA.portable.InputStream _in_stream = null;
        try
        {
            // The second argument true asks for a reply, which this two-way call needs in order to
            // carry the home back.
            _out_stream = _request("_get_EJBHome", true);
            _in_stream = _invoke(_out_stream);
            // Reads the home as an object reference typed by EJBHome; the inline ternary fills
            // ejbHomeClass through class$ on first use and reuses it afterwards.
            return (javax.ejb.EJBHome)_in_stream.read_Object((ejbHomeClass != null) ? ejbHomeClass : (ejbHomeClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("javax.ejb.EJBHome")));
        }
        catch(final ApplicationException _ax)
        {
            // An ApplicationException means the server raised a user exception, and its reply
            // stream begins with that exception's repository id.
            _in_stream = _ax.getInputStream();
            String _id = _in_stream.read_string();
            // No user exception is declared for this getter, so any id at all ends as an
            // UnexpectedException whose message is that id.
            throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // RemarshalException means the ORB wants the request sent again, for example after a
            // location forward; the method starts over, including the isLocal check.
            return getEJBHome();
        }
        finally
        {
            // Runs on every exit from the inner try; _in_stream is still null when _invoke threw
            // before returning a reply, and it is passed along as it stands.
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        // CORBA system exceptions such as a communication failure are converted by
        // Util.mapSystemException into a RemoteException, which fits the method's throws clause.
        throw Util.mapSystemException(_sx);
    }
}

/**
 * The primary key has no fixed Java type, so the remote branch reads it as a CORBA any and the
 * local branch copies whatever object the servant returns.
 */
public Object getPrimaryKey() throws RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = ejbObjectClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            ejbObjectClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("_get_primaryKey", _opsClass);
        if (so == null) {
            // A refused preinvoke sends control back through this method, so the local or remote
            // choice is made again.
            return getPrimaryKey();
        }
        try {
            EJBObject target =
                (EJBObject)so.servant;
            java.lang.Object result = target.getPrimaryKey();
            // Copying stops a mutable key object owned by the servant from being shared with the
            // caller.
            return Util.copyObject(result, _orb());
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            // getPrimaryKey declares no checked exception besides RemoteException, so every copied
            // throwable goes through wrapException.
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA.portable.InputStream _in_stream = null;
        try
        {
            // _get_primaryKey is the attribute-read name for this getter; there are no arguments,
            // so nothing is written between _request and _invoke.
            _out_stream = _request("_get_primaryKey", true);
            _in_stream = _invoke(_out_stream);
            // Util.readAny decodes the type code carried in the reply, which is how a key of any
            // serialisable type comes back.
            return (java.lang.Object)Util.readAny(_in_stream);
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = _ax.getInputStream();
            String _id = _in_stream.read_string();
            // Any user exception id is unexpected for this read, so the id becomes the message of
            // an UnexpectedException.
            throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // Re-sent from the top, which also re-evaluates locality.
            return getPrimaryKey();
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * remove is the only EJBObject operation here that declares a checked exception besides
 * RemoteException, so both branches single out RemoveException.
 */
public void remove() throws RemoteException, RemoveException
{
    if (Util.isLocal(this)){
        Class _opsClass = ejbObjectClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            ejbObjectClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("remove", _opsClass);
        if (so == null) {
            // The explicit return after the retry matters: without it, control would fall into the
            // try and use a servant that preinvoke never supplied.
            remove();
            return;
        }
        try {
            EJBObject target =
                (EJBObject)so.servant;
            // The servant removes itself; there is no result, so nothing is copied on success.
            target.remove();
            return;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            // A copied RemoveException is rethrown with its declared type so callers can catch it;
            // every other throwable is wrapped.
            if (exCopy instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        // The CORBA_2_3 input stream type is needed because read_value, used to unmarshal a
        // RemoveException, is defined there.
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = _request("remove", true);
            // A successful void call carries nothing in its reply, so the stream is not kept and
            // _in_stream stays null.
            _invoke(_out_stream);
            return;
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            // The id of RemoveException in its IDL form is the one match; read_value then builds
            // the exception from the rest of the stream using the cached class.
            if(_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                throw (javax.ejb.RemoveException)_in_stream.read_value((removeExceptionClass != null) ? removeExceptionClass : (removeExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("javax.ejb.RemoveException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // Same retry as the local branch; the return keeps control out of the remaining code
            // once the repeated call completes.
            remove();
            return;
        }
        finally
        {
            // _in_stream is set only on the user-exception path, so after a normal return null is
            // passed here.
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Returns a Handle that identifies this bean; the remote branch decodes it through the
 * abstract-interface reader, and the local branch copies it.
 */
public javax.ejb.Handle getHandle() throws RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = ejbObjectClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            ejbObjectClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("_get_handle", _opsClass);
        if (so == null) {
            return getHandle();
        }
        try {
            EJBObject target =
                (EJBObject)so.servant;
            javax.ejb.Handle result = target.getHandle();
            // The handle is copied so the caller gets its own instance, as it would across the
            // wire.
            return (javax.ejb.Handle) Util.copyObject(result, _orb());
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            // No checked exception besides RemoteException is declared, so all throwables are
            // wrapped.
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = _request("_get_handle", true);
            // The reply is cast to the CORBA_2_3 stream because read_abstract_interface exists
            // only on that type.
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // read_abstract_interface checks a discriminator in the stream and reads either a
            // reference or a value, guided by the cached Handle class.
            return (javax.ejb.Handle)_in_stream.read_abstract_interface((handleClass != null) ? handleClass : (handleClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("javax.ejb.Handle")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            // Any user exception reply is unexpected for this getter.
            throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            return getHandle();
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Compares this bean with p0; the local branch copies p0 before giving it to the servant, while
 * the remote branch writes it as a remote object reference.
 */
public boolean isIdentical(javax.ejb.EJBObject p0) throws RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = ejbObjectClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            ejbObjectClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("isIdentical", _opsClass);
        if (so == null) {
            return isIdentical(p0);
        }
        try {
            EJBObject target =
                (EJBObject)so.servant;
            // Copying the argument gives the servant the same separation from the caller's object
            // that a remote call would.
            javax.ejb.EJBObject arg0 =
                (javax.ejb.EJBObject) Util.copyObject(p0, _orb());
            // A boolean result is a primitive, so it is returned without any copy step.
            boolean result = target.isIdentical(arg0);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = _request("isIdentical", true);
            // p0 is the only argument, written as an object reference right after _request and
            // before _invoke so the server reads it first.
            Util.writeRemoteObject(_out_stream, p0);
            _in_stream = _invoke(_out_stream);
            // The reply holds a single boolean, read as is.
            return _in_stream.read_boolean();
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = _ax.getInputStream();
            String _id = _in_stream.read_string();
            throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // The retry resends p0 unchanged through a fresh request.
            return isIdentical(p0);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Read-only id from the NotifiableController side of the interface; its local dispatch uses that
 * interface as the ops class, not the content controller.
 */
public String getBeanId() throws RemoteException
{
    if (Util.isLocal(this)){
        // Caches NotifiableController separately from the content controller class, since
        // _servant_preinvoke checks the servant against the interface that declares the operation.
        Class _opsClass = notifiableControllerClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            notifiableControllerClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("_get_beanId", _opsClass);
        if (so == null) {
            return getBeanId();
        }
        try {
            NotifiableController target =
                (NotifiableController)so.servant;
            java.lang.String result = target.getBeanId();
            // A String is immutable, so the servant's result is returned without copying.
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = _request("_get_beanId", true);
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // The String is read as a value with read_value rather than read_string, which also
            // lets a null String come through.
            return (java.lang.String)_in_stream.read_value((stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            // getBeanId declares no user exception, so any id in the reply becomes
            // UnexpectedException.
            throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            return getBeanId();
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * p0 travels as a 64-bit longlong and a String comes back; RecordManagerException is the one
 * checked exception passed through with its type kept.
 */
public String getContentList(long p0) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("getContentList", _opsClass);
        if (so == null) {
            // A refused preinvoke starts the call over with the same p0.
            return getContentList(p0);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            java.lang.String result = target.getContentList(p0);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            // The copy keeps its RecordManagerException type so callers can catch it; other
            // throwables, runtime ones included, go through wrapException.
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = _request("getContentList", true);
            // A Java long maps to IDL long long, hence write_longlong; the server must read
            // exactly one 64-bit value.
            _out_stream.write_longlong(p0);
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // The String result is read as a value through the shared stringClass cache.
            return (java.lang.String)_in_stream.read_value((stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            // Only the RecordManagerException id is recognised; its body follows the id in the
            // same stream and is read as a value, and any other id is unexpected.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // The retry builds a new request, so p0 is marshalled again.
            return getContentList(p0);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Void operation taking one long; on success no reply data is read.
 */
public void closeContentStream(long p0) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("closeContentStream", _opsClass);
        if (so == null) {
            // Repeats the call and then returns, so control does not reach a servant that
            // preinvoke never supplied.
            closeContentStream(p0);
            return;
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            // Nothing comes back, so there is nothing to copy on success.
            target.closeContentStream(p0);
            return;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                // A RecordManagerException raised by the servant reaches the caller as a copy with
                // its type intact.
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = _request("closeContentStream", true);
            _out_stream.write_longlong(p0);
            // The reply of a void call is ignored, so _in_stream keeps its initial null unless a
            // user exception arrives.
            _invoke(_out_stream);
            return;
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            // The exception id must be compared before reading the body, because the id tells
            // which class to read it as.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // Resent after remarshalling; the return ends the method once the repeated call
            // finishes.
            closeContentStream(p0);
            return;
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Takes a long p0 and an int p1; the int goes out as IDL long after the longlong, so the order and
 * widths of the pair must match the server.
 */
public String readContentStream(long p0, int p1) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("readContentStream", _opsClass);
        if (so == null) {
            // Both arguments are passed unchanged to the repeated call.
            return readContentStream(p0, p1);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            // The String result needs no copy, and the primitive arguments are passed straight to
            // the servant.
            java.lang.String result = target.readContentStream(p0, p1);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = _request("readContentStream", true);
            _out_stream.write_longlong(p0);
            // write_long carries a Java int, since IDL long is 32 bits; for example p1 = 4096
            // takes four bytes here, while p0 takes eight.
            _out_stream.write_long(p1);
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // The returned String is read as a value, so a null result is carried through.
            return (java.lang.String)_in_stream.read_value((stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // The retry resends both p0 and p1.
            return readContentStream(p0, p1);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Void call sending a long and then a String; the output stream is cast to the CORBA_2_3 type
 * because write_value is defined there.
 */
public void writeContentStream(long p0, String p1) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("writeContentStream", _opsClass);
        if (so == null) {
            // Repeats the call with the same two arguments and returns, keeping control away from
            // the servant block.
            writeContentStream(p0, p1);
            return;
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            // The String argument is handed to the servant without copying, since it is immutable.
            target.writeContentStream(p0, p1);
            return;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        // Declared as the CORBA_2_3 output type because p1 is written with write_value.
        org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("writeContentStream", true);
            _out_stream.write_longlong(p0);
            // p1 is written as a String value after the longlong, which is the order the server
            // must read them in.
            _out_stream.write_value(p1, (stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
            // No result is expected, so the reply is dropped and only a user exception leads to
            // reading.
            _invoke(_out_stream);
            return;
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // The repeated call writes both arguments again from the start.
            writeContentStream(p0, p1);
            return;
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Sends a long and a String and returns a long, read with read_longlong.
 */
public long openContentStreamForRead(long p0, String p1) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("openContentStreamForRead", _opsClass);
        if (so == null) {
            // Retried with both arguments if preinvoke refuses local dispatch.
            return openContentStreamForRead(p0, p1);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            // A long result is a primitive and is returned as is.
            long result = target.openContentStreamForRead(p0, p1);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("openContentStreamForRead", true);
            _out_stream.write_longlong(p0);
            // The String follows the longlong, so the server reads the 64-bit value first.
            _out_stream.write_value(p1, (stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // The result is a single 64-bit value; for example, a server value of 42 comes back as
            // 42L.
            return _in_stream.read_longlong();
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // The repeated call sends p0 and p1 again.
            return openContentStreamForRead(p0, p1);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Four arguments, two longs and then two Strings, written in that order; the result is a long.
 */
public long openContentStreamForWrite(long p0, long p1, String p2, String p3) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("openContentStreamForWrite", _opsClass);
        if (so == null) {
            // All four arguments are forwarded unchanged to the repeated call.
            return openContentStreamForWrite(p0, p1, p2, p3);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            // Primitive and String arguments need no copy, and the long result is returned
            // directly.
            long result = target.openContentStreamForWrite(p0, p1, p2, p3);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("openContentStreamForWrite", true);
            // p0 and p1 are written back to back as longlongs before either String.
            _out_stream.write_longlong(p0);
            _out_stream.write_longlong(p1);
            // The ternary resolves stringClass only if no earlier call did, so the write on the
            // next line always finds it already set.
            _out_stream.write_value(p2, (stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
            _out_stream.write_value(p3, (stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // The long result is read straight after _invoke; the reply holds nothing else.
            return _in_stream.read_longlong();
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // A remarshal resends all four arguments from a new request.
            return openContentStreamForWrite(p0, p1, p2, p3);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * A long and a String go in, a String comes out; the argument and the result both use the shared
 * stringClass.
 */
public String getContentURL(long p0, String p1) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("getContentURL", _opsClass);
        if (so == null) {
            // Retried with both arguments when preinvoke returns null.
            return getContentURL(p0, p1);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            // The servant's String is returned directly, since Strings are immutable.
            java.lang.String result = target.getContentURL(p0, p1);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContentURL", true);
            _out_stream.write_longlong(p0);
            // The String argument follows the longlong, the same order the server reads.
            _out_stream.write_value(p1, (stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // The result String is read as a value, so a null can be returned.
            return (java.lang.String)_in_stream.read_value((stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // Resends both arguments after a remarshal.
            return getContentURL(p0, p1);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * One long in and a String out; the marshalling matches getContentList and
 * getContentProfileForSearch, and only the operation name tells the server which one to dispatch.
 */
public String getContentProfileForAdd(long p0) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("getContentProfileForAdd", _opsClass);
        if (so == null) {
            return getContentProfileForAdd(p0);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            java.lang.String result = target.getContentProfileForAdd(p0);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        // The plain OutputStream type is enough because write_longlong is defined on the base
        // type; only the reply needs the CORBA_2_3 type for read_value.
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            // The operation name must match the server's dispatch name exactly, since it is the
            // only difference from the sibling requests.
            _out_stream = _request("getContentProfileForAdd", true);
            _out_stream.write_longlong(p0);
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // The String result is read as a value through the cached class.
            return (java.lang.String)_in_stream.read_value((stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // The retry sends p0 in a fresh request.
            return getContentProfileForAdd(p0);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

public String getContentProfileForSearch(long p0) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("getContentProfileForSearch", _opsClass);
        if (so == null) {
            // Falls back to a fresh call when local dispatch is refused.
            return getContentProfileForSearch(p0);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            java.lang.String result = target.getContentProfileForSearch(p0);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            // The copied exception is rethrown with its RecordManagerException type; all others
            // are wrapped.
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            // On the wire the operation name is the only thing that sets this request apart from
            // getContentProfileForAdd.
            _out_stream = _request("getContentProfileForSearch", true);
            _out_stream.write_longlong(p0);
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            return (java.lang.String)_in_stream.read_value((stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // A remarshal repeats the request with the same p0.
            return getContentProfileForSearch(p0);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * The arguments long, String, long are written interleaved in that order, so a String value sits
 * between two longlongs in the request.
 */
public String getComponentProfileForContent(long p0, String p1, long p2) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("getComponentProfileForContent", _opsClass);
        if (so == null) {
            // All three arguments go unchanged to the repeated call.
            return getComponentProfileForContent(p0, p1, p2);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            java.lang.String result = target.getComponentProfileForContent(p0, p1, p2);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getComponentProfileForContent", true);
            // The first longlong, then the String value, then the second longlong: the server has
            // to read them in this same order.
            _out_stream.write_longlong(p0);
            _out_stream.write_value(p1, (stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
            _out_stream.write_longlong(p2);
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            // The String result comes back as a value through the shared cache.
            return (java.lang.String)_in_stream.read_value((stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // A remarshal rebuilds the request and writes all three arguments again.
            return getComponentProfileForContent(p0, p1, p2);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

//-----------------------------------------------------------------------
// resolves a class by name; a missing class becomes NoClassDefFoundError
//-----------------------------------------------------------------------

static Class class$(String className)
{
    try
    {
        // Class.forName with one argument loads through the class loader that defined this stub
        // class.
        return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
        // An unchecked error lets the ternaries call this inside expressions on the remote paths
        // without adding any throws clause.
        throw new NoClassDefFoundError(ex.getMessage());
    }
}

/**
 * Same request shape as getContentURL.
 */
public String getContentMetaDataById(long p0, String p1) throws RecordManagerException, RemoteException
{
    // Locality is decided on every call and never cached, so the same stub can take different
    // branches on different calls.
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("getContentMetaDataById", _opsClass);
        if (so == null) {
            return getContentMetaDataById(p0, p1);
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            // The servant's String result is returned directly.
            java.lang.String result = target.getContentMetaDataById(p0, p1);
            return result;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA_2_3.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = (org.omg.CORBA_2_3.portable.OutputStream)_request("getContentMetaDataById", true);
            _out_stream.write_longlong(p0);
            // The String argument goes out after p0 as a value, so a null p1 is carried too.
            _out_stream.write_value(p1, (stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out_stream);
            return (java.lang.String)_in_stream.read_value((stringClass != null) ? stringClass : (stringClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("java.lang.String")));
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            // Only the RecordManagerException id is turned back into a typed exception; other ids
            // become UnexpectedException.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // The retry repeats the whole call, including the isLocal check.
            return getContentMetaDataById(p0, p1);
        }
        finally
        {
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}

/**
 * Same request shape as closeContentStream.
 */
public void deleteContent(long p0) throws RecordManagerException, RemoteException
{
    if (Util.isLocal(this)){
        Class _opsClass = filePlanComponentContentControllerEJBClass;
        if (_opsClass == null) {
            try {
                _opsClass =
                    Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            filePlanComponentContentControllerEJBClass = _opsClass;
        }
        org.omg.CORBA.portable.ServantObject so = 
            _servant_preinvoke("deleteContent", _opsClass);
        if (so == null) {
            // The explicit return after the retry keeps control out of the servant block.
            deleteContent(p0);
            return;
        }
        try {
            FilePlanComponentContentControllerEJB target =
                (FilePlanComponentContentControllerEJB)so.servant;
            // A void call, so there is no result to copy after the servant returns.
            target.deleteContent(p0);
            return;
        } catch(java.lang.Throwable t) {
            Throwable exCopy = 
                (Throwable) Util.copyObject(t, _orb());
            if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
            }
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    } else
    try
    {
        org.omg.CORBA.portable.OutputStream _out_stream = null;
        org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
        try
        {
            _out_stream = _request("deleteContent", true);
            _out_stream.write_longlong(p0);
            // Nothing is read from a successful reply, so _in_stream stays null for the finally
            // block.
            _invoke(_out_stream);
            return;
        }
        catch(final ApplicationException _ax)
        {
            _in_stream = (org.omg.CORBA_2_3.portable.InputStream)_ax.getInputStream();
            String _id = _in_stream.read_string();
            // The id decides whether the rest of the stream is read as a RecordManagerException.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                throw (com.ibm.gre.engine.util.RecordManagerException)_in_stream.read_value((recordManagerExceptionClass != null) ? recordManagerExceptionClass : (recordManagerExceptionClass = com.ibm.gre.engine.ejb.facade._FilePlanComponentContentControllerEJB_Stub.class$("com.ibm.gre.engine.util.RecordManagerException")));
            else
                throw new UnexpectedException(_id);
        }
        catch(final RemarshalException _rx)
        {
            // A remarshal sends p0 again and then returns.
            deleteContent(p0);
            return;
        }
        finally
        {
            // The reply stream, or null when none was kept, is released on every exit from the
            // inner try.
            this._releaseReply(_in_stream);
        }
    }
    catch(final SystemException _sx)
    {
        throw Util.mapSystemException(_sx);
    }
}
}
