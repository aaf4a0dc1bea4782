package com.ibm.gre.webclient.fileplanadmin;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Works out which file plan admin actions to show for one component from the function access mask,
 * the permission mask and the display option, whose values 0 to 3 match the SHOW_ACTION_*
 * constants.
 */
public class FPAActionsBean{
	private Vector possibleAdd = new Vector();
	private int functionAccessMask = 0;
	private int permissionMask = 0;
	private String componentPath = "";
	private long componentID = 0;
	private long componentDefID = 0;
	private long viewID = 0;
	private int displayOption = 0;
	private long viewFPC = 0;
	private long viewFPCDefinition = 0;
	private boolean record = false;
	private boolean version = false;
	private boolean document = false;
	
	public static final String ADD = "ADD";
	public static final String EDIT = "EDIT";
	public static final String VIEW = "VIEW";
	public static final String DELETE = "DELETE";
	public static final String MOVE = "MOVE";
	public static final String RESERVE = "RESERVE";
	public static final String CHARGEOUT = "CHARGEOUT";
	public static final String SUSPENSIONS = "SUSPENSIONS";
	public static final String LINKS = "LINKS";
	public static final String PERMISSIONS = "PERMISSIONS";
	public static final String PRINTREPORT = "PRINTREPORT";
	public static final String SHOWHISTORY = "SHOWHISTORY";
	public static final String MIGRATE = "MIGRATE";
	
	private static final int NO_EXCEPTION = 0;
	private static final int CHARGE_OUT_EXCEPTION = 1;
	private static final int RESERVATION_EXCEPTION = 2; 

	
	private Logger LOGGER;
	
	public FPAActionsBean(long componentID, long componentDefID, long viewID, int mask){
		setComponentID(componentID);
		setComponentDefID(componentDefID);
		setViewID(viewID);
		setFunctionAccessMask(mask);
		LOGGER = Logger.getLogger("IRMClient");
	}
	/**
	 * The function access mask starts at 0, and every required function value is non-zero, so all
	 * checks fail until setFunctionAccessMask is called.
	 */
	public FPAActionsBean(long componentID, long componentDefID, long viewID){
		this(componentID, componentDefID, viewID,0);
	}

	public boolean isDisplayContent(){
		// Only documents and records can show content; a version flag alone never does.
		if(!isDocument()&&!isRecord())return false;
		return checkAccess(128,16L,NO_EXCEPTION);
	}
	
	
	public boolean isDisplayConvertToChargeOut(){
		if(getDisplayOption()== 2){
			return checkAccess(512,65536L,NO_EXCEPTION);
		}else{
			return false;
		}
	}
	
	public boolean isDisplayAdd(){
		//if not in main view and no possible adds then we can't allow add
		if(getDisplayOption()!=1 && getDisplayOption()!=0){
			return false;
		}
		// No access check here. setPossibleAdd(CallDataBean) only adds targets that passed
		// hasAddAccess; entries from addComponent or setPossibleAdd(Vector) are not checked.
		if(getPossibleAdd().size() > 0  )
			return true;
		else
			return false;
	}
	public boolean isDisplayEdit(){
		int exception = NO_EXCEPTION;
		long requiredFunctionAccess = 0L;
		// Option 3 is charge-out and 2 is reservation. There the exception makes the single
		// function bit enough, so permission 64 is only enforced in the other options.
		if(getDisplayOption()==3){
			exception = CHARGE_OUT_EXCEPTION;
			requiredFunctionAccess = 65536L;
		}else if(getDisplayOption()==2){
			exception = RESERVATION_EXCEPTION;
			requiredFunctionAccess = 8192L;
		}else{
			requiredFunctionAccess = 16L;
		}
		return checkAccess(64,requiredFunctionAccess,exception);
	}
	
	/**
	 * Grants the action when every bit of requiredFunctionAccess is in the function access mask
	 * and every bit of requiredPermission is in the permission mask. A mask of -1 on either side
	 * matches all bits. If that fails, the exception code can still grant it on one function bit
	 * alone, ignoring permissions.
	 */
	private boolean checkAccess(int requiredPermission,long requiredFunctionAccess,int exception){
		LOGGER.debug("Checking Access for Action Item");
		LOGGER.debug("Required Permission = " + requiredPermission);
		LOGGER.debug("User Permissions = " + getPermissionMask());
		LOGGER.debug("Required Function Access = " + requiredFunctionAccess);
		LOGGER.debug("User Function Access = " + getFunctionAccessMask());
		LOGGER.debug("Exception = " + exception);
		// The int mask is widened to long with sign extension, so -1 also covers every bit of the
		// long constants.
		if(getFunctionAccessMask()==-1){
			return true;
		}
		if((getFunctionAccessMask()&requiredFunctionAccess)==requiredFunctionAccess){
			if(getPermissionMask()==-1 || (getPermissionMask()&requiredPermission)==requiredPermission){
				return true;
			}
		}
		//at this point we failed the overall check, but we may be able to check exceptions
		switch(exception){
			case	NO_EXCEPTION				:	return false;
			case	CHARGE_OUT_EXCEPTION		:	{if((getFunctionAccessMask()&0x10000L)==65536L)
															return true; 
													else
														return false;
												}
			case	RESERVATION_EXCEPTION		:	{if((getFunctionAccessMask()&0x2000L)==8192L)
														return true; 
													else	
														return false;
												}	
		}
		//if nothing is returned return false
		return false;
	}
	
