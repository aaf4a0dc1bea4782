package com.ibm.gre.webclient.tools.hosts;

/**
 * Various constants used for the host screens
 */
public interface HostConstants {
    
    /** Host ID */
    static final String HOST_ID = "HostID";
        
    /** List of documents for the host */
    static final String HOST_DOCUMENT_LIST = "HostDocumentIDList";
    
    /** List of versions for the host */
    static final String HOST_VERSION_LIST = "HostVersionIDList";
    
    /** List of navigate components for the host*/
    static final String HOST_NAVIGATE_COMPONENT_LIST = "SysNavigateCmpntDefIDList";
    /**
     * Name of the external content attribute on the Record Host system component 
     */
    static final String EXTERNAL_CONTENT_SUPPORT = "ExternCntntSupp";
   
    /**
     *  Key of the external content storage attribute on the Record Host system component 
     */
     static final String EXTERNAL_CONTENT_STORAGE_SUPPORT_KEY = "hosts.edit.content.storage";
     /**
      *  Key of the external content retrieval attribute on the Record Host system component 
      */
     static final String EXTERNAL_CONTENT_RETRIEVAL_SUPPORT_KEY = "hosts.edit.content.retrieval";
     /** 
      * key for the grouping of the host content ui 
      */
     static final String HOST_CONTENT_TITLE_KEY = "contentlist.header";
}
