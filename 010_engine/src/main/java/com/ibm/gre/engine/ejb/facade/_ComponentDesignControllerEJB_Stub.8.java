package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA/RMI client stub for the component design controller. These stub methods look up default
 * values by name, by id and as a list, and forward each call either to a remote server or to a
 * local servant.
 */
public class _ComponentDesignControllerEJB_Stub extends Stub implements ComponentDesignControllerEJB
{

  // Lazily resolved classes: java.lang.String, RecordManagerException, ComponentDesignControllerEJB
  static Class class$4;
  static Class class$6;
  static Class class$7;

  public String getDefaultByName(java.lang.String aListId, java.lang.String aDefaultId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    // Any throwable, declared or not, is passed on unchanged
    try {
      if(Util.isLocal(this))
      {
        // Two threads may load this class at once. Both get the same Class object, so the race
        // only repeats the lookup.
        Class controllerClass = class$7;
        if(controllerClass == null)
        {
          try {
            controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
          }
          catch (ClassNotFoundException _cnf)
          {
            // The checked lookup failure becomes an error because the interface methods cannot
            // declare ClassNotFoundException.
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
          class$7 = controllerClass;
        }
        // A null result means the servant cannot be used in-process right now. The call then
        // starts again from the top, where isLocal is checked anew.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultByName", controllerClass);
        if(_so == null)
        {
          return getDefaultByName(aListId, aDefaultId);
        }
        try {
          // The String arguments are immutable, so passing them straight to the servant cannot let
          // it change the caller's values.
          return ((ComponentDesignControllerEJB)_so.servant).getDefaultByName(aListId, aDefaultId);
        }
        catch (Throwable t)
        {
          // The thrown object is copied through the ORB, so the caller never shares it with the
          // servant, just as it would not over the wire.
          Throwable t2 = (Throwable)Util.copyObject(t, _orb());
          if(t2 instanceof com.ibm.gre.engine.util.RecordManagerException)
          {
            throw (com.ibm.gre.engine.util.RecordManagerException)t2;
          }
          else
          {
            // Any other throwable is converted to its client-side exception form instead of being
            // thrown as it is.
            throw Util.wrapException(t2);
          }
        }
        finally {
          // This must pair with the _servant_preinvoke above, whether the servant call returns or
          // throws.
          _servant_postinvoke(_so);
        } 
      }
      else
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try {
            // Passing true means a reply is expected, so _invoke waits for a result or an
            // exception.
            org.omg.CORBA_2_3.portable.OutputStream _os = (org.omg.CORBA_2_3.portable.OutputStream)_request("getDefaultByName",true);
            Class stringClass = class$4;
            if(stringClass == null)
            {
              try {
                stringClass = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException _cnf)
              {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
              class$4 = stringClass;
            }
            // Arguments are written in parameter order and the server reads them back in that
            // order, so swapping these lines swaps the values it sees.
            _os.write_value(aListId, stringClass);
            _os.write_value(aDefaultId, stringClass);
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
            return (String)_is.read_value(stringClass);
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            // An application exception reply begins with the exception's repository id, which must
            // be read before its body.
            String _id = _is.read_string();
            // Only this exact id is read back as a RecordManagerException. Any other id surfaces
            // as an UnexpectedException that carries the id.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
            {
              Class exceptionClass = class$6;
              if(exceptionClass == null)
              {
                try {
                  exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                }
                catch (ClassNotFoundException _cnf)
                {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
                class$6 = exceptionClass;
              }
              throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value(exceptionClass);
            }
            else
            {
              throw new UnexpectedException(_id);
            }
          }
          catch(org.omg.CORBA.portable.RemarshalException _remarshal)
          {
            // The ORB has asked for the request to be built and sent again, so the whole call
            // restarts. Nothing limits how often this can repeat.
            return getDefaultByName(aListId, aDefaultId);
          }
          finally {
            // This runs on every exit path, including a failure before any reply arrived, when _is
            // is still null.
            _releaseReply(_is);
          }
        }
        catch (org.omg.CORBA.SystemException _ex)
        {
          // A CORBA system exception is mapped to a java.rmi.RemoteException subtype before it
          // leaves the stub.
          throw Util.mapSystemException(_ex);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public java.lang.String getDefaultById(long aDefaultId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    // Any throwable, declared or not, is passed on unchanged
    try {
      if(Util.isLocal(this))
      {
        Class controllerClass = class$7;
        if(controllerClass == null)
        {
          try {
            controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
          }
          catch (ClassNotFoundException _cnf)
          {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
          class$7 = controllerClass;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultById", controllerClass);
        if(_so == null)
        {
          // As in getDefaultByName, the call repeats and rechecks whether the target is local.
          return getDefaultById(aDefaultId);
        }
        try {
          // A long is passed by value, so the servant works on its own copy of the id.
          return ((ComponentDesignControllerEJB)_so.servant).getDefaultById(aDefaultId);
        }
        catch (Throwable t)
        {
          Throwable t2 = (Throwable)Util.copyObject(t, _orb());
          if(t2 instanceof com.ibm.gre.engine.util.RecordManagerException)
          {
            throw (com.ibm.gre.engine.util.RecordManagerException)t2;
          }
          else
          {
            throw Util.wrapException(t2);
          }
        }
        finally {
          _servant_postinvoke(_so);
        } 
      }
      else
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try {
            OutputStream _os = _request("getDefaultById",true);
            // A Java long goes out as a 64-bit IDL long long, so every id value passes unchanged.
            _os.write_longlong(aDefaultId);
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_os);
            Class stringClass = class$4;
            if(stringClass == null)
            {
              try {
                stringClass = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException _cnf)
              {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
              class$4 = stringClass;
            }
            return (String)_is.read_value(stringClass);
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _is.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
            {
              Class exceptionClass = class$6;
              if(exceptionClass == null)
              {
                try {
                  exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                }
                catch (ClassNotFoundException _cnf)
                {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
                class$6 = exceptionClass;
              }
              throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value(exceptionClass);
            }
            else
            {
              throw new UnexpectedException(_id);
            }
          }
          catch(org.omg.CORBA.portable.RemarshalException _remarshal)
          {
            // The whole call restarts at the ORB's request, as in getDefaultByName.
            return getDefaultById(aDefaultId);
          }
          finally {
            _releaseReply(_is);
          }
        }
        catch (org.omg.CORBA.SystemException _ex)
        {
          throw Util.mapSystemException(_ex);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  public java.lang.String getDefaultList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
  {
    // Any throwable, declared or not, is passed on unchanged
    try {
      if(Util.isLocal(this))
      {
        Class controllerClass = class$7;
        if(controllerClass == null)
        {
          try {
            controllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
          }
          catch (ClassNotFoundException _cnf)
          {
            throw new NoClassDefFoundError(_cnf.getMessage());
          }
          class$7 = controllerClass;
        }
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getDefaultList", controllerClass);
        if(_so == null)
        {
          return getDefaultList();
        }
        try {
          return ((ComponentDesignControllerEJB)_so.servant).getDefaultList();
        }
        catch (Throwable t)
        {
          Throwable t2 = (Throwable)Util.copyObject(t, _orb());
          if(t2 instanceof com.ibm.gre.engine.util.RecordManagerException)
          {
            throw (com.ibm.gre.engine.util.RecordManagerException)t2;
          }
          else
          {
            throw Util.wrapException(t2);
          }
        }
        finally {
          _servant_postinvoke(_so);
        } 
      }
      else
      {
        try {
          org.omg.CORBA_2_3.portable.InputStream _is = null;
          try {
            // With no arguments, the request is sent as soon as it is created.
            _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_request("getDefaultList",true));
            Class stringClass = class$4;
            if(stringClass == null)
            {
              try {
                stringClass = Class.forName("java.lang.String");
              }
              catch (ClassNotFoundException _cnf)
              {
                throw new NoClassDefFoundError(_cnf.getMessage());
              }
              class$4 = stringClass;
            }
            return (String)_is.read_value(stringClass);
          }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            _is = (org.omg.CORBA_2_3.portable.InputStream)_exception.getInputStream();
            String _id = _is.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
            {
              Class exceptionClass = class$6;
              if(exceptionClass == null)
              {
                try {
                  exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                }
                catch (ClassNotFoundException _cnf)
                {
                  throw new NoClassDefFoundError(_cnf.getMessage());
                }
                class$6 = exceptionClass;
              }
              throw (com.ibm.gre.engine.util.RecordManagerException)_is.read_value(exceptionClass);
            }
            else
            {
              throw new UnexpectedException(_id);
            }
          }
          catch(org.omg.CORBA.portable.RemarshalException _remarshal)
          {
            return getDefaultList();
          }
          finally {
            _releaseReply(_is);
          }
        }
        catch (org.omg.CORBA.SystemException _ex)
        {
          throw Util.mapSystemException(_ex);
        }
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

}
