/*
 * Deletes one auto-classify rule, whose ID comes from the "AutoClsRuleID" request parameter.
 * Business-layer failures are mapped to localized messages while keeping the original error key.
 * On success nothing is written to the form or the request.
 */
package com.ibm.gre.webclient.tools.autoclassify.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Action-class to handle the deletion of an AutoClassify Rule.
 */
public class DeleteRuleAction extends CommonAction
{

    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response ) throws Exception
    {

        String ruleID = request.getParameter( "AutoClsRuleID" );

        CallDataBean callDataBean = getCallDataBean( request );
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
        
        try
        {
            // A missing or non-numeric parameter throws NumberFormatException here. That exception
            // is not a PresentationException, so it leaves the method unchanged by the handler
            // below.
            callAdapter.autoClassifyDelete( callDataBean, Long.parseLong( ruleID ) );
        }
        catch( PresentationException pe )
        {
            MessageResources res = getResources( request );
            
            // rule record not found
            if ( pe.getErrorKey() == 106 )
            {

                String errorMsg =res.getMessage( getLocale( request ),
                        "error.autoclassify.rule.del_recnotfound" );
                
                throw new PresentationException(errorMsg, pe, pe.getErrorKey());
            }
            String errorMsg = res.getMessage( getLocale( request ), "error.default" );
            throw new PresentationException( errorMsg, pe, pe.getErrorKey() );
        }

    }

    /**
     * Returns the necessary component access right
     */
    protected long getFunctionAccessRights()
    {
        // Same access right value as the add, list and edit rule actions.
        return 16384L;
    }

}
