/*
 * Callback the login dialog invokes; true means login succeeded.
 */
package com.ibm.gre.samples.explorer;

public interface LoginListener {
    public boolean login();
}
