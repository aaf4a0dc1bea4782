/*
 * Listens for file plan component events from the record manager engine and acts only on
 * afterUpdateEvent; every other callback returns without doing anything. That method reads the
 * component id, its XML and a state machine from the event's HashMap source and logs them. It then
 * looks up the local controller EJB home through the service locator, creates a controller bound
 * to that state machine, and logs the component's RecHsID field. Lookup and create failures are
 * rethrown as RecordManagerException, and any controller that was created is removed in a finally
 * block. No state is kept between calls apart from the static logger.
 */
package com.ibm.gre.toolkit.samples;

import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocal;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocalHome;
import com.ibm.gre.engine.extension.FilePlanComponentListener;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.value.StateMachine;

import java.util.EventObject;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class IRMSampleLogicExtension implements FilePlanComponentListener {
    
    /**
     * Logs under the fixed category "EXTENSION" rather than the class name, so the log4j
     * configuration for that category controls this output.
     */
    static private Logger logger = Logger.getLogger("EXTENSION");
    
    public IRMSampleLogicExtension() {
        super();
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeAddEvent(java.util.EventObject)
     */
    public void beforeAddEvent(EventObject evt) throws RecordManagerException {        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterAddEvent(java.util.EventObject)
     */
    public void afterAddEvent(EventObject evt) throws RecordManagerException {       
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeDeleteEvent(java.util.EventObject)
     */
    public void beforeDeleteEvent(EventObject evt) throws RecordManagerException {
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterDeleteEvent(java.util.EventObject)
     */
    public void afterDeleteEvent(EventObject evt) throws RecordManagerException {
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterGetByIDEvent(java.util.EventObject)
     */
    public void afterGetByIDEvent(EventObject evt) throws RecordManagerException {       
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeGetByIDEvent(java.util.EventObject)
     */
    public void beforeGetByIDEvent(EventObject evt) throws RecordManagerException {      
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterUpdateEvent(java.util.EventObject)
     */
    public void afterUpdateEvent(EventObject evt) throws RecordManagerException {   
        
        logger.info("   ");
        logger.info("starting afterUpdateEvent Listener...");
        
        // The event source must be a HashMap; any other type raises ClassCastException, which is
        // not wrapped in RecordManagerException.
        HashMap dataMap = (HashMap)evt.getSource();
        
        // The "filePlanComponentId" entry must be present and be a Long; if it is missing,
        // longValue() throws NullPointerException before any lookup happens.
        long fileplancomponentId = ((Long) dataMap.get("filePlanComponentId")).longValue();
        logger.info(new StringBuffer("FilePlanComponentId "+fileplancomponentId).toString());
        // The XML is only logged and is not used again; a missing entry is logged as "null".
        String fileplancomponentXML = (String) dataMap.get("filePlanComponentXML");
        logger.info(new StringBuffer("FilePlanComponentXML for Update "+fileplancomponentXML).toString());
        // The state machine is passed as-is to create() below; a missing entry arrives there as
        // null.
        StateMachine stateMachine = (StateMachine) dataMap.get("stateMachine");
        
        // Starts as null so the finally block can tell whether a controller was actually created
        // and needs releasing.
        FilePlanComponentControllerEJBLocal fileplancomponentControllerBean = null;    
        
           logger.info("Getting file plan component controller...");
           ServiceLocator serviceLocator = null;
           try {
	       		   serviceLocator=ServiceLocator.getInstance();
	    	       FilePlanComponentControllerEJBLocalHome fileplancomponentControllerHome = null;
		           // The JNDI name is formed by joining "local:" onto the EJB path.
		           Object filePlanComponentControllerRef = serviceLocator.lookup("local:"+"ejb/recordmanager/ejb/facade/FilePlanComponentControllerEJB"); 
		           // narrow returns an object that is then cast to the local home; a wrong type
		           // raises ClassCastException, which none of the catch blocks handle.
		           fileplancomponentControllerHome = (FilePlanComponentControllerEJBLocalHome)PortableRemoteObject.narrow(filePlanComponentControllerRef, FilePlanComponentControllerEJBLocalHome.class);
		           // A CreateException from here is handled below. On success the bean reference
		           // is set, so the finally block will remove it.
		           fileplancomponentControllerBean = fileplancomponentControllerHome.create(stateMachine);
				   
				   // The string is built before logger.debug is called, so the field read runs at
				   // every log level, not only when debug output is enabled.
				   logger.debug("host id:"+ (fileplancomponentControllerBean.getFilePlanComponentField(fileplancomponentId, "RecHsID", false))); 
           } catch (NamingException e) {
               // A lookup failure becomes a RecordManagerException with JNDI_LOOKUP_FAILED and
               // code 0. The original message is also added as a message parameter.
               RecordManagerException re = new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED,
                       e.getMessage(), this.getClass().getName(),
                       0, e); 
               re.addMessageParameter(e.getMessage());
               throw re;
           } catch (CreateException ce) {
			   logger.debug("Extension exception:", ce);
               // A create failure is logged at debug and then wrapped as UNKNOWN with code 1,
               // keeping the CreateException as the cause.
               throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                       ce.getMessage(), this.getClass().getName(),
                       1, ce);
           } finally {
               // Runs on success and on failure, but only after create() returned a bean. Failures
               // in the lookup or in create() leave it null, so nothing is removed.
               if (fileplancomponentControllerBean != null) {
                   try {
                       fileplancomponentControllerBean.remove();
                   } catch (RemoveException re) {
                       // A RemoveException is only logged, so it cannot replace an exception
                       // already propagating from the try block.
                       logger.debug("Extension exception:", re);
                   }
               }
           }
           
		// Reached only when no exception was thrown above.
		logger.info("The end of afterUpdateEvent Listener...");
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeUpdateEvent(java.util.EventObject)
     */
    public void beforeUpdateEvent(EventObject evt) throws RecordManagerException {    
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterGetByBarCodeEvent(java.util.EventObject)
     */
    public void afterGetByBarCodeEvent(EventObject evt) throws RecordManagerException {      
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeGetByBarCodeEvent(java.util.EventObject)
     */
    public void beforeGetByBarCodeEvent(EventObject evt) throws RecordManagerException {
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterSetFieldEvent(java.util.EventObject)
     */
    public void afterSetFieldEvent(EventObject evt) throws RecordManagerException {       
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeSetFieldEvent(java.util.EventObject)
     */
    public void beforeSetFieldEvent(EventObject evt) throws RecordManagerException {       
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterGetFieldEvent(java.util.EventObject)
     */
    public void afterGetFieldEvent(EventObject evt) throws RecordManagerException {   
        
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeGetFieldEvent(java.util.EventObject)
     */
    public void beforeGetFieldEvent(EventObject evt) throws RecordManagerException {   
        
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterTransitionEvent(java.util.EventObject)
     */
    public void afterTransitionEvent(EventObject evt) throws RecordManagerException {     
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeTransitionEvent(java.util.EventObject)
     */
    public void beforeTransitionEvent(EventObject evt) throws RecordManagerException {       
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#beforeSupercedeEvent(java.util.EventObject)
     */
    public void beforeSupercedeEvent(EventObject evt) throws RecordManagerException {      
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.engine.extension.FilePlanComponentListener#afterSupercedeEvent(java.util.EventObject)
     */
    public void afterSupercedeEvent(EventObject evt) throws RecordManagerException {        
    }
    

    public void afterTransitionExportToSpecificSchemaEvent(EventObject evt) throws RecordManagerException {
    }

}
