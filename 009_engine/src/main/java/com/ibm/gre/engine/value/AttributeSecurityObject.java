/*
 * Holds one access-control entry: an attribute definition id, a user group id and an integer ACL
 * mask, each readable and replaceable.
 */
package com.ibm.gre.engine.value;

public class AttributeSecurityObject {
	private long userGroupId;
	private long attributeDefId;
	private int aclMask = 0;
	
	/**
	 * Takes the attribute definition id before the user group id, the reverse of the field order,
	 * so callers must pass them this way.
	 */
	public AttributeSecurityObject(long attributeDefId , long userGroupId , int aclMask) {
		this.userGroupId = userGroupId;
		this.attributeDefId  = attributeDefId;
		this.aclMask = aclMask;
	}

	
	public int getAclMask() {
		return aclMask;
	}

	public long getAttributeDefId() {
		return attributeDefId;
	}

	public long getUserGroupId() {
		return userGroupId;
	}

	public void setAclMask(int aclMask) {
		this.aclMask = aclMask;
	}

	public void setAttributeDefId(long attributeDefId) {
		this.attributeDefId = attributeDefId;
	}

	public void setUserGroupId(long userGroupId) {
		this.userGroupId = userGroupId;
	}
	
	
	
}
