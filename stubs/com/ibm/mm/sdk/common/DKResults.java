// Stand-in for the content-manager API's query result collection.
package com.ibm.mm.sdk.common;

public class DKResults extends DKSequentialCollection {
    private static final long serialVersionUID = 1L;
}
