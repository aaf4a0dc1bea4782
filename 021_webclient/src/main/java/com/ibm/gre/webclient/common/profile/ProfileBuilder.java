/*
 * Builds the data-entry form for a component from engine XML, and turns the submitted form back
 * into a Fields XML for the engine. The display side has two paths. One walks the field XML
 * directly. The other reads a profile, the fields and the defaults through initFieldMap, then adds
 * controls in profile order. The save side does the same in reverse: it reads each field's value
 * from the form or request, converts it by data-type code and appends a Field element. Per-column
 * handlers in fieldsEventMap and saveEventMap can replace the default control creation or value
 * extraction. Each parse call sets actionMode and componentID, which later steps read.
 * readProfileAndDefaultsParameters and createProfileAndDefaultsDroplist must run first for the
 * option droplists to appear.
 */
package com.ibm.gre.webclient.common.profile;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.FieldMetadata;
import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.ControlBase;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.control.GroupHeaderCtrl;
import com.ibm.gre.webclient.control.ListBoxCtrl;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * Builder to render the user interface of component creation/update dynamically. 
 * Designed to handle ALL components metadata rendering.
 */
public class ProfileBuilder {
    
    static final Logger logger = Logger.getLogger(ProfileBuilder.class);

	private FormBase form;
	/**
	 * Filled only by createProfileAndDefaultsDroplist and inserted at the top of the form by
	 * adjustProfileAndDefaultsControls. If the droplist method is never called, both stay null and
	 * no options header is added.
	 */
	ControlBase profileOptionsCtrl = null;
	ControlBase defaultOptionsCtrl = null;

	private HttpServletRequest request;
	/**
	 * A positive value selects the file-plan engine calls in getDataImageFromEngine. Zero or below
	 * selects the system-component call and makes parseElementForEngine drop every read-only field
	 * on update save.
	 */
	private long componentDefinitionID;
	private long componentID;
	private int actionMode;
	private String formCaption;
	/**
	 * Zero means no choice yet. createProfileAndDefaultsDroplist replaces zero with the user's
	 * default profile.
	 */
	private long profileID;
	private long defaultID;
	
	/**
	 * Column name to display handler. It is created in the constructor, so it is never null.
	 */
	private HashMap fieldsEventMap;
	/**
	 * Column name to save handler. It is created lazily by addSaveEvent, so it stays null until
	 * the first registration.
	 */
	private HashMap saveEventMap;
	/**
	 * Column name to FieldData. It is built by initFieldMap, so it exists only after a
	 * five-argument parse call.
	 */
	private HashMap fieldsDataMap;
	/**
	 * Profile Control entries in document order. This order sets both the display order and the
	 * order of the save output.
	 */
	private ArrayList profileList;
	
	/**
	 * Display modes use 1 to 7 and save modes use 51 to 57 and 60. getDataImageFromEngine compares
	 * against the literals 51 and 52, which equal ACTION_MODE_NEW_SAVE and
	 * ACTION_MODE_UPDATE_SAVE.
	 */
	public static final int ACTION_MODE_NEW_DISPLAY=1;
	public static final int ACTION_MODE_UPDATE_DISPLAY=2;
	public static final int ACTION_MODE_VIEW_DISPLAY=3;
	public static final int ACTION_MODE_BULKUPDATE_DISPLAY=4;
	public static final int ACTION_MODE_SIMPLEQUERY_DISPLAY=5;
	public static final int ACTION_MODE_NEWDEFAULTS_DISPLAY=6;
	public static final int ACTION_MODE_UPDATEDEFAULTS_DISPLAY=7;
	public static final int ACTION_MODE_NEW_SAVE=51;
	public static final int ACTION_MODE_UPDATE_SAVE=52;
	public static final int ACTION_MODE_BULKUPDATE_SAVE=53;
	public static final int ACTION_MODE_SIMPLEQUERY_SAVE=54;
	public static final int ACTION_MODE_NEWDEFAULTS_SAVE=55;
	public static final int ACTION_MODE_UPDATEDEFAULTS_SAVE=56;
	public static final int ACTION_MODE_UPDATEHOST_SAVE=57;
	public static final int ACTION_MODE_NEWUSERGROUPSAVE=60;
	
	public ProfileBuilder(HttpServletRequest request, FormBase form, long componentDefinitionID){
		this.form = form; 
		this.request = request;
		// Starts empty so callers get a string until parseProfileCaption or createProfileFields
		// sets a caption.
		formCaption = ""; // may be build from profile
		this.componentDefinitionID = componentDefinitionID;
		
		fieldsEventMap = new HashMap();
	}
	
	public final String getFormCaption() {
		return formCaption;
	}

	public final FormBase getForm(){
		return form;
	}
  
	public final HttpServletRequest getRequest(){
		return request;
	}
	public final long getComponentDefinitionID(){
		return componentDefinitionID;
	}
	
	public final int getActionMode(){
		return actionMode;
	}
	
	public final long getComponentID(){
		return componentID;
	}
	
	public final UserDataBean getUserDataBean() {
		// getSession(true) creates a session when none exists, so on a fresh session this
		// attribute lookup returns null.
		return (UserDataBean) request.getSession(true).getAttribute("u");
	}
	
	public final CallDataBean getCallDataBean() {
		return (CallDataBean) request.getSession(true).getAttribute("c");
	}
	
