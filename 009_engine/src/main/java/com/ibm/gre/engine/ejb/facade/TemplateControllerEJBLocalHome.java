/*
 * Local home for callers in the same JVM. create takes only a StateMachine, with no handle, and
 * throws no RemoteException because the call does not go through RMI.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface TemplateControllerEJBLocalHome extends EJBLocalHome 
{

/**
* create
* @throws CreateException
* @return TemplateControllerEJBLocal
*/
public TemplateControllerEJBLocal create(StateMachine oState) throws CreateException;

}
