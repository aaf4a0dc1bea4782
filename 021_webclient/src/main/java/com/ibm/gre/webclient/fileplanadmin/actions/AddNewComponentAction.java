package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.CheckBoxGroupCtrl;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.CustomCtrl;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;
import com.ibm.gre.webclient.util.FilePlanComponentUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Prepares the form for adding a new file plan component. It reads the navigation values, checks
 * add permission on the source component, and adds the "Source" field when a record is being
 * filed.
 */
public class AddNewComponentAction extends CommonAction
{
	public void greExecute(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response)
		throws Exception
	{
	  	// override if required
	}
	
	/**
	 * <code>greExecute()</code> prepares the form for adding a new
	 * file plan component.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,
		HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper)
		throws Exception
	{
		// Set first so that any exception thrown below is routed to the "error" forward.
		caHelper.setFailureForward("error");
		
		FormBase genericForm = (FormBase) form;
		// -1 means no source component or no view was supplied. Later tests depend on this:
		// hasParent is lSourceCmpntID != -1, and the path lookup needs a value > 0.
		long lSourceCmpntID = -1, lViewID = -1, componentID=0, autoCreateChildLevel=0;
		String sourceCompID = null, sourceDefID=null, viewID=null, recordsString=null;
		String definitionIDString = (String)genericForm.getValue("CmpntDefID");
		//If the above variable is not null then it means that the parameters are 
		//coming frm the form object and if it is null, then the params
		//are coming from the Servlet param or attribute object
		if (definitionIDString == null)
		{
			//The parameter is not in form object.
			//This might be comming from the Servlet Request Object
			definitionIDString = (String)request.getAttribute("CmpntDefID");
			// All other values come from request attributes only when the CmpntDefID attribute is
			// present. Otherwise every value comes from request parameters.
			if (definitionIDString != null)
			{
				//The parameters are from the attribute object
				sourceCompID = (String)request.getAttribute("SrcCmpntID");
				sourceDefID = (String)request.getAttribute("SrcCmpntDefID");
				viewID = (String)request.getAttribute("ViewID");
				// parseLongValue turns missing or non-numeric values into 0.
				componentID = this.parseLongValue((String)request.getAttribute("componentID"));
				autoCreateChildLevel = this.parseLongValue((String)request.getAttribute("autoCreatedChildLevel"));
				recordsString = (String)request.getAttribute("records");
			}
			else
			{
				definitionIDString = request.getParameter("CmpntDefID");
				sourceCompID = request.getParameter("SrcCmpntID");
				sourceDefID = request.getParameter("SrcCmpntDefID");
				viewID = request.getParameter("ViewID");
				componentID = this.parseLongValue(request.getParameter("componentID"));
				autoCreateChildLevel = this.parseLongValue(request.getParameter("autoCreatedChildLevel"));
				recordsString = request.getParameter("records");
			}
		}
		else
		{
			//The params are from the form object
			viewID = (String)genericForm.getValue("ViewID");
			sourceCompID = (String)genericForm.getValue("SrcCmpntID");;
			sourceDefID= (String)genericForm.getValue("SrcCmpntDefID");;
			componentID = ((GenericForm)genericForm).getLongValue("componentID", 0);
			autoCreateChildLevel = ((GenericForm)genericForm).getLongValue("autoCreatedChildLevel", 0);
			recordsString = (String)genericForm.getValue("records");
		}
		// Boolean.valueOf is true only for "true", ignoring case. Null or any other text gives
		// false.
		boolean records = Boolean.valueOf(recordsString).booleanValue();

				
		// validate action parameters
		if (sourceDefID == null) 
		{
			// These "0" defaults are only written back to the form. lSourceCmpntID and lViewID
			// stay -1 when their value is absent.
			sourceDefID = "0";
		}
		if (sourceCompID == null) 
		{
			sourceCompID = "0";
		} 
		else
		{
			// A non-numeric value throws NumberFormatException here, unlike componentID, which
			// falls back to 0.
			lSourceCmpntID = Long.parseLong(sourceCompID);
		}
		if (viewID == null) 
		{
			viewID = "0";
		}
		else 
		{
			lViewID = Long.parseLong(viewID);
		}
			
		// Clear all properties from the form.
		((GenericForm) genericForm).clear();
		((GenericForm) genericForm).setValue("CmpntDefID", definitionIDString);
		((GenericForm) genericForm).setValue("SrcCmpntID", sourceCompID);
		((GenericForm) genericForm).setValue("SrcCmpntDefID", sourceDefID);
		((GenericForm) genericForm).setValue("ViewID", viewID);
		((GenericForm) genericForm).setValue("componentID", String.valueOf(componentID));
		((GenericForm) genericForm).setValue("action", "new");
		((GenericForm) genericForm).setValue("autoCreatedChildLevel", String.valueOf(autoCreateChildLevel));
		((GenericForm) genericForm).setValue("records", String.valueOf(records));

		// The form has already been cleared and refilled at this point. A null or non-numeric
		// CmpntDefID throws here.
		long definitionID = Long.parseLong(definitionIDString);
		
		// test if new option allowed and display the correct page accordingly
		boolean hasParent = (lSourceCmpntID != -1);
		// Permission is checked only when a source component was given. A denied check throws the
		// localized no-access error.
		if (hasParent) {
		    if (!testCanAddComponent(request, lSourceCmpntID, definitionID)) {
		        MessageResources res = getResources(request);
		        PresentationException pe = new PresentationException(
					res.getMessage(getLocale(request),"error.no_function_acccess"),PresentationException.NO_FUNCTION_ACCESS);
				pe.setType(PresentationException.TYPE_INFO);
				pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
				throw pe;
		    }
		}

		CallDataBean callDataBean 	= CommonAction.getCallDataBean(request);
		
		FilePlanComponentHelper fpcHelper = new FilePlanComponentHelper(request, genericForm, 
		                                                                callDataBean, 
		                                                                1);
		fpcHelper.initProfileBuilderForDisplay(componentID, definitionID);

	    	
		// Get the full path information
		String fullpath = "";
		// Only a view ID of exactly 0 is replaced by the component's primary view. A value of -1
		// (no ViewID supplied) is passed through as is.
		if (lSourceCmpntID > 0) {		             
	    	if (lViewID == 0){
	    		lViewID = BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView(callDataBean, lSourceCmpntID);
	    	}
		
		    // Look up the hierarchy until we reach the view Root
		    fullpath = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean,lSourceCmpntID, lViewID); 
	    }	 
		// Runs even without a source component, in which case it receives -1 values.
		fpcHelper.setFullpathInfo(lSourceCmpntID, lViewID, getLocale(request));
		
	    // Add the custom "Source" field if adding a record
	    if (records && !hasParent && isFilingRecord(callDataBean,definitionIDString)) {
	        // The Source control is inserted right after each control whose label key is
	        // component.properties.header. After an insert, the loop visits the new control next,
	        // and list.size() is re-read on each pass.
	        ArrayList list = genericForm.getControlsArray();
	        CustomCtrl customControl = createCustomControl(request,genericForm,fullpath);
	        for (int index = 0; index < list.size(); index++) {
	            ControlBase control = (ControlBase) list.get(index);
	            if (control.getLabelKey() != null && 
	                control.getLabelKey().equals("component.properties.header")) {
	                list.add(index+1, customControl);
	            }
	        }        
	    }
	    
	    // Run after the profile controls exist, because it looks them up by name.
	    setVitalRecordDisabled(genericForm);
		//set up the page title caption
		Locale locale = getLocale(request);
		setTitle(request,fpcHelper.getProfileCaption(locale));
	}// end greExecute
	
	/*
	 * Creates the "Source" custom control.
	 */
    private CustomCtrl createCustomControl(HttpServletRequest request, 
                                           FormBase genericForm,
                                           String fullpath) {
 	    // Builds the Source row HTML. fullpath is escaped because it sits inside a double-quoted
 	    // value attribute. The buttons call onScope() and onBtnAutoClassify(), which the page must
 	    // define. The pickTopItem checkbox posts "1", the value AutoClassifyComponentAction checks
 	    // for.
 	    MessageResources res = this.getResources(request);
	    Locale locale = getLocale(request);
	    
	    StringBuffer buffer = new StringBuffer();
	    // Add the label of the custom "source" html
	    buffer.append("<tr><td class=\"clsFormIndentedMandatoryText\">");
	    buffer.append("<label for=\"source\">");
	    buffer.append(res.getMessage(locale,"component.add.source.label"));
	    buffer.append("</label>");
	    buffer.append("</td></tr>\r\n");
	    
	    // Add the text control with the value of the fullpath
	    buffer.append("<tr><td class=\"clsFormIndentedText\"><input type=\"text\" id=\"source\" " +
	    		      "name=\"source\" value=\""); 
	    buffer.append(ResponseUtils.filter(fullpath));
	    buffer.append("\" size=\"60%\">&nbsp; ");
	    
	    // Add the "Browse" button
	    buffer.append("<input class=\"clsFormBtn\" type=\"button\" value=\"");
	    buffer.append(res.getMessage(locale,"buttons.browse"));
	    buffer.append("\" id=\"btnScope\" name=\"btnScope\" onClick=\"onScope();\">\r\n");	    
	    
	    // Add the "Auto classify" button
	    buffer.append("<input class=\"clsFormBtn\" type=\"button\" value=\"");
	    buffer.append(res.getMessage(locale,"component.add.autoclassify.label"));	    
	    buffer.append("\" id=\"btnAutoClassify\" name=\"btnAutoClassify\" onClick=\"onBtnAutoClassify();\">\r\n");
	    
	    // Add the "Auto return top of list" checkbox
	    buffer.append("<input class=\"clsFormLabel\" type=\"checkbox\" value=\"1\" id=\"pickTopItem\" name=\"pickTopItem\">");
	    buffer.append("<span class=\"clsFormText\" >");
	    buffer.append(res.getMessage(locale,"component.add.picktopitem.label"));
	    buffer.append("</span></td></tr>");

	    // Create a custom control with the created html.
	    CustomCtrl control = new CustomCtrl();    
	    control.setData(buffer.toString());
	    	    
        return control;
    }

