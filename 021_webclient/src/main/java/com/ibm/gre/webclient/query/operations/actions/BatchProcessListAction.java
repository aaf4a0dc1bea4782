/*
 * Lists the caller's background batch tasks, converts their times for display, and routes to a
 * full-page or popup view. getListXML serializes list calls within one HTTP session using a
 * timestamp token stored in the session. It then fetches the list from the business layer and
 * converts the StartTime and StatusTime columns using the user's settings. The helper-taking
 * greExecute runs the normal flow first and then picks the forward from the popup parameter.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.common.DataTypeMap;
import com.ibm.gre.webclient.common.GenericListConverter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This class is used to list the batch process operations
 * submitted to run in the background
 */
public class BatchProcessListAction extends AbstractListAction implements QueryConstants {

    protected String getListXML(HttpServletRequest request, CommonListForm form) throws PresentationException {
        
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        UserDataBean userDataBean = CommonAction.getUserDataBean(request);
        String listXML = "<List/>";

        // wait for another list call in this session to finish, or drop its token once it is older than a second
        Date launchLock = (Date) request.getSession(true).getAttribute("GRE_BATCH_TOKEN");
        // Polls every 100 ms while a token exists and removes one more than 1000 ms old. For
        // example, with a token stamped at t=0, a check at t=400 sleeps; at t=1100 the difference
        // of 1100 exceeds 1000, so the token is removed and the next read returns null.
        while (launchLock != null) {
            CommonAction.LOGGER.debug(new StringBuffer("Batch EJB busy checking saved time (").append(launchLock.getTime())
                .append(") vs current time (").append(System.currentTimeMillis()).append(")").toString());
            long timeDiff = System.currentTimeMillis() - launchLock.getTime();
            if (timeDiff > 1000) {
                request.getSession(true).removeAttribute("GRE_BATCH_TOKEN");
            }
            else {
            try {
                Thread.sleep(100);
            }
            catch (InterruptedException ignored) {
                // ignore
            }
            }
            launchLock = (Date) request.getSession(true).getAttribute("GRE_BATCH_TOKEN");
        }
        Date launchTime = new Date(System.currentTimeMillis());
        // The new token carries this call's start time, so any other call waiting on it treats it
        // as stale after one second.
        request.getSession(true).setAttribute("GRE_BATCH_TOKEN", launchTime);

        try {
            listXML = BusinessLayerFactory.getAdapter().batchTaskList(callDataBean,0);
        }
        finally {
            // The token is removed whether batchTaskList returns normally or throws.
            request.getSession(true).removeAttribute("GRE_BATCH_TOKEN");
        }
            
        DataTypeMap listDataTypeMap = new DataTypeMap();
        // StartTime and StatusTime are registered with type code 10, so the converter rewrites
        // those columns from engine form to display form for this user.
        listDataTypeMap.addType("StartTime", 10);
        listDataTypeMap.addType("StatusTime", 10);
        
        try {
            listXML = GenericListConverter.getInstance().convertXMLEngineToDisplay(listXML, listDataTypeMap, userDataBean);
        }
        catch (Exception e) {
            // Any conversion failure is replaced by a PresentationException with a general code,
            // so a partially converted list is never returned.
            throw new PresentationException(PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
        }
        return listXML;
    }

    protected void setMenu(HttpServletRequest request) {
        // Records the batch list as the selected menu entry for this session.
        request.getSession().setAttribute("menuSelect", "BCH-LST");
    }
    
    public void greExecute(ActionMapping mapping, ActionForm form,
                HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper) throws Exception {

        // The four-argument greExecute runs first; this overload only chooses the forward
        // afterward.
        greExecute(mapping, form, request, response);
        String popup = request.getParameter("popup");
        // A missing, empty or "0" popup parameter gives the "main" forward and the request
        // attribute "0"; any other value, such as "1" or "yes", gives the "popup" forward and "1".
        if (popup == null || popup.equals("") || popup.equals("0")) {
            caHelper.setSuccessForward("main");
            request.setAttribute("popup", "0");
        }
        else {
            caHelper.setSuccessForward("popup");
            request.setAttribute("popup", "1");
        }
            
    }
    
    protected long getFunctionAccessRights() {
        return -1L;
    }
}
