/*
 * Shows the stored results of a finished background task through the inherited query-execution
 * flow, without running a query. gatherExecuteQueryData fetches the task's result XML by taskID
 * and reads query settings from the ContextField entries under ResultList/Context into a new
 * AdvancedQueryForm. It then strips the Context element and passes the remaining result list on as
 * the query result. Paging is switched off, and the query type and definition ID overrides return
 * fixed values.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.query.ExecuteQueryData;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class is used to view accumulated results from a batch process operation
 * submitted to run in the background
 */
public class BatchProcessViewResultsAction extends GenerateQueryAction {

    protected ExecuteQueryData gatherExecuteQueryData(ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        String taskID = request.getParameter("taskID");

        ExecuteQueryData executeQueryData = new ExecuteQueryData();
        
        String taskResultXML = BusinessLayerFactory.getAdapter().batchTaskResultById(callDataBean, taskID);
        CommonAction.LOGGER.debug(taskResultXML);
        
        Document task = XMLUtil.getDocument(taskResultXML);

        Node context = XMLUtil.selectSingleNode(task, "//ResultList/Context");

        AdvancedQueryForm queryForm = new AdvancedQueryForm();
        executeQueryData.setQueryForm(queryForm);
        queryForm.setQueryType(2);
        // The record count is taken from the raw task XML, before the Context element is removed
        // below.
        queryForm.setRecordCount(getRecordCountFromResultList(taskResultXML));
        // OutputType and FlPlnCmpntDefID are parsed without a guard, so a value that is not a
        // number throws and fails the request.
        QueryUtilities.setOutputType(queryForm, getContextAttributeAsInt(context, "OutputType"));
        queryForm.setComponentDefinitionID(getContextAttributeAsLong(context, "FlPlnCmpntDefID"));
        // ReportLayout is optional: any exception while reading it leaves the form's report layout
        // unchanged.
        try {
            queryForm.setReportLayout(getContextAttribute(context, "ReportLayout"));
        }
        catch (Exception e) {
            // report Layout may not exist - don't worry
        }
        
        // The Context element must be read before this removal, since the form settings above come
        // from it; the serialized XML then holds the result list without Context.
        Node resultList = XMLUtil.selectSingleNode(task, "//ResultList");
        resultList.removeChild(context);
        String resultListXML = XMLUtil.getXMLForEngine(task.getDocumentElement());
        
        
        executeQueryData.setResultListXML(resultListXML);
            
        return executeQueryData;
        
    }
    
    protected void setupPaging(QueryFormInterface queryForm, HttpServletRequest request) {
        long blocksize = 40;
        try {
            blocksize = Long.parseLong(queryForm.getBlockSize());
        }
        catch (NumberFormatException nfe) {
            // assume line size of 40
        }
        // A fresh list form with both next and previous switched off is placed in the request, so
        // no next or previous page is offered for the stored results.
        CommonListForm listForm = new CommonListForm();
        listForm.setNext(false);
        listForm.setPrevious(false);
        request.setAttribute("commonListForm", listForm);
    }
    
    private long getContextAttributeAsLong(Node context, String fieldName) throws Exception {
        return Long.parseLong(getContextAttribute(context, fieldName));
    }
    
    private int getContextAttributeAsInt(Node context, String fieldName) throws Exception {
        return Integer.parseInt(getContextAttribute(context, fieldName));
    }
    
    /**
     * Finds the ContextField named by its FlPlnCmpntAttrDefColNm and returns that field's value
     * through XMLUtil.getValue.
     */
    private String getContextAttribute(Node context, String fieldName) throws Exception {
        return XMLUtil.getValue(getContextAttributeAsNode(context, fieldName));
    }
    
    private Node getContextAttributeAsNode(Node context, String fieldName) throws Exception {
        // For fieldName "OutputType", the XPath is ContextField[@FlPlnCmpntAttrDefColNm =
        // 'OutputType'], evaluated relative to the Context node.
        String xpath = new StringBuffer("ContextField[@FlPlnCmpntAttrDefColNm = '").append(fieldName).append("']").toString();
        Node node = XMLUtil.getNodeByXPath(context, xpath);
        // Returns null when no ContextField matches.
        if (node != null) {
            return node;
        }
        return null;
    }

    /**
     * Fixed values that ignore the form; the definition ID placed on the query form comes from the
     * task's Context instead.
     */
    protected long getComponentDefinitionID(ActionForm form, HttpServletRequest request) {
        return 0;
    }

    protected int getQueryType(ActionForm form, HttpServletRequest request) {
        return 2;
    }

}
