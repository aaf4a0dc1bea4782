/*
 * Provides the local home for batch processing and brackets its two operations with preInvoke and
 * postInvoke on the inherited container: index 0 is create and index 1 is remove. create returns
 * whatever the home bean's create_Local gives back. remove hands the primary key to the home bean,
 * cast to EJSHome.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;

public class EJSLocalStatelessBatchProcessingEJBHome_7b167076 extends com.ibm.ejs.container.EJSLocalWrapper implements BatchProcessingEJBLocalHome
{
    /**
     * The result starts as null and stays null if create_Local does not complete; only a
     * CreateException propagates from this method's catch clauses.
     */
    public BatchProcessingEJBLocal create() throws javax.ejb.CreateException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        BatchProcessingEJBLocal result = null;
        try
        {
            EJSStatelessBatchProcessingEJBHomeBean_7b167076 beanRef = (EJSStatelessBatchProcessingEJBHomeBean_7b167076) container.preInvoke(this, 0, s);
            result = beanRef.create_Local();
        } catch (javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // The cast to EJSHome gives access to remove(Object); the key itself is not examined
            // here.
            EJSStatelessBatchProcessingEJBHomeBean_7b167076 beanRef = (EJSStatelessBatchProcessingEJBHomeBean_7b167076) container.preInvoke(this, 1, s);
            ((EJSHome) beanRef).remove(primaryKey);
        } catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex)
        {
            // This clause handles an EJBException the same way as a Throwable: it records the
            // exception on s and does not rethrow it.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        } finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            } finally
            {
                // The support object is handed back last, after postInvoke, whatever happened
                // earlier in the call.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
