package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Writes option elements for the hosts in the request attribute gre_hosts. An optional All entry
 * comes first, and the chosen host is marked SELECTED.
 */
public class XMLHostOptionTag extends TagSupport {
	private String selectedID = null;
	private String filter = "true";
	private boolean idFromRequest = false;

	public String getSelectedID() {
		return selectedID;
	}

	/**
	* @param ID
	*/
	public void setSelectedID(String ID) {
		selectedID = ID;
		idFromRequest = false;
	}

	/**
	 * Method createOption.
	 * @param text
	 * @param value
	 * @return String
	 */
	private String createOption(String text, String value) {
		// Only the display text is escaped; the value is written as given. No closing option tag
		// is added.
		StringBuffer optionTag = new StringBuffer();
		optionTag.append("<option value=\"");
		optionTag.append(value);
		optionTag.append("\" ");
		// The value is compared with selectedID ignoring case.
		if (value.equalsIgnoreCase(getSelectedID()))
			optionTag.append("SELECTED");
		optionTag.append(">");
		String newText = ResponseUtils.filter(text);
		optionTag.append(newText);
		return optionTag.toString();
	}

	/**
	 * Method doStartTag.
	 * 
	 * Get the host list, set the
	 * appropriate option as selected and create
	 * the host tag.
	 * 
	 * @return int
	 */
	public int doStartTag() throws JspException {
		Logger logger = Logger.getLogger(getClass());
		//Figure out which host should be selected
		if (idFromRequest) {
			setSelectedID(null);
		}
		if (getSelectedID() == null || getSelectedID().equals("")) {
			logger.debug("Finding selected host id from form");
			ServletRequest request = pageContext.getRequest();
			int formSelID = 0;

			//Check the request
			logger.debug("Looking in request for host id");
			String selIDString = (String) request.getAttribute("hostID");
			if (selIDString != null) {
				try {
					formSelID = Integer.parseInt(selIDString);
				} catch (NumberFormatException e) {
					//Keep the default id
				}
			}

			//Finish with selID
			setSelectedID(String.valueOf(formSelID));
			idFromRequest = true;
			logger.debug("Selected id is: " + getSelectedID());
		}

		//Create the host tag based on server call
		logger.debug("Creating host tag");
		StringBuffer hostTag = new StringBuffer();

		//Create an option for "All"
		if (getFilter().equalsIgnoreCase("true")) {
			String entryAll =
				RequestUtils.message(
					pageContext,
					null,
					null,
					"common.listbox.entry.all");
			hostTag.append(createOption(entryAll, "-1"));
			hostTag.append("\n");
		}

		//Get the host XML from the server call in the requests
		Document document = null;
		String xml =
			(String) pageContext.getRequest().getAttribute(
				"gre_hosts");
		logger.debug("Host xml is: " + xml);
		if (xml != null) {
			try {
				logger.debug("Parsing host xml");
				try {
					// A parse failure is reported as a JspTagException.
					document = XMLUtil.getDocument(xml);
				} catch (Exception exception) {
					throw new JspTagException(exception.getMessage());
				}

				//Get the top node
				Node host;
				// The document's first child holds the host list. Only children named item (any
				// case) become options, and each must carry RecHsID and RecHsNm; a missing one
				// throws NullPointerException.
				Node hosts = document.getFirstChild();

				//Find the child attributes and names
				NodeList hostList = hosts.getChildNodes();
				String text;
				String value;
				NamedNodeMap attributes;

				//Cycle through each host, creating its option
				logger.debug(
					"Cycling through each host, creating options for each");
				for (int hID = 0; hID < hostList.getLength(); hID++) {
					host = hostList.item(hID);
					if (host.getNodeName().equalsIgnoreCase("item")) {
						attributes = host.getAttributes();
						value = attributes.getNamedItem("RecHsID").getNodeValue();
						text = attributes.getNamedItem("RecHsNm").getNodeValue();
						hostTag.append(createOption(text, value));
						hostTag.append("\n");
					}
				}

				//Write out the final host tag
				logger.debug("Writing out the host tag");
				Writer writer = pageContext.getOut();
				writer.write(hostTag.toString());
			} catch (IOException e) {}
		} else {
			try {
				// Without gre_hosts, plain text is written instead of options, and the All entry
				// is dropped as well.
				pageContext.getOut().write("No Hosts Found");
			} catch (IOException e) {}
		}
		logger.debug("Done");
		return SKIP_BODY;
	}

	/**
	 * Returns the filter.
	 * @return String
	 */
	public String getFilter() {
		// A null or empty filter falls back to "true", so the All entry shows by default.
		if (filter == null || filter.length() == 0) {
			filter = "true";
		}
		return filter;
	}

	/**
	 * Sets the filter.
	 * @param filter The filter to set
	 */
	public void setFilter(String filter) {
		this.filter = filter;
	}

}
