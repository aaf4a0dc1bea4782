/*
 * Turns the year, month and day chosen in the date picker into a date string in the user's date
 * format, stores it on the form and forwards to "success". The work is done by overriding execute
 * directly, so the empty greExecute is never reached from here.
 */
package com.ibm.gre.webclient.ui.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.ui.forms.DatePickerForm;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Handle the returned date object from the date picker control
 */
public class SelectDatePickerAction extends CommonAction {

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		ActionForward forward = new ActionForward();
		DatePickerForm dForm = (DatePickerForm) form;

		Logger logger = Logger.getLogger(this.getClass());
		if (logger.isDebugEnabled()) {
			logger.debug("Year:" + dForm.getYear() + "\tMonth:" + dForm.getMonth() + "\tDay:" + dForm.getDay());
		}

		// Integer.parseInt throws NumberFormatException for a null or non-numeric field, which
		// ends the request before any date is built.
		int iYear = Integer.parseInt(dForm.getYear());
		// Calendar takes month as 0-based, so subtract 1
		int iMonth = Integer.parseInt(dForm.getMonth());
		int iDay = Integer.parseInt(dForm.getDay());

		// GregorianCalendar is lenient by default, so out-of-range input rolls over: month "2"
		// with day "30" becomes a date early in March.
		Calendar cal = new GregorianCalendar(iYear, iMonth -1, iDay);
		DateFormat df = GenericConverter.getDateFormat(CommonAction.getUserDataBean(request));
		String dateStr = df.format(cal.getTime());
		
		// The formatted text is the only result; the picker's separate fields on the form are left
		// unchanged.
		dForm.setDateStr(dateStr);
			
		
		forward = mapping.findForward("success");
		return forward;
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
		throws Exception {
		}

	protected long getFunctionAccessRights() {
		return -1L;
	}
}
