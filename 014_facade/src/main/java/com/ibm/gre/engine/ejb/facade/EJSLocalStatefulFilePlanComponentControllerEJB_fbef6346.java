/*
 * Routes each call on the FilePlanComponentControllerEJBLocal interface through the EJB container
 * to a FilePlanComponentControllerEJBBean instance and returns that bean's result unchanged. Every
 * method follows the same order: take an EJSDeployedSupport from the inherited container, call
 * preInvoke with a fixed index to get the bean, call the bean method of the same name with the
 * same arguments, then in nested finally blocks call postInvoke with that index and hand the
 * support object back. The indexes run from 0 to 47 in declaration order, and each method passes
 * one index to both container calls. RecordManagerException is marked as checked and rethrown. Any
 * other Throwable, RemoteException included, goes to setUncheckedLocalException; if that call
 * returns, the method ends with its default result of null, 0 or nothing.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

/**
 * The class declares no fields, so all state for one call lives in the local EJSDeployedSupport;
 * the container field used throughout is inherited from EJSLocalWrapper.
 */
public class EJSLocalStatefulFilePlanComponentControllerEJB_fbef6346
        extends EJSLocalWrapper
        implements FilePlanComponentControllerEJBLocal {


    ///////////////////////////////////////////////////////////////////////////
    //                      METHOD: getRemoteObject() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public FilePlanComponentControllerEJB getRemoteObject() {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // __r stays null unless beanRef.getRemoteObject() returns, so a failure in preInvoke, in
        // the cast or in the bean call leaves null as the value that reaches the return.
        FilePlanComponentControllerEJB __r = null;

        // Index 0 is passed to both preInvoke and postInvoke; every method in this class keeps its
        // two indexes equal, and changing one without the other breaks that pairing.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 0, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getRemoteObject();

        } catch (RemoteException __ex) {
            // No checked exception is declared here, so a RemoteException from preInvoke or the
            // bean call is recorded on __s and not rethrown.
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Any other Throwable is recorded the same way, including a ClassCastException if
            // preInvoke returns something that is not a FilePlanComponentControllerEJBBean; if
            // setUncheckedLocalException returns, control passes through the finally block to the
            // null return.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Sits in finally, so postInvoke runs even when preInvoke itself threw and no bean
                // was ever obtained.
                container.postInvoke(this, 0, __s);
            } catch (java.rmi.RemoteException __AS_ex1_0) {
                // A RemoteException from postInvoke is recorded on the same support object that
                // may already hold an error from the business call.
                __s.setUncheckedLocalException(__AS_ex1_0);
            } finally {
                // The inner finally hands __s back even if postInvoke throws something other than
                // RemoteException, so the object taken before the try is released on every path.
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's result, or null if the bean call did not complete.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getAllowedHostActionList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getAllowedHostActionList(String hostRecordList, long recordHostID) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Holds the bean's String; null is both the starting value and what the caller receives if
        // an unchecked failure is recorded and setUncheckedLocalException returns normally.
        String __r = null;

        // Index 1. hostRecordList and recordHostID are passed to the bean unchanged; the wrapper
        // checks neither null nor range.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 1, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getAllowedHostActionList(hostRecordList, recordHostID);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            // This catch comes before the RemoteException and Throwable branches, so the exception
            // is marked as checked on __s instead of falling to the Throwable branch and being
            // handled as unchecked.
            __s.setCheckedException(__ex);
            // The same exception object is rethrown, but the finally block still runs postInvoke
            // and putEJSDeployedSupport before it reaches the caller.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Runs after either a normal return from the bean or the rethrow above, always
                // with index 1.
                container.postInvoke(this, 1, __s);
            } catch (java.rmi.RemoteException __AS_ex1_1) {
                __s.setUncheckedLocalException(__AS_ex1_1);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Reached only when nothing was rethrown, and carries the bean's String or the initial
        // null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getAllowedLocalActionList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getAllowedLocalActionList(String filePlanComponentList) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Starts as null; only a completed call to beanRef.getAllowedLocalActionList replaces it.
        String __r = null;

        // Index 2. filePlanComponentList is handed to the bean as the same String reference, and
        // an empty or null list is not checked here.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 2, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getAllowedLocalActionList(filePlanComponentList);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The rethrow leaves __r unused. If postInvoke then throws a RemoteException, that
            // catch records it and the original RecordManagerException keeps propagating, provided
            // the recording call returns.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Records any other failure. The method then returns null rather than throwing, unless
            // setUncheckedLocalException throws on its own.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 2, __s);
            } catch (java.rmi.RemoteException __AS_ex1_2) {
                __s.setUncheckedLocalException(__AS_ex1_2);
            } finally {
                // The support object is returned last, after postInvoke, and never before the
                // container has finished with it.
                container.putEJSDeployedSupport(__s);
            }
        }

        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getAllowedSourceList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getAllowedSourceList(long filePlanComponentId, long filePlanViewId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns. The bean receives the component id first and the view id
        // second.
        String __r = null;

        // Index 3 pairs this method with its postInvoke call. Both ids are long, so swapping the
        // two arguments would still compile; their order is the only thing that tells them apart.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 3, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getAllowedSourceList(filePlanComponentId, filePlanViewId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            // Flagging the exception as checked on __s before the rethrow lets postInvoke see that
            // the call failed with a declared exception.
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Unchecked failures, such as a runtime error inside the bean, end up here, and the
            // rest of the method continues from the finally block.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 3, __s);
            } catch (java.rmi.RemoteException __AS_ex1_3) {
                __s.setUncheckedLocalException(__AS_ex1_3);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's source list String, or null if the call did not complete.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getAllowedTargetList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getAllowedTargetList(long filePlanComponentId, long filePlanViewId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Same null default as the other String methods; the bean receives filePlanComponentId
        // first and filePlanViewId second, in that order.
        String __r = null;

        // Index 4. This method mirrors getAllowedSourceList at index 3 with the same parameter
        // types and order.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 4, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getAllowedTargetList(filePlanComponentId, filePlanViewId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A declared RecordManagerException leaves through this rethrow, after the finally
            // block has run.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 4 runs whether the try block finished normally, rethrew or
                // recorded an unchecked failure.
                container.postInvoke(this, 4, __s);
            } catch (java.rmi.RemoteException __AS_ex1_4) {
                __s.setUncheckedLocalException(__AS_ex1_4);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's target list, or the initial null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getAutoClassifyString() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getAutoClassifyString(String autoClassifyProg, String objectToAutoClassify) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until beanRef.getAutoClassifyString returns a value.
        String __r = null;

        // Index 5. Both String arguments, autoClassifyProg and objectToAutoClassify, go to the
        // bean exactly as given, and the wrapper neither parses nor validates them.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 5, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getAutoClassifyString(autoClassifyProg, objectToAutoClassify);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            // Marking the exception as checked comes before the rethrow, so __s holds it by the
            // time postInvoke runs in finally.
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Whatever the bean throws that is not a RecordManagerException, for example a runtime
            // exception while processing the input strings, is recorded here.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 5, __s);
            } catch (java.rmi.RemoteException __AS_ex1_5) {
                __s.setUncheckedLocalException(__AS_ex1_5);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's result, or null if the call did not complete.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getContentList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getContentList(long fpcId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // The String from beanRef.getContentList(fpcId) replaces this null only if that call
        // returns.
        String __r = null;

        // Index 6. fpcId is passed as a primitive long, so there is no null case. Zero or negative
        // ids reach the bean unchecked.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 6, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getContentList(fpcId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The rethrow carries the bean's RecordManagerException unchanged to the caller.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 6 again, matching the preInvoke above.
                container.postInvoke(this, 6, __s);
            } catch (java.rmi.RemoteException __AS_ex1_6) {
                __s.setUncheckedLocalException(__AS_ex1_6);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the content list, or null when a failure was recorded without a throw.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getEffectiveUserPermissionsList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getEffectiveUserPermissionsList(long filePlanComponentID) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null default; set only after getEffectiveUserPermissionsList completes in the bean.
        String __r = null;

        // Index 7. The wrapper adds no permission logic of its own; the returned String comes
        // entirely from the bean.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 7, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getEffectiveUserPermissionsList(filePlanComponentID);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A declared failure from the bean leaves through this rethrow, after postInvoke and
            // the release of __s.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 7 here must stay equal to the index passed to preInvoke above.
                container.postInvoke(this, 7, __s);
            } catch (java.rmi.RemoteException __AS_ex1_7) {
                __s.setUncheckedLocalException(__AS_ex1_7);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's permission list String, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFilePlanComponentByBarCode() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getFilePlanComponentByBarCode(String barCode) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean's barcode lookup returns.
        String __r = null;

        // Index 8. barCode is passed through as given; an empty or null barcode is left for the
        // bean to handle.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 8, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFilePlanComponentByBarCode(barCode);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The exception object is not wrapped, so callers can catch RecordManagerException
            // directly.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Recording here instead of rethrowing means an unchecked failure in the lookup does
            // not surface as a RecordManagerException.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 8, __s);
            } catch (java.rmi.RemoteException __AS_ex1_8) {
                __s.setUncheckedLocalException(__AS_ex1_8);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's String, or null if the lookup did not complete.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFilePlanComponentById() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getFilePlanComponentById(long filePlanComponentId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Starts as null and is replaced only by the value returned from
        // beanRef.getFilePlanComponentById.
        String __r = null;

        // Index 9. The id goes to the bean as a long with no range check.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 9, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFilePlanComponentById(filePlanComponentId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrown after being marked as checked, so postInvoke in finally runs before the
            // caller sees the exception.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 9 for postInvoke, the same value given to preInvoke.
                container.postInvoke(this, 9, __s);
            } catch (java.rmi.RemoteException __AS_ex1_9) {
                __s.setUncheckedLocalException(__AS_ex1_9);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the component String, or the initial null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFilePlanComponentField() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getFilePlanComponentField(long filePlanComponentId, String fieldName, boolean includeInherited) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns the field value.
        String __r = null;

        // Index 10. All three arguments, the id, fieldName and the includeInherited flag, reach
        // the bean unchanged; the wrapper does not act on the flag.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 10, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFilePlanComponentField(filePlanComponentId, fieldName, includeInherited);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A RecordManagerException from the bean, such as one for an unknown field, passes
            // straight through here after cleanup.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Other throwables are recorded, and the method then falls through to return null if
            // the recording call returns.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 10, __s);
            } catch (java.rmi.RemoteException __AS_ex1_10) {
                __s.setUncheckedLocalException(__AS_ex1_10);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the field value String, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFilePlanComponentIdListByFullPath() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getFilePlanComponentIdListByFullPath(String fullPath) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns its id list for the path.
        String __r = null;

        // Index 11. fullPath is handed over as a raw String; any splitting or normalising of the
        // path happens in the bean, not here.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 11, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFilePlanComponentIdListByFullPath(fullPath);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The checked exception leaves with its original type and message.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke index 11 matches the preInvoke call of this method.
                container.postInvoke(this, 11, __s);
            } catch (java.rmi.RemoteException __AS_ex1_11) {
                __s.setUncheckedLocalException(__AS_ex1_11);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's id list String, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFilePlanComponentStructure() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getFilePlanComponentStructure(long definitionId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null default; only a completed getFilePlanComponentStructure call sets it.
        String __r = null;

        // Index 12. definitionId passes through as a long.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 12, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFilePlanComponentStructure(definitionId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrow after marking; the finally block runs postInvoke before the exception
            // leaves.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Runs with index 12 on every path out of the try block.
                container.postInvoke(this, 12, __s);
            } catch (java.rmi.RemoteException __AS_ex1_12) {
                __s.setUncheckedLocalException(__AS_ex1_12);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the structure String from the bean, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFilePlanComponentsWithChangedPermissions() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getFilePlanComponentsWithChangedPermissions(long permissionsCursorId, int blockStart, int blockSize) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns one block of results.
        String __r = null;

        // Index 13. permissionsCursorId, blockStart and blockSize are passed through unchecked, so
        // zero or negative block values reach the bean as given. The wrapper keeps no cursor
        // position between calls, so the caller must supply blockStart each time.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 13, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFilePlanComponentsWithChangedPermissions(permissionsCursorId, blockStart, blockSize);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A RecordManagerException for this block leaves here; the wrapper does not retry or
            // move to another block.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 13 for the matching postInvoke.
                container.postInvoke(this, 13, __s);
            } catch (java.rmi.RemoteException __AS_ex1_13) {
                __s.setUncheckedLocalException(__AS_ex1_13);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the block's String, or null if the call failed without a throw.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFullPathById() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getFullPathById(long fileComponentId, long viewId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns a path.
        String __r = null;

        // Index 14. The argument order is component id first and view id second, both long and
        // passed unchanged.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 14, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFullPathById(fileComponentId, viewId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Checked failures are rethrown only after being marked on __s.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 14, matching preInvoke.
                container.postInvoke(this, 14, __s);
            } catch (java.rmi.RemoteException __AS_ex1_14) {
                __s.setUncheckedLocalException(__AS_ex1_14);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the path String, or the initial null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFullPathListById() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getFullPathListById(long fileComponentId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until beanRef.getFullPathListById returns.
        String __r = null;

        // Index 15. Unlike getFullPathById, no view id is passed, only the component id.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 15, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFullPathListById(fileComponentId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The rethrow preserves the exception's identity for the caller.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 15.
                container.postInvoke(this, 15, __s);
            } catch (java.rmi.RemoteException __AS_ex1_15) {
                __s.setUncheckedLocalException(__AS_ex1_15);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's list of paths as one String, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getNewPermissionsForFilePlanComponents() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getNewPermissionsForFilePlanComponents(long permissionsCursorId, int blockStart, int blockSize) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null default for this block of permission results.
        String __r = null;

        // Index 16. Its parameters match getFilePlanComponentsWithChangedPermissions at index 13:
        // a cursor id and then two ints for block start and size, all passed through unchanged.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 16, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getNewPermissionsForFilePlanComponents(permissionsCursorId, blockStart, blockSize);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A declared failure for the block leaves here once cleanup has run.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke receives index 16, the same as preInvoke.
                container.postInvoke(this, 16, __s);
            } catch (java.rmi.RemoteException __AS_ex1_16) {
                __s.setUncheckedLocalException(__AS_ex1_16);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's String, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getNextEligiblePhase() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getNextEligiblePhase(long filePlanComponentID, String referenceDate, long phaseID) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns a phase String.
        String __r = null;

        // Index 17. referenceDate arrives as a String and is passed on unparsed; the wrapper
        // applies no date format or check.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 17, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getNextEligiblePhase(filePlanComponentID, referenceDate, phaseID);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A RecordManagerException, for example from the bean's handling of referenceDate, is
            // rethrown unchanged.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Other failures are recorded here; a null result then reaches the caller if
            // setUncheckedLocalException returns.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 17, __s);
            } catch (java.rmi.RemoteException __AS_ex1_17) {
                __s.setUncheckedLocalException(__AS_ex1_17);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the next phase String, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getPermissionList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getPermissionList(long filePlanComponentID, long recordHostID, long filePlanCompDefinitionID) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until beanRef.getPermissionList completes.
        String __r = null;

        // Index 18. The three long ids are passed in the order component, record host, definition;
        // all three share one type, so only their order tells them apart.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 18, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getPermissionList(filePlanComponentID, recordHostID, filePlanCompDefinitionID);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrow after marking the exception as checked.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 18, matching preInvoke.
                container.postInvoke(this, 18, __s);
            } catch (java.rmi.RemoteException __AS_ex1_18) {
                __s.setUncheckedLocalException(__AS_ex1_18);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the permission list String, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getRegisteredPermissionDescendants() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getRegisteredPermissionDescendants(long filePlanComponentID, int blockSize, boolean startFlg, long recordHostId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns a block of descendants.
        String __r = null;

        // Index 19. blockSize, startFlg and recordHostId go to the bean unchanged. The wrapper
        // holds no state between calls, so any meaning given to startFlg across repeated calls
        // comes from the bean.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 19, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getRegisteredPermissionDescendants(filePlanComponentID, blockSize, startFlg, recordHostId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The declared exception is propagated after postInvoke and the release of __s.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 19.
                container.postInvoke(this, 19, __s);
            } catch (java.rmi.RemoteException __AS_ex1_19) {
                __s.setUncheckedLocalException(__AS_ex1_19);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the descendants String, or the initial null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getSourceList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getSourceList(long filePlanViewId, long filePlanComponentId, int blockStart, int blockSize) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns a page of sources.
        String __r = null;

        // Index 20. Here the view id comes first and the component id second, the reverse of
        // getAllowedSourceList. Both are long, so a swapped call still compiles. blockStart and
        // blockSize follow, unchecked.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 20, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getSourceList(filePlanViewId, filePlanComponentId, blockStart, blockSize);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A RecordManagerException for the page leaves here after cleanup.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 20 for postInvoke.
                container.postInvoke(this, 20, __s);
            } catch (java.rmi.RemoteException __AS_ex1_20) {
                __s.setUncheckedLocalException(__AS_ex1_20);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the page String, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getTargetList() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String getTargetList(long filePlanViewId, long filePlanComponentId, int blockStart, int blockSize) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null default; set only when beanRef.getTargetList returns.
        String __r = null;

        // Index 21. The argument order is view id, component id, block start and block size, the
        // same as getSourceList at index 20.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 21, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getTargetList(filePlanViewId, filePlanComponentId, blockStart, blockSize);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The checked exception is marked and then rethrown unchanged.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 21.
                container.postInvoke(this, 21, __s);
            } catch (java.rmi.RemoteException __AS_ex1_21) {
                __s.setUncheckedLocalException(__AS_ex1_21);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's target page, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: readContentStream() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public String readContentStream(long streamId, int chunkSize) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Null until the bean returns a chunk of content.
        String __r = null;

        // Index 22. streamId and chunkSize go straight to the bean. The wrapper keeps no record of
        // open streams, so whether streamId is valid is decided entirely by the bean instance from
        // preInvoke.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 22, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.readContentStream(streamId, chunkSize);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A read failure reported as RecordManagerException is rethrown after postInvoke has
            // run.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Unchecked failures during the read are recorded; the caller then gets null, unless
            // setUncheckedLocalException throws.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 22, __s);
            } catch (java.rmi.RemoteException __AS_ex1_22) {
                __s.setUncheckedLocalException(__AS_ex1_22);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the chunk String from the bean, or null.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: addFilePlanComponent() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long addFilePlanComponent(long definitionId, String filePlanXml, long parentFilePlanCompID) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // The long result starts at 0 and is replaced only by the value the bean returns, so 0
        // reaches the caller whenever the add did not complete and no exception propagated.
        long __r = 0;

        // Index 23. definitionId, the filePlanXml text and parentFilePlanCompID are passed
        // unchanged; the XML is not parsed here.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 23, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.addFilePlanComponent(definitionId, filePlanXml, parentFilePlanCompID);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrown so a failed add reaches the caller as a RecordManagerException and not as a
            // 0 return.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // For unchecked failures the method continues and returns 0 if
            // setUncheckedLocalException returns normally.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 23, __s);
            } catch (java.rmi.RemoteException __AS_ex1_23) {
                __s.setUncheckedLocalException(__AS_ex1_23);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's long, or the initial 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: addPermissions() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long addPermissions(long filePlanComponentID, String permissionList) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // 0 until beanRef.addPermissions returns.
        long __r = 0;

        // Index 24. permissionList is a String passed through without parsing.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 24, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.addPermissions(filePlanComponentID, permissionList);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The checked exception leaves with its original type after the finally block
            // completes.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 24.
                container.postInvoke(this, 24, __s);
            } catch (java.rmi.RemoteException __AS_ex1_24) {
                __s.setUncheckedLocalException(__AS_ex1_24);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's long result, or 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: changePermissions() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long changePermissions(long filePlanComponentID, String permissionList) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // Starts at 0 and is overwritten only by the bean's return.
        long __r = 0;

        // Index 25. It takes the same arguments as addPermissions at index 24, an id and a
        // permission list String.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 25, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.changePermissions(filePlanComponentID, permissionList);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Marked as checked, then rethrown.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 25, matching preInvoke.
                container.postInvoke(this, 25, __s);
            } catch (java.rmi.RemoteException __AS_ex1_25) {
                __s.setUncheckedLocalException(__AS_ex1_25);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's long, or 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: deletePermissions() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long deletePermissions(long filePlanComponentID, String permissionList) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // 0 until the bean's deletePermissions returns.
        long __r = 0;

        // Index 26. The component id and permission list go to the bean unchanged.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 26, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.deletePermissions(filePlanComponentID, permissionList);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A RecordManagerException from the delete is rethrown after cleanup.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 26.
                container.postInvoke(this, 26, __s);
            } catch (java.rmi.RemoteException __AS_ex1_26) {
                __s.setUncheckedLocalException(__AS_ex1_26);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's long, or 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getDescendentsCount() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long getDescendentsCount(long filePlanComponentId, long filePlanViewId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // 0 by default, so a count of 0 is also what the caller sees when an unchecked failure is
        // recorded without a throw.
        long __r = 0;

        // Index 27. Component id first, view id second, the same order as getAllowedSourceList.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 27, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getDescendentsCount(filePlanComponentId, filePlanViewId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A declared failure in the count is rethrown, so a 0 returned after a
            // RecordManagerException is never seen.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 27.
                container.postInvoke(this, 27, __s);
            } catch (java.rmi.RemoteException __AS_ex1_27) {
                __s.setUncheckedLocalException(__AS_ex1_27);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the count, or 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFilePlanComponentIdByFullPath() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long getFilePlanComponentIdByFullPath(String fullPath) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // 0 until the bean resolves the path to an id.
        long __r = 0;

        // Index 28. This is the single-id version of getFilePlanComponentIdListByFullPath at index
        // 11; fullPath is passed unchanged.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 28, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFilePlanComponentIdByFullPath(fullPath);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrown after marking, with the original exception object.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 28, matching preInvoke.
                container.postInvoke(this, 28, __s);
            } catch (java.rmi.RemoteException __AS_ex1_28) {
                __s.setUncheckedLocalException(__AS_ex1_28);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the id, or 0 when the lookup did not complete.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: getFilePlanComponentPrimaryViewId() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long getFilePlanComponentPrimaryViewId(long filePlanComponentId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // 0 until beanRef.getFilePlanComponentPrimaryViewId returns.
        long __r = 0;

        // Index 29. The component id passes through as a primitive long.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 29, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.getFilePlanComponentPrimaryViewId(filePlanComponentId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The checked exception propagates after the finally block.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 29.
                container.postInvoke(this, 29, __s);
            } catch (java.rmi.RemoteException __AS_ex1_29) {
                __s.setUncheckedLocalException(__AS_ex1_29);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the view id, or 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: openContentStreamForRead() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long openContentStreamForRead(long fpcId, String contentID) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // 0 until the bean returns a stream id.
        long __r = 0;

        // Index 30. fpcId and contentID are passed as given. The returned long is only handed
        // back, and the wrapper does not keep it for later read or close calls.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 30, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.openContentStreamForRead(fpcId, contentID);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A failed open is rethrown, so no stream id is returned in that case.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // For unchecked failures the method returns 0 if setUncheckedLocalException returns; a
            // caller that passes that 0 on to readContentStream sends it to the bean unchecked.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                container.postInvoke(this, 30, __s);
            } catch (java.rmi.RemoteException __AS_ex1_30) {
                __s.setUncheckedLocalException(__AS_ex1_30);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the stream id from the bean, or 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: openContentStreamForWrite() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long openContentStreamForWrite(long fpcId, long hostId, String contentName) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // 0 until the bean opens the write stream.
        long __r = 0;

        // Index 31. It takes a host id and a content name, where the read version at index 30
        // takes a content id. All three arguments pass through unchanged.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 31, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.openContentStreamForWrite(fpcId, hostId, contentName);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrown after marking, so the caller gets the bean's exception rather than a 0.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 31.
                container.postInvoke(this, 31, __s);
            } catch (java.rmi.RemoteException __AS_ex1_31) {
                __s.setUncheckedLocalException(__AS_ex1_31);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the write stream id, or 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: setPermissions() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public long setPermissions(long filePlanComponentID, String permissionList) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        // 0 until beanRef.setPermissions returns.
        long __r = 0;

        // Index 32. Its arguments match those of addPermissions, changePermissions and
        // deletePermissions at indexes 24 to 26.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 32, __s);

            //
            // Invoke business method.
            //
            __r = beanRef.setPermissions(filePlanComponentID, permissionList);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The RecordManagerException is rethrown after postInvoke and the release of __s.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 32, matching preInvoke.
                container.postInvoke(this, 32, __s);
            } catch (java.rmi.RemoteException __AS_ex1_32) {
                __s.setUncheckedLocalException(__AS_ex1_32);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }

        // Returns the bean's long, or 0.
        return __r;
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: addSource() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void addSource(long filePlanComponentId, String sourceList) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 33. With a void result there is nothing to default, so an unchecked failure that
        // is recorded and not thrown ends this method as an ordinary return.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 33, __s);

            //
            // Invoke business method.
            //
            beanRef.addSource(filePlanComponentId, sourceList);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The only way a declared failure reaches the caller is this rethrow, which happens
            // after cleanup.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Other failures are recorded on __s; whether the caller then sees an exception
            // depends on setUncheckedLocalException.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 33.
                container.postInvoke(this, 33, __s);
            } catch (java.rmi.RemoteException __AS_ex1_33) {
                __s.setUncheckedLocalException(__AS_ex1_33);
            } finally {
                // The support object is released last on every path.
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: addTarget() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void addTarget(long filePlanComponentId, String targetList) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 34. It mirrors addSource at index 33: a component id and a list String, passed
        // through unchanged.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 34, __s);

            //
            // Invoke business method.
            //
            beanRef.addTarget(filePlanComponentId, targetList);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrows the bean's RecordManagerException after cleanup.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 34.
                container.postInvoke(this, 34, __s);
            } catch (java.rmi.RemoteException __AS_ex1_34) {
                __s.setUncheckedLocalException(__AS_ex1_34);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: closeContentStream() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void closeContentStream(long streamId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 35. closeContentStream takes only streamId; whether the id is still open or valid
        // is left to the bean.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 35, __s);

            //
            // Invoke business method.
            //
            beanRef.closeContentStream(streamId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A failed close is rethrown as the same RecordManagerException.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Unchecked failures during the close are recorded, and the method returns normally if
            // the recording call does.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 35, matching preInvoke.
                container.postInvoke(this, 35, __s);
            } catch (java.rmi.RemoteException __AS_ex1_35) {
                __s.setUncheckedLocalException(__AS_ex1_35);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: deleteFilePlanComponent() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void deleteFilePlanComponent(long filePlanComponentId, int recordHostAction) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 36. recordHostAction is an int passed unchanged; the wrapper gives no meaning to
        // its values.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 36, __s);

            //
            // Invoke business method.
            //
            beanRef.deleteFilePlanComponent(filePlanComponentId, recordHostAction);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrown so that a failed delete is visible to the caller.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Other throwables from the delete are recorded here.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 36.
                container.postInvoke(this, 36, __s);
            } catch (java.rmi.RemoteException __AS_ex1_36) {
                __s.setUncheckedLocalException(__AS_ex1_36);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: deletePermissionCursorById() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void deletePermissionCursorById(long permissionsCursorId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 37. permissionsCursorId is the same kind of id taken by the block methods at
        // indexes 13 and 16, and it is passed here unchanged.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 37, __s);

            //
            // Invoke business method.
            //
            beanRef.deletePermissionCursorById(permissionsCursorId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A RecordManagerException from deleting the cursor is rethrown after cleanup.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 37.
                container.postInvoke(this, 37, __s);
            } catch (java.rmi.RemoteException __AS_ex1_37) {
                __s.setUncheckedLocalException(__AS_ex1_37);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: inheritFromParent() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void inheritFromParent(long filePlanComponentID, boolean resetDescendentsFlg) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 38. The resetDescendentsFlg boolean is only forwarded; any combination with
        // resetDescendents at index 41 takes place in the bean.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 38, __s);

            //
            // Invoke business method.
            //
            beanRef.inheritFromParent(filePlanComponentID, resetDescendentsFlg);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Marked as checked and rethrown unchanged.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 38.
                container.postInvoke(this, 38, __s);
            } catch (java.rmi.RemoteException __AS_ex1_38) {
                __s.setUncheckedLocalException(__AS_ex1_38);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: removeFromSource() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void removeFromSource(long filePlanComponentId, long sourceId, long filePlanViewId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 39. Three long ids are passed in the order component, source, view. All share one
        // type, so their order is the only thing that tells them apart.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 39, __s);

            //
            // Invoke business method.
            //
            beanRef.removeFromSource(filePlanComponentId, sourceId, filePlanViewId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The declared failure leaves here after postInvoke has run.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 39, matching preInvoke.
                container.postInvoke(this, 39, __s);
            } catch (java.rmi.RemoteException __AS_ex1_39) {
                __s.setUncheckedLocalException(__AS_ex1_39);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: removeTarget() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void removeTarget(long filePlanComponentId, long targetId, long filePlanViewId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 40. The order is component id, target id, view id, matching removeFromSource at
        // index 39.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 40, __s);

            //
            // Invoke business method.
            //
            beanRef.removeTarget(filePlanComponentId, targetId, filePlanViewId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrows the bean's exception once the finally block has finished.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 40.
                container.postInvoke(this, 40, __s);
            } catch (java.rmi.RemoteException __AS_ex1_40) {
                __s.setUncheckedLocalException(__AS_ex1_40);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: resetDescendents() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void resetDescendents(long filePlanComponentID) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 41. Only the component id is passed.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 41, __s);

            //
            // Invoke business method.
            //
            beanRef.resetDescendents(filePlanComponentID);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A RecordManagerException from the reset propagates unchanged.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 41.
                container.postInvoke(this, 41, __s);
            } catch (java.rmi.RemoteException __AS_ex1_41) {
                __s.setUncheckedLocalException(__AS_ex1_41);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: setFilePlanComponentField() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void setFilePlanComponentField(long filePlanComponentId, String fieldName, String fieldValue) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 42. fieldName and fieldValue are Strings passed through unchanged; the wrapper
        // checks neither for null or empty.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 42, __s);

            //
            // Invoke business method.
            //
            beanRef.setFilePlanComponentField(filePlanComponentId, fieldName, fieldValue);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrown after marking, so the caller can tell a rejected field update from a
            // successful one.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 42.
                container.postInvoke(this, 42, __s);
            } catch (java.rmi.RemoteException __AS_ex1_42) {
                __s.setUncheckedLocalException(__AS_ex1_42);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: setSource() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void setSource(long viewId, long filePlanComponentId, long oldSourceId, long newSourceId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 43. Four longs in the order view, component, old source and new source. Unlike
        // addSource, the view id comes first, and all four share one type.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 43, __s);

            //
            // Invoke business method.
            //
            beanRef.setSource(viewId, filePlanComponentId, oldSourceId, newSourceId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // The declared exception is rethrown after cleanup.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // Index 43, matching preInvoke.
                container.postInvoke(this, 43, __s);
            } catch (java.rmi.RemoteException __AS_ex1_43) {
                __s.setUncheckedLocalException(__AS_ex1_43);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: setTarget() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void setTarget(long viewId, long filePlanComponentId, long oldTargetId, long newTargetId) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 44. The argument order matches setSource: view, component, old target, new target.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 44, __s);

            //
            // Invoke business method.
            //
            beanRef.setTarget(viewId, filePlanComponentId, oldTargetId, newTargetId);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrown unchanged after postInvoke.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 44.
                container.postInvoke(this, 44, __s);
            } catch (java.rmi.RemoteException __AS_ex1_44) {
                __s.setUncheckedLocalException(__AS_ex1_44);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: supercede() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void supercede(String filePlanComponentList, java.util.Date supercedeDate) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 45. supercedeDate is passed as the same java.util.Date reference the caller gave,
        // since this wrapper makes no copy, and filePlanComponentList is passed as one String.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 45, __s);

            //
            // Invoke business method.
            //
            beanRef.supercede(filePlanComponentList, supercedeDate);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A RecordManagerException from the bean is rethrown after cleanup.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 45.
                container.postInvoke(this, 45, __s);
            } catch (java.rmi.RemoteException __AS_ex1_45) {
                __s.setUncheckedLocalException(__AS_ex1_45);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: updateFilePlanComponent() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void updateFilePlanComponent(long filePlanComponentId, String componentXML, boolean forceUpdate) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 46. componentXML and forceUpdate go to the bean unchanged; the wrapper does not
        // act on the flag.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 46, __s);

            //
            // Invoke business method.
            //
            beanRef.updateFilePlanComponent(filePlanComponentId, componentXML, forceUpdate);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // Rethrown so that a rejected update reaches the caller as the bean's exception.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 46.
                container.postInvoke(this, 46, __s);
            } catch (java.rmi.RemoteException __AS_ex1_46) {
                __s.setUncheckedLocalException(__AS_ex1_46);
            } finally {
                container.putEJSDeployedSupport(__s);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        METHOD: writeContentStream() 
    ///////////////////////////////////////////////////////////////////////////
    //////
    public void writeContentStream(long streamId, String content) throws com.ibm.gre.engine.util.RecordManagerException {

        //
        // Get EJSDeployedSupport.
        //
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Index 47, the last in the sequence that starts at 0 with getRemoteObject. streamId and
        // content go to the bean unchanged, and the wrapper keeps no record of writes between
        // calls.
        try {

            //
            // Call preInvoke.
            //
            FilePlanComponentControllerEJBBean beanRef = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 47, __s);

            //
            // Invoke business method.
            //
            beanRef.writeContentStream(streamId, content);

        } catch (com.ibm.gre.engine.util.RecordManagerException __ex) {
            __s.setCheckedException(__ex);
            // A failed write is rethrown after the finally block has run.
            throw __ex;
        } catch (RemoteException __ex) {
            __s.setUncheckedLocalException(__ex);
        } catch (Throwable __ee) {
            // Unchecked failures during the write are recorded; the method then returns normally
            // if setUncheckedLocalException returns.
            __s.setUncheckedLocalException(__ee);
        } finally {
            try {
                // postInvoke with index 47, matching preInvoke.
                container.postInvoke(this, 47, __s);
            } catch (java.rmi.RemoteException __AS_ex1_47) {
                __s.setUncheckedLocalException(__AS_ex1_47);
            } finally {
                // Hands the support object back as the final step of the write call.
                container.putEJSDeployedSupport(__s);
            }
        }
    }
}
