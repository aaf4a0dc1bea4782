// Stand-in for the content-manager beans' connection, reduced to reading a datastore's schema.
package com.ibm.mm.beans;

public class CMBConnection {
    private final String datastoreName;

    CMBConnection(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    public CMBSchemaManagement getSchemaManagement() { return new CMBSchemaManagement(datastoreName); }
}
