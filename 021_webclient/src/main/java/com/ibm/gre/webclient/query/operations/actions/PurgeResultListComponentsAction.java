/*
 * Deletes the result-list entries whose IDs arrive as a comma-separated request parameter, and
 * then reports how many there were. The component definition ID parameter chooses between the
 * charge-out history delete and the audit delete. It also chooses the singular or plural message
 * key. The formatted message goes into the queryMessage request attribute, and refresh is set to
 * "true". Access rights are computed per request from the same component definition ID.
 */
package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminUtilities;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 *
 * This Class deletes the selected charge-out or audit entries and sets
 * a message with the count of the deleted records on the request.
 *
 */
public class PurgeResultListComponentsAction extends CommonAction {

    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws Exception {

    	CallDataBean cdBean = CommonAction.getCallDataBean(request);
		String sFlPlnCmpntDefID = request.getParameter("FlPlnCmpntDefID");
		// A missing or non-numeric FlPlnCmpntDefID throws NumberFormatException here, before
		// anything is deleted.
		long flPlnCmpntDefID = Long.parseLong(sFlPlnCmpntDefID);
		String sSelectedIDs = request.getParameter("selectedIDs");
		StringTokenizer idsTokens = new StringTokenizer(sSelectedIDs, ",");
		// countTokens does not advance the tokenizer, and the count is taken before the tokenizer
		// is handed on. For example, "12,15,20" gives 3 and selects the plural key. Only exactly 1
		// selects the singular key.
		int finalCount = idsTokens.countTokens();
		// The comma-separated IDs are re-joined with ";" and turned into the item list string that
		// both delete calls accept.
		String input = FilePlanAdminUtilities.buildItemList(QueryUtilities.getArrayFromCommaSeparatedString(idsTokens, ";"));
		
		String messageID = null;
		
		// -25: charge-out history entries
		if (flPlnCmpntDefID == ComponentDefinitionTypes.CHARGE_OUT_HISTORY) {
			BusinessLayerFactory.getAdapter().chargeOutDeleteChargeOutHistoryList(cdBean, input);
			if (finalCount == 1) {
				messageID = "purgecount.field.singlechargeoutentrycount";
			} else {
				messageID = "purgecount.field.chargeoutentrycount";
			}
		}
		
		// -17: audit entries
		if (flPlnCmpntDefID == ComponentDefinitionTypes.AUDIT_ENTRY) {
			BusinessLayerFactory.getAdapter().auditDeleteList(cdBean, input);
			if (finalCount == 1) {
				messageID = "purgecount.field.singleauditentrycount";
			} else {
				messageID = "purgecount.field.auditentrycount";
			}
		}
		
		MessageResources resources = this.getResources(request);
		Locale locale = this.getLocale(request);
		// The count string is passed as the message argument, so a key's {0} placeholder shows,
		// for example, "3".
		final String countMessage = resources.getMessage(locale, messageID, String.valueOf(finalCount));
		request.setAttribute("queryMessage", countMessage);
    	request.setAttribute("refresh", "true");
    }

    protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request)
        throws IllegalAccessException {
        // If the parameter does not parse, the stack trace is printed and the rights are computed
        // for ID 0.
        long flPlnCmpntDefID = 0;
        try {
            flPlnCmpntDefID = Long.parseLong(request.getParameter("FlPlnCmpntDefID"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return QueryUtilities.getFunctionAccessRights(1, flPlnCmpntDefID);
    }

    /**
     * The no-argument variant always refuses by throwing, because the rights here depend on the
     * request.
     */
    protected long getFunctionAccessRights() throws IllegalAccessException {
        throw new IllegalAccessException();
    }
}
