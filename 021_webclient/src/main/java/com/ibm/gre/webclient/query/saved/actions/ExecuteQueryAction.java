/*
 * Runs a saved query by its ID for the inherited GenerateQueryAction flow. It rebuilds an
 * AdvancedQueryForm from the saved query XML and the report column structure of the component
 * definition. It runs the query for its result list and hands the form and the results back
 * together as ExecuteQueryData. Record counts come from a second run of the same saved query. The
 * definition ID and the query type are read straight from request parameters, not from the form.
 */
package com.ibm.gre.webclient.query.saved.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.ExecuteQueryData;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.QueryFormBuilder;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.w3c.dom.Document;

public class ExecuteQueryAction extends GenerateQueryAction implements QueryConstants {
	protected ExecuteQueryData gatherExecuteQueryData(ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// Get the Call Data Bean
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		
		long queryID = 0;
		try {
			// A missing or non-numeric queryID is printed and leaves 0.
			queryID = Long.parseLong(request.getParameter("queryID"));
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }		
		
		long componentDefinitionID = 0;
		try {
			componentDefinitionID = Long.parseLong(request.getParameter("componentDefinitionID"));
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
		
		int queryType = 0;
		try {
			// A parse failure here is swallowed without printing and leaves 0.
			queryType = Integer.parseInt(request.getParameter("queryType"));
		} catch (NumberFormatException nfe) { }		
		
		String headerXML = BusinessLayerFactory.getAdapter().reportColumns(callDataBean, componentDefinitionID);		
		// The column XML is parsed once, and the same Document is used to build the form and is
		// returned in the data.
		Document doc = XMLUtil.getDocument(headerXML);
		String queryXML = BusinessLayerFactory.getAdapter().queryFetchForID(callDataBean, queryID);
		AdvancedQueryForm queryForm = QueryFormBuilder.createQueryForm(queryXML, doc, CommonAction.getUserDataBean(request));
		
		Logger logger =	Logger.getLogger(this.getClass());		
		logger.debug("Executing Query: " + queryID);
		
		// The run uses only the stored query ID with mode 2, not the rebuilt form, so the results
		// follow the query as saved.
		String resultList = BusinessLayerFactory.getAdapter().queryRunByID(callDataBean, queryID, 2);
		return new ExecuteQueryData(queryForm, doc, queryXML, resultList);		
	}
	
	protected long getRecordCount(CallDataBean callDataBean, QueryFormInterface abstractQueryForm, String xml) throws Exception {
		//Get record count
		String res = BusinessLayerFactory.getAdapter().queryRunByID(callDataBean, abstractQueryForm.getQueryID(), 1);
		return getRecordCount(res);
	}
	
	/**
	 * Get Component definition id from the request parameter.
	 * @param request
	 */
	protected long getComponentDefinitionID(ActionForm af, HttpServletRequest request) {
		long componentDefinitionID = 0;
		try {
			// Uses the same parsing as gatherExecuteQueryData: the form argument is not consulted,
			// and bad input yields 0.
			componentDefinitionID = Long.parseLong(request.getParameter("componentDefinitionID"));
		} catch (NumberFormatException nfe) { nfe.printStackTrace(); }
		return componentDefinitionID;
	}
	
	protected int getQueryType(ActionForm af, HttpServletRequest request) {
		int queryType = 0;
		try {
			// Unlike the ID parses, failures here are not printed; the result stays 0.
			queryType = Integer.parseInt(request.getParameter("queryType"));
		} catch (NumberFormatException nfe) { }
		return queryType;		
	}	
}
