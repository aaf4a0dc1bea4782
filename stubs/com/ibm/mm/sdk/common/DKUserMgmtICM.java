// Stand-in for the content-manager API's user administration.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKUserMgmtICM {
    private final DKDatastoreICM ds;

    public DKUserMgmtICM(DKDatastoreICM ds) { this.ds = ds; }

    public void add(DKUserDefICM user) throws DKException { DKStoreICM.of(ds).addUser(user); }

    /** Null when the user does not exist. */
    public DKUserDefICM retrieveUserDef(String name) throws DKException { return DKStoreICM.of(ds).user(name); }

    public String[] listUsers() throws DKException { return DKStoreICM.of(ds).userNames(); }

    public String[] listUserGroups() throws DKException { return DKStoreICM.of(ds).groupNames(); }

    /** The groups (DKUserGroupDefICM) the user belongs to. */
    public DKSequentialCollection listGroupsForUser(String name) throws DKException {
        return DKStoreICM.of(ds).groupsOf(name);
    }
}
