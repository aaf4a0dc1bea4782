/*
 * Saves a new advanced query: it loads the report columns for the form's component definition,
 * builds the query XML with the inherited createQueryXML, adds the query through the business
 * layer and stores the returned ID on the form. Access rights depend on the form's query type and
 * component definition.
 */
package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;

public class SaveNewQueryAction extends AbstractSubmitQueryAction {

	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		
				   
		AdvancedQueryForm queryForm = (AdvancedQueryForm) form;
		CallDataBean callDataBean = getCallDataBean(request);
		long componentDefinitionID = queryForm.getComponentDefinitionID();
		// The column document is fetched before the try, so failures here and in createQueryXML
		// propagate unwrapped.
		String reportcolumns = BusinessLayerFactory.getAdapter().reportColumns(callDataBean,componentDefinitionID);
		Document columnDocument = XMLUtil.getDocument(reportcolumns);
		String queryXML = createQueryXML(queryForm,columnDocument,CommonAction.getUserDataBean(request));
		
		try {
				
				long queryID = BusinessLayerFactory.getAdapter().queryAdd(callDataBean, queryXML);
				// The form keeps the new ID after this action returns.
				queryForm.setQueryID(queryID);
			
		} catch (PresentationException e) {
			// Only a PresentationException from queryAdd is rewrapped: it is logged, mapped to a
			// query error key, and rethrown with the message for the request locale, keeping the
			// original as cause.
			LOGGER.error(e);
			String codeKey = ErrorCodeKeyUtil.getQueryErrorCodeKey(e);
			String displayMsg = getResources(request).getMessage(getLocale(request), codeKey);
			throw new PresentationException(displayMsg,e,PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
		
		}

	}
	/**
	 * Throws on every call; the overload below computes rights from the form's query type and
	 * component definition ID instead.
	 */
	protected long getFunctionAccessRights() throws IllegalAccessException {
		throw new IllegalAccessException();
	}
	protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException {
		AdvancedQueryForm queryForm = (AdvancedQueryForm)form;
		long componentDefinitionID = queryForm.getComponentDefinitionID();
		int queryType = queryForm.getQueryType();
		return QueryUtilities.getFunctionAccessRights(queryType,componentDefinitionID);
	}
}