	public final Object addBuilderEvent(String columnName, ProfileBuilderEventInterface event){
		// One handler per column. Registering again replaces the old handler, and HashMap.put
		// returns it, or null if there was none.
		return fieldsEventMap.put(columnName, event);
	}
	
	public final Object removeBuilderEvent(Object colName){
		return fieldsEventMap.remove(colName);
	}
	
	public final Object findBuilderEvent(Object colName){
		return fieldsEventMap.get(colName);
	}
	
	public final long getDefaultID(){
		return defaultID;
	}
	public final long getProfileID(){
		return profileID;
	}
	public final String getMessage(String key,Object[] args) {
		// Each call fetches the Struts MessageResources stored on the request under this
		// attribute, so the request must carry it.
		MessageResources res = (MessageResources) ((ServletRequest)request).getAttribute("org.apache.struts.action.MESSAGE");
		return res.getMessage(key, args);
		
	}
	/**
	 * Returns the message associated with the specified key, 
	 * for the default locale,
	 * with no parameter substitution.
	 *
	 * @param key The message key to look up
	 */
	public final String getMessage(String key){
		MessageResources res = (MessageResources) ((ServletRequest) request).getAttribute("org.apache.struts.action.MESSAGE");
		return res.getMessage(key);
	}
	/**
	 * Returns the message associated with the specified key,
	 * for the specified locale,
	 * with no parameter substitution.
	 *
	 * @param locale The Locale for selecting an appropriate message set
	 * @param key The message key to look up
	 */
	public final String getMessage(Locale locale, String key){
		MessageResources res = (MessageResources) ((ServletRequest)request).getAttribute("org.apache.struts.action.MESSAGE");
		return res.getMessage(locale, key);
	}
	/**
	 * Returns the message associated with the specified key, 
	 * for the default locale,
	 * with substitution of a single parameter value.
	 *
	 * @param key The message key to look up
	 * @param arg0 The replacement value for argument 0
	 */
	public final String getMessage(String key, String arg0){
		MessageResources res = (MessageResources) ((ServletRequest) request).getAttribute("org.apache.struts.action.MESSAGE");
		return res.getMessage(key, arg0);
	}
	/**
	 * Returns the message associated with the specified key,
	 * for the specified locale,
	 * with substitution of a single parameter value.
	 *
	 * @param locale The Locale for selecting an appropriate message set
	 * @param key The message key to look up
	 * @param arg0 The replacement value for argument 0
	 */
	public final String getMessage(Locale locale, String key,
	                               String arg0){
		MessageResources res = (MessageResources) ((ServletRequest) request).getAttribute("org.apache.struts.action.MESSAGE");
		return res.getMessage(locale, key, arg0);
	}
  
  /**
   * Returns the message associated with the specified key, 
   * for the default locale,
   * with substitution of a two parameter values.
   *
   * @param key The message key to look up
   * @param arg0 The replacement value for argument 0
   * @param arg1 The replacement value for argument 1
   */          
	public final String getMessage(String key,
							  String arg0,        
							  String arg1) {
	  MessageResources res = (MessageResources) ((ServletRequest)request).getAttribute("org.apache.struts.action.MESSAGE");
	  return res.getMessage(key, arg0, arg1);	                          
	}

	public final String getMessage(String key,  
							  String arg0,
							  String arg1,
							  String arg2) {
		MessageResources res = (MessageResources) ((ServletRequest) request).getAttribute("org.apache.struts.action.MESSAGE");
		return res.getMessage(key, arg0, arg1, arg2);
	}
  
	public void readProfileAndDefaultsParameters() {	  
	  // we request the profileId and the defaultId
	  String temp = null;
	  // The plain parameter name is tried first, then the Struts form-bean form
	  // "value(Profile_Options)".
	  temp = ((ServletRequest)request).getParameter("Profile_Options");
	  if (temp == null)
	    temp = ((ServletRequest)request).getParameter("value(Profile_Options)");
	  
	  try {
	    if (temp != null)  
	      profileID = Long.parseLong(temp);
	  } catch (java.lang.NumberFormatException e) {
	    // A non-numeric value is ignored and the ID is left as it was. For example, "abc" keeps
	    // profileID at 0, and createProfileAndDefaultsDroplist then falls back to the user
	    // default.
	    ;
	  }
		
	  temp = ((ServletRequest)request).getParameter("Default_Options");
	  if (temp == null)
	    temp = ((ServletRequest)request).getParameter("value(Default_Options)");

	  try {
	    if (temp != null)  
	      defaultID = Long.parseLong(temp);
	  } catch (java.lang.NumberFormatException e) {
	    ;
	  }  
	}
  
    
    
	public void createProfileAndDefaultsDroplist(boolean wantDefaultsDroplist) throws Exception {
	  // Both IDs fall back to the value returned by getUserDefaultProfile when still zero, then
	  // each droplist is built with its ID as the selection.
	  if (0 == profileID)
	    profileID = ProfileBuilderOptionsPicklist.getUserDefaultProfile(this);
	  
	  profileOptionsCtrl = ProfileBuilderOptionsPicklist.createProfileDroplist(this, profileID);
	  
	  if (wantDefaultsDroplist) {
	    if (0 == defaultID)
	      defaultID = ProfileBuilderOptionsPicklist.getUserDefaultProfile(this);
	    defaultOptionsCtrl = ProfileBuilderOptionsPicklist.createDefaultDroplist(this, defaultID);
	  }
	}
  
