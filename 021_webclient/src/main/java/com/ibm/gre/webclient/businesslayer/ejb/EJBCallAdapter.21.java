package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.BatchControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * Call adapter that forwards presentation layer calls to the EJB controllers
 * obtained through the CallDataBean.
 */
public class EJBCallAdapter implements CallAdapter {

    //---------------------------------------------------------------
    // Logging
    //---------------------------------------------------------------
    static final Logger logger;
    static final Priority priority;


/** Returns a task list xml String for a given userID.
     @param callData information from presentation layer about the interactive session
     @param userID the id of the user whose tasks are listed */
    public String batchTaskList( CallDataBean callData, long userID ) throws PresentationException {
        // Every method here follows the same pattern: get a controller from callData for this one
        // call, delegate to it, and remove it in finally. The variable starts null so the finally
        // block can tell whether getController returned a controller at all.
        BatchControllerEJB aCEEJB = null;
        String taskList = null;
        try {
            logger.log(priority, new StringBuffer("batchTaskList(").append(userID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            taskList = aCEEJB.getTaskList(userID);
        } catch (Exception excp) {
            // Any failure, including one from logging or getController, reaches the caller only as
            // a PresentationException with code -99997 and the original exception as cause. The
            // code does not show which step failed.
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				// remove() runs after success and failure alike. Its own exceptions are swallowed,
				// so they never replace the PresentationException thrown above and never discard a
				// result already obtained.
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
        // On success this is whatever getTaskList returned, null included; no empty-result
        // handling is done here.
        return taskList;
    }

    /** Returns a task result xml String for a given taskID.
     @param callData information from presentation layer about the interactive session
     @param taskID the id of the task */
    public String batchTaskResultById( CallDataBean callData, String taskID ) throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        String statusList = null;
        try {
            logger.log(priority, new StringBuffer("batchTaskResultById(").append(taskID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            statusList = aCEEJB.getTaskResultByID(taskID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
        return statusList;
    }

    /** Deletes finished task list items
     @param callData information from presentation layer about the interactive session
     @param taskID the id of the task */
    public void batchDeleteFinishedTaskListItems (CallDataBean callData, String taskID) throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        try {
            logger.log(priority, new StringBuffer("batchDeleteFinishedTaskListItems(").append(taskID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            aCEEJB.deleteFinishedTask(taskID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
    }

    /** Returns the status list as a XML String for a given taskID.
     @param callData information from presentation layer about the interactive session
     @param taskID the id of the task */
    public String batchStatusListByTaskId( CallDataBean callData, String taskID ) throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        String statusList = null;
        try {
            logger.log(priority, new StringBuffer("batchStatusListByTaskId(").append(taskID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            statusList = aCEEJB.getStatusListByTaskId(taskID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
            /* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
        return statusList;
    }

    /** Cancels a task
     @param callData information from presentation layer about the interactive session
     @param taskID the id of the task to be cancelled */
    public void batchCancelTask(CallDataBean callData, String taskID ) throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        try {
            logger.log(priority, new StringBuffer("batchCancelTask(").append(taskID).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            aCEEJB.cancelTask(taskID);
            // The finally block still runs on this return, so the controller is removed after
            // cancelTask completes.
            return;
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
          /* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
    }

    /**
     * Begins a batch task
     * @param callData information from presentation layer about the interactive session
     * @param format the task type
     * @param xmlString the task's XML string
     * @param taskName the name of this task
     * @param startDate the start time of this task
     * @return the result returned by the batch controller
     */

    public String batchBeginTask( CallDataBean callData, int format, String xmlString, String taskName, String startDate )throws PresentationException {
        BatchControllerEJB aCEEJB = null;
        String taskID = null;
        try {
            // The whole xmlString is logged whatever its length, unlike the 10000-character cutoff
            // in hostWriteContentStream.
            logger.log(priority, new StringBuffer("batchBeginTask(").append(format).append(",").append(xmlString).append(",").append(taskName).append(",").append(startDate).append(")").toString());

            aCEEJB = (BatchControllerEJB)callData.getController(BatchControllerEJB.class);
            taskID = aCEEJB.beginTask(format,xmlString,taskName,startDate);
            // taskID is fixed before finally runs; the removal below cannot change or suppress the
            // returned value.
            return taskID;
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
    }

    /**************************************************************
     *				Host content stream operations		          *
     **************************************************************/
    /** Get the contents list of the specified component
     @param callData information from presentation layer about the interactive session
     @param componentID the id of the persistent component
     @return String the content list */

    public String hostContentList( CallDataBean callData, long componentID) throws PresentationException {
        FilePlanComponentControllerEJB aCEEJB = null;
        String contentlist = null;
        try {
            logger.log(priority, new StringBuffer("hostContentList(").append(componentID).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            contentlist = aCEEJB.getContentList(componentID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp) {}
        }
        return contentlist;
    }

    /**
     @param callData information from presentation layer about the interactive session
     */
    public long hostOpenContentStreamForRead (CallDataBean callData,
            long componentID, String contentID) throws PresentationException {

        FilePlanComponentControllerEJB aCEEJB = null;
        // A failed open throws instead of returning, so 0 is never a failure marker here; a
        // returned 0 came from the controller itself.
        long handleID = 0;
        try {
            logger.log(priority, new StringBuffer("hostOpenContentStreamForRead(").append(componentID).append(", ").append(contentID).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            // The handle is the only link between this call and later read, write and close calls.
            // Each of those gets its own controller, and this one is removed before returning, so
            // callers must pass the handle back.
            handleID = aCEEJB.openContentStreamForRead(componentID,contentID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        return handleID;
    }


    /**
     @param callData information from presentation layer about the interactive session
     */
    public long hostOpenContentStreamForWrite (CallDataBean callData,
    										    		long componentID, long hostID, String name) throws PresentationException {

        FilePlanComponentControllerEJB aCEEJB = null;
        long handleID = 0;
        try {
            // Only componentID and name are logged; hostID is passed on but not logged.
            logger.log(priority, new StringBuffer("hostOpenContentStreamForWrite(").append(componentID).append(", ").append(name).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            handleID = aCEEJB.openContentStreamForWrite(componentID,hostID, name);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        return handleID;
    }

    /**
    @param callData information from presentation layer about the interactive session
    */
    public void hostCloseContentStream (CallDataBean callData, long handleID) throws PresentationException {
        FilePlanComponentControllerEJB aCEEJB = null;
        try {
            logger.log(priority, new StringBuffer("hostCloseContentStream(").append(handleID).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            aCEEJB.closeContentStream(handleID);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        // The finally block runs before this return, so the controller is removed even though the
        // method returns normally.
        return;
    }

    /**
    @param callData information from presentation layer about the interactive session
    @param handleID the id of the stream to be read
    @return data the data read
    */
    public String hostReadContentStream (CallDataBean callData, long handleID, int size) throws PresentationException {
        FilePlanComponentControllerEJB aCEEJB = null;
        String data = null;
        try {
            logger.log(priority, new StringBuffer("hostReadContentStream(").append(handleID).append(", ").append(size).append(")").toString());

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            // size is forwarded unchanged, with no range check, so zero or negative values reach
            // the controller as given.
            data = aCEEJB.readContentStream(handleID, size);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        return data;
    }

    /**
     @param callData information from presentation layer about the interactive session
     @param handleID the id of the stream to be written
     @param data the data to be written
     */
    public void hostWriteContentStream (CallDataBean callData, long handleID, String data) throws PresentationException {

        /* log the data only when it is short */
        FilePlanComponentControllerEJB aCEEJB = null;
        try {
			// A null data throws NullPointerException here, inside the try, so it becomes a
			// PresentationException before any controller is fetched, and finally skips remove().
			// Data of exactly 10000 characters is still logged in full; at 10001 only the handle
			// is logged.
			if( data.length() > 10000 ) {
				logger.log(priority, new StringBuffer("hostWriteContentStream(").append(handleID).append(")").toString());
			} else {
				logger.log(priority, new StringBuffer("hostWriteContentStream(").append(handleID).append(", ").append(data).append(")").toString());
			}

            aCEEJB = (FilePlanComponentControllerEJB)callData.getController(FilePlanComponentControllerEJB.class);
            // data is passed whole in one call, whatever its length; any splitting into chunks is
            // left to the caller.
            aCEEJB.writeContentStream(handleID, data);
        } catch (Exception excp) {
            throw new PresentationException("Exception in EJBCallAdapter", excp, -99997);
        } finally {
			/* Return the bean instance */
			try {
				if (aCEEJB != null) ((EJBObject) aCEEJB).remove();
			} catch (Exception excp){}
        }
        return;
    }
}
