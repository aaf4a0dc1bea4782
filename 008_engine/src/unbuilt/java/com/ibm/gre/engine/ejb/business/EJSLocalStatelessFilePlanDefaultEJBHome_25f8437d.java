/*
 * Forwards local home calls for the default file-plan bean to its container-side home bean. Create
 * runs under container index 0 and remove under index 1, each bracketed by preInvoke and
 * postInvoke. The declared CreateException and RemoveException are recorded as checked and
 * rethrown. Every other failure is recorded as an unchecked local exception, and the borrowed
 * support record is returned in the innermost finally.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessFilePlanDefaultEJBHome_25f8437d extends EJSLocalWrapper implements FilePlanDefaultEJBLocalHome {

    public FilePlanDefaultEJBLocal create()
        throws javax.ejb.CreateException
    {
        // Implementation of the create method, inherited from the FilePlanDefaultEJBLocalHome interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Remains null unless create_Local completes, so a recorded but unpropagated failure
        // leaves the caller with null.
        FilePlanDefaultEJBLocal ___result = null;
        try {
            EJSStatelessFilePlanDefaultEJBHomeBean_25f8437d ejb = (EJSStatelessFilePlanDefaultEJBHomeBean_25f8437d) container.preInvoke(this, 0, s);
            // create_Local on the home bean produces the local interface that is handed back to
            // the caller.
            ___result = ejb.create_Local();
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    public void remove(java.lang.Object primaryKey)
        throws javax.ejb.RemoveException, javax.ejb.EJBException
    {
        // Implementation of the remove method, inherited from the javax.ejb.EJBLocalHome interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            // preInvoke under index 1 returns the home bean, which is then cast to EJSHome to
            // reach its remove.
            EJSStatelessFilePlanDefaultEJBHomeBean_25f8437d ejb = (EJSStatelessFilePlanDefaultEJBHomeBean_25f8437d) container.preInvoke(this, 1, s);
            ((EJSHome) ejb).remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is handled as unchecked, like the later handlers, so only
            // RemoveException is rethrown as a checked exception.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Matches the preInvoke index so the container sees an exit for the same remove
                // entry.
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // Returns the support record even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
