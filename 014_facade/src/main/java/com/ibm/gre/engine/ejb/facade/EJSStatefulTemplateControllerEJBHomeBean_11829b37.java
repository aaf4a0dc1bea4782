/*
 * Creates stateful bean instances and returns either a remote or a local reference. Each method
 * gets a BeanO from the container, casts its bean, runs preEjbCreate, initialises the bean with
 * ejbCreate, and obtains the reference from postCreate or postCreate_Local. The finally block
 * follows up once: afterPostCreateCompletion if creation succeeded and the pre-create hook
 * returned true, or createFailure if any exception was caught. Exceptions other than
 * CreateException and RemoteException are wrapped in CreateFailureException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.Handle;

public class EJSStatefulTemplateControllerEJBHomeBean_11829b37 extends com.ibm.ejs.container.EJSHome {
    public EJSStatefulTemplateControllerEJBHomeBean_11829b37() throws java.rmi.RemoteException {
        super();
    }
    /**
     * The remote create passes the handle and state machine unchanged to ejbCreate and returns
     * postCreate's remote interface.
     */
    public TemplateControllerEJB create(Handle handle, StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        TemplateControllerEJB retMe = null;
        try {
            beanO = (BeanO) super.createBeanO();
            // A wrong bean class makes this cast throw, which ends in CreateFailureException and
            // createFailure.
            TemplateControllerEJBBean  ejb =(TemplateControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            ejb.ejbCreate(handle, parmOne);
            // postCreate runs only after ejbCreate returns normally, so a bean that failed to
            // initialise never gets a reference.
            retMe = (TemplateControllerEJB)super.postCreate(beanO);
            } catch (javax.ejb.CreateException ce) {
                createFailed = true;
                throw ce;
            } catch (RemoteException re) { 
                createFailed = true;
                throw re;
            } catch (Throwable t) { 
                // Without this flag, a wrapped exception would bypass the createFailure cleanup
                // below.
                createFailed = true;
                //throwable is mapped to a CreateFailureException
                throw new CreateFailureException(t);
            } finally {
                if(preCreateFlag && !createFailed) {
                    // Skipped when the pre-create hook returned false, even on success.
                    super.afterPostCreateCompletion(beanO);
                }
                if(createFailed){
                    super.createFailure(beanO);
                }
            }
        return retMe;
    }

    public TemplateControllerEJBLocal create_Local(StateMachine parmOne) throws javax.ejb.CreateException , RemoteException  {
        BeanO beanO = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        TemplateControllerEJBLocal local = null;
        try {
            beanO = (BeanO) super.createBeanO();
            TemplateControllerEJBBean  ejb =(TemplateControllerEJBBean)beanO.getEnterpriseBean();
            preCreateFlag=super.preEjbCreate(beanO);
            // Only the state machine is forwarded, so the one-argument ejbCreate is called here.
            ejb.ejbCreate(parmOne);
        local =(TemplateControllerEJBLocal)super.postCreate_Local(beanO);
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
                    // Runs for every failure path of create_Local as well, mirroring the remote
                    // method.
                    super.createFailure(beanO);
                }
            }
        return local;
    }
}
