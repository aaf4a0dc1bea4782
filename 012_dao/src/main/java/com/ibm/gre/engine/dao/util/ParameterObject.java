/*
 * Holds a parameter name, a value and an int type code, none reassignable after construction;
 * toString prints the name and value but leaves out the type.
 */
package com.ibm.gre.engine.dao.util;

public class ParameterObject {
	
	private String param;
	private Object value;
	private int type;
	
	public ParameterObject(String param, Object value, int type){
		this.param = param;
		this.value = value;
		this.type = type;
	}
	
	
	public String getParam(){
		return param;
	}
	
	public int getType(){
		return type;
	}
	
	public Object getValue(){
		return value;
	}
	
	public String toString(){
		return new StringBuffer("Param: ").append(param).append("  Value: ").append(value).toString();
	}

}
