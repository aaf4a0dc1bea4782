// Stand-in for the content-manager API's ordered collection: a list.
package com.ibm.mm.sdk.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DKSequentialCollection implements dkCollection, Serializable {
    private static final long serialVersionUID = 1L;

    final List<Object> elements = new ArrayList<>();

    public int cardinality() { return elements.size(); }

    public void addElement(Object element) { elements.add(element); }

    public dkIterator createIterator() {
        return new dkIterator() {
            private int next;
            public boolean more() { return next < elements.size(); }
            public Object next() { return elements.get(next++); }
        };
    }
}
