package com.ibm.gre.webclient.tools.workflowconfig;

import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.SystemRegistry;

import java.util.StringTokenizer;

/**
 * Per-component-definition settings for label printing, profile handling and auto-create. They are
 * read from SystemRegistry entries whose keys are a prefix followed by componentDefinitionID.
 * Values are loaded once in the constructor and are not refreshed afterwards.
 */
public class WorkflowConfiguration {

	private CallDataBean callDataBean;
	
	private long componentDefinitionID;

	private long reportLayoutID = 0l;
	
	private boolean printOnNew = false;
	
	private boolean printOnUpdate = false;
	
	private boolean keepProfileOpenOnNew = false;

	private long autoCreateComponentDefinitionIDOnNew = 0l;
	
	//set once load() has run through for a non-zero componentDefinitionID
	private boolean loadCalled = false;
			
	
	/**
	 * Creates and loads the object.
	 * 
	 * @param callDataBean
	 * @param componentDefinitionID
	 * @throws Exception
	 */
	public WorkflowConfiguration(CallDataBean callDataBean, long componentDefinitionID)
		throws Exception {
		
		super();
		// Both values must be set before load(), since every registry key is built from the ID and
		// every lookup passes the call data bean.
		setCallDataBean(callDataBean);
		setComponentDefinitionID(componentDefinitionID);
			
		load();
	}
		
	/**
	 * Attempts to load this instance with the registry data, if reg data does not exist
	 * 	then default values are set for the properties unless the componentDefinitionID has not
	 * been initialized in which case it stops after the report layout id.
	 * 
	 * this method is initiated in the constructor and does not perform an update or refresh.
	 *  'setPrintOnNew(true|false)'
	 *  'setPrintOnUpdate(true|false)'
	 *  'setKeepProfileOpenOnNew(true|false)'
	 *  'setReportLayoutID(long)'
	 *  'setAutoCreateComponentDefinitionIDOnNew(long)'
	 * 
	 * @throws Exception
	 */
	private void load() throws Exception {	
		
		// The report layout is looked up even for ID 0, using key "SysPrintLbl_0". For ID 0 the
		// remaining settings keep their defaults of false, false, false and 0.
		setReportLayoutID();
		
		if (componentDefinitionID == 0l) {
			return;
		}
		
		setPrintOnNew();
								
		setPrintOnUpdate();

		setKeepProfileOpenOnNew();		
		
		setAutoCreateComponentDefinitionIDOnNew();		
		
		loadCalled = true;		
	}

	/**
	 * Loads the report layout id for this component definition.
	 */
	private void setReportLayoutID() throws Exception {
		
		// For ID 42 the key is "SysPrintLbl_42".
		String key = new StringBuffer("SysPrintLbl_")
					.append(getComponentDefinitionID()).toString();		
		
		//the registry value is a comma separated list; if it is missing
		//	the layout id stays zero
		String temp = SystemRegistry.getValue(getCallDataBean(), key, 0, "0");
		
		if (temp != null) {			
			// Only the first token is read, so "15,3" gives layout 15. A first token that is not a
			// number gives 0. An empty value has no tokens and leaves the layout at 0.
			StringTokenizer tokens = new StringTokenizer(temp, ",");
			if (tokens.hasMoreTokens()) {
				//the next token is the MappingID value to use for printing labels									
				setReportLayoutID(convertToLong(tokens.nextToken(), 0l));
			}
		}		
	}
	
	/**
	 * Sets the printOnNew boolean.
	 */
	private void setPrintOnNew() throws Exception {
		setPrintOnNew(lookupBooleanKey("SysPrintLblOnNew_"));		
	}
	
	/**
	 * Sets the printOnUpdate boolean.
	 */
	private void setPrintOnUpdate() throws Exception {
		setPrintOnUpdate(lookupBooleanKey("SysPrintLblOnUpdate_"));
	}
	
	/**
	 * Sets the keepProfileOpenOnNew boolean.
	 */
	private void setKeepProfileOpenOnNew() throws Exception {
		setKeepProfileOpenOnNew(lookupBooleanKey("SysKeepPrflOpenOnNew_"));
	}
	
	/**
	 * Takes the keyPrefix and evaluates the boolean value of the key registry entry.
	 * If key is not in the registry or not a number then false is returned.
	 * 
	 * @param keyPrefix
	 * @return boolean - determines if the registry key value for this keyPrefix evaluates to true or false based on TRUE != 0, FALSE = 0
	 * @throws Exception
	 */
	private boolean lookupBooleanKey(String keyPrefix) throws Exception {

		// For prefix "SysPrintLblOnNew_" and ID 42 the key is "SysPrintLblOnNew_42". A missing
		// entry yields the default "0", which reads as false.
		String key  = new StringBuffer(String.valueOf(keyPrefix))
					.append(getComponentDefinitionID()).toString();		
		
		String temp = SystemRegistry.getValue(getCallDataBean(), key, 0, "0");
		return convertToBoolean(temp, false);		
	}

	/**
	 * Sets the autoCreateComponentDefinitionIDOnNew.
	 */
	private void setAutoCreateComponentDefinitionIDOnNew() throws Exception {
		
		String key = new StringBuffer("SysAutoCreateOnNew_")
					.append(getComponentDefinitionID()).toString();		
		
		String temp = SystemRegistry.getValue(getCallDataBean(), key, 0, "0");
		
		// A value that is not a long, such as "abc", falls back to 0.
		setAutoCreateComponentDefinitionIDOnNew(convertToLong(temp, 0l));
	}
	