    /*
     * Checks if the given definition is a host document or a record.
     */
    private boolean isFilingRecord(CallDataBean callDataBean, String definitionID) throws Exception {
        // check if current view allows directly filing this document - if yes, the Source 
        // browse field should be added 
        String documents = SystemRegistry.getValue(callDataBean, "HostDocumentIDList", 0, "");
        // HostDocumentIDList is comma-separated. Tokens are trimmed and compared as exact strings,
        // so "07" does not match "7". The default "" yields no tokens, and the code then falls
        // back to the definition type lookup, which costs a business-layer call.
        StringTokenizer tokens = new StringTokenizer(documents,",");
	   	while (tokens.hasMoreTokens()) {
	 		String id = tokens.nextToken();
	       	if (id.trim().equals(definitionID)) {
	       	    return true;
	       	}
	    }
	   	
	   	// Check if the given definition id is a record
        if (isRecord(callDataBean,Long.parseLong(definitionID))) {
            return true;
        }	   	
        return false;
    }
    
    private boolean isRecord(CallDataBean callDataBean, long definitionID) throws Exception {
		// getting the document type
	    String xml = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionFetchForID(callDataBean,definitionID);
	    
	    // creating a Document from the xml
	    Document document = XMLUtil.getDocument(xml);
	    Node node = XMLUtil.getNodeByXPath(document,"//List/Item");
	    int type  = XMLUtil.getAttributeAsInt(node, "FlPlnCmpntDefTyp");
        // type 2 denotes a record definition
        if (type == 2) {
            return true;
        }	   	
        return false;
    }


