/*
 * Connects group-assignment saving to AbstractSaveMembersAction. addMembers and deleteMembers pass
 * a members XML for a query's component definition to the business layer, and makeItemXML wraps a
 * single member ID as an Item element.
 */
package com.ibm.gre.webclient.query.manage.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.AbstractSaveMembersAction;
import com.ibm.gre.webclient.security.CallDataBean;

public class SaveQueryForGroupsAction extends AbstractSaveMembersAction
{
	protected void addMembers( CallDataBean callDataBean, long componentDefinitionID, String membersXML ) throws Exception 
	{
		BusinessLayerFactory.getAdapter().queryAddGroupList( callDataBean, componentDefinitionID, membersXML );
	}

	protected void deleteMembers( CallDataBean callDataBean, long componentDefinitionID, String membersXML ) throws Exception 
	{
		BusinessLayerFactory.getAdapter().queryDeleteGroupList( callDataBean, componentDefinitionID, membersXML );
	}

	protected String makeItemXML( String memberID, @SuppressWarnings("unused") long componentDefinitionID )
	{
		// For example, memberID "17" gives <Item UsrGrpID="17" />; the component definition ID is
		// not used.
		return "<Item UsrGrpID=\"" + memberID + "\" />";
	}
	
	protected long getFunctionAccessRights()
	{
		// The same access value is used by the assign actions.
		return 524288L;    
	}

}
