package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side proxy for ComponentDesignControllerEJB. Each method either marshals the call over
 * IIOP or, when Util.isLocal reports a co-located target, calls the servant directly.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub implements ComponentDesignControllerEJB {

    // Lazily resolved classes: java.lang.String, RecordManagerException and ComponentDesignControllerEJB
    static Class class$4;
    static Class class$6;
    static Class class$7;

    
    public void updatePickList(long p0, java.lang.String p1) throws RecordManagerException, RemoteException {
        try {
            if( !Util.isLocal(this) ) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream ostream =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePickList",true);
                        // Java long maps to the 64-bit IDL long long. A value such as p0 =
                        // 5000000000L needs more than 32 bits, so write_long would not fit it.
                        ostream.write_longlong(p0);
                        Class cls = class$4;
                        if (cls == null) {
                            try {
                                // java.lang.String is resolved by name once and cached in class$4.
                                // If two threads race here, both store the same Class, so the
                                // repeated lookup changes nothing.
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = cls;
                        }
                        // The String is sent as a value type rather than a plain IDL string, so a
                        // null p1 can be encoded.
                        ostream.write_value(p1, cls);
                        _invoke(ostream);
                        return;
                    } catch( ApplicationException ex ) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        // An application exception reply starts with the repository id, which must
                        // be read before the exception value that follows it in the stream.
                        String id = istream.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class cls = class$6;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = cls;
                            }
                            throw (RecordManagerException)istream.read_value(cls);
                        } else {
                            // Any repository id other than the one mapped to
                            // RecordManagerException is reported as UnexpectedException carrying
                            // that id.
                            throw new UnexpectedException(id);
                        }
                    } catch( RemarshalException ex ) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The whole call is rebuilt by calling
                        // this method again, and nothing here limits how often that repeats.
                        updatePickList(p0,p1);
                        return;
                    } finally {
                            // istream stays null when this void call returns normally; it is only
                            // set from an ApplicationException reply.
                            _releaseReply(istream);
                    }
                } catch( SystemException ex ) {
                    // CORBA system exceptions, including ones raised while marshalling arguments,
                    // are turned into RemoteException subclasses here.
                    throw Util.mapSystemException(ex);
                }
            } else {
                /* Local call */
                Class cls = class$7;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = cls;
                }
                // The interface class tells the ORB which type the returned servant must have,
                // which the cast below relies on.
                ServantObject _so = _servant_preinvoke("updatePickList",cls);
                if( _so == null ) {
                    // A null ServantObject means the servant cannot be used in-process for this
                    // call, so the method starts over. Util.isLocal is evaluated again and may now
                    // route the call remotely.
                    updatePickList(p0,p1);
                    return;
                }
                try {
                    ((ComponentDesignControllerEJB)_so.servant).updatePickList(p0,p1);
                } catch( Throwable t ) {
                    // The thrown object is copied through the ORB so the caller gets a by-value
                    // exception, as a remote call would deliver, not an instance shared with the
                    // servant.
                    Throwable thr = (Throwable)Util.copyObject(t,_orb());
                    if (thr instanceof RecordManagerException)
                        throw (RecordManagerException)thr;
                    else
                        throw Util.wrapException(thr);
                } finally {
                    // Every successful _servant_preinvoke must be matched by _servant_postinvoke,
                    // even when the servant throws, hence the finally.
                    _servant_postinvoke(_so);                
                }
                return;
            }
        } catch (Throwable undeclared$) {
            // Any Throwable that escapes the branches above, the declared exceptions included, is
            // handed to rethrow$.
            throw rethrow$(undeclared$);
        }
    } // updatePickList

    
    public java.lang.String getPickListList(int p0, int p1) throws RecordManagerException, RemoteException {
        try {
            if( !Util.isLocal(this) ) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        OutputStream ostream = _request("getPickListList",true);
                        // Java int maps to the 32-bit IDL long, so each int parameter goes as one
                        // 4-byte value.
                        ostream.write_long(p0);
                        ostream.write_long(p1);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        Class cls = class$4;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = cls;
                        }
                        // The String is read before the finally block releases the reply stream,
                        // because the return expression is evaluated first.
                        return (String)istream.read_value(cls);
                    } catch( ApplicationException ex ) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = istream.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class cls = class$6;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = cls;
                            }
                            throw (RecordManagerException)istream.read_value(cls);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch( RemarshalException ex ) {
                        return getPickListList(p0,p1);
                    } finally {
                            _releaseReply(istream);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                /* Local call */
                Class cls = class$7;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = cls;
                }
                ServantObject _so = _servant_preinvoke("getPickListList",cls);
                if( _so == null ) {
                    return getPickListList(p0,p1);
                }
                try {
                    return ((ComponentDesignControllerEJB)_so.servant).getPickListList(p0,p1);
                } catch( Throwable t ) {
                    Throwable thr = (Throwable)Util.copyObject(t,_orb());
                    if (thr instanceof RecordManagerException)
                        throw (RecordManagerException)thr;
                    else
                        throw Util.wrapException(thr);
                } finally {
                    _servant_postinvoke(_so);                
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // getPickListList

    
    public long addPickListEntry(long p0, java.lang.String p1) throws RecordManagerException, RemoteException {
        try {
            if( !Util.isLocal(this) ) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream ostream =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("addPickListEntry",true);
                        ostream.write_longlong(p0);
                        Class cls = class$4;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = cls;
                        }
                        ostream.write_value(p1, cls);
                        istream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(ostream);
                        // The reply body is a single 64-bit value, matching the long return type.
                        return istream.read_longlong();
                    } catch( ApplicationException ex ) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = istream.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class cls = class$6;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = cls;
                            }
                            throw (RecordManagerException)istream.read_value(cls);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch( RemarshalException ex ) {
                        return addPickListEntry(p0,p1);
                    } finally {
                            _releaseReply(istream);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                /* Local call */
                Class cls = class$7;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = cls;
                }
                ServantObject _so = _servant_preinvoke("addPickListEntry",cls);
                if( _so == null ) {
                    return addPickListEntry(p0,p1);
                }
                try {
                    return ((ComponentDesignControllerEJB)_so.servant).addPickListEntry(p0,p1);
                } catch( Throwable t ) {
                    Throwable thr = (Throwable)Util.copyObject(t,_orb());
                    if (thr instanceof RecordManagerException)
                        throw (RecordManagerException)thr;
                    else
                        throw Util.wrapException(thr);
                } finally {
                    _servant_postinvoke(_so);                
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // addPickListEntry

    
    public void deletePickListEntry(long p0) throws RecordManagerException, RemoteException {
        try {
            if( !Util.isLocal(this) ) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream istream = null;
                    try {
                        // Only a primitive is written here, so the plain OutputStream is enough
                        // and no value-type write is needed.
                        OutputStream ostream = _request("deletePickListEntry",true);
                        ostream.write_longlong(p0);
                        _invoke(ostream);
                        return;
                    } catch( ApplicationException ex ) {
                        istream = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        String id = istream.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class cls = class$6;
                            if (cls == null) {
                                try {
                                    cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = cls;
                            }
                            throw (RecordManagerException)istream.read_value(cls);
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch( RemarshalException ex ) {
                        deletePickListEntry(p0);
                        return;
                    } finally {
                            _releaseReply(istream);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                /* Local call */
                Class cls = class$7;
                if (cls == null) {
                    try {
                        cls = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$7 = cls;
                }
                ServantObject _so = _servant_preinvoke("deletePickListEntry",cls);
                if( _so == null ) {
                    deletePickListEntry(p0);
                    return;
                }
                try {
                    ((ComponentDesignControllerEJB)_so.servant).deletePickListEntry(p0);
                } catch( Throwable t ) {
                    Throwable thr = (Throwable)Util.copyObject(t,_orb());
                    if (thr instanceof RecordManagerException)
                        throw (RecordManagerException)thr;
                    else
                        throw Util.wrapException(thr);
                } finally {
                    _servant_postinvoke(_so);                
                }
                return;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    } // deletePickListEntry

}
