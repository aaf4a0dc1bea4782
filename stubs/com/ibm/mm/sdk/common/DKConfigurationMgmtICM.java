// Stand-in for the content-manager API's configuration administration.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKConfigurationMgmtICM {
    private final DKDatastoreICM ds;

    public DKConfigurationMgmtICM(DKDatastoreICM ds) { this.ds = ds; }

    public DKRMConfigurationMgmtICM rmConfigurationMgmt() { return new DKRMConfigurationMgmtICM(ds); }
}
