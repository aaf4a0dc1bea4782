// Plain stand-in of the original application server's container class, so the generated local
// wrappers compile. No container logic: the beans run in the host's own EJB container.
package com.ibm.ejs.container;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.RemoveException;

public class EJSLocalWrapper extends EJSWrapperBase
{
    public EJBLocalHome getEJBLocalHome()
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public Object getPrimaryKey()
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public boolean isIdentical(EJBLocalObject other)
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public void remove() throws RemoveException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }
}
