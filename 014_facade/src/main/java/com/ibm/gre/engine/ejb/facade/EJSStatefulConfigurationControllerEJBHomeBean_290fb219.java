/*
 * Creates stateful ConfigurationControllerEJB session instances through create for remote callers
 * (Handle plus StateMachine) and create_Local for local callers (StateMachine only). Each call
 * asks the superclass for a bean object, lets preEjbCreate prepare it and runs the bean's
 * ejbCreate. Then postCreate or postCreate_Local produces the client reference. Cleanup in finally
 * depends on two flags: createFailure after any exception, and afterPostCreateCompletion after a
 * clean create whose preEjbCreate returned true.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;

public class EJSStatefulConfigurationControllerEJBHomeBean_290fb219
    extends EJSHome
{

    public EJSStatefulConfigurationControllerEJBHomeBean_290fb219()
        throws java.rmi.RemoteException
    {
    }

    /**
     * The caller's Handle is handed to ejbCreate unchanged alongside the state machine.
     */
    public ConfigurationControllerEJB create(Handle handle, StateMachine statemachine)
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        ConfigurationControllerEJB _EJS_result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            ConfigurationControllerEJBBean configurationcontrollerejbbean = (ConfigurationControllerEJBBean)(ConfigurationControllerEJBBean)beano.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beano);
            configurationcontrollerejbbean.ejbCreate(handle, statemachine);
            _EJS_result = (ConfigurationControllerEJB)(ConfigurationControllerEJB)super.postCreate(beano);
        }
        catch(javax.ejb.CreateException createexception)
        {
            createFailed = true;
            // CreateException is flagged and rethrown as is, so the caller sees the bean's own
            // create failure.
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
            // Wrapping happens after the flag is set, so createFailure runs for runtime exceptions
            // and errors too.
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

    /**
     * Same steps as create without the Handle; ejbCreate is reached through the SessionFacade type
     * and the result through postCreate_Local.
     */
    public ConfigurationControllerEJBLocal create_Local(StateMachine statemachine)
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        ConfigurationControllerEJBLocal _EJS_result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            ConfigurationControllerEJBBean configurationcontrollerejbbean = (ConfigurationControllerEJBBean)(ConfigurationControllerEJBBean)beano.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beano);
            ((SessionFacade) (configurationcontrollerejbbean)).ejbCreate(statemachine);
            _EJS_result = (ConfigurationControllerEJBLocal)(ConfigurationControllerEJBLocal)super.postCreate_Local(beano);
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
            // When preEjbCreate returned false and nothing failed, neither cleanup call runs; a
            // failure always leads to createFailure, whatever preCreateFlag holds.
            if(preCreateFlag && !createFailed)
                super.afterPostCreateCompletion(beano);
            if(createFailed)
                super.createFailure(beano);
        }
        return _EJS_result;
    }
}
