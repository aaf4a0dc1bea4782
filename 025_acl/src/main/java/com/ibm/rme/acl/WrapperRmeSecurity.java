package com.ibm.rme.acl;

/**
 * This class is a wrapper around return values for the RME security APIs
 * in the DKRmeSecurity class
 */
public class WrapperRmeSecurity {

	/**
	 * For total count of elements
	 */
	public int iCountArray;
	
	/**
	 * For each element in the DKRmeAclList
	 */
	public DKRmeAclList[] arrRmeAclList;

	/**
	 * For the ACL information elements
	 */
	public DKRmeAclInfo[] arrRmeAclInfo;
	
	/**
	 * For each element in the DKRmeAclItemInfoList
	 */
	public DKRmeAclItemInfo[] arrRmeAclItemInfo;
	
	/**
	 * For long values
	 */
	public long[] arrLongValues;
	
} // end class WrapperRmeSecurity
