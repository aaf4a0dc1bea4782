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
 * Client-side stub for ClientControllerEJB. Each method either calls a servant in the same ORB
 * directly or sends an IIOP request, and both paths must raise the same exceptions.
 */
public class _ClientControllerEJB_Stub
    extends Stub
    implements ClientControllerEJB
{

    public com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB getLifeCycleDesignController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException {
        try {
        // When the servant is colocated the call skips marshalling, so the code below copies
        // values by hand to keep pass-by-value behaviour.
        if(Util.isLocal(this)) {
            // The cache check is unsynchronized. Two threads racing here both store the same
            // Class, so the outcome does not change.
            if(class$8 == null) {
                try {
                    // A missing interface class is a deployment error and is reported as
                    // NoClassDefFoundError, not as a checked exception.
                    class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                } catch(ClassNotFoundException _cnfe) {
                    throw new NoClassDefFoundError(_cnfe.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getLifeCycleDesignController", class$8);
            // A null ServantObject means the servant cannot be used locally for this call. The
            // method restarts, and Util.isLocal decides again which path to take.
            if(_so == null)
                return getLifeCycleDesignController();
            LifeCycleDesignControllerEJB lifecycleCtr = null;
            try {
                LifeCycleDesignControllerEJB lifecycleCtrTmp = ((ClientControllerEJB)_so.servant).getLifeCycleDesignController();
                // The result is copied through the ORB so the caller never shares an object with
                // the servant, just as it would not over the wire.
                lifecycleCtr = (LifeCycleDesignControllerEJB)Util.copyObject(lifecycleCtrTmp, _orb());
            } catch(Throwable thr) {
                // The exception is copied for the same reason. Only RecordManagerException is
                // declared, so any other throwable goes through Util.wrapException to get its
                // client-side form.
                Throwable thrCopy = (Throwable)Util.copyObject(thr, _orb());
                if(thrCopy instanceof RecordManagerException)
                    throw (RecordManagerException)thrCopy;
                else
                    throw Util.wrapException(thrCopy);
            } finally {
                // This must run on every exit, including a thrown exception, to balance
                // _servant_preinvoke.
                _servant_postinvoke(_so);
            }
            return lifecycleCtr;
        }
        try
        {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB lifeCycleDesignCtr;
        try
        {
            // The true flag asks for a reply; without it the call would be one-way and no result
            // could be read.
            org.omg.CORBA.portable.OutputStream _out = _request("getLifeCycleDesignController", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // read_Object with the interface class narrows the incoming reference to
            // LifeCycleDesignControllerEJB.
            lifeCycleDesignCtr = (com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB)_in.read_Object(class$17 != null ? class$17 : (class$17 = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB")));
        }
        catch(ClassNotFoundException _cnfe)
        {
            throw new NoClassDefFoundError(_cnfe.getMessage());
        }
        catch(ApplicationException _ex)
        {
            // A user-exception reply begins with its repository id, which must be read before the
            // exception body.
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            // Only this id maps to a declared exception. Any other id is undeclared and is
            // reported as an UnexpectedException carrying that id.
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                if(class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                    } catch(ClassNotFoundException _cnfe) {
                        throw new NoClassDefFoundError(_cnfe.getMessage());
                    }
                }
                // The body is read as a value of the exception class that the id above selected.
                throw (RecordManagerException)_in.read_value(class$7);
            }
            else
                throw new UnexpectedException(_id);
        }
        catch(RemarshalException _ex)
        {
            // The ORB asked for the request to be sent again, so the whole method is re-entered,
            // including the local check.
            LifeCycleDesignControllerEJB lifecycleDesignCtr2 = getLifeCycleDesignController();
            LifeCycleDesignControllerEJB lifecycleDesignCtr = lifecycleDesignCtr2;
            return lifecycleDesignCtr;
        }
        finally
        {
            // _in is still null if _invoke failed before a reply arrived, or holds the exception
            // stream assigned in the catch above; either way it is released here.
            _releaseReply(_in);
        }
        return lifeCycleDesignCtr;
        }
        catch(SystemException _ex)
        {
            // CORBA system exceptions are mapped to the matching RemoteException so RMI callers
            // see only RMI exception types.
            throw Util.mapSystemException(_ex);
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.ibm.gre.engine.ejb.facade.BatchControllerEJB getBatchController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException
    {
        try {
        if(Util.isLocal(this)) {
            if(class$8 == null) {
                try {
                    class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                } catch(ClassNotFoundException _cnfe) {
                    throw new NoClassDefFoundError(_cnfe.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getBatchController", class$8);
            if(_so == null)
                return getBatchController();
            BatchControllerEJB batchCtr = null;
            try {
                BatchControllerEJB batchCtrTmp = ((ClientControllerEJB)_so.servant).getBatchController();
                batchCtr = (BatchControllerEJB)Util.copyObject(batchCtrTmp, _orb());
            } catch(Throwable thr) {
                Throwable thrCopy = (Throwable)Util.copyObject(thr, _orb());
                if(thrCopy instanceof RecordManagerException)
                    throw (RecordManagerException)thrCopy;
                else
                    throw Util.wrapException(thrCopy);
            } finally {
                _servant_postinvoke(_so);
            }
            return batchCtr;
        }
        try
        {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        com.ibm.gre.engine.ejb.facade.BatchControllerEJB batchControllerRemote1;
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("getBatchController", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            batchControllerRemote1 = (com.ibm.gre.engine.ejb.facade.BatchControllerEJB)_in.read_Object(class$18 != null ? class$18 : (class$18 = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB")));
            com.ibm.gre.engine.ejb.facade.BatchControllerEJB batchControllerEJB = batchControllerRemote1;
            // Returning from inside the try still runs the finally, which releases the reply
            // stream.
            return batchControllerEJB;
        }
        catch(ClassNotFoundException _cnfe)
        {
            throw new NoClassDefFoundError(_cnfe.getMessage());
        }
        catch(ApplicationException _ex)
        {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                if(class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                    } catch(ClassNotFoundException _cnfe) {
                        throw new NoClassDefFoundError(_cnfe.getMessage());
                    }
                }
                throw (RecordManagerException)_in.read_value(class$7);
            }
            else
                throw new UnexpectedException(_id);
        }
        catch(RemarshalException _ex)
        {
            com.ibm.gre.engine.ejb.facade.BatchControllerEJB batchCtr = getBatchController();
            BatchControllerEJB batchCtr2 = batchCtr;
            return batchCtr2;
        }
        finally
        {
            _releaseReply(_in);
        }
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB getRecordsOperationsController() throws com.ibm.gre.engine.util.RecordManagerException, RemoteException
    {
        try {
        if(Util.isLocal(this)) {
            if(class$8 == null) {
                try {
                    class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                } catch(ClassNotFoundException _cnfe) {
                    throw new NoClassDefFoundError(_cnfe.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getRecordsOperationsController", class$8);
            if(_so == null)
                return getRecordsOperationsController();
            RecordsOperationsControllerEJB rocEJB = null;
            try {
                RecordsOperationsControllerEJB rocEJBTmp = ((ClientControllerEJB)_so.servant).getRecordsOperationsController();
                rocEJB = (RecordsOperationsControllerEJB)Util.copyObject(rocEJBTmp, _orb());
            } catch(Throwable thr) {
                Throwable thrCopy = (Throwable)Util.copyObject(thr, _orb());
                if(thrCopy instanceof RecordManagerException)
                    throw (RecordManagerException)thrCopy;
                else
                    throw Util.wrapException(thrCopy);
            } finally {
                _servant_postinvoke(_so);
            }
            return rocEJB;
        }
        try
        {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB recordsOperationsCtr;
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("getRecordsOperationsController", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            recordsOperationsCtr = (com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB)_in.read_Object(class$19 != null ? class$19 : (class$19 = Class.forName("com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB")));
            RecordsOperationsControllerEJB recordsOperationsCtr2 = recordsOperationsCtr;
            return recordsOperationsCtr2;
        }
        catch(ClassNotFoundException _cnfe)
        {
            throw new NoClassDefFoundError(_cnfe.getMessage());
        }
        catch(ApplicationException _ex)
        {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                if(class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                    } catch(ClassNotFoundException _cnfe) {
                        throw new NoClassDefFoundError(_cnfe.getMessage());
                    }
                }
                throw (RecordManagerException)_in.read_value(class$7);
            }
            else
                throw new UnexpectedException(_id);
        }
        catch(RemarshalException _ex)
        {
            RecordsOperationsControllerEJB recordOperationsCtr = getRecordsOperationsController();
            RecordsOperationsControllerEJB recordsOperationsCtr2 = recordOperationsCtr;
            return recordsOperationsCtr2;
        }
        finally
        {
            _releaseReply(_in);
        }
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public String getBatchControllerAsString() throws RecordManagerException, RemoteException
    {
        try {
        if(Util.isLocal(this)) {
            if(class$8 == null) {
                try {
                    class$8 = Class.forName("com.ibm.gre.engine.ejb.facade.ClientControllerEJB");
                } catch(ClassNotFoundException _cnfe) {
                    throw new NoClassDefFoundError(_cnfe.getMessage());
                }
            }
            ServantObject _so = _servant_preinvoke("getBatchControllerAsString", class$8);
            if(_so == null)
                return getBatchControllerAsString();
            String ret = null;
            try {
                // Strings are immutable, so the local result is returned without Util.copyObject;
                // only a thrown exception is copied.
                ret = ((ClientControllerEJB)_so.servant).getBatchControllerAsString();
            } catch(Throwable thr) {
                Throwable thrCopy = (Throwable)Util.copyObject(thr, _orb());
                if(thrCopy instanceof RecordManagerException)
                    throw (RecordManagerException)thrCopy;
                else
                    throw Util.wrapException(thrCopy);
            } finally {
                _servant_postinvoke(_so);
            }
            return ret;
        }
        try
        {
        org.omg.CORBA_2_3.portable.InputStream _in = null;
        String str;
        try
        {
            org.omg.CORBA.portable.OutputStream _out = _request("getBatchControllerAsString", true);
            _in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(_out);
            // String is marshalled as a value type, so it is read with read_value rather than
            // read_string.
            str = (String)_in.read_value(class$4 != null ? class$4 : (class$4 = Class.forName("java.lang.String")));
            String s = str;
            return s;
        }
        catch(ClassNotFoundException _cnfe)
        {
            throw new NoClassDefFoundError(_cnfe.getMessage());
        }
        catch(ApplicationException _ex)
        {
            _in = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream();
            String _id = _in.read_string();
            if(_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
                if(class$7 == null) {
                    try {
                        class$7 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
                    } catch(ClassNotFoundException _cnfe) {
                        throw new NoClassDefFoundError(_cnfe.getMessage());
                    }
                }
                throw (RecordManagerException)_in.read_value(class$7);
            }
            else
                throw new UnexpectedException(_id);
        }
        catch(RemarshalException _ex)
        {
            String s1 = getBatchControllerAsString();
            String s2 = s1;
            return s2;
        }
        finally
        {
            _releaseReply(_in);
        }
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
        }
        } catch(Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Lazily resolved class references used for marshalling and servant lookup
    static Class class$4;
    static Class class$7;
    static Class class$8;
    static Class class$17;
    static Class class$18;
    static Class class$19;
}
