package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// Generated CORBA stub for the client controller. Each remote call has its local-call path, its
// remote path and its exception mapping.
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB {
    // Type descriptor for java.lang.String, resolved lazily through Class.forName.
    static java.lang.Class class$4;
    // Type descriptor for RecordManagerException, resolved lazily through Class.forName.
    static java.lang.Class class$7;
    // Type descriptor for ClientControllerEJB, resolved lazily through Class.forName.
    static java.lang.Class class$8;
    // Type descriptor for NavigationControllerEJB, resolved lazily through Class.forName.
    static java.lang.Class class$20;

    /**
     * Returns the user controller as a String. It throws RecordManagerException when the servant
     * reports one, and otherwise throws RemoteException subtypes for transport or unknown
     * failures.
     */
    public String getUserControllerAsString()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class type$local = class$8;

                // The Class object is looked up once and cached in the static field. Later calls
                // skip Class.forName. A missing class surfaces as NoClassDefFoundError rather than
                // a checked exception.
                if (type$local == null) {
                    try {
                        type$local = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    }
                    catch (ClassNotFoundException ignored) {
                        throw new NoClassDefFoundError(ignored.getMessage());
                    }
                    class$8 = type$local;
                }

                ServantObject servantObject =
                        _servant_preinvoke("getUserControllerAsString", type$local);
                // A null servant means the local shortcut is not available for this call. The
                // method then calls itself and starts over with a fresh Util.isLocal check instead
                // of marshalling from here.
                if (servantObject == null)
                    return getUserControllerAsString();
                try {
                    return ((ClientControllerEJB) servantObject.servant).getUserControllerAsString();
                }
                catch (Throwable ex) {
                    // Copying the thrown object keeps pass-by-value behaviour on the local path,
                    // so the caller never shares an exception instance with the servant. Only
                    // RecordManagerException is rethrown as itself; anything else is wrapped as a
                    // remote failure.
                    Throwable localException = (Throwable) Util.copyObject(ex, _orb());

                    if (localException instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) localException;

                    throw Util.wrapException(localException);
                }
                finally {
                    // This runs on every exit from the local call, so each _servant_preinvoke is
                    // always paired with a postinvoke.
                    _servant_postinvoke(servantObject);
                }
            }

            try {
                org.omg.CORBA_2_3.portable.InputStream stubInputStream = null;

                try {
                    // The true argument asks for a reply. The result or the exception is read from
                    // that reply.
                    OutputStream stubRequest = _request("getUserControllerAsString", true);

                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(stubRequest);

                    java.lang.Class returnType$ = class$4;

                    if (returnType$ == null) {
                        try {
                            returnType$ = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ignored) {
                            throw new NoClassDefFoundError(ignored.getMessage());
                        }
                        class$4 = returnType$;
                    }

                    return (java.lang.String) stubInputStream.read_value(returnType$);
                }
                catch (ApplicationException exception) {
                    // The reply stream of an application exception starts with the repository id.
                    // Only after that id is read does the stream sit at the exception value.
                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

                    String id = stubInputStream.read_string();

                    // Only this repository id is decoded into a RecordManagerException. Any other
                    // id becomes an UnexpectedException carrying the id text.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        java.lang.Class exceptionType$ = class$7;

                        if (exceptionType$ == null) {
                            try {
                                exceptionType$ = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ignored) {
                                throw new NoClassDefFoundError(ignored.getMessage());
                            }
                            class$7 = exceptionType$;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) stubInputStream.read_value(
                                exceptionType$);
                    }

                    throw new UnexpectedException(id);
                }
                catch (RemarshalException exception) {
                    return getUserControllerAsString();
                }
                finally {
                    // stubInputStream is still null when _invoke threw before returning a reply.
                    // The release runs on every exit, whether the call returned, threw or is being
                    // retried.
                    _releaseReply(stubInputStream);
                }
            }
            catch (SystemException exception) {
                // CORBA system exceptions are turned into RemoteException subtypes, as a remote
                // interface declares.
                throw Util.mapSystemException(exception);
            }
        }
        catch (Throwable undeclared$) {
            // Every throwable that leaves the body passes through rethrow$, including the declared
            // RecordManagerException.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Ends the session on the servant. Every failure, local or remote, reaches the caller as a
     * RemoteException or through rethrow$.
     */
    public void logout() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class type$local = class$8;

                if (type$local == null) {
                    try {
                        type$local = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    }
                    catch (ClassNotFoundException ignored) {
                        throw new NoClassDefFoundError(ignored.getMessage());
                    }
                    class$8 = type$local;
                }

                ServantObject servantObject = _servant_preinvoke("logout", type$local);
                // There is no local servant, so the method starts over, and the stub's own check
                // decides which path to take.
                if (servantObject == null) {
                    logout();
                    return;
                }
                try {
                    ((ClientControllerEJB) servantObject.servant).logout();
                    return;
                }
                catch (Throwable ex) {
                    // logout declares no checked application exception, so every local failure is
                    // copied and then wrapped.
                    Throwable localException = (Throwable) Util.copyObject(ex, _orb());

                    throw Util.wrapException(localException);
                }
                finally {
                    _servant_postinvoke(servantObject);
                }
            }

            try {
                InputStream stubInputStream = null;

                try {
                    OutputStream stubRequest = _request("logout", true);

                    _invoke(stubRequest);
                    return;
                }
                catch (ApplicationException exception) {
                    // logout declares no application exceptions, so any repository id that arrives
                    // here is treated as unexpected.
                    stubInputStream = exception.getInputStream();

                    String id = stubInputStream.read_string();

                    throw new UnexpectedException(id);
                }
                catch (RemarshalException exception) {
                    logout();
                }
                finally {
                    _releaseReply(stubInputStream);
                }
            }
            catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a navigation controller reference. On the local path the result is a copy, and on
     * the remote path it is read from the reply as an object reference.
     */
    public NavigationControllerEJB getNavigationController()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class type$local = class$8;

                if (type$local == null) {
                    try {
                        type$local = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    }
                    catch (ClassNotFoundException ignored) {
                        throw new NoClassDefFoundError(ignored.getMessage());
                    }
                    class$8 = type$local;
                }

                ServantObject servantObject = _servant_preinvoke("getNavigationController", type$local);
                if (servantObject == null)
                    return getNavigationController();
                try {
                    NavigationControllerEJB result =
                            ((ClientControllerEJB) servantObject.servant).getNavigationController();

                    // The returned reference is copied like a remote result would be. The String
                    // results of the other methods are returned uncopied because a String cannot
                    // be changed.
                    return (NavigationControllerEJB) Util.copyObject(result, _orb());
                }
                catch (Throwable ex) {
                    Throwable localException = (Throwable) Util.copyObject(ex, _orb());

                    if (localException instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) localException;

                    throw Util.wrapException(localException);
                }
                finally {
                    _servant_postinvoke(servantObject);
                }
            }

            try {
                org.omg.CORBA_2_3.portable.InputStream stubInputStream = null;

                try {
                    OutputStream stubRequest = _request("getNavigationController", true);

                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(stubRequest);

                    java.lang.Class returnType$ = class$20;

                    if (returnType$ == null) {
                        try {
                            returnType$ = Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                        }
                        catch (ClassNotFoundException ignored) {
                            throw new NoClassDefFoundError(ignored.getMessage());
                        }
                        class$20 = returnType$;
                    }

                    // The navigation controller arrives as an object reference, so it is read with
                    // read_Object. The String results use read_value.
                    return (NavigationControllerEJB) stubInputStream.read_Object(returnType$);
                }
                catch (ApplicationException exception) {
                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

                    String id = stubInputStream.read_string();

                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        java.lang.Class exceptionType$ = class$7;

                        if (exceptionType$ == null) {
                            try {
                                exceptionType$ = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ignored) {
                                throw new NoClassDefFoundError(ignored.getMessage());
                            }
                            class$7 = exceptionType$;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) stubInputStream.read_value(
                                exceptionType$);
                    }

                    throw new UnexpectedException(id);
                }
                catch (RemarshalException exception) {
                    return getNavigationController();
                }
                finally {
                    _releaseReply(stubInputStream);
                }
            }
            catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * This follows the same local, remote and exception rules as getUserControllerAsString, but
     * for the navigation controller.
     */
    public String getNavigationControllerAsString()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class type$local = class$8;

                if (type$local == null) {
                    try {
                        type$local = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    }
                    catch (ClassNotFoundException ignored) {
                        throw new NoClassDefFoundError(ignored.getMessage());
                    }
                    class$8 = type$local;
                }

                ServantObject servantObject =
                        _servant_preinvoke("getNavigationControllerAsString", type$local);
                if (servantObject == null)
                    return getNavigationControllerAsString();
                try {
                    return ((ClientControllerEJB) servantObject.servant).getNavigationControllerAsString();
                }
                catch (Throwable ex) {
                    Throwable localException = (Throwable) Util.copyObject(ex, _orb());

                    if (localException instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) localException;

                    throw Util.wrapException(localException);
                }
                finally {
                    _servant_postinvoke(servantObject);
                }
            }

            try {
                org.omg.CORBA_2_3.portable.InputStream stubInputStream = null;

                try {
                    OutputStream stubRequest = _request("getNavigationControllerAsString", true);

                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(stubRequest);

                    java.lang.Class returnType$ = class$4;

                    if (returnType$ == null) {
                        try {
                            returnType$ = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ignored) {
                            throw new NoClassDefFoundError(ignored.getMessage());
                        }
                        class$4 = returnType$;
                    }

                    return (java.lang.String) stubInputStream.read_value(returnType$);
                }
                catch (ApplicationException exception) {
                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

                    String id = stubInputStream.read_string();

                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        java.lang.Class exceptionType$ = class$7;

                        if (exceptionType$ == null) {
                            try {
                                exceptionType$ = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ignored) {
                                throw new NoClassDefFoundError(ignored.getMessage());
                            }
                            class$7 = exceptionType$;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) stubInputStream.read_value(
                                exceptionType$);
                    }

                    throw new UnexpectedException(id);
                }
                catch (RemarshalException exception) {
                    return getNavigationControllerAsString();
                }
                finally {
                    _releaseReply(stubInputStream);
                }
            }
            catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
