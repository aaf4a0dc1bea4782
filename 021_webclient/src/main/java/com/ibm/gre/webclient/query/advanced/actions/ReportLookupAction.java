/*
 * Builds the value list offered for one report column in the advanced query editor, filling the
 * form's drop list through addToDropList. greExecute picks one source in a fixed order: a positive
 * pick list ID wins, then data type 1 gives a true/false pair, and otherwise the column name is
 * looked up in a static table of LookupControl entries built once when the class loads. An
 * enumeration control adds fixed message keys. Any other control names a business-layer list call
 * whose XML items supply the value and label attributes. Columns with no table entry add nothing.
 */
package com.ibm.gre.webclient.query.advanced.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.form.ReportLookupForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.ibm.gre.webclient.lifecycleadmin.LifeCycleAdminConstants;

/**
 * Fills the report lookup drop list for a column: pick list entries, boolean values,
 * enumerations or lists loaded from the business layer.
 */
public class ReportLookupAction extends CommonAction {
	/**
	 * Stored on each list control through setType; every list-backed control registered below uses
	 * LIST_TYPE_ID.
	 */
	private static final int LIST_TYPE_LOOKUP = 1;
	private static final int LIST_TYPE_ID = 2;
	private static final int LIST_TYPE_ENUM = 3;
	
	/**
	 * Select which group of business-layer calls serves a list control: file plan lists go through
	 * getMethod1XML, life cycle lists through getMethod2XML and user groups through getUserXML.
	 */
	private static final int LIST_METHOD_FILE_PLAN = 1;
	private static final int LIST_METHOD_LIFE_CYCLE = 2;
	private static final int LIST_METHOD_USER_GROUP = 3;
	
	
	/**
	 * Enumeration names; makeEnumeratorDroplist compares a control's enumeration against these to
	 * choose which entries to add.
	 */
	private static final String DISPOSITION_TYPE = "DispositionType";
	private static final String ATTRIBUTE_TYPE = "AttributeDataType";
	private static final String PERIOD_UNIT_OF_MEASURE = "PeriodUnitOfMeasure";
	private static final String PERIOD_CUTOFF = "PeriodCutoff";
	
	/**
	 * Maps a bare column name, without table prefix, to its LookupControl. It is filled once
	 * during class initialisation and only read afterwards in this class, so all requests share
	 * the same instance.
	 */
	private static HashMap controls = createControls();

