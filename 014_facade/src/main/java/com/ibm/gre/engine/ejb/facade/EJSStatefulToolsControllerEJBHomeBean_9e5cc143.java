/*
 * Creates ToolsControllerEJBBean session instances for the EJB container: create serves remote
 * callers and create_Local serves local ones. Both get a bean wrapper from the EJSHome base, run
 * the bean's ejbCreate between preEjbCreate and postCreate, and return the interface that
 * postCreate or postCreate_Local hands back. A finally block then either completes the creation or
 * reports it as failed for that same wrapper, based on two flags set along the way.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EJSHome;

public class EJSStatefulToolsControllerEJBHomeBean_9e5cc143 extends EJSHome {

    public EJSStatefulToolsControllerEJBHomeBean_9e5cc143()
        throws java.rmi.RemoteException
    {
        super();
    }

    //--------------------------------------------------
    // Implementation of corresponding create methods.
    //--------------------------------------------------

    public com.ibm.gre.engine.ejb.facade.ToolsControllerEJB create(javax.ejb.Handle handle, com.ibm.gre.engine.value.StateMachine sm)
                    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        BeanO beanO = null;
        ToolsControllerEJB result = null;
        boolean createFailed = false;
        // afterPostCreateCompletion needs this flag true and no failure. If preEjbCreate returns
        // false, creation can still succeed, but that completion call is skipped.
        boolean preCreateFlag = false;

        try {

            beanO = super.createBeanO();

            ToolsControllerEJBBean bean = (ToolsControllerEJBBean) beanO.getEnterpriseBean();

            preCreateFlag = super.preEjbCreate(beanO);

            bean.ejbCreate(handle, sm);


            result = (ToolsControllerEJB) super.postCreate(beanO);

        } catch(javax.ejb.CreateException ex) {
            createFailed=true;
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            createFailed=true;
            throw ex;
        } catch(Throwable ex) {
            createFailed=true;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (preCreateFlag && !createFailed) {
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed) {
                super.createFailure(beanO);
            }
        }

        return result;

    } 


    public com.ibm.gre.engine.ejb.facade.ToolsControllerEJBLocal create_Local( com.ibm.gre.engine.value.StateMachine sm)
                    throws javax.ejb.CreateException, java.rmi.RemoteException
    {
        BeanO beanO = null;
        ToolsControllerEJBLocal result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;

        try {

            beanO = super.createBeanO();

            ToolsControllerEJBBean bean = (ToolsControllerEJBBean) beanO.getEnterpriseBean();

            // create_Local takes no handle, so the bean is set up from the state machine alone,
            // through the one-argument ejbCreate called on the SessionFacade type.
            preCreateFlag = super.preEjbCreate(beanO);

            ((SessionFacade)bean).ejbCreate(sm);


            result = (ToolsControllerEJBLocal) super.postCreate_Local(beanO);

        } catch(javax.ejb.CreateException ex) {
            createFailed=true;
            throw ex;
        } catch(java.rmi.RemoteException ex) {
            createFailed=true;
            throw ex;
        } catch(Throwable ex) {
            createFailed=true;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        } finally {
            if (preCreateFlag && !createFailed) {
                super.afterPostCreateCompletion(beanO);
            }
            if (createFailed) {
                super.createFailure(beanO);
            }
        }

        return result;

    } 

}
