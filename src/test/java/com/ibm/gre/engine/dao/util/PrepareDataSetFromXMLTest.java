/*
 * Checks how PrepareDataSetFromXML turns a Fields XML document into the SET clauses of a DB2
 * update. A Derby query supplies the field definitions as a row set: column name, data type,
 * definition number, pick list and multi-value flag. The XML values are matched to these
 * definitions by column name and sorted into core SET text, custom SET text and a map of CLOB
 * values.
 */
package com.ibm.gre.engine.dao.util;

import static org.junit.Assert.assertEquals;

import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.value.DBConfig;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class PrepareDataSetFromXMLTest {

    /**
     * Public and static so the derby.stream.error.field property can point Derby's log at this
     * discarding stream.
     */
    public static final OutputStream DERBY_LOG = OutputStream.nullOutputStream();

    @Test
    public void db2UpdateSplitsCoreAndCustomFieldsIntoSetClauses() throws Exception {
        System.setProperty("derby.stream.error.field", PrepareDataSetFromXMLTest.class.getName() + ".DERBY_LOG");
        RecordManagerRowSet fields;
        try (Connection con = DriverManager.getConnection("jdbc:derby:memory:xmlset;create=true");
                Statement st = con.createStatement()) {
            // RTRIM removes the blanks Derby pads onto the shorter string literals of a VALUES
            // list. Negative definition numbers (-1, -2) mark core fields, positive ones (1, 2)
            // custom fields, and Hidden's 0 puts it in neither clause.
            fields = new RecordManagerRowSet(st.executeQuery("SELECT RTRIM(C) AS FlPlnCmpntAttrDefColNm, T.*, P.* FROM (VALUES ('FlPlnCmpntNm', 6, -1),"
                    + " ('VtlRecDt', 3, -2), ('Shelf', 5, 1), ('Notes', 9, 2), ('Hidden', 6, 0)) AS T"
                    + "(C, FlPlnCmpntAttrDefDatTyp, FlPlnCmpntAttrDefNo), (VALUES (0, 0)) AS P"
                    + "(PckLstID, MultiValuedFlg)"));
        }
        // The apostrophe in O'Brien, the spaces around 12, and the Hidden field each test one rule
        // in the assertions below.
        String xml = "<Fields><Field FlPlnCmpntAttrDefColNm='FlPlnCmpntNm'>O'Brien files</Field>"
                + "<Field FlPlnCmpntAttrDefColNm='VtlRecDt'>2020-05-17</Field>"
                + "<Field FlPlnCmpntAttrDefColNm='Shelf'> 12 </Field>"
                + "<Field FlPlnCmpntAttrDefColNm='Notes'>long text</Field>"
                + "<Field FlPlnCmpntAttrDefColNm='Hidden'>x</Field></Fields>";
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
        // The DB2 type decides the SQL syntax used, for example DATE('...') for date values.
        DBConfig db2 = new DBConfig(true, "", "", DBConfig.DBType.DB2, "", "");

        DataSetForUpdate set = PrepareDataSetFromXML.prepareUpdateFromXML(doc, fields, db2);

        // Type 6 becomes a quoted string with the apostrophe doubled, and type 3 becomes
        // DATE('2020-05-17'). Items are joined by commas in the order the fields appear.
        assertEquals("FlPlnCmpntNm='O''Brien files',VtlRecDt=DATE('2020-05-17')", set.getCoreSet());
        // Type 5 is written unquoted with the spaces trimmed, so " 12 " becomes 12. Notes is
        // missing here because type 9 goes to the CLOB map instead.
        assertEquals("Shelf=12", set.getCustomSet());
        assertEquals("long text", set.getClobs().get("Notes"));
    }
}
