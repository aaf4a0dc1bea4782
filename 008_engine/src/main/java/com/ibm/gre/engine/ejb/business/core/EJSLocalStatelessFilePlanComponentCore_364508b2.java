/*
 * Forwards each call on the FilePlanComponentCoreLocal interface to a FilePlanComponentCoreBean
 * supplied by the container, wrapping every call in the same bracket. Each method takes an
 * EJSDeployedSupport from the inherited container and passes it with a fixed method index to
 * preInvoke to get the bean. It then calls the bean method of the same name with the same
 * arguments, calls postInvoke with that same index, and finally hands the support object back with
 * putEJSDeployedSupport. A RecordManagerException is recorded on the support object as checked and
 * rethrown; any other Throwable is recorded as an unchecked local exception and is not rethrown by
 * the method itself.
 */
package com.ibm.gre.engine.ejb.business.core;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.util.Map;

import org.w3c.dom.Document;

/**
 * Declares no fields of its own: per-call state lives in the local s, and the only shared
 * reference is the inherited container field. The method indexes run from 0 to 10 in declaration
 * order, and within a method the same index must be passed to preInvoke and to postInvoke.
 */
public class EJSLocalStatelessFilePlanComponentCore_364508b2 extends EJSLocalWrapper implements FilePlanComponentCoreLocal {

    /**
     * Uses method index 0. The result is whatever the bean returns, or null if the bean call ended
     * in an exception other than RecordManagerException and nothing propagated afterwards.
     */
    public RecordManagerRowSet getByBarCode(StateMachine stateMachine, String barCode)
        throws RecordManagerException
    {
        // s is fetched before the try so that it is non-null in every catch block and in the
        // finally block, all of which use it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RecordManagerRowSet result = null;

        try {
            // preInvoke returns the bean instance to call, and the cast fixes its type. The index
            // 0 passed here is passed again to postInvoke below so both calls refer to the same
            // method.
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 0, s);
            result = beanRef.getByBarCode(stateMachine, barCode);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Marked on s as a checked exception, then rethrown unchanged, so the caller receives
            // the same RecordManagerException the bean threw, after the finally block has run.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            // Handled exactly like the general Throwable case below: recorded on s and not
            // rethrown here, so control falls through to the finally block and then to the return.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            // postInvoke runs on both the normal and the exception paths. The nested finally makes
            // putEJSDeployedSupport run even when postInvoke itself throws.
            try {
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex) {
                // A RemoteException from postInvoke is recorded on s instead of being thrown; any
                // other exception from postInvoke still leaves the method after the inner finally.
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        // Reached only when nothing propagated out of the try/finally; result still holds its
        // initial null if the bean call did not return normally.
        return result;
    }

    /**
     * Uses method index 1; same bracket as getByBarCode, but the bean looks the component up by
     * its numeric id instead of a bar code string.
     */
    public RecordManagerRowSet getById(StateMachine stateMachine, long filePlanComponentId)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RecordManagerRowSet result = null;

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 1, s);
            result = beanRef.getById(stateMachine, filePlanComponentId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 2 and returns the bean's row set unchanged, or null on the
     * absorbed-exception path.
     */
    public RecordManagerRowSet getDescendentTreeByComponentId(StateMachine stateMachine, long filePlanComponentId)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RecordManagerRowSet result = null;

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 2, s);
            result = beanRef.getDescendentTreeByComponentId(stateMachine, filePlanComponentId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 3; identical bracket to getById, differing only in the bean method called
     * and the index.
     */
    public RecordManagerRowSet getExtendedById(StateMachine stateMachine, long filePlanComponentId)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RecordManagerRowSet result = null;

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 3, s);
            result = beanRef.getExtendedById(stateMachine, filePlanComponentId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 4. Unlike the row-set lookups, it takes DBConfig and User instead of a
     * StateMachine, and passes fieldName and includeInherited to the bean untouched. The returned
     * String is null when the bean call ended in an unchecked exception that was not rethrown.
     */
    public String getEffectiveField(DBConfig dbConfig, User user, long filePlanComponentId, String fieldName, boolean includeInherited)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 4, s);
            result = beanRef.getEffectiveField(dbConfig, user, filePlanComponentId, fieldName, includeInherited);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 4, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 5 and returns the bean's Map as given, with no copy and no type
     * parameters; null on the absorbed-exception path.
     */
    public Map getInheritedFields(StateMachine stateMachine, long filePlanComponentId)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Map result = null;

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 5, s);
            result = beanRef.getInheritedFields(stateMachine, filePlanComponentId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 5, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 6. result starts at 0L, so if the bean throws, say, a NullPointerException
     * and postInvoke returns normally, the caller gets 0 rather than a component id.
     */
    public long coreAdd(DBConfig dbConfig, User user, long definitionId, Document document, RecordManagerRowSet structure, long parentFilePlanCompID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        long result = 0L;

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 6, s);
            result = beanRef.coreAdd(dbConfig, user, definitionId, document, structure, parentFilePlanCompID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 6, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    /**
     * Uses method index 7. Being void, it keeps no result, so its only effects are the bean call
     * and the exception recorded on s.
     */
    public void coreDelete(StateMachine stateMachine, long filePlanComponentId, long definitionId, RecordManagerRowSet rowSet, int recordHostAction)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 7, s);
            beanRef.coreDelete(stateMachine, filePlanComponentId, definitionId, rowSet, recordHostAction);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 7, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses method index 8; passes rowVersion and the other arguments straight to the bean and
     * returns nothing.
     */
    public void coreUpdate(StateMachine stateMachine, long filePlanComponentId, long definitionId, Document document, RecordManagerRowSet structure, String rowVersion)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 8, s);
            beanRef.coreUpdate(stateMachine, filePlanComponentId, definitionId, document, structure, rowVersion);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 8, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses method index 9, separate from coreUpdate's 8, so the container can tell the two apart
     * even though their parameter lists are identical.
     */
    public void coreUpdateNoPermCheck(StateMachine stateMachine, long filePlanComponentId, long definitionId, Document document, RecordManagerRowSet structure, String rowVersion)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 9, s);
            beanRef.coreUpdateNoPermCheck(stateMachine, filePlanComponentId, definitionId, document, structure, rowVersion);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 9, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses method index 10, the highest in this class; a method added after it would need a new
     * index that is also used in its postInvoke.
     */
    public void inheritVitalRecordInfoForDescendents(StateMachine stateMachine, long filePlanComponentId)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            FilePlanComponentCoreBean beanRef = (FilePlanComponentCoreBean) container.preInvoke(this, 10, s);
            beanRef.inheritVitalRecordInfoForDescendents(stateMachine, filePlanComponentId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try {
                container.postInvoke(this, 10, s);
            }
            catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Internal constructors

    public EJSLocalStatelessFilePlanComponentCore_364508b2() {
        // Does no setup of its own. Every method dereferences the inherited container, so that
        // field must be set before any business method is called.
        super();
    }
}
