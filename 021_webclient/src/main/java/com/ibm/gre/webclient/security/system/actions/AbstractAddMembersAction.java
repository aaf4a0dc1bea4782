package com.ibm.gre.webclient.security.system.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
   A class which extends <code>CommonAction</code> abstract class. This class serves as an abstract class for the actions - AddUsersAction
   and AddGroupsAction. These two actions have quite similar functionality. Therefore these actions extend this abstract class rather than the
   <code>CommonAction</code> class.
   <p>The task of this action class is to fetch the host list and a users/groups list depending on the use of this object.</p>
   @see com.ibm.gre.webclient.security.system.actions.AddGroupsAction
   @see com.ibm.gre.webclient.security.system.actions.AddUsersAction

*/
public abstract class AbstractAddMembersAction extends CommonAction implements SecurityConstants {
	/**
      Deriving classes should put the code in here that will return the user or group list.
      @param cd CallDataBean
      @param hostID <code>int</code> Host id on which to execute
      @return XmlList of users/groups
      @throws Exception all exceptions
	 */
	public abstract String getList(CallDataBean cd, int hostID) throws Exception;

	/**
      Deriving classes should return the header of the page, e.g. add_os_permission, etc.
      @return constant which is a hint to the resource bundle.
	 */
	public abstract String getHeader();

	/**
	   Hook for deriving classes; does nothing by default.
	   @param request a <code>HttpServletRequest</code>
	*/
	protected void doPost(HttpServletRequest request) {}

    /**
       Utility method that will take the component definition ID and create the full properties for the groupbox.
       @param request HttpServletRequest
       @return String of groupbox properties for component definition ID
     */
    private String getGroupboxProperties(HttpServletRequest request, CallDataBean cd, long cmpntDefID) throws Exception {    	
    	// The definition name fills the placeholder of the "common.groupbox.properties_0" message
    	// in the request locale, so the groupbox title names the one selected definition.
    	String cmpntDefName = FilePlanComponentDefinitionUtil.getName(cd, cmpntDefID);    	
        MessageResources res = this.getResources(request);
        
    	return res.getMessage(this.getLocale(request), "common.groupbox.properties_0", cmpntDefName);
    }

	/**
	 * Used when several definition IDs are selected. No single definition name applies, so the
	 * message takes no argument.
	 */
	private String getGroupboxPropertiesMulti(HttpServletRequest request) throws Exception {    	
        MessageResources res = this.getResources(request);
        
    	return res.getMessage(this.getLocale(request), "common.groupbox.properties");
    }

  /** 
   In general, executes an action.
   @param mapping <code>ActionMapping</code>
   @param form <code>ActionForm</code>
   @param request <code>HttpServletRequest</code>
   @param response <code>HttpServletResponse</code>
   @throws Exception all exceptions
 */
	public void greExecute (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		writeParameters (request);
		
		// hostID stays 0 when the parameter is missing or is not a valid integer, and that 0 is
		// what getList receives.
		String hostIDString = request.getParameter("hostID");
		int hostID = 0;
		if (null != hostIDString) {
			try {
				hostID = Integer.parseInt(hostIDString);
			} catch(NumberFormatException nfe) {
      }
		}
      
      GenericForm gf = (GenericForm) form;

    // chkCmpntDefID holds one definition ID or a comma-separated list such as "3,7". The form must
    // carry it, because indexOf is called on it unconditionally below.
    String cmpntDefID = (String) gf.getValue("chkCmpntDefID");
		request.setAttribute("chkCmpntDefID", cmpntDefID);
      
    CallDataBean cd = CommonAction.getCallDataBean(request);
      
      
    // A comma after the first character means several definitions, which get the generic text.
    // Otherwise the whole value must parse as a long, or a NumberFormatException ends the action.
    if (cmpntDefID.indexOf(",") > 0) {  
    	gf.setValue("grpBoxProperties", this.getGroupboxPropertiesMulti(request));
    } else {    
    	gf.setValue("grpBoxProperties", this.getGroupboxProperties(request, cd, Long.parseLong(cmpntDefID)));    	
    }      
      
    request.setAttribute("genericForm", gf);      
         
		String hosts = BusinessLayerFactory.getAdapter().hostList(cd);
      
		String list = this.getList(cd, hostID);

		LOGGER.debug("List is: " + list);

    writeParameters(request);      

    getPermissionMask(gf);

		String componentID = request.getParameter("componentID");
		String definitionID = request.getParameter("definitionID");
		
		request.setAttribute("componentID", componentID);
		request.setAttribute("definitionID", definitionID);
		
		request.setAttribute("gre_hosts", hosts);
		request.setAttribute("gre_users", list);
    // The parsed value is written back, so an unparsable hostID parameter returns to the page as
    // "0".
    request.setAttribute("hostID", String.valueOf(hostID));
	}

  /**
   * Builds a default mask only when the form has none. Each field named "FlPlnCmpntActnMsk_<n>"
   * adds n, so fields _1, _4 and _16 give 21. A non-numeric suffix throws NumberFormatException.
   * An existing mask is left untouched.
   */
  private void getPermissionMask(GenericForm gf) {
    if (gf.getValue("FlPlnCmpntActnMsk") == null) {
      String baseFieldName = "FlPlnCmpntActnMsk_";    
      HashMap names = gf.getNameMap();
      Iterator i = names.keySet().iterator();
      String middleName = null;
      int mask = 0;
      int tmpMask = 0;
      String tmpMaskString = "";

      while (i.hasNext()) {
        middleName = (String) i.next();       
        // The length check skips a field named exactly like the prefix, so the suffix passed to
        // parseInt is never empty.
        if (middleName.length() > baseFieldName.length() && middleName.substring(0, baseFieldName.length()).equals(baseFieldName)) {
          tmpMaskString = middleName.substring(baseFieldName.length(), middleName.length());
          tmpMask = Integer.parseInt(tmpMaskString);
          mask = mask + tmpMask;
        } 
      }
                  
      LOGGER.debug("Default permissions mask is: " + mask);
      gf.setValue("FlPlnCmpntActnMsk", String.valueOf(mask));
    } else {
      LOGGER.debug("Already have action mask:  " + gf.getValue("FlPlnCmpntActnMsk"));
    }
  }
  
    protected boolean getPermissionAccess(HttpServletRequest request) {
    	// This is a bit tricky. We do not have a componentID/definitionID
    	// if someone is adding System permissions, so we cheat and use get
    	// these calls. Unfortunately, the Add User/Group dialogs share this
    	// parent class, so we end up with this code here...
        String componentIDString = request.getParameter("componentID");
        // A missing or non-numeric componentID throws NumberFormatException here.
        long componentID = Long.parseLong(componentIDString);
        if (componentID == 0) {
            return true;
        }

        // Any componentID other than 0 is checked with hasPermissionAccess at level 2 on that
        // component.
        return hasPermissionAccess(CommonAction.getCallDataBean(request), componentID, 2);
    }

}
