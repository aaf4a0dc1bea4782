package com.ibm.gre.engine.ejb.mdb;

import com.ibm.gre.engine.ejb.business.SessionComponent;
import com.ibm.gre.engine.ejb.business.util.ScheduledTask;
import com.ibm.gre.engine.ejb.value.TaskMessage;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.Timestamp;
import java.util.Timer;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * TaskManagerBean is a Message-Driven EJB.
 */
public class TaskManagerBean extends SessionComponent implements MessageDrivenBean,MessageListener
{
	private MessageDrivenContext fMessageDrivenCtx;

	/**
	 * Returns the associated message-driven context for this MDB bean.
	 */
	public MessageDrivenContext getMessageDrivenContext() {
		return fMessageDrivenCtx;
	}
	/**
	 * Sets the associated message-driven context for this MDB bean.
	 */
	public void setMessageDrivenContext(MessageDrivenContext ctx) {
		fMessageDrivenCtx = ctx;
	}
	/**
	 * no-op creator for this MDB bean.
	 */
	public void ejbCreate() {}

	/**
	 * Implement onMessage as defined in the MessageListener interface.   
	 * This will asynchronously receive messages sent to the 
	 * Queue which the MDB is configured to consume or the Listener
	 * is explicitly registered with. 
	 *
	 * @param Message msg
	 * @return void
	 */
	public void onMessage(Message msg) {
		log.debug("Message received...");

		String taskId         = null;
		User  user            = null;
		DBConfig dbConfig     = null;
		TaskMessage taskMsg = null;
		try {
			try {
				ObjectMessage objMessage = (ObjectMessage)msg;

				taskMsg = (TaskMessage)objMessage.getObject();

				StateMachine stateMachine = taskMsg.getStateMachine();

				user     = (User)stateMachine.getAttribute("USER");
				dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
				taskId   = msg.getJMSMessageID().substring(3);

				taskMsg.setTaskId(taskId);

				String dateTime = taskMsg.getDateTime();
				log.debug("date1: "+dateTime);

				Timestamp timestamp = null;
				if(ValidationUtil.isDateTime(dateTime)){
	                timestamp = ConversionUtil.stringToTimestamp(taskMsg.getDateTime());
				}
	            if(timestamp == null){
	                timestamp = new Timestamp(System.currentTimeMillis());
	            }
	                       
	            taskMsg.setDateTime(ConversionUtil.timestampToString(timestamp));
	            log.debug("date2: "+taskMsg.getDateTime());           
	            
	            // -2: task scheduled
	            getJMSHelperLocal().sendStatusMessage(taskMsg.getTaskInfo(),user.getUserID(),-2,null);
	                
	            ScheduledTask sTask = new ScheduledTask(taskMsg);
	            Timer timer = new Timer(true);
				timer.schedule(sTask, timestamp);
			
			}catch (JMSException e) {
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1,e);
			}
		}catch (RecordManagerException e) {
			if(user != null){
				e.setLocale(getLocale(user.getEffectiveLanguageCode()));
			}
			log.error("Exception: ",e);
			try{
				// -1: task failed
				getJMSHelperLocal().sendStatusMessage(taskMsg.getTaskInfo(),user.getUserID(),-1,e.getLocalizedXML());
			}catch(Exception ex){
				;
			}
		}
	}
/**
 * No-op do-removal call for this MDB bean.
 */
public void ejbRemove() {}
}
