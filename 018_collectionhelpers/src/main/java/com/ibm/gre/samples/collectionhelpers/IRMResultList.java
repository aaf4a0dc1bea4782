package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import java.util.ArrayList;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Wraps a result list document. MetaData/List/Item describes the columns, and Data/List/Item holds
 * one row per item with values in attributes named by column. If AddColumn is never called, the
 * selected columns default to all metadata columns.
 */
public class IRMResultList
{
    // The returned Items in the Result List XML document
    protected NodeList m_Items;

    // The query which ran to produce this result
    private IRMQuery m_irmQuery;

    // The Result List XML document.  The root and children nodes relevant to the methods below are also kept
    private Document m_doc;
    private Element m_MetaData;
    private Element m_Data;

    // The selected columns of the Result List
    private ArrayList m_SelectedColumns;

    // Column width weightings
    private boolean widthsDone = false;
    /**
     * Widths are computed only once. Changing a weight or a column after the first
     * getPercentageColumnWidth call has no effect on them.
     */
    private byte weight1 = 1;				// low weight
    private byte weight2 = 2;				// average weight
    private byte weight3 = 3;				// high weight

    /**
     * The query must already be initialized and run: getResultList calls checkStatus, and the list
     * reflects the most recent runQuery.
     */
    public IRMResultList(IRMQuery irmQuery)
        throws RecordManagerException, Exception
    {
        m_SelectedColumns = new ArrayList();
        m_irmQuery = irmQuery;
        reLoad();
    }

    /**
     * This version of the constructor takes a single query result
     * XML document.  Use the AddColumn, get... and getItemxxx methods
     * to process that result.
     */
    public IRMResultList(String resultList)
        throws RecordManagerException
    {
        m_SelectedColumns = new ArrayList();
        // No query is kept; reLoad is used only by the other constructor.
        m_irmQuery = null;

        // get the document for the result list
        m_doc = XMLUtil.getDocument(resultList);

        Element root = m_doc.getDocumentElement();

        // Preset certain nodes in the result document
        m_MetaData = (Element) XMLUtil.getNodeByXPath(root, "MetaData");
        m_Data = (Element) XMLUtil.getNodeByXPath(root, "Data");
        m_Items = XMLUtil.getNodeListByXPath(m_Data, "./List/Item");
    }

    /**
     * Adds a column to the selected columns of the result list.
     * Throws an exception if the column is not in the result list meta data.
     * @param strFlPlnCmpntAttrDefColNm	The column to add. Obtained by inspecting the Meta Data of a List Item.
     */
    public void AddColumn(String strFlPlnCmpntAttrDefColNm) throws Exception
    {
        // Columns are appended in call order, which becomes the column index order. There is no
        // duplicate check. Once any column is added, makeColumnsArray no longer copies the
        // metadata columns.
        boolean ok = false;

        // Add the named column to the selected list
        NodeList items = XMLUtil.getNodeListByXPath(m_MetaData, "./List/Item");

        for (int i = 0; i < items.getLength(); i++)
        {
            String test = XMLUtil.getValue(items.item(i).getAttributes().getNamedItem("FlPlnCmpntAttrDefColNm"));
            if (test == null ? strFlPlnCmpntAttrDefColNm == null : test.equals(strFlPlnCmpntAttrDefColNm))
            {
                Column col = new Column(items.item(i));
                m_SelectedColumns.add(col);
                ok = true;
                break;
            }
        }

        // Evaluate error
        if (!ok)
            throw new Exception(new StringBuffer("The FlPlnCmpntAttrDefColNm: ").append(strFlPlnCmpntAttrDefColNm).append(" does not exist in the Result List MetaData").toString());
    }

    /**
     * Gets the number of columns that are present in the list.
     * @return The number of columns.
     */
    public int getColumnCount()
        throws Exception
    {
        makeColumnsArray();
        return m_SelectedColumns.size();
    }

    /**
     * Gets the caption of a column.
     * @param index The column number (0 based).
     * @return The column caption or header title.
     */
    public String getFlPlnCmpntAttrDefCapt(int index)
        throws Exception
    {
        makeColumnsArray();

        Column col = (Column) m_SelectedColumns.get(index);
        return col.getFlPlnCmpntAttrDefCapt();
    }

    /**
     * Gets the column name of a column.
     * @param index of the column.
     * @return The FlPlnCmpntAttrDefColNm
     */
    public String getFlPlnCmpntAttrDefColNm(int index)
        throws Exception
    {
        makeColumnsArray();

        Column col = (Column) m_SelectedColumns.get(index);
        return col.getFlPlnCmpntAttrDefColNm();
    }

    /**
     * Gets the target column width (expressed as percentage points) of a column, by column index.
     * The width is the column's data type weight divided by the sum
     * of the weights of all selected columns.
     * @param index The column number (0 base).
     */
    public int getPercentageColumnWidth(int index)
    {
        // Does not fill the default columns. Call getColumnCount or AddColumn first; otherwise the
        // widths are fixed over an empty list and get throws IndexOutOfBoundsException.
        makeColumnWidths();
        Column col = (Column) m_SelectedColumns.get(index);
        return col.getPercentWidth();
    }

