package com.ibm.gre.webclient.fileplanadmin;

import com.ibm.gre.webclient.exceptions.PresentationException;

import java.util.Enumeration;
import java.util.Vector;

	/**
	 * Bean used for display pathEntries
	 */
	
public class PathDisplayBean
{
	private Vector 		pathEntries;
	private String  	componentName;
	private String  	componentID;
	private String 		componentDefID;
	private String		viewID;
	private String      levelDelimter;	
	
	
	public PathDisplayBean()
	{
		super();
		this.pathEntries = new Vector();
		this.componentName = "";
		this.componentID = "";
		this.componentDefID = "";
		this.viewID = "";
		// This is a single backslash. The other fields start empty rather than null.
		this.levelDelimter = "\\";
	}
	
	public void addEntry( PathEntry entry )
	{
		pathEntries.add( entry );
	}
	
	/**
	 * PathEntry builds itself from the XML and may throw PresentationException before anything is
	 * added.
	 */
	public void addEntry(String entryXML)throws PresentationException
	{
		PathEntry newEntry = new PathEntry(entryXML);
		addEntry( newEntry );
	}
	
	/**
	 * Entries are stored nearest first and root last, so this walks backwards to write the root
	 * first. The delimiter follows every entry except the root: for stored [c, b, a] the result is
	 * a, b, delimiter, c, delimiter. An entry without a name (the root when the full-path prefix is
	 * empty) writes no link.
	 */
	public String getPathLink()
	{
		StringBuffer link = new StringBuffer();
		PathEntry  entry  = null;
		boolean doneRoot = false;
		for(int index = pathEntries.size()-1; index >=0; index--)
		{
			entry = (PathEntry)pathEntries.get(index);
			if (entry.getName() != null && entry.getName().length() > 0)
				link.append( entry.writeLink() );
			//no level delimiter after the root entry
			if(doneRoot)
				link.append( getLevelDelimter() );    
			doneRoot = true;
		}
		return link.toString(); 
	}
	
	/**
	 * Entry 0 is taken as the parent, and an empty list throws ArrayIndexOutOfBoundsException. The
	 * arguments go to onNavigate in the order view, component, definition.
	 */
	public String getUpLevelScript()
	{
		PathEntry parent = (PathEntry)this.getPathEntries().get(0);
		StringBuffer upLevel = new StringBuffer();
		upLevel.append("<script language=javascript>");									
		upLevel.append("function upLevel(){");					
		upLevel.append("onNavigate(").append(parent.getViewID());
		upLevel.append(",").append(parent.getComponentID());
		upLevel.append(",").append(parent.getDefinitionID());
		upLevel.append(");");
		upLevel.append("}</script>");
		
		return upLevel.toString();
	}
	public String toString()
	{
		Enumeration en = pathEntries.elements();
		StringBuffer link = new StringBuffer();
		PathEntry  entry  = null;
		link.append("\nPathDisplayBean");
		link.append( "\n\tComponentID = " ).append(this.getComponentID()); 
		link.append( "\n\tDefinitionID = " ).append(this.getComponentDefID()); 
		link.append( "\n\tViewID=" ).append( this.getViewID() );
		while(en.hasMoreElements())
		{
			
			entry = (PathEntry)en.nextElement();
			link.append("\n").append( entry.toString() );
		}
		return link.toString(); 	
	}

	public String getComponentName()
	{
		return componentName;
	}

	/**
	 * Returns the live Vector, so changes made through it affect getPathLink and getUpLevelScript.
	 */
	public Vector getPathEntries()
	{
		return pathEntries;
	}

	public void setComponentName( String componentName )
	{
		this.componentName = componentName;
	}

	public void setPathEntries( Vector pathEntries )
	{
		this.pathEntries = pathEntries;
	}

	public String getComponentDefID()
	{
		return componentDefID;
	}

	public String getComponentID()
	{
		return componentID;
	}

	public String getViewID()
	{
		return viewID;
	}

	public void setComponentDefID( String componentDefID )
	{
		this.componentDefID = componentDefID;
	}

	public void setComponentID(String componentID)
	{
		this.componentID = componentID;
	}

	public void setViewID( String viewID )
	{
		this.viewID = viewID;
	}

	public String getLevelDelimter()
	{
		return levelDelimter;
	}

	public void setLevelDelimter( String levelDelimter )
	{
		this.levelDelimter = levelDelimter;
	}

	/**
	 * Returns the number of path entries
	 * @return int
	 */
	public int getPathEntryCount()
	{
		return this.getPathEntries().size();
	}
	
}
