/*
 * A client-side proxy for the content controller bean interface. Each method checks whether the
 * target object lives in the caller's process. If it doesn't, the method writes its arguments to a
 * CORBA request, invokes it and reads the reply. If it does, the method calls the servant
 * directly, copying results and exceptions so the caller never shares the servant's objects. The
 * remote path is _request, _invoke, then _releaseReply in a finally block; the local path brackets
 * the servant call with _servant_preinvoke and _servant_postinvoke. The open stream methods return
 * a long, and the read, write and close methods each take a long streamId; the proxy keeps no
 * state between these calls and only forwards the value.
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends the RMI-IIOP Stub base class, which supplies _request, _invoke, _releaseReply,
 * _servant_preinvoke, _servant_postinvoke and _orb. Every method below uses the same two-path
 * shape, so a new interface method needs both its remote marshalling and its local dispatch
 * written the same way.
 */
public class _FilePlanComponentContentControllerEJB_Stub extends Stub implements FilePlanComponentContentControllerEJB {
   /**
    * Repository IDs of the interfaces this object supports, filled once in the static initializer
    * and handed to the ORB through _ids.
    */
   private static final String[] _type_ids;
   /**
    * Cached Class objects, null until first needed. Each call site tests the field and, if it is
    * still null, fills it through class$. There is no locking, so two threads may both resolve a
    * name; each then stores the Class returned by Class.forName for that name.
    */
   static Class class$javax$ejb$EJBHome;
   /**
    * Used as the expected servant type for the local path of the methods inherited from the
    * standard bean-object interface.
    */
   static Class class$javax$ejb$EJBObject;
   /**
    * Passed to read_value when a remote remove reply carries a RemoveException.
    */
   static Class class$javax$ejb$RemoveException;
   /**
    * Passed to read_abstract_interface when reading a remote getHandle reply.
    */
   static Class class$javax$ejb$Handle;
   /**
    * Used for every String argument and result, which travel as value types through write_value
    * and read_value, so a null String can cross the wire.
    */
   static Class class$java$lang$String;
   /**
    * Used only as the expected servant type in the local path of getBeanId.
    */
   static Class class$com$ibm$gre$engine$ejb$facade$NotifiableController;
   /**
    * Passed to read_value when a remote reply carries the application exception declared by the
    * content methods.
    */
   static Class class$com$ibm$gre$engine$util$RecordManagerException;
   /**
    * The expected servant type in the local path of every content and stream method.
    */
   static Class class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB;

