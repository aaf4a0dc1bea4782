package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.ejb.value.CacheTaskMessage;
import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;
import javax.jms.Message;

/**
 * Local interface of the stateless session bean that publishes on the cache topic.
 * 
 */
public interface CacheEJBPublisherLocal extends javax.ejb.EJBLocalObject {
	
	/**
	 * Publish a message on the cache topic. 
	 * @param message The message to pubish.
	 * @throws RecordManagerException 
	 */
	public void publish(CacheTaskMessage message) throws RecordManagerException;
	
	
	/**
     * Publish result event on Cache Topic
     * 
     * @param taskID Task id
     * @param result results
     * @param taskType type of task
     * @throws RecordManagerException
     */
    public void publishResultEvent(String taskID, byte[] result, int taskType) throws RecordManagerException;

    /**
     * onMessage
     * 
     * Entry point for message listener
     * @param msg JMS Message
     */
    public void onMessage( javax.jms.Message msg);
    
}
