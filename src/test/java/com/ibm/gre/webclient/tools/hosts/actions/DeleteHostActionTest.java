/*
 * Checks, without a running server, that the host delete action turns an engine failure into a
 * presentation error. The request, session, client controller and configuration controller are
 * dynamic proxies whose handlers answer only the calls named in them and return null for anything
 * else. The message resources return each key followed by a placeholder, so the action's message
 * can be compared as plain text.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.util.MessageResources;
import org.junit.Test;

public class DeleteHostActionTest
{
    /**
     * Wraps a lambda handler as an implementation of the interface, loaded by that interface's
     * class loader.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler));
    }

    /** An engine "not found" on delete reaches the page as the host message, keeping the engine's key. */
    @Test
    public void engineErrorBecomesTheHostMessage() throws Exception
    {
        final ConfigurationControllerEJB config = proxy(ConfigurationControllerEJB.class, (p, m, a) -> {
            if (m.getName().equals("deleteHost"))
                throw new RecordManagerException(2001001, "Record not found", "HostDAO", 0);
            return null;
        });
        ClientControllerEJB client = proxy(ClientControllerEJB.class,
            (p, m, a) -> m.getName().equals("getConfigurationController") ? config : null);
        final CallDataBean callDataBean = new CallDataBean();
        callDataBean.setClientController(client);
        // The first argument is the attribute name; only the attribute named c yields the call
        // data.
        final HttpSession session = proxy(HttpSession.class, (p, m, a) -> "c".equals(a[0]) ? callDataBean : null);
        final MessageResources resources = new MessageResources(null, "test") {
            public String getMessage(Locale locale, String key)
            {
                // The action fills {0} with the host id, so the key error.host.del_rec_not_found
                // becomes error.host.del_rec_not_found: 7.
                return key + ": {0}";
            }
        };
        HttpServletRequest request = proxy(HttpServletRequest.class, (p, m, a) -> {
            if (m.getName().equals("getSession")) return session;
            if (m.getName().equals("getParameter")) return "RecHsID".equals(a[0]) ? "7" : null;
            if (m.getName().equals("getAttribute")) return Globals.MESSAGES_KEY.equals(a[0]) ? resources : null;
            return null;
        });
        try
        {
            // Mapping, form and response are passed as null; the request handler supplies the
            // session, the RecHsID parameter and the messages.
            new DeleteHostAction().greExecute(null, null, request, null);
            fail("delete succeeded");
        }
        catch (PresentationException e)
        {
            assertEquals("error.host.del_rec_not_found: 7", e.getMessage());
            assertEquals(2001001, e.getErrorKey());
        }
    }
}
