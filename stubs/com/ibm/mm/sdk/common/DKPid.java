// Stand-in for the content-manager API's persistent identifier of an object.
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public class DKPid implements Serializable {
    private static final long serialVersionUID = 1L;

    String pidString;

    public String pidString() { return pidString; }
}
