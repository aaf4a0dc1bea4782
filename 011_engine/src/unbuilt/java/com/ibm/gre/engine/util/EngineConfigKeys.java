package com.ibm.gre.engine.util;

/**
 * Key values do not share one casing: some start with "Sys", most with "sys", and the host paths
 * are upper case. Copy each value exactly rather than building it from a pattern.
 */
public final class EngineConfigKeys {
	
	//engine configuration keys
	
	
	/**
	 * 	Minimum password length
	 */
	public static final String MIN_PASSWORD_LENGTH = "SysMinPwdLen";
	
	/**
		Locale information
	**/
	public static final String LOCALE = "sysLocale";	

	
	/**
		Timezone information
	**/
	public static final String TIME_ZONE = "sysTimeZone";	

	
	/**
		Unspecified code/Nan information
	**/
	public static final String UNSPECIFIED_CODE_INDICATOR = "sysEmptyCodeIndicator";	
	
	/**
		The host repository path information
	**/
	public static final String HOST_REPOSITORY_PATH = "HOST_REPOSITORY_PATH";	
	
	/**
		The host temp path information
	**/
	public static final String HOST_TEMP_PATH = "HOST_TEMP_PATH";	
	
	
	/**
	 * These four values end in an underscore and are prefixes. A complete key is the prefix
	 * followed by further text.
	 */
	public static final String SYS_PRINT_LABEL_ON_NEW_KEY_PREFIX =  "SysPrintLblOnNew_";
	public static final String SYS_PRINT_LABEL_ON_UPDATE_KEY_PREFIX = "SysPrintLblOnUpdate_";
	public static final String SYS_KEEP_PROFILE_OPEN_ON_NEW_KEY_PREFIX = "SysKeepPrflOpenOnNew_";
	public static final String SYS_AUTO_CREATE_ON_NEW_KEY_PREFIX = "SysAutoCreateOnNew_";
	
	public static final String THRESHOLD = "sysThreshold";	
	
	/**
	 * File Plan component definition Id
	 */
	public static final String DEFAULT_RECORD_TYPE = "sysDefaultRecordType";
	
	/**
	 * full path delimiter
	 */
	public static final String FULLPATH_DELIMITER = "sysFullPathDelimiter";
	
	/**
	 * full path level delimter--->e.g. '/' 
	 */
	public static final String FULLPATH_LEVEL_DELIMITER = "sysFullPathLevelDelimiter";
	
	/**
	 * full path prefix for paths e.g./Hardcopy Retention Schedule
	 */
	public static final String FULLPATH_PREFIX = "sysFullPathPrefix";
	
	/**
	 * The value keeps the spelling "Supercede", as the field name does.
	 */
	public static final String SUPERCEDE_VIEW = "sysSupercedeView";
	
	//partition level delimiter
	public static final String PARTITION_DELIMITER = "sysPartitionLevelDelimiter";
	
	public static final String NON_PUBLIC_GROUP_MEMBERSHIP_REQUIRED = "sysNonPublicGroupMembershipRequired";
	
	
	public static final String LONG_LIVE_TRANSACTION_TIMEOUT = "sysLongLiveTransactionTimeout";
	
	public static final String PRIMARY_GROUP_MEMBERSHIP_REQUIRED = "sysPrimaryGroupMembershipRequired";
	
	public static final String SECURITY_MODEL = "sysSecurityModel";
	
	public static final String MAX_SECURITY_CLASSIFICATION_TIME_FRAME = "sysMaxSecurityClassificationTimeFrame";
	
	/**
	 * Several values differ from their field names, such as "sysSecurityDescriptorsLevel" here and
	 * "sysEarlyAuditDel" and "sysDenyDescriptors" below. Look keys up by value.
	 */
	public static final String SECURITY_DESCRIPTORS_CHECK_LEVEL = "sysSecurityDescriptorsLevel";
	
	public static final String EARLY_DELETION_AUDIT_ENTRIES ="sysEarlyAuditDel";
	
	public static final String DENY_SECURITY_DESCRIPTORS_ON_LOWEST_LEVEL ="sysDenyDescriptors";
	
	/**
	 * schema location for the export feature
	 */
	public static final String SCHEMA_LOCATION = "sysExportSchemaDir";
	
	/**
	 * max password age
	 */		
	public static final String MAX_PASSWORD_AGE = "sysMaxPwdAge";
	
	/**
	 * barcode next value
	 */		
	public static final String BARCODE_NEXT_VAL = "SysBarcodeNextVal";
	
	
	/**
	 * barcode auto generate
	 */
	public static final String BARCODE_AUTO_GENERATE = "SysBarCodeAutoGen";

	/**
	 * email is configured or not
	 */
	public static final String EMAIL_CONFIGURED = "sysEmailConfigured";
}
