package com.ibm.gre.webclient.query.operations.actions;

import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.control.FormBase;
import com.ibm.gre.webclient.query.QueryUtilities;

import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * BulkUpdatePreSaveAction copies multiple values submitted in the form to the form.
 * The multiple values are a list in the form that can have more than one selected
 * value (like a picklist).
 *
 */
public class BulkUpdatePreSaveAction extends CommonAction {
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public void greExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        FormBase gform = (FormBase)form;
        // Only field names already present in the form's name map are checked. Other request
        // parameters are ignored.
        Iterator j = ((GenericForm)gform).getNameMap().keySet().iterator();
        String fieldName;
        while(j.hasNext()) {
            fieldName = (String)j.next();
            // Request parameters use the mapped-property form "value(name)".
            String[] values = request.getParameterValues(new StringBuffer("value(").append(fieldName).append(")").toString());
            if(values != null) {
                // Only fields with more than one submitted value are replaced by the array. A
                // single value leaves the form's value untouched.
                if(values.length > 1) {
                    ((GenericForm)gform).setValue(fieldName,values);
                }
            }
        }
        ((GenericForm)gform).setValue("type",String.valueOf(1));
    }
    
    /**
     * Not supported for this action; the access rights depend on the form and request.
     * @exception IllegalAccessException always thrown.
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights()
     */
    protected long getFunctionAccessRights() throws IllegalAccessException {
        // Always throws. Rights come from the form-and-request overload instead.
        throw new IllegalAccessException();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.gre.webclient.common.CommonAction#getFunctionAccessRights(org.apache.struts.action.ActionForm,javax.servlet.http.HttpServletRequest)
     */
    protected long getFunctionAccessRights(ActionForm form, HttpServletRequest request) throws IllegalAccessException {
        FormBase gform = (FormBase)form;
        // A missing or non-numeric FlPlnCmpntDefID throws NumberFormatException. Rights are then
        // looked up with type 1.
        long FlPlnCmpntDefID = Long.parseLong((String)gform.getValue("FlPlnCmpntDefID"));
        int type = 1;
        return QueryUtilities.getFunctionAccessRights(type,FlPlnCmpntDefID);
    }
}
