package com.ibm.gre.engine.options;

/**
 * <p>Constants to use when retrieving security exemptions,  to indicate whether 
 * to retrieve only the active exemption reasons or also the inactive exemption reasons.
 */
public class SecurityReasonListOptions {
    /**
     * Same values as SecurityExemptionListOptions; ALL is 0, not ACTIVE|INACTIVE.
     */
    public static final int ACTIVE = 1;
    public static final int INACTIVE = 2;
    public static final int ALL = 0;
}
