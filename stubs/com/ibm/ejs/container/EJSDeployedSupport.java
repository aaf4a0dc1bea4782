// Plain stand-in of the original application server's container class, so the generated deploy
// code compiles. No container logic; an unchecked failure is not swallowed but thrown on.
package com.ibm.ejs.container;

import javax.ejb.EJBException;

public class EJSDeployedSupport
{
    public void setCheckedException(Exception ex)
    {
    }

    public void setUncheckedException(Throwable ex)
    {
        throw ex instanceof EJBException ? (EJBException) ex : new EJBException(ex.toString(), ex instanceof Exception ? (Exception) ex : null);
    }

    public void setUncheckedLocalException(Throwable ex)
    {
        setUncheckedException(ex);
    }
}