	public String getProfileXml() throws Exception {
	  // Uses the current profileID, so call this after the IDs are settled by the two methods
	  // above.
	  return ProfileBuilderOptionsPicklist.getProfileXml(this, profileID);
	}
  
	public String getDefaultXml() throws Exception {
	  return ProfileBuilderOptionsPicklist.getDefaultXml(this, defaultID);
	}

	/**
	 * This path lays out controls in the order of the Field nodes in fieldsXml. A null control
	 * from either creation step means the field is not shown.
	 */
	public final void parseForDisplay(int actionMode, long componentID, String fieldsXml) throws Exception {
  
		this.actionMode = actionMode;
		this.componentID = componentID;
  
		// We add the profile and defaults list here. They will be added to the form after. 
		addProfileAndDefaultsEventListeners();

		GroupHeaderCtrl propertiesHeader = new GroupHeaderCtrl();
		propertiesHeader.setLabelKey("component.properties.header");
		form.add(propertiesHeader);
  
		logger.debug("initForDisplay fieldsXml : " + fieldsXml);
		Document domDoc = XMLUtil.getDocument(fieldsXml);
		// A ProfileCaption attribute on the root element, if present, overrides the caption.
		parseProfileCaption(domDoc);
		NodeList fieldsList = XMLUtil.selectNodeList(domDoc, "//Fields/Field");

		int fieldLen = fieldsList.getLength();
		for (int i=0; i<fieldLen; i++){
			Node fieldNode = fieldsList.item(i);
    	
			// Create an object to wrap the metadata
			FieldMetadata field = new FieldMetadata(fieldNode);
    	
			FieldControl fieldControl = preDisplayCreateControl(field, fieldNode);
			if (fieldControl != null) {
				ControlBase controlBase = createDisplayControlBase(field, fieldControl, fieldNode);
				if (controlBase != null)
					form.add(controlBase);
			}
		}
		
		// try to help GC
		fieldsList = null;
		domDoc = null;  
		
		// and finally add the Profile and Default controls (if any...)
		adjustProfileAndDefaultsControls();  
	}  
	
	/**
	 * Converts each option's value and label from engine date format to display format, leaving
	 * null or empty text untouched. If a conversion throws, the error is logged and whatever was
	 * converted before the failure is written back. For example, if the value converts but the
	 * label fails, only the value changes.
	 */
	private void parsePicklistDatesForDisplay(ListBoxCtrl listBoxCtrl) {
	  ArrayList options = (ArrayList)listBoxCtrl.getData();
	  OptionItemBase optionBase = null;
	  String value = null;
	  String display = null;
	  for(int index = 0 ; index < options.size() ; index++){
	    optionBase = (OptionItemBase)options.get(index);
	    value = optionBase.getValue();
	    display = optionBase.getLabel();
		
	    try {
	      if(value != null && !value.equals(""))
	        value = GenericConverter.convertDateEngineToDisplay(value, getUserDataBean()); 
	      if(display != null && !display.equals(""))
		       display = GenericConverter.convertDateEngineToDisplay(display, getUserDataBean());
	    } catch (Exception e) {
	      logger.error("Error parsing date v=" + value + ",d=" + display);
	      logger.error(e);
	    }
	    optionBase.setValue(value);
		optionBase.setLabel(display);
	  }
	}
	
	
	/**
	 * This path puts the option droplists at the top of the form and then appends the remaining
	 * controls in profileList order. A data item shows only if the fields XML produced its column.
	 * Static layout items come from FieldControl.createStaticUILayoutControl. This path does not
	 * register the picklist handlers that the three-argument overload registers.
	 */
	public final void parseForDisplay(int actionMode, long componentID, String profileXml, String fieldsXml, String defaultsXml) throws Exception {
  
		this.actionMode = actionMode;
		this.componentID = componentID;
  
        initFieldMap(actionMode, profileXml, fieldsXml, defaultsXml);

		// Runs before the header is appended, because it inserts at index 0 and the header and
		// fields are appended after it.
		adjustProfileAndDefaultsControls();
    // Do not add the component properties header in simple query 
		 
    if (ACTION_MODE_SIMPLEQUERY_DISPLAY != actionMode ) {
      GroupHeaderCtrl propertiesHeader = new GroupHeaderCtrl();
      propertiesHeader.setLabelKey("component.properties.header");
      form.add(propertiesHeader);	
		}
		
		
		// This portion of code is common to all display actions.
		//=======================================================

		Iterator it = profileList.iterator(); 
		while(it.hasNext()) {
		  ProfileControlItem profileControlItem = (ProfileControlItem) it.next();
		  
		  if (profileControlItem.isDataControl() ) {
		  	// case of Data control
		  	
		    FieldData fieldData = (FieldData) fieldsDataMap.get(profileControlItem.getColumnName());
		    if (fieldData == null) 
		      // this is not normal. The profile defines field that is not produces by WB.
		      continue;

		    FieldControl fieldControl = preDisplayCreateControl(fieldData);
		    if(fieldControl != null) {
				ControlBase controlBase = createDisplayControlBase(fieldControl, fieldData);
				if(controlBase != null){
					form.add(controlBase);
				  
					// In bulk update each control is marked as needing a select flag; on save,
					// parseElementForEngine drops any field whose enabled flag is absent.
					if (getActionMode() == ACTION_MODE_BULKUPDATE_DISPLAY) {
			          controlBase.setFieldSelectRequired(true);
					}
				}
		    }
		  } else { // case of Static UI Layout
		    ControlBase controlBase = FieldControl.createStaticUILayoutControl(this, profileControlItem);
		    if(controlBase != null){
		      form.add(controlBase);
			  if (getActionMode() == ACTION_MODE_BULKUPDATE_DISPLAY) {
			    controlBase.setFieldSelectRequired(true);
			  }
		    }
		  }
		  
		}
	} 

