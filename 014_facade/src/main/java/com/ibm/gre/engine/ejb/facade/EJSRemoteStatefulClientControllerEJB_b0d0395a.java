/*
 * Forwards each remote ClientControllerEJB call to a ClientControllerEJBBean obtained from the
 * container field inherited from EJSWrapper, running every call through the same container
 * protocol. Each method borrows an EJSDeployedSupport, calls preInvoke with a fixed method index
 * to get the bean, and delegates the call. In nested finally blocks it calls postInvoke with that
 * same index and then hands the support object back. RecordManagerException is marked as checked
 * on the support object and rethrown unchanged; any Throwable not caught earlier is marked as
 * unchecked and rethrown wrapped in a RemoteException. The class declares no fields of its own, so
 * per-call state lives only in the local support object.
 */
package com.ibm.gre.engine.ejb.facade;

/**
 * Extending EJSWrapper supplies the inherited container field that every method dereferences.
 * Implementing ClientControllerEJB lets callers hold only the interface while each call is routed
 * through the container to the bean.
 */
public class EJSRemoteStatefulClientControllerEJB_b0d0395a
   extends com.ibm.ejs.container.EJSWrapper
   implements ClientControllerEJB
{
    /**
     * Declares RemoteException because the superclass constructor is allowed to throw it. It adds
     * no setup of its own, and the container field used by each method is not assigned here.
     */
    public EJSRemoteStatefulClientControllerEJB_b0d0395a()
       throws java.rmi.RemoteException
    {
        super();
    }
    //------------------------------------------------------------------------------
    // Method: getBatchController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.BatchControllerEJB getBatchController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        // Fetched before the try block, so a failure here skips preInvoke, postInvoke and
        // putEJSDeployedSupport altogether. Once it is obtained, the nested finally below hands it
        // back on every exit path.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the bean call returns normally, in which case it holds exactly what
        // the bean produced.
        com.ibm.gre.engine.ejb.facade.BatchControllerEJB result = null;

        try
        { 
            // Index 0 identifies getBatchController to the container, and the postInvoke call in
            // the finally block passes the same 0. Each method in this class uses its own index.
            // The cast is unchecked at compile time; a ClassCastException here would fall into the
            // Throwable handler and reach the caller as a RemoteException.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 0, s);

            // The reference returned by the bean is passed back as is; the wrapper neither
            // inspects it nor checks it for null.
            result = beanRef.getBatchController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // Marks the exception as checked on s before rethrowing, so postInvoke, which runs in
            // the finally block after this catch, is told the call ended with a declared
            // exception.
            s.setCheckedException(ex);
            // Rethrows the same instance. For example, a RecordManagerException raised inside the
            // bean reaches the remote caller as that exception, not wrapped.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            // Reached for anything else the bean or the cast throws, such as a
            // NullPointerException or even an Error, because Throwable covers both. It is recorded
            // as unchecked before the wrap.
            s.setUncheckedException(ex);
            // The interface only allows RecordManagerException and RemoteException, so other
            // throwables must be converted. For example, an IllegalStateException from the bean
            // surfaces as a RemoteException with this fixed message and the IllegalStateException
            // as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs after every outcome of the try, including after a rethrow from either catch. By
            // then s already carries the exception state set in the catch blocks.
            try
            {
                // Closes the invocation that preInvoke opened, using the same index 0. If
                // postInvoke itself throws, that exception replaces any exception already
                // propagating from the catch blocks.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Placed in its own inner finally so the support object is handed back even when
                // postInvoke throws. Without the nesting, a throwing postInvoke would skip this
                // call.
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when nothing propagated out of the try and finally blocks.
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getComponentDesignController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB getComponentDesignController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        // The same borrow, preInvoke, delegate, postInvoke and return sequence as
        // getBatchController, here for a ComponentDesignControllerEJB.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB result = null;

        try
        { 
            // Index 1 belongs to this method; the postInvoke call in the finally block must use
            // the same 1, or the two calls would name different methods.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 1, s);

            // The ComponentDesignControllerEJB reference from the bean is returned to the caller
            // unchanged.
            result = beanRef.getComponentDesignController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // The checked mark has to be set before the throw, because the throw leaves the catch
            // block and control goes straight to the finally block.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // The caller never sees the raw unchecked throwable, only a RemoteException whose
            // getCause() returns it.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs even when the catch blocks have already rethrown, so the container sees the
                // end of every call made under index 1.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                // Reached even when postInvoke at index 1 throws, because it sits in the inner
                // finally.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getConfigurationController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB getConfigurationController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        // The support object is local to this call, so concurrent calls through the same wrapper
        // each use their own instance.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB result = null;

        try
        { 
            // Index 2. If it is changed, the postInvoke call below must change with it, and it
            // must not take an index already used by another method in this class.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 2, s);

            // Delegates to the bean's getConfigurationController; the wrapper adds nothing to the
            // result.
            result = beanRef.getConfigurationController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // Treated as checked because RecordManagerException appears in this method's throws
            // clause, which is what allows the plain rethrow on the next line.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            // Errors are Throwables too, so a StackOverflowError inside the bean also lands here
            // and is recorded as unchecked.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Matches the preInvoke index of 2 for this method.
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the ConfigurationControllerEJB that the bean produced.
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getDefinitionController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB getDefinitionController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB result = null;

        try
        { 
            // Index 3 for getDefinitionController, used for both preInvoke and postInvoke.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 3, s);

            // Only this line runs code in the bean; everything around it is container bookkeeping.
            result = beanRef.getDefinitionController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // Same checked-exception path as the other getters: the exception is marked on s, then
            // rethrown as the declared type.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            // Recorded before the wrap, so s holds the original throwable, not the RemoteException
            // built on the next line.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 3 again, closing the invocation opened at the top of the try block.
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the DefinitionControllerEJB produced by the bean.
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getFilePlanComponentController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB getFilePlanComponentController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB result = null;

        try
        { 
            // Index 4 for getFilePlanComponentController. Indexes 0 to 11 follow the order of the
            // object-returning getters, apart from the content-controller getter below.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 4, s);

            // Forwards to the bean's getFilePlanComponentController and keeps the reference for
            // the return at the end.
            result = beanRef.getFilePlanComponentController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // An application failure from the bean keeps its own type across the wrapper, so
            // callers can catch RecordManagerException directly.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrapping keeps the throws clause honest. For example, an
            // ArrayIndexOutOfBoundsException inside the bean becomes a RemoteException carrying
            // that exception as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 4 matches the preInvoke above.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                // Hands s back to the container after postInvoke, whatever postInvoke did.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getFilePlanComponentContentController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB getFilePlanComponentContentController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        // Same invocation pattern with method index 26.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Holds the content controller only when the bean returns normally.
        com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB result = null;

        try
        { 
            // Index 26 pairs with postInvoke(this, 26, s).
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 26, s);

            // Index 26 lies outside the 0 to 25 run the other methods use. Renumbering it to a
            // lower value such as 5 would clash with getFilePlanDesignController.
            result = beanRef.getFilePlanComponentContentController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            // Rethrown unchanged, just as in the other RecordManagerException handlers.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any unchecked failure in the content-controller getter reaches the caller as a
            // RemoteException with the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 26, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the FilePlanComponentContentControllerEJB from the bean.
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getFilePlanDesignController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB getFilePlanDesignController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB result = null;

        try
        { 
            // Index 5 for getFilePlanDesignController.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 5, s);

            // Direct delegation to the bean; the result type is FilePlanDesignControllerEJB.
            result = beanRef.getFilePlanDesignController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // Same conversion of unchecked throwables into RemoteException as in every other
            // method.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Closes index 5.
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getLifeCycleDesignController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB getLifeCycleDesignController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB result = null;

        try
        { 
            // Index 6 for getLifeCycleDesignController.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 6, s);

            // The only call into bean code in this method.
            result = beanRef.getLifeCycleDesignController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // For example, a ClassCastException inside the bean's own code is wrapped here with
            // the fixed message.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 6, matching preInvoke.
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getQueryController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.QueryControllerEJB getQueryController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.QueryControllerEJB result = null;

        try
        { 
            // Index 7 for getQueryController. Its AsString variant further down uses 7 + 12 = 19.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 7, s);

            // Returns the QueryControllerEJB reference from the bean.
            result = beanRef.getQueryController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 7, matching preInvoke.
                container.postInvoke(this, 7, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getRecordsOperationsController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB getRecordsOperationsController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB result = null;

        try
        { 
            // Index 8 for getRecordsOperationsController.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 8, s);

            // Delegates to the bean; the result stays null unless this call returns normally.
            result = beanRef.getRecordsOperationsController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 8, matching preInvoke.
                container.postInvoke(this, 8, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getTemplateController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.TemplateControllerEJB getTemplateController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.TemplateControllerEJB result = null;

        try
        { 
            // Index 9 for getTemplateController.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 9, s);

            // Hands back whatever TemplateControllerEJB the bean returns.
            result = beanRef.getTemplateController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 9, matching preInvoke.
                container.postInvoke(this, 9, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getToolsController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.ToolsControllerEJB getToolsController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.ToolsControllerEJB result = null;

        try
        { 
            // Index 10 for getToolsController.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 10, s);

            result = beanRef.getToolsController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 10, matching preInvoke.
                container.postInvoke(this, 10, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getUserController
    //------------------------------------------------------------------------------
    public com.ibm.gre.engine.ejb.facade.UserControllerEJB getUserController()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.ibm.gre.engine.ejb.facade.UserControllerEJB result = null;

        try
        { 
            // Index 11 for getUserController, the last of the object-returning getters in the 0 to
            // 11 run.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 11, s);

            result = beanRef.getUserController();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 11, matching preInvoke.
                container.postInvoke(this, 11, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getBatchControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getBatchControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        // The AsString variants follow the same sequence as the object getters but return a
        // java.lang.String from the bean.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 12 begins the AsString block. Its indexes 12 to 23 mirror the order of the
            // object getters at 0 to 11 shifted by 12, so Batch is 0 + 12 = 12.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 12, s);

            // The String is returned exactly as the bean produced it, including null.
            result = beanRef.getBatchControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 12, matching preInvoke.
                container.postInvoke(this, 12, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getComponentDesignControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getComponentDesignControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 13, which is 1 + 12, paired with getComponentDesignController's index 1.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 13, s);

            result = beanRef.getComponentDesignControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 13, matching preInvoke.
                container.postInvoke(this, 13, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getConfigurationControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getConfigurationControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 14, which is 2 + 12, for the configuration variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 14, s);

            result = beanRef.getConfigurationControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 14, matching preInvoke.
                container.postInvoke(this, 14, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getDefinitionControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getDefinitionControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 15, which is 3 + 12, for the definition variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 15, s);

            result = beanRef.getDefinitionControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 15, matching preInvoke.
                container.postInvoke(this, 15, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getFilePlanComponentControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getFilePlanComponentControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 16, which is 4 + 12, for the file plan component variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 16, s);

            result = beanRef.getFilePlanComponentControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 16, matching preInvoke.
                container.postInvoke(this, 16, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getFilePlanDesignControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getFilePlanDesignControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 17, which is 5 + 12, for the file plan design variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 17, s);

            result = beanRef.getFilePlanDesignControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 17, matching preInvoke.
                container.postInvoke(this, 17, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getLifeCycleDesignControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getLifeCycleDesignControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 18, which is 6 + 12, for the life-cycle design variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 18, s);

            result = beanRef.getLifeCycleDesignControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 18, matching preInvoke.
                container.postInvoke(this, 18, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getQueryControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getQueryControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 19, which is 7 + 12, for the query variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 19, s);

            result = beanRef.getQueryControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 19, matching preInvoke.
                container.postInvoke(this, 19, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getRecordsOperationsControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getRecordsOperationsControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 20, which is 8 + 12, for the records operations variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 20, s);

            result = beanRef.getRecordsOperationsControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 20, matching preInvoke.
                container.postInvoke(this, 20, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getTemplateControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getTemplateControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 21, which is 9 + 12, for the template variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 21, s);

            result = beanRef.getTemplateControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 21, matching preInvoke.
                container.postInvoke(this, 21, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getToolsControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getToolsControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 22, which is 10 + 12, for the tools variant.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 22, s);

            result = beanRef.getToolsControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 22, matching preInvoke.
                container.postInvoke(this, 22, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getUserControllerAsString
    //------------------------------------------------------------------------------
    public java.lang.String getUserControllerAsString()
       throws com.ibm.gre.engine.util.RecordManagerException,
              java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 23, which is 11 + 12, the last of the AsString block.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 23, s);

            result = beanRef.getUserControllerAsString();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 23, matching preInvoke.
                container.postInvoke(this, 23, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: getBeanId
    //------------------------------------------------------------------------------
    public java.lang.String getBeanId()
       throws java.rmi.RemoteException
    {
        // getBeanId declares only RemoteException, so there is no RecordManagerException handler;
        // anything the bean throws other than RemoteException goes to the Throwable branch and is
        // wrapped.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String result = null;

        try
        { 
            // Index 24 follows directly after the AsString block.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 24, s);

            // The call is made through SessionFacade rather than ClientControllerEJBBean. If the
            // instance did not implement SessionFacade, the ClassCastException would be caught
            // below and reach the caller as a RemoteException.
            result = ((SessionFacade) beanRef).getBeanId();
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // With no checked business exception declared, every non-RemoteException failure from
            // getBeanId takes this path.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 24, matching preInvoke.
                container.postInvoke(this, 24, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    //------------------------------------------------------------------------------
    // Method: logout
    //------------------------------------------------------------------------------
    public void logout()
       throws java.rmi.RemoteException
    {
        // logout is void, so there is no result variable; otherwise the borrow, invoke and release
        // sequence is the same.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        { 
            // Index 25, the last in the 0 to 25 run.
            ClientControllerEJBBean beanRef = (ClientControllerEJBBean) container.preInvoke(this, 25, s);

            // Only delegates to the bean. The wrapper does nothing else on logout beyond the
            // postInvoke and release steps in the finally blocks.
            beanRef.logout();
        }
        catch (java.rmi.RemoteException ex)
        {
           // don't need to set the checked exception
            s.setUncheckedException(ex); 
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            // As in getBeanId, RecordManagerException is not declared here, so it too would arrive
            // in this branch and be wrapped.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 25, matching preInvoke.
                container.postInvoke(this, 25, s);
            }
            finally
            {
                // The support object goes back to the container even if postInvoke for logout
                // throws.
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
