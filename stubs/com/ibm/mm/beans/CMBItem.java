// Stand-in for the content-manager beans' item: an item named by its pid string
// ("<datastore>.<item type>.<item id>"), whose schema is read from that datastore's store.
package com.ibm.mm.beans;

import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKPidICM;

public class CMBItem {
    private final String pidString;

    public CMBItem(String pidString) {
        this.pidString = pidString;
    }

    private DKPidICM pid() throws CMBException {
        try {
            return new DKPidICM(pidString);
        } catch (DKException e) {
            throw new CMBException(e.getMessage(), e);
        }
    }

    public String getEntityName() throws CMBException { return pid().getObjectType(); }

    public CMBConnection getConnection() throws CMBException { return new CMBConnection(pid().getDatastoreName()); }

    /** The names of the attributes of the item's entity. */
    public String[] getAttrNames() throws CMBException {
        return getConnection().getSchemaManagement().getEntity(getEntityName()).attributeNames();
    }
}
