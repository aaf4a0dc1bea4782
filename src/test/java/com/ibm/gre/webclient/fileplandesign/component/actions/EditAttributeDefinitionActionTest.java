/*
 * Checks that the edit-attribute-definition action fills its form from the engine's field XML. The
 * test passes in a request whose session, client controller and definition controller are all
 * dynamic proxies, so no server runs. The action's call path goes from the session to the
 * call-data bean, then to the client controller, and on to the definition controller. The test
 * reads the form back from the request attributes that the request proxy records.
 */
package com.ibm.gre.webclient.fileplandesign.component.actions;

import static org.junit.Assert.assertEquals;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.security.CallDataBean;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

public class EditAttributeDefinitionActionTest
{
    /**
     * Wraps Proxy.newProxyInstance for a single interface and casts the result, so each fake is
     * typed. Every call on the proxy goes to the handler.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler)
    {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler));
    }

    /** The engine's attribute fields fill the edit form; the control mask gives the two flags. */
    @Test
    public void engineFieldsFillTheFormAndMaskGivesTheFlags() throws Exception
    {
        // Answers only getAttributeDefinitionByID with the id 42L. Any other method or id gets
        // null. The XML names each column in an attribute and carries its value as the element
        // text.
        final DefinitionControllerEJB definitions = proxy(DefinitionControllerEJB.class, (p, m, a) ->
            m.getName().equals("getAttributeDefinitionByID") && a[0].equals(42L)
                ? "<Fields><Field FlPlnCmpntAttrDefColNm=\"FlPlnCmpntAttrDefID\">42</Field>"
                  + "<Field FlPlnCmpntAttrDefColNm=\"FlPlnCmpntAttrDefCapt\">Box</Field>"
                  + "<Field FlPlnCmpntAttrDefColNm=\"AttrCntrlMsk\">3</Field></Fields>"
                : null);
        ClientControllerEJB client = proxy(ClientControllerEJB.class,
            (p, m, a) -> m.getName().equals("getDefinitionController") ? definitions : null);
        final CallDataBean callDataBean = new CallDataBean();
        callDataBean.setClientController(client);
        // Gives back the call-data bean for any call whose first argument is "c", and null for
        // everything else.
        final HttpSession session = proxy(HttpSession.class, (p, m, a) -> "c".equals(a[0]) ? callDataBean : null);
        final Map<Object, Object> attributes = new HashMap<>();
        // Records setAttribute calls in a map so the test can read the form back. getParameter
        // supplies "42" only for componentID, which matches the id that the definition proxy
        // answers.
        HttpServletRequest request = proxy(HttpServletRequest.class, (p, m, a) -> {
            if (m.getName().equals("getSession")) return session;
            if (m.getName().equals("getParameter")) return "componentID".equals(a[0]) ? "42" : null;
            if (m.getName().equals("setAttribute")) attributes.put(a[0], a[1]);
            return null;
        });

        // Mapping, form and response are null. The action is expected to reach only the request.
        new EditAttributeDefinitionAction().greExecute(null, null, request, null);

        GenericForm form = (GenericForm) attributes.get("genericForm");
        assertEquals("42", form.getValue("FlPlnCmpntAttrDefID"));
        assertEquals("Box", form.getValue("FlPlnCmpntAttrDefCapt"));
        // These two flags are not in the XML. A mask of 3 is expected to turn both of them on.
        assertEquals("true", form.getValue("FlPlnCmpntAttrMndtryFlg"));
        assertEquals("true", form.getValue("AttrLimitToList"));
    }
}
