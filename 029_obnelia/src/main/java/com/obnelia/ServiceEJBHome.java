/*
 * Home interface whose create call returns a remote ServiceEJB session bean.
 */
package com.obnelia;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ServiceEJBHome
    extends EJBHome {
    ServiceEJB create()
        throws RemoteException,
               CreateException;
}
