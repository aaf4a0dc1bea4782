// Stand-in for the content-manager API's access control list interface.
package com.ibm.mm.sdk.common;

public interface dkAccessControlList {
    dkCollection listACLData();
}
