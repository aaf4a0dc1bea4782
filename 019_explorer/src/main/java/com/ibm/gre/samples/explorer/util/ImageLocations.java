/*
 * Holds image file names as string constants, mostly as open and closed pairs so that a caller can
 * choose an icon for an expanded or collapsed item.
 */
package com.ibm.gre.samples.explorer.util;

public interface ImageLocations
{
    /**
     * Both plan constants name the same image, so the icon looks the same in either state; views
     * and record hosts work the same way.
     */
    public static final String FILE_PLAN_OPEN = "FILE_PLAN.gif"; //$NON-NLS-1$
    public static final String FILE_PLAN_CLOSED = "FILE_PLAN.gif"; //$NON-NLS-1$

    public static final String VIEW_OPEN = "HIERARCHICAL_VIEW.gif"; //$NON-NLS-1$
    public static final String VIEW_CLOSED = "HIERARCHICAL_VIEW.gif"; //$NON-NLS-1$

    /**
     * Components and records use different images for each state.
     */
    public static final String COMPONENT_OPEN = "COMPONENT_OPEN.gif"; //$NON-NLS-1$
    public static final String COMPONENT_CLOSED = "COMPONENT_CLOSED.gif"; //$NON-NLS-1$

    public static final String RECORD_OPEN = "RECORD_OPEN.gif"; //$NON-NLS-1$
    public static final String RECORD_CLOSED = "RECORD_CLOSED.gif"; //$NON-NLS-1$

    public static final String RECORD_HOST_OPEN = "RECORD_HOST.gif"; //$NON-NLS-1$
    public static final String RECORD_HOST_CLOSED = "RECORD_HOST.gif"; //$NON-NLS-1$

    /**
     * These names have no open or closed variant.
     */
    public static final String HOST = "HOST.gif"; //$NON-NLS-1$
    public static final String USER = "USER.gif"; //$NON-NLS-1$
    public static final String GROUP = "GROUP.gif"; //$NON-NLS-1$

    public static final String CONTENTS =  "CONTENTS.gif";

    public static final String EXPLORER =  "EXPLORER.gif";
    public static final String FILE =  "FILE.gif";

}
