// Stand-in for the content-manager API's iterator over its collections.
package com.ibm.mm.sdk.common;

public interface dkIterator {
    boolean more();
    Object next();
}
