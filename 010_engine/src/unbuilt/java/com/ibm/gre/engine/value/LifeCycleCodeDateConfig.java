/*
 * Holds a component definition id and life-cycle code with an optional attribute column, its data
 * type, a second definition id and a supersession flag, and derives whether and where a date
 * column is set.
 */
package com.ibm.gre.engine.value;

public class LifeCycleCodeDateConfig{

	private long flplnCmpntDefId;
	private long lifeCycleCode;
	private String flplnCmpntAttrDefColNm;
	private int flplnCmpntAttrDefDatTyp;
	private long flplnCmpntDefId2;
	private boolean beginLifeCycleWhenSuperceded;

	/**
	 * Stores each argument as given without validation; a null column name leaves the date
	 * unconfigured.
	 */
	public LifeCycleCodeDateConfig (long flplnCmpntDefId, long lifeCycleCode,
		String flplnCmpntAttrDefColNm, int flplnCmpntAttrDefDatTyp, long flplnCmpntDefId2, boolean beginLifeCycleWhenSuperceded ){

		this.flplnCmpntDefId = flplnCmpntDefId;
		this.lifeCycleCode = lifeCycleCode;
		this.flplnCmpntAttrDefColNm = flplnCmpntAttrDefColNm;
		this.flplnCmpntAttrDefDatTyp = flplnCmpntAttrDefDatTyp;
		this.flplnCmpntDefId2 = flplnCmpntDefId2;
		this.beginLifeCycleWhenSuperceded = beginLifeCycleWhenSuperceded;
	}

	public String getFlplnCmpntAttrDefColNm () {

		return flplnCmpntAttrDefColNm;
	}

	public int getFlplnCmpntAttrDefDatTyp () {

		return flplnCmpntAttrDefDatTyp;
	}

	public long getFlplnCmpntDefId () {

		return flplnCmpntDefId;
	}

	public long getLifeCycleCode () {

		return lifeCycleCode;
	}

	public long getFlplnCmpntDefId2 () {

		return flplnCmpntDefId2;
	}

	/**
	 * Configured exactly when the column name is non-null, so an empty name still counts.
	 */
	public boolean isLfcclDateConfigured () {

		boolean res = true;
		if (flplnCmpntAttrDefColNm == null)
			res = false;

		return res;
	}

	public boolean isLfcclDateConfigOnPart () {

		boolean res = false;
		// With a column set, ids 5 and 7 give true, while equal ids give false.
		if (isLfcclDateConfigured() && (flplnCmpntDefId != flplnCmpntDefId2))
			res = true;

		return res;
	}

	public boolean isBeginLifeCycleWhenSuperceded () {

		return beginLifeCycleWhenSuperceded;
	}

	/**
	 * Lists all six fields as label=value pairs in declaration order.
	 */
	public String toString () {
		return new StringBuffer("FlplnCmpntDefId=")
			.append(flplnCmpntDefId)
			.append(" LifeCycleCode=").append(lifeCycleCode)
			.append(" FlplnCmpntAttrDefColNm=").append(flplnCmpntAttrDefColNm)
			.append(" FlplnCmpntAttrDefDatTyp=").append(flplnCmpntAttrDefDatTyp)
			.append("FlplnCmpntDefId2=").append(flplnCmpntDefId2)
			.append(" beginLifeCycleWhenSuperceded=").append(beginLifeCycleWhenSuperceded)
			.toString();

	}

}
