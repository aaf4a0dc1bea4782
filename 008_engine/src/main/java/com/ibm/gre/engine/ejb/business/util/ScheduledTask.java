/*
 * Runs one batch task as a TimerTask. It looks up the BatchProcessingEJB local bean and dispatches
 * on the message's task type to one of its operations. Each call passes the task info and
 * parameter XML, plus either the state machine or the datasource and user read from it. Failures
 * become a RecordManagerException, localized to the user's language, logged, and reported through
 * the JMSHelperEJB as a status message of -1.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.ejb.business.BatchProcessingEJBLocal;
import com.ibm.gre.engine.ejb.business.BatchProcessingEJBLocalHome;
import com.ibm.gre.engine.ejb.business.JMSHelperEJBLocal;
import com.ibm.gre.engine.ejb.business.JMSHelperEJBLocalHome;
import com.ibm.gre.engine.ejb.entity.EngineConfigLocal;
import com.ibm.gre.engine.ejb.entity.EngineConfigLocalHome;
import com.ibm.gre.engine.ejb.value.TaskMessage;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.util.Locale;
import java.util.TimerTask;

import javax.ejb.FinderException;

import org.apache.log4j.Logger;

public class ScheduledTask extends TimerTask {
    /**
     * Carries the task type, id, info, parameter XML and state machine; set once by the
     * constructor.
     */
    private TaskMessage msg;
    private Logger log = Logger.getLogger("BLL");
    
    public ScheduledTask(TaskMessage msg) {
        this.msg = msg;
    }

    /**
     * Obtains the local business bean through EJBLocator by its "local:ejb/" JNDI name.
     */
    protected BatchProcessingEJBLocal getBatchProcessingEJB() throws RecordManagerException {

        return (BatchProcessingEJBLocal) EJBLocator.getInstance().getLocalObject("local:ejb/recordmanager/ejb/business/BatchProcessingEJB", BatchProcessingEJBLocalHome.class,
                BatchProcessingEJBLocal.class);
    }

    protected JMSHelperEJBLocal getJMSHelperLocal() throws RecordManagerException {

        return (JMSHelperEJBLocal) EJBLocator.getInstance().getLocalObject("local:ejb/recordmanager/ejb/business/JMSHelperEJB", JMSHelperEJBLocalHome.class,
                JMSHelperEJBLocal.class);
    }
    
    public void run() {
        // Declared outside the try so the catch block can use them to localize and address the
        // failure report.
        User user = null;
        DBConfig dbConfig = null;
        try {
            BatchProcessingEJBLocal batchProcessingEJB = getBatchProcessingEJB();
            StateMachine stateMachine = msg.getStateMachine();
            String paramXML = msg.getParamXML();

            log.debug("Task id: " + msg.getTaskId());
            user = (User) stateMachine.getAttribute("USER");
            dbConfig = (DBConfig) stateMachine.getAttribute("DATASOURCE");
            
            // Type -1 is the only case given the datasource and user instead of the whole state
            // machine. Types 0 and 2, like any other unlisted value, reach the default and raise
            // BATCH_PROCESSING_INVALID_TASK_TYPE.
            switch (msg.getTaskType()) {
            case -1:
                batchProcessingEJB.findEligibleFilePlanComponents(dbConfig, user, msg.getTaskInfo(), msg.getParamXML());
                break;
            case 1:
                batchProcessingEJB.bulkUpdate(stateMachine, msg.getTaskInfo(), paramXML);
                break;
            case 5:
                batchProcessingEJB.filePlanComponentDelete(stateMachine, msg.getTaskInfo(), paramXML);
                break;
            case 3:
                 batchProcessingEJB.transitionFilePlanComponents(stateMachine, msg.getTaskInfo(), paramXML);
                break;
            case 4:
                 batchProcessingEJB.transitionFilePlanComponentToPhase(stateMachine, msg.getTaskInfo(), paramXML);
                break;
            default:
                throw new RecordManagerException(BusinessLayerError.BATCH_PROCESSING_INVALID_TASK_TYPE, "Invalid task type.", getClass().getName(), 0);
            }

        } catch (Exception e) {
            if (!(e instanceof RecordManagerException)) {
                // Any other exception, such as a NullPointerException from a missing attribute, is
                // wrapped with UNKNOWN so the cast to RecordManagerException below holds.
                e = new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
            }
            // The user is not known yet if the failure happened before it was read
            ((RecordManagerException)e).setLocale(user != null ? getLocale(user.getEffectiveLanguageCode()) : Locale.getDefault());
            log.error("Exception: ", e);
            // Exceptions while reporting are swallowed, so exceptions never leave run; an
            // exception escaping a TimerTask would end its Timer's thread.
            try {
                this.getJMSHelperLocal().isTaskCanceled(msg.getTaskId());
                this.getJMSHelperLocal().sendStatusMessage(msg.getTaskInfo(), user.getUserID(),
                        -1, ((RecordManagerException)e).getLocalizedXML());
            } catch (Exception ex) {
            }
        }
    }
    
    /**
     * Converts the language code with ConversionUtil and falls back to the JVM default locale when
     * that yields null.
     */
    protected Locale getLocale(String languageCode) {
        Locale locale = null;
        locale = ConversionUtil.stringToLocale(languageCode);
        if ( locale == null ) {
            locale = Locale.getDefault();
        }
        return locale;
    }
    
    /**
     * Finds the EngineConfig entity keyed by the given DBConfig. A FinderException becomes
     * ENGINE_CONFIG_VALUE_NOT_FOUND; other failures from EJBLocator propagate as thrown.
     */
    protected EngineConfigLocal getEngineConfigLocal(DBConfig dbConfig) throws RecordManagerException{

        EngineConfigLocal engineConfigLocal = null;
    EngineConfigLocalHome elh;
    try {
        elh =
            (EngineConfigLocalHome) EJBLocator.getInstance().getEJBLocalHome(
                "local:ejb/recordmanager/ejb/entity/EngineConfig", EngineConfigLocalHome.class);
        engineConfigLocal = elh.findByPrimaryKey(dbConfig);
    }
    catch (FinderException fe) {
        throw new RecordManagerException(BusinessLayerError.ENGINE_CONFIG_VALUE_NOT_FOUND, "Engine config key value not found.", getClass().getName(), 0);
    }
        return engineConfigLocal;
    }
}
