package com.ibm.gre.webclient.query.advanced.actions;

/**
 * Holds the lookup settings for one column. No field is checked, so unset strings stay null, the
 * ints stay 0 and enumerator stays false.
 */
public class LookupControl {

	private String columnName;
	private int type;
	private int method;
	private String listMethod;
	private String enumeration;
	private String idAttribute;
	private String nameAttribute;
	private boolean enumerator;
	/**
	 * @return Returns the columnName.
	 */
	public String getColumnName() {
		return columnName;
	}

	/**
	 * @return Returns the enumeration.
	 */
	public String getEnumeration() {
		return enumeration;
	}

	/**
	 * @return Returns the enumerator.
	 */
	public boolean isEnumerator() {
		return enumerator;
	}

	/**
	 * @return Returns the listMethod.
	 */
	public String getListMethod() {
		return listMethod;
	}

	/**
	 * @return Returns the method.
	 */
	public int getMethod() {
		return method;
	}

	/**
	 * @return Returns the type.
	 */
	public int getType() {
		return type;
	}

	/**
	 * @param columnName The columnName to set.
	 */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * @param enumeration The enumeration to set.
	 */
	public void setEnumeration(String enumeration) {
		this.enumeration = enumeration;
	}

	/**
	 * @param enumerator The enumerator to set.
	 */
	public void setEnumerator(boolean enumerator) {
		this.enumerator = enumerator;
	}

	/**
	 * @param manager The listMethod to set.
	 */
	public void setListMethod(String manager) {
		// The parameter is named manager, but its value is stored as listMethod and returned by
		// getListMethod.
		this.listMethod = manager;
	}

	/**
	 * @param method The method to set.
	 */
	public void setMethod(int method) {
		this.method = method;
	}

	/**
	 * @param type The type to set.
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * @return Returns the idAttribute.
	 */
	public String getIdAttribute() {
		return idAttribute;
	}

	/**
	 * @return Returns the nameAttribute.
	 */
	public String getNameAttribute() {
		return nameAttribute;
	}

	/**
	 * @param idAttribute The idAttribute to set.
	 */
	public void setIdAttribute(String idAttribute) {
		this.idAttribute = idAttribute;
	}

	/**
	 * @param nameAttribute The nameAttribute to set.
	 */
	public void setNameAttribute(String nameAttribute) {
		this.nameAttribute = nameAttribute;
	}

}
