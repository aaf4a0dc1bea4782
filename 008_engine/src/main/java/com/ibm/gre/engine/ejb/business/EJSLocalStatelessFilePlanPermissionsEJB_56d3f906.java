/*
 * Passes each of fourteen local calls to a stateless bean instance that the container supplies,
 * with every call bracketed by container bookkeeping. Every method takes a per-call
 * EJSDeployedSupport, calls preInvoke with its own fixed index (0 through 13) to get the bean, and
 * calls the bean's method of the same name with the same arguments. It then calls postInvoke with
 * that same index and returns the support object, using nested finally blocks so both steps run on
 * every path. A RecordManagerException is recorded as checked and rethrown. Any other Throwable is
 * only recorded on the support object and is not rethrown here, so whatever reaches the caller in
 * that case depends on postInvoke.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

/**
 * Methods in this class share no state of their own: each call gets its own support object and
 * bean reference, and the only shared piece is the inherited container field.
 */
public class EJSLocalStatelessFilePlanPermissionsEJB_56d3f906 extends EJSLocalWrapper implements FilePlanPermissionsEJBLocal
{

    // Methods implemented by enterprise bean

    @Override
    public java.lang.String getAllowedHostActionList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user,
            java.lang.String hostRecordList, long recordHostID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // The support object is borrowed from the container for this one call and must be handed
        // back through putEJSDeployedSupport, which is why that call sits in the innermost
        // finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Starts as null so that, if the bean call fails with anything other than
        // RecordManagerException and postInvoke returns normally, the method reaches its return
        // with null.
        java.lang.String ret = null;
        try
        {
            // Index 0 stands for this method in both preInvoke and postInvoke. The two calls must
            // pass the same number, or the container would close out a different method from the
            // one it opened.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 0, s);
            ret = ejb.getAllowedHostActionList(dbConfig, user, hostRecordList, recordHostID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // Recording the exception on the support object before rethrowing lets postInvoke see
            // that the call ended with an application exception. The finally block still runs
            // postInvoke and hands back the support object before the exception leaves.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            // RemoteException is caught on its own but handled exactly like the general Throwable
            // case below: it is recorded as an unchecked local exception and not rethrown here.
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            // Runtime exceptions and errors from preInvoke or the bean land here. They are
            // recorded, not rethrown, and execution continues into the finally block.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // The inner try keeps a RemoteException from postInvoke from escaping as is. It is
            // recorded on the support object, and the nested finally still returns the support
            // object to the container.
            try
            {
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // After this point the support object belongs to the container again and must not
                // be touched by this call.
                container.putEJSDeployedSupport(s);
            }
        }

        // Holds the bean's string, or null if the bean call failed in a way that was recorded but
        // not rethrown.
        return ret;
    }

