/*
 * Forwards each call on the local life-cycle suspension interface to a LifeCycleSuspensionEJBBean
 * instance that the EJB container supplies. There are ten methods: lookups by ID or name, whole
 * and filtered lists, and add, update and delete of suspensions and their file plan component
 * links. Each method follows one sequence: take an EJSDeployedSupport context, call preInvoke with
 * the method's index from 0 to 9, delegate, then in finally call postInvoke with that index and
 * return the context. Apart from the inherited container field and these indexes, no state is kept
 * between calls.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Has no fields of its own. All calls reach the bean through the inherited container field, and
 * each method's index sets it apart from the others.
 */
public class EJSLocalStatelessLifeCycleSuspensionEJB_b54c4704 extends EJSLocalWrapper implements LifeCycleSuspensionEJBLocal
{
    /**
     * Returns the bean's getByID String for the suspension ID. It returns null when a
     * RemoteException or other non-declared Throwable is caught and no further exception is
     * thrown.
     */
    public java.lang.String getByID(com.ibm.gre.engine.value.DBConfig aDBConfig, long lifeCycleSuspensionID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Obtained outside the try so the finally blocks always have it. If obtaining it fails,
        // the bean is never invoked and nothing needs releasing.
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        // Keeps its initial null unless the bean call returns normally.
        java.lang.String result = null;
        try
        {
            // Index 0 ties this call to getByID. The same number is passed to postInvoke below,
            // and a wrong cast would surface as a ClassCastException caught as Throwable.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 0, runtimeContext);
            result = beanRef.getByID(aDBConfig, lifeCycleSuspensionID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // RecordManagerException is the declared exception. It is marked as checked and
            // rethrown as-is after the finally blocks run.
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked on runtimeContext and not rethrown by this code, so the method
            // goes on to return null.
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Catches everything not handled above, including runtime exceptions and errors from
            // the bean, and records it as unchecked.
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every path out of the try, with the index that preInvoke received.
                container.postInvoke(this, 0, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                // Kept in the inner finally so the context is handed back once per call, whether
                // or not postInvoke throws.
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        // Returns null after an unchecked failure has been recorded, or the bean's String
        // otherwise.
        return result;
    }

    /**
     * Same sequence under index 1. The suspension name goes to the bean unchanged, with no null or
     * empty check here.
     */
    public java.lang.String getByName(com.ibm.gre.engine.value.DBConfig aDBConfig, java.lang.String lifeCycleSuspensionName)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            // Index 1 must match the postInvoke call in this method's finally.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 1, runtimeContext);
            result = beanRef.getByName(aDBConfig, lifeCycleSuspensionName);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Index 2. Returns the bean's String describing the components linked to one suspension, or
     * null after an unchecked failure.
     */
    public java.lang.String getComponentListBySuspensionID(com.ibm.gre.engine.value.DBConfig aDBConfig, long lifeCycleSuspensionID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            // The suspension ID is passed through unchanged; what an unknown ID yields is decided
            // by the bean.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 2, runtimeContext);
            result = beanRef.getComponentListBySuspensionID(aDBConfig, lifeCycleSuspensionID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Index 3. Takes only the DBConfig, so unlike the phase definition list it has no block
     * parameters and the bean decides what range it returns.
     */
    public java.lang.String getList(com.ibm.gre.engine.value.DBConfig aDBConfig)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            // Index 3 is used again in postInvoke below.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 3, runtimeContext);
            result = beanRef.getList(aDBConfig);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Index 4 is the reverse lookup of index 2: it starts from a file plan component ID rather
     * than a suspension ID.
     */
    public java.lang.String getListByComponentID(com.ibm.gre.engine.value.DBConfig aDBConfig, long filePlanComponentID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        java.lang.String result = null;
        try
        {
            // filePlanComponentID is forwarded without checks.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 4, runtimeContext);
            result = beanRef.getListByComponentID(aDBConfig, filePlanComponentID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Index 5. Returns the long from the bean's add, or the initial 0 if an unchecked failure was
     * recorded and nothing else was thrown.
     */
    public long add(com.ibm.gre.engine.value.DBConfig aDBConfig, com.ibm.gre.engine.value.User aUser, java.lang.String strXML)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        // A value of 0 comes back only when the bean call did not complete.
        long result = 0;
        try
        {
            // The XML text and user are passed through untouched; parsing and validation happen in
            // the bean.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 5, runtimeContext);
            result = beanRef.add(aDBConfig, aUser, strXML);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
        return result;
    }

    /**
     * Index 6. Links one file plan component to one suspension through the bean; it returns
     * nothing, so callers see failure only through a thrown exception.
     */
    public void addComponent(com.ibm.gre.engine.value.DBConfig aDBConfig, com.ibm.gre.engine.value.User aUser, long lifeCycleSuspensionID, long filePlanComponentID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        try
        {
            // Both IDs are forwarded in the order suspension, component, which must match the
            // bean's parameter order.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 6, runtimeContext);
            beanRef.addComponent(aDBConfig, aUser, lifeCycleSuspensionID, filePlanComponentID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
    }

    /**
     * Index 7. Deletes a suspension by ID through the bean, with the same failure handling as the
     * other void methods.
     */
    public void delete(com.ibm.gre.engine.value.DBConfig aDBConfig, com.ibm.gre.engine.value.User aUser, long lifeCycleSuspensionID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        try
        {
            // Only the suspension ID and the user go to the bean.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 7, runtimeContext);
            beanRef.delete(aDBConfig, aUser, lifeCycleSuspensionID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
    }

    /**
     * Index 8. Removes one component link, the counterpart of addComponent at index 6, with
     * arguments in the same order.
     */
    public void deleteComponent(com.ibm.gre.engine.value.DBConfig aDBConfig, com.ibm.gre.engine.value.User aUser, long lifeCycleSuspensionID, long filePlanComponentID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        try
        {
            // Index 8 is repeated in postInvoke below.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 8, runtimeContext);
            beanRef.deleteComponent(aDBConfig, aUser, lifeCycleSuspensionID, filePlanComponentID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
    }

    /**
     * Index 9, the last one here. It passes the ID and the new XML to the bean's update.
     */
    public void update(com.ibm.gre.engine.value.DBConfig aDBConfig, com.ibm.gre.engine.value.User aUser, long lifeCycleSuspensionID, java.lang.String strXML)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport runtimeContext = container.getEJSDeployedSupport(this);
        try
        {
            // The cast and delegation follow the same pattern as every other method in this class.
            LifeCycleSuspensionEJBBean beanRef = (LifeCycleSuspensionEJBBean)container.preInvoke(this, 9, runtimeContext);
            beanRef.update(aDBConfig, aUser, lifeCycleSuspensionID, strXML);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            runtimeContext.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            runtimeContext.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Index 9 must stay in step with the preInvoke call above.
                container.postInvoke(this, 9, runtimeContext);
            }
            catch (java.rmi.RemoteException ex)
            {
                runtimeContext.setUncheckedLocalException(ex);
            }
            finally
            {
                // The context is handed back last, on every path, even after postInvoke fails.
                container.putEJSDeployedSupport(runtimeContext);
            }
        }
    }

}
