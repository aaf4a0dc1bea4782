package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

// Host, auto-classify and life cycle calls that reach the engine EJB facades.
// Members used here but declared elsewhere in the class:
//   private LoginManagerEJB getLoginManager() throws PresentationException
//   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
public class EJBCallAdapter implements CallAdapter
{
    /**
     * Shared by every method; each call is logged at this single priority before the engine is
     * reached.
     */
    static final Logger logger;
    static final Priority priority;

    /**
     * Each engine-backed method below follows one pattern: get a fresh controller from the call
     * data, make exactly one call, wrap any failure, and release the controller in finally.
     */
    public String hostFetchByID(CallDataBean callDataBean, long hostID)
        throws PresentationException {

        String ret;
        ConfigurationControllerEJB c = null;
        try
        {
            logger.log(priority, "hostFetchByID(" + hostID + ")");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            ret = c.getHostByID(hostID);
        }
        catch (Exception e)
        {
            // Every Exception, checked or runtime, becomes a PresentationException with the cause
            // attached and the same code, -99997. The code alone does not tell which engine call
            // failed.
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            // Runs whether the call succeeded or failed. If getController threw, c is still null,
            // and the NullPointerException from the cast-and-remove is swallowed here. A release
            // error therefore never replaces the original failure or the return value.
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }

        // ret is always assigned here because the catch block never falls through.
        return(ret);
    }

    public long hostIDByName(CallDataBean callDataBean, String hostName)
        throws PresentationException {

        long ret;
        ConfigurationControllerEJB c = null;
        try
        {
            logger.log(priority, "hostIDByName(" + hostName + ")");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            ret = c.getHostIDByHostName(hostName);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }

        return(ret);
    }

