package com.ibm.gre.engine.types;

/**
 * 
 * This defines the lock types that clients
 * can apply to file plan components or 
 * security descriptors. Locks either provide
 * strong synchronization semantics or 
 * weak ones.
 *
 */
public class LockTypes
{
	/**
	 * Use a weak lock. This lock allows 
	 * parent modifications that do not 
	 * conflict with the actual component
	 * being locked.
	 */
	public static final int WEAK_LOCK = 1;
	
	/**
	 * Use a strong lock. This lock does 
	 * not allow any modifications to the 
	 * parents of the component being locked.
	 */
	public static final int STRONG_LOCK = 2;
}
