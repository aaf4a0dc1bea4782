// Stand-in for the content-manager API's collection interface.
package com.ibm.mm.sdk.common;

public interface dkCollection {
    int cardinality();
    dkIterator createIterator();
    void addElement(Object element);
}
