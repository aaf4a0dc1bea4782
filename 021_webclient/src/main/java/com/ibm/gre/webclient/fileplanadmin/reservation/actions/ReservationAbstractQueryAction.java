/*
 * Base for reservation reports filtered against today's date. getQueryForm builds an
 * AdvancedQueryForm over the reservation component definition with fixed hidden output and sort
 * fields. It formats today's date in the user's locale and hands it to the subclass hook
 * setHiddenQueryFields, which adds the date filter. ReservationDueTodayQueryAction filters for a
 * due date equal to today, and ReservationPastDueQueryAction for an earlier one.
 */
package com.ibm.gre.webclient.fileplanadmin.reservation.actions;

import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.UserDataBean;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * base action for the reservation reports that query against today's date
 */
public abstract class ReservationAbstractQueryAction
					extends GenerateQueryAction {
	/**
	 * @see com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction#getQueryForm(org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest)
	 */
	protected QueryFormInterface getQueryForm(
						ActionForm form,
						HttpServletRequest request) {
		AdvancedQueryForm queryForm = new AdvancedQueryForm();
		queryForm.setComponentDefinitionID(ComponentDefinitionTypes.RESERVATION);
		// Output fields are comma-separated. The user name field comes from
		// getUserNameOutputField, the same call that supplies the name in the sort list below.
		queryForm.setHiddenOutputFields("FullPath,"
										+ getUserNameOutputField()
										+ ",TS_Reserv.ReservDueDt");
		UserDataBean userDataBean = getUserDataBean(request);
		// The date goes to the hook as text in the user's short locale format and is embedded
		// verbatim. For example, the due-today subclass builds "TS_Reserv.ReservDueDt;=;" followed
		// by this string.
		String dateString = getTodayDateString(userDataBean);
		setHiddenQueryFields(queryForm, dateString);
		// Sort entries are field;direction pairs separated by commas: due date ascending first,
		// then user name ascending.
		queryForm.setHiddenSortFields("TS_Reserv.ReservDueDt;asc,"
					+ getUserNameOutputField() + ";asc");
		return queryForm;
	}
	/**
	 * @see com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction#getQueryType(org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest)
	 */	
	protected int getQueryType(
				ActionForm form, HttpServletRequest request) {
		//this action returns a generic report (not full text)
		return 1;
	}
	
	/**
	 * @see com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction#getComponentDefinitionID(org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest)
	 */	
	protected long getComponentDefinitionID(ActionForm form, HttpServletRequest request) {
		// Returns the same definition that getQueryForm sets on the form.
		return ComponentDefinitionTypes.RESERVATION;
	}
	
	/**
	 * Get a date string representing today in the users locale.
	 * @param userDataBean - the user
	 * @return the date string
	 */
	private String getTodayDateString(UserDataBean userDataBean) {
		Locale locale = userDataBean.getLocale();
		// The calendar uses the default time zone, so "today" follows the server clock while only
		// the format follows the user's locale.
		Calendar cal = new GregorianCalendar(locale);
	    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, locale);
	    String now = df.format(cal.getTime());
	    LOGGER.debug("New Date = " + now);
		return now;
	}
	
	/**
	 * Package-private hook, implemented by the subclasses in this package. getQueryForm calls it
	 * before setting the sort fields.
	 */
	abstract void setHiddenQueryFields(AdvancedQueryForm queryForm,
										Object today);
}
