/*
 * Provides the group side of assigning a query through AbstractAddMembersAction. It supplies the
 * host's full group list, the groups already linked to the query's component definition, and a
 * properties object that names the follow-up .do actions, message keys and XML attribute names.
 * isUserMemberAction returns false, which marks groups as the member kind.
 */
package com.ibm.gre.webclient.query.manage.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

public class AssignQueryToGroupsAction extends AbstractAddMembersAction
{
	public boolean isUserMemberAction()
	{
		return false;
	}

	public String getHeader()
	{
		return "query_assigngroups";
	}

	public String getList( CallDataBean callDataBean, long hostID ) throws Exception
	{
		// Uses the same trailing arguments as userList in the users variant.
		return BusinessLayerFactory.getAdapter().groupList( callDataBean, hostID, 0, 0, 1 );
	}

	public String getMembers( CallDataBean callDataBean, long componentDefinitionID, long hostID ) throws Exception 
	{
		// Returns the groups already assigned to this query for the given host, as a string from
		// the business layer.
		return BusinessLayerFactory.getAdapter().queryListGroups( callDataBean, componentDefinitionID, hostID );
	}

	public AddMembersProperties getMembersProperties( HttpServletRequest request, CallDataBean callDataBean, long componentDefinitionID, @SuppressWarnings("unused")
	long hostID ) throws Exception
	{
		AddMembersProperties props = new AddMembersProperties();

		// The apply, host and save actions pair with the group save action; saveQueryForGroups.do
		// is expected to reach SaveQueryForGroupsAction.
		props.setApplyAction( "applyQueryForGroups.do" );
		props.setHostAction( "assignQueryToGroups.do" );
		props.setSaveAction( "saveQueryForGroups.do" );
		props.setHostFilter( "assignquery.hostfilter" );
		props.setAllMembers( "assignquery.allgroups" );
		props.setSelectedMembers( "assignquery.selectedgroups" );
		// Both lists read the member ID from GrpID and show GrpNm; the users variant sets none of
		// these four attributes.
		props.setAllMembersAttributeID( "GrpID" );
		props.setAllMembersDisplayValue( "GrpNm" );
		props.setSelectedMembersAttributeID( "GrpID" );
		props.setSelectedMembersDisplayValue( "GrpNm" );

		// The label and the ID fill the two placeholders of "assignquery.properties" in the
		// request locale; for example, ID 42 is passed as "42". The hostID parameter is not used
		// here.
		String propLabel = QueryUtilities.getName( callDataBean, componentDefinitionID );
		String stringID = String.valueOf( componentDefinitionID );
		String propValue = getResources( request ).getMessage( getLocale( request ), "assignquery.properties", propLabel, stringID );
		props.setProperties( propValue );

		return props;
	}

	protected long getFunctionAccessRights()
	{
		// The same access value is used by the other query manage actions.
		return 524288L;
	}
}
