/*
 * Client-side RMI-IIOP stub for the ToolsControllerEJB remote interface. Each method either sends
 * a CORBA request to a remote bean or, when Util.isLocal reports a servant in the same ORB, calls
 * that servant directly. The remote branch builds a request with _request, sends it with _invoke,
 * reads the reply and hands the reply stream back with _releaseReply. The local branch is
 * bracketed by _servant_preinvoke and _servant_postinvoke. A RemarshalException on the remote
 * branch, or a null servant on the local branch, makes the method call itself again, and user
 * exceptions are matched by repository id. The static Class fields are shared lazy caches filled
 * by Class.forName on first use.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extending javax.rmi.CORBA.Stub supplies the ObjectImpl request, reply and servant
 * pre/post-invoke calls used throughout, and implementing ToolsControllerEJB lets callers treat
 * this object as the bean's remote interface.
 */
public class _ToolsControllerEJB_Stub extends Stub implements ToolsControllerEJB {

   /**
    * Repository ids handed to the ORB through _ids(). The first names the remote interface itself,
    * and the other two name the interfaces whose operations this stub also carries: EJBObject for
    * the container operations and NotifiableController for getBeanId.
    */
   private static final String[] _type_ids;
   /**
    * Lazily resolved Class for javax.ejb.EJBHome. It stays null until getEJBHome first needs it to
    * read the home reference from a reply, and is then reused by later calls.
    */
   static Class class$javax$ejb$EJBHome;
   /**
    * Class for javax.ejb.EJBObject, passed to _servant_preinvoke by getEJBHome, getPrimaryKey,
    * remove, getHandle and isIdentical, so the ORB can check that a local servant implements the
    * interface those operations belong to.
    */
   static Class class$javax$ejb$EJBObject;
   /**
    * Class for javax.ejb.RemoveException, needed only by remove() to rebuild that exception from a
    * reply whose repository id names it.
    */
   static Class class$javax$ejb$RemoveException;
   /**
    * Class for javax.ejb.Handle, used by getHandle as the expected type when reading the handle
    * out of the reply.
    */
   static Class class$javax$ejb$Handle;
   /**
    * Class for java.lang.String, given to write_value and read_value for every String parameter
    * and String result. Strings therefore travel as boxed value types, which can carry null,
    * rather than as plain wire strings.
    */
   static Class class$java$lang$String;
   /**
    * Class for NotifiableController. getBeanId passes it to _servant_preinvoke because that
    * operation is reached through NotifiableController rather than through ToolsControllerEJB.
    */
   static Class class$com$ibm$gre$engine$ejb$facade$NotifiableController;
   /**
    * Class for RecordManagerException, used to rebuild that exception with read_value whenever a
    * business operation's reply carries its repository id.
    */
   static Class class$com$ibm$gre$engine$util$RecordManagerException;
   /**
    * Class for ToolsControllerEJB, passed to _servant_preinvoke by each business operation from
    * addExtension through getDatabaseVersion as the type the local servant must implement.
    */
   static Class class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;

