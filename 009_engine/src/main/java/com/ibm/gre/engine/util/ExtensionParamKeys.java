/*
 * Holds distinct string constants, all in camel case, for extension parameters; the class is final
 * and has only static fields.
 */
package com.ibm.gre.engine.util;

public final class ExtensionParamKeys {

    public final static String STATE_MACHINE = "stateMachine";
    
    public final static String FILE_PLAN_COMPONENT_ID = "filePlanComponentId";
    
    /**
     * The key text is definitionId, shorter than the constant name.
     */
    public final static String FILE_PLAN_COMPONENT_DEFINITION_ID = "definitionId";

    public final static String INSTRUCTION_ID = "instructionId";
    
    public final static String PHASE_ID  = "phaseId";
    
    public final static String FILE_PLAN_COMPONENT_XML = "filePlanComponentXML";
    
    /**
     * This key ends in a capital ID, while FILE_PLAN_COMPONENT_ID uses Id; the two strings are
     * distinct.
     */
    public final static String PARENT_FILE_PLAN_COMP_ID = "parentFilePlanCompID";
    
    public final static String FIELD_NAME = "fieldName";
    
    public final static String FIELD_VALUE = "fieldValue";
            
    public final static String RECORD_HOST_ACTION = "recordHostAction";
    
    public final static String BAR_CODE = "barCode";
    
    /**
     * These four values (add, getById, getByBarCode and getField) are verbs, unlike the nouns used
     * by the rest.
     */
    public final static String ADD = "add";
    
    public final static String GET_BY_ID = "getById";
    
    public final static String GET_BY_BARCODE = "getByBarCode";

    public final static String GET_FIELD = "getField";
    
    /**
     * Both supercede keys shorten "file plan component" to FPC in their text.
     */
    public final static String SUPERCEDING_FILE_PLAN_COMPONENT_ID = "supercedingFPCId";
    
    public final static String SUPERCEDED_FILE_PLAN_COMPONENT_ID= "supercededFPCId";
    
    public final static String SUPERCEDE_DATE = "supercedeDate";
    
    public final static String VIEW_ID= "viewId";
    
    public final static String IS_LIFECYCLE_BEGIN ="isLifeCycleBegin";
    
    public final static String LOG ="log";

    /**
     * The three transition keys shorten their prefix to trans in the key text.
     */
    public final static String TRANSITION_EXPORT_SCHEMA_TYPE = "transExportSchemaType";

    public final static String TRANSITION_EXPORT_SCHEMA_DIRECTORY = "transExportSchemaDir";

    public final static String TRANSITION_EXPORT_SCHEMA_FILES = "transExportSchemaFiles";
    
}
