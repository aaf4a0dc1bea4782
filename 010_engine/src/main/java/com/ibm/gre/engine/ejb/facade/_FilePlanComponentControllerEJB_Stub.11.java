package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

/**
 * Client-side RMI-IIOP stub for FilePlanComponentControllerEJB. Every method takes one of two
 * paths: a remote path that marshals its arguments into a request, or a local path that calls the
 * servant in the same ORB directly while keeping pass-by-value exception semantics.
 */
public class _FilePlanComponentControllerEJB_Stub extends javax.rmi.CORBA.Stub implements FilePlanComponentControllerEJB {

    public String deletePartition(long planID, int partitionNumber) throws RecordManagerException, RemoteException {
        // Util.isLocal picks the path. When it is true, no marshalling happens and the call goes
        // through _servant_preinvoke below.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        // The argument true asks for a reply. The operation name must match the
                        // one the server-side tie dispatches on.
                        org.omg.CORBA.portable.OutputStream $out =
                            _request("deletePartition", true);
                        // Arguments are written in declaration order, and the tie reads them back
                        // in that order. A Java long is a 64-bit CORBA long long and a Java int is
                        // a 32-bit CORBA long, hence write_longlong and then write_long.
                        $out.write_longlong(planID);
                        $out.write_long(partitionNumber);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // The String result travels as a value type rather than through
                        // read_string, so a null String can come back as null.
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                // Class.forName can only fail here if the class path is broken.
                                // Throwing an Error keeps the method signature free of an extra
                                // checked exception.
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$4 = c;
                        }
                        // read_value must finish before the finally block releases the reply
                        // stream.
                        return (String) $in.read_value(c);
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        // A user exception arrives as a stream whose first item is the repository
                        // id, and the id must be read before the exception body.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String id = $in.read_string();
                        // Under the Java-to-IDL name mapping, a class name ending in Exception
                        // gets the suffix Ex, which is why the id reads RecordManagerEx. Any other
                        // id is not declared by this method and is reported as
                        // UnexpectedException.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) $in.read_value(c);
                        } else
                            throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The whole call, including the isLocal
                        // check, is repeated by recursion, so each retry adds a stack frame.
                        return deletePartition(planID, partitionNumber);
                    }
                } finally {
                    // This runs on every exit. $in is still null when _invoke itself threw, so the
                    // reply may be released as null.
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are mapped to the matching RemoteException subclass,
                // which the signature declares.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // The interface class is cached in a static field. Two threads may both resolve it,
            // but they store the same Class, so the race only repeats work.
            Class c = class$7;
            if (c == null) {
                try {
                    c = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = c;
            }
            // This returns null when the servant cannot be used in-process or its type does not
            // match c.
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke("deletePartition", c);
            // Redoing the call re-runs isLocal, so this time it may take the remote path.
            if ($so == null)
                return deletePartition(planID, partitionNumber);
            String $result;
            try {
                FilePlanComponentControllerEJB $self = (FilePlanComponentControllerEJB) $so.servant;
                // Primitives and the immutable String need no copy to keep by-value semantics.
                // Only the exception below is copied.
                $result = $self.deletePartition(planID, partitionNumber);
                return $result;
            } catch (Throwable ex) {
                // The exception is copied through the ORB, so the caller never shares the object
                // the servant threw, just as it would not across a wire.
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                // Only the declared RecordManagerException is rethrown as it is. Everything else
                // goes through wrapException, which maps it to the exception a remote caller would
                // see.
                if (exCopy instanceof RecordManagerException) {
                    throw (RecordManagerException) exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // This must pair with every successful _servant_preinvoke, including when the
                // servant throws.
                _servant_postinvoke($so);
            }
        }
    }

    public java.lang.String getMembersOfSet(long sentSetID, long startingMemberID, int startingMemberPosition, int maximumMembersToReturn) throws RecordManagerException, RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out =
                            _request("getMembersOfSet", true);
                        // Order must match the tie: two 64-bit ids, then two 32-bit ints.
                        $out.write_longlong(sentSetID);
                        $out.write_longlong(startingMemberID);
                        $out.write_long(startingMemberPosition);
                        $out.write_long(maximumMembersToReturn);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$4 = c;
                        }
                        return (String) $in.read_value(c);
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) $in.read_value(c);
                        } else
                            throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // This retries the whole call, as in deletePartition.
                        return getMembersOfSet(sentSetID, startingMemberID, startingMemberPosition, maximumMembersToReturn);
                    }
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$7;
            if (c == null) {
                try {
                    c = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = c;
            }
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke("getMembersOfSet", c);
            if ($so == null)
                return getMembersOfSet(sentSetID, startingMemberID, startingMemberPosition, maximumMembersToReturn);
            String $result;
            try {
                FilePlanComponentControllerEJB $self = (FilePlanComponentControllerEJB) $so.servant;
                $result = $self.getMembersOfSet(sentSetID, startingMemberID, startingMemberPosition, maximumMembersToReturn);
                return $result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException) {
                    throw (RecordManagerException) exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    public long getLastSetMemberId(long setID, long ownerID) throws RecordManagerException, RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA.portable.OutputStream $out =
                            _request("getLastSetMemberId", true);
                        $out.write_longlong(setID);
                        $out.write_longlong(ownerID);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        // A primitive long needs no class lookup and cannot be null.
                        return $in.read_longlong();
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) $in.read_value(c);
                        } else
                            throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        return getLastSetMemberId(setID, ownerID);
                    }
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$7;
            if (c == null) {
                try {
                    c = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = c;
            }
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke("getLastSetMemberId", c);
            if ($so == null)
                return getLastSetMemberId(setID, ownerID);
            long $result;
            try {
                FilePlanComponentControllerEJB $self = (FilePlanComponentControllerEJB) $so.servant;
                $result = $self.getLastSetMemberId(setID, ownerID);
                return $result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException) {
                    throw (RecordManagerException) exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    public java.lang.String setSourceWithInheritanceOptions(long memberID, long sourceID, long options, long optionsMask, long optionsInfinity, String source) throws RecordManagerException, RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        // write_value needs the CORBA 2.3 stream, so the request stream is cast
                        // here, unlike in the methods that only take primitive arguments.
                        org.omg.CORBA_2_3.portable.OutputStream $out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("setSourceWithInheritanceOptions", true);
                        $out.write_longlong(memberID);
                        $out.write_longlong(sourceID);
                        $out.write_longlong(options);
                        $out.write_longlong(optionsMask);
                        $out.write_longlong(optionsInfinity);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$4 = c;
                        }
                        // source is written as a value type, so null is allowed on the wire. It
                        // goes after the five longs, matching the tie's read order.
                        $out.write_value(source, c);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
                        Class c1 = class$4;
                        if (c1 == null) {
                            try {
                                c1 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$4 = c1;
                        }
                        return (String) $in.read_value(c1);
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) $in.read_value(c);
                        } else
                            throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        return setSourceWithInheritanceOptions(memberID, sourceID, options, optionsMask, optionsInfinity, source);
                    }
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$7;
            if (c == null) {
                try {
                    c = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = c;
            }
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke("setSourceWithInheritanceOptions", c);
            if ($so == null)
                return setSourceWithInheritanceOptions(memberID, sourceID, options, optionsMask, optionsInfinity, source);
            String $result;
            try {
                FilePlanComponentControllerEJB $self = (FilePlanComponentControllerEJB) $so.servant;
                $result = $self.setSourceWithInheritanceOptions(memberID, sourceID, options, optionsMask, optionsInfinity, source);
                return $result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException) {
                    throw (RecordManagerException) exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    public void changeHost(long memberId, long setId, String newHost) throws RecordManagerException, RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream $in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream $out =
                            (org.omg.CORBA_2_3.portable.OutputStream) _request("changeHost", true);
                        $out.write_longlong(memberId);
                        $out.write_longlong(setId);
                        Class c = class$4;
                        if (c == null) {
                            try {
                                c = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$4 = c;
                        }
                        $out.write_value(newHost, c);
                        // This is a void operation, so the reply carries nothing to read, and $in
                        // stays null unless a user exception arrives.
                        _invoke($out);
                    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String id = $in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class c = class$6;
                            if (c == null) {
                                try {
                                    c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$6 = c;
                            }
                            throw (RecordManagerException) $in.read_value(c);
                        } else
                            throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                        // After the retry returns, control falls through to the finally block and
                        // the method ends normally.
                        changeHost(memberId, setId, newHost);
                    }
                } finally {
                    _releaseReply($in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            Class c = class$7;
            if (c == null) {
                try {
                    c = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                class$7 = c;
            }
            org.omg.CORBA.portable.ServantObject $so =
                _servant_preinvoke("changeHost", c);
            if ($so == null) {
                // The explicit return keeps the local path from going on to use the null servant.
                changeHost(memberId, setId, newHost);
                return;
            }
            try {
                FilePlanComponentControllerEJB $self = (FilePlanComponentControllerEJB) $so.servant;
                $self.changeHost(memberId, setId, newHost);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException) {
                    throw (RecordManagerException) exCopy;
                }
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke($so);
            }
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lazily resolved classes: String, RecordManagerException and the remote interface.
    static Class class$4;
    static Class class$6;
    static Class class$7;
}
