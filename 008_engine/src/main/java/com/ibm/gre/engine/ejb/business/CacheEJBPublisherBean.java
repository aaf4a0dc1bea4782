package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.ejb.value.CacheTaskMessage;
import com.ibm.gre.engine.messagelistener.CacheListenerFactory;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ClusterUtil;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
* Stateless Session Bean that publishes messages.
* Will place messages on Cache Topic.
* 
*/
public class CacheEJBPublisherBean extends SessionComponent implements javax.ejb.SessionBean{
	
	/**
	 * Kept next to the copy handed to the superclass so getSessionContext can return it without
	 * going through SessionComponent.
	 */
	private SessionContext mySessionCtx;
	
    /** 
     * Offer a public c'tor for messageListenerFactory to invoke, and register for listenening
     * If not in cluster, then do nothing
     */
    public CacheEJBPublisherBean(){
        
        // We don't want listener on the topic if we're not running in a 
        // cluster.
        if (ClusterUtil.isCluster()){
            // Get the cache listener in place...
            CacheListenerFactory.create();
        }
    }
    
	// log goes through BLL 
	private Logger log = null;
	
	// Instance variables follow	
 	private Topic cacheTopic = null;
	/**
	 * Opened once in checkTopic and shared by every publish call on this instance; only ejbRemove
	 * closes it. Each call opens its own session on it.
	 */
	private TopicConnection topicConnection = null;
    /**
     * Looked up through the raw naming context, while the topic goes through
     * ServiceLocator.lookup.
     */
    private TopicConnectionFactory topicConnectionFactory = null;
	
	//constants
	private final String cacheTopicBindingName = "recordmanager/jms/CacheTopic";
	private final String topicConnectionFactoryBindingName = "recordmanager/jms/topicfactory";
		
	/**
	 * This method returns the session context associated with this session bean
	 * instance.
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * This method sets the session context for it to be associated with this
	 * session bean instance.
	 * @param ctx An instance of a javax.ejb.SessionContext object implementation.
	 * @throws RemoteException The exception description.
	 */
	public void setSessionContext(SessionContext ctx) throws RemoteException {
	    // The superclass receives the context first, then this bean keeps its own reference.
	    super.setSessionContext(ctx);
		mySessionCtx = ctx;
	}
	
	/**
	 * Looks up the cache topic and opens the topic connection.
	 * @throws CreateException 
	 */
	public void ejbCreate() throws CreateException {
		//Initialize the Apache logger
		log = Logger.getLogger("BLL");
		try {
				// checkTopic does the lookups only while the topic, factory or connection is still
				// null, so a second call reuses what is already held.
				checkTopic();
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			// A lookup or connection failure becomes a CreateException carrying the exception's
			// XML, so no instance exists without a connection.
			throw new CreateException(e.getXML());
		}		
	}

	/**
	 * Needs a successful ejbCreate. If topicConnection is null, the call fails with a
	 * NullPointerException, which is reported as RecordManagerException 2021007.
	 */
	public void publish(CacheTaskMessage message) throws RecordManagerException{
		// Replaces the logger field, so later debug output from this instance goes under this
		// logger name instead of "BLL".
		log = Logger.getLogger("In CacheEventPublisherBean.publish... ");
		TopicSession topicSession = null;
		TopicPublisher topicPublisher = null;
		try {
			// Non-transacted session with DUPS_OK_ACKNOWLEDGE, so the provider may deliver a
			// message more than once. Receivers must tolerate a repeated message.
			topicSession= topicConnection.createTopicSession(false, Session.DUPS_OK_ACKNOWLEDGE);
			topicPublisher = topicSession.createPublisher(this.cacheTopic);

			ObjectMessage objMsg = topicSession.createObjectMessage();
			objMsg.setObject(message);
			topicPublisher.publish(objMsg);
		} catch (Exception t){
			// Every failure, including a null connection, maps to the same code. The cause is not
			// attached.
			throw new RecordManagerException(BusinessLayerError.UNKNOWN, this.getClass().getName(), 1);
		}
		finally
		{
			if (topicSession != null){
				try{
				// Closing the session also closes the publisher created on it. Close errors are
				// dropped so they never replace the publish outcome.
				topicSession.close();			
				}catch(JMSException e){
				}
			}
		}
	}
	
