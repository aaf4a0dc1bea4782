package com.ibm.gre.engine.util;

/**
 * A collection of constants that identify the disposition types and their names
 *
 */
public final class DispositionTypes  {
	public static final int ACCESSION  = -1;
	public static final int DESTROY    = -2;
	public static final int REVIEW     = -3;
    public static final int EXPORT     = -4;
	
	public static final String ACCESSION_NAME = "Accession";
	public static final String DESTROY_NAME = "Destroy";
	public static final String REVIEW_NAME = "Review";
    public static final String EXPORT_NAME = "Export";
}
