/*
 * Edits which users belong to a group. Before the base class runs, the public group -3 is refused.
 * Candidate members come from the host's user list and current members from the group's member
 * list. The properties name the apply, host filter and save actions. They also carry a caption of
 * the form host/group, whose two parts each fall back to the numeric ID when no name is found.
 */
package com.ibm.gre.webclient.security.groups.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.common.CommonMembersForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.SecurityConstants;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Class to handle generating the form for
 * and saving of users in a group
 */
public class GroupMembersEditAction extends AbstractAddMembersAction implements SecurityConstants
{
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#isUserMemberAction()
     */
    public boolean isUserMemberAction() {
        return true;
    }
    
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getHeader()
     */
    public String getHeader()
    {
        return "group_members";
    }
	
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getList(CallDataBean, long)
     */
    public String getList(CallDataBean callDataBean, long hostID) throws Exception {

		// Candidate users are taken from the given host, while current members are fetched for the
		// group alone, without using hostID.
		String users =
			BusinessLayerFactory.getAdapter().userList(
				callDataBean,
				hostID,
				0, 
				0,
				1);	
		return users;			
	}
	
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getMembers(CallDataBean, long, long)
     */
    public String getMembers(CallDataBean callDataBean, long componentID, long hostID)
    throws Exception {

    	String members =
		BusinessLayerFactory.getAdapter().groupFetchMemberList(
			callDataBean,
			componentID);
	return members;
    
	}	
	
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#hasUserGroupCombinedMemberList()
     */
    public boolean hasUserGroupCombinedMemberList() {
        return false;
    }
    
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#greExecute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)
     */
    public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
				
		CommonMembersForm membersForm = (CommonMembersForm) form;
		// The component ID comes from the CommonMembersForm, and the -3 check runs before
		// super.greExecute, so the base class never builds the page for the public group.
		int compID = membersForm.getComponentID();
		
        //-3 is the public group; its members cannot be edited
        if(compID == -3)
        {
            String exceptionMessage = "CANNOT EDIT PUBLIC GROUP MEMBERS";
            
            Exception notPublic = new Exception(exceptionMessage);

            notPublic.printStackTrace();
            throw notPublic;
        }

        super.greExecute(mapping, form, request, response);
		
	}
    
    /**
     * @see com.ibm.gre.webclient.common.AbstractAddMembersAction#getMembersProperties(HttpServletRequest, CallDataBean, long, long)
     */
    public AddMembersProperties getMembersProperties(HttpServletRequest request, CallDataBean callDataBean, long componentID, long hostID)
		throws Exception {
		AddMembersProperties properties = new AddMembersProperties();
		// Apply, host change and save each post to their own action; GroupMembersApplyAction only
		// extends GroupMembersSaveAction and adds nothing.
		properties.setApplyAction("groupMembersApply.do");
		properties.setHostAction("groupMembersEdit.do");
		properties.setSaveAction("groupMembersSave.do");
		properties.setHostFilter("groupmembers.hostfilter");
		properties.setAllMembers("groupmembers.allusers");
		properties.setSelectedMembers("groupmembers.selectedusers");
		
		// hostID must be present and numeric, or Long.parseLong throws NumberFormatException and
		// the page fails.
		long recHostID = Long.parseLong(request.getParameter("hostID"));
		// Joins the host and group names with a slash. For example, host 0 with no matching list
		// item and group 7 named Admins give "0/Admins".
		String groupName =
		  getHostName(callDataBean, recHostID)
			+ "/"
			+ getGroupName(callDataBean, componentID);
		MessageResources res = this.getResources(request);
		// The combined name is inserted as the argument of the common.groupbox.properties_0
		// message in the request's locale.
		String grpBoxValue =
		  res.getMessage(
			this.getLocale(request),
			"common.groupbox.properties_0",
			groupName);
		properties.setProperties(grpBoxValue);
		return properties;
	}
	
    /**
     * Looks up the name of the record host, falling back to its ID.
     */
    private String getHostName(CallDataBean callDataBean, long recHostID)
		throws Exception {
		// Fetches the whole host list and uses XPath to find the Item whose RecHsID attribute
		// equals the ID, then reads its RecHsNm attribute.
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		String hostListXml = callAdapter.hostList(callDataBean);
		Document domDocument = XMLUtil.getDocument(hostListXml);
		String searchPattern =
				"//List/Item[@RecHsID=\"" + recHostID + "\"]";
		Node node = XMLUtil.getNodeByXPath(domDocument, searchPattern);
		String hostName;
		if (node != null) {
			hostName = XMLUtil.getAttribute(node, "RecHsNm");
		} else {
			// With no matching item, the numeric host ID stands in as the name.
			hostName = String.valueOf(recHostID);
		}
		return hostName;
	}
	
    /**
     * Looks up the name of the group, falling back to its ID.
     */
    private String getGroupName(
		CallDataBean callDataBean,
		long groupID)
		throws Exception {
		// Fetches the group's fields and reads the text contents of the Field whose
		// FlPlnCmpntAttrDefColNm is GrpNm. Errors from the fetch or parse propagate to the caller.
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
			
		String grpFieldsXml = 
				callAdapter.groupFetchForID(callDataBean, groupID, false);
		Document domDocument = XMLUtil.getDocument(grpFieldsXml);
		String searchPattern =
			"//Fields/Field[@FlPlnCmpntAttrDefColNm=\"GrpNm\"]";
		Node node = XMLUtil.getNodeByXPath(domDocument, searchPattern);
		String hostName;
		if (node != null) {
		  hostName = XMLUtil.getTextContents(node);
		} else {
		  // With no GrpNm field, the numeric group ID is used as the name.
		  hostName = String.valueOf(groupID);
		}
		return hostName;
	}
    
    protected long getFunctionAccessRights() {
        return 1024L;
    }
    
}
