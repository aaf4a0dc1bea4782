/*
 * Subscribes to the cache JMS topic and hands each received object message to a local cache
 * publisher bean, looping on its own thread. The connection factory and topic come from the
 * service locator. The connection is started only after the subscriber exists. Any exception ends
 * the loop, and the finally block then closes the subscriber, session and connection in that
 * order.
 */
package com.ibm.gre.engine.messagelistener;

import com.ibm.gre.engine.ejb.business.CacheEJBPublisherLocal;
import com.ibm.gre.engine.ejb.business.CacheEJBPublisherLocalHome;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;

import javax.jms.ObjectMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

public class CacheListener implements Runnable {

	private static final String cacheTopicBindingName = "recordmanager/jms/CacheTopic";
	private static final String topicConnectionFactoryBindingName = "recordmanager/jms/topicfactory";

	public void run() {
		System.out.println("listener is starting ...");
		TopicSubscriber topicSubscriber = null;
		Topic topic = null;
		TopicSession topicSession = null;
		TopicConnection topicConnection = null;
		try {
			System.out.println("listener: checking queues");
			ServiceLocator serviceLocator = ServiceLocator.getInstance();
			TopicConnectionFactory topicConnectionFactory = (TopicConnectionFactory) serviceLocator
					.lookup(topicConnectionFactoryBindingName);			
			topicConnection = topicConnectionFactory.createTopicConnection();
			topic = (Topic) serviceLocator.lookup(cacheTopicBindingName);
			// With this non-transacted duplicates-allowed mode, the provider may deliver a message
			// more than once, so the publisher can see repeats.
			topicSession = topicConnection.createTopicSession(false,
					javax.jms.Session.DUPS_OK_ACKNOWLEDGE);
			topicSubscriber = topicSession.createSubscriber(topic);
			topicConnection.start();

			while (true) {
				System.out.println("listener: before message arrived...");
				// With no timeout this waits indefinitely; the cast expects only object messages,
				// and any other type ends the loop.
				ObjectMessage objMessage = (ObjectMessage) topicSubscriber
						.receive(); // blocks
				CacheEJBPublisherLocalHome cacheEJBPublisherHome = null;
				CacheEJBPublisherLocal cacheEJBPublisherLocal = null;
				try {
					// A new publisher bean is looked up and created for every message.
					cacheEJBPublisherHome = (CacheEJBPublisherLocalHome) serviceLocator
							.lookup("local:ejb/recordmanager/ejb/business/CacheEJBPublisher");
					cacheEJBPublisherLocal = cacheEJBPublisherHome.create();
				} catch (Exception e) {
					// Rethrowing passes the failure to the outer catch, which stops the listener.
					RecordManagerException ex = new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(),this.getClass().getName(),1,e);
					throw ex;
				}					
				cacheEJBPublisherLocal.onMessage(objMessage);
				System.out.println("listener: message arrived...");
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each close has its own try block, so a failure in one still lets the later ones run.
			try {
				topicSubscriber.close();
			} catch (Exception e) {
			}
			try {
				topicSession.close();
			} catch (Exception e) {
			}
			try {
				topicConnection.close();
			} catch (Exception e) {
			}
		}
	}

}
