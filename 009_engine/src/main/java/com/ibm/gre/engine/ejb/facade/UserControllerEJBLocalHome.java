/*
 * Local home for UserControllerEJBLocal. create takes only a StateMachine and, being a local call,
 * cannot raise RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserControllerEJBLocalHome extends EJBLocalHome 
{

/**
* create
* @throws CreateException
* @return UserControllerEJBLocal
*/
public UserControllerEJBLocal create(StateMachine oState) throws CreateException;

}
