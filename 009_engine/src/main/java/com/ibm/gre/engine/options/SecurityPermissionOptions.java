package com.ibm.gre.engine.options;

/**
 * <p>
 * Constants to return the use of ACL based or roll based permissions 
 * from the the <code>getDefaultConfiguration</code> method of the DAAgent.
 */
public class SecurityPermissionOptions {
    /**
     * Constant to indicate ACL based permissions is used.
     */
    public static final String ACL_BASED_PERMISSIONS = "0";
    
    /**
     * Constant to indicate roll based permissions is used.
     */
    public static final String ROLL_BASED_PERMISSIONS = "1";
}
