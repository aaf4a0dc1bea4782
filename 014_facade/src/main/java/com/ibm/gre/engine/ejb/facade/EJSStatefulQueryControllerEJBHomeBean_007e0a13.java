/*
 * Creates stateful bean instances and returns remote or local references to them through the
 * container superclass. Each method follows a fixed sequence: createBeanO, the enterprise bean
 * cast, preEjbCreate, ejbCreate with the caller's state machine, and post-create for the
 * reference. Flags set in the catch blocks and by preEjbCreate let the finally block pick either
 * afterPostCreateCompletion or createFailure. CreateException and RemoteException are passed on
 * unchanged, and everything else is wrapped in CreateFailureException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSStatefulQueryControllerEJBHomeBean_007e0a13 extends com.ibm.ejs.container.EJSHome {
    public EJSStatefulQueryControllerEJBHomeBean_007e0a13() throws java.rmi.RemoteException {
        super();
    }
    /**
     * The remote variant forwards the handle and state machine to ejbCreate and returns the remote
     * interface made by postCreate.
     */
    public QueryControllerEJB create(Handle handle, StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        QueryControllerEJB retMe = null;
        try {
            beanO = (BeanO) super.createBeanO();
            // Throwable catches a ClassCastException here, so a mismatched bean class fails as
            // CreateFailureException.
            QueryControllerEJBBean  ejb =(QueryControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            ejb.ejbCreate(handle, parmOne);
            retMe = (QueryControllerEJB)super.postCreate(beanO);
            } catch (javax.ejb.CreateException ce) {
                createFailed = true;
                // The original CreateException goes to the caller after the flag is set for the
                // finally block.
                throw ce;
            } catch (RemoteException re) { 
                createFailed = true;
                throw re;
            } catch (Throwable t) { 
                createFailed = true;
                //throwable is mapped to a CreateFailureException
                throw new CreateFailureException(t);
            } finally {
                // A false pre-create result skips completion even when the create succeeded.
                if(preCreateFlag && !createFailed) {
                    super.afterPostCreateCompletion(beanO);
                }
                if(createFailed){
                    // Every failure reaches this call, so the container can release the BeanO
                    // obtained above.
                    super.createFailure(beanO);
                }
            }
        return retMe;
    }

    public QueryControllerEJBLocal create_Local(StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        QueryControllerEJBLocal local = null;
        try {
            beanO = (BeanO) super.createBeanO();
            QueryControllerEJBBean  ejb =(QueryControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            // The local variant has no handle, so only the state machine reaches ejbCreate.
            ejb.ejbCreate(parmOne);
        local =(QueryControllerEJBLocal)super.postCreate_Local(beanO);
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
        return local;
    }
}
