// Stand-in for the content-manager API's user group: a name and its member users.
package com.ibm.mm.sdk.common;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class DKUserGroupDefICM implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    final Set<String> users = new LinkedHashSet<>();

    public DKUserGroupDefICM(String name) { this.name = name; }

    public String getName() { return name; }
}
