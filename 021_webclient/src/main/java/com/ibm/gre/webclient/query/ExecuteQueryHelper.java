package com.ibm.gre.webclient.query;

import com.ibm.gre.webclient.common.DataTypeMap;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import org.apache.struts.util.MessageResources;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Static helpers that turn query column and result XML into display form.
 */
public class ExecuteQueryHelper
{
    /**
     * createReportHeader
     * 
     * For life cycle queries, replaces the captions of the life cycle columns with the
     * localized labels from the MessageResources and removes the next eligible phase name column.
     * 
     * Stores a comma-delimited list of FlPlnCmpntAttrDefColNm values as the hidden output
     * fields of the query form, which gives the ordering of the results.
     * 
     * For example:
     * 
     * CreationDate,EventSignalCode,Destroy,EventSignalDate,CutOff,VitalRec,Symbol
     */
    public static String createReportHeader(QueryFormInterface queryForm, Node columns, MessageResources resources) throws Exception
    {
        // With no columns, "<List/>" is returned and the form's hidden output fields are left
        // unchanged. Any child node, even whitespace text, counts as content here.
        if ( columns == null || columns.getChildNodes().getLength() == 0)
        	return "<List/>";      
        
        // Life cycle columns get their captions from the resources.
        if (queryForm.getQueryType() == QueryConstants.REPORT_TYPE_LIFE_CYCLE)
        {
            // Each lookup may return null, and changeCaption skips a missing column. Columns are
            // changed in place, so the caller's node keeps the new captions and loses the removed
            // column.
            Node column = QueryUtilities.getListItem(columns, QueryConstants.LIFECYCLE_NEXT_ELIGIBLE_PHASE_ID);
            changeCaption(column, QueryConstants.LIFECYCLE_NEXT_ELIGIBLE_PHASE_NAME_KEY, resources);          
           
            // The phase ID column already carries the phase name caption.
            column = QueryUtilities.getListItem(columns, QueryConstants.LIFECYCLE_NEXT_ELIGIBLE_PHASE_NAME);
            if (column != null)
                column.getParentNode().removeChild(column);
           
            column = QueryUtilities.getListItem(columns, QueryConstants.LIFECYCLE_NEXT_ELIGIBLE_PHASE_DATE);
            changeCaption(column, QueryConstants.LIFECYCLE_NEXT_ELIGIBLE_PHASE_DATE_KEY, resources);

            column = QueryUtilities.getListItem(columns, QueryConstants.LIFECYCLE_CUTOFF);
            changeCaption(column, QueryConstants.LIFECYCLE_CUTOFF_KEY, resources);
           
            column = QueryUtilities.getListItem(columns, QueryConstants.LIFECYCLE_CLOSE);
            changeCaption(column, QueryConstants.LIFECYCLE_CLOSE_KEY, resources);
           
            column = QueryUtilities.getListItem(columns, QueryConstants.LIFECYCLE_EFFECTIVE_LIFECYCLE_CODE);
            changeCaption(column, QueryConstants.LIFECYCLE_EFFECTIVE_LIFECYCLE_CODE_KEY, resources);
           
            column = QueryUtilities.getListItem(columns, QueryConstants.LIFECYCLE_EFFECTIVE_LIFECYCLE_DATE);
            changeCaption(column, QueryConstants.LIFECYCLE_EFFECTIVE_LIFECYCLE_DATE_KEY, resources);
        }

        // The items are collected after the removal above, so the phase name column is left out of
        // the hidden output fields.
        NodeList children = XMLUtil.getNodeListByXPath(columns , "Item");       
        
        StringBuffer columnOrder = new StringBuffer();
        
        // first keeps a leading comma out, so items A, B and C give "A,B,C".
        boolean first = true;
        for// put the names in a comma delimited list
        ( int i = 0 ; 
            i < children.getLength() ; 
            i++ ) 
        {

            Node item = children.item(i);
            if ( !first )
                columnOrder.append(",");
            else
                first = false;
            
            columnOrder.append(XMLUtil.getAttribute(item, "FlPlnCmpntAttrDefColNm"));
        }
        
        queryForm.setHiddenOutputFields(columnOrder.toString());
 
        // columns must be an Element here, since it is cast without the check that getXML makes.
        return XMLUtil.getXML((Element)columns);
    }

    /**
     * Sets the FlPlnCmpntAttrDefCapt attribute of the column to the message for the key.
     * 
     * <Item FlPlnCmpntAttrDefId="NNN" FlPlnCmpntAttrDefCapt="CaptionToBeSetHere" />
     */
    private static void changeCaption(Node column, String key, MessageResources resources) throws Exception
    {
        // A missing column is skipped, and a null message leaves the current caption in place.
        if (column == null)
            return;
        
        Element element = (Element)column;
        String temp = resources.getMessage(key);

        if ( temp != null )
            element.setAttribute("FlPlnCmpntAttrDefCapt", temp);
    }

    /**
     * Any node that is not an Element, null included, yields "<List/>".
     */
    private static String getXML(Node columns) throws Exception
    {
        Element element = null;
        if ( columns instanceof Element )
            element = (Element) columns;
        if ( element == null ) 
        {
            return "<List/>";
        }
        return XMLUtil.getXML(element);    
    }

 
    /**
     * This method will change query results to a localized format for date, currency and number.
     */
    public static String localizeResultList(UserDataBean userDataBean, Node metaDataNode, Node dataNode) throws Exception
    {
        NodeList children = XMLUtil.getNodeListByXPath(dataNode, "Item");       
        
        // With no data rows, the metadata is never read and the data is returned unconverted.
        if ( children.getLength() == 0)
            return getXML(dataNode);

        // Create the Map for the localization conversion
        children = XMLUtil.getNodeListByXPath(metaDataNode, "Item");
        DataTypeMap dtm = new DataTypeMap();
        
        for ( int i = 0 ; i < children.getLength() ; i++ )
        {
            Node item = children.item(i);
            
            String key = XMLUtil.getAttribute(item, "FlPlnCmpntAttrDefColNm");
            String dataType = XMLUtil.getAttribute(item, "FlPlnCmpntAttrDefDatTyp");
            
            // Each data type must be an integer string; otherwise a NumberFormatException
            // propagates out of this method.
            dtm.setType(key, Integer.parseInt(dataType));
        }

        Node formattedList = QueryListConverter.getInstance().convertXMLEngineToDisplay(dataNode, dtm, userDataBean);
        
        // The converted list must be an Element, since it is cast directly.
        return XMLUtil.getXML((Element) formattedList);
    }
}