   static {
      // Each id has the RMI: prefix, then a fully qualified Java name, then a hash field. The
      // strings identify this object's interfaces to the ORB, so they must stay in step with the
      // interface names and packages they spell out.
      String[] ids = new String[]{"RMI:com.ibm.gre.engine.ejb.facade.ToolsControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};
      _type_ids = ids;
   }

   /**
    * Required by ObjectImpl so the ORB can answer type queries on this reference. It returns the
    * static array built in the initializer on every call.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Reads the bean's home through the operation _get_EJBHome. A Java getter of this form is
    * exposed as an IDL attribute, so the wire name is the attribute accessor with the _get_
    * prefix, not the Java method name.
    */
   public EJBHome getEJBHome() throws RemoteException {
      // The outer try exists only so that any Throwable, including those carried in Throwable
      // locals below, reaches rethrowUnchecked and leaves the method as the original exception
      // object.
      try {
         // Remote branch, taken when Util.isLocal reports that the target is not collocated with
         // this ORB. The local branch further down is reached only when this test is false.
         if(!Util.isLocal(this)) {
            try {
               // Declared outside the labeled blocks so that every exit (result, user exception,
               // retry or unexpected failure) can pass the same reply to _releaseReply.
               InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               // Labeled blocks steer control. Breaking out of remarshal falls into the retry code
               // that follows it, while breaking out of applicationError skips the retry and falls
               // into the user-exception decoding.
               applicationError: {
                  remarshal: {
                     EJBHome home;
                     RemarshalException e2;
                     try {
                        try {
                           // The true flag asks for a reply, so _invoke waits for it. It returns
                           // the reply stream on success, throws ApplicationException when the
                           // server raised a user exception, and throws RemarshalException when
                           // the ORB wants the request sent again.
                           stream = this._invoke(this._request("_get_EJBHome", true));
                           InputStream stream1 = stream;
                           // The cached class is read first, and only a null cache triggers
                           // Class.forName. A failure to load becomes NoClassDefFoundError, the
                           // same error a missing class reference would produce at this point.
                           Class c = class$javax$ejb$EJBHome;
                           if(c == null) {
                              try {
                                 c = Class.forName("javax.ejb.EJBHome");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$javax$ejb$EJBHome = c;
                           }
                           // read_Object with the EJBHome class reads an object reference and
                           // returns it as a stub of that interface, so the cast to EJBHome
                           // succeeds for a well-formed reply.
                           home = (EJBHome)stream1.read_Object(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     // The home has been fully read, so the reply stream is released before the
                     // value is returned.
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return home;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  // Retry after RemarshalException: the whole call is repeated by recursion, which
                  // re-checks locality and builds a fresh request. If the second attempt returns a
                  // home H, H is what this call returns; each further RemarshalException adds one
                  // more nested attempt.
                  EJBHome ejbHome;
                  try {
                     ejbHome = this.getEJBHome();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  // The reply left over from the redirected attempt is released only after the
                  // nested call has produced its result, and also when that call throws.
                  this._releaseReply(stream);
                  try {
                     return ejbHome;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               // User-exception path. The ApplicationException stream begins with the exception's
               // repository id, and because getEJBHome declares no application exception, any id
               // is reported as UnexpectedException with the id as its message.
               try {
                  stream = e.getInputStream();
                  String s = stream.read_string();
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         // Local branch: the servant lives in this ORB. EJBObject is named as the expected servant
         // type because getEJBHome is an EJBObject operation.
         Class c = class$javax$ejb$EJBObject;
         if(c == null) {
            try {
               c = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$javax$ejb$EJBObject = c;
         }
         // _servant_preinvoke returns null when the ORB will not hand out the servant for a local
         // call. The method then starts over from the top, so the call may go down the remote
         // branch instead.
         ServantObject object = this._servant_preinvoke("_get_EJBHome", c);
         if(object == null) {
            return this.getEJBHome();
         }
         Throwable e;
         Throwable e1;
         // servantError collects a Throwable raised by the servant call so it can be copied and
         // rethrown after _servant_postinvoke, instead of escaping with the local dispatch still
         // open.
         servantError: {
            EJBHome home;
            try {
               try {
                  // The servant's home is passed through Util.copyObject with this stub's ORB, so
                  // the caller gets the same by-value result a remote call would give rather than
                  // the servant's own object.
                  home = (EJBHome)Util.copyObject(((EJBObject)object.servant).getEJBHome(), this._orb());
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            // _servant_postinvoke ends the local dispatch that _servant_preinvoke began. Every
            // non-null preinvoke must be matched by exactly one postinvoke, which is why each exit
            // path in this branch makes that call.
            this._servant_postinvoke(object);
            try {
               try {
                  return home;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // The servant's exception is copied into this ORB and passed to Util.wrapException,
            // which builds the client-side exception the caller sees. No application exception is
            // singled out because getEJBHome declares none.
            throw Util.wrapException((Throwable)Util.copyObject(e, this._orb()));
         } catch (Throwable e2) {
            // The throw above is caught only so that _servant_postinvoke runs before the exception
            // leaves the method.
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Fetches the bean's primary key through the _get_primaryKey attribute operation. The Java
    * return type is Object, so the key travels as a CORBA any.
    */
   public Object getPrimaryKey() throws RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               // The reply stream from the successful call is kept here so it can be released once
               // the any is read.
               InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     Object o;
                     RemarshalException e2;
                     try {
                        try {
                           // Util.readAny decodes the any into the Java object it carries. The
                           // result can be any key type the bean uses, so callers must cast it
                           // themselves.
                           stream = this._invoke(this._request("_get_primaryKey", true));
                           o = Util.readAny(stream);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return o;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  // Remarshal case: the request is repeated through a fresh call of this method,
                  // and its result is returned once the earlier attempt's reply is released.
                  Object primaryKey;
                  try {
                     primaryKey = this.getPrimaryKey();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return primaryKey;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               // getPrimaryKey declares no application exception, so a user exception with any
               // repository id surfaces as UnexpectedException carrying that id.
               try {
                  stream = e.getInputStream();
                  String s = stream.read_string();
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               // An ORB-level failure while sending or receiving is converted here into the
               // matching RemoteException.
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$javax$ejb$EJBObject;
         if(c == null) {
            try {
               c = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$javax$ejb$EJBObject = c;
         }
         // The local dispatch uses the same operation name as the remote request, _get_primaryKey,
         // so both paths identify the operation the same way.
         ServantObject object = this._servant_preinvoke("_get_primaryKey", c);
         if(object == null) {
            // A null servant means the local call cannot go ahead, so the method restarts and
            // re-evaluates which branch to take.
            return this.getPrimaryKey();
         }
         Throwable e;
         Throwable e1;
         servantError: {
            Object o;
            try {
               try {
                  // The key returned by the servant is copied with copyObject before it is handed
                  // out, keeping the by-value behavior of a remote call so neither side sees the
                  // other's later changes to a mutable key.
                  o = Util.copyObject(((EJBObject)object.servant).getPrimaryKey(), this._orb());
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return o;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // As in the other EJBObject operations, the servant's exception is copied first and
            // then converted by wrapException; postinvoke runs before it leaves.
            throw Util.wrapException((Throwable)Util.copyObject(e, this._orb()));
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Asks the bean to remove itself through the remove operation. The reply carries no value, only
    * success or an exception, and RemoveException is the one application exception decoded by
    * name.
    */
   public void remove() throws RemoteException, RemoveException {
      try {
         if(!Util.isLocal(this)) {
            try {
               // Typed as the CORBA 2.3 InputStream because decoding a RemoveException needs
               // read_value, which only that stream type offers.
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           // The reply stream returned by _invoke is not kept because there is no
                           // result to read; a normal return from _invoke means the removal
                           // succeeded.
                           this._invoke(this._request("remove", true));
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  // On remarshal the removal is requested again through a nested call, so a
                  // successful retry returns normally and a failing retry propagates its own
                  // exception.
                  try {
                     this.remove();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  // The ApplicationException's stream is cast to the CORBA 2.3 type so the
                  // exception value can be read with read_value if the id matches.
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // Repository id that a reply carries for javax.ejb.RemoveException, where the
                  // IDL form shortens the Exception suffix to Ex. A reply with this id takes the
                  // branch below, and any other id falls through to UnexpectedException.
                  if(s.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$javax$ejb$RemoveException;
                     if(c == null) {
                        try {
                           c = Class.forName("javax.ejb.RemoveException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$javax$ejb$RemoveException = c;
                     }
                     // read_value rebuilds the RemoveException the server sent, and it is thrown
                     // as the declared checked exception, so callers can catch it directly instead
                     // of unwrapping a RemoteException.
                     throw (RemoveException)stream1.read_value(c);
                  }
                  // Reached for every id other than RemoveException's. For example, a reply naming
                  // some other exception class becomes UnexpectedException with that id as its
                  // message.
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$javax$ejb$EJBObject;
         if(c == null) {
            try {
               c = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$javax$ejb$EJBObject = c;
         }
         // remove is an EJBObject operation, so the local servant is requested with the EJBObject
         // class.
         ServantObject object = this._servant_preinvoke("remove", c);
         if(object == null) {
            // No servant was granted, so the removal is attempted again from the start, and the
            // method returns normally after that attempt returns.
            this.remove();
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The servant's remove runs directly in this ORB; there are no arguments to copy
               // and no result to return.
               try {
                  ((EJBObject)object.servant).remove();
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // After copying, a RemoveException keeps its own type so the caller can catch it as
            // declared. Any other servant failure is converted by wrapException into the
            // client-side form.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RemoveException) {
               throw (RemoveException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Obtains a javax.ejb.Handle through the _get_handle attribute operation. A handle can later be
    * used to get back to this bean.
    */
   public Handle getHandle() throws RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     Handle handle;
                     RemarshalException e2;
                     try {
                        try {
                           // The reply is cast to the CORBA 2.3 InputStream because reading the
                           // handle needs read_abstract_interface.
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_handle", true));
                           org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                           Class c = class$javax$ejb$Handle;
                           if(c == null) {
                              try {
                                 c = Class.forName("javax.ejb.Handle");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$javax$ejb$Handle = c;
                           }
                           // read_abstract_interface reads a field that the stream marks either as
                           // an object reference or as a serialized value, and returns it as an
                           // instance of the given Handle class in either case.
                           handle = (Handle)stream1.read_abstract_interface(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return handle;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  // Retry path after remarshal: a fresh getHandle call supplies the handle
                  // returned to the caller.
                  Handle handle;
                  try {
                     handle = this.getHandle();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return handle;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               // No application exceptions are declared for getHandle, so every user exception id
               // is reported as UnexpectedException.
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$javax$ejb$EJBObject;
         if(c == null) {
            try {
               c = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$javax$ejb$EJBObject = c;
         }
         // The local dispatch for getHandle names EJBObject, the interface that declares it.
         ServantObject object = this._servant_preinvoke("_get_handle", c);
         if(object == null) {
            return this.getHandle();
         }
         Throwable e;
         Throwable e1;
         servantError: {
            Handle handle;
            try {
               try {
                  // The servant's handle is copied into this ORB before being returned, so the
                  // caller holds its own instance just as it would after a remote call.
                  handle = (Handle)Util.copyObject(((EJBObject)object.servant).getHandle(), this._orb());
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return handle;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // The servant's exception is copied and wrapped before postinvoke, and the wrapped
            // form is what leaves the method.
            throw Util.wrapException((Throwable)Util.copyObject(e, this._orb()));
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Asks whether the given EJBObject refers to the same bean as this one. The argument is sent as
    * a remote reference and the answer comes back as a CORBA boolean.
    */
   public boolean isIdentical(EJBObject object) throws RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     boolean result;
                     RemarshalException e2;
                     try {
                        try {
                           // Unlike the getters, this operation has an argument, so the request
                           // stream is obtained first and filled before _invoke sends it.
                           OutputStream stream1 = this._request("isIdentical", true);
                           // Util.writeRemoteObject writes the argument as a CORBA object
                           // reference rather than by value, which lets the server compare
                           // identities.
                           Util.writeRemoteObject(stream1, object);
                           stream = this._invoke(stream1);
                           // read_boolean yields the server's answer, true when both references
                           // denote the same bean.
                           result = stream.read_boolean();
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return result;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  // The retry sends the same argument again through a nested call and returns its
                  // answer.
                  boolean identical;
                  try {
                     identical = this.isIdentical(object);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return identical;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = e.getInputStream();
                  String s = stream.read_string();
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$javax$ejb$EJBObject;
         if(c == null) {
            try {
               c = Class.forName("javax.ejb.EJBObject");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$javax$ejb$EJBObject = c;
         }
         // The local servant handle is named servantObject here because the parameter already uses
         // the name object.
         ServantObject servantObject = this._servant_preinvoke("isIdentical", c);
         if(servantObject == null) {
            return this.isIdentical(object);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            boolean identical;
            try {
               try {
                  // The argument is copied into this ORB before the servant sees it, matching the
                  // separation a remote call gives.
                  EJBObject objectCopy = (EJBObject)Util.copyObject(object, this._orb());
                  // The servant's own isIdentical decides the answer using the copied reference.
                  identical = ((EJBObject)servantObject.servant).isIdentical(objectCopy);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(servantObject);
               throw e1;
            }
            this._servant_postinvoke(servantObject);
            try {
               try {
                  return identical;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(servantObject);
               throw e1;
            }
         }
         try {
            // Failures from the copy or from the servant are copied once more and wrapped for the
            // caller after postinvoke runs.
            throw Util.wrapException((Throwable)Util.copyObject(e, this._orb()));
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(servantObject);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Reads the bean id through the _get_beanId attribute operation that this stub carries for
    * NotifiableController. The id is read as a String value, so a null id can come back.
    */
   public String getBeanId() throws RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           // The cast to the CORBA 2.3 InputStream is needed for read_value.
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("_get_beanId", true));
                           org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // read_value with String.class reads a boxed string value; a null
                           // marker in the reply yields null rather than an empty string.
                           s = (String)stream1.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String beanId;
                  try {
                     // Remarshal retry: the id comes from a fresh call, and the first attempt's
                     // reply is released afterwards.
                     beanId = this.getBeanId();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return beanId;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  // getBeanId declares no application exception, so the id read here is used only
                  // as the UnexpectedException message.
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         // The local dispatch names NotifiableController rather than ToolsControllerEJB because
         // getBeanId belongs to that interface, and the servant is cast to it below.
         Class c = class$com$ibm$gre$engine$ejb$facade$NotifiableController;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.NotifiableController");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$NotifiableController = c;
         }
         ServantObject object = this._servant_preinvoke("_get_beanId", c);
         if(object == null) {
            return this.getBeanId();
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String beanId;
            try {
               try {
                  // The servant's String is returned without copyObject. Strings cannot be
                  // changed, so sharing the instance has the same effect as a copy.
                  beanId = ((NotifiableController)object.servant).getBeanId();
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return beanId;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Exceptions from the local getBeanId are copied and wrapped like those of the
            // EJBObject operations.
            throw Util.wrapException((Throwable)Util.copyObject(e, this._orb()));
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends one String, written as a value so null can be sent, and returns the 64-bit number from
    * the reply. RecordManagerException is the declared application exception and is passed to the
    * caller with its own type.
    */
   public long addExtension(String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     long result;
                     RemarshalException e2;
                     try {
                        try {
                           // The request stream is cast to the CORBA 2.3 OutputStream because
                           // write_value is only defined there.
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addExtension", true);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // Passing String.class makes the ORB write the argument as a boxed
                           // string value. Both null and an empty string therefore reach the
                           // server as distinct inputs.
                           stream1.write_value(s, c);
                           // The argument must be written before _invoke, since _invoke sends
                           // whatever the request stream holds at that moment.
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(stream1);
                           // read_longlong reads a CORBA long long, the 64-bit type matching Java
                           // long, so any returned value, such as 42 or a negative number, arrives
                           // unchanged.
                           result = stream.read_longlong();
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return result;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  long addExtension;
                  try {
                     // After a RemarshalException the same String is sent again through a nested
                     // call, and the number that call returns becomes this call's result.
                     addExtension = this.addExtension(s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return addExtension;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // Repository id of RecordManagerException in IDL form. When a reply carries it,
                  // the exception object is rebuilt with read_value and thrown as the declared
                  // checked exception.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     // The rebuilt RecordManagerException keeps the state the server serialized
                     // into it, such as its message.
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  // Any other id, for instance one naming a runtime exception the server let
                  // escape, becomes UnexpectedException with that id as its message.
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         // Business operations ask for a servant of type ToolsControllerEJB, the interface that
         // declares addExtension.
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         ServantObject object = this._servant_preinvoke("addExtension", c);
         if(object == null) {
            // No local servant was granted, so the call restarts and may be sent remotely instead.
            return this.addExtension(s);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            long addExtension;
            try {
               try {
                  // The String argument goes to the servant without copyObject, which is enough
                  // for an unchangeable String, and the long result is a primitive that needs no
                  // copy.
                  addExtension = ((ToolsControllerEJB)object.servant).addExtension(s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return addExtension;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // A servant RecordManagerException is copied and rethrown with its own type. For
            // example, a servant that rejects the input with RecordManagerException makes the
            // caller see that exception, while a RuntimeException goes through wrapException
            // instead.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Deletes an entry identified by a 64-bit id. Nothing is returned, so success is simply a
    * normal return, and RecordManagerException is decoded by id.
    */
   public void deleteExtension(long l) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           // A single long argument needs only the base OutputStream's
                           // write_longlong, so no CORBA 2.3 cast is made for the request.
                           OutputStream stream1 = this._request("deleteExtension", true);
                           stream1.write_longlong(l);
                           // The empty reply is not read; _invoke returning normally is the only
                           // success signal.
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // The retry repeats the deletion with the same id through a nested call.
                     this.deleteExtension(l);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // The same RecordManagerException id check as the other business operations
                  // decides between the declared exception and UnexpectedException.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch for deleteExtension names ToolsControllerEJB.
         ServantObject object = this._servant_preinvoke("deleteExtension", c);
         if(object == null) {
            this.deleteExtension(l);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The long id is passed straight to the servant; primitives are copied by value in
               // Java, so no copyObject step is needed.
               try {
                  ((ToolsControllerEJB)object.servant).deleteExtension(l);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // After copying, RecordManagerException is singled out so callers can catch it as
            // declared; anything else is wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends one String to the server and returns nothing. The String is encoded as a value, and
    * failures come back as RecordManagerException or as RemoteException forms.
    */
   public void updateExtension(String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           // Cast needed so the String argument can be written with write_value.
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("updateExtension", true);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The argument is written as a boxed String value, so null can be sent,
                           // before the request is sent by _invoke.
                           stream1.write_value(s, c);
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // Retry after remarshal resends the same String in a fresh request.
                     this.updateExtension(s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // When the reply names RecordManagerException it is rebuilt and rethrown;
                  // otherwise UnexpectedException carries the id.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // updateExtension's local dispatch requests a ToolsControllerEJB servant.
         ServantObject object = this._servant_preinvoke("updateExtension", c);
         if(object == null) {
            this.updateExtension(s);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The String is handed to the servant as is, since an unchangeable String needs no
               // copy for by-value behavior.
               try {
                  ((ToolsControllerEJB)object.servant).updateExtension(s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Servant exceptions follow the usual order: copy, rethrow RecordManagerException as
            // declared, wrap the rest, then postinvoke before leaving.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends a 64-bit id and returns a String read as a value, so a null result from the server
    * reaches the caller as null.
    */
   public String getExtensionByID(long l) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           OutputStream stream1 = this._request("getExtensionByID", true);
                           // The id is written as a CORBA long long before the request is sent.
                           stream1.write_longlong(l);
                           // The reply is cast to the CORBA 2.3 stream so the String result can be
                           // read with read_value.
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(stream1);
                           org.omg.CORBA_2_3.portable.InputStream stream2 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The result is read as a boxed string value with the cached String
                           // class.
                           s = (String)stream2.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String extensionByID;
                  try {
                     // On remarshal, a nested call with the same id supplies the result.
                     extensionByID = this.getExtensionByID(l);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return extensionByID;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // Checks the reply's exception id against RecordManagerException's before
                  // choosing between rethrowing it and UnexpectedException.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch uses the operation name getExtensionByID and the ToolsControllerEJB
         // type.
         ServantObject object = this._servant_preinvoke("getExtensionByID", c);
         if(object == null) {
            return this.getExtensionByID(l);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String extensionByID;
            try {
               try {
                  // The servant's String result is returned without a copy; neither the long
                  // argument nor the String needs one.
                  extensionByID = ((ToolsControllerEJB)object.servant).getExtensionByID(l);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return extensionByID;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copied servant exceptions are rethrown as RecordManagerException when they are one,
            // and wrapped otherwise.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * String in and String out. Both directions use value encoding with the cached String class, so
    * either side may be null.
    */
   public String getExtensionByName(String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s1;
                     RemarshalException e2;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getExtensionByName", true);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The name argument is written as a boxed string value before sending.
                           stream1.write_value(s, c);
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(stream1);
                           org.omg.CORBA_2_3.portable.InputStream stream2 = stream;
                           // The String class is looked up again through the same cache. By now
                           // the write above has filled it, so this is just a field read unless
                           // the write path was skipped by an earlier exception.
                           Class c1 = class$java$lang$String;
                           if(c1 == null) {
                              try {
                                 c1 = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c1;
                           }
                           // The result is read as a String value and may be null.
                           s1 = (String)stream2.read_value(c1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s1;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String extensionByName;
                  try {
                     // The retry resends the same name and returns the result of that nested call.
                     extensionByName = this.getExtensionByName(s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return extensionByName;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // RecordManagerException replies are rebuilt and rethrown; any other id becomes
                  // UnexpectedException with the id as message.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         ServantObject object = this._servant_preinvoke("getExtensionByName", c);
         if(object == null) {
            return this.getExtensionByName(s);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String extensionByName;
            try {
               try {
                  // The name String is passed to the servant and its String result returned, both
                  // without copying.
                  extensionByName = ((ToolsControllerEJB)object.servant).getExtensionByName(s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return extensionByName;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Local failures are copied, rethrown as RecordManagerException when of that type, or
            // else wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends a 64-bit id and returns the String the server produces for it, read as a value.
    */
   public String getExtensionsListByCompDef(long l) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           OutputStream stream1 = this._request("getExtensionsListByCompDef", true);
                           // The id is written with write_longlong, preserving all 64 bits.
                           stream1.write_longlong(l);
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(stream1);
                           org.omg.CORBA_2_3.portable.InputStream stream2 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The String result is read using the cached String class, filling the
                           // cache on first use.
                           s = (String)stream2.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String extensionsListByCompDef;
                  try {
                     // Remarshal retry: a nested call with the same id provides the result.
                     extensionsListByCompDef = this.getExtensionsListByCompDef(l);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return extensionsListByCompDef;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // Same RecordManagerException id test as the other operations; other ids become
                  // UnexpectedException.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch under getExtensionsListByCompDef with the ToolsControllerEJB type.
         ServantObject object = this._servant_preinvoke("getExtensionsListByCompDef", c);
         if(object == null) {
            return this.getExtensionsListByCompDef(l);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String extensionsListByCompDef;
            try {
               try {
                  // The servant runs with the long as given, and its String comes back uncopied.
                  extensionsListByCompDef = ((ToolsControllerEJB)object.servant).getExtensionsListByCompDef(l);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return extensionsListByCompDef;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copy first, then keep RecordManagerException as declared or wrap anything else.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * No arguments: the request is created and sent in one expression, and the String result is
    * read as a value.
    */
   public String getExtensionsList() throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           // Without arguments there is nothing to write, so the fresh request
                           // goes straight to _invoke.
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("getExtensionsList", true));
                           org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           s = (String)stream1.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String extensionsList;
                  try {
                     // The retry is a fresh no-argument call, and its result is returned after the
                     // earlier reply is released.
                     extensionsList = this.getExtensionsList();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return extensionsList;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // RecordManagerException is matched by its IDL repository id; any other id
                  // becomes UnexpectedException.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         ServantObject object = this._servant_preinvoke("getExtensionsList", c);
         if(object == null) {
            return this.getExtensionsList();
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String extensionsList;
            try {
               try {
                  // The servant is called directly and its String returned without copying.
                  extensionsList = ((ToolsControllerEJB)object.servant).getExtensionsList();
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return extensionsList;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Servant exceptions are copied and then either rethrown as RecordManagerException or
            // wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends one String and returns nothing. Only RecordManagerException is decoded by name, and
    * other user exceptions become UnexpectedException.
    */
   public void deleteAuditList(String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("deleteAuditList", true);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The String argument is written as a value so null can be passed
                           // through to the server.
                           stream1.write_value(s, c);
                           // The reply is discarded because the operation has no result.
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // Remarshal retry with the same String argument.
                     this.deleteAuditList(s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // A reply naming RecordManagerException is rebuilt and rethrown with its
                  // declared type.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // deleteAuditList dispatches locally to a ToolsControllerEJB servant under the same
         // operation name.
         ServantObject object = this._servant_preinvoke("deleteAuditList", c);
         if(object == null) {
            this.deleteAuditList(s);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The String is passed straight to the servant; there is nothing to return.
               try {
                  ((ToolsControllerEJB)object.servant).deleteAuditList(s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Local exceptions: copy, rethrow RecordManagerException, wrap the rest, and
            // postinvoke before leaving.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends one String to the purgeAuditEntries operation. Nothing is returned, so success is a
    * normal return.
    */
   public void purgeAuditEntries(String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("purgeAuditEntries", true);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The argument is written as a boxed string value, so null is a legal
                           // input on the wire.
                           stream1.write_value(s, c);
                           // _invoke's returned stream is not kept, because the reply has no
                           // result to read.
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // The retry repeats the same request once more through a nested call.
                     this.purgeAuditEntries(s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // The RecordManagerException id is checked before falling back to
                  // UnexpectedException.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch for purgeAuditEntries requests a ToolsControllerEJB servant.
         ServantObject object = this._servant_preinvoke("purgeAuditEntries", c);
         if(object == null) {
            this.purgeAuditEntries(s);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The servant receives the caller's String directly, without copyObject.
               try {
                  ((ToolsControllerEJB)object.servant).purgeAuditEntries(s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copy, then rethrow RecordManagerException with its own type or wrap anything else.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * No-argument overload of getAuditActionList. Java overloads share one name, so each is sent
    * under a distinct mangled operation name, and this one is the Java name followed by two
    * underscores.
    */
   public String getAuditActionList() throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           // The operation name must match exactly the server's name for this
                           // overload; sending the plain Java name would not pick out the
                           // no-argument form.
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("getAuditActionList__", true));
                           org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The String result is read as a value and may be null.
                           s = (String)stream1.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String auditActionList;
                  try {
                     // The retry calls the no-argument overload again, not the String one.
                     auditActionList = this.getAuditActionList();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return auditActionList;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // Decoding of RecordManagerException follows the same id test as the other
                  // business operations.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // The local dispatch uses the same mangled name as the remote request, so both paths pick
         // out the same overload.
         ServantObject object = this._servant_preinvoke("getAuditActionList__", c);
         if(object == null) {
            return this.getAuditActionList();
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String auditActionList;
            try {
               try {
                  // The servant's no-argument getAuditActionList is called and its String returned
                  // uncopied.
                  auditActionList = ((ToolsControllerEJB)object.servant).getAuditActionList();
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return auditActionList;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Local servant failures are copied, then rethrown as RecordManagerException or
            // wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * String overload of getAuditActionList. Its operation name appends the IDL name of the
    * parameter type, CORBA_WStringValue, which is the boxed wide string that a Java String maps
    * to.
    */
   public String getAuditActionList(String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s1;
                     RemarshalException e2;
                     try {
                        try {
                           // The mangled name, ending in the parameter's IDL type, is what
                           // separates this request from the no-argument overload on the server.
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getAuditActionList__CORBA_WStringValue", true);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The argument is written with the cached String class as a boxed
                           // string value.
                           stream1.write_value(s, c);
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(stream1);
                           org.omg.CORBA_2_3.portable.InputStream stream2 = stream;
                           Class c1 = class$java$lang$String;
                           if(c1 == null) {
                              try {
                                 c1 = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c1;
                           }
                           // The result is read back the same way, so either direction can carry
                           // null.
                           s1 = (String)stream2.read_value(c1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s1;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String auditActionList;
                  try {
                     // The retry calls the String overload with the same argument.
                     auditActionList = this.getAuditActionList(s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return auditActionList;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // RecordManagerException replies are rebuilt and rethrown; any other id becomes
                  // UnexpectedException.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // The local dispatch name matches the remote one, mangled suffix included.
         ServantObject object = this._servant_preinvoke("getAuditActionList__CORBA_WStringValue", c);
         if(object == null) {
            return this.getAuditActionList(s);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String auditActionList;
            try {
               try {
                  // The servant's String overload receives the argument directly.
                  auditActionList = ((ToolsControllerEJB)object.servant).getAuditActionList(s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return auditActionList;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Local exceptions are copied and then rethrown as declared or wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends one String to setAuditActionList and returns nothing; errors come back as
    * RecordManagerException or a RemoteException form.
    */
   public void setAuditActionList(String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("setAuditActionList", true);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The argument is written as a String value before the request goes
                           // out.
                           stream1.write_value(s, c);
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // Remarshal retry resends the same String through a nested call.
                     this.setAuditActionList(s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // The RecordManagerException id selects the declared exception; anything else
                  // becomes UnexpectedException.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // setAuditActionList dispatches locally under its own name with the ToolsControllerEJB
         // type.
         ServantObject object = this._servant_preinvoke("setAuditActionList", c);
         if(object == null) {
            this.setAuditActionList(s);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The servant is given the String as is; there is no result.
               try {
                  ((ToolsControllerEJB)object.servant).setAuditActionList(s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copy the servant's exception, keep RecordManagerException as declared, and wrap the
            // rest.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends two 64-bit values and then a String. The server reads arguments by position, so they
    * must be written in parameter order: l, then l1, then s.
    */
   public void addAuditEntry(long l, long l1, String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addAuditEntry", true);
                           // The first long goes first. Swapping this write with the next one
                           // would silently exchange the two numbers on the server, since both
                           // have the same wire type.
                           stream1.write_longlong(l);
                           stream1.write_longlong(l1);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The String is written last, as a value, so null is permitted.
                           stream1.write_value(s, c);
                           // With no result, the reply is only awaited and not read.
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // The retry sends all three arguments again in the same order.
                     this.addAuditEntry(l, l1, s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // RecordManagerException is decoded from the reply by id; other ids end as
                  // UnexpectedException.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch for addAuditEntry requests a ToolsControllerEJB servant.
         ServantObject object = this._servant_preinvoke("addAuditEntry", c);
         if(object == null) {
            this.addAuditEntry(l, l1, s);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The servant receives both longs and the String directly, with no copying needed
               // for primitives or an unchangeable String.
               try {
                  ((ToolsControllerEJB)object.servant).addAuditEntry(l, l1, s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Servant failures are copied, then rethrown as RecordManagerException or wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends one String and returns the 64-bit number from the reply, following the same layout as
    * addExtension under a different operation name.
    */
   public long addAutoClassifyRule(String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     long result;
                     RemarshalException e2;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addAutoClassifyRule", true);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The argument is written as a boxed string value with the cached
                           // String class.
                           stream1.write_value(s, c);
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(stream1);
                           // The result is read as a CORBA long long; a returned 7, for example,
                           // comes back as 7L.
                           result = stream.read_longlong();
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return result;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  long addAutoClassifyRule;
                  try {
                     // Remarshal retry: the nested call's number is returned once the earlier
                     // reply is released.
                     addAutoClassifyRule = this.addAutoClassifyRule(s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return addAutoClassifyRule;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // RecordManagerException is rebuilt and rethrown when the reply carries its id.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch requests a ToolsControllerEJB servant for addAutoClassifyRule.
         ServantObject object = this._servant_preinvoke("addAutoClassifyRule", c);
         if(object == null) {
            return this.addAutoClassifyRule(s);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            long addAutoClassifyRule;
            try {
               try {
                  // The long returned by the servant is a primitive and is returned without
                  // copying.
                  addAutoClassifyRule = ((ToolsControllerEJB)object.servant).addAutoClassifyRule(s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return addAutoClassifyRule;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copy, then rethrow RecordManagerException as declared or wrap everything else.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Deletes by a 64-bit id and returns nothing, so a normal return means success.
    */
   public void deleteAutoClassifyRule(long l) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           OutputStream stream1 = this._request("deleteAutoClassifyRule", true);
                           // Only the id is written, as a CORBA long long.
                           stream1.write_longlong(l);
                           // The empty reply is not read.
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // Remarshal retry with the same id.
                     this.deleteAutoClassifyRule(l);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // Reply ids naming RecordManagerException are rebuilt as that exception; others
                  // become UnexpectedException.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch for deleteAutoClassifyRule uses the ToolsControllerEJB type.
         ServantObject object = this._servant_preinvoke("deleteAutoClassifyRule", c);
         if(object == null) {
            this.deleteAutoClassifyRule(l);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The servant receives the id directly.
               try {
                  ((ToolsControllerEJB)object.servant).deleteAutoClassifyRule(l);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Local failures are copied, then rethrown as declared or wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends a 64-bit id and returns a String read as a value, which may be null.
    */
   public String getAutoClassifyRuleByID(long l) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           OutputStream stream1 = this._request("getAutoClassifyRuleByID", true);
                           // The id is written as a long long before the request is sent.
                           stream1.write_longlong(l);
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(stream1);
                           org.omg.CORBA_2_3.portable.InputStream stream2 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The String result is read with the cached String class.
                           s = (String)stream2.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String autoClassifyRuleByID;
                  try {
                     // The retry repeats the lookup with the same id.
                     autoClassifyRuleByID = this.getAutoClassifyRuleByID(l);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return autoClassifyRuleByID;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // RecordManagerException id check; any other id becomes UnexpectedException with
                  // that id as message.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch under getAutoClassifyRuleByID with the ToolsControllerEJB type.
         ServantObject object = this._servant_preinvoke("getAutoClassifyRuleByID", c);
         if(object == null) {
            return this.getAutoClassifyRuleByID(l);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String autoClassifyRuleByID;
            try {
               try {
                  // The servant's String is returned without copying.
                  autoClassifyRuleByID = ((ToolsControllerEJB)object.servant).getAutoClassifyRuleByID(l);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return autoClassifyRuleByID;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copy the servant exception, then rethrow it as RecordManagerException or wrap it.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * No-argument operation returning a String read as a value.
    */
   public String getAutoClassifyRuleList() throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           // With nothing to write, the request is created and sent in one step.
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("getAutoClassifyRuleList", true));
                           org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           s = (String)stream1.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String autoClassifyRuleList;
                  try {
                     // The retry is a fresh call with no arguments.
                     autoClassifyRuleList = this.getAutoClassifyRuleList();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return autoClassifyRuleList;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // RecordManagerException is decoded by repository id; other ids end as
                  // UnexpectedException.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // getAutoClassifyRuleList dispatches locally to a ToolsControllerEJB servant.
         ServantObject object = this._servant_preinvoke("getAutoClassifyRuleList", c);
         if(object == null) {
            return this.getAutoClassifyRuleList();
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String autoClassifyRuleList;
            try {
               try {
                  // The servant's String is handed back as is.
                  autoClassifyRuleList = ((ToolsControllerEJB)object.servant).getAutoClassifyRuleList();
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return autoClassifyRuleList;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copy, then rethrow RecordManagerException as declared or wrap the rest.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends a 64-bit id and returns a String value. The operation name is sent exactly as this long
    * literal, and the same literal is used for the local dispatch.
    */
   public String getAutoClassifyRuleListByFilePlanCompDefID(long l) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           OutputStream stream1 = this._request("getAutoClassifyRuleListByFilePlanCompDefID", true);
                           // The id is written as a CORBA long long.
                           stream1.write_longlong(l);
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(stream1);
                           org.omg.CORBA_2_3.portable.InputStream stream2 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The result is read as a boxed string value and may be null.
                           s = (String)stream2.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String autoClassifyRuleListByFilePlanCompDefID;
                  try {
                     // The retry passes the same id to a nested call.
                     autoClassifyRuleListByFilePlanCompDefID = this.getAutoClassifyRuleListByFilePlanCompDefID(l);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return autoClassifyRuleListByFilePlanCompDefID;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // RecordManagerException replies are rebuilt and rethrown with their declared
                  // type.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch must use the same operation name literal as the remote request above.
         ServantObject object = this._servant_preinvoke("getAutoClassifyRuleListByFilePlanCompDefID", c);
         if(object == null) {
            return this.getAutoClassifyRuleListByFilePlanCompDefID(l);
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String autoClassifyRuleListByFilePlanCompDefID;
            try {
               try {
                  // The servant's String result comes back without copying.
                  autoClassifyRuleListByFilePlanCompDefID = ((ToolsControllerEJB)object.servant).getAutoClassifyRuleListByFilePlanCompDefID(l);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return autoClassifyRuleListByFilePlanCompDefID;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Local exceptions are copied, then rethrown or wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Sends a 64-bit id followed by a String and returns nothing. The id is written before the
    * String because the server reads the arguments in parameter order.
    */
   public void updateAutoClassifyRule(long l, String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("updateAutoClassifyRule", true);
                           // The id goes first, as a long long.
                           stream1.write_longlong(l);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The String follows as a boxed value, so it may be null.
                           stream1.write_value(s, c);
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // The retry resends both arguments in the same order.
                     this.updateAutoClassifyRule(l, s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // RecordManagerException is recognized by its repository id; any other id
                  // becomes UnexpectedException.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch for updateAutoClassifyRule with the ToolsControllerEJB type.
         ServantObject object = this._servant_preinvoke("updateAutoClassifyRule", c);
         if(object == null) {
            this.updateAutoClassifyRule(l, s);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The servant receives the id and String directly.
               try {
                  ((ToolsControllerEJB)object.servant).updateAutoClassifyRule(l, s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copy, rethrow RecordManagerException as declared, or wrap.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Same argument layout as updateAutoClassifyRule, a long then a String, but sent to
    * validateAutoClassifyRule. It returns nothing, so the server can only report a rejected input
    * through an exception, typically RecordManagerException.
    */
   public void validateAutoClassifyRule(long l, String s) throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     RemarshalException e2;
                     try {
                        try {
                           org.omg.CORBA_2_3.portable.OutputStream stream1 = (org.omg.CORBA_2_3.portable.OutputStream)this._request("validateAutoClassifyRule", true);
                           // The long is written first, matching the parameter order the server
                           // reads.
                           stream1.write_longlong(l);
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The String is written second, as a value.
                           stream1.write_value(s, c);
                           this._invoke(stream1);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  try {
                     // The retry repeats the validation with the same two arguments.
                     this.validateAutoClassifyRule(l, s);
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s1 = stream.read_string();
                  // A RecordManagerException in the reply is rebuilt and rethrown, which is how a
                  // failed validation reaches the caller; other ids become UnexpectedException.
                  if(s1.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s1);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch for validateAutoClassifyRule requests a ToolsControllerEJB servant.
         ServantObject object = this._servant_preinvoke("validateAutoClassifyRule", c);
         if(object == null) {
            this.validateAutoClassifyRule(l, s);
            return;
         }
         Throwable e;
         Throwable e1;
         servantError: {
            try {
               // The servant validates the arguments directly; a normal return means it raised
               // nothing.
               try {
                  ((ToolsControllerEJB)object.servant).validateAutoClassifyRule(l, s);
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // A RecordManagerException from the servant keeps its type after copying; other
            // failures are wrapped.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * No-argument operation that returns a String read as a value, so a null result is passed
    * through unchanged.
    */
   public String getDatabaseVersion() throws RecordManagerException, RemoteException {
      try {
         if(!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream stream = null;
               ApplicationException e;
               Throwable e1;
               applicationError: {
                  remarshal: {
                     String s;
                     RemarshalException e2;
                     try {
                        try {
                           // The request has no arguments, so it is sent as soon as it is created.
                           stream = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("getDatabaseVersion", true));
                           org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                           Class c = class$java$lang$String;
                           if(c == null) {
                              try {
                                 c = Class.forName("java.lang.String");
                              } catch (ClassNotFoundException e3) {
                                 throw new NoClassDefFoundError(e3.getMessage());
                              }
                              class$java$lang$String = c;
                           }
                           // The String result is read with the cached String class.
                           s = (String)stream1.read_value(c);
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                           break remarshal;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                     this._releaseReply(stream);
                     try {
                        try {
                           if(false) {
                              throw (ApplicationException)null;
                           }
                           if(false) {
                              throw (RemarshalException)null;
                           }
                           return s;
                        } catch (ApplicationException e3) {
                           e = e3;
                           break applicationError;
                        } catch (RemarshalException e3) {
                           e2 = e3;
                        }
                     } catch (Throwable e3) {
                        e1 = e3;
                        this._releaseReply(stream);
                        throw e1;
                     }
                  }
                  String databaseVersion;
                  try {
                     // The retry makes a fresh no-argument call and returns its String.
                     databaseVersion = this.getDatabaseVersion();
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
                  this._releaseReply(stream);
                  try {
                     return databaseVersion;
                  } catch (Throwable e2) {
                     e1 = e2;
                     this._releaseReply(stream);
                     throw e1;
                  }
               }
               try {
                  stream = (org.omg.CORBA_2_3.portable.InputStream)e.getInputStream();
                  String s = stream.read_string();
                  // RecordManagerException is decoded by repository id; other ids become
                  // UnexpectedException.
                  if(s.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     org.omg.CORBA_2_3.portable.InputStream stream1 = stream;
                     Class c = class$com$ibm$gre$engine$util$RecordManagerException;
                     if(c == null) {
                        try {
                           c = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                        } catch (ClassNotFoundException e2) {
                           throw new NoClassDefFoundError(e2.getMessage());
                        }
                        class$com$ibm$gre$engine$util$RecordManagerException = c;
                     }
                     throw (RecordManagerException)stream1.read_value(c);
                  }
                  throw new UnexpectedException(s);
               } catch (Throwable e2) {
                  e1 = e2;
               }
               this._releaseReply(stream);
               throw e1;
            } catch (SystemException e) {
               throw Util.mapSystemException(e);
            }
         }
         Class c = class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB;
         if(c == null) {
            try {
               c = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            class$com$ibm$gre$engine$ejb$facade$ToolsControllerEJB = c;
         }
         // Local dispatch under getDatabaseVersion with the ToolsControllerEJB type.
         ServantObject object = this._servant_preinvoke("getDatabaseVersion", c);
         if(object == null) {
            return this.getDatabaseVersion();
         }
         Throwable e;
         Throwable e1;
         servantError: {
            String databaseVersion;
            try {
               try {
                  // The servant's String is returned without copying.
                  databaseVersion = ((ToolsControllerEJB)object.servant).getDatabaseVersion();
               } catch (Throwable e2) {
                  e = e2;
                  break servantError;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
            this._servant_postinvoke(object);
            try {
               try {
                  return databaseVersion;
               } catch (Throwable e2) {
                  e = e2;
               }
            } catch (Throwable e2) {
               e1 = e2;
               this._servant_postinvoke(object);
               throw e1;
            }
         }
         try {
            // Copy, then rethrow RecordManagerException or wrap the rest before postinvoke lets it
            // out.
            Throwable e2 = (Throwable)Util.copyObject(e, this._orb());
            if(e2 instanceof RecordManagerException) {
               throw (RecordManagerException)e2;
            }
            throw Util.wrapException(e2);
         } catch (Throwable e2) {
            e1 = e2;
         }
         this._servant_postinvoke(object);
         throw e1;
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Because T is a type parameter, this cast is not checked at run time, so the original
      // Throwable is thrown unchanged. The RuntimeException return type is never produced; it only
      // lets callers write throw rethrowUnchecked(...) where a statement must end in a throw.
      throw (T)thrown;
   }
}