  protected void initFieldMap(int actionMode, String profileXml, String fieldsXml, String defaultsXml) throws Exception {
    createProfileFields(profileXml);
    
    logger.debug("buildFieldsForDisplay fieldsXml : " + fieldsXml);
    Document fieldsDomDoc = XMLUtil.getDocument(fieldsXml);
    NodeList fieldsList = XMLUtil.selectNodeList(fieldsDomDoc, "//Fields/Field");
   
    // Parsed on every call, even in modes where the defaults are never read.
    Document defaultsDomDoc = XMLUtil.getDocument(defaultsXml);
    
    int fieldLen = fieldsList.getLength();
    
    fieldsDataMap = new HashMap(fieldLen);
    for (int i=0; i<fieldLen; i++) {
      Node fieldNode = fieldsList.item(i);
      
      // Create an object to wrap the metadata
      FieldMetadata field = new FieldMetadata(fieldNode);
      
      // Create an instance to wrap all field attributes
      FieldData fieldData = new FieldData(field, fieldNode);
      
      // Check if we are in an action that does require defaults data
      if (ACTION_MODE_NEW_DISPLAY == actionMode || ACTION_MODE_NEW_SAVE == actionMode || ACTION_MODE_UPDATEDEFAULTS_DISPLAY == actionMode) {
        // use attribute def number to get defaults data if any.
        long defNo = field.getAttributeNumber();
        
        String searchPattern = "//Fields/Field[@FlPlnCmpntAttrDefNo=\"" + defNo + "\"]";
        Node defaultsNode = XMLUtil.selectSingleNode(defaultsDomDoc, searchPattern);
        if (defaultsNode != null)
          fieldData.parseDefaultsValue(defaultsNode);
      }

      // make the link between FieldMetadata and ProfileControlItem. only Data control
      ProfileControlItem profileControlItem = findProfileControlItem(field.getAttributeNumber());
      if (profileControlItem != null) {
        fieldData.setProfileControlItem(profileControlItem);
        // A profile control with an empty caption takes the field's own caption.
        if ("".equals(profileControlItem.getControlCaption())) {
		   profileControlItem.setControlCaption(field.getCaption());
		}  
      }
      
      fieldsDataMap.put(field.getColumnName(), fieldData);
    } 
    
    // try to help the garbage collector
    fieldsList = null;
    fieldsDomDoc = null;
    
  }
  
  /**
   * Each //Profile/Control node becomes one ProfileControlItem, in document order. The PrflCptn
   * attribute of the Profile element becomes the form caption.
   */
  protected void createProfileFields(String profileXml) throws Exception {
    logger.debug("createProfileFields profileXml : " + profileXml);
    Document profileDomDoc = XMLUtil.getDocument(profileXml);
    NodeList profileNodeList = XMLUtil.selectNodeList(profileDomDoc, "//Profile/Control");
    
    int profileLen = profileNodeList.getLength();
    profileList = new ArrayList(profileLen);
    for (int i=0; i<profileLen; i++) {
      Node profileNode = profileNodeList.item(i);
      ProfileControlItem profileControlItem = new ProfileControlItem(profileNode);
      profileList.add(profileControlItem);
    }
    
    Node node = XMLUtil.selectSingleNode(profileDomDoc, "//Profile");
    if (node != null)
      formCaption = XMLUtil.getAttribute(node, "PrflCptn");
    
  }
  
  /**
   * A linear scan that returns the first data control with the given attribute number. Static
   * layout items never match, and null means the field is not on the profile.
   */
  protected ProfileControlItem findProfileControlItem(long attributeNumber) {
    ProfileControlItem profileControlItem = null;
    
    Iterator it = profileList.iterator();
    while (it.hasNext()) {
      profileControlItem = (ProfileControlItem) it.next();
      if (profileControlItem.getAttributeNumber() == attributeNumber && profileControlItem.isDataControl()) 
      
        return profileControlItem;
    }
    
    // else
    return null;
  }
 
  /**
   * The default factory used when no display handler is registered for the column. It is not
   * final, so a subclass can replace it.
   */
  public FieldControl createDisplayFieldControl(FieldMetadata field, Node fieldNode) throws Exception {
  	return new FieldControl(this, field, fieldNode);
  }
	
