/*
 * Configures the member-picker page used to choose groups to import from a record host. The
 * members properties point saving at groupImportCreate.do, and both lists are keyed by XtGrpID and
 * labelled by GrpNm. The candidate list is the host's group list. The selected list always starts
 * as an empty List element, since nothing is chosen before the import.
 */
package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * @see com.ibm.gre.webclient.common.AbstractAddMembersAction
 */
public class GroupImportSelectAction extends AbstractAddMembersAction {
	
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getHeader()
     */
    public String getHeader() {
		return "groupImport.header";
	}		
	
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#isUserMemberAction()
     */
    public boolean isUserMemberAction() {
		return false;
	}
	
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getListAttribute()
     */
    protected String getListAttribute() {
        return "XtGrpID";
    }

    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getMembersAttribute()
     */
    protected String getMembersAttribute() {
        return "XtGrpID";
	}

    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getMembersProperties(HttpServletRequest, CallDataBean, long, long)
     */
    public AddMembersProperties getMembersProperties(HttpServletRequest request, CallDataBean callDataBean, long componentID, long hostID)
		throws Exception {
		AddMembersProperties properties = new AddMembersProperties();
		
		
		// Only a save action is set here, with no apply or host action, unlike the group members
		// editor.
		properties.setSaveAction("groupImportCreate.do");
		properties.setAllMembers("groupImport.allusers");
		properties.setSelectedMembers("groupImport.selectedusers");
		properties.setAllMembersAttributeID("XtGrpID");
		properties.setSelectedMembersAttributeID("XtGrpID");
		properties.setAllMembersDisplayValue("GrpNm");
		properties.setSelectedMembersDisplayValue("GrpNm");	
		
		Long.parseLong(request.getParameter("hostID"));
		// Stays "?" when the host fetch or XML parse throws, or when no RecHsNm field exists, so
		// the page still renders with a placeholder.
		String hostName = "?";
		
		try {
		String hostXML = BusinessLayerFactory.getAdapter().hostFetchByID(
			callDataBean,
			hostID);
			
		  Document doc = XMLUtil.getDocument(hostXML);
		  
		  // Selects the Field element whose FlPlnCmpntAttrDefColNm attribute is RecHsNm, which
		  // holds the host name.
		  String query =
			  "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"RecHsNm\"]";
		  Node nameNode = XPathAPI.selectSingleNode(doc, query);
		  
		  if (nameNode != null) {
			 hostName = XMLUtil.getValue(nameNode);
		  } 			
		} catch (Exception e) {
		  // The failure is logged and swallowed, so a host lookup error never stops the page from
		  // being built.
		  LOGGER.error("Error attempting to retrieve host name");
		  LOGGER.error(e);		
		}

		MessageResources res = this.getResources(request);
		// The host name is inserted as the argument of the common.groupbox.properties_0 message in
		// the request's locale.
		String grpBoxValue =
		  res.getMessage(
			this.getLocale(request),
			"common.groupbox.properties_0",
			hostName);
		properties.setProperties(grpBoxValue);		
		return properties;
	}
	

    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getList(CallDataBean, long)
     */
    public String getList(CallDataBean callDataBean, long hostID) throws Exception {
        // Returns the group list XML for the given host exactly as the adapter produced it.
        String xml =
			BusinessLayerFactory.getAdapter().groupList(
				callDataBean,
				hostID,
				0,
				0,
				2);
			return xml;
	}

    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getMembers(CallDataBean, long, long)
     */
    public String getMembers(CallDataBean callDataBean, long componentID, long hostID)
    throws Exception {
		// For the case of importing records, there shouldn't be any 
		// selected records
		return "<List/>";
	}		
	
    protected long getFunctionAccessRights() {
        return 1024L;
    }
}
