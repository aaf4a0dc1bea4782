/*
 * Renders the field tags outside a servlet container. render builds dynamic proxies for the
 * servlet, config, context, request and response and passes them to Jasper's JspFactoryImpl to get
 * a page context. It then stores the parsed field element as "field" and an optional form as
 * "genericForm" and runs the tag's doStartTag. The response proxy hands out a PrintWriter over a
 * StringWriter, so whatever the tag writes comes back as a string for the tests to search.
 */
package com.ibm.gre.webclient.tags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.junit.Test;

/** Fields of the engine's field XML as the field tags write them into a page. */
public class XMLFieldTagTest
{
    private static <T> T proxy(Class<T> type, InvocationHandler handler)
    {
        // Every call on the proxy goes to the handler. A handler that returns null for a method
        // with a primitive return type makes the call throw, because null cannot be unboxed.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler));
    }

    private static String render(TagSupport tag, String fieldXML, GenericForm form) throws Exception
    {
        final ServletContext context = proxy(ServletContext.class, (p, m, a) -> null);
        // The page context reaches the context through the servlet's config, so the proxies are
        // chained: servlet to config, config to context.
        final ServletConfig config = proxy(ServletConfig.class, (p, m, a) -> m.getName().equals("getServletContext") ? context : null);
        Servlet servlet = proxy(Servlet.class, (p, m, a) -> m.getName().equals("getServletConfig") ? config : null);
        StringWriter page = new StringWriter();
        final PrintWriter writer = new PrintWriter(page);
        HttpServletResponse response = proxy(HttpServletResponse.class, (p, m, a) -> m.getName().equals("getWriter") ? writer : null);
        HttpServletRequest request = proxy(HttpServletRequest.class, (p, m, a) -> null);
        // The arguments give no error page, no session, an 8192-character buffer and autoflush on.
        PageContext pageContext = new JspFactoryImpl().getPageContext(servlet, request, response, null, false, 8192, true);
        pageContext.setAttribute("field", XMLUtil.getDocument(fieldXML).getDocumentElement());
        if (form != null) pageContext.setAttribute("genericForm", form);
        tag.setPageContext(pageContext);
        // setName is called by reflection because TagSupport does not declare it, so each tag
        // passed in must have a public setName(String).
        tag.getClass().getMethod("setName", String.class).invoke(tag, "field");
        tag.doStartTag();
        // Flushing moves the page context's buffered output into the StringWriter before it is
        // read.
        pageContext.getOut().flush();
        return page.toString();
    }

    @Test
    public void textFieldShowsTheEngineValueUnlessTheFormHoldsOne() throws Exception
    {
        String xml = "<Field FlPlnCmpntAttrDefColNm=\"Ttl\" FlPlnCmpntAttrDefCapt=\"Title &amp; no\" FlPlnCmpntAttrDefDatTyp=\"6\" DatTypMaxLngth=\"40\"><Value>Engine</Value></Field>";
        String html = render(new XMLFieldTag(), xml, null);
        // The caption comes out HTML-escaped, and maxlength comes from DatTypMaxLngth.
        assertTrue(html, html.contains("Title &amp; no") && html.contains("name=\"value(Ttl)\" value=\"Engine\" maxlength=\"40\""));
        GenericForm form = new GenericForm();
        form.setValue("Ttl", "a<b");
        // A value held in the form takes the place of the engine's value and is escaped: a<b is
        // written as a&lt;b.
        assertTrue(render(new XMLFieldTag(), xml, form).contains("value=\"a&lt;b\""));
    }

    @Test
    public void dataTypeAndPicklistChildChooseTheControl() throws Exception
    {
        String html = render(new XMLFieldTag(), "<Field FlPlnCmpntAttrDefColNm=\"Dt\" FlPlnCmpntAttrDefDatTyp=\"3\">2005-03-01T10:00:00Z</Field>", null);
        // With data type 3 the timestamp is shown as its date part only, and a date picker call
        // for the field is written.
        assertTrue(html, html.contains("name=\"value(Dt)\" value=\"2005-03-01\"") && html.contains("getDate('value(Dt)')"));

        html = render(new XMLFieldTag(), "<Field FlPlnCmpntAttrDefColNm=\"Sts\" FlPlnCmpntAttrDefDatTyp=\"6\"><Picklist>"
            + "<Item PckLstEntVal=\"A\" PckLstEntDsp=\"Active\"/><Item PckLstEntVal=\"C\" PckLstEntDsp=\"Closed\" Selected=\"1\"/></Picklist></Field>", null);
        // A Picklist child turns the field into a select, and the item with Selected="1" is marked
        // SELECTED.
        assertTrue(html, html.contains("<option value=\"A\">Active</option>") && html.contains("<option value=\"C\" SELECTED>Closed</option>"));

        // the checkbox tag writes a boolean field without a table row, the caption after the box
        html = render(new XMLCheckboxTag(), "<Field FlPlnCmpntAttrDefColNm=\"Vtl\" FlPlnCmpntAttrDefCapt=\"Vital\" FlPlnCmpntAttrDefDatTyp=\"1\">1</Field>", null);
        assertTrue(html, html.contains("name=\"value(Vtl)\" value=\"true\" CHECKED>Vital"));
        assertFalse(html.contains("<tr>"));
    }
}
