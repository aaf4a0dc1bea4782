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
import org.omg.CORBA_2_3.portable.InputStream;

/*
 * RMI-IIOP stub for the component design controller: pick-list lookup and delete methods.
 * Each one either calls the remote object or, when the stub is local, forwards to the servant.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub implements ComponentDesignControllerEJB {

    /**
     * Marshals a pick-list entry lookup as an RMI-IIOP request, or runs it on the servant when the
     * stub and the bean share this process. Either way it returns the String result or throws
     * RecordManagerException.
     */
    @Override
    public String getPickListEntryList(final long pickListId, final int first, final int count) throws java.rmi.RemoteException, RecordManagerException {
        try {
            // Util.isLocal decides the path. False means the ORB sends a request. True means the
            // servant may be called directly in this process.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;

                    try {
                        // Passing true asks the ORB to wait for a reply, so a result or an
                        // exception can come back.
                        OutputStream _out = (org.omg.CORBA.portable.OutputStream) this._request("getPickListEntryList", true);
                        // The write order and wire types must match what the receiving side reads.
                        // A Java long goes as an IDL long long (64 bits) and an int as an IDL long
                        // (32 bits).
                        _out.write_longlong(pickListId);
                        _out.write_long(first);
                        _out.write_long(count);
                        _in = (InputStream) this._invoke(_out);
                        // The Class objects are resolved by name on first use and kept in the
                        // static fields. If the class cannot be loaded, the failure surfaces as
                        // NoClassDefFoundError.
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$4 = c;
                        }
                        // The String comes back as a value type rather than a plain IDL string, so
                        // a null result can be carried.
                        String result = (String) _in.read_value(c);
                        return result;
                    } catch (ApplicationException appException) {
                        // A user exception reply starts with its repository id. The exception body
                        // follows it in the same stream.
                        _in = (InputStream) appException.getInputStream();
                        String repositoryId = _in.read_string();
                        // Only the RecordManagerEx repository id is turned back into a
                        // RecordManagerException. Any other id is reported as UnexpectedException
                        // carrying that id.
                        if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) _in.read_value(c);
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException remarshal) {
                        // the request has to be sent again
                        return getPickListEntryList(pickListId, first, count);
                    } finally {
                        // Runs on every exit from the remote path. The reply stream is null when
                        // _invoke never returned, and on a normal return of a void call.
                        this._releaseReply(_in);
                    }
                } catch (SystemException systemException) {
                    // ORB system exceptions reach the caller as the RemoteException subtype that
                    // Util.mapSystemException chooses.
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$7 = c;
                }
                // The matching _servant_postinvoke runs in the finally block on every exit once
                // this call has returned a servant.
                ServantObject _so = this._servant_preinvoke("getPickListEntryList", c);
                if (_so == null) {
                    // A null ServantObject means the servant cannot be used in this process for
                    // this call. The method starts over, and Util.isLocal is checked again.
                    return getPickListEntryList(pickListId, first, count);
                } else {
                    try {
                        // No arguments are copied before the direct call. Every argument and
                        // result here is a primitive or an immutable String.
                        return ((ComponentDesignControllerEJB) _so.servant).getPickListEntryList(pickListId, first, count);
                    } catch (Throwable thrown) {
                        // The exception is copied through the ORB, so the caller gets its own
                        // copy, as it would after a remote call.
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        }
                        // Anything other than RecordManagerException goes through
                        // Util.wrapException to become the client-side form of the error.
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from both paths goes through rethrow$, including the RemoteException
            // and RecordManagerException thrown above.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same protocol as getPickListEntryList, with two 64-bit ids as the only arguments.
     */
    public String getPickListEntryListForUser(final long pickListId, final long userId) throws java.rmi.RemoteException, RecordManagerException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;

                    try {
                        OutputStream _out = (org.omg.CORBA.portable.OutputStream) this._request("getPickListEntryListForUser", true);
                        _out.write_longlong(pickListId);
                        _out.write_longlong(userId);
                        _in = (InputStream) this._invoke(_out);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$4 = c;
                        }
                        String result = (String) _in.read_value(c);
                        return result;
                    } catch (ApplicationException appException) {
                        _in = (InputStream) appException.getInputStream();
                        String repositoryId = _in.read_string();
                        if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) _in.read_value(c);
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException remarshal) {
                        // the request has to be sent again
                        return getPickListEntryListForUser(pickListId, userId);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$7 = c;
                }
                ServantObject _so = this._servant_preinvoke("getPickListEntryListForUser", c);
                if (_so == null) {
                    return getPickListEntryListForUser(pickListId, userId);
                } else {
                    try {
                        return ((ComponentDesignControllerEJB) _so.servant).getPickListEntryListForUser(pickListId, userId);
                    } catch (Throwable thrown) {
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        }
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up a single entry by its id. The id goes on the wire as one IDL long long.
     */
    public String getPickListEntryById(long entryId) throws java.rmi.RemoteException, RecordManagerException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;

                    try {
                        OutputStream _out = (org.omg.CORBA.portable.OutputStream) this._request("getPickListEntryById", true);
                        _out.write_longlong(entryId);
                        _in = (InputStream) this._invoke(_out);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$4 = c;
                        }
                        String result = (String) _in.read_value(c);
                        return result;
                    } catch (ApplicationException appException) {
                        _in = (InputStream) appException.getInputStream();
                        String repositoryId = _in.read_string();
                        if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) _in.read_value(c);
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException remarshal) {
                        // the request has to be sent again
                        return getPickListEntryById(entryId);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$7 = c;
                }
                ServantObject _so = this._servant_preinvoke("getPickListEntryById", c);
                if (_so == null) {
                    return getPickListEntryById(entryId);
                } else {
                    try {
                        return ((ComponentDesignControllerEJB) _so.servant).getPickListEntryById(entryId);
                    } catch (Throwable thrown) {
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        }
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends a String and a long and returns nothing. Errors arrive only as RecordManagerException,
     * or as the exceptions produced by the ORB mappings.
     */
    public void deletePickListEntryListForUser(final String listName, final long userId) throws java.rmi.RemoteException, RecordManagerException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;

                    try {
                        // This needs the CORBA 2.3 stream type because write_value is only defined
                        // there.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("deletePickListEntryListForUser", true);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$4 = c;
                        }
                        // The list name is written as a value type, so null can be sent. It must
                        // come before the user id to match the read order on the other side.
                        _out.write_value(listName, c);
                        _out.write_longlong(userId);
                        // The reply is not kept because the call is void. On success _in therefore
                        // stays null when the finally block releases it.
                        this._invoke(_out);
                    } catch (ApplicationException appException) {
                        _in = (InputStream) appException.getInputStream();
                        String repositoryId = _in.read_string();
                        if (repositoryId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) _in.read_value(c);
                        }
                        throw new UnexpectedException(repositoryId);
                    } catch (RemarshalException remarshal) {
                        // the request has to be sent again
                        this.deletePickListEntryListForUser(listName, userId);
                    } finally {
                        this._releaseReply(_in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            } else {
                Class c = class$7;
                if (c == null) {
                    try {
                        c = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$7 = c;
                }
                ServantObject _so = this._servant_preinvoke("deletePickListEntryListForUser", c);
                if (_so == null) {
                    this.deletePickListEntryListForUser(listName, userId);
                } else {
                    try {
                        ((ComponentDesignControllerEJB) _so.servant).deletePickListEntryListForUser(listName, userId);
                    } catch (Throwable thrown) {
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        }
                        throw Util.wrapException(copy);
                    } finally {
                        this._servant_postinvoke(_so);
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // lazily resolved classes: String, RecordManagerException and ComponentDesignControllerEJB
    static Class class$4;
    /**
     * Shared by every method in this stub. Each method writes its field only after a successful
     * Class.forName.
     */
    static Class class$6;
    static Class class$7;

}
