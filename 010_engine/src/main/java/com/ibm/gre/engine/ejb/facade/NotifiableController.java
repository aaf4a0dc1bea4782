package com.ibm.gre.engine.ejb.facade;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface defines behavior required to enable notification through callback to the Records Manager client. 
 */
public interface NotifiableController extends EJBObject {

	/**
	 * Returns bean container identifier. If cache notification is required for the client a listener class will register the bean and the related session bean's client context is retrieved and passed as notification callback. 
	 * 
	 * @return String The session bean's container identifier.
	 */
	public String getBeanId() throws RemoteException;	
}
