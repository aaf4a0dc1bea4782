/*
 * Declares no methods, so implementers take on no required behaviour from it.
 */
package com.ibm.gre.engine.dao;

public interface NavigationDAO {

}
