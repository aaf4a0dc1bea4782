/*
 * Serves the chargeout history list for one file plan component. getListXML fetches the engine's
 * history XML for the componentID parameter and converts it for display using a column-to-type map
 * built from the history structure. performOtherActions copies the request's IDs and display
 * option into request attributes, and getPermissionAccess checks access on the same component.
 */
package com.ibm.gre.webclient.fileplanadmin.chargeout.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonListForm;
import com.ibm.gre.webclient.common.DataTypeMap;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.GenericListConverter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class ShowChargeOutHistoryAction extends com.ibm.gre.webclient.common.AbstractListAction implements ChargeOutConstants {

	protected String getListXML(HttpServletRequest request, CommonListForm form) throws com.ibm.gre.webclient.exceptions.PresentationException {

		CallDataBean callDataBean = CommonAction.getCallDataBean(request);

		// componentID is required: a missing or non-numeric value makes parseLong throw
		// NumberFormatException, which is not a PresentationException.
		String componentIDString = request.getParameter("componentID");
		request.getParameter("chargeOutID");

		long componentID = Long.parseLong(componentIDString);

		String listXML = BusinessLayerFactory.getAdapter().chargeOutFetchHistoryList(callDataBean, componentID);
		
		GenericConverter converter = GenericListConverter.getInstance();
		// If conversion fails the error is logged and the unconverted engine XML is returned
		// instead.
		try {
			listXML = converter.convertXMLEngineToDisplay(listXML, createDataTypeMapForFields(ComponentDefinitionTypes.CHARGE_OUT_HISTORY, callDataBean), CommonAction.getUserDataBean(request));
			} catch (Exception e) {
			LOGGER.error(e);
		}

		return listXML;
	}

	/**
	 * Builds the map from the history structure's Field elements, column name to integer data
	 * type; fields with no type attribute are skipped.
	 */
	protected DataTypeMap createDataTypeMapForFields(long componentType, CallDataBean callDataBean) {
		DataTypeMap map = new DataTypeMap();
		String xml;
		try {
			xml = BusinessLayerFactory.getAdapter().filePlanComponentFetchStructure(callDataBean,componentType);
			
			LOGGER.debug("Fetch Structure for creating DataTypeMap\n"+xml);
			Document xmlDoc = XMLUtil.getDocument(xml);
			NodeList fields = XPathAPI.selectNodeList(xmlDoc, "//Fields/Field");
			Node field = null;
			String fieldName = null;
			String fieldType = null;
			for (int index = 0; index < fields.getLength(); index++) {
				field = fields.item(index);
				fieldName = XMLUtil.getAttribute(field, "FlPlnCmpntAttrDefColNm");
				fieldType = XMLUtil.getAttribute(field, "FlPlnCmpntAttrDefDatTyp");
			
				LOGGER.debug("Creating map entry for "+fieldName+ "="+fieldType);
			
				if (fieldType != null)
				{
					int fieldTypeInt = Integer.parseInt(fieldType);
					map.setType(fieldName, fieldTypeInt);
					LOGGER.info("Done");
				}
			}
			
			
		} catch (Exception e) {
			// On any failure, such as a non-numeric type, the error is logged and the partly
			// filled map is returned.
			LOGGER.error(e);
		}
		return map;
	}

	protected void performOtherActions(HttpServletRequest request) throws PresentationException {

		String componentIDString = request.getParameter("componentID");
		String chargeOutIDString = request.getParameter("chargeOutID");
		String definitionIDString = request.getParameter("definitionID");
		String viewIDString = request.getParameter("viewID");
    String displayOpts = request.getParameter("displayOption");
    
		// Each missing parameter is stored as an empty string so the attribute is never null;
		// displayOption instead defaults to "1".
		if (chargeOutIDString == null)
			request.setAttribute("chargeOutID", "");
		else
			request.setAttribute("chargeOutID", chargeOutIDString);
				
		if (componentIDString == null)
		 	request.setAttribute("componentID", "");
		else
			request.setAttribute("componentID", componentIDString);
				
		if (definitionIDString == null)
			request.setAttribute("definitionID", "");
		else
			request.setAttribute("definitionID", definitionIDString);
    
		if (viewIDString == null)
			request.setAttribute("viewID", "");
		else
			request.setAttribute("viewID", viewIDString);
            
			if (displayOpts == null)
			 	request.setAttribute("displayOption", "1");
			else
				request.setAttribute("displayOption", displayOpts);
	}
    
	
	protected long getFunctionAccessRights() {
		return 65536L;
	}
  
    
    
    /*
     * Check permission access on the component.
     */
    protected boolean getPermissionAccess(HttpServletRequest request) {
      // Falls back to the mapped FlPlnCmpntID field when componentID is absent; with neither,
      // access is denied.
      String componentIDString = request.getParameter("componentID");
      CallDataBean callDataBean = CommonAction.getCallDataBean(request);

      //If you cannot retrieve component ID, then don't work
      if(componentIDString == null){
      	componentIDString = request.getParameter(getMappedFieldName("FlPlnCmpntID"));
      }
      if(componentIDString == null){
      	return false;
      }
      //Check to see if permissions were set
      try{
      	// A non-numeric ID or an error in the check is logged and treated as no access.
      	long componentID = Long.parseLong(componentIDString);
  		return hasPermissionAccess(callDataBean, componentID, 512);
      }catch(Exception e){
		  LOGGER.error(e);
      }
		return false;
	}

	/**
	 * Returns false, unlike ShowRMOChargeOutAction, which marks itself a menu action.
	 */
	protected boolean isMenuAction() {
		return false;
	}

}
