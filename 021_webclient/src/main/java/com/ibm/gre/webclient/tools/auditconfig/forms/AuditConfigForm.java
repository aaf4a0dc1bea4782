/*
 * Struts form bean that holds three lists and a numeric user action mask; the lists start as null
 * and the mask as zero until they are set. Under JavaBeans naming, the list setters end in "1", so
 * they form properties separate from the getters of the same list. Only the mask has a getter and
 * setter with matching names.
 */
package com.ibm.gre.webclient.tools.auditconfig.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

public class AuditConfigForm extends ActionForm {

    private ArrayList componentDefinitions = null;

    private ArrayList systemComponentDefinitions = null;

    private ArrayList actions = null;

    private long userActionMask = 0;

    public ArrayList getComponentDefinitions() {
        return componentDefinitions;
    }

    public ArrayList getSystemComponentDefinitions() {
        return systemComponentDefinitions;
    }

    public void setComponentDefinitions1(ArrayList componentDefinitions) {
        this.componentDefinitions = componentDefinitions;
    }

    public void setSystemComponentDefinitions1(ArrayList systemComponentDefinitions) {
        this.systemComponentDefinitions = systemComponentDefinitions;
    }

    public ArrayList getActions() {
        return actions;
    }

    public void setActions1(ArrayList actions) {
        this.actions = actions;
    }

    public long getUserActionMask() {
        return userActionMask;
    }

    public void setUserActionMask(long userActionMask) {
        this.userActionMask = userActionMask;
    }
}
