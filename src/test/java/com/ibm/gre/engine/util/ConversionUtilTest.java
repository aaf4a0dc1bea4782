package com.ibm.gre.engine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Timestamp;

import org.junit.Test;

public class ConversionUtilTest {

    @Test
    public void dateTimesAreNormalisedToUTC() {
        // the DAOs cut this at "UTC" and put a space for the 'T'
        assertEquals("2004-05-06T12:34:56UTC", ConversionUtil.dateTimeToString("2004-05-06T12:34:56Z"));
        assertEquals("2004-05-06T12:34:56UTC", ConversionUtil.dateTimeToString("2004-05-06T14:34:56+0200"));
        assertEquals("2004-05-06T00:00:00UTC", ConversionUtil.dateTimeToString("2004-05-06"));
        assertNull(ConversionUtil.dateTimeToString("2004-13-06T12:34:56Z"));

        Timestamp t = ConversionUtil.stringToTimestamp("2004-05-06T12:34:56Z");
        assertEquals("2004-05-06T12:34:56Z", ConversionUtil.timestampToString(t));
    }

    @Test
    public void booleans() {
        assertEquals(1, ConversionUtil.booleanToInt("TRUE"));
        assertEquals(1, ConversionUtil.booleanToInt("1"));
        assertEquals(0, ConversionUtil.booleanToInt("yes"));
        assertEquals(0, ConversionUtil.booleanToInt(null));
    }
}