    /**
     * Same bracketing as the method above, but under index 1, with the file plan component list
     * passed through unchanged.
     */
    @Override
    public java.lang.String getAllowedLocalActionList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user,
            java.lang.String filePlanComponentList) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.String ret = null;
        try
        {
            // Index 1 is repeated in the matching postInvoke below.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 1, s);
            ret = ejb.getAllowedLocalActionList(dbConfig, user, filePlanComponentList);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    /**
     * Index 2. The cursor id and the block start and size are forwarded untouched, so any range
     * checks on the block values are left to the bean.
     */
    @Override
    public java.lang.String getChangedPermissions(com.ibm.gre.engine.value.DBConfig dbConfig, long permissionsCursorId, int blockStart, int blockSize)
            throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.String ret = null;
        try
        {
            // For example, a call with blockStart 0 and blockSize 50 reaches the bean as exactly
            // (dbConfig, id, 0, 50).
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 2, s);
            ret = ejb.getChangedPermissions(dbConfig, permissionsCursorId, blockStart, blockSize);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Uses the same index 2 as the preInvoke above.
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    /**
     * Index 3. It forwards the user and one component id and returns the bean's string result.
     */
    @Override
    public java.lang.String getEffectiveUserPermissions(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanComponentID)
            throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.String ret = null;
        try
        {
            // Index 3 here and in the postInvoke below tie this call to the effective-permissions
            // method.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 3, s);
            ret = ejb.getEffectiveUserPermissions(dbConfig, user, filePlanComponentID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    /**
     * Index 4. It takes the same arguments as getChangedPermissions and forwards them the same
     * way, differing only in which bean method and index it uses.
     */
    @Override
    public java.lang.String getNewPermissions(com.ibm.gre.engine.value.DBConfig dbConfig, long permissionsCursorId, int blockStart, int blockSize)
            throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.String ret = null;
        try
        {
            // Swapping this index with the one in getChangedPermissions would have the container
            // treat each call as the other method.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 4, s);
            ret = ejb.getNewPermissions(dbConfig, permissionsCursorId, blockStart, blockSize);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    /**
     * Index 5. This method takes a StateMachine instead of a DBConfig and forwards three ids with
     * it.
     */
    @Override
    public java.lang.String getPermissionList(com.ibm.gre.engine.value.StateMachine stateMachine, long filePlanComponentID, long recordHostID,
            long filePlanCompDefID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.String ret = null;
        try
        {
            // Index 5 is repeated in the postInvoke below.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 5, s);
            ret = ejb.getPermissionList(stateMachine, filePlanComponentID, recordHostID, filePlanCompDefID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    /**
     * Index 6. The start flag and block size go to the bean as given. Nothing in this wrapper
     * keeps paging state between calls.
     */
    @Override
    public java.lang.String getRegistredPermissionDescendents(com.ibm.gre.engine.value.DBConfig dbConfig, long filePlanComponentID, int blockSize,
            boolean startFlg, long recordHostID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        java.lang.String ret = null;
        try
        {
            // Index 6 pairs with the postInvoke below.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 6, s);
            ret = ejb.getRegistredPermissionDescendents(dbConfig, filePlanComponentID, blockSize, startFlg, recordHostID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    /**
     * Index 7, and the first method in this class returning a long. The permission option integer
     * is forwarded without checks.
     */
    @Override
    public long changePermissions(com.ibm.gre.engine.value.StateMachine stateMachine, long filePlanComponentID, java.lang.String permissionList,
            int permissionOption) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Defaults to 0L, so a failure that is recorded but not rethrown hands 0 back to the
        // caller.
        long ret = 0L;
        try
        {
            // Index 7 is repeated in postInvoke.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 7, s);
            ret = ejb.changePermissions(stateMachine, filePlanComponentID, permissionList, permissionOption);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        // A 0 here cannot by itself tell a failed call from a bean result of 0.
        return ret;
    }

    /**
     * Index 8. Same long-returning shape as changePermissions, but without the option argument.
     */
    @Override
    public long deletePermissions(com.ibm.gre.engine.value.StateMachine stateMachine, long filePlanComponentID, java.lang.String permissionList)
            throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        long ret = 0L;
        try
        {
            // Index 8 pairs with the postInvoke below.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 8, s);
            ret = ejb.deletePermissions(stateMachine, filePlanComponentID, permissionList);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    /**
     * Index 9. Forwards the component id and permission list and returns the bean's long, or 0 on
     * a recorded failure.
     */
    @Override
    public long setPermissions(com.ibm.gre.engine.value.StateMachine stateMachine, long filePlanComponentID, java.lang.String permissionList) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        long ret = 0L;
        try
        {
            // Index 9 is repeated in postInvoke.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 9, s);
            ret = ejb.setPermissions(stateMachine, filePlanComponentID, permissionList);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return ret;
    }

    /**
     * Index 10, and the first void method. There is no result variable, so a failure that is
     * recorded but not rethrown leaves the caller with nothing to detect except what postInvoke
     * does.
     */
    @Override
    public void deletePermissionCursorById(com.ibm.gre.engine.value.DBConfig dbConfig, long permissionsCursorId) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 10 pairs with the postInvoke below.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 10, s);
            ejb.deletePermissionCursorById(dbConfig, permissionsCursorId);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached after the finally block whenever no exception is propagating, including after
        // recorded failures.
        return;
    }

    /**
     * Index 11. The reset flag is forwarded as is. The separate resetDescendents method below
     * reaches its own bean method under a different index.
     */
    @Override
    public void inheritFromParent(com.ibm.gre.engine.value.StateMachine stateMachine, long filePlanComponentID, boolean resetDescendentsFlg) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 11 is repeated in postInvoke.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 11, s);
            ejb.inheritFromParent(stateMachine, filePlanComponentID, resetDescendentsFlg);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    /**
     * Index 12. Passes the rowset object and the event type string to the bean unchanged.
     */
    @Override
    public void notifyRemoteHost(com.ibm.gre.engine.value.StateMachine stateMachine, com.ibm.gre.engine.rowset.RecordManagerRowSet rs, java.lang.String eventType)
            throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 12 pairs with the postInvoke below.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 12, s);
            ejb.notifyRemoteHost(stateMachine, rs, eventType);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return;
    }

    /**
     * Index 13, the highest index this wrapper uses. Each method here owns one index from 0
     * through 13.
     */
    @Override
    public void resetDescendents(com.ibm.gre.engine.value.StateMachine stateMachine, long filePlanComponentID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // Index 13 is repeated in postInvoke.
            FilePlanPermissionsEJBBean ejb = (FilePlanPermissionsEJBBean) (java.lang.Object) container.preInvoke(this, 13, s);
            ejb.resetDescendents(stateMachine, filePlanComponentID);
        } catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        } catch (java.lang.Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns normally both on success and after any recorded failure that was not rethrown.
        return;
    }
}