    /**
     * A registered handler's preCreateControl replaces the default construction entirely. Its
     * result, null included, is returned unchanged.
     */
    protected FieldControl preDisplayCreateControl(FieldMetadata field, Node fieldNode) throws Exception {
  	ProfileBuilderEventInterface pbEvent = findBuilderEvent(field.getColumnName());
  	FieldControl fieldControl = null;
  	if( pbEvent != null)
  		fieldControl = pbEvent.preCreateControl(this, field, fieldNode);
  	else
  		fieldControl = createDisplayFieldControl(field, fieldNode);
  	return fieldControl;
  }
  
  
    protected FieldControl preDisplayCreateControl(FieldData fieldData) throws Exception {
  	ProfileBuilderEventInterface pbEvent = findBuilderEvent(fieldData.getFieldMetadata().getColumnName());
  	FieldControl fieldControl = null;
  	if( pbEvent != null)
  		fieldControl = pbEvent.preCreateControl(this, fieldData);
  	else
  		fieldControl = new FieldControl(this, fieldData);
  	return fieldControl;
  }  
  
  
  /**
   * Same dispatch as preDisplayCreateControl. The column's handler builds the ControlBase if one
   * exists; otherwise the FieldControl builds it itself.
   */
  protected ControlBase createDisplayControlBase(FieldMetadata field, FieldControl fieldControl, Node fieldNode) throws Exception {
  	ProfileBuilderEventInterface pbEvent = findBuilderEvent(field.getColumnName());
	ControlBase controlBase = null;
	if(pbEvent != null)
		controlBase = pbEvent.createControlBase(this, fieldControl, fieldNode);
	else
		controlBase = fieldControl.createControlBase(this, fieldNode);
	
	return controlBase;
  } 
  
  
  protected ControlBase createDisplayControlBase(FieldControl fieldControl, FieldData fieldData) throws Exception {
  	ProfileBuilderEventInterface pbEvent = findBuilderEvent(fieldData.getFieldMetadata().getColumnName());
	ControlBase controlBase = null;
	if(pbEvent != null)
		controlBase = pbEvent.createControlBase(this, fieldControl, fieldData);
	else
		controlBase = fieldControl.createControlBase(this, fieldData);
	
	return controlBase;
  }   
  
  protected final ProfileBuilderEventInterface findBuilderEvent(String columnName){
  	// Returns null without a lookup when no handler has been registered.
  	if(fieldsEventMap.isEmpty())
  		return null;
  	return (ProfileBuilderEventInterface) fieldsEventMap.get(columnName);
  }
  
  // Try to parse the name of the profile to use on profile header
  private void parseProfileCaption(Document domDoc) {
    // Retrieve the Profile Caption
    String temp = XMLUtil.getAttribute(domDoc.getDocumentElement(), "ProfileCaption");
    if (temp != null) formCaption = temp;
  }

  private void addProfileAndDefaultsEventListeners() {
    addBuilderEvent("Profile_Options", ProfileBuilderOptionsPicklist.ProfileOptionsPicklist());
    addBuilderEvent("Default_Options", ProfileBuilderOptionsPicklist.DefaultOptionsPicklist());	  
  }

  /**
   * Decides which visible droplist gets the apply button that calls changeProfile(). The defaults
   * droplist is considered only in new-display mode. For example, in new-display with both
   * visible, the form starts with the options header at 0, the profile list at 1 and the defaults
   * list with the button at 2. If neither is visible, nothing is inserted.
   */
  private void adjustProfileAndDefaultsControls() {  
    ControlBase lastVisible = null;
    if (profileOptionsCtrl != null && ! profileOptionsCtrl.isHidden()) 
      lastVisible = profileOptionsCtrl;
    if (ACTION_MODE_NEW_DISPLAY == actionMode && defaultOptionsCtrl != null && ! defaultOptionsCtrl.isHidden())
      lastVisible = defaultOptionsCtrl;  
	
	// controls are inserted at the top of the form
	int index = 0;
	
    if (lastVisible != null) {
	  // the last visible gets the button
	  lastVisible.setHasButton(true);
	  lastVisible.setButtonAction("changeProfile()");
      lastVisible.setButtonKey("component.profile.button.apply.text");

	  // Add the Options header (with label)
	  GroupHeaderCtrl optionsHeader = new GroupHeaderCtrl();
	  optionsHeader.setLabelKey("component.options.header");
	  form.add(index++, optionsHeader);
		
	  // Now we can add the Profile picklist, if available
      if (profileOptionsCtrl != null && !profileOptionsCtrl.isHidden())
        form.add(index++, profileOptionsCtrl);
    
      // and the Defaults picklist, if available
      if (ACTION_MODE_NEW_DISPLAY == actionMode && defaultOptionsCtrl != null && !defaultOptionsCtrl.isHidden())
        form.add(index++, defaultOptionsCtrl);		
	}
  }
  
  
  
  // This section is related to the creation of a xml file from the html form 
  
  public final Object addSaveEvent(String columnName, ProfileBuilderSaveEventInterface event){
  	// Created on first use, so forms without save handlers never allocate the map.
  	if(saveEventMap == null)
  		saveEventMap = new HashMap();
  	return saveEventMap.put(columnName, event);
  }

