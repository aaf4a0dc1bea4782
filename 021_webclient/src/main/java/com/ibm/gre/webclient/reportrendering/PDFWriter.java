package com.ibm.gre.webclient.reportrendering;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.fop.apps.Driver;
import org.apache.fop.messaging.MessageHandler;
import org.apache.log4j.Logger;

/**
 * Holds one compiled XSL stylesheet. Each generatePDF call transforms XML to XSL-FO, then has FOP
 * render it to PDF bytes in memory.
 */
public class PDFWriter {
	/**
	 * Built once per writer and reused by every generatePDF call. A javax.xml Transformer must not
	 * be used by two threads at once, so each thread needs its own writer.
	 */
	protected Transformer transformer = null;
	
	public PDFWriter(javax.xml.transform.stream.StreamSource soruce) throws TransformerConfigurationException {
		TransformerFactory factory = TransformerFactory.newInstance();
		// A stylesheet that does not compile throws here, before any XML is read.
		transformer = factory.newTransformer(soruce);
		//debugging.
		Logger logger = Logger.getLogger(getClass());
		if (logger.isDebugEnabled()) {
			logger.debug(
					"TransformerFactory class:"
					+ factory.getClass().toString());
		}
	}

public PDFWriter(Reader xslReader) throws TransformerConfigurationException, FileNotFoundException {
	this(new StreamSource(xslReader));
}

public PDFWriter(InputStream xslStream) throws TransformerConfigurationException, FileNotFoundException {
	this(new StreamSource(xslStream));
}


/**
 * osFO may be null. When given, it receives the raw FO bytes and is closed before FOP runs.
 */
protected byte[] generatePDF(StreamSource xmlSource, OutputStream osFO) throws Exception {
		
	//Output stream for the XML Tranformation into FO
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	StreamResult foResult = new StreamResult(baos);									
	transformer.transform(xmlSource, foResult);			
	
	//Optionally save the intermediate FO output
	if(osFO!=null){
		 // saveFOfile closes osFO, so callers must not write to it afterwards.
		 saveFOfile(baos, osFO);
	}
	
	org.xml.sax.InputSource foSource = new org.xml.sax.InputSource(new ByteArrayInputStream(baos.toByteArray()));
	return invokeFOP(foSource);
}

	private void saveFOfile(ByteArrayOutputStream baos, OutputStream osFO) throws Exception{
	
		osFO.write(baos.toByteArray(), 0, baos.toByteArray().length);
		osFO.close();
	}

/**
 * This reloads the user configuration on every call. It does not consult the FOPReportConfig flag.
 */
protected byte[] invokeFOP(org.xml.sax.InputSource foSource) throws Exception {
	
	//Renders the FO input into a PDF byte array.
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  
  String userConfigFile = "/userconfig.xml"; 
  
  // Get the URL for the User Config File 
  URL userConfigFileURL = getClass().getResource(userConfigFile);
  String userConfigFileURLStr = userConfigFileURL.toString(); 
  // Determine the base dir name
  String baseDir = userConfigFileURLStr.substring(0,userConfigFileURLStr.lastIndexOf(userConfigFile) + 1);
  
  new org.apache.fop.apps.Options(userConfigFileURL.openStream());    
  
	Driver driver = new Driver(foSource, out);
	
	org.apache.avalon.framework.logger.Logger logger = new org.apache.avalon.framework.logger.Log4JLogger(Logger.getLogger(getClass().getName()));
	driver.setLogger(logger);
	MessageHandler.setScreenLogger(logger);
	driver.setRenderer(Driver.RENDER_PDF);
  
	// Must be set before run(), which is when FOP reads the FO.
	org.apache.fop.configuration.Configuration.put("baseDir", baseDir);
	driver.run();
	// The whole PDF is buffered in memory before anything is written out.
	return out.toByteArray();
    
}

/*******************************************************************************************/
/**
 * This method loads an XML file and produces XSL-FO file with data from XML inserted to XSL.
 * The XSL-FO file then is converted into PDF and writen to a file.
 * @param xslFilePath String. 
 * @param xmlFilePath String. 
 * @param outputPDFPath String.
 * @param foFilePath String, optional path for the intermediate XSL-FO file.
 */
public static void createPDFFromXML(String xslFilePath, String xmlFilePath, String outputPDFPath, String foFilePath)
throws Exception {
	FileInputStream fisXML = new FileInputStream(xmlFilePath);
	FileInputStream fisXSL = null;
	FileOutputStream fosPDF = null;
	FileOutputStream fosFO = null; 			
	try {
	fisXSL = new FileInputStream(xslFilePath);			
	fosPDF = new FileOutputStream(outputPDFPath);
	if(foFilePath!=null){fosFO = new FileOutputStream(foFilePath);}
					
	// The PDF file is created or truncated before the transform. If the transform throws, the file
	// is left empty or partial.
	createPDFFromXML(fisXSL, fisXML, fosPDF, fosFO);//----call with FO output stream
				
	fosPDF.close(); 
	if(fosFO!=null){fosFO.close();}
	} finally {
		closeQuietly(fosFO);
		closeQuietly(fosPDF);
		closeQuietly(fisXSL);
		closeQuietly(fisXML);
	}
}

private static void closeQuietly(java.io.Closeable c) {
	if (c != null) {
		try { c.close(); } catch (java.io.IOException e) { }
	}
}

/**
 * Returns the PDF size in bytes. pdfOut is flushed but left open, while fosFO, when not null, is
 * closed inside generatePDF.
 */
public static int createPDFFromXML(InputStream xslIn, InputStream xmlIn, OutputStream pdfOut, OutputStream fosFO) throws Exception{
	int pdfSize=0;
	
	//create a PDF writer with given xsl docuemnt
	PDFWriter writer = new PDFWriter(xslIn);		
	//generate PDF and optionally save the intermediate XML-FO result
	byte[] PDFbytes = writer.generatePDF(new StreamSource(xmlIn), fosFO);
	
	pdfSize = PDFbytes.length;
	pdfOut.write(PDFbytes, 0, pdfSize); // write PDF doc
	pdfOut.flush();		 	
	return pdfSize;
}

