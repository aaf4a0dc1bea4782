package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.PermissionUtility;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
   Base class for component permission actions. Derived classes should extend this and put in their
   implementations for the abstract methods.
*/
public abstract class AbstractComponentPermissionsAction extends CommonAction {
	/**
	 * Builds one permissions list for every selected user or group on every selected definition
	 * and passes it to performAction. With no selection nothing is changed, but the forwarding
	 * attributes are still set.
	 */
	public void greExecute (ActionMapping mapping, ActionForm form, 
			HttpServletRequest request, HttpServletResponse response)
	throws Exception {

        FormBase genericForm = (FormBase) form;

		// arrays of userGroupIDs for the users/groups who are to have permissions added
		LOGGER.debug("Getting selectedUserGroups");

        String [] selectedUserGroups = request.getParameterValues("value(selUsrGrp)");
		String componentID = request.getParameter("componentID");
		String definitionID = request.getParameter("definitionID");

        // If the incoming selectedUserGroups is not null, then the items in that list have had their
		// permissions masks set, so operate only on the ones selected. If there are no
		// selections, then do nothing. 
		
        if (selectedUserGroups != null) {
            String permissionsXML = createPermissionsXML(genericForm, selectedUserGroups);

			LOGGER.debug ("PermissionsXML = " + permissionsXML);

			// create a call adapter
			CallAdapter adapter = BusinessLayerFactory.getAdapter();

			// get a call data bean for authentication purposes.
			CallDataBean callDataBean = CommonAction.getCallDataBean(request);

			// parse the IDs and let the derived class apply the permissions
			long cmptID = 0L;
			long defID = 0L;
			// An unparsable or missing componentID goes to performAction as 0 and is written back
			// as an empty string. definitionID below is handled the same way.
			try {
				cmptID = Long.parseLong(componentID);				
			} catch (NumberFormatException nfe) {
				componentID = "";
			}

			try {
				defID = Long.parseLong(definitionID);
			} catch (NumberFormatException nfe) {
				definitionID = "";
			}

			LOGGER.debug("Performing action!");
			performAction(adapter, callDataBean, cmptID, defID, permissionsXML);
        } else {
            LOGGER.debug("No users/groups selected.");
        }
		
        // Reputting the componentID in the attribute list so that when the control servlet
		// tries to forward, it can find it.
		request.setAttribute("componentID", componentID);
		request.setAttribute("definitionID", definitionID);
        // AssignComponentPermissionsAction reads this attribute and then loads the first of
        // several definition IDs instead of showing an empty list.
        request.setAttribute("forceFirst", "true");
	}

    /**
     * Subclasses can override this to supply a different mask. The same mask goes on every Item.
     */
    protected int getActionMask(GenericForm genericForm) {
        return PermissionUtility.convertActionMask(genericForm);
    }
    
	protected abstract void performAction(CallAdapter adapter, CallDataBean cd, 
			long componentID, long componentDefinitionID, 
			String permissionsXML) throws Exception;

    /**
     * Definitions form the outer loop and users/groups the inner one, so 2 definitions and 3
     * selections give 6 Items. An empty chkCmpntDefID yields "<List></List>".
     */
    private String createPermissionsXML(GenericForm genericForm, String [] selectedUserGroups) {
    	StringBuffer output = new StringBuffer();
    	String cmpntDefID = null;    	    	    	
  		int permIndex = 0;
    	int actionMask = this.getActionMask (genericForm);
    	
		output.append("<List>");
		
    	// a collection of component definition IDs
    	cmpntDefID = (String) genericForm.getValue ("chkCmpntDefID");    	
    	StringTokenizer cmpnIDs = new StringTokenizer (cmpntDefID, ",");
    	
    	// Get a token and make individual XML entries for that component
    	while (cmpnIDs.hasMoreTokens()) {
    		cmpntDefID = cmpnIDs.nextToken();

    		//looping through User/Groups
    		for (permIndex = 0; permIndex < selectedUserGroups.length; permIndex ++) {
    			String userGroupID = selectedUserGroups[permIndex];

    			// userGroupID may carry a ";"-separated suffix, which is dropped
    			int index = userGroupID.indexOf(";");
    			if (index != -1) {
    				userGroupID = userGroupID.substring(0, index);
    			}

    			output.append("<Item UsrGrpID=\"");
    			// Both IDs come from request data, so they are escaped before going into attribute
    			// values. The mask is an int and needs no escaping.
    			output.append(escapeXmlAttribute(userGroupID));
    			output.append("\" FlPlnCmpntActnMsk=\"");
    			output.append(actionMask);
                output.append("\" FlPlnCmpntDefID=\"");
        		output.append(escapeXmlAttribute(cmpntDefID));
    			output.append("\"/>");
    		}
    	}
		output.append("</List>");    	
    	
    	return output.toString();
    }

    // escapes characters that would break out of an XML attribute value
    private static String escapeXmlAttribute(String value) {
    	// Replaces the five characters that have predefined XML entities, so a"b becomes a&quot;b.
    	// All other characters pass through unchanged.
    	StringBuffer escaped = new StringBuffer();
    	for (int i = 0; i < value.length(); i++) {
    		char c = value.charAt(i);
    		switch (c) {
    		case '&':
    			escaped.append("&amp;");
    			break;
    		case '<':
    			escaped.append("&lt;");
    			break;
    		case '>':
    			escaped.append("&gt;");
    			break;
    		case '"':
    			escaped.append("&quot;");
    			break;
    		case '\'':
    			escaped.append("&apos;");
    			break;
    		default:
    			escaped.append(c);
    		}
    	}
    	return escaped.toString();
    }

    /**
     * On failure, the form stored under "genericForm" is cleared if it is present.
     */
    protected void doFailurePost(HttpServletRequest request) {
		FormBase genericForm = (FormBase) request.getAttribute("genericForm");
		if (genericForm != null) {
			((GenericForm)genericForm).clear();
		}
	}

    protected boolean getPermissionAccess(HttpServletRequest request) {
        String componentIDString = request.getParameter("componentID");
        // A missing or non-numeric componentID throws NumberFormatException. A value of 0 grants
        // access without a permission check.
        long componentID = Long.parseLong(componentIDString);
        if (componentID == 0) {
            return true;
        }

        return hasPermissionAccess(CommonAction.getCallDataBean(request), componentID, 2);
    }

}
