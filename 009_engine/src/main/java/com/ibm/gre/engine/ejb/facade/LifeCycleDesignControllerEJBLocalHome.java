/*
 * Local home for the life-cycle design bean; unlike the remote home, create takes only the
 * StateMachine and throws no RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.value.StateMachine;

public interface LifeCycleDesignControllerEJBLocalHome extends javax.ejb.EJBLocalHome {

	public LifeCycleDesignControllerEJBLocal create(StateMachine aStateMachine)
	throws javax.ejb.CreateException;

}
