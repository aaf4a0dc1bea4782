// Stand-in for the content-manager API's privilege set; the datastore gives it an id when added.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import java.util.LinkedHashMap;
import java.util.Map;

public class DKPrivilegeSetICM extends dkAbstractPrivilegeSet {
    private static final long serialVersionUID = 1L;

    private final Map<String, DKPrivilegeICM> privileges = new LinkedHashMap<>();
    private long id;

    public DKPrivilegeSetICM(DKDatastoreICM ds) {
    }

    public long getID() { return id; }
    public void setID(long id) { this.id = id; }

    public void addPrivilege(dkPrivilege privilege) {
        privileges.put(privilege.getName(), (DKPrivilegeICM) privilege);
    }

    public void removePrivilege(String name) throws DKException {
        if (privileges.remove(name) == null)
            throw new DKException("privilege " + name + " is not in set " + getName(), DKException.PRIVILEGE_NOT_IN_SET);
    }

    public String[] listPrivilegeNames() { return privileges.keySet().toArray(new String[0]); }

    public dkCollection listPrivileges() {
        DKSequentialCollection result = new DKSequentialCollection();
        for (DKPrivilegeICM p : privileges.values())
            result.addElement(p);
        return result;
    }
}
