/*
 * Struts form bean that carries a component's membership changes between page and action. It holds
 * the original, new and deleted members as strings, together with the component's ID and name and
 * a host ID. The form only stores and returns these values and never parses or checks the member
 * strings.
 */
package com.ibm.gre.webclient.common;

import org.apache.struts.action.ActionForm;

public class CommonMembersForm  extends ActionForm 
{
    /**
     * The three member strings stay null until they are set.
     */
    private String newMembers = null;
    private String deleteMembers = null;
    private String originalMembers= null;
    /**
     * The int IDs are 0 when never set.
     */
    private int componentID;
    private String componentName = null;
    private int hostID;


    /**
     * Method getOriginalMembers.
     * @return String
     */
    public String getOriginalMembers()
    {
        return originalMembers;
    }

    /**
     * Sets the originalMembers.
     * @param originalMembers The originalMembers to set
     */
    public void setOriginalMembers(String originalMembers)
    {
        this.originalMembers = originalMembers;
    }



    public String getNewMembers()
	{
		return newMembers;
	}

	public void setNewMembers(String newMembers)
	{
		this.newMembers = newMembers;
	}

	public String getDeleteMembers()
	{
		return deleteMembers;
	}

	public void setDeleteMembers(String deleteMembers)
	{
		this.deleteMembers = deleteMembers;
	}

 
     public int getComponentID() {
              return componentID;
          }
  
      public void setComponentID(int componentID) {
              this.componentID = componentID;
          }      

   public String getComponentName() {
           return componentName;
       }

   public void setComponentName(String componentName) {
           this.componentName = componentName;
       }

   public int getHostID() {
           return hostID;
       }

   public void setHostID(int hostID) {
           this.hostID = hostID;
       }



 

}
