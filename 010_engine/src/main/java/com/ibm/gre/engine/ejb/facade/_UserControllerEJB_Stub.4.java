package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Client-side RMI-IIOP stub for UserControllerEJB. Each method either marshals the call to a
 * remote object or, when colocated, calls the servant directly. Both paths surface only
 * RecordManagerException or RemoteException-style failures.
 */
public class _UserControllerEJB_Stub extends javax.rmi.CORBA.Stub
                        implements UserControllerEJB {

    /**
     * These fields cache Class objects after their first lookup. They are not synchronized, so
     * concurrent first calls may each run Class.forName before one value is stored.
     */
    static java.lang.Class class$4;

    static java.lang.Class class$6;

    static java.lang.Class class$7;

    /**
     * Sends userName, domain and isUser and returns the String reply. The server's
     * RecordManagerException is rebuilt on this side.
     */
    public java.lang.String getUserByName(java.lang.String userName, java.lang.String domain, boolean isUser) throws RecordManagerException, java.rmi.RemoteException {
        try {
        // Remote stubs marshal the call over IIOP. Stubs whose target lives in the same ORB call
        // the servant directly and skip marshalling.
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
                            // ClassNotFoundException is checked and cannot leave these methods, so
                            // it is rethrown as an Error carrying the same message.
                            throw new java.lang.NoClassDefFoundError(ex.getMessage());
                        }
                        class$4 = _stringClass;
                    }
                    // Strings are marshalled with write_value and the String class rather than
                    // write_string, so the call follows value-type rules for these arguments.
                    _out.write_value(userName, _stringClass);

                    // The cache was filled just above, so the lookup normally does not run a
                    // second time.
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

                    // Arguments must be written in the order userName, domain, isUser, because the
                    // receiving side reads them positionally. Reordering or adding a write breaks
                    // the wire contract.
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
                    // The result is read as a String value after the call, and the cast relies on
                    // the server writing a String.
                    return (java.lang.String)_in.read_value(_stringClass2);
                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        _in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                        java.lang.String _id = _in.read_string();
                        // Only this exact repository id is turned back into a
                        // RecordManagerException. Any other id becomes an UnexpectedException
                        // whose message is the id.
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
                        // A RemarshalException asks for the request to be sent again, so the whole
                        // method is re-entered with the same arguments. No retry limit is kept
                        // here, so each retry adds a stack frame.
                        return getUserByName(userName, domain, isUser);
                    } finally {
                        // The reply is released on every exit, including after an exception was
                        // read from it. _in may still be null if the failure came before a reply
                        // existed.
                        _releaseReply(_in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into the RemoteException form that
                    // callers of this interface expect.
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
                // The operation name passed here must match the remote operation name used by
                // _request on the other path.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getUserByName", _userControllerEJBClass);
                if (_so == null) {
                    // A null ServantObject means the target cannot be called in-process after all.
                    // Re-entering the method repeats the isLocal check so the call can take the
                    // remote path instead.
                    return getUserByName(userName, domain, isUser);
                }
                try {
                    try {
                        // The servant is cast to the remote interface and called directly, with
                        // the caller's own argument objects.
                        com.ibm.gre.engine.ejb.facade.UserControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.UserControllerEJB)_so.servant;
                        return _servant.getUserByName(userName, domain, isUser);
                    }
                    catch (java.lang.Throwable ex) {
                        // The servant's exception is copied through the ORB so the caller gets the
                        // same by-value copy a remote call would give, not the servant's own
                        // object.
                        java.lang.Throwable exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
                        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                            throw (com.ibm.gre.engine.util.RecordManagerException)exCopy;
                        }
                        else {
                            // Anything other than the declared RecordManagerException, such as a
                            // runtime exception or error, goes through wrapException instead of
                            // being thrown as is.
                            throw javax.rmi.CORBA.Util.wrapException(exCopy);
                        }
                    }
                } finally {
                    // Every _servant_preinvoke that returned a servant is paired with this
                    // postinvoke, whether the call returned or threw.
                    _servant_postinvoke(_so);
                }
            }
        } catch (java.lang.Throwable ex) {
            // Every Throwable from either path, including the ones built above, leaves the method
            // through rethrow$.
            throw rethrow$(ex);
        }

    }

    /**
     * Sends a group id and three paging ints, and returns the String reply.
     */
    public java.lang.String getUserList(long groupId, int rows, int curpage, int perpage) throws RecordManagerException, java.rmi.RemoteException {
        try {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getUserList", true);

                    // groupId goes out as a 64-bit longlong and the three ints as 32-bit CORBA
                    // longs. The order groupId, rows, curpage, perpage must match what the server
                    // reads.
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
                            // The exception body is unmarshalled as a value of the
                            // RecordManagerException class and thrown to the caller.
                            throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(_recordManagerExceptionClass);
                        } else {
                            throw new java.rmi.UnexpectedException(_id);
                        }
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // Same remarshal retry as in getUserByName, re-sending all four values.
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
                    // Re-entry picks the remote path when the servant could not be obtained
                    // locally.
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
     * Sends one group id as a 64-bit value and returns the String reply.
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
                        // Same remarshal retry as above, re-sending groupId.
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
     * Sends the single String argument. Nothing is read back except a possible exception.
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
                    // The reply stream is not kept for a void call, so _in stays null on success
                    // and the finally block receives null.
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
                        // After a remarshal retry, control falls out of the try and the method
                        // returns normally, just as a void method should.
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
                    // When the servant is not available, this re-entered call does the work. The
                    // return stops the local path from touching a null ServantObject.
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

}
