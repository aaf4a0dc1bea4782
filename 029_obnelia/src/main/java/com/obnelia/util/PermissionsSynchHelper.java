/*
 * Fetches the results of a completed batch task and writes them to disk. getResults parses a task
 * status document and reads connection settings and the cursor block size from the Configuration
 * EJB. It then logs into the configured engine server and pages through the task results with its
 * batch controller. Each page goes to savePSResults, which writes it as PSResults/<taskId>/<n>.xml
 * under HostHelper.getXMLSourcesLocation(), numbering pages from 1.
 */
package com.obnelia.util;

import com.obnelia.ConfigurationEJB;
import com.obnelia.ConfigurationEJBHome;
import com.ibm.gre.engine.ejb.facade.BatchControllerEJB;
import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.util.BatchResultStatusTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;

import java.io.File;
import java.util.Properties;

import javax.rmi.PortableRemoteObject;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PermissionsSynchHelper {
	
	static Logger log = Logger.getLogger ("REMOTEHOST");
    
	/**
	 * Class objects loaded by Class.forName on first use and reused afterwards.
	 */
	static Class configurationHomeClass;
	static Class loginManagerHomeClass;
	static Class permissionsSynchHelperClass;
	
	/**
	 * Handles a task status XML. Only Status -8 with a positive ResultCount fetches results, block
	 * by block, and saves each block as a numbered file. A failure ends the run and reaches the
	 * caller as a RuntimeException holding its cause.
	 */
	public static void getResults(String text) {
		
		long resultCount = 0;
		int status = 0;
        String taskId = null;
	    int currentBlockSize = 0;
	    int currentBlockStart = 0;

		try {
			
			Document doc = XMLUtil.getDocument(text);
			Element itemEl = doc.getDocumentElement();
			
			String stat = itemEl.getAttribute("Status");
			if(!ValidationUtil.isEmpty(stat)){
				status = Integer.parseInt(stat);
				log.debug("Status " + status);
			}
			
			// A missing Status is treated as 0. Any status other than COMPLETED returns before any
			// lookup.
			if (status != BatchResultStatusTypes.COMPLETED)
				return;

			String resCount = itemEl.getAttribute("ResultCount");
			if(!ValidationUtil.isEmpty(resCount)) {
				resultCount = Long.parseLong(resCount);
				log.debug("resultCount " + resultCount);
			}

			if(resultCount > 0) {
				
				taskId = itemEl.getAttribute("TaskID");
				log.debug("TaskID " + taskId);

				// The Configuration EJB is always reached on localhost:2809. Only the engine login
				// below uses the configured server and port.
				ServiceLocator locator = ServiceLocator.getInstance ("localhost", "2809");
				Object objRef = locator.lookup("ejb/com/obnelia/Configuration");
				  
				Class clazz;
		        
				clazz = configurationHomeClass;
				if (clazz == null) {
					try {
						clazz = Class.forName("com.obnelia.ConfigurationEJBHome");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					configurationHomeClass = clazz;
				}
		        
				ConfigurationEJBHome eJBHome =
					(ConfigurationEJBHome) PortableRemoteObject.narrow(objRef, clazz);
	
				ConfigurationEJB eJBObject = eJBHome.create();
				
				Properties prop = eJBObject.getProperties();
				String serverName = (String)prop.get("engine.server.name");
				String port = (String)prop.get("engine.server.port");
				String loginManagerJndiName = (String)prop.get("loginmanager.jndi.name");
				String username = (String)prop.get("engine.username");
				String password = (String)prop.get("engine.password");
				String databaseJNDIName = (String)prop.get("database");
				
				log.debug(serverName + " ," + port + " ," + loginManagerJndiName + " ," + username + " ," + databaseJNDIName);

				// An empty or non-positive permissionsCursorBlockSize falls back to 10000.
				// Non-numeric text throws and ends the run through the catch at the end.
				if(ValidationUtil.isEmpty((String)prop.get("permissionsCursorBlockSize")))
					currentBlockSize = 10000;
				else
					currentBlockSize = Integer.parseInt((String)prop.get("permissionsCursorBlockSize"));

				if(currentBlockSize <= 0)
					currentBlockSize = 10000; //default value
				
				
				locator = ServiceLocator.getInstance (serverName, port);

				objRef = locator.lookup(loginManagerJndiName);
				
				clazz = loginManagerHomeClass;
				if (clazz == null) {
					try {
						clazz = Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome");
					} catch (ClassNotFoundException e) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					loginManagerHomeClass = clazz;
				}
		        
				LoginManagerEJBHome loginManagerHome = 
						(LoginManagerEJBHome) PortableRemoteObject.narrow( objRef, clazz);

				LoginManagerEJB loginManager = loginManagerHome.create();

				// The login uses the configured user, password and database JNDI name. One batch
				// controller from this session serves every block request.
				ClientControllerEJB ccl = loginManager.login(username, password, databaseJNDIName, null, null);
		
				BatchControllerEJB batch = ccl.getBatchController();
				
				int i=1;
				// For example, ResultCount 25000 with block size 10000 requests starts 0, 10000
				// and 20000, saving 1.xml, 2.xml and 3.xml.
				while(currentBlockStart < resultCount) {
					
					log.debug("currentBlockStart : " + currentBlockStart + " currentBlockSize = " + currentBlockSize);
					
					String result = batch.getTaskResultsByID(taskId, 0, currentBlockStart, currentBlockSize);
					
					log.debug("PS results : " + result);
					
					currentBlockStart = currentBlockStart + currentBlockSize;

					// i must start at 1 because savePSResults creates the directories only when
					// number is 1.
					savePSResults(taskId, result, i);
					
					i++;
					
				} 

			} else
				return;
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
	/**
	 * Writes one block as <number>.xml under PSResults/<taskId>. It relies on the directories
	 * created by the number 1 call and fails if the file already exists.
	 */
	private static void savePSResults(String taskId, String result, int number) throws Exception {
		
		/*
		 * Write XML file
		 */
		File psResultsDir = new File(HostHelper.getXMLSourcesLocation() + "/PSResults");
		File xmlTaskDir  = new File(HostHelper.getXMLSourcesLocation() + "/PSResults/" + taskId + "/" +String.valueOf(number) + ".xml");
		// Canonical paths resolve ".." and similar segments, so a task ID that would place the
		// file outside PSResults is refused before anything is created.
		if(!xmlTaskDir.getCanonicalPath().startsWith(psResultsDir.getCanonicalPath() + File.separator)) {
			throw new RecordManagerException(0, "Invalid task ID " + taskId, "com.obnelia.util.PermissionsSynchHelper", 0);
		}
		
		if(number == 1) {
			// mkdir creates a single level, so the location directory itself must already exist,
			// or createNewFile below throws.
			File dir = new File(HostHelper.getXMLSourcesLocation() + "/PSResults");
			if(!dir.exists())
				dir.mkdir();

			File taskDir = new File(HostHelper.getXMLSourcesLocation() + "/PSResults/" + taskId);
			if(!taskDir.exists())
				taskDir.mkdir();
		}
		
		// createNewFile returns false for an existing file, so running the same task ID again
		// fails at 1.xml with a RecordManagerException.
		if(xmlTaskDir.createNewFile()) {
			// The result string is parsed and written back out through an identity transformer, so
			// malformed result XML fails here.
			Source source = new DOMSource(XMLUtil.getDocument(result));
			Result res = new StreamResult(xmlTaskDir);
			Transformer xformer = TransformerFactory.newInstance().newTransformer();
			xformer.transform(source, res);
		} else {
			String s = "Cannot create " + xmlTaskDir.getName() + " file ";    
			// The class name for the error message comes from the cached Class field.
			Class clazz = permissionsSynchHelperClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("com.obnelia.util.PermissionsSynchHelper");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				permissionsSynchHelperClass = clazz;
			}        
			throw new RecordManagerException(0, s, clazz.getName(), 0); 
		}
			
	}

}
