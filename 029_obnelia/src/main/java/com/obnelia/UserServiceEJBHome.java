/*
 * Home interface whose create call returns a remote UserServiceEJB session bean.
 */
package com.obnelia;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface UserServiceEJBHome
    extends EJBHome {
    UserServiceEJB create()
        throws CreateException,
               RemoteException;
}
