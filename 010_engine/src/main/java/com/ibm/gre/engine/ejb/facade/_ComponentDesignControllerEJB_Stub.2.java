package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP proxy for ComponentDesignControllerEJB. Each method first checks whether
 * the target lives in this ORB. If it does, the call goes straight to the servant. If not, the
 * arguments are marshalled into an IIOP request. Both paths must read and write the same operation
 * names and types that the server side expects.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub implements ComponentDesignControllerEJB {
    // Lazily resolved class of java.lang.String
    static Class class$4;
    // Lazily resolved class of NotifiableController
    static Class class$5;
    // Lazily resolved class of RecordManagerException
    static Class class$6;
    // Lazily resolved class of ComponentDesignControllerEJB
    static Class class$7;

    public String getBeanId()
        throws java.rmi.RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                
                {
                 // The local getBeanId call asks the ORB for a servant of type
                 // NotifiableController, not this interface, so the servant must also implement
                 // NotifiableController or the cast below fails.
                 Class clz = class$5;
                 if (null == clz) {
                 try {
                     class$5 =
                     clz =
                     Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                 }
                 catch (ClassNotFoundException ex) {
                     throw new NoClassDefFoundError(ex.getMessage());
                 }
                 }
                 ServantObject so = 
                 _servant_preinvoke("_get_beanId", clz);
                 // A null ServantObject means the servant cannot be used locally right now. The
                 // method calls itself again, which repeats the isLocal check and can fall through
                 // to the remote path.
                 if (so == null)
                 	return getBeanId();
                    try {
                        String $result = ((NotifiableController) so.servant).getBeanId();
                        return $result;
                    } 
                    catch (Throwable ex) {
                        // The exception is copied through the ORB so the caller gets its own
                        // instance, as a remote call would give. getBeanId declares no application
                        // exception, so every failure is converted into a RemoteException.
                        throw Util.wrapException((Throwable) Util.copyObject(ex, _orb()));
                    } finally {
                        // Every successful _servant_preinvoke must be paired with this call,
                        // including when the servant throws.
                        _servant_postinvoke(so);
                    }
                }
                
            } else {
                
                try {
                    InputStream in = null;
                    try {
                        // The true flag asks for a reply, which the string result needs.
                        OutputStream out = 
                        (OutputStream)_request("_get_beanId", true);
                        in =
                        (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class clz = class$4;
                        if (null == clz) {
                        try {
                            class$4 =
                            clz = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        }
                        // The String comes back as a value type through read_value rather than
                        // read_string, so a null bean id survives the round trip.
                        String $result =
                        (String) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                        return $result;
                    }
                    catch (ApplicationException ex) {
                        in = 
                        (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        // getBeanId has no declared user exceptions, so any application exception
                        // id from the server is reported as UnexpectedException.
                        String _id = in.read_string();
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException ex) {
                        // A RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward. The whole method is re-entered, so the
                        // local-or-remote choice is made again.
                        String $result = getBeanId();
                        return $result;
                    }
                    finally {
                        // Runs on return, on throw and on retry. In is still null if no reply
                        // stream was obtained.
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    // CORBA system exceptions are mapped to the matching java.rmi RemoteException
                    // subclass.
                    throw Util.mapSystemException(ex);
                }
                
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving either path is passed to rethrow$, including the declared
            // RemoteException and RecordManagerException.
            throw rethrow$(undeclared$);
        }
        }
    
        
    
    public long addPickList(String pickListName, int pickListType)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                
                {
                 Class clz = class$7;
                 if (null == clz) {
                 try {
                     class$7 =
                     clz =
                     Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                 }
                 catch (ClassNotFoundException ex) {
                     throw new NoClassDefFoundError(ex.getMessage());
                 }
                 }
                 ServantObject so = 
                 _servant_preinvoke("addPickList", clz);
                 if (so == null)
                 	return addPickList(pickListName, pickListType);
                    try {
                        long $result = ((ComponentDesignControllerEJB) so.servant).addPickList(pickListName, pickListType);
                        return $result;
                    } 
                    catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        // The copy, not the servant's original, is tested and thrown. Only the
                        // declared RecordManagerException passes through unchanged; anything else
                        // becomes a RemoteException.
                        if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throwrecordmanagerexception:
                            {
                                com.ibm.gre.engine.util.RecordManagerException exCopy =
                                (com.ibm.gre.engine.util.RecordManagerException) ex;
                                throw exCopy;
                            }
                            
                        }
                        
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                
            } else {
                
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = 
                        (OutputStream)_request("addPickList", true);
                        Class clz = class$4;
                        if (null == clz) {
                        try {
                            class$4 =
                            clz = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(pickListName, clz);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_long(pickListType);
                        in =
                        (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // A Java long is 64 bits, so it travels as IDL long long. Reading it with
                        // read_long would misalign the stream.
                        long $result = ((org.omg.CORBA_2_3.portable.InputStream)in).read_longlong();
                        return $result;
                    }
                    catch (ApplicationException ex) {
                        in = 
                        (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        // This repository id has to match the one the server writes for
                        // RecordManagerException exactly. Any other id, including a misspelled
                        // one, ends up as UnexpectedException.
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class clz = class$6;
                            if (null == clz) {
                            try {
                                class$6 =
                                clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ex_ignored) {
                                throw new NoClassDefFoundError(ex_ignored.getMessage());
                            }
                            }
                            com.ibm.gre.engine.util.RecordManagerException $result =
                            (com.ibm.gre.engine.util.RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                            throw $result;
                        }
                        // Still inside the ApplicationException handler, so the reply stream in is
                        // released by the finally block.
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException ex) {
                        long $result = addPickList(pickListName, pickListType);
                        return $result;
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }
    
        
    
    public void deletePickList(long pickListId)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                
                {
                 Class clz = class$7;
                 if (null == clz) {
                 try {
                     class$7 =
                     clz =
                     Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                 }
                 catch (ClassNotFoundException ex) {
                     throw new NoClassDefFoundError(ex.getMessage());
                 }
                 }
                 ServantObject so = 
                 _servant_preinvoke("deletePickList", clz);
                 // For a void method the retry happens first, then the method returns, so the
                 // servant path below is skipped.
                 if (so == null) {
                 	deletePickList(pickListId);
                 	return;
                 }
                    try {
                        ((ComponentDesignControllerEJB) so.servant).deletePickList(pickListId);
                        return;
                    } 
                    catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throwrecordmanagerexception:
                            {
                                com.ibm.gre.engine.util.RecordManagerException exCopy =
                                (com.ibm.gre.engine.util.RecordManagerException) ex;
                                throw exCopy;
                            }
                            
                        }
                        
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                
            } else {
                
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = 
                        (OutputStream)_request("deletePickList", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_longlong(pickListId);
                        // A void operation has no reply body to read, so in stays null on this
                        // path.
                        _invoke(out);
                        return;
                    }
                    catch (ApplicationException ex) {
                        in = 
                        (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class clz = class$6;
                            if (null == clz) {
                            try {
                                class$6 =
                                clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ex_ignored) {
                                throw new NoClassDefFoundError(ex_ignored.getMessage());
                            }
                            }
                            com.ibm.gre.engine.util.RecordManagerException $result =
                            (com.ibm.gre.engine.util.RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                            throw $result;
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException ex) {
                        deletePickList(pickListId);
                        return;
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }
    
        
    
    public String getPickListById(long pickListId)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        try {
            if (Util.isLocal(this)) {
                
                {
                 Class clz = class$7;
                 if (null == clz) {
                 try {
                     class$7 =
                     clz =
                     Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
                 }
                 catch (ClassNotFoundException ex) {
                     throw new NoClassDefFoundError(ex.getMessage());
                 }
                 }
                 ServantObject so = 
                 _servant_preinvoke("getPickListById", clz);
                 if (so == null)
                 	return getPickListById(pickListId);
                    try {
                        // The returned String reference is handed back as is, without going
                        // through copyObject.
                        String $result = ((ComponentDesignControllerEJB) so.servant).getPickListById(pickListId);
                        return $result;
                    } 
                    catch (Throwable ex) {
                        ex = (Throwable) Util.copyObject(ex, _orb());
                        if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throwrecordmanagerexception:
                            {
                                com.ibm.gre.engine.util.RecordManagerException exCopy =
                                (com.ibm.gre.engine.util.RecordManagerException) ex;
                                throw exCopy;
                            }
                            
                        }
                        
                        throw Util.wrapException(ex);
                    } finally {
                        _servant_postinvoke(so);
                    }
                }
                
            } else {
                
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = 
                        (OutputStream)_request("getPickListById", true);
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_longlong(pickListId);
                        in =
                        (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class clz = class$4;
                        if (null == clz) {
                        try {
                            class$4 =
                            clz = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        }
                        // Same value-type read as getBeanId, so a null result from the server is
                        // returned as null.
                        String $result =
                        (String) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                        return $result;
                    }
                    catch (ApplicationException ex) {
                        in = 
                        (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class clz = class$6;
                            if (null == clz) {
                            try {
                                class$6 =
                                clz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ex_ignored) {
                                throw new NoClassDefFoundError(ex_ignored.getMessage());
                            }
                            }
                            com.ibm.gre.engine.util.RecordManagerException $result =
                            (com.ibm.gre.engine.util.RecordManagerException) ((org.omg.CORBA_2_3.portable.InputStream )in).read_value(clz);
                            throw $result;
                        }
                        throw new UnexpectedException(_id);
                    }
                    catch (RemarshalException ex) {
                        // The retry re-enters with the same pickListId and rebuilds the request
                        // from scratch, so nothing from the abandoned request is reused.
                        String $result = getPickListById(pickListId);
                        return $result;
                    }
                    finally {
                        _releaseReply(in);
                    }
                }
                catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
        }
}
