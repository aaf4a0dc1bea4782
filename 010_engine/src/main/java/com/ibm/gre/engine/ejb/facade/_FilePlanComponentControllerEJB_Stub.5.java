package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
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
 * Client stub for FilePlanComponentControllerEJB. Each method checks Util.isLocal on every call.
 * If the target is remote, the call is marshalled through the ORB. If it is colocated, the servant
 * is called directly, and remote-call semantics are kept by copying any exception it throws.
 */
public class _FilePlanComponentControllerEJB_Stub extends Stub implements FilePlanComponentControllerEJB {
   /**
    * Lazily resolved Class for java.lang.String, shared by every method. Writes are
    * unsynchronized, so racing threads at worst both call Class.forName and store the same Class.
    */
   static Class class$4;
   /**
    * Lazily resolved Class for RecordManagerException, used to unmarshal the one declared user
    * exception.
    */
   static Class class$6;
   /**
    * Lazily resolved Class for the remote interface. _servant_preinvoke needs it to check that the
    * local servant implements this interface.
    */
   static Class class$7;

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
}
