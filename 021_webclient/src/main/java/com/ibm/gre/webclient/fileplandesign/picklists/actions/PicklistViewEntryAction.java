/*
 * Builds the form for viewing and editing the value of one picklist entry. greExecute reads the
 * picklist ID, data type and entry ID from request parameters, and gets the entry value either
 * from the request or from the entry XML fetched from the business layer. For type 3 (date)
 * picklists the value is converted from engine format to display format on both paths. The four
 * values go into text-box controls on a FormBase, which is stored in the request under
 * "genericForm"; only the value control is visible.
 */
package com.ibm.gre.webclient.fileplandesign.picklists.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.DataTypeMap;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.GenericPickListEntryConverter;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Action to construct form for viewing PickList Entries.
 */
public class PicklistViewEntryAction extends CommonAction
{
    public void greExecute(ActionMapping mapping, ActionForm form, 
                           HttpServletRequest request, HttpServletResponse response) 
             throws Exception
    {
        CallDataBean callDataBean = getCallDataBean(request);
        // Each of the three inputs tries its dedicated parameter first and falls back to the
        // mapped field name when that parameter is missing or empty.
        String picklistIDString = request.getParameter("componentID");
        if (picklistIDString == null || picklistIDString.equals(""))
        {
            picklistIDString = request.getParameter(this.getMappedFieldName("PckLstID"));
        }
        
        String picklistTypeString = request.getParameter("gre_picklist_type");
        if (picklistTypeString == null || picklistTypeString.equals(""))
        {
            picklistTypeString = request.getParameter(this.getMappedFieldName("PckLstDatTyp"));
        }
        
        String entryID = request.getParameter("gre_entry_id");
        if (entryID == null || entryID.equals(""))
        {
            entryID = request.getParameter(this.getMappedFieldName("PckLstEntId"));
        }
        // If neither parameter holds a number, Long.parseLong throws NumberFormatException and the
        // action ends before any form is built.
        long entry = Long.parseLong(entryID);
        
        String entryValueParameter = request.getParameter(this.getMappedFieldName("PckLstEntVal"));
        String entryValue = "";
        // A non-empty value already in the request is shown as is, and the business layer is not
        // called.
        if (entryValueParameter != null && !entryValueParameter.equals("") )
        {
            // The type string must be numeric here; a null or non-numeric type throws
            // NumberFormatException.
            if (Integer.parseInt(picklistTypeString) == 3)
            { 
                // date 
                entryValue = GenericConverter.convertDateEngineToDisplay(entryValueParameter, 
                             getUserDataBean(request));
                
            } else
            {
                // Non-date values need no conversion and are copied straight from the request.
                entryValue = entryValueParameter;
            }
        } else
        {
            // Only reached when the request carries no value; the entry is looked up by its parsed
            // numeric ID.
            String entryXML = BusinessLayerFactory.getAdapter().picklistFetchEntryForID(
                                  callDataBean, entry);
            
            LOGGER.debug(new StringBuffer("Entry XML =  ").append(entryXML).toString());
            
            if (Integer.parseInt(picklistTypeString) == 3)
            { 
                // date...we need to convert to display format
                DataTypeMap dataTypeMap = new DataTypeMap();
                // The map ties the PckLstEntVal attribute to the picklist's type, so the converter
                // knows which attribute holds a date.
                dataTypeMap.addType("PckLstEntVal",
                        Integer.parseInt(picklistTypeString));
              
                GenericConverter converter = GenericPickListEntryConverter.getInstance();
                
                Document docEntryXML = converter.convertXMLEngineToDisplay(
                      XMLUtil.getDocument(entryXML), dataTypeMap, getUserDataBean(request));
                // The converted document is turned back into a string because getEntryValueFromXML
                // parses from a string.
                entryXML = XMLUtil.getXML(docEntryXML);
                LOGGER.debug(new StringBuffer("EntryXML AFTER converstion\n").append(entryXML).toString());
            }
            // Both date and non-date types use the same extraction; only the date path has
            // rewritten the XML first.
            entryValue = this.getEntryValueFromXML(entryXML);
        }
                
        // The IDs and the type are kept as hidden controls so they travel with the form without
        // being shown.
        TextBoxCtrl picklistID = new TextBoxCtrl();
        picklistID.setHidden(true);
        picklistID.setCtrlID("PckLstID");
        picklistID.setTextData(picklistIDString);
        
        TextBoxCtrl picklistType = new TextBoxCtrl();
        picklistType.setHidden(true);
        picklistType.setCtrlID("PckLstDatTyp");
        picklistType.setTextData(picklistTypeString);
        
        // The value control is marked mandatory, capped at 4000 characters and given the picklist
        // data type.
        TextBoxCtrl picklistEntryValue = new TextBoxCtrl();
        picklistEntryValue.setHidden(false);
        picklistEntryValue.setCtrlID("PckLstEntVal");
        picklistEntryValue.setTextData(entryValue);
        picklistEntryValue.setDataType(Integer.parseInt(picklistTypeString));
        picklistEntryValue.setLabelKey("picklist.entry.edit.value");
        picklistEntryValue.setMandatory(true);
        picklistEntryValue.setMaxlen(4000);
        
        TextBoxCtrl picklistEntryID = new TextBoxCtrl();
        picklistEntryID.setHidden(true);
        picklistEntryID.setCtrlID("PckLstEntId");
        picklistEntryID.setTextData(entryID);
        
        FormBase genForm = new FormBase();
        genForm.add(picklistID);
        genForm.add(picklistType);
        genForm.add(picklistEntryValue);
        genForm.add(picklistEntryID);
        
        ((GenericForm) genForm).setValue("PckLstDatTypKey", 
                                         new StringBuffer("attribute.datatype_").append(picklistTypeString).toString());
        
        // Before this, PckLstDatTypKey is set to a message key built from the type string; for
        // example, type "3" gives "attribute.datatype_3".
        request.setAttribute("genericForm", genForm);

    }
    
    /**
     * Returns the PckLstEntVal attribute of the first List/Item element; selectSingleNode gives
     * the first match in document order.
     */
    private String getEntryValueFromXML(String entryXML) throws Exception
    {
        // Business Layer returns 
        // <List>
        //     <Item PckLstEntVal="DOCUMENT"/>
        // </List>
        Document document = XMLUtil.getDocument(entryXML);
        Node item = XPathAPI.selectSingleNode(document, "//List/Item");
        return XMLUtil.getAttribute(item, "PckLstEntVal");
    }
    
    protected String getHeader()
    {
        return "pick_list_value_edit";
    }
    
    protected long getFunctionAccessRights()
    {
        return 256L;
    }

}