	public boolean isDisplayView(){
		if(getDisplayOption()== 0 || getDisplayOption()==1){
			return checkAccess(8,16L,NO_EXCEPTION);
		}else{
			return false;
		}
	}
	public boolean isDisplayDelete(){
		int exception = NO_EXCEPTION;
		long requiredFunctionAccess = 0L;
		// Same option handling as isDisplayEdit, so permission 4 only matters outside options 2
		// and 3.
		if(getDisplayOption()==3){
			exception = CHARGE_OUT_EXCEPTION;
			requiredFunctionAccess = 65536L;
		}else if(getDisplayOption()==2){
			exception = RESERVATION_EXCEPTION;
			requiredFunctionAccess = 8192L;
		}else{
			requiredFunctionAccess = 16L;
		}
		return checkAccess(4,requiredFunctionAccess,exception);
	}
	public boolean isDisplayMove(){
		if(getDisplayOption()==0){
			return checkAccess( 8, 16L,NO_EXCEPTION );
		}else{
			return false;
		}
	}
	
	public boolean isDisplayReserve(){
		// Through the reservation exception, function bit 8192 alone shows this, even without
		// permission 256 or function bit 16.
		if(getDisplayOption() == 0 || getDisplayOption() == 1)
			return checkAccess(256,16L,RESERVATION_EXCEPTION);
		else
			return false;
	}
	public boolean isDisplayChargeOut(){
		// Through the charge-out exception, function bit 65536 alone is enough.
		if(getDisplayOption() == 1 || getDisplayOption() == 0)
			return checkAccess(512,16L,CHARGE_OUT_EXCEPTION);
		else
			return false;
	}
	public boolean isDisplaySuspensions(){
		if(getDisplayOption()==0 || getDisplayOption()==1){
			return checkAccess( 16,16L,NO_EXCEPTION );
		}else{
			return false;
		}
	}
	public boolean isDisplayLinks(){
		if(getDisplayOption()==0 || getDisplayOption()==1){
			return checkAccess( 8, 16L,NO_EXCEPTION );
		}else{
			return false;
		}
	}
	public boolean isDisplayPermissions(){
		if(getDisplayOption() == 0 || getDisplayOption() == 1  )
			return checkAccess(2,16L,NO_EXCEPTION);
		else
			return false;
	}
	
	public boolean isDisplayPutAway(){
		if(getDisplayOption() ==3)
			return checkAccess(512,65536L,NO_EXCEPTION);
		else
			return false;
	}
	
	public boolean isDisplayViewFPC(){
		if(getDisplayOption()==3 || getDisplayOption()==2  )
			return checkAccess( 8, 16L,NO_EXCEPTION );
		else
			return false;
	}
	
	public boolean isDisplayPrintReport(){
		int exception = NO_EXCEPTION;
		long requiredFunctionAccess = 0L;
		int requiredPermissions = 8;
		// In option 3, function bit 16 with permission 8 grants it, and otherwise function bit
		// 65536 alone does.
		if(getDisplayOption()==3){
			exception = CHARGE_OUT_EXCEPTION;
			requiredFunctionAccess = 16L;
		}else if(getDisplayOption()==2){
			exception = RESERVATION_EXCEPTION;
			requiredFunctionAccess = 8192L;
			// Passing the user's own mask makes the permission test always pass, so in option 2
			// only function bit 8192 decides.
			requiredPermissions = this.getPermissionMask();
		}else{
			requiredFunctionAccess = 16L;
		}
		return checkAccess(requiredPermissions,requiredFunctionAccess,exception);
	}
	
	public boolean isDisplayChargeOutHistory(){
		int exception = NO_EXCEPTION;
		long requiredFunctionAccess = 65536L;
		int requiredPermissions = 8;
		//The user must have chargeout fn access to see the charge out history
		return checkAccess(requiredPermissions,requiredFunctionAccess,exception);
		
	}

	
	
