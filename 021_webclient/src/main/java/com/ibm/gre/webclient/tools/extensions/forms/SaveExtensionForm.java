package com.ibm.gre.webclient.tools.extensions.forms;

import org.apache.struts.action.ActionForm;

/**
 * This is the form containing the Classpath Extension Property list to be saved on server
 * 
 *
 */
public class SaveExtensionForm extends ActionForm
{
    /**
     * All five are null until set. extensionIDList holds IDs separated by ";", or a single ID. The
     * other four hold ";"-separated entries written as value_ID, e.g. "Foo_3;Bar_7", which
     * UpdateExtensionAction splits by ID.
     */
    String extensionIDList ;
    String extensionNameList ;
    String extensionEnableList ;
    String extensionExecOrderList ;
    String componentDefIDList ;
    
    /**
     * This method returns the Component Definition ID list 
     */
    public String getComponentDefIDList()
    {
        return componentDefIDList;
    }
    
    /**
     * This method returns the Enable list 
     */
    public String getExtensionEnableList()
    {
        return extensionEnableList;
    }
    
    /**
     * This method returns the execution order list 
     */
    public String getExtensionExecOrderList()
    {
        return extensionExecOrderList;
    }
    
    /**
     * This method returns the Extension ID list 
     */
    public String getExtensionIDList()
    {
        // UpdateExtensionAction calls indexOf on this value without a null check, so it must be
        // set before that action runs.
        return extensionIDList;
    }
    
    /**
     * This method returns the Extension Name list 
     */
    public String getExtensionNameList()
    {
        return extensionNameList;
    }
    
    /**
     * This method is used to set the Component Definition ID list 
     * string for the Classpath Extensions
     *  
     * @param componentDefIDList
     */
    public void setComponentDefIDList(String componentDefIDList)
    {
        this.componentDefIDList = componentDefIDList;
    }
    
    /**
     * This method is used to set the Enable list property for the Extensions. The list
     * string contains the list of values and each value represents whther a corresponding
     * extension is enabled or disbaled
     *  
     * @param extensionEnableList
     */
    public void setExtensionEnableList(String extensionEnableList)
    {
        this.extensionEnableList = extensionEnableList;
    }
    
    /**
     * This method is used to set the Execution order property for the Classpath Extensions
     * 
     * @param extensionExecOrderList
     *            String Execution order property
     */
    public void setExtensionExecOrderList(String extensionExecOrderList)
    {
        this.extensionExecOrderList = extensionExecOrderList;
    }
    
    /**
     * This method is used to set the Extension ID list for the Classpath Extensions
     * 
     * @param extensionIDList
     */
    public void setExtensionIDList(String extensionIDList)
    {
        this.extensionIDList = extensionIDList;
    }
    
    /**
     * This method is used to set the Extension names for the Classpath Extensions
     * 
     * @param extensionNameList
     */
    public void setExtensionNameList(String extensionNameList)
    {
        this.extensionNameList = extensionNameList;
    }
    
}
