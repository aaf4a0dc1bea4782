package com.ibm.gre.engine.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class Guid {
	static long counter = 0;

	public static String generateGUID()
	throws UnknownHostException {
		try{
			InetAddress inet;
			inet = InetAddress.getLocalHost();
		
			// The GUID is built from the local address hash, the current time
			// and a counter; the counter separates GUIDs generated within the
			// same millisecond on this machine.
			long	ip = (long) inet.hashCode();
			long	time = System.currentTimeMillis();
			// The hex parts are joined with no separator or padding, so the length varies. A
			// negative address hash sign-extends to 16 hex digits.
			long	count;
			synchronized (Guid.class) {
				count = counter++;
			}
			return Long.toHexString(ip) + Long.toHexString(time) + Long.toHexString(count);
		}catch(UnknownHostException e){
			throw e;
		}
	}
}
