/*
 * Deletes a single picklist entry whose id comes from the gre_entry_id parameter. The componentID
 * parameter is then passed on, unchanged, as a request attribute.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PicklistDeleteEntryAction extends CommonAction
{
    public void greExecute(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws Exception
    {
        CallDataBean callDataBean = getCallDataBean(request);

        String componentIDString = request.getParameter("componentID");
        String entryIDString = request.getParameter("gre_entry_id");
        // gre_entry_id must parse as a long; otherwise NumberFormatException is thrown and nothing
        // is deleted.
        long entryID = Long.parseLong(entryIDString);

        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        adapter.picklistDeleteEntry(callDataBean, entryID);

        // PicklistViewAction reads the componentID attribute when the parameter is absent, so this
        // attribute can supply the picklist id if that view runs next in the same request.
        request.setAttribute("componentID", componentIDString);
    }

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 256L;
    }
}
