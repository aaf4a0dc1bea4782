package com.ibm.gre.webclient.ui;

/**
 * Holds a date and its current-month flag, both kept as Strings exactly as given. Neither value is
 * parsed or checked.
 */
public class DateItem {
	private String date;
	private String isCurMonth;

	public DateItem(String date, String isCurMonth) {
		super();
		this.date = date;
		this.isCurMonth = isCurMonth;
	}

	/**
	 * @return Returns the date.
	 */
	public String getDate() {
		return date;
	}
	/**
	 * @param date The date to set.
	 */
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * @return Returns the isCurMonth.
	 */
	public String getIsCurMonth() {
		return isCurMonth;
	}
	/**
	 * @param isCurMonth The isCurMonth to set.
	 */
	public void setIsCurMonth(String isCurMonth) {
		this.isCurMonth = isCurMonth;
	}
}
