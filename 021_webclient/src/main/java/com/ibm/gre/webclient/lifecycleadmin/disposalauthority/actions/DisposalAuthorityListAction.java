/*
 * Supplies the disposal authority list page to AbstractListAction: the menu selection, the header
 * key, the access right value and the list XML. getListXML returns the business layer's disposal
 * authority list for the caller's CallDataBean and does not use its CommonListForm argument.
 */
package com.ibm.gre.webclient.lifecycleadmin.disposalauthority.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleAdminConstants;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

public class DisposalAuthorityListAction extends AbstractListAction implements LifeCycleAdminConstants
{
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.AbstractListAction#setMenu(
     *      javax.servlet.http.HttpServletRequest)
     */
    protected void setMenu(HttpServletRequest request)
    {
        // The value is stored in the session rather than the request, so the LCA-DSP menu
        // selection persists across later requests until something overwrites it.
        request.getSession().setAttribute("menuSelect", "LCA-DSP");
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.AbstractListAction#getHeader()
     */
    protected String getHeader()
    {
        return "disp_list";
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.AbstractListAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 4L;
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.AbstractListAction#getListXML(
     *      javax.servlet.http.HttpServletRequest, com.ibm.gre.webclient.common.CommonListForm)
     */
    protected String getListXML(HttpServletRequest request, CommonListForm form)
            throws PresentationException
    {
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        return BusinessLayerFactory.getAdapter().disposalAuthorityList(callDataBean);
    }
}