	/**
	 * The order of the checks matters: a column with both a pick list ID and data type 1 gets pick
	 * list entries, not the boolean pair.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		ReportLookupForm lookupForm = (ReportLookupForm)form;
		CallDataBean callDataBean = getCallDataBean(request);
			
		if(lookupForm.getPickListID()>0){
			makePickList(lookupForm,callDataBean);
		}
		else if(lookupForm.getDataType()==1){
			makeBooleanDroplist(lookupForm);
		}
		else{
			makeFilePlanComponentDroplist(lookupForm,callDataBean);
		}
	}
	private void makePickList(ReportLookupForm lookupForm,CallDataBean callDataBean) throws Exception {
			
			// The two trailing zeros are passed unchanged to picklistEntryList. Each //List/Item
			// becomes one entry whose stored value and label are both its PckLstEntVal attribute.
			// This path does not call setResource, unlike the boolean and enumeration paths, whose
			// labels are message keys.
			String pickListXML = BusinessLayerFactory.getAdapter().picklistEntryList(callDataBean,lookupForm.getPickListID(),0,0);
			Document pickList = XMLUtil.getDocument(pickListXML);
			NodeList entries = XMLUtil.getNodeListByXPath(pickList,"//List/Item");
			for (int i=0; i<entries.getLength();i++){
				Node entry = entries.item(i);
				String value = XMLUtil.getAttribute(entry,"PckLstEntVal");
				lookupForm.addToDropList(value,value);
			}
	}
	private void makeBooleanDroplist(ReportLookupForm lookupForm) throws Exception{
		// The stored values are 1 and 0; the labels are message keys, hence the resource flag set
		// above.
		lookupForm.setResource(true);
		lookupForm.addToDropList("1","common.boolean.true");
		lookupForm.addToDropList("0","common.boolean.false");
	}
	/**
	 * Resolves the column to a LookupControl and hands off to the enumeration or the list path; a
	 * null or empty column name, or a name with no table entry, adds nothing.
	 */
	private void makeFilePlanComponentDroplist(ReportLookupForm lookupForm, CallDataBean callDataBean) throws Exception{
		String columnName = lookupForm.getColumnName();
		if((columnName==null)||(columnName.length()==0)){
			return;
		}
		// strip a table prefix such as "TABLE.Column"
		int pos = columnName.indexOf('.');
		// Only the text after the first dot is kept: "DOC.RecHsID" becomes "RecHsID", while
		// "A.B.RecHsID" becomes "B.RecHsID" and finds no control.
		if(pos>-1){
			columnName = columnName.substring(pos+1);
		}
		LookupControl control = null;
		if(getControls().containsKey(columnName)){
			control = (LookupControl)getControls().get(columnName);
		}
		if(control==null){
			return;
		}
		// Enumeration controls set only the column name, enumerator flag and enumeration; list
		// controls set attributes and a method instead, which the other branch needs.
		if(control.isEnumerator()){
			makeEnumeratorDroplist(lookupForm,callDataBean,control);
		}
		else{
			makeFilePlanComponentDroplist(lookupForm,callDataBean,control);
		}
	}
	/**
	 * Each enumeration adds its entries in display order, with numeric values and message-key
	 * labels. The checks are separate ifs, but the four names differ, so a control matches at most
	 * one block; an enumeration that matches none only sets the resource flag.
	 */
	private void makeEnumeratorDroplist(ReportLookupForm lookupForm, CallDataBean callDataBean,LookupControl control) throws Exception {
		lookupForm.setResource(true);
		if(control.getEnumeration().equals(DISPOSITION_TYPE)){
			// The stored values come from LifeCycleAdminConstants, so they follow whatever codes
			// that class defines.
			lookupForm.addToDropList(String.valueOf(LifeCycleAdminConstants.DISPOSAL_TYPE_ACCESSION),"common.disposition.type.accession");
			lookupForm.addToDropList(String.valueOf(LifeCycleAdminConstants.DISPOSAL_TYPE_DESTROY),"common.disposition.type.destroy");
			lookupForm.addToDropList(String.valueOf(LifeCycleAdminConstants.DISPOSAL_TYPE_REVIEW),"common.disposition.type.review");
		}
		if(control.getEnumeration().equals(ATTRIBUTE_TYPE)){
			lookupForm.addToDropList(String.valueOf(1),"attribute.datatype_1");
			lookupForm.addToDropList(String.valueOf(10),"attribute.datatype_2");
			lookupForm.addToDropList(String.valueOf(3),"attribute.datatype_3");
			lookupForm.addToDropList(String.valueOf(4),"attribute.datatype_4");
			lookupForm.addToDropList(String.valueOf(5),"attribute.datatype_5");
			lookupForm.addToDropList(String.valueOf(6),"attribute.datatype_6");
			lookupForm.addToDropList(String.valueOf(7),"attribute.datatype_7");
		}
		// Both period enumerations use values 1 to 6 in the same order; only the message key
		// prefixes differ.
		if(control.getEnumeration().equals(PERIOD_UNIT_OF_MEASURE)){
			lookupForm.addToDropList(String.valueOf(1),"common.period.unit.day");
			lookupForm.addToDropList(String.valueOf(2),"common.period.unit.week");
			lookupForm.addToDropList(String.valueOf(3),"common.period.unit.month");
			lookupForm.addToDropList(String.valueOf(4),"common.period.unit.quarter");
			lookupForm.addToDropList(String.valueOf(5),"common.period.unit.semi_annual");
			lookupForm.addToDropList(String.valueOf(6),"common.period.unit.annual");
		}
		if(control.getEnumeration().equals(PERIOD_CUTOFF)){
			lookupForm.addToDropList(String.valueOf(1),"common.period.day");
			lookupForm.addToDropList(String.valueOf(2),"common.period.week");
			lookupForm.addToDropList(String.valueOf(3),"common.period.month");
			lookupForm.addToDropList(String.valueOf(4),"common.period.quarter");
			lookupForm.addToDropList(String.valueOf(5),"common.period.semi_annual");
			lookupForm.addToDropList(String.valueOf(6),"common.period.annual");
		}
	}
	
