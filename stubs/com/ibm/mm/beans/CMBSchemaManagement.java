// Stand-in for the content-manager beans' schema access: entities from the datastore's store.
package com.ibm.mm.beans;

import com.ibm.mm.sdk.common.DKAttrDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.DKStoreICM;
import com.ibm.mm.sdk.common.dkIterator;
import java.util.ArrayList;
import java.util.List;

public class CMBSchemaManagement {
    private final String datastoreName;

    CMBSchemaManagement(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    public CMBEntity getEntity(String name) throws CMBException {
        try {
            DKSequentialCollection attrs = DKStoreICM.open(datastoreName).entityAttrs(name);
            List<String> names = new ArrayList<>();
            for (dkIterator it = attrs.createIterator(); it.more(); )
                names.add(((DKAttrDefICM) it.next()).getName());
            return new CMBEntity(name, names);
        } catch (DKException e) {
            throw new CMBException(e.getMessage(), e);
        }
    }
}
