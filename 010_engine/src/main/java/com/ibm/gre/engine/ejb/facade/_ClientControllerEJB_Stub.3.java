package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client stub for ClientControllerEJB. Each getter tries a local shortcut first and otherwise
 * invokes the remote call and maps its errors.
 */
public class _ClientControllerEJB_Stub extends Stub
    implements ClientControllerEJB {
  /**
   * These cache Class objects loaded on first use. Unsynchronized filling is harmless because
   * concurrent forName calls for the same name return the same Class.
   */
  static Class class$4;
  static Class class$7;
  static Class class$8;
  static Class class$10;
  static Class class$11;
  static Class class$12;

  public FilePlanComponentControllerEJB getFilePlanComponentController()
      throws RecordManagerException, RemoteException {
    try {
      // Util.isLocal is true only when the servant lives in this JVM's ORB. In that case the call
      // skips marshalling but must still copy values to keep by-value semantics.
      if (Util.isLocal(this)) {
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        // Each successful preinvoke must be paired with _servant_postinvoke, which the finally
        // below guarantees even when the servant throws.
        ServantObject servantObject = this._servant_preinvoke(
            "getFilePlanComponentController", class$8);

        // A null servant means the local shortcut is unavailable, so the whole call restarts from
        // the top and is re-dispatched.
        if (servantObject == null) {
          return getFilePlanComponentController();
        }

        try {
          // The result is copied through the ORB so the caller never shares an object with the
          // servant, just as a remote call would behave. For a remote interface the copy is a
          // reference.
          Object object =
              Util.copyObject(
                  ((ClientControllerEJB) servantObject.servant)
                      .getFilePlanComponentController(),
                  this._orb());
          return (FilePlanComponentControllerEJB)
              object;
        } catch (Throwable throwable) {
          // Thrown objects are copied too, so the caller cannot alter the servant's instance. Only
          // RecordManagerException passes through as itself, and everything else is wrapped by
          // Util.wrapException.
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          // This stays null if _request or _invoke fails before a reply exists. _releaseReply
          // accepts null, so the finally block is valid on every path.
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getFilePlanComponentController", true);

            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // read_Object needs the interface class so the ORB can produce a stub that implements
            // it, which makes the cast below succeed.
            if (class$10 == null) {
              try {
                class$10 = Class
                    .forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            org.omg.CORBA.Object object =
                input
                    .read_Object(class$10);

            return (FilePlanComponentControllerEJB)
                object;
          } catch (ApplicationException exception) {
            // The reply stream of an ApplicationException starts with the repository id, so the id
            // must be read before the exception body.
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            // This must match the repository id the server writes exactly. Any other id, including
            // a spelling difference, ends in UnexpectedException carrying that id.
            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            // RemarshalException means the ORB wants the request sent again, for example after a
            // location forward. The call therefore recurses and rebuilds the request.
            return this.getFilePlanComponentController();
          } finally {
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          // CORBA system exceptions are turned into RemoteException subclasses so callers see only
          // the declared throws types.
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      // Every Throwable from either path, including the mapped RemoteException, passes through
      // rethrow$.
      throw rethrow$(thrown);
    }
  }

  public String getQueryControllerAsString()
      throws RecordManagerException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        ServantObject servantObject = this._servant_preinvoke(
            "getQueryControllerAsString", class$8);

        if (servantObject == null) {
          return getQueryControllerAsString();
        }

        try {
          // Unlike the other getters, the result is returned without Util.copyObject. String is
          // immutable, so sharing the instance cannot leak changes.
          String result =
              ((ClientControllerEJB) servantObject.servant)
                  .getQueryControllerAsString();
          return result;
        } catch (Throwable throwable) {
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getQueryControllerAsString", true);

            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // The reply is read as a value type, not an object reference, because this method
            // returns a String rather than a remote interface.
            if (class$4 == null) {
              try {
                class$4 = Class
                    .forName("java.lang.String");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            String result = (String)
                input
                    .read_value(class$4);

            return result;
          } catch (ApplicationException exception) {
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            return this.getQueryControllerAsString();
          } finally {
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public ConfigurationControllerEJB getConfigurationController()
      throws RecordManagerException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        ServantObject servantObject = this._servant_preinvoke(
            "getConfigurationController", class$8);

        if (servantObject == null) {
          return getConfigurationController();
        }

        try {
          Object object =
              Util.copyObject(
                  ((ClientControllerEJB) servantObject.servant)
                      .getConfigurationController(),
                  this._orb());
          return (ConfigurationControllerEJB)
              object;
        } catch (Throwable throwable) {
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getConfigurationController", true);

            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // This follows the same pattern as the other getters, but the reply is narrowed to
            // ConfigurationControllerEJB.
            if (class$11 == null) {
              try {
                class$11 = Class
                    .forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            org.omg.CORBA.Object object =
                input
                    .read_Object(class$11);

            return (ConfigurationControllerEJB)
                object;
          } catch (ApplicationException exception) {
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            return this.getConfigurationController();
          } finally {
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  public FilePlanDesignControllerEJB getFilePlanDesignController()
      throws RecordManagerException, RemoteException {
    try {
      if (Util.isLocal(this)) {
        if (class$8 == null) {
          try {
            class$8 = Class
                .forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
          } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
          }
        }

        ServantObject servantObject = this._servant_preinvoke(
            "getFilePlanDesignController", class$8);

        if (servantObject == null) {
          return getFilePlanDesignController();
        }

        try {
          Object object =
              Util.copyObject(
                  ((ClientControllerEJB) servantObject.servant)
                      .getFilePlanDesignController(),
                  this._orb());
          return (FilePlanDesignControllerEJB)
              object;
        } catch (Throwable throwable) {
          Throwable copyThrowable = (Throwable)
              Util.copyObject(throwable, this._orb());

          if (copyThrowable instanceof RecordManagerException) {
            throw (RecordManagerException) copyThrowable;
          } else {
            throw Util.wrapException(copyThrowable);
          }
        } finally {
          this._servant_postinvoke(servantObject);
        }
      } else {
        try {
          org.omg.CORBA_2_3.portable.InputStream input = null;

          try {
            org.omg.CORBA.portable.OutputStream output =
                this
                    ._request(
                        "getFilePlanDesignController", true);

            input = (org.omg.CORBA_2_3.portable.InputStream) this
                ._invoke(output);
            // This follows the same pattern as the other getters, but the reply is narrowed to
            // FilePlanDesignControllerEJB.
            if (class$12 == null) {
              try {
                class$12 = Class
                    .forName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB");
              } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
              }
            }
            org.omg.CORBA.Object object =
                input
                    .read_Object(class$12);

            return (FilePlanDesignControllerEJB)
                object;
          } catch (ApplicationException exception) {
            input = (org.omg.CORBA_2_3.portable.InputStream) exception
                .getInputStream();

            String id = input.read_string();

            if (id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              if (class$7 == null) {
                try {
                  class$7 = Class
                      .forName("com.ibm.gre.engine.util.RecordManagerException");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
              }
              throw (RecordManagerException) input
                  .read_value(class$7);
            } else {
              throw new UnexpectedException(id);
            }
          } catch (RemarshalException e) {
            return this.getFilePlanDesignController();
          } finally {
            this._releaseReply(input);
          }
        } catch (SystemException e) {
          throw Util.mapSystemException(e);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

}
