package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ClientControllerEJB. Each method either marshals the call through the ORB or,
 * when the servant is in this JVM, calls it directly, copying only exceptions.
 */
public class _ClientControllerEJB_Stub extends javax.rmi.CORBA.Stub
    implements com.ibm.gre.engine.ejb.facade.ClientControllerEJB {
  // Lazily cached class objects used for value (un)marshalling and servant lookup
  static Class class$4;
  static Class class$7;
  static Class class$8;

  /**
   *  Returns the LifeCycle design controller represented as String
   *
   *@return  LifeCycle design controller
   *@exception  RecordManagerException  if there is a problem with design
   controller retrieval
   *@exception  RemoteException  if there is a communication problem
   */
  public java.lang.String getLifeCycleDesignControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
    try {
      // A local servant skips marshalling and is called through _servant_preinvoke; otherwise the
      // call goes out as a request.
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            // The true flag makes this a two-way call, so _invoke waits for and returns the reply
            // stream.
            org.omg.CORBA.portable.OutputStream $out = _request(
                "getLifeCycleDesignControllerAsString", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            // Strings are read with read_value, which needs the CORBA_2_3 stream type; a null
            // String can come back as the result.
            return (java.lang.String) $in.read_value(
                (class$4 == null
                ? (class$4 = java.lang.String.class)
                 : class$4));
          } catch (ApplicationException ex) {
            // The reply for a user exception starts with its repository ID, which must be read
            // before the exception value.
            $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = $in.read_string();
            // Only this repository ID is turned into RecordManagerException; any other ID ends in
            // UnexpectedException carrying that ID.
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (com.ibm.gre.engine.util.RecordManagerException) $in.read_value(
                  (class$7 == null
                  ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class)
                   : class$7));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException ex) {
            // The ORB asked for the request to be sent again, so the whole call is retried. The
            // retry is not bounded if the ORB keeps asking.
            return getLifeCycleDesignControllerAsString();
          } finally {
            // $in is still null if _request or _invoke threw; it is passed on as is.
            _releaseReply($in);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions reach the caller as mapped RemoteException subclasses,
          // matching the declared throws clause.
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getLifeCycleDesignControllerAsString",
            (class$8 == null
            ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class)
             : class$8));
        // A null ServantObject means the servant cannot be used locally right now. The retry
        // checks isLocal again and may take the remote path.
        if (_so == null) {
          return getLifeCycleDesignControllerAsString();
        } try {
          return ((ClientControllerEJB) _so.servant).getLifeCycleDesignControllerAsString();
        } catch (Throwable ex) {
          // The exception is copied through the ORB so the caller gets its own object, as it would
          // from a remote reply. The returned String is not copied.
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          }
          // Throwables other than RecordManagerException are converted by Util.wrapException, so
          // callers see a remote-style error.
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          // Runs after every successful _servant_preinvoke, including when the servant throws.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable ex) {
      // Every Throwable from either path, including the declared ones, is passed through rethrow$
      // before it leaves the method.
      throw rethrow$(ex);
    }
  }


  /**
   *  Returns the Template controller represented as String
   *
   *@return  Template controller
   *@exception  RecordManagerException  if there is a problem with template
   controller retrieval
   *@exception  RemoteException  if there is a communication problem
   */
  public java.lang.String getTemplateControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
    try {
      // Same remote and local handling as getLifeCycleDesignControllerAsString, differing only in
      // the operation name.
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            org.omg.CORBA.portable.OutputStream $out = _request(
                "getTemplateControllerAsString", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            return (java.lang.String) $in.read_value(
                (class$4 == null
                ? (class$4 = java.lang.String.class)
                 : class$4));
          } catch (ApplicationException ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = $in.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (com.ibm.gre.engine.util.RecordManagerException) $in.read_value(
                  (class$7 == null
                  ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class)
                   : class$7));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException ex) {
            return getTemplateControllerAsString();
          } finally {
            _releaseReply($in);
          }
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getTemplateControllerAsString",
            (class$8 == null
            ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class)
             : class$8));
        if (_so == null) {
          return getTemplateControllerAsString();
        } try {
          return ((ClientControllerEJB) _so.servant).getTemplateControllerAsString();
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          }
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }


  /**
   *  Returns the Records operations controller represented as String
   *
   *@return  Records operations controller
   *@exception  RecordManagerException  if there is a problem with records
   operations controller retrieval
   *@exception  RemoteException  if there is a communication problem
   */
  public java.lang.String getRecordsOperationsControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
    try {
      // Same remote and local handling as getLifeCycleDesignControllerAsString, differing only in
      // the operation name.
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            org.omg.CORBA.portable.OutputStream $out = _request(
                "getRecordsOperationsControllerAsString", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            return (java.lang.String) $in.read_value(
                (class$4 == null
                ? (class$4 = java.lang.String.class)
                 : class$4));
          } catch (ApplicationException ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = $in.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (com.ibm.gre.engine.util.RecordManagerException) $in.read_value(
                  (class$7 == null
                  ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class)
                   : class$7));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException ex) {
            return getRecordsOperationsControllerAsString();
          } finally {
            _releaseReply($in);
          }
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getRecordsOperationsControllerAsString",
            (class$8 == null
            ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class)
             : class$8));
        if (_so == null) {
          return getRecordsOperationsControllerAsString();
        } try {
          return ((ClientControllerEJB) _so.servant).getRecordsOperationsControllerAsString();
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          }
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }


  /**
   *  Returns the file plan design controller represented as String
   *
   *@return  FilePlan design controller
   *@exception  RecordManagerException  if there is a problem with design
   controller retrieval
   *@exception  RemoteException  if there is a communication problem
   */
  public java.lang.String getFilePlanDesignControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
    try {
      // Same remote and local handling as getLifeCycleDesignControllerAsString, differing only in
      // the operation name.
      if (!javax.rmi.CORBA.Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream $in = null;
          try {
            org.omg.CORBA.portable.OutputStream $out = _request(
                "getFilePlanDesignControllerAsString", true);
            $in = (org.omg.CORBA_2_3.portable.InputStream) _invoke($out);
            return (java.lang.String) $in.read_value(
                (class$4 == null
                ? (class$4 = java.lang.String.class)
                 : class$4));
          } catch (ApplicationException ex) {
            $in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = $in.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (com.ibm.gre.engine.util.RecordManagerException) $in.read_value(
                  (class$7 == null
                  ? (class$7 = com.ibm.gre.engine.util.RecordManagerException.class)
                   : class$7));
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException ex) {
            return getFilePlanDesignControllerAsString();
          } finally {
            _releaseReply($in);
          }
        } catch (SystemException ex) {
          throw javax.rmi.CORBA.Util.mapSystemException(ex);
        }
      } else {
        ServantObject _so = _servant_preinvoke("getFilePlanDesignControllerAsString",
            (class$8 == null
            ? (class$8 = com.ibm.gre.engine.ejb.facade.ClientControllerEJB.class)
             : class$8));
        if (_so == null) {
          return getFilePlanDesignControllerAsString();
        } try {
          return ((ClientControllerEJB) _so.servant).getFilePlanDesignControllerAsString();
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) javax.rmi.CORBA.Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException) {
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          }
          throw javax.rmi.CORBA.Util.wrapException(exCopy);
        } finally {
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable ex) {
      throw rethrow$(ex);
    }
  }


}
