/*
 * Wraps a boolean stored as an int, 1 for true and 0 for false.
 */
package com.ibm.gre.engine.util;

public class Bool {
	public int boolvalue;

	public Bool(int val){
		boolvalue=val;
	}
	public Bool(boolean val){
		if (val) boolvalue=1;
		else boolvalue =0; 
	}
	public void setBoolean(boolean val){
		if (val) boolvalue=1;
		else boolvalue =0; 	
	}
	public void setIntBoolean (int val){
    	boolvalue=val;				
	}
	
	public int getIntBoolean(){
		return boolvalue;
	}
	
	/**
	 * Only exactly 1 counts as true, here and in toString. A 2 or a -1 stored through the int
	 * constructor or setIntBoolean reads as false.
	 */
	public boolean getBoolean(){
		if (boolvalue==1)
			return true;
		else return false;
	}
	
	public String toString(){
		if (boolvalue==1)
			return "true";
		else
			return "false";
	}
	
	public static int getIntValue( boolean val){
		if ( val )
			return 1; 
		else return 0; 
	}
}
