// Plain stand-in of the original application server's container class, so the generated deploy
// code compiles. No container logic: the beans run in the host's own EJB container.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

public class EJSContainer
{
    public EJSDeployedSupport getEJSDeployedSupport(EJSWrapperBase wrapper)
    {
        return new EJSDeployedSupport();
    }

    public Object preInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s)
        throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public void postInvoke(EJSWrapperBase wrapper, int methodId, EJSDeployedSupport s)
        throws RemoteException
    {
    }

    public void putEJSDeployedSupport(EJSDeployedSupport s)
    {
    }
}
