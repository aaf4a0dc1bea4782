/*
 * Collects string constants whose values are the key names of engine settings. It has only public
 * static final String fields and no methods, so it holds no state and needs no call order. Five
 * values end in an underscore and read as the start of a key rather than a whole key.
 */
package com.ibm.gre.engine.util;

/**
 * Each field is a compile-time constant, so code compiled against this class inlines the string
 * and must be recompiled if a value changes.
 */
public final class EngineConfigKeys {

  /**
   * Values do not share one capitalisation: this one starts with Sys, the next with sys, and the
   * HOST_ keys are all upper case, so a new key must copy the stored spelling exactly.
   */
  public static final String MIN_PASSWORD_LENGTH = "SysMinPwdLen";
  public static final String LOCALE = "sysLocale";
  public static final String TIME_ZONE = "sysTimeZone";
  public static final String UNSPECIFIED_CODE_INDICATOR = "sysEmptyCodeIndicator";

  public static final String HOST_REPOSITORY_PATH = "HOST_REPOSITORY_PATH";
  public static final String HOST_TEMP_PATH = "HOST_TEMP_PATH";
  /**
   * This value and the four KEY_PREFIX values below end in an underscore; a complete key is this
   * text followed by a suffix that the constant does not hold.
   */
  public static final String SYS_PRINT_LABEL = "SysPrintLbl_";
  public static final String SYS_PRINT_LABEL_ON_NEW_KEY_PREFIX = "SysPrintLblOnNew_";
  public static final String SYS_PRINT_LABEL_ON_UPDATE_KEY_PREFIX = "SysPrintLblOnUpdate_";
  public static final String SYS_KEEP_PROFILE_OPEN_ON_NEW_KEY_PREFIX = "SysKeepPrflOpenOnNew_";
  public static final String SYS_AUTO_CREATE_ON_NEW_KEY_PREFIX = "SysAutoCreateOnNew_";
  public static final String THRESHOLD = "sysThreshold";
  public static final String DEFAULT_RECORD_TYPE = "sysDefaultRecordType";
  public static final String FULLPATH_DELIMITER = "sysFullPathDelimiter";
  public static final String FULLPATH_LEVEL_DELIMITER = "sysFullPathLevelDelimiter";
  public static final String FULLPATH_PREFIX = "sysFullPathPrefix";
  public static final String SUPERCEDE_VIEW = "sysSupercedeView";
  public static final String PARTITION_DELIMITER = "sysPartitionLevelDelimiter";
  public static final String NON_PUBLIC_GROUP_MEMBERSHIP_REQUIRED = "sysNonPublicGroupMembershipRequired";
  public static final String LONG_LIVE_TRANSACTION_TIMEOUT = "sysLongLiveTransactionTimeout";
  public static final String PRIMARY_GROUP_MEMBERSHIP_REQUIRED = "sysPrimaryGroupMembershipRequired";
  public static final String SECURITY_MODEL = "sysSecurityModel";
  public static final String MAX_SECURITY_CLASSIFICATION_TIME_FRAME = "sysMaxSecurityClassificationTimeFrame";
  public static final String SECURITY_DESCRIPTORS_CHECK_LEVEL = "sysSecurityDescriptorsLevel";
  /**
   * The constant name and its value differ in wording here and at other lines, such as
   * KEEP_META_DATA_ON_DISPOSITION; the value, not the name, is the key text.
   */
  public static final String EARLY_DELETION_AUDIT_ENTRIES	= "sysEarlyAuditDel";
  public static final String DENY_SECURITY_DESCRIPTORS_ON_LOWEST_LEVEL = "sysDenyDescriptors";
  public static final String SCHEMA_LOCATION = "sysExportSchemaDir";
  public static final String MAX_PASSWORD_AGE = "sysMaxPwdAge";
  public static final String BARCODE_NEXT_VAL = "SysBarcodeNextVal";
  public static final String BARCODE_AUTO_GENERATE = "SysBarCodeAutoGen";
  public static final String EMAIL_CONFIGURED = "sysEmailConfigured";
  public static final String UPDATE_PARENT_LAST_ADDITION_DATE =
    "sysUpdateParentLastAdditionDate";
  public static final String AUTO_CLASSIFY_PICK_TOP_ITEM =
    "sysPickTopItem";
  public static final String LCP_DISABLE_LOCKS="sysLcpDisableLocks";
  public static final String LCP_DISABLE_CONFLICT_RESOLUTION="sysDisableConflictResolution";
  public static final String TRANSFER_META_DATA_DIR="sysTransferRecordsMetaDataDir";
  public static final String TRANSFER_CONTENT_DIR="sysTransferRecordsContentDir";
  public static final String KEEP_META_DATA_ON_DISPOSITION="sysKeepMetaDataOnAccession";
  public static final String MAIL_FROM_CFG = "sysMailFromCFG";
  public static final String SYS_CHECK_CUSTODIAN_ON_PERMISSION_UPDATE = "sysCheckCustodianPermUpdate";
  public static final String SYS_PRO_FLAG = "sysPROFlag";
  public static final String SYS_SECURITY_PERMISSIONS_MODEL = "sysSecurityPermissionModel";
  public static final String SYS_MAIL_FROM = "sysMailFrom";
  public static final String SYS_FLD_LVL_PERMISSIONS_AFFECT_ADMINS = "sysFldLvlPermAffectAdmins";
  public static final String SYS_ALLOW_DOWN_GRADE_WITH_SECURITY_CONSISTENCY = "sysSecConsistDowngrade";
  public static final String SYS_MAX_PDF_EXPORT_SIZE = "sysMaxPDFExportSize";
}
