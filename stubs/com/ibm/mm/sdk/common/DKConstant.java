// Stand-in for the content-manager API's constant interface; the project's classes use none of its constants.
package com.ibm.mm.sdk.common;

public interface DKConstant {
}
