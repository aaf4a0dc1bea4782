package com.ibm.gre.engine.value;

import java.io.Serializable;

/**
 * Equality and hash use only groupId. Two groups with the same id but different names or access
 * values compare equal.
 */
public class Group implements Serializable {
    long groupId;
    String groupName;
    long functionAccess;
    
    /**
     * Constructs a Group object.
     * 
     * @param pGroupId
     * @param pGroupName
     * @param pFunctionAccess
     */
    public Group( long pGroupId, String pGroupName, long pFunctionAccess) {
        groupId = pGroupId;
        groupName = pGroupName;
        functionAccess = pFunctionAccess;
    }
  
    /** Returns the groupId.
     * @return long
     */
    public long getGroupId() {
        return groupId;
    }

    /** Returns the groupName.
     * @return String
     */
    public String getGroupName() {
        return groupName;
    }

    /** Sets the groupId.
     * @param groupId The groupId to set
     */
    public void setGroupId(long groupId) {
        // Changing the id changes equals and hashCode, so set it before the group is put into a
        // hash-based collection, not while it is in one.
        this.groupId = groupId;
    }

    /** Sets the groupName.
     * @param groupName The groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    
    /**
     * @return long
     */
    public long getFunctionAccess() {
        return functionAccess;
    }

    /**
     * Sets the functionAccess.
     * @param functionAccess The functionAccess to set
     */
    public void setFunctionAccess(long functionAccess) {
        this.functionAccess = functionAccess;
    }
    
    public String toString() {
      String newLine = System.getProperty( "line.separator");
      StringBuffer buffer = new StringBuffer();
      buffer.append( newLine);
      buffer.append( "groupId = ");
      buffer.append( groupId);
      buffer.append( newLine);
      buffer.append( "groupName = ");
      buffer.append( groupName);
      buffer.append( newLine);
      buffer.append( "functionAccess = ");
      buffer.append( functionAccess);
      buffer.append( newLine);
      
      return buffer.toString();
    }

	/**
	 * Groups are equal when their group ids match.
	 */
	public boolean equals( Object obj) {
		// instanceof is false for null, so equals(null) returns false.
		if( !(obj instanceof Group))
			return false;
		if( groupId == ((Group) obj).getGroupId())
			return true;
		else
			return false; 
	}
	
	public int hashCode() {
		// The cast keeps only the low 32 bits. For example, id 4294967297 (2^32 + 1) hashes to 1,
		// the same as id 1. This stays consistent with equals, since equal ids always give equal
		// hashes.
		return (int) groupId;
	}
	
}
