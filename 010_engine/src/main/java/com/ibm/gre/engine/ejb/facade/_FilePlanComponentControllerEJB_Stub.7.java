package com.ibm.gre.engine.ejb.facade;

/**
 * Stub class for the remote object.
 */
public class _FilePlanComponentControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB {

    // lazily resolved classes: java.lang.String, RecordManagerException, FilePlanComponentControllerEJB

    static Class class$4;

    /**
     * class$6 caches the RecordManagerException class, used only when a reply carries that
     * exception.
     */
    static Class class$6;

    /**
     * class$7 caches the FilePlanComponentControllerEJB class, passed to _servant_preinvoke on the
     * local path.
     */
    static Class class$7;



    // methods


    public long setPermissions(long componentId, java.lang.String permissions) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {

        // Sends setPermissions to the remote controller, or calls the servant directly when it
        // lives in this ORB, and returns the long from the reply.
        try {

            // isLocal is true only when the target is served in this same process. In that case
            // the arguments are never marshaled.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {

                try {

                    // Each pass builds a fresh request, so a RemarshalException below can resend
                    // the call on new streams.
                    while (true) {

                        // in stays null until a reply arrives. The finally block releases whatever
                        // it holds at that point, null included.
                        org.omg.CORBA_2_3.portable.InputStream in = null;

                        try {

                            org.omg.CORBA_2_3.portable.OutputStream out =

                                        (org.omg.CORBA_2_3.portable.OutputStream)

                                        _request("setPermissions", true);

                            // Arguments go out in the order the server reads them: the 8-byte id
                            // first, then the string. Swapping them would misread both.
                            out.write_longlong(componentId);

                            // The class is looked up once and then cached. If two threads race
                            // here, both do the same lookup and store the same class.
                            Class stringType = class$4;

                            if (stringType == null) {

                                try {

                                    stringType = Class.forName("java.lang.String");

                                } catch (ClassNotFoundException e) {

                                    throw new NoClassDefFoundError(e.getMessage());

                                }

                                class$4 = stringType;

                            }

                            // The string is written as a value type, so a null permissions string
                            // is sent as a null value.
                            out.write_value(permissions, stringType);

                            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                            long $result;

                            // The reply body holds only the 64-bit result, read back as the same
                            // type the server wrote.
                            $result = in.read_longlong();

                            return $result;

                        }



                        // streams cannot be reused in case of recontact.

                        // no special action necessary other than retry.

                        catch (org.omg.CORBA.portable.RemarshalException ex) {

                            // Nothing from the failed attempt is kept, so looping back is enough.
                            // The loop puts no limit on the number of retries.
                            continue;

                        }



                        catch (org.omg.CORBA.portable.ApplicationException ex) {



                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                            // The exception reply begins with the repository id of the thrown
                            // exception, and that id decides how the rest is read.
                            java.lang.String id = in.read_string();

                            // Only this id maps to the declared checked exception. Every other id
                            // becomes an UnexpectedException that carries the id.
                            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                                Class exceptionType = class$6;

                                if (exceptionType == null) {

                                    try {

                                        exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");

                                    } catch (ClassNotFoundException e) {

                                        throw new NoClassDefFoundError(e.getMessage());

                                    }

                                    class$6 = exceptionType;

                                }

                                throw (com.ibm.gre.engine.util.RecordManagerException)

                                in.read_value(exceptionType);

                            }

                            else {

                                throw new java.rmi.UnexpectedException(id);

                            }

                        }

                        finally {

                            // Runs on success, retry and error alike, so every reply stream is
                            // handed back to the ORB.
                            _releaseReply(in);

                        }

                    }

                }

                catch (org.omg.CORBA.SystemException ex) {

                    // CORBA system errors reach the caller as RemoteException subclasses, matching
                    // the throws clause.
                    throw javax.rmi.CORBA.Util.mapSystemException(ex);

                }

            } else {

                // Local path: the same lazy lookup as above, this time for the interface the
                // servant must implement.
                Class controllerType = class$7;

                if (controllerType == null) {

                    try {

                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");

                    } catch (ClassNotFoundException e) {

                        throw new NoClassDefFoundError(e.getMessage());

                    }

                    class$7 = controllerType;

                }

                // A null ServantObject means the servant cannot be called directly right now.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setPermissions", controllerType);

                if (so == null) {

                    // Re-entering the method runs the isLocal check again, which may now take the
                    // remote path.
                    return setPermissions(componentId, permissions);

                }

                try {

                    return ((com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) so.servant).

                        setPermissions(componentId, permissions);

                }

                catch (java.lang.Throwable ex) {

                    // The exception is copied through the ORB so the caller gets a by-value copy,
                    // as a remote call would give, and not the servant's own object.
                    java.lang.Throwable exCopy = (java.lang.Throwable)

                                 javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    // Only the declared checked exception passes through as is. Anything else is
                    // wrapped by Util.wrapException.
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)

                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

                    throw javax.rmi.CORBA.Util.wrapException(exCopy);

                }