   /**
    * Lets the ORB learn which interfaces this object supports; returns the shared static array
    * itself.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Fetches the home object with the "_get_EJBHome" operation. The remote path reads an object
    * reference and casts it to EJBHome. The local path copies the servant's result through the
    * ORB. This method declares no application exceptions, so every exception reply becomes
    * UnexpectedException.
    */
   public EJBHome getEJBHome() throws RemoteException {
      // Util.isLocal decides the path. True means the servant shares this process and the direct
      // call below is attempted.
      if (!Util.isLocal(this)) {
         try {
            InputStream $in = null;
            try {
               // The second argument true asks for a reply, which is needed here because a result
               // must be read.
               OutputStream $out = this._request("_get_EJBHome", true);
               $in = this._invoke($out);
               return (EJBHome)$in.read_Object(class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            } catch (ApplicationException $ex) {
               // An application exception reply begins with the exception's repository ID string.
               // No ID is expected here, so whatever arrives is reported as unexpected.
               $in = $ex.getInputStream();
               String $id = $in.read_string();
               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // RemarshalException means the ORB wants the request built and sent again. The
               // method calls itself, repeating the isLocal check and the full marshalling.
               return this.getEJBHome();
            } finally {
               // Runs on every exit, including a return, a throw or a retry. If _invoke failed
               // before a reply existed, $in is still null when it is released.
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            // CORBA system exceptions are turned into the RemoteException subtype that
            // Util.mapSystemException picks, matching the throws clause.
            throw Util.mapSystemException($ex);
         }
      } else {
         // Asks the ORB for the local servant, checked against the EJBObject type. A null result
         // means no usable local servant right now, and the method then calls itself to choose a
         // path again.
         ServantObject $so = this._servant_preinvoke("_get_EJBHome", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
         if ($so == null) {
            return this.getEJBHome();
         } else {
            try {
               // The cast is to EJBObject because this operation belongs to that interface; the
               // content methods cast to the bean interface instead.
               EJBHome $result = ((EJBObject)$so.servant).getEJBHome();
               // The result is copied through the ORB, so the caller receives a copy rather than
               // the servant's own object.
               return (EJBHome)Util.copyObject($result, this._orb());
            } catch (Throwable $ex) {
               // The exception is copied before wrapping, for the same reason the result is.
               // Util.wrapException then turns it into the exception the caller sees.
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               throw Util.wrapException($exCopy);
            } finally {
               // Must pair with the preinvoke above on every exit, including after a throw.
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Fetches the primary key with "_get_primaryKey". The key's type is open, so the remote path
    * reads it as a CORBA any with Util.readAny, and the local path returns a copy of the servant's
    * key.
    */
   public Object getPrimaryKey() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream $in = null;
            try {
               // The operation name uses the "_get_" form, matching how the interface getter is
               // named on the wire. The server side dispatches on this exact string.
               OutputStream $out = this._request("_get_primaryKey", true);
               $in = this._invoke($out);
               // Util.readAny rebuilds whatever Java object was sent, so the caller must cast the
               // result itself.
               return Util.readAny($in);
            } catch (ApplicationException $ex) {
               $in = $ex.getInputStream();
               String $id = $in.read_string();
               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               return this.getPrimaryKey();
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         // The same local-dispatch check as getEJBHome, against the EJBObject type.
         ServantObject $so = this._servant_preinvoke("_get_primaryKey", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
         if ($so == null) {
            return this.getPrimaryKey();
         } else {
            try {
               Object $result = ((EJBObject)$so.servant).getPrimaryKey();
               return Util.copyObject($result, this._orb());
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Removes the target bean. This is the one inherited method with a declared application
    * exception, RemoveException, which is recognized by repository ID on the remote path and by
    * type on the local path.
    */
   public void remove() throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            // This uses the CORBA 2.3 stream type because read_value, needed to rebuild a
            // RemoveException, exists only there.
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               OutputStream $out = this._request("remove", true);
               // There is no return value, so the reply stream is not kept. $in stays null unless
               // an exception reply arrives.
               this._invoke($out);
               return;
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               // Only this repository ID is turned back into a RemoveException. Any other ID falls
               // through to UnexpectedException.
               if ($id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  throw (RemoveException)$in.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // A resend for a void method: it calls itself and then returns, so the remaining
               // code in this block is skipped.
               this.remove();
               return;
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
         // With no local servant available, the method calls itself and, once that call returns,
         // leaves the if/else and returns.
         if ($so == null) {
            this.remove();
         } else {
            try {
               ((EJBObject)$so.servant).remove();
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               // A copied RemoveException is rethrown unchanged because it is declared. Anything
               // else goes through Util.wrapException.
               if ($exCopy instanceof RemoveException) {
                  throw (RemoveException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }

      }
   }

   /**
    * Fetches a handle with "_get_handle". Handle is read with read_abstract_interface, which
    * accepts either an object reference or a value on the wire.
    */
   public Handle getHandle() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               OutputStream $out = this._request("_get_handle", true);
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               return (Handle)$in.read_abstract_interface(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = class$("javax.ejb.Handle")));
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               return this.getHandle();
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         // The same local fallback as the other inherited methods: a null servant triggers a
         // self-call.
         ServantObject $so = this._servant_preinvoke("_get_handle", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
         if ($so == null) {
            return this.getHandle();
         } else {
            try {
               Handle $result = ((EJBObject)$so.servant).getHandle();
               // The local handle is copied through the ORB before it is returned.
               return (Handle)Util.copyObject($result, this._orb());
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Asks the target whether another bean object is the same. The remote path writes the argument
    * as a remote object reference and reads back one boolean. The local path copies the argument
    * before handing it to the servant.
    */
   public boolean isIdentical(EJBObject other) throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream $in = null;
            try {
               OutputStream $out = this._request("isIdentical", true);
               // Util.writeRemoteObject writes the argument as an object reference rather than by
               // value, so the server compares references.
               Util.writeRemoteObject($out, other);
               $in = this._invoke($out);
               return $in.read_boolean();
            } catch (ApplicationException $ex) {
               $in = $ex.getInputStream();
               String $id = $in.read_string();
               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               return this.isIdentical(other);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
         if ($so == null) {
            return this.isIdentical(other);
         } else {
            try {
               // The argument is copied here but the boolean result is not, since a primitive has
               // nothing to copy.
               EJBObject $otherCopy = (EJBObject)Util.copyObject(other, this._orb());
               return ((EJBObject)$so.servant).isIdentical($otherCopy);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Returns the bean ID string with "_get_beanId". Locally the servant is checked against
    * NotifiableController, the interface this getter belongs to, rather than the content
    * interface.
    */
   public String getBeanId() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               OutputStream $out = this._request("_get_beanId", true);
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               // Strings arrive as value types, so a null ID from the server is returned as null.
               return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               return this.getBeanId();
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("_get_beanId", class$com$ibm$gre$engine$ejb$facade$NotifiableController != null ? class$com$ibm$gre$engine$ejb$facade$NotifiableController : (class$com$ibm$gre$engine$ejb$facade$NotifiableController = class$("com.ibm.gre.engine.ejb.facade.NotifiableController")));
         if ($so == null) {
            return this.getBeanId();
         } else {
            try {
               // The String is returned without copyObject; Strings are immutable, so there is
               // nothing to copy.
               return ((NotifiableController)$so.servant).getBeanId();
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Returns the content list for one component as a String. The single long argument is sent as a
    * CORBA longlong. Exception replies carrying RecordManagerException's repository ID are rebuilt
    * and rethrown; any other ID becomes UnexpectedException.
    */
   public String getContentList(long componentId) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               OutputStream $out = this._request("getContentList", true);
               // A Java long is written with write_longlong because CORBA's 64-bit type is
               // longlong; the server reads the same slot in the same position.
               $out.write_longlong(componentId);
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               // This ID check and read are repeated unchanged in every content and stream method
               // below. Adding a declared exception would need a matching branch in each one.
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               return this.getContentList(componentId);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         // The local path checks for the bean interface, the type cast to on the next call.
         ServantObject $so = this._servant_preinvoke("getContentList", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            return this.getContentList(componentId);
         } else {
            try {
               return ((FilePlanComponentContentControllerEJB)$so.servant).getContentList(componentId);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               // Only RecordManagerException passes through as is. Other Throwables, including
               // runtime ones, are wrapped by Util.wrapException.
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Closes the stream named by streamId. There is no result, so the remote reply is read only
    * when it carries an exception.
    */
   public void closeContentStream(long streamId) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               OutputStream $out = this._request("closeContentStream", true);
               $out.write_longlong(streamId);
               // The reply of a successful void call is not read. $in stays null and is released
               // as null in the finally block.
               this._invoke($out);
               return;
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // A remarshal request repeats the whole call with the same streamId; after the
               // self-call returns, this call returns too.
               this.closeContentStream(streamId);
               return;
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("closeContentStream", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            // With no local servant the self-call runs the close, then execution leaves the
            // if/else and returns.
            this.closeContentStream(streamId);
         } else {
            try {
               ((FilePlanComponentContentControllerEJB)$so.servant).closeContentStream(streamId);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }

      }
   }

   /**
    * Reads up to the requested amount of a stream's content, returned as a String. For example,
    * readContentStream(7, 512) writes 7 as a 64-bit longlong and then 512 as a 32-bit long; the
    * server must read them in that order.
    */
   public String readContentStream(long streamId, int size) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               OutputStream $out = this._request("readContentStream", true);
               $out.write_longlong(streamId);
               // The int size goes out with write_long because a CORBA long is 32 bits, the same
               // width as a Java int.
               $out.write_long(size);
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // The resend passes the same streamId and size again.
               return this.readContentStream(streamId, size);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("readContentStream", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            return this.readContentStream(streamId, size);
         } else {
            try {
               return ((FilePlanComponentContentControllerEJB)$so.servant).readContentStream(streamId, size);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Sends one String of data to the stream named by streamId. Because a String argument is sent,
    * the request stream must be the CORBA 2.3 type, which has write_value.
    */
   public void writeContentStream(long streamId, String data) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               // _request returns the base OutputStream type. The cast is needed for write_value
               // on the next lines.
               org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("writeContentStream", true);
               $out.write_longlong(streamId);
               // Writing data as a value type lets a null String reach the server rather than
               // failing during marshalling.
               $out.write_value(data, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               this._invoke($out);
               return;
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // On resend the same data String is marshalled again from the start.
               this.writeContentStream(streamId, data);
               return;
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("writeContentStream", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            // With no local servant the method calls itself, and the outer method then returns.
            this.writeContentStream(streamId, data);
         } else {
            try {
               ((FilePlanComponentContentControllerEJB)$so.servant).writeContentStream(streamId, data);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }

      }
   }

   /**
    * Opens a stream for reading one named content item of a component and returns its stream ID as
    * a long. The argument order on the wire is componentId, then contentName.
    */
   public long openContentStreamForRead(long componentId, String contentName) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("openContentStreamForRead", true);
               $out.write_longlong(componentId);
               $out.write_value(contentName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               // The stream ID comes back as a longlong and is returned as a primitive, with no
               // copy step on either path.
               return $in.read_longlong();
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // Both arguments are passed again on resend. This call can be repeated after a
               // remarshal request.
               return this.openContentStreamForRead(componentId, contentName);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("openContentStreamForRead", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            return this.openContentStreamForRead(componentId, contentName);
         } else {
            try {
               // Locally the servant's long is returned directly, and only exceptions go through
               // copyObject.
               return ((FilePlanComponentContentControllerEJB)$so.servant).openContentStreamForRead(componentId, contentName);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Opens a stream for writing and returns its stream ID. The four arguments go out in declared
    * order: two longlongs, componentId and length, then the two Strings as value types.
    */
   public long openContentStreamForWrite(long componentId, long length, String contentName, String contentType) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("openContentStreamForWrite", true);
               $out.write_longlong(componentId);
               // The length is sent as a 64-bit longlong, so values above the int range survive
               // the trip unchanged.
               $out.write_longlong(length);
               $out.write_value(contentName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               $out.write_value(contentType, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               return $in.read_longlong();
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // The resend repeats all four arguments in the same order.
               return this.openContentStreamForWrite(componentId, length, contentName, contentType);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("openContentStreamForWrite", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            return this.openContentStreamForWrite(componentId, length, contentName, contentType);
         } else {
            try {
               // The local call passes the caller's Strings as they are, with no copy, since
               // Strings are immutable.
               return ((FilePlanComponentContentControllerEJB)$so.servant).openContentStreamForWrite(componentId, length, contentName, contentType);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Returns a URL string for one named content item. The argument order on the wire is
    * componentId, then contentName as a value type; the result is read back as a value-type
    * String.
    */
   public String getContentURL(long componentId, String contentName) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getContentURL", true);
               $out.write_longlong(componentId);
               $out.write_value(contentName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // The resend repeats the same two arguments.
               return this.getContentURL(componentId, contentName);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("getContentURL", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            return this.getContentURL(componentId, contentName);
         } else {
            try {
               // The local call returns the servant's String directly; only a thrown exception is
               // copied.
               return ((FilePlanComponentContentControllerEJB)$so.servant).getContentURL(componentId, contentName);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Returns a profile string for adding content to a component, with one longlong argument and a
    * value-type String result.
    */
   public String getContentProfileForAdd(long componentId) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               OutputStream $out = this._request("getContentProfileForAdd", true);
               $out.write_longlong(componentId);
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // The same resend behaviour as the other content methods.
               return this.getContentProfileForAdd(componentId);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("getContentProfileForAdd", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            return this.getContentProfileForAdd(componentId);
         } else {
            try {
               // The direct servant call; only a thrown exception is copied.
               return ((FilePlanComponentContentControllerEJB)$so.servant).getContentProfileForAdd(componentId);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Identical in shape to getContentProfileForAdd but uses a different operation name, which is
    * the only thing the server dispatches on.
    */
   public String getContentProfileForSearch(long componentId) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               OutputStream $out = this._request("getContentProfileForSearch", true);
               $out.write_longlong(componentId);
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // The same resend as above, keeping componentId.
               return this.getContentProfileForSearch(componentId);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("getContentProfileForSearch", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            return this.getContentProfileForSearch(componentId);
         } else {
            try {
               // The direct servant call, with the same exception handling as the other content
               // methods.
               return ((FilePlanComponentContentControllerEJB)$so.servant).getContentProfileForSearch(componentId);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   /**
    * Returns a profile string for one piece of content. The wire order mixes types: componentId as
    * longlong, contentName as a value-type String, then contentId as longlong. The server must
    * read them in exactly this order.
    */
   public String getComponentProfileForContent(long componentId, String contentName, long contentId) throws RecordManagerException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
               org.omg.CORBA_2_3.portable.OutputStream $out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("getComponentProfileForContent", true);
               $out.write_longlong(componentId);
               $out.write_value(contentName, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
               $out.write_longlong(contentId);
               $in = (org.omg.CORBA_2_3.portable.InputStream)this._invoke($out);
               return (String)$in.read_value(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            } catch (ApplicationException $ex) {
               $in = (org.omg.CORBA_2_3.portable.InputStream)$ex.getInputStream();
               String $id = $in.read_string();
               if ($id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                  throw (RecordManagerException)$in.read_value(class$com$ibm$gre$engine$util$RecordManagerException != null ? class$com$ibm$gre$engine$util$RecordManagerException : (class$com$ibm$gre$engine$util$RecordManagerException = class$("com.ibm.gre.engine.util.RecordManagerException")));
               }

               throw new UnexpectedException($id);
            } catch (RemarshalException $ex) {
               // The resend repeats all three arguments in their original order.
               return this.getComponentProfileForContent(componentId, contentName, contentId);
            } finally {
               this._releaseReply($in);
            }
         } catch (SystemException $ex) {
            throw Util.mapSystemException($ex);
         }
      } else {
         ServantObject $so = this._servant_preinvoke("getComponentProfileForContent", class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB != null ? class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB : (class$com$ibm$gre$engine$ejb$facade$FilePlanComponentContentControllerEJB = class$("com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB")));
         if ($so == null) {
            return this.getComponentProfileForContent(componentId, contentName, contentId);
         } else {
            try {
               // The direct call passes the arguments unchanged.
               return ((FilePlanComponentContentControllerEJB)$so.servant).getComponentProfileForContent(componentId, contentName, contentId);
            } catch (Throwable $ex) {
               Throwable $exCopy = (Throwable)Util.copyObject($ex, this._orb());
               if ($exCopy instanceof RecordManagerException) {
                  throw (RecordManagerException)$exCopy;
               }

               throw Util.wrapException($exCopy);
            } finally {
               this._servant_postinvoke($so);
            }
         }
      }
   }

   // Resolves a class by name for the marshalling calls above.
   static Class class$(String className) {
      try {
         // The class is looked up by its fully qualified name, as written at each call site.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // A missing class becomes NoClassDefFoundError, an Error, so the lookup adds no checked
         // exception to the methods that use it. The original message is kept.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // The order lists the bean interface first, then EJBObject, then NotifiableController,
      // covering every interface the methods above dispatch to locally.
      _type_ids = new String[]{"RMI:com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000"};
   }
}
