/*
 * Prepares the picklist edit page. It resolves the picklist id and fetches the picklist's fields
 * and entries from the adapter. It then stores a display form under "genericForm" and an
 * enumerator of entry nodes under "greEntryList". createGenForm reuses a form already in the
 * request or builds one from the fields XML, and initializeDisplayForm then adds the visible and
 * hidden controls. Entries of data type 3 have their values converted from engine format to
 * display format before they are listed.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.DataTypeMap;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.GenericPickListEntryConverter;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.TextBoxButtonCtrl;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PicklistViewAction extends CommonAction
{
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception
    {
			Logger logger = Logger.getLogger(this.getClass());
			String type="";
			String componentIDString = request.getParameter("componentID");
            // The id is looked for in order: the componentID parameter, the componentID attribute
            // that PicklistSaveAction or PicklistDeleteEntryAction set, then the mapped PckLstID
            // field. Only a null moves on to the next source, so an empty string reaches parseInt
            // and throws.
            if(componentIDString == null)
				componentIDString = (String)request.getAttribute("componentID");
            if(componentIDString == null)
				componentIDString = request.getParameter(getMappedFieldName("PckLstID"));
            // The id is parsed as an int, so values beyond Integer.MAX_VALUE throw
            // NumberFormatException.
            int componentID = Integer.parseInt(componentIDString);
            logger.info("Searching for compid=" + componentID);
            CallDataBean callDataBean = getCallDataBean(request);
            CallAdapter adapter = BusinessLayerFactory.getAdapter();
            String fieldsXML = adapter.picklistFetchForID(callDataBean, componentID);
            logger.info("Fields XML: " + fieldsXML);

			FormBase genericForm = createGenForm(fieldsXML, request, type);
			// The type is read back from the form rather than from the XML, so a form already in
			// the request decides which conversion the entries get.
			type = (String) genericForm.getValue("PckLstDatTyp");
			request.setAttribute("genericForm", genericForm);

			String entryXML = adapter.picklistEntryList(callDataBean, componentID, 0, 0);
			logger.info(new StringBuffer("EntryXML BEFORE conversion\n ").append(entryXML).toString());
			// A null type skips the conversion, and a non-numeric type throws
			// NumberFormatException.
			if(type != null )
			{
						if(Integer.parseInt(type) == 3) {
									DataTypeMap dataTypeMap = new DataTypeMap();
									// The map pairs PckLstEntVal with the picklist's type, telling
									// the converter which attribute holds values of that type.
									dataTypeMap.addType("PckLstEntVal", Integer.parseInt(type));

									GenericConverter converter = GenericPickListEntryConverter.getInstance();
									Document docEntryXML = converter.convertXMLEngineToDisplay(XMLUtil.getDocument(entryXML), dataTypeMap, getUserDataBean(request));
									entryXML = XMLUtil.getXML(docEntryXML);
									LOGGER.info(new StringBuffer("EntryXML AFTER converstion\n").append(entryXML).toString());
						}
			}

			Document entryDoc = XMLUtil.getDocument(entryXML);
			// Each Item element directly under a List element becomes one row, and the enumerator
			// wraps the node list for the page to iterate.
			NodeList entries = XPathAPI.selectNodeList(entryDoc, "//List/Item");
			NodeListEnumerator entryEnum = new NodeListEnumerator(entries);
			request.setAttribute("greEntryList", entryEnum);
	}

	private FormBase createGenForm(String fieldsXML, HttpServletRequest request, String type)
	{
		// When a form is already stored under "genericForm", it is reused and the fields XML is
		// not parsed, so its values win over the freshly fetched ones.
		FormBase returnForm = (FormBase) request.getAttribute("genericForm");
		Logger logger = Logger.getLogger(this.getClass());
		if(returnForm == null)
        {
			returnForm = new FormBase();
			String name = "";
			String id = "";
			String dataType = "";
			String message = "Unknown";
			// Parse and lookup failures are logged and rethrown with the original cause.
			try
			{
				Document document = XMLUtil.getDocument(fieldsXML);
				// Only the first Item is read, and its PckLstNm, PckLstID and PckLstDatTyp
				// attributes fill the form.
				Node item = XPathAPI.selectSingleNode(document, "//List/Item");
				name = XMLUtil.getAttribute(item, "PckLstNm");
				id = XMLUtil.getAttribute(item, "PckLstID");
				dataType = XMLUtil.getAttribute(item, "PckLstDatTyp");
				logger.debug(new StringBuffer("***/nName: ").append(name).append("/nID: ").append(id).append("/nType: ").append(dataType).toString());
				type = dataType;
				MessageResources resources = getResources(request);
				// The type's display text uses the key "attribute.datatype_" plus the type,
				// resolved in the request's locale; for example, type 2 looks up
				// "attribute.datatype_2".
				String messageKey = new StringBuffer("attribute.datatype_").append(dataType).toString();
				LOGGER.info(messageKey);
				LOGGER.info(getLocale(request));
				message = resources.getMessage(getLocale(request), messageKey);
				LOGGER.info(message);
			}
			catch(Exception e)
			{
				logger.error("Could not read picklist fields XML", e);
				throw new RuntimeException("Could not read picklist fields XML", e);
			}
			((GenericForm)returnForm).setValue("PckLstNm", name);
			((GenericForm)returnForm).setValue("PckLstID", id);
			((GenericForm)returnForm).setValue("PckLstDatTyp", dataType);
			((GenericForm)returnForm).setValue("PckLstDatTypDsp", message);
        }
		// A reused form may lack the display text, so when it is still null it is looked up here
		// from the form's own PckLstDatTyp.
		if(returnForm.getValue("PckLstDatTypDsp") == null)
		{
			String dataType = (String) returnForm.getValue("PckLstDatTyp");
			MessageResources mResources = getResources(request);
			String messageKey = new StringBuffer("attribute.datatype_").append(dataType).toString();
			String message = mResources.getMessage(getLocale(request), messageKey);
			((GenericForm)returnForm).setValue("PckLstDatTypDsp", message);
		}
		initializeDisplayForm(returnForm);
		return returnForm;
	}

	private void initializeDisplayForm(FormBase returnForm)
	{
		GroupHeaderCtrl header = (GroupHeaderCtrl)returnForm.add(new GroupHeaderCtrl());
  		header.setLabelKey("picklist.edit.properties");
  		
  		TextBoxButtonCtrl textboxbutton = (TextBoxButtonCtrl)returnForm.add(new TextBoxButtonCtrl());
  		textboxbutton.setMandatory(true);
  		textboxbutton.setCtrlID("PckLstNm");
  		textboxbutton.setTextData((String)returnForm.getValue("PckLstNm"));
  		// The name is limited to 40 characters, and the rename button calls the page's onRename()
  		// script.
  		textboxbutton.setMaxlen(40);
  		textboxbutton.setLabelKey("picklist.edit.name");
  		textboxbutton.setButtonID("rename");
  		textboxbutton.setButtonAction("onRename()");
  		textboxbutton.setButtonKey("picklist.edit.button.rename");
  	  	  	  		
  		TextBoxCtrl textbox = (TextBoxCtrl)returnForm.add(new TextBoxCtrl());
  		textbox.setReadonly(true);
  		textbox.setCtrlID("PckLstDatTypDsp");
  		textbox.setTextData((String)returnForm.getValue("PckLstDatTypDsp"));
  		textbox.setLabelKey("picklist.edit.type");

  		// The textbox variable is reassigned for each new control, leaving the earlier controls in
  		// the form as already configured.
  		textbox = (TextBoxCtrl)returnForm.add(new TextBoxCtrl());
  		textbox.setHidden(true);
  		textbox.setCtrlID("PckLstID");
  		textbox.setTextData((String)returnForm.getValue("PckLstID"));
  		
  		textbox = (TextBoxCtrl)returnForm.add(new TextBoxCtrl());
  		textbox.setHidden(true);
  		textbox.setCtrlID("PckLstDatTyp");
  		textbox.setTextData((String)returnForm.getValue("PckLstDatTyp"));
	}

	protected String getHeader()
	{
		return "pick_list_edit";
	}

    protected void doFailurePost(HttpServletRequest request)
    {
		// On failure, an empty list document string is stored under greEntryList in place of the
		// entry rows.
		request.setAttribute("greEntryList", "<List/>");
    }

    /**
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        return 256L;
    }
}
