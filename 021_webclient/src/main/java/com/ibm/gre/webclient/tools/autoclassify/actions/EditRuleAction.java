/*
 * Loads an existing auto-classify rule into the form for editing. It fetches the rule XML by ID,
 * falls back to the rule's own component definition ID when the form gives zero, and uses that
 * definition for the group box title and field list. Rule name, weight, source component ID and
 * parsed pattern conditions are then copied into the form. Finally the source component's full
 * path is resolved in its primary view and the rule ID is written back. The form's action path is
 * set to "/saveRule" first.
 */
package com.ibm.gre.webclient.tools.autoclassify.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.autoclassify.forms.AutoClassifyForm;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;
import com.ibm.gre.webclient.util.XMLUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Action to handle editing an AutoClassify Rule.
 */
public class EditRuleAction extends CommonAction
{

    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response ) throws Exception
    {

        CallDataBean callDataBean = getCallDataBean( request );
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

        Logger logger = Logger.getLogger( this.getClass() );

        AutoClassifyForm autoClassifyForm = (AutoClassifyForm) form;
        autoClassifyForm.setAction( "/saveRule" );

        // Both IDs must be numeric. A null or non-numeric value throws NumberFormatException
        // before any business call, and unlike the add action it is not turned into a localized
        // message.
        long cmpntDefID = Long.parseLong( autoClassifyForm.getCmpntDefID() );
        long ruleID = Long.parseLong( autoClassifyForm.getRuleID() );

        logger.debug( "cmpntDefID = " + Long.toString( cmpntDefID ) );

        // get the rule XML
        String ruleXml = callAdapter.autoClassifyFetchForID( callDataBean, ruleID );
        logger.debug( "RULE XML: " + ruleXml );
        // This one parsed document serves every field lookup that follows.
        Document ruleDocument = XMLUtil.getDocument( ruleXml );

        // Without a given Component Definition ID, take it from the rule.
        if (cmpntDefID == 0)
        {
            // When the rule has no FlPlnCmpntDefID field, the lookup returns "". The parse failure
            // is then swallowed and cmpntDefID stays zero for the calls below.
            String id = getNodeValueByName( ruleDocument, "FlPlnCmpntDefID" );
            try
            {
                cmpntDefID = Long.parseLong(id);
                
            }
            catch (NumberFormatException e) {}
        }

        // This must run after the fallback so that the title and the field list use the resolved
        // definition ID.
        String grpBoxProperties = getGroupboxProperties(request, callDataBean, cmpntDefID);
        autoClassifyForm.setGrpBoxProperties(grpBoxProperties);

        String definitionXml = callAdapter.filePlanComponentFetchStructure( callDataBean, cmpntDefID );
        ArrayList componentField = autoClassifyForm.getComponentDefinitionFields( definitionXml );
        autoClassifyForm.setComponentFields( componentField );
        
        autoClassifyForm.setRuleName( getNodeValueByName( ruleDocument,
                "AutoClsRuleNm" ) );
        autoClassifyForm.setRuleWeight( getNodeValueByName( ruleDocument,
                "RuleWeight" ) );

        // The source ID is kept as text because it is both stored in the form and parsed again for
        // the view and path lookups.
        String sourceID = getNodeValueByName( ruleDocument,
                "SrcFlPlnCmpntID" );

        autoClassifyForm.setSourceCmpntID( sourceID );

        //Set the list of Condition expressions for this rule
        ArrayList selPatternEntries = parsePatternEntries(getNodeValueByName(ruleDocument, "RulePattern")); 
        // The pattern list is built from the RulePattern field; an empty field gives an empty
        // list.
        autoClassifyForm.setSelPatternEntries( selPatternEntries );
        
        // The view ID stays -1 if the primary view lookup fails, including when the source ID is
        // not numeric. The full path call that follows parses the source ID again outside any try,
        // so a non-numeric ID still throws there.
        long viewID = -1;
        try
        {
            viewID = callAdapter.filePlanComponentGetPrimaryView(callDataBean, Long.parseLong(sourceID));
        }
        catch( Exception e )
        {
            
            LOGGER.error(e.getMessage());
            e.printStackTrace();
            
        }

        // Full path of the source component in its primary view
        String fullpath = callAdapter.filePlanComponentFullPathForID(callDataBean, Long.parseLong(sourceID), viewID);
        // The path resolved in the primary view, or with view -1 after a failed lookup, is what
        // the form shows for the source component.
        autoClassifyForm.setSourceCmpntFullPath( fullpath );
        // The rule ID is written back in normalized form, so a form value of "0042" comes back as
        // "42".
        autoClassifyForm.setRuleID( Long.toString( ruleID ) );
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader()
    {
        return "auto_classify_rule.headeredit";
    }

/**
 * 
 * @param request
 * @param callDataBean
 * @param cmpntDefID
 * @return Composite String of compDefName and 'Properties'
 * @throws Exception
 */
    private String getGroupboxProperties(HttpServletRequest request, CallDataBean callDataBean, long cmpntDefID) throws Exception
    {
        String cmpntDefName = FilePlanComponentDefinitionUtil.getName(callDataBean, cmpntDefID);
        MessageResources res = getResources(request);
        return res.getMessage(getLocale(request),"common.groupbox.properties_0",cmpntDefName);
    }

    /**
     * Helper method - Get the node value for the node with the name defined in the parameter.
     * 
     * @param ruleDocument Given Document
     * @param attrDefName Name that should be identified.
     * @return Value of the given Node.
     * @throws Exception
     */
    private String getNodeValueByName( Document ruleDocument, String attrDefName )
            throws Exception
    {
        // For "RuleWeight" this builds /Fields/Field[@FlPlnCmpntAttrDefColNm = 'RuleWeight']. The
        // name is inserted between single quotes, so it must not itself contain a single quote.
        String searchPattern = "/Fields/Field[@FlPlnCmpntAttrDefColNm = '"
            + attrDefName + "']";

        Node nodeItem = XMLUtil.getNodeByXPath( ruleDocument, searchPattern );

        // A missing field yields "" rather than null, which the ID fallback and the form setters
        // receive as is.
        String value = "";
        if (nodeItem != null)
        {
            value = XMLUtil.getValue( nodeItem );
        }

        return value;
    }

    /**
     * Parses the given xml string and returns a list with all patterns belonging to this rule.
     * 
     * @param xml the rule pattern xml
     * @return a list of OptionItemBase entries, one per condition
     */
    private ArrayList parsePatternEntries( String xml ) throws Exception
    {
        // Null or empty XML, or a null parsed document, returns this list empty.
        ArrayList patternList = new ArrayList();

        OptionItemBase anOptionItem;
        if (xml == null || xml.equals( "" ))
            return patternList;

        Document document = XMLUtil.getDocument( xml );
        if (document == null)
            return patternList;

        // a list with all condition expressions
        NodeList nodeList = XMLUtil.getNodeList( document );
        // Each node from the document is one condition, and the number of its children decides how
        // it is turned into an entry.
        for (int listIndex = 0; listIndex < nodeList.getLength(); listIndex++) {

            Node conditionNode = nodeList.item( listIndex );

            NodeList innerNodeList = conditionNode.getChildNodes();

            String nodeValue = "";
            String nodeName = "";
            StringBuffer optionValue = new StringBuffer();
            StringBuffer optionName = new StringBuffer();
          
            // With zero or several children, only a FieldExpression contributes text: each child's
            // value is appended with a trailing space. For children "Amount", "GT", "100", the
            // first argument becomes "Amount GT 100 " and the second "Amount > 100 ". Any other
            // node name, or a node with no children, still adds an entry with both strings empty.
            if ( innerNodeList.getLength() !=1 ){
                
                
                for (int index = 0; index < innerNodeList.getLength(); index++) {
                    if (innerNodeList.item(index) != null) {
    
                        nodeName = innerNodeList.item(index).getNodeName();
                        nodeValue = XMLUtil.getValue(innerNodeList.item(index));
    
                        if (conditionNode.getNodeName().equals("FieldExpression")) {
    
                            optionValue = optionValue.append(nodeValue).append(" ");
                            
                            // The comparison ignores case, so "gt" maps to ">" as well; values
                            // that are not operator codes pass through unchanged.
                            if (nodeValue.equalsIgnoreCase("GT")) {
                            	nodeValue = ">";
                            } else if (nodeValue.equalsIgnoreCase("LT")) {
                            	nodeValue = "<";
                            } else if (nodeValue.equalsIgnoreCase("EQ")) {
                        	    nodeValue = "=";
                            } else if (nodeValue.equalsIgnoreCase("GE")) {
                        	    nodeValue = ">=";
                            } else if (nodeValue.equalsIgnoreCase("LE")) {
                            	nodeValue = "<=";
                            }
    
                            optionName = optionName.append(nodeValue).append(" ");
                        }
    
                    }
                }
    
                // The first argument keeps the raw operator codes and the second holds the symbol
                // form.
                anOptionItem = new OptionItemBase( optionValue.toString(), optionName.toString() );
                patternList.add( anOptionItem );
                
                
            }else {
                // With exactly one child, the node's value is used unchanged for both constructor
                // arguments.
                nodeValue = XMLUtil.getValue( conditionNode );
                nodeName = conditionNode.getNodeName();
                anOptionItem = new OptionItemBase(nodeValue, nodeValue);
                patternList.add( anOptionItem );
                
            }
              

        }

        return patternList;
    }

    /**
     * Returns the necessary component access right
     */
    protected long getFunctionAccessRights()
    {
        // Same access right value as the add, list and delete rule actions.
        return 16384L;
    }

}
