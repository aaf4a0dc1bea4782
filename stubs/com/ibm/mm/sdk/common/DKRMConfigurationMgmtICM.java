// Stand-in for the content-manager API's resource manager configuration.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKRMConfigurationMgmtICM {
    private final DKDatastoreICM ds;

    public DKRMConfigurationMgmtICM(DKDatastoreICM ds) { this.ds = ds; }

    public DKResourceMgrDefICM retrieveResourceMgr(String name) throws DKException {
        return DKStoreICM.of(ds).resourceMgr(name);
    }

    public DKSMSCollectionDefICM retrieveSMSCollection(String name, short rmCode) throws DKException {
        return DKStoreICM.of(ds).collection(name, rmCode);
    }
}
