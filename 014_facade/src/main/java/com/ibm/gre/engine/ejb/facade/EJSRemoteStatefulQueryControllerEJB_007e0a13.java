/*
 * Exposes the operations of QueryControllerEJBBean to remote callers by running each call through
 * the container's invocation steps. Every business method follows the same order. It borrows an
 * EJSDeployedSupport from the container and calls preInvoke with that method's own index to obtain
 * the bean. It forwards the arguments to the matching bean method, then calls postInvoke with the
 * same index and finally hands the EJSDeployedSupport back through putEJSDeployedSupport. The
 * indices run from 0 to 23, one per method. A RecordManagerException from the bean is recorded as
 * checked and rethrown unchanged, while any other Throwable is recorded as unchecked and wrapped
 * in a RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Remote wrapper that satisfies QueryControllerEJB; it declares no fields of its own and
 * dispatches every call through the container field inherited from EJSWrapper.
 */
public class EJSRemoteStatefulQueryControllerEJB_007e0a13
    extends EJSWrapper
    implements QueryControllerEJB
{

    /**
     * Takes no arguments and does nothing beyond the superclass constructor, so all per-call state
     * comes from the container when a method is invoked.
     */
    public EJSRemoteStatefulQueryControllerEJB_007e0a13() throws java.rmi.RemoteException
    {
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getBeanId() throws java.rmi.RemoteException
    {
        // Borrows a per-call EJSDeployedSupport; the same object s is passed to preInvoke, the
        // exception recorders and postInvoke, and is handed back by putEJSDeployedSupport in the
        // finally block.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        // Starts as null so the variable is definitely assigned at the return that follows the try
        // statement.
        String result = null;
        try {
            // Index 0 names getBeanId to the container; preInvoke returns the bean instance the
            // call is made on, and postInvoke below must receive the same index.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 0, s);

            // Calls the bean with no arguments; the string it returns becomes this method's
            // result.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getBeanId();

        } catch (java.rmi.RemoteException ex) {
            // A RemoteException raised by the bean is recorded on s as an unchecked exception.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            // Catches everything else, including runtime exceptions and errors, and records it on
            // s before wrapping it.
            s.setUncheckedException(ex);
            
            // getBeanId declares only RemoteException, so any other failure is converted into one,
            // with ex kept as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // The nested try makes putEJSDeployedSupport run even when postInvoke throws, so s is
            // handed back on every exit path.
            try {
                // Closes the invocation that preInvoke opened with index 0, after a normal return
                // or an exceptional one.
                container.postInvoke(this, 0, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getQueryById(long lQueryID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Same borrow-and-return sequence as getBeanId, here for the operation numbered 1.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 1 identifies getQueryById; postInvoke below repeats 1 so the container pairs
            // the two calls.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 1, s);

            // Forwards lQueryID unchanged; for example getQueryById(42) calls the bean's
            // getQueryById(42) and returns its string.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getQueryById(lQueryID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // RecordManagerException is in this method's throws clause, so it is recorded on s as
            // a checked exception rather than an unchecked one.
            s.setCheckedException(ex);
            // Rethrows the same object, so the remote caller sees the bean's own exception and not
            // a RemoteException wrapper; this catch sits ahead of the Throwable catch, which would
            // otherwise take it.
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Any failure other than the two declared types reaches the caller as a
            // RemoteException carrying ex as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Runs on every exit path because it sits in finally, ending the call opened with
                // index 1.
                container.postInvoke(this, 1, s);
            } finally {
                // Hands s back to the container even if postInvoke threw.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getQueryList(String strFiltersXML)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Borrows the per-call support object for getQueryList, numbered 2.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // preInvoke with index 2 yields the bean; the matching postInvoke below also uses 2.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 2, s);

            // Passes the filter string straight through with no parsing or null check, so a null
            // strFiltersXML reaches the bean as null.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getQueryList(strFiltersXML);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // A bean-side RecordManagerException is marked on s as checked before it propagates.
            s.setCheckedException(ex);
            // Propagates unwrapped, matching this method's throws clause.
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Undeclared failures are wrapped so the caller only ever receives the two declared
            // exception types.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Completes the index-2 invocation whether the bean returned or threw.
                container.postInvoke(this, 2, s);
            } finally {
                // Returning s here keeps the container's support objects from being held past this
                // call.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getQueryListForUser(long lUserID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Borrows the support object for getQueryListForUser, numbered 3.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 3 must match the postInvoke call below.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 3, s);

            // The user id is forwarded as given; getQueryListForUser(7) becomes
            // bean.getQueryListForUser(7).
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getQueryListForUser(lUserID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Recorded as checked because it is part of the declared contract.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Wraps any other Throwable, keeping ex as the cause so the original stack trace stays
            // reachable.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 3 after success or failure.
                container.postInvoke(this, 3, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getReportColumnsList(long definitionId)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 4 identifies getReportColumnsList to the container.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 4, s);

            // definitionId is passed through unchanged; the bean's string result is returned as
            // is.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getReportColumnsList(definitionId);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Checked-exception path: recorded on s, then rethrown on the next line.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke with index 4 pairs with the preInvoke above.
                container.postInvoke(this, 4, s);
            } finally {
                // Hands s back even if postInvoke fails.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getReportLayoutById(long lReportLayoutID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 5 identifies getReportLayoutById; preInvoke supplies the bean for this call.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 5, s);

            // Forwards lReportLayoutID; getReportLayoutById(3) calls the bean's method with 3.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getReportLayoutById(lReportLayoutID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Declared exception, so it is recorded as checked.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Anything undeclared surfaces as a RemoteException wrapping ex.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Ends invocation 5 on every exit path.
                container.postInvoke(this, 5, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getReportLayoutList()
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 6 identifies getReportLayoutList, which takes no arguments.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 6, s);

            // The bean call has no parameters, so the only input is the bean instance returned by
            // preInvoke.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getReportLayoutList();

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Recorded as checked before being passed on unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 6.
                container.postInvoke(this, 6, s);
            } finally {
                // s goes back to the container whether or not postInvoke succeeded.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getReportLayoutListForFilePlanComponentDefinition(long lFilePlanComponentDefinitionID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 7 identifies getReportLayoutListForFilePlanComponentDefinition.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 7, s);

            // The single long id is forwarded unchanged and the bean's string is returned.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getReportLayoutListForFilePlanComponentDefinition(lFilePlanComponentDefinitionID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Undeclared failures become a RemoteException with the original as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke repeats index 7 so the container can match it to the preInvoke above.
                container.postInvoke(this, 7, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getReportLayoutListForUser(long lUserID, long lFilePlanComponentDefinitionID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 8 identifies getReportLayoutListForUser.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 8, s);

            // Both ids are forwarded in the same order they arrived; for (10, 20) the bean
            // receives lUserID 10 and lFilePlanComponentDefinitionID 20.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getReportLayoutListForUser(lUserID, lFilePlanComponentDefinitionID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // The bean's RecordManagerException is recorded as checked and then rethrown as is.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 8.
                container.postInvoke(this, 8, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getReportObjectsList(int objecType)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 9 identifies getReportObjectsList.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 9, s);

            // objecType is an int passed through without range checking; the bean decides what
            // each value means.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getReportObjectsList(objecType);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Checked exception recorded on s before it propagates.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Ends invocation 9 on both success and failure.
                container.postInvoke(this, 9, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getUserGroupListForQuery(long lQueryID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 10 identifies getUserGroupListForQuery.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 10, s);

            // Forwards lQueryID unchanged and returns the bean's string.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getUserGroupListForQuery(lQueryID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Undeclared exceptions are wrapped, keeping ex as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 10.
                container.postInvoke(this, 10, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String getUserGroupListForReportLayout(long reportLayoutId)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 11 identifies getUserGroupListForReportLayout.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 11, s);

            // reportLayoutId is forwarded as given; the bean's string is the result.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).getUserGroupListForReportLayout(reportLayoutId);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke with 11 pairs with the preInvoke above.
                container.postInvoke(this, 11, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String runQuery(String strFieldsXML, int queryResultOption)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 12 identifies runQuery.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 12, s);

            // Passes the fields string and the result option straight through; for ("<q/>", 2) the
            // bean receives exactly those two values.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).runQuery(strFieldsXML, queryResultOption);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // A bean-side RecordManagerException is marked as checked, then rethrown unwrapped.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Any other failure, runtime or error, reaches the caller as a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 12 after the query returns or fails.
                container.postInvoke(this, 12, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public String runQueryById(long lQueryID, int queryResultOption)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        String result = null;
        try {
            // Index 13 identifies runQueryById.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 13, s);

            // Forwards the stored query id and result option unchanged; runQueryById(5, 1) calls
            // the bean's runQueryById(5, 1).
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).runQueryById(lQueryID, queryResultOption);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Undeclared failures are wrapped with ex as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Ends invocation 13 on every exit path.
                container.postInvoke(this, 13, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public long addQuery(String strFieldsXML)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        // Primitive result, so it starts at 0 to be definitely assigned at the return after the
        // try statement.
        long result = 0;
        try {
            // Index 14 identifies addQuery.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 14, s);

            // The long returned by the bean's addQuery is passed back to the caller unchanged.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).addQuery(strFieldsXML);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Recorded as checked, then rethrown as the bean's own exception.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 14.
                container.postInvoke(this, 14, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public long addReportLayout(String fieldsXML)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        // Starts at 0 for the same definite-assignment reason as in addQuery.
        long result = 0;
        try {
            // Index 15 identifies addReportLayout.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 15, s);

            // fieldsXML is forwarded unchanged; the bean's long result is returned.
            result = ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).addReportLayout(fieldsXML);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Undeclared failures become a RemoteException carrying ex.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke with 15 matches the preInvoke above.
                container.postInvoke(this, 15, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public void addUserGroupListToQuery(long lQueryID, String strXmlList)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Void operation, so no result variable follows; only the support object is borrowed.
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        try {
            // Index 16 identifies addUserGroupListToQuery; the bean call that follows forwards
            // both arguments in order.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 16, s);

            ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).addUserGroupListToQuery(lQueryID, strXmlList);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Checked exception from the bean is recorded on s.
            s.setCheckedException(ex);
            // Rethrown unchanged, as the throws clause allows.
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 16 even when the bean threw.
                container.postInvoke(this, 16, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        // Explicit return for the void method; it runs after the finally block has returned s.
        return;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public void addUserGroupListToReportLayout(long lReportLayoutID, String strXmlList)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        try {
            // Index 17 identifies addUserGroupListToReportLayout; the layout id and XML list are
            // forwarded in the order received.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 17, s);

            ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).addUserGroupListToReportLayout(lReportLayoutID, strXmlList);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Declared exception, recorded as checked before rethrowing.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Anything undeclared is wrapped, keeping ex as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Ends invocation 17.
                container.postInvoke(this, 17, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public void deleteQuery(long lQueryID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        try {
            // Index 18 identifies deleteQuery; the bean call below receives lQueryID unchanged.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 18, s);

            ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).deleteQuery(lQueryID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // A RecordManagerException from the delete is recorded as checked, then propagates as
            // is.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Other failures surface to the caller as a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 18 whether or not the delete succeeded.
                container.postInvoke(this, 18, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public void deleteReportLayout(long lReportLayoutID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        try {
            // Index 19 identifies deleteReportLayout; the layout id is forwarded unchanged.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 19, s);

            ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).deleteReportLayout(lReportLayoutID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Recorded as checked before the rethrow on the next line.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke with 19 pairs with the preInvoke above.
                container.postInvoke(this, 19, s);
            } finally {
                // Hands s back even if postInvoke threw.
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public void deleteUserGroupListFromQuery(long lQueryID, String strXmlList)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        try {
            // Index 20 identifies deleteUserGroupListFromQuery; both arguments reach the bean
            // unchanged and in order.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 20, s);

            ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).deleteUserGroupListFromQuery(lQueryID, strXmlList);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Checked-exception path: recorded, then rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Undeclared failures are wrapped with ex as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Ends invocation 20.
                container.postInvoke(this, 20, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public void deleteUserGroupListFromReportLayout(long lReportLayoutID, String strXmlList)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        try {
            // Index 21 identifies deleteUserGroupListFromReportLayout, with the layout id and XML
            // list forwarded as given.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 21, s);

            ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).deleteUserGroupListFromReportLayout(lReportLayoutID, strXmlList);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // The bean's RecordManagerException is marked as checked on s.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Anything else becomes a RemoteException wrapping ex.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 21 on every exit path.
                container.postInvoke(this, 21, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public void updateQuery(long lQueryID, String strImage)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        try {
            // Index 22 identifies updateQuery; lQueryID and strImage are forwarded to the bean in
            // that order.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 22, s);

            ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).updateQuery(lQueryID, strImage);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Recorded as checked, then rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Undeclared failures reach the caller as a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // postInvoke with 22 matches the preInvoke above.
                container.postInvoke(this, 22, s);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    /**
     * @exception java.rmi.RemoteException - The exception described by the
     *     method's throw clause can occur when the remote method is executing,
     *     or in the communications protocol.
     */
    public void updateReportLayout(long lReportLayoutID, String fieldsXML)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = (EJSDeployedSupport) container.getEJSDeployedSupport(this);
        
        try {
            // Index 23, the highest used, identifies updateReportLayout; the id and fieldsXML are
            // passed through unchanged.
            QueryControllerEJBBean beanRef = (QueryControllerEJBBean)container.preInvoke(this, 23, s);

            ((com.ibm.gre.engine.ejb.facade.QueryControllerEJBBean)beanRef).updateReportLayout(lReportLayoutID, fieldsXML);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Declared exception, recorded as checked before propagating.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            
            // Other failures are wrapped, with ex kept as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            try {
                // Closes invocation 23 whether the update returned or threw.
                container.postInvoke(this, 23, s);
            } finally {
                // Returns s to the container even if postInvoke failed.
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }
}
