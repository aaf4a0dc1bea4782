/*
 * Supplies the suspension list page to AbstractListAction: the menu selection stored in the
 * session, the header key, and the list XML from the business-layer adapter. Unlike the
 * lifecycle-phase list, the adapter call takes only the call data. It passes no block start or
 * page size, and the list form is not used.
 */
package com.ibm.gre.webclient.lifecycleadmin.suspension.actions;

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
public class SuspensionListAction extends AbstractListAction implements LifeCycleAdminConstants {

	protected void setMenu(HttpServletRequest request) {
		request.getSession().setAttribute( "menuSelect", "LCA-SPN");
	}

	protected String getHeader() {
		return "susp_list";
	}

	protected String getListXML(HttpServletRequest request, CommonListForm  listForm) throws PresentationException{
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		return BusinessLayerFactory.getAdapter().lifeCycleSuspensionList(callDataBean);
	}

		protected long getFunctionAccessRights()
	{
		// Returns 32, the same rights value that every action in this package returns.
		return 32L;
	}
	
}
