package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryConstants;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

// base for saving a query, extended by PreSaveNewQueryAction.


/**
 * Action that prepares the query form before the user saves a query.
 */
public class PreSaveQueryAction extends CommonAction implements QueryConstants
{
    /**
     * Stores the selected sort and query fields in the query form and exports the form.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     */
    public void greExecute ( ActionMapping mapping, ActionForm form, 
                             HttpServletRequest request, HttpServletResponse response) 
                          throws Exception             
    {
        AdvancedQueryForm aqf = (AdvancedQueryForm) form;
        
        /*
         * Recover the columns selected for sorting and querying, and then store these settings in the query form.
         */
        aqf.setHiddenSortFields(QueryUtilities.getCommaSeparatedString(request.getParameterValues("sortList")));
        // getParameterValues returns null when nothing is selected, and that null is passed on as
        // it is.
        aqf.setHiddenQueryFields(QueryUtilities.getCommaSeparatedString(request.getParameterValues("queryList")));
        modifyAdvancedQueryForm(aqf);
        
        // Exported under the same attribute name that CreateAdvancedQueryAction uses.
        request.setAttribute("advancedQueryForm",aqf);
    }

    /**
     * PreSaveNewQueryAction overrides this to clear the query name and ID; saving keeps them.
     */
    protected void modifyAdvancedQueryForm(AdvancedQueryForm aqf)
    {
    }

    /**
     * PreSaveNewQueryAction overrides this to return its own header key.
     */
    protected String getHeader()
    {
        return "query_save";
    }
    
    protected long getFunctionAccessRights() throws IllegalAccessException
	{
		// Always throws, so only the form and request variant decides access.
		throw new IllegalAccessException();
	}
	
    protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException
    {
        AdvancedQueryForm aqf  = (AdvancedQueryForm) form;
        long    cdid = aqf.getComponentDefinitionID();
        int     type = aqf.getQueryType();

        // Unlike CreateAdvancedQueryAction, the type and the definition are passed together, with
        // no special case for lifecycle queries here.
        return QueryUtilities.getFunctionAccessRights(type, cdid); 
    }

}
