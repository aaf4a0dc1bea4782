// Stand-in for the content-manager API's attribute definition. The flags and default value are
// the settings the attribute gets in one item type (addAttr keeps a copy).
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;

public class DKAttrDefICM extends dkAbstractAttrDef {
    private static final long serialVersionUID = 1L;

    private transient DKDatastoreICM ds;
    private int stringType;
    private boolean nullable = true;
    private boolean unique;
    private boolean representative;
    private short defaultType;
    private String defaultValue;

    public DKAttrDefICM(DKDatastoreICM ds) { this.ds = ds; }

    /** Adds this definition to the datastore's attributes. */
    public void add() throws DKException { DKStoreICM.of(ds).addAttr(this); }

    public int getStringType() { return stringType; }
    public void setStringType(int stringType) { this.stringType = stringType; }
    public boolean isNullable() { return nullable; }
    public void setNullable(boolean nullable) { this.nullable = nullable; }
    public boolean isUnique() { return unique; }
    public void setUnique(boolean unique) { this.unique = unique; }
    public boolean isRepresentative() { return representative; }
    public void setRepresentative(boolean representative) { this.representative = representative; }
    public short getDefaultType() { return defaultType; }
    public void setDefaultType(short defaultType) { this.defaultType = defaultType; }
    public String getDefaultValue() { return defaultValue; }
    public void setDefaultValue(String defaultValue) { this.defaultValue = defaultValue; }
}
