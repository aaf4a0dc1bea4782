package com.ibm.gre.webclient.reportrendering;

import org.apache.struts.util.MessageResources;

/**
 * Lazily creates the single report generator whose class name is read from message resources.
 */
public class ReportConfig {

	public static ReportGeneratorInterface reportGenerator;

	//Config Key use to identify the class name to instantiate as the reportGenerator
	public static final String CLASS_KEY = "config.report.reportgenerator.class";

	/**
	 * Gets the reportGenerator for rendering a given type
	 * 
	 *@param res
	 *@return The ReportGeneratorInstance.
	 *@throws Exception
	 */

	public static ReportGeneratorInterface getReportGenerator(
		MessageResources res)
		throws Exception {
		// The generator is created once from the first res passed in. Later calls ignore res and
		// return the cached instance.
		if (reportGenerator == null) {
			String className = res.getMessage(CLASS_KEY);
			// The cast throws ClassCastException if the configured class does not implement
			// ReportGeneratorInterface.
			reportGenerator =
				(ReportGeneratorInterface) applicationInstance(className);
		}
		return reportGenerator;
	}

	/**
	 * Instantiate a class for the configuration
	 * 
	 *@param className
	 *@return The instance.
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public static Object applicationInstance(String className)
		throws
			ClassNotFoundException,
			IllegalAccessException,
			InstantiationException {
		// The class needs an accessible no-argument constructor; otherwise newInstance throws
		// InstantiationException or IllegalAccessException.
		return applicationClass(className).newInstance();
	}

	/**
	 * Get the Class.  Find the Class relative to the Current Threads Class Loader.
	 * If no context class loader is set, use the ClassLoader of ReportConfig.
	 * 
	 *@param className
	 *@return The class.
	 * @throws ClassNotFoundException
	 */
	public static Class applicationClass(String className)
		throws ClassNotFoundException {
		//Use the context class loader
		ClassLoader classLoader =
			Thread.currentThread().getContextClassLoader();
		// Falls back to this class's own loader when the thread has no context loader set.
		if (classLoader == null)
			//Otherwise, this classloader
			classLoader = ReportConfig.class.getClassLoader();
			
		return classLoader.loadClass(className);
	}

}
