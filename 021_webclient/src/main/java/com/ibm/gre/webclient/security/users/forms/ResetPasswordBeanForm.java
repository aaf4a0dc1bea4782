package com.ibm.gre.webclient.security.users.forms;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean of the reset password page: the target user's id and name, and the new password.
 */
public class ResetPasswordBeanForm extends ActionForm
{
    private int userID;
    private String userName;
    private String password;

    public int getUserID()
    {
        return userID;
    }

    public void setUserID(int userID)
    {
        this.userID = userID;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }
}
