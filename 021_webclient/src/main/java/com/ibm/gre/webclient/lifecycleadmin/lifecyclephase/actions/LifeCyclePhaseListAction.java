/*
 * Supplies the lifecycle-phase list page to AbstractListAction: its menu selection, header key and
 * list XML. The XML comes from the business-layer adapter one page at a time. Each page starts at
 * the request's block start and is sized by the page block size.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclephase.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleAdminConstants;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

/**
 * @see 	AbstractListAction
 */
public class LifeCyclePhaseListAction extends AbstractListAction implements LifeCycleAdminConstants {

	protected void setMenu(HttpServletRequest request) {
		// The selection is stored in the session, so it persists across requests until another
		// list sets it.
		request.getSession().setAttribute( "menuSelect", "LCA-LCP");
	}

	protected String getHeader() {
		return "lcp_list";
	}

	protected String getListXML(HttpServletRequest request, CommonListForm  listForm) throws PresentationException{
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		return BusinessLayerFactory.getAdapter().lifeCyclePhaseDefinitionList(callDataBean, getBlockStart(request), CommonAction.getPageBlockSize(request));
	}
	
		protected long getFunctionAccessRights()
	{
		return 32L;
	}
}
