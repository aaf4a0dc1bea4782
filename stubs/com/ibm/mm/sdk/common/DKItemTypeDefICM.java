// Stand-in for the content-manager API's item type: a root component type with an item type ACL.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKItemTypeDefICM extends DKComponentTypeDefICM {
    private static final long serialVersionUID = 1L;

    private short classification;
    private short itemLevelACLFlag;
    private long itemTypeACLCode;
    String itemTypeACLName;

    public DKItemTypeDefICM(DKDatastoreICM ds) { super(ds); }

    /** Adds this item type, with its attributes and child component types, to the datastore. */
    public void add() throws DKException { DKStoreICM.of(ds).addItemType(this); }

    public short getClassification() { return classification; }
    public void setClassification(short classification) { this.classification = classification; }
    public short getItemLevelACLFlag() { return itemLevelACLFlag; }
    public void setItemLevelACLFlag(short flag) { this.itemLevelACLFlag = flag; }
    public long getItemTypeACLCode() { return itemTypeACLCode; }
    public void setItemTypeACLCode(long code) { this.itemTypeACLCode = code; }
    public String getItemTypeACLName() { return itemTypeACLName; }

    /** The relations in which this item type is the source (its part types). */
    public dkCollection retrieveItemTypeRelations() throws DKException {
        return DKStoreICM.of(ds).relationsFrom(id);
    }
}
