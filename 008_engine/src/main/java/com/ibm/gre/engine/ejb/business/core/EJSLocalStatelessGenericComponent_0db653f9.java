/*
 * Wraps each call on the GenericComponentLocal interface in a container bracket before reaching a
 * GenericComponentBean. Each method gets an EJSDeployedSupport, calls preInvoke with its method
 * index (0 to 2 in declaration order) to get the bean, and forwards the arguments. It then calls
 * postInvoke with the same index and returns the support object in a nested finally. A
 * RecordManagerException is recorded as checked and rethrown; other throwables are recorded as
 * unchecked local exceptions on s.
 */
package com.ibm.gre.engine.ejb.business.core;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import org.w3c.dom.Document;

public class EJSLocalStatelessGenericComponent_0db653f9 extends EJSLocalWrapper implements GenericComponentLocal {

    /**
     * Uses method index 0 and returns the bean's row set, or null if the bean call did not return
     * normally and nothing was rethrown.
     */
    public RecordManagerRowSet getExtendedAttributesById(DBConfig dbConfig, long type, long componentId)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        RecordManagerRowSet result = null;

        // The cast relies on preInvoke returning a GenericComponentBean for this wrapper; the same
        // index must be repeated in postInvoke.
        try {
            GenericComponentBean beanRef = (GenericComponentBean) container.preInvoke(this, 0, s);
            result = beanRef.getExtendedAttributesById(dbConfig, type, componentId);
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
                container.postInvoke(this, 0, s);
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
     * Uses method index 1. result starts at 0L, so a caller sees 0 instead of an id when the bean
     * call ended in an absorbed unchecked exception.
     */
    public long insert(DBConfig dbConfig, User user, long definitionId, Document document, RecordManagerRowSet structure)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        long result = 0L;

        try {
            GenericComponentBean beanRef = (GenericComponentBean) container.preInvoke(this, 1, s);
            result = beanRef.insert(dbConfig, user, definitionId, document, structure);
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
     * Uses method index 2; void, so the bean call and the exception recorded on s are its only
     * effects.
     */
    public void update(StateMachine stateMachine, long componentId, long definitionId, Document document, RecordManagerRowSet structure)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            GenericComponentBean beanRef = (GenericComponentBean) container.preInvoke(this, 2, s);
            beanRef.update(stateMachine, componentId, definitionId, document, structure);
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
                // A RemoteException from postInvoke is recorded rather than thrown, and the inner
                // finally still returns s to the container.
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    // Internal constructors

    public EJSLocalStatelessGenericComponent_0db653f9() {
        // Does no setup; the inherited container must be set before any method here is called,
        // since each one dereferences it.
        super();
    }
}
