/*
 * XML document type declarations kept as Java strings. Each string is an internal DTD subset body
 * with no DOCTYPE wrapper. The declarations are concatenated without whitespace between them,
 * which the XML grammar permits.
 */
package com.ibm.gre.engine.util;

public final class DocumentTypeDeclarations {

	/**
	 * Item and List are declared again, with different attributes, in other strings here. Each
	 * string must therefore be used on its own, because joining two would declare the same element
	 * twice and break validation.
	 */
	public static final String HOST_GROUPS_DTD =
		"<!ELEMENT Item  EMPTY>"+
		"<!ATTLIST Item GrpNm CDATA #IMPLIED>"+
		"<!ATTLIST Item XtGrpID CDATA #IMPLIED>"+
		"<!ELEMENT List (Item*)>";

	/**
	 * Here List carries the XtUsrID attribute, and Item keeps only XtGrpID.
	 */
	public static final String VALIDATE_USER_DTD =
		"<!ELEMENT Item  EMPTY>"+
		"<!ATTLIST Item XtGrpID CDATA #IMPLIED>"+
		"<!ELEMENT List (Item*)>"+
		"<!ATTLIST List XtUsrID CDATA #IMPLIED>";

	/**
	 * HostItem requires HostErrorCondition first, followed optionally by DiskImages and then
	 * HostFields, in that order. A DiskImages element, when present, must hold at least one
	 * DiskImage.
	 */
	public static final String HOST_TRANSITION_DTD =
		"<!ELEMENT DataType (#PCDATA)>"+
		"<!ELEMENT Details (#PCDATA)>"+
		"<!ELEMENT DiskImage (#PCDATA)>"+
		"<!ELEMENT DiskImages (DiskImage+)?>"+
		"<!ELEMENT ErrorCode (#PCDATA)>"+
		"<!ELEMENT ErrorDescription (#PCDATA)>"+
		"<!ELEMENT HostErrorCondition (Operation,HostItemId,ErrorCode,ErrorDescription,Details,Resolution)>"+
		"<!ELEMENT HostField (Name,DataType,Value)>"+
		"<!ELEMENT HostFields (HostField*)>"+
		"<!ELEMENT HostItem (HostErrorCondition,DiskImages?,HostFields?)>"+
		"<!ELEMENT HostItemId (#PCDATA)>"+
		"<!ELEMENT Name (#PCDATA)>"+
		"<!ELEMENT Operation (#PCDATA)>"+
		"<!ELEMENT Resolution (#PCDATA)>"+
		"<!ELEMENT Value (#PCDATA)>";

	/**
	 * Unlike the other List models, this List needs at least one Item, and both Item attributes
	 * are #REQUIRED.
	 */
	public static final String RELATIONSHIP_DTD =
		"<!ELEMENT Item EMPTY>"+
		"<!ATTLIST Item FlPlnCmpntID CDATA #REQUIRED>"+
		"<!ATTLIST Item FlPlnViewID CDATA #REQUIRED>"+
		"<!ELEMENT List (Item+)>";
	
	/**
	 * Only Control's FlPlnCmpntAttrDefColNm and Profile's Version are #REQUIRED; every other
	 * attribute is #IMPLIED and may be omitted.
	 */
	public static final String PROFILES_DTD =
		"<!ELEMENT Control EMPTY >"+
		"<!ATTLIST Control FlPlnCmpntAttrDefColNm CDATA #REQUIRED>"+
		"<!ATTLIST Control FlPlnCmpntAttrDefNo CDATA #IMPLIED>"+
		"<!ATTLIST Control PrflCtrlDsplyNm CDATA #IMPLIED>"+
		"<!ATTLIST Control PrflCtrlOrd CDATA #IMPLIED>"+
		"<!ATTLIST Control PrflCtrlStyl CDATA #IMPLIED>"+
		"<!ATTLIST Control PrflCtrlTyp CDATA #IMPLIED>"+
		"<!ELEMENT Profile (Control*)>"+
		"<!ATTLIST Profile FlPlnCmpntDefID CDATA #IMPLIED>"+
		"<!ATTLIST Profile PrflCptn CDATA #IMPLIED>"+
		"<!ATTLIST Profile Version CDATA #REQUIRED>";
		
}
