/*
 * Routes calls on the role local interface through the EJB container to a RoleEJBBean instance,
 * using five method indices from 0 for getById to 4 for update. Each call borrows an
 * EJSDeployedSupport, obtains the bean from preInvoke, delegates, records any exception on the
 * support object, and always pairs the preInvoke with a postInvoke of the same index before
 * returning the support object to the container. RecordManagerException is rethrown to the caller;
 * other failures are passed to setUncheckedLocalException and not rethrown here.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

/**
 * Indices here restart at 0 and are independent of the reservation wrapper's; within a method the
 * index given to preInvoke and postInvoke must agree.
 */
public class EJSLocalStatelessRoleEJB_297c6144 extends EJSLocalWrapper implements RoleEJBLocal
{


    /**
     * @see com.ibm.gre.engine.ejb.business.RoleEJBLocal#getById(DBConfig, long)
     */
    public java.lang.String getById(DBConfig engineConfig, long recordID) throws RecordManagerException
    {
        // Visible to the catch and finally blocks, which both use it.
        EJSDeployedSupport s = null;
        // Null unless getById on the bean returns.
        String retVal = null;

        // Acquired before the try, so the finally block only releases a support object that
        // exists.
        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 0; the Object from preInvoke is cast to RoleEJBBean, and a failing cast falls
            // to the Throwable catch.
            com.ibm.gre.engine.ejb.business.RoleEJBBean beanRef = (com.ibm.gre.engine.ejb.business.RoleEJBBean)container.preInvoke(this, 0, s);
            retVal = beanRef.getById(engineConfig, recordID);            
        }
        catch (RecordManagerException ex)
        {
            // Marked as checked on s, then rethrown; postInvoke and the release still run first
            // through the finally block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked without a rethrow here; should setUncheckedLocalException
            // return, retVal is returned as it stood.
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
                // Same index as preInvoke, called on success and failure alike.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Released even if postInvoke itself fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.RoleEJBLocal#getList(DBConfig)
     */
    public java.lang.String getList(DBConfig engineConfig) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        String retVal = null;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 1; only the config reaches the bean, with no user argument.
            com.ibm.gre.engine.ejb.business.RoleEJBBean beanRef = (com.ibm.gre.engine.ejb.business.RoleEJBBean)container.preInvoke(this, 1, s);
            retVal = beanRef.getList(engineConfig);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.RoleEJBLocal#insert(DBConfig, User, String)
     */
    public long insert(DBConfig engineConfig, User user, String xmlString) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        // Left at 0L when the bean call does not finish.
        long retVal = 0L;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 2; the bean's insert result becomes retVal.
            com.ibm.gre.engine.ejb.business.RoleEJBBean beanRef = (com.ibm.gre.engine.ejb.business.RoleEJBBean)container.preInvoke(this, 2, s);
            retVal = beanRef.insert(engineConfig, user, xmlString);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.RoleEJBLocal#delete(DBConfig, User, long)
     */
    public void delete(DBConfig engineConfig, User user, long recordID) throws RecordManagerException
    {
        // Void method, so only the support object is declared.
        EJSDeployedSupport s = null;
        

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 3; arguments reach the bean in the order received.
            com.ibm.gre.engine.ejb.business.RoleEJBBean beanRef = (com.ibm.gre.engine.ejb.business.RoleEJBBean)container.preInvoke(this, 3, s);
            beanRef.delete(engineConfig, user, recordID);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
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
     * @see com.ibm.gre.engine.ejb.business.RoleEJBLocal#update(DBConfig, User, long, String)
     */
    public void update(DBConfig engineConfig, User user, long recordID, String xmlString) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 4, the last index this wrapper uses.
            com.ibm.gre.engine.ejb.business.RoleEJBBean beanRef = (com.ibm.gre.engine.ejb.business.RoleEJBBean)container.preInvoke(this, 4, s);
            beanRef.update(engineConfig, user, recordID, xmlString);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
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
            catch (java.rmi.RemoteException ex)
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
