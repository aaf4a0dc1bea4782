/*
 * Receives remote requests arriving over IIOP and turns each one into a local call on the object
 * held in target. The ORB calls _invoke with an operation name, an input stream of arguments and a
 * response handler. _invoke picks a private handler by that name; the handler reads the arguments
 * in wire order, calls target, and writes either a normal reply with the result or an exception
 * reply. setTarget must run before any request arrives, and the orb field follows the delegate so
 * deactivate knows whether to disconnect. The Class objects used for value marshalling are looked
 * up once and kept in static fields shared by every instance.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBHome;
import javax.ejb.Handle;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Extends ObjectImpl so the ORB can route requests to it, and implements Tie so the container can
 * bind it to a target and connect or disconnect it.
 */
public class _EJSRemoteStatefulRecordsOperationsControllerEJB_f1a60207_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie
{
   /**
    * Every handler calls into this object. It stays null until setTarget runs, so a request
    * arriving earlier throws NullPointerException, which _invoke returns to the client as
    * UnknownException.
    */
   private EJSRemoteStatefulRecordsOperationsControllerEJB_f1a60207 target = null;
   /**
    * Holds the ORB only while a delegate is installed. _set_delegate assigns it and clears it, and
    * deactivate checks it to decide whether there is a connection to undo.
    */
   private ORB orb = null;

   /**
    * Repository ids returned by _ids, which tell clients and the ORB which remote interfaces this
    * object supports. The first entry names the bean's own interface, and the list also includes
    * EJBObject and the container's servant interfaces.
    */
   private static final String[] _type_ids = {
      "RMI:com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB:0000000000000000",
      "RMI:javax.ejb.EJBObject:0000000000000000",
      "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000",
      "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
      "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
      };

   /**
    * The cast makes a Remote of any other type fail here with ClassCastException, instead of
    * failing later when the first request arrives.
    */
   public void setTarget(java.rmi.Remote target) {
      this.target = (EJSRemoteStatefulRecordsOperationsControllerEJB_f1a60207) target;
   }

   /**
    * Returns the same narrowed reference that setTarget stored, or null if setTarget has not run
    * yet.
    */
   public java.rmi.Remote getTarget() {
      return target;
   }

   /**
    * The tie is itself the CORBA object that the ORB connects, so it returns itself rather than
    * the target.
    */
   public org.omg.CORBA.Object thisObject() {
      return this;
   }

   /**
    * The null check skips disconnect for a tie that was never connected or is already deactivated.
    * Clearing the delegate also sets orb back to null through _set_delegate, so a second call does
    * nothing.
    */
   public void deactivate() {
      if (orb != null) { orb.disconnect(this); _set_delegate(null); }
   }

   /**
    * Delegates to ObjectImpl._orb(), which reads the installed delegate and throws BAD_OPERATION
    * when no delegate is set.
    */
   public ORB orb() {
      return _orb();
   }

   /**
    * The orb field is not assigned here. It is recorded only when _set_delegate later receives a
    * non-null delegate from the connection.
    */
   public void orb(ORB orb) {
      orb.connect(this);
   }

   /**
    * The super call has to come first, because _orb() reads the delegate just installed. Calling
    * _orb() before a delegate exists would throw BAD_OPERATION.
    */
   public void _set_delegate(Delegate del) {
      super._set_delegate(del);
     // A non-null delegate stores its ORB so deactivate can disconnect later. A null delegate
     // clears the field, which keeps deactivate from disconnecting twice.
     if( del != null) {
         orb = _orb();
      } else {
         orb = null;
      }
   }

