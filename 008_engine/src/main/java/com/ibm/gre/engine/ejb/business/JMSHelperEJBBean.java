/*
 * Moves task, status and cancel messages over three JMS queues and reads them back as XML. Status
 * records go to the result queue as an Item element, with UserID, TaskID, Status, Type and
 * Database copied into message properties so that JMS selectors can find them. The read methods
 * (status lists, task lists, cancel checks, result lookup, cleanup) build such selectors and
 * mostly go through browseStatusMessages, which reads without consuming. The queue handles and one
 * connection are shared state: checkQueues fills them lazily, ejbCreate calls it first, and
 * ejbRemove closes the connection. Each queue access opens its own non-transacted session and
 * closes it in finally.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.ejb.value.TaskMessage;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.NamingException;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * log, getFunctionAccess, getJMSHelperLocal and getCacheEJBPublisher are not declared here and
 * come from SessionComponent or its ancestors.
 */
public class JMSHelperEJBBean
    extends SessionComponent
    implements SessionBean {

   /**
    * Handles stay null until checkQueues looks them up. If any one of the three is null,
    * checkQueues redoes every lookup, including a new connection.
    */
   private Queue resultQueue = null;
   private Queue taskQueue = null;
   private Queue cancelQueue = null;
   /**
    * One connection serves every method of this instance. Sessions are made from it per call, and
    * only ejbRemove closes it.
    */
   private QueueConnection queueConnection = null;
   private SessionContext ctx;

   /**
    * JNDI names that checkQueues resolves through ServiceLocator.
    */
   private static final String resultQueueBindingName =
       "recordmanager/jms/ResultQueue";
   private static final String taskQueueBindingName =
       "recordmanager/jms/TaskQueue";
   private static final String cancelQueueBindingName =
       "recordmanager/jms/CancelQueue";
   private static final String queueConnectionFactoryBindingName =
       "recordmanager/jms/factory";

   /**
    * Builds an Item element from the task info and sends it as a TextMessage to the result queue.
    * A non-empty message string is parsed as XML and its root is nested inside Item.
    */
   public void sendStatusMessage(TaskInfo info, long userId,
                                 int status, String message) throws
       RecordManagerException {
      log.debug("Sending JMS message to result queue.");
      checkQueues();
      QueueSession queueSession = null;
      QueueSender resultQueueSender = null;
      try {
         Document document = XMLUtil.createDocument();
         Element itemElm = document.createElement("Item");
         document.appendChild(itemElm);
         itemElm.setAttribute("TaskID", info.taskId);
         itemElm.setAttribute("Status", String.valueOf(status));
         itemElm.setAttribute("UserID", String.valueOf(userId));
         itemElm.setAttribute("Type", String.valueOf(info.taskType));
         itemElm.setAttribute("TaskName", info.taskName);
         itemElm.setAttribute("StartTime", info.dateTime);
         // A negative count leaves the ResultCount attribute out, while zero and above are
         // written.
         if (info.resultCount >= 0) {
            itemElm.setAttribute("ResultCount", String.valueOf(info.resultCount));
         }
         if (!ValidationUtil.isEmpty(message)) {
            // If message does not parse as XML, the exception is swallowed and the status goes out
            // without the nested content.
            try {
               Document msgDoc = XMLUtil.getDocument(message);
               // The parsed root is imported into document because DOM does not allow a node from
               // msgDoc to be appended to a different document.
               Node msgNode = XMLUtil.importNode(document,
                                                 msgDoc.getFirstChild(),
                                                 true);
               itemElm.appendChild(msgNode);
            }
            catch (Exception ex) {

            }
         }
         // The session is non-transacted, so send takes effect at once. The acknowledge mode only
         // matters to consumers.
         queueSession = queueConnection.createQueueSession(false,
             Session.DUPS_OK_ACKNOWLEDGE);
         resultQueueSender = queueSession.createSender(resultQueue);
         TextMessage msg = queueSession.createTextMessage();
         // The values are repeated as properties because JMS selectors test only headers and
         // properties, never the text body. The filters in browseStatusMessages, getTaskList,
         // deleteFinishedTask and the other readers rely on these exact names.
         msg.setLongProperty("UserID", userId);
         msg.setStringProperty("TaskID", info.taskId);
         msg.setLongProperty("Status", status);
         msg.setLongProperty("Type",info.taskType);
         msg.setStringProperty("Database",info.databaseJNDIName);
         // Only the Item element is serialised. browseStatusMessages later reparses it and takes
         // the first child as the item.
         msg.setText(XMLUtil.getXML(itemElm));
         System.out.println("msg: " + msg.getText());
         resultQueueSender.send(msg);
      }
      catch (JMSException ex) {
         throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                          ex.getMessage(), this.getClass().
                                          getName(),
                                          1, ex);
      }
      finally {
         // Sender and session are closed in turn. Any error here, including a null from an earlier
         // failure, is ignored so the original exception is the one that propagates.
         try {
            resultQueueSender.close();
         }
         catch (Exception e) {}
         try {
            queueSession.close();
         }
         catch (Exception e) {}
      }
   }

   /**
    * Queues a cancel request whose TaskID property lets isTaskCanceled and getCancelTask select
    * it. The body carries only TaskID and UserID.
    */
   public void sendCancelMessage(String taskId, long userId) throws
       RecordManagerException {
      log.debug("Sending JMS message to cancel queue.");
      checkQueues();
      QueueSession queueSession = null;
      QueueSender cancelQueueSender = null;
      try {
         Document document = XMLUtil.createDocument();
         Element itemElm = document.createElement("Item");
         document.appendChild(itemElm);
         itemElm.setAttribute("TaskID", taskId);
         itemElm.setAttribute("UserID", String.valueOf(userId));
         queueSession = queueConnection.createQueueSession(false,
             Session.DUPS_OK_ACKNOWLEDGE);
         cancelQueueSender = queueSession.createSender(cancelQueue);
         TextMessage msg = queueSession.createTextMessage();
         msg.setLongProperty("UserID", userId);
         msg.setStringProperty("TaskID", taskId);
         // Unlike sendStatusMessage, the whole document is serialised here rather than just the
         // Item element.
         msg.setText(XMLUtil.getXML(document));
         cancelQueueSender.send(msg);
      }
      catch (JMSException ex) {
         throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                          ex.getMessage(), this.getClass().
                                          getName(),
                                          1, ex);
      }
      finally {
         try {
            cancelQueueSender.close();
         }
         catch (Exception e) {}
         try {
            queueSession.close();
         }
         catch (Exception e) {}
      }
   }

   /**
    * Sends the TaskMessage as an ObjectMessage on the task queue and returns the message id the
    * provider assigned.
    */
   public String sendTaskMessage(TaskMessage taskMsg) throws
       RecordManagerException {
      log.debug("Sending JMS message to task queue.");
      checkQueues();
      QueueSession queueSession = null;
      QueueSender taskQueueSender = null;
      String id = null;

      try {
         queueSession = queueConnection.createQueueSession(false,
             Session.DUPS_OK_ACKNOWLEDGE);
         taskQueueSender = queueSession.createSender(taskQueue);
         ObjectMessage objMsg = queueSession.createObjectMessage();
         objMsg.setObject(taskMsg);
         taskQueueSender.send(objMsg);
         // The provider sets the message id during send, so it can only be read after the send.
         id = objMsg.getJMSMessageID();
         // JMS message ids begin with the "ID:" prefix, which is cut off, so "ID:42ab" becomes
         // "42ab".
         id = id.substring(3);
      }
      catch (JMSException ex) {
         throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                          ex.getMessage(), this.getClass().
                                          getName(),
                                          1, ex);
      }
      finally {
         try {
            taskQueueSender.close();
         }
         catch (Exception e) {}
         try {
            queueSession.close();
         }
         catch (Exception e) {}
      }
      return id;
   }

   /**
    * Looks up the queues and starts the connection at creation, so a bad JNDI or JMS setup makes
    * create fail. The exception's XML becomes the CreateException message.
    */
   public void ejbCreate() throws CreateException {
      super.ejbCreate();
      try {
         checkQueues();
      }
      catch (RecordManagerException ex) {
         throw new CreateException(ex.getXML());
      }
   }

   public void setSessionContext(SessionContext ctx) throws
       EJBException, RemoteException {
      super.setSessionContext(ctx);
      this.ctx = ctx;
   }

   /**
    * Reads the result-queue messages that match a selector, without removing them, and returns
    * them as a List document of Items. A null or empty filter browses the whole queue.
    */
   public Document browseStatusMessages(String filter) throws
       RecordManagerException {
      checkQueues();
      Document document = null;
      QueueSession queueSession = null;
      QueueBrowser qBrowser = null;
      try {
         queueSession = queueConnection.createQueueSession(false,
             Session.DUPS_OK_ACKNOWLEDGE);
         if (!ValidationUtil.isEmpty(filter)) {
            qBrowser = queueSession.createBrowser(resultQueue, filter);
         }
         else {
            qBrowser = queueSession.createBrowser(resultQueue);
         }
         Enumeration enumeration = qBrowser.getEnumeration();
         document = XMLUtil.createDocument();
         Element listElm = document.createElement("List");
         document.appendChild(listElm);
         TextMessage msg;
         while (enumeration.hasMoreElements()) {
            // Each message is cast to TextMessage and parsed as the Item that sendStatusMessage
            // writes. A message of any other kind fails here and is wrapped as UNKNOWN below.
            msg = (TextMessage) enumeration.nextElement();
            Document itemDoc = XMLUtil.getDocument
                (msg.getText());
            Node itemNode =
                XMLUtil.importNode(document, itemDoc.getFirstChild(), true);
            // StatusTime comes from the JMS timestamp that the provider sets on send. It is
            // separate from the StartTime attribute carried in the body.
            String dateTime = ConversionUtil.timestampToString(new java.sql.
                Timestamp(msg.getJMSTimestamp()));
            ( (Element) itemNode).setAttribute("StatusTime", dateTime);
            listElm.appendChild(itemNode);
         }
         return document;
      }
      catch (Exception ex) {
         // A RecordManagerException raised by the XML helpers is rethrown as it is. Anything else
         // is wrapped with code UNKNOWN.
         if (ex instanceof RecordManagerException) {
            throw ( (RecordManagerException) ex);
         }
         else {
            throw new RecordManagerException(BusinessLayerError.UNKNOWN,
               ex.getMessage(), this.getClass().getName(),
               1, ex);
         }
      }
      finally {
         try {
            qBrowser.close();
         }
         catch (Exception e) {}
         try {
            queueSession.close();
         }
         catch (Exception e) {}
      }

   }

   /**
    * checks if task is tagged to be canceled and
    * remove the item from cancel queue.
    * @param taskId String task id
    * @return boolean true if the task is tagged
    * for cancellation, otherwise false
    * @throws RecordManagerException
    */
   public boolean isTaskCanceled(String taskId) throws
       RecordManagerException {
      log.debug("task id " + taskId);
      boolean retVal = false;
      // The id is placed inside a quoted selector literal. quoteSelector doubles any embedded
      // quote so that the id cannot end the literal early.
      String filter = "TaskID='" +
          quoteSelector(taskId) + "'";

      QueueSession queueSession = null;
      QueueReceiver qReceiver = null;

      try {
         queueSession = queueConnection.createQueueSession(false,
             Session.DUPS_OK_ACKNOWLEDGE);
         // A receiver, unlike a browser, consumes what it matches, so the cancel request leaves
         // the queue once it is seen.
         qReceiver = queueSession.createReceiver(cancelQueue, filter);
         // The loop drains every matching cancel message, not just the first, so repeated requests
         // for one task are all cleared. A later call returns false unless a new request is sent.
         while (qReceiver.receiveNoWait() != null) {
            retVal = true;
         }
      }
      catch (Exception ex) {
         throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                          ex.getMessage(), this.getClass().
                                          getName(),
                                          1, ex);
      }
      finally {
         try {
            qReceiver.close();
         }
         catch (Exception e) {}
         try {
            queueSession.close();
         }
         catch (Exception e) {}
      }

      return retVal;
   }

   /**
    * Returns the serialised List of every status message for the task. Unless getFunctionAccess
    * returns -1 for the user, the selector also requires the caller's own UserID.
    */
   public String getStatusListByTaskId(User user, String taskId) throws
       RecordManagerException {

      String filter = "TaskID='" +
          quoteSelector(taskId) + "'";

      if (getFunctionAccess(user) != -1L) {
         // UserID was set as a long property, so it is compared as a number without quotes.
         filter += " AND UserID=" + user.getUserID();
      }

      String list = XMLUtil.getXML(browseStatusMessages(filter));
      log.debug(list);
      return list;
   }

   public void cancelTask(User user, String taskId) throws
       RecordManagerException {

      // When getFunctionAccess is not -1, the user must own at least one status message for this
      // task, or the no-access error is thrown. With -1 the check is skipped and the cancel is
      // always queued.
      if (getFunctionAccess(user) != -1L) {
         String filter = "TaskID='" +
             quoteSelector(taskId) + "'" + " AND UserID=" + user.getUserID();

         Document doc = browseStatusMessages(filter);
         NodeList list = XMLUtil.getNodeList(doc, "Item");
         if (list == null || list.getLength() < 1) {
            throw new RecordManagerException(
                BusinessLayerError.BATCH_PROCESSING_NO_ACCESS_TO_CANCEL,
                "No access to cancel this task.",
                this.getClass().getName(),
                0);
         }
      }
      getJMSHelperLocal().sendCancelMessage(taskId, user.getUserID());
   }

   /**
    * Lists the tasks of one database that have a status -2 message. Each task contributes one
    * Item: a pending cancel request if one exists, otherwise the last status message found for
    * that TaskID.
    */
   public String getTaskList(DBConfig dbConfig,
                             User user, long userID) throws
       RecordManagerException {
      Document resultDoc = XMLUtil.createDocument();
      Element list = resultDoc.createElement("List");
      resultDoc.appendChild(list);

      Document taskStatusList = null;

      String filter = "Status=-2";

      // The database JNDI name is matched against the Database property that sendStatusMessage
      // fills from info.databaseJNDIName.
      filter = filter + " AND Database='" + dbConfig.getJndi_name() +
          "'";

      if (getFunctionAccess(user) != -1L) {
         filter += " AND UserID=" + user.getUserID();
      }

      Document taskList = browseStatusMessages(filter);
      NodeList taskListNodeList = XMLUtil.getNodeList(taskList, "Item");
      Node node1 = null;
      Node nodeR = null;
      String taskName = null;
      Node tempNode = null;
      String startTime = null;

      if (taskListNodeList.getLength() > 0) {
         // The loop stops when item(x) returns null, which NodeList does for any index past the
         // end.
         for (int x = 0;
              (node1 = taskListNodeList.item(x)) != null;
              x++) {
            taskStatusList = null; //reset
            Node taskIdNode = XMLUtil.getAttribute(node1, "TaskID");
            if (taskIdNode != null) {
               String taskID = taskIdNode.getNodeValue();
               // getCancelTask only browses, so the cancel request stays queued for isTaskCanceled
               // to consume later.
               TextMessage textMessage = getCancelTask(taskID);
               if (textMessage != null) {
                  try {
                     taskName = null;
                     tempNode = XMLUtil.getAttribute(node1, "TaskName");
                     if (tempNode != null) {
                        taskName = tempNode.getNodeValue();
                     }
                     tempNode = null;
                     startTime = null;
                     tempNode = XMLUtil.getAttribute(node1, "StartTime");
                     if (tempNode != null) {
                        startTime = tempNode.getNodeValue();
                     }
                     // A cancel Item carries only TaskID and UserID, so StatusTime, Status (fixed
                     // at -4), TaskName and StartTime are added below. TaskName and StartTime are
                     // taken from the status -2 entry.
                     Document itemDoc = XMLUtil.getDocument
                         (textMessage.getText());
                     Node itemNode = XMLUtil.importNode(resultDoc,
                         itemDoc.getFirstChild(), true);
                     String dateTime = ConversionUtil.timestampToString(new
                         java.sql.Timestamp(textMessage.getJMSTimestamp()));
                     ( (Element) itemNode).setAttribute("StatusTime", dateTime);
                     ( (Element) itemNode).setAttribute("Status",
                         String.valueOf(-4));
                     ( (Element) itemNode).setAttribute("TaskName", taskName);
                     ( (Element) itemNode).setAttribute("StartTime", startTime);
                     list.appendChild(itemNode);
                  }
                  catch (RecordManagerException ex) {
                     throw ex;
                  }
                  catch (Exception ex) {
                     throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                         ex.getMessage(),
                         this.getClass().getName(),
                         1, ex);
                  }
               }
               else {
                  // This branch browses every status for the task, with no user or status limit,
                  // and keeps the last one returned. For example, if the browser yields -2 and
                  // then 100 for one TaskID, the 100 Item is listed.
                  filter = "TaskID='" + quoteSelector(taskID) +
                      "'";
                  taskStatusList = browseStatusMessages(filter);
                  NodeList taskStatusListNodeList = XMLUtil.getNodeList(
                      taskStatusList, "Item");
                  nodeR = XMLUtil.importNode(resultDoc,
                      taskStatusListNodeList.item(taskStatusListNodeList.
                                                  getLength() - 1),
                      true);
                  list.appendChild(nodeR);
               }
            }
         }
      }
      String resultString = XMLUtil.getXML(resultDoc);
      log.debug(resultString);
      return resultString;
   }

   /**
    * Returns the Errors element of a status -1 message for the task if there is one. Otherwise it
    * returns the UTF-8 text of ./temp/<taskId>.zip, or null if neither exists.
    */
   public String getResultByTaskId(User user, String taskId) throws
       RecordManagerException {

      String result = null;
      log.debug("task id " + taskId);

      String filter = "TaskID='" +
          quoteSelector(taskId) + "'" + " AND Status=" +
          -1;

      Document statusDoc = browseStatusMessages(filter);
      if (statusDoc != null && XMLUtil.getSize(statusDoc, "Item") > 0) {
         Node errorsNode = XMLUtil.getNodeByXPath(statusDoc,
                                                  "/List/Item/Errors");
         String errorsXML = XMLUtil.getXML( (Element) errorsNode);
         log.debug(errorsXML);
         return errorsXML;
      }

      // tempFile gives null for an id that would resolve outside ./temp, such as "../x", and then
      // no file is read.
      File file = tempFile(taskId + ".zip");

      if (file != null && file.exists()) {
         ZipFile zipFile = null;
         try {
            zipFile = new ZipFile(file);
            // The entry inside the archive is named by the bare task id, without the .zip suffix.
            ZipEntry entry = zipFile.getEntry(taskId);
            if (entry != null) {

               InputStream zip = zipFile.getInputStream(entry);
               ByteArrayOutputStream bos = new ByteArrayOutputStream();
               byte[] data = new byte[BUFFER];
               int count;
               // Data is copied in BUFFER-sized chunks until read returns -1 at the end of the
               // entry.
               while ( (count = zip.read(data, 0, BUFFER)) != -1) {
                  bos.write(data, 0, count);
               }

               // Decoding happens only after the whole entry is collected, so a multi-byte UTF-8
               // character split across two chunks still decodes correctly.
               result = new String(bos.toByteArray(), "UTF-8");

               bos.close();
            }
         }
         catch (Exception ex) {
            throw new RecordManagerException(BusinessLayerError.UNKNOWN, ex.getMessage(),
                                             this.getClass().getName(),
                                             1,
                                             ex);
         }
         finally {
            try {
               if (zipFile != null) zipFile.close();
            }
            catch (Exception e) {}
         }
      }

      log.debug(result);
      return result;
   }

   /**
    * Acts only if the task has a status message with Status -1, 100 or -3. It then consumes every
    * result-queue message for that TaskID, whatever its status, and for negative task types also
    * cleans up the temp file and publishes an event.
    */
   public void deleteFinishedTask(String taskId) throws
       RecordManagerException {
      checkQueues();
      log.debug("task id " + taskId);

      String filter = "TaskID='" +
          quoteSelector(taskId) + "' AND ( Status=" +
          -1 +
          " OR Status=" + 100 +
          " OR Status=" + -3 + ")";

      Document statusDoc = browseStatusMessages(filter);
      if (statusDoc != null && XMLUtil.getSize(statusDoc, "Item") > 0) {
         int taskType = 0;
         // The root is List and its first child is the first matching Item, so Type is read from
         // that Item. sendStatusMessage always writes this attribute.
         Node item = statusDoc.getFirstChild().getFirstChild();
         if (item != null) {
            String type = XMLUtil.getAttribute(item, "Type").getNodeValue();
            if (!ValidationUtil.isEmpty(type)) {
               taskType = (Integer.parseInt(type));
            }
         }

         filter = "TaskID='" +
             quoteSelector(taskId) + "'";

         QueueSession queueSession = null;
         QueueReceiver qReceiver = null;

         try {
            queueSession = queueConnection.createQueueSession(false,
                Session.DUPS_OK_ACKNOWLEDGE);
            qReceiver = queueSession.createReceiver(resultQueue, filter);
            // The empty loop takes and discards matches until none remain, which clears the task's
            // whole status history.
            while (qReceiver.receiveNoWait() != null) {}
         }
         catch (Exception ex) {
            throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                ex.getMessage(), this.getClass().getName(),
                1, ex);
         }
         finally {
            try {
               qReceiver.close();
            }
            catch (Exception e) {}
            try {
               queueSession.close();
            }
            catch (Exception e) {}
         }

         // For example, a Type of "-2" parses to -2 and both deletes the file and publishes, while
         // an empty Type leaves 0 and does neither.
         if (taskType < 0) {
            //delete from the temp folder
            File importPath = tempFile(taskId + ".txt");
            // importPath is null when the id would resolve outside ./temp. On a missing file,
            // delete simply returns false.
            if (importPath != null) {
               importPath.delete();
            }
            // Publishes a result event for the task with a null second argument and -1.
            getCacheEJBPublisher().publishResultEvent(
               taskId, null,
               -1);
         }
      }
   }

   /**
    * Browses the cancel queue for the first message with this TaskID without consuming it. Returns
    * null when none is queued.
    */
   private TextMessage getCancelTask(String taskId) throws
       RecordManagerException {

      checkQueues();
      Document document = null;
      QueueSession queueSession = null;
      QueueBrowser qBrowser = null;
      try {
         queueSession = queueConnection.createQueueSession(false,
             Session.DUPS_OK_ACKNOWLEDGE);
         qBrowser = queueSession.createBrowser(cancelQueue,
                                               "TaskID='" + quoteSelector(taskId) + "'");
         Enumeration enumeration = qBrowser.getEnumeration();
         if (enumeration.hasMoreElements()) {
            return (TextMessage) enumeration.nextElement();
         }
         return null;
      }
      catch (JMSException ex) {
         throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                          ex.getMessage(), this.getClass().
                                          getName(),
                                          1, ex);
      }
      finally {
         try {
            qBrowser.close();
         }
         catch (Exception e) {}
         try {
            queueSession.close();
         }
         catch (Exception e) {}
      }
   }

   // resolves a file name inside the temp folder, null if it points elsewhere
   private static File tempFile(String name) {
      // The path is relative to the process working directory, so where ./temp ends up depends on
      // where the server was started.
      File base = new File("./temp");
      File file = new File(base, name);
      try {
         // Canonical paths resolve ".." and links before the comparison. The added separator stops
         // a sibling such as ./temp2/x from passing the prefix test.
         String basePath = base.getCanonicalPath() + File.separator;
         return file.getCanonicalPath().startsWith(basePath) ? file : null;
      }
      catch (IOException ex) {
         // If the path cannot be made canonical, no file is returned.
         return null;
      }
   }

   // escapes single quotes so the value stays inside a quoted selector literal
   private static String quoteSelector(String value) {
      // Doubling is how JMS selector syntax escapes a quote inside a string literal, so a'b
      // becomes a''b. A null stays null, and concatenation then puts the text null into the
      // filter.
      return value == null ? null : value.replace("'", "''");
   }

   /**
    * Does the lookups only while a queue handle is null, so after the first success each call
    * costs only the null checks.
    */
   private void checkQueues() throws RecordManagerException {
      if (resultQueue == null || taskQueue == null || cancelQueue == null) {
         try {
            log.debug("checking queues");
            ServiceLocator locator = ServiceLocator.getInstance();
         QueueConnectionFactory queueConnectionFactory =
                (QueueConnectionFactory) locator.lookup(
                 queueConnectionFactoryBindingName);
            // The connection is created before the queue lookups. If a lookup then fails, the
            // queues stay null and the next call starts again with a fresh connection.
            queueConnection = queueConnectionFactory.createQueueConnection();
            resultQueue = (Queue) locator.lookup(resultQueueBindingName);
            taskQueue = (Queue) locator.lookup(taskQueueBindingName);
            cancelQueue = (Queue) locator.lookup(cancelQueueBindingName);
            // Starting the connection is what lets receivers get messages. Senders would work
            // without it.
            queueConnection.start();
         }
         catch (NamingException ex) {
            RecordManagerException rme = new
                RecordManagerException(
                BusinessLayerError.JNDI_LOOKUP_FAILED,
                ex.getMessage(),
                this.getClass().getName(),
                1, ex);
            // The naming error text is also attached as a message parameter of the exception.
            rme.addMessageParameter(ex.getMessage());
            throw rme;
         }
         catch (JMSException je) {
            throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                             je.getMessage(), this.getClass().
                                             getName(),
                                             1,
                                             je);
         }
      }
   }

   /**
    * Closing the connection also closes any sessions still open on it.
    */
   public void ejbRemove() throws EJBException, RemoteException {
      super.ejbRemove();
      if (queueConnection != null) {
         try {
            queueConnection.close();
         }
         catch (Exception e) {}
      }
   }

   /**
    * Chunk size, in bytes, for copying zip entries in getResultByTaskId.
    */
   public static final int BUFFER = 2048;

}