	/**
	 * Same as the stream overload, but the stylesheet and XML arrive as characters, so no byte
	 * decoding happens here.
	 */
	public static int createPDFFromXML(Reader xslIn, Reader xmlIn, OutputStream pdfOut, OutputStream fosFO) throws Exception{
		int pdfSize=0;
	
		//create a PDF writer with given xsl docuemnt
		PDFWriter writer = new PDFWriter(xslIn);		
		//generate PDF and optionally save the intermediate XML-FO result
		byte[] PDFbytes = writer.generatePDF(new StreamSource(xmlIn), fosFO);
	
		pdfSize = PDFbytes.length;
		pdfOut.write(PDFbytes, 0, pdfSize); // write PDF doc
		pdfOut.flush();		 	
		return pdfSize;
	}
	
	/*****************************************************/
	/**
	 * main method to run the XML+XSL to PDF method as application
	 * usage: java com.ibm.gre.webclient.reportrendering.PDFWriter inXML inXSL outPDF [outFO]
	 * @param args String[]. 
	 *     inXML:  the input XML file
	 *     inXSL:  the input XSL file
	 *     outPDF: the output PDF file
	 *     outFO:  optional XML-FO output file representing the intermediate
	 *             transformation from XML to PDF
	 */
	
	public static void main(String[] args)
	{
		// Every argument is prefixed with "." and the separator. On Unix, "in.xml" becomes
		// "./in.xml", and even "/tmp/a.xml" becomes ".//tmp/a.xml", which still resolves against
		// the working directory.
		String fileBasePath = "." + File.separator;
	
		Logger logger = Logger.getLogger("IRMClient");		
		
		// Argument order is XML, XSL, PDF, then an optional FO path, so at least three are
		// required.
		if(args.length<3){
			logger.info("Usage:PDFWriter XML_Input_File XSL_Input_File [PDF_Output_File]");
			System.exit(-1);
		}
		String xmlFilePath = fileBasePath+args[0];
		String xslFilePath = fileBasePath+args[1];
		String outputPDFPath = fileBasePath+args[2];
	
		String foFilePath = null;
		//use short output, don't create a file for intermediate XSL-FO if not provided input value	
		if(args.length>=4) foFilePath = fileBasePath+args[3];

		// Failures are logged and printed, not rethrown.
		try{
		   	createPDFFromXML(xslFilePath, xmlFilePath, outputPDFPath, foFilePath);
		}catch(Exception e){
			logger.error(e.getMessage());
			e.printStackTrace();
		}
	}
	
}
