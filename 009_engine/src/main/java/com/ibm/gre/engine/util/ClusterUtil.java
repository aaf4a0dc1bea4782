/*
 * Checks whether the server runs in a cluster by listing a JNDI name through a new InitialContext,
 * then closing both.
 */
package com.ibm.gre.engine.util;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;

public class ClusterUtil {

	/** A non-empty "cell/clusters" JNDI context means the server runs in a cluster. */
	public static boolean isCluster() {
		
		Context context = null;
		NamingEnumeration ne = null;
		try {
			context = new InitialContext();
			ne = context.list("cell/clusters");
			if(ne.hasMoreElements())
				return true;
		} catch (Exception e) {
			// Any naming failure is printed and ends in false.
			e.printStackTrace();
		} finally {
			// Close errors are swallowed so they cannot change the returned result.
			try { if (ne != null) ne.close(); } catch (Exception e) { }
			try { if (context != null) context.close(); } catch (Exception e) { }
		}
		return false;
	}
}
