// Plain stand-in of the original application server's container class, so the generated deploy
// code compiles. No container logic.
package com.ibm.ejs.container;

public class EJSWrapperBase
{
    public EJSContainer container = new EJSContainer();
}
