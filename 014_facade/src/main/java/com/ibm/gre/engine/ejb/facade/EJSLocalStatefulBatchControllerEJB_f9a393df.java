/*
 * Local business view of the batch controller, whose seven methods each hand one call to a
 * BatchControllerEJBBean obtained from container.preInvoke. Arguments pass through unchanged and
 * the bean's result is returned. Each call takes one EJSDeployedSupport at entry and puts it back
 * in the innermost finally, so it is returned even when postInvoke throws. In the six methods that
 * declare it, a RecordManagerException is recorded as checked and rethrown as is. Any other
 * failure is only recorded, and the method then returns null or nothing unless postInvoke throws.
 * The container knows the methods by indexes 0 to 6, in the order they are declared.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

public class EJSLocalStatefulBatchControllerEJB_f9a393df
   extends EJSLocalWrapper
   implements BatchControllerEJBLocal
{


    /**
     * Index 0. No checked exception is declared here, so every failure, including one thrown by
     * the bean's own getRemoteObject, is only recorded on s.
     */
    public BatchControllerEJB getRemoteObject()
    {

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BatchControllerEJB _EJS_result = null;

        try
        {
            BatchControllerEJBBean beanRef =
                (BatchControllerEJBBean)
                container.preInvoke(this, 0, s);
    
            // _EJS_result keeps its null start value if the bean throws.
            _EJS_result = beanRef.getRemoteObject();
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    } 


    /**
     * Index 1. The type, XML, task name and start time go to the bean unchanged, and its string
     * result is returned.
     */
    public String beginTask(int type, String xml, String taskName, String startTime)
        throws RecordManagerException
    { 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean)
                container.preInvoke(this, 1, s);
             
            _EJS_result = beanRef.beginTask(type, xml, taskName, startTime);
        }
        catch (RecordManagerException ex)
        {
            // The application exception is recorded on s before it is rethrown, so postInvoke,
            // which runs next in the finally block, sees how the call ended.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            // RemoteException is caught apart from Throwable but handled the same way: it is
            // recorded and not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // postInvoke gets the same index as the preInvoke for this method, 1.
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 
            finally
            {
                // Giving s back in a nested finally means it still goes back to the container when
                // postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    } 


    /**
     * Index 2. The task ID string is forwarded as is, with no check for null or empty here.
     */
    public String getStatusListByTaskId(String taskID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean)
                container.preInvoke(this, 2, s);
             
            _EJS_result = beanRef.getStatusListByTaskId(taskID);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    } 


    /**
     * Index 3. The user ID is forwarded unchanged, and the bean builds the task list string.
     */
    public String getTaskList(long userID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean)
                container.preInvoke(this, 3, s);
             
            _EJS_result = beanRef.getTaskList(userID);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    } 


    /**
     * Index 4. The task's result string comes straight from the bean, or null if an unchecked
     * failure was only recorded.
     */
    public String getTaskResultByID(String taskID)
        throws RecordManagerException
    { 
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String _EJS_result = null;

        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean)
                container.preInvoke(this, 4, s);
             
            _EJS_result = beanRef.getTaskResultByID(taskID);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return _EJS_result;
    } 


    /**
     * Index 5. The method has no return value, so a recorded unchecked failure can reach the
     * caller only through postInvoke.
     */
    public void cancelTask(String taskID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        

        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean)
                container.preInvoke(this, 5, s);
             
            beanRef.cancelTask(taskID);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

    } 


    /**
     * Index 6, the last one; it has the same shape as cancelTask, and a RecordManagerException is
     * rethrown unchanged.
     */
    public void deleteFinishedTask(String taskID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        

        try
        {
            BatchControllerEJBBean beanRef = (BatchControllerEJBBean)
                container.preInvoke(this, 6, s);
             
            beanRef.deleteFinishedTask(taskID);
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } 
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

    } 
}