	/**
	 * Converts the string parameter to a boolean.  Defaults to the defaultValue
	 * if the string cannot be converted.
	 * 
	 * @param value
	 * @param defaultValue
	 * @return boolean
	 */
	public static boolean convertToBoolean(String value, boolean defaultValue) {
		
		if (value != null) {
			try {
				// Any nonzero int counts as true, so "1", "2" and "-1" all give true. Text with
				// spaces, a decimal point, or a value outside int range throws
				// NumberFormatException and returns defaultValue.
				if (Integer.parseInt(value) != 0) {
					return true;
				}
				return false;				
			} catch (NumberFormatException ex) {	}
		}
		return defaultValue;		
	}
	
	/**
	 * Converts "value", to an int.  Defaults to "defaultValue" if "value" 
	 * 	is not a number.
	 * 
	 * @param value
	 * @param defaultValue
	 * @return int
	 */
	public static int convertToInt(String value, int defaultValue) {
		
		if (value != null) {
			try {
				// A value outside int range, such as "3000000000", fails to parse and returns
				// defaultValue.
				return Integer.parseInt(value);
			} catch (NumberFormatException ex) {	}
		}
		return defaultValue;
	}
	
	/**
	 * Converts "value", to a long.  Defaults to "defaultValue" if "value" 
	 * 	is not a number.
	 * 
	 * @param value
	 * @param defaultValue
	 * @return long
	 */
	public static long convertToLong(String value, long defaultValue) {
		
		if (value != null) {
			try {
				// This has the same fallback as convertToInt, and surrounding whitespace also
				// makes parsing fail.
				return Long.parseLong(value);
			} catch (NumberFormatException ex) {	}
		}
		return defaultValue;
	}
	
	/**
	 * Converts boolean "value" to a string, returns "1" or "0".
	 * 
	 * @param value
	 * @return String
	 */
	public static String booleanToString(boolean value) {
		
		// The output "1" or "0" reads back as true or false through convertToBoolean.
		if (value) {
			return "1";
		}
		return "0";
	}
	
	/**
	 * Gets the autoCreateComponentDefinitionIDOnNew property.
	 * @return long
	 */
	public long getAutoCreateComponentDefinitionIDOnNew() {
		return autoCreateComponentDefinitionIDOnNew;
	}

	/**
	 * Gets the componentDefinitionID property.
	 * @return long
	 */
	public long getComponentDefinitionID() {
		return componentDefinitionID;
	}

	/**
	 * Gets the keepProfileOpenOnNew property.
	 * @return boolean
	 */
	public boolean isKeepProfileOpenOnNew() {
		return keepProfileOpenOnNew;
	}

	/**
	 * Gets the printOnNew property.
	 * @return boolean
	 */
	public boolean isPrintOnNew() {
		return printOnNew;
	}

	/**
	 * Gets the printOnUpdate property.
	 * @return boolean
	 */
	public boolean isPrintOnUpdate() {
		return printOnUpdate;
	}

	/**
	 * Gets the reportLayoutID property.
	 * @return long
	 */
	public long getReportLayoutID() {
		return reportLayoutID;
	}

	/**
	 * Sets the autoCreateComponentDefinitionIDOnNew.
	 * @param autoCreateComponentDefinitionIDOnNew The autoCreateComponentDefinitionIDOnNew to set
	 */
	public void setAutoCreateComponentDefinitionIDOnNew(long autoCreateComponentDefinitionIDOnNew) {
		this.autoCreateComponentDefinitionIDOnNew = autoCreateComponentDefinitionIDOnNew;
	}

	/**
	 * Set the componentDefinitionID property.
	 * @param componentDefinitionID The componentDefinitionID to set
	 */
	public void setComponentDefinitionID(long componentDefinitionID) {
		this.componentDefinitionID = componentDefinitionID;
	}

	/**
	 * Set the keepProfileOpenOnNew property.
	 * @param keepProfileOpenOnNew The keepProfileOpenOnNew to set
	 */
	public void setKeepProfileOpenOnNew(boolean keepProfileOpenOnNew) {
		this.keepProfileOpenOnNew = keepProfileOpenOnNew;
	}

	/**
	 * Set the printOnNew property.
	 * @param printOnNew The printOnNew to set
	 */
	public void setPrintOnNew(boolean printOnNew) {
		this.printOnNew = printOnNew;
	}

	/**
	 * Set the printOnUpdate property.
	 * @param printOnUpdate The printOnUpdate to set
	 */
	public void setPrintOnUpdate(boolean printOnUpdate) {
		this.printOnUpdate = printOnUpdate;
	}

	/**
	 * Set the reportLayoutID property.
	 * @param reportLayoutID The reportLayoutID to set
	 */
	public void setReportLayoutID(long reportLayoutID) {
		this.reportLayoutID = reportLayoutID;
	}

	public CallDataBean getCallDataBean() {
		return callDataBean;
	}

	public void setCallDataBean(CallDataBean bean) {
		callDataBean = bean;
	}

}
