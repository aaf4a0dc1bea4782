/*
 * Exposes a RecordsOperationsControllerEJBBean to remote callers, with each public method wrapping
 * a single call to the bean through the inherited container. Every method runs the same sequence:
 * take an EJSDeployedSupport from the container, call preInvoke with a fixed method number to get
 * the bean, forward the arguments unchanged, then in a finally call postInvoke with that same
 * number and hand the support object back with putEJSDeployedSupport. A RecordManagerException is
 * recorded on the support object as checked and rethrown unchanged. A RemoteException is recorded
 * as unchecked and not rethrown inside the method. Any other Throwable is recorded and rethrown
 * wrapped in a RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * Remote wrapper whose only state is what EJSWrapper supplies, chiefly the container field every
 * method uses; it holds no bean reference of its own and asks preInvoke for the bean on each call.
 */
public class EJSRemoteStatefulRecordsOperationsControllerEJB_f1a60207 extends com.ibm.ejs.container.EJSWrapper implements RecordsOperationsControllerEJB
{
    /**
     * Declares RemoteException because the EJSWrapper constructor it chains to may throw it;
     * nothing beyond super() is set up here.
     */
    public EJSRemoteStatefulRecordsOperationsControllerEJB_f1a60207() throws java.rmi.RemoteException
    {
        super();
    }

