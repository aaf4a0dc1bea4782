package com.ibm.gre.engine.ejb.value;

/**
 * Helper class: Key
 */

public class Key {
	/**
	 * attribut filePlanCompDefID
	 */ 
	long filePlanCompDefID;
	/**
	 * attribut jndiName
	 */ 
	String jndiName = null;

	/**
	 * constructor method of the class
	 */ 
	public Key(long _filePlanCompDefID, String _jndiName){
		filePlanCompDefID = _filePlanCompDefID;
		jndiName = _jndiName;
	}

	/**
	 * implementation of equals for the class
	 */ 
	public boolean equals(Object obj){
		if(obj instanceof Key){
			if( ((Key)obj).jndiName.equals(jndiName) && ((Key)obj).filePlanCompDefID == filePlanCompDefID){
				return true;
			}
		}
		return false;
	}

	/**
	 * implementation of hashCode for the class
	 */ 
	public int hashCode(){
		return jndiName.hashCode() + Math.abs((int)filePlanCompDefID);
	}
}
