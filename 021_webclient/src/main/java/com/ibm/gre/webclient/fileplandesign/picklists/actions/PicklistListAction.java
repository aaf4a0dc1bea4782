/*
 * Supplies the picklist overview page to AbstractListAction. It fetches one page of picklists as
 * XML, records the menu selection, and substitutes an empty list when loading fails.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;

import javax.servlet.http.HttpServletRequest;

public class PicklistListAction extends AbstractListAction
{
	protected String getHeader()
	{
		return "pick_list_list";
	}

	/**
	 * @see com.ibm.gre.webclient.common.AbstractListAction#setMenu(javax.servlet.http.HttpServletRequest)
	 */
	protected void setMenu(HttpServletRequest request)
	{
		// getSession(true) creates a session when none exists, so the menu key "FPD-PKL" is stored
		// on every call.
		request.getSession(true).setAttribute("menuSelect", "FPD-PKL");
	}

	protected void doFailurePost(HttpServletRequest request)
	{
		// An empty <List/> document lets the page still render, with no rows, after a failure,
		// before the normal post step runs.
		request.setAttribute("xml", "<List/>");
		doPost(request);
	}

	/**
	 * @see com.ibm.gre.webclient.common.AbstractListAction#getListXML(javax.servlet.http.HttpServletRequest, com.ibm.gre.webclient.common.CommonListForm)
	 */
	protected String getListXML(
		HttpServletRequest request,
		CommonListForm form)
		throws PresentationException
	{
		// Always get the current chunk of data to display
		int start = getBlockStart(request);
		// The start offset and the block size both come from the request, so only that window of
		// rows is requested from the adapter.
		int blockSize = getPageBlockSize(request);		
		return BusinessLayerFactory.getAdapter().picklistList(CommonAction.getCallDataBean(request), start, blockSize);

	}

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 256L;
    }
}
