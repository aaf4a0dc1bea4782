/*
 * Acts as the client-side proxy for the LoginManagerEJB remote interface over RMI-IIOP. Each
 * interface method either marshals its arguments into a CORBA request and decodes the reply, or
 * calls the servant directly when it lives in the same ORB. Util.isLocal picks the path. The
 * remote path writes arguments in declaration order, reads the result with a type-specific read
 * call, maps declared user exceptions by repository ID and turns CORBA system exceptions into
 * java.rmi exceptions. The local path brackets the servant call with _servant_preinvoke and
 * _servant_postinvoke, and copies values through Util.copyObject where pass-by-value matters. The
 * static Class caches are shared by all methods and filled lazily, and both a RemarshalException
 * and a null ServantObject are answered by calling the same method again.
 */
package com.ibm.gre.engine.ejb.facade;

import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Inherits _request, _invoke, _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb from
 * javax.rmi.CORBA.Stub, and all of these act through the ORB delegate attached to the stub. Every
 * method below therefore needs that delegate to be in place before it is called.
 */
public class _LoginManagerEJB_Stub extends javax.rmi.CORBA.Stub implements com.ibm.gre.engine.ejb.facade.LoginManagerEJB { 
  /**
   * Repository IDs of the interfaces this reference supports, most derived first, which the ORB
   * uses for type checks such as narrowing. The strings must match the IDs the server side uses
   * for the same interfaces, or those checks stop agreeing.
   */
  private static final String _type_ids[] = {
  "RMI:com.ibm.gre.engine.ejb.facade.LoginManagerEJB:0000000000000000",
  "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  /**
   * Each Class cache stays null until the first call that needs that class looks it up with
   * Class.forName and stores it, and nothing resets it afterwards. Access is unsynchronized, so
   * two threads on first use may both do the lookup and both store the result. This one is read
   * only by the remote branch of getEJBHome.
   */
  static java.lang.Class ejbHomeClassCache;
  /**
   * Expected servant type on the local path of getEJBHome, getPrimaryKey, remove, getHandle and
   * isIdentical, the operations that come from EJBObject.
   */
  static java.lang.Class ejbObjectClassCache;
  /**
   * Read only when a remove reply carries the repository ID of RemoveException.
   */
  static java.lang.Class removeExceptionClassCache;
  /**
   * Read only by getHandle, as the expected type for read_abstract_interface.
   */
  static java.lang.Class handleClassCache;
  /**
   * Serves both as the type for every String argument written with write_value and as the result
   * type for String replies, so all String marshalling in the class shares this one lookup.
   */
  static java.lang.Class stringClassCache;
  /**
   * Filled the first time a reply carries the RecordManagerException repository ID. The local path
   * never touches it, because its instanceof test needs no Class object.
   */
  static java.lang.Class recordManagerExceptionClassCache;
  /**
   * Expected servant type on the local path of the eight operations LoginManagerEJB declares
   * itself, from getDataSourceList through integrationHostLoginByName.
   */
  static java.lang.Class loginManagerEJBClassCache;
  /**
   * Result type for login, hostLogin and hostLoginByName, whose replies carry object references
   * rather than values.
   */
  static java.lang.Class clientControllerEJBClassCache;

  /**
   * The ORB calls this to learn which interfaces the reference implements. The shared static array
   * is returned as is, so a change made by any caller would affect every instance of the stub.
   */
  public String[] _ids() { return _type_ids; }

  /**
   * Returns the home of the bean behind this reference and sets the pattern the later methods
   * repeat. The remote branch sends a request and decodes the reply, the local branch calls the
   * servant in this ORB, and both restart by recursion when the ORB asks. EJBObject.getEJBHome
   * declares no application exception, so none is decoded here.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
    // Util.isLocal asks the delegate whether the target object lives in this ORB. When it does,
    // marshalling is skipped and the else branch calls the servant.
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          // The operation name follows the Java-to-IDL rule for getters: getEJBHome becomes the
          // attribute EJBHome, read with the _get_ prefix. The same rule turns getPrimaryKey into
          // _get_primaryKey with its first letter lowered. The true flag asks for a reply, and
          // there are no arguments to write.
          OutputStream out =  _request("_get_EJBHome",true);
          in = (InputStream)_invoke(out);
          // The class lookup runs after _invoke. On the very first call, a missing class therefore
          // shows up only after the server has already executed the request.
          java.lang.Class _request_type = ejbHomeClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("javax.ejb.EJBHome");
             } catch (ClassNotFoundException ex) {
               // Class.forName throws a checked exception the interface does not allow, so it is
               // rethrown as the unchecked NoClassDefFoundError. Being an Error, it passes through
               // the SystemException handler untouched.
               throw new NoClassDefFoundError(ex.getMessage());
             }
             ejbHomeClassCache = _request_type;
          }
          // read_Object with an expected class reads an object reference and returns it as a stub
          // of that type, which is why the cast to EJBHome holds.
          return (javax.ejb.EJBHome)in.read_Object(_request_type); 
        } catch (ApplicationException ex) {
          in = ex.getInputStream();
          // An ApplicationException carries a user exception whose body starts with its repository
          // ID. Because this method declares none, whatever ID arrives is wrapped in
          // java.rmi.UnexpectedException with the ID as its message, and the rest of the body is
          // left unread.
          String _id = in.read_string();
          throw new UnexpectedException(_id); 
        } catch (RemarshalException ex) {
          // RemarshalException means the ORB wants the request sent again, as on a location
          // forward. The method calls itself to build a fresh request, and each further remarshal
          // adds one more nested call. This attempt's finally block runs only after the nested
          // call returns.
          return getEJBHome(); 
        } finally {
          // Runs on every exit. It receives null when _invoke produced no stream, and the
          // exception's stream when an application exception arrived, so that buffer is released
          // too.
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions raised in this attempt become java.rmi exceptions through
        // Util.mapSystemException; for example, OBJECT_NOT_EXIST becomes
        // java.rmi.NoSuchObjectException.
        throw Util.mapSystemException(ex);
      }
     } else {
       // The local servant is requested as an EJBObject, because getEJBHome is declared on that
       // interface.
       java.lang.Class currentClass =ejbObjectClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          ejbObjectClassCache = currentClass;
       }
       // _servant_preinvoke returns the servant to call directly, or null when this call cannot be
       // served locally. Every non-null result must be matched by _servant_postinvoke, which the
       // finally block below provides.
       ServantObject so = _servant_preinvoke("_get_EJBHome",currentClass);
       if (so == null) {
           // A null servant sends control back to the top of the method. There Util.isLocal is
           // checked afresh and may now choose the remote branch.
           return getEJBHome();
       }  
       try {
        // Util.copyObject copies the result through the ORB, so a local caller gets the same
        // pass-by-value view a remote caller would, and not the servant's own object.
        return (javax.ejb.EJBHome)Util.copyObject(((javax.ejb.EJBObject)so.servant).getEJBHome(),_orb());
       } catch (Throwable ex) {
         // The thrown exception is copied as well, so the caller never shares the servant's
         // exception object.
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
         // Util.wrapException gives the copied throwable the client-side form RMI-IIOP defines, so
         // a servant failure reaches the caller much as a failed remote call would.
         throw Util.wrapException(ex2); 
       } finally {
             // Ends the local dispatch begun by _servant_preinvoke, including when the servant
             // call or the copy threw.
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Follows the getEJBHome pattern, but the primary key has static type Object. The reply is
   * therefore decoded as a CORBA any, whose runtime type decides which Java object comes back.
   */
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream out =  _request("_get_primaryKey",true);
          in = (InputStream)_invoke(out);
          // Util.readAny reads the type-tagged any and turns it into the corresponding Java
          // object, so no expected class is needed here.
          return Util.readAny(in);
        } catch (ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id); 
        } catch (RemarshalException ex) {
          return getPrimaryKey(); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =ejbObjectClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          ejbObjectClassCache = currentClass;
       }
       // The servant is requested under the same operation name that is sent on the wire,
       // _get_primaryKey.
       ServantObject so = _servant_preinvoke("_get_primaryKey",currentClass);
       if (so == null) {
           return getPrimaryKey();
       }  
       try {
        // The key is copied before it is returned, so a caller that changes a mutable key object
        // does not change the servant's key.
        return (java.lang.Object)Util.copyObject(((javax.ejb.EJBObject)so.servant).getPrimaryKey(),_orb());
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Removes the bean behind this reference. Unlike the getters, it declares
   * javax.ejb.RemoveException, so the remote branch decodes that one user exception instead of
   * wrapping every application exception.
   */
  public void remove() throws java.rmi.RemoteException,javax.ejb.RemoveException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out =  _request("remove",true);
          // A void reply carries no data, so the stream from _invoke is not kept. in stays null
          // unless an application exception arrives.
          _invoke(out);
          return ;
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          // Exact match on RemoveException's IDL repository ID, where the Exception suffix of the
          // class name becomes Ex, so javax.ejb.RemoveException travels as
          // IDL:javax/ejb/RemoveEx:1.0. Any other ID falls through to UnexpectedException.
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            java.lang.Class _request_type = removeExceptionClassCache;
            if (_request_type == null) {
                try {
                  _request_type = Class.forName("javax.ejb.RemoveException");
                } catch (ClassNotFoundException ex2) {
                   throw new NoClassDefFoundError(ex2.getMessage());
                }
               removeExceptionClassCache = _request_type;
            }
            // read_value unmarshals the rest of the body as a valuetype of the given class,
            // yielding the server's RemoveException, which is thrown with its own type.
            throw (javax.ejb.RemoveException)in.read_value(_request_type); 
          } else {
          throw new UnexpectedException(_id); 
          }
        } catch (RemarshalException ex) {
          // The void form of the remarshal retry: the nested call runs for its effect, and then
          // this attempt returns.
          remove(); return;
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        // Mapping applies here as in the getters. A RemoveException is an application exception
        // and is thrown before this handler could see it.
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =ejbObjectClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          ejbObjectClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("remove",currentClass);
       if (so == null) {
           remove(); return;
       }  
       try {
         ((javax.ejb.EJBObject)so.servant).remove();
        return;
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
        // A copied RemoveException keeps its class, so it is rethrown with its declared type; any
        // other throwable goes through wrapException.
        if (ex2 instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)ex2; 
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Returns a serializable handle for this reference. Handle maps to an IDL abstract interface, so
   * the reply may carry it either as an object reference or as a value, and
   * read_abstract_interface reads whichever form was sent.
   */
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        // The CORBA_2_3 stream type is needed because read_abstract_interface and read_value exist
        // only there, not on the base org.omg.CORBA stream.
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out =  _request("_get_handle",true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class _request_type = handleClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("javax.ejb.Handle");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             handleClassCache = _request_type;
          }
          return (javax.ejb.Handle)in.read_abstract_interface(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id); 
        } catch (RemarshalException ex) {
          return getHandle(); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =ejbObjectClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          ejbObjectClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("_get_handle",currentClass);
       if (so == null) {
           return getHandle();
       }  
       try {
        // The handle is copied, so the caller holds its own instance, as it would after a remote
        // call.
        return (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)so.servant).getHandle(),_orb());
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Asks whether the given EJBObject refers to the same bean as this one. The argument is sent
   * along with the request, and the answer comes back as a plain boolean.
   */
  public boolean isIdentical(javax.ejb.EJBObject _arg1) throws java.rmi.RemoteException {
     if (!Util.isLocal(this)) {
      try {
        InputStream in = null;
        try {
          OutputStream out =  _request("isIdentical",true);
          // Util.writeRemoteObject writes the argument as an object reference, not as a serialized
          // value.
          Util.writeRemoteObject(out,_arg1);
          in = (InputStream)_invoke(out);
          // A primitive result needs no class lookup, because read_boolean decodes it directly.
          return in.read_boolean(); 
        } catch (ApplicationException ex) {
          in = ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id); 
        } catch (RemarshalException ex) {
          // The retry writes _arg1 again into the new request, so the argument is marshalled once
          // per attempt.
          return isIdentical(_arg1); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass = ejbObjectClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("javax.ejb.EJBObject");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          ejbObjectClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("isIdentical",currentClass);
       if (so == null) {
           return isIdentical(_arg1);
       }  
       try {
        // Unlike the String-only methods below, this one copies its argument before the local
        // call, so the servant gets the form a remote call would deliver instead of the caller's
        // own object.
        javax.ejb.EJBObject _arg1_copy = (javax.ejb.EJBObject)Util.copyObject(_arg1,_orb());
        return ((javax.ejb.EJBObject)so.servant).isIdentical(_arg1_copy);
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Returns a String from the server and, unlike the EJBObject operations, can raise
   * RecordManagerException. Both branches pass that exception on with its own type.
   */
  public java.lang.String getDataSourceList() throws com.ibm.gre.engine.util.RecordManagerException,java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          OutputStream out =  _request("getDataSourceList",true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class _request_type = stringClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("java.lang.String");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             stringClassCache = _request_type;
          }
          // Strings travel as values, so read_value for String can return null as well as text.
          return (java.lang.String)in.read_value(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          // The ID follows the same Exception-to-Ex rule as RemoveException: the class's package
          // path with slashes, then its name with Ex in place of Exception. The comparison is
          // exact, so any other ID ends in UnexpectedException.
          if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            java.lang.Class _request_type = recordManagerExceptionClassCache;
            if (_request_type == null) {
                try {
                  _request_type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException ex2) {
                   throw new NoClassDefFoundError(ex2.getMessage());
                }
               recordManagerExceptionClassCache = _request_type;
            }
            // The exception is rebuilt from the value body the server wrote, so it keeps the
            // server's message.
            throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(_request_type); 
          } else {
          throw new UnexpectedException(_id); 
          }
        } catch (RemarshalException ex) {
          return getDataSourceList(); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       // The local servant is requested as LoginManagerEJB, because this operation is declared
       // there and not on EJBObject.
       java.lang.Class currentClass =loginManagerEJBClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJB");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          loginManagerEJBClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("getDataSourceList",currentClass);
       if (so == null) {
           return getDataSourceList();
       }  
       try {
        // The String result is returned without Util.copyObject. A String cannot be changed, so
        // sharing it with the servant still behaves like a copy.
        return (java.lang.String)((com.ibm.gre.engine.ejb.facade.LoginManagerEJB)so.servant).getDataSourceList();
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
        // Copying keeps the exception's class, so the instanceof test still recognizes a
        // RecordManagerException and rethrows it with its declared type.
        if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)ex2; 
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Sends five String arguments and returns a String. Since the arguments travel as values, null
   * is as valid on the wire as any text.
   */
  public java.lang.String integrationLogin(java.lang.String _arg0,java.lang.String _arg1,java.lang.String _arg2,java.lang.String _arg3,java.lang.String _arg4) throws com.ibm.gre.engine.util.RecordManagerException,java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // _request returns the base stream type, and it is cast to the CORBA_2_3 variant because
          // write_value exists only there.
          org.omg.CORBA_2_3.portable.OutputStream out =  (org.omg.CORBA_2_3.portable.OutputStream)_request("integrationLogin",true);
          // Each argument repeats the cache check. After the first lookup fills stringClassCache,
          // the other four reuse it, so Class.forName runs at most once per call on this path.
          java.lang.Class _arg0_cls = stringClassCache;
         if (_arg0_cls == null) {
          try {
           _arg0_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg0_cls;
         }
          // Arguments are written in declaration order, _arg0 through _arg4, and the server reads
          // them back in that order. Reordering these writes would hand values to the wrong
          // parameters.
          out.write_value(_arg0,_arg0_cls);
          java.lang.Class _arg1_cls = stringClassCache;
         if (_arg1_cls == null) {
          try {
           _arg1_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg1_cls;
         }
          out.write_value(_arg1,_arg1_cls);
          java.lang.Class _arg2_cls = stringClassCache;
         if (_arg2_cls == null) {
          try {
           _arg2_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg2_cls;
         }
          out.write_value(_arg2,_arg2_cls);
          java.lang.Class _arg3_cls = stringClassCache;
         if (_arg3_cls == null) {
          try {
           _arg3_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg3_cls;
         }
          out.write_value(_arg3,_arg3_cls);
          java.lang.Class _arg4_cls = stringClassCache;
         if (_arg4_cls == null) {
          try {
           _arg4_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg4_cls;
         }
          out.write_value(_arg4,_arg4_cls);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class _request_type = stringClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("java.lang.String");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             stringClassCache = _request_type;
          }
          // The result is decoded with the same String class used for the arguments.
          return (java.lang.String)in.read_value(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            java.lang.Class _request_type = recordManagerExceptionClassCache;
            if (_request_type == null) {
                try {
                  _request_type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException ex2) {
                   throw new NoClassDefFoundError(ex2.getMessage());
                }
               recordManagerExceptionClassCache = _request_type;
            }
            throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(_request_type); 
          } else {
          throw new UnexpectedException(_id); 
          }
        } catch (RemarshalException ex) {
          // The retry marshals all five arguments again into a new request.
          return integrationLogin(_arg0,_arg1,_arg2,_arg3,_arg4); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =loginManagerEJBClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJB");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          loginManagerEJBClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("integrationLogin",currentClass);
       // A null servant restarts the method with the same five arguments, and isLocal is checked
       // first.
       if (so == null) {
           return integrationLogin(_arg0,_arg1,_arg2,_arg3,_arg4);
       }  
       try {
        // On the local path, the five Strings go to the servant uncopied, and the String result
        // comes back uncopied too.
        return (java.lang.String)((com.ibm.gre.engine.ejb.facade.LoginManagerEJB)so.servant).integrationLogin(_arg0,_arg1,_arg2,_arg3,_arg4);
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
        if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)ex2; 
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Same five-String request shape as integrationLogin, but the server returns a
   * ClientControllerEJB reference instead of a String.
   */
  public com.ibm.gre.engine.ejb.facade.ClientControllerEJB login(java.lang.String _arg0,java.lang.String _arg1,java.lang.String _arg2,java.lang.String _arg3,java.lang.String _arg4) throws com.ibm.gre.engine.util.RecordManagerException,java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out =  (org.omg.CORBA_2_3.portable.OutputStream)_request("login",true);
          java.lang.Class _arg0_cls = stringClassCache;
         if (_arg0_cls == null) {
          try {
           _arg0_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg0_cls;
         }
          out.write_value(_arg0,_arg0_cls);
          java.lang.Class _arg1_cls = stringClassCache;
         if (_arg1_cls == null) {
          try {
           _arg1_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg1_cls;
         }
          out.write_value(_arg1,_arg1_cls);
          java.lang.Class _arg2_cls = stringClassCache;
         if (_arg2_cls == null) {
          try {
           _arg2_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg2_cls;
         }
          out.write_value(_arg2,_arg2_cls);
          java.lang.Class _arg3_cls = stringClassCache;
         if (_arg3_cls == null) {
          try {
           _arg3_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg3_cls;
         }
          out.write_value(_arg3,_arg3_cls);
          java.lang.Class _arg4_cls = stringClassCache;
         if (_arg4_cls == null) {
          try {
           _arg4_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg4_cls;
         }
          out.write_value(_arg4,_arg4_cls);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          // The result class has its own cache, so read_Object can narrow the incoming reference
          // without a lookup on later calls.
          java.lang.Class _request_type = clientControllerEJBClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             clientControllerEJBClassCache = _request_type;
          }
          // read_Object narrows the reference to ClientControllerEJB's stub type so the cast
          // holds. A nil reference in the reply comes back as null.
          return (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)in.read_Object(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            java.lang.Class _request_type = recordManagerExceptionClassCache;
            if (_request_type == null) {
                try {
                  _request_type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException ex2) {
                   throw new NoClassDefFoundError(ex2.getMessage());
                }
               recordManagerExceptionClassCache = _request_type;
            }
            throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(_request_type); 
          } else {
          throw new UnexpectedException(_id); 
          }
        } catch (RemarshalException ex) {
          return login(_arg0,_arg1,_arg2,_arg3,_arg4); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =loginManagerEJBClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJB");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          loginManagerEJBClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("login",currentClass);
       if (so == null) {
           return login(_arg0,_arg1,_arg2,_arg3,_arg4);
       }  
       try {
        // Unlike the String results elsewhere, the returned ClientControllerEJB goes through
        // Util.copyObject, so the caller gets the form a remote caller would see rather than the
        // servant's own object.
        return (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)Util.copyObject(((com.ibm.gre.engine.ejb.facade.LoginManagerEJB)so.servant).login(_arg0,_arg1,_arg2,_arg3,_arg4),_orb());
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
        if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)ex2; 
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Takes a primitive long as its second argument, among five Strings, and returns a
   * ClientControllerEJB like login.
   */
  public com.ibm.gre.engine.ejb.facade.ClientControllerEJB hostLogin(java.lang.String _arg0,long _arg1,java.lang.String _arg2,java.lang.String _arg3,java.lang.String _arg4,java.lang.String _arg5) throws com.ibm.gre.engine.util.RecordManagerException,java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out =  (org.omg.CORBA_2_3.portable.OutputStream)_request("hostLogin",true);
          java.lang.Class _arg0_cls = stringClassCache;
         if (_arg0_cls == null) {
          try {
           _arg0_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg0_cls;
         }
          out.write_value(_arg0,_arg0_cls);
          // The long goes out as a CORBA long long, eight bytes with no class lookup and no null
          // case. It has to sit after _arg0 and before _arg2 to match the server's read order.
          out.write_longlong(_arg1);
          java.lang.Class _arg2_cls = stringClassCache;
         if (_arg2_cls == null) {
          try {
           _arg2_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg2_cls;
         }
          out.write_value(_arg2,_arg2_cls);
          java.lang.Class _arg3_cls = stringClassCache;
         if (_arg3_cls == null) {
          try {
           _arg3_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg3_cls;
         }
          out.write_value(_arg3,_arg3_cls);
          java.lang.Class _arg4_cls = stringClassCache;
         if (_arg4_cls == null) {
          try {
           _arg4_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg4_cls;
         }
          out.write_value(_arg4,_arg4_cls);
          java.lang.Class _arg5_cls = stringClassCache;
         if (_arg5_cls == null) {
          try {
           _arg5_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg5_cls;
         }
          out.write_value(_arg5,_arg5_cls);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class _request_type = clientControllerEJBClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             clientControllerEJBClassCache = _request_type;
          }
          // Same narrowing of the reply reference as in login.
          return (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)in.read_Object(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            java.lang.Class _request_type = recordManagerExceptionClassCache;
            if (_request_type == null) {
                try {
                  _request_type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException ex2) {
                   throw new NoClassDefFoundError(ex2.getMessage());
                }
               recordManagerExceptionClassCache = _request_type;
            }
            throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(_request_type); 
          } else {
          throw new UnexpectedException(_id); 
          }
        } catch (RemarshalException ex) {
          return hostLogin(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =loginManagerEJBClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJB");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          loginManagerEJBClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("hostLogin",currentClass);
       if (so == null) {
           return hostLogin(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
       }  
       try {
        // The local path passes the long by value and copies only the returned reference.
        return (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)Util.copyObject(((com.ibm.gre.engine.ejb.facade.LoginManagerEJB)so.servant).hostLogin(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5),_orb());
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
        if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)ex2; 
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Counterpart of hostLogin in which the second argument is a String instead of a long, so all
   * six arguments go out through write_value.
   */
  public com.ibm.gre.engine.ejb.facade.ClientControllerEJB hostLoginByName(java.lang.String _arg0,java.lang.String _arg1,java.lang.String _arg2,java.lang.String _arg3,java.lang.String _arg4,java.lang.String _arg5) throws com.ibm.gre.engine.util.RecordManagerException,java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out =  (org.omg.CORBA_2_3.portable.OutputStream)_request("hostLoginByName",true);
          java.lang.Class _arg0_cls = stringClassCache;
         if (_arg0_cls == null) {
          try {
           _arg0_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg0_cls;
         }
          out.write_value(_arg0,_arg0_cls);
          java.lang.Class _arg1_cls = stringClassCache;
         if (_arg1_cls == null) {
          try {
           _arg1_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg1_cls;
         }
          out.write_value(_arg1,_arg1_cls);
          java.lang.Class _arg2_cls = stringClassCache;
         if (_arg2_cls == null) {
          try {
           _arg2_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg2_cls;
         }
          out.write_value(_arg2,_arg2_cls);
          java.lang.Class _arg3_cls = stringClassCache;
         if (_arg3_cls == null) {
          try {
           _arg3_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg3_cls;
         }
          out.write_value(_arg3,_arg3_cls);
          java.lang.Class _arg4_cls = stringClassCache;
         if (_arg4_cls == null) {
          try {
           _arg4_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg4_cls;
         }
          out.write_value(_arg4,_arg4_cls);
          java.lang.Class _arg5_cls = stringClassCache;
         if (_arg5_cls == null) {
          try {
           _arg5_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg5_cls;
         }
          // _arg5 is the last value written before _invoke sends the request.
          out.write_value(_arg5,_arg5_cls);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class _request_type = clientControllerEJBClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             clientControllerEJBClassCache = _request_type;
          }
          return (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)in.read_Object(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            java.lang.Class _request_type = recordManagerExceptionClassCache;
            if (_request_type == null) {
                try {
                  _request_type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException ex2) {
                   throw new NoClassDefFoundError(ex2.getMessage());
                }
               recordManagerExceptionClassCache = _request_type;
            }
            throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(_request_type); 
          } else {
          throw new UnexpectedException(_id); 
          }
        } catch (RemarshalException ex) {
          return hostLoginByName(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =loginManagerEJBClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJB");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          loginManagerEJBClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("hostLoginByName",currentClass);
       if (so == null) {
           return hostLoginByName(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
       }  
       try {
        return (com.ibm.gre.engine.ejb.facade.ClientControllerEJB)Util.copyObject(((com.ibm.gre.engine.ejb.facade.LoginManagerEJB)so.servant).hostLoginByName(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5),_orb());
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
        if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)ex2; 
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Reads the engine version string. It is declared without RecordManagerException, so any
   * application exception in the reply becomes UnexpectedException.
   */
  public java.lang.String getEngineVersion() throws java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          // As a getter, getEngineVersion goes out under the attribute name _get_engineVersion,
          // with the first letter after get lowered.
          OutputStream out =  _request("_get_engineVersion",true);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class _request_type = stringClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("java.lang.String");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             stringClassCache = _request_type;
          }
          return (java.lang.String)in.read_value(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          throw new UnexpectedException(_id); 
        } catch (RemarshalException ex) {
          return getEngineVersion(); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =loginManagerEJBClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJB");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          loginManagerEJBClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("_get_engineVersion",currentClass);
       if (so == null) {
           return getEngineVersion();
       }  
       try {
        // Called on the local servant as LoginManagerEJB. The String result is returned uncopied,
        // and only the exception path copies.
        return (java.lang.String)((com.ibm.gre.engine.ejb.facade.LoginManagerEJB)so.servant).getEngineVersion();
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * Takes the same arguments as hostLogin, a String, a long and four Strings, but returns a String
   * as integrationLogin does.
   */
  public java.lang.String integrationHostLogin(java.lang.String _arg0,long _arg1,java.lang.String _arg2,java.lang.String _arg3,java.lang.String _arg4,java.lang.String _arg5) throws com.ibm.gre.engine.util.RecordManagerException,java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out =  (org.omg.CORBA_2_3.portable.OutputStream)_request("integrationHostLogin",true);
          java.lang.Class _arg0_cls = stringClassCache;
         if (_arg0_cls == null) {
          try {
           _arg0_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg0_cls;
         }
          out.write_value(_arg0,_arg0_cls);
          // Written with write_longlong in second position, in the same way as hostLogin's long.
          out.write_longlong(_arg1);
          java.lang.Class _arg2_cls = stringClassCache;
         if (_arg2_cls == null) {
          try {
           _arg2_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg2_cls;
         }
          out.write_value(_arg2,_arg2_cls);
          java.lang.Class _arg3_cls = stringClassCache;
         if (_arg3_cls == null) {
          try {
           _arg3_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg3_cls;
         }
          out.write_value(_arg3,_arg3_cls);
          java.lang.Class _arg4_cls = stringClassCache;
         if (_arg4_cls == null) {
          try {
           _arg4_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg4_cls;
         }
          out.write_value(_arg4,_arg4_cls);
          java.lang.Class _arg5_cls = stringClassCache;
         if (_arg5_cls == null) {
          try {
           _arg5_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg5_cls;
         }
          out.write_value(_arg5,_arg5_cls);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class _request_type = stringClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("java.lang.String");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             stringClassCache = _request_type;
          }
          // The result is read as a String value, not narrowed like the reference hostLogin
          // returns.
          return (java.lang.String)in.read_value(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            java.lang.Class _request_type = recordManagerExceptionClassCache;
            if (_request_type == null) {
                try {
                  _request_type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException ex2) {
                   throw new NoClassDefFoundError(ex2.getMessage());
                }
               recordManagerExceptionClassCache = _request_type;
            }
            throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(_request_type); 
          } else {
          throw new UnexpectedException(_id); 
          }
        } catch (RemarshalException ex) {
          return integrationHostLogin(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =loginManagerEJBClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJB");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          loginManagerEJBClassCache = currentClass;
       }
       // The expected servant type here is LoginManagerEJB, shared through
       // loginManagerEJBClassCache with the other operations this interface declares.
       ServantObject so = _servant_preinvoke("integrationHostLogin",currentClass);
       if (so == null) {
           return integrationHostLogin(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
       }  
       try {
        return (java.lang.String)((com.ibm.gre.engine.ejb.facade.LoginManagerEJB)so.servant).integrationHostLogin(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
        if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)ex2; 
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

  /**
   * All-String counterpart of integrationHostLogin, in the same way hostLoginByName relates to
   * hostLogin: six Strings in, a String out, and RecordManagerException decoded by repository ID.
   */
  public java.lang.String integrationHostLoginByName(java.lang.String _arg0,java.lang.String _arg1,java.lang.String _arg2,java.lang.String _arg3,java.lang.String _arg4,java.lang.String _arg5) throws com.ibm.gre.engine.util.RecordManagerException,java.rmi.RemoteException {
    if (!Util.isLocal(this)) {
      try {
        org.omg.CORBA_2_3.portable.InputStream in = null;
        try {
          org.omg.CORBA_2_3.portable.OutputStream out =  (org.omg.CORBA_2_3.portable.OutputStream)_request("integrationHostLoginByName",true);
          java.lang.Class _arg0_cls = stringClassCache;
         if (_arg0_cls == null) {
          try {
           _arg0_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg0_cls;
         }
          out.write_value(_arg0,_arg0_cls);
          java.lang.Class _arg1_cls = stringClassCache;
         if (_arg1_cls == null) {
          try {
           _arg1_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg1_cls;
         }
          out.write_value(_arg1,_arg1_cls);
          java.lang.Class _arg2_cls = stringClassCache;
         if (_arg2_cls == null) {
          try {
           _arg2_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg2_cls;
         }
          out.write_value(_arg2,_arg2_cls);
          java.lang.Class _arg3_cls = stringClassCache;
         if (_arg3_cls == null) {
          try {
           _arg3_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg3_cls;
         }
          out.write_value(_arg3,_arg3_cls);
          java.lang.Class _arg4_cls = stringClassCache;
         if (_arg4_cls == null) {
          try {
           _arg4_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg4_cls;
         }
          out.write_value(_arg4,_arg4_cls);
          java.lang.Class _arg5_cls = stringClassCache;
         if (_arg5_cls == null) {
          try {
           _arg5_cls = Class.forName("java.lang.String");
          } catch (ClassNotFoundException ex) {
           throw new NoClassDefFoundError(ex.getMessage());
          }
         stringClassCache = _arg5_cls;
         }
          out.write_value(_arg5,_arg5_cls);
          in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
          java.lang.Class _request_type = stringClassCache;
          if (_request_type == null) {
              try {
                _request_type = Class.forName("java.lang.String");
             } catch (ClassNotFoundException ex) {
               throw new NoClassDefFoundError(ex.getMessage());
             }
             stringClassCache = _request_type;
          }
          return (java.lang.String)in.read_value(_request_type); 
        } catch (ApplicationException ex) {
          in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
          String _id = in.read_string();
          if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            java.lang.Class _request_type = recordManagerExceptionClassCache;
            if (_request_type == null) {
                try {
                  _request_type = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException ex2) {
                   throw new NoClassDefFoundError(ex2.getMessage());
                }
               recordManagerExceptionClassCache = _request_type;
            }
            throw (com.ibm.gre.engine.util.RecordManagerException)in.read_value(_request_type); 
          } else {
          throw new UnexpectedException(_id); 
          }
        } catch (RemarshalException ex) {
          // The retry sends the same six arguments, marshalled again in the same order.
          return integrationHostLoginByName(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5); 
        } finally {
          _releaseReply(in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
     } else {
       java.lang.Class currentClass =loginManagerEJBClassCache;
       if (currentClass == null) {
          try {
            currentClass = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJB");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
          loginManagerEJBClassCache = currentClass;
       }
       ServantObject so = _servant_preinvoke("integrationHostLoginByName",currentClass);
       if (so == null) {
           return integrationHostLoginByName(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
       }  
       try {
        // The local call hands all six Strings straight to the servant. Nothing is copied on this
        // path except a thrown exception.
        return (java.lang.String)((com.ibm.gre.engine.ejb.facade.LoginManagerEJB)so.servant).integrationHostLoginByName(_arg0,_arg1,_arg2,_arg3,_arg4,_arg5);
       } catch (Throwable ex) {
         Throwable ex2 = (Throwable)Util.copyObject(ex,_orb());
        if (ex2 instanceof com.ibm.gre.engine.util.RecordManagerException) throw (com.ibm.gre.engine.util.RecordManagerException)ex2; 
         throw Util.wrapException(ex2); 
       } finally {
             _servant_postinvoke(so);
       }
     }
   }

}
