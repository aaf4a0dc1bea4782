// Stand-in for the content-manager API's access control list; the datastore gives it an id when added.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DKAccessControlListICM extends dkAbstractAccessControlList {
    private static final long serialVersionUID = 1L;

    final List<DKACLData> data = new ArrayList<>();
    private long id;

    public DKAccessControlListICM() {
    }

    public DKAccessControlListICM(DKDatastoreICM ds) {
    }

    public long getID() { return id; }
    public void setID(long id) { this.id = id; }

    public void addACLData(DKACLData entry) { data.add(entry); }

    public dkCollection listACLData() {
        DKSequentialCollection result = new DKSequentialCollection();
        for (DKACLData d : data)
            result.addElement(d);
        return result;
    }

    public String[] listUsrGrps() {
        Set<String> names = new LinkedHashSet<>();
        for (DKACLData d : data)
            names.add(d.getUserGroupName());
        return names.toArray(new String[0]);
    }
}
