package com.ibm.gre.engine.util;

/**
 * Encapsulation of the static final variables used to indicate
 * the status of engine batch task executions.
 */
public final class BatchResultStatusTypes {

    /**
     * STARTED is 0 and every other status is negative. The numbers do not follow processing order
     * (RECEIVED is -2, COMPLETED is -8), so test a status by equality, not by range.
     */
    public final static int RECEIVED = -2;       // Just been received. Has not started yet. Still processing.

    public final static int STARTED = 0;         // Request has started being processed. Still processing.

    /**
     * Together the codes cover every value from -9 to 0 exactly once. Any positive value, or
     * anything below -9, is not a status.
     */
    public final static int CONVERTING_METADATA_TO_SCHEMA = -9; // Request is still processing, converting meta data to schema. Still processing.

    public final static int COMPLETED = -8;      // Request has been processed completely.

    public final static int CANCELED = -3;           // Request has not started processing yet, went straight to canceled status.

    public final static int SCHEDULED_TO_CANCEL = -4; // Request is being processed, but needs to be canceled. Marked it as such. Still processing task.

    public final static int COMPLETED_WITH_ERRORS = -5; // This type of status is for a request which failed any reason.

    public final static int COMPLETED_PENDING_USER_CONFIRMATION = -6; // The update has been done.
                                                                  // The user has to confirm the update somehow.

    public final static int COMPLETED_WITH_ERRORS_PENDING_USER_CONFIRMATION = -7; // This type of status is for a request which failed due to errors
                                                                  // and is waiting for user confirmation.

    public final static int FAILED = -1; // Request failed in the engine.

}
