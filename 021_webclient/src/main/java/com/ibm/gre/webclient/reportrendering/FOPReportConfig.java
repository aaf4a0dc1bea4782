package com.ibm.gre.webclient.reportrendering;

import java.net.URL;

import org.apache.log4j.Logger;

/**
 * This class initializes the FOP environment
 *
 */

public class FOPReportConfig {

	/**
	 * Set only after every configuration step succeeds. If a step throws, this stays false and the
	 * next call tries again.
	 */
	static boolean FOPCONFIGED = false;

	/**
	 * Configure FOP prior to rendering a PDF document.
	 * 
	 * Loads the user configuration file and sets FOP's base directory to the
	 * location of that file, so relative paths found in the XSL files
	 * are resolved against it.
	 * 
	 * @throws Exception if configuration errors occur
	 */
	public static void configFOP() throws Exception {
		// Configure only if it hasn't been done yet.
		if (!FOPCONFIGED) {
			String userConfigFile = "/userconfig.xml";
			// Get the URL for the User Config File
			URL userConfigFileURL =
				FOPReportConfig.class.getResource(userConfigFile);
			// Class.getResource returns null when the file is not on the classpath, which makes
			// this line throw. Example: "file:/app/classes/userconfig.xml" gives the baseDir
			// "file:/app/classes/", keeping the trailing slash because of the +1.
			String userConfigFileURLStr = userConfigFileURL.toString();
			// Determine the base dir name
			String baseDir = userConfigFileURLStr.substring(0,
				userConfigFileURLStr.lastIndexOf(userConfigFile) + 1);
			// The Options instance is not kept. Its constructor is what loads the user
			// configuration.
			new org.apache.fop.apps.Options(userConfigFileURL.openStream());

			// Set the baseDir in FOP. FOP will append this to any relative paths found in
			// the FOP file
			org.apache.fop.configuration.Configuration.put("baseDir", baseDir);

			//Output indicating FOP has been configured
			FOPCONFIGED = true;
			Logger logger = Logger.getLogger(FOPReportConfig.class);
			logger.debug("FOP configured.");
		}
	}

}