    //
    //  EJB itself
    //
    public java.lang.String getBeanId() throws java.rmi.RemoteException
    {
        // The support object is taken per call and carries this call's exception status from the
        // catch blocks into postInvoke, so it must be obtained before preInvoke and returned only
        // at the very end.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // Stays null if the bean call never completes and no exception escapes, for example when a
        // RemoteException is caught below.
        String __result = null;
        try
        {
            // Method number 0 goes to preInvoke here and to postInvoke in the finally; the two
            // must stay equal, and each method in this class uses its own number, counting up in
            // declaration order.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 0, __s);
            // The bean is reached through SessionFacade for this call, so the bean class must also
            // implement that type or the cast throws ClassCastException, which the Throwable
            // branch then wraps.
            __result = ((SessionFacade)__bean).getBeanId();
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked but not rethrown here, so if postInvoke and
            // putEJSDeployedSupport return normally the caller receives null.
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            // Errors and runtime exceptions from preInvoke, the cast or the bean all land here and
            // are recorded on the support object before the finally runs postInvoke.
            __s.setUncheckedException(__ex);
            // The original Throwable is kept as the cause, so callers can unwrap it from the
            // RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            // The nested try/finally makes putEJSDeployedSupport run even when postInvoke itself
            // throws, so the support object is handed back on every exit path.
            try
            {
                container.postInvoke(this, 0, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        // Reached only when no exception left the try or the finally; the value is whatever the
        // bean returned, or null.
        return __result;
    }
    
    //
    // getChargeOutByID()
    //
    public java.lang.String getChargeOutByID(long lChargeOutID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Same acquire, invoke, release sequence as getBeanId, but this method also declares the
        // checked RecordManagerException that the bean method can raise.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 1 identifies this call to preInvoke and to postInvoke; the ID argument is
            // passed to the bean as received, with no range check in this wrapper.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 1, __s);
            __result = __bean.getChargeOutByID(lChargeOutID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // The checked status is set on __s before rethrowing, so postInvoke in the finally
            // receives it; the exception then reaches the caller as its own type, not wrapped.
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // As in getBeanId, this branch does not rethrow, so a normal postInvoke leaves the
            // caller with the initial null.
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            // Only exceptions that are neither RecordManagerException nor RemoteException reach
            // this branch, because Java tries the catch clauses in order and this one comes last.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Runs after the checked rethrow as well, since finally executes before the
                // exception leaves the method.
                container.postInvoke(this, 1, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getChargeOutFromReservation()
    //
    public java.lang.String getChargeOutFromReservation(long lReservationID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Starts the wrapper sequence for the reservation-based charge-out lookup.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 2; the reservation ID is forwarded to the bean unchanged.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 2, __s);
            __result = __bean.getChargeOutFromReservation(lReservationID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            // Rethrown as the same object, so its message and stack trace are what the bean
            // produced.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Receives the same __s whose status was set in whichever catch ran, or no status
                // if the bean returned normally.
                container.postInvoke(this, 2, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getChargeOutHistoryList()
    //
    public java.lang.String getChargeOutHistoryList(long lFilePlanComponentID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Opens the wrapper for the history lookup, which follows the same support-object
        // lifecycle.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 3; the file plan component ID passes through unchanged and the bean's String
            // result is returned as is.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 3, __s);
            __result = __bean.getChargeOutHistoryList(lFilePlanComponentID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            // Wrapping keeps the method within its declared throws clause, which lists only
            // RecordManagerException and RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getChargeOutList()
    //
    public java.lang.String getChargeOutList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the parameterless charge-out list call.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 4; nothing is forwarded, so the result depends only on the bean's state and
            // its own data access.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 4, __s);
            __result = __bean.getChargeOutList();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // postInvoke runs before putEJSDeployedSupport; reversing them would hand the
                // support object back while postInvoke still needs it.
                container.postInvoke(this, 4, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getChargeOutListByUserID()
    //
    public java.lang.String getChargeOutListByUserID(long lUserID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the per-user charge-out list.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 5; the user ID is passed straight to the bean.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 5, __s);
            __result = __bean.getChargeOutListByUserID(lUserID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Uses 5 again, matching the preInvoke above.
                container.postInvoke(this, 5, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getReservationByID()
    //
    public java.lang.String getReservationByID(long lReservationID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the single-reservation lookup.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 6; a String result from the bean is returned without change.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 6, __s);
            __result = __bean.getReservationByID(lReservationID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from preInvoke or from the bean is handled identically here, since
            // both occur inside the same try.
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getReservationList()
    //
    public java.lang.String getReservationList() throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the parameterless reservation list.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 7; like getChargeOutList, no argument is forwarded.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 7, __s);
            __result = __bean.getReservationList();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Executes whether the try finished normally, rethrew the checked exception, or
                // threw the wrapping RemoteException.
                container.postInvoke(this, 7, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getReservationListByFilePlanComponentID()
    //
    public java.lang.String getReservationListByFilePlanComponentID(long filePlanComponentId) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the reservation list filtered by file plan component.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 8; the component ID is forwarded as is, with no check in this wrapper.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 8, __s);
            __result = __bean.getReservationListByFilePlanComponentID(filePlanComponentId);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Number 8 again, so the pre and post calls refer to the same method entry.
                container.postInvoke(this, 8, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getReservationListByUserID()
    //
    public java.lang.String getReservationListByUserID(long lUserID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the per-user reservation list.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        String __result = null;
        try
        {
            // Number 9, the last of the String-returning methods; the user ID is forwarded
            // unchanged.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 9, __s);
            __result = __bean.getReservationListByUserID(lUserID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, __s);
            }
            finally
            {
                // Runs last on every path out of this method, including when postInvoke throws.
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // addChargeOut()
    //
    public long addChargeOut(java.lang.String strXML, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for adding a charge-out from an XML string.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        // The long results start at 0, so a RemoteException swallowed below gives the caller 0
        // rather than an ID produced by the bean.
        long __result = 0;
        try
        {
            // Number 10; both the XML text and the int flag go to the bean untouched, with no
            // parsing or validation in this wrapper.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 10, __s);
            __result = __bean.addChargeOut(strXML, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Leaves __result at 0 when postInvoke returns normally.
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // addReservation()
    //
    public long addReservation(java.lang.String strXML, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for adding a reservation, which mirrors addChargeOut.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        long __result = 0;
        try
        {
            // Number 11; the parameter is named for charge-outs but is forwarded to addReservation
            // unchanged.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 11, __s);
            __result = __bean.addReservation(strXML, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Same number, 11, as the preInvoke for this method.
                container.postInvoke(this, 11, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // convertReservationToChargeOut()
    //
    public long convertReservationToChargeOut(long lReservationID, int enumValidateUserForChargeOut, java.lang.String strXML) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for converting a reservation into a charge-out.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        long __result = 0;
        try
        {
            // Number 12; the three arguments keep the same order as in this method's signature, so
            // the ID, then the flag, then the XML text reach the bean.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 12, __s);
            __result = __bean.convertReservationToChargeOut(lReservationID, enumValidateUserForChargeOut, strXML);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // If this branch runs, the caller gets 0 and no exception, provided postInvoke returns
            // normally.
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // getChargeOutIDForFilePlanComponentID()
    //
    public long getChargeOutIDForFilePlanComponentID(long lFilePlanComponentID) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for looking up a charge-out ID by file plan component.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        long __result = 0;
        try
        {
            // Number 13; the bean's long result is returned unchanged, with 0 only when the bean
            // call did not complete.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 13, __s);
            __result = __bean.getChargeOutIDForFilePlanComponentID(lFilePlanComponentID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Receives the status for this call, matched by the number 13.
                container.postInvoke(this, 13, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // passOn()
    //
    public long passOn(long lChargeOutID, long lUserID, java.lang.String strPassOnDate, java.lang.String strChargeOutDueDate, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the pass-on operation, which forwards five arguments.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        long __result = 0;
        try
        {
            // Number 14; the two dates arrive as Strings and are forwarded unchanged, so any
            // format rules belong to the bean.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 14, __s);
            __result = __bean.passOn(lChargeOutID, lUserID, strPassOnDate, strChargeOutDueDate, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            // Wraps runtime failures such as a NullPointerException raised inside the bean.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // purgeChargeOutHistory()
    //
    public long purgeChargeOutHistory(java.lang.String strWhereClause) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the history purge.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);

        long __result = 0;
        try
        {
            // Number 15; the where-clause text is forwarded to the bean exactly as received.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 15, __s);
            __result = __bean.purgeChargeOutHistory(strWhereClause);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Matches the number used in preInvoke above.
                container.postInvoke(this, 15, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
        return __result;
    }
    
    //
    // deleteChargeOut()
    //
    public void deleteChargeOut(long lChargeOutID, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // void methods have no result variable; success is signalled only by returning without an
        // exception.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Number 16; the bean reference is used only for this one call.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 16, __s);
            __bean.deleteChargeOut(lChargeOutID, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // For a void method, swallowing here means the caller sees a normal return when
            // postInvoke does not throw.
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
    
    //
    // deleteChargeOutHistoryList()
    //
    public void deleteChargeOutHistoryList(java.lang.String strXML) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for deleting history entries described in an XML string.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Number 17; the XML text is passed through without inspection.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 17, __s);
            __bean.deleteChargeOutHistoryList(strXML);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Number 17, matching the preInvoke for this method.
                container.postInvoke(this, 17, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
    
    //
    // deleteReservation()
    //
    public void deleteReservation(long lReservationID, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for deleting a reservation.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Number 18; the reservation ID and the flag are forwarded in signature order.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 18, __s);
            __bean.deleteReservation(lReservationID, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            // The message text is the same in every method, so the cause, not the message, tells
            // which bean call failed.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
    
    //
    // getPassOnFilePlanComponentList()
    //
    public void getPassOnFilePlanComponentList(java.lang.String strFPCXML, long lUserID, java.lang.String strPassOnDate, java.lang.String strChargeOutDueDate, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the pass-on call over a list of components; despite its prefix it
        // returns nothing.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Number 19; all five arguments, including the component XML and both date strings,
            // are forwarded unchanged.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 19, __s);
            __bean.getPassOnFilePlanComponentList(strFPCXML, lUserID, strPassOnDate, strChargeOutDueDate, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Passes the same __s so any status recorded above reaches postInvoke.
                container.postInvoke(this, 19, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
    
    //
    // getPutAwayFilePlanComponentList()
    //
    public void getPutAwayFilePlanComponentList(java.lang.String strFPCXML, java.lang.String strPutAwayDate, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for the put-away call over a list of components; it also returns nothing.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Number 20; the component XML, date string and flag are forwarded in order.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 20, __s);
            __bean.getPutAwayFilePlanComponentList(strFPCXML, strPutAwayDate, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Number 20, matching the preInvoke above.
                container.postInvoke(this, 20, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
    
    //
    // putAway()
    //
    public void putAway(long lChargeOutID, java.lang.String strPutAwayDate, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for putting away a single charge-out.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Number 21; the charge-out ID, date string and flag reach the bean in signature
            // order.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 21, __s);
            __bean.putAway(lChargeOutID, strPutAwayDate, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            // As in every method here, the original Throwable stays reachable as the cause of the
            // RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 21, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
    
    //
    // updateChargeOut()
    //
    public void updateChargeOut(long lChargeOutID, java.lang.String strXML, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for updating a charge-out from XML.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Number 22; the ID and the replacement XML text are forwarded unchanged.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 22, __s);
            __bean.updateChargeOut(lChargeOutID, strXML, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                // Number 22 again, so the post call matches the pre call.
                container.postInvoke(this, 22, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }
    }
    
    //
    // updateReservation()
    //
    public void updateReservation(long lReservationID, java.lang.String strXML, int enumValidateUserForChargeOut) throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Support object for updating a reservation, the last wrapper, which uses number 23.
        EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
        try
        {
            // Number 23; the reservation ID, XML text and flag go to the bean as received.
            RecordsOperationsControllerEJBBean __bean = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 23, __s);
            __bean.updateReservation(lReservationID, strXML, enumValidateUserForChargeOut);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable __ex)
        {
            __s.setUncheckedException(__ex);
            // Keeps the checked exceptions of this method limited to those its signature declares.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, __s);
            }
            finally
            {
                // Hands the support object back even if postInvoke fails, ending the call sequence
                // for this method.
                container.putEJSDeployedSupport(__s);
            }
        }
    }
    
}
