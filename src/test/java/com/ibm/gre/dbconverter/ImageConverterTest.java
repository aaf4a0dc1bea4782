/*
 * Tests ImageConverter's rewriting of stored XML images. convertDefault adds to each field of a
 * default image the column name that a map gives for its attribute number, and convertQuery
 * rewrites a report query's sort fields. The expected strings fix the exact output, including the
 * attribute order and the dropped fields.
 */
package com.ibm.gre.dbconverter;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ImageConverterTest {

    /**
     * Three fields with attribute numbers -2, -1 and 7 and the values x, y and z, shared by the
     * first two tests.
     */
    private static final String DEFAULT_IMAGE = "<Default><Fields>"
        + "<Field FlPlnCmpntAttrDefNo=\"-2\">x</Field>"
        + "<Field FlPlnCmpntAttrDefNo=\"-1\">y</Field>"
        + "<Field FlPlnCmpntAttrDefNo=\"7\">z</Field>"
        + "</Fields></Default>";

    @Test
    public void mappedFieldsGetTheirColumnAndUnmappedOnesAreDropped() throws Exception {
        Map map = new HashMap();
        map.put("-2", "Title");
        // Only -2 is in the map, so x is kept with column Title while y and z are dropped; with
        // 100 the numbers are left as they are.
        assertEquals("<Default><Fields><Field FlPlnCmpntAttrDefColNm=\"Title\" FlPlnCmpntAttrDefNo=\"-2\">x</Field>"
            + "</Fields></Default>", ImageConverter.convertDefault(100, DEFAULT_IMAGE, map));
    }

    @Test
    public void userAttributesAreRenumberedBeforeTheLookup() throws Exception {
        Map map = new HashMap();
        map.put("-1", "UserName");
        map.put("-2", "Title");
        // Under USER_DEF_ID the field numbered -2 comes out as -1 and gets UserName, while y and z
        // are dropped.
        assertEquals("<Default><Fields><Field FlPlnCmpntAttrDefColNm=\"UserName\" FlPlnCmpntAttrDefNo=\"-1\">x</Field>"
            + "</Fields></Default>", ImageConverter.convertDefault(ImageConverter.USER_DEF_ID, DEFAULT_IMAGE, map));
    }

    @Test
    public void hostPortAndEventsKeepTheirOwnColumns() throws Exception {
        Map map = new HashMap();
        map.put("-4", "RecHsSrvPt");
        map.put("-6", "RecHsEvntMsk");
        // Under HOST_DEF_ID field -5 is renumbered -4 and gets RecHsSrvPt, while -6 keeps its
        // number and gets RecHsEvntMsk.
        assertEquals("<Default><Fields><Field FlPlnCmpntAttrDefColNm=\"RecHsSrvPt\" FlPlnCmpntAttrDefNo=\"-4\">2809</Field>"
            + "<Field FlPlnCmpntAttrDefColNm=\"RecHsEvntMsk\" FlPlnCmpntAttrDefNo=\"-6\">3</Field></Fields></Default>",
            ImageConverter.convertDefault(ImageConverter.HOST_DEF_ID, "<Default><Fields><Field FlPlnCmpntAttrDefNo=\"-5\">2809</Field>"
                + "<Field FlPlnCmpntAttrDefNo=\"-6\">3</Field></Fields></Default>", map));
    }

    @Test
    public void groupTypeSortFieldUnderUpperIsDropped() throws Exception {
        // The sort on UPPER of the group type is removed, and the one on the group name becomes
        // TS_UsrDir.UsrNm in a SortField element. A BlockStart of 0 is added before Query.
        assertEquals("<ReportTemplate><BlockStart>0</BlockStart><Query/><SortFields>"
            + "<SortField order=\"Ascending\">TS_UsrDir.UsrNm</SortField></SortFields></ReportTemplate>",
            ImageConverter.convertQuery("<ReportTemplate><Query/><SortFields><Field order=\"Ascending\">UPPER(TS_UsrGrp.UsrGrpTyp)</Field>"
                + "<Field order=\"Ascending\">UPPER(TS_UsrGrp.UsrGrpNm)</Field></SortFields></ReportTemplate>"));
    }
}
