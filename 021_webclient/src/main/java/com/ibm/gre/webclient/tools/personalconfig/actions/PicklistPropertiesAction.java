package com.ibm.gre.webclient.tools.personalconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.personalconfig.forms.PersonalPicklistPropertiesForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Gets the list of picklist entries for display
 */
public class PicklistPropertiesAction extends CommonAction {

  /*
   * @see CommonAction#greExecute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
   */
  public void greExecute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
  throws Exception {

    CallDataBean callDataBean = CommonAction.getCallDataBean(request); // access CallDataBean
    long userID = CommonAction.getUserID(request);
    PersonalPicklistPropertiesForm plForm = (PersonalPicklistPropertiesForm)form;
    long picklistID = Long.parseLong(plForm.getComponentID()); // retrieve picklist ID
    CallAdapter callAdapter = BusinessLayerFactory.getAdapter(); // access business layer

    // get groupbox properties
    plForm.setGrpBoxProperties(getGroupBoxProperties(callDataBean, callAdapter, picklistID, request));

    // Get all picklist entries for the current picklist
    String availableXml = callAdapter.picklistEntryList(callDataBean, picklistID, 0, 0);

    // retrieve picklist type
    String picklistInfo = callAdapter.picklistFetchForID(callDataBean, picklistID);

    // The picklist type decides below whether entry labels are shown as dates (type 3). The same
    // fetch is repeated inside getGroupBoxProperties.
    int picklistType = getPicklistType(picklistInfo);


    //
	// Call the business layer for the XML document listing the picklist
	// entries defined for this user
	//
	String selectedXml = callAdapter.picklistEntryListForUser(callDataBean, picklistID, userID);

	//
	// Create the selection list and the original selection list from the
	// two XML documents
	//
	ArrayList availableList = new ArrayList();
	ArrayList selectedList = new ArrayList();
	// Fills both lists and returns the comma-separated IDs of entries the user already has. The
	// save action compares this string with the new selection to find removed entries.
	String originalEntries = getAvailablePicklistEntries(availableXml, selectedXml, availableList, selectedList, picklistType, request);
	plForm.setOriginalEntries(originalEntries);
	
    // Set the available list into the form for display
    plForm.setAvailableEntries(availableList);
    plForm.setSelectedEntries(selectedList);
    
  }

  /**
   * Reads PckLstDatTyp from the first //List/Item. A value that does not parse as an int,
   * including null, falls back to 6.
   */
  private int getPicklistType(String picklistInfo) throws Exception {
  	Document picklistDoc = XMLUtil.getDocument(picklistInfo);
  	Node picklist = XMLUtil.selectSingleNode(picklistDoc, "//List/Item");
  	String typeString = XMLUtil.getAttribute(picklist, "PckLstDatTyp");
  	try {
  		return Integer.parseInt(typeString);
  	} catch (NumberFormatException e) {
  		return 6;
  	}
  }

  /*
   * @see CommonAction#getHeader()
   */
  protected String getHeader() {
    return "personalpicklistproperties.form.title";
  }

  /**
   * Builds the group box label from the picklist name and data type.
   * @param callDataBean
   * @param callAdapter
   * @param picklistID
   * @param request
   */
  private String getGroupBoxProperties(
    CallDataBean callDataBean,
    CallAdapter callAdapter,
    long picklistID, HttpServletRequest request)
    throws Exception {

    String picklistInfoXml = callAdapter.picklistFetchForID(callDataBean, picklistID);
    Document domDocument = XMLUtil.getDocument(picklistInfoXml); // parse XML document
    Node nodeItem = XMLUtil.getNodeByXPath(domDocument, "//List/Item");
    NamedNodeMap nodeAttributes = nodeItem.getAttributes(); // read attributes of the picklist

    String picklistName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "PckLstNm");

    // The message key is built from the raw type value, e.g. type 3 gives "attribute.datatype_3".
    // A matching key must exist in the message resources.
    String typeNameKey = new StringBuffer("attribute.datatype_").
    append(XMLUtil.getNamedNodeMapAttribute(nodeAttributes, "PckLstDatTyp")).toString();
    MessageResources res = getResources(request);
    String typeName = res.getMessage(getLocale(request), typeNameKey);
    String grpBoxValue =
      res.getMessage(
        getLocale(request),
        "personalpicklistproperties.groupbox.properties",
        picklistName, typeName);
    return grpBoxValue;
  }

  /**
   * Puts each available entry into exactly one of the two lists, keeping the order of
   * availableXml. The result is empty when no entry is selected, e.g. "12,15" when two are.
   */
  private String getAvailablePicklistEntries(String availableXml,
  String selectedXml, ArrayList availableList, ArrayList selectedList, 
  int picklistType, HttpServletRequest request) throws Exception
  {
	  StringBuffer originalEntries = new StringBuffer();
	  Document domAvailableDoc = XMLUtil.getDocument(availableXml);
	  NodeList availableNodeList = XMLUtil.getNodeListByXPath(domAvailableDoc, "//List/Item");

	  // if there are no available entries, simply return an empty string
	  if (availableNodeList.getLength() == 0)
		  return originalEntries.toString();

	  // The user's document is parsed only when there are available entries to match against it.
	  Document domSelectedDoc = XMLUtil.getDocument(selectedXml);
	  
	  for (int i=0; i < availableNodeList.getLength(); i++) {
	        Node nodeItem = availableNodeList.item(i);  // uses zero-based indexing
	        NamedNodeMap nodeAttributes = nodeItem.getAttributes();
	        String value = XMLUtil.getNamedNodeMapAttribute(
	        nodeAttributes, "PckLstEntID");
	        String label = XMLUtil.getNamedNodeMapAttribute(
	        nodeAttributes, "PckLstEntVal");
	        // Only the label is converted for date picklists. The ID in value stays raw, so the
	        // lookup below and the saved IDs are unaffected.
	        if (picklistType == 3)
	        {
	        	label = GenericConverter.convertDateEngineToDisplay(label, CommonAction.getUserDataBean(request));
	        }
	        OptionItemBase optionItem = new OptionItemBase(value, label);
	        // Check whether this entry is among the user's selected entries
	        String searchPattern = new StringBuffer("//List/Item[@").
	        append("PckLstEntID").
	        append("=\"").append(value).append("\"]").toString();
	        // A null result means the user has not selected this entry.
	        Node nodeItemSelected = XMLUtil.getNodeByXPath(domSelectedDoc, searchPattern);
	        // If item not found in the list of selected entries, add it to available list
	        if (nodeItemSelected == null)
	        	availableList.add(optionItem);
	        else {
	        	// Entry was already selected. Add it to the selected list.
	        	
	        	// Comma-separate the items in the original list to distinguish them
	        	if (selectedList.size() > 0)
	        		originalEntries.append(',');
	        	// The comma is written only when an entry is already in the list, so the string
	        	// never starts with a comma.
	        	selectedList.add(optionItem);
	        	// Add id to the string buffer so we can check later for removed entries
	        	originalEntries.append(value);
	        }
	    }
          return originalEntries.toString();
   }

  /* (non-Javadoc)
   * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
   */
  protected long getFunctionAccessRights() {
    return -1L;
  }

}
