// Plain stand-in of the original application server's container class, so the generated deploy
// code compiles: a create failure that carries its cause.
package com.ibm.ejs.container;

import javax.ejb.CreateException;

public class CreateFailureException extends CreateException
{
    public CreateFailureException(Throwable cause)
    {
        super(String.valueOf(cause));
        initCause(cause);
    }
}
