package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;

/*
 * Pre-save action for saving a query as a new one: clears the query name and ID of the form.
 */

public class PreSaveNewQueryAction extends PreSaveQueryAction
{
    protected void modifyAdvancedQueryForm(AdvancedQueryForm aqf)
    {
        aqf.setQueryName("");   
        // An ID of 0 is what CreateAdvancedQueryAction treats as no saved query. It also gives
        // querySave "false".
        aqf.setQueryID(0);
    }

    protected String getHeader()
    {
        return "query_savenew";
    }
}
