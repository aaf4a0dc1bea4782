/*
 * Removes finished batch tasks from the task list, making one business-layer call per taskID
 * request parameter, all under the caller's CallDataBean.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This class is used to clear finished batch process operations
 * from the task list
 */
public class BatchProcessClearAction extends CommonAction {

    public void greExecute(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        CallDataBean callDataBean = getCallDataBean(request);

        // getParameterValues returns null when no taskID was sent, which ends the action without
        // touching the adapter; duplicate IDs are each passed on separately.
        String taskIDs[] = request.getParameterValues("taskID");
        if (taskIDs == null) {
            return;
        }
        
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        
        // The calls are not grouped, so if one throws, the tasks before it have already been
        // cleared and the rest are not attempted.
        for (int i = 0; i < taskIDs.length; i++) {
            String taskID = taskIDs[i];
            callAdapter.batchDeleteFinishedTaskListItems(callDataBean, taskID);
        }
            
    }

    protected long getFunctionAccessRights() {
        return -1L;
    }
}
