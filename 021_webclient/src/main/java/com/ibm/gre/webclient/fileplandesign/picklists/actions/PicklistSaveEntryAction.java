/*
 * Stores one picklist entry value from the posted form. When PckLstEntId is empty or missing, a
 * new entry is added to the picklist named by PckLstID; otherwise the entry with that id is
 * updated. For data type 3, the value is first converted from display format to engine format
 * using the user's data bean.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PicklistSaveEntryAction extends CommonAction
{
    public void greExecute(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws Exception
    {
        FormBase genericForm = (FormBase) form;
        CallDataBean callDataBean = getCallDataBean(request);

        String picklistID = (String) genericForm.getValue("PckLstID");
        String picklistType = (String) genericForm.getValue("PckLstDatTyp");
        String picklistEntryValue = (String) genericForm.getValue("PckLstEntVal");

        LOGGER.debug("ID="+picklistID);
        LOGGER.debug("Type="+picklistType);
        LOGGER.debug("value="+picklistEntryValue);
        String picklistEntryID = (String) genericForm.getValue("PckLstEntId");

        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        // If the type is Date, the form delivers a value in display format
        // we have now to transform it to the engine format
        if(Integer.parseInt(picklistType) == 3)
        {
            picklistEntryValue = GenericConverter.convertDateDisplayToEngine(picklistEntryValue, getUserDataBean(request));
        }
        // Only the id each call needs is parsed: an add parses PckLstID as a long, an update
        // parses PckLstEntId as a long, so the unused id may be absent.
        if(picklistEntryID == null || picklistEntryID.equals(""))
            adapter.picklistAddEntry(callDataBean, Long.parseLong(picklistID), picklistEntryValue);
        else
            adapter.picklistUpdateEntry(callDataBean, Long.parseLong(picklistEntryID), picklistEntryValue);
    }

	/**
	 * Overrides the inherited failure hook with no action.
	 */
	protected void doFailurePost(HttpServletRequest request)
	{
	}

	protected String getHeader()
	{
		return "pick_list_value_new";
	}

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 256L;
    }
}
