/*
 * Remote home that hands out ToolsControllerEJB references. Each create call supplies an EJB
 * handle and a StateMachine, and failure comes back as CreateException or RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;

public interface ToolsControllerEJBHome extends EJBHome 
{

/**
* create
* @throws CreateException
* @throws RemoteException
* @return ToolsControllerEJB
*/
public ToolsControllerEJB create(Handle iHandle, StateMachine oState) throws CreateException,RemoteException;

}
