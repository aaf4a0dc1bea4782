package com.ibm.gre.engine.util;

/**
 * A collection of constants that indicate which type of external content support is supported by the host, if at all
 *
 */
public final class HostExternalContentSupportTypes {

	public static final int NO_SUPPORT = 0;
	public static final int RETRIEVAL_SUPPORT = 1;
	public static final int STORAGE_SUPPORT = 2;
}
