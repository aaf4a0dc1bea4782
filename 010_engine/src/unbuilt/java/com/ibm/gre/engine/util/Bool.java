package com.ibm.gre.engine.util;

/**
 * Quite simple-minded-Transfer class for the Boolean
 * ValueSet.
 */
public class Bool
	{
	public int boolvalue; 

	/**
	 * Constructor
	 */
	public Bool(int bool)
		{
		// Any int is stored as given, but only 1 reads as true later.
		boolvalue = bool;
		}

	/**
	 * Constructor
	 */
	public Bool(boolean bool)
		{
		if (bool)
			boolvalue = 1; // TRUE
		else
			boolvalue = 0; // FALSE
		} 

	/**
	 * set the Value 
	 */
	public void setBoolean(boolean bool)
		{
		if (bool)
			boolvalue = 1; // TRUE
		else
			boolvalue = 0; // FALSE
		}

	/**
	 * set the value
	 */
	public void setIntBoolean(int bool)
		{
		boolvalue = bool;
		}

	/**
	 * Get the value
	 */
	public int getIntBoolean()
		{
		return boolvalue;
		}

	/**
	 * Get the value
	 */
	public boolean getBoolean()
		{
		// True only for exactly 1. A value such as 2 or -1 reads false, although Bool(int) accepts
		// it.
		if (boolvalue == 1)
			return true;
		else
			return false;
		}

	/**
	 * Stringifies the object
	 */
	public String toString()
		{
		// Follows the same rule as getBoolean, so 2 prints "false".
		if (boolvalue == 1)
			return "true";
		else
			return "false";
		}
	}
