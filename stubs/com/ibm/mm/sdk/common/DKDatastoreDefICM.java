// Stand-in for the content-manager API's schema access of a connection (attributes, item types, relations).
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKDatastoreDefICM {
    private final DKDatastoreICM ds;

    public DKDatastoreDefICM(DKDatastoreICM ds) { this.ds = ds; }

    public DKDatastoreAdminICM datastoreAdmin() { return new DKDatastoreAdminICM(ds); }

    /** Every retrieve reads the store, so there is no cache to clear. */
    public void clearCache() {
    }

    /** A copy of the attribute, or null when there is none. */
    public DKAttrDefICM retrieveAttr(String name) throws DKException { return DKStoreICM.of(ds).attr(name); }

    /** A copy of the item type, or null when there is none. */
    public DKItemTypeDefICM retrieveEntity(String name) throws DKException { return DKStoreICM.of(ds).itemType(name); }

    public short getEntityIdByName(String name) throws DKException { return DKStoreICM.of(ds).entityId(name); }

    public void add(DKItemTypeRelationDefICM relation) throws DKException { DKStoreICM.of(ds).addRelation(relation); }

    /** Null when the source item type has no relation to the target. */
    public DKItemTypeRelationDefICM retrieveItemTypeRelation(short sourceId, short targetId) throws DKException {
        return DKStoreICM.of(ds).relation(sourceId, targetId);
    }
}
