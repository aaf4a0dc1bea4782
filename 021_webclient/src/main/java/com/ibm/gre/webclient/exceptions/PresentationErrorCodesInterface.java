/*
 * Negative int error codes for the presentation layer, grouped by area under comment headings.
 * PresentationException implements this interface, so these codes are in scope there and can be
 * passed as the errorKey it stores and returns from getErrorKey. Every value here is distinct, so
 * one key names one case.
 */
package com.ibm.gre.webclient.exceptions;

/**
 * Interface used to define the Presentation exceptions codes.
 */
public interface PresentationErrorCodesInterface 
{

	/** General **/

		public static final int CONFIGURATION_ERROR_CODE_START   = -100000;
		/**
		 * Sits one above the START value, so the general codes count upward from -100000.
		 */
		public static final int CONFIGURATION_ERROR_CODE   = -99999;
		
		public static final int NOT_IMPLEMENTED_ERROR_CODE = -99998;
		
		public static final int EJB__ERROR_CODE = -99997;
		
		public static final int SOAP_ERROR_CODE = -99996;
		
		
		public static final int NO_FUNCTION_ACCESS    			  = -99995;
	

	/** Builders **/
	
		public static final int PICK_LIST_BUILDER_ERROR_CODE = -99900;

		public static final int COMP_DEF_LIST_ERROR_CODE = -99898;

		public static final int BUILD_EXCEPTION_LIST_ERROR_CODE = -99897;

		public static final int PATH_ENTRY_ERROR_CODE = -99896;

		public static final int CREATE_SELECTION_FILTER_LIST_ERROR_CODE = -99895;
	
		public static final int CREATE_SELECTION_FILTER_NEW_ERROR_CODE = -99894;
			
	/** Todo Codes **/
	
		public static final int TODO_ASSOCIATE_A_GOOD_ERROR_CODE  = -99700;
		
		/**
		 * Numbered after the builder codes rather than after -99700, starting the descending run
		 * that the groups below continue.
		 */
		public static final int DUE_DATE_BEFORE_CRT_DATE_ERROR_CODE = -99890;
	
	/** Move Component Errors **/
	
		public static final int MOVE_SAME_DESTINATION = -99889;
	
	/** Personal Configuration Errors **/
	
		public static final int PERSONAL_CFG_BAD_PAGING_BLOCK_SIZE = -99888;

	/** File Plan Component Errors **/	
	
		public static final int FILE_PLAN_COMPONENT_ADD = -99887;
		/**
		 * Each file plan code is one below the one before it, from -99887 down to -99884.
		 */
		public static final int FILE_PLAN_COMPONENT_UPDATE = -99886;
		public static final int FILE_PLAN_COMPONENT_FETCH = -99885;
		public static final int COMPONENT_DEFINITION_RENAME = -99884;

}
