// Stand-in for the content-manager API's MIME type administration.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKMimeTypeMgmtICM {
    private final DKDatastoreICM ds;

    public DKMimeTypeMgmtICM(DKDatastoreICM ds) { this.ds = ds; }

    public void add(DKMimeTypeDefICM def) throws DKException { DKStoreICM.of(ds).addMimeType(def); }

    /** By MIME type string, e.g. "text/plain"; null when there is none. */
    public DKMimeTypeDefICM retrieveMimeType(String mimeType) throws DKException {
        return DKStoreICM.of(ds).mimeType(mimeType, -1);
    }

    /** By the number the datastore gave the MIME type; null when there is none. */
    public DKMimeTypeDefICM retrieveMimeType(int id) throws DKException {
        return DKStoreICM.of(ds).mimeType(null, id);
    }
}
