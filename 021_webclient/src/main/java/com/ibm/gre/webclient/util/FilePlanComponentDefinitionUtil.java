package com.ibm.gre.webclient.util;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * 
 * Utility class containing static methods for retrieving information regarding FilePlan Component Defnitions
 */
public class FilePlanComponentDefinitionUtil {

	/** Id used for "All" entry in ListCtrl */
	public static final long CMPNT_DEF_ALL_ID              = -999999;
	
	/**
	 * Holds only static methods and is never instantiated.
	 */
	private FilePlanComponentDefinitionUtil() {
		super();
	}
	
	/**
	 * The filters are stateless, so one shared instance of each serves all callers.
	 */
	public static final FpcDefinitionIDFilterInterface DEFAULTS_FPCDEFID_FILTER =
		new DefaultFilterFpcDefID();

	public static final FpcDefinitionIDFilterInterface PROFILES_FPCDEFID_FILTER =
		new ProfileFilterFpcDefID();

	public static final FpcDefinitionIDFilterInterface REPORTLAYOUTS_FPCDEFID_FILTER =
		new ReportLayoutFilterFpcDefID();

			/**
			 * Admits every positive ID plus a fixed set of negative IDs. Everything else,
			 * including 0, is refused.
			 */
			private static class DefaultFilterFpcDefID implements FpcDefinitionIDFilterInterface {
				DefaultFilterFpcDefID() {
					super();
				}
				public boolean isAllowed(long targetCmpntDefID) {
					if (targetCmpntDefID > 0) return true; // Allows User Defined Options
					if (ComponentDefinitionTypes.CHARGE_OUT == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.DISPOSAL_AUTHORITY == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.LIFE_CYCLE_CODE == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.LIFE_CYCLE_PHASE == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.SUSPENSION == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.HOST == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.RESERVATION == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.USER == targetCmpntDefID) return true; 
					if (ComponentDefinitionTypes.GROUP == targetCmpntDefID) return true; 

					// No match
					return false;
				}
			}

			/**
			 * Follows the same rule as the defaults filter, but also admits -18.
			 */
			private static class ProfileFilterFpcDefID implements FpcDefinitionIDFilterInterface {
				ProfileFilterFpcDefID() {
					super();
				}
				public boolean isAllowed(long targetCmpntDefID) {
					if (targetCmpntDefID > 0) return true; // Allows User Defined Options
					if (ComponentDefinitionTypes.CHARGE_OUT == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.DISPOSAL_AUTHORITY == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.LIFE_CYCLE_CODE == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.LIFE_CYCLE_PHASE == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.SUSPENSION == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.HOST == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.RESERVATION == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.USER == targetCmpntDefID) return true; 
					if (ComponentDefinitionTypes.GROUP == targetCmpntDefID) return true; 

					// No match
					return false;
				}
			}

			/**
			 * Admits exactly the same IDs as the defaults filter.
			 */
			private static class ReportLayoutFilterFpcDefID implements FpcDefinitionIDFilterInterface {
				ReportLayoutFilterFpcDefID() {
					super();
				}
				public boolean isAllowed(long targetCmpntDefID) {
					if (targetCmpntDefID > 0) return true; // Allows User Defined Options
					if (ComponentDefinitionTypes.CHARGE_OUT == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.DISPOSAL_AUTHORITY == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.LIFE_CYCLE_CODE == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.LIFE_CYCLE_PHASE == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.SUSPENSION == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.HOST == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.RESERVATION == targetCmpntDefID) return true;
					if (ComponentDefinitionTypes.USER == targetCmpntDefID) return true; 
					if (ComponentDefinitionTypes.GROUP == targetCmpntDefID) return true; 

					// No match
					return false;
				}
			}
	/**
	 * @param callDataBean
	 * @return Name of the component definition using the callDataBean and cmpntDefID
	 */
	public static String getName(CallDataBean callDataBean, long cmpntDefID) throws Exception {

		// Retrieve Filed Plan Component Definition xml from Repository
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		String cmpntDefXml = callAdapter.filePlanComponentDefinitionFetchForID(callDataBean,cmpntDefID);

		// Create Document Object from component definition xml
		Document domDocument = XMLUtil.getDocument(cmpntDefXml);

		// Retrieve Target From Component Definition XML by cmpntDefID and ListItem
		StringBuffer searchPatternBuffer = new StringBuffer();
		// Builds an XPath such as //List/Item[@FlPlnCmpntDefID=-9]. The ID is unquoted, so the
		// attribute is compared as a number.
		searchPatternBuffer.append("//List/Item");
		searchPatternBuffer.append("[@");
		searchPatternBuffer.append("FlPlnCmpntDefID");
		searchPatternBuffer.append("=");
		searchPatternBuffer.append(cmpntDefID);
		searchPatternBuffer.append("]");
		
		Node node = XMLUtil.getNodeByXPath(domDocument, searchPatternBuffer.toString());
		
		// Retrieve Component Definition Name from List Item
		String cmpntDefName;
		// When no Item matches, the ID itself is returned as text.
		if (node != null) {
			cmpntDefName = XMLUtil.getAttribute(node, "FlPlnCmpntDefNm");
		}
		else { // otherwise return the ID
			cmpntDefName = String.valueOf(cmpntDefID); 
		}

		// return Component Definition Name from XML
		return cmpntDefName;
	}

