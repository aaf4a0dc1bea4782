/*
 * Creates stateful bean instances and gives callers a remote interface through create or a local
 * one through create_Local. Inside each method the superclass provides the BeanO and the
 * pre-create and post-create hooks, and the bean's ejbCreate runs between the two hooks.
 * createFailed and preCreateFlag are the only state shared with the finally block. That block
 * calls afterPostCreateCompletion after a success with a true pre-create result, or createFailure
 * after any exception. Non-create, non-remote throwables are rethrown wrapped in
 * CreateFailureException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207 extends com.ibm.ejs.container.EJSHome {
    public EJSStatefulRecordsOperationsControllerEJBHomeBean_f1a60207() throws java.rmi.RemoteException {
        super();
    }
    /**
     * Both the handle and the state machine reach the two-argument ejbCreate. postCreate then
     * turns the wrapper into the remote interface.
     */
    public RecordsOperationsControllerEJB create(Handle handle, StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        RecordsOperationsControllerEJB retMe = null;
        try {
            beanO = (BeanO) super.createBeanO();
            RecordsOperationsControllerEJBBean  ejb =(RecordsOperationsControllerEJBBean)beanO.getEnterpriseBean();
            // If this throws, the flag stays false, so only the createFailure branch runs
            // afterwards.
            preCreateFlag=super.preEjbCreate(beanO);
            ejb.ejbCreate(handle, parmOne);
            retMe = (RecordsOperationsControllerEJB)super.postCreate(beanO);
            } catch (javax.ejb.CreateException ce) {
                createFailed = true;
                throw ce;
            } catch (RemoteException re) { 
                // The flag must be set before the rethrow, because the finally block runs after it
                // leaves this catch.
                createFailed = true;
                throw re;
            } catch (Throwable t) { 
                // An OutOfMemoryError raised during creation would also be wrapped here, since
                // Error is a Throwable.
                createFailed = true;
                //throwable is mapped to a CreateFailureException
                throw new CreateFailureException(t);
            } finally {
                if(preCreateFlag && !createFailed) {
                    super.afterPostCreateCompletion(beanO);
                }
                if(createFailed){
                    // Reached after any of the three catches, whether or not the pre-create hook
                    // returned true.
                    super.createFailure(beanO);
                }
            }
        return retMe;
    }

    public RecordsOperationsControllerEJBLocal create_Local(StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        RecordsOperationsControllerEJBLocal local = null;
        try {
            beanO = (BeanO) super.createBeanO();
            RecordsOperationsControllerEJBBean  ejb =(RecordsOperationsControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            // ejbCreate takes the state machine alone on this path, with no handle.
            ejb.ejbCreate(parmOne);
        local =(RecordsOperationsControllerEJBLocal)super.postCreate_Local(beanO);
            } catch (javax.ejb.CreateException ce) {
                createFailed = true;
                throw ce;
            } catch (RemoteException re) { 
                createFailed = true;
                throw re;
            } catch (Throwable t) { 
                createFailed = true;
                //throwable is mapped to a CreateFailureException
                throw new CreateFailureException(t);
            } finally {
                if(preCreateFlag && !createFailed) {
                    super.afterPostCreateCompletion(beanO);
                }
                if(createFailed){
                    super.createFailure(beanO);
                }
            }
        // This returns the local reference from postCreate_Local after the finally block has
        // called completion.
        return local;
    }
}
