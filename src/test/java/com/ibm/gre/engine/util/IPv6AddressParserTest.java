package com.ibm.gre.engine.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The check ServiceLocator makes (match(2, server, false)) before it brackets a host in a URL. */
public class IPv6AddressParserTest {

    private static boolean v6(String s) {
        return IPv6AddressParser.match(IPv6AddressParser.IPV6, s, false);
    }

    @Test
    public void acceptsIPv6Forms() {
        assertTrue(v6("2001:db8:0:0:1:0:0:1"));
        assertTrue(v6("2001:DB8::1"));
        assertTrue(v6("::1"));
        assertTrue(v6("::ffff:192.168.1.10"));
        assertTrue(v6("::ffff:10.0.0.1"));          // zero octets
        assertTrue(v6("fe80::1%4"));
        assertTrue(v6("fe80::1%0"));               // zone 0, the default zone
    }

    @Test
    public void rejectsBadIPv6AndHostNames() {
        assertFalse(v6("1:2:3:4:5:6:7"));          // seven groups, no "::"
        assertFalse(v6("1:2:3:4:5:6:7:8:9"));
        assertFalse(v6("2001:db8::1::2"));         // two "::"
        assertFalse(v6("12345::1"));               // five hex digits
        assertFalse(v6("2001:db8::/32"));          // prefix not allowed here
        assertFalse(v6("::ffff:192.168.1.256"));
        assertFalse(v6("::ffff:10.0.0.01"));        // leading zero
        assertFalse(v6("fe80::1:"));
        assertFalse(v6("localhost"));
        assertFalse(v6("cafe"));
        assertFalse(v6("192.168.1.10"));
        assertFalse(v6(null));
    }
}
