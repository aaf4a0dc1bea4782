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
 * Client stub for UserControllerEJB. Each call goes over IIOP when the target is remote, or
 * straight to the servant when Util.isLocal says it lives in this ORB.
 */
public class _UserControllerEJB_Stub extends Stub implements UserControllerEJB {
   /**
    * Class objects are looked up lazily and cached here: class$4 holds String, class$6 holds
    * RecordManagerException and class$7 holds UserControllerEJB. The fields are not synchronized,
    * so two threads may both do the lookup; the second just stores the same Class again.
    */
   static Class class$4;
   static Class class$6;
   static Class class$7;

   public void updateGroup(long groupId, String groupName) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  // Passing true means a reply is expected, so _invoke waits for the server's
                  // answer or exception.
                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("updateGroup", true);
                  // Arguments are marshalled in declaration order, and the receiving side must
                  // read them in that same order. A Java long goes on the wire as a 64-bit IDL
                  // long long.
                  out.write_longlong(groupId);
                  Class cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  // The String is written as a value type with its class, not as a plain IDL
                  // string.
                  out.write_value(groupName, cls);
                  this._invoke(out);
                  // A void call has no reply body to read, so in stays null on this path.
                  return;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  // The first item in a user-exception reply is its repository id.
                  String _id = in.read_string();
                  // This is the only declared exception id, and the match is exact. Any other id
                  // reaches the caller as UnexpectedException carrying that id.
                  if (!_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     throw new UnexpectedException(_id);
                  }

