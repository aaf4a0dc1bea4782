package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.PermissionUtility;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
   Action class that loads the page for associating permissions with a file plan component.
 */

public class AssignComponentPermissionsAction extends CommonAction {
	
  public void greExecute (ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {
		request.getParameter("clearPermissions");
        boolean forceFirst = false;
        // forceFirst is a request attribute, not a parameter, so it is only set when
        // AbstractComponentPermissionsAction forwards here.
        String forceFirstAttribute = (String) request.getAttribute("forceFirst");
        if (forceFirstAttribute != null && !forceFirstAttribute.equals("")) {
            forceFirst = true;
        }
		CallDataBean callDataBean = CommonAction.getCallDataBean(request);

		String componentID = request.getParameter("componentID");
		long lComponentID = 0;

		// A missing or invalid componentID leaves 0. In that case the system title is kept and 0
		// is passed to the permission calls.
		if (componentID != null && !componentID.equals("")) {
			try {
				lComponentID = Long.parseLong(componentID);
			} catch (NumberFormatException nfe) {
			}
		}

		// Since we are now allowing multiple selection, containing multiple definition IDs, grab
		// the definition IDs array
		String [] aDefinitionIDs = request.getParameterValues("value(chkCmpntDefID)");
		if (aDefinitionIDs == null) {
			aDefinitionIDs = new String[0];
		}
        // Joins the selected IDs with commas, so {"3","7"} gives "3,7". A missing
        // value(chkCmpntDefID) is treated as no selection and gives "".
        String cmpntDefID = "";
        for (int i = 0; i < aDefinitionIDs.length; i ++) {
            if (i > 0) {
                cmpntDefID = cmpntDefID + ",";
            }
            cmpntDefID = cmpntDefID + aDefinitionIDs[i]; 
        }
		
		// If we have multiple definition IDs, ensure all component definition security for that component is blown away.
		if (aDefinitionIDs.length > 1) {
			BusinessLayerFactory.getAdapter().filePlanComponentSetPermissions(callDataBean, lComponentID, false, false, "<List/>");			
		}
		
		// Change the title if we're dealing with File Plan components
		if (lComponentID != 0) {
				setTitleKey (request, "fileplancomponent.title.assignpermissions");  
		}
		
		LOGGER.debug("Component Definition IDs = " + cmpntDefID);
		// With several IDs, lCompDefID stays 0 unless forceFirst is set. "3,7" gives 3 with
		// forceFirst and 0 without it. IDs outside the int range also leave 0.
		int lCompDefID = 0;
		try {
			if (cmpntDefID != null && cmpntDefID.length() > 0 && cmpntDefID.indexOf(",") == -1) {
				lCompDefID = Integer.parseInt(cmpntDefID);
			} else if (cmpntDefID.indexOf(",") > 0 && forceFirst) {
                // only handle the first component if there are multiple components and force first is true.
                StringTokenizer defs = new StringTokenizer(cmpntDefID, ",");
                lCompDefID = Integer.parseInt(defs.nextToken());
            }
		} catch (NumberFormatException nfe) {
		}

		String xml = "<List/>";
		
		// When lCompDefID is 0, the page gets the empty "<List/>" and the permission list is not
		// fetched.
		if (lCompDefID != 0) {
			LOGGER.debug("Calling permission list with parameters componentID(" + lComponentID + "), hostID(-1), componentDefID(" + lCompDefID + ")");
			xml = BusinessLayerFactory.getAdapter().filePlanComponentPermissionList(callDataBean, lComponentID, -1, lCompDefID);
		}

		LOGGER.debug("FilePlanComp XML Here = " + xml);
		request.setAttribute("xml", xml);

  		String rolesXML = BusinessLayerFactory.getAdapter().roleList(callDataBean, 0, 20);
  		LOGGER.debug("RolesXML = " + rolesXML);
  		request.setAttribute("roles_xml", rolesXML);
			
		request.getSession();
		Locale locale = getLocale(request);
		MessageResources res = getResources(request);

		// The permission fields are built from mask 0, so they start with no action selected.
		String permissionsXML = PermissionUtility.convertMaskToFields(0, res, locale);
		LOGGER.debug ("PermissionsXML = " + permissionsXML);
		
		request.setAttribute("permissions_xml", permissionsXML);
                    
        // Set the GenericForm input array for populating into the grid (chkCmpntDefID)
       	request.setAttribute("chkCmpntDefID", cmpntDefID);  
       	        	      	    	        
       	// Set the GenericForm bean for populating the group box property
        GenericForm gf = (GenericForm) form;
    	// When several definitions are selected without forceFirst, lCompDefID is 0 here, and that
    	// is the ID getName receives.
    	gf.setValue("grpBoxProperties", this.getGroupboxProperties(request, callDataBean, lCompDefID));            
    	request.setAttribute("genericForm", gf);

    	// Add Hidden redundant fields so that they can be resubmitted and processed without causing an error.
    	String definitionID = request.getParameter("definitionID");
   		// The raw parameter strings are written back, not the parsed values, so resubmitting sends
   		// the same text.
   		request.setAttribute("componentID", componentID);
		request.setAttribute("definitionID", definitionID);

    	// Force the full path for interface elements.
		writeFullPath(request, callDataBean, definitionID, componentID);

	}

		
	/**
	 * Runs only when definitionID is non-empty. Any failure, including a non-numeric componentID,
	 * is logged and IRM_COMPONENT_PATH is left unset, so the page still loads.
	 */
	private void writeFullPath(HttpServletRequest request,
                               CallDataBean callDataBean, 
                               String definitionID, String componentID) {
		
		LOGGER.debug("***GETTING FULL PATH FOR C|D = " + componentID + "|" + definitionID);
		
		if (definitionID != null && !definitionID.equals("")) {
			String fullPath = "";
			try {
				LOGGER.debug("Finding full path");
				long id = Long.parseLong(componentID);						
				fullPath = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean, id, -1);
				
				LOGGER.debug("Got full path: " + fullPath);				
				
				request.setAttribute("IRM_COMPONENT_PATH", fullPath);
			} catch (Exception ex) {
				LOGGER.error("Error getting full path: componentID:" + componentID);
				LOGGER.error(ex);
			}
		}						
	}

