package com.ibm.gre.DBConversion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Document;

public class ConvertUtilTest {

    @Test
    public void removedNodeIsGoneFromTheRewrittenXml() throws Exception {
        Document doc = ConvertUtil.getDocument("<Rows><Row id=\"1\">a</Row><Row id=\"2\">b\u00e9</Row></Rows>");
        ConvertUtil.removeNode(doc, "Row", "id", "1");
        assertEquals("<Rows><Row id=\"2\">b\u00e9</Row></Rows>", ConvertUtil.getXML(doc));
    }
}
