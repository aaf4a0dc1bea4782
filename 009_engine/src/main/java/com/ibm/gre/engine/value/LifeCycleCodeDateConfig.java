package com.ibm.gre.engine.value;

/**
 * There are no setters, so the values are fixed after construction and a changed configuration
 * needs a new instance.
 */
public class LifeCycleCodeDateConfig {

	private long flplnCmpntDefId;
	
	private long lifeCycleCode;
	
	private String flplnCmpntAttrDefColNm;
	
	private int flplnCmpntAttrDefDatTyp;
	
	private long flplnCmpntDefId2;
	
	private int beginLifeCycleWhenOption;
	
	/**
	 * All six values are positional. The long IDs and the int values sit next to each other, so
	 * swapped arguments still compile.
	 */
	public LifeCycleCodeDateConfig(long theFlplnCmpntDefId, 
								   long theLifeCycleCode, 
								   String theFlplnCmpntAttrDefColNm, 
								   int theFlplnCmpntAttrDefDatTyp,
								   long theFlplnCmpntDefId2, 
								   int theBeginLifeCycleWhenOption)
	{
		flplnCmpntDefId = theFlplnCmpntDefId;
		lifeCycleCode = theLifeCycleCode;
		flplnCmpntAttrDefColNm = theFlplnCmpntAttrDefColNm;
		flplnCmpntAttrDefDatTyp = theFlplnCmpntAttrDefDatTyp;
		flplnCmpntDefId2 = theFlplnCmpntDefId2;			
		beginLifeCycleWhenOption = theBeginLifeCycleWhenOption;
	}

	/**
	 * @return Returns the flplnCmpntAttrDefColNm.
	 */
	public String getFlplnCmpntAttrDefColNm() {
		return flplnCmpntAttrDefColNm;
	}
	/**
	 * @return Returns the flplnCmpntAttrDefDatTyp.
	 */
	public int getFlplnCmpntAttrDefDatTyp() {
		return flplnCmpntAttrDefDatTyp;
	}
	/**
	 * @return Returns the flplnCmpntDefId.
	 */
	public long getFlplnCmpntDefId() {
		return flplnCmpntDefId;
	}
	/**
	 * @return Returns the lifeCycleCode.
	 */
	public long getLifeCycleCode() {
		return lifeCycleCode;
	}

	/**
	 * @return Returns the flplnCmpntDefId2.
	 */
	public long getFlplnCmpntDefId2() {
		return flplnCmpntDefId2;
	}
	
	/**
	 * Gets whether or not the date attribute is configured, i.e. 
	 * the flplnCmpntAttrDefColNm is not null. 
	 */
	public boolean isLfcclDateConfigured() {
		
		// Only null counts as unconfigured. An empty column name is treated as configured.
		if (flplnCmpntAttrDefColNm != null)
			return true;
		else
			return false;
	}
	
	/**
	 * Gets whether or not the date attribute is configured and it is 
	 * configured to a foldering plan component. That is, the 
	 * life cycle code date attribute is configured as 
	 * a date attribute of another component. 
	 */
	public boolean isLfcclDateConfigOnPart() {
		// configured date attributes on the same foldering plan component
		// should not be considered as 'on part' configuration. In other
		// words, Part plan component definition Id and the parent foldering
		// plan component definition Id must not be same. 
	
		if (isLfcclDateConfigured()) {		
			// The IDs are compared only when a column name is set. With a null column name this
			// returns false whatever the IDs are.
			if (flplnCmpntDefId != flplnCmpntDefId2) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Get if the begin life cycle date attribute is a 'superceded' indicator date attribute.
	 */
	public boolean isBeginLifeCycleWhenSuperceded() {
		
		// option value 1 means begin when superceded
		boolean ret = (beginLifeCycleWhenOption == 1);
		// Any option value other than 1, including 0 or a negative number, yields false.
		return ret;
	}
	
	/**
	 * Get the begin life cycle when option.
	 */
	public int getBeginLifeCycleWhenOption() {
		return beginLifeCycleWhenOption;
	}
	
	public String toString()
	{
		// The label reads beginLifeCycleWhenSuperceded, but the raw int option is printed, not the
		// boolean.
		return "FlplnCmpntDefId=" + flplnCmpntDefId +
			" LifeCycleCode=" + lifeCycleCode + 
			" FlplnCmpntAttrDefColNm=" + flplnCmpntAttrDefColNm + 
			" FlplnCmpntAttrDefDatTyp=" + flplnCmpntAttrDefDatTyp +
			" FlplnCmpntDefId2=" + flplnCmpntDefId2 +
			" beginLifeCycleWhenSuperceded=" + beginLifeCycleWhenOption;
	}

}
