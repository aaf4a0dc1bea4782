package com.ibm.gre.engine.value;

import java.sql.Date;

/**
 * Holds an fpcId with its ownerFpcId plus several ID and owner-ID pairs. Every long defaults to 0
 * and lfCdTrigger to null until its setter runs, so a reader cannot tell an unset field from one
 * set to 0.
 */
public class InheritanceComponent {

	private long ownerFpcId; 
	private long fpcId; 
	private long dsplAthrtyId = 0;
	private long dsplAthrtyOwnerId = 0;
	private long lfCclCdId = 0;
	private long lfCclCdOwnerId = 0;
	private long vtlRecCnfgOwnerID = 0;
	private long clsLevelID = 0;
	private long clsLevelOwnerID = 0;
	private long secDescOwnerID = 0;
	private long custodianId = 0;
	private long custodianOwnerId = 0;
	private Date lfCdTrigger = null;
	
	/**
	 * Only the two FPC IDs are taken here. All other fields keep their defaults of 0 or null.
	 */
	public InheritanceComponent (long ownerFpcId, long fpcId) {
		this.ownerFpcId = ownerFpcId;
		this.fpcId = fpcId;
	}
	
	/**
	 * Only five fields are printed, joined with no separator. With ownerFpcId 5, fpcId 7 and the
	 * rest 0 the result is "ownerFpcId=5fpcId=7dsplAthrtyid=0clsLevelID=0clsLevelOwnerID=0".
	 */
	public String toString() {
		String ret = "ownerFpcId=" + ownerFpcId;
		ret += "fpcId=" + fpcId;
		ret += "dsplAthrtyid=" + dsplAthrtyId;
		ret += "clsLevelID=" + clsLevelID;
		ret += "clsLevelOwnerID=" + clsLevelOwnerID;
		return ret;
	}
	
	public long getDsplAthrtyId() {
		return dsplAthrtyId;
	}
	/**
	 * @return Returns the fpcId.
	 */
	public long getFpcId() {
		return fpcId;
	}
	/**
	 * @return Returns the lfCclCdId.
	 */
	public long getLfCclCdId() {
		return lfCclCdId;
	}
	/**
	 * @return Returns the ownerFpcId.
	 */
	public long getOwnerFpcId() {
		return ownerFpcId;
	}
	/**
	 * @param dsplAthrtyId The dsplAthrtyId to set.
	 */
	public void setDsplAthrtyId(long dsplAthrtyId) {
		this.dsplAthrtyId = dsplAthrtyId;
	}
	
	/**
	 * @param trigger the time the lifecycle code is triggered.
	 */
	public void setLiCclCdTrigger(Date trigger){
		lfCdTrigger = trigger;
	}
	/**
	 * @param fpcId The fpcId to set.
	 */
	public void setFpcId(long fpcId) {
		this.fpcId = fpcId;
	}
	/**
	 * @param ownerFpcId The ownerFpcId to set.
	 */
	public void setOwnerFpcId(long ownerFpcId) {
		this.ownerFpcId = ownerFpcId;
	}
	/**
	 * @return Returns the dsplAthrtyOwnerId.
	 */
	public long getDsplAthrtyOwnerId() {
		return dsplAthrtyOwnerId;
	}
	
	/**
	 * @return Returns the lfCdTrigger.
	 */
	public Date getLiCclCdTrigger() {
		// Returns null when setLiCclCdTrigger has never been called.
		return lfCdTrigger;
	}
	/**
	 * @param dsplAthrtyOwnerId The dsplAthrtyOwnerId to set.
	 */
	public void setDsplAthrtyOwnerId(long dsplAthrtyOwnerId) {
		this.dsplAthrtyOwnerId = dsplAthrtyOwnerId;
	}
	/**
	 * @return Returns the lfCclCdOwnerId.
	 */
	public long getLfCclCdOwnerId() {
		return lfCclCdOwnerId;
	}
	/**
	 * @return Returns the vtlRecCnfgOwnerID.
	 */
	public long getVtlRecCnfgOwnerID() {
		return vtlRecCnfgOwnerID;
	}
	
	/**
	 * @param lfCclCdId The lfCclCdId to set.
	 */
	public void setLfCclCdId(long lfCclCdId) {
		this.lfCclCdId = lfCclCdId;
	}
	/**
	 * @param lfCclCdOwnerId The lfCclCdOwnerId to set.
	 */
	public void setLfCclCdOwnerId(long lfCclCdOwnerId) {
		this.lfCclCdOwnerId = lfCclCdOwnerId;
	}
	/**
	 * @param vtlRecCnfgOwnerID The vtlRecCnfgOwnerID to set.
	 */
	public void setVtlRecCnfgOwnerID(long vtlRecCnfgOwnerID) {
		this.vtlRecCnfgOwnerID = vtlRecCnfgOwnerID;
	}
	/**
	 * @return Returns the clsLevelID.
	 */
	public long getClsLevelID() {
		return clsLevelID;
	}
	/**
	 * @return Returns the clsLevelOwnerID.
	 */
	public long getClsLevelOwnerID() {
		return clsLevelOwnerID;
	}
	/**
	 * @param clsLevelID The clsLevelID to set.
	 */
	public void setClsLevelID(long clsLevelID) {
		this.clsLevelID = clsLevelID;
	}
	/**
	 * @param clsLevelOwnerID The clsLevelOwnerID to set.
	 */
	public void setClsLevelOwnerID(long clsLevelOwnerID) {
		this.clsLevelOwnerID = clsLevelOwnerID;
	}
	/**
	 * @return Returns the secDescOwnerID.
	 */
	public long getSecDescOwnerID() {
		return secDescOwnerID;
	}
	/**
	 * @param secDescOwnerID The secDescOwnerID to set.
	 */
	public void setSecDescOwnerID(long secDescOwnerID) {
		this.secDescOwnerID = secDescOwnerID;
	}
	/**
	 * @return Returns the custodianId.
	 */
	public long getCustodianId() {
		 return custodianId;
	}
	/**
	 * @return Returns the custodianOwnerId.
	 */
	public long getCustodianOwnerId() {
		return custodianOwnerId;
	}
	/**
	 * @param custodianId The custodianId to set.
	 */
	public void setCustodianId(long custodianId) {
		this.custodianId = custodianId;
	}
	/**
	 * @param custodianOwnerId The custodianOwnerId to set.
	 */
	public void setCustodianOwnerId(long custodianOwnerId) {
		this.custodianOwnerId = custodianOwnerId;
	}
	
}
