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
 * Client stub for FilePlanComponentControllerEJB over RMI-IIOP. Each method calls the servant
 * directly when it is in the same process and otherwise marshals a request, so both paths must
 * keep the same argument order and exception mapping.
 */
public class _FilePlanComponentControllerEJB_Stub extends Stub implements FilePlanComponentControllerEJB {

  public long getDescendentsCount(long filePlanComponentId, long recursiveLevels) throws RecordManagerException, RemoteException {

    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("getDescendentsCount", FilePlanComponentControllerEJB.class);
      if (servantObject == null) {
        // No servant was handed out, so the call re-enters this method and checks locality again.
        // It keeps doing so only while isLocal stays true.
        return getDescendentsCount(filePlanComponentId, recursiveLevels);
      }
      // local optimization path
      try {
        // The arguments are primitives and so need no copying to keep by-value semantics.
        return ((FilePlanComponentControllerEJB) servantObject.servant).getDescendentsCount(filePlanComponentId, recursiveLevels);
      } catch (Throwable ex) {
        // Copy the exception before handing it to the caller
        ex = (Throwable) Util.copyObject(ex, _orb());
        // RecordManagerException is the only checked application exception the interface declares,
        // so it is rethrown as is.
        if (ex instanceof RecordManagerException) {
          throw (RecordManagerException) ex;
        } else {
          // Everything else, including RemoteException from the servant, goes through
          // wrapException, which returns the client-side form to be thrown.
          throw Util.wrapException(ex);
        }
      } finally {
        // Release servant
        _servant_postinvoke(servantObject);
      }
    } else {

      try {
        //  Obtain an OutputStream instance with a request.
        OutputStream _os = null;
        org.omg.CORBA_2_3.portable.InputStream _is = null;

        // This loop is left only by a return or a throw. A RemarshalException starts over with a
        // fresh request and writes every argument again.
        while (true) {
          try {
            // The true flag asks for a reply. The write order below must match the order the
            // server reads in.
            _os = (OutputStream) _request("getDescendentsCount", true);
            // A Java long goes on the wire as a 64-bit IDL long long.
            _os.write_longlong(filePlanComponentId);
            _os.write_longlong(recursiveLevels);

            //  Finish up the request.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

            // Read the reply from the Input stream object
            return _is.read_longlong();
          } catch (ApplicationException ex) {
            // Read the exception from the Input stream object
            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = _is.read_string();
            // The comparison is exact, so it must match the repository ID the server writes. Any
            // other ID becomes an UnexpectedException naming it.
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (RecordManagerException) _is.read_value(RecordManagerException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException r) {
            // retry the request
          } finally {
            // This runs on every exit from an attempt, including the retry path, so each reply
            // stream is released before the next request.
            _releaseReply(_is);
          }
        }
      } catch (SystemException ex) {
        // Translate to an appropriate Java Remote exception and throw.
        throw Util.mapSystemException(ex);
      }
    }
  }

  public int isFilePlanComponentDeleteAllowed(long filePlanComponentId) throws RecordManagerException, RemoteException {

    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("isFilePlanComponentDeleteAllowed", FilePlanComponentControllerEJB.class);
      if (servantObject == null) {
        return isFilePlanComponentDeleteAllowed(filePlanComponentId);
      }
      // local optimization path
      try {
        return ((FilePlanComponentControllerEJB) servantObject.servant).isFilePlanComponentDeleteAllowed(filePlanComponentId);
      } catch (Throwable ex) {
        // Copy the exception before handing it to the caller
        ex = (Throwable) Util.copyObject(ex, _orb());
        if (ex instanceof RecordManagerException) {
          throw (RecordManagerException) ex;
        } else {
          throw Util.wrapException(ex);
        }
      } finally {
        // Release servant
        _servant_postinvoke(servantObject);
      }
    } else {

      try {
        //  Obtain an OutputStream instance with a request.
        OutputStream _os = null;
        org.omg.CORBA_2_3.portable.InputStream _is = null;

        while (true) {
          try {
            _os = (OutputStream) _request("isFilePlanComponentDeleteAllowed", true);
            _os.write_longlong(filePlanComponentId);

            //  Finish up the request.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

            // Read the reply from the Input stream object
            return _is.read_long();
          } catch (ApplicationException ex) {
            // Read the exception from the Input stream object
            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = _is.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (RecordManagerException) _is.read_value(RecordManagerException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException r) {
            // retry the request
          } finally {
            _releaseReply(_is);
          }
        }
      } catch (SystemException ex) {
        // Translate to an appropriate Java Remote exception and throw.
        throw Util.mapSystemException(ex);
      }
    }
  }

