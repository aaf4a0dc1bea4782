package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP proxy for ComponentDesignControllerEJB. Each method sends the call over
 * IIOP when the target is remote, or calls the servant directly when it lives in the same ORB, and
 * both paths raise the same exceptions.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub implements com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB {

	// Lazily resolved classes for java.lang.String, RecordManagerException and ComponentDesignControllerEJB
	static Class class$4;
	/**
	 * These fields are filled on first use without locking. Concurrent first calls may each run
	 * Class.forName, but each stores the same Class, so the race does no harm.
	 */
	static Class class$6;
	static Class class$7;

	/**
	 * Returns the remote result. A RecordManagerException raised by the server is rebuilt and
	 * rethrown here, and any other failure reaches the caller as a RemoteException or passes
	 * through rethrow$.
	 */
	public String getProfileListForUserGroup(long arg1, long arg2)throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException 
	{
        try {
            // Util.isLocal is checked again on every call, and on every retry, because the target
            // can change between local and remote.
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The true flag asks for a reply. The operation name must match what the
                        // server skeleton dispatches on.
                        OutputStream _out = (OutputStream)_request("getProfileListForUserGroup", true);
                        // Both Java longs go out as IDL long long (64-bit), in parameter order.
                        // The server reads them back in this same order.
                        _out.write_longlong(arg1);
                        _out.write_longlong(arg2);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        // The result is read as a value type rather than with read_string, so a
                        // null String returned by the server arrives as null.
                        String _arg_result = (String)in.read_value(clz);
                        return _arg_result;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // A user exception reply begins with its repository id, and that id must
                        // be read before the exception body.
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream tmpIn0 = in;
                            Class clz = class$6;
                            if (clz == null) {
                                try {
                                    clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                }
                                catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = clz;
                            }
                            // Only RecordManagerException is declared, so it is the only user
                            // exception that is unmarshalled and rethrown as itself.
                            throw (RecordManagerException)tmpIn0.read_value(clz);
                        }
                        else {
                            // If the repository id is unknown, the server and client interfaces
                            // are out of step. It is surfaced as an UnexpectedException carrying
                            // that id.
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException e) {
                        // the request has to be sent again
                        return getProfileListForUserGroup(arg1, arg2);
                    } 
                    finally {
                        // The reply stream goes back to the ORB on every exit path. in is still
                        // null if _invoke threw before producing a reply.
                        _releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    // CORBA system exceptions, such as communication failures, are turned into the
                    // matching java.rmi exceptions.
                    throw Util.mapSystemException(ex);
                }
            } 
			else {
                java.lang.Class clz = class$7;
                if (clz == null) {
                    try {
                        clz = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    }
                    catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clz;
                }
                // Asks the ORB for the colocated servant and names the interface the servant must
                // implement.
                ServantObject so = _servant_preinvoke("getProfileListForUserGroup", clz);
                // A null here means the servant cannot be called directly right now. The method is
                // entered again, and isLocal is re-evaluated.
                if (so == null) {
                    return getProfileListForUserGroup(arg1, arg2);
                }
                try {
                    try {
                        ComponentDesignControllerEJB servant = (ComponentDesignControllerEJB)so.servant;
                        return servant.getProfileListForUserGroup(arg1, arg2);
                    }
                    catch(Throwable t) {
                        // The exception is copied through the ORB so that the caller gets
                        // pass-by-value semantics, as it would over the wire, and cannot share
                        // state with the servant.
                        Throwable tmpEx0 = (Throwable)Util.copyObject(t, _orb());
                        if (tmpEx0 instanceof RecordManagerException) {
                            throw (RecordManagerException)tmpEx0;
                        }
                        // Undeclared exceptions are wrapped the same way a remote call would
                        // report them.
                        throw Util.wrapException(tmpEx0);
                    }
                }
                finally {
                    // Pairs with _servant_preinvoke. It must run even when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$) {
            // Every throwable that escapes either path passes through rethrow$.
            throw rethrow$(undeclared$);
        }
	}

	/**
	 * This follows the same protocol as getProfileListForUserGroup, but with a single long
	 * argument written as IDL long long.
	 */
	public String getUserGroupListByProfileId(long arg1)throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException 
	{
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream)_request("getUserGroupListByProfileId", true);
                        _out.write_longlong(arg1);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        Class clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        String _arg_result = (String)in.read_value(clz);
                        return _arg_result;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream tmpIn0 = in;
                            Class clz = class$6;
                            if (clz == null) {
                                try {
                                    clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                }
                                catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = clz;
                            }
                            throw (RecordManagerException)tmpIn0.read_value(clz);
                        }
                        else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException e) {
                        // the request has to be sent again
                        return getUserGroupListByProfileId(arg1);
                    } 
                    finally {
                        _releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } 
			else {
                java.lang.Class clz = class$7;
                if (clz == null) {
                    try {
                        clz = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    }
                    catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clz;
                }
                // The operation name passed here must equal the method name, or the ORB may refuse
                // the colocated call.
                ServantObject so = _servant_preinvoke("getUserGroupListByProfileId", clz);
                if (so == null) {
                    return getUserGroupListByProfileId(arg1);
                }
                try {
                    try {
                        ComponentDesignControllerEJB servant = (ComponentDesignControllerEJB)so.servant;
                        return servant.getUserGroupListByProfileId(arg1);
                    }
                    catch(Throwable t) {
                        Throwable tmpEx0 = (Throwable)Util.copyObject(t, _orb());
                        if (tmpEx0 instanceof RecordManagerException) {
                            throw (RecordManagerException)tmpEx0;
                        }
                        throw Util.wrapException(tmpEx0);
                    }
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}

	/**
	 * Both String arguments are written as value types in order. This lets either of them be null,
	 * which write_string would not allow.
	 */
	public String getDefaultImageByName(String arg1, java.lang.String arg2)throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException 
	{
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream _out = (OutputStream)_request("getDefaultImageByName", true);
                        Class clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg1, clz);
                        // class$4 was set just above, so this check now only reads the cached
                        // Class.
                        clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(arg2, clz);
                        in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                        clz = class$4;
                        if (clz == null) {
                            try {
                                clz = Class.forName("java.lang.String");
                            }
                            catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = clz;
                        }
                        // The result may be null, because Strings are carried as value types.
                        String _arg_result = (String)in.read_value(clz);
                        return _arg_result;
                    }
                    catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream tmpIn0 = in;
                            Class clz = class$6;
                            if (clz == null) {
                                try {
                                    clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                }
                                catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = clz;
                            }
                            throw (RecordManagerException)tmpIn0.read_value(clz);
                        }
                        else {
                            throw new UnexpectedException(id);
                        }
                    }
                    catch(RemarshalException e) {
                        // the request has to be sent again
                        return getDefaultImageByName(arg1, arg2);
                    } 
                    finally {
                        _releaseReply(in);
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } 
			else {
                java.lang.Class clz = class$7;
                if (clz == null) {
                    try {
                        clz = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    }
                    catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = clz;
                }
                ServantObject so = _servant_preinvoke("getDefaultImageByName", clz);
                // If no colocated servant is available, the whole call is retried and may go down
                // the remote path instead.
                if (so == null) {
                    return getDefaultImageByName(arg1, arg2);
                }
                try {
                    try {
                        ComponentDesignControllerEJB servant = (ComponentDesignControllerEJB)so.servant;
                        return servant.getDefaultImageByName(arg1, arg2);
                    }
                    catch(Throwable t) {
                        // The copy keeps the caller from holding the servant's exception object,
                        // matching remote semantics.
                        Throwable tmpEx0 = (Throwable)Util.copyObject(t, _orb());
                        if (tmpEx0 instanceof RecordManagerException) {
                            throw (RecordManagerException)tmpEx0;
                        }
                        throw Util.wrapException(tmpEx0);
                    }
                }
                finally {
                    _servant_postinvoke(so);
                }
            }
        }
        catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
	}

}
