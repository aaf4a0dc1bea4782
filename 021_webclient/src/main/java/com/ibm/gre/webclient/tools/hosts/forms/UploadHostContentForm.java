package com.ibm.gre.webclient.tools.hosts.forms;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Form bean holding an uploaded host content file and its target identifiers.
 */
public class UploadHostContentForm extends ActionForm {

    /**
     * Struts binds the uploaded multipart file part here; it stays null until setUploadFile is
     * called.
     */
    private FormFile uploadFile;

	/**
	 * Struts fills these from request parameters with matching property names, so renaming a
	 * getter/setter pair changes which parameter binds.
	 */
	private String componentID;

    private String flPlnCmpntDefID;
	
	private String hostID;


    /**
     * Return the uploaded file of the host content
	 * 
	 * @return the uploaded file
	 */
	public FormFile getUploadFile() {
		return uploadFile;
	}

	/**
	 * Sets the uploaded file of the host content
	 * 
	 * @param uploadFile
	 */
	public void setUploadFile(FormFile uploadFile) {
		this.uploadFile = uploadFile;
	}

	/**
	 * Return the ID of the component 
	 * 
	 * @return the ID of the component
	 */
	public String getComponentID() {
		return componentID;
	}

	/**
	 * Sets the ID of the component 
	 * 	 
	 * @param componentID
	 */
	public void setComponentID(String componentID) {
		this.componentID = componentID;
	}

    /**
     * Return the ID of the file plan component definition
     * 
     * @return the ID of the file plan component definition
     */
    public String getFlPlnCmpntDefID() {
        return flPlnCmpntDefID;
    }

    /**
     * Sets the ID of the file plan component definition
     *    
     * @param flPlnCmpntDefID
     */
    public void setFlPlnCmpntDefID(String flPlnCmpntDefID) {
        this.flPlnCmpntDefID = flPlnCmpntDefID;
    }
	
	/**
	 * Return the host ID 
	 * 
	 * @return the host ID
	 */
	public String getHostID() {
		return hostID;
	}

	
	/**
	 * Sets the host ID 
	 *     
	 * @param hostID
	 */
	public void setHostID(String hostID) {
		this.hostID = hostID;
	}
	

}
