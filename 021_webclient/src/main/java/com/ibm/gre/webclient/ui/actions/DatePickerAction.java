/*
 * Fills a DatePickerForm with a month list and the date grid for one month. The date comes from
 * the form's separate year, month and day fields, else from dateStr parsed in the user's date
 * format, else from today. The resolved year, month and day are written back as unpadded strings
 * before the request goes to "success".
 */
package com.ibm.gre.webclient.ui.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.ui.forms.DatePickerForm;
import com.ibm.gre.webclient.util.CalendarPickerUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * When user clicks on calendar datepicker popup window, this action is called to create a calendar. User can 
 * use the button to set date to a text box. 
 *
 */
public class DatePickerAction extends CommonAction {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Logger logger = Logger.getLogger(this.getClass());		
		ActionForward forward = new ActionForward();

		DatePickerForm dForm = (DatePickerForm) form;
		
		if(logger.isDebugEnabled())
			logger.debug(new StringBuffer("Year:").append(dForm.getYear()).append("\tMonth:").append(dForm.getMonth()).append("\tDay:").append(dForm.getDay()).append("\tdateStr:").append(dForm.getDateStr()).toString());
		
		// create a month list
		dForm.setMonthList(CalendarPickerUtil.createMonthList(request));

		int iYear = 0;
		int iMonth = 0;
		int iDay = 0;
		
		String yearStr = dForm.getYear().trim();
		String monthStr = dForm.getMonth().trim();
		String dayStr = dForm.getDay().trim();
		String dateStr = dForm.getDateStr().trim();
		
		// All three fields must be non-empty to be used; if any of them fails to parse, all three
		// fall back to today.
		if (yearStr.length() != 0 && monthStr.length() != 0 && dayStr.length() != 0) {
			try {
				iYear = Integer.parseInt(yearStr);
				iMonth = Integer.parseInt(monthStr);
				iDay =Integer.parseInt(dayStr);
				// Calendar months start at 0; a day past the month's end is clamped to its last
				// day, so April 31 becomes 30.
				Calendar tmp = new GregorianCalendar(iYear, iMonth - 1, 1);
				if(iDay > tmp.getActualMaximum(Calendar.DAY_OF_MONTH))
					iDay = tmp.getActualMaximum(Calendar.DAY_OF_MONTH);
			} catch (NumberFormatException e) {
				Calendar today = new GregorianCalendar();
				iYear = today.get(Calendar.YEAR);
				iMonth = today.get(Calendar.MONTH) + 1;
				iDay = today.get(Calendar.DAY_OF_MONTH);
			}
		} else {
			// Empty date fields together with an empty dateStr mean the picker opens on today.
			if (dateStr.length() == 0) {
				Calendar today = new GregorianCalendar();
				iYear = today.get(Calendar.YEAR);
				iMonth = today.get(Calendar.MONTH) + 1;
				iDay = today.get(Calendar.DAY_OF_MONTH);
			} else {
				DateFormat df = GenericConverter.getDateFormat(getUserDataBean(request));			
				// Unlike the date-time picker, no time zone is copied from the format, so the
				// fields are read in the JVM's default zone.
				Calendar cal = new GregorianCalendar();		
				try {
					cal.setTime(df.parse(dateStr));
				} catch (ParseException ex) {
					logger.info(new StringBuffer("Invalid date string(").append(dateStr).append("),use system current timestamp instead.").toString());
					// Text the format cannot parse falls back to the current date.
					cal = new GregorianCalendar();
				}
				
				iYear = cal.get(Calendar.YEAR);
				iMonth = cal.get(Calendar.MONTH) + 1;
				iDay = cal.get(Calendar.DAY_OF_MONTH);
			}
		}
		
		// create a calendar for this month
		ArrayList dateList = CalendarPickerUtil.createDateList(request,iYear, iMonth);
		
		dForm.setDateList(dateList);


		// Clamped or defaulted values replace the form's input, so the page shows the date the
		// grid was built for.
		dForm.setYear(Integer.toString(iYear));
		dForm.setMonth(Integer.toString(iMonth));
		dForm.setDay(Integer.toString(iDay));
	
		forward = mapping.findForward("success");
		return forward;
	}

	protected long getFunctionAccessRights() {
		return -1;
	}

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
	}
	
}
