package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

// RMI/CORBA client stub for ClientControllerEJB. The calls here fetch controller definitions
// as strings, going to the local servant when the stub is local and over IIOP otherwise.
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB
{
    // Lazily loaded classes: java.lang.String, RecordManagerException and ClientControllerEJB
    static Class class$4;
    static Class class$7;
    static Class class$8;

    /**
     * Returns the component design controller as a string. When Util.isLocal reports the servant
     * in this process, it is called directly; otherwise a request with no arguments goes over IIOP
     * and a String value is read back. Server failures arrive as RecordManagerException, transport
     * failures as RemoteException.
     */
    @Override
    public String getComponentDesignControllerAsString() throws RecordManagerException, RemoteException
    {
        // Starts null so the finally below can pass the reply stream, or null when no reply was
        // obtained, to _releaseReply.
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
            if( Util.isLocal( this ) )
            {
                // Cached Class for the servant interface. Two threads may both find the cache
                // empty, but Class.forName gives each the same Class, so the race only costs an
                // extra lookup.
                Class _controllerClass = class$8;
                if( _controllerClass == null )
                {
                    try
                    {
                        _controllerClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ClientControllerEJB" );
                    }
                    catch( ClassNotFoundException cnfe )
                    {
                        // ClassNotFoundException is checked and not declared here, so it is turned
                        // into an Error carrying the same message.
                        throw new NoClassDefFoundError( cnfe.getMessage() );
                    }
                    class$8 = _controllerClass;
                }
                // A null ServantObject means the local servant can't take this call. The method
                // then calls itself, which runs the isLocal check again and may take the remote
                // path.
                ServantObject _so = _servant_preinvoke( "getComponentDesignControllerAsString",
                                                        _controllerClass );
                if( _so == null )
                {
                    return getComponentDesignControllerAsString();
                }
                try
                {
                   // Direct call with no marshalling; the String result is returned without going
                   // through Util.copyObject.
                   return ( (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so.servant )
                                              .getComponentDesignControllerAsString();
                }
                catch( final Throwable _ex )
                {
                    // The exception is copied through the ORB so the caller gets its own instance,
                    // as a remote call would give it. Only RecordManagerException is rethrown as
                    // itself; anything else goes through Util.wrapException.
                    Throwable _exCopy = (Throwable) Util.copyObject( _ex, _orb() );
                    if( _exCopy instanceof com.ibm.gre.engine.util.RecordManagerException )
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw Util.wrapException( _exCopy );
                } // end catch
                finally
                {
                    // Pairs with _servant_preinvoke above and must run on every exit, including
                    // when the servant throws.
                    _servant_postinvoke( _so );
                }
            }
            try
            {
                try
                {
                    // The true flag asks for a reply. The operation name must match the name the
                    // server dispatches on.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request( "getComponentDesignControllerAsString", true ));
                    Class _stringClass = class$4;
                    if( _stringClass == null )
                    {
                        try
                        {
                            _stringClass = Class.forName( "java.lang.String" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$4 = _stringClass;
                    }
                    // Read as a value type, so a null String sent by the server comes back as
                    // null.
                    return (String) _in.read_value( _stringClass );
                }
                catch( ApplicationException ae )
                {
                    // The exception reply starts with the exception's repository id, which must be
                    // read before the exception body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = _in.read_string();
                    // Repository id of RecordManagerException under the Java-to-IDL mapping, which
                    // turns a trailing Exception into Ex. Any other id is raised as
                    // UnexpectedException carrying that id.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ) {
                        Class _recordManagerExceptionClass = class$7;
                        if( _recordManagerExceptionClass == null )
                        {
                            try
                            {
                                _recordManagerExceptionClass = Class.forName( "com.ibm.gre.engine.util.RecordManagerException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$7 = _recordManagerExceptionClass;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(
                                            _recordManagerExceptionClass );
                    } else {
                        throw new UnexpectedException(id);
                    }
                }
                catch( RemarshalException re )
                {
                    // The ORB asked for the request to be sent again. The recursive call starts
                    // over from the isLocal check.
                    return getComponentDesignControllerAsString();
                }
                finally
                {
                    _releaseReply( (org.omg.CORBA.portable.InputStream) _in );
                }
            }
            catch( SystemException ex )
            {
                // Maps a CORBA system exception to its RMI counterpart, usually a RemoteException.
                throw Util.mapSystemException( ex );
            }
        }
        catch (Throwable ex)
        {
            // Every throwable from both paths, including the declared exceptions, passes through
            // rethrow$ before reaching the caller.
            throw rethrow$( ex );
        }
    }

    /**
     * Same flow as getComponentDesignControllerAsString, for the configuration controller. Only
     * the operation name differs, and it appears three times: in _servant_preinvoke, in _request
     * and in the retries.
     */
    @Override
    public String getConfigurationControllerAsString () throws RecordManagerException, RemoteException
    {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
            if( Util.isLocal( this ) )
            {
                Class _controllerClass = class$8;
                if( _controllerClass == null )
                {
                    try
                    {
                        _controllerClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ClientControllerEJB" );
                    }
                    catch( ClassNotFoundException cnfe )
                    {
                        throw new NoClassDefFoundError( cnfe.getMessage() );
                    }
                    class$8 = _controllerClass;
                }
                // Must be the same operation name as in _request below.
                ServantObject _so = _servant_preinvoke( "getConfigurationControllerAsString",
                                                        _controllerClass );
                if( _so == null )
                {
                    // Null servant: retry from the isLocal check, as in the first method.
                    return getConfigurationControllerAsString();
                }
                try
                {
                   return ( (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so.servant )
                                              .getConfigurationControllerAsString();
                }
                catch( final Throwable _ex )
                {
                    // Copied so the caller doesn't share the servant's exception;
                    // non-RecordManagerException throwables are wrapped.
                    Throwable _exCopy = (Throwable) Util.copyObject( _ex, _orb() );
                    if( _exCopy instanceof com.ibm.gre.engine.util.RecordManagerException )
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw Util.wrapException( _exCopy );
                } // end catch
                finally
                {
                    // Must run after the preinvoke above on every exit.
                    _servant_postinvoke( _so );
                }
            }
            try
            {
                try
                {
                    // Reply expected; the name must match the server's operation.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getConfigurationControllerAsString", true));
                    Class _stringClass = class$4;
                    if( _stringClass == null )
                    {
                        try
                        {
                            _stringClass = Class.forName( "java.lang.String" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$4 = _stringClass;
                    }
                    return (String) _in.read_value( _stringClass );
                }
                catch( ApplicationException ae )
                {
                    // The repository id comes first in the reply and must be read before the body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ) {
                        Class _recordManagerExceptionClass = class$7;
                        if( _recordManagerExceptionClass == null )
                        {
                            try
                            {
                                _recordManagerExceptionClass = Class.forName( "com.ibm.gre.engine.util.RecordManagerException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$7 = _recordManagerExceptionClass;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(
                                            _recordManagerExceptionClass );
                    } else {
                        throw new UnexpectedException(id);
                    }
                }
                catch( RemarshalException re )
                {
                    // Resend requested by the ORB; restarts from the isLocal check.
                    return getConfigurationControllerAsString();
                }
                finally
                {
                    _releaseReply( (org.omg.CORBA.portable.InputStream) _in );
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException( ex );
            }
        }
        catch (Throwable ex)
        {
            throw rethrow$( ex );
        }
    }

    /**
     * Same flow as getComponentDesignControllerAsString, for the definition controller. The
     * operation name must agree across _servant_preinvoke, _request and the server.
     */
    @Override
    public String getDefinitionControllerAsString () throws RecordManagerException, RemoteException
    {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
            if( Util.isLocal( this ) )
            {
                Class _controllerClass = class$8;
                if( _controllerClass == null )
                {
                    try
                    {
                        _controllerClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ClientControllerEJB" );
                    }
                    catch( ClassNotFoundException cnfe )
                    {
                        throw new NoClassDefFoundError( cnfe.getMessage() );
                    }
                    class$8 = _controllerClass;
                }
                ServantObject _so = _servant_preinvoke( "getDefinitionControllerAsString",
                                                        _controllerClass );
                // Null servant: retry from the isLocal check.
                if (_so == null) {
                    return getDefinitionControllerAsString();
                }
                try
                {
                   return ( (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so.servant )
                                              .getDefinitionControllerAsString();
                }
                catch( final Throwable _ex )
                {
                    // Copied so the caller doesn't share the servant's exception;
                    // non-RecordManagerException throwables are wrapped.
                    Throwable _exCopy = (Throwable) Util.copyObject( _ex, _orb() );
                    if( _exCopy instanceof com.ibm.gre.engine.util.RecordManagerException )
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw Util.wrapException( _exCopy );
                } // end catch
                finally
                {
                    // Must run after the preinvoke above on every exit.
                    _servant_postinvoke( _so );
                }
            }
            try
            {
                try
                {
                    // Reply expected; the name must match the server's operation.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getDefinitionControllerAsString", true));
                    Class _stringClass = class$4;
                    if( _stringClass == null )
                    {
                        try
                        {
                            _stringClass = Class.forName( "java.lang.String" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$4 = _stringClass;
                    }
                    return (String) _in.read_value( _stringClass );
                }
                catch( ApplicationException ae )
                {
                    // The repository id comes first in the reply and must be read before the body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ) {
                        Class _recordManagerExceptionClass = class$7;
                        if( _recordManagerExceptionClass == null )
                        {
                            try
                            {
                                _recordManagerExceptionClass = Class.forName( "com.ibm.gre.engine.util.RecordManagerException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$7 = _recordManagerExceptionClass;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(
                                            _recordManagerExceptionClass );
                    } else {
                        throw new UnexpectedException(id);
                    }
                }
                catch( RemarshalException re )
                {
                    // Resend requested by the ORB; restarts from the isLocal check.
                    return getDefinitionControllerAsString();
                }
                finally
                {
                    _releaseReply( (org.omg.CORBA.portable.InputStream) _in );
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException( ex );
            }
        }
        catch (Throwable ex)
        {
            throw rethrow$( ex );
        }
    }

    /**
     * Same flow as getComponentDesignControllerAsString, for the file plan component controller.
     * The operation name must agree across _servant_preinvoke, _request and the server.
     */
    @Override
    public String getFilePlanComponentControllerAsString () throws RecordManagerException, RemoteException
    {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        try
        {
            if( Util.isLocal( this ) )
            {
                Class _controllerClass = class$8;
                if( _controllerClass == null )
                {
                    try
                    {
                        _controllerClass = Class.forName( "com.ibm.gre.engine.ejb.facade.ClientControllerEJB" );
                    }
                    catch( ClassNotFoundException cnfe )
                    {
                        throw new NoClassDefFoundError( cnfe.getMessage() );
                    }
                    class$8 = _controllerClass;
                }
                ServantObject _so = _servant_preinvoke( "getFilePlanComponentControllerAsString",
                                                        _controllerClass );
                if( _so == null )
                {
                    // Null servant: retry from the isLocal check.
                    return getFilePlanComponentControllerAsString();
                }
                try
                {
                   return ( (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so.servant )
                                              .getFilePlanComponentControllerAsString();
                }
                catch( final Throwable _ex )
                {
                    // Copied so the caller doesn't share the servant's exception;
                    // non-RecordManagerException throwables are wrapped.
                    Throwable _exCopy = (Throwable) Util.copyObject( _ex, _orb() );
                    if( _exCopy instanceof com.ibm.gre.engine.util.RecordManagerException )
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    throw Util.wrapException( _exCopy );
                } // end catch
                finally
                {
                    // Must run after the preinvoke above on every exit.
                    _servant_postinvoke( _so );
                }
            }
            try
            {
                try
                {
                    // Reply expected; the name must match the server's operation.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_request("getFilePlanComponentControllerAsString", true));
                    Class _stringClass = class$4;
                    if( _stringClass == null )
                    {
                        try
                        {
                            _stringClass = Class.forName( "java.lang.String" );
                        }
                        catch( ClassNotFoundException cnfe )
                        {
                            throw new NoClassDefFoundError( cnfe.getMessage() );
                        }
                        class$4 = _stringClass;
                    }
                    return (String) _in.read_value( _stringClass );
                }
                catch( ApplicationException ae )
                {
                    // The repository id comes first in the reply and must be read before the body.
                    _in = (org.omg.CORBA_2_3.portable.InputStream)ae.getInputStream();
                    String id = _in.read_string();
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ) {
                        Class _recordManagerExceptionClass = class$7;
                        if( _recordManagerExceptionClass == null )
                        {
                            try
                            {
                                _recordManagerExceptionClass = Class.forName( "com.ibm.gre.engine.util.RecordManagerException" );
                            }
                            catch( ClassNotFoundException cnfe )
                            {
                                throw new NoClassDefFoundError( cnfe.getMessage() );
                            }
                            class$7 = _recordManagerExceptionClass;
                        }
                        throw (com.ibm.gre.engine.util.RecordManagerException)_in.read_value(
                                            _recordManagerExceptionClass );
                    } else {
                        throw new UnexpectedException(id);
                    }
                }
                catch( RemarshalException re )
                {
                    // Resend requested by the ORB; restarts from the isLocal check.
                    return getFilePlanComponentControllerAsString();
                }
                finally
                {
                    _releaseReply( (org.omg.CORBA.portable.InputStream) _in );
                }
            }
            catch( SystemException ex )
            {
                throw Util.mapSystemException( ex );
            }
        }
        catch (Throwable ex)
        {
            throw rethrow$( ex );
        }
    }
}
