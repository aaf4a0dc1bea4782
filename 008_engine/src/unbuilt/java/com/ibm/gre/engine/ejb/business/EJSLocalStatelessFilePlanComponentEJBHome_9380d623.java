/*
 * Forwards local home calls for the file-plan component bean to its container-side home bean. Each
 * call is wrapped in the container's preInvoke and postInvoke steps, using index 0 for create and
 * index 1 for remove. CreateException and RemoveException are recorded as checked and rethrown.
 * EJBException, RemoteException and any other failure are recorded as unchecked local exceptions.
 * The support record is handed back in the innermost finally.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

public class EJSLocalStatelessFilePlanComponentEJBHome_9380d623 extends EJSLocalWrapper implements FilePlanComponentEJBLocalHome {

    public FilePlanComponentEJBLocal create()
        throws javax.ejb.CreateException
    {
        // Implementation of the create method, inherited from the FilePlanComponentEJBLocalHome interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        FilePlanComponentEJBLocal ___result = null;
        try {
            EJSStatelessFilePlanComponentEJBHomeBean_9380d623 ejb = (EJSStatelessFilePlanComponentEJBHomeBean_9380d623) container.preInvoke(this, 0, s);
            // create_Local yields the local business interface; the result stays null if this call
            // fails and the failure is only recorded.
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
            // The home bean is cast to EJSHome so that its inherited remove can be called with the
            // caller's primary key.
            EJSStatelessFilePlanComponentEJBHomeBean_9380d623 ejb = (EJSStatelessFilePlanComponentEJBHomeBean_9380d623) container.preInvoke(this, 1, s);
            ((EJSHome) ejb).remove(primaryKey);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.EJBException ex) {
            // EJBException is unchecked, so it is recorded the same way as RemoteException and
            // Throwable instead of being rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Uses index 1 to match the preInvoke above; it runs whether remove succeeded or
                // not.
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally ensures the support record goes back even if postInvoke
                // itself throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
