package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Stub for ClientControllerEJB over RMI-IIOP. Each method either sends a GIOP request to a remote
 * servant or, when the servant shares this ORB, calls it directly while keeping copy-by-value
 * semantics.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB
{
    // Lazily resolved interface classes, shared between the stub methods.
    static Class class$4;
    static Class class$5;
    static Class class$6;
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$10;

    public String getBeanId() throws RemoteException
    {
        try 
        {
            // Util.isLocal is true when the servant lives in this ORB. The local branch skips
            // marshalling but still copies arguments and results.
            if ( ! Util.isLocal(this) ) 
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try 
                    {
                        // A getter mapped to an IDL attribute uses the "_get_" operation name. The
                        // true argument asks the ORB to wait for a reply.
                        OutputStream $out = this._request("_get_beanId", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
                        String $result = (String) $in.read_value(String.class);
                        return $result;
                    } catch (ApplicationException $ex)
                    {
                        // getBeanId declares no application exception, so whatever id the reply
                        // carries always ends as UnexpectedException.
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) 
                    {
                        // The ORB raises RemarshalException when the request must be sent again,
                        // for example after a location forward. The recursive call repeats the
                        // whole call, including the isLocal check, and the number of retries has
                        // no bound here.
                        return getBeanId();
                    } finally 
                    {
                        // The reply stream must be released on every exit. If _invoke throws
                        // before assigning $in, null is passed here.
                        this._releaseReply($in);
                    }
                } catch (SystemException ex)
                {
                    // CORBA system exceptions are turned into RemoteException subclasses, so
                    // callers only see the declared RMI types.
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                {
                    Class stub;
                        // The Class is looked up once and cached in a static field. Two threads
                        // may both load it, but they store the same Class, so the race only
                        // repeats the lookup.
                        if (class$5 == null)
                        {
                            try
                            {
                            stub = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
                        }  catch (ClassNotFoundException ex)
                        {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$5 = stub;
                        }
                        else
                        {
                            stub = class$5;
                        }
                        // The operation name and expected type let the ORB check access before
                        // handing out the servant.
                        ServantObject so = this._servant_preinvoke("_get_beanId", stub);
                    if (so == null)
                    {
                    // A null ServantObject means the servant can no longer be used locally.
                    // Calling again re-runs isLocal, so the call may now go through the remote
                    // path.
                    return getBeanId();
                    }
                    try
                    {
					NotifiableController tgt = (NotifiableController)so.servant;
                    return tgt.getBeanId();
                } catch (Throwable _exf)
                {
                    // The exception is copied through the ORB so the caller never shares an object
                    // with the servant, just as if it had crossed the wire.
                    Throwable _ex = (Throwable) Util.copyObject(_exf, this._orb());
                    throw Util.wrapException(_ex);
                } finally 
                {
                    // Every successful _servant_preinvoke must be paired with this call, which is
                    // why it runs even when the servant throws.
                    this._servant_postinvoke(so);
                }
                }
            }
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public QueryControllerEJB getQueryController() throws RecordManagerException, RemoteException
    {
        try 
        {
            if ( ! Util.isLocal(this) ) 
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try 
                    {
                        OutputStream $out = this._request("getQueryController", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
                        // read_Object is given the interface class so the returned reference is
                        // narrowed to a stub of that type. A plain cast would not be enough.
                        QueryControllerEJB $result = (QueryControllerEJB) $in.read_Object(QueryControllerEJB.class);
                        return $result;
                    } catch (ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Only this exact repository id is unmarshalled as RecordManagerException.
                        // Any other id, including a misspelled one, becomes UnexpectedException
                        // carrying that id.
                        if ( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") )
                        throw (RecordManagerException)$in  .read_value(RecordManagerException.class);
                        else
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) 
                    {
                        return getQueryController();
                    } finally 
                    {
                        this._releaseReply($in);
                    }
                } catch (SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                {
                    Class stub;
                        // class$8 is shared by getQueryController, getUserController and
                        // getFilePlanComponentController. Whichever method runs first fills it for
                        // the others.
                        if (class$8 == null)
                        {
                            try
                            {
                            stub = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                        }  catch (ClassNotFoundException ex)
                        {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$8 = stub;
                        }
                        else
                        {
                            stub = class$8;
                        }
                        ServantObject so = this._servant_preinvoke("getQueryController", stub);
                    if (so == null)
                    {
                    return getQueryController();
                    }
                    try
                    {
					ClientControllerEJB tgt = (ClientControllerEJB)so.servant;
                    QueryControllerEJB $result = tgt.getQueryController();
                    // The result is copied for the same reason, so a colocated call behaves like a
                    // remote one and the caller cannot change objects the servant holds.
                    $result = (QueryControllerEJB) Util.copyObject($result, this._orb());
                    return $result;
                } catch (Throwable _exf)
                {
                    Throwable _ex = (Throwable) Util.copyObject(_exf, this._orb());
                    // After copying, the declared checked exception is rethrown unchanged.
                    // Everything else goes through Util.wrapException.
                    if ( _ex instanceof RecordManagerException )
                    throw (RecordManagerException)_ex;
                    throw Util.wrapException(_ex);
                } finally 
                {
                    this._servant_postinvoke(so);
                }
                }
            }
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public UserControllerEJB getUserController() throws RecordManagerException, RemoteException
    {
        try 
        {
            if ( ! Util.isLocal(this) ) 
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try 
                    {
                        OutputStream $out = this._request("getUserController", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
                        UserControllerEJB $result = (UserControllerEJB) $in.read_Object(UserControllerEJB.class);
                        return $result;
                    } catch (ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if ( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") )
                        throw (RecordManagerException)$in  .read_value(RecordManagerException.class);
                        else
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) 
                    {
                        return getUserController();
                    } finally 
                    {
                        this._releaseReply($in);
                    }
                } catch (SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                {
                    Class stub;
                        if (class$8 == null)
                        {
                            try
                            {
                            stub = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                        }  catch (ClassNotFoundException ex)
                        {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$8 = stub;
                        }
                        else
                        {
                            stub = class$8;
                        }
                        ServantObject so = this._servant_preinvoke("getUserController", stub);
                    if (so == null)
                    {
                    return getUserController();
                    }
                    try
                    {
					ClientControllerEJB tgt = (ClientControllerEJB)so.servant;
                    UserControllerEJB $result = tgt.getUserController();
                    $result = (UserControllerEJB) Util.copyObject($result, this._orb());
                    return $result;
                } catch (Throwable _exf)
                {
                    Throwable _ex = (Throwable) Util.copyObject(_exf, this._orb());
                    if ( _ex instanceof RecordManagerException )
                    throw (RecordManagerException)_ex;
                    throw Util.wrapException(_ex);
                } finally 
                {
                    this._servant_postinvoke(so);
                }
                }
            }
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public FilePlanComponentControllerEJB getFilePlanComponentController() throws RecordManagerException, RemoteException
    {
        try 
        {
            if ( ! Util.isLocal(this) ) 
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try 
                    {
                        OutputStream $out = this._request("getFilePlanComponentController", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
                        FilePlanComponentControllerEJB $result = (FilePlanComponentControllerEJB) $in.read_Object(FilePlanComponentControllerEJB.class);
                        return $result;
                    } catch (ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        if ( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") )
                        throw (RecordManagerException)$in  .read_value(RecordManagerException.class);
                        else
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) 
                    {
                        return getFilePlanComponentController();
                    } finally 
                    {
                        this._releaseReply($in);
                    }
                } catch (SystemException ex)
                {
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                {
                    Class stub;
                        if (class$8 == null)
                        {
                            try
                            {
                            stub = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                        }  catch (ClassNotFoundException ex)
                        {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        class$8 = stub;
                        }
                        else
                        {
                            stub = class$8;
                        }
                        ServantObject so = this._servant_preinvoke("getFilePlanComponentController", stub);
                    if (so == null)
                    {
                    return getFilePlanComponentController();
                    }
                    try
                    {
					ClientControllerEJB tgt = (ClientControllerEJB)so.servant;
                    FilePlanComponentControllerEJB $result = tgt.getFilePlanComponentController();
                    $result = (FilePlanComponentControllerEJB) Util.copyObject($result, this._orb());
                    return $result;
                } catch (Throwable _exf)
                {
                    Throwable _ex = (Throwable) Util.copyObject(_exf, this._orb());
                    if ( _ex instanceof RecordManagerException )
                    throw (RecordManagerException)_ex;
                    throw Util.wrapException(_ex);
                } finally 
                {
                    this._servant_postinvoke(so);
                }
                }
            }
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
