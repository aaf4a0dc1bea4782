/*
 * Passes each remote configuration call through the EJB container to a
 * ConfigurationControllerEJBBean instance, so the container can do its own work before and after
 * every business method. Every method follows the same sequence: it borrows an EJSDeployedSupport
 * from the inherited container field, then calls preInvoke with a fixed method index to get the
 * bean, forwards its arguments unchanged, records any exception on the support object, calls
 * postInvoke with the same index and finally hands the support object back. A
 * RecordManagerException reaches the caller as the same object, while any other Throwable is
 * wrapped in a RemoteException. The class declares no fields of its own, so all per-call state
 * lives in the support object.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * The container field used by every method is not declared here, so it comes from EJSWrapper. The
 * indices passed to the container run from 0 to 22, one per method: 0–9 for String results, 10 for
 * getBeanId, 11–13 for long results and 14–22 for void methods.
 */
public class EJSRemoteStatefulConfigurationControllerEJB_290fb219
    extends EJSWrapper
    implements ConfigurationControllerEJB
{


     /**
      * Only chains to the EJSWrapper no-arg constructor, and the throws clause lets a
      * RemoteException from it pass to the caller.
      */
     public EJSRemoteStatefulConfigurationControllerEJB_290fb219()
         throws RemoteException
     {
         super();
     } // EJSRemoteStatefulConfigurationControllerEJB_290fb219


    /**
     * Uses container method index 0 and passes userID and key to the bean in that order. The
     * bean's String comes back unchanged. It serves as the reference for the exception handling
     * that every later method repeats.
     */
    public String getEffectiveUserConfigValue(long userID, String key)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getEffectiveUserConfigValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        // Declared outside the try so that it is visible there. It stays null when preInvoke
        // throws, and in that case the bean method is never reached and control goes straight to a
        // catch block and the finally block.
        ConfigurationControllerEJBBean ejb = null;
        // Starting at null gives result a definite value at the return after the try statement, as
        // Java requires for a local that is assigned only inside a try.
        String result = null;
        try
        {
            // preInvoke receives this wrapper, the index and the support object, and returns the
            // bean instance to call. A ClassCastException from the cast would fall into the
            // Throwable branch below and be wrapped like any other unchecked failure.
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 0, ejsSupport);

            result = ejb.getEffectiveUserConfigValue(userID,key);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // Records the exception on the support object as checked before the rethrow, so the
            // support object carries it into postInvoke, and the caller gets the original
            // RecordManagerException with no wrapper.
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // This branch catches every other Throwable raised in the try block, whether it comes
            // from preInvoke, the cast or the bean. Each one is recorded as unchecked before
            // wrapping.
            ejsSupport.setUncheckedException(ex);
            // Wrapping keeps callers of the remote interface to the declared exception types, and
            // the original remains reachable as the cause.
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    // Runs on normal return and on every exception path, with the same index 0 given
    		    // to preInvoke so the container can pair the two calls. An exception from
    		    // postInvoke itself replaces whatever the try or catch was throwing, by Java
    		    // finally rules.
    		    container.postInvoke(this, 0, ejsSupport);
    		}
    		finally {
                // The nested finally returns the support object even when postInvoke throws.
                // Without it, the object taken from getEJSDeployedSupport would not be handed back
                // on that path.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getEffectiveUserConfigValue
        return result;
    }


    /**
     * Uses index 1 and passes key and then type to the bean, returning its String as is. Every
     * catch and finally step works as in getEffectiveUserConfigValue.
     */
    public String getEngineConfigValue(String key, int type)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getEngineConfigValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            // The 1 here and the 1 given to postInvoke below must stay equal. If one is changed
            // alone, the container pairs the end of this call with a different method's entry.
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 1, ejsSupport);

            result = ejb.getEngineConfigValue(key,type);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 1, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getEngineConfigValue
        return result;
    }


    /**
     * Uses index 2 and takes no arguments, so the wrapper only brackets the bean call with
     * preInvoke and postInvoke and returns the bean's String.
     */
    public String getEngineConfigValueList()
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getEngineConfigValueList
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 2, ejsSupport);

            result = ejb.getEngineConfigValueList();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 2, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getEngineConfigValueList
        return result;
    }


    /**
     * Uses index 3 and passes hostID through as a long with no range check. Any lookup failure the
     * bean reports as a RecordManagerException reaches the caller unchanged.
     */
    public String getHostByID(long hostID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getHostByID
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 3, ejsSupport);

            result = ejb.getHostByID(hostID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 3, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getHostByID
        return result;
    }


    /**
     * Uses index 4 and has no parameters. The String result is returned exactly as the bean built
     * it.
     */
    public String getHostList()
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getHostList
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 4, ejsSupport);

            result = ejb.getHostList();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 4, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getHostList
        return result;
    }


    /**
     * Uses index 5 with no arguments. Each call makes one separate bean invocation bracketed by
     * the container, and the wrapper keeps no value between calls.
     */
    public String getNextBarCode()
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getNextBarCode
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 5, ejsSupport);

            result = ejb.getNextBarCode();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 5, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getNextBarCode
        return result;
    }


    /**
     * Uses index 6 and forwards xmlString to the bean without parsing or checking it here, so
     * malformed input is the bean's to report.
     */
    public String getPartialEngineConfigValueList(String xmlString)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getPartialEngineConfigValueList
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 6, ejsSupport);

            result = ejb.getPartialEngineConfigValueList(xmlString);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 6, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getPartialEngineConfigValueList
        return result;
    }


    /**
     * Uses index 7 and passes userID and pattern in that order. The pattern is not interpreted by
     * the wrapper.
     */
    public String getUserConfigListByUser(long userID, String pattern)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getUserConfigListByUser
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 7, ejsSupport);

            result = ejb.getUserConfigListByUser(userID,pattern);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 7, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getUserConfigListByUser
        return result;
    }


    /**
     * Uses index 8 and takes the same userID and key pair as getEffectiveUserConfigValue at index
     * 0. The two differ only in which bean method and index they use, so the indices must not be
     * swapped when editing.
     */
    public String getUserConfigValue(long userID, String key)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getUserConfigValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 8, ejsSupport);

            result = ejb.getUserConfigValue(userID,key);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 8, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getUserConfigValue
        return result;
    }


    /**
     * Uses index 9, the last of the String-returning group, and passes only key. No user id is
     * sent, unlike the other user lookups.
     */
    public String getUserSessionValue(String key)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getUserSessionValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 9, ejsSupport);

            result = ejb.getUserSessionValue(key);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 9, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getUserSessionValue
        return result;
    }


    /**
     * Uses index 10. Its throws clause lists only RemoteException, so it has no
     * RecordManagerException branch: every failure other than a RemoteException goes through the
     * Throwable branch and is wrapped.
     */
    public String getBeanId()
        throws java.rmi.RemoteException
    {
        // begin method getBeanId
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        String result = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 10, ejsSupport);

            // Calls through SessionFacade rather than ConfigurationControllerEJBBean. If the bean
            // does not implement SessionFacade, the resulting ClassCastException is recorded as
            // unchecked and rethrown as a RemoteException.
            result = ((SessionFacade) ejb).getBeanId();
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 10, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getBeanId
        return result;
    }


    /**
     * Uses index 11 and is the first long-returning method. It passes the host String to the bean
     * and returns the long it produces.
     */
    public long addHost(String host)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method addHost
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        // 0L is used instead of null because result is a primitive long, and a normal return from
        // the bean overwrites it.
        long result = 0L;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 11, ejsSupport);

            result = ejb.addHost(host);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 11, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method addHost
        return result;
    }


    /**
     * Uses index 12 and passes hostName through. The long the bean returns is handed back
     * unchanged, with no check here on its value.
     */
    public long getHostIDByHostName(String hostName)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method getHostIDByHostName
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        long result = 0L;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 12, ejsSupport);

            result = ejb.getHostIDByHostName(hostName);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 12, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method getHostIDByHostName
        return result;
    }


    /**
     * Uses index 13 and passes userID, key and value in that order, returning the bean's long.
     * Because key and value are both Strings, swapping them in the call below would still compile,
     * so their order must be kept by hand.
     */
    public long setUserConfigValue(long userID, String key, String value)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method setUserConfigValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        long result = 0L;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 13, ejsSupport);

            result = ejb.setUserConfigValue(userID,key,value);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 13, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method setUserConfigValue
        return result;
    }


    /**
     * Uses index 14 and is the first void method. There is no result variable, so the method
     * simply ends once the finally block has run.
     */
    public void deleteEngineConfigValue(String key, int type)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method deleteEngineConfigValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 14, ejsSupport);

            // Passes key and then type. Nothing is returned, so success shows to the caller only
            // as the absence of an exception.
            ejb.deleteEngineConfigValue(key,type);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 14, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method deleteEngineConfigValue
    }


    /**
     * Uses index 15 and passes hostID to the bean. The container bracketing and exception mapping
     * are the same as in the methods that return values.
     */
    public void deleteHost(long hostID)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method deleteHost
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 15, ejsSupport);

            ejb.deleteHost(hostID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 15, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method deleteHost
    }


    /**
     * Uses index 16 and forwards the userID and key pair, matching the parameters used for reading
     * and writing a user value at indices 8 and 13.
     */
    public void deleteUserConfigValue(long userID, String key)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method deleteUserConfigValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 16, ejsSupport);

            ejb.deleteUserConfigValue(userID,key);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 16, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method deleteUserConfigValue
    }


    /**
     * Uses index 17 and hands hostID and newPassword to the bean as given. The wrapper neither
     * inspects nor changes the password.
     */
    public void resetHostPassword(long hostID, String newPassword)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method resetHostPassword
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 17, ejsSupport);

            ejb.resetHostPassword(hostID,newPassword);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 17, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method resetHostPassword
    }


    /**
     * Uses index 18 and passes key, type and value in that order, the same key and type pair
     * accepted by getEngineConfigValue and deleteEngineConfigValue.
     */
    public void setEngineConfigValue(String key, int type, String value)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method setEngineConfigValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 18, ejsSupport);

            ejb.setEngineConfigValue(key,type,value);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 18, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method setEngineConfigValue
    }


    /**
     * Uses index 19. All three parameters are Strings passed to the bean positionally, so
     * reordering them here would compile and silently swap the delimiters the bean receives.
     */
    public void setFullPathDelimiters(String strLevelDelimiter, String strFullPathDelimiter, String strPrefixDelimiter)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method setFullPathDelimiters
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 19, ejsSupport);

            ejb.setFullPathDelimiters(strLevelDelimiter,strFullPathDelimiter,strPrefixDelimiter);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 19, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method setFullPathDelimiters
    }


    /**
     * Uses index 20 and passes key and value. As with getUserSessionValue, no user id travels with
     * the call.
     */
    public void setUserSessionValue(String key, String value)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method setUserSessionValue
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 20, ejsSupport);

            ejb.setUserSessionValue(key,value);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 20, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method setUserSessionValue
    }


    /**
     * Uses index 21 and passes the same host String form that addHost takes. Unlike addHost, it
     * returns nothing.
     */
    public void updateHost(String host)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method updateHost
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 21, ejsSupport);

            ejb.updateHost(host);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 21, ejsSupport);
    		}
    		finally {
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method updateHost
    }


    /**
     * Uses index 22, the highest index in the class, and passes hostID, currentPassword and
     * newPassword in that order. The wrapper does no password comparison of its own.
     */
    public void updateHostPassword(long hostID, String currentPassword, String newPassword)
        throws com.ibm.gre.engine.util.RecordManagerException, java.rmi.RemoteException
    {
        // begin method updateHostPassword
        EJSDeployedSupport ejsSupport =
            container.getEJSDeployedSupport(this);

        ConfigurationControllerEJBBean ejb = null;
        try
        {
            ejb = (ConfigurationControllerEJBBean) container.preInvoke
                (this, 22, ejsSupport);

            ejb.updateHostPassword(hostID,currentPassword,newPassword);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            ejsSupport.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            ejsSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            ejsSupport.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally {
    	    try {
    		    container.postInvoke(this, 22, ejsSupport);
    		}
    		finally {
                // As in every method, the support object is handed back last, after postInvoke,
                // whatever happened in the call.
                container.putEJSDeployedSupport(ejsSupport);
            }
        }
        // end method updateHostPassword
    }

}
