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
 * Client-side RMI-IIOP stub for FilePlanComponentControllerEJB. Every method first tries a direct
 * in-process call on the servant and otherwise marshals a request to the remote object. The
 * argument and reply order in each method must match the server side exactly.
 */
public class _FilePlanComponentControllerEJB_Stub extends Stub implements FilePlanComponentControllerEJB {

    /**
     * Class objects looked up on first use and then reused. They are not synchronized, so two
     * threads may both run Class.forName; both store the same Class, so the race only costs a
     * repeat lookup.
     */
    static Class class$4;
    static Class class$6;
    static Class class$7;

    public long addPartition(long componentId, String partition) throws RecordManagerException, RemoteException {
        try {
            // When the target lives in this JVM, the call skips marshalling and goes straight to
            // the servant.
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        // ClassNotFoundException is checked and not declared by the method, so it
                        // is turned into an Error.
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }

                // Returns null when no usable local servant is available for this operation and
                // type.
                ServantObject servantObject = this._servant_preinvoke("addPartition", controllerClass);
                if (servantObject == null) {
                    // Calling again checks Util.isLocal once more, so the call can take the remote
                    // path instead of failing here.
                    return this.addPartition(componentId, partition);
                } else {
                    try {
                        long result = ((FilePlanComponentControllerEJB) servantObject.servant).addPartition(componentId, partition);
                        return result;
                    } catch (Throwable thrown) {
                        // The throwable is copied through the ORB so the caller gets the value
                        // semantics a remote call would give, not the servant's own object.
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        // RecordManagerException is the only checked application exception
                        // declared, so it passes through unchanged. Anything else is wrapped by
                        // Util.wrapException.
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        } else {
                            throw Util.wrapException(copy);
                        }
                    } finally {
                        // Must pair with every successful _servant_preinvoke, including when the
                        // servant throws. That is why it sits in finally.
                        this._servant_postinvoke(servantObject);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The second argument, true, means a reply is expected. The cast to the
                        // CORBA 2.3 stream is needed because write_value is only on that type.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("addPartition", true);
                        // A Java long goes out as an IDL long long (64 bits). The arguments are
                        // written in declaration order, and the server reads them in that same
                        // order.
                        out.write_longlong(componentId);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                        }

                        // The String is sent as a value type and not as an IDL string, so a null
                        // partition can also be marshalled.
                        out.write_value(partition, stringClass);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The reply holds only the long result, read back as an IDL long long.
                        long result = in.read_longlong();
                        return result;
                    } catch (ApplicationException appException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        // An application exception's stream begins with its repository id, which
                        // identifies the exception before its body is read.
                        String id = in.read_string();
                        // Under the Java-to-IDL mapping, an exception class name ending in
                        // "Exception" takes the suffix "Ex" in its repository id. So this id
                        // stands for RecordManagerException.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream stream = in;
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                            }

