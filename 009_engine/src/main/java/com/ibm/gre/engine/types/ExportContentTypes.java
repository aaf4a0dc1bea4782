package com.ibm.gre.engine.types;

/**
 * Defines the supported content types 
 * for <CODE>export</CODE> operations.
 *
 */
public class ExportContentTypes
{
	/**
	 * Export in native candidate format.
	 */
	public static final int NATIVE = 1;
	
	/**
	 * Export in XML format based on E-Gif.
	 */
	public static final int E_GIF = 2;
}
