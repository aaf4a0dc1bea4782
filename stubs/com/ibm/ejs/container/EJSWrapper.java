// Plain stand-in of the original application server's container class, so the generated remote
// wrappers compile. No container logic: the beans run in the host's own EJB container.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSWrapper extends EJSWrapperBase
{
    public EJSWrapper() throws RemoteException
    {
    }

    public EJBHome getEJBHome() throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public Object getPrimaryKey() throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public Handle getHandle() throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public boolean isIdentical(EJBObject other) throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public void remove() throws RemoteException, RemoveException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }
}
