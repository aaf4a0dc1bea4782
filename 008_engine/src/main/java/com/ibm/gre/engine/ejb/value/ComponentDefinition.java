package com.ibm.gre.engine.ejb.value;

/**
 *This class is just a simple data holder.
 */

public class ComponentDefinition {

	private long primaryViewID;
	private String coreTableName;
	private String customTableName;
	private String pkName;

	public ComponentDefinition(long _primaryViewID, String _coreTableName, String _customTableName, String _pkName){
		primaryViewID=_primaryViewID;
		coreTableName=_coreTableName;
		customTableName=_customTableName;
		pkName=_pkName;
	}
	/**
	 * Returns the coreTableName.
	 * @return String
	 */
	public String getCoreTableName() {
		return coreTableName;
	}

	/**
	 * Returns the customTableName.
	 * @return String
	 */
	public String getCustomTableName() {
		return customTableName;
	}

	/**
	 * Returns the pkName.
	 * @return String
	 */
	public String getPkName() {
		return pkName;
	}

	/**
	 * Returns the primaryViewID.
	 * @return long
	 */
	public long getPrimaryViewID() {
		return primaryViewID;
	}

	/**
	 * Sets the coreTableName.
	 * @param coreTableName The coreTableName to set
	 */
	public void setCoreTableName(String coreTableName) {
		this.coreTableName = coreTableName;
	}

	/**
	 * Sets the customTableName.
	 * @param customTableName The customTableName to set
	 */
	public void setCustomTableName(String customTableName) {
		this.customTableName = customTableName;
	}

	/**
	 * Sets the pkName.
	 * @param pkName The pkName to set
	 */
	public void setPkName(String pkName) {
		this.pkName = pkName;
	}

	/**
	 * Sets the primaryViewID.
	 * @param primaryViewID The primaryViewID to set
	 */
	public void setPrimaryViewID(long primaryViewID) {
		this.primaryViewID = primaryViewID;
	}

}
