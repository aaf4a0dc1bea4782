/*
 * Builds the component picklists used by the relationship add, edit and save pages. The two
 * populate methods fetch the file-plan component definition list from the business layer. They
 * find the Field elements whose column name marks them as the relationship source and target, and
 * pass each one to createPicklistFromComponents. That method clears the field's stored value and
 * returns a List of Item entries with the old value marked Selected. The picklists are attached to
 * their fields and the fields' ControlType is set; the result comes back either as an enumerator
 * over all fields or as serialised XML.
 */
package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspTagException;
import javax.xml.transform.TransformerException;

import org.apache.struts.util.MessageResources;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Base class for all actions related to relationship editing.
 */
public abstract class GenericRelationshipAction extends CommonAction
{

  /**
   * Returns a List element owned by targetDocument: a blank item, a root item with value "0" and
   * the localised root_component label, then one item for each component with a positive
   * FlPlnCmpntDefID. An item whose ID equals the field's former value gets Selected="1". For
   * example, with components 0, 3 and 5 and a field value of "5", the list holds blank, root, 3
   * and 5, and only 5 is selected; component 0 is skipped.
   */
  private Node createPicklistFromComponents(Document components, Document targetDocument, Node origNode, HttpServletRequest request) throws TransformerException, Exception
  {
		Element picklist = targetDocument.createElement("List");
		NodeList compList = XPathAPI.selectNodeList(components, "//List/Item");
		Element listItem = null;
		Node comp = null;
		Attr value = null;
		Attr selected = null;
		Text		name = null;
		String compID="0";
		String compName="";
		// The value is captured before it is removed from the node, so the comparisons below still
		// see the old selection.
		String nodeValue = XMLUtil.getValue(origNode);
		//If the node holds a value, clear it; the selection is marked on the picklist instead.
		if(nodeValue != null && !nodeValue.equals(""))
		{
			XMLUtil.removeValue((Element)origNode);	
		}
		
		//The blank option always comes first.
		listItem = targetDocument.createElement("Item");
		listItem.setAttribute("PckLstEntVal", "");
		listItem.setAttribute("PckLstEntDsp", "");
		picklist.appendChild(listItem);
		
		boolean isSelected= false;
		
		// compID still holds "0" here, so a field whose stored value is "0" selects the root
		// entry.
		if(compID.equals(nodeValue))
			isSelected = true;	

		compName = MessageResources.getMessageResources("/com/ibm/gre/webclient/resources/ApplicationResources").getMessage(getLocale(request), "root_component");
		listItem = targetDocument.createElement("Item");
		listItem.setAttribute("PckLstEntVal", compID);
		if(isSelected)
			listItem.setAttribute("Selected", "1");
		listItem.setAttribute("PckLstEntDsp", compName);
		picklist.appendChild(listItem);
		
		for(int listIndex = 0; listIndex < compList.getLength(); listIndex++)
		{
			isSelected = false;
			comp = compList.item(listIndex);
			
			//List comes back in the FlPlnCmpntDefID attribute for the item.
			Node compAttr = comp.getAttributes().getNamedItem("FlPlnCmpntDefID");
			compID = compAttr.getNodeValue();
			
			// A non-numeric FlPlnCmpntDefID makes parseInt throw NumberFormatException, which ends
			// the whole call.
			int compIDInt = Integer.parseInt(compID);
			
			//If the ID is not positive, just leave it
			if (compIDInt > 0)
			{

				if(compID.equals(nodeValue))
					isSelected = true;
			
				//Create the new element, set it's attribute and then add it to the list of elements.
				compName = comp.getAttributes().getNamedItem("FlPlnCmpntDefNm").getNodeValue();
				
				listItem = targetDocument.createElement("Item");
				listItem.setAttribute("PckLstEntVal", compID);
				if(isSelected)
				listItem.setAttribute("Selected", "1");
				listItem.setAttribute("PckLstEntDsp", compName);
				picklist.appendChild(listItem);
			}
		}
		return picklist;
	}
	
	/**
	 * Turns the source and target fields into component picklists and returns all fields.
	 */
	protected NodeListEnumerator populateTargetSource(String xml, CallDataBean callDataBean, HttpServletRequest request) throws Exception, JspTagException
	{
		// Each call fetches the component list again; that one list feeds both the source and the
		// target picklist.
		String componentXML = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionList(callDataBean);
		Document components = XMLUtil.getDocument(componentXML);
		Document fieldsDocument = XMLUtil.getDocument(xml);

		//We retrieve the source and target components
		Node sourceNode = XPathAPI.selectSingleNode(fieldsDocument, "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"FlPlnCmpntDefSrcID\"]");
		Node targetNode = XPathAPI.selectSingleNode(fieldsDocument, "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"FlPlnCmpntDefTgtID\"]");
		
		// fieldsDocument creates the picklists so they can be appended to its own nodes. Each
		// field gets its own list, because appending one node to two parents would only move it.
		Node componentSourcePicklist = createPicklistFromComponents(components, fieldsDocument, sourceNode, request);
		Node componentTargetPicklist = createPicklistFromComponents(components, fieldsDocument, targetNode, request);
		
		sourceNode.appendChild(componentSourcePicklist);
		((Element)sourceNode).setAttribute("ControlType", String.valueOf(9));
		targetNode.appendChild(componentTargetPicklist);
		((Element)targetNode).setAttribute("ControlType", String.valueOf(9));
		// The query runs after the picklists are attached, so the enumerator sees the source and
		// target fields with their List children.
		NodeList fields = XPathAPI.selectNodeList(fieldsDocument, "//Fields/Field");
		return new NodeListEnumerator(fields);
	}
	
	/**
	 * Same steps as populateTargetSource, but the modified fields document is returned as an XML
	 * string for buildForm.
	 */
	protected String populateTargetSourceXML(String xml, CallDataBean callDataBean, HttpServletRequest request) throws Exception, JspTagException
	{
		String componentXML = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionList(callDataBean);
		Document components = XMLUtil.getDocument(componentXML);
		Document fieldsDocument = XMLUtil.getDocument(xml);

		//We retrieve the source and target components
		Node sourceNode = XPathAPI.selectSingleNode(fieldsDocument, "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"FlPlnCmpntDefSrcID\"]");
		Node targetNode = XPathAPI.selectSingleNode(fieldsDocument, "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"FlPlnCmpntDefTgtID\"]");
		
		Node componentSourcePicklist = createPicklistFromComponents(components, fieldsDocument, sourceNode, request);
		Node componentTargetPicklist = createPicklistFromComponents(components, fieldsDocument, targetNode, request);
		
		sourceNode.appendChild(componentSourcePicklist);
		((Element)sourceNode).setAttribute("ControlType", String.valueOf(9));
		targetNode.appendChild(componentTargetPicklist);
		((Element)targetNode).setAttribute("ControlType", String.valueOf(9));
		return XMLUtil.getXML(fieldsDocument);
	}

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		// Same rights value that the view add, view delete and relationship delete actions in this
		// package return.
		return 8L;
	}

}