  /**
   * Creates an empty Fields root, fills it with the four-argument overload, and serializes it with
   * XMLUtil.getXMLForEngine.
   */
  public final String parseForEngine(int actionMode, long componentID) throws Exception {
  
  	Document fieldsDomDoc = XMLUtil.createDocument();
	Element fieldsElt = fieldsDomDoc.createElement("Fields");
	fieldsDomDoc.appendChild(fieldsElt);
  	
  	parseForEngine(fieldsDomDoc, fieldsElt, actionMode, componentID);
  	String fieldsXml = XMLUtil.getXMLForEngine(fieldsDomDoc.getDocumentElement());
  	logger.debug("parseForEngine generated Fields XML : >>");
  	logger.debug(fieldsXml);
  	return fieldsXml;
  }
  
  
  /**
   * Uses the engine's field image for the current mode, which getDataImageFromEngine fetches with
   * profileID and defaultID, so set those IDs first. The option droplists and presentation-only
   * controls are skipped. Afterwards, some mode and definition-type combinations add a password or
   * host-ID field that is not part of the image.
   */
  public final void parseForEngine(Document fieldsDomDoc, Element fieldsElt, int actionMode, long componentID) throws Exception {
  	
  	this.actionMode = actionMode;
  	this.componentID = componentID;
  	
   	String fieldsXml = getDataImageFromEngine(); 
  	logger.debug("parseForEngine using Image fieldsXml : ");
  	logger.debug(fieldsXml);
  	Document domDoc = XMLUtil.getDocument(fieldsXml);
  	NodeList fieldsList = XMLUtil.selectNodeList(domDoc, "//Fields/Field");
  	
  	int fieldLen = fieldsList.getLength();
  	for (int i = 0; i < fieldLen; i++){
  		Node fieldNode = fieldsList.item(i);
  	
        // Create an object to wrap the metadata
      	FieldMetadata field = new FieldMetadata(fieldNode);
  	
  	    if("Profile_Options".equals(field.getColumnName()) || "Default_Options".equals(field.getColumnName()))
  	  	    continue;
  	  	ProfileField profileField = new ProfileField(this, field, fieldNode);

  	   // Do nothing if is presentation only
  	    if(isDataControl(profileField)) {
  	    	parseElementForEngine(fieldsDomDoc, fieldsElt, field, profileField);
  	    }
  	    
  	}//for loop
  	
  	// New user-group saves for USER definitions add LoginPwd with data type 6, which passes
  	// through convertDisplayToEngine unchanged.
  	if(componentDefinitionID==ComponentDefinitionTypes.USER && actionMode ==ACTION_MODE_NEWUSERGROUPSAVE){
  		FieldMetadata field = new FieldMetadata("LoginPwd", 6, false);
  		ProfileField profileField = new ProfileField(field, null, 0, false, true, false);
  		parseElementForEngine(fieldsDomDoc, fieldsElt, field, profileField);
  	}
    
  	if(componentDefinitionID == ComponentDefinitionTypes.HOST && actionMode == ACTION_MODE_NEW_SAVE){
  		FieldMetadata field = new FieldMetadata("RecHsPwd", 6, false);
  		ProfileField profileField = new ProfileField(field, null, 0, false, true, false);
  		parseElementForEngine(fieldsDomDoc, fieldsElt, field, profileField);	
  	}
  	if(actionMode == ACTION_MODE_NEWUSERGROUPSAVE){
  		// RecHsID is added only when the form has no control of that name.
  		ControlBase hostID = getForm().getControl("RecHsID");
  		if(hostID == null){
  			FieldMetadata field = new FieldMetadata("RecHsID", 5, false);
  			ProfileField profileField = new ProfileField(field, null, 0, false, true, false);
  			// Setting "0" keeps the field from being dropped, since parseElementForEngine skips a
  			// missing non-boolean value.
  			if(getForm().getValue("RecHsID") == null){
  				((GenericForm)getForm()).setValue("RecHsID", "0");
  			}
  			parseElementForEngine(fieldsDomDoc, fieldsElt, field, profileField);	
  		}
  	}
  	
  }  
  
  
  /**
   * Profile-driven save. Only data controls on the profile are emitted, in profile order, and
   * profile columns missing from the fields XML are skipped. On a new save, fields that are not on
   * the profile but have defaults are appended after them.
   */
  public final String parseForEngine(int actionMode, long componentID, String profileXml, String fieldsXml, String defaultsXml) throws Exception {
  
  	this.actionMode = actionMode;
  	this.componentID = componentID;
  
    initFieldMap(actionMode, profileXml, fieldsXml, defaultsXml);

	Document fieldsDomDoc = XMLUtil.createDocument();
	Element  fieldsElt = fieldsDomDoc.createElement("Fields");
	fieldsDomDoc.appendChild(fieldsElt);

    
    Iterator it = profileList.iterator();
    while (it.hasNext()) {
      ProfileControlItem profileControlItem = (ProfileControlItem) it.next();
      if (! profileControlItem.isDataControl()) 
        continue;
      
      FieldData fieldData = (FieldData) fieldsDataMap.get(profileControlItem.getColumnName());
      if (fieldData == null)
        // this is not normal. The profile defines field that is not produces by WB.
        continue;
      
  	  ProfileField profileField = new ProfileField(fieldData);
      FieldMetadata field = fieldData.getFieldMetadata();
      
      parseElementForEngine(fieldsDomDoc, fieldsElt, field, profileField);
    }
    if (ACTION_MODE_NEW_SAVE == actionMode) {
      restoreFromDefaultsOnnew(fieldsDomDoc, fieldsElt);
    }
    
    String fieldsResultXml = XMLUtil.getXMLForEngine(fieldsDomDoc.getDocumentElement());
    logger.debug("parseForEngine generated Fields XML : >>");
    logger.debug(fieldsResultXml);
    
    return fieldsResultXml;
  }
  
  
  /**
   * Returns true only if a Field element was appended. On update save, read-only fields are
   * dropped: for definition IDs of zero or below all of them, otherwise every one except RowVrsn.
   * A save handler, when present, supplies the value in place of the form. Without one, file
   * fields (type 7) are skipped.
   */
  protected boolean parseElementForEngine(Document fieldsDomDoc, Element fieldsElt, FieldMetadata field, ProfileField profileField) throws Exception {

	    // Added the following in order to not send read-only values
	    if( actionMode == ACTION_MODE_UPDATE_SAVE && profileField.isReadonly()) {
	      // Only send back row vrsn
	      if (getComponentDefinitionID() <= 0 ) {
	        logger.debug("returning false for: " + field.getColumnName());
	        return false;
	      }
	      if (! "RowVrsn".equals(field.getColumnName()))
	        return false;
	    }

	  String formValue = null;
	  ProfileBuilderSaveEventInterface saveEvent = findSaveEvent(field.getColumnName());
	  if( saveEvent != null) {
		  formValue = saveEvent.getFormValue(this, profileField);
		  formValue = convertDisplayToEngine(field, formValue);
	  }
	  else {
			// Ignore File Fields
		  if(7 == field.getDataType())
		  	  return false;
	      formValue = (String) form.getValue(field.getColumnName());
	      // Single-valued fields read from the form; multi-valued ones are read later from the
	      // request by setMultivaluedFieldElement.
	      if(!field.isMultiValued()){
	        // An absent boolean (type 1) becomes "0" before conversion, since a cleared checkbox
	        // is not submitted. Any other absent single value drops the field.
	        if (formValue == null) {
	          // only boolean fields default to "0" when missing
	          if (1 != field.getDataType() ) 
	          	return false;
	          else 
	          	formValue = "0";
	        }  
	        formValue = convertDisplayToEngine(field, formValue);
	      } else {
	        // Do not allow to update multivalued readonly control
	        if (profileField.isReadonly())
	          return false;
	      }
	  }	
	  // Ignore bulk update non selected fields
	  if ((actionMode == ACTION_MODE_BULKUPDATE_SAVE)) {
	    // Field is not selected
	    if (((GenericForm)form).getEnabled(field.getColumnName()) == null) 
	      return false;
	  }
		  
	  // When saving defaults, an empty value means no default, so the field is omitted rather than
	  // sent blank.
	  if (ACTION_MODE_UPDATEDEFAULTS_SAVE == getActionMode() && "".equals(formValue)) {
          return false;
      }
	  
      Element fieldElt = fieldsDomDoc.createElement("Field");
      fieldElt.setAttribute("FlPlnCmpntAttrDefColNm", field.getColumnName());
      
	  setFieldElement(field, fieldsDomDoc, fieldElt, formValue);
      if (ACTION_MODE_UPDATEDEFAULTS_SAVE == getActionMode()) {
		// Defaults saves also carry the attribute number, which initFieldMap uses to match
		// defaults to fields.
		fieldElt.setAttribute("FlPlnCmpntAttrDefNo", String.valueOf(field.getAttributeNumber()));
	  }
	  fieldsElt.appendChild(fieldElt);
	  return true;
  }
  
  
  /**
   * Walks fieldsDataMap, a HashMap, so the order of the appended fields is not fixed. Fields on
   * the profile were already emitted and are skipped, as are the six reserved columns and fields
   * without a default value. The remaining defaults are written as stored, with no
   * display-to-engine conversion.
   */
  protected void restoreFromDefaultsOnnew(Document fieldsDomDoc, Element fieldsElt) throws Exception {
    Iterator fieldsIt = fieldsDataMap.values().iterator();
    while (fieldsIt.hasNext()) {
      FieldData fieldData = (FieldData) fieldsIt.next();
      if (fieldData.getProfileControlItem() != null)
        continue; 
      
      FieldMetadata fieldMetadata = fieldData.getFieldMetadata();
      String columnName = fieldMetadata.getColumnName();
      
      // special and reserved fields
      if ("FlPlnCmpntID".equals(columnName)) continue;
      if ("FlPlnCmpntNm".equals(columnName)) continue;
      if ("AccCtrlPlcyID".equals(columnName)) continue;
      if ("AccCtrlPlcyOwner".equals(columnName)) continue;
      if ("BarCode".equals(columnName)) continue;
      if ("RowVrsn".equals(columnName)) continue;

      // if the field is not in defaults then skip it and leave not changed
      if (! fieldData.isDefaultValue()) continue;
      
      Element fieldElt = fieldsDomDoc.createElement("Field");
      fieldElt.setAttribute("FlPlnCmpntAttrDefColNm", columnName);
	  // if defaults were applied on new then get them back and add the result xml element
	  
	  setFieldElementFromDefaults(fieldData, fieldsDomDoc, fieldElt);
      
      fieldsElt.appendChild(fieldElt);	  
    }
  }
  
  
  
