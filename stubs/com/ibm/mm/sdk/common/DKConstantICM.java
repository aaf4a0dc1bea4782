// Stand-in for the content-manager API's server-specific constant interface; no constant is used.
package com.ibm.mm.sdk.common;

public interface DKConstantICM {
}
