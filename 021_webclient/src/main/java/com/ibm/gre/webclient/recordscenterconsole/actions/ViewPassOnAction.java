/*
 * Fills PassOnForm before the pass-on page is shown. It supplies a user picker built from the
 * adapter's user list, the selected component ids taken from the request, today's date as the
 * creation date and a default due date. Both dates use the short style of the user's locale. The
 * due date lies a registry-configured number of days ahead, 30 by default, and is left empty when
 * that number is 0. PassOnAction reads these same fields back and converts the dates to engine
 * format.
 */
package com.ibm.gre.webclient.recordscenterconsole.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.recordscenterconsole.RecordsManagementConstants;
import com.ibm.gre.webclient.recordscenterconsole.forms.PassOnForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ViewPassOnAction extends CommonAction {

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
	
		CallDataBean  callDataBean          = getCallDataBean(request);
		CallAdapter   adapter               = BusinessLayerFactory.getAdapter();
		String        userListXML           = adapter.userList(callDataBean, -1, 0, 0, 1);
		LOGGER.debug("User List XML = "+userListXML);
		// The raw XML is logged at debug level first, so the source of the picker entries can be
		// checked in the log.
		ArrayList     userIDListFilter      = getUserIDFilter(userListXML);
		PassOnForm    passOnForm            = (PassOnForm)  form;
						
		passOnForm.setUserIDFilter(userIDListFilter);		
						
		String cmpntIDList = request.getParameter("cmpntIDList");
		// Passed through unchanged. PassOnAction later splits this list on commas and needs it
		// non-null.
		passOnForm.setCmpntIDList(cmpntIDList);
		
		java.util.Locale locale = getUserDataBean(request).getLocale();
		// The calendar and formatter both use the user's locale, so the creation date and the due
		// date share one format.
		Calendar cal = new GregorianCalendar(locale);
		DateFormat df = 
			DateFormat.getDateInstance(DateFormat.SHORT, locale);
		String now = df.format(cal.getTime());
		passOnForm.setCreationDate(now);	
		passOnForm.setDueDate(getNewChargeOutDueDate(request, cal, locale));					
	}
	
	protected String getHeader() {	
		return RecordsManagementConstants.PASS_ON_HEADER;
	}

	/**
	 * Turns each //List/Item into an option whose value is UsrID and whose label joins RecHsNm and
	 * UsrNm with a slash, for example host h1 and user u1 give "h1/u1". Items without attributes
	 * are skipped, and the order follows the XML.
	 */
	private ArrayList getUserIDFilter(String userListXml) throws Exception {
		Document document        = XMLUtil.getDocument(userListXml);
		NodeList nodeList        = XMLUtil.getNodeListByXPath(document, "//List/Item");
		Node nodeItem;
		String userName;
		String userID;
		String hostName;
		NamedNodeMap nodeAttributes;
		ArrayList userIDFilter   = new ArrayList();
		for (int i=0; i<nodeList.getLength(); i++) {
			nodeItem  = nodeList.item(i);
			nodeAttributes = nodeItem.getAttributes();
			if (nodeAttributes == null) { 
				// Nothing to process continue
				continue;
			}
			hostName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"RecHsNm");
			userID   = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"UsrID");
			StringBuffer value = new StringBuffer(hostName);
			userName = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"UsrNm");
			value.append("/");
			value.append(userName);			
			OptionItemBase anOptionItem  = new OptionItemBase(userID, value.toString());
			userIDFilter.add(anOptionItem);		
		} 
		return userIDFilter;	
	}
	/**
	 * Reads the day count from registry key sysChargeOutDueInDays. Any exception while fetching or
	 * parsing it, or a value outside 0 to 999, falls back to 30. So "45" gives 45, "1000" or "abc"
	 * gives 30, and "0" stays 0.
	 */
	private int getDefaultCoDueDays(CallDataBean callDataBean, CallAdapter adapter) throws Exception {
		String coDefaultDueDays = "30";			
		int defaultNoDays = Integer.parseInt(coDefaultDueDays);
		int noDays;
		try	{
			noDays = Integer.parseInt(adapter.sysRegistryGetKey(callDataBean, "sysChargeOutDueInDays", 0));
		}	catch (Exception e)	{
			noDays = defaultNoDays;
			e.printStackTrace();
		}
		if (noDays > 999 || noDays < 0)	 {
			noDays = defaultNoDays;	
		}

		return noDays;	
   }
    
   /**
    * Adds the day count to today's calendar date and formats the result like the creation date.
    * With 0 days it returns an empty string, so the form shows no due date.
    */
   private String getNewChargeOutDueDate(HttpServletRequest request, Calendar rightNow, java.util.Locale locale) throws Exception {				   
        
        CallDataBean callDataBean = CommonAction.getCallDataBean(request);
        CallAdapter adapter       = BusinessLayerFactory.getAdapter();
		DateFormat df             = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		   int noDays = getDefaultCoDueDays(callDataBean, adapter);
		   String newCODueDate = "";
		
		if (noDays>0) {   
		   // A new calendar built from year, month and day drops the time of day and leaves
		   // rightNow untouched. add rolls over month and year ends, so 30 days after the 20th of
		   // a 31-day month lands on the 19th of the next month.
		   Calendar orig = new GregorianCalendar(
											  rightNow.get(Calendar.YEAR),
											  rightNow.get(Calendar.MONTH),
											  rightNow.get(Calendar.DAY_OF_MONTH));
		   orig.add(Calendar.DATE, noDays);
		   newCODueDate = df.format(orig.getTime());
		}
		return newCODueDate;	
   }    	

	/**
	 * Same function access right value as PassOnAction, the action that submits this form.
	 */
	protected long getFunctionAccessRights()  {
		return 0x00010000;
	}
}
