/*
 * Tests ConvertUtil's XML helpers: parsing a string into a DOM Document, removing an element found
 * by name and attribute value, writing the document back to a string, appending a node, and
 * parsing with DTD validation. Each test builds its documents from literal strings and checks the
 * output string, the exception or the parsed entities.
 */
package com.ibm.gre.DBConversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ConvertUtilTest {

    @Test
    public void removedNodeIsGoneFromTheRewrittenXml() throws Exception {
        Document doc = ConvertUtil.getDocument("<Rows><Row id=\"1\">a</Row><Row id=\"2\">b\u00e9</Row></Rows>");
        ConvertUtil.removeNode(doc, "Row", "id", "1");
        // The é shows that the written text keeps non-ASCII characters; the output has no XML
        // declaration.
        assertEquals("<Rows><Row id=\"2\">b\u00e9</Row></Rows>", ConvertUtil.getXML(doc));
    }

    /** A node of another document can't be appended as it is; the caller hears of it (both copies of the class). */
    @Test
    public void aNodeOfAnotherDocumentIsNotTakenSilently() throws Exception {
        Document doc = ConvertUtil.getDocument("<Rows/>");
        // row belongs to a second Document, so appending it to doc without importing it raises
        // DOMException.
        Node row = ConvertUtil.getDocument("<Row/>").getDocumentElement();
        assertThrows(DOMException.class, () -> ConvertUtil.insertNode(doc, doc.getDocumentElement(), row));
        assertThrows(DOMException.class,
            () -> com.ibm.gre.dbconverter.ConvertUtil.insertNode(doc, doc.getDocumentElement(), row));
    }

    @Test
    public void validatingParseReadsTheDtdButNoExternalParameterEntity() throws Exception {
        File dir = Files.createTempDirectory("dtd").toFile();
        File dtd = new File(dir, "rows.dtd");
        Files.write(dtd.toPath(), "<!ELEMENT Rows (#PCDATA)>".getBytes());
        File ent = new File(dir, "names.ent");
        Files.write(ent.toPath(), "<!ENTITY company \"Records\">".getBytes());
        // true asks for a validating parse, which reads the DTD from its file URI.
        assertEquals("a", ConvertUtil.getValue(ConvertUtil.getDocument(
            "<!DOCTYPE Rows SYSTEM \"" + dtd.toURI() + "\"><Rows>a</Rows>", true).getDocumentElement()));
        Document doc = ConvertUtil.getDocument("<!DOCTYPE Rows [<!ELEMENT Rows (#PCDATA)><!ENTITY % names SYSTEM \""
            + ent.toURI() + "\"> %names;]><Rows>a</Rows>", true);
        // The parameter entity is declared and referenced, yet company is missing from the
        // doctype's entities, so names.ent was not read.
        assertNull(doc.getDoctype().getEntities().getNamedItem("company"));
    }
}
