/*
 * String keys whose values are camelCase text that often differs from the constant names.
 */
package com.ibm.gre.engine.util;

public final class ExtensionParamKeys {

	public static final String STATE_MACHINE = "stateMachine";
	public static final String FILE_PLAN_COMPONENT_ID = "filePlanComponentId";	
	/**
	 * The value is definitionId, not a form built from the constant name, so the key text omits
	 * the file plan component part.
	 */
	public static final String FILE_PLAN_COMPONENT_DEFINITION_ID = "definitionId";	
	public static final String PHASE_ID = "phaseId";
	public static final String FILE_PLAN_COMPONENT_XML = "filePlanComponentXML";
	public static final String PARENT_FILE_PLAN_COMP_ID = "parentFilePlanCompID";
	public static final String FIELD_NAME = "fieldName";
	public static final String FIELD_VALUE = "fieldValue";
	public static final String RECORD_HOST_ACTION = "recordHostAction";
	public static final String BAR_CODE = "barCode";
	public static final String INCLUDE_INHERITED = "includeInherited";
	/**
	 * These four values are verb-like, unlike the noun-like keys around them.
	 */
	public static final String ADD = "add";
	public static final String GET_BY_ID = "getById";
	public static final String GET_BY_BARCODE = "getByBarCode";
	public static final String GET_FIELD = "getField";
	/**
	 * The superceding and superceded values shorten the file plan component part to FPC, unlike
	 * filePlanComponentId.
	 */
	public static final String SUPERCEDING_FILE_PLAN_COMPONENT_ID = "supercedingFPCId";
	public static final String SUPERCEDED_FILE_PLAN_COMPONENT_ID = "supercededFPCId";
	public static final String SUPERCED_DATE = "supercedeDate";
	public static final String VIEW_ID = "viewId";
	public static final String IS_LIFECYCLE_BEGIN = "isLifeCycleBegin";
	
}
