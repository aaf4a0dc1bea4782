/*
 * Removes one link between a file plan component and a linked component in a given view, using
 * only request parameters. It parses the view ID, the linked component ID, the base component ID
 * and a direction. It then calls the adapter's remove-target method for direction 1 or its
 * remove-from-source method for direction 2.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class FilePlanAdminDeleteLinkAction extends CommonAction{
		
	public FilePlanAdminDeleteLinkAction() {}
	
	public void greExecute(ActionMapping mapping,
	                  ActionForm form,
	                  HttpServletRequest request,
	                  HttpServletResponse response)
	                  throws Exception
	{
	    CallDataBean callDataBean = getCallDataBean(request); 
	    long viewID = 0; 
	    String deleteViewIDString = request.getParameter("deleteview");
	    // None of these parameters has a fallback, so a missing or non-numeric value throws
	    // NumberFormatException before any link is removed.
	    viewID = Long.parseLong(deleteViewIDString);
	    long tscomponentID = 0;
	    String deleteComponentIDString = request.getParameter("deleteid");
	    tscomponentID = Long.parseLong(deleteComponentIDString);
	    long componentID = 0;
	    String componentIDString = request.getParameter("componentID");
	    componentID = Long.parseLong(componentIDString);
	    int direction = 1;
	    String directionString = request.getParameter("deletedirection");
	    direction = Integer.parseInt(directionString);
	    switch(direction){
			case 1:		
						BusinessLayerFactory.getAdapter().filePlanComponentRemoveTarget(callDataBean, componentID, tscomponentID, viewID);
						break;
			case 2:		
						BusinessLayerFactory.getAdapter().filePlanComponentRemoveFromSource(callDataBean, componentID, tscomponentID, viewID);
						break;
			// Directions other than 1 or 2 remove nothing and return normally.
			default:	break;		
		}// end switch
	}
	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 16L;
	}
}
