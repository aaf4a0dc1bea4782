package com.ibm.gre.webclient.ui;

/**
 * Holder for a page title and a form title. Both stay null until set.
 */
public class UiTitleItem {
	private String pageTitle;
	private String formTitle;

	/**
	 * @return Returns the formTitle.
	 */
	public String getFormTitle() {
		return formTitle;
	}
	/**
	 * @return Returns the pageTitle.
	 */
	public String getPageTitle() {
		return pageTitle;
	}
	/**
	 * @param formTitle The formTitle to set.
	 */
	public void setFormTitle(String formTitle) {
		this.formTitle = formTitle;
	}
	/**
	 * @param pageTitle The pageTitle to set.
	 */
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}
}
