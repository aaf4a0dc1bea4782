// Stand-in for the content-manager API's privilege set interface.
package com.ibm.mm.sdk.common;

public interface dkPrivilegeSet {
    String[] listPrivilegeNames();
}
