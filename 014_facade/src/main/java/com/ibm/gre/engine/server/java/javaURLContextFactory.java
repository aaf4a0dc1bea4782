// The "java:" naming scheme of the one-process server (EngineServer): code of the web client (a thread in its web
// application's class loader) gets the web container's java:comp (the web client's env-entries); every other thread,
// the engine's beans among them, gets the EJB container's.
package com.ibm.gre.engine.server.java;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.spi.ObjectFactory;

import org.apache.catalina.loader.WebappClassLoaderBase;

public class javaURLContextFactory implements ObjectFactory {

    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env) throws Exception {
        ObjectFactory host = Thread.currentThread().getContextClassLoader() instanceof WebappClassLoaderBase
            ? new org.apache.naming.java.javaURLContextFactory()
            : new org.apache.openejb.core.ivm.naming.java.javaURLContextFactory();
        return host.getObjectInstance(obj, name, nameCtx, env);
    }
}
