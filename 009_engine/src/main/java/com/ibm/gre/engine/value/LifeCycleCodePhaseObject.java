package com.ibm.gre.engine.value;

import java.io.Serializable;

/**
 * All twelve fields are set in the constructor, and each can be replaced afterwards through its
 * setter.
 */
public class LifeCycleCodePhaseObject implements Serializable{	
	
	private long codePhaseId;
	private long phaseId;
	private long codeId;
	/**
	 * periodUnit, periodLength and cutoffInterval are stored without any range or sign check.
	 */
	private long periodUnit;
	private long periodLength;
	/**
	 * instructions and cutoffStart are stored as given and may be null. Nothing here checks them.
	 */
	private String instructions;
	private boolean cutoffActionFlag;
	private String cutoffStart;
	private long cutoffInterval;
	private boolean interimTransferFlag;
	private long accessControlPolicyId;
	private boolean closeActionFlag;
	
	/**
	 * There are twelve positional arguments. phaseId comes before codeId, and cutoffStart (a
	 * String) comes before cutoffInterval (a long). The long arguments can be swapped without a
	 * compile error, so keep call sites in this order.
	 */
	public LifeCycleCodePhaseObject(long codePhaseId, long phaseId, long codeId,
			long periodUnit, long periodLength, String instructions,
			boolean cutoffActionFlag, String cutoffStart,
			long cutoffInterval, boolean interimTransferFlag,
			long accessControlPolicyId, boolean closeActionFlag)
	{
		// These assignments are not in parameter order. The order has no effect, since each field
		// is set once from its own parameter.
		this.codePhaseId =  codePhaseId ; 
		this.codeId = codeId;
		this.phaseId = phaseId      ;
		this.periodUnit = periodUnit   ;
		this.periodLength = periodLength ;
		this.instructions = instructions ;
		this.cutoffActionFlag = cutoffActionFlag ;
		this.cutoffInterval = cutoffInterval ;
		this.cutoffStart = cutoffStart     ;
		this.interimTransferFlag = interimTransferFlag  ;
		this.accessControlPolicyId = accessControlPolicyId ;
		this.closeActionFlag = closeActionFlag ;
	}

	/**
	 * @return Returns the accessControlPolicyId.
	 */
	public long getAccessControlPolicyId() {
		return accessControlPolicyId;
	}
	/**
	 * @return Returns the closeActionFlag.
	 */
	public boolean isCloseActionFlag() {
		return closeActionFlag;
	}
	/**
	 * @return Returns the codeId.
	 */
	public long getCodeId() {
		return codeId;
	}
	/**
	 * @return Returns the codePhaseId.
	 */
	public long getCodePhaseId() {
		return codePhaseId;
	}
	/**
	 * @return Returns the cutoffActionFlag.
	 */
	public boolean isCutoffActionFlag() {
		return cutoffActionFlag;
	}
	/**
	 * @return Returns the cutoffInterval.
	 */
	public long getCutoffInterval() {
		return cutoffInterval;
	}
	/**
	 * @return Returns the cutoffStart.
	 */
	public String getCutoffStart() {
		return cutoffStart;
	}
	/**
	 * @return Returns the instructions.
	 */
	public String getInstructions() {
		return instructions;
	}
	/**
	 * @return Returns the interimTransferFlag.
	 */
	public boolean isInterimTransferFlag() {
		return interimTransferFlag;
	}
	/**
	 * @return Returns the periodLength.
	 */
	public long getPeriodLength() {
		return periodLength;
	}
	/**
	 * @return Returns the periodUnit.
	 */
	public long getPeriodUnit() {
		return periodUnit;
	}
	/**
	 * @return Returns the phaseId.
	 */
	public long getPhaseId() {
		return phaseId;
	}
	/**
	 * @param accessControlPolicyId The accessControlPolicyId to set.
	 */
	public void setAccessControlPolicyId(long accessControlPolicyId) {
		this.accessControlPolicyId = accessControlPolicyId;
	}
	/**
	 * @param closeActionFlag The closeActionFlag to set.
	 */
	public void setCloseActionFlag(boolean closeActionFlag) {
		this.closeActionFlag = closeActionFlag;
	}
	/**
	 * @param codeId The codeId to set.
	 */
	public void setCodeId(long codeId) {
		this.codeId = codeId;
	}
	/**
	 * @param codePhaseId The codePhaseId to set.
	 */
	public void setCodePhaseId(long codePhaseId) {
		this.codePhaseId = codePhaseId;
	}
	/**
	 * @param cutoffActionFlag The cutoffActionFlag to set.
	 */
	public void setCutoffActionFlag(boolean cutoffActionFlag) {
		this.cutoffActionFlag = cutoffActionFlag;
	}
	/**
	 * @param cutoffInterval The cutoffInterval to set.
	 */
	public void setCutoffInterval(long cutoffInterval) {
		this.cutoffInterval = cutoffInterval;
	}
	/**
	 * @param cutoffStart The cutoffStart to set.
	 */
	public void setCutoffStart(String cutoffStart) {
		this.cutoffStart = cutoffStart;
	}
	/**
	 * @param instructions The instructions to set.
	 */
	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}
	/**
	 * @param interimTransferFlag The interimTransferFlag to set.
	 */
	public void setInterimTransferFlag(boolean interimTransferFlag) {
		this.interimTransferFlag = interimTransferFlag;
	}
	/**
	 * @param periodLength The periodLength to set.
	 */
	public void setPeriodLength(long periodLength) {
		this.periodLength = periodLength;
	}
	/**
	 * @param periodUnit The periodUnit to set.
	 */
	public void setPeriodUnit(long periodUnit) {
		this.periodUnit = periodUnit;
	}
	/**
	 * @param phaseId The phaseId to set.
	 */
	public void setPhaseId(long phaseId) {
		this.phaseId = phaseId;
	}
}
