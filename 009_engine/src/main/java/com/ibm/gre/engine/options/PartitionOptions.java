package com.ibm.gre.engine.options;

/**
 * <p>
 * Constants for operations involving the retrieving of electronic file parts. 
 */
public final class PartitionOptions {
    /**
     * Constant to retrieve the latest version of an electronic file.
     */
    public static final int MOST_RECENT_PARTITION = -1;
    
    /**
     * Constant to retrieve all versions of an electronic file.
     */
    public static final int ALL_PARTITIONS = 0;
}
