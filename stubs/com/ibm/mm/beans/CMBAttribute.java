// Stand-in for the content-manager beans' attribute. Its non-display name is the attribute's
// name in the datastore (the project's code names its marker attributes eRecord and eRecordID).
package com.ibm.mm.beans;

public class CMBAttribute {
    private final String name;

    CMBAttribute(String name) {
        this.name = name;
    }

    public String getNonDisplayName() { return name; }
}