  public long addFilePlanComponentToFullPath(long parentFilePlanComponentId, String fullPath, String lexicon, int columnTypeId) throws RecordManagerException, RemoteException {

    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("addFilePlanComponentToFullPath", FilePlanComponentControllerEJB.class);
      if (servantObject == null) {
        return addFilePlanComponentToFullPath(parentFilePlanComponentId, fullPath, lexicon, columnTypeId);
      }
      // local optimization path
      try {
        // Strings are immutable and the other arguments are primitives, so they are passed without
        // copying.
        return ((FilePlanComponentControllerEJB) servantObject.servant).addFilePlanComponentToFullPath(parentFilePlanComponentId, fullPath, lexicon, columnTypeId);
      } catch (Throwable ex) {
        // Copy the exception before handing it to the caller
        ex = (Throwable) Util.copyObject(ex, _orb());
        if (ex instanceof RecordManagerException) {
          throw (RecordManagerException) ex;
        } else {
          throw Util.wrapException(ex);
        }
      } finally {
        // Release servant
        _servant_postinvoke(servantObject);
      }
    } else {

      try {
        //  Obtain an OutputStream instance with a request.
        org.omg.CORBA_2_3.portable.OutputStream _os = null;
        org.omg.CORBA_2_3.portable.InputStream _is = null;

        while (true) {
          try {
            _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("addFilePlanComponentToFullPath", true);
            _os.write_longlong(parentFilePlanComponentId);
            // Strings are written as values, the form RMI-IIOP uses for java.lang.String, which
            // can carry null. The same applies to lexicon below.
            _os.write_value(fullPath, String.class);
            _os.write_value(lexicon, String.class);
            // An int goes on the wire as a 32-bit IDL long, not a long long.
            _os.write_long(columnTypeId);

            //  Finish up the request.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

            // Read the reply from the Input stream object
            return _is.read_longlong();
          } catch (ApplicationException ex) {
            // Read the exception from the Input stream object
            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = _is.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (RecordManagerException) _is.read_value(RecordManagerException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException r) {
            // retry the request
          } finally {
            _releaseReply(_is);
          }
        }
      } catch (SystemException ex) {
        // Translate to an appropriate Java Remote exception and throw.
        throw Util.mapSystemException(ex);
      }
    }
  }

  public long addFilePlanComponentToPartition(long parentFilePlanComponentId, String lexicon, long partitionId, long userDefinedNodeTypeId) throws RecordManagerException, RemoteException {

    if (Util.isLocal(this)) {
      ServantObject servantObject = _servant_preinvoke("addFilePlanComponentToPartition", FilePlanComponentControllerEJB.class);
      if (servantObject == null) {
        return addFilePlanComponentToPartition(parentFilePlanComponentId, lexicon, partitionId, userDefinedNodeTypeId);
      }
      // local optimization path
      try {
        return ((FilePlanComponentControllerEJB) servantObject.servant).addFilePlanComponentToPartition(parentFilePlanComponentId, lexicon, partitionId, userDefinedNodeTypeId);
      } catch (Throwable ex) {
        // Copy the exception before handing it to the caller
        ex = (Throwable) Util.copyObject(ex, _orb());
        if (ex instanceof RecordManagerException) {
          throw (RecordManagerException) ex;
        } else {
          throw Util.wrapException(ex);
        }
      } finally {
        // Release servant
        _servant_postinvoke(servantObject);
      }
    } else {

      try {
        //  Obtain an OutputStream instance with a request.
        org.omg.CORBA_2_3.portable.OutputStream _os = null;
        org.omg.CORBA_2_3.portable.InputStream _is = null;

        while (true) {
          try {
            _os = (org.omg.CORBA_2_3.portable.OutputStream) _request("addFilePlanComponentToPartition", true);
            _os.write_longlong(parentFilePlanComponentId);
            _os.write_value(lexicon, String.class);
            // Both ids are 64-bit values and must stay in this order after lexicon.
            _os.write_longlong(partitionId);
            _os.write_longlong(userDefinedNodeTypeId);

            //  Finish up the request.
            _is = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_os);

            // Read the reply from the Input stream object
            return _is.read_longlong();
          } catch (ApplicationException ex) {
            // Read the exception from the Input stream object
            _is = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();
            String _id = _is.read_string();
            if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
              throw (RecordManagerException) _is.read_value(RecordManagerException.class);
            } else {
              throw new UnexpectedException(_id);
            }
          } catch (RemarshalException r) {
            // retry the request
          } finally {
            _releaseReply(_is);
          }
        }
      } catch (SystemException ex) {
        // Translate to an appropriate Java Remote exception and throw.
        throw Util.mapSystemException(ex);
      }
    }
  }
}
