package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.query.QueryFormBuilder;
import com.ibm.gre.webclient.query.QueryUtilities;
import com.ibm.gre.webclient.query.advanced.form.AdvancedQueryForm;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;
import com.ibm.gre.webclient.util.XMLUtil;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;

/**
 * 
 * LifeCycleQueryPreSaveAction copies the sort and query lists from the parameter list
 * into the hidden fields of the form.  When "execute" is true, the form is instead
 * loaded from the report columns of the class.
 *
 */
public class LifeCycleQueryPreSaveAction extends CommonAction {
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping,org.apache.struts.action.ActionForm,javax.servlet.http.HttpServletRequest,javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        String execute = request.getParameter("execute");
        // The comparison ignores case. A null or any other value takes the else branch and copies
        // the lists.
        if(execute != null && execute.equalsIgnoreCase("true")) {
            AdvancedQueryForm advancedQueryForm = (AdvancedQueryForm)form;
            // In the execute path the submitted sortList and queryList are not copied. The form is
            // rebuilt from the class's report columns instead.
            loadAdvancedQueryForm(advancedQueryForm,request);
        } else {
            AdvancedQueryForm aform = (AdvancedQueryForm)form;
            // Every selected value of the multi-value parameter is joined into one comma-separated
            // hidden field. The same is done for queryList below.
            aform.setHiddenSortFields(QueryUtilities.getCommaSeparatedString(request.getParameterValues("sortList")));
            aform.setHiddenQueryFields(QueryUtilities.getCommaSeparatedString(request.getParameterValues("queryList")));
        }
    }

    /**
     * Loads the advanced query form based on the report columns stored on the class.
     * @param aform - the advanced query form being loaded.
     * @param request - the servlet request used to call the action.
     * @exception Exception exception thrown during load.
     */
    private void loadAdvancedQueryForm(AdvancedQueryForm aform, HttpServletRequest request) throws Exception {
        CallDataBean callDataBean = getCallDataBean(request);
        UserDataBean userDataBean = getUserDataBean(request);

        // The form must already carry the component definition ID, because the report columns are
        // fetched by it.
        String xml = BusinessLayerFactory.getAdapter().reportColumns(callDataBean,aform.getComponentDefinitionID());
        
        // The XML is parsed into a DOM document before the form is loaded from it as a template.
        Document document = XMLUtil.getDocument(xml);
        QueryFormBuilder.loadFromTemplate(aform,callDataBean,document,userDataBean);
    }
    
    /**
     * Gets the function access rights.  
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() {
        // Returns a fixed value for every request. Unlike the other actions, it does not depend on
        // FlPlnCmpntDefID.
        return 64L;
    }
}
