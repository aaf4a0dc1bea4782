/*
 * Struts form bean with no fields of its own beyond ActionForm.
 */
package com.ibm.gre.webclient.tools.workflowconfig.forms;

import org.apache.struts.action.ActionForm;

public class WorkFlowForm extends ActionForm {
}