	public boolean isDisplayMigrate(){
		if(getDisplayOption()==0  || getDisplayOption()==1 ){
			// 1032 is 1024 + 8, so both permission bits must be set.
			return checkAccess( 1032, 16L,NO_EXCEPTION );
		}else{
			return false;
		}
	}
	
	/**Returns the componentPath.
	 * @return String
	 */
	public String getComponentPath() {
		return componentPath;
	}

	/**
	 * Returns the functionAccessMask.
	 * @return int
	 */
	public int getFunctionAccessMask() {
		return functionAccessMask;
	}

	/**
	 * Returns the possibleAdd.
	 * @return Vector
	 */
	public Vector getPossibleAdd() {
		return possibleAdd;
	}

	/**
	 * Sets the componentPath.
	 * @param componentPath The componentPath to set
	 */
	public void setComponentPath(String componentPath) {
		this.componentPath = componentPath;
	}

	/**
	 * Sets the functionAccessMask.
	 * @param functionAccessMask The functionAccessMask to set
	 */
	public void setFunctionAccessMask(int functionAccessMask) {
		this.functionAccessMask = functionAccessMask;
	}

	/**
	 * Sets the possibleAdd.
	 * @param possibleAdd The possibleAdd to set
	 */
	public void setPossibleAdd(Vector possibleAdd) {
		this.possibleAdd = possibleAdd;
	}
	
	public void addComponent(Object component){
		possibleAdd.add(component);
	}
	/**
	 * Returns the componentDefID.
	 * @return long
	 */
	public long getComponentDefID() {
		return componentDefID;
	}

	/**
	 * Returns the componentID.
	 * @return long
	 */
	public long getComponentID() {
		return componentID;
	}

	/**
	 * Returns the viewID.
	 * @return long
	 */
	public long getViewID() {
		return viewID;
	}

	/**
	 * Sets the componentDefID.
	 * @param componentDefID The componentDefID to set
	 */
	public void setComponentDefID(long componentDefID) {
		this.componentDefID = componentDefID;
	}

	/**
	 * Sets the componentID.
	 * @param componentID The componentID to set
	 */
	public void setComponentID(long componentID) {
		this.componentID = componentID;
	}

	/**
	 * Sets the viewID.
	 * @param viewID The viewID to set
	 */
	public void setViewID(long viewID) {
		this.viewID = viewID;
	}
	/**
	 * With no view set and a componentDefID that is not positive, this returns and leaves the list
	 * unchanged. Otherwise a missing view is replaced by the component's primary view first.
	 * Matching targets are appended, so a second call adds duplicates.
	 */
	public void setPossibleAdd(CallDataBean callDataBean) throws PresentationException, Exception{
		if( viewID == 0 ){
			if( componentDefID <= 0 ){
				return;
			}else{
				setViewID(BusinessLayerFactory.getAdapter().filePlanComponentGetPrimaryView( callDataBean, getComponentID()));
			}
		}
		String xml = BusinessLayerFactory.getAdapter().filePlanComponentAllowedTargetList(callDataBean,getComponentID() , getViewID());
		String permissionXML = BusinessLayerFactory.getAdapter().filePlanComponentEffectiveUserPermissions(callDataBean,getComponentID());
		LOGGER.debug("Permissions XML PA= " + permissionXML);
		Document permissionDoc = XMLUtil.getDocument(permissionXML);
		Document xmlDoc = XMLUtil.getDocument(xml);
		// viewID must be read after the primary view lookup above, so that only targets of the
		// current view match.
		String xpath = "//List/Item[@PrmViewID=\"" + viewID + "\"]";
		NodeList targets = XPathAPI.selectNodeList(xmlDoc, xpath);
		boolean hasAddAccess = false;

		Node targetNode = null;
		AddComponentTarget target = null;
		
		for(int index=0 ; index< targets.getLength(); index++)
		{			
			targetNode =  targets.item(index);
			String componentName = XMLUtil.getAttribute(targetNode, "FlPlnCmpntDefNm");
			
			String componentDefIDString = XMLUtil.getAttribute(targetNode,"FlPlnCmpntDefTgtID");
			 // A non-numeric value throws NumberFormatException and stops the loop; targets
			 // already added stay in the list.
			 long componentDefID = Long.parseLong(	componentDefIDString);
			
			if(hasAddAccess(callDataBean, componentDefID, permissionDoc)){
				target = new AddComponentTarget(componentName, componentDefID, getComponentID(), getViewID());
				addComponent( target );
			}
		}
	}	
	
