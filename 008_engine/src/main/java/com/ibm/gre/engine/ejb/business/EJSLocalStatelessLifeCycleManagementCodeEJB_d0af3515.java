/*
 * Forwards create, read, list, update and delete calls for life-cycle management codes to a
 * LifeCycleManagementCodeEJBBean, surrounding each with container pre- and post-invocation. Every
 * method borrows an EJSDeployedSupport, gets the bean from preInvoke using a fixed method index,
 * and calls the matching bean method. Only RecordManagerException is rethrown from the catch
 * blocks; other throwables are recorded on the support object. postInvoke always runs with the
 * same index, and the support object is always returned to the container last. Read methods return
 * XML text as a String, and add returns a long.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

//--------------------------------------------------------------------
// Generated local Wrapper class EJSLocalStatelessLifeCycleManagementCodeEJB_d0af3515
//--------------------------------------------------------------------
public class EJSLocalStatelessLifeCycleManagementCodeEJB_d0af3515 extends EJSLocalWrapper implements LifeCycleManagementCodeEJBLocal {

    //Business methods from business interface

    // Business methods - these call into the container to perform
    // the preInvoke and postInvoke operations.

    public long add(DBConfig dbconfig, User user, String xmlDoc) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        // Starts at 0 and is only overwritten when the bean's add returns. If a failure is
        // recorded without a rethrow and postInvoke returns normally, add returns 0.
        long result = 0;

        try {
            // add uses index 3 for both preInvoke and postInvoke. Across this class the indexes
            // run getByID 0, getByName 1, getList 2, add 3, delete 4 and update 5, which is not
            // the order in which the methods are declared.
            LifeCycleManagementCodeEJBBean beanRef = (LifeCycleManagementCodeEJBBean)container.preInvoke(this, 3, s);

            result = beanRef.add(dbconfig, user, xmlDoc);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            // Recording the checked exception before rethrowing lets postInvoke see it, because
            // the finally block runs after this throw begins.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            // Both this branch and the Throwable branch record the failure as unchecked and fall
            // through to the finally block without rethrowing.
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            // Must receive the same index as preInvoke above; its own RemoteException is recorded,
            // not thrown.
            container.postInvoke(this, 3, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            // Nested in a second finally so the support object goes back to the container even if
            // postInvoke throws something other than RemoteException.
            container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void delete(DBConfig dbconfig, User user, long iLifeCycleManagementCodeID) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        try {
            LifeCycleManagementCodeEJBBean beanRef = (LifeCycleManagementCodeEJBBean)container.preInvoke(this, 4, s);

            // delete returns nothing, so there is no result variable; the identifier is passed to
            // the bean unchanged.
            beanRef.delete(dbconfig, user, iLifeCycleManagementCodeID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 4, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }
    }

    public String getByID(DBConfig dbconfig, long iLifeCycleManagementCodeID) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        // The read methods start from null, so a recorded but not rethrown failure yields null
        // instead of XML.
        String result = null;

        try {
            LifeCycleManagementCodeEJBBean beanRef = (LifeCycleManagementCodeEJBBean)container.preInvoke(this, 0, s);

            result = beanRef.getByID(dbconfig, iLifeCycleManagementCodeID);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 0, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public String getByName(DBConfig dbconfig, String strLifeCycleManagementCodeName) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        String result = null;

        try {
            LifeCycleManagementCodeEJBBean beanRef = (LifeCycleManagementCodeEJBBean)container.preInvoke(this, 1, s);

            // The name is passed as given; the bean decides how a null or unknown name is handled.
            result = beanRef.getByName(dbconfig, strLifeCycleManagementCodeName);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 1, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public String getList(DBConfig dbconfig, int iStart, int iCount) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        String result = null;

        try {
            LifeCycleManagementCodeEJBBean beanRef = (LifeCycleManagementCodeEJBBean)container.preInvoke(this, 2, s);

            // iStart and iCount are forwarded without any range check, so negative or zero values
            // reach the bean as they are.
            result = beanRef.getList(dbconfig, iStart, iCount);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 2, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void update(DBConfig dbconfig, User user, long iLifeCycleManagementCodeID, String xmlDoc) throws com.ibm.gre.engine.util.RecordManagerException {

        EJSDeployedSupport s =
            container.getEJSDeployedSupport(this);

        try {
            // update uses index 5 on both sides, and its user and XML document are passed to the
            // bean untouched.
            LifeCycleManagementCodeEJBBean beanRef = (LifeCycleManagementCodeEJBBean)container.preInvoke(this, 5, s);

            beanRef.update(dbconfig, user, iLifeCycleManagementCodeID, xmlDoc);

        } catch (com.ibm.gre.engine.util.RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
        } catch(Throwable ex) {
            s.setUncheckedLocalException(ex);
        } finally {
            try {
            container.postInvoke(this, 5, s);
            } catch (java.rmi.RemoteException ex2) {
            s.setUncheckedLocalException(ex2);
            } finally {
            container.putEJSDeployedSupport(s);
            }
        }
    }
}
