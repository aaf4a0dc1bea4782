/*
 * Prints, as one XML document on standard output, the status messages waiting on a JMS queue
 * without taking them off it. checkResult browses the result queue and checkCancel the cancel
 * queue; both use the same steps and share only the static JNDI binding names. Each one looks up
 * the connection factory, opens and starts a connection, then opens a session and a browser. Every
 * browsed text message is parsed as XML, its root is copied into a "List" element and stamped with
 * a StatusTime attribute. The browser, session and connection are then closed in that order.
 */
package com.ibm.gre.engine.ejb.mdb.test;

import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.util.XMLUtil;

import java.sql.Timestamp;

import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Test
{
    private static final String resultQueueBindingName    = "recordmanager/jms/ResultQueue";
    private static final String taskQueueBindingName      = "recordmanager/jms/TaskQueue";
    private static final String cancelQueueBindingName    = "recordmanager/jms/CancelQueue";
    /**
     * Each binding name here is passed to ServiceLocator.lookup.
     */
    private static final String queueConnectionFactoryBindingName = "recordmanager/jms/factory";
     
	/**
	 * Checks taskInfo from result messages
	 */
	public void checkResult(){

		Queue resultQueue = null;
		Queue taskQueue = null;
		Queue cancelQueue = null;
		QueueConnection queueConnection = null;
		Document document = null;
		try {
			ServiceLocator sLocal = ServiceLocator.getInstance();
			QueueConnectionFactory queueConnectionFactory = (QueueConnectionFactory) sLocal.lookup(queueConnectionFactoryBindingName);
			queueConnection = queueConnectionFactory.createQueueConnection();

			resultQueue = (Queue) sLocal.lookup(resultQueueBindingName);
			taskQueue   = (Queue) sLocal.lookup(taskQueueBindingName);
			cancelQueue = (Queue) sLocal.lookup(cancelQueueBindingName);
			queueConnection.start();
			javax.jms.QueueSession queueSession = null;
			QueueBrowser qBrowser = null;
			try {
				// A browser only views messages and does not consume them, so the queue keeps them
				// for real receivers.
				queueSession = queueConnection.createQueueSession(false, Session.DUPS_OK_ACKNOWLEDGE);
				qBrowser = queueSession.createBrowser(resultQueue);
				java.util.Enumeration enum1 = qBrowser.getEnumeration();
				document = XMLUtil.createDocument();
				Element listElm = document.createElement("List");
				document.appendChild( listElm );
				// An empty queue gives an empty List element.
				while(enum1.hasMoreElements()){
					// A message that is not a TextMessage, or whose text does not parse, throws.
					// The exception is caught below and ends the loop, but the items added so far
					// are still printed.
					TextMessage msg  = (TextMessage)enum1.nextElement();
					Document itemDoc = XMLUtil.getDocument(msg.getText());
					// DOM nodes cannot be appended across documents, so the parsed root is
					// deep-imported into the output document. The cast on the next line needs that
					// first child to be an element.
					Node itemNode    = XMLUtil.importNode(document,itemDoc.getFirstChild(),true);
					// getJMSTimestamp gives milliseconds since the epoch, set when the message was
					// handed to the provider.
					String dateTime  = ConversionUtil.timestampToString(new Timestamp(msg.getJMSTimestamp()));
					((Element)itemNode).setAttribute("StatusTime",dateTime); 
					listElm.appendChild(itemNode);
				}
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				// Each close has its own try so that one failure, including a null left by an
				// earlier failed step, does not skip the others.
				try {
					qBrowser.close();
				} catch (Exception e1) {
				}
				try {
					queueSession.close();
				} catch (Exception e2) {
				}
			}
			System.out.println(XMLUtil.getXML(document));

		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try {
				// If the lookup or createQueueConnection failed, queueConnection is still null
				// here and the resulting exception is swallowed.
				queueConnection.close();
			} catch (Exception e3) {
			}
		}

	}
	
	/**
	 * Checks taskInfo from cancel messages
	 */
		public void checkCancel(){

			Queue resultQueue = null;
			Queue taskQueue = null;
			Queue cancelQueue = null;
			QueueConnection queueConnection = null;
			Document document = null;
			try {
				ServiceLocator sLocal = ServiceLocator.getInstance();
				QueueConnectionFactory queueConnectionFactory = (QueueConnectionFactory) sLocal.lookup(queueConnectionFactoryBindingName);
				queueConnection = queueConnectionFactory.createQueueConnection();

				resultQueue = (Queue) sLocal.lookup(resultQueueBindingName);
				taskQueue   = (Queue) sLocal.lookup(taskQueueBindingName);
				cancelQueue = (Queue) sLocal.lookup(cancelQueueBindingName);
				queueConnection.start();
				javax.jms.QueueSession queueSession = null;
				QueueBrowser qBrowser = null;
				try {
					queueSession = queueConnection.createQueueSession(false, Session.DUPS_OK_ACKNOWLEDGE);
					// Apart from this queue, the steps are the same as in checkResult.
					qBrowser = queueSession.createBrowser(cancelQueue);
					java.util.Enumeration enum1 = qBrowser.getEnumeration();
					document = XMLUtil.createDocument();
					Element listElm = document.createElement("List");
					document.appendChild( listElm );
					while(enum1.hasMoreElements()){
						TextMessage msg  = (TextMessage)enum1.nextElement();
						Document itemDoc = XMLUtil.getDocument(msg.getText());
						Node itemNode    = XMLUtil.importNode(document,itemDoc.getFirstChild(),true);
						String dateTime  = ConversionUtil.timestampToString(new Timestamp(msg.getJMSTimestamp()));
						((Element)itemNode).setAttribute("StatusTime",dateTime); 
						listElm.appendChild(itemNode);
					}
				}catch(Exception e){
					e.printStackTrace();
				}finally{
					try {
						qBrowser.close();
					} catch (Exception e1) {
					}
					try {
						queueSession.close();
					} catch (Exception e2) {
					}
				}
				System.out.println(XMLUtil.getXML(document));

			}catch(Exception ex){
				ex.printStackTrace();
			}finally{
				try {
					queueConnection.close();
				} catch (Exception e3) {
				}
			}

		}
 
}