                            // The rest of the stream is the exception's value state.
                            throw (RecordManagerException) stream.read_value(exceptionClass);
                        }
                        // A repository id this stub does not know is reported as
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        long result = this.addPartition(componentId, partition);
                        // The retry repeats the whole call, including the local check and
                        // marshalling. Arguments are not reused from the failed attempt.
                        return result;
                    } finally {
                        // The reply stream goes back to the ORB on every exit path. On a normal
                        // return, "in" still holds the reply that was read.
                        this._releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    // CORBA system exceptions are mapped to RemoteException or its subclasses so
                    // callers see the declared RMI types.
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from the body, whether checked, unchecked or an Error, passes
            // through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    public String getPartitionById(long partitionId) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("getPartitionById", controllerClass);
                if (servantObject == null) {
                    return this.getPartitionById(partitionId);
                } else {
                    try {
                        String result = ((FilePlanComponentControllerEJB) servantObject.servant).getPartitionById(partitionId);
                        return result;
                    } catch (Throwable thrown) {
                        Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                        if (copy instanceof RecordManagerException) {
                            throw (RecordManagerException) copy;
                        } else {
                            throw Util.wrapException(copy);
                        }
                    } finally {
                        this._servant_postinvoke(servantObject);
                    }
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // A plain OutputStream is enough here because only the primitive long is
                        // written.
                        OutputStream out = this._request("getPartitionById", true);
                        out.write_longlong(partitionId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke(out);
                        // The CORBA 2.3 input stream type is needed for read_value.
                        org.omg.CORBA_2_3.portable.InputStream stream = in;
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                        }

                        // The result comes back as a value-type String, so null can be returned.
                        String result = (String) stream.read_value(stringClass);
                        return result;
                    } catch (ApplicationException appException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream stream = in;
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                            }

                            throw (RecordManagerException) stream.read_value(exceptionClass);
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        String result = this.getPartitionById(partitionId);
                        return result;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void updatePartition(long partitionId, String partition) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("updatePartition", controllerClass);
                if (servantObject == null) {
                    // Same fallback as in addPartition. With no local servant, the call is
                    // re-dispatched and may go remote.
                    this.updatePartition(partitionId, partition);
                    return;
                }

                try {
                    ((FilePlanComponentControllerEJB) servantObject.servant).updatePartition(partitionId, partition);
                    return;
                } catch (Throwable thrown) {
                    Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                    if (copy instanceof RecordManagerException) {
                        throw (RecordManagerException) copy;
                    } else {
                        throw Util.wrapException(copy);
                    }
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("updatePartition", true);
                        out.write_longlong(partitionId);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException notFound) {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                        }

                        out.write_value(partition, stringClass);
                        // For a void operation only a successful reply or an exception matters, so
                        // the reply stream is not kept. In that case "in" stays null when it
                        // reaches _releaseReply.
                        this._invoke(out);
                        return;
                    } catch (ApplicationException appException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream stream = in;
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                            }

                            throw (RecordManagerException) stream.read_value(exceptionClass);
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        this.updatePartition(partitionId, partition);
                        return;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void addToSet(long first, long second, long third) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }

                ServantObject servantObject = this._servant_preinvoke("addToSet", controllerClass);
                if (servantObject == null) {
                    this.addToSet(first, second, third);
                    return;
                }

                try {
                    ((FilePlanComponentControllerEJB) servantObject.servant).addToSet(first, second, third);
                    return;
                } catch (Throwable thrown) {
                    Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                    if (copy instanceof RecordManagerException) {
                        throw (RecordManagerException) copy;
                    } else {
                        throw Util.wrapException(copy);
                    }
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        OutputStream out = this._request("addToSet", true);
                        // All three arguments are longs and are written in parameter order.
                        // Reordering them here without changing the server would swap their
                        // meaning.
                        out.write_longlong(first);
                        out.write_longlong(second);
                        out.write_longlong(third);
                        this._invoke(out);
                        return;
                    } catch (ApplicationException appException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream stream = in;
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                            }

                            throw (RecordManagerException) stream.read_value(exceptionClass);
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        this.addToSet(first, second, third);
                        return;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void removeFromSet(long first, long second) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                Class controllerClass = class$7;
                if (controllerClass == null) {
                    try {
                        controllerClass = class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException notFound) {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                }

                // Same local path as the other operations: preinvoke, a direct call, a copied
                // exception, and postinvoke in finally.
                ServantObject servantObject = this._servant_preinvoke("removeFromSet", controllerClass);
                if (servantObject == null) {
                    this.removeFromSet(first, second);
                    return;
                }

                try {
                    ((FilePlanComponentControllerEJB) servantObject.servant).removeFromSet(first, second);
                    return;
                } catch (Throwable thrown) {
                    Throwable copy = (Throwable) Util.copyObject(thrown, this._orb());
                    if (copy instanceof RecordManagerException) {
                        throw (RecordManagerException) copy;
                    } else {
                        throw Util.wrapException(copy);
                    }
                } finally {
                    this._servant_postinvoke(servantObject);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Only the two longs are sent. The void reply carries no body.
                        OutputStream out = this._request("removeFromSet", true);
                        out.write_longlong(first);
                        out.write_longlong(second);
                        this._invoke(out);
                        return;
                    } catch (ApplicationException appException) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) appException.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            org.omg.CORBA_2_3.portable.InputStream stream = in;
                            Class exceptionClass = class$6;
                            if (exceptionClass == null) {
                                try {
                                    exceptionClass = class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException notFound) {
                                    throw new NoClassDefFoundError(notFound.getMessage());
                                }
                            }

                            throw (RecordManagerException) stream.read_value(exceptionClass);
                        }
                        throw new UnexpectedException(id);
                    } catch (RemarshalException remarshal) {
                        // the ORB asks for the request to be sent again
                        this.removeFromSet(first, second);
                        return;
                    } finally {
                        this._releaseReply(in);
                    }
                } catch (SystemException systemException) {
                    throw Util.mapSystemException(systemException);
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }
}