	/**
	 * Post Creation method.
	 */
	private void checkTopic()throws RecordManagerException {
	
		((Category) log).debug("In CacheEventPublisherBean.ejbCreate()");
		
		// Grab the Topic instance if we do not have it in hand already
		if (this.cacheTopic == null || this.topicConnectionFactory == null || this.topicConnection == null){
			try{
							
				ServiceLocator locator = ServiceLocator.getInstance();
				javax.naming.Context context = locator.getContext();
                this.cacheTopic = (Topic)
                    locator.lookup(cacheTopicBindingName);
				
				this.topicConnectionFactory = 
				    (TopicConnectionFactory)context.lookup(topicConnectionFactoryBindingName);
				// The connection is never started. JMS needs start only to receive, not to
				// publish.
				this.topicConnection = this.topicConnectionFactory.createTopicConnection();
			}catch(Exception e){
				((Category) log).debug("Exception:",e);
				// Unlike publish, this keeps the original message and cause.
				throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 1, e);
			}
		}
	}

	public void ejbRemove() throws EJBException, RemoteException {
		// Null when checkTopic failed during ejbCreate.
		if (topicConnection != null){
			try {
				this.topicConnection.close();
			} catch (Exception e){
			} 
		}
	}

	/**
	 * Stateless beans are not passivated, so the open connection needs no release here.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}
    
    /**
     * Publish result event on Cache Topic
     * 
     * @param taskID Task id
     * @param result results
     * @param taskType type of task
     * @throws RecordManagerException
     */
    public void publishResultEvent(String taskID, byte[] result, int taskType) throws RecordManagerException{
        ((Category) log).debug("CacheEJBPublisher - publish result event...");
        TopicSession topicSession = null;
        TopicPublisher topicPublisher = null;
        try {
            // Same per-call session and acknowledge mode as publish.
            topicSession= topicConnection.createTopicSession(false, Session.DUPS_OK_ACKNOWLEDGE);
            topicPublisher = topicSession.createPublisher(this.cacheTopic);

            ObjectMessage objMsg = topicSession.createObjectMessage();
            // onMessage treats any message with a non-empty TaskID as a result message. taskID
            // must therefore be non-empty, or the receiver casts the byte array to
            // CacheTaskMessage and fails.
            objMsg.setStringProperty("TaskID", taskID);
            // -2 asks receivers to write the result to a zip file, and -1 asks them to delete it.
            // Any other value is ignored on receipt.
            objMsg.setIntProperty("TaskType", taskType);
            objMsg.setObject(result);
            topicPublisher.publish(objMsg);
        } catch (Exception t){
            throw new RecordManagerException(BusinessLayerError.UNKNOWN, this.getClass().getName(), 1);
        }
        finally
        {
            if (topicSession != null){
                try{
                topicSession.close();           
                }catch(JMSException e){
                }
            }
        }
    }
    
    /**
     * onMessage
     * 
     * Entry point for message listener
     * @param msg JMS Message
     */
    public void onMessage( javax.jms.Message msg){
        
        ((Category) log).debug("CacheEJBPublisher - message received...");
        
        try{
            // Anything other than an ObjectMessage throws ClassCastException, which the catch
            // rethrows as EJBException.
            ObjectMessage objMessage = (ObjectMessage) msg;
            
            String taskID = objMessage.getStringProperty("TaskID");
            
            // An empty TaskID marks a CacheTaskMessage sent by publish.
            if (ValidationUtil.isEmpty(taskID)){
                // Task message received
                int taskType = 0;
                long compDefID = 0;

                // Extract message contents
                // --------------------------------
                CacheTaskMessage taskMsg = (CacheTaskMessage) objMessage
                        .getObject();
                taskType = taskMsg.getTaskType();
                DBConfig dbConfig = taskMsg.getDbConfig();
                compDefID = taskMsg.getCompDefID();

                ((Category) log).debug(" taskType " + taskType + " jndiName "
                        + dbConfig.jndi_name);
                
                // Types 1 to 5 select which cache to clear. Any other type is ignored.
                switch (taskType) {
                case 1:
                    // host cache
                    this.getHostLocal(dbConfig).invalidateCache();
                    break;
                case 2:
                    // attribute definition cache
                    // Since we have a weird hierarchy, clear cache of parent.
                    if (compDefID == ComponentDefinitionTypes.HOST){
                        this.getHostLocal(dbConfig).invalidateCache();
                    }
                    
                    this.getAttributeDefinitions(dbConfig).invalidateCache(compDefID);
                    
                    break;
                case 3:
                    // extension manager cache
                    this.getExtensionManager(dbConfig).invalidateCache();
                    break;
                case 4:
                    // engine config cache
                    this.getEngineConfigLocal(dbConfig).invalidateCache();
                    break;
                case 5:
                    // component definitions cache
                    this.getComponentDefinitionsLocal(dbConfig).invalidateCache();
                    // A negative compDefID, such as -12, clears only the component definitions
                    // cache. The per-definition attribute cache and the extension manager are
                    // cleared only for ids of 0 or more.
                    if (compDefID >= 0) {

                        this.getAttributeDefinitions(dbConfig).invalidateCache(compDefID);
                        // Extension manager is just constrained by object type
                        // not
                        // to each definition...
                        this.getExtensionManager(dbConfig).invalidateCache();
                    }
                    break;
                default:
                    break;
                }
            }else {
                // Result message received
                ((Category) log).debug("Result message received...");
                // If the property is missing, JMS converts null to an int and throws
                // NumberFormatException, which ends up as EJBException.
                int taskType = objMessage.getIntProperty("TaskType");
                switch (taskType) {
                case -2:
                    // Write result to zip file on file system
                    // --------------------------
                    File file = resolveTempFile(taskID);
                    boolean firstMessage = true;
                    // Only the first result for a task ID creates the zip. A later or duplicated
                    // message finds the file and is dropped.
                    if (file.exists()) {
                        firstMessage = false;
                    }
    
                    if (firstMessage) {
                        byte[] result = (byte[]) objMessage.getObject();
    
                        // The ./temp folder must already exist. FileOutputStream creates no parent
                        // folders and throws FileNotFoundException.
                        FileOutputStream fout = new FileOutputStream(file);
                        ZipOutputStream zos = new ZipOutputStream( fout );
                        boolean written = false;
                        try {
                        // The entry is named with the bare task ID. Only the file name gets
                        // ".zip".
                        ZipEntry ze = new ZipEntry(taskID);
                        zos.setMethod( ZipOutputStream.DEFLATED );
                        // -1 is Deflater.DEFAULT_COMPRESSION.
                        zos.setLevel( -1 );
                        
                        zos.putNextEntry(ze);
                        
                        zos.write(result);
                        zos.closeEntry();
                        
                        // Closing the zip stream also closes fout.
                        zos.close();
                        written = true;
                        } finally {
                            if (!written) {
                                try {
                                    zos.close();
                                } catch (IOException e) {
                                }
                                try {
                                    fout.close();
                                } catch (IOException e) {
                                }
                                // A partial zip would make later messages for this task skip.
                                file.delete();
                            }
                        }
                    }
                    break;
                case -1:
                    // Remove zip file if it has been created but not
                    // read
                    // -------------------------
                    File theFile = resolveTempFile(taskID);
                    // The boolean result is ignored, so removing a file that was never written is
                    // a no-op.
                    theFile.delete();
                    break;
                default:
                    break;
                }
            }
        }catch (Exception e){
            ((Category) log).debug(e.getMessage());
            // Only the message survives. The cause and stack are not attached to the EJBException.
            throw new EJBException(e.getMessage());
        }
        
        return;
    }

    /**
     * Resolves the result zip file for a task inside the temp folder.
     * 
     * @param taskID Task id
     * @return zip file of the task
     * @throws IOException if the file would lie outside the temp folder
     */
    private static File resolveTempFile(String taskID) throws IOException {
        // Relative to the process working directory, so each node in a cluster writes to its own
        // folder.
        File baseDir = new File("./temp");
        File file = new File(baseDir, taskID + ".zip");
        // The trailing separator keeps a sibling folder from matching the prefix. With base
        // /app/temp, a path in /app/temp2 would otherwise pass.
        String basePath = baseDir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            // Example: taskID "../x" resolves to /app/x.zip, which lacks the /app/temp/ prefix and
            // is rejected here.
            throw new IOException("Invalid task id: " + taskID);
        }
        return file;
    }
    
}
