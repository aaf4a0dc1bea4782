package com.ibm.gre.engine.util;

/**
 * A collection of constants that identify the file plan component types
 *
 */
public final class FilePlanComponentTypes {
    
    public static final int COMPONENT = 1;
    public static final int RECORD = 2;
    public static final int PARTITION = 3;
}
