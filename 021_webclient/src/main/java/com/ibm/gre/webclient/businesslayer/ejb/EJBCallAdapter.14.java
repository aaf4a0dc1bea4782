package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.Date;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

// Call adapter that logs each request, looks up an EJB controller through the call data,
// invokes it and releases it again.
public class EJBCallAdapter
    implements CallAdapter
{

    /**
     * Shared by all instances. Every method logs its request through it before it gets a
     * controller, so a failed lookup still leaves a log entry.
     */
    static final Logger logger;
    /**
     * Level used for every request log entry in this class.
     */
    static final Priority priority;

    /**
     * roleUpdate
     *
     * @param callDataBean call data used to obtain the controller
     * @param roleID id of the role to update
     * @param xml role data as xml
     * @exception PresentationException if the call fails
     */
    public void roleUpdate(CallDataBean callDataBean, long roleID, String xml)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        // Starts as null so the finally block can see it even when getController fails. In that
        // case remove() is called on null, and the resulting NullPointerException is discarded
        // there.
        UserControllerEJB userController = null;

        try
        {
            // Logging sits inside the try. A failure while logging is therefore also reported as
            // PresentationException, and no controller is obtained. The xml is written to the log
            // in full.
            logger.log(priority, "roleUpdate(" + roleID + ", " + xml +")");

            // The controller is requested by its interface class. If the call data returns some
            // other type, the ClassCastException is wrapped like any other failure.
            userController = (UserControllerEJB)callDataBean.getController(UserControllerEJB.class);
            userController.updateRole(roleID, xml);
        }
        catch (Exception e)
        {
            // Any exception, checked or runtime, from logging, lookup or the controller call is
            // wrapped here. The original exception is kept as the cause. Every method in this
            // class uses the same code -99997, so the code alone does not tell which call failed.
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            // Releases the controller after every call, whether it succeeded or failed. Exceptions
            // from remove() are discarded so they never replace the PresentationException thrown
            // above, or a value already being returned. The cast requires the controller to be an
            // EJBObject.
            try { ((EJBObject)userController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * sysRegistrySetFullPathDelimiters
     *
     * @param callDataBean call data used to obtain the controller
     * @param levelDelimiter delimiter between levels
     * @param fullPathDelimiter delimiter of the full path
     * @param prefixDelimiter delimiter of the prefix
     * @exception PresentationException if the call fails
     */
    public void sysRegistrySetFullPathDelimiters(CallDataBean callDataBean,
        String levelDelimiter, String fullPathDelimiter, String prefixDelimiter)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        // Each method obtains and releases its own controller. The class has no instance fields,
        // so nothing is kept between calls.
        ConfigurationControllerEJB configController = null;

        try
        {
            // Arguments are concatenated as given, so a null delimiter appears as "null" in the
            // log.
            logger.log(priority, "sysRegistrySetFullPathDelimiters(" +
                levelDelimiter + ", " + fullPathDelimiter + ", " + prefixDelimiter + ")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            configController.setFullPathDelimiters(levelDelimiter, fullPathDelimiter, prefixDelimiter);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }
 
    /**
     * sysRegistrySetKey
     *
     * @param callDataBean call data used to obtain the controller
     * @param key name of the key
     * @param type type of the key
     * @param value value to set
     * @exception PresentationException if the call fails
     */
    public void sysRegistrySetKey(CallDataBean callDataBean, String key,
        int type, String value)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "sysRegistrySetKey(" +
                key + ", " + type + ", " + value + ")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // Key and type are passed through unchanged. sysRegistryGetKey and
            // sysRegistryDeleteKey address a value by the same key and type pair.
            configController.setEngineConfigValue(key, type, value);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * sysRegistryDeleteKey
     *
     * @param callDataBean call data used to obtain the controller
     * @param key name of the key
     * @param type type of the key
     * @exception PresentationException if the call fails
     */
    public void sysRegistryDeleteKey(CallDataBean callDataBean, String key, int type)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "sysRegistryDeleteKey(" +
                key + ", " + type + ")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // Both key and type go to the controller. This method does no check of its own that
            // the key exists.
            configController.deleteEngineConfigValue(key, type);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * sysRegistryGetKey
     *
     * @param callDataBean call data used to obtain the controller
     * @param key name of the key
     * @param type type of the key
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String sysRegistryGetKey(CallDataBean callDataBean, String key,
        int type)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "sysRegistryGetKey(" + key + ", " + type + ")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // The value is fetched before the finally block runs, so removing the controller does
            // not change what is returned. If remove() fails, the value is still returned because
            // that exception is discarded.
            return configController.getEngineConfigValue(key, type);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }


    /**
     * supercede
     *
     * @param callDataBean call data of the request
     * @param filePlanComponentList list of file plan components
     * @param supercedeDate date of the supercession
     * @exception PresentationException if the call fails
     */
    public void supercede(CallDataBean callDataBean, String filePlanComponentList,
        Date supercedeDate)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        logger.log(priority, "supercede(" + filePlanComponentList +
            ", " + supercedeDate +")");

        // not implemented
    }

    /**
     * viewAdd
     *
     * @param callDataBean call data used to obtain the controller
     * @param viewXml view data as xml
     * @return long
     * @exception PresentationException if the call fails
     */
    public long viewAdd(CallDataBean callDataBean, String viewXml)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        // Same lifecycle as the configuration methods: obtained per call and removed in finally on
        // success and on failure.
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewAdd(" + viewXml +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            // The long from addFilePlanView is returned unchanged. If that call throws, the caller
            // gets a PresentationException instead of a value.
            return filePlanController.addFilePlanView(viewXml);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewDelete
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewID id of the file plan view
     * @exception PresentationException if the call fails
     */
    public void viewDelete(CallDataBean callDataBean, long filePlanViewID)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewDelete(" + filePlanViewID +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            filePlanController.deleteFilePlanView(filePlanViewID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewFetchByName
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewName name of the file plan view
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String viewFetchByName(CallDataBean callDataBean, String filePlanViewName)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewFetchByName(" + filePlanViewName +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            // Returns whatever string the controller produces for the name, including null. No
            // check is made here.
            return filePlanController.getFilePlanViewByName(filePlanViewName);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewFetchForID
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewID id of the file plan view
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String viewFetchForID(CallDataBean callDataBean, long filePlanViewID)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewFetchForID(" + filePlanViewID +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            return filePlanController.getFilePlanViewByID(filePlanViewID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewList
     *
     * @param callDataBean call data used to obtain the controller
     * @param onlyRootNavigation whether only root navigation views are listed
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String viewList(CallDataBean callDataBean, boolean onlyRootNavigation)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewList(" + onlyRootNavigation +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            // The flag is passed through unchanged. Filtering on root navigation views is left to
            // the controller.
            return filePlanController.getFilePlanViewList(onlyRootNavigation);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewRelationshipDefinitionList
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewID id of the file plan view
     * @return java.lang.String
     * @exception PresentationException if the call fails
     */
    public String viewRelationshipDefinitionList(CallDataBean callDataBean,
        long filePlanViewID)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewRelationshipDefinitionList(" + filePlanViewID +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            return filePlanController.getRelationshipDefinitionListByFPViewID(filePlanViewID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * viewUpdate
     *
     * @param callDataBean call data used to obtain the controller
     * @param filePlanViewID id of the file plan view
     * @param filePlanViewName new name of the file plan view
     * @exception PresentationException if the call fails
     */
    public void viewUpdate(CallDataBean callDataBean, long filePlanViewID, String filePlanViewName)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        FilePlanDesignControllerEJB filePlanController = null;

        try
        {
            logger.log(priority, "viewUpdate(" + filePlanViewID + ", " +
                 filePlanViewName +")");

            filePlanController = (FilePlanDesignControllerEJB)callDataBean.getController(FilePlanDesignControllerEJB.class);
            // The id and the new name are passed as given. A null name is logged as "null" and
            // then sent to the controller.
            filePlanController.updateFilePlanView(filePlanViewID, filePlanViewName);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)filePlanController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * hostList
     *
     * @return java.lang.String
     * @param callDataBean com.ibm.gre.webclient.security.CallDataBean
     * @exception com.ibm.gre.webclient.exceptions.PresentationException if the call fails
     */
    public String hostList(CallDataBean callDataBean)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "hostList()");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // As with the other reads, the list is obtained before the controller is removed in
            // finally.
            return configController.getHostList();
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * hostAdd
     *
     * @param callDataBean com.ibm.gre.webclient.security.CallDataBean
     * @param host java.lang.String
     * @exception com.ibm.gre.webclient.exceptions.PresentationException if the call fails
     */
    public void hostAdd(CallDataBean callDataBean, String host)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "hostAdd(" + host +")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            configController.addHost(host);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

    /**
     * hostDelete
     *
     * @param callDataBean com.ibm.gre.webclient.security.CallDataBean
     * @param hostID long
     * @exception com.ibm.gre.webclient.exceptions.PresentationException if the call fails
     */
    public void hostDelete(CallDataBean callDataBean, long hostID)
      throws com.ibm.gre.webclient.exceptions.PresentationException
    {
        ConfigurationControllerEJB configController = null;

        try
        {
            logger.log(priority, "hostDelete(" + hostID +")");

            configController = (ConfigurationControllerEJB)callDataBean.getController(ConfigurationControllerEJB.class);
            // The host is addressed by id here, while hostAdd takes the host as a string.
            configController.deleteHost(hostID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject)configController).remove(); } catch (Exception x) {}
        }
    }

}