                  Class cls = class$6;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                     } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                     }

                     class$6 = cls;
                  }

                  // Rebuilds the server's exception from the reply stream and throws it as the
                  // declared checked type.
                  throw (RecordManagerException)in.read_value(cls);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  this.updateGroup(groupId, groupName);
                  return;
               } finally {
                  // Runs on every exit, including after a retry or an exception, so each reply
                  // stream goes back to the ORB.
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               // ORB system exceptions are turned into the matching RemoteException before they
               // leave the stub.
               throw Util.mapSystemException(ex);
            }
         } else {
            Class cls = class$7;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }

               class$7 = cls;
            }

            // Preinvoke and postinvoke bracket the direct call to the servant in this JVM.
            ServantObject so = this._servant_preinvoke("updateGroup", cls);
            if (so == null) {
               // A null result means the servant can't be used locally right now. Calling the
               // method again re-runs the isLocal check and may take the remote path.
               this.updateGroup(groupId, groupName);
               return;
            }

            try {
               UserControllerEJB servant = (UserControllerEJB)so.servant;
               servant.updateGroup(groupId, groupName);
            } catch (Throwable ex) {
               // the servant's exception is copied so the caller gets it by value
               Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
               // Only the declared RecordManagerException reaches the caller as itself. Every
               // other throwable goes through Util.wrapException.
               if (copyEx instanceof RecordManagerException) {
                  throw (RecordManagerException)copyEx;
               } else {
                  throw Util.wrapException(copyEx);
               }
            } finally {
               // Must run after every successful preinvoke, including when the servant throws, so
               // the local dispatch is always closed.
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }

   /**
    * Same pattern as updateGroup with two String arguments. The order on the wire is groupName
    * then groupList.
    */
   public void addGroupList(String groupName, String groupList) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("addGroupList", true);
                  Class cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  out.write_value(groupName, cls);
                  // Repeats the String class lookup for the second argument. The cache is already
                  // filled by now, so this is just a field read.
                  cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  out.write_value(groupList, cls);
                  this._invoke(out);
                  return;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (!_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     throw new UnexpectedException(_id);
                  }

                  Class cls = class$6;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                     } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                     }

                     class$6 = cls;
                  }

                  throw (RecordManagerException)in.read_value(cls);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  this.addGroupList(groupName, groupList);
                  return;
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            Class cls = class$7;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }

               class$7 = cls;
            }

            ServantObject so = this._servant_preinvoke("addGroupList", cls);
            if (so == null) {
               this.addGroupList(groupName, groupList);
               return;
            }

            try {
               UserControllerEJB servant = (UserControllerEJB)so.servant;
               servant.addGroupList(groupName, groupList);
            } catch (Throwable ex) {
               // the servant's exception is copied so the caller gets it by value
               Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
               if (copyEx instanceof RecordManagerException) {
                  throw (RecordManagerException)copyEx;
               } else {
                  throw Util.wrapException(copyEx);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }

   /**
    * With no arguments the request is sent as soon as it is built, and the reply carries only the
    * returned String.
    */
   public String getRolesList() throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(this._request("getRolesList", true));
                  Class cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  // The result is read back as a value type, the same form the server uses to
                  // write it.
                  String retMsg = (String)in.read_value(cls);
                  return retMsg;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (!_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     throw new UnexpectedException(_id);
                  }

                  Class cls = class$6;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                     } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                     }

                     class$6 = cls;
                  }

                  throw (RecordManagerException)in.read_value(cls);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.getRolesList();
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            Class cls = class$7;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }

               class$7 = cls;
            }

            ServantObject so = this._servant_preinvoke("getRolesList", cls);
            if (so == null) {
               return this.getRolesList();
            }

            try {
               UserControllerEJB servant = (UserControllerEJB)so.servant;
               return servant.getRolesList();
            } catch (Throwable ex) {
               // the servant's exception is copied so the caller gets it by value
               Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
               if (copyEx instanceof RecordManagerException) {
                  throw (RecordManagerException)copyEx;
               } else {
                  throw Util.wrapException(copyEx);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }

   /**
    * Uses the base OutputStream type because only a long long is written here and no value type is
    * needed.
    */
   public String getRoleByID(long id) throws RecordManagerException, RemoteException {
      try {
         if (!Util.isLocal(this)) {
            try {
               org.omg.CORBA_2_3.portable.InputStream in = null;

               try {
                  OutputStream out = this._request("getRoleByID", true);
                  out.write_longlong(id);
                  in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke(out);
                  Class cls = class$4;
                  if (cls == null) {
                     try {
                        cls = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                     }

                     class$4 = cls;
                  }

                  // The returned role String is read as a value type, the same as in getRolesList.
                  String retMsg = (String)in.read_value(cls);
                  return retMsg;
               } catch (ApplicationException ex) {
                  in = (org.omg.CORBA_2_3.portable.InputStream)ex.getInputStream();
                  String _id = in.read_string();
                  if (!_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                     throw new UnexpectedException(_id);
                  }

                  Class cls = class$6;
                  if (cls == null) {
                     try {
                        cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                     } catch (ClassNotFoundException cnfe) {
                        throw new NoClassDefFoundError(cnfe.getMessage());
                     }

                     class$6 = cls;
                  }

                  throw (RecordManagerException)in.read_value(cls);
               } catch (RemarshalException ex) {
                  // the request has to be sent again
                  return this.getRoleByID(id);
               } finally {
                  this._releaseReply(in);
               }
            } catch (SystemException ex) {
               throw Util.mapSystemException(ex);
            }
         } else {
            Class cls = class$7;
            if (cls == null) {
               try {
                  cls = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
               } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
               }

               class$7 = cls;
            }

            ServantObject so = this._servant_preinvoke("getRoleByID", cls);
            if (so == null) {
               return this.getRoleByID(id);
            }

            try {
               UserControllerEJB servant = (UserControllerEJB)so.servant;
               return servant.getRoleByID(id);
            } catch (Throwable ex) {
               // the servant's exception is copied so the caller gets it by value
               Throwable copyEx = (Throwable)Util.copyObject(ex, this._orb());
               if (copyEx instanceof RecordManagerException) {
                  throw (RecordManagerException)copyEx;
               } else {
                  throw Util.wrapException(copyEx);
               }
            } finally {
               this._servant_postinvoke(so);
            }
         }
      } catch (Throwable t) {
         throw rethrow$(t);
      }
   }
}
