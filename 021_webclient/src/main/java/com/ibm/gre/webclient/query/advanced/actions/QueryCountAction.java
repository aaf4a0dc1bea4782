/*
 * Builds a count-only result page. The component definition's name goes into the request and the
 * title, and the record count read from the query result fills the querycount message. isCount
 * returns true for this action.
 */
package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.w3c.dom.Node;

public class QueryCountAction extends AbstractExecuteQueryAction {
	protected void processQueryResult(QueryFormInterface qf,
			HttpServletRequest request, String result, Node orderedColumns)
			throws Exception {

		CallDataBean cdb = getCallDataBean(request);
		long cdid = qf.getComponentDefinitionID();
		String name = FilePlanComponentDefinitionUtil.getName(cdb, cdid);

		request.setAttribute("componentDefinitionName", name);

		/*
		 * Create the message.
		 */
		MessageResources resources = getResources(request);
		// Read from the result string; this single value becomes the argument of
		// querycount.field.count.
		long count = getRecordCount(result);
		String message = resources.getMessage(getLocale(request),
				"querycount.field.count", String.valueOf(count));
		request.setAttribute("queryMessage", message);
		String key = resources.getMessage(getLocale(request),
				"query_report_count", name);
		setTitle(request, key);
	}
	
	protected boolean isCount() {
		return true;
	}
}
