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
import com.ibm.gre.engine.util.RecordManagerException;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * Client-side RMI-IIOP stub for FilePlanComponentControllerEJB. Each method calls over IIOP when
 * the servant is in another ORB, and calls the servant directly when it is local.
 */
public class _FilePlanComponentControllerEJB_Stub extends Stub implements FilePlanComponentControllerEJB
{
    /**
     * Repository IDs of the interfaces this stub implements, most derived first. _ids() returns
     * this array, and the ORB uses it to match the stub against remote types.
     */
    private static final String[] _type_ids = {"RMI:com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};
    
    public String[] _ids ()
    { 
        return _type_ids;
    }

    // Lazily loaded classes used for unmarshalling and servant lookup
    static Class class$0;
    static Class class$1;
    static Class class$2;
    static Class class$3;
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;
    
    /**
     * A getter with no arguments maps to an IDL attribute read named "_get_" plus the property.
     * "EJBHome" keeps its case because it starts with two capitals.
     */
    public javax.ejb.EJBHome getEJBHome(
        ) throws java.rmi.RemoteException
    {
        try {
        if(!Util.isLocal(this)) //servant lives in another ORB, call over IIOP
        {
            try {
            InputStream $in = null;
            try{
                //Create the request
    
                OutputStream $out = _request("_get_EJBHome", true);
    
                //Invoke the request
                $in = _invoke($out);
    
                //Read the result
                javax.ejb.EJBHome $result;
                Class cls;
    
                if ((cls = class$0) == null) {
                    try {
                        cls = class$0 = Class.forName("javax.ejb.EJBHome");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
    
                // read_Object narrows the incoming reference to the cached EJBHome class.
                $result = (javax.ejb.EJBHome)$in.read_Object(cls);
                return $result;
    
            } catch(  ApplicationException $ex )
            {
                // The server raised an exception. The reply stream starts with its repository ID.
                // This method declares no application exception, so any ID becomes
                // UnexpectedException.
                $in = $ex.getInputStream();
                String $id = $in.read_string();
                throw new UnexpectedException( $id );
            } catch(  RemarshalException $rm )
            {
                // The ORB asked for the request to be sent again, for example after a location
                // forward. The call restarts from the top, and isLocal is checked again.
                return (javax.ejb.EJBHome)this.getEJBHome(        );
    
            } 
            finally
            {
                // Releases the reply stream on every exit path. $in stays null if no reply
                // arrived.
                _releaseReply( $in );
            }
            } catch( SystemException $sysEx )
            {
                // CORBA system exceptions become the matching RemoteException subclass.
                throw Util.mapSystemException($sysEx);
            }
        } 
        else
        {
            Class cls;
            if ((cls = class$1) == null) {
                try {
                    cls = class$1 = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            // The expected type passed here is EJBObject because getEJBHome is declared there.
            ServantObject $_so = _servant_preinvoke("_get_EJBHome", cls);
            // Null means the ORB will not lend the servant for a local call. The call repeats and
            // may go over IIOP.
            if ($_so == null){
                return (javax.ejb.EJBHome)this.getEJBHome(        );
            }
            try
            {
                javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$_so.servant;
                javax.ejb.EJBHome $result = $servant.getEJBHome();
                // The result is copied so a local caller gets the same by-value semantics as a
                // remote one.
                return (javax.ejb.EJBHome) Util.copyObject($result, this._orb());
            } 
            catch( Throwable $ex )
            {
                // The exception is copied for the same reason. wrapException then turns it into a
                // RemoteException, a RuntimeException or an Error.
                Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                throw Util.wrapException($ex2);
            } finally
            {
                // Must run after every preinvoke that returned a servant, including when the
                // servant throws.
                this._servant_postinvoke($_so);
            }
        }
        } catch( Throwable undeclared$ )
        {
            // Every failure passes through rethrow$ here, including the exceptions thrown above.
            throw rethrow$(undeclared$);
        }
    
    } 
    
    /**
     * Maps to "_get_primaryKey", with the first letter lowercased. The return type is
     * java.lang.Object, so the reply is read as an IDL any.
     */
    public java.lang.Object getPrimaryKey(
        ) throws java.rmi.RemoteException
    {
        try {
        if(!Util.isLocal(this)) //servant lives in another ORB, call over IIOP
        {
            try {
            InputStream $in = null;
            try{
                //Create the request
    
                OutputStream $out = _request("_get_primaryKey", true);
    
                //Invoke the request
                $in = _invoke($out);
    
                //Read the result
                java.lang.Object $result = (java.lang.Object)Util.readAny($in);
                return $result;
    
            } catch(  ApplicationException $ex )
            {
                $in = $ex.getInputStream();
                String $id = $in.read_string();
                throw new UnexpectedException( $id );
            } catch(  RemarshalException $rm )
            {
                return (java.lang.Object)this.getPrimaryKey(        );
    
            } 
            finally
            {
                _releaseReply( $in );
            }
            } catch( SystemException $sysEx )
            {
                throw Util.mapSystemException($sysEx);
            }
        } 
        else
        {
            Class cls;
            if ((cls = class$1) == null) {
                try {
                    cls = class$1 = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            ServantObject $_so = _servant_preinvoke("_get_primaryKey", cls);
            if ($_so == null){
                return (java.lang.Object)this.getPrimaryKey(        );
            }
            try
            {
                javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$_so.servant;
                java.lang.Object $result = $servant.getPrimaryKey();
                return (java.lang.Object) Util.copyObject($result, this._orb());
            } 
            catch( Throwable $ex )
            {
                Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                throw Util.wrapException($ex2);
            } finally
            {
                this._servant_postinvoke($_so);
            }
        }
        } catch( Throwable undeclared$ )
        {
            throw rethrow$(undeclared$);
        }
    
    } 
    
    /**
     * This is an ordinary operation, so its name is sent unchanged. It returns void, so a
     * successful _invoke has no reply to read.
     */
    public void remove(
        ) throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        try {
        if(!Util.isLocal(this)) //servant lives in another ORB, call over IIOP
        {
            try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try{
                //Create the request
    
                OutputStream $out = _request("remove", true);
    
                //Invoke the request
                _invoke($out);
    
            } catch(  ApplicationException $ex )
            {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                String $id = $in.read_string();
    
                // The IDL name of javax.ejb.RemoveException, with the "Exception" suffix shortened
                // to "Ex". Only this ID is rebuilt as the declared exception.
                if ($id.equals( "IDL:javax/ejb/RemoveEx:1.0" ))
                {
                    Class cls;
                    if ((cls = class$2) == null) {
                        try {
                            cls = class$2 = Class.forName("javax.ejb.RemoveException");
                        } catch (ClassNotFoundException e) {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                    }
    
                    // The exception body follows the ID as a value type.
                    throw (javax.ejb.RemoveException)$in.read_value(cls);
    
                } else
                {
                    throw new UnexpectedException( $id );
                }
            } catch(  RemarshalException $rm )
            {
                // After the retry returns, control falls through the finally block and the method
                // ends normally.
                this.remove(        );
    
            } 
            finally
            {
                _releaseReply( $in );
            }
            } catch( SystemException $sysEx )
            {
                throw Util.mapSystemException($sysEx);
            }
        } 
        else
        {
            Class cls;
            if ((cls = class$1) == null) {
                try {
                    cls = class$1 = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            ServantObject $_so = _servant_preinvoke("remove", cls);
            if ($_so == null){
                // The explicit return keeps a retried call from going on to use the null servant
                // object.
                this.remove(        );
                return;
            }
            try
            {
                javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$_so.servant;
                $servant.remove();
                return;
            } 
            catch( Throwable $ex )
            {
                Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                // A declared RemoveException is rethrown as is. Anything else is wrapped.
                if($ex2 instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) $ex2;
                throw Util.wrapException($ex2);
            } finally
            {
                this._servant_postinvoke($_so);
            }
        }
        } catch( Throwable undeclared$ )
        {
            throw rethrow$(undeclared$);
        }
    
    } 
    
    public javax.ejb.Handle getHandle(
        ) throws java.rmi.RemoteException
    {
        try {
        if(!Util.isLocal(this)) //servant lives in another ORB, call over IIOP
        {
            try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try{
                //Create the request
    
                OutputStream $out = _request("_get_handle", true);
    
                //Invoke the request
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
    
                //Read the result
                javax.ejb.Handle $result;
                Class cls;
                if ((cls = class$3) == null) {
                    try {
                        cls = class$3 = Class.forName("javax.ejb.Handle");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
    
                // Handle is a non-remote interface, so it is marshalled as an abstract interface,
                // which can carry either an object reference or a value.
                $result = (javax.ejb.Handle)$in.read_abstract_interface(cls);
                return $result;
    
            } catch(  ApplicationException $ex )
            {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                String $id = $in.read_string();
                throw new UnexpectedException( $id );
            } catch(  RemarshalException $rm )
            {
                return (javax.ejb.Handle)this.getHandle(        );
    
            } 
            finally
            {
                _releaseReply( $in );
            }
            } catch( SystemException $sysEx )
            {
                throw Util.mapSystemException($sysEx);
            }
        } 
        else
        {
            Class cls;
            if ((cls = class$1) == null) {
                try {
                    cls = class$1 = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            ServantObject $_so = _servant_preinvoke("_get_handle", cls);
            if ($_so == null){
                return (javax.ejb.Handle)this.getHandle(        );
            }
            try
            {
                javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$_so.servant;
                javax.ejb.Handle $result = $servant.getHandle();
                return (javax.ejb.Handle) Util.copyObject($result, this._orb());
            } 
            catch( Throwable $ex )
            {
                Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                throw Util.wrapException($ex2);
            } finally
            {
                this._servant_postinvoke($_so);
            }
        }
        } catch( Throwable undeclared$ )
        {
            throw rethrow$(undeclared$);
        }
    
    } 
    
    /**
     * The argument is written as a remote object reference.
     */
    public boolean isIdentical(
        javax.ejb.EJBObject p0
        ) throws java.rmi.RemoteException
    {
        try {
        if(!Util.isLocal(this)) //servant lives in another ORB, call over IIOP
        {
            try {
            InputStream $in = null;
            try{
                //Create the request
    
                OutputStream $out = _request("isIdentical", true);
    
                //Marshal the parameters
                Util.writeRemoteObject($out,p0);
    
                //Invoke the request
                $in = _invoke($out);
    
                //Read the result
                boolean $result = $in.read_boolean();
                return $result;
    
            } catch(  ApplicationException $ex )
            {
                $in = $ex.getInputStream();
                String $id = $in.read_string();
                throw new UnexpectedException( $id );
            } catch(  RemarshalException $rm )
            {
                return this.isIdentical( p0        );
    
            } 
            finally
            {
                _releaseReply( $in );
            }
            } catch( SystemException $sysEx )
            {
                throw Util.mapSystemException($sysEx);
            }
        } 
        else
        {
            Class cls;
            if ((cls = class$1) == null) {
                try {
                    cls = class$1 = Class.forName("javax.ejb.EJBObject");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            ServantObject $_so = _servant_preinvoke("isIdentical", cls);
            if ($_so == null){
                return this.isIdentical( p0        );
            }
            try
            {
                // The argument is copied before the servant sees it, so the servant cannot change
                // the caller's object.
                javax.ejb.EJBObject p0$copy = (javax.ejb.EJBObject) Util.copyObject(p0, this._orb());
                javax.ejb.EJBObject $servant = (javax.ejb.EJBObject)$_so.servant;
                boolean $result = $servant.isIdentical(p0$copy);
                return $result;
            } 
            catch( Throwable $ex )
            {
                Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                throw Util.wrapException($ex2);
            } finally
            {
                this._servant_postinvoke($_so);
            }
        }
        } catch( Throwable undeclared$ )
        {
            throw rethrow$(undeclared$);
        }
    
    } 
    
    /**
     * Maps to "_get_beanId". The method is declared on NotifiableController, not EJBObject.
     */
    public String getBeanId(
        ) throws java.rmi.RemoteException
    {
        try {
        if(!Util.isLocal(this)) //servant lives in another ORB, call over IIOP
        {
            try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try{
                //Create the request
    
                OutputStream $out = _request("_get_beanId", true);
    
                //Invoke the request
                $in = (org.omg.CORBA_2_3.portable.InputStream)_invoke($out);
    
                //Read the result
                Class cls;
                if ((cls = class$4) == null) {
                    try {
                        cls = class$4 = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                }
                // In RMI-IIOP a String travels as a value type, so it is read with read_value.
                String $result = (String)$in.read_value(cls);
                return $result;
    
            } catch(  ApplicationException $ex )
            {
                $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
                String $id = $in.read_string();
                throw new UnexpectedException( $id );
            } catch(  RemarshalException $rm )
            {
                return (String)this.getBeanId(        );
    
            } 
            finally
            {
                _releaseReply( $in );
            }
            } catch( SystemException $sysEx )
            {
                throw Util.mapSystemException($sysEx);
            }
        } 
        else
        {
            Class cls;
            if ((cls = class$5) == null) {
                try {
                    // The local lookup uses NotifiableController because that interface declares
                    // getBeanId.
                    cls = class$5 = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
            }
            ServantObject $_so = _servant_preinvoke("_get_beanId", cls);
            if ($_so == null){
                return (String)this.getBeanId(        );
            }
            try
            {
                com.ibm.gre.engine.ejb.facade.NotifiableController $servant = (com.ibm.gre.engine.ejb.facade.NotifiableController)$_so.servant;
                String $result = $servant.getBeanId();
                // The String is returned without a copy. It is immutable, so sharing it keeps
                // value semantics.
                return $result;
            } 
            catch( Throwable $ex )
            {
                Throwable $ex2 = (Throwable) Util.copyObject($ex, this._orb());
                throw Util.wrapException($ex2);
            } finally
            {
                this._servant_postinvoke($_so);
            }
        }
        } catch( Throwable undeclared$ )
        {
            throw rethrow$(undeclared$);
        }
    
    }


    @Override
    public long addFilePlanComponent(long firstId, java.lang.String data, long secondId) throws RecordManagerException, RemoteException {
        try {
            // A true result means the target object is served by this process's ORB, so the call
            // can skip marshalling.
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                // This registers the call with the ORB under the operation name. Every non-null
                // result must be paired with _servant_postinvoke, which the finally block
                // guarantees.
                ServantObject _so = _servant_preinvoke("addFilePlanComponent", tempClass);
                // A null result means the ORB refused a local dispatch for this call. Re-entering
                // the method checks isLocal again and may take the remote path instead.
                if (_so == null) {
                    return addFilePlanComponent(firstId, data, secondId);
                }
                try {
                    // The arguments are two longs and a String, all immutable, so they are handed
                    // over without a copy. Only the thrown exception is copied.
                    return ((FilePlanComponentControllerEJB) _so.servant).addFilePlanComponent(firstId, data, secondId);
                } catch(Throwable ex) {
                    // The exception is copied so the caller gets its own instance, as it would
                    // after a remote call. Only RecordManagerException passes through unchanged;
                    // anything else is wrapped by Util.wrapException.
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        // The second argument requests a reply, since the method returns a value.
                        _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("addFilePlanComponent", true);
                        // Each long is sent as an IDL long long, which is 8 bytes on the wire.
                        _os.write_longlong(firstId);
                        java.lang.Class tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        // The String is sent as a value type rather than a plain IDL string, so a
                        // null argument can be represented.
                        _os.write_value(data, tempClass);
                        _os.write_longlong(secondId);
                        // _invoke returns the reply stream only on a normal reply. An
                        // application-level exception from the server arrives instead as an
                        // ApplicationException.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        return _is.read_longlong();
                    } catch (ApplicationException _exception) {
                        // The exception reply body begins with a repository id string, followed by
                        // the marshalled exception value.
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        // This id must equal exactly what the server side writes for
                        // RecordManagerException. Any other id is reported as an
                        // UnexpectedException carrying that id.
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            // UnexpectedException is a RemoteException, so an unknown server
                            // exception stays within the declared throws clause.
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        // The ORB asks for the request to be sent again, for example after a
                        // forward. The whole method is retried, including the locality check, with
                        // no limit on the number of retries.
                        return addFilePlanComponent(firstId, data, secondId);
                    } finally {
                        // This releases the reply stream on every exit, whether the call returned
                        // normally, threw an application exception or was retried.
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are converted to the matching java.rmi
                    // RemoteException subclasses.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    @Override
    public java.lang.String getFilePlanComponentById(long id) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                ServantObject _so = _servant_preinvoke("getFilePlanComponentById", tempClass);
                if (_so == null) {
                    return getFilePlanComponentById(id);
                }
                try {
                    return ((FilePlanComponentControllerEJB) _so.servant).getFilePlanComponentById(id);
                } catch(Throwable ex) {
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    // A plain OutputStream is enough here because no value types are written, only
                    // primitives.
                    OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _os = _request("getFilePlanComponentById", true);
                        _os.write_longlong(id);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        java.lang.Class tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        return (java.lang.String) _is.read_value(tempClass);
                    } catch (ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        return getFilePlanComponentById(id);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    @Override
    public java.lang.String deleteFilePlanComponent(long id, int mode) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                ServantObject _so = _servant_preinvoke("deleteFilePlanComponent", tempClass);
                if (_so == null) {
                    return deleteFilePlanComponent(id, mode);
                }
                try {
                    return ((FilePlanComponentControllerEJB) _so.servant).deleteFilePlanComponent(id, mode);
                } catch(Throwable ex) {
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _os = _request("deleteFilePlanComponent", true);
                        // The id is written as an 8-byte long long.
                        _os.write_longlong(id);
                        // mode is written as a 4-byte IDL long, which matches the Java int.
                        _os.write_long(mode);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        java.lang.Class tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        return (java.lang.String) _is.read_value(tempClass);
                    } catch (ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        return deleteFilePlanComponent(id, mode);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    @Override
    public java.lang.String getFilePlanComponentByBarCode(java.lang.String barCode) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                ServantObject _so = _servant_preinvoke("getFilePlanComponentByBarCode", tempClass);
                if (_so == null) {
                    return getFilePlanComponentByBarCode(barCode);
                }
                try {
                    return ((FilePlanComponentControllerEJB) _so.servant).getFilePlanComponentByBarCode(barCode);
                } catch(Throwable ex) {
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    // The stream is cast to the CORBA 2.3 type because write_value is needed for
                    // the String argument.
                    org.omg.CORBA_2_3.portable.OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFilePlanComponentByBarCode", true);
                        java.lang.Class tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        _os.write_value(barCode, tempClass);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // The read side resolves the String class again through the same cached
                        // field before unmarshalling the reply.
                        tempClass = class$4;
                        if (tempClass == null) {
                            try {
                                tempClass = java.lang.Class.forName("java.lang.String");
                            } catch (java.lang.ClassNotFoundException cnfe) {
                                throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = tempClass;
                        }
                        return (java.lang.String) _is.read_value(tempClass);
                    } catch (ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        return getFilePlanComponentByBarCode(barCode);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    @Override
    public long getFilePlanComponentPrimaryViewId(long id) throws RecordManagerException, RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class tempClass = class$7;
                if (tempClass == null) {
                    try {
                        tempClass = java.lang.Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (java.lang.ClassNotFoundException cnfe) {
                        throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = tempClass;
                }
                ServantObject _so = _servant_preinvoke("getFilePlanComponentPrimaryViewId", tempClass);
                if (_so == null) {
                    return getFilePlanComponentPrimaryViewId(id);
                }
                try {
                    return ((FilePlanComponentControllerEJB) _so.servant).getFilePlanComponentPrimaryViewId(id);
                } catch(Throwable ex) {
                    ex = (Throwable) Util.copyObject(ex, _orb());
                    if(ex instanceof RecordManagerException)
                        throw (RecordManagerException) ex;
                    throw Util.wrapException(ex);
                } finally {
                    _servant_postinvoke(_so);
                }
            } else {
                try {
                    OutputStream _os = null;
                    org.omg.CORBA_2_3.portable.InputStream _is = null;
                    try {
                        _os = _request("getFilePlanComponentPrimaryViewId", true);
                        _os.write_longlong(id);
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);
                        // The return value is read as an 8-byte long long, matching the Java long
                        // result.
                        return _is.read_longlong();
                    } catch (ApplicationException _exception) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
                        java.lang.String _exception_id = _is.read_string();
                        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            java.lang.Class tempClass = class$6;
                            if (tempClass == null) {
                                try {
                                    tempClass = java.lang.Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (java.lang.ClassNotFoundException cnfe) {
                                    throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = tempClass;
                            }
                            throw (RecordManagerException) _is.read_value(tempClass);
                        } else {
                            throw new UnexpectedException(_exception_id);
                        }
                    } catch (RemarshalException _exception) {
                        return getFilePlanComponentPrimaryViewId(id);
                    } finally {
                        _releaseReply(_is);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    public java.lang.String getFilePlanComponentStructure(long componentId)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            // Remote branch when the delegate reports the object is not local; otherwise the
            // in-process servant path further down is used.
            if (!Util.isLocal(this)) {
                try {
                    OutputStream out = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // The true flag means a reply is expected, so _invoke blocks until the
                        // result or an exception arrives.
                        out = _request("getFilePlanComponentStructure", true);
                        // Arguments must be written in exactly the order and encoding the server
                        // skeleton reads them, or every later value is misread.
                        out.write_longlong(componentId);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class stringType = class$4;
                        // Lazy cache of the Class object. If two threads race, both store the same
                        // Class, so nothing is lost.
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringType;
                        }
                        // Strings travel as CORBA values rather than plain IDL strings, so a null
                        // result survives the round trip.
                        return (java.lang.String) in.read_value(stringType);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        // An application exception reply starts with its repository ID. Matching
                        // on it is the only way to know which Java type to unmarshal.
                        String id = in.read_string();
                        // RMI-IIOP shortens a trailing "Exception" to "Ex" in exception repository
                        // IDs. This literal has to follow that rule to match what the server
                        // sends.
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionType = class$6;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionType;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(exceptionType);
                        }
                        // Any other ID is an exception this interface does not declare, so it
                        // surfaces as UnexpectedException carrying the ID.
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // The ORB asks for the request to be marshalled again, so the whole call
                        // is repeated, including the isLocal check. There is no retry limit here.
                        return getFilePlanComponentStructure(componentId);
                    } finally {
                        // Returns the reply stream to the ORB on every exit, including exceptions.
                        // Skipping it could leave the reply's resources held.
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions become java.rmi.RemoteException subtypes, keeping
                    // callers on the RMI exception contract.
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class controllerType = class$7;
                if (controllerType == null) {
                    try {
                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerType;
                }
                // Asks the ORB for the local servant. A null answer means it cannot be used for
                // this call.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFilePlanComponentStructure",
                        controllerType);
                if (so == null) {
                    // With no usable servant, the call is simply retried from the top, which may
                    // now take the remote path.
                    return getFilePlanComponentStructure(componentId);
                }
                try {
                    // Arguments and result are passed by reference here. They are only Strings and
                    // primitives, which cannot be changed through a shared reference.
                    return ((FilePlanComponentControllerEJB) so.servant).getFilePlanComponentStructure(componentId);
                } catch (Throwable ex) {
                    // The exception is copied so the caller gets pass-by-value semantics, as if it
                    // had crossed the wire. The servant's instance is never shared.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    // Anything other than the declared exception is wrapped, so only
                    // RecordManagerException or a RemoteException-style failure reaches the
                    // caller.
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke must be paired with _servant_postinvoke,
                    // even when the servant throws.
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            // Single exit for every throwable from both paths, so undeclared checked exceptions
            // are routed through rethrow$.
            throw rethrow$(undeclared$);
        }
    }


    public java.lang.String updateFilePlanComponent(long componentId, java.lang.String xmlRepresentation, boolean override)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        // Cast to the CORBA 2.3 stream because write_value, needed for the String
                        // arguments, exists only there.
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("updateFilePlanComponent", true);
                        out.write_longlong(componentId);
                        Class stringType = class$4;
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringType;
                        }
                        // The XML text goes as a value, so null is allowed. Its position between
                        // componentId and override is fixed by the server's read order.
                        out.write_value(xmlRepresentation, stringType);
                        // override is marshalled last, after the string value. Reordering breaks
                        // the wire contract.
                        out.write_boolean(override);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class resultType = class$4;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = resultType;
                        }
                        return (java.lang.String) in.read_value(resultType);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionType = class$6;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionType;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(exceptionType);
                        }
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // Remarshal repeats the update in full. Whether a repeated update is
                        // harmless depends on the server-side implementation.
                        return updateFilePlanComponent(componentId, xmlRepresentation, override);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class controllerType = class$7;
                if (controllerType == null) {
                    try {
                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerType;
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("updateFilePlanComponent",
                        controllerType);
                if (so == null) {
                    return updateFilePlanComponent(componentId, xmlRepresentation, override);
                }
                try {
                    // Direct call on the in-process servant, with no copying of the arguments.
                    return ((FilePlanComponentControllerEJB) so.servant).updateFilePlanComponent(componentId, xmlRepresentation,
                            override);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public java.lang.String getFilePlanComponentField(long componentId, java.lang.String fieldID)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getFilePlanComponentField", true);
                        out.write_longlong(componentId);
                        Class stringType = class$4;
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringType;
                        }
                        // fieldID is written as a value, so a null identifier is transmitted
                        // rather than rejected by the stub.
                        out.write_value(fieldID, stringType);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        Class resultType = class$4;
                        if (resultType == null) {
                            try {
                                resultType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = resultType;
                        }
                        return (java.lang.String) in.read_value(resultType);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionType = class$6;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionType;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(exceptionType);
                        }
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        return getFilePlanComponentField(componentId, fieldID);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class controllerType = class$7;
                if (controllerType == null) {
                    try {
                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerType;
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFilePlanComponentField",
                        controllerType);
                if (so == null) {
                    return getFilePlanComponentField(componentId, fieldID);
                }
                try {
                    return ((FilePlanComponentControllerEJB) so.servant).getFilePlanComponentField(componentId, fieldID);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void setFilePlanComponentField(long componentId, java.lang.String fieldID, java.lang.String value)
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        out = (org.omg.CORBA_2_3.portable.OutputStream) _request("setFilePlanComponentField", true);
                        out.write_longlong(componentId);
                        Class stringType = class$4;
                        if (stringType == null) {
                            try {
                                stringType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = stringType;
                        }
                        // fieldID must precede value, matching the server's argument order.
                        out.write_value(fieldID, stringType);
                        Class valueType = class$4;
                        if (valueType == null) {
                            try {
                                valueType = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cnfe) {
                                throw new NoClassDefFoundError(cnfe.getMessage());
                            }
                            class$4 = valueType;
                        }
                        // value goes as a value type, so a null value can be sent to clear the
                        // field.
                        out.write_value(value, valueType);
                        // The method returns nothing, so the reply stream is not read. in stays
                        // null unless an application exception arrives.
                        _invoke(out);
                    } catch (org.omg.CORBA.portable.ApplicationException e) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                        String id = in.read_string();
                        if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            Class exceptionType = class$6;
                            if (exceptionType == null) {
                                try {
                                    exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException cnfe) {
                                    throw new NoClassDefFoundError(cnfe.getMessage());
                                }
                                class$6 = exceptionType;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(exceptionType);
                        }
                        throw new UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException e) {
                        // After a remarshal the call is repeated. Control then falls through the
                        // finally and the method returns normally.
                        setFilePlanComponentField(componentId, fieldID, value);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                Class controllerType = class$7;
                if (controllerType == null) {
                    try {
                        controllerType = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
                    } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                    }
                    class$7 = controllerType;
                }
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setFilePlanComponentField",
                        controllerType);
                if (so == null) {
                    // A void method cannot return the retried call's result, so an explicit return
                    // stops execution from reaching the servant block.
                    setFilePlanComponentField(componentId, fieldID, value);
                    return;
                }
                try {
                    ((FilePlanComponentControllerEJB) so.servant).setFilePlanComponentField(componentId, fieldID, value);
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

  //--------------------------------------------------------
  // Public run-time methods
  //--------------------------------------------------------
  /**
   * Remote stub for getAutoClassifyString: calls the servant directly when it is local,
   * otherwise marshals the call over IIOP.
   * @throws RecordManagerException
   */
  @Override
  public String getAutoClassifyString(String key, String value) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
    String _method_result = null;

    try
    {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try
      {
        // Passing true means a reply is expected. Even void methods wait for one, so failures on
        // the server still reach the caller.
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("getAutoClassifyString", true);
        // Strings are sent as value types, so a null key or value can be marshalled.
        _out.write_value(key, java.lang.String.class);
        _out.write_value(value, java.lang.String.class);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        _method_result = (java.lang.String) _in.read_value(java.lang.String.class);
        return _method_result;
      }
      catch (org.omg.CORBA.portable.ApplicationException _exception)
      {
        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
        String _exception_id = _in.read_string();
        // This repository id must match exactly the one the server writes for
        // RecordManagerException. Any other id becomes an UnexpectedException, which is a
        // RemoteException, so the caller does not get the declared application exception.
        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
        {
          throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
        }
        throw new java.rmi.UnexpectedException(_exception_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException _exception)
      {
        // The ORB asks for the request to be sent again, for example after a location forward.
        // Recursion re-checks locality and rebuilds the request. The number of retries has no
        // bound here.
        return getAutoClassifyString(key, value);
      }
      finally
      {
        // Releases the reply stream back to the ORB on every exit, including after an exception
        // has been read from it.
        _releaseReply(_in);
      }
    }
    catch (org.omg.CORBA.SystemException _ex)
    {
      // ORB system failures, such as communication errors, are turned into the RemoteException
      // that the interface declares.
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so =  _servant_preinvoke("getAutoClassifyString", com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
      // A null result means the servant cannot be called in-process right now. Recursing
      // re-evaluates isLocal and may fall back to the IIOP path.
      if (_so == null)
      {
         return getAutoClassifyString(key, value);
      }
      try
      {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB _self = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) _so.servant;
        java.lang.String _result = _self.getAutoClassifyString(key, value);
        return _result;
      }
      catch (Throwable ex)
      {
        // Copying the exception keeps pass-by-value semantics on the co-located path, so the
        // caller never shares an exception object with the servant. The String and primitive
        // arguments are immutable and are not copied.
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
        {
          throw  (com.ibm.gre.engine.util.RecordManagerException)exCopy;
        }
        // Anything other than the declared exception leaves as the exception returned by
        // wrapException, so callers see only the declared types or unchecked ones.
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        // Must pair with _servant_preinvoke on every exit, or the ORB keeps the servant marked as
        // in use.
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Remote stub for getRegisteredPermissionDescendants.
   * @param idFolder
   * @param depth
   * @param isUqpermRec
   * @param idFolderParent
   * @throws RecordManagerException
   */
  @Override
  public String getRegisteredPermissionDescendants(long idFolder, int depth, boolean isUqpermRec, long idFolderParent) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
    String _method_result = null;

    try
    {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA.portable.OutputStream _out = _request("getRegisteredPermissionDescendants", true);
        // Writes must follow the server's read order and the wire types: long is written as
        // longlong (64 bits), int as long (32 bits). Changing the order or a type breaks decoding
        // on the server.
        _out.write_longlong(idFolder);
        _out.write_long(depth);
        _out.write_boolean(isUqpermRec);
        _out.write_longlong(idFolderParent);
        _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
        _method_result = (java.lang.String) _in.read_value(java.lang.String.class);
        return _method_result;
      }
      catch (org.omg.CORBA.portable.ApplicationException _exception)
      {
        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
        String _exception_id = _in.read_string();
        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
        {
          throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
        }
        throw new java.rmi.UnexpectedException(_exception_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException _exception)
      {
        return getRegisteredPermissionDescendants(idFolder, depth, isUqpermRec, idFolderParent);
      }
      finally
      {
        _releaseReply(_in);
      }
    }
    catch (org.omg.CORBA.SystemException _ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so =  _servant_preinvoke("getRegisteredPermissionDescendants", com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
      if (_so == null)
      {
         return getRegisteredPermissionDescendants(idFolder, depth, isUqpermRec, idFolderParent);
      }
      try
      {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB _self = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) _so.servant;
        java.lang.String _result = _self.getRegisteredPermissionDescendants(idFolder, depth, isUqpermRec, idFolderParent);
        return _result;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
        {
          throw  (com.ibm.gre.engine.util.RecordManagerException)exCopy;
        }
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Remote stub for addSource.
   * @param idComp
   * @param sourceUri
   * @throws RecordManagerException
   */
  @Override
  public void addSource(long idComp, String sourceUri) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
    try
    {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addSource", true);
        _out.write_longlong(idComp);
        _out.write_value(sourceUri, java.lang.String.class);
        // The reply carries no result. Only an exception in it is of interest.
        _invoke(_out);
      }
      catch (org.omg.CORBA.portable.ApplicationException _exception)
      {
        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
        String _exception_id = _in.read_string();
        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
        {
          throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
        }
        throw new java.rmi.UnexpectedException(_exception_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException _exception)
      {
        addSource(idComp, sourceUri);
      }
      finally
      {
        _releaseReply(_in);
      }
    }
    catch (org.omg.CORBA.SystemException _ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so =  _servant_preinvoke("addSource", com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
      if (_so == null)
      {
         addSource(idComp, sourceUri);
         return;
      }
      try
      {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB _self = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) _so.servant;
        _self.addSource(idComp, sourceUri);
        return;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
        {
          throw  (com.ibm.gre.engine.util.RecordManagerException)exCopy;
        }
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }


  /**
   * Remote stub for addTarget.
   * @param idTargetComp
   * @param sourceUri
   * @throws RecordManagerException
   */
  @Override
  public void addTarget(long idTargetComp, String sourceUri) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    if (!javax.rmi.CORBA.Util.isLocal(this))
    {
    try
    {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try
      {
        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) _request("addTarget", true);
        _out.write_longlong(idTargetComp);
        _out.write_value(sourceUri, java.lang.String.class);
        _invoke(_out);
      }
      catch (org.omg.CORBA.portable.ApplicationException _exception)
      {
        _in = (org.omg.CORBA_2_3.portable.InputStream) _exception.getInputStream();
        String _exception_id = _in.read_string();
        if (_exception_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
        {
          throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
        }
        throw new java.rmi.UnexpectedException(_exception_id);
      }
      catch (org.omg.CORBA.portable.RemarshalException _exception)
      {
        addTarget(idTargetComp, sourceUri);
      }
      finally
      {
        _releaseReply(_in);
      }
    }
    catch (org.omg.CORBA.SystemException _ex)
    {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
    }
    else
    {
      org.omg.CORBA.portable.ServantObject _so =  _servant_preinvoke("addTarget", com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
      if (_so == null)
      {
         addTarget(idTargetComp, sourceUri);
         return;
      }
      try
      {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB _self = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) _so.servant;
        _self.addTarget(idTargetComp, sourceUri);
        return;
      }
      catch (Throwable ex)
      {
        Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
        if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
        {
          throw  (com.ibm.gre.engine.util.RecordManagerException)exCopy;
        }
        throw javax.rmi.CORBA.Util.wrapException(exCopy);
      }
      finally
      {
        _servant_postinvoke(_so);
      }
    }
  }


   /**
    * Returns a String and may throw RecordManagerException or a RemoteException. Any other server
    * failure reaches the caller as a RemoteException.
    */
   public String getAllowedLocalActionList(String componentName) throws RecordManagerException, RemoteException {
      try {
         // The local/remote choice is made per call, so one stub can take either path over its
         // lifetime.
         if (!Util.isLocal(this)) {
            // Remote call through the ORB.
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;
               ApplicationException appException;
               Throwable thrown;
               handleAppException: {
                  retry: {
                     String result;
                     RemarshalException remarshal;
                     try {
                        try {
                           // The second argument true asks the ORB to expect a reply. A result or
                           // user exception can only come back with that flag set.
                           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getAllowedLocalActionList", true);
                           Class argType = class$4;
                           if (argType == null) {
                              try {
                                 argType = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException notFound) {
                                 // ClassNotFoundException is checked, so it is rethrown as an
                                 // Error and the method's throws clause stays unchanged.
                                 throw new NoClassDefFoundError(notFound.getMessage());
                              }

                              class$4 = argType;
                           }

                           // The String is written as a value together with its Class, not with
                           // write_string. A null componentName therefore travels as a null value
                           // instead of failing to marshal. The server must read it back with the
                           // matching value type.
                           out.write_value(componentName, argType);
                           in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                           org.omg.CORBA_2_3.portable.InputStream stream = in;
                           Class resultType = class$4;
                           if (resultType == null) {
                              try {
                                 resultType = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException notFound) {
                                 throw new NoClassDefFoundError(notFound.getMessage());
                              }

                              class$4 = resultType;
                           }

                           // The result is read before the reply is released, because releasing
                           // gives the stream back to the ORB. read_value with the String class
                           // must match how the server wrote the result.
                           result = (String)stream.read_value(resultType);
                        } catch (ApplicationException caught) {
                           // A user exception thrown on the server arrives here; the breaks below
                           // route it to the handler after the retry block.
                           appException = caught;
                           break handleAppException;
                        } catch (RemarshalException caught) {
                           // The ORB may ask for the same request to be built again, for example
                           // after a location forward. Control leaves the retry block and the call
                           // is repeated.
                           remarshal = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        // Every exit path, normal or failing, releases the reply stream exactly
                        // once before leaving.
                        thrown = caught;
                        this._releaseReply(in);
                        throw thrown;
                     }

                     this._releaseReply(in);

                     try {
                        if (false) {
                           throw (ApplicationException)null;
                        }

                        if (false) {
                           throw (RemarshalException)null;
                        }

                        return result;
                     } catch (ApplicationException caught) {
                        appException = caught;
                        break handleAppException;
                     } catch (RemarshalException caught) {
                        remarshal = caught;
                     }
                  }

                  // The ORB asked for the request to be sent again.
                  String allowedLocalActionList;
                  try {
                     // A retry is a fresh call of this same method. It checks Util.isLocal again
                     // and builds a new request, so it may also switch to the colocated path.
                     allowedLocalActionList = this.getAllowedLocalActionList(componentName);
                  } catch (Throwable caught) {
                     thrown = caught;
                     this._releaseReply(in);
                     throw thrown;
                  }

                  this._releaseReply(in);
                  return allowedLocalActionList;
               }

               // The server answered with a user exception.
               try {
                  in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
                  // The reply body of a user exception begins with its repository id. The id must
                  // be read before the exception body.
                  String id = in.read_string();
                  // Under the Java-to-IDL mapping, an exception class named ...Exception gets the
                  // IDL name ...Ex. This id must equal the one the server writes for
                  // RecordManagerException, or the exception falls through to UnexpectedException.
                  if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream = in;
                     Class exceptionType = class$6;
                     if (exceptionType == null) {
                        try {
                           exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException notFound) {
                           throw new NoClassDefFoundError(notFound.getMessage());
                        }

                        class$6 = exceptionType;
                     }

                     // The exception is unmarshalled as a value of its own class, and it is thrown
                     // to the caller with its server-side state.
                     throw (RecordManagerException)stream.read_value(exceptionType);
                  }

                  // Any other repository id is a user exception this interface does not declare.
                  // The caller sees it as an UnexpectedException that carries the id as its
                  // message.
                  throw new UnexpectedException(id);
               } catch (Throwable caught) {
                  thrown = caught;
               }

               // Both the declared exception and UnexpectedException pass through here, so the
               // exception's input stream is released before they leave.
               this._releaseReply(in);
               throw thrown;
            } catch (SystemException systemException) {
               // CORBA system exceptions such as communication or object-not-found failures become
               // RemoteException subclasses, which the throws clause allows.
               throw Util.mapSystemException(systemException);
            }
         }

         // Colocated call through the local servant.
         Class remoteInterface = class$7;
         if (remoteInterface == null) {
            try {
               remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
            } catch (ClassNotFoundException notFound) {
               throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$7 = remoteInterface;
         }

         // A null result means the servant cannot be used locally right now. A non-null result
         // must be paired with exactly one _servant_postinvoke, which the blocks below guarantee.
         ServantObject so = this._servant_preinvoke("getAllowedLocalActionList", remoteInterface);
         if (so == null) {
            // When no local servant is available, the method is called again. Util.isLocal is
            // re-evaluated and the call can go through the ORB instead.
            return this.getAllowedLocalActionList(componentName);
         }

         Throwable servantFailure;
         Throwable thrown;
         handleServantFailure: {
            String allowedLocalActionList;
            try {
               try {
                  // The String argument and result are passed without copying. Strings are
                  // immutable, so the caller and servant cannot observe each other's changes.
                  allowedLocalActionList = ((FilePlanComponentControllerEJB)so.servant).getAllowedLocalActionList(componentName);
               } catch (Throwable caught) {
                  servantFailure = caught;
                  break handleServantFailure;
               }
            } catch (Throwable caught) {
               thrown = caught;
               this._servant_postinvoke(so);
               throw thrown;
            }

            // postinvoke runs before returning so the servant is released even on the success
            // path.
            this._servant_postinvoke(so);

            try {
               return allowedLocalActionList;
            } catch (Throwable caught) {
               servantFailure = caught;
            }
         }

         try {
            // The thrown exception is copied through the ORB, so the caller gets its own object,
            // as it would from a remote call, and never shares state with the servant.
            Throwable exCopy = (Throwable)Util.copyObject(servantFailure, this._orb());
            if (exCopy instanceof RecordManagerException) {
               throw (RecordManagerException)exCopy;
            }

            // Anything other than RecordManagerException is turned into its client-side form by
            // Util.wrapException. The caller sees the same exception types for the local and
            // remote paths.
            throw Util.wrapException(exCopy);
         } catch (Throwable caught) {
            thrown = caught;
         }

         // postinvoke runs even though an exception is about to leave, keeping preinvoke and
         // postinvoke balanced.
         this._servant_postinvoke(so);
         throw thrown;
      } catch (Throwable undeclared) {
         // thrown is typed Throwable, so the rethrows above would not compile against the throws
         // clause without this catch. rethrow$ supplies a throw expression the clause accepts.
         throw rethrow$(undeclared);
      }
   }


   /**
    * Same protocol as getAllowedLocalActionList. The request now carries two arguments: a String
    * and then a long.
    */
   public String getAllowedHostActionList(String hostName, long classId) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            // Remote call through the ORB.
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;
               ApplicationException appException;
               Throwable thrown;
               handleAppException: {
                  retry: {
                     String result;
                     RemarshalException remarshal;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getAllowedHostActionList", true);
                           Class argType = class$4;
                           if (argType == null) {
                              try {
                                 argType = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException notFound) {
                                 throw new NoClassDefFoundError(notFound.getMessage());
                              }

                              class$4 = argType;
                           }

                           // Arguments are written in declared order, hostName and then classId.
                           // The server reads them positionally, so reordering these writes swaps
                           // values on the other side.
                           out.write_value(hostName, argType);
                           // A Java long is 64 bits, which maps to IDL long long, so classId
                           // passes without truncation.
                           out.write_longlong(classId);
                           in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                           org.omg.CORBA_2_3.portable.InputStream stream = in;
                           Class resultType = class$4;
                           if (resultType == null) {
                              try {
                                 resultType = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException notFound) {
                                 throw new NoClassDefFoundError(notFound.getMessage());
                              }

                              class$4 = resultType;
                           }

                           result = (String)stream.read_value(resultType);
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break handleAppException;
                        } catch (RemarshalException caught) {
                           remarshal = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        thrown = caught;
                        this._releaseReply(in);
                        throw thrown;
                     }

                     this._releaseReply(in);

                     try {
                        if (false) {
                           throw (ApplicationException)null;
                        }

                        if (false) {
                           throw (RemarshalException)null;
                        }

                        return result;
                     } catch (ApplicationException caught) {
                        appException = caught;
                        break handleAppException;
                     } catch (RemarshalException caught) {
                        remarshal = caught;
                     }
                  }

                  // The ORB asked for the request to be sent again.
                  String allowedHostActionList;
                  try {
                     // The retry repeats the whole call with the original arguments. Nothing from
                     // the abandoned request is reused.
                     allowedHostActionList = this.getAllowedHostActionList(hostName, classId);
                  } catch (Throwable caught) {
                     thrown = caught;
                     this._releaseReply(in);
                     throw thrown;
                  }

                  this._releaseReply(in);
                  return allowedHostActionList;
               }

               // The server answered with a user exception.
               try {
                  in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream = in;
                     Class exceptionType = class$6;
                     if (exceptionType == null) {
                        try {
                           exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException notFound) {
                           throw new NoClassDefFoundError(notFound.getMessage());
                        }

                        class$6 = exceptionType;
                     }

                     throw (RecordManagerException)stream.read_value(exceptionType);
                  }

                  throw new UnexpectedException(id);
               } catch (Throwable caught) {
                  thrown = caught;
               }

               this._releaseReply(in);
               throw thrown;
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         }

         // Colocated call through the local servant.
         Class remoteInterface = class$7;
         if (remoteInterface == null) {
            try {
               remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
            } catch (ClassNotFoundException notFound) {
               throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$7 = remoteInterface;
         }

         ServantObject so = this._servant_preinvoke("getAllowedHostActionList", remoteInterface);
         if (so == null) {
            return this.getAllowedHostActionList(hostName, classId);
         }

         Throwable servantFailure;
         Throwable thrown;
         handleServantFailure: {
            String allowedHostActionList;
            try {
               try {
                  // classId is a primitive and hostName is immutable, so the servant receives them
                  // directly without Util.copyObject.
                  allowedHostActionList = ((FilePlanComponentControllerEJB)so.servant).getAllowedHostActionList(hostName, classId);
               } catch (Throwable caught) {
                  servantFailure = caught;
                  break handleServantFailure;
               }
            } catch (Throwable caught) {
               thrown = caught;
               this._servant_postinvoke(so);
               throw thrown;
            }

            this._servant_postinvoke(so);

            try {
               return allowedHostActionList;
            } catch (Throwable caught) {
               servantFailure = caught;
            }
         }

         try {
            Throwable exCopy = (Throwable)Util.copyObject(servantFailure, this._orb());
            if (exCopy instanceof RecordManagerException) {
               throw (RecordManagerException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } catch (Throwable caught) {
            thrown = caught;
         }

         this._servant_postinvoke(so);
         throw thrown;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }


   /**
    * Both arguments are primitives, so no argument needs a Class lookup. Only the String result
    * uses class$4.
    */
   public String getAllowedSourceList(long planId, long fileClassId) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            // Remote call through the ORB.
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;
               ApplicationException appException;
               Throwable thrown;
               handleAppException: {
                  retry: {
                     String result;
                     RemarshalException remarshal;
                     try {
                        try {
                           // The plain OutputStream type is enough here because only
                           // write_longlong is used. Writing a value would need the CORBA_2_3
                           // stream.
                           OutputStream out = this._request("getAllowedSourceList", true);
                           // planId must be written before fileClassId. The server reads the two
                           // longs in this fixed order.
                           out.write_longlong(planId);
                           out.write_longlong(fileClassId);
                           in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                           org.omg.CORBA_2_3.portable.InputStream stream = in;
                           Class resultType = class$4;
                           if (resultType == null) {
                              try {
                                 resultType = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException notFound) {
                                 throw new NoClassDefFoundError(notFound.getMessage());
                              }

                              class$4 = resultType;
                           }

                           result = (String)stream.read_value(resultType);
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break handleAppException;
                        } catch (RemarshalException caught) {
                           remarshal = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        thrown = caught;
                        this._releaseReply(in);
                        throw thrown;
                     }

                     this._releaseReply(in);

                     try {
                        if (false) {
                           throw (ApplicationException)null;
                        }

                        if (false) {
                           throw (RemarshalException)null;
                        }

                        return result;
                     } catch (ApplicationException caught) {
                        appException = caught;
                        break handleAppException;
                     } catch (RemarshalException caught) {
                        remarshal = caught;
                     }
                  }

                  // The ORB asked for the request to be sent again.
                  String allowedSourceList;
                  try {
                     allowedSourceList = this.getAllowedSourceList(planId, fileClassId);
                  } catch (Throwable caught) {
                     thrown = caught;
                     this._releaseReply(in);
                     throw thrown;
                  }

                  this._releaseReply(in);
                  return allowedSourceList;
               }

               // The server answered with a user exception.
               try {
                  in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream = in;
                     Class exceptionType = class$6;
                     if (exceptionType == null) {
                        try {
                           exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException notFound) {
                           throw new NoClassDefFoundError(notFound.getMessage());
                        }

                        class$6 = exceptionType;
                     }

                     throw (RecordManagerException)stream.read_value(exceptionType);
                  }

                  throw new UnexpectedException(id);
               } catch (Throwable caught) {
                  thrown = caught;
               }

               this._releaseReply(in);
               throw thrown;
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         }

         // Colocated call through the local servant.
         Class remoteInterface = class$7;
         if (remoteInterface == null) {
            try {
               remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
            } catch (ClassNotFoundException notFound) {
               throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$7 = remoteInterface;
         }

         ServantObject so = this._servant_preinvoke("getAllowedSourceList", remoteInterface);
         if (so == null) {
            return this.getAllowedSourceList(planId, fileClassId);
         }

         Throwable servantFailure;
         Throwable thrown;
         handleServantFailure: {
            String allowedSourceList;
            try {
               try {
                  // Arguments are passed in the same order as on the remote path, so both paths
                  // hand the servant identical parameters.
                  allowedSourceList = ((FilePlanComponentControllerEJB)so.servant).getAllowedSourceList(planId, fileClassId);
               } catch (Throwable caught) {
                  servantFailure = caught;
                  break handleServantFailure;
               }
            } catch (Throwable caught) {
               thrown = caught;
               this._servant_postinvoke(so);
               throw thrown;
            }

            this._servant_postinvoke(so);

            try {
               return allowedSourceList;
            } catch (Throwable caught) {
               servantFailure = caught;
            }
         }

         try {
            Throwable exCopy = (Throwable)Util.copyObject(servantFailure, this._orb());
            if (exCopy instanceof RecordManagerException) {
               throw (RecordManagerException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } catch (Throwable caught) {
            thrown = caught;
         }

         this._servant_postinvoke(so);
         throw thrown;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }


   /**
    * Same signature and wire layout as getAllowedSourceList, two long long values and a String
    * result. The operation name in _request is what tells the server which method to run.
    */
   public String getAllowedTargetList(long planId, long fileClassId) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            // Remote call through the ORB.
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;
               ApplicationException appException;
               Throwable thrown;
               handleAppException: {
                  retry: {
                     String result;
                     RemarshalException remarshal;
                     try {
                        try {
                           // The operation name must match the server's method name exactly. A
                           // mismatch is reported by the ORB as a system exception, which becomes
                           // a RemoteException.
                           OutputStream out = this._request("getAllowedTargetList", true);
                           // planId must be written first and then fileClassId. The server reads
                           // the two longs in this order.
                           out.write_longlong(planId);
                           out.write_longlong(fileClassId);
                           in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                           org.omg.CORBA_2_3.portable.InputStream stream = in;
                           Class resultType = class$4;
                           if (resultType == null) {
                              try {
                                 resultType = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException notFound) {
                                 throw new NoClassDefFoundError(notFound.getMessage());
                              }

                              class$4 = resultType;
                           }

                           result = (String)stream.read_value(resultType);
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break handleAppException;
                        } catch (RemarshalException caught) {
                           remarshal = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        thrown = caught;
                        this._releaseReply(in);
                        throw thrown;
                     }

                     this._releaseReply(in);

                     try {
                        if (false) {
                           throw (ApplicationException)null;
                        }

                        if (false) {
                           throw (RemarshalException)null;
                        }

                        return result;
                     } catch (ApplicationException caught) {
                        appException = caught;
                        break handleAppException;
                     } catch (RemarshalException caught) {
                        remarshal = caught;
                     }
                  }

                  // The ORB asked for the request to be sent again.
                  String allowedTargetList;
                  try {
                     allowedTargetList = this.getAllowedTargetList(planId, fileClassId);
                  } catch (Throwable caught) {
                     thrown = caught;
                     this._releaseReply(in);
                     throw thrown;
                  }

                  this._releaseReply(in);
                  return allowedTargetList;
               }

               // The server answered with a user exception.
               try {
                  in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream = in;
                     Class exceptionType = class$6;
                     if (exceptionType == null) {
                        try {
                           exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException notFound) {
                           throw new NoClassDefFoundError(notFound.getMessage());
                        }

                        class$6 = exceptionType;
                     }

                     throw (RecordManagerException)stream.read_value(exceptionType);
                  }

                  throw new UnexpectedException(id);
               } catch (Throwable caught) {
                  thrown = caught;
               }

               this._releaseReply(in);
               throw thrown;
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         }

         // Colocated call through the local servant.
         Class remoteInterface = class$7;
         if (remoteInterface == null) {
            try {
               remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
            } catch (ClassNotFoundException notFound) {
               throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$7 = remoteInterface;
         }

         ServantObject so = this._servant_preinvoke("getAllowedTargetList", remoteInterface);
         if (so == null) {
            return this.getAllowedTargetList(planId, fileClassId);
         }

         Throwable servantFailure;
         Throwable thrown;
         handleServantFailure: {
            String allowedTargetList;
            try {
               try {
                  allowedTargetList = ((FilePlanComponentControllerEJB)so.servant).getAllowedTargetList(planId, fileClassId);
               } catch (Throwable caught) {
                  servantFailure = caught;
                  break handleServantFailure;
               }
            } catch (Throwable caught) {
               thrown = caught;
               this._servant_postinvoke(so);
               throw thrown;
            }

            this._servant_postinvoke(so);

            try {
               return allowedTargetList;
            } catch (Throwable caught) {
               servantFailure = caught;
            }
         }

         try {
            Throwable exCopy = (Throwable)Util.copyObject(servantFailure, this._orb());
            if (exCopy instanceof RecordManagerException) {
               throw (RecordManagerException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } catch (Throwable caught) {
            thrown = caught;
         }

         this._servant_postinvoke(so);
         throw thrown;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }


   /**
    * A void operation. The reply carries no result, but RecordManagerException can still come back
    * as a user exception.
    */
   public void removeFromSource(long instanceId, long targetObject, long classId) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            // Remote call through the ORB.
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;
               ApplicationException appException;
               Throwable thrown;
               handleAppException: {
                  retry: {
                     RemarshalException remarshal;
                     try {
                        try {
                           // Three long long values follow in declared order: instanceId,
                           // targetObject, then classId. Any change of order on one side must be
                           // matched on the other.
                           OutputStream out = this._request("removeFromSource", true);
                           out.write_longlong(instanceId);
                           out.write_longlong(targetObject);
                           out.write_longlong(classId);
                           // The reply stream is not kept because there is nothing to read, so in
                           // stays null on this path and null is what reaches _releaseReply.
                           this._invoke(out);
                        } catch (ApplicationException caught) {
                           appException = caught;
                           break handleAppException;
                        } catch (RemarshalException caught) {
                           remarshal = caught;
                           break retry;
                        }
                     } catch (Throwable caught) {
                        thrown = caught;
                        this._releaseReply(in);
                        throw thrown;
                     }

                     this._releaseReply(in);

                     try {
                        if (false) {
                           throw (ApplicationException)null;
                        }

                        if (false) {
                           throw (RemarshalException)null;
                        }

                        return;
                     } catch (ApplicationException caught) {
                        appException = caught;
                        break handleAppException;
                     } catch (RemarshalException caught) {
                        remarshal = caught;
                     }
                  }

                  // The ORB asked for the request to be sent again.
                  try {
                     // The retried call resends all three ids and may take either path again.
                     this.removeFromSource(instanceId, targetObject, classId);
                  } catch (Throwable caught) {
                     thrown = caught;
                     this._releaseReply(in);
                     throw thrown;
                  }

                  this._releaseReply(in);
                  return;
               }

               // The server answered with a user exception.
               try {
                  in = (org.omg.CORBA_2_3.portable.InputStream)appException.getInputStream();
                  String id = in.read_string();
                  if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream = in;
                     Class exceptionType = class$6;
                     if (exceptionType == null) {
                        try {
                           exceptionType = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException notFound) {
                           throw new NoClassDefFoundError(notFound.getMessage());
                        }

                        class$6 = exceptionType;
                     }

                     throw (RecordManagerException)stream.read_value(exceptionType);
                  }

                  throw new UnexpectedException(id);
               } catch (Throwable caught) {
                  thrown = caught;
               }

               this._releaseReply(in);
               throw thrown;
            } catch (SystemException systemException) {
               throw Util.mapSystemException(systemException);
            }
         }

         // Colocated call through the local servant.
         Class remoteInterface = class$7;
         if (remoteInterface == null) {
            try {
               remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
            } catch (ClassNotFoundException notFound) {
               throw new NoClassDefFoundError(notFound.getMessage());
            }

            class$7 = remoteInterface;
         }

         ServantObject so = this._servant_preinvoke("removeFromSource", remoteInterface);
         if (so == null) {
            // With no local servant, the call is repeated and Util.isLocal decides the path again.
            this.removeFromSource(instanceId, targetObject, classId);
            return;
         }

         Throwable servantFailure;
         Throwable thrown;
         handleServantFailure: {
            try {
               try {
                  ((FilePlanComponentControllerEJB)so.servant).removeFromSource(instanceId, targetObject, classId);
               } catch (Throwable caught) {
                  servantFailure = caught;
                  break handleServantFailure;
               }
            } catch (Throwable caught) {
               thrown = caught;
               this._servant_postinvoke(so);
               throw thrown;
            }

            this._servant_postinvoke(so);

            try {
               return;
            } catch (Throwable caught) {
               servantFailure = caught;
            }
         }

         try {
            // As in the other methods, a servant exception is copied before it reaches the caller.
            // The primitive arguments themselves need no copy.
            Throwable exCopy = (Throwable)Util.copyObject(servantFailure, this._orb());
            if (exCopy instanceof RecordManagerException) {
               throw (RecordManagerException)exCopy;
            }

            throw Util.wrapException(exCopy);
         } catch (Throwable caught) {
            thrown = caught;
         }

         this._servant_postinvoke(so);
         throw thrown;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }


	public void removeTarget (long targetComponentIdHi, long targetComponentIdMid, long targetComponentIdLo) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		// Remote path when the ORB reports this reference is not colocated; the servant branch
		// below is used only when it is.
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					// The second argument asks for a reply, so declared exceptions come back as
					// ApplicationException. The three ids are written in the order the server side
					// reads them, so changing their order breaks the call.
					OutputStream out = (OutputStream)this._request("removeTarget", true);
					out.write_longlong(targetComponentIdHi);
					out.write_longlong(targetComponentIdMid);
					out.write_longlong(targetComponentIdLo);
					_invoke(out);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					// An exception reply starts with its repository id and is followed by the
					// marshalled value; the id must be read first.
					String id = in.read_string();
					// Only this id becomes a RecordManagerException. Any other id reaches the
					// caller as UnexpectedException carrying that id.
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					// A remarshal request repeats the whole call through this method, which checks
					// again whether the target is local. There is no retry limit.
					removeTarget(targetComponentIdHi, targetComponentIdMid, targetComponentIdLo);
					return;
				} finally {
					// Runs on every exit. The reply stream is still null when no exception reply
					// was read.
					this._releaseReply(in);
				}
				return;
			} catch(SystemException ex) {
				// CORBA system exceptions reach the caller as RemoteException subclasses, keeping
				// the RMI signature.
				throw Util.mapSystemException(ex);
			}
		}

		// Returns null when the colocated servant cannot serve this call. In that case the call is
		// repeated, so the remote path can be taken.
		ServantObject so = _servant_preinvoke("removeTarget", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			removeTarget(targetComponentIdHi, targetComponentIdMid, targetComponentIdLo);
			return;
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			_sso.removeTarget(targetComponentIdHi, targetComponentIdMid, targetComponentIdLo);
			return;
		} catch(Throwable ex) {
			try {
				// The exception is copied through the ORB so the caller does not share the
				// servant's object, just as it would not over the wire. A failed copy is thrown as
				// RemoteException.
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			// Anything not declared by the interface is wrapped, so callers see only
			// RecordManagerException or RemoteException.
			throw Util.wrapException(ex);
		} finally {
			// Always paired with the successful preinvoke above, including when the servant
			// throws.
			_servant_postinvoke(so);
		}
	}


	/**
	 * Same call pattern as removeTarget, plus a String result that is read as a value type and may
	 * be null.
	 */
	public java.lang.String setSource (long id1, long id2, long id3, long id4, long id5) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream)this._request("setSource", true);
					out.write_longlong(id1);
					out.write_longlong(id2);
					out.write_longlong(id3);
					out.write_longlong(id4);
					out.write_longlong(id5);
					in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
					return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(String.class);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					// Retries and returns the result of the repeated call.
					return setSource(id1, id2, id3, id4, id5);
				} finally {
					this._releaseReply(in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("setSource", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			return setSource(id1, id2, id3, id4, id5);
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			// The long ids are primitives, so passing them straight to the servant keeps
			// pass-by-value behaviour without copying.
			return _sso.setSource(id1, id2, id3, id4, id5);
		} catch(Throwable ex) {
			try {
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			throw Util.wrapException(ex);
		} finally {
			_servant_postinvoke(so);
		}
	}


	/**
	 * Same pattern as removeTarget with four ids, written in declaration order.
	 */
	public void setTarget (long id1, long id2, long id3, long id4) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					OutputStream out = (OutputStream)this._request("setTarget", true);
					out.write_longlong(id1);
					out.write_longlong(id2);
					out.write_longlong(id3);
					out.write_longlong(id4);
					_invoke(out);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					setTarget(id1, id2, id3, id4);
					return;
				} finally {
					this._releaseReply(in);
				}
				return;
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("setTarget", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			setTarget(id1, id2, id3, id4);
			return;
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			_sso.setTarget(id1, id2, id3, id4);
			return;
		} catch(Throwable ex) {
			try {
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			throw Util.wrapException(ex);
		} finally {
			_servant_postinvoke(so);
		}
	}


	/**
	 * The id is sent as a long long and permissions as a String value, so a null permissions
	 * argument can be marshalled.
	 */
	public java.lang.String addPermissions (long filePlanComponentIdHi, java.lang.String permissions) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addPermissions", true);
					out.write_longlong(filePlanComponentIdHi);
					// Written as a value type to match read_value(String.class) on the receiving
					// side.
					out.write_value(permissions, String.class);
					in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
					return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(String.class);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					return addPermissions(filePlanComponentIdHi, permissions);
				} finally {
					this._releaseReply(in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("addPermissions", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			return addPermissions(filePlanComponentIdHi, permissions);
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			// Strings are immutable, so the servant gets the caller's String without a copy.
			return _sso.addPermissions(filePlanComponentIdHi, permissions);
		} catch(Throwable ex) {
			try {
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			throw Util.wrapException(ex);
		} finally {
			_servant_postinvoke(so);
		}
	}


	/**
	 * Same wire layout and exception mapping as addPermissions; only the operation name differs.
	 */
	public java.lang.String changePermissions (long filePlanComponentIdHi, java.lang.String permissions) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
	{
		
		if (!Util.isLocal(this)) {
			try {
				InputStream in = null;
				try {
					org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("changePermissions", true);
					out.write_longlong(filePlanComponentIdHi);
					out.write_value(permissions, String.class);
					in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
					return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(String.class);
				} catch(ApplicationException e) {				
					in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
					String id = in.read_string();
					if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
						throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream) in).read_value(RecordManagerException.class);
					}
					throw new UnexpectedException(id);
				} catch(RemarshalException remarsh) {
					return changePermissions(filePlanComponentIdHi, permissions);
				} finally {
					this._releaseReply(in);
				}
			} catch(SystemException ex) {
				throw Util.mapSystemException(ex);
			}
		}

		ServantObject so = _servant_preinvoke("changePermissions", FilePlanComponentControllerEJB.class);		
		if(so==null) {
			return changePermissions(filePlanComponentIdHi, permissions);
		}

		try {
			FilePlanComponentControllerEJB _sso = (FilePlanComponentControllerEJB) so.servant;
			
			return _sso.changePermissions(filePlanComponentIdHi, permissions);
		} catch(Throwable ex) {
			try {
				ex = (Throwable) Util.copyObject(ex, _orb());
			} catch(java.rmi.RemoteException ee) {
				throw ee;
			}

			if (ex instanceof com.ibm.gre.engine.util.RecordManagerException) {
				throw (com.ibm.gre.engine.util.RecordManagerException)ex;
			}
			throw Util.wrapException(ex);
		} finally {
			_servant_postinvoke(so);
		}
	}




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


	public String getPermissionList(long filePlanId, long filePlanComponentId, String role, int startRank, int endRank)
			throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			// Util.isLocal picks the path. False means the call is marshalled over IIOP; true
			// means the servant shares this ORB and is called directly below.
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getPermissionList", true);
						// Write order and types must match the server's read order exactly:
						// longlong, longlong, value, long, long. Java long goes as IDL longlong
						// and Java int as IDL long (32 bits).
						out.write_longlong(filePlanId);
						out.write_longlong(filePlanComponentId);
						// class$4 caches String's Class for every String argument and result in
						// this stub. If two threads find it null, both look it up and store the
						// same Class object.
						Class valueClass = class$4;
						if (valueClass == null) {
							try {
								valueClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = valueClass;
						}
						// The String is sent as a value type with write_value, not write_string,
						// so the server must read it with read_value too.
						out.write_value(role , valueClass );
						out.write_long(startRank);
						out.write_long(endRank);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						Class resultClass = class$4;
						if (resultClass == null) {
							try {
								resultClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = resultClass;
						}
						String permissionList = (String) in.read_value(resultClass);
						return permissionList;

					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						// An application exception reply starts with the repository id, which
						// picks the exception type. The id ends in "Ex" because Java-to-IDL
						// mapping shortens an "Exception" suffix. Any other id becomes an
						// UnexpectedException.
						String _id = in.read_string();

						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$6;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$6 = exceptionClass;
							}
							throw (RecordManagerException) in.read_value(exceptionClass);
						}

						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// RemarshalException means the ORB wants the request sent again. The
						// method calls itself with the same arguments, and this code sets no retry
						// limit.
						return getPermissionList(filePlanId, filePlanComponentId, role, startRank, endRank);
					} finally {
						// in is still null if the call failed before any reply arrived. The reply
						// is released on every exit path.
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					// CORBA system exceptions are mapped to RemoteException subclasses for the
					// caller.
					throw Util.mapSystemException(ex);
				}

			} else {
				Class remoteInterface = class$7;
				if (remoteInterface == null) {
					try {
						remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = remoteInterface;
				}
				// A null ServantObject means the local servant cannot be used now. The method then
				// calls itself, which checks isLocal again.
				ServantObject _so = _servant_preinvoke("getPermissionList", remoteInterface);
				if (_so == null)
					return getPermissionList(filePlanId, filePlanComponentId, role, startRank, endRank);
				try {
					String _r = ((FilePlanComponentControllerEJB) _so.servant).getPermissionList(filePlanId,
							filePlanComponentId, role, startRank, endRank);
					return _r;
				} catch (Throwable thrown) {
					// The thrown object is copied through the ORB, so the caller gets the same
					// by-value exception the remote path would give. Only RecordManagerException
					// is rethrown as itself.
					Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
					if (thrownCopy instanceof RecordManagerException) {
						throw (RecordManagerException) thrownCopy;
					}

					// Any other throwable is wrapped, so the caller sees only the declared
					// exception types.
					throw Util.wrapException(thrownCopy);
				} finally {
					// Every successful _servant_preinvoke must be paired with _servant_postinvoke,
					// even when the servant throws.
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			// Every throwable from both paths, including the declared ones, passes through
			// rethrow$.
			throw rethrow$(undeclared$);
		}
	}


	public void supercede(long filePlanId, long folderId, Date d, long documentId)
			throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"supercede", true);
						out.write_longlong(filePlanId);
						out.write_longlong(folderId);
						// class$8 caches Date's Class, the only Date parameter in this stub.
						Class valueClass = class$8;
						if (valueClass == null) {
							try {
								valueClass = Class.forName("java.util.Date");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$8 = valueClass;
						}
						out.write_value(d , valueClass );
						out.write_longlong(documentId);
						// The method is void, so no result is read from the reply.
						_invoke(out);

					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$6;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$6 = exceptionClass;
							}
							throw (RecordManagerException) in.read_value(exceptionClass);
						}

						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						// After the retry returns, control must not fall through to the rest of
						// this call.
						supercede(filePlanId, folderId, d, documentId);
						return;
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				Class remoteInterface = class$7;
				if (remoteInterface == null) {
					try {
						remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = remoteInterface;
				}
				ServantObject _so = _servant_preinvoke("supercede", remoteInterface);
				if (_so == null) {
					supercede(filePlanId, folderId, d, documentId);
					return;
				}
				try {
					// The Date is mutable, so it is copied before the local call. The servant then
					// works on its own instance, as a remote call would. Strings are immutable and
					// the other arguments are primitives, so only this argument is copied.
					Date d0 = (Date) Util.copyObject(d, _orb());
					((FilePlanComponentControllerEJB) _so.servant).supercede(filePlanId, folderId, d0,
							documentId);
				} catch (Throwable thrown) {
					Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
					if (thrownCopy instanceof RecordManagerException) {
						throw (RecordManagerException) thrownCopy;
					}

					throw Util.wrapException(thrownCopy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public String getEffectiveUserPermissionsList(long userId)
			throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					try {
						// Only a primitive longlong is written here, so the plain OutputStream
						// type is enough; write_value is not needed.
						OutputStream out = _request("getEffectiveUserPermissionsList", true);
						out.write_longlong(userId);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						Class resultClass = class$4;
						if (resultClass == null) {
							try {
								resultClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = resultClass;
						}
						String permissionsList = (String) in.read_value(resultClass);
						return permissionsList;

					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$6;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$6 = exceptionClass;
							}
							throw (RecordManagerException) in.read_value(exceptionClass);
						}

						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						return getEffectiveUserPermissionsList(userId);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				Class remoteInterface = class$7;
				if (remoteInterface == null) {
					try {
						remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = remoteInterface;
				}
				ServantObject _so = _servant_preinvoke("getEffectiveUserPermissionsList", remoteInterface);
				if (_so == null)
					return getEffectiveUserPermissionsList(userId);
				try {
					String _r = ((FilePlanComponentControllerEJB) _so.servant)
							.getEffectiveUserPermissionsList(userId);
					return _r;
				} catch (Throwable thrown) {
					Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
					if (thrownCopy instanceof RecordManagerException) {
						throw (RecordManagerException) thrownCopy;
					}

					throw Util.wrapException(thrownCopy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	public String getNextEligiblePhase(long filePlanId, String currentPhase, long filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!Util.isLocal(this)) {
				org.omg.CORBA_2_3.portable.InputStream in = null;

				try {
					try {
						org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) _request(
								"getNextEligiblePhase", true);
						// Order is longlong, String value, longlong, matching the server's read
						// order.
						out.write_longlong(filePlanId);
						Class valueClass = class$4;
						if (valueClass == null) {
							try {
								valueClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = valueClass;
						}
						out.write_value(currentPhase , valueClass );
						out.write_longlong(filePlanComponentId);
						in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						Class resultClass = class$4;
						if (resultClass == null) {
							try {
								resultClass = Class.forName("java.lang.String");
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}
							class$4 = resultClass;
						}
						String nextPhase = (String) in.read_value(resultClass);
						return nextPhase;

					} catch (ApplicationException ex) {
						in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String _id = in.read_string();

						if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$6;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}
								class$6 = exceptionClass;
							}
							throw (RecordManagerException) in.read_value(exceptionClass);
						}

						throw new UnexpectedException(_id);
					} catch (RemarshalException ex) {
						return getNextEligiblePhase(filePlanId, currentPhase, filePlanComponentId);
					} finally {
						_releaseReply(in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}

			} else {
				Class remoteInterface = class$7;
				if (remoteInterface == null) {
					try {
						remoteInterface = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}
					class$7 = remoteInterface;
				}
				ServantObject _so = _servant_preinvoke("getNextEligiblePhase", remoteInterface);
				if (_so == null)
					return getNextEligiblePhase(filePlanId, currentPhase, filePlanComponentId);
				try {
					String _r = ((FilePlanComponentControllerEJB) _so.servant).getNextEligiblePhase(filePlanId,
							currentPhase, filePlanComponentId);
					return _r;
				} catch (Throwable thrown) {
					Throwable thrownCopy = (Throwable) Util.copyObject(thrown, _orb());
					if (thrownCopy instanceof RecordManagerException) {
						throw (RecordManagerException) thrownCopy;
					}

					throw Util.wrapException(thrownCopy);
				} finally {
					_servant_postinvoke(_so);
				}

			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


  public long getDescendentsCount(long filePlanComponentId, long recursiveLevels) throws RecordManagerException, RemoteException {

    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("getDescendentsCount", FilePlanComponentControllerEJB.class);
      if (servantObject == null) {
        // No servant was handed out, so the call re-enters this method and checks locality again.
        // It keeps doing so only while isLocal stays true.
        return getDescendentsCount(filePlanComponentId, recursiveLevels);
      }
      // local optimization path
      try {
        // The arguments are primitives and so need no copying to keep by-value semantics.
        return ((FilePlanComponentControllerEJB) servantObject.servant).getDescendentsCount(filePlanComponentId, recursiveLevels);
      } catch (Throwable ex) {
        // Copy the exception before handing it to the caller
        ex = (Throwable) Util.copyObject(ex, _orb());
        // RecordManagerException is the only checked application exception the interface declares,
        // so it is rethrown as is.
        if (ex instanceof RecordManagerException) {
          throw (RecordManagerException) ex;
        } else {
          // Everything else, including RemoteException from the servant, goes through
          // wrapException, which returns the client-side form to be thrown.
          throw Util.wrapException(ex);
        }
      } finally {
        // Release servant
        _servant_postinvoke(servantObject);
      }
    } else {

      try {
        //  Obtain an OutputStream instance with a request.
        OutputStream _os = null;
        org.omg.CORBA_2_3.portable.InputStream _is = null;

        // This loop is left only by a return or a throw. A RemarshalException starts over with a
        // fresh request and writes every argument again.
        while (true) {
          try {
            // The true flag asks for a reply. The write order below must match the order the
            // server reads in.
            _os = (OutputStream) _request("getDescendentsCount", true);
            // A Java long goes on the wire as a 64-bit IDL long long.
            _os.write_longlong(filePlanComponentId);
            _os.write_longlong(recursiveLevels);

            //  Finish up the request.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

            // Read the reply from the Input stream object
            return _is.read_longlong();
          } catch (ApplicationException ex) {
            // Read the exception from the Input stream object
            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = _is.read_string();
            // The comparison is exact, so it must match the repository ID the server writes. Any
            // other ID becomes an UnexpectedException naming it.
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (RecordManagerException) _is.read_value(RecordManagerException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException r) {
            // retry the request
          } finally {
            // This runs on every exit from an attempt, including the retry path, so each reply
            // stream is released before the next request.
            _releaseReply(_is);
          }
        }
      } catch (SystemException ex) {
        // Translate to an appropriate Java Remote exception and throw.
        throw Util.mapSystemException(ex);
      }
    }
  }


  public int isFilePlanComponentDeleteAllowed(long filePlanComponentId) throws RecordManagerException, RemoteException {

    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("isFilePlanComponentDeleteAllowed", FilePlanComponentControllerEJB.class);
      if (servantObject == null) {
        return isFilePlanComponentDeleteAllowed(filePlanComponentId);
      }
      // local optimization path
      try {
        return ((FilePlanComponentControllerEJB) servantObject.servant).isFilePlanComponentDeleteAllowed(filePlanComponentId);
      } catch (Throwable ex) {
        // Copy the exception before handing it to the caller
        ex = (Throwable) Util.copyObject(ex, _orb());
        if (ex instanceof RecordManagerException) {
          throw (RecordManagerException) ex;
        } else {
          throw Util.wrapException(ex);
        }
      } finally {
        // Release servant
        _servant_postinvoke(servantObject);
      }
    } else {

      try {
        //  Obtain an OutputStream instance with a request.
        OutputStream _os = null;
        org.omg.CORBA_2_3.portable.InputStream _is = null;

        while (true) {
          try {
            _os = (OutputStream) _request("isFilePlanComponentDeleteAllowed", true);
            _os.write_longlong(filePlanComponentId);

            //  Finish up the request.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

            // Read the reply from the Input stream object
            return _is.read_long();
          } catch (ApplicationException ex) {
            // Read the exception from the Input stream object
            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = _is.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (RecordManagerException) _is.read_value(RecordManagerException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException r) {
            // retry the request
          } finally {
            _releaseReply(_is);
          }
        }
      } catch (SystemException ex) {
        // Translate to an appropriate Java Remote exception and throw.
        throw Util.mapSystemException(ex);
      }
    }
  }


  public long addFilePlanComponentToFullPath(long parentFilePlanComponentId, String fullPath, String lexicon, int columnTypeId) throws RecordManagerException, RemoteException {

    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("addFilePlanComponentToFullPath", FilePlanComponentControllerEJB.class);
      if (servantObject == null) {
        return addFilePlanComponentToFullPath(parentFilePlanComponentId, fullPath, lexicon, columnTypeId);
      }
      // local optimization path
      try {
        // Strings are immutable and the other arguments are primitives, so they are passed without
        // copying.
        return ((FilePlanComponentControllerEJB) servantObject.servant).addFilePlanComponentToFullPath(parentFilePlanComponentId, fullPath, lexicon, columnTypeId);
      } catch (Throwable ex) {
        // Copy the exception before handing it to the caller
        ex = (Throwable) Util.copyObject(ex, _orb());
        if (ex instanceof RecordManagerException) {
          throw (RecordManagerException) ex;
        } else {
          throw Util.wrapException(ex);
        }
      } finally {
        // Release servant
        _servant_postinvoke(servantObject);
      }
    } else {

      try {
        //  Obtain an OutputStream instance with a request.
        org.omg.CORBA_2_3.portable.OutputStream _os = null;
        org.omg.CORBA_2_3.portable.InputStream _is = null;

        while (true) {
          try {
            _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("addFilePlanComponentToFullPath", true);
            _os.write_longlong(parentFilePlanComponentId);
            // Strings are written as values, the form RMI-IIOP uses for java.lang.String, which
            // can carry null. The same applies to lexicon below.
            _os.write_value(fullPath, String.class);
            _os.write_value(lexicon, String.class);
            // An int goes on the wire as a 32-bit IDL long, not a long long.
            _os.write_long(columnTypeId);

            //  Finish up the request.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

            // Read the reply from the Input stream object
            return _is.read_longlong();
          } catch (ApplicationException ex) {
            // Read the exception from the Input stream object
            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = _is.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (RecordManagerException) _is.read_value(RecordManagerException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException r) {
            // retry the request
          } finally {
            _releaseReply(_is);
          }
        }
      } catch (SystemException ex) {
        // Translate to an appropriate Java Remote exception and throw.
        throw Util.mapSystemException(ex);
      }
    }
  }


  public long addFilePlanComponentToPartition(long parentFilePlanComponentId, String lexicon, long partitionId, long userDefinedNodeTypeId) throws RecordManagerException, RemoteException {

    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("addFilePlanComponentToPartition", FilePlanComponentControllerEJB.class);
      if (servantObject == null) {
        return addFilePlanComponentToPartition(parentFilePlanComponentId, lexicon, partitionId, userDefinedNodeTypeId);
      }
      // local optimization path
      try {
        return ((FilePlanComponentControllerEJB) servantObject.servant).addFilePlanComponentToPartition(parentFilePlanComponentId, lexicon, partitionId, userDefinedNodeTypeId);
      } catch (Throwable ex) {
        // Copy the exception before handing it to the caller
        ex = (Throwable) Util.copyObject(ex, _orb());
        if (ex instanceof RecordManagerException) {
          throw (RecordManagerException) ex;
        } else {
          throw Util.wrapException(ex);
        }
      } finally {
        // Release servant
        _servant_postinvoke(servantObject);
      }
    } else {

      try {
        //  Obtain an OutputStream instance with a request.
        org.omg.CORBA_2_3.portable.OutputStream _os = null;
        org.omg.CORBA_2_3.portable.InputStream _is = null;

        while (true) {
          try {
            _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("addFilePlanComponentToPartition", true);
            _os.write_longlong(parentFilePlanComponentId);
            _os.write_value(lexicon, String.class);
            // Both ids are 64-bit values and must stay in this order after lexicon.
            _os.write_longlong(partitionId);
            _os.write_longlong(userDefinedNodeTypeId);

            //  Finish up the request.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

            // Read the reply from the Input stream object
            return _is.read_longlong();
          } catch (ApplicationException ex) {
            // Read the exception from the Input stream object
            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = _is.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (RecordManagerException) _is.read_value(RecordManagerException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException r) {
            // retry the request
          } finally {
            _releaseReply(_is);
          }
        }
      } catch (SystemException ex) {
        // Translate to an appropriate Java Remote exception and throw.
        throw Util.mapSystemException(ex);
      }
    }
  }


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
}
