/*
 * Forwards four permission operations on life-cycle code phases to a
 * LifeCycleCodePhasePermissionsEJBBean, and wraps each bean call in container bookkeeping. Every
 * method follows the same order. It borrows an EJSDeployedSupport, calls preInvoke to get the
 * bean, calls the same-named bean method, and records any exception on the support object. It then
 * calls postInvoke in a finally block and returns the support object in an inner finally. No state
 * is kept between calls beyond the inherited container reference.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

//--------------------------------------------------------------------
// Generated local Wrapper class EJSLocalStatelessLifeCycleCodePhasePermissionsEJB_60e5b880
//--------------------------------------------------------------------
public class EJSLocalStatelessLifeCycleCodePhasePermissionsEJB_60e5b880 extends EJSLocalWrapper implements LifeCycleCodePhasePermissionsEJBLocal {

    //Business methods from business interface

    // Business methods - these call into the container to perform
    // the preInvoke and postInvoke operations.

    public void addCodePhasePermissions(DBConfig dbconfig, User user, long iLifeCycleCodePhaseID, String strPermissionXMLDoc) throws com.ibm.gre.engine.util.RecordManagerException {

        // Each call takes its own EJSDeployedSupport, which holds the exception records set below.
        // It is handed back in the innermost finally, so it is returned even when preInvoke, the
        // bean call or postInvoke fails.
        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        try {
            // preInvoke with index 1 returns the bean instance, cast to the bean class, and the
            // same index 1 is passed to postInvoke below. If preInvoke throws, the bean is never
            // reached, but postInvoke still runs in the finally.
            LifeCycleCodePhasePermissionsEJBBean beanRef = (LifeCycleCodePhasePermissionsEJBBean)container.preInvoke(this, 1, s);

            beanRef.addCodePhasePermissions(dbconfig, user, iLifeCycleCodePhaseID, strPermissionXMLDoc);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // The declared RecordManagerException is recorded as a checked exception and rethrown
            // unchanged to the caller.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // RemoteException and any other Throwable are only recorded as unchecked. These catch
            // blocks do not rethrow, so the outcome is left to postInvoke.
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            // Runs on every path, after success or after any failure; a RemoteException from
            // postInvoke is recorded on s instead of propagating.
            container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }
    }

    public void changeCodePhasePermissions(DBConfig dbconfig, User user, long iLifeCycleCodePhaseID, String strPermissionXMLDoc) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        try {
            LifeCycleCodePhasePermissionsEJBBean beanRef = (LifeCycleCodePhasePermissionsEJBBean)container.preInvoke(this, 2, s);

            beanRef.changeCodePhasePermissions(dbconfig, user, iLifeCycleCodePhaseID, strPermissionXMLDoc);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }
    }

    public void deleteCodePhasePermissions(DBConfig dbconfig, User user, long iLifeCycleCodePhaseID, String strPermissionXMLDoc) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        try {
            LifeCycleCodePhasePermissionsEJBBean beanRef = (LifeCycleCodePhasePermissionsEJBBean)container.preInvoke(this, 3, s);

            beanRef.deleteCodePhasePermissions(dbconfig, user, iLifeCycleCodePhaseID, strPermissionXMLDoc);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }
    }

    public String getCodePhasePermissionList(DBConfig dbconfig, long iLifeCycleCodePhaseID) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        // Stays null unless the bean call returns. If a failure is only recorded and postInvoke
        // then returns normally, this null is what the caller gets.
        String result = null;

        try {
            // This method uses index 0, while add, change and delete use 1, 2 and 3; each method
            // passes its own index to both preInvoke and postInvoke.
            LifeCycleCodePhasePermissionsEJBBean beanRef = (LifeCycleCodePhasePermissionsEJBBean)container.preInvoke(this, 0, s);

            result = beanRef.getCodePhasePermissionList(dbconfig, iLifeCycleCodePhaseID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
}
