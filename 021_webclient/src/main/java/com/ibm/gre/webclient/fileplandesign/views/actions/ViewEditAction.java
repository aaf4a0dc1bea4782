package com.ibm.gre.webclient.fileplandesign.views.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.ErrorCodeKeyUtil;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.TextBoxCtrl;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tags.NodeListEnumerator;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class ViewEditAction does all the prep-work for rendering the edit view page.
 */

public class ViewEditAction extends CommonAction
{	/**
	 * The greExecute method is overriden from the CommonAction class.
	 * @param mapping The mapping
	 * @param form The form.
	 * @param request The request 
	 * @param response The response
	 * @throws Exception 
	 * @see CommonAction#greExecute(ActionMapping, ActionForm, HttpServletRequest , HttpServletResponse)
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception 
	{ 
		// Declared outside the try so the catch can put both into the error message. If the
		// failure comes before parsing, the id reported is still 0.
		long componentID = 0L; 
        String viewName = "";
		try
		{
			Logger log = Logger.getLogger(this.getClass()) ;
			String compXML = "<List/>" ;
			CallDataBean callDataBean = getCallDataBean(request);
			// The componentID to fetch is passed in as an attribute (or a parameter
			// if returning from a failed save)
			String compIDString = (String)request.getAttribute("componentID");
			// The attribute wins when present and non-empty. Otherwise the request parameter is
			// used, which is where the id sits when returning from a failed save.
			if (compIDString == null || compIDString.equalsIgnoreCase(""))
			{
				compIDString = request.getParameter("componentID");
			}
			// A missing or non-numeric id throws NumberFormatException here. The
			// PresentationException handler below does not translate it.
			componentID = Long.parseLong(compIDString);
            
            //get the name of the selected view
            viewName= (String)request.getAttribute("viewName");
            // Normalised so the error message below always gets a non-null view name argument.
            if (viewName == null) viewName="";
		
			log.debug("Attempting to edit view #" + componentID) ;
			
			// Make the transaction call to get the xml describing this view for the
			// given id and add it to the request
			String xml = BusinessLayerFactory.getAdapter().viewFetchForID(callDataBean, componentID);
			log.debug("view fields xml = " + xml) ;
			ArrayList controls = xmlFieldsToControls(xml);
			log.debug("set fields to controls") ;
			
			//Call a custom method to perform some changes to the controls, primary 
			//changes will be the modifications of the controls to setup a button for some fields.
			modifyControls(controls,request) ;
            log.debug("modified controls");
			
			FormBase genericForm = new FormBase();
			genericForm.setControls(controls);
		
			request.setAttribute("genericForm", genericForm);
			request.setAttribute("xml", xml);
			
            log.debug("Set controls/form/xml to request");
			
			String relXML =BusinessLayerFactory.getAdapter().viewRelationshipDefinitionList(callDataBean,componentID) ;
            log.debug("got relationship definition list for view");
			request.setAttribute("gre_relationships", relXML);
			
			// Fetch the component listing and use that plus the relationship listing to get the
			// source and target component names to use in the relationship display bar
			compXML = BusinessLayerFactory.getAdapter().filePlanComponentDefinitionList(callDataBean);
            log.debug("Got components list");
			// The returned nodes still belong to the relationship document, so they carry the
			// source and target name attributes added there.
			NodeList relationships = addAttributes(relXML,compXML,request) ;
            log.debug("got node list of relationships");
			// Add the relationship list to the request so the jsp will render it
			request.setAttribute("gre_relationship_list", new NodeListEnumerator(relationships));
		}
		// I18N error catching.
		catch(PresentationException aPE) 
		{
			// The message key comes from the exception. The view name and id fill the message
			// arguments in that order, and the original exception and its error key are kept.
			String errorCodeKey = ErrorCodeKeyUtil.getViewErrorCodeKey(aPE);
			String text = getResources(request).getMessage(getLocale(request), errorCodeKey, viewName, String.valueOf(componentID));
			
			throw new PresentationException(text, aPE, aPE.getErrorKey());
		}
	}
	
	
		/**
	 * Method to handle the modifications of controls for specific customizations.  Primary
	 * modifications are as follows:
	 * <ul>
	 * <li>Setup the view name with a rename button and make it mandatory.</li>
	 * <li>Hide the view type control and show the view type in a read-only textbox.</li>
	 * <li>Add a GroupHeaderCtrl to be rendered at the top of the form indicating the
	 * view properties.</li>
	 * </ul>
	 */
	private void modifyControls(ArrayList controls, HttpServletRequest request)
	{
        // Matching is case-insensitive. If several controls share an ID, the last matching type
        // control supplies the type and caption.
        ControlBase ctrl = null ;
        
        //some variables to hold stuff for modifying the controls list
        String viewType ="";
        String viewTypeCaption = "";
        
        // Go through the list of controls and setup the rename button and have viewtype become 
        // read/only.
        for(int controlIndex = 0 ; controlIndex< controls.size() ; controlIndex++ )
        {
            ctrl = (ControlBase)controls.get(controlIndex) ;
            
            //modify the control for the rename button to render next to it, specific to view name
            if (ctrl.getCtrlID().equalsIgnoreCase("FlPlnViewNm"))
            {
                ctrl.setHasButton(true);
                ctrl.setButtonKey("viewedit.button.rename");
                ctrl.setButtonAction("rename()");
                ctrl.setButtonID("view_rename");
                ctrl.setMandatory(true);
            }
            
            //capture the type of view.  this will be used later to setup the read-only 
            // textbox for the view type.
            if (ctrl.getCtrlID().equalsIgnoreCase("FlPlnViewTyp"))
            {
                // capture the viewType, id to be resolved later.
                viewType = (String)ctrl.getData(); 
                viewTypeCaption = ctrl.getLabel() ;
                // Hidden rather than removed, so it stays in the control list. The visible
                // read-only copy uses the separate ID FlPlnViewTypDsp.
                ctrl.setHidden(true);
            }
            
           
        }
        
        // create a new display control to be filled in.
        TextBoxCtrl typeDisp  = new TextBoxCtrl();
        typeDisp.setLabel(viewTypeCaption) ;
        
       // Prep our key to load in the value.  view.datatype_ has some entries based on
        // the view type
        
        String key= "view.datatype_" + viewType;
        MessageResources res = getResources(request);
        // assumes we have the appropriate key
        String typeName = res.getMessage(this.getLocale(request),key) ;
        
        typeDisp.setTextData(typeName);
        typeDisp.setReadonly(true);
        typeDisp.setCtrlID("FlPlnViewTypDsp");
        // Appended after all fetched controls, so the type display renders last.
        controls.add(typeDisp);
        
        GroupHeaderCtrl properties = new GroupHeaderCtrl() ;
        properties.setLabelKey("component.properties.header");
        // Inserted only after the loop, so the loop's indices were never shifted. Index 0 makes
        // the header render first.
        controls.add(0,properties); 
        
	}
	
	
	/**
	 * Inserts the source and target names into the relationship's attributes.
	 * 
	 * These are needed for the edit page.
	 * 
	 * @param relationshipXML
	 * @param componentXML
	 * @throws Exception 
	 */
	private NodeList addAttributes(String relationshipXML, String componentXML,
								   HttpServletRequest request)
	                                throws Exception
	{
		Document relationshipDocument = XMLUtil.getDocument(relationshipXML);
		Document componentDocument = XMLUtil.getDocument(componentXML);
	
		// Get list of items
		NodeList relationships = XPathAPI.selectNodeList(relationshipDocument, "//List/Item");
		Node relationship = null;
	
		boolean sourceMatch = false;
		boolean targetMatch = false;
		
		String sourceID = "";
		String targetID = "";
		String sourceMatchString = "";
		String targetMatchString = "";
	
		Node sourceNode = null;
		Node targetNode = null;
		
		Attr sourceNameAttribute = null;
		Attr targetNameAttribute = null;
	
		// Looked up once, outside the loop, and reused for every endpoint whose id is "0". Such an
		// endpoint is shown as the shared root without any component lookup.
		String sharedRoot = getResources(request).getMessage(this.getLocale(request), "root_component");
	
		for (int relIndex=0; relIndex < relationships.getLength(); relIndex++)
		{
			// On each loop, get the relationship node and look up its source and target names
			relationship = relationships.item(relIndex);
			
			sourceID = relationship.getAttributes().getNamedItem("FlPlnCmpntDefSrcID").getNodeValue();
			targetID = relationship.getAttributes().getNamedItem("FlPlnCmpntDefTgtID").getNodeValue();
			
			
			
			
			if (sourceID.equalsIgnoreCase("0"))
			{
				sourceMatchString = sharedRoot;
			}
			else
			{
				// The item is found by an exact match of its FlPlnCmpntDefID attribute against the
				// id string.
				sourceNode = XPathAPI.selectSingleNode(componentDocument, "//List/Item[@FlPlnCmpntDefID=\"" + sourceID + "\"]");
				sourceMatchString = sourceNode.getAttributes().getNamedItem("FlPlnCmpntDefNm").getNodeValue();
			}
			
			if (targetID.equalsIgnoreCase("0"))
			{
				targetMatchString = sharedRoot;
			}
			else
			{
				targetNode = XPathAPI.selectSingleNode(componentDocument, "//List/Item[@FlPlnCmpntDefID=\"" + targetID + "\"]");
				targetMatchString = targetNode.getAttributes().getNamedItem("FlPlnCmpntDefNm").getNodeValue();
			}
			
			// Okay, got the source & target names, add to the relationship's attribute list
			sourceNameAttribute = relationshipDocument.createAttribute("FlPlnCmpntDefSrcNm");
			sourceNameAttribute.setNodeValue(sourceMatchString);
			
			targetNameAttribute = relationshipDocument.createAttribute("FlPlnCmpntDefTgtNm");
			targetNameAttribute.setNodeValue(targetMatchString);
			
			// setNamedItem replaces any existing attribute of the same name, so repeated calls
			// leave one value per name.
			relationship.getAttributes().setNamedItem(sourceNameAttribute);
			relationship.getAttributes().setNamedItem(targetNameAttribute);
		}
			
		return relationships;
	}

	/**
	 * This method returns the string used for the header descriptor for the header tag on the jsp.
	 */
	protected String getHeader()
	{
		return "view_edit";
	}
	
	/**
	 * This method returns the function access rights required for this request.
	 * @return The required function access rights.
	 */
	protected long getFunctionAccessRights()
	{
		// The same access right value is required by the list and save actions.
		return 8L;        
	}	
}
