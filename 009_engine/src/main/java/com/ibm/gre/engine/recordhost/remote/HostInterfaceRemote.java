package com.ibm.gre.engine.recordhost.remote;

import com.ibm.gre.engine.recordhost.HostInterface;

import javax.ejb.EJBObject;

/**
 * Remote Interface for the Host EJB Bean
 */
public interface HostInterfaceRemote extends HostInterface, EJBObject
{
}
