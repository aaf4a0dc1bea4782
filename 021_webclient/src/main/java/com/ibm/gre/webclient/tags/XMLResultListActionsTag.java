/*
 * Writes the action links for one result row. The row's DOM node, found under the tag's name,
 * supplies its PrimaryKey and ObjectType attributes. The componentDefinitionName attribute fills
 * the delete tooltip. createActions picks the links by ObjectType: a positive type gets a single
 * text link to a script function, and other types may get view/edit and delete icon links. Each
 * link is a javascript: anchor that calls a named page function with the ids. Tooltips and image
 * paths come from the message resources.
 */
package com.ibm.gre.webclient.tags;

import com.ibm.gre.webclient.util.XMLUtil;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;
import org.apache.struts.util.RequestUtils;
import org.w3c.dom.Node;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

public class XMLResultListActionsTag extends TagSupport
{
	private String name;
	

	public int doStartTag() throws JspException
	{

		Logger   logger = Logger.getLogger(this.getClass());
		Node     node = (Node) super.pageContext.findAttribute(getName());
		
		// Bring in the component definition name
		// That we've put into the pageContext from
		// the search action 
		String compDefName = (String)super.pageContext.findAttribute("componentDefinitionName");
		
		try {
			createActions(node, compDefName);
			
		} catch (Exception e) { 
			// The log names the ObjectType attribute whatever step failed. The exception is
			// rethrown as JspTagException with only its message.
			logger.error(new StringBuffer("Error finding ").append(getName()).append(".").append("ObjectType").toString(), e);
			throw new JspTagException(e.getMessage());
		}
		
		return SKIP_BODY;
	}

	private void createActions(Node resultNode, String compDefName) throws Exception {
		long componentID = XMLUtil.getAttributeAsLong(resultNode,
				"PrimaryKey");
		long componentDefinitionID = XMLUtil.getAttributeAsLong(resultNode, "ObjectType");
			
		// showActions both decides and writes: when it returns true, its link is already printed
		// and nothing else is added for the row.
		if (showActions(componentID, componentDefinitionID, compDefName)) {
			return;
		}
		// Charge-out history rows get only a delete link, with no view/edit link and no trailing
		// space.
		if (componentDefinitionID == ComponentDefinitionTypes.CHARGE_OUT_HISTORY) {
			createDeleteAction(componentID, componentDefinitionID, compDefName);
			return;
		}
		// Audit entries print only a non-breaking space, so the cell is not empty.
		if (componentDefinitionID == ComponentDefinitionTypes.AUDIT_ENTRY) {
			super.pageContext.getOut().println("&nbsp;");
			return;
		}

		createViewEditActions(resultNode, componentID, componentDefinitionID, compDefName);
		
		// Life-cycle code phase rows keep their view/edit link but get no delete link and no
		// trailing space.
		if (componentDefinitionID == ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE) {
			return;
		}

		createDeleteActions(resultNode, componentID, componentDefinitionID, compDefName);

		super.pageContext.getOut().println("&nbsp;");
	}
	
	private boolean showActions(long componentID, 
                               long componentDefinitionID,
                               String compDefName) throws Exception {
    // This check comes first, so every positive ObjectType is handled here and the later types are
    // reached only by ids of zero or below. Example: ObjectType 12 with PrimaryKey 5 writes a link
    // calling showActions(5, 12).
    if (componentDefinitionID > 0) {
      createShowActions(componentID, componentDefinitionID, "showActions");
      return true;
    } 
    if (componentDefinitionID == ComponentDefinitionTypes.CHARGE_OUT) {
      createShowActions(componentID, componentDefinitionID, "chargeOutActions");
      return true;
    }
    if (componentDefinitionID == ComponentDefinitionTypes.RESERVATION) {
      createShowActions(componentID, componentDefinitionID, "reservationActions");
      return true;
    }
    return false;
  }
	
