/*
 * Decides, per component definition ID, whether that definition passes a filter.
 */
package com.ibm.gre.webclient.util;

public interface FpcDefinitionIDFilterInterface
{
    boolean isAllowed(long cmpntDefID);
}
