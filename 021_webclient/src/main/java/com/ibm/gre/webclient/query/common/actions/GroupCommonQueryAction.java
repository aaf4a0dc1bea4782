/*
 * Builds a preset group query by overriding three GenerateQueryAction hooks. It returns a new
 * AdvancedQueryForm with the group component, hidden group columns around the parent's group name
 * column, and the request's page size, plus a fixed component definition ID and query type 1.
 */
package com.ibm.gre.webclient.query.common.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class GroupCommonQueryAction extends GenerateQueryAction 
{
	protected QueryFormInterface getQueryForm( ActionForm form, HttpServletRequest request ) 
	{
		AdvancedQueryForm qForm = new AdvancedQueryForm();
		qForm.setComponentDefinitionID( ComponentDefinitionTypes.GROUP );
		StringBuffer buf = new StringBuffer();
		// The trailing comma is part of the literal, so the first entry is already separated from
		// the next.
		buf.append( "TS_GrpDir" ).append( ".GrpFllNm," );
		buf.append( getGroupNameOutputField() ).append( ',' );
		// The result is "TS_GrpDir.GrpFllNm,<group name field>,TS_GrpDir.RecHsID".
		buf.append( "TS_GrpDir" ).append( ".RecHsID" );
		qForm.setHiddenOutputFields( buf.toString() );
		qForm.setBlockSize( String.valueOf(CommonAction.getPageBlockSize( request) ) );
		return qForm;
	}
	
	protected long getComponentDefinitionID( ActionForm form, HttpServletRequest request )
	{
		// Keep equal to the component set on the form in getQueryForm.
		return ComponentDefinitionTypes.GROUP;		
	}
	
	protected int getQueryType( ActionForm form, HttpServletRequest request )
	{
		return 1;
	}
}
