package com.obnelia.util;

import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the paging values and the name filter from a query filter XML. When the filter is empty,
 * or a node is missing or blank, the defaults stay: start 0, size 1000, no name filter.
 */
public class FilterParser {

	private static Logger log = Logger.getLogger ("REMOTEHOST");
	private int blockStart = 0;
	private int blockSize = 1000;
	private String filterIRM = null;
	
	/**
	 * parse a query filter XML document to find out blockStart and blockSize to be used for batching
	 * the number of results (number of Users and / or Groups)
	 * @param filter XML query filter
	 * @throws Exception for XML parsing error
	 */
	public FilterParser(String filter) throws Exception {
		// default values are specified, block size per different found nodes are populated
		if (!ValidationUtil.isEmpty (filter)) {
			Document filterAsDoc = XMLUtil.getDocument(filter);
	    	Node blockStartNode = XMLUtil.getNodeByXPath(filterAsDoc, ".//BlockStart");
	    	if (blockStartNode != null && !ValidationUtil.isEmpty (XMLUtil.getValue ((Element)blockStartNode)))
	    		blockStart = Integer.parseInt (XMLUtil.getValue ((Element)blockStartNode));
	    	Node blockSizeNode   = XMLUtil.getNodeByXPath(filterAsDoc, ".//BlockSize");
	    	if (blockSizeNode != null && !ValidationUtil.isEmpty (XMLUtil.getValue ((Element)blockSizeNode)))
	    		blockSize = Integer.parseInt (XMLUtil.getValue ((Element)blockSizeNode));
	    	// Only an IRMFilter on UsrNm or GrpNm counts. If none is present, filterIRM stays
	    	// null.
	    	Node filterIRMNode = XMLUtil.getNodeByXPath(filterAsDoc, ".//IRMFilter[@FlPlnCmpntAttrDefColNm='UsrNm' or @FlPlnCmpntAttrDefColNm='GrpNm']");
	    	if(filterIRMNode != null)
	    		filterIRM = XMLUtil.getValue((Element)filterIRMNode);
		}
		log.info ("blockStart = " + blockStart);
		log.info ("blockSize = " + blockSize);
		log.info ("IRMFilter = " + filterIRM);
	}
	
	/**
	 * @return block size for query filter
	 */
	public int getBlockSize() {
		return blockSize;
	}

	/**
	 * @return block start for query filter
	 */
	public int getBlockStart() {
		return blockStart;
	}
	
	/**
	 * @return name filter for query filter
	 */
	public String getFilterIRM() {
		return filterIRM;
	}
}
