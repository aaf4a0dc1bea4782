/*
 * Passes remote login-manager calls through the EJB container to a LoginManagerEJBBean instance,
 * adding nothing beyond exception handling. Each method runs the same sequence. It gets an
 * EJSDeployedSupport from the inherited container field, calls preInvoke with that method's fixed
 * index to get the bean, and forwards the arguments unchanged. It then records any exception on
 * the deployed-support object, calls postInvoke, and hands the object back with
 * putEJSDeployedSupport. The indexes run from 0 to 7, one per method, and each method passes the
 * same index to both preInvoke and postInvoke, so a changed index must be changed in both calls.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSWrapper;

/**
 * Implements LoginManagerEJB and declares no fields, so each call's state lives only in its local
 * deployed-support object and result variable.
 */
public class EJSRemoteStatelessLoginManagerEJB_c8cd1528
    extends EJSWrapper
    implements com.ibm.gre.engine.ejb.facade.LoginManagerEJB
{

    /**
     * Empty body; the class has nothing of its own to initialise.
     */
    public EJSRemoteStatelessLoginManagerEJB_c8cd1528()
        throws java.rmi.RemoteException
    {
    }

    /**
     * Forwards its six arguments unchanged to the bean's hostLogin and returns the
     * ClientControllerEJB reference the bean builds; index 0 identifies this method to the
     * container.
     */
    public com.ibm.gre.engine.ejb.facade.ClientControllerEJB hostLogin(java.lang.String extUserId, long hostId, java.lang.String password, java.lang.String database, java.lang.String groupListXML, java.lang.String languageCode)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // Fetched before the try block so the finally clauses can pass it to postInvoke and return
        // it to the container even when preInvoke itself throws.
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Left null until the bean call returns; it is the value returned after the finally blocks
        // finish.
        com.ibm.gre.engine.ejb.facade.ClientControllerEJB _EJS_result = null;
        try
        {
            // Given this wrapper, index 0 and the deployed-support object, preInvoke returns the
            // bean instance that serves this one call; the cast requires that instance to be a
            // LoginManagerEJBBean.
            com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean _EJS_beanRef = (com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)(com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)container.preInvoke(this, 0, ejsdeployedsupport);
            _EJS_result = _EJS_beanRef.hostLogin(extUserId, hostId, password, database, groupListXML, languageCode);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            // Recorded as a checked exception before postInvoke runs, then rethrown as the same
            // object, so the caller receives the bean's own RecordManagerException rather than a
            // wrapper.
            ejsdeployedsupport.setCheckedException(recordmanagerexception);
            throw recordmanagerexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(java.lang.Throwable throwable)
        {
            // Runtime exceptions and errors from preInvoke or the bean are recorded as unchecked
            // and then wrapped in a RemoteException whose cause is the original, which keeps the
            // method within its declared throws clause.
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Runs on success and on every exception path with the same index 0 given to
                // preInvoke, so any exception recorded above is already on the deployed-support
                // object when postInvoke receives it.
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            finally
            {
                // The inner finally returns the deployed-support object to the container even if
                // postInvoke throws, so it is handed back once per call.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Returned only after postInvoke and the release of the deployed-support object have both
        // run.
        return _EJS_result;
    }

    /**
     * Same as hostLogin except that the host is named by a string rather than a numeric id; uses
     * index 1.
     */
    public com.ibm.gre.engine.ejb.facade.ClientControllerEJB hostLoginByName(java.lang.String extUserId, java.lang.String hostName, java.lang.String password, java.lang.String database, java.lang.String groupListXML, java.lang.String languageCode)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.ClientControllerEJB _EJS_result = null;
        try
        {
            com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean _EJS_beanRef = (com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)(com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)container.preInvoke(this, 1, ejsdeployedsupport);
            // The hostName string goes to the bean without any check here, whatever its content.
            _EJS_result = _EJS_beanRef.hostLoginByName(extUserId, hostName, password, database, groupListXML, languageCode);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(recordmanagerexception);
            throw recordmanagerexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(java.lang.Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Five-argument form forwarded to the bean's login with username, password, datasource, host
     * and language code; uses index 2 and returns a ClientControllerEJB.
     */
    public com.ibm.gre.engine.ejb.facade.ClientControllerEJB login(java.lang.String username, java.lang.String password, java.lang.String datasource, java.lang.String host, java.lang.String languageCode)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.ClientControllerEJB _EJS_result = null;
        try
        {
            com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean _EJS_beanRef = (com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)(com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)container.preInvoke(this, 2, ejsdeployedsupport);
            // Argument order matches the bean method exactly; reordering parameters here would
            // pass values into the wrong slots without any compile error, since four of them are
            // Strings.
            _EJS_result = _EJS_beanRef.login(username, password, datasource, host, languageCode);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(recordmanagerexception);
            throw recordmanagerexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(java.lang.Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            // Same wrapping as elsewhere: the message is fixed and the original throwable is kept
            // as the cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Takes no arguments and returns the bean's String unchanged; uses index 3.
     */
    public java.lang.String getDataSourceList()
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        java.lang.String _EJS_result = null;
        try
        {
            com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean _EJS_beanRef = (com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)(com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)container.preInvoke(this, 3, ejsdeployedsupport);
            // The bean's string is passed through as is; this wrapper does not parse or check it.
            _EJS_result = _EJS_beanRef.getDataSourceList();
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            // Same checked-exception path as the other methods: the exception is recorded, then
            // rethrown unchanged.
            ejsdeployedsupport.setCheckedException(recordmanagerexception);
            throw recordmanagerexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(java.lang.Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Uses index 4 and declares only RemoteException, so there is no checked-exception branch, and
     * any failure other than a RemoteException reaches the caller through the Throwable branch as
     * a wrapped RemoteException.
     */
    public java.lang.String getEngineVersion()
        throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        java.lang.String _EJS_result = null;
        try
        {
            com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean _EJS_beanRef = (com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)(com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)container.preInvoke(this, 4, ejsdeployedsupport);
            _EJS_result = _EJS_beanRef.getEngineVersion();
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(java.lang.Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                // Still runs postInvoke with index 4 on every path, like the methods that declare
                // the checked exception.
                container.postInvoke(this, 4, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return _EJS_result;
    }

    /**
     * Takes the same arguments as hostLogin but returns the bean's String result instead of a
     * controller reference; uses index 5.
     */
    public java.lang.String integrationHostLogin(java.lang.String extUserId, long hostId, java.lang.String password, java.lang.String database, java.lang.String groupListXML, java.lang.String languageCode)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        java.lang.String _EJS_result = null;
        try
        {
            com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean _EJS_beanRef = (com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)(com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)container.preInvoke(this, 5, ejsdeployedsupport);
            // The long hostId reaches the bean as given; no range or sign check is made here.
            _EJS_result = _EJS_beanRef.integrationHostLogin(extUserId, hostId, password, database, groupListXML, languageCode);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(recordmanagerexception);
            throw recordmanagerexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(java.lang.Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return _EJS_result;
    }

    /**
     * String-returning counterpart of hostLoginByName; uses index 6.
     */
    public java.lang.String integrationHostLoginByName(java.lang.String extUserId, java.lang.String hostName, java.lang.String password, java.lang.String database, java.lang.String groupListXML, java.lang.String languageCode)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        java.lang.String _EJS_result = null;
        try
        {
            com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean _EJS_beanRef = (com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)(com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)container.preInvoke(this, 6, ejsdeployedsupport);
            _EJS_result = _EJS_beanRef.integrationHostLoginByName(extUserId, hostName, password, database, groupListXML, languageCode);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(recordmanagerexception);
            throw recordmanagerexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(java.lang.Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, ejsdeployedsupport);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return _EJS_result;
    }

    /**
     * String-returning counterpart of login, taking the same five arguments; uses index 7, the
     * highest index in this wrapper.
     */
    public java.lang.String integrationLogin(java.lang.String username, java.lang.String password, java.lang.String datasource, java.lang.String host, java.lang.String languageCode)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        java.lang.String _EJS_result = null;
        try
        {
            com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean _EJS_beanRef = (com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)(com.ibm.gre.engine.ejb.facade.LoginManagerEJBBean)container.preInvoke(this, 7, ejsdeployedsupport);
            _EJS_result = _EJS_beanRef.integrationLogin(username, password, datasource, host, languageCode);
        }
        catch(com.ibm.gre.engine.util.RecordManagerException recordmanagerexception)
        {
            ejsdeployedsupport.setCheckedException(recordmanagerexception);
            throw recordmanagerexception;
        }
        catch(java.rmi.RemoteException remoteexception)
        {
            ejsdeployedsupport.setUncheckedException(remoteexception);
        }
        catch(java.lang.Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedException(throwable);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, ejsdeployedsupport);
            }
            finally
            {
                // Returned to the container here even when postInvoke fails, as in every method of
                // this wrapper.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return _EJS_result;
    }
}
