package com.ibm.gre.engine.util;

/**
 * Each action is one distinct bit, from 0x01 through 0x4000. Actions combine with | and are tested
 * with &: ADD | DELETE is 0x05. The next free bit is 0x8000.
 */
public final class ComponentActionMaskConstant {
	public static final int ADD = 0x01;
	
	public static final int CHANGE_PERMISSIONS = 0x02;
	
	public static final int DELETE = 0x04;


	//permission for fetching, separate from the update permission
	public static final int FETCH = 0x08;
	
	
	
	//permission for freezing, separate from update and delete
	public static final int FREEZE = 0x10;
	
	//permission for unfreezing
	public static final int UN_FREEZE = 0x20;
    
	public static final int UPDATE = 0x40;
	
	public static final int HOST_RETRIEVE = 0x80;
	
	public static final int RESERVE = 0x100;

	public static final int CHARGE_OUT = 0x200;
	
	//permission for adding link
	public static final int ADD_LINK = 0x400;
	
	//permission for delete link
	public static final int DELETE_LINK = 0x800;

	public static final int ADD_PARTITION = 0x1000;
	
	public static final int DELETE_PARTITION = 0x2000;
	
	public static final int DISPOSE = 0x4000;
}
