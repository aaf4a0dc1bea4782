/*
 * Cancels one background batch task. It reads the taskID request parameter and, when that
 * parameter is present and non-empty, asks the business layer adapter to cancel the task for the
 * current caller; a missing or empty taskID makes the request a no-op without any error.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This class is used to cancel a batch process operation
 * submitted to run in the background
 */
public class BatchProcessCancelAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {
        CallDataBean callDataBean = getCallDataBean(request);
        String taskID = request.getParameter("taskID");
        if (taskID != null && !taskID.equals("")) {
            BusinessLayerFactory.getAdapter().batchCancelTask(callDataBean, taskID);
        }
    }
    
    protected long getFunctionAccessRights() {
        return -1L;
    }


}
