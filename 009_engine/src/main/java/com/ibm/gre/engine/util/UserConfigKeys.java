package com.ibm.gre.engine.util;

/**
 * Holds the currently supported user configuration key strings
 */
public final class UserConfigKeys {
    
    /**
     * locale user config key
     */
    public static final String LOCALE     = "sysLocale";
    
    /**
     * timezone user config key
     */
    public static final String TIME_ZONE  = "sysTimeZone";
    
    /**
     * dateformat user config key
     */
    public static final String DATE_FORMAT  = "SysDateFormat";
    
    /**
     * These two keys start with "Sys", like DATE_FORMAT, rather than "sys". Key strings are used
     * exactly as written.
     */
    public static final String LCP_DO_NOT_SET_LOCKS = "SysLcpDoNotSetLocks";
    
    public static final String LCP_NO_CONFLICT_RESOLUTION = "SysNoConflictResolution";
    
    /**
     * User config key that specifies the content export format
     */
    public static final String DISPOSITION_CONTENT_EXPORT_FORMAT = "sysDispositionContentExportFormat";
    
    /**
     * User config key that specifies the metadata export format
     */
    public static final String DISPOSITION_META_DATA_EXPORT_FORMAT = "sysDispositionMetaDataExportFormat";
    
    /**
     * User config key that determines whether a disposition approver can be its own disposition authority
     */
    public static final String DISPOSITION_QUALIFY_FOR_DISPOSAL_AUTHORITY = "sysDispositionDisposalAuthority";
        
    /**
     * User config key that specifies the processing log format
     */
    public static final String DISPOSITION_PROCESSING_LOG_FORMAT = "sysDispositionLogExportFormat";
        
    /**
     * User config key that determines whether a disposition approver can be its own disposition authority
     */
    public static final String RECORD_SCHEDULING_QUALIFY_FOR_DISPOSAL_AUTHORITY = "sysQualifyDisposalAuthority";
    /**
     * User config key for the eligible disposition variable
     */
    public static final String RECORD_SCHEDULING_ELIGIBLE_DISPOSITION = "sysEligibleDisposition";
    
    /**
     * User config key for the auto disposition variable
     */
    public static final String RECORD_SCHEDULING_AUTO_DISPOSITION = "sysAutoDisposition";
    
    /**
     * The key string is "sysMailToKey", which differs from the constant name.
     */
    public static final String EMAIL_TO_ADDRESS = "sysMailToKey";
}
