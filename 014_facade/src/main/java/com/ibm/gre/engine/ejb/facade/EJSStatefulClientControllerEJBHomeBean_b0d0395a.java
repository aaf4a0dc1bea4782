/*
 * Creates stateful ClientControllerEJB session instances for remote clients through three create
 * overloads. They differ only in the arguments handed to the bean's ejbCreate: a user name with
 * data source and host name, an external user id with a numeric host id, or an external user id
 * with a host name. Each runs createBeanO, preEjbCreate, ejbCreate and postCreate in that order,
 * with the same finally logic: afterPostCreateCompletion after a clean create whose preEjbCreate
 * returned true, and createFailure after any failure. Each method also lets the bean's
 * RecordManagerException through unwrapped.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatefulClientControllerEJBHomeBean_b0d0395a
    extends EJSHome
{

    public EJSStatefulClientControllerEJBHomeBean_b0d0395a()
        throws java.rmi.RemoteException
    {
    }

    /**
     * Five-string form; the arguments go to ejbCreate in the same order they arrive.
     */
    public ClientControllerEJB create(String userName, String password, String dataSourceName, String hostName, String languageCode)
        throws RecordManagerException, CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        ClientControllerEJB _EJS_result = null;
        // Set in every catch branch before rethrowing, so the finally block can tell a failed
        // create from a successful one.
        boolean createFailed = false;
        // Stays false until preEjbCreate returns, so a failure inside createBeanO or preEjbCreate
        // never triggers afterPostCreateCompletion.
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            ClientControllerEJBBean clientcontrollerejbbean = (ClientControllerEJBBean)(ClientControllerEJBBean)beano.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beano);
            clientcontrollerejbbean.ejbCreate(userName, password, dataSourceName, hostName, languageCode);
            _EJS_result = (ClientControllerEJB)(ClientControllerEJB)super.postCreate(beano);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            // Caught before the generic branches so this checked exception reaches the caller
            // unchanged instead of being wrapped in CreateFailureException, while still flagging
            // the failure.
            createFailed = true;
            throw recordmanagerexception;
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
            // Anything undeclared, such as a runtime exception from the bean, leaves as a
            // CreateFailureException wrapping the original.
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
     * The hostId is a long passed straight to ejbCreate with no check here; the rest mirrors the
     * five-string form.
     */
    public ClientControllerEJB create(String extUserId, long hostId, String password, String dataSourceName, String groupListXML, String languageCode)
        throws RecordManagerException, CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        ClientControllerEJB _EJS_result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            ClientControllerEJBBean clientcontrollerejbbean = (ClientControllerEJBBean)(ClientControllerEJBBean)beano.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beano);
            clientcontrollerejbbean.ejbCreate(extUserId, hostId, password, dataSourceName, groupListXML, languageCode);
            _EJS_result = (ClientControllerEJB)(ClientControllerEJB)super.postCreate(beano);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            createFailed = true;
            throw recordmanagerexception;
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

    /**
     * Host given by name instead of id; otherwise identical to the numeric-host overload,
     * including the RecordManagerException branch.
     */
    public ClientControllerEJB create(String extUserId, String hostName, String password, String dataSourceName, String groupListXML, String languageCode)
        throws RecordManagerException, CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beano = null;
        ClientControllerEJB _EJS_result = null;
        boolean createFailed = false;
        boolean preCreateFlag = false;
        try
        {
            beano = super.createBeanO();
            ClientControllerEJBBean clientcontrollerejbbean = (ClientControllerEJBBean)(ClientControllerEJBBean)beano.getEnterpriseBean();
            preCreateFlag = super.preEjbCreate(beano);
            clientcontrollerejbbean.ejbCreate(extUserId, hostName, password, dataSourceName, groupListXML, languageCode);
            _EJS_result = (ClientControllerEJB)(ClientControllerEJB)super.postCreate(beano);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            createFailed = true;
            throw recordmanagerexception;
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
            // At most one cleanup call runs: afterPostCreateCompletion after a clean create,
            // createFailure after any failure, and neither when preEjbCreate returned false and
            // nothing failed.
            if(preCreateFlag && !createFailed)
                super.afterPostCreateCompletion(beano);
            if(createFailed)
                super.createFailure(beano);
        }
        return _EJS_result;
    }
}
