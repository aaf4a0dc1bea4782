/*
 * Purges the charge-out history or audit entry records that match the advanced query form and
 * reports how many there were. Columns for the form's component definition are parsed and used to
 * build two things: the full query XML for counting and the condition XML passed to the purge. The
 * count is taken before the purge, picks a singular or plural message, and the component
 * definition's name fills the title. The rights required differ for charge-out history.
 */
package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class ExecutePurgeQueryAction extends AbstractSubmitQueryAction
{
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		AdvancedQueryForm aqf = (AdvancedQueryForm)getQueryForm(form,request);
		CallDataBean      cdb  = getCallDataBean(request);

		/*
		 * First recover the ordered columns documents.
		 */
		 long componentID = aqf.getComponentDefinitionID();
		 String columns = BusinessLayerFactory.getAdapter().reportColumns(cdb,componentID);

		 Document orderedColumns = XMLUtil.getDocument(columns);

        /*
         * Work out how many records will be affected and the appropriate information message.
         */
        String rqw = createQueryXML(aqf, orderedColumns, CommonAction.getUserDataBean(request));
        // Counted before either purge runs, so rc is the number of records that matched before
        // deletion.
        long   rc  = getRecordCount(cdb,aqf, rqw);

        String key = null;

        // The purge calls get only this condition XML, not the full query used for counting.
        String criteria = createConditionXML (aqf, orderedColumns, getUserDataBean(request));


        // charge out histories
        if (componentID == ComponentDefinitionTypes.CHARGE_OUT_HISTORY) {

        	BusinessLayerFactory.getAdapter().chargeOutPurgeChargeOutHistories(cdb, criteria);

            // Exactly 1 picks the singular message key; 0 and larger counts use the plural key.
            if (rc == 1)
                key = "purgecount.field.singlechargeoutentrycount";
            else
                key = "purgecount.field.chargeoutentrycount";
        }

        // audit entries
        if (componentID == ComponentDefinitionTypes.AUDIT_ENTRY) {

        	BusinessLayerFactory.getAdapter().auditPurgeEntries(cdb, criteria);

            if (rc == 1)
                key = "purgecount.field.singleauditentrycount";
            else
                key = "purgecount.field.auditentrycount";
        }

        MessageResources resources = this.getResources(request);
        // rc is the message's single argument.
        String           message   = resources.getMessage(getLocale(request), key, String.valueOf(rc));
        request.setAttribute("queryMessage", message);
        String name  = FilePlanComponentDefinitionUtil.getName(cdb, componentID);
        /*
         * Export the page title.
         */
        String title = resources.getMessage(getLocale(request), "purgecount.title", name);
        setTitle(request, title);
	}
	
	 protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request)
    {
        // Charge-out history purges need 65538, and every other component definition needs 3.
        if (isChargeOutHistory(form))
            return 65538L;
        else
            return 3L;
    }
	 
	 private boolean isChargeOutHistory(ActionForm form){
		 AdvancedQueryForm aqf = (AdvancedQueryForm)form;
			if (  aqf.getComponentDefinitionID() == ComponentDefinitionTypes.CHARGE_OUT_HISTORY)
				return true;
			else
				return false;
	 }
	
	
	/**
	 * Always throws; rights come only from the overload above.
	 */
	protected long getFunctionAccessRights()
		throws IllegalAccessException
	{
		throw new IllegalAccessException();
	}
	

}
