// Stand-in for the content-manager API's entity (item type or component type) definition base class.
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public abstract class dkAbstractEntityDef implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    short id;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
}
