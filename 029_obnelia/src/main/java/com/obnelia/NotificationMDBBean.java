/*
 * Receives JMS messages, logs their identifying properties and branches on the EVENT_TYPE string
 * property. Security notifications are map messages, and their entries are logged. Any other
 * message is read as text and passed to PermissionsSynchHelper.getResults. Every exception,
 * including a failed cast, is printed and not rethrown.
 */
package com.obnelia;

import com.obnelia.util.PermissionsSynchHelper;

import java.util.Enumeration;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.apache.log4j.Logger;

public class NotificationMDBBean implements MessageDrivenBean, MessageListener {
	private MessageDrivenContext fMessageDrivenCtx;
	private static Logger log;
	static {
		log = Logger.getLogger("REMOTEHOST");
    }
	public NotificationMDBBean() {
		super();
	}
	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}
	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}
	public void ejbCreate() {
	}
	public void onMessage(Message msg) {
		String taskId = null;
		String eventType = null;
		try {
			// JMS message IDs begin with "ID:", so dropping three characters keeps the provider's
			// part; for example, "ID:42" becomes "42".
			taskId = msg.getJMSMessageID().substring(3);
		    eventType = msg.getStringProperty("EVENT_TYPE");
			log.debug("-------------------------------------------------------");
    		log.debug("Received a message with taskId : " + taskId);
    	    log.debug("MESSAGE STARTS HERE-------------------------------------------------------");
    	    log.debug("Property EVENT_TYPE = " + eventType);
    	    log.debug("Property RecHsSrvNm = " + msg.getStringProperty("RecHsSrvNm"));
    	    log.debug("Property RecHsJndiCntx = " + msg.getStringProperty("RecHsJndiCntx"));
    	    log.debug("Property RecHsNm = " + msg.getStringProperty("RecHsNm"));

			// When EVENT_TYPE is absent, eventType is null and this call throws into the catch
			// below, so the message is only logged.
			if (eventType.equals("SECURITY_NOTIFICATION_EVENT")){
				MapMessage mapMessage = (MapMessage)msg;
	    		log.debug("-------------------------------------------------------");
	    		Enumeration keys = mapMessage.getMapNames();
	    		while(keys.hasMoreElements())
	    	    {
	                String key = (String) keys.nextElement();
	    	        log.debug(key + " = " + mapMessage.getObject(key));
	    	    }
	    		log.debug("END OF MESSAGE-------------------------------------------------------");
			}
			else{
	    		log.debug("-------------------------------------------------------");
				// Every message that is not a security notification is cast to TextMessage, so a
				// message of another kind ends in the catch.
				TextMessage textMessage = (TextMessage) msg;
				log.debug("message text = " + textMessage.getText());
	    		log.debug("-------------------------------------------------------");
				PermissionsSynchHelper.getResults(textMessage.getText());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void ejbRemove() {
	}
}
