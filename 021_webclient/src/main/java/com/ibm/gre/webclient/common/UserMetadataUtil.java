package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.exceptions.PresentationException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This class reads in the metadata information from the suppplied xml doc.
 *
 * This provides a mapping to the XML Document that is being sent from
 * the host.
 *
 * <?xml version="1.0" encoding="UTF-16" standalone="no" ?>
 * <Root Result="true">
 *   <FileInfo FileId="0067D" PageRowCount="20" TotalRowCount="1" RetCount="1" />
 *   <Fields>
 *     <Field Key="FlPlnCmpntAttrDefColNm" Value="Agency_Desc " />
 *     <Field Key="FlPlnCmpntAttrDefNo" Value="1" />
 *     <Field Key="FlPlnCmpntAttrDefColNm" Value="Agency_Desc&#x9;" />
 *     <Field Key="FlPlnCmpntAttrDefDatTyp" Value="2" />
 *     <Field Key="DatTypMaxLngth" Value="25" />
 *     <Field Key="FlPlnCmpntAttrUnqFlg" Value="False" />
 *     <Field Key="FlPlnCmpntAttrDefID" Value="1" />
 *     <Field Key="BuiltInFlg" Value="False" />
 *     <Field Key="FlPlnCmpntAttrDefUseCnt" Value="1" />
 *     <Field Key="AttrCntrlMsk" Value="9" />
 *   </Fields>
 *   <List>
 *     <Item Key="0067D" Value="True" />
 *   </List>
 *   <Control>
 *     <Item Key="READINGNAME" Value="ORIGINTOTLSEL" />
 *   </Control>
 * </Root>
 *
 */

public class UserMetadataUtil implements MetadataUtilInterface {

  /**
   * This function will extract all the column names and column data types from the
   * xml, and create a DataTypeMap object which will be passed to the RecordForm to
   * dynamically create a ListForm object.
   *
   * @param fileRecordTypeDef the xml string to read
   * @return an instance of DataTypeMap object
   * @exception PresentationException
   */

  public DataTypeMap extractFieldTypes(String fileRecordTypeDef) throws PresentationException {
    NodeList fieldsList = null;

    try {
      // Create the Document Builder Factory and get an instance of the document builder
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Do not resolve external entities or DTDs
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // Without this, a DOCTYPE that names an external DTD would still be fetched even though
      // validation is off.
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // Entity references stay as reference nodes instead of having their replacement text
      // inlined.
      factory.setExpandEntityReferences(false);

      DocumentBuilder builder = factory.newDocumentBuilder();
      // The string is read as characters, so an encoding named in the XML declaration, such as
      // UTF-16, is not used to decode any bytes.
      InputSource source = new InputSource(new StringReader(fileRecordTypeDef));

      Document domDoc = builder.parse(source);

      // Matches Field elements under any Fields element at any depth, in document order. Item
      // elements under List or Control are not selected. This is the same path as FIELDS_XPATH.
      fieldsList = XPathAPI.selectNodeList(domDoc, "//Fields/Field");
    }
    catch (Exception ex) {
      throw new PresentationException("Field types XML not readable", ex, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE);
    }

    int fieldLen = fieldsList.getLength();

    // Create a data type map object
    DataTypeMap dtm = new DataTypeMap();

    // Iterate through list to pick up the column name and datatype and
    // place them into the map

    for (int i = 0; i < fieldLen; i++) {
      Node fieldNode = fieldsList.item(i);

      // Each map entry is built from this one Field node alone.
      FieldMetadata fieldMetadata = new FieldMetadata(fieldNode);

      // Makes one addType call per Field element, in document order. A Fields element with no
      // Field children yields an empty map.
      dtm.addType(fieldMetadata.getColumnName(), fieldMetadata.getDataType());
    }

    return dtm;
  }

  /**
   * Reads a local file, runs the extraction and logs the resulting map at debug level.
   */
  public static void main(String[] args) {
    String xml = null;

    Logger logger = Logger.getLogger("IRMClient");

    FileReader fr = null;
    try {
      fr = new FileReader("C:\\test1.xml");

      if (fr == null) {
        throw new Exception("Can not OPEN the file");
      }

      BufferedReader br = new BufferedReader(fr);
      StringBuffer sb = new StringBuffer("");
      String si = null;

      // readLine drops line terminators, so the lines are joined with nothing between them. Text
      // split across lines becomes one run.
      while ((si = br.readLine()) != null) {
        sb.append(si);
      }

      xml = sb.toString();

      logger.debug("xml file source:" + xml);
    }
    catch (Exception e) {
      e.printStackTrace();
      logger.error("can not read file");
    }
    finally {
      if (fr != null) {
        try {
          fr.close();
        }
        catch (IOException ioe) {
          logger.error("can not close file");
        }
      }
    }

    UserMetadataUtil umu = new UserMetadataUtil();
    DataTypeMap dtm = null;

    try {
      dtm = umu.extractFieldTypes(xml);
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }

    logger.debug("DUMP THE TYPE MAP");
    if (dtm != null) {
      logger.debug(dtm.toString());
    }
  }
}
