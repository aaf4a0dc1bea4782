/*
 * Client-side RMI-IIOP stub for the ClientControllerEJB remote interface. Each business method
 * either sends a CORBA request through the ORB or, when the target servant lives in the same
 * process, calls that servant directly. On the remote path the stub writes the operation name,
 * invokes the request and reads the reply as an object reference, a value or an any. Application
 * exceptions are turned into RecordManagerException, RemoveException or UnexpectedException
 * according to their repository id. On the local path the servant call sits between
 * _servant_preinvoke and _servant_postinvoke, and results and exceptions are copied so callers get
 * call-by-value behaviour. Class objects needed for unmarshalling are mostly loaded lazily and
 * shared through the static class$ fields; retries restart the operation, usually by recursion and
 * in a few methods by looping.
 */
package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import com.ibm.gre.engine.util.RecordManagerException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends javax.rmi.CORBA.Stub, which supplies the ORB delegate behind _request, _invoke,
 * _releaseReply, _servant_preinvoke and _servant_postinvoke. It implements ClientControllerEJB, so
 * a narrowed reference can be used directly as the business interface. Instances declare no fields
 * of their own; besides the delegate inherited from Stub, all state here is static and shared by
 * every instance.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB
{

  /**
   * Repository ids reported by _ids(). The ORB compares them with a requested type when a
   * reference is narrowed or checked with _is_a, so the list names ClientControllerEJB,
   * NotifiableController and EJBObject. Each entry has the RMI: prefix, a fully qualified Java
   * name and a hash part. If these disagree with the ids the server object answers to, narrowing
   * this stub's references fails.
   */
  private static final String[] _type_ids = {
    "RMI:com.ibm.gre.engine.ejb.facade.ClientControllerEJB:0000000000000000",
    "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  // Classes looked up by name on first use and cached here
  static Class class$0;
  /**
   * Caches EJBObject. getEJBHome, getPrimaryKey, remove, getHandle and isIdentical each pass it to
   * _servant_preinvoke as the type a collocated servant must have.
   */
  static Class class$1;
  /**
   * Caches RemoveException, which remove() reads from the reply stream when the server reports
   * that exception.
   */
  static Class class$2;
  /**
   * Caches Handle, the type getHandle() passes to read_abstract_interface on the remote path.
   */
  static Class class$3;
  /**
   * Caches String for read_value in many of the AsString methods. getBeanId and the
   * LifeCycleDesign, RecordsOperations, Template and Tools AsString methods use String.class
   * directly instead.
   */
  static Class class$4;
  /**
   * Caches NotifiableController, used only by getBeanId's local path as the expected servant type.
   */
  static Class class$5;
  static Class class$6;
  /**
   * Caches RecordManagerException for decoding that exception from a reply. getQueryController,
   * getUserController, getFilePlanComponentController and several AsString methods use the class
   * literal instead.
   */
  static Class class$7;
  /**
   * Caches ClientControllerEJB. Most business methods pass it to _servant_preinvoke. Whichever
   * method runs first loads it, and every later method reuses the stored value.
   */
  static Class class$8;
  static Class class$9;
  static Class class$10;
  /**
   * Caches ConfigurationControllerEJB, the type getConfigurationController narrows its remote
   * reply to.
   */
  static Class class$11;
  /**
   * Caches FilePlanDesignControllerEJB for getFilePlanDesignController's remote read_Object.
   */
  static Class class$12;
  /**
   * Caches ComponentDesignControllerEJB for getComponentDesignController's remote read_Object.
   */
  static Class class$13;
  /**
   * Caches DefinitionControllerEJB for getDefinitionController's remote read_Object.
   */
  static Class class$14;
  /**
   * Caches ToolsControllerEJB for getToolsController's remote read_Object.
   */
  static Class class$15;
  /**
   * Caches TemplateControllerEJB for getTemplateController's remote read_Object.
   */
  static Class class$16;
  /**
   * Caches LifeCycleDesignControllerEJB for getLifeCycleDesignController's remote read_Object.
   */
  static Class class$17;
  /**
   * Caches BatchControllerEJB. getBatchController fills it from the class literal inside a
   * conditional expression.
   */
  static Class class$18;
  /**
   * Caches RecordsOperationsControllerEJB for getRecordsOperationsController, also filled from a
   * class literal.
   */
  static Class class$19;
  /**
   * Caches NavigationControllerEJB for getNavigationController's remote read_Object.
   */
  static Class class$20;
  /**
   * Caches FilePlanComponentContentControllerEJB for getFilePlanComponentContentController's
   * remote read_Object.
   */
  static Class class$21;
  /**
   * Caches SecurityControllerEJB for getSecurityController's remote read_Object.
   */
  static Class class$22;
  /**
   * Caches SecurityManagementControllerEJB for getSecurityManagementController's remote
   * read_Object.
   */
  static Class class$23;
  /**
   * Caches ImportExportControllerEJB for getImportExportController's remote read_Object.
   */
  static Class class$24;

  /**
   * Hands out the shared static array itself, not a copy. Every instance reports the same array,
   * so callers must treat it as read-only.
   */
  public String[] _ids ()
  {
    return _type_ids;
  }

  /**
   * Fetches the bean's home interface through the _get_EJBHome attribute operation. Remote calls
   * narrow the reply to an EJBHome reference. Collocated calls ask the servant and return a copy
   * of its answer. Any throwable leaving either branch reaches the outer catch and is thrown again
   * unchanged.
   */
  public EJBHome getEJBHome() throws RemoteException
  {
    try {
    // Util.isLocal asks the stub's delegate whether the servant runs in this process. False sends
    // a real request; true takes the direct-call branch below.
    if (!Util.isLocal(this)) {
    try
    {
      InputStream _in = null;
      try {
        // Passing true marks the request as expecting a reply, so _invoke waits for the reply
        // stream or an exception.
        OutputStream _out = _request ("_get_EJBHome", true);
        _in = _invoke (_out);
        // The cache is read once into a local variable. If it is still null, the class is loaded
        // and stored, and a missing class surfaces as NoClassDefFoundError rather than a checked
        // exception.
        Class homeClass = class$0;
        if (homeClass == null) {
          try {
            homeClass = Class.forName("javax.ejb.EJBHome");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }
          class$0 = homeClass;
        }
        // read_Object with the EJBHome class lets the ORB create a stub of that type for the
        // returned reference, so the cast succeeds.
        return (EJBHome) _in.read_Object (homeClass);

      } catch (ApplicationException application) {

        // An ApplicationException means the server raised a user exception, and its stream starts
        // with that exception's repository id. getEJBHome declares none, so whatever id arrives
        // ends up as the message of an UnexpectedException.
        _in = application.getInputStream();
        String id = _in.read_string();
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        // the ORB asks for the request to be sent again
        return getEJBHome ();
      }
      finally
      {
        // Runs after success, failure or retry so the ORB can reclaim the reply stream. _in is
        // still null when _invoke itself threw, and _releaseReply accepts null and then does
        // nothing.
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      // A CORBA system exception, such as a communication failure, is turned into the matching
      // java.rmi.RemoteException subtype that the interface declares.
      throw Util.mapSystemException (ex);
    }} else {
        // Direct dispatch of an EJBObject operation needs EJBObject as the expected servant type,
        // cached in class$1 and shared with the other four EJBObject methods.
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        // _servant_preinvoke returns null when the ORB declines a direct call. The method then
        // calls itself, which re-tests Util.isLocal and may take the remote path on the second
        // attempt.
        ServantObject so = _servant_preinvoke("_get_EJBHome", ejbObjectClass);
        if (so == null) {
            return getEJBHome();
        }
        try {
            EJBHome result = ((EJBObject)so.servant).getEJBHome();
            // The servant's result is passed through Util.copyObject with this stub's ORB. This
            // copies or connects the result, so the caller receives what a marshalled reply would
            // have given rather than the bean's own object.
            return (EJBHome)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            // The exception is copied before it is wrapped, so the caller never holds the
            // servant's instance. Util.wrapException then maps it to the client-side exception a
            // remote call would have produced.
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            // Pairs with the successful _servant_preinvoke above. It runs even when the servant
            // threw, so the ORB's per-call bookkeeping for the direct call is always ended.
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        // Every throwable from either branch, including RemoteException and errors, is passed to
        // rethrow$, which throws the same object again. Declared exceptions therefore reach the
        // caller exactly as they were thrown.
        throw rethrow$(thrown);
    }
  }

  /**
   * Returns the bean's primary key through the _get_primaryKey operation. The declared type is
   * Object, so the remote path cannot narrow to a known class and decodes a CORBA any instead. The
   * local path copies the servant's key before returning it.
   */
  public Object getPrimaryKey() throws RemoteException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      InputStream _in = null;
      try {
        OutputStream _out = _request ("_get_primaryKey", true);
        _in = _invoke (_out);
        // Util.readAny reads a CORBA any and returns the Java value inside it. The caller gets an
        // object of whatever concrete class the server put into the any.
        return Util.readAny(_in);

      } catch (ApplicationException application) {

        _in = application.getInputStream();
        String id = _in.read_string();
        // No application exception is declared for this operation, so every repository id, known
        // or not, becomes an UnexpectedException.
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        // The recursive call rebuilds and resends the whole request. It runs before this frame's
        // finally block, which afterwards releases this attempt's _in; that is still null here
        // because _invoke threw before assigning it.
        return getPrimaryKey ();
      }
      finally
      {
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      // Only SystemException is caught here; RemarshalException and ApplicationException were
      // already handled by the inner try.
      throw Util.mapSystemException (ex);
    }} else {
        // Same cached EJBObject class as getEJBHome. If the load fails, the resulting
        // NoClassDefFoundError goes to rethrow$ like any other throwable.
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        // The operation name given to _servant_preinvoke must match the one sent on the remote
        // path, so both paths identify the same operation.
        ServantObject so = _servant_preinvoke("_get_primaryKey", ejbObjectClass);
        if (so == null) {
            return getPrimaryKey();
        }
        try {
            Object result = ((EJBObject)so.servant).getPrimaryKey();
            // The key is copied because a primary key is an ordinary Java object. Without the
            // copy, the caller and the bean would share one mutable instance, which a remote call
            // never allows.
            return (Object)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        throw rethrow$(thrown);
    }
  }

  /**
   * Asks the server to remove the bean. The remote path expects an empty reply. A user exception
   * is decoded as RemoveException when its id matches and becomes UnexpectedException otherwise.
   * The local path passes a copied RemoveException through as itself and wraps anything else.
   */
  public void remove() throws RemoteException, RemoveException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      // Declared as the CORBA 2.3 stream type because read_value, needed for the RemoveException,
      // exists only there.
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        OutputStream _out = _request ("remove", true);
        // A void operation has no result to read, so the method returns right after the invoke
        // succeeds.
        _invoke (_out);
        return;

      } catch (ApplicationException application) {

        // The exception's stream is cast to the CORBA 2.3 type so the value that follows the id
        // can be read with read_value.
        _in = (org.omg.CORBA_2_3.portable.InputStream) application.getInputStream();
        String id = _in.read_string();
        // Example: the id IDL:javax/ejb/RemoveEx:1.0 selects this branch and the caller gets the
        // server's RemoveException. Any other id skips the branch and becomes UnexpectedException
        // with that id as its message.
        if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
          Class removeExceptionClass = class$2;
          if (removeExceptionClass == null) {
            try {
              removeExceptionClass = Class.forName("javax.ejb.RemoveException");
            } catch (ClassNotFoundException notFound) {
              throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$2 = removeExceptionClass;
          }
          // read_value unmarshals the exception object that follows the id, so the caller receives
          // the server's RemoveException with its state intact.
          throw (RemoveException)_in.read_value(removeExceptionClass);
        }
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        // After a RemarshalException, remove() is called again to resend the request. Because the
        // method is void, control then passes through the finally block and the method ends
        // normally.
        remove ();
      }
      finally
      {
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException (ex);
    }} else {
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        // Direct dispatch uses the same operation name, remove, that the remote request carries.
        ServantObject so = _servant_preinvoke("remove", ejbObjectClass);
        if (so == null) {
            // When direct dispatch is refused, remove() starts over, and this call returns only
            // after that attempt has finished or thrown.
            remove();
            return;
        }
        try {
            ((EJBObject)so.servant).remove();
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            // RemoveException is a declared checked exception, so its copy is thrown as it is,
            // just as a remote caller would see it, instead of being wrapped.
            if (exCopy instanceof RemoveException)
                throw (RemoveException)exCopy;
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        // The throwable thrown here may be the RemoveException from either branch; rethrow$ passes
        // it on unchanged.
        throw rethrow$(thrown);
    }
  }

  /**
   * Returns a serialisable Handle for this bean through the _get_handle operation. On the remote
   * path the reply is read as a CORBA abstract interface, which can arrive either as an object
   * reference or as a value. On the local path a copy of the servant's handle is returned.
   */
  public Handle getHandle() throws RemoteException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      org.omg.CORBA_2_3.portable.InputStream _in = null;
      try {
        OutputStream _out = _request ("_get_handle", true);
        // The cast to org.omg.CORBA_2_3.portable.InputStream is required, because
        // read_abstract_interface is not available on the base stream type.
        _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_out);
        Class handleClass = class$3;
        if (handleClass == null) {
          try {
            handleClass = Class.forName("javax.ejb.Handle");
          } catch (ClassNotFoundException notFound) {
            throw new NoClassDefFoundError(notFound.getMessage());
          }
          class$3 = handleClass;
        }
        // read_abstract_interface checks a flag in the stream and then reads either a reference or
        // a value, returning an object of the requested Handle type in either case.
        return (Handle) _in.read_abstract_interface(handleClass);

      } catch (ApplicationException application) {

        _in = (org.omg.CORBA_2_3.portable.InputStream) application.getInputStream();
        String id = _in.read_string();
        // A reply that carries an application exception is unexpected for this operation, whatever
        // its id.
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        // The retry resends _get_handle from scratch through a recursive call.
        return getHandle ();
      }
      finally
      {
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException (ex);
    }} else {
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        // A null ServantObject means the ORB would not let this call go straight to the servant,
        // so the method recurses and re-tests locality.
        ServantObject so = _servant_preinvoke("_get_handle", ejbObjectClass);
        if (so == null) {
            return getHandle();
        }
        try {
            Handle result = ((EJBObject)so.servant).getHandle();
            // The returned handle is copied so the caller's handle is independent of the one held
            // by the servant.
            return (Handle)Util.copyObject(result, _orb());
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        throw rethrow$(thrown);
    }
  }

  /**
   * Tests whether another EJBObject refers to the same bean. The remote path writes the argument
   * with Util.writeRemoteObject and reads back a boolean. The local path copies the argument
   * first, so the servant never receives the caller's own instance, and returns the primitive
   * result as it is.
   */
  public boolean isIdentical(EJBObject obj) throws RemoteException
  {
    try {
    if (!Util.isLocal(this)) {
    try
    {
      InputStream _in = null;
      try {
        OutputStream _out = _request ("isIdentical", true);
        // Arguments are written after _request and before _invoke. writeRemoteObject sends obj as
        // a CORBA object reference, since an EJBObject is a remote object rather than a value.
        Util.writeRemoteObject(_out, obj);
        _in = _invoke (_out);
        // The reply contains only the boolean result, read with read_boolean.
        return _in.read_boolean();

      } catch (ApplicationException application) {

        _in = application.getInputStream();
        String id = _in.read_string();
        throw new UnexpectedException(id);

      }
      catch (RemarshalException remarshal)
      {
        // obj is passed to the recursive call, so the retry marshals the same argument again.
        return isIdentical (obj);
      }
      finally
      {
        _releaseReply (_in);
      }
      // end of try/catch for client-server flow.
    }
    catch (SystemException ex)
    {
      throw Util.mapSystemException (ex);
    }} else {
        Class ejbObjectClass = class$1;
        if (ejbObjectClass == null) {
            try {
                ejbObjectClass = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException notFound) {
                throw new NoClassDefFoundError(notFound.getMessage());
            }
            class$1 = ejbObjectClass;
        }
        // The operation name isIdentical is shared by both paths.
        ServantObject so = _servant_preinvoke("isIdentical", ejbObjectClass);
        if (so == null) {
            return isIdentical(obj);
        }
        try {
            // The copy replaces the parameter variable, so the servant and any later code in this
            // branch see only the copy, never the caller's object.
            obj = (EJBObject)Util.copyObject(obj, _orb());
            boolean result = ((EJBObject)so.servant).isIdentical(obj);
            // A boolean is a primitive value and needs no copy.
            return result;
        } catch (Throwable ex) {
            Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        } finally {
            _servant_postinvoke(so);
        }
    }// end of if (!Util.isLocal(this))
    } catch (Throwable thrown) {
        // Wrapping in rethrow$ keeps the thrown object unchanged, whether it came from
        // marshalling, from mapSystemException or from wrapException.
        throw rethrow$(thrown);
    }
  }


    /**
     * Reads the bean id through the _get_beanId attribute operation. On the local path the
     * expected servant type is NotifiableController, not ClientControllerEJB, and the servant is
     * cast to that interface. On the remote path the String is read as a value using String.class
     * rather than a cache field.
     */
    public String getBeanId() throws RemoteException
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
                        OutputStream $out = this._request("_get_beanId", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
                        // RMI-IIOP sends java.lang.String as a value type, so it is read with
                        // read_value and the String class, not with read_string.
                        String $result = (String) $in.read_value(String.class);
                        return $result;
                    } catch (ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // getBeanId declares no checked application exception, so any id ends up
                        // as UnexpectedException.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) 
                    {
                        // Resending is done by calling the method again, which opens a fresh
                        // request.
                        return getBeanId();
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
                        // This method tests the cache field directly and writes the local variable
                        // in both branches; the outcome is the same as in the other methods: load
                        // once, then reuse class$5.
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
                        // The expected type given here decides which servant class the ORB checks
                        // the collocated object against.
                        ServantObject so = this._servant_preinvoke("_get_beanId", stub);
                    if (so == null)
                    {
                    // A refused direct call sends control back to the top of getBeanId, where
                    // Util.isLocal decides the path again.
                    return getBeanId();
                    }
                    try
                    {
					NotifiableController tgt = (NotifiableController)so.servant;
                    // The String is returned without a copy. Strings are immutable, so the caller
                    // cannot change the servant's value through it.
                    return tgt.getBeanId();
                } catch (Throwable _exf)
                {
                    // Only the exception is copied. It is always wrapped, because getBeanId
                    // declares nothing beyond RemoteException.
                    Throwable _ex = (Throwable) Util.copyObject(_exf, this._orb());
                    throw Util.wrapException(_ex);
                } finally 
                {
                    this._servant_postinvoke(so);
                }
                }
            }
        } catch (Throwable undeclared$)
        {
            // Whatever the branches threw is rethrown here unchanged.
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Obtains the QueryControllerEJB facade from this controller. Remote replies are narrowed to
     * that interface through QueryControllerEJB.class. An application exception whose id names
     * RecordManagerException is decoded into that exception. Local calls copy the returned
     * reference with Util.copyObject before handing it back.
     */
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
                        // The class literal is used directly here instead of a class$ cache.
                        // read_Object still creates a stub of that interface for the returned
                        // reference.
                        QueryControllerEJB $result = (QueryControllerEJB) $in.read_Object(QueryControllerEJB.class);
                        return $result;
                    } catch (ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Example: the reply id IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0
                        // selects the first branch, and the caller gets the server's
                        // RecordManagerException read with read_value. An id such as
                        // IDL:javax/ejb/RemoveEx:1.0 matches nothing here and becomes
                        // UnexpectedException("IDL:javax/ejb/RemoveEx:1.0").
                        if ( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") )
                        throw (RecordManagerException)$in  .read_value(RecordManagerException.class);
                        else
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) 
                    {
                        // Each retry sends a new getQueryController request; nothing from the
                        // failed attempt is reused.
                        return getQueryController();
                    } finally 
                    {
                        // Releases the reply or exception stream whichever way the attempt ended.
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
                        // The class$8 cache is shared with many other methods, so it may already
                        // be filled by an earlier call to any of them.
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
                        // ClientControllerEJB is the expected servant type for all of this
                        // interface's own operations on the local path.
                        ServantObject so = this._servant_preinvoke("getQueryController", stub);
                    if (so == null)
                    {
                    return getQueryController();
                    }
                    try
                    {
					ClientControllerEJB tgt = (ClientControllerEJB)so.servant;
                    QueryControllerEJB $result = tgt.getQueryController();
                    // Local stubs must copy results. copyObject copies or connects the returned
                    // reference for this stub's ORB, matching what the caller would receive over
                    // the wire.
                    $result = (QueryControllerEJB) Util.copyObject($result, this._orb());
                    return $result;
                } catch (Throwable _exf)
                {
                    Throwable _ex = (Throwable) Util.copyObject(_exf, this._orb());
                    // The copy is tested, not the original, so the RecordManagerException the
                    // caller catches is the copied instance.
                    if ( _ex instanceof RecordManagerException )
                    throw (RecordManagerException)_ex;
                    // Any other throwable, runtime exceptions and errors included, is converted by
                    // wrapException into its client-side form.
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


    /**
     * Obtains the UserControllerEJB facade. Remotely the reply is narrowed to that interface;
     * locally the servant's reference is copied for the caller. RecordManagerException is the only
     * application exception decoded, on both paths.
     */
    public UserControllerEJB getUserController() throws RecordManagerException, RemoteException
    {
        try 
        {
            // The negated isLocal test puts the remote path first in this method.
            if ( ! Util.isLocal(this) ) 
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try 
                    {
                        // The operation name sent here must match the server's operation for this
                        // method, or the request fails.
                        OutputStream $out = this._request("getUserController", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
                        // read_Object narrows the reference using UserControllerEJB.class directly
                        // rather than a cache field.
                        UserControllerEJB $result = (UserControllerEJB) $in.read_Object(UserControllerEJB.class);
                        return $result;
                    } catch (ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Only the RecordManagerException id is recognised. Every other id becomes
                        // an UnexpectedException carrying that id.
                        if ( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") )
                        throw (RecordManagerException)$in  .read_value(RecordManagerException.class);
                        else
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) 
                    {
                        // After a RemarshalException the method starts again through recursion, so
                        // the new request is built from the beginning.
                        return getUserController();
                    } finally 
                    {
                        this._releaseReply($in);
                    }
                } catch (SystemException ex)
                {
                    // System exceptions from the ORB, including those raised while unmarshalling,
                    // become RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                }
            } else
            {
                {
                    Class stub;
                        // The null test and the Class.forName load keep ClientControllerEJB in
                        // class$8 after the first use.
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
                        // A null return here means no direct call; the code below handles that by
                        // recursing.
                        ServantObject so = this._servant_preinvoke("getUserController", stub);
                    if (so == null)
                    {
                    // The recursive call re-tests Util.isLocal, so a second attempt may go remote.
                    return getUserController();
                    }
                    try
                    {
					ClientControllerEJB tgt = (ClientControllerEJB)so.servant;
                    UserControllerEJB $result = tgt.getUserController();
                    // The copy is what the caller receives; the reference returned by the servant
                    // is not handed out.
                    $result = (UserControllerEJB) Util.copyObject($result, this._orb());
                    return $result;
                } catch (Throwable _exf)
                {
                    Throwable _ex = (Throwable) Util.copyObject(_exf, this._orb());
                    // Keeping RecordManagerException typed lets callers catch it the same way on
                    // the local path as on the remote one.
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


    /**
     * Obtains the FilePlanComponentControllerEJB facade. The remote and local paths follow the
     * same steps as getUserController, with FilePlanComponentControllerEJB as the narrowed and
     * copied type.
     */
    public FilePlanComponentControllerEJB getFilePlanComponentController() throws RecordManagerException, RemoteException
    {
        try 
        {
            // Util.isLocal is evaluated on every call, so a stub may switch between remote and
            // direct dispatch from one call to the next.
            if ( ! Util.isLocal(this) ) 
            {
                try
                {
                    org.omg.CORBA_2_3.portable.InputStream $in = null;
                    try 
                    {
                        OutputStream $out = this._request("getFilePlanComponentController", true);
                        $in = (org.omg.CORBA_2_3.portable.InputStream) this._invoke($out);
                        // The reply must hold a reference of the named interface type, which
                        // read_Object narrows to before the cast.
                        FilePlanComponentControllerEJB $result = (FilePlanComponentControllerEJB) $in.read_Object(FilePlanComponentControllerEJB.class);
                        return $result;
                    } catch (ApplicationException $ex)
                    {
                        $in = (org.omg.CORBA_2_3.portable.InputStream) $ex.getInputStream();
                        String _id = $in.read_string();
                        // Example: a RecordManagerEx id yields a RecordManagerException read from
                        // the stream. Any other string, an empty id included, yields
                        // UnexpectedException with that string.
                        if ( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") )
                        throw (RecordManagerException)$in  .read_value(RecordManagerException.class);
                        else
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException $rm) 
                    {
                        // Resent by recursion. A persistent remarshal condition keeps recursing
                        // until the ORB stops raising it.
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
                        // First use loads ClientControllerEJB by name; every later call reuses the
                        // cached value.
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
                        // The operation name here and in _request must be identical so both paths
                        // name the same operation.
                        ServantObject so = this._servant_preinvoke("getFilePlanComponentController", stub);
                    if (so == null)
                    {
                    return getFilePlanComponentController();
                    }
                    try
                    {
					ClientControllerEJB tgt = (ClientControllerEJB)so.servant;
                    FilePlanComponentControllerEJB $result = tgt.getFilePlanComponentController();
                    // Util.copyObject is given the stub's ORB so the copied reference is usable
                    // with that ORB.
                    $result = (FilePlanComponentControllerEJB) Util.copyObject($result, this._orb());
                    return $result;
                } catch (Throwable _exf)
                {
                    Throwable _ex = (Throwable) Util.copyObject(_exf, this._orb());
                    // Other throwables are wrapped so the caller sees the same exception types a
                    // remote call would produce.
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


  /**
   * Returns the query controller in String form. Remotely the String is read as a value through
   * the class$4 cache, which this method assigns directly inside its null check. Locally the
   * servant's String is returned without a copy; only exceptions are copied.
   */
  public String getQueryControllerAsString()
      throws RecordManagerException, RemoteException {
    try {
      // Remote branch first; the else branch below handles direct dispatch.
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
          try {
            OutputStream _out_stream = _request("getQueryControllerAsString", true);
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out_stream);
            // The static field is tested and assigned directly, with no local variable. Two
            // threads that both see null each load the class; the field ends up holding the loaded
            // String class either way.
            if (class$4 == null) {
              try {
                class$4 = Class.forName("java.lang.String");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // Strings arrive as value types, so read_value with the String class decodes the
            // result.
            return (java.lang.String) _in_stream.read_value(class$4);
          } catch (ApplicationException _ex) {
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in_stream.read_string();
            // Example: with the id IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0, the exception
            // class is loaded if needed and the exception is read. Any other id skips that and
            // throws UnexpectedException.
            if (_id
                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (com.ibm.gre.engine.util.RecordManagerException) _in_stream
                  .read_value(class$7);
            } else
              throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // The retry is a fresh call of the same method.
            return getQueryControllerAsString();
          } finally {
            // Releases the reply stream, or the exception stream if one was read.
            _releaseReply(_in_stream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        // The class$8 field is filled in place, with no local variable, before being passed to
        // _servant_preinvoke.
        if (class$8 == null) {
          try {
            class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        // The operation name here matches the one used in _request above.
        ServantObject _so = _servant_preinvoke("getQueryControllerAsString", class$8);
        if (_so == null)
          return getQueryControllerAsString();
        try {
          // The String returned by the servant goes straight to the caller; immutability means no
          // copy is needed.
          return ((ClientControllerEJB) _so.servant)
              .getQueryControllerAsString();
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // A copied RecordManagerException keeps its type; everything else is wrapped by the
          // following line.
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the caught throwable unchanged
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Obtains the ConfigurationControllerEJB facade. Remotely the reply is narrowed with the
   * class$11 cache. Locally the servant call and the copy of its result happen in one expression,
   * so a failure in either lands in the same catch block.
   */
  public ConfigurationControllerEJB getConfigurationController()
      throws RecordManagerException, RemoteException {
    try {
      // The non-local case sends a CORBA request named getConfigurationController.
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
          try {
            OutputStream _out_stream = _request("getConfigurationController", true);
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out_stream);
            // class$11 is loaded by name on first use, like the other caches.
            if (class$11 == null) {
              try {
                class$11 = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // read_Object takes the cached interface class so the ORB can return a stub that
            // implements it.
            return (com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB) _in_stream
                .read_Object(class$11);
          } catch (ApplicationException _ex) {
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in_stream.read_string();
            // A match on the RecordManagerEx id loads class$7 if needed and then reads the
            // exception value.
            if (_id
                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (com.ibm.gre.engine.util.RecordManagerException) _in_stream
                  .read_value(class$7);
            } else
              throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // The retry happens by recursion, so each retry adds a stack frame.
            return getConfigurationController();
          } finally {
            _releaseReply(_in_stream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        // Same shared ClientControllerEJB cache as the other business methods.
        if (class$8 == null) {
          try {
            class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        // A null ServantObject sends the call back to the top of the method, where locality is
        // tested again.
        ServantObject _so = _servant_preinvoke("getConfigurationController", class$8);
        if (_so == null)
          return getConfigurationController();
        try {
          // Because the copy wraps the servant call, an exception thrown by copyObject itself is
          // also copied and wrapped by the catch below.
          return (com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB) Util
              .copyObject(((ClientControllerEJB) _so.servant)
                  .getConfigurationController(), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // Only RecordManagerException escapes unwrapped from the direct call.
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the caught throwable unchanged
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Obtains the FilePlanDesignControllerEJB facade. It follows the same remote/local split as
   * getConfigurationController, with the class$12 cache for the narrowed type.
   */
  public FilePlanDesignControllerEJB getFilePlanDesignController()
      throws RecordManagerException, RemoteException {
    try {
      // Decides remote or local on every invocation; nothing about an earlier call is remembered.
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
          try {
            OutputStream _out_stream = _request("getFilePlanDesignController", true);
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out_stream);
            // class$12 holds FilePlanDesignControllerEJB once it has been loaded.
            if (class$12 == null) {
              try {
                class$12 = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // The reference in the reply is narrowed to the cached interface class.
            return (com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB) _in_stream
                .read_Object(class$12);
          } catch (ApplicationException _ex) {
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in_stream.read_string();
            // Tests the id against RecordManagerEx before anything else is read from the stream.
            if (_id
                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (com.ibm.gre.engine.util.RecordManagerException) _in_stream
                  .read_value(class$7);
            } else
              throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // The recursive retry resends getFilePlanDesignController.
            return getFilePlanDesignController();
          } finally {
            _releaseReply(_in_stream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        if (class$8 == null) {
          try {
            class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        // The direct call is attempted only when the ORB returns a ServantObject.
        ServantObject _so = _servant_preinvoke("getFilePlanDesignController", class$8);
        if (_so == null)
          return getFilePlanDesignController();
        try {
          // The servant's result is copied for this ORB before it is returned.
          return (com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB) Util
              .copyObject(((ClientControllerEJB) _so.servant)
                  .getFilePlanDesignController(), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // A RecordManagerException from the servant is rethrown in its copied form.
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the caught throwable unchanged
      throw rethrow$(undeclared$);
    }
  }


  /**
   * Obtains the ComponentDesignControllerEJB facade through the same remote/local pattern, with
   * class$13 caching the narrowed type.
   */
  public ComponentDesignControllerEJB getComponentDesignController()
      throws RecordManagerException, RemoteException {
    try {
      // Non-local targets receive a CORBA request; local ones are called directly in the else
      // branch.
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
          try {
            OutputStream _out_stream = _request("getComponentDesignController", true);
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out_stream);
            // class$13 is filled on the first remote call that reaches this point.
            if (class$13 == null) {
              try {
                class$13 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // The result is narrowed to ComponentDesignControllerEJB as it is read.
            return (com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB) _in_stream
                .read_Object(class$13);
          } catch (ApplicationException _ex) {
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in_stream.read_string();
            // A RecordManagerException from the server is rebuilt from the stream; other ids are
            // not decoded.
            if (_id
                .equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (com.ibm.gre.engine.util.RecordManagerException) _in_stream
                  .read_value(class$7);
            } else
              throw new UnexpectedException(_id);
          } catch (RemarshalException _rm) {
            // Retried by recursion whenever the ORB asks for the request to be sent again.
            return getComponentDesignController();
          } finally {
            _releaseReply(_in_stream);
          }
        } catch (SystemException ex) {
          throw Util.mapSystemException(ex);
        }
      } else {
        if (class$8 == null) {
          try {
            class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }
        // ClientControllerEJB, through class$8, is the servant type required for direct dispatch.
        ServantObject _so = _servant_preinvoke("getComponentDesignController", class$8);
        if (_so == null)
          return getComponentDesignController();
        try {
          // The servant's reference goes through Util.copyObject before it reaches the caller.
          return (com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB) Util
              .copyObject(((ClientControllerEJB) _so.servant)
                  .getComponentDesignController(), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          // Other exception types are converted with wrapException on the following line.
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          throw Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the caught throwable unchanged
      throw rethrow$(undeclared$);
    }
  }


    /**
     * Obtains the DefinitionControllerEJB facade. The local branch comes first and returns or
     * throws from inside, so the remote code after it runs only when Util.isLocal is false; no
     * else is needed.
     */
    public com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB getDefinitionController()
            throws RecordManagerException, RemoteException {
        try {
            // Local test first: a collocated servant is called directly and the remote code below
            // is skipped.
            if (Util.isLocal(this)) {
                Class clientControllerEJBClass = _ClientControllerEJB_Stub.class$8;
                if (clientControllerEJBClass == null) {
                    try {
                        clientControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    _ClientControllerEJB_Stub.class$8 = clientControllerEJBClass;
                }
                // Requests direct dispatch with the cached ClientControllerEJB type.
                ServantObject so =
                        _servant_preinvoke("getDefinitionController", clientControllerEJBClass);
                // A refusal restarts the whole method, which tests locality again.
                if (so == null) {
                    return getDefinitionController();
                }
                try {
                    // The servant's result is kept in a local before it is copied, so the uncopied
                    // reference is never returned.
                    com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB result =
                            ((ClientControllerEJB) so.servant).getDefinitionController();
                    // The copy, made for this stub's ORB, is what the method returns.
                    com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB newResult = (com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB) Util
                            .copyObject(result, _orb());
                    return newResult;
                } catch (Throwable ex) {
                    // Copying the exception first means the RecordManagerException thrown below is
                    // the copied one.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);

                } finally {
                    _servant_postinvoke(so);
                }

            }

            // Reached only on the non-local path, because the local branch above always returns or
            // throws.
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("getDefinitionController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // class$14 caches DefinitionControllerEJB for narrowing the reply.
                    Class definitionControllerEJBClass = _ClientControllerEJB_Stub.class$14;

                    if (definitionControllerEJBClass == null) {
                        try {
                            definitionControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
                        } catch (java.lang.ClassNotFoundException __ex) {
                            throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                        }

                        _ClientControllerEJB_Stub.class$14 = definitionControllerEJBClass;
                    }

                    // The reply reference is narrowed to DefinitionControllerEJB.
                    com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB __result =
                            (com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB) in.read_Object(definitionControllerEJBClass);
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    // The first item in an application exception's stream is its repository id
                    // string.
                    String name = in.read_string();

                    // Example: the id IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0 leads to
                    // read_value with RecordManagerException; any other id throws
                    // UnexpectedException(name).
                    if (name.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                        // inTmp is a second reference to the same stream; reading through it
                        // consumes the stream that in refers to.
                        org.omg.CORBA_2_3.portable.InputStream inTmp = in;
                        Class recordManagerExceptionClass = _ClientControllerEJB_Stub.class$7;

                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException __ex) {
                                throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$7 = recordManagerExceptionClass;
                        }

                        // Reads the exception value that follows the id and throws it as the
                        // declared RecordManagerException.
                        throw (com.ibm.gre.engine.util.RecordManagerException) inTmp.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(name);
                    }
                } catch (RemarshalException ex) {
                    // The recursive retry rebuilds the request.
                    return getDefinitionController();
                } finally {
                    // Releases the reply stream of this attempt.
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }


    /**
     * Obtains the ToolsControllerEJB facade, with the same local-first layout as
     * getDefinitionController and class$15 caching the narrowed type.
     */
    public com.ibm.gre.engine.ejb.facade.ToolsControllerEJB getToolsController()
            throws RecordManagerException, RemoteException {
        try {
            // Collocated servants are handled first, and the branch returns or throws on every
            // route.
            if (Util.isLocal(this)) {
                Class clientControllerEJBClass = _ClientControllerEJB_Stub.class$8;
                if (clientControllerEJBClass == null) {
                    try {
                        clientControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    _ClientControllerEJB_Stub.class$8 = clientControllerEJBClass;
                }
                // The operation name for direct dispatch matches the one used in _request further
                // down.
                ServantObject so =
                        _servant_preinvoke("getToolsController", clientControllerEJBClass);
                if (so == null) {
                    return getToolsController();
                }
                try {
                    // The servant is cast to ClientControllerEJB, the type checked by
                    // _servant_preinvoke.
                    com.ibm.gre.engine.ejb.facade.ToolsControllerEJB result =
                            ((ClientControllerEJB) so.servant).getToolsController();
                    // The copy decouples the caller's reference from the one returned by the
                    // servant.
                    com.ibm.gre.engine.ejb.facade.ToolsControllerEJB newResult = (com.ibm.gre.engine.ejb.facade.ToolsControllerEJB) Util
                            .copyObject(result, _orb());
                    return newResult;
                } catch (Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);

                } finally {
                    _servant_postinvoke(so);
                }

            }

            // Remote path, reached only when the servant is not in this process.
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("getToolsController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // class$15 caches ToolsControllerEJB for narrowing.
                    Class toolsControllerEJBClass = _ClientControllerEJB_Stub.class$15;

                    if (toolsControllerEJBClass == null) {
                        try {
                            toolsControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
                        } catch (java.lang.ClassNotFoundException __ex) {
                            throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                        }

                        _ClientControllerEJB_Stub.class$15 = toolsControllerEJBClass;
                    }

                    com.ibm.gre.engine.ejb.facade.ToolsControllerEJB __result =
                            (com.ibm.gre.engine.ejb.facade.ToolsControllerEJB) in.read_Object(toolsControllerEJBClass);
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String name = in.read_string();

                    // Only the RecordManagerEx repository id is decoded into a typed exception.
                    if (name.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                        org.omg.CORBA_2_3.portable.InputStream inTmp = in;
                        Class recordManagerExceptionClass = _ClientControllerEJB_Stub.class$7;

                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException __ex) {
                                throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$7 = recordManagerExceptionClass;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) inTmp.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(name);
                    }
                } catch (RemarshalException ex) {
                    // Retries by recursion after the ORB asks for a remarshal.
                    return getToolsController();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }


    /**
     * Obtains the TemplateControllerEJB facade using the same local-first layout, with class$16
     * caching the narrowed type.
     */
    public com.ibm.gre.engine.ejb.facade.TemplateControllerEJB getTemplateController()
            throws RecordManagerException, RemoteException {
        try {
            // Local branch first; its try block ends every route with a return or a throw.
            if (Util.isLocal(this)) {
                Class clientControllerEJBClass = _ClientControllerEJB_Stub.class$8;
                if (clientControllerEJBClass == null) {
                    try {
                        clientControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    _ClientControllerEJB_Stub.class$8 = clientControllerEJBClass;
                }
                ServantObject so =
                        _servant_preinvoke("getTemplateController", clientControllerEJBClass);
                // A null ServantObject restarts the method from the top.
                if (so == null) {
                    return getTemplateController();
                }
                try {
                    // The direct call on the servant, cast to the interface checked by
                    // _servant_preinvoke.
                    com.ibm.gre.engine.ejb.facade.TemplateControllerEJB result =
                            ((ClientControllerEJB) so.servant).getTemplateController();
                    // The result is copied before being returned.
                    com.ibm.gre.engine.ejb.facade.TemplateControllerEJB newResult = (com.ibm.gre.engine.ejb.facade.TemplateControllerEJB) Util
                            .copyObject(result, _orb());
                    return newResult;
                } catch (Throwable ex) {
                    // Exceptions are copied so the caller does not share the servant's exception
                    // object.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);

                } finally {
                    _servant_postinvoke(so);
                }

            }

            // Remote path: request, invoke and narrow the reply.
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("getTemplateController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // class$16 caches TemplateControllerEJB.
                    Class templateControllerEJBClass = _ClientControllerEJB_Stub.class$16;

                    if (templateControllerEJBClass == null) {
                        try {
                            templateControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
                        } catch (java.lang.ClassNotFoundException __ex) {
                            throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                        }

                        _ClientControllerEJB_Stub.class$16 = templateControllerEJBClass;
                    }

                    com.ibm.gre.engine.ejb.facade.TemplateControllerEJB __result =
                            (com.ibm.gre.engine.ejb.facade.TemplateControllerEJB) in.read_Object(templateControllerEJBClass);
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String name = in.read_string();

                    // RecordManagerEx is the only recognised id; anything else becomes
                    // UnexpectedException.
                    if (name.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                        org.omg.CORBA_2_3.portable.InputStream inTmp = in;
                        Class recordManagerExceptionClass = _ClientControllerEJB_Stub.class$7;

                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException __ex) {
                                throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$7 = recordManagerExceptionClass;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) inTmp.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(name);
                    }
                } catch (RemarshalException ex) {
                    // Resend by recursion.
                    return getTemplateController();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }


    /**
     * Obtains the LifeCycleDesignControllerEJB facade using the local-first layout, with class$17
     * caching the narrowed type.
     */
    public com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB getLifeCycleDesignController()
            throws RecordManagerException, RemoteException {
        try {
            // Direct dispatch is tried only when Util.isLocal reports a collocated servant.
            if (Util.isLocal(this)) {
                Class clientControllerEJBClass = _ClientControllerEJB_Stub.class$8;
                if (clientControllerEJBClass == null) {
                    try {
                        clientControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    _ClientControllerEJB_Stub.class$8 = clientControllerEJBClass;
                }
                // The operation name must match the remote request's name below.
                ServantObject so =
                        _servant_preinvoke("getLifeCycleDesignController", clientControllerEJBClass);
                if (so == null) {
                    return getLifeCycleDesignController();
                }
                try {
                    // Calls the servant, then copies what it returns.
                    com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB result =
                            ((ClientControllerEJB) so.servant).getLifeCycleDesignController();
                    com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB newResult = (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) Util
                            .copyObject(result, _orb());
                    return newResult;
                } catch (Throwable ex) {
                    // The copied exception is used for both the type test and the throw.
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if (exCopy instanceof RecordManagerException) {
                        throw (RecordManagerException) exCopy;
                    }
                    throw Util.wrapException(exCopy);

                } finally {
                    _servant_postinvoke(so);
                }

            }

            // Non-local path.
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = _request("getLifeCycleDesignController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                    // class$17 caches LifeCycleDesignControllerEJB.
                    Class lifeCycleDesignControllerEJBClass = _ClientControllerEJB_Stub.class$17;

                    if (lifeCycleDesignControllerEJBClass == null) {
                        try {
                            lifeCycleDesignControllerEJBClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
                        } catch (java.lang.ClassNotFoundException __ex) {
                            throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                        }

                        _ClientControllerEJB_Stub.class$17 = lifeCycleDesignControllerEJBClass;
                    }

                    com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB __result =
                            (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB) in.read_Object(lifeCycleDesignControllerEJBClass);
                    return __result;
                } catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                    String name = in.read_string();

                    // A RecordManagerEx id is decoded into the declared exception.
                    if (name.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {

                        org.omg.CORBA_2_3.portable.InputStream inTmp = in;
                        Class recordManagerExceptionClass = _ClientControllerEJB_Stub.class$7;

                        if (recordManagerExceptionClass == null) {
                            try {
                                recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            } catch (java.lang.ClassNotFoundException __ex) {
                                throw new java.lang.NoClassDefFoundError(__ex.getMessage());
                            }

                            _ClientControllerEJB_Stub.class$7 = recordManagerExceptionClass;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) inTmp.read_value(recordManagerExceptionClass);
                    } else {
                        throw new UnexpectedException(name);
                    }
                } catch (RemarshalException ex) {
                    // The retry after RemarshalException runs the method again.
                    return getLifeCycleDesignController();
                } finally {
                    _releaseReply(in);
                }
            } catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }

    }

    
    
    /**
     * Gets a reference to the CORBA Batch Interface.
     * @return BatchController remote interface
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public com.ibm.gre.engine.ejb.facade.BatchControllerEJB getBatchController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        // Both paths sit inside an endless loop. A null ServantObject continues the loop and
        // re-tests Util.isLocal instead of recursing, so repeated refusals do not deepen the
        // stack. Every other outcome returns or throws, which ends the loop.
        try {
        // The loop only repeats through the continue statement on the local path; a
        // RemarshalException still recurses.
        while(true) {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getBatchController", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The conditional expression fills class$18 from the class literal on
                        // first use and reuses it afterwards, then narrows the reply to
                        // BatchControllerEJB.
                        return (com.ibm.gre.engine.ejb.facade.BatchControllerEJB) in.read_Object(((class$18 == null) ? (class$18 = com.ibm.gre.engine.ejb.facade.BatchControllerEJB.class) : class$18));
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            // class$7 is filled from the class literal inline, and the decoded
                            // RecordManagerException is thrown.
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(((class$7 == null) ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class) : class$7));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // The remarshal retry recurses rather than looping, unlike the local
                        // refusal below.
                        return (getBatchController());
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Requests direct dispatch with class$8, filled from the class literal if it is
                // still null.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getBatchController", ((class$8 == null) ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class) : class$8));
                if(so == null) {
                    // Goes back to the top of the loop, where Util.isLocal is evaluated again.
                    continue;
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) so.servant;
                    // Calls the servant and returns a copy of the reference made for this stub's
                    // ORB.
                    return (com.ibm.gre.engine.ejb.facade.BatchControllerEJB) Util.copyObject(_servant.getBatchController(), _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    // Any other throwable is converted to its client-side form.
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Gets a reference to the CORBA RecordsOperations Controller Interface.
     * @return RecordsOperations controller
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB getRecordsOperationsController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        // Obtains the RecordsOperationsControllerEJB facade, with the same looping structure as
        // getBatchController and class$19 caching the narrowed type.
        try {
        while(true) {
            // Remote case first inside the loop.
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getRecordsOperationsController", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // Narrows the reply to RecordsOperationsControllerEJB, filling class$19
                        // from the class literal on first use.
                        return (com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB) in.read_Object(((class$19 == null) ? (class$19 = com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB.class) : class$19));
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            // Reads the RecordManagerException value when the id matches.
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(((class$7 == null) ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class) : class$7));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // Remarshal leads to a recursive retry.
                        return (getRecordsOperationsController());
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                // Direct dispatch needs ClientControllerEJB as the servant type.
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getRecordsOperationsController", ((class$8 == null) ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class) : class$8));
                if(so == null) {
                    // A refused direct call repeats the loop rather than recursing.
                    continue;
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) so.servant;
                    // The reference is copied before being returned.
                    return (com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB) Util.copyObject(_servant.getRecordsOperationsController(), _orb());
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Gets a reference to the CORBA Batch Interface.
     * @return BatchController as String
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public String getBatchControllerAsString() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        // Returns the batch controller in String form, with the same loop as getBatchController.
        // Remotely the String is read as a value; locally the servant's String is returned
        // directly.
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getBatchControllerAsString", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // Reads the String as a value type, using class$4 filled from the String
                        // class literal.
                        return (java.lang.String) in.read_value(((class$4 == null) ? (class$4 = java.lang.String.class) : class$4));
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            // Decodes a RecordManagerException from the stream when the id
                            // matches.
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(((class$7 == null) ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class) : class$7));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // Resend by recursion.
                        return (getBatchControllerAsString());
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getBatchControllerAsString", ((class$8 == null) ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class) : class$8));
                if(so == null) {
                    // Loops to test locality again after a refused direct call.
                    continue;
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) so.servant;
                    // The String is returned without a copy; only thrown exceptions are copied.
                    return _servant.getBatchControllerAsString();
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Gets the String representation of the Component design controller.
     * @return The component controller as String
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public String getComponentDesignControllerAsString() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        // Returns the component design controller in String form, using the same loop structure as
        // getBatchControllerAsString.
        try {
        while(true) {
            if(!Util.isLocal(this)) {
                try {
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream out = _request("getComponentDesignControllerAsString", true);
                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
                        // The reply String is decoded with read_value.
                        return (java.lang.String) in.read_value(((class$4 == null) ? (class$4 = java.lang.String.class) : class$4));
                    } catch(ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
                        String id = in.read_string();
                        if(id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                            // A matching RecordManagerEx id yields the declared exception.
                            throw (com.ibm.gre.engine.util.RecordManagerException) in.read_value(((class$7 == null) ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class) : class$7));
                        } else {
                            throw new UnexpectedException(id);
                        }
                    } catch(RemarshalException ex) {
                        // The remarshal retry recurses.
                        return (getComponentDesignControllerAsString());
                    } finally {
                        _releaseReply(in);
                    }
                } catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getComponentDesignControllerAsString", ((class$8 == null) ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class) : class$8));
                if(so == null) {
                    // A refused direct call makes the loop run again.
                    continue;
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant = (com.ibm.gre.engine.ejb.facade.ClientControllerEJB) so.servant;
                    // Strings are immutable, so the servant's value is returned as it is.
                    return _servant.getComponentDesignControllerAsString();
                } catch(Throwable ex) {
                    Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
                    if(exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns the configuration controller in String form, local branch first. The servant's
     * result is held in $result and returned after the finally block has called
     * _servant_postinvoke.
     */
    public String getConfigurationControllerAsString()
    throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                // Starts as null but is returned only if the servant call completed, because the
                // catch block below always throws.
                String $result = null;
                Class clazz = class$8;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$8 = clazz;
                }
                // Requests direct dispatch for this operation.
                ServantObject _so = _servant_preinvoke("getConfigurationControllerAsString", clazz);
                if (_so == null) {
                    // Restarts the method if the ORB declines a direct call.
                    return getConfigurationControllerAsString();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant =
                        (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)_so.servant;
                    // The servant's String is stored without a copy.
                    $result = _servant.getConfigurationControllerAsString();
                } catch (Throwable ex_so) {
                    // The caught variable is replaced by its copy, so the type test and the
                    // wrapped exception both use the copy.
                    ex_so = (Throwable)Util.copyObject(ex_so, _orb());
                    if (ex_so instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException)ex_so;
                    }
                    throw Util.wrapException(ex_so);
                } finally {
                    _servant_postinvoke(_so);
                }
                // Reached only after a successful servant call, once postinvoke has run.
                return $result;
            } else {
                try {
                    // Declared as the base InputStream type and cast to the CORBA 2.3 type only
                    // where read_value is needed.
                    InputStream _is = null;
                    try {
                        OutputStream _os = _request("getConfigurationControllerAsString",true);
                        // Sends the request and receives the reply stream.
                        _is = _invoke(_os);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        // The cast gives access to read_value, which decodes the String value.
                        return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(stringClass);
                    }  catch( ApplicationException _ax ) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream() ;
                        String _id = _is.read_string() ;
                        // Example: a RecordManagerEx id loads class$7 if needed and throws the
                        // decoded exception; an unknown id throws UnexpectedException with that
                        // id.
                        if( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ){
                            Class recordManagerExceptionClass = class$7;
                            if (recordManagerExceptionClass == null) {
                                try {
                                    recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$7 = recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(recordManagerExceptionClass) ;
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    }  catch( RemarshalException _rix ) {
                        // Resends by recursion.
                        return getConfigurationControllerAsString();
                    }
                    finally {
                        // Releases either the reply stream or the exception stream.
                        _releaseReply(_is);
                    }
                } catch( SystemException ex ) {
                    // CORBA system exceptions become RemoteException subtypes.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable rethrow) {
            throw rethrow$(rethrow);
        }
    }


    /**
     * Returns the definition controller in String form, with the same local-first layout and
     * $result handling as getConfigurationControllerAsString.
     */
    public String getDefinitionControllerAsString()
    throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                // Only returned after the servant call succeeds; every failure route throws.
                String $result = null;
                Class clazz = class$8;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$8 = clazz;
                }
                // Direct dispatch for getDefinitionControllerAsString.
                ServantObject _so = _servant_preinvoke("getDefinitionControllerAsString", clazz);
                if (_so == null) {
                    return getDefinitionControllerAsString();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant =
                        (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)_so.servant;
                    // The servant's String is kept as it is, without a copy.
                    $result = _servant.getDefinitionControllerAsString();
                } catch (Throwable ex_so) {
                    // From here on, the copy replaces the original throwable.
                    ex_so = (Throwable)Util.copyObject(ex_so, _orb());
                    if (ex_so instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException)ex_so;
                    }
                    throw Util.wrapException(ex_so);
                } finally {
                    _servant_postinvoke(_so);
                }
                // Returned after _servant_postinvoke has run in the finally block.
                return $result;
            } else {
                try {
                    InputStream _is = null;
                    try {
                        OutputStream _os = _request("getDefinitionControllerAsString",true);
                        // Remote invoke; its reply stream is released in the finally block.
                        _is = _invoke(_os);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        // Decodes the String value from the reply.
                        return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(stringClass);
                    }  catch( ApplicationException _ax ) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream() ;
                        String _id = _is.read_string() ;
                        // Only RecordManagerEx maps to a typed exception.
                        if( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ){
                            Class recordManagerExceptionClass = class$7;
                            if (recordManagerExceptionClass == null) {
                                try {
                                    recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$7 = recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(recordManagerExceptionClass) ;
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    }  catch( RemarshalException _rix ) {
                        // Retry by recursion.
                        return getDefinitionControllerAsString();
                    }
                    finally {
                        _releaseReply(_is);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable rethrow) {
            throw rethrow$(rethrow);
        }
    }


    /**
     * Returns the file plan component controller in String form, with the same local-first layout
     * as the other AsString methods that keep a $result.
     */
    public String getFilePlanComponentControllerAsString()
    throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                String $result = null;
                Class clazz = class$8;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$8 = clazz;
                }
                // Operation name for direct dispatch, matching the remote request.
                ServantObject _so = _servant_preinvoke("getFilePlanComponentControllerAsString", clazz);
                if (_so == null) {
                    return getFilePlanComponentControllerAsString();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant =
                        (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)_so.servant;
                    // The servant's String, stored for return after postinvoke.
                    $result = _servant.getFilePlanComponentControllerAsString();
                } catch (Throwable ex_so) {
                    // Copies the exception so the caller never sees the servant's own object.
                    ex_so = (Throwable)Util.copyObject(ex_so, _orb());
                    if (ex_so instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException)ex_so;
                    }
                    throw Util.wrapException(ex_so);
                } finally {
                    _servant_postinvoke(_so);
                }
                // The value from the servant, returned after the finally block.
                return $result;
            } else {
                try {
                    InputStream _is = null;
                    try {
                        OutputStream _os = _request("getFilePlanComponentControllerAsString",true);
                        // Remote invoke of getFilePlanComponentControllerAsString.
                        _is = _invoke(_os);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        // Reads the String reply as a value.
                        return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(stringClass);
                    }  catch( ApplicationException _ax ) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream() ;
                        String _id = _is.read_string() ;
                        // A RecordManagerEx id decodes that exception; any other id becomes
                        // UnexpectedException.
                        if( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ){
                            Class recordManagerExceptionClass = class$7;
                            if (recordManagerExceptionClass == null) {
                                try {
                                    recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$7 = recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(recordManagerExceptionClass) ;
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    }  catch( RemarshalException _rix ) {
                        // Recursive resend.
                        return getFilePlanComponentControllerAsString();
                    }
                    finally {
                        _releaseReply(_is);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable rethrow) {
            throw rethrow$(rethrow);
        }
    }


    /**
     * Returns the file plan design controller in String form, with the same local-first layout and
     * $result pattern.
     */
    public String getFilePlanDesignControllerAsString()
    throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                String $result = null;
                Class clazz = class$8;
                if (clazz == null) {
                    try {
                        clazz = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    class$8 = clazz;
                }
                // Direct dispatch request for this operation.
                ServantObject _so = _servant_preinvoke("getFilePlanDesignControllerAsString", clazz);
                if (_so == null) {
                    return getFilePlanDesignControllerAsString();
                }
                try {
                    com.ibm.gre.engine.ejb.facade.ClientControllerEJB _servant =
                        (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)_so.servant;
                    // Stores the servant's result for return after postinvoke.
                    $result = _servant.getFilePlanDesignControllerAsString();
                } catch (Throwable ex_so) {
                    // Replaces the throwable with its copy before testing its type.
                    ex_so = (Throwable)Util.copyObject(ex_so, _orb());
                    if (ex_so instanceof com.ibm.gre.engine.util.RecordManagerException) {
                        throw (com.ibm.gre.engine.util.RecordManagerException)ex_so;
                    }
                    throw Util.wrapException(ex_so);
                } finally {
                    _servant_postinvoke(_so);
                }
                // Reached only when the servant call returned normally.
                return $result;
            } else {
                try {
                    InputStream _is = null;
                    try {
                        OutputStream _os = _request("getFilePlanDesignControllerAsString",true);
                        // Remote invoke; released in the finally block.
                        _is = _invoke(_os);
                        Class stringClass = class$4;
                        if (stringClass == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException ex) {
                                throw new NoClassDefFoundError(ex.getMessage());
                            }
                            class$4 = stringClass;
                        }
                        // Decodes the String value.
                        return (java.lang.String)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(stringClass);
                    }  catch( ApplicationException _ax ) {
                        _is = (org.omg.CORBA_2_3.portable.InputStream) _ax.getInputStream() ;
                        String _id = _is.read_string() ;
                        // RecordManagerEx is the only recognised id.
                        if( _id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0") ){
                            Class recordManagerExceptionClass = class$7;
                            if (recordManagerExceptionClass == null) {
                                try {
                                    recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                                } catch (ClassNotFoundException ex) {
                                    throw new NoClassDefFoundError(ex.getMessage());
                                }
                                class$7 = recordManagerExceptionClass;
                            }
                            throw (com.ibm.gre.engine.util.RecordManagerException)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(recordManagerExceptionClass) ;
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    }  catch( RemarshalException _rix ) {
                        // Recursive resend after a remarshal.
                        return getFilePlanDesignControllerAsString();
                    }
                    finally {
                        _releaseReply(_is);
                    }
                } catch( SystemException ex ) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch(Throwable rethrow) {
            throw rethrow$(rethrow);
        }
    }


	/**
	 * Returns the life-cycle design controller in String form. It uses fully qualified names and
	 * class literals throughout, so no class$ cache is read or written.
	 */
	public java.lang.String getLifeCycleDesignControllerAsString()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			// Remote branch first when the servant is not collocated.
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
							this._request("getLifeCycleDesignControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// String.class is passed straight to read_value instead of a cached class.
						return (java.lang.String) _in.read_value(java.lang.String.class);
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						java.lang.String id = _in.read_string();
						// Example: the RecordManagerEx id throws the exception decoded from the
						// stream; any other id throws java.rmi.UnexpectedException with that id.
						if (id
							.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						// Resend by recursion.
						return getLifeCycleDesignControllerAsString();
					} finally {
						this._releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// Passes the ClientControllerEJB class literal directly rather than class$8.
				ServantObject _so = _servant_preinvoke("getLifeCycleDesignControllerAsString", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
				if (_so == null)
					return getLifeCycleDesignControllerAsString();
				try {
					// The servant's String goes straight back to the caller.
					return ((com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so
						.servant)
						.getLifeCycleDesignControllerAsString();
				} catch (Throwable ex) {
					// The copied exception is tested and thrown either as RecordManagerException
					// or in wrapped form.
					Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Returns the records operations controller in String form, with the same literal-class style
	 * as getLifeCycleDesignControllerAsString.
	 */
	public java.lang.String getRecordsOperationsControllerAsString()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
							this._request("getRecordsOperationsControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// Decodes the reply String with read_value and String.class.
						return (java.lang.String) _in.read_value(java.lang.String.class);
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						java.lang.String id = _in.read_string();
						// Only a RecordManagerEx id is turned into the declared exception.
						if (id
							.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						// Recursive retry after a remarshal.
						return getRecordsOperationsControllerAsString();
					} finally {
						this._releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// Direct dispatch uses the class literal as the expected servant type.
				ServantObject _so = _servant_preinvoke("getRecordsOperationsControllerAsString", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
				if (_so == null)
					return getRecordsOperationsControllerAsString();
				try {
					// The servant's String is returned without a copy.
					return ((com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so
						.servant)
						.getRecordsOperationsControllerAsString();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Returns the template controller in String form, with the same literal-class style as the
	 * methods before it.
	 */
	public java.lang.String getTemplateControllerAsString()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
							this._request("getTemplateControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// Reads the String result as a value.
						return (java.lang.String) _in.read_value(java.lang.String.class);
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						java.lang.String id = _in.read_string();
						// A matching id yields RecordManagerException; others yield
						// UnexpectedException.
						if (id
							.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						// Recursive resend.
						return getTemplateControllerAsString();
					} finally {
						this._releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// Requests direct dispatch with the class literal.
				ServantObject _so = _servant_preinvoke("getTemplateControllerAsString", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
				if (_so == null)
					return getTemplateControllerAsString();
				try {
					return ((com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so
						.servant)
						.getTemplateControllerAsString();
				} catch (Throwable ex) {
					// Copies the thrown exception before classifying it.
					Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


	/**
	 * Returns the tools controller in String form, with the same literal-class style.
	 */
	public java.lang.String getToolsControllerAsString()
		throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
		try {
			if (!javax.rmi.CORBA.Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
					try {
						org.omg.CORBA.portable.OutputStream out =
							this._request("getToolsControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);
						// Reads the String value from the reply.
						return (java.lang.String) _in.read_value(java.lang.String.class);
					} catch (org.omg.CORBA.portable.ApplicationException e) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
						java.lang.String id = _in.read_string();
						// Recognises only RecordManagerEx.
						if (id
							.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
							throw (com.ibm.gre.engine.util.RecordManagerException) _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
						else
							throw new java.rmi.UnexpectedException(id);
					} catch (org.omg.CORBA.portable.RemarshalException e) {
						// Recursive retry after a remarshal.
						return getToolsControllerAsString();
					} finally {
						this._releaseReply(_in);
					}
				} catch (org.omg.CORBA.SystemException ex) {
					throw javax.rmi.CORBA.Util.mapSystemException(ex);
				}
			} else {
				// Direct dispatch with the class literal as the expected type.
				ServantObject _so = _servant_preinvoke("getToolsControllerAsString", com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class);
				if (_so == null)
					return getToolsControllerAsString();
				try {
					// The servant's String is returned directly.
					return ((com.ibm.gre.engine.ejb.facade.ClientControllerEJB) _so
						.servant)
						.getToolsControllerAsString();
				} catch (Throwable ex) {
					Throwable exCopy = (Throwable)javax.rmi.CORBA.Util.copyObject(ex, _orb());
					if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
						throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
					else
						throw javax.rmi.CORBA.Util.wrapException(exCopy);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}


    /**
     * Returns the user controller in String form. The local branch comes first and always returns
     * or throws, so execution falls through to the remote code only when Util.isLocal is false.
     */
    public String getUserControllerAsString()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                // Loads the ClientControllerEJB class into class$8 on first use.
                java.lang.Class type$local = class$8;

                if (type$local == null) {
                    try {
                        type$local = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    }
                    catch (ClassNotFoundException ignored) {
                        throw new NoClassDefFoundError(ignored.getMessage());
                    }
                    class$8 = type$local;
                }

                // Asks the ORB for direct dispatch of this operation.
                ServantObject servantObject =
                        _servant_preinvoke("getUserControllerAsString", type$local);
                // A refused direct call is retried by recursion.
                if (servantObject == null)
                    return getUserControllerAsString();
                try {
                    // Strings are returned from the servant without a copy.
                    return ((ClientControllerEJB) servantObject.servant).getUserControllerAsString();
                }
                catch (Throwable ex) {
                    // The exception is copied before its type is checked.
                    Throwable localException = (Throwable) Util.copyObject(ex, _orb());

                    if (localException instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) localException;

                    throw Util.wrapException(localException);
                }
                finally {
                    _servant_postinvoke(servantObject);
                }
            }

            // Remote path, reached only when the servant is not collocated.
            try {
                org.omg.CORBA_2_3.portable.InputStream stubInputStream = null;

                try {
                    OutputStream stubRequest = _request("getUserControllerAsString", true);

                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(stubRequest);

                    // class$4 supplies the String class for read_value.
                    java.lang.Class returnType$ = class$4;

                    if (returnType$ == null) {
                        try {
                            returnType$ = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ignored) {
                            throw new NoClassDefFoundError(ignored.getMessage());
                        }
                        class$4 = returnType$;
                    }

                    // Decodes the String result.
                    return (java.lang.String) stubInputStream.read_value(returnType$);
                }
                catch (ApplicationException exception) {
                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

                    String id = stubInputStream.read_string();

                    // Example: the id IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0 leads to the
                    // exception being read and thrown; any other id reaches the
                    // UnexpectedException below.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        java.lang.Class exceptionType$ = class$7;

                        if (exceptionType$ == null) {
                            try {
                                exceptionType$ = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ignored) {
                                throw new NoClassDefFoundError(ignored.getMessage());
                            }
                            class$7 = exceptionType$;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) stubInputStream.read_value(
                                exceptionType$);
                    }

                    throw new UnexpectedException(id);
                }
                catch (RemarshalException exception) {
                    // Recursive resend.
                    return getUserControllerAsString();
                }
                finally {
                    // Releases whichever stream this attempt obtained.
                    _releaseReply(stubInputStream);
                }
            }
            catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Logs out through a void operation that declares only RemoteException. Neither path decodes
     * an application exception: every remote id becomes UnexpectedException, and every local
     * exception is wrapped.
     */
    public void logout() throws RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class type$local = class$8;

                if (type$local == null) {
                    try {
                        type$local = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    }
                    catch (ClassNotFoundException ignored) {
                        throw new NoClassDefFoundError(ignored.getMessage());
                    }
                    class$8 = type$local;
                }

                // Direct dispatch request for logout.
                ServantObject servantObject = _servant_preinvoke("logout", type$local);
                if (servantObject == null) {
                    // A refused direct call runs logout() again and then returns.
                    logout();
                    return;
                }
                try {
                    ((ClientControllerEJB) servantObject.servant).logout();
                    // Returns after the servant call; the finally block still ends the direct
                    // call.
                    return;
                }
                catch (Throwable ex) {
                    // The copy is always wrapped, since no checked application exception is
                    // declared.
                    Throwable localException = (Throwable) Util.copyObject(ex, _orb());

                    throw Util.wrapException(localException);
                }
                finally {
                    _servant_postinvoke(servantObject);
                }
            }

            try {
                InputStream stubInputStream = null;

                try {
                    OutputStream stubRequest = _request("logout", true);

                    // The reply of a void operation carries no value, so nothing is read from it.
                    _invoke(stubRequest);
                    return;
                }
                catch (ApplicationException exception) {
                    stubInputStream = exception.getInputStream();

                    String id = stubInputStream.read_string();

                    // Any id from the server is reported as UnexpectedException.
                    throw new UnexpectedException(id);
                }
                catch (RemarshalException exception) {
                    // Recursive resend; afterwards the method ends normally once the finally block
                    // has run.
                    logout();
                }
                finally {
                    // Releases the exception stream if one was read; it is null on success.
                    _releaseReply(stubInputStream);
                }
            }
            catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Obtains the NavigationControllerEJB facade, local branch first. Locally the servant's
     * reference is copied; remotely the reply is narrowed using the class$20 cache.
     */
    public NavigationControllerEJB getNavigationController()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class type$local = class$8;

                if (type$local == null) {
                    try {
                        type$local = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    }
                    catch (ClassNotFoundException ignored) {
                        throw new NoClassDefFoundError(ignored.getMessage());
                    }
                    class$8 = type$local;
                }

                // Direct dispatch with class$8 as the expected type.
                ServantObject servantObject = _servant_preinvoke("getNavigationController", type$local);
                if (servantObject == null)
                    return getNavigationController();
                try {
                    NavigationControllerEJB result =
                            ((ClientControllerEJB) servantObject.servant).getNavigationController();

                    // The returned reference is copied for this stub's ORB.
                    return (NavigationControllerEJB) Util.copyObject(result, _orb());
                }
                catch (Throwable ex) {
                    Throwable localException = (Throwable) Util.copyObject(ex, _orb());

                    // A copied RecordManagerException keeps its declared type.
                    if (localException instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) localException;

                    throw Util.wrapException(localException);
                }
                finally {
                    _servant_postinvoke(servantObject);
                }
            }

            try {
                org.omg.CORBA_2_3.portable.InputStream stubInputStream = null;

                try {
                    OutputStream stubRequest = _request("getNavigationController", true);

                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(stubRequest);

                    // class$20 caches NavigationControllerEJB.
                    java.lang.Class returnType$ = class$20;

                    if (returnType$ == null) {
                        try {
                            returnType$ = Class.forName("com.ibm.gre.engine.ejb.facade.NavigationControllerEJB");
                        }
                        catch (ClassNotFoundException ignored) {
                            throw new NoClassDefFoundError(ignored.getMessage());
                        }
                        class$20 = returnType$;
                    }

                    // Narrows the reply to NavigationControllerEJB.
                    return (NavigationControllerEJB) stubInputStream.read_Object(returnType$);
                }
                catch (ApplicationException exception) {
                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

                    String id = stubInputStream.read_string();

                    // A RecordManagerEx id is decoded; any other id falls to UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        java.lang.Class exceptionType$ = class$7;

                        if (exceptionType$ == null) {
                            try {
                                exceptionType$ = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ignored) {
                                throw new NoClassDefFoundError(ignored.getMessage());
                            }
                            class$7 = exceptionType$;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) stubInputStream.read_value(
                                exceptionType$);
                    }

                    throw new UnexpectedException(id);
                }
                catch (RemarshalException exception) {
                    // Recursive resend.
                    return getNavigationController();
                }
                finally {
                    _releaseReply(stubInputStream);
                }
            }
            catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    /**
     * Returns the navigation controller in String form, with the same local-first layout as
     * getUserControllerAsString.
     */
    public String getNavigationControllerAsString()
            throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException {
        try {
            if (Util.isLocal(this)) {
                java.lang.Class type$local = class$8;

                if (type$local == null) {
                    try {
                        type$local = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                    }
                    catch (ClassNotFoundException ignored) {
                        throw new NoClassDefFoundError(ignored.getMessage());
                    }
                    class$8 = type$local;
                }

                // Direct dispatch request for this operation.
                ServantObject servantObject =
                        _servant_preinvoke("getNavigationControllerAsString", type$local);
                if (servantObject == null)
                    return getNavigationControllerAsString();
                try {
                    // Returns the servant's String as it is.
                    return ((ClientControllerEJB) servantObject.servant).getNavigationControllerAsString();
                }
                catch (Throwable ex) {
                    // Copies the thrown exception before checking its type.
                    Throwable localException = (Throwable) Util.copyObject(ex, _orb());

                    if (localException instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) localException;

                    throw Util.wrapException(localException);
                }
                finally {
                    _servant_postinvoke(servantObject);
                }
            }

            try {
                org.omg.CORBA_2_3.portable.InputStream stubInputStream = null;

                try {
                    OutputStream stubRequest = _request("getNavigationControllerAsString", true);

                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) _invoke(stubRequest);

                    // Uses class$4 for the String result.
                    java.lang.Class returnType$ = class$4;

                    if (returnType$ == null) {
                        try {
                            returnType$ = Class.forName("java.lang.String");
                        }
                        catch (ClassNotFoundException ignored) {
                            throw new NoClassDefFoundError(ignored.getMessage());
                        }
                        class$4 = returnType$;
                    }

                    return (java.lang.String) stubInputStream.read_value(returnType$);
                }
                catch (ApplicationException exception) {
                    stubInputStream = (org.omg.CORBA_2_3.portable.InputStream) exception.getInputStream();

                    String id = stubInputStream.read_string();

                    // Only RecordManagerEx is turned into a typed exception.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        java.lang.Class exceptionType$ = class$7;

                        if (exceptionType$ == null) {
                            try {
                                exceptionType$ = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                            }
                            catch (ClassNotFoundException ignored) {
                                throw new NoClassDefFoundError(ignored.getMessage());
                            }
                            class$7 = exceptionType$;
                        }

                        throw (com.ibm.gre.engine.util.RecordManagerException) stubInputStream.read_value(
                                exceptionType$);
                    }

                    throw new UnexpectedException(id);
                }
                catch (RemarshalException exception) {
                    // Recursive resend.
                    return getNavigationControllerAsString();
                }
                finally {
                    _releaseReply(stubInputStream);
                }
            }
            catch (SystemException exception) {
                throw Util.mapSystemException(exception);
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

	
	/**
	 * Obtains the FilePlanComponentContentControllerEJB facade. Remote replies are narrowed with
	 * the class$21 cache; local results are copied before being returned.
	 */
	public FilePlanComponentContentControllerEJB getFilePlanComponentContentController() throws RecordManagerException, RemoteException {
		try {
			// Holds the operation name used on the local path. The remote path spells the same
			// name out in _request, so the two must stay equal.
			final String command = "getFilePlanComponentContentController";
		
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
			
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getFilePlanComponentContentController", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						// class$21 caches FilePlanComponentContentControllerEJB.
						Class objectClass = class$21;
						if (objectClass == null) {
							try {
								objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB"); 
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}  
							class$21 = objectClass;
						}
						// Narrows the reply to the content controller interface.
						return (FilePlanComponentContentControllerEJB) _in.read_Object(objectClass);
					} catch (ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = _in.read_string();
						// A RecordManagerEx id loads class$7 if needed and throws the decoded
						// exception.
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$7;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); 
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}  
								class$7 = exceptionClass;
							}
							throw (RecordManagerException) _in.read_value(exceptionClass);
						}
						else throw new UnexpectedException(id);
					} catch (RemarshalException ex){
						// Recursive retry after a remarshal.
						return getFilePlanComponentContentController();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}  // end remote call
			else {
				Class objectClass = class$8;
				if (objectClass == null) {
					try {
						objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB"); 
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}  
					class$8 = objectClass;
				}
				
				// Uses the command constant as the operation name.
				ServantObject so = _servant_preinvoke(command, objectClass);
				if (so == null) {
					return getFilePlanComponentContentController();
				} 
				try {
					FilePlanComponentContentControllerEJB $result = ((ClientControllerEJB) so.servant).getFilePlanComponentContentController();
					// Copies the servant's reference before returning it.
					return (FilePlanComponentContentControllerEJB) Util.copyObject($result, _orb());
				} catch (Throwable ex) { 
					Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
					// RecordManagerException keeps its type; anything else is wrapped on the next
					// line.
					if ($ex instanceof RecordManagerException) throw (RecordManagerException) $ex;
					throw Util.wrapException($ex);
				} finally { 
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	
	/**
	 * Returns the file plan component content controller in String form. Remotely the String is
	 * read through class$4; locally the servant's String is returned without a copy.
	 */
	public String getFilePlanComponentContentControllerAsString() throws RecordManagerException, RemoteException {
		try {
			// Local-path operation name; it must equal the literal given to _request below.
			final String command = "getFilePlanComponentContentControllerAsString";
		
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;

					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getFilePlanComponentContentControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						Class objectClass = class$4;
						if (objectClass == null) {
							try {
								objectClass = Class.forName("java.lang.String"); 
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}  
							class$4 = objectClass;
						}
						// Decodes the String value from the reply.
						return (String) _in.read_value(objectClass);
					} catch (ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = _in.read_string();
						// Only the RecordManagerEx id becomes a typed exception.
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$7;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); 
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}  
								class$7 = exceptionClass;
							}
							throw (RecordManagerException) _in.read_value(exceptionClass);
						}
						else throw new UnexpectedException(id);
					} catch (RemarshalException ex){
						// Recursive resend.
						return getFilePlanComponentContentControllerAsString();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}  // end remote call
			else {
				Class objectClass = class$8;
				if (objectClass == null) {
					try {
						objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB"); 
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}  
					class$8 = objectClass;
				}
				// Direct dispatch with the command name and class$8.
				ServantObject so = _servant_preinvoke(command, objectClass);
				if (so == null) {
					return getFilePlanComponentContentControllerAsString();
				} 
				try {
					// The servant's String, returned as it is.
					String $result = ((ClientControllerEJB) so.servant).getFilePlanComponentContentControllerAsString();
					return $result;
				} catch (Throwable ex) { 
					// Exceptions are copied before they are classified.
					Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
					if ($ex instanceof RecordManagerException) throw (RecordManagerException) $ex;
					throw Util.wrapException($ex);
				} finally { 
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	
	/**
	 * Obtains the SecurityControllerEJB facade, narrowing remote replies with the class$22 cache
	 * and copying local results.
	 */
	public SecurityControllerEJB getSecurityController() throws RecordManagerException, RemoteException {
		try {
			// Operation name for the local path; it matches the literal passed to _request.
			final String command = "getSecurityController";
		
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
			
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getSecurityController", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						// class$22 caches SecurityControllerEJB.
						Class objectClass = class$22;
						if (objectClass == null) {
							try {
								objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityControllerEJB"); 
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}  
							class$22 = objectClass;
						}
						// Narrows the reply to SecurityControllerEJB.
						return (SecurityControllerEJB) _in.read_Object(objectClass);
					} catch (ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = _in.read_string();
						// A matching id throws the RecordManagerException decoded from the stream.
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$7;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); 
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}  
								class$7 = exceptionClass;
							}
							throw (RecordManagerException) _in.read_value(exceptionClass);
						}
						else throw new UnexpectedException(id);
					} catch (RemarshalException ex){
						// Recursive resend.
						return getSecurityController();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}  // end remote call
			else {
				Class objectClass = class$8;
				if (objectClass == null) {
					try {
						objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB"); 
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}  
					class$8 = objectClass;
				}
				
				// Direct dispatch using the command constant.
				ServantObject so = _servant_preinvoke(command, objectClass);
				if (so == null) {
					return getSecurityController();
				} 
				try {
					SecurityControllerEJB $result = ((ClientControllerEJB) so.servant).getSecurityController();
					// Returns a copy of the servant's reference.
					return (SecurityControllerEJB) Util.copyObject($result, _orb());
				} catch (Throwable ex) { 
					Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
					if ($ex instanceof RecordManagerException) throw (RecordManagerException) $ex;
					throw Util.wrapException($ex);
				} finally { 
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


	
	/**
	 * Returns the security controller in String form, reading the remote String through class$4
	 * and returning the local String without a copy.
	 */
	public String getSecurityControllerAsString() throws RecordManagerException, RemoteException {
		try {
			// Local-path operation name, equal to the remote request's name.
			final String command = "getSecurityControllerAsString";
		
			if (!Util.isLocal(this)) {
				try {
					org.omg.CORBA_2_3.portable.InputStream _in = null;
			
					try {
						org.omg.CORBA.portable.OutputStream _out = _request("getSecurityControllerAsString", true);
						_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
						Class objectClass = class$4;
						if (objectClass == null) {
							try {
								objectClass = Class.forName("java.lang.String"); 
							} catch (ClassNotFoundException ex) {
								throw new NoClassDefFoundError(ex.getMessage());
							}  
							class$4 = objectClass;
						}
						// Reads the String result as a value.
						return (String) _in.read_value(objectClass);
					} catch (ApplicationException ex) {
						_in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
						String id = _in.read_string();
						// RecordManagerEx id decoded; others become UnexpectedException.
						if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
							Class exceptionClass = class$7;
							if (exceptionClass == null) {
								try {
									exceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException"); 
								} catch (ClassNotFoundException ex2) {
									throw new NoClassDefFoundError(ex2.getMessage());
								}  
								class$7 = exceptionClass;
							}
							throw (RecordManagerException) _in.read_value(exceptionClass);
						}
						else throw new UnexpectedException(id);
					} catch (RemarshalException ex){
						// Recursive retry.
						return getSecurityControllerAsString();
					} finally {
						_releaseReply(_in);
					}
				} catch (SystemException ex) {
					throw Util.mapSystemException(ex);
				}
			}  // end remote call
			else {
				Class objectClass = class$8;
				if (objectClass == null) {
					try {
						objectClass = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB"); 
					} catch (ClassNotFoundException ex) {
						throw new NoClassDefFoundError(ex.getMessage());
					}  
					class$8 = objectClass;
				}
				// Direct dispatch with the command constant.
				ServantObject so = _servant_preinvoke(command, objectClass);
				if (so == null) {
					return getSecurityControllerAsString();
				} 
				try {
					// The servant's String is returned directly.
					String $result = ((ClientControllerEJB) so.servant).getSecurityControllerAsString();
					return $result;
				} catch (Throwable ex) { 
					Throwable $ex = (Throwable) Util.copyObject(ex, _orb());
					if ($ex instanceof RecordManagerException) throw (RecordManagerException) $ex;
					throw Util.wrapException($ex);
				} finally { 
					_servant_postinvoke(so); 
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}


    /**
     * Obtains the SecurityManagementControllerEJB facade. There is no outer catch-all here, so
     * RemoteException, RecordManagerException and errors leave the method directly. The caller
     * sees the same objects that the rethrow$ wrappers in other methods would pass on.
     */
    public SecurityManagementControllerEJB getSecurityManagementController()
        throws RecordManagerException,
        java.rmi.RemoteException {
        // Remote branch when the servant is not collocated.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    // super._request and super._invoke call the same inherited methods that the
                    // other operations call without a qualifier.
                    org.omg.CORBA.portable.OutputStream out = super._request("getSecurityManagementController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    // class$23 caches SecurityManagementControllerEJB.
                    Class c = class$23;
                    if(c == null) {
                        try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                        class$23 = c;
                    }
                    // Narrows the reply reference to SecurityManagementControllerEJB.
                    return (SecurityManagementControllerEJB)in.read_Object(c);
                }
                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Example: the RecordManagerEx id loads class$7 if needed and throws the
                    // decoded exception; any other id throws UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class c = class$7;
                        if(c == null) {
                            try {
           c  = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                            class$7 = c;
                        }
                        throw (RecordManagerException)in.read_value(c);
                    }
                    else
                        throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Recursive resend.
                    return getSecurityManagementController();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            // Local branch: loads class$8 for the expected servant type.
            Class c = class$8;
            if(c == null) {
                try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                class$8 = c;
            }
            // Direct dispatch request.
            ServantObject so = _servant_preinvoke("getSecurityManagementController", c);
            if (so == null) {
                // Restarts the method if the ORB refuses direct dispatch.
                return getSecurityManagementController();
            }
            try {
                SecurityManagementControllerEJB result = ((ClientControllerEJB)so.servant).getSecurityManagementController();
                // Returns a copy of the servant's reference.
                return (SecurityManagementControllerEJB)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                // A copied RecordManagerException is thrown as it is; others are wrapped.
                if (exCopy instanceof RecordManagerException)
                    throw (RecordManagerException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the security management controller in String form. Like
     * getSecurityManagementController, it has no outer catch-all, so exceptions leave the method
     * as thrown.
     */
    public String getSecurityManagementControllerAsString()
        throws RecordManagerException,
        java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("getSecurityManagementControllerAsString", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    // class$4 supplies the String class for read_value.
                    Class c = class$4;
                    if(c == null) {
                        try {
           c  = Class.forName("java.lang.String");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                        class$4 = c;
                    }
                    // Decodes the String result.
                    return (String)in.read_value(c);
                }
                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Only RecordManagerEx becomes a typed exception.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class c = class$7;
                        if(c == null) {
                            try {
           c  = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                            class$7 = c;
                        }
                        throw (RecordManagerException)in.read_value(c);
                    }
                    else
                        throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Recursive resend.
                    return getSecurityManagementControllerAsString();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            Class c = class$8;
            if(c == null) {
                try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                class$8 = c;
            }
            // Direct dispatch for this operation.
            ServantObject so = _servant_preinvoke("getSecurityManagementControllerAsString", c);
            if (so == null) {
                return getSecurityManagementControllerAsString();
            }
            try {
                // The servant's String is returned without a copy.
                String result = ((ClientControllerEJB)so.servant).getSecurityManagementControllerAsString();
                return result;
            }
            catch (Throwable ex) {
                Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException)
                    throw (RecordManagerException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Obtains the ImportExportControllerEJB facade, with the same layout as
     * getSecurityManagementController and no outer catch-all.
     */
    public ImportExportControllerEJB getImportExportController()
        throws RecordManagerException,
        java.rmi.RemoteException {
        // Remote branch first.
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("getImportExportController", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    // class$24 caches ImportExportControllerEJB.
                    Class c = class$24;
                    if(c == null) {
                        try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ImportExportControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                        class$24 = c;
                    }
                    // Narrows the reply to ImportExportControllerEJB.
                    return (ImportExportControllerEJB)in.read_Object(c);
                }
                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // A RecordManagerEx id decodes that exception; other ids become
                    // UnexpectedException.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class c = class$7;
                        if(c == null) {
                            try {
           c  = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                            class$7 = c;
                        }
                        throw (RecordManagerException)in.read_value(c);
                    }
                    else
                        throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Recursive resend.
                    return getImportExportController();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            Class c = class$8;
            if(c == null) {
                try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                class$8 = c;
            }
            // Direct dispatch with class$8 as the expected type.
            ServantObject so = _servant_preinvoke("getImportExportController", c);
            if (so == null) {
                return getImportExportController();
            }
            try {
                ImportExportControllerEJB result = ((ClientControllerEJB)so.servant).getImportExportController();
                // Returns a copy of the servant's reference.
                return (ImportExportControllerEJB)Util.copyObject(result, _orb());
            }
            catch (Throwable ex) {
                Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                // Keeps RecordManagerException typed; other throwables are wrapped.
                if (exCopy instanceof RecordManagerException)
                    throw (RecordManagerException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }

    /**
     * Returns the import/export controller in String form, with the same layout and no outer
     * catch-all.
     */
    public String getImportExportControllerAsString()
        throws RecordManagerException,
        java.rmi.RemoteException {
        if (!Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;
                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("getImportExportControllerAsString", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream)super._invoke(out);
                    // class$4 holds the String class for decoding the reply.
                    Class c = class$4;
                    if(c == null) {
                        try {
           c  = Class.forName("java.lang.String");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                        class$4 = c;
                    }
                    // Reads the String value.
                    return (String)in.read_value(c);
                }
                catch (ApplicationException ex) {
                    in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                    String id = in.read_string();
                    // Only a RecordManagerEx id is decoded into the declared exception.
                    if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        Class c = class$7;
                        if(c == null) {
                            try {
           c  = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                            class$7 = c;
                        }
                        throw (RecordManagerException)in.read_value(c);
                    }
                    else
                        throw new UnexpectedException(id);
                }
                catch (RemarshalException ex) {
                    // Recursive resend after a remarshal.
                    return getImportExportControllerAsString();
                }
                finally {
                    _releaseReply(in);
                }
            }
            catch (SystemException ex) {
                throw Util.mapSystemException(ex);
            }
        }
        else {
            Class c = class$8;
            if(c == null) {
                try {
           c  = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
                class$8 = c;
            }
            // Direct dispatch for this operation.
            ServantObject so = _servant_preinvoke("getImportExportControllerAsString", c);
            if (so == null) {
                return getImportExportControllerAsString();
            }
            try {
                // The servant's String is returned as it is.
                String result = ((ClientControllerEJB)so.servant).getImportExportControllerAsString();
                return result;
            }
            catch (Throwable ex) {
                Throwable exCopy =  (Throwable)Util.copyObject(ex, _orb());
                if (exCopy instanceof RecordManagerException)
                    throw (RecordManagerException)exCopy;
                throw Util.wrapException(exCopy);
            }
            finally {
                _servant_postinvoke(so);
            }
        }
    }


    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check takes place and the original object is
        // thrown. Callers write throw rethrow$(x), so the statement cannot complete normally; the
        // RuntimeException return type is never actually produced.
        throw (T) thrown;
    }
}
