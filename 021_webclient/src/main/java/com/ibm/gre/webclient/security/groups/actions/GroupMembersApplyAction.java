package com.ibm.gre.webclient.security.groups.actions;

/**
 * Class to handle the apply menu option.
 */
public class GroupMembersApplyAction extends GroupMembersSaveAction {
	
}
