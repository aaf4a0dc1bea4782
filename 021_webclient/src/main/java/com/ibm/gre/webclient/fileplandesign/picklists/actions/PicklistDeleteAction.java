/*
 * Deletes one picklist through the business-layer adapter, using the numeric id in the componentID
 * request parameter. A PresentationException from the adapter is replaced by a new one whose text
 * is a localized message. The original exception is kept as the cause, and its error key is
 * carried over.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class PicklistDeleteAction extends CommonAction

{
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
        String componentID = request.getParameter("componentID");
        // componentID must be a decimal long; a missing or malformed value throws
        // NumberFormatException before any delete call is made.
        long picklistID = Long.parseLong(componentID);
        CallDataBean callDataBean = getCallDataBean(request);		
		try {
			BusinessLayerFactory.getAdapter().picklistDelete(callDataBean, picklistID);	
		} catch (PresentationException pe) {			
			MessageResources res = getResources(request);
			int errorKey = pe.getErrorKey();
			// Key 56 gets a message that embeds the picklist name from the "name" request
			// parameter, while every other key gets the generic "error.default" text.
			if (errorKey == 56) {
				// specific handling for ELEMENT REFERENCED error															
				String pickListName = request.getParameter("name");
				throw new PresentationException(res.getMessage(getLocale(request), "error.pickList.del_referenced", pickListName), pe, pe.getErrorKey());
			} else{
				// default handling of all other errors
				throw new PresentationException(res.getMessage(getLocale(request), "error.default"), pe, pe.getErrorKey());				
			}				
		}           
    }

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 256L;
    }

}
