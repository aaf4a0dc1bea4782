/*
 * Session facade bean that passes batch task requests from a client to the JMS helper local bean:
 * start a task, cancel it, read its result, a slice of its result or its status list, list tasks
 * for a host and delete a finished task. Every business method follows the same order: log the
 * call, call notifyControllers() before any other work, then delegate, passing the user from
 * SessionFacade where the helper needs it. A RecordManagerException from the helper gets the
 * session locale set on it, is logged as an error and is rethrown to the caller.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.ejb.value.TaskMessage;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class BatchControllerEJBBean extends SessionFacade implements SessionBean {

	public BatchControllerEJB getRemoteObject() {
		// Casts this session's EJB object from the container to the remote interface, so the bean
		// can be referred to through that interface.
		return (BatchControllerEJB) super.mySessionCtx.getEJBObject();
	}
	
	public void ejbCreate(Handle userRH, StateMachine sM) throws CreateException {
		// Hands the user handle, state machine and this bean's runtime class to SessionFacade's
		// creation logic.
		super.ejbCreate(userRH, sM, this.getClass());
	}

	/**
	 * cancelTask
	 *
	 * @param		taskID
	 * @exception 	RecordManagerException
	 */
	public void cancelTask(String taskID) throws RecordManagerException {
		log.info("cancelTask(" + taskID + ")");
		try {
			notifyControllers();
			getJMSHelperLocal().cancelTask(getUser(), taskID);
		} catch (RecordManagerException rME) {
			// The locale is attached before logging and rethrowing; every method below repeats
			// this catch pattern.
			rME.setLocale(getLocale());
			log.error("Exception caught: ", rME);
			throw rME;
		}
	}

	/**
	 * beginTask
	 *
	 * @param 		taskType
	 * @param		taskMessage
	 * @param 		jobID
	 * @param 		taskReleaseTime
	 * @return 		id
	 * @exception 	RecordManagerException
	 */
	public String beginTask(
		final int taskType,
		final String taskMessage,
		final String jobID,
		final String taskReleaseTime)
		throws RecordManagerException {
		log.info(
			"beginTask("
				+ taskType
				+ ", "
				+ taskMessage
				+ ", "
				+ jobID
				+ ", "
				+ taskReleaseTime
				+ ")");
		try {
			notifyControllers();
			// The message bundles task type, job ID, release time and body with this session's
			// state machine; the string that sendTaskMessage returns is this method's result.
			TaskMessage taskMsg = new TaskMessage(taskType, jobID, taskReleaseTime, stateMachine, taskMessage);
			return getJMSHelperLocal().sendTaskMessage(taskMsg);
		} catch (RecordManagerException rME) {
			rME.setLocale(getLocale());
			log.error("Exception caught: ", rME);
			throw rME;
		}
	}

	public String getTaskResultByID(String taskID) throws RecordManagerException {
		log.info("getTaskResultByID(" + taskID + ")");
		try {
			notifyControllers();
			return getJMSHelperLocal().getResultByTaskId(getUser(), taskID);
		} catch (RecordManagerException rME) {
			rME.setLocale(getLocale());
			log.error("Exception caught: ", rME);
			throw rME;
		}
	}

	/**
	 * The task result of getTaskResultByID with only the items of its list (Data/List/Item) from
	 * offset on, at most length of them.
	 */
	public String getTaskResultsByID(String taskID, int flags, int offset, int length) throws RecordManagerException {
		log.info("getTaskResultsByID(" + taskID + ", " + flags + ", " + offset + ", " + length + ")");
		try {
			notifyControllers();
			String result = getJMSHelperLocal().getResultByTaskId(getUser(), taskID);
			// When there is no stored result, null is returned before any XML is parsed.
			if (result == null)
				return null;
			Document doc = XMLUtil.getDocument(result);
			NodeList items = XMLUtil.getNodeListByXPath(doc, "//Data/List/Item");
			for (int i = 0; i < items.getLength(); i++) {
				// The test keeps only items whose index i satisfies offset <= i < offset + length;
				// for example offset 2 and length 3 keep i = 2, 3 and 4, and every other matched
				// item is removed from its parent.
				if (i < offset || i >= offset + length)
					items.item(i).getParentNode().removeChild(items.item(i));
			}
			// The trimmed document is serialized back into an XML string for the caller.
			return XMLUtil.getXML(doc);
		} catch (RecordManagerException rME) {
			rME.setLocale(getLocale());
			log.error("Exception caught: ", rME);
			throw rME;
		}
	}

	public String getStatusListByTaskId(String taskId) throws RecordManagerException {
		log.info("getStatusListByTaskId(" + taskId + ")");
		try {
			notifyControllers();
			return getJMSHelperLocal().getStatusListByTaskId(getUser(), taskId);
		} catch (RecordManagerException rME) {
			rME.setLocale(getLocale());
			log.error("Exception caught: ", rME);
			throw rME;
		}
	}

	public String getTaskList(final long hostID) throws RecordManagerException {
		log.info("getTaskList(" + hostID + ")");
		try {
			notifyControllers();
			return getJMSHelperLocal().getTaskList(getDBConfig(), getUser(), hostID);
		} catch (RecordManagerException rME) {
			rME.setLocale(getLocale());
			log.error("Exception caught: ", rME);
			throw rME;
		}
	}

	public void deleteFinishedTask(String taskId) throws RecordManagerException {
		log.info("deleteFinishedTask(" + taskId + ")");
		try {
			notifyControllers();
			// Only the task ID goes to the helper here; unlike cancelTask, no user is passed.
			getJMSHelperLocal().deleteFinishedTask(taskId);
		} catch (RecordManagerException rME) {
			rME.setLocale(getLocale());
			log.error("Exception caught: ", rME);
			throw rME;
		}
	}

}
