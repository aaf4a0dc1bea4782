/*
 * Collects each record's outcome in an in-memory DOM document and writes it as UTF-8 XML to
 * report.xml in the working directory. Calls must come in the order setup, begin, appendReport any
 * number of times, then end. begin reads USER_NAME from the stored map and creates the Records
 * element that appendReport fills.
 */
package com.ibm.gre.dod;

import com.ibm.gre.engine.util.XMLUtil;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class XMLExpungeReporter implements ExpungeReporter {

    private Map                 configMap               = null;

    private static final String report_file_name = "report.xml";
    
    private Document reportXml = XMLUtil.createDocument();
    
    /**
     * Null until begin runs; appendReport called earlier throws NullPointerException.
     */
    private Element recordsNode;
    
    public void appendReport(String fullpath, boolean success, Throwable t) throws Exception {

        Element recordNode = reportXml.createElement("Record");

        recordsNode.appendChild(recordNode);

        recordNode.setAttribute("fullPath", fullpath);

        recordNode.setAttribute("success", Boolean.toString(success));

        // Example: a failed delete arrives with success false and its exception, giving a Record
        // with success="false" and an ErrorLog child holding the message.
        if (!success && t != null) {
            Element errorLogNode = reportXml.createElement("ErrorLog");

            recordNode.appendChild(errorLogNode);

            Text msgNode = reportXml.createTextNode(t.getMessage());
            
            errorLogNode.appendChild(msgNode);

        }
    }

	public void begin() throws Exception {

		// generate an xml
		Element reportNode = reportXml.createElement("Report");

		// A DOM document allows only one root, so begin can succeed only once per reporter.
		reportXml.appendChild(reportNode);

		Element taskInfoNode = reportXml.createElement("TaskInfo");

		reportNode.appendChild(taskInfoNode);

		Element userNode = reportXml.createElement("User");

		taskInfoNode.appendChild(userNode);
		
		String engine_user = (String) configMap.get("USER_NAME");
		
		Text userText = reportXml.createTextNode(engine_user);
		
		userNode.appendChild(userText);

		Element dateNode = reportXml.createElement("Date");

		taskInfoNode.appendChild(dateNode);

		Text dateText = reportXml.createTextNode(new Date().toString());
				
		dateNode.appendChild(dateText);
		
		this.recordsNode = reportXml.createElement("Records");

		reportNode.appendChild(recordsNode);

	}
    

    public void end() throws Exception {
        
        String xml = XMLUtil.getXML(reportXml);
        
	    // write to file
	    Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(report_file_name), "UTF-8"));
	    writer.write(xml);
	    // Closing flushes the buffered writer; without it the file could stay empty.
	    writer.close();
    }

    public void setup(Map map) throws Exception {


        this.configMap = map;
        
    }
    

}