	/**
	 * Fetches the XML for a list control by its method group. A method other than the three known
	 * ones leaves xml null, and the next overload then returns without adding entries.
	 */
	private void makeFilePlanComponentDroplist(ReportLookupForm lookupForm,CallDataBean callDataBean, LookupControl control) throws Exception{
		String xml =null;
		if(control.getMethod()==LIST_METHOD_USER_GROUP){
			xml = getUserXML(callDataBean);
		}
		else if(control.getMethod()==LIST_METHOD_FILE_PLAN){
			xml = getMethod1XML(callDataBean,control.getListMethod());
		}
		else if (control.getMethod()==LIST_METHOD_LIFE_CYCLE){
			xml = getMethod2XML(callDataBean,control.getListMethod());
		}
		makeFilePlanComponentDroplist(lookupForm,control,xml); 
		
		
	}
	/**
	 * Each //List/Item adds one entry: idAttribute gives the stored value and nameAttribute the
	 * label. Controls for name columns, such as RecHsNm, set both attributes to the name, so the
	 * stored value is the name itself rather than an ID.
	 */
	private void makeFilePlanComponentDroplist(ReportLookupForm lookupForm, LookupControl control, String xml) throws Exception {
		// Null XML, or a document that XMLUtil returns as null, adds nothing.
		if(xml==null){
			return;
		}
		Document document = XMLUtil.getDocument(xml);
		if(document==null){
			return;
		}
		NodeList items = XMLUtil.getNodeListByXPath(document,"//List/Item");
		String nameAttribute = control.getNameAttribute();
		String idAttribute = control.getIdAttribute();
		for(int i=0;i<items.getLength();i++){
			Node item = items.item(i);
			String name = XMLUtil.getAttribute(item,nameAttribute);
			String id = XMLUtil.getAttribute(item,idAttribute);
			lookupForm.addToDropList(id,name);
		}
	}
	/**
	 * Every argument is a fixed local; userList receives them as group, start, block size and
	 * type.
	 */
	private String getUserXML(CallDataBean callDataBean) throws Exception {
		int START = 0;
		int BLOCKSIZE = 0;
		boolean ALL_HOSTS = false;
		long GROUP = 0;
		int USER_GROUP = 3;
		return BusinessLayerFactory.getAdapter().userList(callDataBean,GROUP,START,BLOCKSIZE,USER_GROUP);
	}
	
	/**
	 * Dispatches on the list method name stored in the control. Any name other than the three
	 * below raises NoSuchMethodException, which propagates out of greExecute.
	 */
	private String getMethod1XML(CallDataBean callDataBean, String listMethod) throws Exception{
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		if(listMethod.equals("filePlanComponentDefinitionList"))
			return adapter.filePlanComponentDefinitionList(callDataBean);
		if(listMethod.equals("hostList"))
			return adapter.hostList(callDataBean);
		if(listMethod.equals("disposalAuthorityList"))
			return adapter.disposalAuthorityList(callDataBean);
		
		throw new NoSuchMethodException(listMethod);
		
		}
	/**
	 * Same dispatch for method group 2; each call gets zeros for its two trailing parameters.
	 */
	private String getMethod2XML(CallDataBean callDataBean, String listMethod) throws Exception{
		CallAdapter adapter = BusinessLayerFactory.getAdapter();
		if(listMethod.equals("lifeCyclePhaseDefinitionList"))
			return adapter.lifeCyclePhaseDefinitionList(callDataBean,0,0);
		if(listMethod.equals("picklistList"))
			return adapter.picklistList(callDataBean,0,0);
		if(listMethod.equals("lifeCycleManagementCodeList"))
			return adapter.lifeCycleManagementCodeList(callDataBean,0,0);
		
		throw new NoSuchMethodException(listMethod);
		
		}
	/**
	 * Registration order is enumerations, file plan lists, life cycle lists, then user groups. A
	 * repeated column name would replace the earlier control because put overwrites; the names
	 * registered here are all distinct.
	 */
	private static HashMap createControls() {
		HashMap controls = new HashMap();
			addEnumerationControls(controls);
			addMethod1Controls(controls);
			addMethod2Controls(controls);
			addMethodUserGroupControls(controls);
		return controls;
	}

