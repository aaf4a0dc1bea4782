/*
 * Exercises three static helpers of TemplateHelper on small XML documents parsed from strings. The
 * helpers merge input field values with defaults for an add, overlay a display profile onto a
 * field structure, and mark pick-list entries selected from the values of a multi-valued field.
 * The merge and profile tests match fields by their FlPlnCmpntAttrDefColNm attribute. Results are
 * read back through XMLUtil's node lookups or plain DOM calls.
 */
package com.ibm.gre.engine.ejb.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.gre.engine.util.XMLUtil;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TemplateHelperTest {

    /**
     * Parses the XML text into a DOM document through XMLUtil; a parse failure surfaces as the
     * test's own exception.
     */
    private static Document doc(String xml) throws Exception {
        return XMLUtil.getDocument(xml);
    }

    /**
     * Returns the Field element whose FlPlnCmpntAttrDefColNm equals column, cast to Element; it is
     * used where a result holds the wanted field once.
     */
    private static Element field(Document d, String column) {
        return (Element) XMLUtil.getNode(d, "Field", "FlPlnCmpntAttrDefColNm", column);
    }

    @Test
    public void mergeForAddTakesInputBeforeDefaultsInStructureOrder() throws Exception {
        // Structure lists A, B, C in that order. Input carries Z, which the structure lacks, and B
        // with an extra attribute. Defaults carry B and A but nothing for C.
        Document structure = doc("<Fields><Field FlPlnCmpntAttrDefColNm=\"A\"/><Field FlPlnCmpntAttrDefColNm=\"B\"/>"
                + "<Field FlPlnCmpntAttrDefColNm=\"C\"/></Fields>");
        Document input = doc("<Fields><Field FlPlnCmpntAttrDefColNm=\"Z\">z</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"B\" Extra=\"1\">b-in</Field></Fields>");
        Document defaults = doc("<Fields><Field FlPlnCmpntAttrDefColNm=\"B\">b-def</Field>"
                + "<Field FlPlnCmpntAttrDefColNm=\"A\">a-def</Field></Fields>");

        // mergeDataForAdd returns XML text rather than a document, so the result is parsed again
        // for inspection.
        Document merged = doc(TemplateHelper.mergeDataForAdd(input, structure, defaults));

        NodeList fields = XMLUtil.getNodeList(merged, "Field");
        // Only two fields come out. Z is dropped because the structure has no such column, and C
        // is dropped because neither input nor defaults give it a value.
        assertEquals(2, fields.getLength());
        // A comes first, following the structure's order rather than the defaults' order, and
        // takes its default because input has no A.
        assertEquals("A", ((Element) fields.item(0)).getAttribute("FlPlnCmpntAttrDefColNm"));
        assertEquals("a-def", fields.item(0).getTextContent());
        // For B the input value b-in wins over the default b-def.
        assertEquals("b-in", fields.item(1).getTextContent());
        // getAttribute gives an empty string for an absent attribute, so this checks that the
        // input's Extra attribute is not carried into the merged field.
        assertEquals("", ((Element) fields.item(1)).getAttribute("Extra"));
    }

    @Test
    public void profileOverlaysStructureFieldsAndAddsItsOwnControls() throws Exception {
        // mask 4 = set by the system (read-only); the field has a pick list
        Document structure = doc("<Fields><Field FlPlnCmpntAttrDefColNm=\"A\" FlPlnCmpntAttrDefCapt=\"Title A\" "
                + "AttrCntrlMsk=\"4\" PckLstID=\"7\"/><Field FlPlnCmpntAttrDefColNm=\"B\" FlPlnCmpntAttrDefCapt=\"Title B\"/></Fields>");
        // Control A overrides a structure field but has an empty display name. Control N has no
        // structure field at all.
        Document profile = doc("<Profile PrflCptn=\"Mine\"><Control FlPlnCmpntAttrDefColNm=\"A\" PrflCtrlTyp=\"3\" "
                + "PrflCtrlDsplyNm=\"\" PrflCtrlStyl=\"1\"/><Control FlPlnCmpntAttrDefColNm=\"N\" PrflCtrlTyp=\"2\" "
                + "PrflCtrlDsplyNm=\"New\"/></Profile>");

        // Option 2 applies the profile; the later calls with option 1 show the contrast.
        Document result = TemplateHelper.applyProfile(structure, profile, 2);

        // PrflCptn on the profile root comes out as ProfileCaption on the result's root.
        assertEquals("Mine", result.getDocumentElement().getAttribute("ProfileCaption"));
        NodeList fields = XMLUtil.getNodeList(result, "Field");
        assertEquals(2, fields.getLength());
        Element a = (Element) fields.item(0);
        // With mask 4 and a pick list the type is 9. With an empty mask further down it is 8, so
        // the mask takes part in choosing the control type.
        assertEquals("9", a.getAttribute("ControlType"));
        // The profile's display name is empty, so the caption falls back to the structure's
        // FlPlnCmpntAttrDefCapt.
        assertEquals("Title A", a.getAttribute("Caption"));
        assertEquals("1", a.getAttribute("ReadOnly"));
        assertEquals("1", a.getAttribute("Mandatory"));
        // The structure's caption attribute is replaced by Caption, not kept beside it.
        assertNull(a.getAttributeNode("FlPlnCmpntAttrDefCapt"));
        // N is appended after the structure fields, taking its type and caption straight from its
        // control.
        Element added = (Element) fields.item(1);
        assertEquals("N", added.getAttribute("FlPlnCmpntAttrDefColNm"));
        assertEquals("2", added.getAttribute("ControlType"));
        assertEquals("New", added.getAttribute("Caption"));

        // any other option copies the structure field as it stands
        Element copied = field(TemplateHelper.applyProfile(doc("<Fields><Field FlPlnCmpntAttrDefColNm=\"A\" "
                + "FlPlnCmpntAttrDefCapt=\"Title A\" PckLstID=\"7\"/></Fields>"), profile, 1), "A");
        // Under option 1 the structure attributes stay as they were and no ControlType is added.
        assertEquals("Title A", copied.getAttribute("FlPlnCmpntAttrDefCapt"));
        assertNull(copied.getAttributeNode("ControlType"));

        // an empty control mask counts as 0
        Element empty = field(TemplateHelper.applyProfile(doc("<Fields><Field FlPlnCmpntAttrDefColNm=\"A\" "
                + "FlPlnCmpntAttrDefCapt=\"Title A\" AttrCntrlMsk=\"\" PckLstID=\"7\"/></Fields>"), profile, 2), "A");
        // An empty AttrCntrlMsk must not break number parsing; it yields type 8, not the 9 seen
        // for mask 4.
        assertEquals("8", empty.getAttribute("ControlType"));
    }

    @Test
    public void pickListValuesOfAMultiValuedFieldAreSelected() throws Exception {
        // The multi-valued field holds three values in mixed case, one of them absent from the
        // pick list.
        Document data = doc("<Fields><Field MultiValuedFlg=\"1\"><v>red</v><v>Blue</v><v>green</v></Field></Fields>");
        Document pickList = doc("<List><Item PckLstEntVal=\"RED\"/><Item PckLstEntVal=\"blue\"/>"
                + "<Item PckLstEntVal=\"yellow\"/></List>");
        Element node = (Element) data.getElementsByTagName("Field").item(0);

        // The call changes both arguments in place: it removes the field's values and annotates
        // the pick list.
        TemplateHelper.setSelectedforNodeWithPickList(node, pickList);

        // Every v child has been taken out of the field.
        assertEquals(0, node.getElementsByTagName("v").getLength());
        NodeList items = pickList.getElementsByTagName("Item");
        // The list now has its three items plus one appended for green.
        assertEquals(4, items.getLength());
        // Matching ignores case: red selects RED and Blue selects blue.
        assertEquals("1", ((Element) items.item(0)).getAttribute("Selected"));
        assertEquals("1", ((Element) items.item(1)).getAttribute("Selected"));
        // yellow was not among the values, so it has no Selected attribute.
        assertEquals("", ((Element) items.item(2)).getAttribute("Selected"));
        // The appended item keeps the value's own spelling and is marked selected.
        assertEquals("green", ((Element) items.item(3)).getAttribute("PckLstEntVal"));
        assertEquals("1", ((Element) items.item(3)).getAttribute("Selected"));
    }
}