  /**
   * Mode 52 fetches the existing component by componentID: getFilePlanComponent for positive
   * definition IDs, otherwise getSystemComponent. Every other mode, 51 included, requests a
   * new-component image built from profileID and defaultID. The full XML is logged at info level.
   */
  protected String getDataImageFromEngine() throws Exception {
	  
	String fieldsXml = null;
  	CallAdapter callAdapter = BusinessLayerFactory.getAdapter();
  	if(componentDefinitionID>0){
  		if(52==actionMode){// Update Action 
  			fieldsXml = callAdapter.getFilePlanComponent(getCallDataBean(), componentID, profileID, 2);
  		} 
  		else if(51==actionMode){// Add Action
  			fieldsXml = callAdapter.getNewComponent(getCallDataBean(), componentDefinitionID, profileID, defaultID, 2);	
       } else {
	        fieldsXml = callAdapter.getNewComponent(getCallDataBean(), componentDefinitionID, profileID, defaultID, 2);  		
  		}
  	} else {
		if (52==actionMode) {// Update Action
  		    fieldsXml = callAdapter.getSystemComponent(getCallDataBean(), componentDefinitionID, componentID, profileID, 2);
		} else if(51==actionMode){// Add Action
  		    fieldsXml = callAdapter.getNewComponent(getCallDataBean(), componentDefinitionID, profileID, defaultID, 2);
  	    } else { 
    	    fieldsXml = callAdapter.getNewComponent(getCallDataBean(), componentDefinitionID, profileID, defaultID, 2);		
  	    }  	  
  	} 
  	logger.info(fieldsXml);
  	return fieldsXml;
  }
  
