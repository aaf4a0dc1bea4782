// Stand-in for the content-manager API's data object interface.
package com.ibm.mm.sdk.common;

public interface dkDataObject {
    DKPid getPidObject();
}
