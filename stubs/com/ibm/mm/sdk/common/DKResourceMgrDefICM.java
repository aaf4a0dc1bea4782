// Stand-in for the content-manager API's resource manager definition (name and code).
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public class DKResourceMgrDefICM implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final short code;

    DKResourceMgrDefICM(String name, short code) {
        this.name = name;
        this.code = code;
    }

    public String getName() { return name; }
    public short getRMCode() { return code; }
}
