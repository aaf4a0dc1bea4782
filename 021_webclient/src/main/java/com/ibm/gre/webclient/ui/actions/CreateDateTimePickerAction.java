/*
 * Fills a DateTimePickerForm so the picker page can show one month of dates plus hour, minute and
 * second choices. The date and time shown come from the form's separate year, month and day fields
 * first, then from dateTimeStr parsed in the user's date-time format, and otherwise from the
 * current system time. The chosen values are written back into the form as strings, together with
 * the month list, the date grid, the option lists and the localized unit labels. The request then
 * goes to the "success" forward.
 */
package com.ibm.gre.webclient.ui.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.ui.forms.DateTimePickerForm;
import com.ibm.gre.webclient.util.CalendarPickerUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * When user clicks on calendar datetime picker popup window, this action is called to create a calendar. User can 
 * use the calendar to select date and time to a text box
 */
public class CreateDateTimePickerAction extends CommonAction {

	/**
	 * Create a calendar for datetime picker
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		ActionForward forward = new ActionForward();

		DateTimePickerForm dForm = (DateTimePickerForm) form;
		Logger logger = Logger.getLogger(this.getClass());
		
		if(logger.isDebugEnabled())
			logger.debug(new StringBuffer("Year:").append(dForm.getYear()).append(" Month:")
					.append(dForm.getMonth()).append(" Day:")
					.append(dForm.getDay()).append(" Hour:")
					.append(dForm.getHour()).append(" Minute:")
					.append(dForm.getMinute()).append(" Second:")
					.append(dForm.getSecond()).append("\tdateTimeStr:")
					.append(dForm.getDateTimeStr()).toString());
		// create a month selection list
		dForm.setMonthList(CalendarPickerUtil.createMonthList(request));

		int iYear = 0;
		int iMonth = 0;
		int iDay = 0;
		int iHour = 0;
		int iMinute = 0;
		int iSecond = 0;

		// Each getter must return non-null, since trim is called on the result directly.
		String yearStr = dForm.getYear().trim();
		String monthStr = dForm.getMonth().trim();
		String dayStr = dForm.getDay().trim();
		String hourStr = dForm.getHour().trim();
		String minuteStr = dForm.getMinute().trim();
		String secondStr = dForm.getSecond().trim();
		String dateTimeStr = dForm.getDateTimeStr().trim();
		
		// Only the three date fields are checked for emptiness; an empty hour, minute or second
		// still reaches parseInt and fails there.
		if (yearStr.length() != 0 && monthStr.length() != 0 && dayStr.length() != 0) {
			try {
				iYear = Integer.parseInt(yearStr);
				iMonth = Integer.parseInt(monthStr);
				iDay = Integer.parseInt(dayStr);
				iHour = Integer.parseInt(hourStr);
				iMinute = Integer.parseInt(minuteStr);
				iSecond = Integer.parseInt(secondStr);
				
				// Calendar counts months from 0, hence iMonth - 1; day 1 is used only so the
				// month's maximum can be read, e.g. day 31 in February of a non-leap year becomes
				// 28.
				Calendar tmp = new GregorianCalendar(iYear, iMonth - 1, 1);
				if(iDay > tmp.getActualMaximum(Calendar.DAY_OF_MONTH)) //in case year/month combo result in maximum days
					iDay = tmp.getActualMaximum(Calendar.DAY_OF_MONTH);
			} catch (NumberFormatException e) {
				// Year, month and day fall back to today, but time fields parsed before the
				// failing one keep their values and the rest stay 0; e.g. hour "9" with minute "x"
				// gives 9:00:00.
				Calendar today = new GregorianCalendar();
				iYear = today.get(Calendar.YEAR);
				iMonth = today.get(Calendar.MONTH) + 1;
				iDay = today.get(Calendar.DAY_OF_MONTH);
			}
		} else {
			if (dateTimeStr.length() == 0) {
				// With no input at all, the picker shows today's date with the time left at
				// 00:00:00.
				Calendar today = new GregorianCalendar();
				iYear = today.get(Calendar.YEAR);
				iMonth = today.get(Calendar.MONTH) + 1;
				iDay = today.get(Calendar.DAY_OF_MONTH);
			} else {
				DateFormat df = GenericConverter.getDateTimeFormat(getUserDataBean(request));			
				Calendar cal = new GregorianCalendar();		
				// Fields are read in the same time zone the format parses in, so the hour shown
				// matches the text rather than the server's zone.
				cal.setTimeZone(df.getTimeZone());
				try {
					cal.setTime(df.parse(dateTimeStr));
				} catch (ParseException ex) {
					logger.info(new StringBuffer("Invalid datetime string(").append(dateTimeStr).append("),use system current timestamp instead.").toString());
					// Text the format cannot parse falls back to the current date and time,
					// including hour, minute and second.
					cal = new GregorianCalendar();
				}
				
				iYear = cal.get(Calendar.YEAR);
				iMonth = cal.get(Calendar.MONTH) + 1;
				iDay = cal.get(Calendar.DAY_OF_MONTH);
				iHour = cal.get(Calendar.HOUR_OF_DAY);
				iMinute = cal.get(Calendar.MINUTE);
				iSecond = cal.get(Calendar.SECOND);

			}
		}
		Locale locale = getUserDataBean(request).getLocale();
		String hourMark = getResources(request).getMessage(locale, "datetime_picker.HOUR");
		String minuteMark = getResources(request).getMessage(locale, "datetime_picker.MINUTE");
		String secondMark = getResources(request).getMessage(locale, "datetime_picker.SECOND");
		
		// create a calendar for this month
		dForm.setDateList(CalendarPickerUtil.createDateList(request,iYear, iMonth));

		// Values go back as plain numbers without padding, e.g. month 3 as "3", the same form as
		// the unpadded first value given to each OptionItemBase below.
		dForm.setYear(Integer.toString(iYear));
		dForm.setMonth(Integer.toString(iMonth));
		dForm.setDay(Integer.toString(iDay));
		dForm.setHour(Integer.toString(iHour));
		dForm.setMinute(Integer.toString(iMinute));
		dForm.setSecond(Integer.toString(iSecond));
		dForm.setHourList(createHourList());
		dForm.setMinuteList(createMinuteList());
		dForm.setSecondList(createSecondList());
		dForm.setHourMark(hourMark);
		dForm.setMinuteMark(minuteMark);
		dForm.setSecondMark(secondMark);

		forward = mapping.findForward("success");
		return forward;
	}


	/**
	 * Builds 24 entries, 0 to 23, each pairing the plain number with a two-digit zero-padded form,
	 * e.g. 7 gives "7" and "07".
	 */
	private ArrayList createHourList() {
		ArrayList list = new ArrayList();
		for (int i = 0; i <= 23; i++) {
			list.add(new OptionItemBase(new StringBuffer(String.valueOf(i)).append("").toString(), i < 10 ? new StringBuffer("0")
					.append(i).toString() : new StringBuffer("").append(i).toString()));
		}
		return list;
	}
	
	/**
	 * Same pairing as createHourList, over 0 to 59.
	 */
	private ArrayList createSecondList() {
		ArrayList list = new ArrayList();
		for (int i = 0; i <= 59; i++) {
			list.add(new OptionItemBase(new StringBuffer(String.valueOf(i)).append("").toString(), i < 10 ? new StringBuffer("0")
					.append(i).toString() : new StringBuffer("").append(i).toString()));
		}
		return list;
	}

	private ArrayList createMinuteList() {
		ArrayList list = new ArrayList();
		for (int i = 0; i <= 59; i++) {
			list.add(new OptionItemBase(new StringBuffer(String.valueOf(i)).append("").toString(), i < 10 ? new StringBuffer("0")
					.append(i).toString() : new StringBuffer("").append(i).toString()));
		}
		return list;
	}

	protected long getFunctionAccessRights() {
		return -1;
	}

	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
	}
	
}
