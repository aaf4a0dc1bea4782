/*
 * Exposes a set of query and report-layout operations through the local interface
 * QueryControllerEJBLocal by routing each call through the inherited container to a
 * QueryControllerEJBBean instance. Every method follows the same sequence: take an
 * EJSDeployedSupport from the container, call preInvoke with a fixed method index to get the
 * target bean, delegate with the arguments unchanged, record any exception on the support object,
 * call postInvoke with the same index, and hand the support object back with
 * putEJSDeployedSupport. The indexes run from 0 to 23 in declaration order. The class keeps no
 * fields of its own; per-call state lives only in the support object.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

/**
 * Local wrapper whose only job is to bracket each bean call with the container's pre- and
 * post-invocation steps; container is inherited from EJSLocalWrapper, and no business logic lives
 * here.
 */
public class EJSLocalStatefulQueryControllerEJB_007e0a13 extends EJSLocalWrapper
        implements QueryControllerEJBLocal {
    /**
     * Index 0. This operation declares no checked exception, so the only exception path is
     * recording a failure with setUncheckedLocalException. No RecordManagerException branch exists
     * here, unlike every other method.
     */
    public QueryControllerEJB getRemoteObject() {
        // The support object is obtained before the try so that the catch and finally blocks can
        // use it. If this call itself throws, neither preInvoke nor postInvoke runs.
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        // Stays null if any exception is caught below, because the assignment inside the try never
        // completes.
        QueryControllerEJB result = null;

        try {
            // preInvoke returns the bean instance for index 0. If it is not a
            // QueryControllerEJBBean, the resulting ClassCastException falls into the Throwable
            // catch like any other failure.
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 0, deployedSupportObject);
            result = localTarget.getRemoteObject();
        } catch (RemoteException localEx) {
            // The RemoteException is recorded rather than rethrown by this block. If the setter
            // returns normally, control reaches finally and then returns null.
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Must use the same index passed to preInvoke, here 0, so the container closes the
                // invocation it opened. It runs whether the delegate succeeded or failed.
                container.postInvoke(this, 0, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                // Sits in an inner finally, so the support object is returned to the container
                // even when postInvoke throws something other than RemoteException.
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 1. It is the first of the methods whose bean call declares RecordManagerException,
     * which gets its own branch that both records and propagates the exception.
     */
    public String getQueryById(long lQueryID) throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            // The index 1 here pairs with postInvoke(this, 1, ...) below. Changing one without the
            // other would report a different method to the container at exit than at entry.
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 1, deployedSupportObject);
            result = localTarget.getQueryById(lQueryID);
        } catch (RecordManagerException localEx) {
            // The checked exception is stored on the support object before it is rethrown, so
            // postInvoke in the finally block can see it.
            deployedSupportObject.setCheckedException(localEx);
            // Unlike the unchecked branches, this rethrows. The finally block still runs
            // postInvoke and putEJSDeployedSupport before the exception reaches the caller.
            throw localEx;
        } catch (RemoteException localEx) {
            // As with index 0, a RemoteException is only recorded here. If nothing later throws,
            // the caller receives the initial null.
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 1, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 2. strFiltersXML is passed to the bean unchanged; this wrapper does not parse or check
     * it, so a null or malformed string only fails inside the bean.
     */
    public String getQueryList(String strFiltersXML)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 2, deployedSupportObject);
            result = localTarget.getQueryList(strFiltersXML);
        } catch (RecordManagerException localEx) {
            // Recorded as checked, then rethrown, following the same order as index 1.
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            // Any other Throwable, including runtime exceptions from the bean or a failed cast, is
            // recorded as an unchecked local exception.
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 2. The inner try exists because postInvoke can itself raise
                // RemoteException, which is recorded the same way as one from the delegate.
                container.postInvoke(this, 2, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 3. lUserID is forwarded as is, with no range check here; zero or negative ids reach
     * the bean untouched.
     */
    public String getQueryListForUser(long lUserID)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 3, deployedSupportObject);
            result = localTarget.getQueryListForUser(lUserID);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Index 3 on exit, matching the preInvoke above.
                container.postInvoke(this, 3, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 4. The bean returns a String for definitionId; a recorded unchecked failure leaves
     * this method returning null instead.
     */
    public String getReportColumnsList(long definitionId)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 4, deployedSupportObject);
            result = localTarget.getReportColumnsList(definitionId);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            // Rethrown after recording, so callers see RecordManagerException directly rather than
            // null.
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 4, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 5. It has the same structure as index 1, differing only in the index and the bean
     * method it calls.
     */
    public String getReportLayoutById(long lReportLayoutID)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 5, deployedSupportObject);
            // The value assigned here is returned only if neither preInvoke nor the bean call
            // throws.
            result = localTarget.getReportLayoutById(lReportLayoutID);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 5, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 6. It takes no arguments, but still goes through preInvoke and postInvoke like every
     * other method.
     */
    public String getReportLayoutList() throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 6, deployedSupportObject);
            result = localTarget.getReportLayoutList();
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // postInvoke(6) pairs with preInvoke(6). Since it is in finally, a
                // RecordManagerException thrown at 198 still passes through here first.
                container.postInvoke(this, 6, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 7. The single id argument is forwarded unchanged to the bean method of the same name.
     */
    public String getReportLayoutListForFilePlanComponentDefinition(
            long lFilePlanComponentDefinitionID) throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 7, deployedSupportObject);
            result = localTarget
                    .getReportLayoutListForFilePlanComponentDefinition(lFilePlanComponentDefinitionID);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 7. If postInvoke throws a RemoteException after a
                // RecordManagerException was already rethrown, that RemoteException is recorded
                // here.
                container.postInvoke(this, 7, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 8. Both ids are forwarded in the same order they were received: lUserID first, then
     * lFilePlanComponentDefinitionID.
     */
    public String getReportLayoutListForUser(long lUserID,
            long lFilePlanComponentDefinitionID) throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 8, deployedSupportObject);
            result = localTarget.getReportLayoutListForUser(lUserID,
                    lFilePlanComponentDefinitionID);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 8, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                // The inner finally ensures the support object obtained at entry is given back
                // exactly once per call on every path shown.
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 9. The int objecType is forwarded without validation; which values are meaningful is
     * decided by the bean.
     */
    public String getReportObjectsList(int objecType)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 9, deployedSupportObject);
            result = localTarget.getReportObjectsList(objecType);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Exit for index 9. A mismatch with the value at preInvoke would make entry and
                // exit refer to different methods.
                container.postInvoke(this, 9, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 10. It follows the same record-and-rethrow handling for RecordManagerException as the
     * other String-returning methods.
     */
    public String getUserGroupListForQuery(long lQueryID)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 10, deployedSupportObject);
            result = localTarget.getUserGroupListForQuery(lQueryID);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Index 10 on exit.
                container.postInvoke(this, 10, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 11. reportLayoutId is forwarded unchanged.
     */
    public String getUserGroupListForReportLayout(long reportLayoutId)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 11, deployedSupportObject);
            result = localTarget.getUserGroupListForReportLayout(reportLayoutId);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 11, for both the success and failure paths.
                container.postInvoke(this, 11, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 12. strFieldsXML and queryResultOption are both passed straight to the bean; this
     * wrapper does not interpret the option value.
     */
    public String runQuery(String strFieldsXML, int queryResultOption)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 12, deployedSupportObject);
            result = localTarget.runQuery(strFieldsXML, queryResultOption);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            // After recording, the same exception instance is rethrown, so callers can catch
            // RecordManagerException from runQuery directly.
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 12, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 13. It has the same shape as index 12 but identifies the query by lQueryID instead of
     * by XML.
     */
    public String runQueryById(long lQueryID, int queryResultOption)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        String result = null;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 13, deployedSupportObject);
            result = localTarget.runQueryById(lQueryID, queryResultOption);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Exit for index 13.
                container.postInvoke(this, 13, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 14, the first method returning a long. A recorded unchecked failure makes it return 0.
     */
    public long addQuery(String strFieldsXML) throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        // Starts at 0, which is also what callers receive when a RemoteException or other
        // Throwable is recorded and not rethrown. For example, a failed cast in preInvoke yields 0
        // here.
        long result = 0;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 14, deployedSupportObject);
            // Only a normal return from the bean overwrites the initial 0.
            result = localTarget.addQuery(strFieldsXML);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                container.postInvoke(this, 14, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 15. Like index 14, it returns 0 when the bean call does not complete and the failure
     * is only recorded.
     */
    public long addReportLayout(String fieldsXML)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);
        long result = 0;

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 15, deployedSupportObject);
            result = localTarget.addReportLayout(fieldsXML);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 15.
                container.postInvoke(this, 15, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }

        return result;
    }

    /**
     * Index 16, the first void method. It has no result variable, so success and a recorded
     * unchecked failure look the same to the caller unless something later throws.
     */
    public void addUserGroupListToQuery(long lQueryID, String strXmlList)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 16, deployedSupportObject);
            // The return value, if any, is not used; only side effects in the bean matter.
            localTarget.addUserGroupListToQuery(lQueryID, strXmlList);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            // A checked failure is the one case the shown code always surfaces to the caller of a
            // void method.
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Exit for index 16.
                container.postInvoke(this, 16, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }
    }

    /**
     * Index 17. lReportLayoutID and strXmlList are forwarded in order, with no parsing of the XML
     * list here.
     */
    public void addUserGroupListToReportLayout(long lReportLayoutID,
            String strXmlList) throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 17, deployedSupportObject);
            localTarget.addUserGroupListToReportLayout(lReportLayoutID,
                    strXmlList);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 17.
                container.postInvoke(this, 17, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }
    }

    /**
     * Index 18. The id is forwarded unchanged, and repeated calls with the same id each go to the
     * bean separately.
     */
    public void deleteQuery(long lQueryID) throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 18, deployedSupportObject);
            localTarget.deleteQuery(lQueryID);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Exit for index 18, run even after a rethrown RecordManagerException.
                container.postInvoke(this, 18, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }
    }

    /**
     * Index 19. It is structured the same as index 18, differing only in the index and the bean
     * method.
     */
    public void deleteReportLayout(long lReportLayoutID)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 19, deployedSupportObject);
            localTarget.deleteReportLayout(lReportLayoutID);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 19.
                container.postInvoke(this, 19, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }
    }

    /**
     * Index 20. It is the removal counterpart of index 16 and takes the same pair of arguments in
     * the same order.
     */
    public void deleteUserGroupListFromQuery(long lQueryID, String strXmlList)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 20, deployedSupportObject);
            localTarget.deleteUserGroupListFromQuery(lQueryID, strXmlList);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Exit for index 20.
                container.postInvoke(this, 20, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }
    }

    /**
     * Index 21. It takes the same arguments as index 17, in the same order.
     */
    public void deleteUserGroupListFromReportLayout(long lReportLayoutID,
            String strXmlList) throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 21, deployedSupportObject);
            localTarget.deleteUserGroupListFromReportLayout(lReportLayoutID,
                    strXmlList);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 21.
                container.postInvoke(this, 21, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }
    }

    /**
     * Index 22. strImage is passed through unchanged; this wrapper does not inspect it.
     */
    public void updateQuery(long lQueryID, String strImage)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 22, deployedSupportObject);
            localTarget.updateQuery(lQueryID, strImage);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Exit for index 22.
                container.postInvoke(this, 22, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }
    }

    /**
     * Index 23, the last index in the sequence, so any method added after it would need a new
     * index distinct from 0 through 23.
     */
    public void updateReportLayout(long lReportLayoutID, String fieldsXML)
            throws RecordManagerException {
        EJSDeployedSupport deployedSupportObject = container
                .getEJSDeployedSupport(this);

        try {
            QueryControllerEJBBean localTarget = (QueryControllerEJBBean) container
                    .preInvoke(this, 23, deployedSupportObject);
            localTarget.updateReportLayout(lReportLayoutID, fieldsXML);
        } catch (RecordManagerException localEx) {
            deployedSupportObject.setCheckedException(localEx);
            throw localEx;
        } catch (RemoteException localEx) {
            deployedSupportObject.setUncheckedLocalException(localEx);
        } catch (Throwable ex) {
            deployedSupportObject.setUncheckedLocalException(ex);
        } finally {
            try {
                // Closes index 23, matching the preInvoke above. The support object is returned in
                // the inner finally regardless of outcome.
                container.postInvoke(this, 23, deployedSupportObject);
            } catch (RemoteException localEx) {
                deployedSupportObject.setUncheckedLocalException(localEx);
            } finally {
                container.putEJSDeployedSupport(deployedSupportObject);
            }
        }
    }
}
