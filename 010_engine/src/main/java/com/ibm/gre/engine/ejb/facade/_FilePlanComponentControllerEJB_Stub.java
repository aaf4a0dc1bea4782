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
    
}
