package com.ibm.gre.webclient.reportrendering;

import java.io.OutputStream;

/**
 * 
 * This interface is used by classes generating the actual report.
 */
public interface ReportGeneratorInterface {

	/**
		 * Produces the report.
		 * @param outputType the type of output to generate ex. PDF RTF
		 * @param XMLData the XML data to be distributed throughout the report
		 * @param XSLReportLt the layout for the report
		 * @param outputDocument the stream the report is written to
		 * @throws Exception
		 */
	void produceReport(
		int outputType,
		String XMLData,
		String XSLReportLt,
		OutputStream outputDocument)
		throws Exception;

}
