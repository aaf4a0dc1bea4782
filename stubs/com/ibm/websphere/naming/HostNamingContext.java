// Stand-in for the application server's in-server naming context: resolves the server's names
// (recordmanager/ejb/..., recordmanager/jdbc/..., recordmanager/jms/..., local:ejb/...) in the host's
// (OpenEJB) naming tree, where beans are bound under openejb/local and resources under openejb/Resource.
package com.ibm.websphere.naming;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import org.apache.openejb.core.ivm.naming.ContextWrapper;

public class HostNamingContext extends ContextWrapper {

    /** Where the host keeps beans (by their openejb-jar.xml jndi names) and resources (by id). */
    private static final String[] ROOTS = {"openejb/local/", "openejb/Resource/", ""};

    public HostNamingContext(Context root) {
        super(root);
    }

    /** "local:ejb/x" (a local home) is bound as "local/ejb/x". */
    static String hostName(String name) {
        return name.startsWith("local:") ? "local/" + name.substring("local:".length()) : name;
    }

    public Object lookup(String name) throws NamingException {
        NameNotFoundException first = null;
        for (int i = 0; i < ROOTS.length; i++) {
            try {
                return context.lookup(ROOTS[i] + hostName(name));
            } catch (NameNotFoundException e) {
                if (first == null) {
                    first = e;
                }
            }
        }
        throw first;
    }

    public Object lookup(Name name) throws NamingException {
        return lookup(name.toString());
    }

    public NamingEnumeration<NameClassPair> list(String name) throws NamingException {
        NameNotFoundException first = null;
        for (int i = 0; i < ROOTS.length; i++) {
            try {
                return context.list(ROOTS[i] + hostName(name));
            } catch (NameNotFoundException e) {
                if (first == null) {
                    first = e;
                }
            }
        }
        throw first;
    }

    public NamingEnumeration<NameClassPair> list(Name name) throws NamingException {
        return list(name.toString());
    }
}
