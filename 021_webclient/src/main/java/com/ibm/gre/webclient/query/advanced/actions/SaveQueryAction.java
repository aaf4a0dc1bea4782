/*
 * Saves an advanced query by first fetching the report columns for the form's component definition
 * from the business layer and parsing them into a DOM document. It then builds query XML from that
 * document, the form and the user data, and sends it as an update of the form's query ID. A
 * PresentationException from the update is logged and rethrown with a locale-specific message
 * looked up from a query error key. Access rights come from the form's query type and component
 * definition, while the no-argument variant always throws.
 */
package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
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

/**
 * Builds the query XML from the form attributes and submits the document to
 * the query update request in the Business Layer.
 */

public class SaveQueryAction extends AbstractSubmitQueryAction {

    @Override
    public void greExecute(ActionMapping mapping, ActionForm form,
	    HttpServletRequest request, HttpServletResponse response)
	    throws Exception {
	
	AdvancedQueryForm fFormBean = (AdvancedQueryForm) form;
	CallDataBean   callDataBean = getCallDataBean(request);
	
	// Create the XML for the newly built query

	long  lCompDefID     = fFormBean.getComponentDefinitionID();

	// The column list is keyed by the component definition ID, so the form must already carry that
	// ID; the parsed document is what createQueryXML receives below.
	String sReportXML = BusinessLayerFactory.getAdapter().reportColumns( callDataBean , lCompDefID);
	Document lDoc = XMLUtil.getDocument(sReportXML);

	String sXMLDocument = createQueryXML(fFormBean,lDoc, getUserDataBean(request));

	try {
	    BusinessLayerFactory.getAdapter().queryUpdate(callDataBean,fFormBean.getQueryID(), sXMLDocument);
	} catch (PresentationException pe) {
	    LOGGER.error(pe);
	    final String fErrorCodeKey = ErrorCodeKeyUtil.getQueryErrorCodeKey(pe);
	    String msg = getResources(request).getMessage(getLocale(request), fErrorCodeKey);
	    // The original exception stays attached as the cause, so its stack trace is kept; only the
	    // message changes to the localized text for the error key.
	    throw new PresentationException(msg,pe,PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
	}
	
	return;

    }
    /*
     * Obtain the bit mask definitions for function access rights (non-Javadoc)
     * 
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() throws IllegalAccessException {
		throw new java.lang.IllegalAccessException();
    }

    /*
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights(org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest)
     */
    protected long getFunctionAccessRights(   final ActionForm pForm
	                                              ,final HttpServletRequest pRequest  ) throws IllegalAccessException {
    	
	AdvancedQueryForm fFormBean = (AdvancedQueryForm) pForm;

	long lCompDefId = fFormBean.getComponentDefinitionID();
	int lQueryType = fFormBean.getQueryType();
	// The mask depends on both values read from the submitted form, so the same action can need
	// different rights for different query types.
	return QueryUtilities.getFunctionAccessRights(lQueryType, lCompDefId);
    }

}
