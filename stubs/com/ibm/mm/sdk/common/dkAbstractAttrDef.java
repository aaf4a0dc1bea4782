// Stand-in for the content-manager API's attribute definition base class.
package com.ibm.mm.sdk.common;

import java.io.Serializable;

/**
 * Plain fields for name, description, type code, min and max; nothing is checked.
 */
public abstract class dkAbstractAttrDef implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private short type;
    private int min;
    private int max;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public short getType() { return type; }
    public void setType(short type) { this.type = type; }
    public int getMin() { return min; }
    public void setMin(int min) { this.min = min; }
    public int getMax() { return max; }
    public void setMax(int max) { this.max = max; }
}
