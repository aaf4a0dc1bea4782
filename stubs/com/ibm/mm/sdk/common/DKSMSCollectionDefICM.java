// Stand-in for the content-manager API's storage collection of a resource manager (name and code).
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public class DKSMSCollectionDefICM implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final short code;

    DKSMSCollectionDefICM(String name, short code) {
        this.name = name;
        this.code = code;
    }

    public String getName() { return name; }
    public short getSMSCollectionCode() { return code; }
}
