/*
 * Holds a serializable pair of a numeric descriptor id and a name; hashing and equality depend on
 * the id alone.
 */
package com.ibm.gre.engine.value;

import java.io.Serializable;

public class SecurityDescriptorObject
	implements Serializable
{
	long descriptorId = 0;
	String name;
	
	public SecurityDescriptorObject(long id, String nm)
	{
		super();
		
		descriptorId = id;
		name = nm;
	}
	
	public long getDescriptorId()
	{
		return descriptorId;
	}
	
	public String getName()
	{
		return name;
	}
	
	/**
	 * Changing the id of an object held in a hash-based collection changes its hash code, so later
	 * lookups for it miss.
	 */
	public void setDescriptorId(long value)
	{
		descriptorId = value;
	}
	
	public void setName(String value)
	{
		name = value;
	}
	
	public int hashCode()
	{
		// Folds the 64-bit id into 32 bits by XOR of its high and low halves; id 1L<<32 gives
		// 0x100000001, which casts to 1.
		return (int)(descriptorId ^ (descriptorId >>> 32));
	}
	
	/**
	 * Equality uses descriptorId only, so the same id with different names is equal. A null
	 * argument gives false.
	 */
	public boolean equals(Object obj)
	{
		if ((obj instanceof SecurityDescriptorObject) == false)
		{
			return false;
		}
		
		SecurityDescriptorObject other = (SecurityDescriptorObject)obj;
		
		if (this.getDescriptorId() == other.getDescriptorId())
		{
			return true;
		}
		else
		{
			return false;
		}		
	}

}
