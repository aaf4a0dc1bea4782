package com.ibm.gre.webclient.tags;

import java.util.Enumeration;

import org.w3c.dom.NodeList;

/**
 * NodeListEnumerator takes a <code>NodeList</code> and enumerates it.  It will enumerate
 * the nodes contained in the NodeList from the current index up to the end index,
 * which defaults to NodeList.getLength().
 *
 */
public class NodeListEnumerator implements Enumeration 
{
	private NodeList nodes = null;
	private int index = 0;
	private int endIndex = 0;

    public NodeListEnumerator() {
	    super();
       }

    public NodeListEnumerator(NodeList nodeList) {
	    super();
	    setNodes(nodeList);	    
	}

	public boolean hasMoreElements() 
	{
		if(getIndex() < getEndIndex() && getIndex() < getNodes().getLength())
			return true;
		else
			return false;
	}

	public Object nextElement() 
	{
		return getNodes().item(index++);
	}

	/**
	 * An end index of 0 means "up to the end of the node list".
	 */
	public int getEndIndex()
	{
		if(endIndex == 0 && getNodes() != null)
			endIndex = getNodes().getLength();
			
		return endIndex;
	}

	public int getIndex() 
	{
		return index;
	}

	public NodeList getNodes() 
	{
		return nodes;
	}

	public void setEndIndex(int newEndIndex) 
	{
		endIndex = newEndIndex;
	}

	public void setIndex(int newIndex) {
		index = newIndex;
	}

	public void setNodes(NodeList newNodes) 
	{
		nodes = newNodes;
	}
}
