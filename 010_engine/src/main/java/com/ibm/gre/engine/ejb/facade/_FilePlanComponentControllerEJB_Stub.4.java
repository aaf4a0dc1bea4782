package com.ibm.gre.engine.ejb.facade;

/**
 * Client-side RMI-IIOP stub for FilePlanComponentControllerEJB. Each method calls the servant
 * directly when it lives in the same ORB and otherwise sends a request over IIOP. Both paths
 * expose the same exceptions.
 */
public class _FilePlanComponentControllerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB
{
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

}
