// Stand-in for the content-manager API's privilege, privilege set and ACL administration.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKAuthorizationMgmtICM {
    private final DKDatastoreICM ds;

    public DKAuthorizationMgmtICM(DKDatastoreICM ds) { this.ds = ds; }

    private DKStoreICM store() throws DKException { return DKStoreICM.of(ds); }

    public dkPrivilege retrievePrivilege(String name) throws DKException { return store().privilege(name); }

    public void add(DKPrivilegeSetICM set) throws DKException { store().addPrivSet(set); }
    public void del(DKPrivilegeSetICM set) throws DKException { store().delPrivSet(set); }
    public DKPrivilegeSetICM retrievePrivilegeSet(String name) throws DKException { return store().privSet(name); }
    public dkCollection listPrivilegeSets() throws DKException { return store().privSets(); }

    public void add(DKAccessControlListICM acl) throws DKException { store().addAcl(acl); }
    public void update(DKAccessControlListICM acl) throws DKException { store().updateAcl(acl); }
    public void del(DKAccessControlListICM acl) throws DKException { store().delAcl(acl); }
    public DKAccessControlListICM retrieveAccessControlList(String name) throws DKException { return store().acl(name, 0); }
    public DKAccessControlListICM retrieveAccessControlList(long id) throws DKException { return store().acl(null, id); }
    public dkCollection listAccessControlLists() throws DKException { return store().acls(); }
}
