package com.ibm.gre.engine.util;

public final class HostUserSource {


	
	public static final int IN_RECORD_MANAGER = 1;  //exists only in the record manager;
	public static final int NOT_IN_RECORD_MANAGER = 2;  //exists only in the host;
	/**
	 * 3 equals IN_RECORD_MANAGER | NOT_IN_RECORD_MANAGER.
	 */
	public static final int IN_BOTH = 3;


}
