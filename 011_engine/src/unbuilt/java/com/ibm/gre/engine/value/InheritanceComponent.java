/*
 * Holds the ids tied to one object, fpcId, and its owner, ownerFpcId. It also holds ids for
 * several attributes, each usually paired with the id of the owner it came from. Only the two
 * constructor ids are set on creation; every other id stays 0 until its setter is called. The
 * class is not Serializable, unlike the other value classes here, and has no equals or hashCode.
 */
package com.ibm.gre.engine.value;

public class InheritanceComponent {
	private long ownerFpcId;
	private long fpcId;
	/**
	 * Zero is the starting value of each id from here on, so a 0 read back means its setter never
	 * ran or was given 0.
	 */
	private long dsplAthrtyId=0;
	private long dsplAthrtyOwnerId=0;
	private long lfCclCdId=0;
	private long lfCclCdOwnerId=0;
	/**
	 * Unlike the paired fields around it, this field and secDescOwnerID carry only an owner id,
	 * with no matching id field.
	 */
	private long vtlRecCnfgOwnerID=0;
	private long clsLevelID = 0;
	private long clsLevelOwnerID = 0;
	
	/* Owner of the Security Descriptor*/
	private long secDescOwnerID = 0;
	
	/* records the current custodian information */
	private long custodianId = 0;
	private long custodianOwnerId = 0;
	
	public InheritanceComponent(long _ownerFpcId, long _fpcId) {
		this.ownerFpcId = _ownerFpcId;
		this.fpcId = _fpcId;
	}
	
	/**
	 * Joins labels and values with no separator and leaves out the custodian, lfCclCd and
	 * owner-only ids. For example, ownerFpcId 5 and fpcId 7 with the rest unset give
	 * ownerFpcId=5fpcId=7dsplAthrtyid=0clsLevelID=0clsLevelOwnerID=0.
	 */
	public String toString() {
		String dd;
		dd="ownerFpcId=".concat(Long.toString(this.ownerFpcId));
		dd=dd.concat("fpcId=".concat(Long.toString(this.fpcId)));
		dd=dd.concat("dsplAthrtyid=".concat(Long.toString(this.dsplAthrtyId)));
		dd=dd.concat("clsLevelID=".concat(Long.toString(this.clsLevelID)));
		dd=dd.concat("clsLevelOwnerID=".concat(Long.toString(this.clsLevelOwnerID)));	
		return dd;
	}

	public long getDsplAthrtyId() {
		return dsplAthrtyId;
	}

	public long getFpcId() {
		return fpcId;
	}

	public long getLfCclCdId() {
		return lfCclCdId;
	}

	public long getOwnerFpcId() {
		return ownerFpcId;
	}

	public void setDsplAthrtyId(long l) {
		dsplAthrtyId = l;
	}

	public void setFpcId(long l) {
		fpcId = l;
	}

	public void setOwnerFpcId(long l) {
		ownerFpcId = l;
	}
	public long getDsplAthrtyOwnerId() {
		return dsplAthrtyOwnerId;
	}

	public void setDsplAthrtyOwnerId(long l) {
		dsplAthrtyOwnerId = l;
	}


	public long getLfCclCdOwnerId() {
		return lfCclCdOwnerId;
	}

	public long getVtlRecCnfgOwnerID() {
		return vtlRecCnfgOwnerID;
	}
	public void setLfCclCdId(long value) {
		lfCclCdId = value;
	}

	public void setLfCclCdOwnerId(long value) {
		lfCclCdOwnerId = value;
	}
	public void setVtlRecCnfgOwnerID(long value) {
		vtlRecCnfgOwnerID = value;
	}
	public long getClsLevelID() {
		return clsLevelID;
	}

	public long getClsLevelOwnerID() {
		return clsLevelOwnerID;
	}

	public void setClsLevelID(long value) {
		clsLevelID = value;
	}

	public void setClsLevelOwnerID(long value) {
		clsLevelOwnerID = value;
	}

	/**
	 * @return Returns the secDescOwnerID.
	 */
	public long getSecDescOwnerID() {
		return secDescOwnerID;
	}
	/**
	 * @param value The secDescOwnerID to set.
	 */
	public void setSecDescOwnerID(long value) {
		secDescOwnerID = value;
	}
	/**
	 * @return Returns the id of the custodian.
	 */
	public long getCustodianId() {
		return custodianId;
	}
	/**
	 * @return Returns the id of the custodian's Owner.
	 */
	public long getCustodianOwnerId() {
		return custodianOwnerId;
	}
	/**
	 * @param value The custodian id to set.
	 */
	public void setCustodianId(long value) {
		custodianId = value;
	}

	/**
	 * @param value The custodianOwnerId to set.
	 */
	public void setCustodianOwnerId(long value) {
		custodianOwnerId = value;
	}	
}