	private void createViewEditActions(Node resultNode, 
                                     long componentID,
                                     long componentDefinitionID,
                                     String compDefName) throws Exception {
   // From createActions only ids of zero or below arrive here, because showActions has already
   // handled the positive ones.
   if (componentDefinitionID > 0) {
     return;
   }

   String function = null;

   // A relationship definition is editable only when its TS_FlPlnRelDef.FlPlnViewID reads as 1 or
   // more. A failed read leaves 0, and no link is written.
   if (componentDefinitionID == ComponentDefinitionTypes.RELATIONSHIP_DEFINITION) {
     long filePlanViewId = 0;
     try {
       filePlanViewId = XMLUtil.getAttributeAsLong(resultNode,	"TS_FlPlnRelDef.FlPlnViewID");
     } catch (Exception e) {
     }
     if (filePlanViewId < 1) {
       return;
     }
     function = "editRelationship";
   }

   if (componentDefinitionID == ComponentDefinitionTypes.HOST) {
     function = "editHost";
   }
   // This type is matched by a literal id rather than a ComponentDefinitionTypes constant.
   if (componentDefinitionID == -26L) {
   		function = "editRole";
   }
   // Report layouts, and logic extensions below, return without a view/edit link; createActions
   // still goes on to the delete link for them.
   if (componentDefinitionID == ComponentDefinitionTypes.REPORT_LAYOUT) {
     return;
   }
   if (componentDefinitionID == ComponentDefinitionTypes.LIFE_CYCLE_PHASE) {
     function = "editLifeCyclePhase";
   }

   if (componentDefinitionID == ComponentDefinitionTypes.LIFE_CYCLE_CODE) {
     function = "editLifeCycleCode";
   }

   if (componentDefinitionID == ComponentDefinitionTypes.DISPOSAL_AUTHORITY) {
     function = "editDisposalAuthority";
   }

   if (componentDefinitionID == ComponentDefinitionTypes.SUSPENSION) {
     function = "editSuspension";
   }

   if (componentDefinitionID == ComponentDefinitionTypes.FILE_PLAN_COMPONENT_DEFINITION) {
     function = "editComponentDefinition";
   }
   if (componentDefinitionID == ComponentDefinitionTypes.FILE_PLAN_VIEW) {
   	 function = "editView";
   }

	if (componentDefinitionID == ComponentDefinitionTypes.AUTO_CLASSIFY_RULE) {
    function = "editAutoClassifyRule";
   }

	if (componentDefinitionID == ComponentDefinitionTypes.LIFE_CYCLE_CODE_PHASE) {
    function = "editLifeCycleCodePhase";
  }

	if (componentDefinitionID == ComponentDefinitionTypes.PROFILE) {
    function = "editProfile";
  }
  
	// Default rule
	if (componentDefinitionID == ComponentDefinitionTypes.DEFAULT) {
		function = "editDefault";
	}

	 // Query rule
	if (componentDefinitionID == ComponentDefinitionTypes.SAVED_QUERY) {
		function = "editQuery";
	}
	
	if (componentDefinitionID == ComponentDefinitionTypes.LOGIC_EXTENSION) {
		return;
	}

	// For attribute definitions the link passes the owning definition id from
	// TS_FlPlnCmpntAttrDef.FlPlnCmpntDefID instead of the row's type. If that read fails, the
	// exception is swallowed and no link is written.
	if (componentDefinitionID == ComponentDefinitionTypes.ATTRIBUTE_DEFINITION) {
		try {
		componentDefinitionID = XMLUtil.getAttributeAsLong(resultNode,
				   				  "TS_FlPlnCmpntAttrDef.FlPlnCmpntDefID");
		createViewEditAction(componentID, componentDefinitionID, "editAttributeDefinition");
		} catch (Exception e) {
		}
		return;
	}
	
	if (componentDefinitionID == ComponentDefinitionTypes.AUDIT_ENTRY) {
		function = "editAuditEntry";
	}
	
	// user
	if (componentDefinitionID == ComponentDefinitionTypes.USER) {
		function = "editUser";
	}
	// group
	if (componentDefinitionID == ComponentDefinitionTypes.GROUP) {
		function = "editGroup";
	}

	// Only a type matched above gets a link; unmatched types leave function null and write
	// nothing.
	if (componentDefinitionID != ComponentDefinitionTypes.RESERVATION && componentDefinitionID != ComponentDefinitionTypes.CHARGE_OUT) {
		if (function != null) {
    createViewEditAction(componentID, componentDefinitionID, function);
  }
	}
	}
	
