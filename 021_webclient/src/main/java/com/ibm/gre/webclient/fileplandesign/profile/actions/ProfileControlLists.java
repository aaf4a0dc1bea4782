/*
 * Builds the option lists for a profile designer screen: the template controls that can be placed
 * on a profile for one component definition, the controls already placed on an existing profile,
 * and a set of hidden per-control values. populateList fetches XML through the business-layer
 * adapter and parses it into DOM node lists. It filters the template controls with a filter picked
 * by cmpntDefID and wraps each kept control in a ControlItem stored in aryAllCtrlItem. Assigned
 * controls are then matched to those items by attribute definition number and collected in
 * aryAssignedCtrlItem. The get...Entries methods only read these lists, so populateList must run
 * first; layout controls use the fixed ids -1003 to -1005, and selected group headers draw new ids
 * from nextCustomGroupID.
 */
package com.ibm.gre.webclient.fileplandesign.profile.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class ProfileControlLists {

    private String profileCaption;

    private long cmpntDefID;

    private long prflDefID;

    private CallAdapter callAdapter;

    private CallDataBean callDataBean;

    private MessageResources msgRes;
    
    private Locale locale;

    /**
     * Both node lists live only for the duration of populateList, which sets them back to null
     * when it finishes.
     */
    private NodeList templateProfileNodeList = null;

    private NodeList assignedProfileNodeList = null;

    /**
     * Holds every template control that passed the filter; the non-custom entries of
     * aryAssignedCtrlItem are these same objects, so marking one assigned changes what
     * getAvailableEntries returns.
     */
    private ArrayList aryAllCtrlItem = new ArrayList();

    /**
     * Kept in the document order of the assigned profile's Control elements.
     */
    private ArrayList aryAssignedCtrlItem = new ArrayList();

    /**
     * getAssignedOptionItem decrements this before each use, so the first group header gets -1021
     * and the getter returns the last id handed out.
     */
    private long nextCustomGroupID = -1020L;

    /**
     * Nothing is fetched here; the caption stays empty and the lists stay empty until populateList
     * runs.
     */
    public ProfileControlLists(CallDataBean callDataBean, long cmpntDefID, long prflDefID, MessageResources res, Locale locale) {
        profileCaption = "";
        this.callDataBean = callDataBean;
        this.cmpntDefID = cmpntDefID;
        this.prflDefID = prflDefID;
        callAdapter = BusinessLayerFactory.getAdapter();
        msgRes = res;
        this.locale = locale;
    }

    /**
     * Items are appended on every run, so calling this twice on one instance puts each template
     * control into the lists twice.
     */
    public void populateList() throws Exception {
    	// call initAssignedProfileNodeList first to get the cmpntDefID if it is zero
        if (0 != prflDefID) {
            // The assigned profile is read before the template because it may fill in a zero
            // cmpntDefID, which the template fetch, the filter choice and the component structure
            // fetch all use.
            Document assignedDomDoc = initAssignedProfileNodeList();
            captionFromAssignedProfile(assignedDomDoc);
        }
    	initTemplateProfileNodeList();
        FilterFieldInterface filterField = getFilterForComponentDefinition();
        Document fpcDomDoc = filePlanComponentFetchStructure();
        for (int i = 0; i < templateProfileNodeList.getLength(); i++) {
            Node nodeItem = templateProfileNodeList.item(i);
            if (nodeItem != null) {
                NamedNodeMap profileNodeAttributes = nodeItem.getAttributes();
                // Only controls the filter accepts become items, and each one gets its settings
                // from both documents; InitFromCmpntDef throws an Error when the component
                // structure has no Field for the control's number.
                if (profileNodeAttributes != null && filterField.filter(profileNodeAttributes, fpcDomDoc)) {
                    ControlItem ctrlItem = new ControlItem();
                    ctrlItem.InitFromProfileItem(profileNodeAttributes, false);
                    ctrlItem.InitFromCmpntDef(fpcDomDoc);
                    aryAllCtrlItem.add(ctrlItem);
                }
            }
        }
        if (0 != prflDefID && assignedProfileNodeList != null)
            initAssignedNodes();
        // Releases the DOM node lists once the items hold everything the getters need.
        templateProfileNodeList = null;
        assignedProfileNodeList = null;
    }

    /**
     * Unassigned items come first, and the three layout entries are always appended at the end
     * whether or not the profile already uses them.
     */
    public ArrayList getAvailableEntries() {
        ArrayList availableEntries = new ArrayList();
        for (Iterator it = aryAllCtrlItem.iterator(); it.hasNext();) {
            ControlItem ctrlItem = (ControlItem) it.next();
            if (!ctrlItem.isAssigned)
                availableEntries.add(ctrlItem.getNotAssignedOptionItem());
        }
        addCustomItems(availableEntries);
        return availableEntries;
    }

    /**
     * Each call builds new option items, and every group header consumes a fresh id from
     * nextCustomGroupID, so repeated calls give different group values.
     */
    public ArrayList getSelectedEntries() {
        ArrayList selectedEntries = new ArrayList();
        for (Iterator it = aryAssignedCtrlItem.iterator(); it.hasNext();) {
            ControlItem ctrlItem = (ControlItem) it.next();
            selectedEntries.add(ctrlItem.getAssignedOptionItem());
        }
        return selectedEntries;
    }

    /**
     * Walks all items, assigned or not, and each one adds six entries.
     */
    public ArrayList getHiddenEntries() {
        ArrayList hiddenEntries = new ArrayList();
        for (Iterator it = aryAllCtrlItem.iterator(); it.hasNext();) {
            ControlItem ctrlItem = (ControlItem) it.next();
            ctrlItem.addHiddenItems(hiddenEntries);
        }
        return hiddenEntries;
    }

    /**
     * Asks the adapter for the name on every call; when prflDefID is 0 no call is made and the
     * result is empty.
     */
    public String getProfileName() throws Exception {
        String profileName = "";
        if (0 != prflDefID)
            profileName = callAdapter.getSystemComponentField(callDataBean, ComponentDefinitionTypes.PROFILE, prflDefID, "FlPlnCmpntPrflDefNm");
        return profileName;
    }

    public String getProfileCaption() {
        return profileCaption;
    }

    public long getNextCustomGroupID() {
        return nextCustomGroupID;
    }

    private void initTemplateProfileNodeList() throws Exception {
        String profileTemplateXml = callAdapter.profileFetchStructure(callDataBean, cmpntDefID);
        Document domDocument = XMLUtil.getDocument(profileTemplateXml);
        templateProfileNodeList = XMLUtil.selectNodeList(domDocument, "//Profile/Control");
    }

    private Document initAssignedProfileNodeList() throws Exception {
        String assignedProfileXml = callAdapter.profileFetchImageByID(callDataBean, prflDefID);
        Document domDocument = XMLUtil.getDocument(assignedProfileXml);
        // A zero cmpntDefID is taken from the FlPlnCmpntDefID attribute of the Profile element;
        // any lookup or parse failure is swallowed and leaves it at 0.
        if (cmpntDefID == 0) {
        	// set cmpntDefID in case it was zero.
			try {
				Node profileNode = XMLUtil.selectSingleNode(domDocument, "//Profile");
				if (profileNode != null) {
					cmpntDefID = Long.parseLong(XMLUtil.getAttribute(profileNode, "FlPlnCmpntDefID"));
				}
			} catch (Exception e) {
			}
    	}
    	assignedProfileNodeList = XMLUtil.selectNodeList(domDocument, "//Profile/Control");
        return domDocument;
    }

    /**
     * The caption falls back to an empty string when the document has no Profile element.
     */
    private void captionFromAssignedProfile(Document assignedDomDoc) throws Exception {
        Node node = XMLUtil.selectSingleNode(assignedDomDoc, "//Profile");
        if (node != null)
            profileCaption = XMLUtil.getAttribute(node, "PrflCptn");
        else
            profileCaption = "";
    }

    private Document filePlanComponentFetchStructure() throws Exception {
        String fpcXml = callAdapter.filePlanComponentFetchStructure(callDataBean, cmpntDefID);
        return XMLUtil.getDocument(fpcXml);
    }

    /**
     * Compares cmpntDefID with the user, group and host type constants; any other id gets the
     * filter that only drops fields of data type 7.
     */
    private FilterFieldInterface getFilterForComponentDefinition() {
        FilterFieldInterface filter;
        if (ComponentDefinitionTypes.USER == cmpntDefID)
            filter = new FilterUserFields();
        else 
        if (ComponentDefinitionTypes.GROUP == cmpntDefID)
            filter = new FilterGroupFields();
        else 
        if (ComponentDefinitionTypes.HOST == cmpntDefID)
            filter = new FilterHostFields();
        else
            filter = new FilterBinaryField();
        return filter;
    }

    /**
     * Builds aryAssignedCtrlItem from the assigned profile, reusing template items for ordinary
     * controls and creating new items for layout controls.
     */
    private void initAssignedNodes() {
        if (assignedProfileNodeList == null || assignedProfileNodeList.getLength() == 0)
            return;
        for (int i = 0; i < assignedProfileNodeList.getLength(); i++) {
            Node nodeItem = assignedProfileNodeList.item(i);
            if (nodeItem == null)
                continue;
            NamedNodeMap profileNodeAttributes = nodeItem.getAttributes();
            if (profileNodeAttributes == null)
                continue;
            boolean isCustomType = false;
            // When PrflCtrlTyp is absent the control is treated as type 1, which is not a custom
            // type.
            int ctrlType = 1;
            String temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "PrflCtrlTyp");
            if (temp != null) {
                ctrlType = Integer.parseInt(temp);
                // line separator, blank line and group header are custom controls
                switch (ctrlType) {
					case 3:
					case 4:
					case 5:
					    isCustomType = true;
					    break;
                }
            }
            ControlItem ctrlItem = null;
            if (isCustomType) {
                ctrlItem = new ControlItem();
                ctrlItem.initAsCustom(profileNodeAttributes, ctrlType);
            } else {
        		temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "FlPlnCmpntAttrDefNo");
        		if (temp == null) {
        			continue;
        		}
        		// Numbers above -1000 are looked up among the template items; an assigned control
        		// whose template was filtered out or missing is skipped.
        		int cmpntDefNo = Integer.parseInt(temp);
        		if (cmpntDefNo > -1000) {
        			if ((ctrlItem = findAllProfileItemByDefNo(cmpntDefNo)) == null)
        				continue;
        			// Re-reading the assigned node marks the item assigned and overrides display
        			// name, type, style and order wherever the assigned profile supplies them,
        			// while the component definition values stay.
        			ctrlItem.InitFromProfileItem(profileNodeAttributes, true);
        		}
            }
         	aryAssignedCtrlItem.add(ctrlItem);
        }
    }

    /**
     * Linear search that returns the first item with that number, or null when none matches.
     */
    private ControlItem findAllProfileItemByDefNo(int cmpntDefNo) {
        for (Iterator it = aryAllCtrlItem.iterator(); it.hasNext();) {
            ControlItem ctrlItem = (ControlItem) it.next();
            if (ctrlItem.attrDefNo == cmpntDefNo)
                return ctrlItem;
        }

        return null;
    }
    
    /**
     * The values -1003, -1004 and -1005 match the attrDefNo that initAsCustom gives to control
     * types 3, 4 and 5.
     */
    private void addCustomItems(ArrayList availableEntries) {
        availableEntries.add(new OptionItemBase(Integer.toString(-1003),
                msgRes.getMessage(getLocale(), "profiledesigner.line_separator")));
        availableEntries.add(new OptionItemBase(Integer.toString(-1004),
                msgRes.getMessage(getLocale(), "profiledesigner.blank_line")));
        availableEntries.add(new OptionItemBase(Integer.toString(-1005),
                msgRes.getMessage(getLocale(), "profiledesigner.group_header")));
    }

    /**
     * Returning true keeps a template control; returning false drops it from the lists.
     */
    private interface FilterFieldInterface {
        boolean filter(NamedNodeMap profileTemplateAttributes, Document fpcDomDoc) throws Exception;
    }

    private class FilterBinaryField implements FilterFieldInterface {

        FilterBinaryField() {
        }

        /**
         * Drops a control only when its matching Field declares data type 7; a missing number, a
         * missing Field or a missing data type all keep it. A non-numeric data type makes
         * Integer.parseInt throw NumberFormatException.
         */
        public boolean filter(NamedNodeMap profileTemplateAttributes, Document fpcDomDoc) throws Exception {
            String defNo = XMLUtil.getNamedNodeMapAttribute(profileTemplateAttributes, "FlPlnCmpntAttrDefNo");
            if (defNo == null)
                return true;
            String searchPattern = new StringBuffer("//Fields/Field[@FlPlnCmpntAttrDefNo=\"").append(defNo)
                    .append("\"]").toString();
            Node nodeItem = XMLUtil.selectSingleNode(fpcDomDoc, searchPattern);
            if (nodeItem == null)
                return true;
            String strDataType = XMLUtil.getAttribute(nodeItem, "FlPlnCmpntAttrDefDatTyp");
            if (strDataType == null)
                return true;
            int dataType = Integer.parseInt(strDataType);
            if (7 == dataType)
                return false;
            else
                return true;
        }
    }

    private class FilterUserFields extends FilterBinaryField {

        FilterUserFields() {
        }

        /**
         * For user components the numbers -6 and -3 are dropped before the data type check runs.
         */
        public boolean filter(NamedNodeMap profileTemplateAttributes, Document fpcDomDoc) throws Exception {
            String strDefNo = XMLUtil.getNamedNodeMapAttribute(profileTemplateAttributes,
                    "FlPlnCmpntAttrDefNo");
            if (strDefNo != null) {
                int defNo = Integer.parseInt(strDefNo);
                if (-6 == defNo)
                    return false;
                if (-3 == defNo)
                    return false;
            }
            return super.filter(profileTemplateAttributes, fpcDomDoc);
        }
    }

    private class FilterGroupFields extends FilterBinaryField {

        FilterGroupFields() {
        }

        /**
         * For group components the number -5 is dropped before the data type check runs.
         */
        public boolean filter(NamedNodeMap profileTemplateAttributes, Document fpcDomDoc) throws Exception {
            String strDefNo = XMLUtil.getNamedNodeMapAttribute(profileTemplateAttributes,
                    "FlPlnCmpntAttrDefNo");
            if (strDefNo != null) {
                int defNo = Integer.parseInt(strDefNo);
                if (-5 == defNo)
                    return false;
            }
            return super.filter(profileTemplateAttributes, fpcDomDoc);
        }
    }

    private class FilterHostFields extends FilterBinaryField {

        FilterHostFields() {
        }

        /**
         * For host components the number -2 is dropped before the data type check runs.
         */
        public boolean filter(NamedNodeMap profileTemplateAttributes, Document fpcDomDoc) throws Exception {
            String strDefNo = XMLUtil.getNamedNodeMapAttribute(profileTemplateAttributes,
                    "FlPlnCmpntAttrDefNo");
            if (strDefNo != null) {
                int defNo = Integer.parseInt(strDefNo);
                if (-2 == defNo)
                    return false;
            }
            return super.filter(profileTemplateAttributes, fpcDomDoc);
        }
    }

    /**
     * One control row: attrDefNo identifies it, numbers below 1 are treated as system fields, and
     * -1003 to -1005 are layout controls.
     */
    private class ControlItem {
        public int attrDefNo;

        public String ctrlCaption = "";

        public int ctrlType;

        public int ctrlStyle;

        public int ctrlOrder;

        public String cmpntDefCaption = "";

        public String cmpntDefColName = "";

        public int cmpntDefMandatory;

        public boolean isAssigned;

        ControlItem() {
        }

        /**
         * A missing number throws Error rather than Exception, so callers catching Exception do
         * not catch it; style and order are parsed only when present and non-empty.
         */
        public void InitFromProfileItem(NamedNodeMap profileNodeAttributes, boolean bAssigned) {
            String temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes,
                    "FlPlnCmpntAttrDefNo");
            if (temp == null)
                throw new Error("InitFromProfileItem - attribute FlPlnCmpntAttrDefNo expected.");
            attrDefNo = Integer.parseInt(temp);
            isAssigned = bAssigned;
            temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "PrflCtrlDsplyNm");
            if (temp != null)
                ctrlCaption = temp;
            temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "PrflCtrlTyp");
            if (temp != null)
                ctrlType = Integer.parseInt(temp);
            temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "PrflCtrlStyl");
            if (temp != null && temp.length() > 0)
                ctrlStyle = Integer.parseInt(temp);
            temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "PrflCtrlOrd");
            if (temp != null && temp.length() > 0)
                ctrlOrder = Integer.parseInt(temp);
        }

        /**
         * Depends on attrDefNo already being set by InitFromProfileItem. Captions fall back in a
         * chain: with an empty definition caption and column name TITLE, cmpntDefCaption becomes
         * TITLE, and so does ctrlCaption if no display name was given.
         */
        public void InitFromCmpntDef(Document fpcDomDoc) throws Exception {
            NamedNodeMap cmpntDefAttributes = findFPCAttributesByNumber(fpcDomDoc, attrDefNo);
            String temp = XMLUtil.getNamedNodeMapAttribute(cmpntDefAttributes, "FlPlnCmpntAttrDefCapt");
            if (temp != null)
                cmpntDefCaption = temp;
            temp = XMLUtil.getNamedNodeMapAttribute(cmpntDefAttributes, "FlPlnCmpntAttrDefColNm");
            if (temp != null)
                cmpntDefColName = temp;
            if (cmpntDefCaption.length() == 0)
                cmpntDefCaption = cmpntDefColName;
            if (ctrlCaption.length() == 0)
                ctrlCaption = cmpntDefCaption;
            temp = XMLUtil.getNamedNodeMapAttribute(cmpntDefAttributes, "AttrCntrlMsk");
            if (temp != null) {
                int mandatory = Integer.parseInt(temp);
                // A control counts as mandatory when bit 1 or bit 4 of the mask is set: mask 6
                // gives 6&4 = 4, so it is mandatory, while mask 2 is not.
                if ((mandatory & 1) == 1 || (mandatory & 4) == 4)
                    cmpntDefMandatory = 1;
            }
        }

        /**
         * Control types 3, 4 and 5 map to -1003, -1004 and -1005; any other type throws Error, and
         * initAssignedNodes only passes these three.
         */
        public void initAsCustom(NamedNodeMap profileNodeAttributes, int ctrlType) {
            switch (ctrlType) {
				case 3:
				    attrDefNo = -1003;
				    break;
		
				case 4:
				    attrDefNo = -1004;
				    break;
		
				case 5:
				    attrDefNo = -1005;
				    break;
				
                default:
                    throw new Error(new StringBuffer("Unknown control type ").append(ctrlType).toString());
            }
            isAssigned = true;
            this.ctrlType = ctrlType;
            String temp = XMLUtil.getNamedNodeMapAttribute(profileNodeAttributes, "PrflCtrlDsplyNm");
            if (temp != null)
                ctrlCaption = temp;
        }

        /**
         * The label pairs the column name with the definition caption, using the system message
         * key for numbers below 1, which includes 0.
         */
        public OptionItemBase getNotAssignedOptionItem() {
            OptionItemBase op;
            if (attrDefNo < 1)
            	op = new OptionItemBase(Integer.toString(attrDefNo), msgRes.getMessage(getLocale(),
					"profiledesigner.list_entry_system", cmpntDefColName, cmpntDefCaption));
            else
				op = new OptionItemBase(Integer.toString(attrDefNo), msgRes.getMessage(getLocale(),
						"profiledesigner.list_entry_normal", cmpntDefColName, cmpntDefCaption));
			return op;
        }

        /**
         * Assigned items show ctrlCaption instead of the definition caption.
         */
        public OptionItemBase getAssignedOptionItem() {

            if (attrDefNo > -1000) {
                OptionItemBase op;
                if (attrDefNo < 1)
                	op = new OptionItemBase(Integer.toString(attrDefNo), msgRes.getMessage(getLocale(),
						"profiledesigner.list_entry_system", cmpntDefColName, ctrlCaption));
                else
                	op = new OptionItemBase(Integer.toString(attrDefNo), msgRes.getMessage(getLocale(),
						"profiledesigner.list_entry_normal", cmpntDefColName, ctrlCaption));
                return op;
            }
            if (attrDefNo == -1003) {
                OptionItemBase op = new OptionItemBase(Integer.toString(attrDefNo), msgRes.getMessage(getLocale(),
                    "profiledesigner.line_separator"));
                return op;
            }
            if (attrDefNo == -1004) {
                OptionItemBase op = new OptionItemBase(Integer.toString(attrDefNo), msgRes.getMessage(getLocale(),
                    "profiledesigner.blank_line"));
                return op;
            }
            // Any number at or below -1000 other than -1003 and -1004 reaches this branch as a
            // group header. Its value joins a new id and the caption, so the first header
            // captioned Address gives "-1021;Address".
            nextCustomGroupID--;
            String value = new StringBuffer(String.valueOf(nextCustomGroupID)).append(";").append(
                    ctrlCaption).toString();
            OptionItemBase op = new OptionItemBase(value, msgRes.getMessage(getLocale(),
                "profiledesigner.group_header_selecteditem", ctrlCaption));
            return op;
        }

        /**
         * The message is formatted with a literal "%1" in place of the caption, so DisplayBase
         * holds the label pattern rather than a finished label.
         */
        public void addHiddenItems(ArrayList hiddenEntries) {
            String value;
            if (attrDefNo < 1)
            	value = msgRes.getMessage(getLocale(), "profiledesigner.list_entry_system", cmpntDefColName, "%1");
            else
            	value = msgRes.getMessage(getLocale(), "profiledesigner.list_entry_normal", cmpntDefColName, "%1");            	
            hiddenEntries.add(new OptionItemBase(value, getHiddenItemOptionLabel("DisplayBase")));
            hiddenEntries.add(new OptionItemBase(ctrlCaption, getHiddenItemOptionLabel("Caption")));
            hiddenEntries.add(new OptionItemBase(cmpntDefColName, getHiddenItemOptionLabel("ColName")));
            hiddenEntries.add(new OptionItemBase(Integer.toString(ctrlStyle), getHiddenItemOptionLabel("Style")));
            hiddenEntries.add(new OptionItemBase(Integer.toString(cmpntDefMandatory),
                    getHiddenItemOptionLabel("Mandatory")));
            hiddenEntries.add(new OptionItemBase(Integer.toString(ctrlType), getHiddenItemOptionLabel("CtrlType")));
        }

        /**
         * Unlike the filter's lookup, the number is placed in the XPath without quotes. A missing
         * Field or attribute map throws Error.
         */
        private NamedNodeMap findFPCAttributesByNumber(Document nodeRoot, int attrDefNo) throws Exception {
            String searchPattern = new StringBuffer("//Fields/Field[@FlPlnCmpntAttrDefNo=").append(
                    attrDefNo).append("]").toString();
            Node nodeItem = XMLUtil.selectSingleNode(nodeRoot, searchPattern);
            if (nodeItem != null) {
                NamedNodeMap attributes = nodeItem.getAttributes();
                if (attributes == null)
                    throw new Error("findFPCAttributesByNumber - getAttributes not failed.");
                return attributes;
            } else {
                throw new Error(new StringBuffer("findFPCAttributesByNumber - FlPlnCmpntAttrDefNo=")
                        .append(attrDefNo).append(" not found.").toString());
            }
        }

        /**
         * Builds the key for a hidden entry: -6 with Style gives "sys_6_Style", 12 gives
         * "cus_12_Style", and 0 gives "sys_0_Style".
         */
        private String getHiddenItemOptionLabel(String nameSuffix) {
            if (attrDefNo < 1)
                return new StringBuffer("sys_").append(Math.abs(attrDefNo)).append("_").append(
                        nameSuffix).toString();
            else
                return new StringBuffer("cus_").append(attrDefNo).append("_").append(nameSuffix)
                        .toString();
        }
    }

    public long getCmpntDefID() {
    	return cmpntDefID;
    }
    
    /**
     * Only affects the fetches and the filter choice if it is set before populateList runs.
     */
    public void setCmpntDefID(long cmpntDefID) {
    	this.cmpntDefID = cmpntDefID;
    }
    
    public Locale getLocale() {
		return locale;
	}

	/**
	 * Every message lookup reads this locale when a getter runs, so changing it changes the labels
	 * of lists built afterwards.
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
}
