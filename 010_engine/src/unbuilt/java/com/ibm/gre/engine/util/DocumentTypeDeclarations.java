package com.ibm.gre.engine.util;

/**
 * This class contains a list of DTD definitions as Strings.
 *
 */
public final class DocumentTypeDeclarations {

  /**
   * DTD for a list of host groups, each with a group name and id.
   */
  public static final String HOST_GROUPS_DTD =
    "<!ELEMENT Item  EMPTY>" +
    "<!ATTLIST Item GrpNm CDATA #IMPLIED>" +
    "<!ATTLIST Item XtGrpID CDATA #IMPLIED>" +
    "<!ELEMENT List (Item*)>";

  /**
   * DTD for a user's group membership list.
   *
   * <pre><code>
   *      &lt;!ELEMENT Item  EMPTY&gt;
   *      &lt;!ATTLIST Item XtGrpID CDATA #IMPLIED&gt;
   *      &lt;!ELEMENT List (Item*)&gt;
   *
   *      &lt;!-- This is the element will hold the user name --&gt;
   *      &lt;!ATTLIST List XtUsrID CDATA #IMPLIED&gt;
   * </code></pre>
   */
  public static final String VALIDATE_USER_DTD =
    "<!ELEMENT Item  EMPTY>" +
    "<!ATTLIST Item XtGrpID CDATA #IMPLIED>" +
    "<!ELEMENT List (Item*)>" +
    "<!ATTLIST List XtUsrID CDATA #IMPLIED>";

  /**
   * This is the Host Item Transition DTD.
   */
  public static final String HOST_TRANSITION_DTD =
    "<!ELEMENT DataType (#PCDATA)>" +
    "<!ELEMENT Details (#PCDATA)>" +
    "<!ELEMENT DiskImage (#PCDATA)>" +
    "<!ELEMENT DiskImages (DiskImage+)?>" +
    "<!ATTLIST DiskImages ID CDATA #IMPLIED>" +
    "<!ELEMENT ErrorCode (#PCDATA)>" +
    "<!ELEMENT ErrorDescription (#PCDATA)>" +
    "<!ELEMENT HostErrorCondition (Operation,HostItemId,ErrorCode," +
      "ErrorDescription,Details,Resolution)>" +
    "<!ELEMENT HostField (Name,DataType,Value)>" +
    "<!ELEMENT HostFields (HostField*)>" +
    "<!ATTLIST HostFields ID CDATA #IMPLIED>" +
    "<!ELEMENT HostItem (HostErrorCondition,DiskImages*,HostFields*)>" +
    "<!ELEMENT HostItemId (#PCDATA)>" +
    "<!ELEMENT Name (#PCDATA)>" +
    "<!ELEMENT Operation (#PCDATA)>" +
    "<!ELEMENT Resolution (#PCDATA)>" +
    "<!ELEMENT Value (#PCDATA)>";

  /**
   * This is the DTD for relationships
   */
  public static final String RELATIONSHIP_DTD =
    "<!ELEMENT Item EMPTY>"+
    "<!ATTLIST Item FlPlnCmpntID CDATA #REQUIRED>"+
    "<!ATTLIST Item FlPlnViewID CDATA #REQUIRED>"+
    "<!ELEMENT List (Item+)>";

  /**
   * This is the DocumentTypeDeclarations for Profiles
   */
  public static final String PROFILES_DTD =
    "<!ELEMENT Control EMPTY >" +
    "<!ATTLIST Control FlPlnCmpntAttrDefColNm CDATA #REQUIRED>" +
    "<!ATTLIST Control FlPlnCmpntAttrDefNo CDATA #IMPLIED>" +
    "<!ATTLIST Control PrflCtrlDsplyNm CDATA #IMPLIED>" +
    "<!ATTLIST Control PrflCtrlOrd CDATA #IMPLIED>"+
    "<!ATTLIST Control PrflCtrlStyl CDATA #IMPLIED>"+
    "<!ATTLIST Control PrflCtrlTyp CDATA #IMPLIED>" +
    "<!ELEMENT Profile (Control*)>"+
    "<!ATTLIST Profile FlPlnCmpntDefID CDATA #IMPLIED>"+
    "<!ATTLIST Profile PrflCptn CDATA #IMPLIED>"+
    "<!ATTLIST Profile Version CDATA #REQUIRED>";

    /**
     * This is the DocumentTypeDeclarations for OutputFields
     */
  public static final String OUTPUT_FIELDS_DTD =
      "<!ELEMENT OutputField (#PCDATA)>" +
      "<!ATTLIST OutputField Visible CDATA #REQUIRED>"+
      "<!ELEMENT OutputFields (OutputField+)>"+
      "<!ELEMENT Query (OutputFields+,SortFields*)>"+
      "<!ATTLIST Query Version CDATA #REQUIRED>"+
      "<!ELEMENT SortField (#PCDATA)>"+
      "<!ATTLIST SortField Order CDATA #REQUIRED>"+
      "<!ELEMENT SortFields (SortField+)>";
}
