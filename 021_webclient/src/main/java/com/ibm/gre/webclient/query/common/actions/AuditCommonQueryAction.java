/*
 * Builds a preset query for audit entries by overriding three GenerateQueryAction hooks. It
 * returns a new AdvancedQueryForm with the audit component, four hidden output columns and the
 * request's page size, plus a fixed component definition ID and query type 1.
 */
package com.ibm.gre.webclient.query.common.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class AuditCommonQueryAction extends GenerateQueryAction 
{
	protected QueryFormInterface getQueryForm( ActionForm form, HttpServletRequest request ) 
	{
		AdvancedQueryForm qForm = new AdvancedQueryForm();
		qForm.setComponentDefinitionID( ComponentDefinitionTypes.AUDIT_ENTRY );
		// Comma-separated "table.column" names with no spaces between entries.
		qForm.setHiddenOutputFields( "TS_AudEntLst.EvntLogDt,TS_AudEntLst.EvntActnNm,TS_AudEntLst.ObjNmPrefix,TS_AudEntLst.ObjDefNm" );
		// The page block size is passed to the form as text, so 25 becomes "25".
		qForm.setBlockSize( String.valueOf(CommonAction.getPageBlockSize( request)));
		return qForm;
	}
	
	protected long getComponentDefinitionID( ActionForm form, HttpServletRequest request )
	{
		// Keep equal to the component set on the form in getQueryForm.
		return ComponentDefinitionTypes.AUDIT_ENTRY;		
	}
	
	protected int getQueryType( ActionForm form, HttpServletRequest request )
	{
		return 1;
	}
}
