package com.ibm.rme.sdk;

import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.RMEConstants;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.BaseMarkupSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RMEXMLUtilities implements RMEConstants
{
		//-----

		private static Logger log = Logger.getLogger (RMEXMLUtilities.class);

		//-----

		/**
		 * Creates a document builder factory that does not resolve external entities or load external DTDs.
		 * @return	The factory
		 */

		private static DocumentBuilderFactory createDocumentBuilderFactory ()
		{
				DocumentBuilderFactory l_factory = DocumentBuilderFactory.newInstance();

				// The catch only keeps the parser's defaults when a feature is unsupported; every
				// public method here builds its parser through this factory, so they all share
				// whatever settings it ends up with.
				try
				{
						// The three features are set in order, so the first one the parser rejects
						// also leaves the ones after it unset, and the factory is still returned
						// with its defaults.
						l_factory.setFeature ("http://xml.org/sax/features/external-general-entities", false);
						l_factory.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
						l_factory.setFeature ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				}
				catch (ParserConfigurationException e)
				{
						/* The parser does not support these features; keep its defaults. */
				}

				return l_factory;
		}

		//-----

		/**
		 * Returns an array of 'name-ID' pairs containing attribute values. The values are extracted from the provided XML as Java Strings and Integers.
		 * @param	p_xml			The XML
		 * @param	p_name_attr		The name attribute
		 * @param	p_id_attr		The ID attribute
		 * @exception RMEException Thrown if there is a problem parsing the XML, or converting a value. 
		 */
		
		public static RMENameIDPair[] getAttrVals (String p_xml, String p_name_attr, String p_id_attr) throws RMEException
		{
				if (p_xml==null || p_name_attr==null || p_id_attr==null)
				{
						throw new IllegalArgumentException();
				}

				if (log.isDebugEnabled())
				{
						log.debug ("XML            = "+p_xml);
						log.debug ("Name attribute = "+p_name_attr);
						log.debug ("ID attribute   = "+p_id_attr);
				}

				/* Parse the XML */

				DocumentBuilderFactory l_factory = createDocumentBuilderFactory();
				DocumentBuilder l_builder = null;
				Document l_doc = null;
				NodeList l_nodes = null;
				NodeList l_attr_nodes = null;
				Node l_node = null;
				Node l_attr = null;

				String l_name = null;
				long l_id = -1;

				RMENameIDPair[] l_name_id_pairs = null;

				try
				{
						/* Parse the XML into a Document object */

						l_builder = l_factory.newDocumentBuilder();
						// The parser reads the string's characters directly, so no charset
						// conversion takes place between the string and the parser.
						l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

						/* Traverse down to the list of 'v' nodes that represent the list of attributes */

						l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

						// l_node is the document's last child, so it is the root element only when
						// nothing such as a trailing comment follows the root. Every child of the
						// root must be an element, because a whitespace text node between elements
						// has null attributes, and the resulting NullPointerException is reported
						// as message 127.
						l_attr_nodes = l_node.getChildNodes();

						int l_num_nodes = l_attr_nodes.getLength();
						
						if (log.isDebugEnabled())
						{
								log.debug ("Number of nodes = "+l_num_nodes);			
						}

						// There is one result slot per child of the root, in document order, so an
						// empty root gives a zero-length array rather than null.
						l_name_id_pairs = new RMENameIDPair[l_num_nodes];

						for (int i = 0; i < l_num_nodes; i++)
						{
								// Defaults for a node that lacks an attribute: the name becomes ""
								// and the ID becomes -1, so a returned -1 cannot be told apart
								// from an ID that really is -1.
								l_name = "";
								l_id = -1;

								l_node = l_attr_nodes.item (i);

								/* Get both attributes of interest */

								l_attr = l_node.getAttributes().getNamedItem (p_name_attr);

								if (l_attr != null)
								{
										l_name = l_attr.getNodeValue();
								}
								
								l_attr = l_node.getAttributes().getNamedItem (p_id_attr);

								if (l_attr != null)
								{
										// The value is parsed as a long, so digits outside the
										// long range, or non-digits, raise NumberFormatException.
										l_id = Long.parseLong (l_attr.getNodeValue());
								}

								l_name_id_pairs[i] = new RMENameIDPair();

								l_name_id_pairs[i].name = l_name;
								l_name_id_pairs[i].id = l_id;


			 					if (log.isDebugEnabled())
			 					{
			 							log.debug ("Attribute["+i+"] = "+l_name+","+l_id);
			 					}
						 }

				}
				catch (SAXException e)
				{
								// The wrapped exception, when there is one, is logged in place of
								// the SAX wrapper so that the root cause shows up; the caller
								// always gets message 125 either way.
								Exception l_x = e;
		
								if (e.getException() != null)
								{
										l_x = e.getException();
								}
				
								log.error ("Exception thrown while parsing the XML.", l_x);
				
								throw new RMEException (RMEMessage.getMessage (125));
				}
		  	catch (NumberFormatException e)
		  	{
		  			// This catch must stay ahead of the catch of Exception, because Java rejects a
		  			// superclass catch placed before its subclass. The failing attribute name is
		  			// appended to message 126.
		  			log.error ("Exception thrown while formatting an attribute value to a number.", e);

		  			throw new RMEException (RMEMessage.getMessage (126)+"["+p_id_attr+"]");
		  	}
		  	catch (Exception e)
		  	{
		  			log.error ("Exception thrown while trying to get attributes from XML.", e);

		  			throw new RMEException (RMEMessage.getMessage (127));
		  	}

		  	return l_name_id_pairs;
		}

		//------------------------------
		//-----
		
		/**
		 * Returns an array of Strings containing attribute values. The values are extracted from the provided XML as Java Strings.
		 * @param	p_xml			The XML
		 * @param	p_name_attr		The name attribute
		 * @exception RMEException Thrown if there is a problem parsing the XML, or converting a value. 
		 */
		
		public static String[] getAttrStringVals (String p_xml, String p_name_attr) throws RMEException
		{
				if (p_xml==null || p_name_attr==null)
				{
						throw new IllegalArgumentException();
				}

				if (log.isDebugEnabled())
				{
						log.debug ("XML       = "+p_xml);
						log.debug ("Attribute = "+p_name_attr);
				}

				/* Parse the XML */

				DocumentBuilderFactory l_factory = createDocumentBuilderFactory();
				DocumentBuilder l_builder = null;
				Document l_doc = null;
				NodeList l_nodes = null;
				NodeList l_attr_nodes = null;
				Node l_node = null;
				Node l_attr = null;

				String l_name = null;

				String[] l_names = null;

				try
				{
						/* Parse the XML into a Document object */

						l_builder = l_factory.newDocumentBuilder();
						l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

						/* Traverse down to the list of 'v' nodes that represent the list of attributes */

						l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

						l_attr_nodes = l_node.getChildNodes();

						int l_num_nodes = l_attr_nodes.getLength();
						
						if (log.isDebugEnabled())
						{
								log.debug ("Number of nodes = "+l_num_nodes);			
						}

						l_names = new String[l_num_nodes];

						for (int i = 0; i < l_num_nodes; i++)
						{
								l_name = "";

								l_node = l_attr_nodes.item (i);

								/* Get the attribute of interest */

								l_attr = l_node.getAttributes().getNamedItem (p_name_attr);

								if (l_attr != null)
								{
										l_name = l_attr.getNodeValue();
								}
								
								l_names[i] = l_name;

			 					if (log.isDebugEnabled())
			 					{
			 							log.debug ("Attribute["+i+"] = "+l_name);
			 					}
						 }

				}
				catch (SAXException e)
				{
								Exception l_x = e;
		
								if (e.getException() != null)
								{
										l_x = e.getException();
								}
				
								log.error ("Exception thrown while parsing the XML.", l_x);
				
								throw new RMEException (RMEMessage.getMessage (125));
				}
		  	catch (Exception e)
		  	{
		  			log.error ("Exception thrown while trying to get attributes from XML.", e);

		  			throw new RMEException (RMEMessage.getMessage (127));
		  	}

		  	return l_names;
		}

		//------------------------------
		//-----
		
		/**
		 * Returns an array of 'longs' containing attribute values. The values are extracted from the provided XML as Java longs.
		 * @param	p_xml			The XML
		 * @param	p_name_attr		The name attribute
		 * @exception RMEException Thrown if there is a problem parsing the XML, or converting a value. 
		 */
		
		public static long[] getAttrLongVals (String p_xml, String p_name_attr) throws RMEException
		{
				if (p_xml==null || p_name_attr==null)
				{
						throw new NullPointerException();
				}

				if (log.isDebugEnabled())
				{
						log.debug ("XML       = "+p_xml);
						log.debug ("Attribute = "+p_name_attr);
				}

				/* Parse the XML */

				DocumentBuilderFactory l_factory = createDocumentBuilderFactory();
				DocumentBuilder l_builder = null;
				Document l_doc = null;
				NodeList l_nodes = null;
				NodeList l_attr_nodes = null;
				Node l_node = null;
				Node l_attr = null;

				long l_id = 0;

				long[] l_ids = null;

				try
				{
						/* Parse the XML into a Document object */

						l_builder = l_factory.newDocumentBuilder();
						l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

						/* Traverse down to the list of 'v' nodes that represent the list of attributes */

						l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

						l_attr_nodes = l_node.getChildNodes();

						int l_num_nodes = l_attr_nodes.getLength();
						
						if (log.isDebugEnabled())
						{
								log.debug ("Number of nodes = "+l_num_nodes);			
						}

						// A missing attribute or a null value leaves -1 in that slot, so -1 is
						// both the "absent" marker and a possible real value.
						l_ids = new long[l_num_nodes];

						for (int i = 0; i < l_num_nodes; i++)
						{
								l_id = -1L;

								l_node = l_attr_nodes.item (i);

								/* Get the attribute of interest */

								l_attr = l_node.getAttributes().getNamedItem (p_name_attr);

								if (l_attr != null && l_attr.getNodeValue() != null)
								{
										// This is parsed as a long, so a value outside the long
										// range fails here and comes back as message 126.
										l_id = Long.parseLong (l_attr.getNodeValue());
								}
								
								l_ids[i] = l_id;

			 					if (log.isDebugEnabled())
			 					{
			 							log.debug ("Attribute["+i+"] = "+l_id);
			 					}
						 }

				}
				catch (SAXException e)
				{
								Exception l_x = e;
		
								if (e.getException() != null)
								{
										l_x = e.getException();
								}
				
								log.error ("Exception thrown while parsing the XML.", l_x);
				
								throw new RMEException (RMEMessage.getMessage (125));
				}
		  	catch (NumberFormatException e)
		  	{
		  			log.error ("Exception thrown while formatting an attribute value to a number.", e);

		  			throw new RMEException (RMEMessage.getMessage (126)+"["+p_name_attr+"]");
		  	}
		  	catch (Exception e)
		  	{
		  			log.error ("Exception thrown while trying to get attributes from XML.", e);

		  			throw new RMEException (RMEMessage.getMessage (127));
		  	}

		  	return l_ids;
		}

		//------------------------------
		//-----

		/**
		 * Add text data into the XML. 
		 * <p>The new text value will replace any text data that may already be present in the XML. 
		 * @param	p_xml					The XML
		 * @param	p_name_attr_name		The name of the ID attribute
		 * @param	p_name_attr_val			The the ID to look for
		 * @param	p_text					The text data value to add
		 * @return	The new XML with the added text
		 * If no text value is given, then the original XML is simply returned. 
		 * @exception RMEException Thrown if there is a problem parsing the XML, or converting a value. 
		 */
		
		public static String addTextValue (String p_xml, String p_name_attr_name, String p_name_attr_val, String p_text) throws RMEException
		{
				if (p_xml==null || p_name_attr_name==null || p_name_attr_val==null)
				{
						throw new IllegalArgumentException();
				}

				/* If there is no actual text value provided, then there is nothing to add into the XML. */
				
				if (p_text == null)
				{
						// A null text returns the input without parsing it, so malformed XML
						// passes through unchanged when there is no text to add. An empty string
						// is still added as an empty text node.
						return p_xml;
				}

				if (log.isDebugEnabled())
				{
						log.debug ("XML             = "+p_xml);
						log.debug ("Attribute name  = "+p_name_attr_name);
						log.debug ("Attribute value = "+p_name_attr_val);
						log.debug ("Text value      = "+p_text);
				}

				/* Parse the XML */

				DocumentBuilderFactory l_factory = createDocumentBuilderFactory();
				DocumentBuilder l_builder = null;
				Document l_doc = null;
				Node l_node = null;
				NodeList l_nodes = null;
				long l_num_nodes = 0;
				String l_val = null;
				Node l_attr_node = null;
				long l_child_nodes = 0;
				Node l_child = null;

				try
				{
						/* Parse the existing XML into a Document object */

						l_builder = l_factory.newDocumentBuilder();
						l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

						/* Traverse down to the list of 'v' nodes that represent the list of attributes */

						l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

						l_nodes = l_node.getChildNodes();

						l_num_nodes = l_nodes.getLength();
						
						if (log.isDebugEnabled())
						{
								log.debug ("Number of nodes = "+l_num_nodes);			
						}

						/* Look for nodes whose named attribute has the given value. */

						for (int i = 0; i < l_num_nodes; i++)
						{
								/* Get the node and relevant attribute value */

								l_val = "";

								l_node = l_nodes.item (i);

								// Matching ignores case, and there is no break, so every node
								// whose attribute matches gets the text, not just the first one.
								l_attr_node = l_node.getAttributes().getNamedItem (p_name_attr_name); 

									if (l_attr_node != null)
									{
											l_val = l_attr_node.getNodeValue();
									}
								
								/* If the nodes attribute value matches what was given, then this is the node that should have the text value inserted */

								if (l_val.equalsIgnoreCase (p_name_attr_val))
								{
										/* Get rid of any existing text nodes, last first so that removals do not shift the remaining ones. */
										
										l_child_nodes = l_node.getChildNodes().getLength();
										
										// Only text children are removed; element children such as
										// 'v' nodes stay in place, and the new text is appended
										// after them.
										for (int j = (int) l_child_nodes - 1; j >= 0; j--)
										{
												l_child = l_node.getChildNodes().item (j);
												
												if (l_child.getNodeType() == Node.TEXT_NODE)
												{
														/* Remove the text child node. */

														l_node.removeChild (l_child);
												}
										}
										
										/* Add the new text value to the node. */
										
										l_node.appendChild (l_doc.createTextNode (p_text));
								}
						 }

						// The document is serialized again even when no node matched, so the
						// returned string can differ in layout from the input.
						p_xml = convertDOMToXML (l_doc);
				}
				catch (SAXException e)
				{
								Exception l_x = e;
		
								if (e.getException() != null)
								{
										l_x = e.getException();
								}
				
								log.error ("Exception thrown while parsing the XML.", l_x);
				
								throw new RMEException (RMEMessage.getMessage (125));
				}
		  	catch (Exception e)
		  	{
		  			log.error ("Exception thrown while trying to add a text value to XML.", e);

		  			throw new RMEException (RMEMessage.getMessage (128));
		  	}

		  	return p_xml;
		}

		//------------------------------
		//-----

		/**
		 * Returns the a list of FPC definitions, as array of 'name-ID' pairs, that is a subset of what is defined in the given FPC template. 
		 * <p>Only definitions of FPC type 2 are included.</p>
		 * <p>This method gets attribute values from the ones defined in an FPC export XML.</p>
		 * @param	p_xml			The FPC template
		 * @exception RMEException Thrown if there is a problem parsing the XML, or converting a value. 
		 */
		
		public static RMENameIDPair[] getFPCDefinitionList (String p_xml) throws RMEException
		{
				if (p_xml==null)
				{
						throw new IllegalArgumentException();
				}

				if (log.isDebugEnabled())
				{
						log.debug ("XML = "+p_xml);
				}

				/* Parse the XML */

				DocumentBuilderFactory l_factory = createDocumentBuilderFactory();
				DocumentBuilder l_builder = null;
				Document l_doc = null;
				NodeList l_nodes = null;
				NodeList l_attr_nodes = null;
				Node l_node = null;
				Node l_attr = null;

				String l_name = null;
				long l_id = -1;

				RMENameIDPair[] l_name_id_pairs = null;
				String l_name_attr = "FlPlnCmpntDefNm";
				String l_id_attr = "FlPlnCmpntDefID";
				int l_num_fpcs = 0;

				try
				{
						/* Parse the XML into a Document object */

						l_builder = l_factory.newDocumentBuilder();
						l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

						/* Traverse down to the list of 's' nodes */

						l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

						// Both passes below must apply the same type test. The first pass sizes
						// the array exactly and the second fills it, so a test that differs would
						// overrun the array or leave null slots.
						l_attr_nodes = l_node.getChildNodes();

						int l_num_nodes = l_attr_nodes.getLength();
						
						if (log.isDebugEnabled())
						{
								log.debug ("Number of nodes = "+l_num_nodes);			
						}
						
						/* Figure out how many of the items contained in the document are of interest. */

						for (int i = 0; i < l_num_nodes; i++)
						{
								l_node = l_attr_nodes.item (i);

								// Every child must carry FlPlnCmpntDefTyp; if it is missing,
								// getNamedItem returns null and the NullPointerException surfaces
								// as message 127.
								l_attr = l_node.getAttributes().getNamedItem ("FlPlnCmpntDefTyp");
								
								// The int result is widened to long for the comparison with 2L, so
								// a value such as "02" still counts as type 2.
								if (Integer.parseInt (l_attr.getNodeValue()) == 2L)
								{
										/* Count this one as being of interest. */

										l_num_fpcs++;
								}
						}
						
						//---
						/* Extract the values of interest */
						
						l_name_id_pairs = new RMENameIDPair[l_num_fpcs];

						int l_index = 0;

						for (int i = 0; i < l_num_nodes; i++)
						{
								l_node = l_attr_nodes.item (i);

								l_attr = l_node.getAttributes().getNamedItem ("FlPlnCmpntDefTyp");
								
								if (Integer.parseInt (l_attr.getNodeValue()) == 2L)
								{

										l_name = "";
										l_id = -1;

										/* Get both attributes of interest */

										l_attr = l_node.getAttributes().getNamedItem (l_name_attr);

										if (l_attr != null)
										{
												l_name = l_attr.getNodeValue();
										}
								
										l_attr = l_node.getAttributes().getNamedItem (l_id_attr);

										if (l_attr != null)
										{
												l_id = Long.parseLong (l_attr.getNodeValue());
										}

										l_name_id_pairs[l_index] = new RMENameIDPair();

										l_name_id_pairs[l_index].name = l_name;
										l_name_id_pairs[l_index].id = l_id;


					 					if (log.isDebugEnabled())
					 					{
					 							log.debug ("Attribute["+l_index+"] = "+l_name+","+l_id);
					 					}

										// l_index only advances for type 2 nodes, so after the
										// loop it equals l_num_fpcs.
										l_index++;
								}
							
						 }

				}
				catch (SAXException e)
				{
						Exception l_x = e;
		
						if (e.getException() != null)
						{
								l_x = e.getException();
						}
				
						log.error ("Exception thrown while parsing the XML.", l_x);
				
						throw new RMEException (RMEMessage.getMessage (125));
				}
		  	catch (NumberFormatException e)
		  	{
		  			log.error ("Exception thrown while formatting an attribute value to a number.", e);

		  			throw new RMEException (RMEMessage.getMessage (126)+"["+l_id_attr+"]");
		  	}
		  	catch (Exception e)
		  	{
		  			log.error ("Exception thrown while trying to get attributes from XML.", e);

		  			throw new RMEException (RMEMessage.getMessage (127));
		  	}

		  	return l_name_id_pairs;
		}

		//------------------------------

		/**
		 * Merge default attribute values into the FPC export XML.
		 * @param	p_xml				The FPC export XML
		 * @param	p_defaults_xml		The default values
		 * @return	The updated FPC template XML
		 * @exception RMEException Thrown if there is a problem parsing the XML, or converting a value. 
		 */
		
		public static String mergeDefaults (String p_xml, String p_defaults_xml) throws RMEException
		{
				if (p_xml==null || p_defaults_xml==null)
				{
						throw new IllegalArgumentException();
				}

				if (log.isDebugEnabled())
				{
						log.debug ("FPC XML      = "+p_xml);
						log.debug ("Defaults XML = "+p_defaults_xml);
				}

				/* Parse the XML */

				DocumentBuilderFactory l_factory = createDocumentBuilderFactory();
				DocumentBuilder l_builder = null;
				Document l_doc = null;
				Document l_fpc_doc = null;
				NodeList l_nodes = null;
				NodeList l_attr_nodes = null;
				Node l_fpc_node = null;
				NodeList l_fpc_attr_nodes = null;
				Node l_node = null;
				Node l_attr = null;
				Node l_attr_node = null;
				String l_nodeValue = null;
				NodeList l_value_nodes = null;
				Node l_remove_node = null;
				Node l_value_node = null;

				String l_name = null;
				long l_search_attr_cnt = 0;
				long l_fpc_attr_nodes_cnt = 0;
				long l_value_nodes_cnt = 0;

				try
				{
						/* Parse the FPC export XML into a Document object */

						l_builder = l_factory.newDocumentBuilder();
						l_fpc_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

						/* Traverse down to the list of 's' nodes */

						l_fpc_node = l_fpc_doc.getChildNodes().item (l_fpc_doc.getChildNodes().getLength() - 1);

						l_fpc_attr_nodes = l_fpc_node.getChildNodes();

						l_fpc_attr_nodes_cnt = l_fpc_attr_nodes.getLength();
						
						if (log.isDebugEnabled())
						{
								log.debug ("Number of FPC nodes = "+l_fpc_attr_nodes_cnt);			
						}
						
						/* Now parse the defaults values XML. */

						// The same builder is reused for the second parse. l_fpc_doc keeps its own
						// tree, and only it is serialized at the end.
						l_doc = l_builder.parse (new InputSource (new StringReader (p_defaults_xml)));

						/* Traverse down to the list of 's' nodes that represent the list of attributes */

						l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

						l_attr_nodes = l_node.getChildNodes();

						long l_num_nodes = l_attr_nodes.getLength();
						
						if (log.isDebugEnabled())
						{
								log.debug ("Number of defaults nodes = "+l_num_nodes);			
						}
						
						if (l_num_nodes > 0)
						{
								/* If there defaults to be merged... */
								
								for (int i = 0; i < l_num_nodes; i++)
								{
										/* Search for the matching attribute in the FPC */

										l_node = l_attr_nodes.item (i);

										/* Get the FPC attribute definition number for the current default values */

										l_attr = l_node.getAttributes().getNamedItem ("FlPlnCmpntAttrDefNo");

										// Every default node and every FPC node must carry
										// FlPlnCmpntAttrDefNo, otherwise the null attribute raises
										// an exception that is reported as message 129.
										l_nodeValue = l_attr.getNodeValue();

										// A default node with no children matches but changes
										// nothing, and because the break sits inside the branch
										// below, the search then continues through the remaining
										// FPC nodes.
										l_search_attr_cnt = l_node.getChildNodes().getLength();

										for (int j = 0; j < l_fpc_attr_nodes_cnt; j++)
										{
												/* Look for the matching attribute in the FPC */

												l_fpc_node = l_fpc_attr_nodes.item (j);

												l_attr = l_fpc_node.getAttributes().getNamedItem ("FlPlnCmpntAttrDefNo");

												// Attribute numbers are compared as strings,
												// ignoring case, so "7" and "07" are different keys.
												if (l_attr.getNodeValue().equalsIgnoreCase (l_nodeValue))
												{
														/* If the matching node has default values specified, then need to add these */

														if (l_search_attr_cnt > 0)
														{
																/* Get any/all child nodes. */

																l_value_nodes = l_fpc_node.getChildNodes();
																l_value_nodes_cnt = l_value_nodes.getLength();

																/* Remove any/all child text nodes, last first so that removals do not shift the remaining ones. */

																for (int k = (int) l_value_nodes_cnt - 1; k >= 0; k--)
																{
																		l_value_node = l_value_nodes.item (k);
																		
																		if (l_value_node.getNodeType() == Node.TEXT_NODE)
																		{
																				/* Remove the node. */

																				l_fpc_node.removeChild (l_value_node);
																		}
																}

																/* Add the default nodes to the FPC. */

																for (int k = 0; k < l_search_attr_cnt; k++)
																{
																		/* Get the next default value node. */
																				
																		l_value_node = l_node.getChildNodes().item (k);

																		// Only text children of the default node are copied;
																		// element children are ignored. The new text is
																		// created from l_fpc_doc, because a node owned by
																		// the defaults document cannot be appended into the
																		// FPC document.
																		if (l_value_node.getNodeType() == Node.TEXT_NODE)
																		{
																				/* Copy the default text value into the FPC node. */

																				l_fpc_node.appendChild (l_fpc_doc.createTextNode (l_value_node.getNodeValue()));
																		}
																}

																// Only the first FPC node with a matching number
																// receives the defaults.
																break;
														}
												}
										}
								}
						}
								
						/* Update the FPC XML with all of the default values. */
								
						p_xml = convertDOMToXML (l_fpc_doc);
				}
				catch (SAXException e)
				{
								Exception l_x = e;

								if (e.getException() != null)
								{
										l_x = e.getException();
								}

								log.error ("Exception thrown while parsing the XML.", l_x);

								throw new RMEException (RMEMessage.getMessage (125));
				}
		  	catch (Exception e)
		  	{
		  			log.error ("Exception thrown while trying to merge defaults into FPC.", e);

		  			throw new RMEException (RMEMessage.getMessage (129));
		  	}

		  	return p_xml;
		}
		
		//------------------------------

		/**
		 * Merge an attribute value into the FPC export XML.
		 * @param	p_xml				The FPC export XML
		 * @param	p_attr_name			The IRM attribute name
		 * @param	p_values			The attribute values
		 * @param	p_multi_valued		The indicator for multi-valued attribute
		 * @return	The updated FPC template XML
		 * @exception RMEException Thrown if there is a problem parsing the XML, or converting a value. 
		 */
		
		public static String mergeAttr (String p_xml, String p_attr_name, String[] p_values, boolean p_multi_valued) throws RMEException
		{
				if (p_xml==null || p_attr_name==null || p_values==null)
				{
						throw new IllegalArgumentException();
				}

				long l_num_values = p_values.length;

				/* If trace logging is enabled, then dump out the parameters. */

				if (log.isDebugEnabled())
				{
						log.debug ("FPC XML          = "+p_xml);
						log.debug ("Attribute name   = "+p_attr_name);

						String l_values = "";

						for (int i = 0; i < l_num_values; i++)
						{
								l_values += p_values[i] + ",";
						}

						log.debug ("Attribute values = [" + l_values + "]");

						log.debug ("Multi-valued     = "+p_multi_valued);
				}

				/* Parse the FPC export XML */

				String l_result = p_xml;
				DocumentBuilderFactory l_factory = createDocumentBuilderFactory();
				DocumentBuilder l_builder = null;
				Document l_doc = null;
				NodeList l_nodes = null;
				Node l_node = null;
				long l_node_cnt = 0;
				long l_child_node_cnt = 0;
				Node l_value_node = null;

				try
				{
						/* Parse the FPC export XML into a Document object */

						l_builder = l_factory.newDocumentBuilder();
						l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

						/* Traverse down to the list of 's' nodes */

						l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

						l_nodes = l_node.getChildNodes();

						l_node_cnt = l_nodes.getLength();
						
						/* Search for an 's' node (attribute) that matches the given attribute name. */

						for (int i = 0; i < l_node_cnt; i++)
						{
								l_node = l_nodes.item (i);
								
								// Every 's' node must have FlPlnCmpntAttrDefColNm, and the names
								// are compared ignoring case.
								if (l_node.getAttributes().getNamedItem ("FlPlnCmpntAttrDefColNm").getNodeValue().equalsIgnoreCase (p_attr_name))
								{
										/* Get rid of all existing child nodes. */
										
										l_child_node_cnt = l_node.getChildNodes().getLength();
										
										// The loop always removes item(0), because the child list
										// is live and shrinks with each removal; the count was
										// taken beforehand, so all children go, elements included.
										// With one value and p_multi_valued false, a single text
										// node is written. With an empty array, the node is left
										// with no children.
										for (int j = 0; j < l_child_node_cnt; j++)
										{
												/* Remove the child node. */

												l_node.removeChild (l_node.getChildNodes().item (0));
										}
										
										/* If the number of values supplied is less than or equal to '1' and multi-valued was not indicated, then just add this value in. */

										if (l_num_values == 1 && !p_multi_valued)
										{
												/* Add the attribute value as a text node. */

												l_node.appendChild (l_doc.createTextNode (p_values[0]));
										}
										else
										{
												/* Add a 'v' node for each value. */

												for (int j = 0; j < l_num_values; j++)
												{
														/* Create a new 'v' value node. */
														
														l_value_node = l_doc.createElement ("v");
														
														/* Now add the text node containing the value to the 'v' node. */
														
														l_value_node.appendChild (l_doc.createTextNode (p_values[j]));
														
														/* Add the 'v' node to the 's' node. */

														l_node.appendChild (l_value_node);
												}
										}

										// Only the first matching 's' node is updated. If nothing
										// matches, the XML is still serialized again without any
										// change to its content.
										break;
								}
						 }

						/* Convert the DOM Document object back to XML. */

						l_result = convertDOMToXML (l_doc);
				}
				catch (SAXException e)
				{
								Exception l_x = e;

								if (e.getException() != null)
								{
										l_x = e.getException();
								}

								log.error ("Exception thrown while parsing the XML.", l_x);

								throw new RMEException (RMEMessage.getMessage (125));
				}
		  	catch (Exception e)
		  	{
		  			log.error ("Exception thrown while trying to merge attribute value into FPC.", e);

		  			throw new RMEException (RMEMessage.getMessage (130));
		  	}

		  	return l_result;
		}
		
		//------------------------------

		/**
		 * Merge string attribute values from CM items into the FPC export XML.
		 * <p>For each FPC attribute, the first non-empty value found among the items is used.</p>
		 * @param	p_xml				The FPC export XML
		 * @param	p_icm				The ICM connection
		 * @param	p_item_ids			The list of item IDs for which attribute values should be gathered and added.
		 * @return	The updated FPC template XML
		 * @exception RMEException Thrown if there is a problem parsing the XML, or converting a value. 
		 */
		
		public static String mergeCMAttrs (String p_xml, DKDatastoreICM p_icm, String[] p_item_ids) throws RMEException
		{
				if (p_xml==null || p_icm==null || p_item_ids==null)
				{
						throw new IllegalArgumentException();
				}

				int l_num_items = p_item_ids.length;

				/* If trace logging is enabled, then dump out the parameters. */

				if (log.isDebugEnabled())
				{
						log.debug ("FPC XML  = "+p_xml);

						String l_values = "";

						for (int i = 0; i < l_num_items; i++)
						{
								l_values += p_item_ids[i] + ",";
						}

						log.debug ("Item IDs = [" + l_values + "]");
				}

				/* Parse the FPC export XML */

				String l_result = p_xml;
				DocumentBuilderFactory l_factory = createDocumentBuilderFactory();
				DocumentBuilder l_builder = null;
				Document l_doc = null;
				NodeList l_nodes = null;
				Node l_node = null;
				long l_node_cnt = 0;
				long l_child_node_cnt = 0;
				Node l_value_node = null;
				String l_name = null;

				DKDDO l_item_receipts[] = null;
				DKDDO l_receipt = null;
				DKDDO l_item = null;
				long l_attr_cnt = 0;
				Short l_short_val = null;
				ArrayList l_updated_attr_names = null;

				String l_attr_name = null;
				String l_attr_val = null;

				//---

				try
				{
						/* Parse the FPC export XML into a Document object */

						l_builder = l_factory.newDocumentBuilder();
						l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

						/* Traverse down to the list of 's' nodes */

						l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

						l_nodes = l_node.getChildNodes();

						l_node_cnt = l_nodes.getLength();

						l_item_receipts = new DKDDO[l_num_items];
						l_updated_attr_names = new ArrayList();
						
						//---

						/* Go through the item collection and gather the attribute data. */

						if (log.isDebugEnabled())
						{
								log.debug ("Number of items = "+l_num_items);
						}
						
						// Items are visited in the order of p_item_ids, so for each FPC attribute
						// the value from the earliest item with a non-empty value wins.
						for (int i = 0; i < l_num_items; i++)
						{
								/* Get the item DDO */

								l_receipt = l_item_receipts[i];

								// Each item is fetched from the datastore here, so the cost grows
								// with the number of IDs, and a failed retrieve aborts the whole
								// merge with message 131.
								l_item = p_icm.createDDO (p_item_ids[i]);

								l_item.retrieve();
								
								/* Go through the attributes */
								
								l_attr_cnt = l_item.dataCount();
								
								if (log.isDebugEnabled())
								{
										log.debug ("Number of attributes in DDO = "+l_attr_cnt);
								}
								
								// Data items are addressed from 1 up to dataCount() inclusive.
								for (short j = 1; j <= l_attr_cnt; j++)
								{
										/* Get the attribute 'type' */
										
										l_short_val = (Short) l_item.getDataPropertyByName (j, "type");

										if (log.isDebugEnabled())
										{
												log.debug ("Attribute type = "+l_short_val);
										}

										/* If this is a string attribute, then add it if not already done. */

										if (l_short_val.shortValue() == 1)
										{
												/* If an attribute has not already been added into the FPC, and the value is set, then add it to the FPC XML */
												
												l_attr_name = l_item.getDataName (j);
												// Type 1 values are cast to String, and a null value
												// is treated as empty, which means it never
												// overwrites anything.
												l_attr_val = (String) l_item.getData (j);

												if (l_attr_val == null) l_attr_val = "";
												
												if (log.isDebugEnabled())
												{
														log.debug ("Type is string, name = "+l_attr_name+", value = "+l_attr_val);
												}

												// A name is recorded only when it has matched an FPC
												// node, so a name with no FPC counterpart is
												// searched for again for every later item. The
												// lookup is case-sensitive and stores the item's own
												// spelling, whereas the FPC match below ignores
												// case.
												if (!l_updated_attr_names.contains (l_attr_name) && !l_attr_val.equalsIgnoreCase (""))
												{
														if (log.isDebugEnabled())
														{
																log.debug ("Name is new and value is not empty; see if there is a match in FPC.");
																log.debug ("Number of FPC nodes = "+l_node_cnt);
														}

														/* See if the FPC has an attribute with the same name. If so, then go ahead and copy the value into the FPC. */

														for (int k = 0; k < l_node_cnt; k++)
														{
																/* Get the FPC attribute name and compare with the IRM item attribute name */

																l_node = l_nodes.item (k);
																
																l_name = l_node.getAttributes().getNamedItem ("FlPlnCmpntAttrDefColNm").getNodeValue();

																if (log.isDebugEnabled())
																{
																		log.debug ("IRM attribute name = "+l_name);
																}
																
																if (l_name.equalsIgnoreCase (l_attr_name))
																{
																		if (log.isDebugEnabled())
																		{
																				log.debug ("Match, so copy value to DOM.");
																		}
																		
																		/* Match! Get rid of any existing child text nodes, last first so that removals do not shift the remaining ones. */
																		
																		l_child_node_cnt = l_node.getChildNodes().getLength();
																		
																		// Only text children are removed, last first, so
																		// that removals do not shift the ones still to be
																		// visited; element children stay in place.
																		for (int x = (int) l_child_node_cnt - 1; x >= 0; x--)
																		{
																				/* Remove the child node if it is a text node. */

																				l_value_node = l_node.getChildNodes().item (x);

																				if (l_value_node.getNodeType() == Node.TEXT_NODE)
																				{
																						l_node.removeChild (l_value_node);
																				}
																		}
																		
																		/* Now add the new value. */
																		
																		l_node.appendChild (l_doc.createTextNode (l_attr_val));

																		/* Add the attribute to the list of updated attributes. */
																		
																		l_updated_attr_names.add (l_attr_name);

																		// Only the first FPC node with a matching name
																		// receives the value.
																		break;
																}
														}
												}
										}
								}
						}

						//---

						/* Convert the DOM Document object back to XML. */

						l_result = convertDOMToXML (l_doc);
				}
				catch (SAXException e)
				{
								Exception l_x = e;

								if (e.getException() != null)
								{
										l_x = e.getException();
								}

								log.error ("Exception thrown while parsing the XML.", l_x);

								throw new RMEException (RMEMessage.getMessage (125));
				}
		  	catch (Exception e)
		  	{
		  			log.error ("Exception thrown while trying to merge CM attribute values into FPC.", e);

		  			throw new RMEException (RMEMessage.getMessage (131));
		  	}

		  	return l_result;
		}
		
		//------------------------------
		//-----

	/**
	 * Converts a DOM document into an XML string. 
	 * @param   p_doc							The DOM document object
	 * @return					The XML string
	 * @exception RMEException			Thrown if there is a problem converting the document.	 
	 */

	public static String convertDOMToXML (Document p_doc) throws RMEException 
	{
			if (p_doc == null)
			{
					throw new IllegalArgumentException();
			}
			
			String l_rc = null;

			/* Create the serializer. */

			OutputFormat l_format = new OutputFormat (p_doc);

			// The whole document is built up in memory, so the returned string is only complete
			// once serialize() has returned.
			StringWriter l_writer = new StringWriter();

			BaseMarkupSerializer l_serializer = null;
			
			try
			{
					/* Serialize the Document to the writer. */

					l_serializer = new XMLSerializer (l_writer, l_format);

					l_serializer.asDOMSerializer();

					// Only the document element is serialized, so any comment or processing
					// instruction outside the root is not carried into the output.
					l_serializer.serialize (p_doc.getDocumentElement());

			}
			catch (IOException e)
			{
				log.error ("Exception thrown while trying to convert DOM document to XML.", e);

				throw new RMEException (RMEMessage.getMessage (132));
			}

			/* Return the string that represents the XML. */
			
			l_rc = l_writer.toString();

			return l_rc; 
	}

	//-----

	/**
	 * Converts an XML string into a NodeList object. 
	 * @param   p_xml							The XML string
	 * @return					The NodeList object
	 * @exception RMEException			Thrown if there is a problem parsing the document.	 
	 */

	public static NodeList getNodeList (String p_xml) throws RMEException 
	{
			if (p_xml == null)
			{
					throw new IllegalArgumentException();
			}
			
			/* Parse the XML. */

			if (log.isDebugEnabled())
			{
					log.debug ("XML = "+p_xml);
			}

			DocumentBuilderFactory l_factory = createDocumentBuilderFactory();

			NodeList l_rc = null;

			try
			{
					DocumentBuilder l_builder = l_factory.newDocumentBuilder();

					Document l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));

					// The returned list is the root's live child list, which includes any
					// whitespace text nodes between elements; callers that read attributes from
					// its items must allow for them.
					Node l_node = l_doc.getChildNodes().item (l_doc.getChildNodes().getLength() - 1);

					/* Return the list of 's' nodes */

					l_rc = l_node.getChildNodes();
			}
			catch (SAXException e)
			{
							Exception l_x = e;
	
							if (e.getException() != null)
							{
									l_x = e.getException();
							}
			
							log.error ("Exception thrown while parsing the XML.", l_x);
			
							throw new RMEException (RMEMessage.getMessage (125));
			}
	  	catch (Exception e)
	  	{
	  			log.error ("Exception thrown while trying to get node list from XML.", e);

	  			throw new RMEException (RMEMessage.getMessage (133));
	  	}

			return l_rc; 
	}

	//-----

	/**
	 * Converts an XML string into a DOM Document object. 
	 * @param   p_xml								The XML string
	 * @return					The DOM Document object
	 * @exception RMEException			Thrown if there is a problem parsing the document. 
	 */

	public static Document getDOMDocument (String p_xml) throws RMEException 
	{
			if (p_xml == null)
			{
					throw new IllegalArgumentException();
			}
			
			/* Parse the XML. */

			if (log.isDebugEnabled())
			{
					log.debug ("XML = "+p_xml);
			}

			DocumentBuilderFactory l_factory = createDocumentBuilderFactory();

			Document l_doc = null;

			try
			{
					DocumentBuilder l_builder = l_factory.newDocumentBuilder();

					l_doc = l_builder.parse (new InputSource (new StringReader (p_xml)));
			}
			catch (SAXException e)
			{
							Exception l_x = e;
	
							if (e.getException() != null)
							{
									l_x = e.getException();
							}
			
							log.error ("Exception thrown while parsing the XML.", l_x);
			
							throw new RMEException (RMEMessage.getMessage (125));
			}
	  	catch (Exception e)
	  	{
	  			log.error ("Exception thrown while trying to get DOM document from XML.", e);

	  			throw new RMEException (RMEMessage.getMessage (134));
	  	}

			return l_doc; 
	}
}
