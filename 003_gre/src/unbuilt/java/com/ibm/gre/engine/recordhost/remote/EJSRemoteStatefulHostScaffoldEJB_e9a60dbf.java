/*
 * Exposes the remote interface of a stateful session bean by forwarding each HostInterfaceRemote
 * call to a HostScaffoldEJBBean instance that the container supplies. Every method takes the same
 * path: it borrows an EJSDeployedSupport from the inherited container, calls preInvoke with that
 * method's fixed number to get the bean, and passes the arguments through unchanged. It then calls
 * postInvoke and hands the support object back. Exceptions are marked on the support object as
 * checked or unchecked; other Exceptions are rethrown as they are, and Throwables outside
 * Exception become RemoteException. Per-call state stays in local variables, and the class adds no
 * fields of its own.
 */
package com.ibm.gre.engine.recordhost.remote;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.scaffold.HostScaffoldEJBBean;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each wrapper method is self-contained, so changing one leaves the others untouched; they differ
 * only in method number, the bean call they forward and their result type.
 */
public class EJSRemoteStatefulHostScaffoldEJB_e9a60dbf extends EJSWrapper implements HostInterfaceRemote
{
    /**
     * Has no body beyond the implicit EJSWrapper constructor call; the RemoteException in its
     * signature is never thrown here.
     */
    public EJSRemoteStatefulHostScaffoldEJB_e9a60dbf()
        throws java.rmi.RemoteException
    {
    } 

