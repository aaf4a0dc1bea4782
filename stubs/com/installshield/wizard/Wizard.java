// Plain stand-in of the installer framework's wizard: holds the beans in their order, the
// services, the product properties ($P) and the user interface, and resolves the $P, $W, $PATH
// and $L expressions that the beans use. The program that plays the wizard fills it in.
package com.installshield.wizard;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Wizard
{
    private static final Pattern EXPR = Pattern.compile("\\$(PATH|P|W|L)\\(([^()]*)\\)");

    private final Map<String, WizardBean> beans = new HashMap<>();
    private final List<WizardBean> order = new ArrayList<>();
    private final Map<String, Object> services = new HashMap<>();
    private final Properties properties = new Properties();
    private final BeanIterator iterator = new BeanIterator();
    private WizardBean currentBean;
    private final WizardUI ui = new WizardUI() {
        public void displayUserMessage(String title, String message, int type)
        {
            System.out.println(title + ": " + message);
        }

        public void setBusy(String message)
        {
            System.out.println(message);
        }
    };

    public Wizard()
    {
        services.put("fileService", new FileService());
    }

    public void addBean(String id, WizardBean bean)
    {
        beans.put(id, bean);
        order.add(bean);
        bean.setWizard(this);
    }

    public void putService(String name, Object service)
    {
        services.put(name, service);
    }

    public Object getService(String name) throws ServiceException
    {
        Object service = services.get(name);
        if (service == null)
            throw new ServiceException("service not found: " + name);
        return service;
    }

    public void setProperty(String name, String value)
    {
        properties.setProperty(name, value);
    }

    public WizardUI getUI()
    {
        return ui;
    }

    public WizardBean getCurrentBean()
    {
        return currentBean;
    }

    public void setCurrentBean(WizardBean bean)
    {
        currentBean = bean;
    }

    public BeanIterator getIterator()
    {
        return iterator;
    }

    // Inner expressions are resolved first: $P(name) is a product property, $W(bean.property) a
    // wizard bean's property, $PATH(path) a local path, $L(bundle, key) a message.
    public String resolveString(String text)
    {
        if (text == null)
            return null;
        String result = text;
        Matcher m;
        while ((m = EXPR.matcher(result)).find()) {
            StringBuffer sb = new StringBuffer();
            do {
                m.appendReplacement(sb, Matcher.quoteReplacement(resolve(m.group(1), m.group(2).trim())));
            } while (m.find());
            m.appendTail(sb);
            result = sb.toString();
        }
        return result;
    }

    private String resolve(String kind, String arg)
    {
        if (kind.equals("P"))
            return properties.getProperty(arg, "");
        if (kind.equals("PATH"))
            return new File(arg).getPath();
        int sep = arg.indexOf(kind.equals("L") ? ',' : '.');
        if (sep < 0)
            return "";
        String first = arg.substring(0, sep).trim();
        String second = arg.substring(sep + 1).trim();
        if (kind.equals("L"))
            return LocalizedStringResolver.resolve(first, second);
        WizardBean bean = beans.get(first);
        if (bean == null)
            return "";
        try {
            Object value = bean.getClass().getMethod(
                "get" + Character.toUpperCase(second.charAt(0)) + second.substring(1)).invoke(bean);
            return value == null ? "" : String.valueOf(value);
        }
        catch (ReflectiveOperationException e) {
            return "";
        }
    }

    // Walks the beans in the order they were added; end() is returned after the last one.
    public class BeanIterator
    {
        private final WizardBean end = new WizardBean();

        public WizardBean getNext(WizardBean bean)
        {
            int next = order.indexOf(bean) + 1;
            return next > 0 && next < order.size() ? order.get(next) : end;
        }

        public WizardBean end()
        {
            return end;
        }
    }
}