	/**
	 * VtlRecRvwPrdUnt and LfCclPrdUntMsr share the period unit enumeration, so both columns get
	 * the same six entries.
	 */
	private static void addEnumerationControls(HashMap controls) {
		LookupControl control = new LookupControl();
		control.setColumnName("DspTyp");
		control.setEnumerator(true);
		control.setEnumeration(DISPOSITION_TYPE);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("FlPlnCmpntAttrDefDatTyp");
		control.setEnumerator(true);
		control.setEnumeration(ATTRIBUTE_TYPE);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("VtlRecRvwPrdUnt");
		control.setEnumerator(true);
		control.setEnumeration(PERIOD_UNIT_OF_MEASURE);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("LfCclPrdUntMsr");
		control.setEnumerator(true);
		control.setEnumeration(PERIOD_UNIT_OF_MEASURE);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("CoffPrd");
		control.setEnumerator(true);
		control.setEnumeration(PERIOD_CUTOFF);
		controls.put(control.getColumnName(),control);
		
		
	}
	/**
	 * Several columns share one list call but differ in the attribute stored: FlPlnCmpntDefSrcID,
	 * FlPlnCmpntDefTgtID and ObjDefID store the definition ID, while ObjDefNm stores the
	 * definition name.
	 */
	private static void addMethod1Controls(HashMap controls) {
	
		LookupControl control = new LookupControl();
		control.setColumnName("FlPlnCmpntDefSrcID");
		control.setNameAttribute("FlPlnCmpntDefNm");
		control.setIdAttribute("FlPlnCmpntDefID");
		control.setListMethod("filePlanComponentDefinitionList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("FlPlnCmpntDefTgtID");
		control.setNameAttribute("FlPlnCmpntDefNm");
		control.setIdAttribute("FlPlnCmpntDefID");
		control.setListMethod("filePlanComponentDefinitionList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("ObjDefID");
		control.setNameAttribute("FlPlnCmpntDefNm");
		control.setIdAttribute("FlPlnCmpntDefID");
		control.setListMethod("filePlanComponentDefinitionList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("ObjDefNm");
		control.setNameAttribute("FlPlnCmpntDefNm");
		control.setIdAttribute("FlPlnCmpntDefNm");
		control.setListMethod("filePlanComponentDefinitionList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		
		// Host columns all come from hostList: OrgnRecHsNm and RecHsNm store the host name,
		// RecHsID the host ID.
		control = new LookupControl();
		control.setColumnName("OrgnRecHsNm");
		control.setNameAttribute("RecHsNm");
		control.setIdAttribute("RecHsNm");
		control.setListMethod("hostList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("RecHsID");
		control.setNameAttribute("RecHsNm");
		control.setIdAttribute("RecHsID");
		control.setListMethod("hostList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("RecHsNm");
		control.setNameAttribute("RecHsNm");
		control.setIdAttribute("RecHsNm");
		control.setListMethod("hostList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		// DsplAthrtyID stores the authority ID and DsplAthrtyCd the code; both use the code as
		// label.
		control = new LookupControl();
		control.setColumnName("DsplAthrtyID");
		control.setNameAttribute("DsplAthrtyCd");
		control.setIdAttribute("DsplAthrtyID");
		control.setListMethod("disposalAuthorityList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("DsplAthrtyCd");
		control.setNameAttribute("DsplAthrtyCd");
		control.setIdAttribute("DsplAthrtyCd");
		control.setListMethod("disposalAuthorityList");
		control.setMethod(LIST_METHOD_FILE_PLAN);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
	
	
	}
	/**
	 * PckLstID is registered in this group, so it is served through getMethod2XML by picklistList.
	 */
	private static void addMethod2Controls(HashMap controls) {
		
		LookupControl control = new LookupControl();
		control.setColumnName("LfCclPhsID");
		control.setNameAttribute("LfCclPhsNm");
		control.setIdAttribute("LfCclPhsID");
		control.setListMethod("lifeCyclePhaseDefinitionList");
		control.setMethod(LIST_METHOD_LIFE_CYCLE);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("LfCclPhsNm");
		control.setNameAttribute("LfCclPhsNm");
		control.setIdAttribute("LfCclPhsNm");
		control.setListMethod("lifeCyclePhaseDefinitionList");
		control.setMethod(LIST_METHOD_LIFE_CYCLE);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("PckLstID");
		control.setNameAttribute("PckLstNm");
		control.setIdAttribute("PckLstID");
		control.setListMethod("picklistList");
		control.setMethod(LIST_METHOD_LIFE_CYCLE);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("LfCclCdID");
		control.setNameAttribute("LfCclCdNm");
		control.setIdAttribute("LfCclCdID");
		control.setListMethod("lifeCycleManagementCodeList");
		control.setMethod(LIST_METHOD_LIFE_CYCLE);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("LfCclCdNm");
		control.setNameAttribute("LfCclCdNm");
		control.setIdAttribute("LfCclCdNm");
		control.setListMethod("lifeCycleManagementCodeList");
		control.setMethod(LIST_METHOD_LIFE_CYCLE);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
	}
	
	/**
	 * User group controls leave the list method empty because getUserXML never reads it.
	 * OrgnUsrGrpNm stores the group name; the reservation and charge-out columns store UsrGrpID
	 * with the name as label.
	 */
	private static void addMethodUserGroupControls(HashMap controls) {
		
		LookupControl control = new LookupControl();
		control.setColumnName("OrgnUsrGrpNm");
		control.setNameAttribute("UsrGrpNm");
		control.setIdAttribute("UsrGrpNm");
		control.setListMethod("");
		control.setMethod(LIST_METHOD_USER_GROUP);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("ReservByUsrID");
		control.setNameAttribute("UsrGrpNm");
		control.setIdAttribute("UsrGrpID");
		control.setListMethod("");
		control.setMethod(LIST_METHOD_USER_GROUP);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("ReservToUsrID");
		control.setNameAttribute("UsrGrpNm");
		control.setIdAttribute("UsrGrpID");
		control.setListMethod("");
		control.setMethod(LIST_METHOD_USER_GROUP);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("ChargeOutByUsrID");
		control.setNameAttribute("UsrGrpNm");
		control.setIdAttribute("UsrGrpID");
		control.setListMethod("");
		control.setMethod(LIST_METHOD_USER_GROUP);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
		control = new LookupControl();
		control.setColumnName("ChargeOutToUsrID");
		control.setNameAttribute("UsrGrpNm");
		control.setIdAttribute("UsrGrpID");
		control.setListMethod("");
		control.setMethod(LIST_METHOD_USER_GROUP);
		control.setType(LIST_TYPE_ID);
		controls.put(control.getColumnName(),control);
		
	
	}
	private static HashMap getControls(){
		return controls;
	}
	
	/**
	 * Throws on every call; the overload below supplies rights from the form's query type and
	 * component definition ID.
	 */
	protected long getFunctionAccessRights() throws IllegalAccessException {
		throw new IllegalAccessException();
	}

	protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException  {
		ReportLookupForm lookupForm = (ReportLookupForm)form;
		long componentDefinitionID = lookupForm.getComponentDefinitionID();
		int queryType = lookupForm.getQueryType();
		return QueryUtilities.getFunctionAccessRights(queryType,componentDefinitionID);
	}
}
