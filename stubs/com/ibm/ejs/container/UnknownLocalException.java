// Plain stand-in of the original application server's container class, so the code that tests
// for it compiles. No container logic.
package com.ibm.ejs.container;

import javax.ejb.EJBException;

public class UnknownLocalException extends EJBException
{
}