  protected void setFieldElement(FieldMetadata fieldMetadata, Document fieldsDomDoc, Element fieldElt, String formValue) throws Exception{
	  
	  // Multi-valued fields ignore formValue's text and are written as one "v" child per submitted
	  // option.
	  if(fieldMetadata.isMultiValued()){
			setMultivaluedFieldElement(fieldMetadata, fieldsDomDoc, fieldElt, formValue);  
	  } else {
		  Text text = fieldsDomDoc.createTextNode(formValue);
		  fieldElt.appendChild(text);		  
	  }
	  
  }

  protected void setMultivaluedFieldElement(FieldMetadata fieldMetadata, Document fieldsDomDoc, Element fieldElt, String formValue) throws Exception{
	  
    // Reads every submitted value of the Struts parameter "value(column)". For example, "a" and
    // "b" produce two "v" children, each converted by the field's data type.
    String[] optionsList = ((ServletRequest)request).getParameterValues("value(" + fieldMetadata.getColumnName() + ")");
    // With no submitted values, a single empty "v" is written, which stands for all options
    // cleared.
    if (optionsList == null) {
      // The value from unchecking of all values if no Show/Hide occured
      Element vElt = fieldsDomDoc.createElement("v");
      fieldElt.appendChild(vElt);
      return;
    } 
    for (int i=0; i<optionsList.length; i++){
	  Element vElt = fieldsDomDoc.createElement("v");	
	  String newValue = convertDisplayToEngine(fieldMetadata, optionsList[i]);
	  Text text = fieldsDomDoc.createTextNode(newValue);
	  vElt.appendChild(text);
	  fieldElt.appendChild(vElt);
    }
	  
  }
  
  /**
   * Writes the stored defaults as they are: one "v" per entry of the multi-valued list, or the
   * single string value as text.
   */
  protected void setFieldElementFromDefaults(FieldData fieldData, Document fieldsDomDoc, Element fieldElt) throws Exception{
      FieldMetadata fieldMetadata = fieldData.getFieldMetadata();
	  if(fieldMetadata.isMultiValued()){
	       Iterator it = fieldData.getMultivaluedData().iterator();
	       while (it.hasNext()) {
	         Element vElt = fieldsDomDoc.createElement("v");	
		     String newValue = (String) it.next();
		     Text text = fieldsDomDoc.createTextNode(newValue);
		     vElt.appendChild(text);
		     fieldElt.appendChild(vElt);
	       }
	  } else {
		  Text text = fieldsDomDoc.createTextNode(fieldData.getStringValue());
		  fieldElt.appendChild(text);		  
	  }
  }
  
  /**
   * Maps a display value to engine form by data-type code. Boolean (1) becomes "1" or "0"
   * according to FieldMetadata.parseBoolean. Date (3) and date-time (10) are converted with the
   * user's settings unless empty. Codes 4, 5, 6 and 9 pass through unchanged. Any other code, or
   * null input, yields null.
   */
  protected String convertDisplayToEngine(FieldMetadata field, String formValue) throws Exception{
	  if(formValue == null) {
		return null;
	  }

		switch(field.getDataType()){
			case 1: // boolean
				if(FieldMetadata.parseBoolean(formValue)){
					formValue = "1";
				}else{
					formValue = "0";
				}
				break;
			case 3: // date
				if(!"".equals(formValue)) 
					formValue = GenericConverter.convertDateDisplayToEngine(formValue,getUserDataBean());
		  		break; 
			case 10: // date and time
			 	if(!"".equals(formValue)) 
			 		formValue = GenericConverter.convertDateTimeDisplayToEngine(formValue, getUserDataBean());
			 	break;
		    case 4:
		    case 5:
		    case 6:
		    case 9:
		    	// passed through unchanged
		    	break;
		    default:
		    return null;
		}
		return formValue;
  }
  

  /**
   * Control types 3, 4 and 5 are presentation only and produce no output on save; every other type
   * counts as data.
   */
  protected boolean isDataControl(ProfileField profileField) {
    switch( profileField.getControlType() ) {
      // presentation only control types
      case 3:
      case 4:
      case 5:
        return false;
      default:  
        return true;
    }
  }
  
  
  protected final ProfileBuilderSaveEventInterface findSaveEvent(String colName){
	  // Tolerates the map never having been created by addSaveEvent and returns null when the
	  // column has no handler.
	  if(saveEventMap == null || saveEventMap.isEmpty())
		  return null;
	  return (ProfileBuilderSaveEventInterface) saveEventMap.get(colName);
  }
}