                finally {

                    // Paired with the preinvoke above on both return and throw.
                    _servant_postinvoke(so);

                }

            }

        } catch (java.lang.Throwable thrown) {

            // Every throwable from either path passes through rethrow$ before leaving the method.
            throw rethrow$(thrown);

        }

    }


    /**
     * Same protocol as setPermissions, but the reply carries a String value instead of a long.
     */
    public java.lang.String deletePermissions(long componentId, java.lang.String permissions) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {

        try {

            if (!javax.rmi.CORBA.Util.isLocal(this)) {

                try {

                    while (true) {

                        org.omg.CORBA_2_3.portable.InputStream in = null;

                        try {

                            org.omg.CORBA_2_3.portable.OutputStream out =

                                        (org.omg.CORBA_2_3.portable.OutputStream)

                                        _request("deletePermissions", true);

                            out.write_longlong(componentId);

                            Class stringType = class$4;

                            if (stringType == null) {

                                try {

                                    stringType = Class.forName("java.lang.String");

                                } catch (ClassNotFoundException e) {

                                    throw new NoClassDefFoundError(e.getMessage());

                                }

                                class$4 = stringType;

                            }

                            out.write_value(permissions, stringType);

                            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                            // The result is read as a String value type with the same cached class
                            // used for the argument, so a null result arrives as null.
                            Class resultType = class$4;

                            if (resultType == null) {

                                try {

                                    resultType = Class.forName("java.lang.String");

                                } catch (ClassNotFoundException e) {

                                    throw new NoClassDefFoundError(e.getMessage());

                                }

                                class$4 = resultType;

                            }

                            java.lang.String $result;

                            $result = (java.lang.String) in.read_value(resultType);

                            return $result;

                        }



                        // streams cannot be reused in case of recontact.

                        // no special action necessary other than retry.

                        catch (org.omg.CORBA.portable.RemarshalException ex) {

                            continue;

                        }



                        catch (org.omg.CORBA.portable.ApplicationException ex) {



                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                            java.lang.String id = in.read_string();

                            // The id check is identical to setPermissions. Anything but this id
                            // ends as an UnexpectedException.
                            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                                Class exceptionType = class$6;

                                if (exceptionType == null) {

                                    try {

                                        exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");

                                    } catch (ClassNotFoundException e) {

                                        throw new NoClassDefFoundError(e.getMessage());

                                    }

                                    class$6 = exceptionType;

                                }

                                throw (com.ibm.gre.engine.util.RecordManagerException)

                                in.read_value(exceptionType);

                            }

                            else {

                                throw new java.rmi.UnexpectedException(id);

                            }

                        }

                        finally {

                            _releaseReply(in);

                        }

                    }

                }

                catch (org.omg.CORBA.SystemException ex) {

                    throw javax.rmi.CORBA.Util.mapSystemException(ex);

                }

            } else {

                Class controllerType = class$7;

                if (controllerType == null) {

                    try {

                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");

                    } catch (ClassNotFoundException e) {

                        throw new NoClassDefFoundError(e.getMessage());

                    }

                    class$7 = controllerType;

                }

                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deletePermissions", controllerType);

                if (so == null) {

                    // As in setPermissions, re-entry repeats the isLocal check.
                    return deletePermissions(componentId, permissions);

                }

                try {

                    return ((com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) so.servant).

                        deletePermissions(componentId, permissions);

                }

                catch (java.lang.Throwable ex) {

                    java.lang.Throwable exCopy = (java.lang.Throwable)

                                 javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)

                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

                    throw javax.rmi.CORBA.Util.wrapException(exCopy);

                }

                finally {

                    _servant_postinvoke(so);

                }

            }

        } catch (java.lang.Throwable thrown) {

            throw rethrow$(thrown);

        }

    }


    /**
     * Same protocol: the id and a boolean are sent, the boolean as a single octet, and a String
     * comes back.
     */
    public java.lang.String inheritFromParent(long componentId, boolean inherit) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {

        try {

            if (!javax.rmi.CORBA.Util.isLocal(this)) {

                try {

                    while (true) {

                        org.omg.CORBA_2_3.portable.InputStream in = null;

                        try {

                            // The plain OutputStream type is enough here because only primitives
                            // are written. write_value is available only on the CORBA_2_3 stream.
                            org.omg.CORBA.portable.OutputStream out = _request("inheritFromParent", true);

                            out.write_longlong(componentId);

                            // The boolean follows the id. The server must read them in this same
                            // order.
                            out.write_boolean(inherit);

                            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                            Class resultType = class$4;

                            if (resultType == null) {

                                try {

                                    resultType = Class.forName("java.lang.String");

                                } catch (ClassNotFoundException e) {

                                    throw new NoClassDefFoundError(e.getMessage());

                                }

                                class$4 = resultType;

                            }

                            java.lang.String $result;

                            $result = (java.lang.String) in.read_value(resultType);

                            return $result;

                        }



                        // streams cannot be reused in case of recontact.

                        // no special action necessary other than retry.

                        catch (org.omg.CORBA.portable.RemarshalException ex) {

                            continue;

                        }



                        catch (org.omg.CORBA.portable.ApplicationException ex) {



                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                            java.lang.String id = in.read_string();

                            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                                Class exceptionType = class$6;

                                if (exceptionType == null) {

                                    try {

                                        exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");

                                    } catch (ClassNotFoundException e) {

                                        throw new NoClassDefFoundError(e.getMessage());

                                    }

                                    class$6 = exceptionType;

                                }

                                throw (com.ibm.gre.engine.util.RecordManagerException)

                                in.read_value(exceptionType);

                            }

                            else {

                                throw new java.rmi.UnexpectedException(id);

                            }

                        }

                        finally {

                            _releaseReply(in);

                        }

                    }

                }

                catch (org.omg.CORBA.SystemException ex) {

                    throw javax.rmi.CORBA.Util.mapSystemException(ex);

                }

            } else {

                Class controllerType = class$7;

                if (controllerType == null) {

                    try {

                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");

                    } catch (ClassNotFoundException e) {

                        throw new NoClassDefFoundError(e.getMessage());

                    }

                    class$7 = controllerType;

                }

                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("inheritFromParent", controllerType);

                if (so == null) {

                    return inheritFromParent(componentId, inherit);

                }

                try {

                    return ((com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) so.servant).

                        inheritFromParent(componentId, inherit);

                }

                catch (java.lang.Throwable ex) {

                    java.lang.Throwable exCopy = (java.lang.Throwable)

                                 javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)

                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

                    throw javax.rmi.CORBA.Util.wrapException(exCopy);

                }

                finally {

                    _servant_postinvoke(so);

                }

            }

        } catch (java.lang.Throwable thrown) {

            throw rethrow$(thrown);

        }

    }


    /**
     * Same protocol with only the component id as argument, and a String comes back.
     */
    public java.lang.String resetDescendents(long componentId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {

        try {

            if (!javax.rmi.CORBA.Util.isLocal(this)) {

                try {

                    while (true) {

                        org.omg.CORBA_2_3.portable.InputStream in = null;

                        try {

                            // As in inheritFromParent, only a primitive is written, so the base
                            // stream type is enough.
                            org.omg.CORBA.portable.OutputStream out = _request("resetDescendents", true);

                            out.write_longlong(componentId);

                            in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                            Class resultType = class$4;

                            if (resultType == null) {

                                try {

                                    resultType = Class.forName("java.lang.String");

                                } catch (ClassNotFoundException e) {

                                    throw new NoClassDefFoundError(e.getMessage());

                                }

                                class$4 = resultType;

                            }

                            java.lang.String $result;

                            // A null String result arrives as null and is returned unchanged.
                            $result = (java.lang.String) in.read_value(resultType);

                            return $result;

                        }



                        // streams cannot be reused in case of recontact.

                        // no special action necessary other than retry.

                        catch (org.omg.CORBA.portable.RemarshalException ex) {

                            continue;

                        }



                        catch (org.omg.CORBA.portable.ApplicationException ex) {



                            in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                            java.lang.String id = in.read_string();

                            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                                Class exceptionType = class$6;

                                if (exceptionType == null) {

                                    try {

                                        exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");

                                    } catch (ClassNotFoundException e) {

                                        throw new NoClassDefFoundError(e.getMessage());

                                    }

                                    class$6 = exceptionType;

                                }

                                throw (com.ibm.gre.engine.util.RecordManagerException)

                                in.read_value(exceptionType);

                            }

                            else {

                                throw new java.rmi.UnexpectedException(id);

                            }

                        }

                        finally {

                            _releaseReply(in);

                        }

                    }

                }

                catch (org.omg.CORBA.SystemException ex) {

                    throw javax.rmi.CORBA.Util.mapSystemException(ex);

                }

            } else {

                Class controllerType = class$7;

                if (controllerType == null) {

                    try {

                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");

                    } catch (ClassNotFoundException e) {

                        throw new NoClassDefFoundError(e.getMessage());

                    }

                    class$7 = controllerType;

                }

                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("resetDescendents", controllerType);

                if (so == null) {

                    return resetDescendents(componentId);

                }

                try {

                    return ((com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) so.servant).

                        resetDescendents(componentId);

                }

                catch (java.lang.Throwable ex) {

                    java.lang.Throwable exCopy = (java.lang.Throwable)

                                 javax.rmi.CORBA.Util.copyObject(ex, _orb());

                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)

                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;

                    throw javax.rmi.CORBA.Util.wrapException(exCopy);

                }

                finally {

                    _servant_postinvoke(so);

                }

            }

        } catch (java.lang.Throwable thrown) {

            throw rethrow$(thrown);

        }

    }


}
