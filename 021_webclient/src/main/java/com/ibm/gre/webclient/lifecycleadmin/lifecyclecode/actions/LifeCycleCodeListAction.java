/*
 * Supplies the life cycle code list page through the hooks of AbstractListAction. It records the
 * menu selection in the session, names the page header and fetches one block of list XML from the
 * adapter. The block's start and size are taken from the request, so each call returns one page
 * and not the whole list.
 */
package com.ibm.gre.webclient.lifecycleadmin.lifecyclecode.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleAdminConstants;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

public class LifeCycleCodeListAction
	extends AbstractListAction
	implements LifeCycleAdminConstants {

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.AbstractListAction#setMenu(javax.servlet.http.HttpServletRequest)
	 */
	protected void setMenu(HttpServletRequest request) {
		// The selection is stored in the session, not the request, so it persists on the pages
		// that follow.
		request.getSession().setAttribute("menuSelect", "LCA-LCC");
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.AbstractListAction#getHeader()
	 */
	protected String getHeader() {
		return "lcc_list";
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.AbstractListAction#getListXML(javax.servlet.http.HttpServletRequest, com.ibm.gre.webclient.common.CommonListForm)
	 */
	protected String getListXML(
		HttpServletRequest request,
		CommonListForm commonListForm)
		throws PresentationException {
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);
		// The start comes from this list action and the size from CommonAction, and together they
		// bound the page the adapter returns.
		String xml =
			BusinessLayerFactory.getAdapter().lifeCycleManagementCodeList(
				callDataBean,
				getBlockStart(request),
				CommonAction.getPageBlockSize(request));
		return xml;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 32L;
	}

}
