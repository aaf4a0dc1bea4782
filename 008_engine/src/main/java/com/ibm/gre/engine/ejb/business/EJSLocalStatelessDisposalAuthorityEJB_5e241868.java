/*
 * Routes each local call on the disposal-authority interface through the EJB container to a
 * DisposalAuthorityEJBBean instance. Every method runs the same steps in the same order: borrow an
 * EJSDeployedSupport record, call preInvoke with the method's index to get the bean, call the
 * bean, call postInvoke with that same index, and finally hand the support record back.
 * RecordManagerException is recorded as a checked exception and rethrown unchanged to the caller.
 * Any other failure is recorded as an unchecked local exception. Indices 0 to 5 tie each method to
 * its container-side entry, and each method passes one index to both preInvoke and postInvoke.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * The container reference comes from EJSLocalWrapper and the class keeps no fields of its own, so
 * all per-call context lives in the borrowed support record.
 */
public class EJSLocalStatelessDisposalAuthorityEJB_5e241868 extends EJSLocalWrapper implements DisposalAuthorityEJBLocal {

    /**
     * Uses index 0; the bean's getByID does the actual lookup using the given database
     * configuration and ID.
     */
    public java.lang.String getByID(com.ibm.gre.engine.value.DBConfig dbconfig, long disposalAuthorityID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Implementation of the getByID method, inherited from the DisposalAuthorityEJBLocal interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Stays null unless the bean call completes, so a failure that is only recorded and not
        // propagated leaves the caller with null.
        java.lang.String ___result = null;
        try {
            // preInvoke returns the bean instance for this call; the cast to the concrete bean
            // class gives access to its business methods.
            DisposalAuthorityEJBBean ejb = (DisposalAuthorityEJBBean) container.preInvoke(this, 0, s);
            ___result = ejb.getByID(dbconfig, disposalAuthorityID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // RemoteException is not declared by this local method, so it is recorded as unchecked
            // rather than passed on as it is.
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            // Catch-all for runtime exceptions and errors, recorded on the support record before
            // postInvoke runs.
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                // Runs on success and failure alike with the same index as preInvoke, so every
                // container entry for this call gets a matching exit.
                container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The nested finally returns the support record even when postInvoke throws, so
                // the record is released once per call.
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Uses index 1; takes only the database configuration and returns the bean's string result.
     */
    public java.lang.String getDisposalAuthorityStructure(com.ibm.gre.engine.value.DBConfig dbconfig)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Implementation of the getDisposalAuthorityStructure method, inherited from the DisposalAuthorityEJBLocal interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.String ___result = null;
        try {
            DisposalAuthorityEJBBean ejb = (DisposalAuthorityEJBBean) container.preInvoke(this, 1, s);
            ___result = ejb.getDisposalAuthorityStructure(dbconfig);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Uses index 2; same shape as getDisposalAuthorityStructure, delegating to the bean's getList.
     */
    public java.lang.String getList(com.ibm.gre.engine.value.DBConfig dbconfig)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Implementation of the getList method, inherited from the DisposalAuthorityEJBLocal interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.String ___result = null;
        try {
            DisposalAuthorityEJBBean ejb = (DisposalAuthorityEJBBean) container.preInvoke(this, 2, s);
            ___result = ejb.getList(dbconfig);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Uses index 3; passes the user and the XML text to the bean and returns the long it produces.
     */
    public long add(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, java.lang.String disposalAuthorityXML)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Implementation of the add method, inherited from the DisposalAuthorityEJBLocal interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Defaults to 0, which is what the caller receives if the bean call fails and the recorded
        // exception does not propagate.
        long ___result = 0;
        try {
            DisposalAuthorityEJBBean ejb = (DisposalAuthorityEJBBean) container.preInvoke(this, 3, s);
            ___result = ejb.add(dbconfig, user, disposalAuthorityXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return ___result;
    }

    /**
     * Uses index 4; being void, it holds no result and simply returns after the finally block.
     */
    public void delete(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long disposalAuthorityID)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Implementation of the delete method, inherited from the DisposalAuthorityEJBLocal interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            DisposalAuthorityEJBBean ejb = (DisposalAuthorityEJBBean) container.preInvoke(this, 4, s);
            ejb.delete(dbconfig, user, disposalAuthorityID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses index 5; forwards the ID and the new XML text together with the user to the bean's
     * update.
     */
    public void update(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long disposalAuthorityID, java.lang.String disposalAuthorityXML)
        throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Implementation of the update method, inherited from the DisposalAuthorityEJBLocal interface.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try {
            DisposalAuthorityEJBBean ejb = (DisposalAuthorityEJBBean) container.preInvoke(this, 5, s);
            ejb.update(dbconfig, user, disposalAuthorityID, disposalAuthorityXML);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } catch (java.rmi.RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
