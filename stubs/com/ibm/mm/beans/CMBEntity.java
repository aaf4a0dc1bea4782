// Stand-in for the content-manager beans' entity (item type) with its attributes.
package com.ibm.mm.beans;

import java.util.List;

public class CMBEntity {
    private final String name;
    private final List<String> attributeNames;

    CMBEntity(String name, List<String> attributeNames) {
        this.name = name;
        this.attributeNames = attributeNames;
    }

    String[] attributeNames() { return attributeNames.toArray(new String[0]); }

    public CMBAttribute getAttribute(String attributeName) throws CMBException {
        if (!attributeNames.contains(attributeName))
            throw new CMBException("entity " + name + " has no attribute " + attributeName, null);
        return new CMBAttribute(attributeName);
    }
}
