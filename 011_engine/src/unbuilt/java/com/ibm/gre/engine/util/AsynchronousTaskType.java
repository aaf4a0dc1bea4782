/*
 * Int codes naming kinds of asynchronous engine task, held as compile-time constants so their
 * values are copied wherever they are used.
 */
package com.ibm.gre.engine.util;

public class AsynchronousTaskType {
    
    public final static int BULK_UPDATE = 1;
    /**
     * This is the only negative code. The others are 1, 3, 5, 7 to 10 and 12 to 23, leaving 2, 4,
     * 6 and 11 unused, so a new task type needs a value not yet taken and different from -1.
     */
    public final static int GET_ELIGIBLE_FILE_PLAN_COMPONENTS = -1;
    public final static int TRANSITION_FILE_PLAN_COMPONENTS = 3;
    public final static int FILE_PLAN_COMPONENT_DELETE = 5;
    public final static int QUERY = 7;
    public final static int CONVERT_TO_XML = 8;
    public final static int CONVERT_TO_PDF = 9;
    public final static int PERMISSIONS_SYNCHRONIZATION = 10;
    public final static int FILE_PLAN_COMPONENT_UPDATE = 12;
    public final static int FILE_PLAN_COMPONENT_MOVE =13;
    public final static int PARTITION_DELETE = 14;
    public final static int DESTROY_FILE_PLAN_COMPONENTS = 15; 
    public final static int FILE_PLAN_COMPONENT_UPDATE_FOR_SECURITY_CONSISTENCY = 16;
    public final static int SEND_EMAIL = 17;
    public final static int PURGE_AUDIT_ENTRIES = 18;
    public final static int BULK_UPDATE_ALL = 19;
    public final static int QUERY_COUNT = 20; // type of task for counting a query asynchronously.
    public final static int BULK_UNSUSPEND = 21;
    public final static int QUERY_PDF = 22;
    public final static int BULK_SUSPEND = 23;
}
