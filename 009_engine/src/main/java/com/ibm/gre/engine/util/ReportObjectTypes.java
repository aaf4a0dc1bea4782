package com.ibm.gre.engine.util;

/**
 * Integer type codes for selecting report objects. ALL (3) covers both file plan and system
 * components.
 */
public class ReportObjectTypes
{
    /**
     * Type for all file plan components
     */
    public static final int FILE_PLAN_COMPONENTS = 1;
    
    /**
     * Type for all system components
     */
    public static final int SYSTEM_COMPONENTS = 2;
    
    /**
     * Type for all file plan and system components
     */
    public static final int ALL = 3;

    /**
     * Type for components individually eligible for life cycle processing
     */
    public static final int INDIVIDUALLY_ELIGIBLE_FOR_LIFE_CYCLE_PROCESSING = 4;
}
