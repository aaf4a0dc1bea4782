package com.ibm.gre.engine.ejb.facade;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ComponentDesignControllerEJB. Each call first asks Util.isLocal. If the target
 * is not local, the arguments are marshalled into a CORBA request. If it is local, the servant is
 * called directly, and any exception it throws is copied before the caller sees it.
 */
public class _ComponentDesignControllerEJB_Stub
        extends Stub
        implements ComponentDesignControllerEJB
{

    // Lazily resolved classes used for value marshalling and servant lookup
    static java.lang.Class class$4;
    /**
     * class$6 caches RecordManagerException and class$7 caches the remote interface. Each is
     * loaded on first use, and a class that cannot be found surfaces as NoClassDefFoundError.
     */
    static java.lang.Class class$6;
    static java.lang.Class class$7;

    @Override
    public void addPickListEntryListForUser(java.lang.String userName, long pickListId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this))
            {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The true flag requests a reply, so _invoke waits for the server's answer
                        // or exception.
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addPickListEntryListForUser", true);
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        // Arguments must be written in the parameter order the server reads them
                        // back; swapping these writes would misread both fields. Strings go
                        // through write_value, not write_string, so a null can be sent.
                        out.write_value(userName, class$4);
                        out.write_longlong(pickListId);
                        // A void call reads nothing from the reply, so in stays null and
                        // _releaseReply receives null on success.
                        _invoke(out);
                    } catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // The reply starts with the exception's repository ID, which must be read
                        // before the exception body.
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            if (class$6 == null) {
                                try {
                                    class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(class$6);
                        }
                        // Any ID other than RecordManagerEx is not declared by this method and
                        // reaches the caller as UnexpectedException carrying that ID.
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex)
                    {
                        // RemarshalException means the request must be sent again. The recursive
                        // call repeats the whole method, including the isLocal check, and has no
                        // retry limit.
                        addPickListEntryListForUser(userName, pickListId);
                    } finally
                    {
                        // Runs on every exit, including returns and thrown exceptions, so the
                        // reply stream is always handed back to the ORB.
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex)
                {
                    // CORBA system exceptions are mapped to RemoteException subclasses for the
                    // caller.
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                if (class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }
                // A null result means the servant cannot be called directly. The method is then
                // called again and re-decides between the local and remote paths.
                ServantObject so = _servant_preinvoke("addPickListEntryListForUser", class$7);
                if (so == null)
                {
                    addPickListEntryListForUser(userName, pickListId);
                    return;
                }
                try {
                    ((ComponentDesignControllerEJB) so.servant).addPickListEntryListForUser(userName, pickListId);
                } catch (Throwable ex)
                {
                    // The exception is copied through the ORB, so the caller gets by-value
                    // semantics as in a remote call and never holds the servant's own object.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    // Any other throwable is turned into a client-side exception by
                    // Util.wrapException.
                    throw Util.wrapException(exCopy);
                } finally
                {
                    // Must pair with every successful _servant_preinvoke, including when the
                    // servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable from both paths passes through rethrow$ before leaving the method.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void updatePickListEntry(long pickListEntryId, java.lang.String value) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this))
            {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updatePickListEntry", true);
                        // Here the long is written before the String, the reverse of
                        // addPickListEntryListForUser; the order follows this operation's own
                        // signature.
                        out.write_longlong(pickListEntryId);
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        out.write_value(value, class$4);
                        _invoke(out);
                    } catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            if (class$6 == null) {
                                try {
                                    class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(class$6);
                        }
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex)
                    {
                        updatePickListEntry(pickListEntryId, value);
                    } finally
                    {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                if (class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }
                ServantObject so = _servant_preinvoke("updatePickListEntry", class$7);
                if (so == null)
                {
                    updatePickListEntry(pickListEntryId, value);
                    return;
                }
                try {
                    ((ComponentDesignControllerEJB) so.servant).updatePickListEntry(pickListEntryId, value);
                } catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally
                {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns a String for the given account. A null String can arrive, because the reply is read
     * as a value type.
     */
    @Override
    public java.lang.String getEmptyProfile(long accountId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this))
            {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The request needs only write_longlong, so the plain portable stream is
                        // enough. The reply is cast to CORBA_2_3 because read_value is defined
                        // there.
                        OutputStream out = _request("getEmptyProfile", true);
                        out.write_longlong(accountId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        // Read inside the try, so the finally block still releases the reply after
                        // the value is taken.
                        return (java.lang.String) in.read_value(class$4);
                    } catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            if (class$6 == null) {
                                try {
                                    class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(class$6);
                        }
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex)
                    {
                        return getEmptyProfile(accountId);
                    } finally
                    {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                if (class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }
                ServantObject so = _servant_preinvoke("getEmptyProfile", class$7);
                if (so == null)
                {
                    return getEmptyProfile(accountId);
                }
                try {
                    return ((ComponentDesignControllerEJB) so.servant).getEmptyProfile(accountId);
                } catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally
                {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sends loc, profileCode and xml in that order and returns the long from the reply. The same
     * RecordManagerException rules apply as in the other methods.
     */
    @Override
    public long addProfileOld(java.lang.String loc, long profileCode, java.lang.String xml) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (!Util.isLocal(this))
            {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addProfileOld", true);
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        out.write_value(loc, class$4);
                        out.write_longlong(profileCode);
                        if (class$4 == null) {
                            try {
                                class$4 = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                        }
                        out.write_value(xml, class$4);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The returned long is the only content of a normal reply.
                        return in.read_longlong();
                    } catch (org.omg.CORBA.portable.ApplicationException ex)
                    {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            if (class$6 == null) {
                                try {
                                    class$6 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(class$6);
                        }
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex)
                    {
                        return addProfileOld(loc, profileCode, xml);
                    } finally
                    {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                if (class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                }
                ServantObject so = _servant_preinvoke("addProfileOld", class$7);
                if (so == null)
                {
                    return addProfileOld(loc, profileCode, xml);
                }
                try {
                    return ((ComponentDesignControllerEJB) so.servant).addProfileOld(loc, profileCode, xml);
                } catch (Throwable ex)
                {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally
                {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
