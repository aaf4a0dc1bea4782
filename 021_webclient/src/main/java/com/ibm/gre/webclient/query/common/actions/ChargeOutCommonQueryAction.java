/*
 * Builds a preset charge-out query by overriding three GenerateQueryAction hooks. It returns a new
 * AdvancedQueryForm with the charge-out component, a hidden output list that includes the user
 * name column supplied by the parent class, and the request's page size, plus a fixed component
 * definition ID and query type 1.
 */
package com.ibm.gre.webclient.query.common.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class ChargeOutCommonQueryAction extends GenerateQueryAction 
{
	protected QueryFormInterface getQueryForm( ActionForm form, HttpServletRequest request ) 
	{
		AdvancedQueryForm qForm = new AdvancedQueryForm();
		qForm.setComponentDefinitionID( ComponentDefinitionTypes.CHARGE_OUT );
		// Produces "TS_ChargeOut.ChargeOutDueDt,<user name field>,FullPath"; the comma appends
		// keep the entries separated.
		StringBuffer buf = new StringBuffer( "TS_ChargeOut.ChargeOutDueDt" );
		buf.append( ',' );
		buf.append( getUserNameOutputField() );
		buf.append( ',' );
		buf.append( "FullPath" );		
		qForm.setHiddenOutputFields( buf.toString() );
		qForm.setBlockSize( String.valueOf(CommonAction.getPageBlockSize( request) ) );
		return qForm;
	}

	protected long getComponentDefinitionID( ActionForm form, HttpServletRequest request )
	{
		// Keep equal to the component set on the form in getQueryForm.
		return ComponentDefinitionTypes.CHARGE_OUT;		
	}
	
	protected int getQueryType( ActionForm form, HttpServletRequest request )
	{
		return 1;
	}
}
