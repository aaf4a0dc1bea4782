package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.query.ExecuteQueryHelper;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.form.ResultListSettings;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class GenerateQueryAction extends AbstractExecuteQueryAction {

	protected void processQueryResult(QueryFormInterface qf,
			HttpServletRequest request, String result, Node orderedColumns)
			throws Exception {
		
		// Paging runs before createTitle, so the next button uses the record count as it was
		// before createTitle can raise it.
		setupPaging(qf,request,result);

		CallDataBean cdb = getCallDataBean(request);
		/*
		 * Check if we're dealing with a lifecycle query. Recover any relevant phases for the query
		 * form so that we can alter the UI appropriately.
		 */
		boolean isLifeCycleQuery = qf.getQueryType() == 2;

		if (isLifeCycleQuery) {
			String phases = null;

			phases = BusinessLayerFactory.getAdapter().lifeCyclePhaseDefinitionList(cdb,0,0);

			Document phaseXML = XMLUtil.getDocument(phases);
			// The phase items are exported as a NodeList, not as an XML string as in
			// CreateAdvancedQueryAction.
			NodeList items = XMLUtil.getNodeListByXPath(phaseXML, "//List/Item");
			request.setAttribute("PhaseList", items);
		}

		String header = ExecuteQueryHelper.createReportHeader(qf, orderedColumns, getResources(request));
		request.setAttribute("header_xml", header);
		String hiddenFields = qf.getHiddenOutputFields();
		request.setAttribute("report_output_fields", hiddenFields);
		long cdid = qf.getComponentDefinitionID();


		// A new settings object is created for each request, holding only the definition ID and
		// query type.
		ResultListSettings settings = new ResultListSettings();
		
		settings.setComponentDefinitionID(cdid);
		settings.setQueryType(qf.getQueryType());
		
		request.setAttribute("resultSettings", settings);
		
		
		String name = FilePlanComponentDefinitionUtil.getName(cdb, cdid);

		request.setAttribute("componentDefinitionName", name);
		String key = null;

		key = createTitle(qf,request,name, result);

		setTitle(request, key);
	}

	/**
	 * Where lookups are concerned the component definition for users and groups always remains the
	 * same.
	 */
	protected String getUserNameOutputField() {
		return "TS_UsrDir.UsrNm";
	}

	protected String getGroupNameOutputField() {
		return "TS_GrpDir.GrpNm";
	}

	
	protected String createTitle(QueryFormInterface qf, HttpServletRequest request,
			String name, String result) throws Exception {
		String key;
		MessageResources resources = getResources(request);
		
		long returnedCount = getRecordCountFromResultList(result);
		
		long startBlock = qf.getBlockStart();
		long firstRecord = startBlock;
		// The first record is shown 1-based only when a count is known. With start 0, none
		// returned and count 0, the title reads 0 to 0 of 0.
		if (qf.getRecordCount() > 0)
			firstRecord = firstRecord + 1;
		/*
		 * This last record value may produce a higher value than found in the database, but cannot
		 * be determined exactly.
		 */


		long lastRecord = startBlock  + returnedCount;

		/*
		 * If not yet set set the total number of records.
		 */
		if ( lastRecord  >  qf.getRecordCount() ) {
			// The total is only ever raised, never lowered, so a block ending past the known count
			// becomes the new total.
			qf.setRecordCount(lastRecord);

		}
		key = resources.getMessage(getLocale(request), "query_report_list", name,
				String.valueOf(firstRecord), String.valueOf(lastRecord), String.valueOf(qf.getRecordCount()));
		return key;
	}
	
	private void setupPaging(QueryFormInterface qf,HttpServletRequest request,String result) throws Exception {
		
		// Do I need a next and previous button
		
		long returnedCount = getRecordCountFromResultList(result);
		
		CommonListForm clf = new CommonListForm();
		// Example: count 200, start 175, 25 returned gives 200 > 200, so there is no next button.
		clf.setNext(qf.getRecordCount() > qf.getBlockStart() + returnedCount);
		clf.setPrevious(qf.getBlockStart() > 0);
		request.setAttribute("commonListForm",clf);
		
		
	}
}
