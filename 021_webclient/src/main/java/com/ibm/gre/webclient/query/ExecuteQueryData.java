/*
 * A plain mutable holder: each constructor only calls the setters, and the getters return the
 * stored references, so callers share any Node they pass in. The no-argument and three-argument
 * constructors leave columnData null, and the no-argument one leaves every field null until a
 * setter runs.
 */
package com.ibm.gre.webclient.query;

import org.w3c.dom.Node;

/**
 * Holds the query form, column data and XML of an executed query.
 */
public class ExecuteQueryData
{
    private QueryFormInterface queryForm;
    private Node columnData;    // The original Params Item list
    private String resultListXML;
    private String queryXML;

    public ExecuteQueryData() {}

    public ExecuteQueryData(QueryFormInterface queryForm, String queryXML, String resultListXML)
    {
    	setQueryForm(queryForm);
    	setQueryXML(queryXML);
    	setResultListXML(resultListXML);
    }

    /**
     * Only this constructor fills columnData, taking the column Node before the two XML strings.
     */
    public ExecuteQueryData(QueryFormInterface queryForm, Node column, String queryXML, String resultListXML)
    {
    	setQueryForm(queryForm);
   		setColumnData(column);
    	setQueryXML(queryXML);
    	setResultListXML(resultListXML);
    }   
    
    public Node getColumnData()
    {
        return columnData;
    }

	public QueryFormInterface getQueryForm()
	{
		return queryForm;
	}

    public String getQueryXML()
    {
        return queryXML;
    }
    
    public String getResultListXML()
    {
        return resultListXML;
    }
    
    public void setColumnData(Node columnData)
    {
        this.columnData = columnData;
    }
    
	public void setQueryForm(QueryFormInterface queryForm)
	{
		this.queryForm = queryForm;
	}

	public void setQueryXML(String queryXML)
	{
		this.queryXML = queryXML;
	}
	
	public void setResultListXML(String resultListXML)
	{
		this.resultListXML = resultListXML;
	}	
}
