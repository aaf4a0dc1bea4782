/*
 * Builds the manage-queries page for AbstractQueryListAction. It reads the component definition
 * IDs and an optional query type from the request, then stores a filter XML and the formatted
 * query list from the business layer as request attributes. The page also gets the query type it
 * used and the menu marker "QRY-MNG".
 */
package com.ibm.gre.webclient.query.manage.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.query.AbstractQueryListAction;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Manage query list action
 * 
 * 
 */
public class ManageQueryListAction extends AbstractQueryListAction
{
	public void greExecute( ActionMapping mapping, @SuppressWarnings("unused") ActionForm form, HttpServletRequest request,
			@SuppressWarnings("unused") HttpServletResponse response ) throws Exception
	{
		// get input params from common query processing
		CallDataBean callDataBean = getCallDataBean( request );
		String compArr = getComponentDefinitionID( request );
		// A public flag of 1 is passed to createFilterList together with 0 as its second argument.
		int publicFlag = 1;
		// Defaults to 1, the same type the common query actions return.
		int queryType = 1;

		try
		{
			String reqType = request.getParameter( "queryType" );
			// A missing or empty parameter keeps the default, while "2" becomes 2.
			if ( reqType != null && reqType.length() != 0 )
			{
				queryType = Integer.parseInt( reqType );
			}
		}
		catch ( NumberFormatException nfe )
		{
			// For non-numeric input such as "abc", the assignment is skipped, so queryType stays 1
			// and the request continues.
			nfe.printStackTrace();
		}

		// Set filter
		String filterXML = getFilterList( callDataBean, compArr, queryType );
		// The filter is computed from the same IDs and type as the list filter below.
		request.setAttribute( "filter_xml", filterXML );

		// Create list filter XML
		String queryListFilter = createFilterList( compArr, 0, publicFlag, queryType );

		// Get query list from the business layer
		String brmsResponse = BusinessLayerFactory.getAdapter().queryList( callDataBean, queryListFilter );
		// The raw business-layer string is reformatted before it goes to the page.
		String formattedResults = formatQueryList( brmsResponse );

		// pass results to query list page
		request.setAttribute( "xml", formattedResults );
		// The value is sent back as text, so the page sees the type that was actually applied, for
		// example "1" after a bad parameter.
		request.setAttribute( "queryType", String.valueOf( queryType ) );
	}

	protected String getHeader()
	{
		return "query_manage";
	}

	protected long getFunctionAccessRights()
	{
		return 524288L;
	}

	protected void setMenu( HttpServletRequest request )
	{
		HttpSession session = request.getSession();
		session.setAttribute( "menuSelect", "QRY-MNG" );
	}
}
