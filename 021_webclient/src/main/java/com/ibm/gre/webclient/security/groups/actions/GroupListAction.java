/*
 * Lists the groups of one record host, page by page. The host ID comes from the hostID request
 * parameter and defaults to 0. Paging comes from the form's block and the request's page block
 * size, and the adapter's groupList result is returned as XML. Any failure yields an empty List
 * instead of an error. The host list and the chosen host ID are added to the request for the host
 * selector.
 */
package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractListAction;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Performs the retrieval list of groups for the current user from the facade.
 */
public class GroupListAction extends AbstractListAction implements SecurityConstants
{
    protected String getHeader() {
        return "group_list";
    }
	
	/**
	 * @see com.ibm.gre.webclient.common.AbstractListAction#setMenu(HttpServletRequest)
	 */
	 protected void setMenu(HttpServletRequest request) {
		 // Kept in the session rather than the request, so the selected menu entry persists across
		 // later requests.
		 request.getSession().setAttribute("menuSelect", "SEC-GRP");
	 }	
 
	 /**
	  * If doPost fails, generate an empty list.
	  */	 
	protected void doFailurePost(HttpServletRequest request)
	{
	   // Sets the xml request attribute to an empty list and then runs the normal doPost.
	   request.setAttribute("xml", "<List/>");
	
	   doPost(request);
	}

    /**
     * @see com.ibm.gre.webclient.common.AbstractListAction#getListXML(HttpServletRequest, CommonListForm)
     */
    protected String getListXML(HttpServletRequest request, CommonListForm f) throws PresentationException{
		 Logger logger = Logger.getLogger(this.getClass());
                 int blockSize = CommonAction.getPageBlockSize(request);
    	
    	 // The block start from the form and the block size from the request are passed through to
    	 // groupList for paging.
    	 int blockStart = f.getBlock();
    	 
    	 long hostID = getHostID(request);
    	 
    	 CallDataBean callDataBean = CommonAction.getCallDataBean(request);
    	 
    	 //Actually get the list
    	 logger.debug("Getting the list of groups from the facade");
    	   // Starts as an empty list, so an adapter failure is logged and still returns valid,
    	   // empty XML.
    	   String xml = "<List/>";
    	   try
    	   {
    	        xml = BusinessLayerFactory.getAdapter().groupList(callDataBean, hostID,
    	         blockStart, blockSize, 1);
    	   }catch (Exception e){
                   logger.error("Error getting group list", e);
    	   }
        return xml;
        
    }
    
    private long getHostID(HttpServletRequest req)
    {
    	// Example: no hostID parameter gives 0, "5" gives 5, and "abc" fails to parse and also
    	// gives 0.
    	String hostIDParameter = req.getParameter("hostID");
    	
    	//if not set,
    	if(hostIDParameter == null)
    	{
    		//default to host ID 0
                return 0;
    	}
    	
    	try
    	{
            return Long.parseLong(hostIDParameter);
        } catch(NumberFormatException e)
        {
            return 0;
        }
    }

    /**
     * @see com.ibm.gre.webclient.common.AbstractListAction#performOtherActions(HttpServletRequest)
     */
    protected void performOtherActions(HttpServletRequest request) throws PresentationException {

        CallDataBean callDataBean = CommonAction.getCallDataBean(request);

        String hostXML = BusinessLayerFactory.getAdapter().hostList(callDataBean);

        String hostID = request.getParameter("hostID");

        // The attribute is always set, either to the raw parameter text or to "0".
        if (hostID != null) {
            request.setAttribute("hostID", hostID);
        } else {
            request.setAttribute("hostID", "0");
        }
        request.setAttribute("gre_hosts", hostXML);
    }

    /**
     * @see com.ibm.gre.webclient.common.AbstractListAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
 		return 1024L;
    }
}
