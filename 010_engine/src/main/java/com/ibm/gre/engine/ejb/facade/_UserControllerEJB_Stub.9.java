package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for UserControllerEJB. Each method sends the call over IIOP unless the target is in
 * the same JVM, in which case it calls the servant directly.
 */
public class _UserControllerEJB_Stub extends Stub implements UserControllerEJB {
    /**
     * Class objects looked up on first use and then cached: String, RecordManagerException,
     * UserControllerEJB and Exception. The lazy fill has no lock, but two threads racing only
     * repeat the same lookup.
     */
    static Class class$4;
    static Class class$6;
    static Class class$7;
    static Class class$8;

    public void updateRole(long l, String s)
        throws RecordManagerException, RemoteException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    // The true flag asks the ORB to wait for a reply, which is what lets errors
                    // come back as ApplicationException.
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("updateRole", true);
                    // Arguments are written in declaration order: the long as a 64-bit longlong,
                    // then the string. The server must read them in the same order.
                    _out.write_longlong(l);
                    Class stringType;
                    if((stringType = class$4) == null)
                        try
                        {
                            class$4 = stringType = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            // forName's checked exception isn't declared here, so a missing class
                            // becomes an Error.
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // The String goes through write_value with the String class rather than
                    // write_string. Changing the call changes what goes on the wire.
                    _out.write_value(s, stringType);
                    _invoke(_out);
                }
                catch(ApplicationException applicationexception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    // The reply body starts with the repository id of the exception. It must be
                    // read before the value so the right class can be used to unmarshal it.
                    String exceptionId = _in.read_string();
                    if(exceptionId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream in = _in;
                        Class exceptionType;
                        if((exceptionType = class$6) == null)
                            try
                            {
                                class$6 = exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception2)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
                            }
                        throw (RecordManagerException)in.read_value(exceptionType);
                    } else
                    {
                        // Any repository id not listed for this method is reported as
                        // UnexpectedException carrying that id.
                        throw new UnexpectedException(exceptionId);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    updateRole(l, s);
                }
                finally
                {
                    // Runs on every path, including success, where _in is still null because a
                    // void call reads no reply.
                    _releaseReply(_in);
                }
                return;
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions become RemoteException, or a subclass, for the caller.
                throw Util.mapSystemException(systemexception);
            }
        }
        Class remoteInterface;
        if((remoteInterface = class$7) == null)
            try
            {
                class$7 = remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception1)
            {
                throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
            }
        ServantObject servantobject;
        // A null from _servant_preinvoke means the servant can't be called in process now, so the
        // method calls itself again. That call checks Util.isLocal again and may go remote.
        // Nothing limits how often this repeats.
        if((servantobject = _servant_preinvoke("updateRole", remoteInterface)) == null)
        {
            updateRole(l, s);
            return;
        }
        try
        {
            ((UserControllerEJB)servantobject.servant).updateRole(l, s);
        }
        catch(Throwable throwable)
        {
            try
            {
                // The exception is copied through the ORB before it is thrown, as with the
                // servant's own objects: the caller gets a copy, not the instance the servant
                // made. Checked types are thrown as they are and anything else is wrapped by
                // Util.wrapException.
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof RecordManagerException)
                    throw (RecordManagerException)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                // On a servant failure this finally is the only _servant_postinvoke. The call
                // after the catch runs only on success, so each preinvoke gets exactly one
                // postinvoke.
                _servant_postinvoke(servantobject);
            }
        }
        // The success path releases the servant here. It must not also run after the catch, or the
        // servant would be released twice.
        _servant_postinvoke(servantobject);
        return;
        }
        catch(Throwable undeclared)
        {
            // Everything thrown in the method body passes through rethrow$, declared exceptions
            // included.
            throw rethrow$(undeclared);
        }
    }

    public long addRole(String s)
        throws RecordManagerException, RemoteException, Exception
    {
        try
        {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("addRole", true);
                    Class stringType;
                    if((stringType = class$4) == null)
                        try
                        {
                            class$4 = stringType = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    _out.write_value(s, stringType);
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
                    // The reply carries the new role id as a 64-bit longlong.
                    long roleId = _in.read_longlong();
                    return roleId;
                }
                catch(ApplicationException applicationexception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = _in.read_string();
                    if(exceptionId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream in = _in;
                        Class exceptionType;
                        if((exceptionType = class$6) == null)
                            try
                            {
                                class$6 = exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception2)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
                            }
                        throw (RecordManagerException)in.read_value(exceptionType);
                    }
                    // Only addRole declares Exception, so only here is this id read back as a
                    // java.lang.Exception. The other methods report it as unexpected.
                    if(exceptionId.equals("IDL:java/lang/Ex:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream exceptionIn = _in;
                        Class genericExceptionType;
                        if((genericExceptionType = class$8) == null)
                            try
                            {
                                class$8 = genericExceptionType = Class.forName("java.lang.Exception");
                            }
                            catch(ClassNotFoundException classnotfoundexception4)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception4.getMessage());
                            }
                        throw (Exception)exceptionIn.read_value(genericExceptionType);
                    } else
                    {
                        throw new UnexpectedException(exceptionId);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    return addRole(s);
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        Class remoteInterface;
        if((remoteInterface = class$7) == null)
            try
            {
                class$7 = remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception1)
            {
                throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
            }
        ServantObject servantobject;
        if((servantobject = _servant_preinvoke("addRole", remoteInterface)) == null)
            return addRole(s);
        long servantRoleId;
        try
        {
            // The result is held in a local so the servant can be released before returning.
            servantRoleId = ((UserControllerEJB)servantobject.servant).addRole(s);
        }
        catch(Throwable throwable)
        {
            try
            {
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof RecordManagerException)
                    throw (RecordManagerException)throwable;
                if(throwable instanceof Exception)
                    throw (Exception)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        _servant_postinvoke(servantobject);
        return servantRoleId;
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    public void deleteRole(long l)
        throws RecordManagerException, RemoteException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    OutputStream _out = _request("deleteRole", true);
                    _out.write_longlong(l);
                    _invoke(_out);
                }
                catch(ApplicationException applicationexception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String s = _in.read_string();
                    if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream in = _in;
                        Class exceptionType;
                        if((exceptionType = class$6) == null)
                            try
                            {
                                class$6 = exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (RecordManagerException)in.read_value(exceptionType);
                    } else
                    {
                        throw new UnexpectedException(s);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    deleteRole(l);
                }
                finally
                {
                    _releaseReply(_in);
                }
                return;
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        Class remoteInterface;
        if((remoteInterface = class$7) == null)
            try
            {
                class$7 = remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception2)
            {
                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
            }
        ServantObject servantobject;
        if((servantobject = _servant_preinvoke("deleteRole", remoteInterface)) == null)
        {
            deleteRole(l);
            return;
        }
        try
        {
            ((UserControllerEJB)servantobject.servant).deleteRole(l);
        }
        catch(Throwable throwable)
        {
            try
            {
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof RecordManagerException)
                    throw (RecordManagerException)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        _servant_postinvoke(servantobject);
        return;
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }

    public String getUserLocale()
        throws RecordManagerException, RemoteException
    {
        try
        {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try
                {
                    // getUserLocale sends no arguments, so the request goes out as soon as it is
                    // created.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getUserLocale", true));
                    org.omg.CORBA_2_3.portable.InputStream in = _in;
                    Class stringType;
                    if((stringType = class$4) == null)
                        try
                        {
                            class$4 = stringType = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // The locale comes back as a String value, read with the same String class
                    // used for writing elsewhere.
                    String s = (String)in.read_value(stringType);
                    return s;
                }
                catch(ApplicationException applicationexception)
                {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                    String exceptionId = _in.read_string();
                    if(exceptionId.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                    {
                        org.omg.CORBA_2_3.portable.InputStream exceptionIn = _in;
                        Class exceptionType;
                        if((exceptionType = class$6) == null)
                            try
                            {
                                class$6 = exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch(ClassNotFoundException classnotfoundexception1)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                            }
                        throw (RecordManagerException)exceptionIn.read_value(exceptionType);
                    } else
                    {
                        throw new UnexpectedException(exceptionId);
                    }
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    return getUserLocale();
                }
                finally
                {
                    _releaseReply(_in);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        Class remoteInterface;
        if((remoteInterface = class$7) == null)
            try
            {
                class$7 = remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
            }
            catch(ClassNotFoundException classnotfoundexception2)
            {
                throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
            }
        ServantObject servantobject;
        if((servantobject = _servant_preinvoke("getUserLocale", remoteInterface)) == null)
            return getUserLocale();
        String userLocale;
        try
        {
            userLocale = ((UserControllerEJB)servantobject.servant).getUserLocale();
        }
        catch(Throwable throwable)
        {
            try
            {
                throwable = (Throwable)Util.copyObject(throwable, _orb());
                if(throwable instanceof RecordManagerException)
                    throw (RecordManagerException)throwable;
                throw Util.wrapException(throwable);
            }
            finally
            {
                _servant_postinvoke(servantobject);
            }
        }
        _servant_postinvoke(servantobject);
        return userLocale;
        }
        catch(Throwable undeclared)
        {
            throw rethrow$(undeclared);
        }
    }
}