	private void createDeleteActions(Node resultNode, 
                                   long componentID,
                                   long componentDefinitionID,
                                   String compDefName) throws Exception {

		// delete action
	if (componentDefinitionID == ComponentDefinitionTypes.ATTRIBUTE_DEFINITION) {
		// An attribute definition gets a delete link only if its
		// TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefNo reads as 1 or more. A failed read leaves 0 and
		// hides the link.
		long attDefNo = 0;
		try {
		attDefNo = XMLUtil.getAttributeAsLong(resultNode,
		  				  	    "TS_FlPlnCmpntAttrDef.FlPlnCmpntAttrDefNo");
	  } catch (Exception e) {
	  	}
		if (attDefNo < 1) {
			return;
			}
		}
		
		// Hiding the Delete Button for Default Fileplan Structure. 
		if (componentDefinitionID == ComponentDefinitionTypes.FILE_PLAN_COMPONENT_DEFINITION && componentID < 1) {
		 	return;
		}

		// Hiding the Delete Button for reserved components.
		if (componentDefinitionID == ComponentDefinitionTypes.HOST && componentID == 0) 
		{
			return;
		}	
		// Reserved rows are matched by type plus a fixed id: host 0, user -1, and groups -2 and
		// -3. Each returns before any delete link is written.
		if (componentDefinitionID == ComponentDefinitionTypes.USER && componentID == -1) 
		{
			return;
		}
		if (	componentDefinitionID == ComponentDefinitionTypes.GROUP &&
				(	componentID == -2L ||
					componentID == -3L))
		{
			return;
		}

		createDeleteAction(componentID, componentDefinitionID, compDefName);
		
		// Suspension rows also get a suspension link after the delete link, keyed by PrimaryKey1
		// rather than PrimaryKey. If that read fails, nothing more is written.
		if (componentDefinitionID == ComponentDefinitionTypes.SUSPENSION) {
				long suspendId = 0;
				try {
				suspendId = XMLUtil.getAttributeAsLong(resultNode,
			            					      "PrimaryKey1");
				createSuspensionAction(suspendId);
		  	} catch (Exception e) {
		}
	}
}

	private void createViewEditAction(long componentID,
	                                  String function) throws IOException, JspException {
		String altText = RequestUtils.message(super.pageContext, null, null, "resultlist.action.viewedit");
		altText = XMLUtil.makeHTMLSafe(altText, false);
		createAction(componentID, altText, getComponentPropertiesImage(), function);
	}

	private void createViewEditAction(long componentID,
	                                  long componentDefinitionID, 
	                                  String function) throws IOException, JspException {
		String altText = RequestUtils.message(super.pageContext, null, null, "resultlist.action.viewedit");
		altText = XMLUtil.makeHTMLSafe(altText, false);
		createAction(componentID, componentDefinitionID, altText, getComponentPropertiesImage(), function);
	}

  private void createDeleteAction(long componentID,
                                  long componentDefinitionID,
                                  String compDefName) throws IOException, JspException {
		String altText = RequestUtils.message(super.pageContext, null, null, "resultlist.action.delete");
		
		// Insert the Component Definition name into the Alt Text
		// for this delete action
		int index = altText.indexOf("%1");
		// Only the first %1 is replaced: "Delete %1" with compDefName "Host" becomes "Delete
		// Host". Text without %1 is used unchanged. Substitution comes before escaping, so the
		// inserted name is escaped too.
		if (index != -1) {
			altText = (new StringBuffer(altText.substring(0, index))).append(compDefName).append(altText.substring(index+2)).toString();
		}
		altText = XMLUtil.makeHTMLSafe(altText, false);
		
		String image = getImage("common.actions.delete.image");
		createAction(componentID, componentDefinitionID, altText, image, "deleteComponent");
	}

