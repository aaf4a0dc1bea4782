/*
 * Holds a security descriptor's numeric id and name; equality and hashing use only the id, so
 * objects with the same id but different names act as one key in a hash set or map.
 */
package com.ibm.gre.engine.value;

import java.io.Serializable;

public class SecurityDescriptorObject implements Serializable{

	long descriptorId = 0;
	String name;

	public SecurityDescriptorObject(long descriptorId, String name){

		this.descriptorId = descriptorId;
		this.name = name;

	}

	/**
	 * @return the descriptorId.
	 */
	public long getDescriptorId() {
		return descriptorId;
	}
	/**
	 * @return the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param descriptorId The descriptorId to set.
	 */
	public void setDescriptorId(long descriptorId) {
		this.descriptorId = descriptorId;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	public boolean equals(Object obj)
	{
		// Null or any other type is unequal, because instanceof is false for null.
		if (!(obj instanceof SecurityDescriptorObject))
			return false;
		
		SecurityDescriptorObject soJ = (SecurityDescriptorObject) obj; 
		
		if (this.getDescriptorId() == soJ.getDescriptorId())
			return true;
		else
			return false;
	
	}
	
	public int hashCode() 
	{
	    // Equal ids give equal decimal strings and so equal hashes, which keeps this consistent
	    // with equals.
	    String descIDStr = String.valueOf(descriptorId);
	    return descIDStr.hashCode();
	}

}
