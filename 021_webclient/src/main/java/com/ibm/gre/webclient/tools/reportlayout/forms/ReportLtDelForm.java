/*
 * Struts form bean holding two string properties, an ID and a selected ID, each with a plain
 * getter and setter and null until its setter is called.
 */
package com.ibm.gre.webclient.tools.reportlayout.forms;

import org.apache.struts.action.ActionForm;

public class ReportLtDelForm extends ActionForm {

	private String reportLtID;
	private String selectedCmptDefID;
	
	public String getReportLtID() {
		return reportLtID;
	}
	public void setReportLtID(String reportLtID) {
		this.reportLtID = reportLtID;
	}
	public String getSelectedCmptDefID() {
		return selectedCmptDefID;
	}
	public void setSelectedCmptDefID(String selectedCmptDefID) {
		this.selectedCmptDefID = selectedCmptDefID;
	}
	
}