    /**
     * Gets the number of returned Items in the Result List.
     * @return The returned item count.
     */
    public int getItemCount()
    {
        return m_Items.getLength();
    }

    /**
     * Gets the value of an item for a specified FlPlnCmpntAttrDefColNm.
     * @param index The row in the list.
     * @param strFlPlnCmpntAttrDefColNm The column header name to search on.
     * @return The value of the attribute.
     */
    public String getItemByFlPlnCmpntAttrDefColNm(int index, String strFlPlnCmpntAttrDefColNm)
        throws Exception
    {
        // An attribute missing from the row gives "". A row index out of range makes item return
        // null, which causes a NullPointerException.
        Attr attr = (Attr) m_Items.item(index).getAttributes().getNamedItem(strFlPlnCmpntAttrDefColNm);
        if (attr == null)
            return "";
        else
            return XMLUtil.getValue(attr);
    }

    /**
     * Gets the value of an item for a specified row and column.
     * @param row The row  in the sorted list.
     * @param column The column position in the selected columns.
     * @return The value
     */
    public String getItemByRowColumnIndex(int row, int column)
        throws Exception
    {
        makeColumnsArray();

        // Get the named column for the selected column
        Column col = (Column) m_SelectedColumns.get(column);

        // Look up the column's attribute on the item:
        Attr attr = (Attr) m_Items.item(row).getAttributes().getNamedItem(col.getFlPlnCmpntAttrDefColNm());
        if (attr == null)
            return "";
        else
            return XMLUtil.getValue(attr);
    }

    /**
     * Takes effect only before the widths are first computed.
     */
    public void setWheight1(byte val)
    {
        weight1 = val;
    }

    public void setWheight2(byte val)
    {
        weight2 = val;
    }

    public void setWheight3(byte val)
    {
        weight3 = val;
    }

    /**
     * Loads m_Items to the items of the result.
     */
    private void reLoad()
        throws RecordManagerException, Exception
    {
        // get the document for the result list
        m_doc = XMLUtil.getDocument(m_irmQuery.getResultList());

        Element root = m_doc.getDocumentElement();

        // Preset certain nodes in the result document
        m_MetaData = (Element) XMLUtil.getNodeByXPath(root, "MetaData");
        m_Data = (Element) XMLUtil.getNodeByXPath(root, "Data");
        m_Items = XMLUtil.getNodeListByXPath(m_Data, "./List/Item");
    }

    /**
     * Makes the columns array if it is empty.
     */
    private void makeColumnsArray()
        throws Exception
    {

        // Fills the list only when it is empty, so selections made with AddColumn are kept.
        if (m_SelectedColumns.size() == 0)
        {
            // Copy the meta data columns to the selected columns:
            NodeList items = XMLUtil.getNodeListByXPath(m_MetaData, "./List/Item");
            for (int i = 0; i < items.getLength(); i++)
            {
                Column col = new Column(items.item(i));
                m_SelectedColumns.add(col);
            }
        }
    }

    private void makeColumnWidths()
    {
        if (widthsDone == true)
            return;

        float totalWeights = 0;

        // Set before the loops, so an exception during the calculation still stops any
        // recomputation.
        widthsDone = true;

        // Calculate the total weight:
        for (int i = 0; i < m_SelectedColumns.size(); i++)
        {
            totalWeights += (float) wheightByFlPlnCmpntAttrDefDatTyp(((Column) m_SelectedColumns.get(i)).getFlPlnCmpntAttrDefDatTyp());
        }

        // Calculate the ideal column widths
        for (int i = 0; i < m_SelectedColumns.size(); i++)
        {
            float weight = (float) wheightByFlPlnCmpntAttrDefDatTyp(((Column) m_SelectedColumns.get(i)).getFlPlnCmpntAttrDefDatTyp());
            // Truncates the result. For example, types 1, 5 and 6 weigh 1, 2 and 3 with a total of
            // 6, giving 16, 33 and 50, which sum to 99. If every weight is 0, 0/0 is NaN and the
            // cast gives 0.
            int percentWidth = (int) ((weight / totalWeights) * 100);

            // save for this column
            ((Column) m_SelectedColumns.get(i)).setPercentWidth(percentWidth);
        }
    }

    // Maps a data type code to its column width weight
    private int wheightByFlPlnCmpntAttrDefDatTyp(int nFlPlnCmpntAttrDefDatTyp)
    {
        // Unlisted types get the average weight, the same as -1, 3, 4 and 5.
        switch (nFlPlnCmpntAttrDefDatTyp)
        {
            case -1:
                return weight2;

            case 1:
                return weight1;

            case 3:
                return weight2;

            case 4:
                return weight2;

            case 5:
                return weight2;

            case 6:
                return weight3;

            case 7:
                return weight1;

            case 9:
                return weight3;

            case 10:
                return weight3;

            default:
                return weight2;
        }
    }


}
