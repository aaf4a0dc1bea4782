/*
 * Struts form bean with four settable properties: a name string, an ID string, an ArrayList and an
 * uploaded FormFile, each filled through its setter. The two strings start as "" so their getters
 * return an empty string rather than null before any setter runs, while the list and the file stay
 * null until set.
 */
package com.ibm.gre.webclient.tools.reportlayout.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class ReportLayoutAddForm extends ActionForm {
	
	private String reportLtNm = "";
	private String flPlnCmpntDefID = "";
	private ArrayList flPlnCmpntDefLst;
	private FormFile reportLtImage;
	
	public String getReportLtNm() {
		return reportLtNm;
	}
	public void setReportLtNm(String reportLtNm) {
		this.reportLtNm = reportLtNm;
	}
	
	public FormFile getReportLtImage() {
		return reportLtImage;
	}
	public void setReportLtImage(FormFile reportLtImage) {
		this.reportLtImage = reportLtImage;
	}
	public String getFlPlnCmpntDefID() {
		return flPlnCmpntDefID;
	}
	public void setFlPlnCmpntDefID(String flPlnCmpntDefID) {
		this.flPlnCmpntDefID = flPlnCmpntDefID;
	}
	public ArrayList getFlPlnCmpntDefLst() {
		return flPlnCmpntDefLst;
	}
	public void setFlPlnCmpntDefLst(ArrayList flPlnCmpntDefLst) {
		this.flPlnCmpntDefLst = flPlnCmpntDefLst;
	}

}
