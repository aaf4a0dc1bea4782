/*
 * Holds the string keys under which engine configuration values are named; the class is final and
 * has only static constant fields. Several keys differ from their constant names in wording or
 * case, so a search of stored configuration must use the string value, not the Java name.
 */
package com.ibm.gre.engine.util;

public final class EngineConfigKeys {

    /**
     * The minimum password length for a length check of a password
     */
    public final static String MIN_PASSWORD_LENGTH = "SysMinPwdLen";
   
    /**
     * Key for the system default locale.
     */
    public final static String LOCALE = "sysLocale";
    /**
     * Keys in this class start with "sys", with "Sys" or with no prefix at all, so the exact text,
     * including case, has to be copied when adding a lookup.
     */
    public final static String TIME_ZONE = "sysTimeZone";    
    public final static String UNSPECIFIED_CODE_INDICATOR = "sysEmptyCodeIndicator";
    
    /**
     * Key for the root path of the records that are associated with a location on the host.
     */
    public final static String HOST_REPOSITORY_PATH = "HOST_REPOSITORY_PATH";
    /**
     * Like HOST_REPOSITORY_PATH, this key's text equals its constant name in upper case, unlike
     * the mixed-case keys around it.
     */
    public final static String HOST_TEMP_PATH = "HOST_TEMP_PATH";
    
    /**
     * These five values end with an underscore, which no other key in this class does.
     */
    public final static String SYS_PRINT_LABEL = "SysPrintLbl_";
    public final static String SYS_PRINT_LABEL_ON_NEW_KEY_PREFIX = "SysPrintLblOnNew_";
    public final static String SYS_PRINT_LABEL_ON_UPDATE_KEY_PREFIX = "SysPrintLblOnUpdate_";
    public final static String SYS_KEEP_PROFILE_OPEN_ON_NEW_KEY_PREFIX = "SysKeepPrflOpenOnNew_";
    public final static String SYS_AUTO_CREATE_ON_NEW_KEY_PREFIX = "SysAutoCreateOnNew_";
    
    public final static String THRESHOLD = "sysThreshold";
    public final static String DEFAULT_RECORD_TYPE= "sysDefaultRecordType";    
    
    public final static String FULLPATH_DELIMITER="sysFullPathDelimiter";
    public final static String FULLPATH_LEVEL_DELIMITER="sysFullPathLevelDelimiter";    
    public final static String FULLPATH_PREFIX = "sysFullPathPrefix";
    public final static String SUPERCEDE_VIEW= "sysSupercedeView";
    
    public final static String PARTITION_DELIMITER="sysPartitionLevelDelimiter";
    
    public final static String NON_PUBLIC_GROUP_MEMBERSHIP_REQUIRED="sysNonPublicGroupMembershipRequired";
    
    public final static String LONG_LIVE_TRANSACTION_TIMEOUT="sysLongLiveTransactionTimeout";
    
    public final static String PRIMARY_GROUP_MEMBERSHIP_REQUIRED="sysPrimaryGroupMembershipRequired";
    
    public final static String SECURITY_MODEL="sysSecurityModel";
    
    public final static String MAX_SECURITY_CLASSIFICATION_TIME_FRAME="sysMaxSecurityClassificationTimeFrame";
    
    /**
     * The key text reads sysSecurityDescriptorsLevel, without "Check", and its custom counterpart
     * below reads sysCustomSecurityDescriptorsLevel.
     */
    public final static String SECURITY_DESCRIPTORS_CHECK_LEVEL="sysSecurityDescriptorsLevel";
    public final static String SECURITY_CUST_DESCRIPTORS_CHECK_LEVEL="sysCustomSecurityDescriptorsLevel";
    
    public final static String ALLOW_PURGE_AUDIT_ENTRIES="sysAllowPurgeAuditEntries";   
    
    public final static String EARLY_DELETION_AUDIT_ENTRIES="sysEarlyAuditDel";
 
    public final static String MAX_AUDIT_ENTRIES_IN_ARCHIVING_FILE="sysMaxAuditEntriesInArchivingFile";

    public final static String DENY_SECURITY_DESCRIPTORS_ON_LOWEST_LEVEL="sysDenyDescriptors";
    /**
     * The key text for SCHEMA_LOCATION is sysExportSchemaDir.
     */
    public final static String SCHEMA_LOCATION="sysExportSchemaDir";
    
    public final static String MAX_PASSWORD_AGE="sysMaxPwdAge";
    
    /**
     * Both keys begin with "Sys"; the first spells Barcode and the second BarCode.
     */
    public final static String BARCODE_NEXT_VAL="SysBarcodeNextVal";
    public final static String BARCODE_AUTO_GENERATE="SysBarCodeAutoGen";
    
    public final static String EMAIL_CONFIGURED = "sysEmailConfigured";
    
    public final static String UPDATE_PARENT_LAST_ADDITION_DATE="sysUpdateParentLastAdditionDate";
    
    public final static String AUTO_CLASSIFY_PICK_TOP_ITEM = "sysPickTopItem";
    
    public final static String LCP_DISABLE_LOCKS = "sysLcpDisableLocks";
    
    /**
     * The key text leaves out the Lcp part of the constant name.
     */
    public final static String LCP_DISABLE_CONFLICT_RESOLUTION = "sysDisableConflictResolution";
        
    public final static String TRANSFER_META_DATA_DIR = "sysTransferRecordsMetaDataDir";
    
    public final static String TRANSFER_CONTENT_DIR = "sysTransferRecordsContentDir";

    public final static String TRANSFER_AUDITHISTORY_DIR = "sysTransferRecordsAuditHistoryDir";
    
    public final static String AUDITHISTORY_BATCH_SIZE = "sysRecordsAuditHistoryBatchSize";

    /**
     * The stored key is sysKeepMetaDataOnAccession, which names accession while the constant names
     * disposition.
     */
    public final static String KEEP_META_DATA_ON_DISPOSITION = "sysKeepMetaDataOnAccession";
    
    public final static String MAIL_FROM_CFG = "sysMailFromCFG";
    
    public final static String SYS_CHECK_CUSTODIAN_ON_PERMISSION_UPDATE = "sysCheckCustodianPermUpdate";
    
    public final static String SYS_PRO_FLAG = "sysPROFlag";
    
    /*
     * The access control model in use.
     */
    public final static String SYS_SECURITY_PERMISSIONS_MODEL = "sysSecurityPermissionModel";

    /**
     * This key differs from MAIL_FROM_CFG above; the two are separate entries with different text.
     */
    public final static String SYS_MAIL_FROM = "sysMailFrom";
    
    public final static String SYS_FLD_LVL_PERMISSIONS_AFFECT_ADMINS = "sysFldLvlPermAffectAdmins";
    
    public final static String NAVIGATION_OPTION_LEFTMOST = "sysLeftmost";
    
    public final static String SYS_ALLOW_DOWN_GRADE_WITH_SECURITY_CONSISTENCY = "sysSecConsistDowngrade";
    
    public final static String SYS_MAX_PDF_EXPORT_SIZE = "sysMaxPDFExportSize";
    
    /**
     * This class defines no default value for any key, including these batch and thread settings.
     */
    public final static String SYS_BATCH_READ_SIZE = "sysBatchReadSize";
    
    public final static String SYS_BATCH_UPDATE_SIZE = "sysBatchUpdateSize";
    
    /**
     * The key text sysMultipleThreads drops the word Number found in the constant name.
     */
    public final static String SYS_MULTIPLE_THREAD_NUMBER = "sysMultipleThreads";

}
