// Stand-in for the content-manager API's collection of an item's parts (DKLobICM objects).
package com.ibm.mm.sdk.common;

public class DKParts extends DKSequentialCollection {
    private static final long serialVersionUID = 1L;
}