	/*
	 * Sets the vital record controls to disabled state
	 */
    private void setVitalRecordDisabled(FormBase genericForm) {
        // Controls missing from the profile are skipped. VtlRecFlg is cast to CheckBoxGroupCtrl.
        // The review fields start disabled, and the setVitalRecordsDisabled script is attached to
        // the flag's click.
        ControlBase control = null;
        control=genericForm.getControl("VtlRecFlg");
		if (control !=null)(((CheckBoxGroupCtrl) control)).setOnClick("setVitalRecordsDisabled(this)");
        control=genericForm.getControl("VtlRecRvwPrdUnt");
		if (control != null)control.setDisabled(true);
		control=genericForm.getControl("VtlRecRvwPrdAmnt");
		if (control != null)control.setDisabled(true);
		control=genericForm.getControl("NextVtlRecRvwDt");
		if (control != null)control.setDisabled(true);
		control=genericForm.getControl("LastVtlRecRvwDt");
		if (control != null)control.setDisabled(true);
	}

    /**
     * A null value and an unparsable value both return 0, so neither can be told apart from an
     * explicit 0.
     */
    private long parseLongValue(String strCmpntID) {
        try {
            if (strCmpntID != null) {
                return Long.parseLong(strCmpntID);
            } 
            return 0;
        } 
        catch (NumberFormatException ne) {
            return 0;
        }
    }
    
    private boolean testCanAddComponent(HttpServletRequest request, long srcCmpntID, long cmpntDefID) throws Exception {
        // A negative source ID means there is no parent, so adding is allowed without a permission
        // lookup.
        if (srcCmpntID < 0) return true;
        int permissionMask = FilePlanComponentUtil.getEffectiveUserPermissions(getCallDataBean(request), srcCmpntID, cmpntDefID);
        // Only the lowest bit of the effective permission mask is tested.
        if ((permissionMask & 0x01) == 1) return true;
        return false;
    }
    /**
     * <code>getFunctionAccessRights</code> returns the add access right.
     * 
     * @return The access right value required for this action.
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 16L;
    }
    
}// end AddNewComponentAction
