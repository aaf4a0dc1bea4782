package com.ibm.gre.engine.options;

/**
 * <p>Constants to indicate whether to retrieve the currently active 
 * security exemptions or all exemptions.
 */
public class SecurityExemptionListOptions {
    /**
     * ALL is 0, not the bitwise ACTIVE|INACTIVE (which would be 3).
     */
    public static final int ACTIVE = 1;
    public static final int INACTIVE = 2;
    public static final int ALL = 0;
}
