package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

/**
 * Local wrapper for the audit manager bean. Each method brackets one bean call between container
 * preInvoke and postInvoke and passes the same method index to both. The indexes run 0 to 10 in
 * the order the methods appear here, so adding, removing or reordering a method means renumbering
 * every pair.
 */
public class EJSLocalStatelessAuditManagerEJB_4c119ccc extends EJSLocalWrapper implements AuditManagerEJBLocal
{
    /**
     * getActionList
     *
     * @param configuration The DB config
     * @param currentUser The current user
     * @exception RecordManagerException Thrown by the bean
     */
    public String getActionList(DBConfig configuration, User currentUser)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Starts as null so that it is definitely assigned on every path. The compiler treats the
        // catch blocks below as able to complete normally.
        String _EJS_result = null;
        // preInvoke sits inside the try so that postInvoke and the release of deployedSupport
        // still run when preInvoke itself throws. The index 0 here must equal the one passed to
        // postInvoke.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             0,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.getActionList(configuration, currentUser);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            // RecordManagerException is the only exception this method declares, so it is recorded
            // as checked and rethrown unchanged to the caller. This catch has to stay ahead of the
            // Throwable catch, or it becomes unreachable and will not compile.
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            // RemoteException is not declared by this local method, so it is handed to the
            // container as an unchecked local exception rather than rethrown.
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            // Takes everything the earlier catches did not, including runtime exceptions and
            // errors from the bean, and records it the same way.
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            // The nested try keeps a RemoteException from postInvoke from skipping the release of
            // deployedSupport.
            try
            {
                // Must use index 0, the same as preInvoke for this method.
                this.container.postInvoke(this, 0, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                // deployedSupport was obtained before the outer try, so it is always set when this
                // runs and is handed back on every path.
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
        // Holds the bean's result, or null if the bean call did not complete.
        return _EJS_result;
    }
    /**
     * getActionList
     *
     * @param configuration The DB config
     * @param currentUser The current user
     * @param filterXMLStr xml string containing filter params for search audit data
     * @exception RecordManagerException Thrown by the bean
     */
    public String getActionList(DBConfig configuration, User currentUser,
                                String filterXMLStr)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Same bracketing as the two-argument getActionList, under index 1. The filter XML goes to
        // the bean as given.
        String _EJS_result = null;
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             1,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.getActionList(configuration, currentUser, filterXMLStr);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            // Only the declared RecordManagerException is rethrown; other failures are recorded as
            // unchecked below.
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 1, matching preInvoke above.
                this.container.postInvoke(this, 1, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                // Released even when postInvoke throws.
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
        return _EJS_result;
    }
    /**
     * getDatabaseVersion
     *
     * returns the db version of the schema
     * @param configuration The DB config
     * @param currentUser The current user
     * @exception RecordManagerException Thrown by the bean
     */
    public String getDatabaseVersion(DBConfig configuration, User currentUser)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Index 2. The schema version string comes straight from the bean and stays null if the
        // call did not complete.
        String _EJS_result = null;
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             2,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.getDatabaseVersion(configuration, currentUser);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            // Recorded as checked so the container treats it as the bean's declared outcome, then
            // rethrown unchanged.
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 2, matching preInvoke.
                this.container.postInvoke(this, 2, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
        return _EJS_result;
    }
    /**
     * addEntry
     *
     * Add an audit entry
     * @param configuration The DB config
     * @param currentUser The current user
     * @param recordId The object id
     * @param actionId The audit action id
     * @exception RecordManagerException Thrown if there is a problem adding audit record to db
     */
    public void addEntry(DBConfig configuration, User currentUser,
                         long recordId, long actionId)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // No result to hold, so there is no result variable. The four addEntry overloads use
        // indexes 3 to 6 and differ only in their parameter lists. The index is what the container
        // receives, so each overload must keep its own.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             3,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            beanRef.addEntry(configuration, currentUser, recordId, actionId);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            // The bean's RecordManagerException reaches the caller unchanged after being recorded.
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 3, matching preInvoke.
                this.container.postInvoke(this, 3, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }
    /**
     * addEntry
     *
     * Add an audit entry
     * @param configuration The DB config
     * @param currentUser The current user
     * @param recordId The object id
     * @param actionId The audit action id
     * @param comment The message for the entry
     * @exception RecordManagerException Thrown if there is a problem adding audit record to db
     */
    public void addEntry(DBConfig configuration, User currentUser,
                         long recordId, long actionId, String comment)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Index 4, the overload that adds a comment to the index 3 form. The comment is passed on
        // as given, null included.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             4,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            beanRef.addEntry(configuration, currentUser, recordId, actionId, comment);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 4, matching preInvoke.
                this.container.postInvoke(this, 4, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }
    /**
     * addEntry
     *
     * Add an audit entry
     * @param configuration The DB config
     * @param currentUser The current user
     * @param definitionId The definition id
     * @param actionId The audit action id
     * @param objId The object id
     * @exception RecordManagerException Thrown if there is a problem adding audit record to db
     */
    public void addEntry(DBConfig configuration, User currentUser,
                         long definitionId, long actionId,
                         long objId)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Index 5. This overload takes three longs, so a call with a third long value and no
        // comment resolves here rather than to index 3.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             5,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            beanRef.addEntry(configuration, currentUser, definitionId,
                            actionId, objId);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 5, matching preInvoke.
                this.container.postInvoke(this, 5, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }
    /**
     * addEntry
     *
     * Add an audit entry
     * @param configuration The DB config
     * @param currentUser The current user
     * @param definitionId The definition id
     * @param actionId The audit action id
     * @param objId The object id
     * @param comment The message for the entry
     * @exception RecordManagerException Thrown if there is a problem adding audit record to db
     */
    public void addEntry(DBConfig configuration, User currentUser,
                         long definitionId, long actionId,
                         long objId, String comment)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Index 6, the three-long form with a comment.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             6,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            beanRef.addEntry(configuration, currentUser, definitionId,
                            actionId, objId, comment);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 6, matching preInvoke.
                this.container.postInvoke(this, 6, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }
    /**
     * deleteList
     *
     * Deletes the list of audit entries specified in the
     * XML string
     * @param configuration The DB config
     * @param currentUser The user issuing the delete
     * @param auditList The XML list of audit entries to delete
     * @exception RecordManagerException Thrown by the bean
     */
    public void deleteList(DBConfig configuration, User currentUser,
                           String auditList)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Index 7. The auditList XML goes to the bean unchanged; this wrapper does not parse it.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             7,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            beanRef.deleteList(configuration, currentUser, auditList);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            // Recorded and rethrown so the caller sees the bean's own failure for the delete.
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 7, matching preInvoke.
                this.container.postInvoke(this, 7, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }
    /**
     * purgeAuditEntries
     *
     * Purge audit records
     * @param configuration The DB config
     * @param currentUser The current user
     * @exception RecordManagerException Thrown if there is a problem purging audit records
     */
    public void purgeAuditEntries(DBConfig configuration, User currentUser)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Index 8, the purge with no filter.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             8,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            beanRef.purgeAuditEntries(configuration, currentUser);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 8, matching preInvoke.
                this.container.postInvoke(this, 8, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }
    /**
     * purgeAuditEntries
     *
     * Purge audit records matching the given XML where clause
     * @param configuration The DB config
     * @param currentUser The current user
     * @param userFilters The XML where clause
     * @exception RecordManagerException Thrown if there is a problem purging audit records
     */
    public void purgeAuditEntries(DBConfig configuration, User currentUser, String userFilters)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Index 9, the purge restricted by the userFilters XML, which is passed through unchanged.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             9,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            beanRef.purgeAuditEntries(configuration, currentUser, userFilters);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 9, matching preInvoke.
                this.container.postInvoke(this, 9, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }
    /**
     * setActionList
     *
     * @param configuration The DB config
     * @param currentUser The current user
     * @param actionRolesXML The action list XML
     * @exception RecordManagerException Thrown by the bean
     */
    public void setActionList(DBConfig configuration, User currentUser,
                              String actionRolesXML)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Index 10, the highest index in this wrapper. A method added after it would take 11 in
        // both preInvoke and postInvoke.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuditManagerEJBBean beanRef = (AuditManagerEJBBean) this.container.preInvoke(this,
                                                             10,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            beanRef.setActionList(configuration, currentUser, actionRolesXML);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 10, matching preInvoke.
                this.container.postInvoke(this, 10, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                // Handed back on every path, including a failing postInvoke.
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }
}
