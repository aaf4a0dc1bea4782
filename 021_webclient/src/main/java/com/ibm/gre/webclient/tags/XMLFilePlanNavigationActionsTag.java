/*
 * Writes the action link for one file plan component node found in page scope under name, using
 * the "list_option" ListOption from page scope to choose between selection and show links. The
 * view, component and component definition IDs are read from the node and passed as arguments to a
 * JavaScript function in the link. In selection mode an optional filter list limits which
 * component definitions get a select icon; rows that fail the filter get a placeholder. Outside
 * selection mode a text link to showAction is written. Any exception is logged and rethrown as a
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
 * generate links for the select or show actions of a file plan component
 *
 */
public class XMLFilePlanNavigationActionsTag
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

		// A null element is only noticed inside createActions, where the attribute reads fail and
		// the catch below rethrows the error.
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
		// All three IDs are read before any output, so a failure here writes nothing for the row.
		long viewID = XMLUtil.getAttributeAsLong( element, "FlPlnViewID" );
		long componentID = XMLUtil.getAttributeAsLong( element, "FlPlnCmpntID" );
		long componentDefinitionID = XMLUtil.getAttributeAsLong( element, "FlPlnCmpntDefID" );

		int option = listOption.getOption();
		// -1 has every bit set, so without this reset it would mean selection mode with filtering;
		// mapping it to 0 gives the show action instead.
		if ( option == -1 ) 
		{
			option = 0;
		}

		Logger logger = Logger.getLogger( getClass() );

		// bit 1 marks selection mode
		if ( (option & 1) == 1 )
		{
			// Examples: option 1 always writes select, option 5 (bits 1 and 4) writes select only
			// for IDs in the filter list, and option 4 writes the show action because bit 1 is
			// clear.
			logger.debug( "**** selection mask" );
			/**
			 * Can this item be selected? Bit 4 enables the component filter.
			 */
			if ( (option & 4) == 4 )
			{
				logger.debug( "**** component filter mask" );

				// if the row can be selected the link will be displayed, otherwise
				// display a placeholder.
				if( canSelect( listOption.getFilterList(), componentDefinitionID ) )
				{
					logger.debug( "**** can select " + componentDefinitionID );
					createSelectAction( viewID, componentID, componentDefinitionID );
				}
				else
				{
					logger.debug( "**** can't select " + componentDefinitionID );
					// The placeholder keeps the actions cell from being empty when the row cannot
					// be selected.
					pageContext.getOut().print( "&nbsp;" );
				}
			}
			else
			{
				createSelectAction( viewID, componentID, componentDefinitionID );
	}
		}
		else
		{
			// Outside selection mode the link is localized text, not an icon, and it calls
			// showAction with the same three IDs.
			createAction( 
					"showAction", 
					viewID, 
					componentID, 
					componentDefinitionID,
					"component.header.actions"
					);
		}
	}

	/**
	 * @param viewID
	 * @param componentID
	 * @param componentDefinitionID
	 * @throws IOException
	 * @throws JspException
	 */
	private void createSelectAction( long viewID, long componentID, long componentDefinitionID )
			throws IOException, JspException
	{
		String image = RequestUtils.message( pageContext, null, null, "component.actions.select.image.href" ) ;
		createAction( 
				"onSelectComponent", 
				viewID, 
				componentID, 
				componentDefinitionID,
				image,
				"component.action.select.alt"
				);	}

	/**
	 * @param function
	 * @param viewID
	 * @param componentID
	 * @param componentDefinitionID
	 * @param image
	 * @param altKey
	 * @throws JspException 
	 */
	private void createAction(
			String function,
			long viewID,
			long componentID,
			long componentDefinitionID,
			String image,
			String altKey
			)
			throws IOException, JspException
		{
			// For IDs 7, 12 and 3 the href becomes javascript:onSelectComponent(7,12,3); and the
			// anchor wraps a 16 by 16 icon whose alt and title hold the escaped text.
			pageContext.getOut().print( "<a href=\"javascript:" );
			pageContext.getOut().print( function );
			pageContext.getOut().print( "(" );
			pageContext.getOut().print( viewID );
			pageContext.getOut().print( "," );
			pageContext.getOut().print( componentID );
			pageContext.getOut().print( "," );
			pageContext.getOut().print( componentDefinitionID );
			pageContext.getOut().print( ");\">" );

			String altText = RequestUtils.message( pageContext, null, null, altKey ) ;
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
	 * Text variant of createAction: the escaped message text becomes the link body instead of an
	 * image.
	 */
	private void createAction(
		String function,
		long viewID,
		long componentID,
		long componentDefinitionID,
		String textKey
		)
		throws IOException, JspException
	{
		pageContext.getOut().print( "<a href=\"javascript:" );
		pageContext.getOut().print( function );
		pageContext.getOut().print( "(" );
		pageContext.getOut().print( viewID );
		pageContext.getOut().print( "," );
		pageContext.getOut().print( componentID );
		pageContext.getOut().print( "," );
		pageContext.getOut().print( componentDefinitionID );
		pageContext.getOut().print( ");\">" );

		String text = RequestUtils.message( pageContext, null, null, textKey ) ;
		text = XMLUtil.makeHTMLSafe( text, false );

		pageContext.getOut().print( text );
		pageContext.getOut().print( "</a>&nbsp;" );
	}

	/**
	 * Check for existence of this id in the filter list
	 * @param filterList 
	 * @param definitionID
	 * @return
	 */
	private boolean canSelect(List filterList, long definitionID)
	{
		// Linear scan of the filter list. Every entry must be a Long, or the cast throws; a null
		// list throws too, and both end up as a JspTagException from doStartTag. An empty list
		// returns false, so every row gets the placeholder.
		for (Iterator iter = filterList.iterator(); iter.hasNext();)
		{
			Long id = (Long) iter.next();
			// Values are compared with longValue, so an equal ID in a different Long instance
			// still matches, and duplicate entries do no harm.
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
