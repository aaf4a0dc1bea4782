/*
 * Writes one icon link for a file plan view node found in page scope under name. The "list_option"
 * ListOption in page scope selects the mode: selection mode writes a link calling
 * onSelectView(viewID), otherwise a link calling onAddComponentFromView(viewID) is written. Image
 * hrefs and alt text come from Struts message resources. Any exception is logged and rethrown as a
 * JspTagException.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.fileplanadmin.FilePlanAdminConstants;
import com.ibm.gre.webclient.fileplanadmin.actions.ListOption;
import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.RequestUtils;
import org.w3c.dom.Node;

/**
 * generate links for the select or add actions of a file plan view
 *
 */
public class XMLFilePlanAdminListActionsTag
		extends TagSupport
		implements FilePlanAdminConstants
{
	private String name;

	/**
	 * 
	 * @throws JspTagException
	 * 
	 * @see javax.servlet.jsp.tagext.Tag#doStartTag()
	 */
	public int doStartTag() throws JspException
	{
		Logger logger = Logger.getLogger( getClass() );

		// The lookup sits outside the try, but a null element only fails later inside
		// createActions, where the catch logs and rethrows it.
		Node element = (Node) pageContext.findAttribute( getName() );

		try
		{
			ListOption listOption = (ListOption) pageContext.findAttribute( "list_option" );

			createActions( element, listOption );

			return ( SKIP_BODY );
		}
		catch (Exception e)
		{
			logger.error( "Error finding " + getName() + "." + "ObjectType", e );
			throw new JspTagException( e.getMessage() );
		}
	}

	/**
	 * @param element
	 * @throws Exception
	 */
	private void createActions( Node element, ListOption listOption ) throws Exception
	{
		long viewID = XMLUtil.getAttributeAsLong( element, "FlPlnViewID" );

		// -1 is checked separately because its bits are all set, so -1 & 1 would count as
		// selection mode; -1 therefore gets the add action, as does an option of 0 or 2, while 1
		// or 3 gets select.
		int option = listOption.getOption();

		// bit 1 marks selection mode
		if ( option != -1 && (option & 1) == 1 )
		{
			// With view actions disabled in selection mode nothing at all is written for this row.
			if( listOption.isDisableViewActions()) return;
			createSelectAction( viewID );
		}
		else
		{
			String image = RequestUtils.message( pageContext, null, null, "component.actions.add.image.href" ) ;
			createAction( "onAddComponentFromView", viewID, image, "component.action.add.alt" );
		}
	}

	/**
	 * @param viewID
	 * @throws IOException
	 * @throws JspException
	 */
	private void createSelectAction( long viewID) throws IOException, JspException
	{
		String image = RequestUtils.message( pageContext, null, null, "component.actions.select.image.href" ) ;
		createAction( "onSelectView", viewID, image, "component.action.select.alt" );
	}

	/**
	 * @param function
	 * @param viewID
	 * @param image
	 * @param altKey
	 */
	private void createAction(
			String function,
			long viewID,
			String image,
			String altKey
			)
			throws IOException, JspException
		{
			// For viewID 42 this writes an anchor whose href is javascript:onSelectView(42); or
			// the add function, wrapping a 16 by 16 image, followed by a non-breaking space.
			pageContext.getOut().print( "<a href=\"javascript:" );
			pageContext.getOut().print( function );
			pageContext.getOut().print( "(" );
			pageContext.getOut().print( viewID);
			pageContext.getOut().print( ");\">" );

			String altText = RequestUtils.message( pageContext, null, null, altKey ) ;
			// The alt text goes through makeHTMLSafe because it is placed inside both the alt and
			// the title attribute.
			altText = XMLUtil.makeHTMLSafe( altText, false );

			pageContext.getOut().print( "<img src=\"" );
			pageContext.getOut().print( image );
			pageContext.getOut().print( "\" border=\"0\" width=\"16\" height=\"16\" alt=\"" );
			pageContext.getOut().print( altText );
			pageContext.getOut().print( "\" title=\"" );
			pageContext.getOut().print( altText );
			pageContext.getOut().print( "\"></a>&nbsp;" );
		}

	/**
	 * Check for existence of this id in the filter list
	 * @param filterList 
	 * @param definitionID
	 * @return
	 */
	private boolean canSelect(List filterList, long definitionID)
	{
		for (Iterator iter = filterList.iterator(); iter.hasNext();)
		{
			Long id = (Long) iter.next();
			if( id.longValue() == definitionID ) return true;
		}
		return false;
	}

	/**
	 * @return
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param string
	 */
	public void setName( String string )
	{
		name = string;
	}

}
