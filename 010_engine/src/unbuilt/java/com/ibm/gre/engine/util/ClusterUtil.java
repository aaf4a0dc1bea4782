/*
 * Reports whether the naming context lists any entry under cell/clusters, treating every failure
 * as not clustered.
 */
package com.ibm.gre.engine.util;

import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;

public class ClusterUtil {

    public ClusterUtil() {

    }


    /**
     * Check if currently WebSphere runs in cluster environment
     * 
     */
    public static boolean isCluster() {
        try {
            // any entry under cell/clusters means a cluster is configured
            InitialContext context = new InitialContext();
            try {
            NamingEnumeration namingEnumeration =
                context.list("cell/clusters");
            try {

            if (namingEnumeration.hasMoreElements()) {
                return true;
            }
            } finally {
                // The finally blocks close the enumeration and then the context, even on the early
                // return of true.
                namingEnumeration.close();
            }
            } finally {
                context.close();
            }

        }
        catch (Exception e) {
            // Any exception, such as the name not being bound, is printed and the method falls
            // through to false.
            e.printStackTrace();
        }
        return false;
    }
}