    /**
     * Wrapper for the bean's accession call, method number 0, returning the bean's String result;
     * the remaining wrappers repeat this protocol step for step.
     */
    public String accession(String   accessionKey,
                            long   userId,
                            String   recordType,
                            String   fromPhase)
        throws Exception
    {
        // Starts as null so the result is definitely assigned at the return below, whichever path
        // leaves the try block.
        String							__result = null;
        // The same method number goes to preInvoke and postInvoke so both calls refer to one
        // method; the wrappers here use the distinct values 0 through 17.
        byte							__method = 0;
        HostScaffoldEJBBean		__bean = null;
        // Taken before the try so the finally block always has this exact object to pass back
        // through putEJSDeployedSupport.
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           // preInvoke returns the bean instance to call for this invocation; the cast fixes its
           // class to HostScaffoldEJBBean, and a failing cast would arrive at the RuntimeException
           // catch below.
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           // Arguments go to the bean unchanged and in declared order, with no checks on null or
           // empty strings at this layer.
           __result = __bean.accession(accessionKey,
            userId,
            recordType,
            fromPhase); 
        } 
        catch (RuntimeException ex) 
        { 
            // Caught before Exception because Java requires the narrower type first; it is
            // recorded on the support object as unchecked, and this catch block has no throw
            // statement of its own.
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            // A RemoteException from the bean is classified like a runtime failure, as unchecked,
            // instead of falling through to the checked branch below.
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            // Any other Exception is recorded as checked so postInvoke can see it, then rethrown
            // as the same object, which the throws Exception clause allows.
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            // Throwables outside Exception, such as an Error, are recorded and then wrapped in a
            // RemoteException that keeps the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                // Runs on every exit path, normal or exceptional, with the method number and
                // support object given to preInvoke.
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                // The nested finally returns the support object to the container even if
                // postInvoke throws.
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards destroy with method number 1; it takes the same key, user id and record type as
     * accession but no phase name, and returns the bean's String unchanged.
     */
    public String destroy(String   accessionKey,
                          long   userId,
                          String   recordType)
        throws Exception
    {
        String							__result = null;
        // Number 1 is shared by this method's preInvoke and postInvoke calls only.
        byte							__method = 1;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __result = __bean.destroy(accessionKey,
            userId,
            recordType); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            // Application exceptions from destroy reach the caller as thrown, after being marked
            // checked.
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                // The support object is handed back last, after postInvoke, on every path.
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards getContentList, number 2, passing a long data id and a stream name and returning
     * the bean's String.
     */
    public String getContentList(long   dataId,
                                 String   streamName)
        throws Exception
    {
        String							__result = null;
        byte							__method = 2;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __result = __bean.getContentList(dataId,
            streamName); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            // Errors from getContentList reach a remote caller as a RemoteException, with the
            // Error available through getCause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards getGroupsByUser, number 3; its single String parameter is passed to the bean as is,
     * so its format is whatever the bean expects.
     */
    public String getGroupsByUser(String args)
            throws Exception
    {
        String							__result = null;
        byte							__method = 3;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);

        try
        {
            __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s);

            __result = __bean.getGroupsByUser(args);
        }
        catch (RuntimeException ex)
        {
            // The unchecked failure is recorded on the support object before the finally block
            // runs postInvoke.
            __s.setUncheckedException(ex);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Exception ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                container.postInvoke(this, __method, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Forwards getGroupsList, number 4, with one user name and a String result.
     */
    public String getGroupsList(String   userName)
        throws Exception
    {
        String							__result = null;
        byte							__method = 4;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __result = __bean.getGroupsList(userName); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            // The rethrow keeps the original exception type so the caller can catch the bean's own
            // checked exceptions.
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards getNewXtRecID, number 5, passing the user id and record type; the String it returns
     * comes straight from the bean.
     */
    public String getNewXtRecID(long   userId,
                           String   recordType)
            throws Exception
    {
        String							__result = null;
        byte							__method = 5;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);

        try
        {
            __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s);

            // Only this statement touches the bean; everything else in the method is container
            // bookkeeping around it.
            __result = __bean.getNewXtRecID(userId,
                    recordType);
        }
        catch (RuntimeException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Exception ex)
        {
            __s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }

        finally
        {
            try
            {
                container.postInvoke(this, __method, __s);
            }
            finally
            {
                container.putEJSDeployedSupport(__s);
            }
        }

        return __result;
    }

    /**
     * Forwards getUserList, number 6, taking one group name and returning the bean's String.
     */
    public String getUserList(String   groupName)
        throws Exception
    {
        String							__result = null;
        byte							__method = 6;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __result = __bean.getUserList(groupName); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                // If postInvoke throws, its exception replaces any exception already leaving the
                // catch blocks, because Java lets a throw from a finally block override the
                // pending one.
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards phaseTransition, number 7, the widest signature here with six arguments: key, user
     * id, phase id, a forward flag, and the from and to phase names.
     */
    public String phaseTransition(String   accessionKey,
                                  long   userId,
                                  long   phaseId,
                                  boolean   forward,
                                  String   fromPhaseName,
                                  String   toPhaseName)
        throws Exception
    {
        String							__result = null;
        byte							__method = 7;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           // Argument order must match the bean method exactly; the two phase-name Strings are
           // adjacent, and the compiler would not catch them being swapped.
           __result = __bean.phaseTransition(accessionKey,
            userId,
            phaseId,
            forward,
            fromPhaseName,
            toPhaseName); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards readContentStream, number 8, passing a long stream id and an int size; the String
     * result is the bean's.
     */
    public String readContentStream(long   streamId,
                                    int   size)
        throws Exception
    {
        String							__result = null;
        byte							__method = 8;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           // The size is passed without range checks, so zero or negative values reach the bean
           // unchanged.
           __result = __bean.readContentStream(streamId,
            size); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards validateUser, number 9, passing the user name and password Strings to the bean and
     * returning its String answer.
     */
    public String validateUser(String   userName,
                               String   password)
        throws Exception
    {
        String							__result = null;
        byte							__method = 9;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           // The password travels as a String argument, and nothing in this wrapper reads or
           // alters it.
           __result = __bean.validateUser(userName,
            password); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards openContentStreamForRead, number 10, one of two wrappers here with a long result;
     * it passes an id, a stream name, a user name and a password.
     */
    public long openContentStreamForRead(long   id,
                                         String   streamName,
                                         String   userName,
                                         String   usePassword)
        throws Exception
    {
        // A primitive result needs a starting value for definite assignment; 0 is what reaches the
        // return if the bean call never assigns it.
        long							__result = 0;
        byte							__method = 10;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __result = __bean.openContentStreamForRead(id,
            streamName,
            userName,
            usePassword); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards openContentStreamForWrite, number 11, with the same four parameters as the read
     * variant and the same handling of the long result.
     */
    public long openContentStreamForWrite(long   id,
                                          String   streamName,
                                          String   userName,
                                          String   usePassword)
        throws Exception
    {
        long							__result = 0;
        byte							__method = 11;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           // Differs from the read variant only in the bean method called; a swapped call here
           // would still compile.
           __result = __bean.openContentStreamForWrite(id,
            streamName,
            userName,
            usePassword); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 

        return __result;
    } 

    /**
     * Forwards closeContentStream, number 12, the first of six void wrappers; with no result there
     * is no __result variable and no return statement.
     */
    public void closeContentStream(long   streamId)
        throws Exception
    {
        byte							__method = 12;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __bean.closeContentStream(streamId); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                // postInvoke still runs for void calls, so the bookkeeping matches the wrappers
                // that return a result.
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 
    } 

    /**
     * Forwards delete, number 13, passing the key, user id and user name.
     */
    public void delete(String   accessionKey,
                       long   userId,
                       String   userName)
        throws Exception
    {
        byte							__method = 13;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           // Unlike destroy, delete takes a user name rather than a record type and returns
           // nothing.
           __bean.delete(accessionKey,
            userId,
            userName); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 
    } 

    /**
     * Forwards onPermissionsUpdate, number 14, passing the raw Map straight through; its key and
     * value types are not constrained here.
     */
    public void onPermissionsUpdate(Map   permissions)
        throws Exception
    {
        byte							__method = 14;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           // The Map reference itself is passed, with no copy made by this wrapper.
           __bean.onPermissionsUpdate(permissions); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 
    } 

    /**
     * Forwards onUpdate, number 15, with the same three parameters as delete and unregister.
     */
    public void onUpdate(String   accessionKey,
                         long   userId,
                         String   userName)
        throws Exception
    {
        byte							__method = 15;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __bean.onUpdate(accessionKey,
            userId,
            userName); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 
    } 

    /**
     * Forwards unregister, number 16, passing the key, user id and user name to the bean.
     */
    public void unregister(String   accessionKey,
                           long   userId,
                           String   userName)
        throws Exception
    {
        byte							__method = 16;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __bean.unregister(accessionKey,
            userId,
            userName); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 
    } 

    /**
     * Forwards writeContentStream, number 17, the highest method number in this wrapper, passing a
     * stream id and String data.
     */
    public void writeContentStream(long   streamId,
                                   String   data)
        throws Exception
    {
        byte							__method = 17;
        HostScaffoldEJBBean		__bean = null;
        EJSDeployedSupport				__s = container.getEJSDeployedSupport(this);
        
        try
        { 
           __bean = (HostScaffoldEJBBean) container.preInvoke(this, __method, __s); 

           __bean.writeContentStream(streamId,
            data); 
        } 
        catch (RuntimeException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (RemoteException ex) 
        { 
            __s.setUncheckedException(ex); 
        } 
        catch (Exception ex) 
        { 
            __s.setCheckedException(ex);
            throw ex; 
        } 
        catch (Throwable ex) 
        { 
            __s.setUncheckedException(ex); 
            // The message text is the same in every wrapper, so the cause, not the message, tells
            // which bean failure occurred.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex); 
        } 
 
        finally 
        { 
            try 
            { 
                container.postInvoke(this, __method, __s); 
            }  
            finally 
            { 
                container.putEJSDeployedSupport(__s); 
            } 
        } 
    } 
}
