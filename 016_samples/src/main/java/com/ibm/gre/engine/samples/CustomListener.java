/*
 * Logs the parameters that the record engine passes to file plan component extension callbacks,
 * and in two of them opens a local session bean to read data back. Most callbacks cast the event
 * source to a HashMap of named parameters, read their own keys and write them to the shared
 * EXTENSION logger. The add-before and update-after callbacks follow the same sequence. Each looks
 * up a local home through ServiceLocator, creates a controller with the event's state machine,
 * makes one read, and hands the controller to remove in a finally block, so it is released on
 * success and on failure. No state is kept between calls beyond the static logger.
 */
package com.ibm.gre.engine.samples;

import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocal;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocalHome;
import com.ibm.gre.engine.ejb.facade.UserControllerEJBLocal;
import com.ibm.gre.engine.ejb.facade.UserControllerEJBLocalHome;
import com.ibm.gre.engine.extension.FilePlanComponentListener;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.value.StateMachine;

import java.util.EventObject;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

public class CustomListener implements FilePlanComponentListener {

    /**
     * Uses the fixed category EXTENSION rather than the class name, so the log configuration for
     * that category controls the output of every callback here.
     */
    private static Logger logger = Logger.getLogger("EXTENSION");

    /**
     * Logs the parent id and XML of the component about to be added. It then creates a user
     * controller and logs the user it returns for id -1. A missing parentFilePlanCompID or XML key
     * just logs null, because neither value is unboxed.
     */
    public void beforeAddEvent(EventObject extensionEvent) throws RecordManagerException {

        logger.info("   ");
        logger.info("starting beforeAddEventListener...");
        // The event source must be a HashMap; any other source type throws ClassCastException
        // before any parameter is read, and the same holds in every callback that makes this cast.
        HashMap parameters = (HashMap) extensionEvent.getSource();

        Long parentFPCId = (Long) parameters.get("parentFilePlanCompID");
        logger.info(parentFPCId);

        String xml = (String) parameters.get("filePlanComponentXML");
        logger.info(xml);

        StateMachine stateMachine = (StateMachine) parameters.get("stateMachine");

        logger.info("Getting user controller...");
        UserControllerEJBLocal userController = null;
        try {
            //get the service locator (singleton)
            ServiceLocator locator = ServiceLocator.getInstance();

            //get the home factory
            Object userControllerObject = locator.lookup("local:ejb/recordmanager/ejb/facade/UserControllerEJB");
            // narrow checks the looked-up object against the home interface. A mismatch surfaces
            // as ClassCastException, which neither catch block handles, though the finally block
            // still runs.
            UserControllerEJBLocalHome userControllerHome = (UserControllerEJBLocalHome) PortableRemoteObject.narrow(userControllerObject, 
                                                                                                                     UserControllerEJBLocalHome.class);


            //create the user controller
            // The state machine is passed through exactly as it was found in the parameters, even
            // when the key was missing and the value is null.
            userController = userControllerHome.create(stateMachine);

            logger.info("Getting user by id -1...");
            logger.info(userController.getUserById(-1L, false));


        } catch (NamingException ne) {
            // A lookup failure is wrapped with JNDI_LOOKUP_FAILED. The naming message is also attached
            // as a message parameter.
            RecordManagerException rme =
                new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED,
                                           ne.getMessage(), getClass().getName(),
                                           0,
                                           ne);
            rme.addMessageParameter(ne.getMessage());
            throw rme;
        } catch (CreateException ce) {
            // A CreateException is logged at debug level first, then wrapped with code UNKNOWN.
            // Unlike the naming case, no message parameter is added.
            logger.debug("Extension exception:", ce);
            throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                             ce.getMessage(), getClass().getName(), 1, ce);
        } finally {
            // Runs on success and on every failure. If the lookup or create failed, userController
            // is still null and remove skips it. Anything not caught above, such as an unchecked
            // exception from the controller, propagates unchanged after this removal.
            remove(userController);
        }
    }

    public void afterAddEvent(EventObject extensionEvent) throws RecordManagerException {
        logger.info("   ");
        logger.info("starting afterAddEventListener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        // The new component's id arrives under the key add. A missing key throws
        // NullPointerException during unboxing, and a non-Long value throws ClassCastException;
        // either escapes the callback unwrapped.
        long id = ((Long) parameters.get("add")).longValue();
        logger.info("id: " + id);

    }

    public void beforeDeleteEvent(EventObject extensionEvent) throws RecordManagerException {
        logger.info("   ");
        logger.info("starting beforeDeleteEventListener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("Deleting FilePlanComponent ID = " + id);
        // recordHostAction is stored as an Integer, so it is cast to Integer and widened with
        // longValue; casting it to Long would throw ClassCastException.
        long recHostAction =
            ((Integer) parameters.get("recordHostAction")).longValue();
        logger.info("Record Host Action " + recHostAction);
    }

    public void afterDeleteEvent(EventObject extensionEvent) throws RecordManagerException {
        logger.info("   ");
        logger.info("starting afterDeleteEventListener...");
        // The source is logged as is, with no cast, so this callback works whatever object the
        // delete event carries.
        logger.info(extensionEvent.getSource());

    }

    public void afterGetByIDEvent(EventObject extensionEvent) throws RecordManagerException {
    	logger.info("   ");
        logger.info("starting afterGetByIDEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("FilePlanComponentId " + id);
        // getById holds the fetched component's XML; string concatenation prints null if the key
        // is absent.
        String xml = (String) parameters.get("getById");
        logger.info("FilePlanXML" + xml);
    }

    /**
     * Logs the updated component's id and XML, then creates a file plan component controller and
     * reads the RecHsID field of that component. The lookup, create, exception wrapping and
     * removal match beforeAddEvent.
     */
    public void afterUpdateEvent(EventObject extensionEvent) throws RecordManagerException {
    	logger.info("   ");
        logger.info("starting afterUpdateEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("FilePlanComponentId " + id);
        String xml = (String) parameters.get("filePlanComponentXML");
        logger.info("FilePlanComponentXML for Update " + xml);
        
        StateMachine stateMachine = (StateMachine) parameters.get("stateMachine");
        
        logger.info("Getting user controller...");
        FilePlanComponentControllerEJBLocal userController = null;
        try {
            //get the service locator (singleton)
            ServiceLocator locator = ServiceLocator.getInstance();

            //get the home factory
            Object userControllerObject = locator.lookup("local:ejb/recordmanager/ejb/facade/FilePlanComponentControllerEJB");
            FilePlanComponentControllerEJBLocalHome userControllerHome = (FilePlanComponentControllerEJBLocalHome) PortableRemoteObject.narrow(userControllerObject, 
                                                                                                                     FilePlanComponentControllerEJBLocalHome.class);


            //create the file plan component controller
            // The same state machine that accompanied the update event is used to create the
            // controller.
            userController = userControllerHome.create(stateMachine);

            logger.info("Getting user by id -1...");
            // The id read from the parameters selects the component, and false is passed through
            // unchanged. At info level this line writes nothing, yet the field is still fetched,
            // because the argument is built before debug is called.
            logger.debug("host id:"+userController.getFilePlanComponentField(id, "RecHsID", false));


        } catch (NamingException ne) {
            // Failures are wrapped the same way as in beforeAddEvent, with JNDI_LOOKUP_FAILED for a
            // lookup failure and UNKNOWN for a create failure.
            RecordManagerException rme =
                new RecordManagerException(BusinessLayerError.JNDI_LOOKUP_FAILED,
                                           ne.getMessage(), getClass().getName(),
                                           0,
                                           ne);
            rme.addMessageParameter(ne.getMessage());
            throw rme;
        } catch (CreateException ce) {
   
            logger.debug("Extension exception:", ce);
            throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                             ce.getMessage(), getClass().getName(), 1, ce);
        } finally {
            // remove accepts this controller because the local interface is an EJBLocalObject.
            remove(userController);
        }
    }

    /**
     * Only the id is read before a fetch; afterGetByIDEvent reads the resulting XML under getById.
     */
    public void beforeGetByIDEvent(EventObject extensionEvent) throws RecordManagerException {
    	logger.info("   ");
        logger.info("starting beforeGetByIDEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("FilePlanComponentId " + id);
    }

    /**
     * Reads the same keys as afterUpdateEvent but opens no controller.
     */
    public void beforeUpdateEvent(EventObject extensionEvent) throws RecordManagerException {
    	logger.info("   ");
        logger.info("starting beforeUpdateEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("FilePlanComponentId " + id);
        String xml = (String) parameters.get("filePlanComponentXML");
        logger.info("FilePlanComponentXML for Update " + xml);
    }
    
    
    public void afterGetByBarCodeEvent(EventObject extensionEvent) throws RecordManagerException {
        logger.info("   ");
        logger.info("starting afterGetByBarCodeEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        // The bar code is a String, so a missing key logs null instead of failing.
        String barCode = (String)parameters.get("barCode");
        logger.info("BarCode " + barCode);
        String xml = (String) parameters.get("getByBarCode");
        logger.info("GetByBarCode " + xml);
    }
    
    public void beforeGetByBarCodeEvent(EventObject extensionEvent) throws RecordManagerException{
        logger.info("   ");
        logger.info("starting beforeGetByBarCodeEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        String barCode = (String)parameters.get("barCode");
        logger.info("BarCode " + barCode);
    }
    
    public void afterSetFieldEvent(EventObject extensionEvent) throws RecordManagerException{
        logger.info("   ");
        logger.info("starting afterSetFieldEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        // Only the value is read after a set; beforeSetFieldEvent also reads the id and field
        // name.
        String fieldValue = (String)parameters.get("fieldValue");
        logger.info("fieldValue " + fieldValue);
    }
    
    
    public void beforeSetFieldEvent(EventObject extensionEvent) throws RecordManagerException{
        logger.info("   ");
        logger.info("starting beforeSetFieldEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("FilePlanComponentId " + id);
        String fieldName = (String)parameters.get("fieldName");
        logger.info("fieldName " + fieldName);
        String fieldValue = (String)parameters.get("fieldValue");
        logger.info("fieldValue " + fieldValue);
    }
    
    
    
    
    
    public void afterGetFieldEvent(EventObject extensionEvent) throws RecordManagerException{
        logger.info("   ");
        logger.info("starting afterGetFieldEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        // The fetched value sits under getField, not under fieldValue as in the set callbacks.
        String fieldValue = (String)parameters.get("getField");
        logger.info("getField " + fieldValue);
    }
    
    public void beforeGetFieldEvent(EventObject extensionEvent) throws RecordManagerException{
        logger.info("   ");
        logger.info("starting beforeGetFieldEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("FilePlanComponentId " + id);
        // Kept as a Boolean and never unboxed, so an absent flag prints null instead of throwing.
        Boolean inherited = (Boolean)parameters.get("includeInherited");
        logger.info("includeInherited " + inherited);
        String fieldName = (String)parameters.get("fieldName");
        logger.info("fieldName " + fieldName);        
    }
    
    public void afterTransitionEvent(EventObject extensionEvent) throws RecordManagerException{
        logger.info("   ");
        logger.info("starting afterTransitionEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("filePlanComponentId " + id);
        // Both filePlanComponentId and phaseId must be present Long values; either one missing
        // throws NullPointerException during unboxing.
        long phaseid = ((Long) parameters.get("phaseId")).longValue();
        logger.info("phaseId " + phaseid);           
    }
    
    public void beforeTransitionEvent(EventObject extensionEvent) throws RecordManagerException{
        logger.info("   ");
        logger.info("starting beforeTransitionEvent Listener...");
        HashMap parameters = (HashMap) extensionEvent.getSource();
        long id = ((Long) parameters.get("filePlanComponentId")).longValue();
        logger.info("filePlanComponentId " + id);
        // Reads the same two keys as afterTransitionEvent and logs them in the same order.
        long phaseid = ((Long) parameters.get("phaseId")).longValue();
        logger.info("phaseId " + phaseid);           
    
    }
    
    
  
    /**
     * Supersede and export-to-schema events are accepted and ignored. These three handlers read no
     * parameters and cannot throw.
     */
    public void beforeSupercedeEvent(EventObject evt) throws RecordManagerException {
    }

    public void afterSupercedeEvent(EventObject evt) throws RecordManagerException {
    }

    public void afterTransitionExportToSpecificSchemaEvent(EventObject evt) throws RecordManagerException {
    }

    /** The controller is made per event, so it is removed when the event is handled. */
    private void remove(EJBLocalObject controller) {
        // The null check lets callers pass the controller even when lookup or create failed before
        // it was assigned.
        if (controller != null) {
            try {
                controller.remove();
            } catch (RemoveException re) {
                // A RemoveException is logged at debug level and swallowed, so it never replaces
                // the result or exception of the callback whose finally block called remove.
                logger.debug("Extension exception:", re);
            }
        }
    }

}
