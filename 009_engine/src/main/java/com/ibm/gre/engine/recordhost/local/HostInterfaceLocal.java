/*
 * Joins HostInterface's methods with EJBLocalObject so that callers in the same container can use
 * the host bean.
 */
package com.ibm.gre.engine.recordhost.local;

import com.ibm.gre.engine.recordhost.HostInterface;

import javax.ejb.EJBLocalObject;

public interface HostInterfaceLocal extends HostInterface, EJBLocalObject{
    
}
