/*
 * Creates stateful session bean instances through the container superclass and returns a remote or
 * local reference to each one. Both create methods run the same order of steps: get a bean
 * wrapper, run the pre-create hook, call the bean's ejbCreate, then let post-create build the
 * reference. Two local flags make the finally block choose one follow-up: completion after a
 * success whose pre-create hook returned true, or createFailure after any failure.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad extends com.ibm.ejs.container.EJSHome {
    public EJSStatefulDefinitionControllerEJBHomeBean_8cc829ad() throws java.rmi.RemoteException {
        super();
    }
    /**
     * The remote variant passes both arguments to the two-argument ejbCreate and returns the
     * remote interface built by postCreate.
     */
    public DefinitionControllerEJB create(Handle handle, StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        DefinitionControllerEJB retMe = null;
        try {
            beanO = (BeanO) super.createBeanO();
            // If the wrapped instance is of another class, this cast throws ClassCastException,
            // and the Throwable branch wraps it in CreateFailureException.
            DefinitionControllerEJBBean  ejb =(DefinitionControllerEJBBean)beanO.getEnterpriseBean();
            // If this call throws, the flag stays false, so the finally block skips the completion
            // call.
            preCreateFlag=super.preEjbCreate(beanO);
            ejb.ejbCreate(handle, parmOne);
            retMe = (DefinitionControllerEJB)super.postCreate(beanO);
            } catch (javax.ejb.CreateException ce) {
                // The flag is set before the rethrow because the finally block runs after the
                // throw and has to see the failure.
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
                    // This runs for every failure, including one from createBeanO, when beanO is
                    // still null.
                    super.createFailure(beanO);
                }
            }
        return retMe;
    }

    /**
     * The local variant takes no handle and runs the one-argument ejbCreate. postCreate_Local
     * supplies the local interface.
     */
    public DefinitionControllerEJBLocal create_Local(StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        DefinitionControllerEJBLocal local = null;
        try {
            beanO = (BeanO) super.createBeanO();
            DefinitionControllerEJBBean  ejb =(DefinitionControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            ejb.ejbCreate(parmOne);
        local =(DefinitionControllerEJBLocal)super.postCreate_Local(beanO);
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
