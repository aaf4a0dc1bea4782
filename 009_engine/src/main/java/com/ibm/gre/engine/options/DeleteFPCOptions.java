package com.ibm.gre.engine.options;

/**
 * <p>Defines the constants describing whether a file plan component
 * can be deleted:
 * <ul>
 * <li>Does the file plan component have children that must be deleted first? 
 * <li>Is it allowed to delete the file plan component?
 * </ul>
 */
 
 public final class DeleteFPCOptions {

	
	/**
	 * Constant for use with <code>getDeleteFPCOptions</code> when there
	 * are no children of the file plan component that must be deleted first.
	 */
	public static final int NO_CHILDREN = 0;

	/**
	 * Constant for use with <code>getDeleteFPCOptions</code> when it 
	 * is allowed to delete the particular file plan component.
	 */
	public static final int HAS_CHILDREN_DELETE_ALLOWED = 1;
	
	/**
	 * Constant for use with <code>getDeleteFPCOptions</code> when it is
	 * <b>not</b> allowed (either directly or cascaded indirectly) to delete 
	 * the particular file plan component.
	 */
	public static final int HAS_CHILDREN_DELETE_NOT_ALLOWED = 2;

 }
