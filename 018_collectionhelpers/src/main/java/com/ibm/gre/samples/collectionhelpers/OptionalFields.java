/*
 * Decodes an integer bit mask that says which optional fields may be edited: each constant is a
 * distinct single bit, and each edit method tests its own bit against the mask held since
 * construction.
 */
package com.ibm.gre.samples.collectionhelpers;

public class OptionalFields {
	/**
	 * Combine flags with OR, e.g. REFERENCE_DATE_TO | PHASE_ID = 0x1 | 0x40 = 0x41; NO_FIELDS (0)
	 * makes every edit method return false.
	 */
	public static int NO_FIELDS = 0x0;
	public static int REFERENCE_DATE_TO = 0x1;
	public static int REFERENCE_DATE_FROM = 0x2;
	public static int DISPOSAL_AUTHORITY = 0x4;
	public static int ELIGIBLE_FOR_CUT_OFF = 0x8;
	public static int ELIGIBLE_FOR_CLOSE = 0x10;
	public static int ELIGIBLE_FOR_TRANSITION = 0x20;
	public static int PHASE_ID = 0x40;
	public static int LIFE_CYCLE_QUERY_TYPE = 0x80;
    

	private int m_mask;

	public OptionalFields(int mask) {
		m_mask = mask;
	}

	/**
	 * A bit test: with mask 0x41, 0x41 & 0x2 = 0, so this returns false, while editPhaseId gets
	 * 0x41 & 0x40 = 0x40 and returns true.
	 */
	public boolean editReferenceDateFrom() {
		if ((m_mask & REFERENCE_DATE_FROM) == REFERENCE_DATE_FROM )
			return true;
		return false;
	}

	public boolean editReferenceDateTo() {
		if ((m_mask & REFERENCE_DATE_TO) == REFERENCE_DATE_TO)
			return true;
		return false;
	}

	public boolean editDisposalAuthority() {
		if ((m_mask & DISPOSAL_AUTHORITY) == DISPOSAL_AUTHORITY)
			return true;
		return false;
	}

	public boolean editEligibleForCutOff() {
		if ((m_mask & ELIGIBLE_FOR_CUT_OFF) == ELIGIBLE_FOR_CUT_OFF)
			return true;
		return false;
	}

	public boolean editEligibleForClose() {
		if ((m_mask & ELIGIBLE_FOR_CLOSE) == ELIGIBLE_FOR_CLOSE)
			return true;
		return false;
	}

	public boolean editEligibleForTransition() {
		if ((m_mask & ELIGIBLE_FOR_TRANSITION) == ELIGIBLE_FOR_TRANSITION)
			return true;
		return false;
	}
	
	public boolean editPhaseId() {
		if ((m_mask & PHASE_ID) == PHASE_ID)
			return true;
		return false;	
	}

	public boolean editLifeCycleQueryType() {
		if ((m_mask & LIFE_CYCLE_QUERY_TYPE) == LIFE_CYCLE_QUERY_TYPE)
			return true;
		return false;	
	}
}
