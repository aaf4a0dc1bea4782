package com.ibm.gre.engine.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Generate a Globally Unique Identifier 
 */
public class Guid {
    
    static long counter = 0L;
    
    public static String generateGUID() 
    throws java.net.UnknownHostException {
        try {
            InetAddress addr = InetAddress.getLocalHost();
            
            // Distinguishes GUIDs generated on different machines
            
            long ipAddress = addr.hashCode();
            
            // Distinguishes GUIDs generated on the same machine at different
            // times; the counter separates those generated at the same time.
            
            long currentTime = System.currentTimeMillis();
            
            long count;
            synchronized (Guid.class) {
                count = counter++;
            }
            
            return Long.toHexString(ipAddress) + Long.toHexString(currentTime) + Long.toHexString(count);
            
        } catch (java.net.UnknownHostException e) {
            // Could not get the local host, so just rethrow exception
            throw e;
        }
    }
}