	//Returns true if user has access to add object of type componentDefID to the container
	//represented by the permissionDoc
	private boolean hasAddAccess( CallDataBean callDataBean, long componentDefID, Document permissionDoc ){
		Node componentNode = null;
		String permissionXPath = "//List/Item[@FlPlnCmpntDefID=\"" + componentDefID + "\"]";
		boolean hasAccess = false;
		try{
			componentNode = XPathAPI.selectSingleNode(permissionDoc, permissionXPath);
			if(componentNode!=null){
			int permissionAccess = XMLUtil.getAttributeAsInt(componentNode,"FlPlnCmpntActnMsk");
			LOGGER.debug("Permission access for compDefID " + componentDefID + " is " + permissionAccess);
			if(permissionAccess==-1 || (permissionAccess & 1)==1){
				hasAccess = true;
				}
			}
		}catch (Exception e){
			return false;
		}
		
		return hasAccess;
	}

	/**sets component path
	 * @param callDataBean	CallDataBean
	 */
	public void setComponentPath(CallDataBean callDataBean) throws PresentationException {
		long viewID = getViewID();
		// A view ID of 0 is passed as -1, while the field keeps 0.
		if (viewID == 0)
			viewID = -1;
		String path = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean,getComponentID(),viewID);
		setComponentPath(path);
	}
	/**sets component path
	 * @param callDataBean	CallDataBean
	 * @param id	long
	 */
	public void setComponentPath(CallDataBean callDataBean, long id) throws PresentationException {
		long viewID = getViewID();
		if (viewID == 0)
			viewID = -1;
		String path = BusinessLayerFactory.getAdapter().filePlanComponentFullPathForID(callDataBean,id,viewID);
		setComponentPath(path);
		
		// The path is stored before the definition lookup, so if that lookup throws, the path and
		// viewFPC are already updated.
		setViewFPC(id);
		String definitionIDString = BusinessLayerFactory.getAdapter().filePlanComponentGetField(callDataBean,id,"FlPlnCmpntDefID",false);
		// On a parse failure the error is logged and viewFPCDefinition keeps its previous value.
		try{
			this.setViewFPCDefinition(Long.parseLong(definitionIDString));
		}catch(Exception e){
			Logger logger = Logger.getLogger("IRMClient");
			logger.error("Error getting definition ID for file plan component: " + id);
			logger.error(e);
		}
	}
	
	/**
	 * Returns the displayOption.
	 * @return int
	 */
	public int getDisplayOption() {
		return displayOption;
	}

	/**
	 * Sets the displayOption.
	 * @param displayOption The displayOption to set
	 */
	public void setDisplayOption( int displayOption ) {
		this.displayOption = displayOption;
	}
	
	/**
	 * Returns the viewFPC.
	 * @return long
	 */
	public long getViewFPC() {
		return viewFPC;
	}

	/**
	 * Sets the viewFPC.
	 * @param viewFPC The viewFPC to set
	 */
	public void setViewFPC(long viewFPC) {
		this.viewFPC = viewFPC;
	}
	
	/**
	 * Returns the viewFPCDefinition.
	 * @return long
	 */
	public long getViewFPCDefinition() {
		return viewFPCDefinition;
	}

	/**
	 * Sets the viewFPCDefinition.
	 * @param viewFPCDefinition The viewFPCDefinition to set
	 */
	public void setViewFPCDefinition(long viewFPCDefinition) {
		this.viewFPCDefinition = viewFPCDefinition;
	}

	
	
	
	/**Returns the permissionMask.
	 * @return int
	 */
	public int getPermissionMask() {
		return permissionMask;
	}

	/**
	 * Sets the permissionMask.
	 * @param permissionMask The permissionMask to set
	 */
	public void setPermissionMask(int permissionMask) {
		this.permissionMask = permissionMask;
	}

	/**
	 * Returns the document.
	 * @return boolean
	 */
	public boolean isDocument() {
		return document;
	}

	/**
	 * Returns the version.
	 * @return boolean
	 */
	public boolean isVersion() {
		return version;
	}

	/**
	 * Sets the document.
	 * @param document The document to set
	 */
	public void setDocument(boolean document) {
		this.document = document;
	}

	/**
	 * Sets the version.
	 * @param version The version to set
	 */
	public void setVersion(boolean version) {
		this.version = version;
	}

	/**
	 * Returns the record.
	 * @return boolean
	 */
	public boolean isRecord() {
		return record;
	}

	/**
	 * Sets the record.
	 * @param record The record to set
	 */
	public void setRecord(boolean record) {
		this.record = record;
	}

}
