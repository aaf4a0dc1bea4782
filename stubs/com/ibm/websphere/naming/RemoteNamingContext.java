// Stand-in for the application server's naming as a client in another process sees it: the server's remote
// naming (OpenEJB's ejbd) answers beans itself and hands other objects bound for remote clients (the server's
// JMS resources) as naming references; those are resolved here into the objects they describe.
package com.ibm.websphere.naming;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.spi.NamingManager;

import org.apache.openejb.core.ivm.naming.ContextWrapper;

public class RemoteNamingContext extends ContextWrapper {

    public RemoteNamingContext(Context remote) {
        super(remote);
    }

    public Object lookup(String name) throws NamingException {
        Object o = context.lookup(name);
        if (!(o instanceof Reference)) {
            return o;
        }
        try {
            return NamingManager.getObjectInstance(o, null, null, getEnvironment());
        } catch (NamingException e) {
            throw e;
        } catch (Exception e) {
            NamingException ne = new NamingException("Could not resolve " + name);
            ne.setRootCause(e);
            throw ne;
        }
    }

    public Object lookup(Name name) throws NamingException {
        return lookup(name.toString());
    }
}
