/*
 * Command-line sender that uses ServiceLocator on localhost port 2809 to find a JMS queue
 * connection factory and the notification queue, then sends one map message and prints its ID. Any
 * failure is printed, not rethrown, and the connection is closed at the end if it was created.
 */
package com.obnelia.test;

import com.ibm.gre.engine.util.ServiceLocator;

import javax.jms.MapMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;

public class MessageSender {

	public static void main(String args[]) {
		
		QueueConnection queueConnection = null;
		try {
			Queue notificationQueue = null;
			
			ServiceLocator locator = ServiceLocator.getInstance("localhost", "2809");
			QueueConnectionFactory queueConnectionFactory = (QueueConnectionFactory) locator.lookup("recordmanager/jms/factory");
		
			queueConnection = queueConnectionFactory.createQueueConnection();
		
			notificationQueue = (Queue) locator.lookup("recordmanager/jms/NotificationQueue");
		
            System.out.println("Sending JMS message to notification queue.");
                
            QueueSession queueSession = null;
            QueueSender notificationSender = null;
            String id = null; 
            // The session is not transacted, so the send below takes effect at once without a
            // commit.
            queueSession = queueConnection.createQueueSession(false, Session.DUPS_OK_ACKNOWLEDGE);                            
			notificationSender = queueSession.createSender(notificationQueue);                
               
			MapMessage objMsg = queueSession.createMapMessage();
			// EVENT_TYPE is set as a message property rather than a map entry, so JMS message
			// selectors on the queue can match it.
			objMsg.setStringProperty("EVENT_TYPE", "SECURITY_NOTIFICATION_EVENT");
			objMsg.setString("KeyTest", "Test");

			notificationSender.send(objMsg);
			id = objMsg.getJMSMessageID();
			// JMS message IDs begin with "ID:", so cutting three characters leaves the provider's
			// own identifier, which exists only after send.
			id = id.substring(3);
			System.out.println("id " + id);
			
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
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
