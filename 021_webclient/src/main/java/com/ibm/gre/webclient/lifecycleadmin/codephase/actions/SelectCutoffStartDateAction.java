/*
 * Decides which cutoff-date entry page follows for a code phase component. The period code comes
 * from the "period" request parameter. When that parameter is absent, it is read instead from the
 * component XML fetched by componentID. greExecute stores the period and a localized header as
 * request attributes, then sets the "noselect", "selectday" or "selectmonth" success forward.
 * getIntervalGroupHeader builds that header, using getPeriodKey to turn the numeric code into a
 * resource key.
 */
package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class SelectCutoffStartDateAction extends CommonAction
{
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader() {
        return "codephase_cutoff_date";
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(
     *      org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, 
     *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse,
     *      com.ibm.gre.webclient.common.CommonActionHelper)
     */
    public void greExecute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response, CommonActionHelper caHelper)
            throws Exception
    {
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        String componentIDString = request.getParameter("componentID");
        String periodString = request.getParameter("period");
        // The component is loaded only when the request carries no period. A missing or
        // non-numeric componentID then makes Long.parseLong throw NumberFormatException, which is
        // not caught here and leaves greExecute.
        if (periodString == null) {
            // Select the component for which the cutoff date is to be entered
            long componentID = Long.parseLong(componentIDString);
            String componentXML = BusinessLayerFactory.getAdapter().lifeCycleManagementCodePhaseForId(callDataBean,componentID);
            
            // Get the parms for this code phase
            Document document = XMLUtil.getDocument(componentXML);
            // The XPath selects the Field element whose FlPlnCmpntAttrDefColNm attribute equals
            // CoffPrd. Its value replaces the null periodString, so the code below handles both
            // sources the same way.
            Node periodNode = XMLUtil.getNodeByXPath(
                    document, "//Fields/Field[@FlPlnCmpntAttrDefColNm=\"CoffPrd\"]");
            periodString = XMLUtil.getValue(periodNode);
        } 
        
        // -1 marks an unparsable period: a null or non-numeric periodString keeps -1, so the page
        // receives period "-1", the header uses common.period.unit.none, and the forward is
        // noselect.
        int period = -1;
        try {
            period = Integer.parseInt(periodString);
        } catch (NumberFormatException nfe) {
        }
        Locale locale = CommonAction.getUserDataBean(request).getLocale();
        request.setAttribute("period", String.valueOf(period));
        request.setAttribute("interval_group_header", getIntervalGroupHeader(locale, period));
        // Example: period 2 forwards to selectday; 3 through 6, and any larger value, go to
        // selectmonth; 1, 0 and -1 go to noselect. Together the branches cover every int, so
        // exactly one forward is set.
        if (period <= 1) {
            // for no coff period or period is days, the user cannot enter date information
            caHelper.setSuccessForward("noselect");
        } else if (period == 2) {
            // for period in weeks, the use can enter day of the week
            caHelper.setSuccessForward("selectday");
        } else if (period > 2) {
            caHelper.setSuccessForward("selectmonth");
        }
        }

    /**
     * Looks up the unit name for the user's locale and passes it through XMLUtil.makeHTMLSafe
     * before inserting it as the argument of the lifecyclecodephase.cutoff.header message. The
     * result becomes the interval_group_header attribute.
     */
    private String getIntervalGroupHeader (Locale locale, int period) {
        MessageResources resources = MessageResources.getMessageResources(
        "/com/ibm/gre/webclient/resources/ApplicationResources");
        String displayKey = getPeriodKey(period);
        String interval = resources.getMessage(locale, displayKey);
        interval = XMLUtil.makeHTMLSafe(interval, false);
        return resources.getMessage(locale, "lifecyclecodephase.cutoff.header", interval);
    }
    
    /**
     * Codes 1 to 6 map to the day, week, month, quarter, semi_annual and annual keys. Any other
     * value, including -1 from an unparsable period, gets common.period.unit.none.
     */
    private String getPeriodKey(int period) {
        if (period == 1) {
            return "common.period.day";
        } else if (period == 2) {
            return "common.period.week";
        } else if (period == 3) {
            return "common.period.month";
        } else if (period == 4) {
            return "common.period.quarter";
        } else if (period == 5) {
            return "common.period.semi_annual";
        } else if (period == 6) {
            return "common.period.annual";
        }
        return "common.period.unit.none";
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(
     *      org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, 
     *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
    }

    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 32L;
    }
}
