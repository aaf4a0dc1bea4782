// Stand-in for the content-manager API's privilege: a name the server knows, with a description.
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public class DKPrivilegeICM implements dkPrivilege, Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String description;

    DKPrivilegeICM(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() { return name; }
    public String getDescription() { return description; }
}
