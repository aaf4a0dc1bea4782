/*
 * Builds new BatchControllerEJB session instances through the container, with one factory method
 * returning a remote reference and one returning a local reference. Both run createBeanO,
 * preEjbCreate, the bean's ejbCreate and then postCreate or postCreate_Local, in that order. Two
 * flags decide the cleanup in finally. A successful create whose preEjbCreate returned true gets
 * afterPostCreateCompletion, and any failure gets createFailure, so at most one of the two runs.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;

public class EJSStatefulBatchControllerEJBHomeBean_f9a393df
    extends EJSHome
{

    public EJSStatefulBatchControllerEJBHomeBean_f9a393df()
        throws java.rmi.RemoteException
    {
    }

    /**
     * Remote form: both the Handle and the StateMachine go to the bean's two-argument ejbCreate.
     */
    public BatchControllerEJB create(Handle handle, StateMachine statemachine)
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        BatchControllerEJB _EJS_result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            BatchControllerEJBBean batchcontrollerejbbean = (BatchControllerEJBBean)(BatchControllerEJBBean)beano.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beano);
            batchcontrollerejbbean.ejbCreate(handle, statemachine);
            _EJS_result = (BatchControllerEJB)(BatchControllerEJB)super.postCreate(beano);
        }
        catch(javax.ejb.CreateException createexception)
        {
            createFailed = true;
            throw createexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            createFailed = true;
            throw remoteexception;
        }
        catch(java.lang.Throwable throwable)
        {
            createFailed = true;
            // Any other throwable is flagged as a failure before being wrapped in
            // CreateFailureException, so the finally block still runs createFailure for it.
            throw new CreateFailureException(throwable);
        }
        finally
        {
            // If preEjbCreate returned false, a successful create skips afterPostCreateCompletion;
            // if preEjbCreate itself threw, preCreateFlag stays false and createFailed is true, so
            // only createFailure runs.
            if(preCreateFlag && !createFailed)
                super.afterPostCreateCompletion(beano);
            if(createFailed)
                super.createFailure(beano);
        }
        return _EJS_result;
    }

    /**
     * Local form takes no Handle and calls the one-argument ejbCreate through SessionFacade, so
     * the bean class must be a SessionFacade, or the cast fails into the Throwable branch.
     */
    public BatchControllerEJBLocal create_Local(StateMachine statemachine)
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        BatchControllerEJBLocal _EJS_result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            BatchControllerEJBBean batchcontrollerejbbean = (BatchControllerEJBBean)(BatchControllerEJBBean)beano.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beano);
            ((SessionFacade) (batchcontrollerejbbean)).ejbCreate(statemachine);
            _EJS_result = (BatchControllerEJBLocal)(BatchControllerEJBLocal)super.postCreate_Local(beano);
        }
        catch(javax.ejb.CreateException createexception)
        {
            createFailed = true;
            throw createexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            createFailed = true;
            throw remoteexception;
        }
        catch(java.lang.Throwable throwable)
        {
            createFailed = true;
            throw new CreateFailureException(throwable);
        }
        finally
        {
            if(preCreateFlag && !createFailed)
                super.afterPostCreateCompletion(beano);
            if(createFailed)
                super.createFailure(beano);
        }
        return _EJS_result;
    }
}
