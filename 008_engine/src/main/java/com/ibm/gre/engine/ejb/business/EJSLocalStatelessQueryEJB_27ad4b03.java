/*
 * Exposes sixteen query operations to local callers by routing each one through the EJB container
 * on its way to QueryEJBBean. Every method follows one sequence: borrow an EJSDeployedSupport from
 * the container, call preInvoke with that method's own index to get the bean, and forward the
 * arguments unchanged. Any exception is then recorded on the support object, postInvoke runs with
 * the same index, and the support object is handed back. Besides the inherited container, the
 * support object is the only state these steps share, and it is obtained and returned within a
 * single call.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

/**
 * Local wrapper for QueryEJBLocal. Each call is bracketed by the container's
 * preInvoke/postInvoke and delegated to QueryEJBBean.
 */
public class EJSLocalStatelessQueryEJB_27ad4b03 extends EJSLocalWrapper implements QueryEJBLocal {

/**
 * Returns the bean's column-list row set for definitionId. The result stays null unless the bean
 * call completes normally.
 */
public com.ibm.gre.engine.rowset.RecordManagerRowSet coreGetColumnList(com.ibm.gre.engine.value.DBConfig dbconfig, long definitionId) throws com.ibm.gre.engine.util.RecordManagerException {
    // The support object is fetched before the try, so the finally block can always reach it,
    // including when preInvoke itself fails.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // Starts as null so the return after finally has a value when the bean call does not complete
    // but postInvoke returns normally.
    RecordManagerRowSet result = null;
    try {
       // Index 0 identifies this method to the container, and postInvoke below must receive the
       // same number. preInvoke returns the bean instance, which is cast to QueryEJBBean before
       // use.
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 0, s);
       result = beanRef.coreGetColumnList(dbconfig, definitionId);
    }
    catch (RecordManagerException ex) {
        // The application exception is recorded as checked and rethrown unchanged, so callers see
        // the declared RecordManagerException. This catch must stay ahead of the Throwable catch,
        // because Java rejects a catch that an earlier, broader one already covers.
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        // RemoteException and every other Throwable are only recorded as unchecked on the support
        // object and are not rethrown here. How to respond to them is left to postInvoke.
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            // Runs on every path, success or failure, with the same index 0 that preInvoke used.
            container.postInvoke(this, 0, s);
        }
        catch (RemoteException ex) {
            // A RemoteException from postInvoke is recorded the same way instead of escaping the
            // finally block.
            s.setUncheckedLocalException(ex);
        }
        finally {
            // The nested finally returns the support object to the container even when postInvoke
            // throws something other than RemoteException.
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * Forwards all ten arguments, in order, to the bean's method of the same name. Paging values such
 * as blockStart and blockSize, the isCount flag and the clause strings pass through with no checks
 * here.
 */
public com.ibm.gre.engine.rowset.RecordManagerRowSet coreGetListByQuery(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long definitionId, java.lang.String sqlSelect, boolean isCount, java.lang.String whereClause, java.lang.String sortClause, java.lang.String scope, int blockStart, int blockSize) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    RecordManagerRowSet result = null;
    try {
       // Index 1 is used here and again for postInvoke below, so both container calls name the
       // same method.
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 1, s);
       result = beanRef.coreGetListByQuery(dbconfig, user, definitionId, sqlSelect, isCount, whereClause, sortClause, scope, blockStart, blockSize);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        // Only RecordManagerException leaves this method as a thrown exception. Other failures are
        // recorded, and the method falls through to return null if postInvoke returns.
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 1, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * columnList is a StringBuffer, so the caller and the bean share the same object reference. Any
 * change the bean makes to it is visible to the caller alongside the returned row set.
 */
public com.ibm.gre.engine.rowset.RecordManagerRowSet runQueryAsRowSet(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, org.w3c.dom.Document document, long definitionId, int queryResultOption, java.lang.StringBuffer columnList) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    RecordManagerRowSet result = null;
    try {
       // Index 2 is unique to this method within the class, just as each method here uses its own
       // number from 0 to 15 in declaration order.
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 2, s);
       // The DOM document is forwarded as the same reference, not a copy made here.
       result = beanRef.runQueryAsRowSet(dbconfig, user, document, definitionId, queryResultOption, columnList);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 2, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * Index 3; unlike the row-set methods above, this one returns the bean's String result.
 */
public java.lang.String getById(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long queryId) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
       // If preInvoke throws, beanRef is never assigned, the bean is not called, and result stays
       // null.
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 3, s);
       result = beanRef.getById(dbconfig, user, queryId);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 3, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * filter is forwarded unchanged, including null. Index 4 is paired with postInvoke below.
 */
public java.lang.String getList(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, java.lang.String filter) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 4, s);
       result = beanRef.getList(dbconfig, user, filter);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 4, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * userId is a separate argument from the user object; both are passed through as given. The method
 * uses index 5.
 */
