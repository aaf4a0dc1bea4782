/*
 * Local calls to the file plan view bean pass through one pattern, used by all seven methods. Each
 * method takes a per-call support object from the inherited container and calls preInvoke with its
 * own fixed method index (0 to 6) to get the bean instance. It then forwards its arguments
 * unchanged and calls postInvoke with the same index in a finally block. A RecordManagerException
 * is recorded on the support object as checked and rethrown. Any other throwable is handed to
 * setUncheckedLocalException, and the support object goes back to the container last.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

/**
 * Keeps no fields of its own, so concurrent calls share only the inherited container and each
 * call's state lives in its own support object.
 */
public class EJSLocalStatelessFilePlanViewEJB_0148db78 extends EJSLocalWrapper implements FilePlanViewEJBLocal
{
    public RecordManagerRowSet getList(DBConfig dBconfig)
                    throws RecordManagerException
    {
        RecordManagerRowSet _EJS_result = null;
        // Taken before the try so the outer finally can always hand it back with
        // putEJSDeployedSupport, even when preInvoke fails.
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanViewEJBBean _EJS_EJB = (FilePlanViewEJBBean) container.preInvoke(
                            this, 0, _EJS_s);
            _EJS_result = ((FilePlanViewEJBBean) _EJS_EJB).getList(
                            dBconfig);
        }
        catch (RecordManagerException _EJS_ex)
        {
            // Recording the exception as checked before rethrowing it lets postInvoke see how the
            // call ended, and the caller still receives the same exception object.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            // RemoteException and every other throwable are not rethrown here. They are passed to
            // setUncheckedLocalException, so what leaves the method on these paths depends on that
            // call.
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                // Runs on every path, including when preInvoke itself threw, so each preInvoke is
                // paired with exactly one postInvoke under the same index.
                container.postInvoke(this, 0, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                // The nested finally returns the support object even if postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        // Reached only when no exception propagated.
        return _EJS_result;
    }

    public String getByID(DBConfig dBconfig, long filePlanViewId)
                    throws RecordManagerException
    {
        String _EJS_result = null;
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanViewEJBBean _EJS_EJB = (FilePlanViewEJBBean) container.preInvoke(
                            this, 1, _EJS_s);
            _EJS_result = ((FilePlanViewEJBBean) _EJS_EJB).getByID(
                            dBconfig, filePlanViewId);
        }
        catch (RecordManagerException _EJS_ex)
        {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Same pattern as getByID with index 2, forwarding the name string unchanged to the bean.
     */
    public String getByName(DBConfig dBconfig, String filePlanViewName)
                    throws RecordManagerException
    {
        String _EJS_result = null;
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanViewEJBBean _EJS_EJB = (FilePlanViewEJBBean) container.preInvoke(
                            this, 2, _EJS_s);
            _EJS_result = ((FilePlanViewEJBBean) _EJS_EJB).getByName(
                            dBconfig, filePlanViewName);
        }
        catch (RecordManagerException _EJS_ex)
        {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * This overload uses index 3 and returns a String, while the one-argument getList uses index 0
     * and returns a RecordManagerRowSet. The index, not the name, tells the container which method
     * is running.
     */
    public String getList(DBConfig dBconfig, boolean onlyRootNavigation)
                    throws RecordManagerException
    {
        String _EJS_result = null;
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanViewEJBBean _EJS_EJB = (FilePlanViewEJBBean) container.preInvoke(
                            this, 3, _EJS_s);
            _EJS_result = ((FilePlanViewEJBBean) _EJS_EJB).getList(
                            dBconfig, onlyRootNavigation);
        }
        catch (RecordManagerException _EJS_ex)
        {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public long add(DBConfig dBconfig, User user, String filePlanView)
                    throws RecordManagerException
    {
        // Starts at 0, so 0 is returned when the bean call does not finish and no exception leaves
        // the method.
        long _EJS_result = 0;
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanViewEJBBean _EJS_EJB = (FilePlanViewEJBBean) container.preInvoke(
                            this, 4, _EJS_s);
            _EJS_result = ((FilePlanViewEJBBean) _EJS_EJB).add(
                            dBconfig, user, filePlanView);
        }
        catch (RecordManagerException _EJS_ex)
        {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    /**
     * Has no result to return, so the method simply ends after the finally blocks when no
     * exception propagates.
     */
    public void delete(DBConfig dBconfig, User user, long filePlanViewId)
                    throws RecordManagerException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanViewEJBBean _EJS_EJB = (FilePlanViewEJBBean) container.preInvoke(
                            this, 5, _EJS_s);
            ((FilePlanViewEJBBean) _EJS_EJB).delete(dBconfig, user,
                            filePlanViewId);
        }
        catch (RecordManagerException _EJS_ex)
        {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }

    public void update(DBConfig dBconfig, User user, long filePlanViewId, String filePlanView)
                    throws RecordManagerException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            FilePlanViewEJBBean _EJS_EJB = (FilePlanViewEJBBean) container.preInvoke(
                            this, 6, _EJS_s);
            ((FilePlanViewEJBBean) _EJS_EJB).update(dBconfig, user,
                            filePlanViewId, filePlanView);
        }
        catch (RecordManagerException _EJS_ex)
        {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