    public void hostUpdate(CallDataBean callDataBean, String xmlString)
        throws PresentationException {
        ConfigurationControllerEJB c = null;
        try
        {
            logger.log(priority, "hostUpdate(" + xmlString + ")");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            c.updateHost(xmlString);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public void hostUpdatePassword(CallDataBean callDataBean, long hostID, String oldPassword, String newPassword)
        throws PresentationException {

        ConfigurationControllerEJB c = null;
        try
        {
            // Passwords are logged as **** so they never reach the log. Keep them masked in any
            // added logging.
            logger.log(priority, "hostUpdatePassword(" + hostID + ", ****, ****)");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            c.updateHostPassword(hostID, oldPassword, newPassword);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public void hostResetPassword(CallDataBean callDataBean, long hostID, String newPassword)
        throws PresentationException {

        ConfigurationControllerEJB c = null;
        try
        {
            logger.log(priority, "hostResetPassword(" + hostID + ", ****)");
            c = (ConfigurationControllerEJB) callDataBean.getController(ConfigurationControllerEJB.class);
            c.resetHostPassword(hostID, newPassword);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public void userAdd(CallDataBean callDataBean, String password, String xmlString)
        throws PresentationException {
        // Only logs the call, with the password masked. No controller is obtained and nothing is
        // sent to the engine.
        logger.log(priority, "userAdd(****, " + xmlString + ")");
    }

    public void groupAdd(CallDataBean callDataBean, String password, String xmlString)
        throws PresentationException {
        // Same as userAdd: only the masked call is logged.
        logger.log(priority, "groupAdd(****, " + xmlString + ")");
    }

    public String profileListGroups(CallDataBean callDataBean, long profileID, long hostID)
        throws PresentationException {
        logger.log(priority, "profileListGroups(" + profileID + ", " + hostID + ")");
        // Always returns an empty <List/> document, whatever the IDs passed.
        return("<List/>");
    }

    public String profileListUsers(CallDataBean callDataBean, long profileID, long hostID)
        throws PresentationException {
        logger.log(priority, "profileListUsers(" + profileID + ", " + hostID + ")");
        // Same fixed empty list as profileListGroups, independent of the arguments.
        return("<List/>");
    }

    public long autoClassifyAdd(CallDataBean callDataBean, String xmlString)
        throws PresentationException {

        long ret;
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyAdd(" + xmlString + ")");
            // Rule methods go through the tools controller. Only the structure fetch below uses
            // the file plan component controller.
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            ret = c.addAutoClassifyRule(xmlString);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }

        return(ret);
    }

    public void autoClassifyDelete(CallDataBean callDataBean, long ruleID)
        throws PresentationException {
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyDelete(" + ruleID + ")");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            c.deleteAutoClassifyRule(ruleID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public String autoClassifyFetchForID(CallDataBean callDataBean, long ruleID)
        throws PresentationException {

        String ret;
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyFetchForID(" + ruleID + ")");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            ret = c.getAutoClassifyRuleByID(ruleID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }

        return(ret);
    }

    public String autoClassifyList(CallDataBean callDataBean)
        throws PresentationException {

        String ret;
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyList()");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            ret = c.getAutoClassifyRuleList();
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); }
            catch (Exception e) {}
        }

        return(ret);
    }

    public String autoClassifyListByFilePlanComponentDefID(CallDataBean callDataBean, long componentDefinitionID)
        throws PresentationException {

        String ret;
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyListByFilePlanComponentDefID(" + componentDefinitionID + ")");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            ret = c.getAutoClassifyRuleListByFilePlanCompDefID(componentDefinitionID);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); }
            catch (Exception e) {}
        }

        return(ret);
    }

    public String autoClassifyFetchStructure(CallDataBean callDataBean)
        throws PresentationException
    {
    String ret;
    FilePlanComponentControllerEJB c = null;
    try
    {
        logger.log(priority, "autoClassifyFetchStructure()");
        // Fixed definition ID, so the fetched structure never depends on caller input.
        long defID = -21;

        c = (FilePlanComponentControllerEJB) callDataBean.getController(FilePlanComponentControllerEJB.class);
        ret = c.getFilePlanComponentStructure(defID);
    }

    catch (Exception e)
    {
        throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
    }

    finally
    {
        try { ((EJBObject) c).remove(); }
        catch (Exception e) {}
    }
    return(ret);
    }

    public void autoClassifyUpdate(CallDataBean callDataBean, long ruleID, String xmlString)
        throws PresentationException {
        ToolsControllerEJB c = null;
        try
        {
            logger.log(priority, "autoClassifyUpdate(" + ruleID + ", " + xmlString + ")");
            c = (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            c.updateAutoClassifyRule(ruleID, xmlString);
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
    }

    public void autoClassifyValidate(CallDataBean callDataBean, long componentDefinitionID, String rulePatternXml)
            throws PresentationException{
        ToolsControllerEJB c=null;
        try
        {
          logger.log(priority, "autoClassifyValidate(" + componentDefinitionID + ", " + rulePatternXml + ")");
            c= (ToolsControllerEJB) callDataBean.getController(ToolsControllerEJB.class);
            // No result is returned, so any outcome the controller reports can reach the caller
            // only as a wrapped PresentationException.
            c.validateAutoClassifyRule(componentDefinitionID, rulePatternXml);
        }
        catch(Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
          try { ((EJBObject) c).remove(); }
          catch (Exception e) {}
        }

    }
    /**
     * Unlike the other methods, this takes no CallDataBean and logs nothing. The login manager
     * from getLoginManager is not removed afterwards, so there is no finally block. Failures
     * inside getLoginManager itself are wrapped the same way as the call's.
     */
    public String getDataSourceList() throws PresentationException {

        String ret;
        try
        {
            ret = getLoginManager().getDataSourceList();
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }

        return(ret);
    }

    public String lifeCyclePhaseDefinitionList(CallDataBean callDataBean, int blockStart, int blockSize)
            throws PresentationException {
        String ret;
        LifeCycleDesignControllerEJB c = null;
        try
        {
            logger.log(priority, "lifeCyclePhaseDefinitionList(" + blockStart + ", " + blockSize + ")");

            c = (LifeCycleDesignControllerEJB) callDataBean.getController(LifeCycleDesignControllerEJB.class);
            // blockStart and blockSize are passed through unchecked; any range rule is left to the
            // controller.
            ret = c.getLifeCyclePhaseDefinitionList( blockStart, blockSize );
        }
        catch (Exception e)
        {
            throw new PresentationException("Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try { ((EJBObject) c).remove(); } catch (Exception e) {}
        }
        return ret;
    }

    public String lifeCycleManagerGetEligibleFilePlanComponents(CallDataBean callDataBean, String fieldsXML)
            throws PresentationException
    {
        // Always returns null without logging or contacting the engine, so callers must handle a
        // null result.
        String ret = null;
        return ret;
    }

}
