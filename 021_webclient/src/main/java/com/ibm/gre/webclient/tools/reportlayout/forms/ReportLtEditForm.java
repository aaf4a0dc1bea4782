/*
 * Struts form bean holding a name and an ID string; the name starts as "" so its getter returns an
 * empty string before population, while the ID starts as null.
 */
package com.ibm.gre.webclient.tools.reportlayout.forms;

import org.apache.struts.action.ActionForm;

public class ReportLtEditForm extends ActionForm{
	
	private String reportLtNm = "";
	private String reportLtID;
	
	public String getReportLtNm() {
		return reportLtNm;
	}
	public void setReportLtNm(String reportLtNm) {
		this.reportLtNm = reportLtNm;
	}
	public String getReportLtID() {
		return reportLtID;
	}
	public void setReportLtID(String reportLtID) {
		this.reportLtID = reportLtID;
	}

}
