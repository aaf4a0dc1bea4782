/*
 * Declares USER_ID_PARAMETER, whose value is "id", for implementing classes.
 */
package com.ibm.gre.webclient.security.users;

public interface UserConstants {
	public static final String USER_ID_PARAMETER = "id";
}