   /**
    * Returns the shared static array itself, not a copy, so every tie reports the same ids.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Central dispatch for every remote call. It returns the stream holding the reply, ordinary or
    * exception, that the handler built from the ResponseHandler.
    */
   public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
                                        ResponseHandler reply) throws org.omg.CORBA.SystemException {
      try {
         // The handlers need CORBA 2.3 value-type reads (read_value), so the incoming stream is
         // narrowed once here and passed on.
         org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
         // Switching on the name length first narrows each request to one to three string
         // comparisons. For example, "addChargeOut" is 12 characters, so only case 12 runs, and it
         // is checked against "addChargeOut" before "_get_EJBHome".
         switch(method.length()) {
            case 6: 
               // "remove" and "passOn" are both 6 characters long, so both names are tested in
               // this case.
               if ( method.equals("remove"))
                  return remove ( in, reply); 
               else if ( method.equals("passOn"))
                  return passOn ( in, reply); 
               // A name with a matching length but different spelling falls out of the case
               // through this break and ends at BAD_OPERATION.
               break;
            case 7: 
               if ( method.equals("putAway"))
                  return putAway ( in, reply); 
               break;
            case 11: 
               // Names beginning with _get_ are the attribute form of bean getters such as
               // getHandle. "_get_handle", "isIdentical" and "_get_beanId" all have 11 characters,
               // so all three are tested here.
               if ( method.equals("_get_handle"))
                  return _get_handle ( in, reply); 
               else if ( method.equals("isIdentical"))
                  return isIdentical ( in, reply); 
               else if ( method.equals("_get_beanId"))
                  return _get_beanId ( in, reply); 
               break;
            case 12: 
               if ( method.equals("addChargeOut"))
                  return addChargeOut ( in, reply); 
               else if ( method.equals("_get_EJBHome"))
                  return _get_EJBHome ( in, reply); 
               break;
            case 14: 
               // "addReservation" is 14 characters and is the only operation of that length.
               if ( method.equals("addReservation"))
                  return addReservation ( in, reply); 
               break;
            case 15: 
               // Three 15-character operations share this case and are compared in turn until one
               // matches.
               if ( method.equals("_get_primaryKey"))
                  return _get_primaryKey ( in, reply); 
               else if ( method.equals("updateChargeOut"))
                  return updateChargeOut ( in, reply); 
               else if ( method.equals("deleteChargeOut"))
                  return deleteChargeOut ( in, reply); 
               break;
            case 16: 
               if ( method.equals("getChargeOutList"))
                  return getChargeOutList ( in, reply); 
               else if ( method.equals("getChargeOutByID"))
                  return getChargeOutByID ( in, reply); 
               break;
            case 17: 
               if ( method.equals("updateReservation"))
                  return updateReservation ( in, reply); 
               else if ( method.equals("deleteReservation"))
                  return deleteReservation ( in, reply); 
               break;
            case 18: 
               if ( method.equals("getReservationList"))
                  return getReservationList ( in, reply); 
               else if ( method.equals("getReservationByID"))
                  return getReservationByID ( in, reply); 
               break;
            case 21: 
               // "purgeChargeOutHistory" is the only 21-character operation.
               if ( method.equals("purgeChargeOutHistory"))
                  return purgeChargeOutHistory ( in, reply); 
               break;
            case 23: 
               if ( method.equals("getChargeOutHistoryList"))
                  return getChargeOutHistoryList ( in, reply); 
               break;
            case 24: 
               if ( method.equals("getChargeOutListByUserID"))
                  return getChargeOutListByUserID ( in, reply); 
               break;
            case 26: 
               // "getReservationListByUserID" and "deleteChargeOutHistoryList" are both 26
               // characters.
               if ( method.equals("getReservationListByUserID"))
                  return getReservationListByUserID ( in, reply); 
               else if ( method.equals("deleteChargeOutHistoryList"))
                  return deleteChargeOutHistoryList ( in, reply); 
               break;
            case 27: 
               if ( method.equals("getChargeOutFromReservation"))
                  return getChargeOutFromReservation ( in, reply); 
               break;
            case 29: 
               // "convertReservationToChargeOut" counts 7 for convert, 11 for Reservation, 2 for
               // To and 9 for ChargeOut, 29 in all.
               if ( method.equals("convertReservationToChargeOut"))
                  return convertReservationToChargeOut ( in, reply); 
               break;
            case 30: 
               if ( method.equals("getPassOnFilePlanComponentList"))
                  return getPassOnFilePlanComponentList ( in, reply); 
               break;
            case 31: 
               if ( method.equals("getPutAwayFilePlanComponentList"))
                  return getPutAwayFilePlanComponentList ( in, reply); 
               break;
            case 36: 
               if ( method.equals("getChargeOutIDForFilePlanComponentID"))
                  return getChargeOutIDForFilePlanComponentID ( in, reply); 
               break;
            case 39: 
               // "getReservationListByFilePlanComponentID" is 39 characters: 18 for
               // getReservationList, 2 for By, 17 for FilePlanComponent and 2 for ID.
               if ( method.equals("getReservationListByFilePlanComponentID"))
                  return getReservationListByFilePlanComponentID ( in, reply); 
               break;
         }
         // Reached for any name matching no case, and for a length that matches but a spelling
         // that does not. The client receives BAD_OPERATION.
         throw new BAD_OPERATION();
         } 
      catch (SystemException ex) {
         // CORBA system exceptions, BAD_OPERATION from above included, go back unchanged so the
         // ORB reports them with their own completion status.
         throw ex;
      }
      catch (Throwable ex) {
         // Everything else is wrapped as UnknownException. That covers runtime exceptions from
         // target, the NoClassDefFoundError raised when a class lookup fails, and any other error
         // a handler throws.
         throw new  org.omg.CORBA.portable.UnknownException(ex);
      }
   }


   /**
    * Reads no arguments. It returns the home of the target as a remote object reference.
    */
   private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {
      // The cast assumes the target is an EJSWrapper; any other type fails with
      // ClassCastException, which _invoke wraps.
      EJBHome result = ((EJSWrapper)target).getEJBHome();
      OutputStream out = reply.createReply();
      // writeRemoteObject writes the home as an object reference, so the client receives a stub,
      // not a copy.
      Util.writeRemoteObject(out, result);
      return out;
   }

   /**
    * Serves the primaryKey attribute with no arguments read.
    */
   private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {
      Object result = ((EJSWrapper)target).getPrimaryKey();
      OutputStream out = reply.createReply();
      // The key's type is not fixed here, so it is written as a CORBA any, which carries its own
      // type description.
      Util.writeAny(out, result);
      return out;
   }

   /**
    * Cached Class for RemoveException, filled on first use and shared by every instance.
    */
   static Class removeExceptionClass;
   private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Only RemoveException becomes a declared exception reply. Any other failure of remove
      // propagates to _invoke.
      try {
         ((EJSWrapper)target).remove();
      }
      catch (javax.ejb.RemoveException ex){
         // An exception reply must begin with the repository id string. The client reads this id
         // first to pick the exception type, then reads the value, so the two writes must stay in
         // this order.
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:javax/ejb/RemoveEx:1.0";
         out.write_string(id);
         Class cls = removeExceptionClass;
         // The class is looked up by name only once. A missing class becomes NoClassDefFoundError,
         // which _invoke then returns as UnknownException.
         if (cls == null) {
            try {
               cls = removeExceptionClass = Class.forName("javax.ejb.RemoveException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         // The exception travels as a value type, so its fields reach the client intact.
         out.write_value(ex, cls);
         return out;
      }

      // A successful remove sends a normal reply with no body.
      OutputStream out = reply.createReply();
      return out;
   }

   /**
    * Serves the handle attribute with no arguments read.
    */
   private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {
      Handle result = ((EJSWrapper)target).getHandle();
      OutputStream out = reply.createReply();
      // writeAbstractObject lets the handle go as either an object reference or a serialized
      // value, depending on what the Handle object is.
      Util.writeAbstractObject(out, result);
      return out;
   }

   /**
    * Cached Class for EJBObject, used when reading the object reference argument of isIdentical.
    */
   static Class ejbObjectClass;
   private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {
      // The lookup is lazy and done once: the first call fills the shared static field, and later
      // calls find it non-null.
      Class cls = ejbObjectClass;
      if (cls == null) {
         try {
            cls = ejbObjectClass = Class.forName("javax.ejb.EJBObject");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // read_Object with the EJBObject class narrows the incoming reference to a stub of that
      // interface before the comparison.
      javax.ejb.EJBObject obj = (javax.ejb.EJBObject) in.read_Object( cls );
      boolean result = ((EJSWrapper)target).isIdentical(obj);
      OutputStream out = reply.createReply();
      // The comparison result goes back as a single IDL boolean.
      out.write_boolean(result);
      return out;
   }

   /**
    * Cached Class for String. Every handler that reads or writes a string value uses it.
    */
   static Class stringClass;
   private OutputStream _get_beanId(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Calls through the concrete wrapper type, not EJSWrapper, because getBeanId is declared on
      // the target's own class.
      java.lang.String result = target.getBeanId();
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Strings are written as value types, not plain IDL strings, which lets a null result reach
      // the client.
      out.write_value(result, cls);
      return out;
   }

   /**
    * Cached Class for RecordManagerException. Every business handler below uses it when building
    * an exception reply.
    */
   static Class recordManagerExceptionClass;
   /**
    * Reads a string value, then a 32-bit IDL long. It calls addReservation and sends back the
    * 64-bit result.
    */
   private OutputStream addReservation(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal string argument for p0
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Arguments must be read in the exact order the client wrote them. Reading the int before
      // the string would misread the stream.
      java.lang.String _arg_0 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p1
      int p1 = (int)in.read_long();
      // The int argument arrives as a 32-bit IDL long, while the result is a Java long sent as a
      // 64-bit IDL long long. A result of 5000000000 fits the reply but would not fit the argument
      // type.
      long result;
      // The try covers only the business call. Unmarshalling errors above it reach _invoke
      // directly and are not turned into a RecordManagerException reply.
      try {
         result = target.addReservation(_arg_0, p1);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         // A RecordManagerException from the target becomes a declared exception reply: id first,
         // then the exception value.
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // The 64-bit result is written with write_longlong on the normal reply.
      out.write_longlong(result);
      return out;
   }

   /**
    * Reads a 64-bit id, a string value and a 32-bit int in that order, and calls
    * updateReservation.
    */
   private OutputStream updateReservation(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();

      // Unmarshal string argument for p1
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Holds the string argument; the cached String class makes read_value unmarshal it as a
      // value type.
      java.lang.String _arg_1 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p2
      int p2 = (int)in.read_long();
      // The call returns nothing here, so a success produces an empty normal reply.
      try {
         target.updateReservation(p0, _arg_1, p2);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         // Failure path: the id string goes first, then the exception value, on an exception
         // reply.
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      return out;
   }

   /**
    * Reads a 64-bit id followed by a 32-bit int and calls deleteReservation.
    */
   private OutputStream deleteReservation(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();

      // Unmarshal long argument for p1
      int p1 = (int)in.read_long();
      // Only RecordManagerException is turned into an exception reply. Other exceptions from the
      // call propagate to _invoke.
      try {
         target.deleteReservation(p0, p1);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // An empty normal reply tells the client the delete completed.
      return out;
   }

   /**
    * Reads no arguments. It calls getReservationList and returns the string result as a value.
    */
   private OutputStream getReservationList(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {
      java.lang.String result;
      try {
         // The result is assigned inside the try, so it is used below only when the call has
         // returned normally.
         result = target.getReservationList();
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      // The String class is looked up again on the success path, because the failure path returns
      // before reaching this point.
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // The string result goes out as a value type, so a null result can be sent.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads one 64-bit id and returns the string that getChargeOutFromReservation produces for it.
    */
   private OutputStream getChargeOutFromReservation(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();
      java.lang.String result;
      try {
         // A RecordManagerException thrown here skips the normal reply entirely and leaves through
         // the exception reply below.
         result = target.getChargeOutFromReservation(p0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Writes the string result as a value on the normal reply.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads a 64-bit id, a 32-bit int and a string value in that order. It calls
    * convertReservationToChargeOut and returns its 64-bit result.
    */
   private OutputStream convertReservationToChargeOut(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();

      // Unmarshal long argument for p1
      int p1 = (int)in.read_long();

      // Unmarshal string argument for p2
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // The string comes last on the wire here, unlike addReservation where it comes first, so
      // each handler's read order must match its own operation's signature.
      java.lang.String _arg_2 = (java.lang.String) in.read_value( cls );
      long result;
      try {
         // The converted result is only written after the call returns normally, on the reply
         // created below.
         result = target.convertReservationToChargeOut(p0, p1, _arg_2);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // Returned as a 64-bit IDL long long.
      out.write_longlong(result);
      return out;
   }


   /**
    * Reads one 64-bit id and returns the string from getReservationListByUserID.
    */
   private OutputStream getReservationListByUserID(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();
      java.lang.String result;
      try {
         // The single long argument is passed straight through; no range check is applied before
         // the call.
         result = target.getReservationListByUserID(p0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // The string result, possibly null, is written as a value.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads one 64-bit id and returns the string from getReservationListByFilePlanComponentID.
    */
   private OutputStream getReservationListByFilePlanComponentID(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();
      java.lang.String result;
      try {
         // Any RecordManagerException becomes the declared exception reply. Other throwables reach
         // _invoke and become UnknownException.
         result = target.getReservationListByFilePlanComponentID(p0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Sends the string result as a value on the normal reply.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads one 64-bit id and returns the string that getReservationByID produces.
    */
   private OutputStream getReservationByID(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();
      java.lang.String result;
      try {
         // The lookup result is held only until the reply is written below.
         result = target.getReservationByID(p0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Writes the string result as a value type.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads one 64-bit id and sends back the 64-bit id returned by
    * getChargeOutIDForFilePlanComponentID.
    */
   private OutputStream getChargeOutIDForFilePlanComponentID(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();
      long result;
      try {
         // A RecordManagerException from this call becomes an exception reply with the id string
         // followed by the exception value.
         result = target.getChargeOutIDForFilePlanComponentID(p0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // The returned id is written as a 64-bit IDL long long.
      out.write_longlong(result);
      return out;
   }


   /**
    * Reads two 64-bit ids, two string values and a 32-bit int, in that order. It calls passOn and
    * returns a 64-bit result.
    */
   private OutputStream passOn(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();

      // Unmarshal long argument for p1
      long p1 = in.read_longlong();

      // Unmarshal string argument for p2
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // The third argument is a string value; the cached class is re-checked before each string
      // read.
      java.lang.String _arg_2 = (java.lang.String) in.read_value( cls );

      // Unmarshal string argument for p3
      cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // The fourth argument is a second string value, read right after the third.
      java.lang.String _arg_3 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p4
      int p4 = (int)in.read_long();
      long result;
      try {
         // All five arguments are passed in the same order they were read.
         result = target.passOn(p0, p1, _arg_2, _arg_3, p4);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         // The exception value follows the id string already written on the exception reply.
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // The 64-bit result is sent as an IDL long long.
      out.write_longlong(result);
      return out;
   }


   /**
    * Reads a string, a 64-bit value, two more strings and a 32-bit int, in that order, then calls
    * getPassOnFilePlanComponentList.
    */
   private OutputStream getPassOnFilePlanComponentList(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal string argument for p0
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // The first argument is a string value, unlike passOn, which starts with two longs.
      java.lang.String _arg_0 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p1
      long p1 = in.read_longlong();

      // Unmarshal string argument for p2
      cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Third argument, a string value, read after the 64-bit second argument.
      java.lang.String _arg_2 = (java.lang.String) in.read_value( cls );

      // Unmarshal string argument for p3
      cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Fourth argument, a second consecutive string value.
      java.lang.String _arg_3 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p4
      int p4 = (int)in.read_long();
      try {
         // Nothing from this call is kept, so the normal reply below carries no body.
         target.getPassOnFilePlanComponentList(_arg_0, p1, _arg_2, _arg_3, p4);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // The client learns only that the call completed; no data comes back on this path.
      return out;
   }


   /**
    * Reads two string values and a 32-bit int, then calls getPutAwayFilePlanComponentList.
    */
   private OutputStream getPutAwayFilePlanComponentList(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal string argument for p0
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      java.lang.String _arg_0 = (java.lang.String) in.read_value( cls );

      // Unmarshal string argument for p1
      cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Second string value, read immediately after the first.
      java.lang.String _arg_1 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p2
      int p2 = (int)in.read_long();
      try {
         // As with the pass-on list call, nothing from the call is written back.
         target.getPutAwayFilePlanComponentList(_arg_0, _arg_1, p2);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // Sends an empty normal reply on success.
      return out;
   }


   /**
    * Reads a string value and a 32-bit int, calls addChargeOut and returns its 64-bit result; the
    * same wire layout as addReservation.
    */
   private OutputStream addChargeOut(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal string argument for p0
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      java.lang.String _arg_0 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p1
      int p1 = (int)in.read_long();
      long result;
      try {
         // The try holds only the business call; the arguments were already read above.
         result = target.addChargeOut(_arg_0, p1);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // Returned as a 64-bit IDL long long.
      out.write_longlong(result);
      return out;
   }


   /**
    * Reads a 64-bit id, a string value and a 32-bit int, then calls putAway.
    */
   private OutputStream putAway(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();

      // Unmarshal string argument for p1
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Second argument: a string value between the two numeric ones.
      java.lang.String _arg_1 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p2
      int p2 = (int)in.read_long();
      try {
         // A normal return leads to an empty reply below.
         target.putAway(p0, _arg_1, p2);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         // The exception value is written after its repository id.
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      return out;
   }


   /**
    * Reads a 64-bit id, a string value and a 32-bit int, then calls updateChargeOut; the same
    * layout as updateReservation.
    */
   private OutputStream updateChargeOut(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();

      // Unmarshal string argument for p1
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      java.lang.String _arg_1 = (java.lang.String) in.read_value( cls );

      // Unmarshal long argument for p2
      int p2 = (int)in.read_long();
      try {
         // All three arguments are passed in read order.
         target.updateChargeOut(p0, _arg_1, p2);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // An empty normal reply signals the update succeeded.
      return out;
   }


   /**
    * Reads a 64-bit id and a 32-bit int, then calls deleteChargeOut.
    */
   private OutputStream deleteChargeOut(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();

      // Unmarshal long argument for p1
      int p1 = (int)in.read_long();
      try {
         // Only RecordManagerException is mapped to an exception reply here.
         target.deleteChargeOut(p0, p1);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // An empty normal reply signals the delete succeeded.
      return out;
   }


   /**
    * Reads no arguments and returns the string from getChargeOutList.
    */
   private OutputStream getChargeOutList(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {
      java.lang.String result;
      try {
         // Assigned inside the try; the failure path returns before result is read.
         result = target.getChargeOutList();
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Writes the list string as a value, so null can pass.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads one 64-bit id and returns the string from getChargeOutListByUserID.
    */
   private OutputStream getChargeOutListByUserID(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();
      java.lang.String result;
      try {
         // The id is passed through unchanged.
         result = target.getChargeOutListByUserID(p0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Writes the string result as a value on the normal reply.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads one 64-bit id and returns the string from getChargeOutByID.
    */
   private OutputStream getChargeOutByID(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();
      java.lang.String result;
      try {
         // A RecordManagerException thrown here produces the exception reply instead of this
         // string.
         result = target.getChargeOutByID(p0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Writes the string result as a value type.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads one string value, calls purgeChargeOutHistory and returns its 64-bit result.
    */
   private OutputStream purgeChargeOutHistory(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal string argument for p0
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // The only argument is a string value, so it may arrive as null.
      java.lang.String _arg_0 = (java.lang.String) in.read_value( cls );
      long result;
      try {
         // The long result is written only after a normal return.
         result = target.purgeChargeOutHistory(_arg_0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // Returned as a 64-bit IDL long long.
      out.write_longlong(result);
      return out;
   }


   /**
    * Reads one 64-bit id and returns the string from getChargeOutHistoryList.
    */
   private OutputStream getChargeOutHistoryList(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal long argument for p0
      long p0 = in.read_longlong();
      java.lang.String result;
      try {
         // The result is held only until the reply below is built.
         result = target.getChargeOutHistoryList(p0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         Class cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      // Writes the string result as a value.
      out.write_value(result, cls);
      return out;
   }


   /**
    * Reads one string value and calls deleteChargeOutHistoryList.
    */
   private OutputStream deleteChargeOutHistoryList(org.omg.CORBA_2_3.portable.InputStream in,
                                            ResponseHandler reply) throws Throwable
   {

      // Unmarshal string argument for p0
      Class cls = stringClass;
      if (cls == null) {
         try {
            cls = stringClass = Class.forName("java.lang.String");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
      }
      java.lang.String _arg_0 = (java.lang.String) in.read_value( cls );
      try {
         // A normal return leads to an empty reply below.
         target.deleteChargeOutHistoryList(_arg_0);
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex){
         org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
         String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
         out.write_string(id);
         cls = recordManagerExceptionClass;
         if (cls == null) {
            try {
               cls = recordManagerExceptionClass = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
         }
         // The exception value follows its id string, in the same order as every other exception
         // reply here.
         out.write_value(ex, cls);
         return out;
      }

      // Marshal return value, if any
      OutputStream out = reply.createReply();
      // An empty normal reply signals the history delete completed.
      return out;
   }



}
