package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * RMI-IIOP client stub for ClientControllerEJB. Each method either marshals a request to a remote
 * servant or, when the servant lives in the same ORB, calls it directly. Both paths give the
 * caller the same by-value semantics and the same exception types.
 */
public class _ClientControllerEJB_Stub extends Stub implements ClientControllerEJB {

  // Lazily resolved classes used for unmarshalling and local dispatch.
  static Class class$4;
  static Class class$7;
  static Class class$8;
  static Class class$11;
  static Class class$12;
  static Class class$13;

  public String getQueryControllerAsString()
      throws RecordManagerException, RemoteException {
    try {
      // Util.isLocal picks the path. True means the servant is co-located, so no request is sent.
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
          try {
            // The second argument true asks for a reply, so _invoke waits for the result or an
            // exception.
            OutputStream _out_stream = _request("getQueryControllerAsString", true);
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out_stream);
            // Each Class is looked up once and cached in a static field. Two threads racing here
            // both store the same Class, so no lock is needed.
            if (class$4 == null) {
              try {
                class$4 = Class.forName("java.lang.String");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // The String comes back as a value type, so read_value is used, not read_Object.
            return (java.lang.String) _in_stream.read_value(class$4);
          } catch (ApplicationException _ex) {
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            // The reply carries the repository id first, before the exception body. That id
            // decides how the rest of the stream is read.
            String _id = _in_stream.read_string();
            // This must match, character for character, the id the server writes. Any other id
            // surfaces as UnexpectedException rather than RecordManagerException.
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
            // The ORB signals that the request must be sent again, for example after a location
            // forward. The whole call is repeated from the top, with no limit on repeats.
            return getQueryControllerAsString();
          } finally {
            // This runs on every exit, including when _invoke threw and _in_stream is still null.
            _releaseReply(_in_stream);
          }
        } catch (SystemException ex) {
          // CORBA system exceptions become RemoteException subtypes, so callers only see the
          // declared checked types.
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
        // Returns null when the servant cannot be used in-process for this call. The method then
        // calls itself, which re-checks isLocal and may fall back to a remote request.
        ServantObject _so = _servant_preinvoke("getQueryControllerAsString", class$8);
        if (_so == null)
          return getQueryControllerAsString();
        try {
          // A String is immutable, so handing back the servant's own instance needs no copy,
          // unlike the other return values.
          return ((ClientControllerEJB) _so.servant)
              .getQueryControllerAsString();
        } catch (Throwable ex) {
          // The exception is copied through the ORB so the caller never shares the servant's
          // instance. This mirrors what a remote call would deliver.
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
          if (exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
            throw (com.ibm.gre.engine.util.RecordManagerException) exCopy;
          // Anything other than the declared application exception is turned into a
          // RemoteException by the RMI-IIOP utility.
          throw Util.wrapException(exCopy);
        } finally {
          // _servant_postinvoke must pair with every _servant_preinvoke that returned non-null,
          // including when the servant threw.
          _servant_postinvoke(_so);
        }
      }
    } catch (Throwable undeclared$) {
      // rethrows the caught throwable unchanged
      throw rethrow$(undeclared$);
    }
  }

  public ConfigurationControllerEJB getConfigurationController()
      throws RecordManagerException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
          try {
            OutputStream _out_stream = _request("getConfigurationController", true);
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out_stream);
            if (class$11 == null) {
              try {
                class$11 = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            // read_Object with the expected interface yields a typed remote reference to the
            // controller, not a copy of it.
            return (com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB) _in_stream
                .read_Object(class$11);
          } catch (ApplicationException _ex) {
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in_stream.read_string();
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
            return getConfigurationController();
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
        ServantObject _so = _servant_preinvoke("getConfigurationController", class$8);
        if (_so == null)
          return getConfigurationController();
        try {
          // The result is copied through the ORB, so a co-located caller sees the same
          // pass-by-value result as a remote one.
          return (com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB) Util
              .copyObject(((ClientControllerEJB) _so.servant)
                  .getConfigurationController(), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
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

  public FilePlanDesignControllerEJB getFilePlanDesignController()
      throws RecordManagerException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
          try {
            OutputStream _out_stream = _request("getFilePlanDesignController", true);
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out_stream);
            if (class$12 == null) {
              try {
                class$12 = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            return (com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB) _in_stream
                .read_Object(class$12);
          } catch (ApplicationException _ex) {
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in_stream.read_string();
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
        ServantObject _so = _servant_preinvoke("getFilePlanDesignController", class$8);
        if (_so == null)
          return getFilePlanDesignController();
        try {
          return (com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB) Util
              .copyObject(((ClientControllerEJB) _so.servant)
                  .getFilePlanDesignController(), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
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

  public ComponentDesignControllerEJB getComponentDesignController()
      throws RecordManagerException, RemoteException {
    try {
      if (!Util.isLocal(this)) {
        try {
          org.omg.CORBA_2_3.portable.InputStream _in_stream = null;
          try {
            OutputStream _out_stream = _request("getComponentDesignController", true);
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) this._invoke(_out_stream);
            if (class$13 == null) {
              try {
                class$13 = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            return (com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB) _in_stream
                .read_Object(class$13);
          } catch (ApplicationException _ex) {
            _in_stream =
                (org.omg.CORBA_2_3.portable.InputStream) _ex.getInputStream();
            String _id = _in_stream.read_string();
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
        ServantObject _so = _servant_preinvoke("getComponentDesignController", class$8);
        if (_so == null)
          return getComponentDesignController();
        try {
          return (com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB) Util
              .copyObject(((ClientControllerEJB) _so.servant)
                  .getComponentDesignController(), _orb());
        } catch (Throwable ex) {
          Throwable exCopy = (Throwable) Util.copyObject(ex, _orb());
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

}
