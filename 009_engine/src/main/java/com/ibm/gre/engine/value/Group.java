package com.ibm.gre.engine.value;

import java.io.Serializable;

/**
 * This class represents group data in Record Manager.
 * 
 * 
 */
public class Group implements Serializable {
	long groupId;

	String groupName;

	long functionAccess;

	/**
	 * Arguments are id, name and function access, in that order.
	 */
	public Group(long id, String n, long f) {
		this.groupId = id;
		this.groupName = n;
		this.functionAccess = f;
	}

	/**
	 * Get group Id.
	 * @return long
	 */
	public long getGroupId() {
		return this.groupId;
	}

	/**
	 * Get group name.
	 * @return String
	 */
	public String getGroupName() {
		return this.groupName;
	}

	/**
	 * Set group Id.
	 * @param groupId long
	 */
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	/**
	 * Set group name.
	 * @param groupName String
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public long getFunctionAccess() {
		return this.functionAccess;
	}

	public void setFunctionAccess(long fa) {
		this.functionAccess = fa;
	}
	
	 /**
     * This Method returns the String Value of the Group.
     * @return The String Value of the Group.
     */
    public String toString() {
        // Output begins with the platform line separator, and each field line ends with one.
        String sep = System.getProperty("line.separator");
        StringBuffer buffer = new StringBuffer();
        buffer.append(sep);
        buffer.append("groupId = "); buffer.append(groupId); buffer.append(sep);
        buffer.append("groupName = "); buffer.append(groupName); buffer.append(sep);
        buffer.append("functionAccess = "); buffer.append(functionAccess); buffer.append(sep);
        
        return buffer.toString();
    }

	/**
	 * Compare group equality based on group id.
	 * @param obj Object to compare with
	 * @return true if equal <false> otherwise.
	 */
	public boolean equals(Object obj) {
		// Only groupId is compared, so groups with different names or functionAccess can still be
		// equal.
		if (obj instanceof Group && this.groupId == ((Group)obj).getGroupId()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Return this group's hash code based on group id.
	 * @return Hash code for the group.
	 */
	public int hashCode() {
		// The cast keeps the low 32 bits, so ids 1 and 4294967297 share a hash code. Equal ids
		// always hash alike, as equals requires.
		return (int)this.groupId;
	}
}
