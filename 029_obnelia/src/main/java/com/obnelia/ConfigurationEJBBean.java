/*
 * Reads and writes a host.properties file in the directory given by HostHelper, and empties or
 * lists three JMS queues. cleanQueues first gets the properties through a remote call on this
 * bean's home, found in WebSphere JNDI. It then uses the engine server name and port from those
 * properties to locate a connection factory and the result, task and cancel queues. The home
 * interface class is kept in a static field once loaded, and all instances share it. The lifecycle
 * callbacks do nothing.
 */
package com.obnelia;

import com.obnelia.util.HostHelper;
import com.ibm.gre.engine.util.ServiceLocator;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * Implementation of Service Bean used to read/write properties
 */
public class ConfigurationEJBBean implements SessionBean {
	private SessionContext mySessionCtx;
	private static Logger log;
	static {
		log = Logger.getLogger("REMOTEHOST");
    }
	// cached home interface class, resolved on first use
	static Class<ConfigurationEJBHome> configurationHomeClass;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}
	public void ejbCreate() throws CreateException {}
	 
	public void ejbActivate() {}
	public void ejbPassivate() {}
	public void ejbRemove() {}
	
	
	/**
	 * Reads properties from file
	 * @return properties loaded from host.properties
	 * @throws IOException
	 */
	public Properties getProperties() throws  IOException {
		log.debug("read properties...");
		// The location is a prefix with host.properties appended directly, so it must end with a
		// path separator for the file to sit inside that directory.
		String location = HostHelper.getXMLSourcesLocation();
		log.debug("location = " + location + "host.properties");
		Properties props=new Properties();
		InputStream in;
			in = new FileInputStream(location + "host.properties");
			// If the file cannot be opened, the IOException leaves before the try and there is no
			// stream to close; once it is open, the finally closes it even when load throws.
			try {
				props.load(in);
			} finally {
				in.close();
			}
		return props;
	}
	
	/**
	 * Writes properties to file
	 */
	public void writePropertiesToFile(Properties properties) {
		try{
			Properties props=new Properties();
			OutputStream out ;
			String location = HostHelper.getXMLSourcesLocation();

			log.debug("location = " + location + "host.properties");
			// FileOutputStream truncates any existing host.properties, so afterward the file holds
			// only the passed properties and nothing is merged from the old contents.
			out = new FileOutputStream(location + "host.properties");
			try {
				properties.store(out, null);
			} finally {
				out.close();
			}
			log.debug("write properties...");
		}
		catch(IOException e){
			// A failed write is printed and reported to the caller as a runtime exception.
			e.printStackTrace();
			throw new RuntimeException("Can not write to property file" + e);
		}
	} 
	
	
	/**
	 * Cleans up queue
	 * Option 1 = clean ; any other option = view
	 * @param option
	 */
	public void cleanQueues(int option){
		Properties prop = new Properties ();
		try {
			Properties env = new Properties();
			// Builds a JNDI context on the WebSphere naming provider; the second entry turns off
			// its JNDI object cache, so the lookup goes to the name server.
			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
			env.put("com.ibm.websphere.naming.jndicache.cacheobject","none");

			Context context = new InitialContext(env);
			Object homeRef;
			try {
				homeRef = context.lookup("ejb/com/obnelia/Configuration");
			} finally {
				// The context is closed right after the lookup; the returned reference is still
				// narrowed and used below.
				context.close();
			}
			Class<ConfigurationEJBHome> homeClass = configurationHomeClass;
			// Loads the home class by name on first use and stores it in the static field so later
			// calls skip Class.forName; a missing class becomes NoClassDefFoundError.
			if (homeClass==null) {
				try {
					homeClass= (Class<ConfigurationEJBHome>)Class.forName("com.obnelia.ConfigurationEJBHome");
				} catch (java.lang.ClassNotFoundException e) {
					throw new java.lang.NoClassDefFoundError(e.getMessage());
				}
				configurationHomeClass = homeClass;
			}
			ConfigurationEJBHome home= (ConfigurationEJBHome)PortableRemoteObject.narrow(homeRef,homeClass);
			ConfigurationEJB remote = home.create();
			// Reads host.properties through the remote instance created from the looked-up home;
			// any failure in this lookup-and-read block is rethrown as a RuntimeException, so no
			// JMS work is attempted.
			prop = remote.getProperties();
		}
		catch (Exception e ) {
			e.printStackTrace();
			throw new RuntimeException("Can not read from property file" +e );

		}
		// These two keys from host.properties pick the engine server whose naming service holds
		// the factory and the three queues.
		String serverName = (String) prop.get("engine.server.name");
		String serverPort = (String) prop.get("engine.server.port");
		// Declared outside the try so that the finally can close it on every path once it has been
		// created.
		QueueConnection queueConnection = null;
		try {
		ServiceLocator locator = ServiceLocator.getInstance(serverName, serverPort);

		QueueConnectionFactory queueConnectionFactory = (QueueConnectionFactory) locator.lookup("recordmanager/jms/factory");
        queueConnection = queueConnectionFactory.createQueueConnection();

        Queue resultQueue = (Queue) locator.lookup("recordmanager/jms/ResultQueue");

        Queue taskQueue = (Queue) locator.lookup("recordmanager/jms/TaskQueue");
        Queue cancelQueue = (Queue) locator.lookup("recordmanager/jms/CancelQueue");


        // Receivers get messages only after the connection is started.
        queueConnection.start();
        // Non-transacted session with DUPS_OK acknowledgement, so messages taken by the receivers
        // below are acknowledged by the session without a commit.
        QueueSession queueSession = queueConnection.createQueueSession(false, Session.DUPS_OK_ACKNOWLEDGE);
        /*
         * option = 1 - clean the queues
         * any other option - just view queue contents
         */
        if (option != 1) {
       	 log.debug("browsing queues");
        	 // Browsers only read: each queue's messages are logged and stay on the queue. For
        	 // example, option 0 or 2 takes this branch.
        	 QueueBrowser browser = queueSession.createBrowser(resultQueue);
        	 Enumeration messages = browser.getEnumeration();
        	 while ( messages.hasMoreElements() ) {
        		    log.debug("ResultQueue");
                log.debug(messages.nextElement());
        	} 
        	 browser.close();

            browser = queueSession.createBrowser(taskQueue);
        	 messages= browser.getEnumeration();
        	 while ( messages.hasMoreElements() ) {
        		log.debug("TaskQueue");
                log.debug(messages.nextElement());
        	} 
        	 browser.close();
        	 
        	 
        	 browser = queueSession.createBrowser(cancelQueue);
        	 messages= browser.getEnumeration();
        	 while ( messages.hasMoreElements() ) {
        		log.debug("CancelQueue");
                log.debug(messages.nextElement());
        	} 
        	 browser.close();
        }
        else{  
	         log.debug("cleaning queues");
	        	 // Receivers consume: each loop takes messages and logs them until none comes
	        	 // back. The result queue waits up to 4000 ms per receive, so its loop ends after
	        	 // 4 seconds with no message; the task and cancel queues use receiveNoWait and
	        	 // stop as soon as nothing is immediately available.
	        	 QueueReceiver receiver = queueSession.createReceiver(resultQueue);
	        	 TextMessage message = null;
	        	 do {
	        	message = (TextMessage) receiver.receive(4000);
	        	if (message != null) {
	        		log.debug("ResultQueue");
	        		log.debug(message);
	        	}
	        	 } while (message !=null);
	        	 receiver.close();
	        	 
	        	 receiver = queueSession.createReceiver(taskQueue);
	        	 message = null;
	        	 do {
	        	message = (TextMessage) receiver.receiveNoWait();
	        	if (message != null) {
	        		log.debug("TaskQueue");
	        		log.debug(message);
	        	}
	        	 } while (message !=null);
	        	 receiver.close();
	        	 
	        	 
	        	 receiver = queueSession.createReceiver(cancelQueue);
	        	 message = null;
	        	 do {
	        	message = (TextMessage) receiver.receiveNoWait();
	        	if (message != null) {
	        		log.debug("CancelQueue");
	        		log.debug(message);
	        	}
	        	 } while (message !=null);
	        	 receiver.close();
        }
        // Reached only on success; after an exception, closing the connection in the finally also
        // closes this session.
        queueSession.close();

		}
		catch (Exception e) {
			// JMS failures are printed and swallowed, so the caller gets a normal return even when
			// no queue was cleaned or browsed.
			e.printStackTrace();
		}
		finally {
			if (queueConnection != null) {
				try {
					queueConnection.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

}
