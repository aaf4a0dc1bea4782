/*
 * Reads menu-config.xml from the classpath root into a list of MenuItem objects, held by one
 * shared instance that getInstance creates on first use. The private constructor does all the
 * parsing, so each new RMMenu rereads the file, and reloadXML uses that to put a freshly parsed
 * instance in place of the old one. Only the direct "menu" children of a top-level "menus" element
 * become items, kept in document order. A missing file or a parse error leaves the list empty or
 * only partly filled.
 */
package com.ibm.gre.webclient.ui;

import java.net.URL;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Loads and holds the menu items defined in menu-config.xml.
 */
public class RMMenu {
	public static RMMenu instance = null;
	private Vector menuItems = new Vector();
	
	private RMMenu(){
		createMenuFromXML();
	}
	
	/**
	 * @return Returns the menuItems.
	 */
	public Vector getMenuItems() {
		// Returns the live Vector, so changes made by a caller are seen by every later reader of
		// this instance.
		return menuItems;
	}
	
	/**
	 * @param menuItems The menuItems to set.
	 */
	public void setMenuItems(Vector menuItems) {
		this.menuItems = menuItems;
	}

    public static RMMenu getInstance() {
        if (instance == null) {
         	instance = new RMMenu();
        }
        return instance;
    }
    
	private synchronized void createMenuFromXML(){
		NodeList nl;
		Node n;
		Document document = null;
 		Logger logger = Logger.getLogger(this.getClass());
 		
		try {
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder parser = builderFactory.newDocumentBuilder();
			URL resource = this.getClass().getResource("/menu-config.xml");
			if(resource != null) {
				document = parser.parse(resource.openStream());
				
				nl = document.getChildNodes();
				
				Node tmpNode = null;
				// Stops at the first top-level node named menus, ignoring case; if none matches,
				// tmpNode is left on the last child, which the check below then rejects.
				for(int i = 0; i < nl.getLength(); i++){
					tmpNode = nl.item(i);
					if(tmpNode != null && tmpNode.getNodeName().equalsIgnoreCase("menus")) {
						break;
					}
				}
				
				// no "menus" root element found
				if(tmpNode == null || !tmpNode.getNodeName().equalsIgnoreCase("menus")) return;
				
				NodeList n1 = tmpNode.getChildNodes();
				
				for(int i = 0; i < n1.getLength(); i++){
					n = n1.item(i);
					if(n != null && n.getNodeName().equalsIgnoreCase("menu")){
						getMenuItems().add(createMenuItemFromNode(n));
					}
				}

			} else {
				logger.warn("Error finding menu-config.xml file");
			}						
		} catch (Exception ex) {
			ex.printStackTrace();
			logger.error("Error processing menu-config.xml file");
		}
	}
	
	/**
	 * @param n
	 * @return A MenuItem based on the passed in node
	 */
	private static MenuItem createMenuItemFromNode(Node n) {
		MenuItem mi = new MenuItem();
		
		NamedNodeMap nnm = n.getAttributes();
		Node id = nnm.getNamedItem("id");
		Node href = nnm.getNamedItem("href");
		Node script = nnm.getNamedItem("script");
		
		
		// Every menu element needs an id attribute; without one this throws, the catch in
		// createMenuFromXML logs it, and items already added stay in the list.
		mi.setId(id.getNodeValue());	
		// An absent or empty script or href attribute keeps MenuItem's own default for that field.
		if(script!=null && !script.getNodeValue().equals("")){
			mi.setScript(script.getNodeValue());
		}
		if(href!=null && !href.getNodeValue().equals("")) {
			mi.setHref(href.getNodeValue());
		}
		
		return mi;
	}

	
	public static void reloadXML() {
		RMMenu tm = new RMMenu();
		instance = tm;
	}

}
