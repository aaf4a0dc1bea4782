/*
 * Converts a month-day value posted in the form's "date" field from the fixed "MM;dd" pattern into
 * the user's own month-day display format. The result is placed in the "selectedValue" request
 * attribute. The form must be a FormBase, and the user data bean must be available from the
 * request.
 */
package com.ibm.gre.webclient.lifecycleadmin.codephase.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.ExtendedSimpleDateFormat;

import java.text.DateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class SelectMonthDayAction extends CommonAction
{
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(
     *      org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, 
     *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception
    {
        FormBase genericForm = (FormBase) form;
        String dateString = (String) genericForm.getValue("date");
        UserDataBean userDataBean = CommonAction.getUserDataBean(request);
        // The input is parsed with the fixed MM;dd pattern in the user's locale, so "03;15" reads
        // as March 15. A value that does not match makes parse throw, and greExecute does not
        // catch it.
        DateFormat format = new ExtendedSimpleDateFormat("MM;dd", userDataBean.getLocale());
        Date date = format.parse(dateString);
        // The same variable is reused for output, now holding the month-day format
        // GenericConverter supplies for this user.
        format = GenericConverter.getMonthDayFormat(userDataBean);
        dateString = format.format(date);
        request.setAttribute("selectedValue", dateString);
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights()
    {
        return 32L;
    }
}
