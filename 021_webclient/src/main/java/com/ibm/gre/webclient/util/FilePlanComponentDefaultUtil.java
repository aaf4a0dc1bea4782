package com.ibm.gre.webclient.util;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * 
 * Utility class containing static methods for retrieving information regarding FilePlan Component Defaults
 */
public class FilePlanComponentDefaultUtil {


	/**
	 * Holds only static methods and is never instantiated.
	 */
	private FilePlanComponentDefaultUtil() {
		super();
	}

	/**
	 * @param callDataBean
	 * @return Name of the component Default using the callDataBean and cmpntID
	 */
	public static String getName(CallDataBean callDataBean, long cmpntDefID) throws Exception {

		// Assign form variables from called variables
		long fpcDfltID = cmpntDefID;

		// Retrieve Target From FilePlan Component Table Rows
		String defaultName;
		// An ID of 0 skips the repository call and returns "0" as the name.
		if (0 !=  fpcDfltID) {
			//only retrieve name from repository if the cmpntDefID is not '0'
			CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
			defaultName = callAdapter.getSystemComponentField(callDataBean,
											ComponentDefinitionTypes.DEFAULT,
											cmpntDefID,"FlPlnCmpntDfltNm");
		}
		else {// otherwise return the ID
			defaultName = String.valueOf(cmpntDefID); 
		}

		// return Component Default Name from XML
		return defaultName;
	}

	}
