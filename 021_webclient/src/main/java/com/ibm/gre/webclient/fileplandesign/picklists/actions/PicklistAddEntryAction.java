/*
 * Builds the blank form for adding one entry to a picklist. The picklist id and data type come
 * from request parameters, with a fallback to mapped field names, and are placed in hidden text
 * boxes. A visible mandatory value box and an empty hidden entry-id box are added beside them. The
 * form is stored under the request attribute "genericForm" for the page to render.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PicklistAddEntryAction extends CommonAction
{
    public void greExecute(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws Exception
    {
    	// The plain componentID and gre_picklist_type parameters are tried first, and only a null
    	// or empty value falls back to the parameter named by getMappedFieldName.
    	String picklistIDString = request.getParameter("componentID");
    	if(picklistIDString == null || picklistIDString.equals(""))
    	    picklistIDString = request.getParameter(getMappedFieldName("PckLstID"));
    	String picklistTypeString = request.getParameter("gre_picklist_type");
    	if(picklistTypeString == null || picklistTypeString.equals(""))
    	    picklistTypeString = request.getParameter(getMappedFieldName("PckLstDatTyp"));
    	String picklistEntryValueString = request.getParameter(getMappedFieldName("PckLstEntVal"));
    	
    	FormBase genForm = new FormBase();
    	TextBoxCtrl picklistID = new TextBoxCtrl();
    	picklistID.setHidden(true);
    	picklistID.setCtrlID("PckLstID");
    	picklistID.setTextData(picklistIDString);
    	
    	TextBoxCtrl picklistType = new TextBoxCtrl();
    	picklistType.setHidden(true);
    	picklistType.setCtrlID("PckLstDatTyp");
    	picklistType.setTextData(picklistTypeString);

    	TextBoxCtrl picklistEntryValue = new TextBoxCtrl();
    	picklistEntryValue.setHidden(false);
    	picklistEntryValue.setCtrlID("PckLstEntVal");
    	// A null value leaves the box's text unset instead of passing null into it.
    	if(picklistEntryValueString != null)
    	    picklistEntryValue.setTextData(picklistEntryValueString);
    	picklistEntryValue.setLabelKey("picklist.entry.edit.value");
    	// The type string must parse as an int here; a null or non-numeric type throws
    	// NumberFormatException before the form is stored.
    	picklistEntryValue.setDataType(Integer.parseInt(picklistTypeString));
    	picklistEntryValue.setMandatory(true);
		picklistEntryValue.setMaxlen(4000);

    	TextBoxCtrl picklistEntryID = new TextBoxCtrl();
    	picklistEntryID.setHidden(true);
    	picklistEntryID.setCtrlID("PckLstEntId");
    	// The empty entry id is what PicklistSaveEntryAction tests to call picklistAddEntry
    	// instead of picklistUpdateEntry.
    	picklistEntryID.setTextData("");

    	genForm.add(picklistID);
    	genForm.add(picklistType);
    	genForm.add(picklistEntryValue);
    	genForm.add(picklistEntryID);

    	// The type's message key is set on the same form object after it is stored, which still
    	// reaches the page because the request holds that object; for example, type "2" gives
    	// "attribute.datatype_2".
    	request.setAttribute("genericForm", genForm);
    	((GenericForm)genForm).setValue("PckLstDatTypKey", new StringBuffer("attribute.datatype_").append(picklistTypeString).toString());
		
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
