/*
 * Runs a saved query for the component definition on the form and routes its result list to one of
 * four outputs. The five-argument greExecute calls executeQuery, which first calls
 * gatherExecuteQueryData to fetch the query template with reportColumns, build the query XML, run
 * it and attach a record count. The form's output type then decides the path: XML and DTD are
 * written straight to the response as a file download, Print localizes the list and forwards to
 * the PDF view, and anything else goes to the subclass's processQueryResult. isCount controls the
 * run option, whether a separate count is fetched and whether localized XML is stored.
 */
package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.query.ExecuteQueryData;
import com.ibm.gre.webclient.query.ExecuteQueryHelper;
import com.ibm.gre.webclient.query.QueryFormBuilder;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.ResultListDTDGenerator;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Base class for actions that run a query and output its result list.
 *  
 */
public abstract class AbstractExecuteQueryAction extends
    AbstractSubmitQueryAction
{
    public void greExecute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        // intentionally empty
    }

    public void executeQuery(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response,
        CommonActionHelper forwards) throws Exception
    {
        // The query runs here, before the output type is looked at, so every output path works on
        // the same ExecuteQueryData.
        ExecuteQueryData executeQueryData = gatherExecuteQueryData(form,
            request, response);

        // add the queryForm to the request
        request.setAttribute("advancedQueryForm", executeQueryData
            .getQueryForm());

        String outputType = executeQueryData.getQueryForm().getOutputType();

        // The XML and DTD paths write and close the response body themselves, so the success
        // forward is set to null instead of naming a view.
        if (outputType.equals("XML"))
        {
            generateXML(executeQueryData, request, response);
            forwards.setSuccessForward(null);
        }
        else if (outputType.equals("DTD"))
        {
            generateDTD(executeQueryData, request, response);
            forwards.setSuccessForward(null);
        }
        else
        {
            // Get the ResultLst from the Query run
            String resultListXML = executeQueryData.getResultListXML();

            // listNode and listMetaDataNode both come from this one Document, so the Print branch
            // can serialize doc again after localizing them.
            Document doc = XMLUtil.getDocument(resultListXML);

            Node listNode = XMLUtil.getNodeByXPath(doc, "/ResultList/Data/List");

            Node listMetaDataNode = XMLUtil.getNodeByXPath(doc,
                "/ResultList/MetaData/List");

            // handle the result of the query
            if (executeQueryData.getQueryForm().getOutputType().equals("Print"))
            {
                // The localized string returned here is not used; the request attribute "xml" is
                // instead built by serializing doc on the next lines.
                ExecuteQueryHelper.localizeResultList(getUserDataBean(request),
                    listMetaDataNode, listNode);
                resultListXML = XMLUtil.getXML(doc);
                request.setAttribute("xml", resultListXML);

                String reportLayoutID = executeQueryData.getQueryForm().getReportLayout();

                // Stays 0 when no layout is given or the text is not a number, for example "abc"
                // gives 0, and that value still goes to the business layer.
                long reportLayoutIDValue = 0;
                try
                {
                    if (reportLayoutID != null)
                    {
                        reportLayoutIDValue = Long.parseLong(reportLayoutID);
                    }
                }
                catch (NumberFormatException ignore)
                { /*
                     * layout is 0 if the string to value conversion is
                     * invalid. It is still passed on to the BL
                     */
                }

                BusinessLayerFactory.getAdapter().reportLayoutFetchForID(
                	getCallDataBean(request), reportLayoutIDValue);

                // The raw string is stored, not the parsed number, so the PDF view gets the text
                // as submitted even when parsing fell back to 0.
                request.setAttribute("ReportLayoutID", reportLayoutID);
                forwards.setSuccessForward("PDF");
            }
            else
            {
				// Count-only runs skip localization and never set "xml", but processQueryResult
				// still gets the unlocalized resultListXML.
				if (!isCount())
				{
				    String localizedXML = ExecuteQueryHelper
				        .localizeResultList(getUserDataBean(request),
				            listMetaDataNode, listNode);
				    request.setAttribute("xml", localizedXML);
				}

	            processQueryResult(executeQueryData.getQueryForm(), request,
	                resultListXML, listMetaDataNode);
			}
        }
    }

    public void greExecute(ActionMapping mapping, ActionForm form,
        HttpServletRequest request, HttpServletResponse response,
        CommonActionHelper commonActionHelper) throws Exception
    {
        try
        {
            executeQuery(mapping, form, request, response, commonActionHelper);
        }
        catch (PresentationException e)
        {
            try
            {

                // Menu actions get a different failure forward. Any exception from this check is
                // swallowed so that the original error is still translated below.
                if (isMenuAction(request))
                {
                    commonActionHelper
                        .setFailureForward("unhandledErrorMenu");
                }
            }
            catch (Exception ie)
            {
                // ignore
            }

            // The exception is mapped to a message key, and the message is looked up for the
            // user's locale. It is rethrown with the original exception as its cause.
            String key = ErrorCodeKeyUtil.getQueryErrorCodeKey(e);
            String msg = getResources(request).getMessage(
                this.getLocale(request), key);

            throw new PresentationException(msg, e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
        }
    }

    // ////////////////////////////
    // Methods to be implemented
    // ////////////////////////////

    /**
     * Processes the result list of the query.
     * 
     * @param form
     * @param request
     * @param resultListXML
     * @param listMetaDataNode
     */
    protected abstract void processQueryResult(QueryFormInterface form,
        HttpServletRequest request, String resultListXML, Node listMetaDataNode)
        throws Exception;

    // ////////////////////////////
    // Helper Methods
    // ////////////////////////////

    protected boolean isCount()
    {
        return false;
    }

    /**
     * This value is passed to queryRun, so a subclass that overrides isCount changes what the
     * business layer returns.
     */
    protected int getOption()
    {
        // 1 = count only, 2 = result list
        if (isCount())
            return 1;
        else
            return 2;
    }

    private boolean isQueryDone(String xml)
    {
        try
        {
            Document doc = XMLUtil.getDocument(xml);
            Node n = XMLUtil.getNodeByXPath(doc, "//List");
            if (n != null)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (Exception e)
        {
            return false;
        }
    }

    protected ExecuteQueryData gatherExecuteQueryData(ActionForm form,
        HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        // Get the query form
        QueryFormInterface queryForm = getQueryForm(form, request);

        // Run the query
        long qrytemplateid = queryForm.getComponentDefinitionID();
        // The same call data is used for the template fetch, the query run and the record count.
        CallDataBean cdb = getCallDataBean(request);

        // First, get the template
        String queryTemplateXML = BusinessLayerFactory.getAdapter().reportColumns(cdb,
            qrytemplateid);
        Document queryTemplate = XMLUtil.getDocument(queryTemplateXML);

        // Create a new QueryObject and fill it
        String template = createQueryXML(queryForm, queryTemplate,
            getUserDataBean(request));
        // template is the query XML built from the form, and it is kept so the form can be rebuilt
        // and the count computed from it.
        String resultListXML = BusinessLayerFactory.getAdapter().queryRun(cdb, template,
            this.getOption());

        // Build a query form from the query XML if the form is not an
        // advanced query form
        if (!(queryForm instanceof AdvancedQueryForm))
        {
            // A form that is not an AdvancedQueryForm is replaced by one built from the generated
            // query XML and the template. The returned data then carries that new form, not the
            // one from the request.
            queryForm = QueryFormBuilder.createQueryForm(template,
                queryTemplate, getUserDataBean(request));
        }
        // Only get the recordcount if isCount is not set. Otherwise the count
        // would be executed twice.
        if (!this.isCount())
        {
            // A count-only run already returns the count through option 1, so asking again would
            // run the count twice.
            queryForm.setRecordCount(this.getRecordCount(cdb, queryForm,
                template));
        }

        return new ExecuteQueryData(queryForm, template, resultListXML);
    }

    protected void generateXML(ExecuteQueryData data,
        HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        // The file name is the localized prefix plus the current time in milliseconds. For
        // example, prefix "result" at 12345 ms gives "result12345.xml".
        response.setContentType("application/x-unknown;charset=UTF-8");
        StringBuffer filename = new StringBuffer(String.valueOf(getResources(request)
            .getMessage(getLocale(request), "resultlist.xml.filenameprefix")))
            .append(System.currentTimeMillis()).append(".xml");
        response.setHeader("Content-Disposition", new StringBuffer(
            "attachment;filename=").append(filename).toString());
        response.getWriter().write(data.getResultListXML());
        response.getWriter().close();
    }

    protected void generateDTD(ExecuteQueryData data,
        HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        // Unlike generateXML, no charset is given, and the body is a DTD made from the result list
        // XML rather than the XML itself.
        response.setContentType("application/x-unknown");
        StringBuffer filename = new StringBuffer(String.valueOf(getResources(request)
            .getMessage(getLocale(request), "resultlist.xml.filenameprefix")))
            .append(System.currentTimeMillis()).append(".dtd");
        response.setHeader("Content-Disposition", new StringBuffer(
            "attachment;filename=").append(filename).toString());
        String result = ResultListDTDGenerator.getDTD(data.getResultListXML());
        response.getWriter().write(result);
        response.getWriter().close();
    }

    protected boolean isExecute()
    {
        return true;
    }

    protected boolean isMenuAction(HttpServletRequest request)
    {
        String outputType = request.getParameter("outputType");
        // An outputType request parameter of "XML" always counts as a menu action. Other values,
        // or a missing parameter, fall back to the no-argument isMenuAction.
        if (outputType != null && outputType.equals("XML"))
        {
            return true;
        }
        else
        {
            return isMenuAction();
        }
    }

    protected long getFunctionAccessRights() throws IllegalAccessException
    {
        // The no-argument version always throws. Rights for this action come from the overload
        // that reads the query type and definition ID from the form.
        throw new IllegalAccessException();
    }

    protected long getFunctionAccessRights(ActionForm form,
        HttpServletRequest request) throws IllegalAccessException
    {
        long templateID = getComponentDefinitionID(form, request);
        int queryType = getQueryType(form, request);

        // Both the query type and the component definition ID come from the form, so the same
        // action can need different rights for different templates.
        return QueryUtilities.getFunctionAccessRights(queryType, templateID);
    }

    protected long getComponentDefinitionID(ActionForm form,
        HttpServletRequest request)
    {
        // Assumes the Struts form implements QueryFormInterface; any other form type causes a
        // ClassCastException here.
        QueryFormInterface queryForm = (QueryFormInterface)form;
        return queryForm.getComponentDefinitionID();
    }

    protected int getQueryType(ActionForm form, HttpServletRequest request)
    {
        QueryFormInterface queryForm = (QueryFormInterface)form;
        return queryForm.getQueryType();
    }

}
