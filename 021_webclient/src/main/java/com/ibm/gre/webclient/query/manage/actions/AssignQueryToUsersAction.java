/*
 * Provides the user side of assigning a query through AbstractAddMembersAction. It supplies the
 * host's full user list, the users already linked to the query's component definition, and a
 * properties object naming the follow-up .do actions and message keys. isUserMemberAction returns
 * true, so the parent treats members as users.
 */
package com.ibm.gre.webclient.query.manage.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractAddMembersAction;
import com.ibm.gre.webclient.common.AddMembersProperties;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

public class AssignQueryToUsersAction extends AbstractAddMembersAction
{
	public boolean isUserMemberAction()
	{
		return true;
	}

	public String getHeader()
	{
		return "query_assignusers";
	}

	public String getList( CallDataBean callDataBean, long hostID ) throws Exception
	{
		// Uses the same trailing arguments as groupList in the groups variant.
		return BusinessLayerFactory.getAdapter().userList( callDataBean, hostID, 0, 0, 1 );
	}

	public String getMembers( CallDataBean callDataBean, long componentDefinitionID, long hostID ) throws Exception 
	{
		return BusinessLayerFactory.getAdapter().queryListUsers( callDataBean, componentDefinitionID, hostID );
	}

	public AddMembersProperties getMembersProperties( HttpServletRequest request, CallDataBean callDataBean, long componentDefinitionID, @SuppressWarnings("unused")
	long hostID ) throws Exception
	{
		AddMembersProperties props = new AddMembersProperties();

		// Unlike the groups variant, no member ID or display attribute names are set, so those
		// properties keep their AddMembersProperties defaults.
		props.setApplyAction( "applyQueryForUsers.do" );
		props.setHostAction( "assignQueryToUsers.do" );
		props.setSaveAction( "saveQueryForUsers.do" );
		props.setHostFilter( "assignquery.hostfilter" );
		props.setAllMembers( "assignquery.allusers" );
		props.setSelectedMembers( "assignquery.selectedusers" );

		// The label and the ID fill the two placeholders of "assignquery.properties"; for example,
		// ID 7 is passed as "7". The hostID parameter is not used here.
		String propLabel = QueryUtilities.getName( callDataBean, componentDefinitionID );
		String stringID = String.valueOf( componentDefinitionID );
		String propValue = getResources( request ).getMessage( getLocale( request ), "assignquery.properties", propLabel, stringID );
		props.setProperties( propValue );

		return props;
	}

	protected long getFunctionAccessRights()
	{
		return 524288L;
	}
}