	/**
	 * @param callDataBean
	 * @return Option List of component definitions using the callDataBean and selectedID and allItem
	 */
	public static ArrayList getOptionList(CallDataBean callDataBean, MessageResources res, long selectedID, boolean includeAllAsFirstEntry, FpcDefinitionIDFilterInterface cmpntDefIDFilter, Locale locale) throws Exception {
		// Order of entries: the optional "All" entry first, then Items in document order that pass
		// the filter and carry both an ID and a name.
		ArrayList optionList = new ArrayList();

		// If Include All as First Option...Add it...
		if (includeAllAsFirstEntry) {
			String entryAll = res.getMessage(locale, "common.listbox.entry.all");
			// The "All" entry's value is CMPNT_DEF_ALL_ID, but it is marked selected when
			// selectedID is 0.
			optionList.add(new OptionItemBase(String.valueOf(CMPNT_DEF_ALL_ID), entryAll, 0 == selectedID));
		}

		// Retrieve Filed Plan Component Definition xml from Repository
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		String cmpntDefListXml = callAdapter.filePlanComponentDefinitionList(callDataBean);

		// Create Document Object from to retrieve Item nodes
		Document domDocument = XMLUtil.getDocument(cmpntDefListXml);

		// Search for All Item Nodes
		String searchPattern = "//List/Item";
		NodeList nodeList = XMLUtil.getNodeListByXPath(domDocument,searchPattern);

		// Step through each Node and create an OptionItemBase and add to list
		for(int i = 0; i < nodeList.getLength(); i++) {
			Node nodeItem = nodeList.item(i);

			// Create OptionItemBase from each attribute in Item Node
			NamedNodeMap nodeAttributes = nodeItem.getAttributes();
			if (nodeAttributes != null) {
				// Retrieve Component Definition ID
				String cmpntDefID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"FlPlnCmpntDefID");
				// Items missing the ID or the name attribute are skipped without error.
				if (cmpntDefID !=null) {
					// A non-numeric ID throws NumberFormatException out of this method. The ID is
					// parsed first because filters take a long.
					long nCmpntDefID = Long.parseLong(cmpntDefID);
					
					// A null filter admits every ID.
					if (cmpntDefIDFilter == null || cmpntDefIDFilter.isAllowed(nCmpntDefID)) {
						// Retrieve Component Definition Name and add to list if valid
						String cmpntDefNm = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"FlPlnCmpntDefNm");
						if (cmpntDefNm != null) {
							// The value keeps the attribute text as written, while selection
							// compares parsed numbers, so "007" still matches a selectedID of 7.
							OptionItemBase thisItem = new OptionItemBase(cmpntDefID,cmpntDefNm,selectedID == nCmpntDefID);
							//add the current component definition
							optionList.add(thisItem);
						}
					}
				}
			}
		}
		return optionList;
	}

	//Return a Option List of component definitions using the callDataBean and selectedID and allItem
	public static ArrayList getReportOptionList(CallDataBean callDataBean, MessageResources res, long selectedID, boolean includeAllAsFirstEntry, Locale locale) throws Exception {
		// Works like getOptionList, but reads report objects and applies no ID filter.
		ArrayList optionList = new ArrayList();

		// If Include All as First Option...Add it...
		if (includeAllAsFirstEntry) {
			String entryAll = res.getMessage(locale, "common.listbox.entry.all");
			// Same rule for "All": the value is CMPNT_DEF_ALL_ID, and it is selected when
			// selectedID is 0.
			optionList.add(new OptionItemBase(String.valueOf(CMPNT_DEF_ALL_ID), entryAll, 0 == selectedID));
		}

		// Retrieve Filed Plan Component Definition xml from Repository
		CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
		int objectTypes = 3;
		String cmpntDefListXml = callAdapter.reportObjects(callDataBean,objectTypes);

		// Create Document Object from to retrieve Item nodes
		Document domDocument = XMLUtil.getDocument(cmpntDefListXml);

		// Search for All Item Nodes
		String searchPattern = "//List/Item";
		NodeList nodeList = XMLUtil.getNodeListByXPath(domDocument,searchPattern);

		// Step through each Node and create an OptionItemBase and add to list
		for(int i = 0; i < nodeList.getLength(); i++) {
			Node nodeItem = nodeList.item(i);

			// Create OptionItemBase from each attribute in Item Node
			NamedNodeMap nodeAttributes = nodeItem.getAttributes();
			if (nodeAttributes != null) {
				// Retrieve Component Definition ID
				String cmpntDefID = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"FlPlnCmpntDefID");
				if (cmpntDefID !=null) {
					// Parsed only for the comparison with selectedID. A non-numeric ID throws
					// NumberFormatException.
					long nCmpntDefID = Long.parseLong(cmpntDefID);
					
					// Retrieve Component Definition Name and add to list if valid
					String cmpntDefNm = XMLUtil.getNamedNodeMapAttribute(nodeAttributes,"FlPlnCmpntDefNm");
					if (cmpntDefNm != null) {
						OptionItemBase thisItem = new OptionItemBase(cmpntDefID,cmpntDefNm,selectedID == nCmpntDefID);
						//add the current component definition
						optionList.add(thisItem);
					}
				}
			}
		}
		return optionList;
	}

}
