/*
 * Exposes the local business methods of JMSHelperEJBBean by routing each call through the EJB
 * container. Each method borrows an EJSDeployedSupport from the container and calls preInvoke with
 * its own method number to get the bean instance. It forwards the arguments unchanged, then calls
 * postInvoke and hands the support object back. The ten methods use the numbers 0 to 9, each once,
 * and pass the same number to preInvoke and postInvoke. RecordManagerException reaches the caller
 * after being recorded; any other failure is only recorded on the support object, so the method
 * falls through to its default result.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.ejb.value.TaskMessage;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

import org.w3c.dom.Document;

/**
 * Holds no fields of its own; every method reaches the bean only through the container field
 * inherited from EJSLocalWrapper.
 */
public class EJSLocalStatelessJMSHelperEJB_01a690b8 extends EJSLocalWrapper implements JMSHelperEJBLocal
{

    /**
     * Passes the message to the bean's sendTaskMessage under method number 4 and returns its
     * string. It returns null when the bean call fails with anything other than
     * RecordManagerException and postInvoke then completes normally.
     */
    public String sendTaskMessage(TaskMessage message) throws RecordManagerException
    {
        // Taken before the try so the finally block can always hand it back with
        // putEJSDeployedSupport, whatever happens in preInvoke or in the bean call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the bean call returns, so a recorded unchecked failure leads to a null
        // result.
        String result = null;
        try
        {
            // preInvoke returns the bean instance for this call; if the cast to JMSHelperEJBBean
            // fails, the ClassCastException is caught below as an unchecked failure.
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 4, s);
            result = ejb.sendTaskMessage(message);
        }
        catch (RecordManagerException exc)
        {
            // Recorded as a checked exception before rethrowing, so the support object passed to
            // postInvoke carries the declared application exception.
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            // RemoteException is not declared by this method, so it is recorded as an unchecked
            // local exception and not rethrown here.
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            // Any other failure, including runtime exceptions and errors from preInvoke, the cast
            // or the bean, is recorded the same way and not rethrown here.
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            // postInvoke gets the same number, 4, as preInvoke and runs on success and on every
            // failure path.
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch (RemoteException exc)
            {
                // A RemoteException from postInvoke is recorded on s rather than thrown, so the
                // method can still return result.
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                // The inner finally returns the support object to the container even if postInvoke
                // throws, so it is released once per call.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Same flow under number 3: dbConfig, user and userID go to the bean's getTaskList unchanged.
     * Its string is returned, or null after a recorded unchecked failure.
     */
    public String getTaskList(DBConfig dbConfig, User user, long userID) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 3, s);
            result = ejb.getTaskList(dbConfig, user, userID);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Number 1; forwards user and taskId to the bean's getResultByTaskId.
     */
    public String getResultByTaskId(User user, String taskId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 1, s);
            result = ejb.getResultByTaskId(user, taskId);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Number 2; forwards to getStatusListByTaskId.
     */
    public String getStatusListByTaskId(User user, String taskId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 2, s);
            result = ejb.getStatusListByTaskId(user, taskId);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Number 0. The primitive result starts as false, so a recorded unchecked failure reports the
     * task as not canceled rather than returning null.
     */
    public boolean isTaskCanceled(String taskId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        boolean result = false;
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 0, s);
            result = ejb.isTaskCanceled(taskId);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Number 5; the DOM Document from the bean is returned as is, or null after a recorded
     * unchecked failure.
     */
    public Document browseStatusMessages(String filter) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Document result = null;
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 5, s);
            result = ejb.browseStatusMessages(filter);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Number 6. With no return value, a recorded unchecked failure leaves the caller with a normal
     * return unless postInvoke throws something other than RemoteException.
     */
    public void cancelTask(User user, String taskId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 6, s);
            ejb.cancelTask(user, taskId);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 7; forwards taskId to deleteFinishedTask.
     */
    public void deleteFinishedTask(String taskId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 7, s);
            ejb.deleteFinishedTask(taskId);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 8; forwards taskId and userId to sendCancelMessage.
     */
    public void sendCancelMessage(String taskId, long userId) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 8, s);
            ejb.sendCancelMessage(taskId, userId);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Number 9, the highest index in this wrapper; passes info, userId, status and message through
     * unchanged.
     */
    public void sendStatusMessage(TaskInfo info, long userId, int status, String message) throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            JMSHelperEJBBean ejb = (JMSHelperEJBBean) container.preInvoke(this, 9, s);
            ejb.sendStatusMessage(info, userId, status, message);
        }
        catch (RecordManagerException exc)
        {
            s.setCheckedException(exc);
            throw exc;
        }
        catch (RemoteException exc)
        {
            s.setUncheckedLocalException(exc);
        }
        catch (Throwable exc)
        {
            s.setUncheckedLocalException(exc);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, s);
            }
            catch (RemoteException exc)
            {
                s.setUncheckedLocalException(exc);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
