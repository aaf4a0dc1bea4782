/*
 * Holds form values for one component: its path and numeric ID, an entries string, two raw lists
 * of entries, an array of long IDs and two boolean flags. Each accessor only reads or stores its
 * field, so nothing is checked, copied or derived here.
 */
package com.ibm.gre.webclient.fileplanadmin.forms;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

public class ComponentSuspensionForm extends ActionForm {

    private String componentPath;
    /**
     * Defaults to 0 until setComponentID is called.
     */
    private long componentID;
    private String originalEntries;
    /**
     * Both lists and selCurrent stay null until their setters run, so their getters can return
     * null.
     */
    private ArrayList availableEntries = null;
    private ArrayList selectedEntries = null;
    private long[] selCurrent = null;
    /**
     * Both flags default to false until set.
     */
    private boolean canSuspend;
    private boolean canUnsuspend;

    public ArrayList getAvailableEntries(){
        return availableEntries;
    }

    public long getComponentID(){
        return componentID;
    }

    public String getComponentPath(){
        return componentPath;
    }

    public String getOriginalEntries(){
        return originalEntries;
    }

    public long[] getSelCurrent(){
        return selCurrent;
    }

    public ArrayList getSelectedEntries(){
        return selectedEntries;
    }

    public void setAvailableEntries(ArrayList availableEntries){
        this.availableEntries = availableEntries;
    }

    public void setComponentID(long componentID){
        this.componentID = componentID;
    }

    public void setComponentPath(String componentPath){
        this.componentPath = componentPath;
    }

    public void setOriginalEntries(String originalEntries){
        this.originalEntries = originalEntries;
    }

    public void setSelCurrent(long[] selCurrent){
        // Stores the caller's array itself, so later changes to that array show through
        // getSelCurrent.
        this.selCurrent = selCurrent;
    }

    public void setSelectedEntries(ArrayList selectedEntries) {
        this.selectedEntries = selectedEntries;
    }
    
    public boolean isCanSuspend()
    {
        return canSuspend;
    }

    public boolean isCanUnsuspend()
    {        
        return canUnsuspend;
    }
    
    public void setCanSuspend(boolean b)
    {
        canSuspend = b;
    }
    
    public void setCanUnsuspend(boolean b)
    {   
        canUnsuspend = b;
    }
}
