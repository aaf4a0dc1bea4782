// Stand-in for the application server's naming client factory (com.ibm.websphere.naming.WsnInitialContextFactory):
// hands lookups to the host's naming. Inside the server (OpenEJB/TomEE in this JVM) names resolve against the
// container's tree; with a provider URL (corbaloc:iiop:host:port), or outside the server, they go to the server's
// ejbd port (the same host:port) through OpenEJB's remote client (RemoteNamingContext resolves the references
// the server binds there for its JMS resources).
package com.ibm.websphere.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.apache.openejb.client.RemoteInitialContextFactory;
import org.apache.openejb.loader.SystemInstance;
import org.apache.openejb.spi.ContainerSystem;

public class WsnInitialContextFactory implements InitialContextFactory {

    /** Port of the server's naming (ejbd) when neither a provider URL nor the system property says. */
    public static final String DEFAULT_PORT = "2809";

    public Context getInitialContext(Hashtable env) throws NamingException {
        String url = env == null ? null : (String) env.get(Context.PROVIDER_URL);
        if (url == null) {
            Context root = serverRoot();
            if (root != null) {
                return new HostNamingContext(root);
            }
            url = "corbaloc:iiop:localhost:" + System.getProperty("ejbd.port", DEFAULT_PORT);
        }
        Hashtable remote = new Hashtable();
        if (env != null) {
            remote.putAll(env);
        }
        remote.put(Context.INITIAL_CONTEXT_FACTORY, RemoteInitialContextFactory.class.getName());
        remote.put(Context.PROVIDER_URL, "ejbd://" + hostAndPort(url));
        return new RemoteNamingContext(new RemoteInitialContextFactory().getInitialContext(remote));
    }

    /** The container's naming tree when the server runs in this JVM, else null. */
    static Context serverRoot() {
        if (!SystemInstance.isInitialized()) {
            return null;
        }
        ContainerSystem cs = SystemInstance.get().getComponent(ContainerSystem.class);
        return cs == null ? null : cs.getJNDIContext();
    }

    /** "corbaloc:iiop:host:2809" or "iiop://host:2809" give "host:2809". */
    static String hostAndPort(String url) {
        String s = url;
        if (s.startsWith("corbaloc:")) {
            s = s.substring("corbaloc:".length());
            s = s.substring(s.indexOf(':') + 1);
        } else if (s.indexOf("://") >= 0) {
            s = s.substring(s.indexOf("://") + 3);
        }
        if (s.lastIndexOf(':') < 0 || s.endsWith("]")) {
            s = s + ":" + DEFAULT_PORT;
        }
        return s;
    }
}
