// Stand-in for the content-manager API's checked exception. Error ids: the two the project's code
// tests for (ITEM_NOT_FOUND 6238, PRIVILEGE_NOT_IN_SET 3765) and the stand-in's own small numbers.
package com.ibm.mm.sdk.common;

public class DKException extends Exception {
    private static final long serialVersionUID = 1L;

    public static final int NOT_FOUND = 1, EXISTS = 2, LOGON = 3, NOT_CONNECTED = 4, CHECKED_OUT = 5,
            BAD_QUERY = 6, INVALID = 7, IO = 8, PRIVILEGE_NOT_IN_SET = 3765, ITEM_NOT_FOUND = 6238;
    private final int errorId;

    public DKException(String message, int errorId) {
        super(message);
        this.errorId = errorId;
    }

    public int getErrorId() { return errorId; }
    public int errorCode() { return errorId; }
    public int exceptionId() { return errorId; }
    public String name() { return getClass().getSimpleName(); }

    public String errorState() {
        switch (errorId) {
            case NOT_FOUND: return "NOT_FOUND";
            case EXISTS: return "EXISTS";
            case LOGON: return "LOGON";
            case NOT_CONNECTED: return "NOT_CONNECTED";
            case CHECKED_OUT: return "CHECKED_OUT";
            case BAD_QUERY: return "BAD_QUERY";
            case PRIVILEGE_NOT_IN_SET: return "PRIVILEGE_NOT_IN_SET";
            case ITEM_NOT_FOUND: return "ITEM_NOT_FOUND";
            case IO: return "IO";
            default: return "INVALID";
        }
    }
}
