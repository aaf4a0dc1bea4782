// Stand-in for the content-manager API's item type relation: a part type of an item type, with defaults.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import java.io.Serializable;

public class DKItemTypeRelationDefICM implements Serializable {
    private static final long serialVersionUID = 1L;

    private short sourceItemTypeID;
    private short targetItemTypeID;
    private long defaultACLCode;
    String defaultACLName;
    private short defaultRMCode;
    private short defaultCollCode;
    private short versionControl;

    public DKItemTypeRelationDefICM(DKDatastoreICM ds) {
    }

    public short getSourceItemTypeID() { return sourceItemTypeID; }
    public void setSourceItemTypeID(short id) { this.sourceItemTypeID = id; }
    public short getTargetItemTypeID() { return targetItemTypeID; }
    public void setTargetItemTypeID(short id) { this.targetItemTypeID = id; }
    public long getDefaultACLCode() { return defaultACLCode; }
    public void setDefaultACLCode(long code) { this.defaultACLCode = code; }
    public String getDefaultACLName() { return defaultACLName; }
    public short getDefaultRMCode() { return defaultRMCode; }
    public void setDefaultRMCode(short code) { this.defaultRMCode = code; }
    public short getDefaultCollCode() { return defaultCollCode; }
    public void setDefaultCollCode(short code) { this.defaultCollCode = code; }
    public void setVersionControl(short versionControl) { this.versionControl = versionControl; }
}
