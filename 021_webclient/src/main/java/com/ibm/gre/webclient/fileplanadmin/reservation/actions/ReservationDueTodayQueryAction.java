package com.ibm.gre.webclient.fileplanadmin.reservation.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.query.QueryFormInterface;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

/**
 * action to query for the due today report
 */
public class ReservationDueTodayQueryAction
					extends ReservationAbstractQueryAction {
	
	/**
	 * @see com.ibm.gre.webclient.fileplanadmin.reservation.actions.ReservationAbstractQueryAction#setHiddenQueryFields(com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm, java.lang.Object)
	 */
	void setHiddenQueryFields(AdvancedQueryForm queryForm, Object today) {
		// Matches reservations whose due date equals today's locale-formatted date string.
		queryForm.setHiddenQueryFields("TS_Reserv.ReservDueDt;=;" + today
																	+ "");
	}
	/**
	 * @see com.ibm.gre.webclient.query.advanced.actions.GenerateQueryAction#createTitle(com.ibm.gre.webclient.query.QueryFormInterface, javax.servlet.http.HttpServletRequest, java.lang.String, java.lang.String)
	 */
	protected String createTitle(QueryFormInterface queryForm, 
			HttpServletRequest request,
			String definitionName,
			String resultListXML) throws Exception {

		MessageResources resources = getResources(request);
		String newDefinitionName = resources.getMessage(getLocale(request),
									"reservation.query.due_today");
		
		long blockSize = 0;

		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		long userID = getUserID(request);
		// try to get the block size from the users data bean
		String userBlockSize;
		// Any failure here counts as "not set" and falls through to the registry.
		try {
			userBlockSize =
				callAdapter.userConfigGetKey(
					callDataBean,
					"sysPageBlockSize",
					userID);
		} catch (Exception e) {
			userBlockSize = null;
		}

		// try to get block size from the registry
		String sysBlockSize;
		try {
			sysBlockSize =
				callAdapter.sysRegistryGetKey(
					callDataBean,
					"sysPageBlockSize",
					0);
		} catch (Exception e1) {
			sysBlockSize = null;
		}

		// if still have not found block size, then use the default value
		if (userBlockSize != null) {
			blockSize = Long.parseLong(userBlockSize);
		}
		else if (sysBlockSize != null) {
			blockSize = Long.parseLong(sysBlockSize);
		}
		else {
			blockSize = 40;	//default value if not found anywhere
		}

		try {
			// A numeric block size on the form overrides all the values above.
			blockSize = Long.parseLong(queryForm.getBlockSize());
		}
		catch (NumberFormatException e) {
			//this will just use block size for user
		}
		long blockStart = queryForm.getBlockStart();

		long start = blockStart;
		// Start is shown 1-based. With no records it stays 0, giving "0 to 0 of 0".
		if (queryForm.getRecordCount() > 0) {
			start++;
		}
		// With blockStart 80, blockSize 40 and 95 records, the title reads 81 to 95 of 95 after
		// clamping.
		long end = blockStart + blockSize;
		if (end > queryForm.getRecordCount()) {
			end = queryForm.getRecordCount();
		}

		// Message arguments are title, first row, last row, total.
		return resources.getMessage(
				getLocale(request),
				"query_report_list",
				new Object[] { newDefinitionName, String.valueOf(start), String.valueOf(end), String.valueOf(queryForm.getRecordCount()) });	}
}
