package com.ibm.gre.engine.util;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;

public class ClusterUtil {

	/** A non-empty "cell/clusters" JNDI context means the server runs in a cluster. */
	public static boolean isCluster() {
		
		try {
			Context context = new InitialContext();
			NamingEnumeration ne = context.list("cell/clusters");
			if(ne.hasMoreElements())
				return true;
		} catch (Exception e) {
			// Any lookup failure is printed and then treated as not clustered.
			e.printStackTrace();
		}
		return false;
	}
}
