/*
 * Reacts to file plan component events from the engine. Real work happens only before a delete and
 * before a state transition; every other hook logs its entry or does nothing. Both working hooks
 * run the same steps: read the component ID and state machine from the event's map, create
 * configuration and component controllers bound to that state machine, and read the version view
 * ID from engine configuration. They then fetch the component's source and target lists in that
 * view as XML and link the first source to the first target with addTarget. Controllers are
 * created per call and removed in a finally block, and any failure inside the try is rethrown as a
 * RecordManagerException.
 */
package com.ibm.rme.ext;

import com.ibm.gre.engine.ejb.business.util.EJBLocator;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJBLocal;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJBLocalHome;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocal;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJBLocalHome;
import com.ibm.gre.engine.extension.FilePlanComponentListener;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import java.io.StringReader;
import java.util.EventObject;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class RMEListener implements FilePlanComponentListener
{
    /**
     * Shared by all instances under the "EXTENSION" category; the isInfoEnabled guards below skip
     * building concatenated messages when info logging is off.
     */
    private static Logger logger = 
	Logger.getLogger("EXTENSION");
    
    /**
     * Only logs entry; the event's contents are not read.
     */
    public void beforeAddEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.beforeAddEvent()");
    }
    
    public void afterAddEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.afterAddEvent()");
    }
    
    /**
     * Before the component is deleted, adds a target link from its first version source to its
     * first version target in the configured version view.
     */
    public void beforeDeleteEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.beforeDeleteEvent()");

	// Get event parameters
	HashMap hashMap = (HashMap)event.getSource();
	// Precondition: event.getSource() must be a HashMap holding a Long under
	// "filePlanComponentId". These lookups sit outside the try, so a missing ID or a value of the
	// wrong type escapes as a raw NullPointerException or ClassCastException, not a
	// RecordManagerException.
	long id = ((Long) hashMap.get("filePlanComponentId")).longValue();
	StateMachine stateMachine = (StateMachine) hashMap.get("stateMachine");

	// Locate and get configuration controller
	ConfigurationControllerEJBLocalHome configurationControllerEJBLocalHome = (ConfigurationControllerEJBLocalHome)
		EJBLocator.getInstance().getEJBLocalHome
		("local:ejb/recordmanager/ejb/facade/ConfigurationControllerEJB", ConfigurationControllerEJBLocalHome.class);

	// Locate and get component controller
	FilePlanComponentControllerEJBLocalHome filePlanComponentControllerEJBLocalHome = (FilePlanComponentControllerEJBLocalHome)
		EJBLocator.getInstance().getEJBLocalHome
		("local:ejb/recordmanager/ejb/facade/FilePlanComponentControllerEJB", FilePlanComponentControllerEJBLocalHome.class);

	// Start as null so the finally block can tell which controllers were actually created; if a
	// create call throws, removeControllers skips the null one.
	ConfigurationControllerEJBLocal configurationControllerEJBLocal = null;
	FilePlanComponentControllerEJBLocal filePlanComponentControllerEJBLocal = null;
	
	// Every failure in this block reaches the catch below and is rethrown as a
	// RecordManagerException, and the finally still runs. This includes a NumberFormatException
	// from parsing the configured view ID.
	try
	{
	    // Instantiaite configuration controller
	    configurationControllerEJBLocal = configurationControllerEJBLocalHome.create(stateMachine);
	    
	    // Instantiate component controller
	    filePlanComponentControllerEJBLocal = filePlanComponentControllerEJBLocalHome.create(stateMachine);
	    
	    // Get version view ID from engine configuration
	    long viewID = Long.parseLong(configurationControllerEJBLocal.
		    getEngineConfigValue("CMVersionViewID", 0));
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA Version view ID = " + viewID);
	    }
	    
	    // Get sources and targets using component controller
	    String sourcesXML = filePlanComponentControllerEJBLocal.getSourceList(viewID, id, 0, 0);
	    // Both lists come from the same view ID and component ID; only the first Item of each is
	    // used below.
	    String targetsXML = filePlanComponentControllerEJBLocal.getTargetList(viewID, id, 0, 0);
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA Version sources XML = " + sourcesXML);
		logger.info("CSA Version targets XML = " + targetsXML);
	    }
	    
	    // Build document factory
	    DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
	    // Do not resolve external entities or DTDs
	    documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    // These features must be set on the factory before newDocumentBuilder, because the builder
	    // takes its settings from the factory. A parser that does not recognise a feature name
	    // makes setFeature throw ParserConfigurationException, which the outer catch wraps.
	    documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	    
	    // Build document builder
	    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
	    
	    // Build input source
	    InputSource sourcesIS = new InputSource(new StringReader(sourcesXML));
	    InputSource targetsIS = new InputSource(new StringReader(targetsXML));
	    
	    // Set encoding
	    sourcesIS.setEncoding("UTF-8");
	    targetsIS.setEncoding("UTF-8");
	    
	    // Get document from parser
	    Document sourcesD = documentBuilder.parse(sourcesIS);
	    // One builder parses both documents in turn, which is fine for sequential calls; malformed
	    // XML throws a SAXException to the outer catch.
	    Document targetsD = documentBuilder.parse(targetsIS);
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA After getting document");
	    }
	    
	    // Get the node list under List node
	    NodeList sourcesNL = XPathAPI.selectNodeList(sourcesD, "//List/Item");
	    // //List/Item selects each Item element whose parent is a List element anywhere in the
	    // document; a result of another shape gives a zero-length list.
	    NodeList targetsNL = XPathAPI.selectNodeList(targetsD, "//List/Item");
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA After getting node lists");
	    }
	    
	    int sourcesCount = sourcesNL.getLength();
	    int targetsCount = targetsNL.getLength();
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA Number of version sources = " + sourcesCount);
		logger.info("CSA Number of version targets = " + targetsCount);
	    }
	    
	    // With no source or no target there is nothing to link, so the method ends without calling
	    // addTarget.
	    if (sourcesCount > 0 && targetsCount > 0)
	    {
		if (logger.isInfoEnabled())
		{
		    logger.info("CSA Getting source and target nodes");
		}
		
		// Get first node in both lists
		Node previousNode = sourcesNL.item(0);
		// Only the first entry of each list is used; any further sources or targets are left as
		// they are.
		Node nextNode = targetsNL.item(0);
		
		// -1 marks an ID not yet found. It stays -1 if the attribute lookup or the parse below
		// fails, which makes the check after this try skip the link.
		long previousID = -1;
		long nextID = -1;
		
		try
		{  
		    logger.info("CSA Getting source and target record IDs");
		    String previousIDString = previousNode.getAttributes().getNamedItem
			    ("FlPlnCmpntID").getNodeValue();
		    // A missing FlPlnCmpntID attribute makes getNamedItem return null, so getNodeValue
		    // throws the NullPointerException caught below.
		    String nextIDString = nextNode.getAttributes().getNamedItem
			    ("FlPlnCmpntID").getNodeValue();
		    
		    logger.info("CSA Parsing source and target record IDs");
		    previousID = Long.parseLong(previousIDString);
		    // If the first parse succeeds and this one fails, previousID holds a value but nextID
		    // stays -1, so no link is added.
		    nextID = Long.parseLong(nextIDString);
		    
		    if (logger.isInfoEnabled())
		    {
			logger.info("CSA Previous version ID = " + previousID);
			logger.info("CSA Next version ID = " + nextID);
		    }
		}
		catch (NullPointerException e)
		{
		    // Logged and swallowed rather than rethrown: a bad item only skips the link, and the
		    // method returns normally.
		    logger.info("CSA Exception while getting source and target record IDs", e);
		}
		catch (NumberFormatException e)
		{
		    logger.info("CSA Exception while parsing source and target record IDs", e);
		}

		// Both IDs must be non-negative. For example, a source Item with FlPlnCmpntID "12", a
		// target Item with "34" and view ID 5 pass this check and give addTarget(12, <List><Item
		// FlPlnCmpntID="34" FlPlnViewID="5"/></List>).
		if (previousID >= 0 && nextID >= 0)
		{
		    // Build new target link
		    String targetListXML = "<List><Item FlPlnCmpntID=\"" + nextID
			    + "\" FlPlnViewID=\"" + viewID
			    + "\"/></List>";

		    if (logger.isInfoEnabled())
		    {
			logger.info("CSA Target list XML = " + targetListXML);
		    }

		    // Add target
		    filePlanComponentControllerEJBLocal.addTarget(previousID, targetListXML);
		}
	    }
	}
	catch (Exception e)
	{
	    // Wraps any exception from the try, including one from addTarget, keeping it as the cause
	    // and its message as the text.
	    throw new RecordManagerException
		    (BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
	}
	finally
	{
	    // The controllers are made per event, so they are removed here.
	    removeControllers(configurationControllerEJBLocal, filePlanComponentControllerEJBLocal);
	}
    }
    
    /**
     * Only logs entry; the link step for a delete is done in beforeDeleteEvent.
     */
    public void afterDeleteEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.afterDeleteEvent()");
    }
    
    /**
     * The bar code, update, get-by-ID and field hooks that follow likewise only log their entry.
     */
    public void beforeGetByBarCodeEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.beforeGetByBarCodeEvent()");
    }
    
    public void afterGetByBarCodeEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.afterGetByBarCodeEvent()");
    }
    
    public void beforeUpdateEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.beforeUpdateEvent()");
    }

    public void afterUpdateEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.afterUpdateEvent()");
    }
    
    public void beforeGetByIDEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.beforeGetByIDEvent()");
    }
    
    public void afterGetByIDEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.afterGetByIDEvent()");
    }
    
    public void beforeSetFieldEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.beforeSetFieldEvent()");
    }
    
    public void afterSetFieldEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.afterSetFieldEvent()");
    }
    
    public void beforeGetFieldEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.beforeGetFieldEvent()");
    }
    
    public void afterGetFieldEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.afterGetFieldEvent()");
    }
    
    /**
     * Runs the same link step as beforeDeleteEvent, but before a state transition: the component's
     * first version source gets its first version target added as a target in the CMVersionViewID
     * view.
     */
    public void beforeTransitionEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.beforeTransitionEvent()");
	
	// Get event parameters
	HashMap hashMap = (HashMap)event.getSource();
	// Same precondition as the delete hook: a HashMap source with a Long ID. A failure here
	// happens before the try and is not wrapped.
	long id = ((Long) hashMap.get("filePlanComponentId")).longValue();
	StateMachine stateMachine = (StateMachine) hashMap.get("stateMachine");

	// Locate and get configuration controller
	ConfigurationControllerEJBLocalHome configurationControllerEJBLocalHome = (ConfigurationControllerEJBLocalHome)
		EJBLocator.getInstance().getEJBLocalHome
		("local:ejb/recordmanager/ejb/facade/ConfigurationControllerEJB", ConfigurationControllerEJBLocalHome.class);

	// Locate and get component controller
	FilePlanComponentControllerEJBLocalHome filePlanComponentControllerEJBLocalHome = (FilePlanComponentControllerEJBLocalHome)
		EJBLocator.getInstance().getEJBLocalHome
		("local:ejb/recordmanager/ejb/facade/FilePlanComponentControllerEJB", FilePlanComponentControllerEJBLocalHome.class);

	ConfigurationControllerEJBLocal configurationControllerEJBLocal = null;
	FilePlanComponentControllerEJBLocal filePlanComponentControllerEJBLocal = null;
	
	// Controller creation, the view ID parse, XML parsing and addTarget all report failure through
	// the catch below; the finally removes whatever controllers were created.
	try
	{
	    // Instantiaite configuration controller
	    configurationControllerEJBLocal = configurationControllerEJBLocalHome.create(stateMachine);
	    
	    // Instantiate component controller
	    filePlanComponentControllerEJBLocal = filePlanComponentControllerEJBLocalHome.create(stateMachine);
	    
	    // Get version view ID from engine configuration
	    long viewID = Long.parseLong(configurationControllerEJBLocal.
		    getEngineConfigValue("CMVersionViewID", 0));
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA Version view ID = " + viewID);
	    }
	    
	    // Get sources and targets using component controller
	    String sourcesXML = filePlanComponentControllerEJBLocal.getSourceList(viewID, id, 0, 0);
	    String targetsXML = filePlanComponentControllerEJBLocal.getTargetList(viewID, id, 0, 0);
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA Version sources XML = " + sourcesXML);
		logger.info("CSA Version targets XML = " + targetsXML);
	    }
	    
	    // Build document factory
	    DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
	    // Do not resolve external entities or DTDs
	    documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	    
	    // Build document builder
	    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
	    
	    // Build input source
	    InputSource sourcesIS = new InputSource(new StringReader(sourcesXML));
	    InputSource targetsIS = new InputSource(new StringReader(targetsXML));
	    
	    // Set encoding
	    sourcesIS.setEncoding("UTF-8");
	    targetsIS.setEncoding("UTF-8");
	    
	    // Get document from parser
	    Document sourcesD = documentBuilder.parse(sourcesIS);
	    // Both lists are parsed by one builder configured without external entity or DTD loading;
	    // malformed XML goes to the outer catch.
	    Document targetsD = documentBuilder.parse(targetsIS);
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA After getting document");
	    }
	    
	    // Get the node list under List node
	    NodeList sourcesNL = XPathAPI.selectNodeList(sourcesD, "//List/Item");
	    NodeList targetsNL = XPathAPI.selectNodeList(targetsD, "//List/Item");
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA After getting node lists");
	    }
	    
	    int sourcesCount = sourcesNL.getLength();
	    int targetsCount = targetsNL.getLength();
	    
	    if (logger.isInfoEnabled())
	    {
		logger.info("CSA Number of version sources = " + sourcesCount);
		logger.info("CSA Number of version targets = " + targetsCount);
	    }
	    
	    // An empty source or target list ends the method without any link change.
	    if (sourcesCount > 0 && targetsCount > 0)
	    {
		if (logger.isInfoEnabled())
		{
		    logger.info("CSA Getting source and target nodes");
		}
		
		// Get first node in both lists
		Node previousNode = sourcesNL.item(0);
		Node nextNode = targetsNL.item(0);
		
		// Both IDs start at -1 so that a failed attribute lookup or parse below leaves at least
		// one negative and skips addTarget.
		long previousID = -1;
		long nextID = -1;
		
		try
		{  
		    logger.info("CSA Getting source and target record IDs");
		    String previousIDString = previousNode.getAttributes().getNamedItem
			    ("FlPlnCmpntID").getNodeValue();
		    String nextIDString = nextNode.getAttributes().getNamedItem
			    ("FlPlnCmpntID").getNodeValue();
		    
		    logger.info("CSA Parsing source and target record IDs");
		    previousID = Long.parseLong(previousIDString);
		    nextID = Long.parseLong(nextIDString);
		    
		    if (logger.isInfoEnabled())
		    {
			logger.info("CSA Previous version ID = " + previousID);
			logger.info("CSA Next version ID = " + nextID);
		    }
		}
		catch (NullPointerException e)
		{
		    // A missing FlPlnCmpntID attribute lands here; the transition hook then returns
		    // normally without linking.
		    logger.info("CSA Exception while getting source and target record IDs", e);
		}
		catch (NumberFormatException e)
		{
		    logger.info("CSA Exception while parsing source and target record IDs", e);
		}

		// Only when both first-item IDs parsed to non-negative values is the target XML built and
		// added to the source component.
		if (previousID >= 0 && nextID >= 0)
		{
		    // Build new target link
		    String targetListXML = "<List><Item FlPlnCmpntID=\"" + nextID
			    + "\" FlPlnViewID=\"" + viewID
			    + "\"/></List>";

		    if (logger.isInfoEnabled())
		    {
			logger.info("CSA Target list XML = " + targetListXML);
		    }

		    // Add target
		    filePlanComponentControllerEJBLocal.addTarget(previousID, targetListXML);
		}
	    }
	}
	catch (Exception e)
	{
	    // Any exception from the try becomes a RecordManagerException with
	    // BusinessLayerError.UNKNOWN, carrying the original as its cause.
	    throw new RecordManagerException
		    (BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
	}
	finally
	{
	    // The controllers are made per event, so they are removed here.
	    removeControllers(configurationControllerEJBLocal, filePlanComponentControllerEJBLocal);
	}
    }

    /**
     * Logs entry only; the transition's link step happens in the before hook.
     */
    public void afterTransitionEvent(EventObject event) throws RecordManagerException
    {
	logger.info("CSA Entered RMEListener.afterTransitionEvent()");
    }

    /**
     * Left empty: supersede events are accepted with no logging and no action.
     */
    public void beforeSupercedeEvent(EventObject event) throws RecordManagerException
    {
    }

    public void afterSupercedeEvent(EventObject event) throws RecordManagerException
    {
    }

    /**
     * Also empty; export transitions get no handling here.
     */
    public void afterTransitionExportToSpecificSchemaEvent(EventObject event) throws RecordManagerException
    {
    }

    /**
     * Called from the finally blocks with whichever controllers were created, skipping null
     * arguments. Any exception from remove() is logged at debug and swallowed, so a failing remove
     * does not replace an exception the caller is already throwing.
     */
    private void removeControllers(ConfigurationControllerEJBLocal configurationControllerEJBLocal,
				   FilePlanComponentControllerEJBLocal filePlanComponentControllerEJBLocal)
    {
	try
	{
	    if (configurationControllerEJBLocal != null)
		configurationControllerEJBLocal.remove();
	    if (filePlanComponentControllerEJBLocal != null)
		filePlanComponentControllerEJBLocal.remove();
	}
	catch (Exception e)
	{
	    logger.debug("CSA Cannot remove a controller", e);
	}
    }

}
