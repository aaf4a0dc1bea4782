/*
 * Exposes file plan view and relationship definition operations to remote callers by passing each
 * call through the container to a FilePlanDesignControllerEJBBean instance. Each method runs the
 * same sequence. It borrows an EJSDeployedSupport from the container, calls preInvoke with the
 * method's fixed index to get the bean, and forwards its arguments to the bean method of the same
 * name. It then calls postInvoke with the same index and returns the support object. Between
 * preInvoke and postInvoke, the support object holds any exception that the catch blocks record,
 * and each index from 0 to 14 belongs to exactly one method.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Implements FilePlanDesignControllerEJB on top of EJSWrapper, and the container field used by
 * every method is inherited rather than declared here.
 */
public class EJSRemoteStatefulFilePlanDesignControllerEJB_e23bb402 extends com.ibm.ejs.container.EJSWrapper implements FilePlanDesignControllerEJB {
    public String getAllowedComponentDefinitionSourceList(long definitionId, long viewId) throws RecordManagerException, java.rmi.RemoteException {
        // Obtained before the try, so if this call fails, none of preInvoke, postInvoke or
        // putEJSDeployedSupport runs for this call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Starts as null so the variable is definitely assigned at the return after the try
        // statement.
        String result = null;
        try {
            // Index 0 identifies this method to the container, and postInvoke below must get the
            // same number so the two calls match. The cast means the container must supply a
            // FilePlanDesignControllerEJBBean, and a ClassCastException here falls to the
            // Throwable clause.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 0, s);
            result = beanRef.getAllowedComponentDefinitionSourceList(definitionId, viewId);
        } catch (RecordManagerException ex) {
            // Marked as checked on the support object before postInvoke reads it, then rethrown as
            // the same object, so the caller receives the declared RecordManagerException.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Catches any other failure, such as a RuntimeException or Error from the bean,
            // records it as unchecked and rethrows it inside a RemoteException whose cause is the
            // original throwable.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The inner finally makes putEJSDeployedSupport run even if postInvoke throws, so a
            // borrowed support object is handed back on every exit.
            try {
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Passes the bean's string back to the caller as it is.
        return result;
    }

    /**
     * Repeats the source-list sequence with index 1, and differs from it only in the bean method
     * it calls.
     */
    public String getAllowedComponentDefinitionTargetList(long definitionId, long viewId) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            // Index 1 here must match the postInvoke call in the finally block.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 1, s);
            result = beanRef.getAllowedComponentDefinitionTargetList(definitionId, viewId);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes the call opened by preInvoke with index 1 before the support object is
                // returned.
                container.postInvoke(this, 1, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Forwards a single id to the bean under index 2.
     */
    public String getFilePlanViewByID(long filePlanViewID) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            // Index 2 is used here and again in postInvoke below.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 2, s);
            result = beanRef.getFilePlanViewByID(filePlanViewID);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 2, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Forwards the view name untouched, so a null or empty name reaches the bean and is handled,
     * or rejected, there.
     */
    public String getFilePlanViewByName(String filePlanViewName) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            // Index 3 pairs this preInvoke with the postInvoke below.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 3, s);
            result = beanRef.getFilePlanViewByName(filePlanViewName);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Passes the boolean flag through unchanged, so both true and false requests take the same
     * path.
     */
    public String getFilePlanViewList(boolean onlyRootNavigation) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            // Index 4 identifies this method to the container.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 4, s);
            result = beanRef.getFilePlanViewList(onlyRootNavigation);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 4, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Looks up one relationship definition by id under index 5, using the same sequence as the
     * other lookups.
     */
    public String getRelationshipDefinitionByID(long relationshipDefinitionID) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            // Index 5 is repeated in postInvoke in the finally block.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 5, s);
            result = beanRef.getRelationshipDefinitionByID(relationshipDefinitionID);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Takes no arguments, so the bean call under index 6 depends only on the bean's own state.
     */
    public String getRelationshipDefinitionList() throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            // Index 6 pairs preInvoke and postInvoke for this method.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 6, s);
            result = beanRef.getRelationshipDefinitionList();
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 6, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Filters relationship definitions by file plan view id under index 7.
     */
    public String getRelationshipDefinitionListByFPViewID(long filePlanViewID) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            // Index 7 is used here and in postInvoke.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 7, s);
            result = beanRef.getRelationshipDefinitionListByFPViewID(filePlanViewID);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Declares only RemoteException, so it has no RecordManagerException clause, and anything the
     * bean throws is handled by the Throwable clause.
     */
    public String getBeanId() throws java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try {
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 8, s);
            // The bean must also implement SessionFacade. If it does not, the ClassCastException
            // is recorded and rethrown inside a RemoteException.
            result = ((SessionFacade) beanRef).getBeanId();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes the index 8 call, matching the preInvoke above.
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Returns a long from the bean, where the string methods return a String, but otherwise
     * follows the same sequence under index 9.
     */
    public long addFilePlanView(String filePlanViewXML) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Starts at 0, the primitive counterpart of the null starting value in the string methods,
        // so the return after the try compiles.
        long result = 0;
        try {
            // Index 9 identifies this method to the container.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 9, s);
            result = beanRef.addFilePlanView(filePlanViewXML);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Hands the bean's long value straight back to the caller.
        return result;
    }

    /**
     * Passes the relationship definition XML to the bean under index 10 and returns the long the
     * bean produces.
     */
    public long addRelationshipDefinition(String relationshipDefinitionXML) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        long result = 0;
        try {
            // Index 10 must match the postInvoke call below.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 10, s);
            result = beanRef.addRelationshipDefinition(relationshipDefinitionXML);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Has no result variable, so the method simply ends once the finally block finishes.
     */
    public void deleteFilePlanView(long filePlanViewId) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 11 pairs this preInvoke with the postInvoke below.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 11, s);
            beanRef.deleteFilePlanView(filePlanViewId);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Void delete under index 12, with the same exception handling as every other method that
     * declares RecordManagerException.
     */
    public void deleteRelationshipDefinition(long relationshipDefinitionID) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 12 identifies this method to the container.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 12, s);
            beanRef.deleteRelationshipDefinition(relationshipDefinitionID);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Forwards the id and the XML to the bean in the order they were received, under index 13.
     */
    public void updateFilePlanView(long filePlanViewId, String filePlanViewXML) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 13 is used again in postInvoke.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 13, s);
            beanRef.updateFilePlanView(filePlanViewId, filePlanViewXML);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Last method, under index 14. Like the other update, it forwards an id and an XML string and
     * returns nothing.
     */
    public void updateRelationshipDefinition(long relationshipDefinitionID, String relationshipDefinitionXML) throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try {
            // Index 14 pairs this preInvoke with the postInvoke below.
            FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 14, s);
            beanRef.updateRelationshipDefinition(relationshipDefinitionID, relationshipDefinitionXML);
        } catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Sets up no state of its own, because every field the methods rely on comes from the
     * superclass.
     */
    public EJSRemoteStatefulFilePlanDesignControllerEJB_e23bb402() throws java.rmi.RemoteException {
        super();
    }
}
