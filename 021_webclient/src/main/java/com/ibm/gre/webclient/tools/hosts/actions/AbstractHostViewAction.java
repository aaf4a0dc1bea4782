package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.XMLUtil;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Abstract base class for host view actions which handles common functionality
 */
public abstract class AbstractHostViewAction extends CommonAction {
     
    /**
     * Turns the RecHsEvntMsk field into a list of two checkboxes, one per mask bit. Any failure,
     * such as a missing field or a non-numeric value, is rethrown as a PresentationException with
     * code -99999.
     */
    protected String modifyEventMask(String xml) throws PresentationException {
     String newXML = xml;
        
        try {
            Document doc = XMLUtil.getDocument(xml);
            //get the Event Mask attribute node
            String xpathEventMask = "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"RecHsEvntMsk\"]";
            Node eventMask = XPathAPI.selectSingleNode(doc, xpathEventMask);
            //split into multiple checkboxes
            //1) create a list and fields for the attributes
            Element list = doc.createElement("List");
            //2) get the current value of the eventmask
            String valueString = XMLUtil.getValue(eventMask);
            // A null or empty mask stays 0, so neither box is selected.
            int value = 0;
            if (valueString != null && !valueString.equals("")) {
                value = Integer.parseInt(valueString);
                CommonAction.LOGGER.debug("EVENT MASK VALUE!!! ==> " + value);
            }
            //3) set up the checkboxes with the correct data
            Element item1 = doc.createElement("Item");
            item1.setAttribute("PckLstEntKey", "hosts.onupdate.display");
            item1.setAttribute("PckLstEntVal", String.valueOf(1));
            // Bit 1 is the on-update event. For example, a mask of 3 selects both boxes and a mask
            // of 2 selects only the second.
            if ((value & 1) != 0) {
                item1.setAttribute("Selected", "1");
            } else {
                item1.setAttribute("Selected", "");
            }
            Element item2 = doc.createElement("Item");
            item2.setAttribute("PckLstEntKey", "hosts.onpermissionchange.display");
            item2.setAttribute("PckLstEntVal", String.valueOf(2));
            // Bit 2 is the permission-change event.
            if ((value & 2) != 0) {
                item2.setAttribute("Selected", "1");
            } else {
                item2.setAttribute("Selected", "");
            }
            //4) build up the document and create a new XML string to pass back
            list.appendChild(item1);
            list.appendChild(item2);           
            eventMask.appendChild(list);
            Node attrDataType = eventMask.getAttributes().getNamedItem("FlPlnCmpntAttrDefDatTyp");
            // The field must already carry this attribute, otherwise the call fails and the
            // exception is wrapped.
            attrDataType.setNodeValue(String.valueOf(1));
            ((Element)eventMask).setAttribute("CBSpecial", "true");
            newXML = XMLUtil.getXML(doc);   
            return newXML;
        } catch (Exception e) {
            throw new PresentationException("Exception in AddHostAction", e ,-99999);
        }
      
    }
    
    /**
     * @return manage host functions are needed to update host events
     */
    protected long getFunctionAccessRights(){
        // Value 2048 is the manage host right.
        return 2048L;
    }
       
}
