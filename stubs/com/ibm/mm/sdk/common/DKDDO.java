// Stand-in for the content-manager API's dynamic data object: an item (or child component) that is
// added to, retrieved from, updated in and deleted from the datastore.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKDDO extends DKDDOBase implements dkDataObject {
    private static final long serialVersionUID = 1L;

    DKPidICM pid;

    DKDDO(DKDatastoreICM ds, String objectType) { super(ds, objectType); }

    public DKPid getPidObject() { return pid; }

    /** Stores this new item; it gets its item id and pid here. */
    public void add() throws DKException { DKStoreICM.of(ds).addItem(this); }

    /** Replaces the stored item by this one; a part given an input file takes that file's content. */
    public void update() throws DKException { DKStoreICM.of(ds).updateItem(this); }

    public void del() throws DKException { DKStoreICM.of(ds).delItem(this); }

    /** The option is accepted and not needed: items are always deleted with their parts. */
    public void del(int option) throws DKException { del(); }

    public void retrieve() throws DKException { DKStoreICM.of(ds).retrieveItem(this); }

    /** The option is accepted and not needed: items are always retrieved whole. */
    public void retrieve(int option) throws DKException { retrieve(); }
}
