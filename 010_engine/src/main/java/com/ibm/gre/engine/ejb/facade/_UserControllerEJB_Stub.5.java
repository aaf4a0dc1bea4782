package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * This is the client-side RMI-IIOP stub for UserControllerEJB. Each method either calls a
 * co-located servant directly or marshals the call as a CORBA request. The static class$ fields
 * must not be renamed apart from their uses, because each method fills them lazily.
 */
public class _UserControllerEJB_Stub extends javax.rmi.CORBA.Stub implements UserControllerEJB {
    // Cached class objects: String, RecordManagerException and UserControllerEJB
    static Class class$4;
    static Class class$6;
    static Class class$7;

    /**
     * This sends userId and the new password. It throws RecordManagerException only when the
     * server reports the matching repository id, and throws RemoteException for transport or
     * unexpected failures.
     */
    public void resetUserPassword(long userId, String password) throws RecordManagerException, RemoteException {
        boolean local = javax.rmi.CORBA.Util.isLocal(this);
        if (local) {
            // Co-located servant: call it directly
            Class RemoteObjectClass = class$7;
            // The Class object is looked up once and stored in a static field. Two threads may
            // both do the lookup; each then stores the class for the same name.
            if (RemoteObjectClass == null) {
                try {
                    RemoteObjectClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
                } catch (ClassNotFoundException cnfe) {
                    // A missing interface class is reported as an Error, not a checked exception,
                    // because the method declares only RecordManagerException and RemoteException.
                    throw new NoClassDefFoundError(cnfe.getMessage());
                }
                class$7 = RemoteObjectClass;
            }
            org.omg.CORBA.portable.ServantObject servantObject = _servant_preinvoke("resetUserPassword", RemoteObjectClass);

            // A null servant object means the direct call cannot be used right now; the method
            // calls itself again, which repeats the isLocal check and may then take the remote
            // path.
            if (servantObject == null) {
                this.resetUserPassword(userId, password);
                return;
            }

            try {
                try {
                    UserControllerEJB servant = ((UserControllerEJB) (servantObject.servant) );
                    servant.resetUserPassword(userId, password);
                } catch (Throwable ex) {
                    // The servant's exception is copied through the ORB so that a local caller
                    // gets the same by-value behaviour as a remote one and never shares the
                    // servant's instance.
                    Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }

                    // Only RecordManagerException passes through as itself; any other throwable
                    // becomes whatever wrapException returns, so callers see the same types here
                    // as on the remote path.
                    throw javax.rmi.CORBA.Util.wrapException(exCopy);
                }
                return;
            } finally {
                // Every successful _servant_preinvoke must be paired with this call, including
                // when the servant throws.
                _servant_postinvoke(servantObject);
            }
        } else try {
            org.omg.CORBA_2_3.portable.InputStream in = null;

            try {
                // The second argument true requests a reply, which the void methods still need so
                // that exceptions can come back.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) this._request("resetUserPassword", true);
                // Arguments are written in declaration order: the long first, then the string. The
                // servant side reads them in that order, so they must not be reordered.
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
                // The string is sent as a value type, not as an IDL string, so a null password can
                // be carried.
                out.write_value(password, valueClass);
                _invoke(out);
                return;
            } catch (ApplicationException e) {
                in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = in.read_string();
                // The repository id read from the reply must match this string exactly; any other
                // id becomes an UnexpectedException carrying that id as its message.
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
                    // The exception's state follows the id on the same stream, so it must be read
                    // as a value after the id.
                    throw (RecordManagerException) in.read_value(exceptionClass);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch (RemarshalException ex) {
                // Send the request again
                this.resetUserPassword(userId, password);
                // A RemarshalException asks for the request to be sent again, so the whole call is
                // repeated from the isLocal check.
                return;
            } finally {
                // The reply stream is non-null only after an exception reply was read; on a normal
                // return or a remarshal it is still null.
                this._releaseReply(in);
            }
        } catch (SystemException ex) {
            // CORBA system exceptions reach the caller as the RemoteException that
            // mapSystemException builds.
            throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
    }

    /**
     * This has the same call pattern as resetUserPassword, but writes both password strings after
     * the id.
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
                // The old password is written before the new one; swapping these lines would swap
                // them on the receiving side.
                out.write_value(oldPassword, valueClass);
                // class$4 was filled just above, so this lookup normally finds it already cached.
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
     * This has the same call pattern as resetUserPassword, with userData as the only string
     * argument.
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
     * Only the group string is marshalled here; there is no leading id, unlike the other methods.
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
                // This is the single argument; the servant side expects nothing before it.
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

}
