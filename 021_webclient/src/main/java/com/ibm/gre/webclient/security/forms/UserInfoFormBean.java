package com.ibm.gre.webclient.security.forms;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for the login fields. Every property starts as null, and none are checked in
 * validate.
 */
public class UserInfoFormBean extends ActionForm
{
    private String userName = null;
    private String password = null;
    private String host = null;
    private String database = null;
    private String lang = null;
    
    /**
     * Minimal constructor. 
     */
    public UserInfoFormBean() { }
    
    /**
     * Getter for userName property.
     * @return String value of userName property.
     */
    public String getUserName() { return userName; }
    
    /**
     * Setter for userName property.
     * @param u new value of userName property.
     */
    public void setUserName(String u) { this.userName = u; }
    
    /**
     * Getter for password property.
     * @return String value of password property.
     */
    public String getPassword() { return this.password; }
    
    /**
     * Setter for password property.
     * @param p new value of password property.
     */
    public void setPassword(String p) { this.password = p; }
    
    /**
     * Getter for host property.
     * @return String value of host property.
     */
    public String getHost() { return host; }
    
    /**
     * Setter for host property.
     * @param h new value of host property.
     */
    public void setHost(String h) { this.host = h; }
    
    /**
     * Getter for database property.
     * @return String value of database property.
     */
    public String getDatabase() { return database; }
    
    /**
     * Setter for database property.
     * @param d new value of database property.
     */
    public void setDatabase(String d) { this.database = d; }
    
    /**
     * Called at form recreation/retrieval time.
     */
    public void reset(ActionMapping a, HttpServletRequest r)
    {
        // Struts calls reset before it fills the form from the request. Clearing here means a
        // field missing from the submission stays null instead of keeping an earlier value.
        this.userName = null;
        this.password = null;
        this.host = null;
        this.database = null;
    }
    
    /**
     * Validate the user input.
     */
    public ActionErrors validate(ActionMapping a, HttpServletRequest r)
    {
        // No checks are made. The empty ActionErrors lets Struts accept every submission of this
        // form.
        return new ActionErrors();
    }

	/**
	 * @return String value of lang property.
	 */
	public String getLang() {
		return lang;
	}

	/**
	 * @param lang new value of lang property.
	 */
	public void setLang(String lang) {
		this.lang = lang;
	}

}