public java.lang.String getListByUser(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long userId) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 5, s);
       result = beanRef.getListByUser(dbconfig, user, userId);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 5, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * Returns the bean's report-column String for definitionId, under index 6.
 */
public java.lang.String getReportColumns(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long definitionId) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 6, s);
       result = beanRef.getReportColumns(dbconfig, user, definitionId);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 6, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * Like coreGetColumnList, this method takes no User. objectType is forwarded as is, under index 7.
 */
public java.lang.String getReportObjectsList(com.ibm.gre.engine.value.DBConfig dbconfig, int objectType) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 7, s);
       result = beanRef.getReportObjectsList(dbconfig, objectType);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 7, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * Index 8; queryId is passed through without checks, and the bean's String comes back as is.
 */
public java.lang.String getUserGroupListByQueryId(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long queryId) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 8, s);
       result = beanRef.getUserGroupListByQueryId(dbconfig, user, queryId);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 8, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * Takes the query as an XML string, where runQueryById below takes a stored id. Both forward
 * queryResultOption untouched. This method uses index 9.
 */
public java.lang.String runQuery(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, java.lang.String queryXML, int queryResultOption) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 9, s);
       result = beanRef.runQuery(dbconfig, user, queryXML, queryResultOption);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 9, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * Index 10; the bean resolves queryId, and this wrapper only adds the container steps around it.
 */
public java.lang.String runQueryById(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long queryId, int queryResultOption) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    String result = null;
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 10, s);
       result = beanRef.runQueryById(dbconfig, user, queryId, queryResultOption);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 10, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * Returns the bean's long result, under index 11.
 */
public long add(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, java.lang.String queryXML) throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    // A primitive cannot be null, so 0 is returned when the bean call does not complete and
    // postInvoke returns normally.
    long result = 0;
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 11, s);
       result = beanRef.add(dbconfig, user, queryXML);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 11, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
    return result;
}

/**
 * A void method, so no result variable is kept. It either completes, rethrows
 * RecordManagerException, or leaves other failures to postInvoke. The method uses index 12.
 */
public void addUserGroupList(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long queryId, java.lang.String listXML)throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 12, s);
       beanRef.addUserGroupList(dbconfig, user, queryId, listXML);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 12, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
}

/**
 * Index 13; queryId goes to the bean's delete with no checks here.
 */
public void delete(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long queryId)throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 13, s);
       beanRef.delete(dbconfig, user, queryId);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 13, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
}

/**
 * Takes the same argument list as addUserGroupList but uses its own index, 14.
 */
public void deleteUserGroupList(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long queryId, java.lang.String listXML)throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 14, s);
       beanRef.deleteUserGroupList(dbconfig, user, queryId, listXML);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 14, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
}

/**
 * Index 15 is the highest used in this class. queryXML is forwarded unchanged together with
 * queryId.
 */
public void update(com.ibm.gre.engine.value.DBConfig dbconfig, com.ibm.gre.engine.value.User user, long queryId, java.lang.String queryXML)throws com.ibm.gre.engine.util.RecordManagerException {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    try {
       QueryEJBBean beanRef = (QueryEJBBean) container.preInvoke(this, 15, s);
       beanRef.update(dbconfig, user, queryId, queryXML);
    }
    catch (RecordManagerException ex) {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (RemoteException ex) {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable ex) {
        s.setUncheckedLocalException(ex);
    }
    finally {
        try {
            container.postInvoke(this, 15, s);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            container.putEJSDeployedSupport(s);
        }
    }
}

}
