// Stand-in for the content-manager API's administration entry point of a connection.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKDatastoreAdminICM {
    private final DKDatastoreICM ds;

    public DKDatastoreAdminICM(DKDatastoreICM ds) { this.ds = ds; }

    public DKAuthorizationMgmtICM authorizationMgmt() { return new DKAuthorizationMgmtICM(ds); }
    public DKConfigurationMgmtICM configurationManagement() { return new DKConfigurationMgmtICM(ds); }
    public DKMimeTypeMgmtICM mimeTypeMgmt() { return new DKMimeTypeMgmtICM(ds); }
    public DKUserMgmtICM userManagement() { return new DKUserMgmtICM(ds); }
}
