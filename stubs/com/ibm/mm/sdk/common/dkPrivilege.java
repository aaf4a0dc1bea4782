// Stand-in for the content-manager API's privilege interface.
package com.ibm.mm.sdk.common;

public interface dkPrivilege {
    String getName();
}
