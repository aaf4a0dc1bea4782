/*
 * Checks the date conversion between engine field XML and what the user sees. A field of type 10
 * holds a UTC date-time, type 3 holds dates as Value children, and type 6 text that is left as it
 * is even when it looks like a date. Going to display, the values take the user's US format and
 * time zone, and converting back restores the engine strings exactly.
 */
package com.ibm.gre.webclient.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class GenericFieldsConverterTest
{
    private static final String ENGINE_XML = "<Fields>"
        + "<Field FlPlnCmpntAttrDefColNm=\"ChgOutDt\" FlPlnCmpntAttrDefDatTyp=\"10\">2005-03-01T22:30:00Z</Field>"
        + "<Field FlPlnCmpntAttrDefColNm=\"DueDt\" FlPlnCmpntAttrDefDatTyp=\"3\"><Value>2005-03-01</Value><Value>2005-12-24</Value></Field>"
        + "<Field FlPlnCmpntAttrDefColNm=\"Ttl\" FlPlnCmpntAttrDefDatTyp=\"6\">2005-03-01</Field>"
        + "</Fields>";

    /** Engine dates show in the user's format and zone, and go back to the engine form unchanged. */
    @Test
    public void datesGoToDisplayInUserZoneAndBack() throws Exception
    {
        UserDataBean user = new UserDataBean("u", "p", "db", "host", "en_US");
        user.setLocale(Locale.US);
        user.setTimezone(TimeZone.getTimeZone("GMT+02:00"));
        Document doc = XMLUtil.getDocument(ENGINE_XML);

        // The map passed here is empty, so the types come from the fields' own data-type
        // attributes; the way back gets them from a filled map keyed by column name.
        GenericFieldsConverter.getInstance().convertXMLEngineToDisplay(doc, new DataTypeMap(), user);
        NodeList fields = doc.getElementsByTagName("Field");
        NodeList values = doc.getElementsByTagName("Value");
        // 22:30 UTC plus two hours is 00:30 on 3/2/05, which US 12-hour format shows as 12:30:00.
        String dateTime = XMLUtil.getTextContents(fields.item(0));
        // 22:30 UTC is 00:30 of the next day two hours east
        assertTrue(dateTime, dateTime.startsWith("3/2/05") && dateTime.contains("12:30:00"));
        assertEquals("3/1/05", XMLUtil.getTextContents(values.item(0)));
        assertEquals("12/24/05", XMLUtil.getTextContents(values.item(1)));
        // The type 6 field keeps its date-like text unchanged.
        assertEquals("2005-03-01", XMLUtil.getTextContents(fields.item(2)));

        DataTypeMap types = new DataTypeMap();
        types.addType("ChgOutDt", 10);
        types.addType("DueDt", 3);
        types.addType("Ttl", 6);
        // The converted document goes back to the engine form, given the types by column name.
        GenericFieldsConverter.getInstance().convertXMLDisplayToEngine(doc, types, user);
        assertEquals("2005-03-01T22:30:00Z", XMLUtil.getTextContents(fields.item(0)));
        assertEquals("2005-12-24", XMLUtil.getTextContents(values.item(1)));
    }

    /** A date searched for keeps its calendar day in the engine value, whatever the server's zone. */
    @Test
    public void searchedDateKeepsItsDayEastOfUtc() throws Exception
    {
        UserDataBean user = new UserDataBean("u", "p", "db", "host", "en_US");
        user.setLocale(Locale.US);
        TimeZone zone = TimeZone.getDefault();
        // Changes the JVM-wide default zone; the finally block puts it back so later tests in the
        // same JVM keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try
        {
            // Midnight on 3/1/05 at GMT+2 would be 2/28 22:00 UTC if the server zone were applied;
            // the engine value keeps the day as 2005-03-01T00:00:00Z.
            assertEquals("2005-03-01T00:00:00Z", GenericConverter.convertDisplayDateToEngineDateTime("3/1/05", user));
        }
        finally
        {
            TimeZone.setDefault(zone);
        }
    }
}
