/*
 * Exposes ten report-layout operations to local callers by forwarding each one to a
 * ReportLayoutEJBBean instance obtained from the inherited container. Every method follows the
 * same sequence: borrow an EJSDeployedSupport, call preInvoke with the method's integer id to get
 * the bean, delegate with unchanged arguments, then call postInvoke with the same id and finally
 * hand the support object back. RecordManagerException is recorded on the support object as
 * checked and rethrown to the caller, while any other Throwable is only recorded as unchecked for
 * postInvoke to see. The integer ids at the end of the class tie each wrapper method to its own
 * container entry.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

/**
 * Keeps no per-call state in fields; the container and the method ids are all the methods share,
 * so each call stands on its own support object.
 */
public class EJSLocalStatelessReportLayoutEJB_8c764c23 extends EJSLocalWrapper implements ReportLayoutEJBLocal
{

    /**
     * Returns the bean's String for the layout id unchanged; __r stays null if the bean call fails
     * with anything but RecordManagerException and postInvoke then returns normally.
     */
    public String getById(DBConfig dbConfig, User user, long reportLayoutId)
        throws RecordManagerException
    {
        // Set before the try so the return after the finally block has a value on every path,
        // including those where a catch block records the exception without rethrowing it.
        String __r = null;

        // Taken before the try so the finally block always has a support object to return; it
        // carries the exception state from the catch blocks into postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // The id given here must match the one given to postInvoke below; the cast means
            // preInvoke has to yield a ReportLayoutEJBBean, and a ClassCastException would land in
            // the Throwable catch.
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_GETBYID, s);
            __r = ejb.getById(dbConfig, user, reportLayoutId);
        }
        catch(RecordManagerException ex)
        {
            // Recording before rethrowing lets postInvoke, which runs in the finally block, see
            // that the call ended with a declared application exception.
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            // Caught ahead of the Throwable clause but handled the same way: recorded as unchecked
            // and not rethrown from here.
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            // Takes runtime exceptions and errors from preInvoke or the bean; control then
            // continues past the finally block to the return unless postInvoke throws.
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                // Runs on every path, normal or exceptional, and reads whatever exception state
                // the catch blocks stored in s.
                container.postInvoke(this, _METHOD_GETBYID, s);
            }
            catch(RemoteException ex)
            {
                // Recorded like the others; a RecordManagerException already on its way out still
                // propagates, since this catch completes normally.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // In the inner finally so the support object is returned even when postInvoke
                // throws something other than RemoteException; s is not touched afterwards.
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Same sequence as getById under id 1, passing only the config and user; the bean's String
     * comes back unchanged, or null after a recorded unchecked failure.
     */
    public String getList(DBConfig dbConfig, User user)
        throws RecordManagerException
    {
        String __r = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_GETLIST, s);
            __r = ejb.getList(dbConfig, user);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_GETLIST, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Uses id 2 and forwards definitionId with no range check, so zero or negative values reach
     * the bean as given.
     */
    public String getListByDefinitionId(DBConfig dbConfig, User user, long definitionId)
        throws RecordManagerException
    {
        String __r = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_GETLISTBYDEFINITIONID, s);
            __r = ejb.getListByDefinitionId(dbConfig, user, definitionId);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_GETLISTBYDEFINITIONID, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Forwards both longs in the order the bean method takes them, userGroupId then
     * reportDefinitionId; since both are long, swapping them would still compile.
     */
    public String getListByUserGroupId(DBConfig dbConfig, User user, long userGroupId, long reportDefinitionId)
        throws RecordManagerException
    {
        String __r = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_GETLISTBYUSERGROUPID, s);
            __r = ejb.getListByUserGroupId(dbConfig, user, userGroupId, reportDefinitionId);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_GETLISTBYUSERGROUPID, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Uses id 4; the layout id goes to the bean, which produces the String of user groups returned
     * here.
     */
    public String getUserGroupListByReportId(DBConfig dbConfig, User user, long reportLayoutId)
        throws RecordManagerException
    {
        String __r = null;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_GETUSERGROUPLISTBYREPORTID, s);
            __r = ejb.getUserGroupListByReportId(dbConfig, user, reportLayoutId);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_GETUSERGROUPLISTBYREPORTID, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * The result starts at 0L because it is a primitive; a caller receives 0 when an unchecked
     * failure was recorded and postInvoke returned normally.
     */
    public long add(DBConfig dbConfig, User user, String reportLayoutXML)
        throws RecordManagerException
    {
        long __r = 0L;

        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_ADD, s);
            // The new id is only assigned once the bean call returns, so any exception leaves __r
            // at 0L.
            __r = ejb.add(dbConfig, user, reportLayoutXML);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_ADD, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __r;
    }

    /**
     * Void, so there is no result variable; the XML string passes through untouched and any
     * reading of it happens in the bean.
     */
    public void addUserGroupList(DBConfig dbConfig, User user, long reportLayoutId, String userGroupListXML)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_ADDUSERGROUPLIST, s);
            ejb.addUserGroupList(dbConfig, user, reportLayoutId, userGroupListXML);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_ADDUSERGROUPLIST, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses id 7; the caller learns of failure only through a rethrown RecordManagerException or
     * through whatever postInvoke does with a recorded unchecked exception.
     */
    public void delete(DBConfig dbConfig, User user, long reportLayoutId)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_DELETE, s);
            ejb.delete(dbConfig, user, reportLayoutId);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_DELETE, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Mirrors addUserGroupList under id 8, forwarding the same argument list to the bean's delete
     * counterpart.
     */
    public void deleteUserGroupList(DBConfig dbConfig, User user, long reportLayoutId, String userGroupListXML)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_DELETEUSERGROUPLIST, s);
            ejb.deleteUserGroupList(dbConfig, user, reportLayoutId, userGroupListXML);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                container.postInvoke(this, _METHOD_DELETEUSERGROUPLIST, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Uses id 9; the layout id and the replacement XML are forwarded as given, and nothing is
     * returned.
     */
    public void update(DBConfig dbConfig, User user, long reportLayoutId, String reportLayoutXML)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            ReportLayoutEJBBean ejb = (ReportLayoutEJBBean)container.preInvoke(this, _METHOD_UPDATE, s);
            ejb.update(dbConfig, user, reportLayoutId, reportLayoutXML);
        }
        catch(RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch(RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch(Throwable t)
        {
            s.setUncheckedLocalException(t);
        }
        finally
        {
            try
            {
                // As in the other methods, postInvoke gets the same id that preInvoke received at
                // the start of this call.
                container.postInvoke(this, _METHOD_UPDATE, s);
            }
            catch(RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Each id is passed to both preInvoke and postInvoke of one method; the values 0 to 9 are
     * distinct and must stay so, or two methods would be reported under the same entry.
     */
    private final static int _METHOD_GETBYID = 0;
    private final static int _METHOD_GETLIST = 1;
    private final static int _METHOD_GETLISTBYDEFINITIONID = 2;
    private final static int _METHOD_GETLISTBYUSERGROUPID = 3;
    private final static int _METHOD_GETUSERGROUPLISTBYREPORTID = 4;
    private final static int _METHOD_ADD = 5;
    private final static int _METHOD_ADDUSERGROUPLIST = 6;
    private final static int _METHOD_DELETE = 7;
    private final static int _METHOD_DELETEUSERGROUPLIST = 8;
    private final static int _METHOD_UPDATE = 9;

}
