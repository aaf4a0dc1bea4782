/*
 * Checks that a facade controller bean needs both the user and the datasource in its state machine
 * before ejbCreate accepts the session. A proxy stands in for the client controller, and a lambda
 * serves as the handle that reaches it.
 */
package com.ibm.gre.engine.ejb.facade;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.lang.reflect.Proxy;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.junit.Test;

public class SessionFacadeTest {

    /** A handle whose object is a client controller, as ClientControllerEJBBean hands its own. */
    private static Handle clientControllerHandle() {
        // Every method of the proxy returns null; ejbCreate only needs an object of the
        // ClientControllerEJB type.
        EJBObject target = (EJBObject) Proxy.newProxyInstance(ClientControllerEJB.class.getClassLoader(),
                new Class[] {ClientControllerEJB.class}, (proxy, method, args) -> null);
        // Handle's one abstract method, getEJBObject, returns the proxy.
        return () -> target;
    }

    @Test
    public void controllerSessionNeedsTheUserAndTheDatasource() throws Exception {
        StateMachine sm = new StateMachine();
        sm.setAttribute("USER", new User());
        ToolsControllerEJBBean facade = new ToolsControllerEJBBean();
        try {
            // The state machine has a user but no DATASOURCE, so ejbCreate throws CreateException
            // and leaves stateMachine null.
            facade.ejbCreate(clientControllerHandle(), sm);
            fail("session without a datasource");
        } catch (CreateException expected) {
            assertNull(facade.stateMachine);
        }
        sm.setAttribute("DATASOURCE", new DBConfig("rm", "recordmanager/jdbc/db2/Main", "u", "p", DBConfig.DBType.DB2));
        // With both attributes set, the bean keeps the very same state machine it was given.
        facade.ejbCreate(clientControllerHandle(), sm);
        assertSame(sm, facade.stateMachine);
    }
}
