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
import org.omg.CORBA_2_3.portable.InputStream;

// Client stub for the life cycle design controller. It holds the calls that change and read life
// cycle management code phase permissions and the code looked up by name. Each call uses the local
// servant when the stub is local and a remote invocation otherwise.
public class _LifeCycleDesignControllerEJB_Stub extends Stub implements LifeCycleDesignControllerEJB {

    public void changeLifeCycleManagementCodePhasePermissionList(long codePhaseId, String permissionList)
            throws RecordManagerException, RemoteException {
        InputStream inputStream = null;
        if (Util.isLocal(this)) {
            ServantObject servantObject =
                    _servant_preinvoke("changeLifeCycleManagementCodePhasePermissionList", LifeCycleDesignControllerEJB.class);

            // A null servant means the local call cannot go ahead here, so the method starts over
            // and checks isLocal again, which may now choose the remote path.
            if (servantObject == null) {
                changeLifeCycleManagementCodePhasePermissionList(codePhaseId, permissionList);
                return;
            }
            try {
                ((LifeCycleDesignControllerEJB) servantObject.servant).changeLifeCycleManagementCodePhasePermissionList(codePhaseId, permissionList);
                return;
            } catch (Throwable throwable) {
                // The exception is copied before rethrowing so the caller gets its own copy, as it
                // would from a remote call, rather than the object the servant threw.
                Throwable throwable2 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable2 instanceof RecordManagerException) {
                    throw (RecordManagerException) throwable2;
                } else {
                    throw Util.wrapException(throwable2);
                }
            } finally {
                // Every successful preinvoke must be matched by this postinvoke, whether the
                // servant returned or threw.
                _servant_postinvoke(servantObject);
            }
        } else {
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("changeLifeCycleManagementCodePhasePermissionList", true);
                    // Arguments must be written in the same order and with the same types the
                    // server reads them: a 64-bit id, then the list as a String value type.
                    outputStream.write_longlong(codePhaseId);
                    outputStream.write_value(permissionList, String.class);
                    // Nothing is read back on success, so inputStream stays null unless an
                    // application exception supplies a reply stream.
                    _invoke(outputStream);
                    return;
                } catch (ApplicationException applicationException) {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String applicationException_id = inputStream.read_string();
                    // Only this exact repository id is turned back into a RecordManagerException;
                    // any other declared exception id reaches the caller as an UnexpectedException
                    // carrying that id.
                    if (applicationException_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(RecordManagerException.class);
                    } else {
                        throw new UnexpectedException(applicationException_id);
                    }
                } catch (RemarshalException remarshalException) {
                    // A RemarshalException asks for the request to be sent again, so the whole
                    // call restarts, including the local or remote check.
                    changeLifeCycleManagementCodePhasePermissionList(codePhaseId, permissionList);
                    return;
                } finally {
                    // Releases whatever reply stream was read, on success, on exception and on
                    // retry alike.
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                // CORBA system errors are turned into the RemoteException family that the
                // interface declares.
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Returns the permission list stored for the given code phase id, read as a String value type
     * so the reply may carry null.
     */
    public String getLifeCycleManagementCodePhasePermissionList(long codePhaseId) throws RecordManagerException, RemoteException {
        InputStream inputStream = null;
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("getLifeCycleManagementCodePhasePermissionList", LifeCycleDesignControllerEJB.class);

            if (servantObject == null) {
                return getLifeCycleManagementCodePhasePermissionList(codePhaseId);
            }
            try {
                return ((LifeCycleDesignControllerEJB) servantObject.servant).getLifeCycleManagementCodePhasePermissionList(codePhaseId);
            } catch (Throwable throwable) {
                Throwable throwable2 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable2 instanceof RecordManagerException) {
                    throw (RecordManagerException) throwable2;
                } else {
                    throw Util.wrapException(throwable2);
                }
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else {
            try {
                try {
                    OutputStream outputStream = _request("getLifeCycleManagementCodePhasePermissionList", true);
                    outputStream.write_longlong(codePhaseId);
                    // Here the reply stream is kept so the finally block releases it after the
                    // result is read.
                    inputStream = (InputStream) _invoke(outputStream);
                    return (String) inputStream.read_value(String.class);
                } catch (ApplicationException applicationException) {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String applicationException_id = inputStream.read_string();
                    if (applicationException_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(RecordManagerException.class);
                    } else {
                        throw new UnexpectedException(applicationException_id);
                    }
                } catch (RemarshalException remarshalException) {
                    return getLifeCycleManagementCodePhasePermissionList(codePhaseId);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }

    /**
     * Looks up a life cycle management code by its name; the name travels as a String value type
     * in both directions.
     */
    public String getLifeCycleManagementCodeByName(String lifeCycleManagementCodeName) throws RecordManagerException, RemoteException {
        InputStream inputStream = null;
        if (Util.isLocal(this)) {
            ServantObject servantObject = _servant_preinvoke("getLifeCycleManagementCodeByName", LifeCycleDesignControllerEJB.class);

            if (servantObject == null) {
                return getLifeCycleManagementCodeByName(lifeCycleManagementCodeName);
            }
            try {
                return ((LifeCycleDesignControllerEJB) servantObject.servant).getLifeCycleManagementCodeByName(lifeCycleManagementCodeName);
            } catch (Throwable throwable) {
                Throwable throwable2 = (Throwable) Util.copyObject(throwable, _orb());
                if (throwable2 instanceof RecordManagerException) {
                    throw (RecordManagerException) throwable2;
                } else {
                    throw Util.wrapException(throwable2);
                }
            } finally {
                _servant_postinvoke(servantObject);
            }
        } else {
            try {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream outputStream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getLifeCycleManagementCodeByName", true);
                    outputStream.write_value(lifeCycleManagementCodeName, String.class);
                    inputStream = (InputStream) _invoke(outputStream);
                    return (String) inputStream.read_value(String.class);
                } catch (ApplicationException applicationException) {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String applicationException_id = inputStream.read_string();
                    if (applicationException_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                        throw (RecordManagerException) inputStream.read_value(RecordManagerException.class);
                    } else {
                        throw new UnexpectedException(applicationException_id);
                    }
                } catch (RemarshalException remarshalException) {
                    return getLifeCycleManagementCodeByName(lifeCycleManagementCodeName);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
    }
}
