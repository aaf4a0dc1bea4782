// Stand-in for the application server's "local:" URL scheme (local:ejb/<jndi name> gives a bean's local home),
// found through java.naming.factory.url.pkgs=com.ibm.websphere.naming; resolves in the host's naming.
package com.ibm.websphere.naming.local;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

import com.ibm.websphere.naming.WsnInitialContextFactory;

public class localURLContextFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env) throws Exception {
        Context ctx = new WsnInitialContextFactory().getInitialContext(new Hashtable());
        if (obj instanceof String) {
            return ctx.lookup((String) obj);
        }
        return ctx;
    }
}
