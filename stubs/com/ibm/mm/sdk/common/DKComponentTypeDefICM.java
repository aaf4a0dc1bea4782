// Stand-in for the content-manager API's component type: named attributes and child component types.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import java.util.ArrayList;
import java.util.List;

public class DKComponentTypeDefICM extends dkAbstractEntityDef {
    private static final long serialVersionUID = 1L;

    transient DKDatastoreICM ds;
    final List<DKAttrDefICM> attrs = new ArrayList<>();
    final List<DKComponentTypeDefICM> subEntities = new ArrayList<>();

    public DKComponentTypeDefICM(DKDatastoreICM ds) { this.ds = ds; }

    /** A child component type is stored with its item type, never alone. */
    public void add() throws DKException {
        throw new DKException("component type " + getName() + " is added with its item type", DKException.INVALID);
    }

    public void addAttr(DKAttrDefICM attr) { attrs.add(attr); }

    public void addSubEntity(DKComponentTypeDefICM child) { subEntities.add(child); }

    public DKSequentialCollection listAllAttributes() {
        DKSequentialCollection result = new DKSequentialCollection();
        for (DKAttrDefICM a : attrs)
            result.addElement(a);
        return result;
    }

    public String[] listAttrNames() {
        String[] names = new String[attrs.size()];
        for (int i = 0; i < names.length; i++)
            names[i] = attrs.get(i).getName();
        return names;
    }

    public DKSequentialCollection listSubEntities() {
        DKSequentialCollection result = new DKSequentialCollection();
        for (DKComponentTypeDefICM c : subEntities)
            result.addElement(c);
        return result;
    }

    DKComponentTypeDefICM subEntity(String name) {
        for (DKComponentTypeDefICM c : subEntities)
            if (c.getName().equals(name))
                return c;
        return null;
    }
}
