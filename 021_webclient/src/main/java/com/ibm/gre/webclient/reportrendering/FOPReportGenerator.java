package com.ibm.gre.webclient.reportrendering;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringReader;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.InputSource;

/**
 * Accepts an XML stream, XSL-FO stylesheet and produces a PDF document.
 */
public class FOPReportGenerator implements ReportGeneratorInterface {

	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.reportrendering.ReportGeneratorInterface#produceReport(int, java.lang.String, java.lang.String, java.io.OutputStream)
	 */
	public void produceReport(int outputType, String XMLData, String XSLReportLt, OutputStream outputDocument)
		throws Exception {				
		// Two passes: XSLT turns the XML into XSL-FO held entirely in memory, then FOP renders
		// that FO as PDF.
		ByteArrayOutputStream FObaos = convertToFo(XMLData, XSLReportLt);
		ByteArrayInputStream FObais =
			new ByteArrayInputStream(FObaos.toByteArray()); 	
		renderReportToPDF(FObais, outputDocument);

	}
	
	/**
	 *	Convert XML Data and XSL-FO stylesheet to FO Output Stream.
	 *
	 * @param XMLData String object of input XML document
	 * @param XSLReportLt String object of XSL stylesheet.
	 *
	 * @return ByteArrayOutputStream object containing the XML-FO document.
	 */	
	public ByteArrayOutputStream convertToFo(
		String XMLData,
		String XSLReportLt)
		throws Exception {
		


		ByteArrayOutputStream fo = new ByteArrayOutputStream();
		// A new factory and transformer are built on every call. The stylesheet is compiled each
		// time, and concurrent calls never share a Transformer.
		TransformerFactory factory = TransformerFactory.newInstance();
		StreamSource XSLReportLtSource =
			new StreamSource(new StringReader(XSLReportLt));
		javax.xml.transform.Transformer transformer =
			null;
		
		transformer = factory.newTransformer(XSLReportLtSource);
	

		// Both documents come in as Strings, so they are already decoded. Any encoding declared in
		// an XML prolog plays no part in reading them.
		StreamSource XMLDataSource =new StreamSource(new StringReader(XMLData));

		StreamResult foResult = new StreamResult(fo);
		// Stylesheet or transformation errors surface as TransformerException and end the whole
		// report before FOP runs.
		transformer.transform(XMLDataSource, foResult);
		return fo;
	}	
	
	/**
	 * Render the Result of XML-FO transformation to PDF formatted OutputStream. 
	 *
	 * @param FObais ByteArrayInputStream object containing the XML-FO input stream.
	 * @param outputDocument OutputStream object to hold the PDF formatted Output document.
	 *
 	 */	
	public void renderReportToPDF(
		ByteArrayInputStream FObais,
		OutputStream outputDocument)
		throws  Exception {
		
		// Configure FOP as necessary 
		FOPReportConfig.configFOP();		
		// Generate the FOP
		InputSource foSource = new InputSource(FObais);
		// configFOP must run first, so that baseDir is in place before the driver reads the FO.
		org.apache.fop.apps.Driver driver =
			new org.apache.fop.apps.Driver(foSource, outputDocument);
		
		org.apache.avalon.framework.logger.Logger logger =
			new org.apache.avalon.framework.logger.Log4JLogger(
				org.apache.log4j.Logger.getLogger(
					getClass().getName()));
		
		driver.setLogger(logger);
		// This is a static call, so the screen logger is set process-wide and replaced on every
		// render.
		org.apache.fop.messaging.MessageHandler.setScreenLogger(logger);
		driver.setRenderer(org.apache.fop.apps.Driver.RENDER_PDF);
		driver.run();
		// The stream is flushed but left open. Closing it is up to the caller.
		outputDocument.flush();
	}
}
