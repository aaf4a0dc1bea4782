/*
 * Supplies the personal picklist page to the AbstractListAction framework. The header key names
 * the page, and getListXML returns one block of the user's picklists as XML from the business
 * layer.
 */
package com.ibm.gre.webclient.tools.personalconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

/**
  * Displays picklist management page.
  */
public class PicklistMgtAction extends AbstractListAction
{
    
    protected String getHeader()
    {
        return "personal_config_personal_picklist";
    }    

    protected String getListXML(HttpServletRequest request, CommonListForm form)
        throws PresentationException
    {
        int nStart = getBlockStart(request);
        int blockSize = CommonAction.getPageBlockSize(request);
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
		// The block's start comes from the request and its size from the user's paging block size,
		// so each page of the list asks only for that many entries.
		return callAdapter.picklistList(callDataBean, nStart, blockSize);
		
    }
    
    protected long getFunctionAccessRights() {
        return -1L;
    }
}
