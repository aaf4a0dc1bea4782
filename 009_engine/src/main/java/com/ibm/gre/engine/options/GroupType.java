package com.ibm.gre.engine.options;

/**
 * <p>
 * Constants to retrieve the type of groups to which a given user belongs,
 * to compare a user's groups to a given set of trustees, or to retrieve 
 * the type of users that belong to a given group. 
 */
public final class GroupType {
    /***
     * Constant to indicate a non-primary group 
     */
    public static final int NON_PRIMARY_GROUP = 0;
    
    /***
     * Constant to indicate a primary group 
     */
    public static final int PRIMARY_GROUP = 1;
    
    /***
     * Constant to indicate any group type 
     */
    public static final int ANY_GROUP = 2;
}
