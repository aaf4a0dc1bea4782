/*
 * Builds a preset user query by overriding three GenerateQueryAction hooks. It returns a new
 * AdvancedQueryForm with the user component, hidden user columns around the parent's user name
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

public class UserCommonQueryAction extends GenerateQueryAction 
{
	protected QueryFormInterface getQueryForm( ActionForm form, HttpServletRequest request ) 
	{
		AdvancedQueryForm qForm = new AdvancedQueryForm();
		qForm.setComponentDefinitionID( ComponentDefinitionTypes.USER );
		StringBuffer buf = new StringBuffer();
		// The trailing comma is part of the literal, so the first entry is already separated from
		// the next.
		buf.append( "TS_UsrDir" ).append( ".UsrFllNm," );
		buf.append( getUserNameOutputField() ).append( ',' );
		// The result is "TS_UsrDir.UsrFllNm,<user name field>,TS_UsrDir.RecHsID".
		buf.append( "TS_UsrDir" ).append( ".RecHsID" );
		qForm.setHiddenOutputFields( buf.toString() );
		qForm.setBlockSize( String.valueOf(CommonAction.getPageBlockSize( request) ) );
		return qForm;
	}
	
	protected long getComponentDefinitionID( ActionForm form, HttpServletRequest request )
	{
		// Keep equal to the component set on the form in getQueryForm.
		return ComponentDefinitionTypes.USER;		
	}
	
	protected int getQueryType( ActionForm form, HttpServletRequest request )
	{
		return 1;
	}
}