	protected String getHeader() {
		return "assign_system_permissions";
	}

    /**
       Utility method that will take the component definition ID and create the full properties for the groupbox.
       @param request HttpServletRequest
       @return String of groupbox properties for component definition ID
     */
    private String getGroupboxProperties(HttpServletRequest request, CallDataBean cd, long cmpntDefID) throws Exception {    	
    	String cmpntDefName = FilePlanComponentDefinitionUtil.getName(cd, cmpntDefID);    	
        MessageResources res = this.getResources(request);
        
    	return res.getMessage(this.getLocale(request), "common.groupbox.properties_0", cmpntDefName);
    }	

    protected long getFunctionAccessRights() {
    	return 512L;
    }

    /**
     * A blank or missing componentID counts as 0 and needs the 512 right. Any other component
     * needs 16.
     */
    protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException {
    	String componentIDString = request.getParameter("componentID");
    	long componentID = 0;
    	if (componentIDString != null && componentIDString.trim().length() > 0) {
    		componentID = Long.parseLong(componentIDString);
    	}
    	if (componentID == 0) {
    		return getFunctionAccessRights();
    	}
    	return 16L;
	}

    protected boolean getPermissionAccess(HttpServletRequest request) {
        String componentIDString = request.getParameter("componentID");
        long componentID = 0;
    	// Unlike AbstractComponentPermissionsAction, a blank or missing componentID counts as 0
    	// and is allowed. Non-numeric text still throws NumberFormatException.
    	if (componentIDString != null && componentIDString.trim().length() > 0) {
    		componentID = Long.parseLong(componentIDString);
    	}
        if (componentID == 0) {
            return true;
        }

        return hasPermissionAccess(CommonAction.getCallDataBean(request), componentID, 2);
    }

}
