/*
 * Action for the new-picklist page. greExecute does no work, so the page shows only what
 * CommonAction supplies, under the header key "pick_list_new" and with the same access-rights
 * value as the other picklist actions.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PicklistCreateAction extends CommonAction
{
	protected String getHeader()
	{
		return "pick_list_new";
	}

    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
    }

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 256L;
    }

}