  private void createShowActions(long componentID,
                                 long componentDefinitionID,
                                 String function) throws IOException, JspException {
    // Writes a text anchor rather than an icon, calling function(componentID,
    // componentDefinitionID) with both ids as bare numbers.
    super.pageContext.getOut().print("<a href=\"javascript:");
    super.pageContext.getOut().print(function);
    super.pageContext.getOut().print("(");
    super.pageContext.getOut().print(componentID);
    super.pageContext.getOut().print(", ");
    super.pageContext.getOut().print(componentDefinitionID);
    super.pageContext.getOut().print(");\">");
    String altText = RequestUtils.message(super.pageContext, null, null, "resultlist.action.actions");
    altText = XMLUtil.makeHTMLSafe(altText, false);
    super.pageContext.getOut().print(altText);
    super.pageContext.getOut().print("</a>");
  }

  private void createAction(long componentID,
                            String altText,
                            String image, 
                            String function) throws IOException {
		super.pageContext.getOut().print("<a href=\"javascript:");
		super.pageContext.getOut().print(function);
		super.pageContext.getOut().print("(");
		super.pageContext.getOut().print(componentID);
		super.pageContext.getOut().print(");\">");
		
		createImage(image, altText);
		
		super.pageContext.getOut().print("</a>&nbsp;");
	}

  private void createAction(long componentID,
                            long componentDefinitionID,
                            String altText,
                            String image, 
                            String function) throws IOException {
		// Wraps a 16-pixel icon in an anchor calling function(componentID, componentDefinitionID),
		// followed by a non-breaking space that separates neighbouring actions.
		super.pageContext.getOut().print("<a href=\"javascript:");
		super.pageContext.getOut().print(function);
		super.pageContext.getOut().print("(");
		super.pageContext.getOut().print(componentID);
		super.pageContext.getOut().print(", ");
		super.pageContext.getOut().print(componentDefinitionID);
		super.pageContext.getOut().print(");\">");
		
		createImage(image, altText);
		
		super.pageContext.getOut().print("</a>&nbsp;");
	}
	
	private void createSuspensionAction(long suspensionID) throws IOException, JspException {

		// Passes only the suspension id to onBtnSuspension, and ends without the trailing space
		// the other icon actions add.
		super.pageContext.getOut().print("<a href=\"javascript:onBtnSuspension(");
		super.pageContext.getOut().print(suspensionID);
		super.pageContext.getOut().print(");\">");
		String altText = RequestUtils.message(super.pageContext, null, null, "resultlist.action.suspension");
		String image = getImage("component.actions.suspensions.image.href");
		createImage(image, altText);
		
		super.pageContext.getOut().print("</a>");
	}

	private void createViewEditImage() throws IOException, JspException {
		String altText = RequestUtils.message(super.pageContext, null, null, "resultlist.action.viewedit");
		altText = XMLUtil.makeHTMLSafe(altText, false);
		
		createImage(getComponentPropertiesImage(), altText);
		
	}
	
	/**
	 * The same text fills alt and title and is written as given, so callers escape it first, as
	 * the view/edit and delete actions do.
	 */
	private void createImage(String image, String altText) throws IOException {
		super.pageContext.getOut().print("<img src=\"");
		super.pageContext.getOut().print(image);
		super.pageContext.getOut().print("\" border=\"0\" width=\"16\" height=\"16\" alt=\"");
		super.pageContext.getOut().print(altText);
		super.pageContext.getOut().print("\" title=\"");
		super.pageContext.getOut().print(altText);
		super.pageContext.getOut().print("\">");
	}

	private String getComponentPropertiesImage() throws JspException
	{
		return getImage("common.actions.properties.image");
	}

	/**
	 * Image paths are message-resource values looked up by key through the request's locale.
	 */
	private String getImage(String key) throws JspException
	{
		// get the action image
		return RequestUtils.message(super.pageContext, null, null, key);
	}	
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
