// Stand-in for the content-manager API's item identifier. The stand-in's pid string is
// "<datastore>.<item type>.<item id>".
package com.ibm.mm.sdk.common;

public class DKPidICM extends DKPid {
    private static final long serialVersionUID = 1L;

    private final String datastoreName;
    private final String objectType;
    private final String itemId;

    public DKPidICM(String pidString) throws DKException {
        String[] parts = pidString.split("\\.");
        if (parts.length != 3)
            throw new DKException("not a pid string: " + pidString, DKException.INVALID);
        this.pidString = pidString;
        datastoreName = parts[0];
        objectType = parts[1];
        itemId = parts[2];
    }

    DKPidICM(String datastoreName, String objectType, String itemId) {
        this.datastoreName = datastoreName;
        this.objectType = objectType;
        this.itemId = itemId;
        pidString = datastoreName + "." + objectType + "." + itemId;
    }

    public String getDatastoreName() { return datastoreName; }
    public String getObjectType() { return objectType; }
    public String getItemId() { return itemId; }
}
