/*
 * Prepares a ProfileBuilder to show a file plan component form, choosing how the component XML is
 * fetched from the action mode and from whether a component definition exists. A caller first
 * creates the builder with its field events (createAndInitializeProfileBuilderForDisplay) and then
 * loads profile and component XML into it (initProfileBuilderForDisplay); the two-argument
 * initProfileBuilderForDisplay runs both in that order. The builder is kept in pb, which the
 * caption and full path methods read, so a builder must be assigned before those run. The full
 * path label goes into the form's "fullpath" value.
 */
package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.common.profile.BarcodeControl;
import com.ibm.gre.webclient.common.profile.ProfileBuilder;
import com.ibm.gre.webclient.common.profile.ReadonlyIDControl;
import com.ibm.gre.webclient.common.profile.RowVersionControl;
import com.ibm.gre.webclient.common.profile.SystemPicklistBuilder;
import com.ibm.gre.webclient.common.profile.SystemPicklistWithInheritence;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilePlanComponentHelper
{
    private HttpServletRequest request;
    private FormBase           genericForm;

    /**
     * Mode codes used here: the captions pair 1 with new, 2 with edit and 3 with view, and 1, 4
     * and 5 count as new or bulk for fetching.
     */
    private int                actionMode;

    /**
     * Null until one of the builder methods assigns it; every later call works on the builder
     * assigned last.
     */
    ProfileBuilder             pb;

    CallDataBean               callDataBean;

    public FilePlanComponentHelper(HttpServletRequest request, FormBase genericForm,
            CallDataBean callDataBean, int actionMode)
    {
        this.request = request;
        this.genericForm = genericForm;
        this.actionMode = actionMode;
        this.callDataBean = callDataBean;
    }

    // get userDataBean from Servlet Session Scope
    private UserDataBean getUserDataBean(HttpServletRequest request)
    {
        // getSession(true) creates a session if there is none, and a missing "u" attribute yields
        // null, so callers calling getLanguage would then throw.
        return (UserDataBean) request.getSession(true).getAttribute("u");
    }

    // get callDataBean from Servlet Session Scope
    @SuppressWarnings("unused")
    private CallDataBean getCallDataBean(HttpServletRequest request)
    {
        return (CallDataBean) request.getSession(true).getAttribute("c");
    }

    //the default data is read directly from DB in some cases
    //the profile should be loaded from component and display
    public void initProfileBuilderForDisplay(ProfileBuilder profileBuilder, long cmpntID)throws Exception{
    	// Replaces any builder held before, so later caption and full path calls use this one.
    	pb = profileBuilder;
    	// read profile and default parameter
    	//we don't need defaults when changing record host
    	if(4 != pb.getActionMode())
    	{
    		pb.readProfileAndDefaultsParameters();
    	}

        // find parameter from profile
        long profileID = pb.getProfileID();
        long defaultID = pb.getDefaultID();
        long cmpntDefID = pb.getComponentDefinitionID();

        // get component detail
        String fpcXml = null;
        // Example: id 0 in mode 1 builds a blank component from the profile defaults; id 42 in
        // mode 1 with definition 7 takes the next branch and expands CLOB fields; definition 0
        // goes to the system component branch whatever the id.
        if (0 == cmpntID && isNewOrBulkComponent())
        { // New component or bulk record host(same mode as new)
            fpcXml = BusinessLayerFactory.getAdapter().getNewComponent(
                    callDataBean, cmpntDefID, profileID, defaultID, 3);
        } else if (cmpntDefID > 0) { // There is a component definition
            fpcXml = BusinessLayerFactory.getAdapter().getFilePlanComponent(
            		callDataBean, cmpntID, profileID, 3);
            // Only mode 1 swaps "..." placeholders for full field text before parsing.
            if (1 == actionMode) {
                fpcXml = getClobFieldData(callDataBean, cmpntID, fpcXml);
            }
        } else { // System Component
            fpcXml = BusinessLayerFactory.getAdapter().getSystemComponent(
                    callDataBean, cmpntDefID, cmpntID, profileID, 3);
        }
        //Parse the XML String to adapt different components
         pb.parseForDisplay(actionMode, cmpntID, fpcXml);

        // Get the full path
        if (cmpntDefID > 0 && !isNewOrBulkComponent()) { //not for system component
        	setFullpathInfo(cmpntID,-1,getUserDataBean(request).getLanguage());
        }
    }


    public ProfileBuilder createProfileBuilder(long cmpntDefID)
    {
        return new ProfileBuilder(request, genericForm, cmpntDefID);
    }

    public ProfileBuilder createAndInitializeProfileBuilderForDisplay(long cmpntID, long cmpntDefID) throws Exception
    {
    	// Events are keyed by field name; whatever the profile contains, each listed field gets
    	// this control when the form is built.
    	pb = createProfileBuilder(cmpntDefID);

        // These fields need a picklist
        pb.addBuilderEvent("LfCclPhsID", SystemPicklistBuilder.LifeCyclePhasePicklist());
        pb.addBuilderEvent("VtlRecRvwPrdUnt", SystemPicklistBuilder.LifeCyclePeriodUnitPicklist());

        // Picklists with inheritance
        pb.addBuilderEvent("DsplAthrtyID", SystemPicklistWithInheritence.DisposalAuthorityPicklist());
        pb.addBuilderEvent("LfCclCdID", SystemPicklistWithInheritence.LifeCycleCodePicklist());

        // System events to make this readonly
        pb.addBuilderEvent("FlPlnCmpntID", new ReadonlyIDControl());
        pb.addBuilderEvent("FlPlnCmpntDefID", new ReadonlyIDControl());
        pb.addBuilderEvent("FlPlnCmpntCrtDt", new ReadonlyIDControl());

        pb.addBuilderEvent("AccCtrlPlcyID", new ReadonlyIDControl());
        pb.addBuilderEvent("AccCtrlPlcyOwnerID", new ReadonlyIDControl());

        // The barcode control is added only for mode 1.
        if (1 == actionMode) {
        	// Display Barcode for Component
        	pb.addBuilderEvent("BarCode", new BarcodeControl());
        }

        pb.addBuilderEvent("RowVrsn", new RowVersionControl());

        // The base isHostComponentDefID always returns false, so in this class only mode 5 leaves
        // RecHsID editable and XtRecID as it is.
        if (isHostComponentDefID(cmpntDefID) || 5 == actionMode)
        {
            pb.addBuilderEvent("RecHsID", SystemPicklistBuilder.RecordHostPicklist());
        } else {
            // show RecHsID as read-only
            SystemPicklistBuilder builder = (SystemPicklistBuilder) SystemPicklistBuilder.RecordHostPicklist();
            builder.setReadOnly(true);
            pb.addBuilderEvent("RecHsID", builder);
            // XtRecID is read-only
            pb.addBuilderEvent("XtRecID", new ReadonlyIDControl());
        }
        return pb;
    }

    public ProfileBuilder initProfileBuilderForDisplay(long cmpntID, long cmpntDefID) throws Exception
    {
    	// Events must be registered before the profile and XML are parsed in the next call.
    	pb = createAndInitializeProfileBuilderForDisplay(cmpntID, cmpntDefID);
    	initProfileBuilderForDisplay(pb, cmpntID);
    	return pb;
    }

    
    /**
     * True for modes 1, 4 and 5; false for any other value, including 2 and 3.
     */
    private boolean isNewOrBulkComponent()
    {
        if (1 == actionMode)
        {
            return true;
        }
        if (4 == actionMode)
        {
            return true;
        }
        if (5 == actionMode)
        {
            return true;
        }
        return false;
    }

    public String getProfileCaption(Locale locale)throws Exception
    {
    	// A null locale falls back to the language stored in the session's user data.
    	if(locale == null)
    		return getProfileCaption();
    	
        String caption = pb.getFormCaption();
        // Only an empty form caption is replaced; for a mode other than 1, 2 or 3 the empty
        // caption is returned even though the definition name was looked up.
        if ("".equals(caption))
        {
            String cmpntDefName = FilePlanComponentDefinitionUtil.getName(callDataBean, pb.getComponentDefinitionID());
            switch (actionMode)
            {
                case 1:
                    caption = pb.getMessage(locale, "fileplancomponent.title.new", cmpntDefName);
                    break;
                case 2:
                    caption = pb.getMessage(locale, "fileplancomponent.title.edit", cmpntDefName);
                    break;
                case 3:
                    caption = pb.getMessage(locale, "fileplancomponent.title.view", cmpntDefName);
                    break;
            }
        }
        return caption;
    }
    
    /**
     * Same result as the locale version, but the language always comes from the session's user
     * data.
     */
    public String getProfileCaption() throws Exception
    {
        String caption = pb.getFormCaption();
        if ("".equals(caption))
        {
            String cmpntDefName = FilePlanComponentDefinitionUtil.getName(callDataBean, pb.getComponentDefinitionID());
            switch (actionMode)
            {
                case 1:
                    caption = pb.getMessage(getUserDataBean(request).getLanguage(),
                            "fileplancomponent.title.new", cmpntDefName);
                    break;
                case 2:
                    caption = pb.getMessage(getUserDataBean(request).getLanguage(),
                            "fileplancomponent.title.edit", cmpntDefName);
                    break;
                case 3:
                    caption = pb.getMessage(getUserDataBean(request).getLanguage(),
                            "fileplancomponent.title.view", cmpntDefName);
                    break;
            }
        }
        return caption;
    }
    
    
    public void setFullpathInfo(long cmpntID, long viewID, Locale locale) throws Exception{
    	String fullpath = "";
        // Ids below 0 skip the lookup and clear the label; id 0 is still looked up.
        if (cmpntID > -1) {
        	fullpath = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean, cmpntID, viewID);
        }
        setFullpathInfo(fullpath,locale);
    }

    public void setFullpathInfo(String fullpath,Locale locale) throws Exception{
        String fullpathLabel = "";
        // A null or empty path writes an empty label, overwriting any earlier value; the cast
        // throws if genericForm is not a GenericForm.
        if ((fullpath != null) &&
            (fullpath.length() > 0)) {
        	fullpathLabel = pb.getMessage(locale, "common.label.component_fullpath_0", fullpath);
        }
        ((GenericForm)genericForm).setValue("fullpath", fullpathLabel);
    }

    // Subclasses may override
    protected boolean isHostComponentDefID(long cmpntDefID) throws Exception
    {
        return false;
    }
    
    // Replaces "..." placeholders of data type 9 fields with the full field value
    public static String getClobFieldData(CallDataBean callDataBean, long cmpntID, String xmlData) throws Exception
    {
    	Document domDoc = XMLUtil.getDocument(xmlData);
    	// Matches Field elements under any Fields element whose data type attribute is "9".
    	String searchPattern = "//Fields/Field[@FlPlnCmpntAttrDefDatTyp=\"9\"]";
    	NodeList nodeList = XMLUtil.selectNodeList(domDoc, searchPattern);
    	int nLen = nodeList.getLength();
    	if (nLen == 0) {
    		// With no such fields the input string is returned untouched and never parsed back
    		// out.
    		return xmlData;
    	}
    	Element fieldsElt = domDoc.getDocumentElement();
    	for (int i=0; i<nLen; i++) {
    		Node fieldNode = nodeList.item(i);
    		String textData = XMLUtil.getTextContents(fieldNode);
    		// Only fields whose whole text is exactly "..." are fetched again by their column
    		// name.
    		if ("...".equals(textData)) {
    			String columnName = XMLUtil.getAttribute(fieldNode,"FlPlnCmpntAttrDefColNm");
    			textData = BusinessLayerFactory.getAdapter().filePlanComponentGetField(callDataBean, cmpntID, columnName, false);
    			// A null value from the adapter leaves the "..." placeholder in place.
    			if (textData != null) {
	    			NodeList childNodes = fieldNode.getChildNodes();
	    			// getChildNodes is live, so removal runs from the last index down; removing
	    			// forward would shift later nodes to lower indexes and skip some of them.
	    			for (int j=childNodes.getLength()-1; j>=0; j--) {
	    				Node childNode = childNodes.item(j);
	    				fieldNode.removeChild(childNode);
	    			}
	    			fieldNode.appendChild(domDoc.createTextNode(textData));
    			}
    		}
    	}
        // Writing out from the root element covers the whole document, including all fields that
        // were replaced.
        xmlData = XMLUtil.getXMLForEngine(fieldsElt);
        return xmlData;
    }
}
