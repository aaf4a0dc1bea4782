/*
 * Builds a preset life cycle code query by overriding three GenerateQueryAction hooks. It returns
 * a new AdvancedQueryForm with the life cycle code component, three hidden output columns and the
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

public class LifeCycleCommonQueryAction extends GenerateQueryAction 
{
	protected QueryFormInterface getQueryForm( ActionForm form, HttpServletRequest request ) 
	{
		AdvancedQueryForm qForm = new AdvancedQueryForm();
		qForm.setComponentDefinitionID( ComponentDefinitionTypes.LIFE_CYCLE_CODE );
		// Comma-separated "table.column" names with no spaces between entries.
		qForm.setHiddenOutputFields( "TS_LfCclCd.LfCclCdNm,TS_LfCclCd.DspTyp,TS_LfCclCd.EvntBasedDsp" );
		qForm.setBlockSize( String.valueOf( CommonAction.getPageBlockSize( request) ) );
		return qForm;
	}
	
	protected long getComponentDefinitionID( ActionForm form, HttpServletRequest request )
	{
		// Keep equal to the component set on the form in getQueryForm.
		return ComponentDefinitionTypes.LIFE_CYCLE_CODE;		
	}
	
	protected int getQueryType( ActionForm form, HttpServletRequest request )
	{
		return 1;
	}
}
