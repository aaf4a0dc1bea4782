/*
 * Turns the date and time chosen in the date-time picker into one string in the user's date-time
 * format, stores it on the form and forwards to "success". Six string fields are parsed into
 * numbers, built into a calendar, moved into the format's time zone and then formatted. execute is
 * overridden directly, so the empty greExecute does no work for this action.
 */
package com.ibm.gre.webclient.ui.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.ui.forms.DateTimePickerForm;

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
 * Handle the returned date time object from the date time picker control
 */
public class SelectDateTimePickerAction extends CommonAction {

	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
		ActionForward forward = new ActionForward();
		DateTimePickerForm dForm = (DateTimePickerForm) form;

		Logger logger = Logger.getLogger(this.getClass());
		if (logger.isDebugEnabled()) {
			logger.debug("Year:" + dForm.getYear()
				+ "\tMonth:" + dForm.getMonth()
				+ "\tDay:" + dForm.getDay()
				+ "\tHour:" + dForm.getHour()
				+ "\tMinute:" + dForm.getMinute()
				+ "\tSecond" + dForm.getSecond());
		}

		// Each of the six parseInt calls throws NumberFormatException on a null or non-numeric
		// field, stopping the request before the form is changed.
		int iYear = Integer.parseInt(dForm.getYear());
		// Calendar takes month as 0-based, so subtract 1
		int iMonth = Integer.parseInt(dForm.getMonth());
		int iDay = Integer.parseInt(dForm.getDay());
		int iHour = Integer.parseInt(dForm.getHour());
		int iMinute = Integer.parseInt(dForm.getMinute());
		int iSecond = Integer.parseInt(dForm.getSecond());

		DateFormat df = GenericConverter.getDateTimeFormat(CommonAction.getUserDataBean(request));
	
		// The lenient calendar rolls over out-of-range fields, so hour "24" with minute "0" gives
		// midnight at the start of the following day.
		Calendar cal = new GregorianCalendar(iYear, iMonth -1, iDay, iHour, iMinute, iSecond);
		if (logger.isDebugEnabled()) {
			logger.debug("Calendar default timezone id:" + cal.getTimeZone().getID());
		}
		
		// The zone is set before getTime, which is when the calendar first computes its instant
		// from the picked fields. That instant and the formatting below therefore use the same
		// zone as df, not the default zone logged just above.
		cal.setTimeZone(df.getTimeZone());

		if (logger.isDebugEnabled()) {
			logger.debug("dateformat timezone id:" + df.getTimeZone().getID());
			logger.debug("calendar timezone id:" + cal.getTimeZone().getID());
		}
		
		String dateTimeStr = df.format(cal.getTime());
		
		
		

		dForm.setDateTimeStr(dateTimeStr);
			
		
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
