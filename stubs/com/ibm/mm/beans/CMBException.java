// Stand-in for the content-manager beans' checked exception.
package com.ibm.mm.beans;

public class CMBException extends Exception {
    public CMBException(String message, Throwable cause) {
        super(message, cause);
    }
}
