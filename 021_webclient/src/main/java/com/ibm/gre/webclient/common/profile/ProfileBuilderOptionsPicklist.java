/*
 * Supplies the profile and defaults drop-down lists of a profile builder screen and works out
 * which profile or defaults record a user starts with. Two factory methods create builders for
 * either list, and their createControlBase builds the list through the superclass and stores it on
 * the ProfileBuilder. Static helpers build the same lists straight from the business-layer adapter
 * and fetch the XML for a chosen ID. They also pick a starting ID: first from the user's
 * configuration entry for the component definition, then from the first available item, else 0.
 * Throughout, an ID of 0 means nothing is chosen.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProfileBuilderOptionsPicklist extends SystemPicklistBuilder {
	/**
	 * Chooses between the profile and defaults variants: which ProfileBuilder field receives the
	 * control and which caption key it gets.
	 */
	private boolean isProfile;

	/**
	 * constructor.
	 */
	protected ProfileBuilderOptionsPicklist(String valueAttribute, String displayAttribute, boolean isProfile) {
		super(valueAttribute, displayAttribute);
		this.isProfile = isProfile;
		this.mandatory = true;
	}
	
	/**
	 * return an instantiation for the profile
	 */
	public final static ProfileBuilderEventInterface ProfileOptionsPicklist() {
		return new ProfileBuilderOptionsPicklist("FlPlnCmpntPrflDefID", "FlPlnCmpntPrflDefNm", true);
	}
	/**
	 * return an instantiation for the defaults
	 */
	public final static ProfileBuilderEventInterface DefaultOptionsPicklist() {
		return new ProfileBuilderOptionsPicklist("FlPlnCmpntDfltID", "FlPlnCmpntDfltNm", false);
	}
	
	public ControlBase createControlBase(ProfileBuilder pb, FieldControl fieldControl, Node fieldNode) throws Exception {
		// The superclass result is cast to ListBoxCtrl below, so it must be a list box or a
		// ClassCastException follows.
		ControlBase ctrl = super.createControlBase(pb, fieldControl, fieldNode);
		if (isProfile) {
			// The control reaches the builder only through these fields, since this method returns
			// null.
			pb.profileOptionsCtrl = ctrl;
			ctrl.setLabelKey("component.profile.picklist.caption");
		} else {
			pb.defaultOptionsCtrl = ctrl;
			ctrl.setLabelKey("component.default.picklist.caption");
		}
		ListBoxCtrl listbox = (ListBoxCtrl)ctrl; 
		// With zero or one option there is nothing to choose, so the list is hidden.
		if (listbox.countOptions() < 2) {
			ctrl.setHidden(true); 
		}
		ctrl.setViewonly(false);
		return null;
	}


	/**
	 * create and return a list box control for the profiles dropdown
	 */
	public static ControlBase createProfileDroplist(ProfileBuilder pb, long selectedValue) throws Exception {
		ListBoxCtrl listbox = new ListBoxCtrl();
		listbox.setCtrlID("Profile_Options");
		listbox.setLabelKey("component.profile.picklist.caption");
		listbox.setMandatory(true);
		listbox.setDataType(5);
		// The selected ID as a string, for example 12 becomes "12". It is read back below as the
		// compare value.
		listbox.setSelectedValue(String.valueOf(selectedValue));
		listbox.setPicklistID(0L);

		long userID = pb.getUserDataBean().getUserID();
		String profileXml = BusinessLayerFactory.getAdapter().profileListForUser(pb.getCallDataBean(), userID,
				pb.getComponentDefinitionID());
		
		PicklistBuilder plstBuilder = new PicklistBuilder("FlPlnCmpntPrflDefID", "FlPlnCmpntPrflDefNm");
		// Compare-to mode marks the item whose FlPlnCmpntPrflDefID equals the selected value,
		// ignoring case, instead of reading each item's Selected attribute. If no item matches,
		// none is selected.
		plstBuilder.setCompareToValue((String)listbox.getSelectedValue());
		List optionList = (List)listbox.getData();
		// Options are appended straight into the list box's own data list, so the size check after
		// this sees the parsed items.
		plstBuilder.parseXml(optionList, profileXml, "//List/Item");
		if ( optionList.size() < 2) {
			listbox.setHidden(true);
		}

		return listbox;
	}
	
	/**
	 * create and return a list box control for the defaults dropdown
	 */
	public static ControlBase createDefaultDroplist(ProfileBuilder pb, long selectedValue) throws Exception {
		ListBoxCtrl listbox = new ListBoxCtrl();
		listbox.setCtrlID("Default_Options");
		listbox.setLabelKey("component.default.picklist.caption");
		listbox.setMandatory(true);
		listbox.setDataType(5);
		listbox.setSelectedValue(String.valueOf(selectedValue));
		listbox.setPicklistID(0L);

		long userID = pb.getUserDataBean().getUserID();
		String defaultsXml = BusinessLayerFactory.getAdapter().defaultListForUser(pb.getCallDataBean(), userID,
				pb.getComponentDefinitionID());
		
		PicklistBuilder plstBuilder = new PicklistBuilder("FlPlnCmpntDfltID", "FlPlnCmpntDfltNm");
		plstBuilder.setCompareToValue((String)listbox.getSelectedValue());
		List optionList = (List)listbox.getData();
		plstBuilder.parseXml(optionList, defaultsXml, "//List/Item");
		if ( optionList.size() < 2) {
			listbox.setHidden(true);
		}

		return listbox;
	}
	/**
	 * retrieve the xml for the selected profile
	 */
	public static String getProfileXml(ProfileBuilder pb, ControlBase profileControl) throws Exception {
		ListBoxCtrl listbox = (ListBoxCtrl) profileControl;
		// The selected value must be a numeric string, otherwise Long.parseLong throws
		// NumberFormatException to the caller.
		long profileID = Long.parseLong((String)listbox.getSelectedValue());
		return getProfileXml(pb, profileID);
	}
	public static String getProfileXml(ProfileBuilder pb, long profileID) throws Exception {
		String profileXml;
		// ID 0 means no saved profile is chosen, so the bare structure for the component
		// definition is fetched instead of a stored image.
		if (0L != profileID) {
			profileXml = BusinessLayerFactory.getAdapter().profileFetchImageByID(pb.getCallDataBean(),
					profileID);
		} else {
			profileXml = BusinessLayerFactory.getAdapter().profileFetchStructure(pb.getCallDataBean(),
					pb.getComponentDefinitionID());
		}
		return profileXml;
	}

	/**
	 * retrieve the xml for the selected defaults
	 */
	public static String getDefaultXml(ProfileBuilder pb, ControlBase profileControl) throws Exception {
		ListBoxCtrl listbox = (ListBoxCtrl) profileControl;
		long defaultsID = Long.parseLong((String)listbox.getSelectedValue());
		return getDefaultXml(pb, defaultsID);
	}
	public static String getDefaultXml(ProfileBuilder pb, long defaultsID) throws Exception {
		String defaultsXml;
		if (0L != defaultsID) {
			defaultsXml = BusinessLayerFactory.getAdapter().defaultFetchImageByID(pb.getCallDataBean(),
					defaultsID);
		} else {
			// With no defaults chosen, an empty Fields element is returned, so callers still get
			// parseable XML.
			defaultsXml = "<Fields/>";
		}
		return defaultsXml;
	}
	

	/**
	 * return the default profile for the user 
	 */
	public static long getUserDefaultProfile(ProfileBuilder pb) throws Exception {
		// A component definition ID of 0 returns 0 without calling the adapter.
		long id = 0L;
		try {
			if (0 == pb.getComponentDefinitionID())
				return 0;
			return getDefaultForProfileOrDefault(pb, true);
		} catch (PresentationException pe) {
			// Only this error key is treated as having no default and yields 0, while any other
			// PresentationException propagates. A non-numeric ID from the lookup also yields 0.
			if (2008002 != pe.getErrorKey()) {
				throw pe;
			}
		} catch (NumberFormatException nfe) {
			// no match?
		}
		return id;
	}
	
	/**
	 * return the default defaults for the user 
	 */
	public static long getUserDefaultDefault(ProfileBuilder pb) throws Exception {
		long id = 0L;
		try {
			if (0 == pb.getComponentDefinitionID())
				return 0;
			return getDefaultForProfileOrDefault(pb, false);
		} catch (PresentationException pe) {
			// Same handling as the profile lookup, with its own error key.
			if (1019001 != pe.getErrorKey()) {
				throw pe;
			}
		} catch (NumberFormatException nfe) {
			// no match?
		}
		return id;
	}
	/**
	 * this will either get the default profile or default defaults to use
	 * based on whether the prior forward search has anything and if not, will
	 * take the first one listed in the possible list of profiles or 
	 * defaults. It also will return 0 if nothing exists which is interpreted
	 * to be empty list. 
	 * @param pb profile builder object
	 * @param isProfile if profile, then true. Else false.
	 * @return long the id of the profile or default to use
	 * @throws Exception
	 */
	public static long getDefaultForProfileOrDefault(ProfileBuilder pb, boolean isProfile) throws Exception {
		long cmpntDefID = pb.getComponentDefinitionID();
		if (0L == cmpntDefID)
			return 0L;

		long userID = pb.getUserDataBean().getUserID();
		String searchPrefix;
		String availableListXml;
		if ( isProfile ) {
			// First source: the user's configuration entries whose key starts with this prefix.
			// The XPath below appends the component definition ID.
			searchPrefix = "//List/Item[@UsrCnfgKey=\"sysDefaultProfile_";
			availableListXml = BusinessLayerFactory.getAdapter().userConfigListForUser(pb.getCallDataBean(), userID, "sysDefaultProfile\\_%");
		} else {
			searchPrefix = "//List/Item[@UsrCnfgKey=\"sysDefaultDefault_";
			availableListXml = BusinessLayerFactory.getAdapter().userConfigListForUser(pb.getCallDataBean(), userID, "sysDefaultDefault\\_%");
		}

		long defaultOrProfileID = 0L;
		Document domAvailableDocument;
		Node nodeItem;
		
		domAvailableDocument = XMLUtil.getDocument(availableListXml);
		String valueFound;
		// Example: a profile lookup with cmpntDefID 42 gives
		// //List/Item[@UsrCnfgKey="sysDefaultProfile_42"], and that item's UsrCnfgVal, such as
		// "17", becomes the result.
		String searchPattern = new StringBuffer().append(searchPrefix).append(cmpntDefID).append("\"]").toString();
		nodeItem = XMLUtil.getNodeByXPath(domAvailableDocument, searchPattern);
		if (nodeItem != null) {
			valueFound = XMLUtil.getAttribute(nodeItem, "UsrCnfgVal");
			if (valueFound == null) { 
				// A matching item without a value counts as 0, so the fallback below runs.
				valueFound = "0";
			}
			defaultOrProfileID = Long.parseLong(valueFound);
		}
		if (0L != defaultOrProfileID) {
			return defaultOrProfileID;
		}
		
		
		// Fallback: take the ID of the first item in the user's available profiles or defaults.
		// searchPattern now holds the ID attribute name, not an XPath.
		if ( isProfile ) {
			searchPattern = "FlPlnCmpntPrflDefID";
			availableListXml = BusinessLayerFactory.getAdapter().profileListForUser(pb.getCallDataBean(), userID, cmpntDefID);
		} else {
			searchPattern = "FlPlnCmpntDfltID";
			availableListXml = BusinessLayerFactory.getAdapter().defaultListForUser(pb.getCallDataBean(), userID, cmpntDefID);
		}
		domAvailableDocument = XMLUtil.getDocument(availableListXml);
		NodeList childNodesAvailable = XMLUtil.getNodeListByXPath(domAvailableDocument, "//List/Item");
		// An empty list leaves the result at 0. A non-numeric attribute throws
		// NumberFormatException, which both getUserDefault methods turn into 0.
		if (childNodesAvailable.getLength() > 0) {
			nodeItem = childNodesAvailable.item(0); 
			valueFound = XMLUtil.getAttribute(nodeItem, searchPattern);
			if (valueFound == null) { 
				return 0L; 
			}
			defaultOrProfileID = Long.parseLong(valueFound);
		}
		return defaultOrProfileID;
	}

	


}
